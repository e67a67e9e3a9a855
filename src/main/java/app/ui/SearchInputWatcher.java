/*
 * TextWatcher that enables a TextView, fetched from the owner's container, while the typed text is
 * non-empty. All three watcher callbacks forward to one dispatcher keyed by the remainder of a
 * selector.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

public class SearchInputWatcher implements TextWatcher {
    public final DelayedFocusRunnable owner;

    public SearchInputWatcher(DelayedFocusRunnable inputFieldInitializer) {
        this.owner = inputFieldInitializer;
    }

    private Object applyTextChange(int n0, Object ... objectArray) {
        switch (n0 % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            // This branch and the next one only unpack their arguments and do nothing.
            case 986: {
                Editable editable = (Editable)objectArray[0];
                return null;
            }
            case 1086: {
                CharSequence charSequence = (CharSequence)objectArray[0];
                int n1 = (Integer)objectArray[1];
                int n2 = (Integer)objectArray[2];
                int n3 = (Integer)objectArray[3];
                return null;
            }
            // beforeTextChanged and onTextChanged pass the same argument shape, so which
            // four-argument branch runs depends only on the selector's remainder.
            case 4473: {
                CharSequence charSequence = (CharSequence)objectArray[0];
                int n4 = (Integer)objectArray[1];
                int n5 = (Integer)objectArray[2];
                int n6 = (Integer)objectArray[3];
                // TextUtils.isEmpty treats null and zero length alike. Typing "a" enables the
                // view, and deleting back to "" disables it.
                boolean bl = !TextUtils.isEmpty(charSequence);
                ((TextView) this.owner.container.dispatch(476584, -1)).setEnabled(bl);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int n0, Object ... objectArray) {
        return this.applyTextChange(n0, objectArray);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.applyTextChange(490274, editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int n0, int n1, int n2) {
        this.applyTextChange(97656, charSequence, n0, n1, n2);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int n0, int n1, int n2) {
        this.applyTextChange(377877, charSequence, n0, n1, n2);
    }
}
