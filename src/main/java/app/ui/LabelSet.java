/*
 * Holds four label strings that start empty; the one-argument constructor sets only the first.
 */
package app.ui;

public class LabelSet {
    public String first = "";
    public String second = "";
    public String third = "";
    public String fourth = "";

    public LabelSet() {
    }

    public LabelSet(String paramString) {
        this.first = paramString;
    }
}
