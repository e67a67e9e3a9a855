/*
 * Releasing Enter or numpad Enter on a view makes this listener ask its owning
 * PasswordChangeActivity to act, through the activity's static dispatch accessor. Both onKey and
 * the public dispatch go through one private action switch.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

public class EnterKeyListener implements View.OnKeyListener {
    public final PasswordChangeActivity owner;

    private Object handleAction(int action, Object... params) {
        // The code is reduced modulo a RuntimeState value before it is matched, and codes that
        // land on no case return null.
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4127: {
                // Releasing Enter or numpad Enter hands the event to the owner.
                View v = (View) params[0];
                int keyCode = (int) params[1];
                int keyAction = ((KeyEvent) params[2]).getAction();
                boolean handled = true;
                // Acting only on ACTION_UP means one press fires once rather than on both down and
                // up. Returning false for other keys leaves them to the view.
                if (keyAction == KeyEvent.ACTION_UP && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER)) {
                    PasswordChangeActivity.dispatchAccessor(315585, owner);
                } else {
                    handled = false;
                }
                return handled;
            }
            default:
                return null;
        }
    }

    public EnterKeyListener(PasswordChangeActivity owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // The result is unboxed to boolean, so this code must reduce to the key case.
        return (boolean) handleAction(23441, v, keyCode, event);
    }

    public Object dispatch(int action, Object... params) {
        return handleAction(action, params);
    }
}
