package app.ui;

// Another name for the string-hiding helper CharStream, in the form its callers use.
public class CodePointCursor extends CharStream {
    public CodePointCursor(String text) {
        super(text);
    }

    public boolean hasMore() {
        return hasNext();
    }

    public int next() {
        return nextChar();
    }

    public int nextCodePoint() {
        return nextChar();
    }
}
