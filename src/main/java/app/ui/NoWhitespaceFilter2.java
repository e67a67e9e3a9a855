/*
 * An InputFilter for a RegisterAccountActivity field that refuses inserted text containing
 * whitespace. filter boxes its arguments and passes them to filterInput. filterInput scans only
 * the inserted range and returns either an empty replacement or the source unchanged.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

public class NoWhitespaceFilter2 implements InputFilter {
    public final RegisterAccountActivity owner;

    public NoWhitespaceFilter2(RegisterAccountActivity owner) {
        this.owner = owner;
    }

    public Object dispatch(int fk, Object... fp) {
        return this.filterInput(fk, fp);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return (CharSequence) this.filterInput(233608, source, Integer.valueOf(start), Integer.valueOf(end), dest, Integer.valueOf(dstart), Integer.valueOf(dend));
    }

    // Rejects the whole input if any of its characters is whitespace.
    private Object filterInput(int fk, Object... fp) {
        switch (fk % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1840: {
                CharSequence source = (CharSequence) fp[0];
                int start = ((Integer) fp[1]).intValue();
                int end = ((Integer) fp[2]).intValue();
                Spanned dest = (Spanned) fp[3];
                ((Integer) fp[4]).intValue();
                ((Integer) fp[5]).intValue();
                // Only characters from start to end of the new text are checked, never the
                // existing text in dest. Pasting "a b" drops the whole paste, because index 1 is a
                // space.
                for (int i = start; i < end; ++i) {
                    if (!Character.isWhitespace(source.charAt(i))) continue;
                    return "";
                }
                // Returning the source keeps the edit exactly as typed, including any spans it
                // carries.
                return source;
            }
        }
        // A selector that matches no case yields null, which an InputFilter treats as accepting
        // the input unchanged.
        return null;
    }
}
