/*
 * Input filter that removes every whitespace character from the text being inserted and returns
 * the rest as the replacement. Pasting "a b" inserts "ab", and inserting only spaces returns an
 * empty string, so nothing is inserted.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

public class WhitespaceFilter implements InputFilter {
    public final ApprovalDialogFragment owner;

    public WhitespaceFilter(ApprovalDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return (CharSequence) processFilter(529756, source, start, end, dest, dstart, dend);
    }

    public Object dispatch(int i, Object... args) {
        return processFilter(i, args);
    }

    private Object processFilter(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ KeyProvider.key())) {
            case 1840:
                CharSequence source = (CharSequence) args[0];
                int start = (Integer) args[1];
                int end = (Integer) args[2];
                Spanned dest = (Spanned) args[3];
                int dstart = (Integer) args[4];
                int dend = (Integer) args[5];
                String filtered = "";

                // Only source from start to end is scanned. Character.isWhitespace also matches
                // tabs and line breaks, so they are dropped too.
                for (; start < end; ++start) {
                    char ch = source.charAt(start);
                    if (!Character.isWhitespace(ch)) {
                        filtered = filtered + ch;
                    }
                }

                // A String is returned even when nothing was removed, so the input is always
                // replaced and any spans on source are lost.
                return filtered;

            default:
                return null;
        }
    }
}
