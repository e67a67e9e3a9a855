package app.ui;

// Another name for the string-hiding helper CharStream, in the form its callers use.
public class CodePoints extends CharStream {
    public CodePoints(String text) {
        super(text);
    }

    public int next() {
        return nextChar();
    }
}
