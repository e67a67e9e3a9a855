/*
 * Mutable pair of a name and a description, both set to string literals on construction so neither
 * starts out null.
 */
package app.ui;

public class StringPair3 {
    public String name = "";
    public String desc = "";
}
