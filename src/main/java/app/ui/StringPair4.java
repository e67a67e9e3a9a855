/*
 * Mutable holder for two strings, both null until assigned.
 */
package app.ui;

public class StringPair4 {
    public String first = null;
    public String second = null;
}
