package app.ui;

// Another name for the string-hiding helper CharStream, in the form its callers use.
public final class QU {
    private final CharStream stream;

    public QU(String text) {
        this.stream = new CharStream(text);
    }

    public boolean ZQr() {
        return stream.hasNext();
    }

    public int GQr() {
        return stream.nextChar();
    }
}
