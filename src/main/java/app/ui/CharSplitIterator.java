package app.ui;

// Another name for the string-hiding helper CharStream, in the form its callers use.
public class CharSplitIterator extends CharStream {
    public CharSplitIterator(String text) {
        super(text);
    }
}
