package app.ui;

// Another name for the string-hiding helper CharStream, in the form its callers use.
public class CharStyle extends CharStream {
    public CharStyle(String text) {
        super(text);
    }
}
