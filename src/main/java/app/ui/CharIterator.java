package app.ui;

// Another name for the string-hiding helper CharStream, in the form its callers use.
public class CharIterator extends CharStream {
    public CharIterator(String text) {
        super(text);
    }

    public int next() {
        return nextChar();
    }
}
