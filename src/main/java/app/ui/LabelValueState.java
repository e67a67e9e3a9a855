package app.ui;

/** One label and its value, as read from a response node into a recipient request. */
public class LabelValueState {
    public String label;
    public String value;
}
