package app.ui;

/**
 * Three-string label holder whose fields start as empty strings rather than null.
 */
public class LabelInfo2 {
    public String primary;
    public String secondary;
    public String tertiary;

    public LabelInfo2() {
        primary = "";
        secondary = "";
        tertiary = "";
    }
}
