package app.ui;

// Another name for the string-hiding helper CharStream, in the form its callers use.
public class CodeCursor extends CharStream {
    public CodeCursor(String text) {
        super(text);
    }

    public int next() {
        return nextChar();
    }
}
