/*
 * Holds three strings, each starting empty rather than null.
 */
package app.ui;

public class LabelInfo {
    public String first = "";
    public String second = "";
    public String third = "";
}
