package app.ui;

// Another name for the string-hiding helper CharStream, in the form its callers use.
public class CodePointIterator extends CharStream {
    public CodePointIterator(String text) {
        super(text);
    }

    public int next() {
        return nextChar();
    }

    public int nextCodePoint() {
        return nextChar();
    }
}
