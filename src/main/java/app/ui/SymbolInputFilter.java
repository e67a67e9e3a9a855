/*
 * Blocks symbol input in a text field. filter passes all six arguments to filterInput. In its
 * case, a change whose character at start is a letter or digit passes unchanged; otherwise that
 * character decides the outcome. A space is dropped only when the field is empty, '@' passes only
 * while TextInputHelper.inputEnabled is true, and * + , . _ / pass. Anything else replaces the
 * whole change with an empty string. Returning source keeps the input, and returning "" inserts
 * nothing.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

// 기호 금지 Filter
public class SymbolInputFilter implements InputFilter {

    public Object dispatch(int code, Object... args) {
        return filterInput(code, args);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return (CharSequence) filterInput(8278, source, start, end, dest, dstart, dend);
    }

    private Object filterInput(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1840: {
                CharSequence source = (CharSequence) args[0];
                int start = (int) args[1];
                ((Integer) args[2]).intValue();
                Spanned dest = (Spanned) args[3];
                ((Integer) args[4]).intValue();
                ((Integer) args[5]).intValue();
                // Only the character at start is checked, so in a pasted "a#" the '#' is kept. The
                // length test skips deletions, whose source is empty.
                if (source.length() > 0 && !Character.isLetterOrDigit(source.charAt(start))) {
                    char decodeArgW = source.charAt(start);
                    switch (decodeArgW) {
                        case ' ': {
                            // A leading space is rejected
                            if (dest.length() == 0) {
                                source = "";
                                return source;
                            }
                            break;
                        }
                        case '@': {
                            if (!TextInputHelper.inputEnabled) {
                                source = "";
                                return source;
                            }
                            break;
                        }
                        case '*':
                            break;
                        case '+':
                            break;
                        case ',':
                            break;
                        case '.':
                            break;
                        case '_':
                            break;
                        case '/':
                            break;
                        default:
                            source = "";
                            return source;
                    }
                }
                return source;
            }
            // For a code that selects no case, this returns null, which Android treats as
            // accepting the change as is.
            default:
                return null;
        }
    }
}
