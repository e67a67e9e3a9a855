package app.ui;

// Another name for the string-hiding helper CharStream, in the form its callers use.
public class Decoder extends CharStream {
    public Decoder(String text) {
        super(text);
    }
}
