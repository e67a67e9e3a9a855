/*
 * Input filter for an approval route row that treats a single inserted space specially and
 * otherwise leaves edits alone.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

public class SpaceInputFilter implements InputFilter {
    public final ApprovalRouteRow host;

    public Object dispatch(int opcode, Object... params) {
        return filterChars(opcode, params);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return (CharSequence) filterChars(452500, new Object[]{source, Integer.valueOf(start), Integer.valueOf(end), dest, Integer.valueOf(dstart), Integer.valueOf(dend)});
    }

    public SpaceInputFilter(ApprovalRouteRow row) {
        this.host = row;
    }


    private Object filterChars(int opcode, Object... params) {
        switch (opcode % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 1840:
                CharSequence source = (CharSequence) params[0];
                int sourceStart = ((Integer) params[1]).intValue();
                int sourceEnd = ((Integer) params[2]).intValue();
                Spanned spanned = (Spanned) params[3];
                ((Integer) params[4]).intValue();
                ((Integer) params[5]).intValue();
                int i = sourceEnd - sourceStart;
                // Only a single inserted space returns source. Per the InputFilter contract,
                // returning null keeps the proposed text as it is. Example: typing a space gives
                // start 0 and end 1, so source comes back, while pasting "ab" has length 2 and
                // gets null.
                if (i == 1 && source.charAt(sourceStart) == ' ') {
                    return source;
                }
                return null;
        }
        return null;
    }
}
