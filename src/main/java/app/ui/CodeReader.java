package app.ui;

// Another name for the string-hiding helper CharStream, in the form its callers use.
public class CodeReader extends CharStream {
    public CodeReader(String text) {
        super(text);
    }

    public int next() {
        return nextChar();
    }
}
