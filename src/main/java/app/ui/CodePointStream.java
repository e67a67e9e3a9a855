package app.ui;

// Another name for the string-hiding helper CharStream, in the form its callers use.
public class CodePointStream extends CharStream {
    public CodePointStream(String text) {
        super(text);
    }

    public int nextId() {
        return nextChar();
    }
}
