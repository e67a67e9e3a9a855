/*
 * Three mutable strings, each starting empty rather than null.
 */
package app.ui;

public class TextTriple
{
    public String first = "";
    public String second = "";
    public String third = "";
}
