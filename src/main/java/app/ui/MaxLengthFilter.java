/*
 * InputFilter that limits the edited text to maxLength chars. filter forwards its six arguments to
 * computeFiltered, which either accepts the input, trims it to the room left, or rejects it and
 * notifies the listener. Another case returns maxLength.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

public class MaxLengthFilter implements InputFilter {

    public final int maxLength;
    /**
     * May be null; it is called only when no room at all is left, not when input is merely
     * trimmed.
     */
    public MaxLengthListener listener;

    public MaxLengthFilter(int length, MaxLengthListener listener) {
        maxLength = length;
        this.listener = listener;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return (CharSequence) computeFiltered(91972, source, start, end, dest, dstart, dend);
    }

    private Object computeFiltered(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ SwitchKey.value())) {
            case 1840:
                CharSequence source = (CharSequence) args[0];
                int start = (Integer) args[1];
                int end = (Integer) args[2];
                Spanned dest = (Spanned) args[3];
                int dstart = (Integer) args[4];
                int dend = (Integer) args[5];
                // Room left after removing the replaced range [dstart, dend) from dest, e.g.
                // maxLength 10, dest length 8 and 2 chars replaced gives 10 - 6 = 4.
                int remaining = maxLength - (dest.length() - (dend - dstart));
                if (remaining <= 0) {
                    if (listener != null)
                        listener.onMaxLength();
                    // Returning an empty string drops the whole insertion.
                    return "";
                }
                if (remaining >= end - start) {
                    // Returning null tells Android to keep the source range unchanged, because it
                    // fits entirely.
                    return null;
                }
                // keep is the exclusive end index of the part that fits, e.g. start 2 with 4 chars
                // of room gives keep 6. Since remaining is at least 1 here, keep - 1 is never
                // before start.
                int keep = remaining + start;
                // never cut a surrogate pair in half
                if (Character.isHighSurrogate(source.charAt(keep - 1)) && --keep == start) {
                    return "";
                }
                return source.subSequence(start, keep);
            case 1:
                // Returns maxLength boxed as an Integer.
                return maxLength;
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return computeFiltered(op, args);
    }
}
