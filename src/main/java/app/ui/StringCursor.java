package app.ui;

// Another name for the string-hiding helper CharStream, in the form its callers use.
public class StringCursor extends CharStream {
    public StringCursor(String text) {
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
