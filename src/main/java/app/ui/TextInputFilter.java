/*
 * Input filter for a field owned by an AuthPromptBase that removes every whitespace character from
 * newly entered text.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

public class TextInputFilter implements InputFilter {

    public final AuthPromptBase filterOwner;

    public TextInputFilter(AuthPromptBase filterOwner) {
        this.filterOwner = filterOwner;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return (CharSequence) filterText(182104, source, start, end, dest, dstart, dend);
    }

    private Object filterText(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchSeed.get())) {

            case 1840:
                CharSequence source = (CharSequence) args[0];
                int start = (int) args[1];
                int end = (int) args[2];
                Spanned dest = (Spanned) args[3];
                int dstart = (int) args[4];
                int dend = (int) args[5];

                String t = "";

                // Only source chars from start up to end are scanned; dest and the replaced range
                // do not affect the result. Example: source "a b\tc" with start 0 and end 5 gives
                // "abc".
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (Character.isWhitespace(c)) // drop whitespace
                    {
                        continue;
                    }
                    t += c;
                }

                // A String is always returned, never null, so the input is replaced even when
                // nothing was removed; input made only of whitespace inserts nothing.
                return t;
        }
        return null;
    }

    public Object dispatch(int a, Object... var2) {
        return this.filterText(a, var2);
    }
}
