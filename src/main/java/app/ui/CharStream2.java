package app.ui;

// Another name for the string-hiding helper CharStream, in the form its callers use.
public class CharStream2 extends CharStream {
    public CharStream2(String text) {
        super(text);
    }
}
