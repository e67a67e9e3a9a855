package app.ui;

// Another name for the string-hiding helper CharShifter, in the form its callers use.
public final class CodeShifter {
    private final CharShifter shifter;

    private CodeShifter(CharShifter shifter) {
        this.shifter = shifter;
    }

    public static CodeShifter of(int c) {
        return new CodeShifter(CharShifter.of(c));
    }

    public int fromOffset(int i) {
        return shifter.fromOffset(i);
    }

    public int toOffset(int c) {
        return shifter.toOffset(c);
    }
}
