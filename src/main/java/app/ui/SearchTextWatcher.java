/*
 * A TextWatcher for the search field of LookupFragment2. All three callbacks pass through one
 * opcode switch, and only one case acts, by handing the current text to the fragment through
 * LookupFragment2.dispatchStatic10. The other cases cast their arguments and do nothing more.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

public class SearchTextWatcher implements TextWatcher {
    public final LookupFragment2 owner;

    public SearchTextWatcher(LookupFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        handleEvent(368052, s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        handleEvent(422943, s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        handleEvent(91118, s);
    }

    public Object dispatch(int opcode, Object... args) {
        return handleEvent(opcode, args);
    }

    private Object handleEvent(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 986: {
                // The edited buffer is read but nothing is done with it.
                Editable editable = (Editable) args[0];
                break;
            }
            case 1086: {
                CharSequence s = (CharSequence) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                break;
            }
            case 4473: {
                CharSequence s = (CharSequence) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                // Gives the fragment the CharSequence as received, for each edit that reaches this
                // case, with no debounce or copy made here.
                LookupFragment2.dispatchStatic10(515317, owner, s);
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
