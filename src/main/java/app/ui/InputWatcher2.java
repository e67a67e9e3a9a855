/*
 * Relays the three TextWatcher callbacks into dispatch with fixed codes. dispatch picks a branch
 * from the code's remainder modulo a value built from RuntimeState.initCachedValue(). Only the
 * branch at 4473 acts, by calling CommentWriteActivity.dispatchStatic on the held activity; the
 * other branches only unpack their arguments.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

public class InputWatcher2 implements TextWatcher {

    public final CommentWriteActivity activity;

    public InputWatcher2(CommentWriteActivity activity) {
        this.activity = activity;
    }

    public Object dispatch(int n, Object... args) {
        Object ret = null;
        switch (n % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            default:
                return null;
            case 986:
                Editable editable = (Editable) args[0];
                break;
            case 1086:
                CharSequence charSequence = (CharSequence) args[0];
                int i = (int) args[1];
                int i1 = (int) args[2];
                int i2 = (int) args[3];
                break;
            case 4473:
                charSequence = (CharSequence) args[0];
                i = (int) args[1];
                i1 = (int) args[2];
                i2 = (int) args[3];
                // The activity itself is passed so the static handler acts on this instance; the
                // text and range arguments are unpacked but not forwarded.
                CommentWriteActivity.dispatchStatic(283385, activity);
                break;
        }
        return ret;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        dispatch(986, editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        dispatch(477498, charSequence, i, i1, i2);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        dispatch(126795, charSequence, i, i1, i2);
    }

}
