/*
 * Listens for keys on a view inside a SubTaskFragment and turns a back-key press into a back
 * action on the fragment's activity. Both onKey and the public dispatch entry go through handle.
 * handle picks a case from the id taken modulo a divisor that is computed at run time, and the key
 * case reports whether the key was consumed.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

public class BackKeyListener3 implements View.OnKeyListener {
    public final SubTaskFragment fragment;

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // The result is cast to Boolean and unboxed, so a null from the default case would throw
        // NullPointerException here.
        return (Boolean) handle(364655, view, i, keyEvent);
    }

    public BackKeyListener3(SubTaskFragment eventFragment) {
        this.fragment = eventFragment;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4127:
                {
                    View view = (View) args[0];
                    int intValue = (Integer) args[1];
                    KeyEvent keyEvent = (KeyEvent) args[2];
                    boolean z;
                    // Key code 4 is KeyEvent.KEYCODE_BACK; any other key yields false, so the view
                    // goes on with its normal handling of that key.
                    if (intValue == 4) {
                        this.fragment.getActivity().onBackPressed();
                        z = true;
                    } else {
                        z = false;
                    }
                    return z;
                }
            default:
                return null;
        }
    }
}
