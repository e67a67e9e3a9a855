/*
 * Pairs a text with the string that takes its place; both fields are public and can be changed.
 */
package com.lansabex.mms.ui.mailcompose.base;

public class Substitution {

    public String original;
    public String replacement;

    public Substitution(String original, String replacement){
        super();
        this.original = original;
        this.replacement = replacement;
    }
}
