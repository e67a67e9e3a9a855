package app.ui;

// Another name for the string-hiding helper CharStream, in the form its callers use.
public class CodePointScanner extends CharStream {
    public CodePointScanner(String text) {
        super(text);
    }

    public int next() {
        return nextChar();
    }
}
