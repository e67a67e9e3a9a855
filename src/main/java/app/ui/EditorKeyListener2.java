/*
 * Handles key events for a RegisterAccountActivity: releasing an Enter key triggers the activity's
 * login action when its button view allows it, and every other event passes the caps-lock state to
 * the activity and is reported as unhandled. onKey and dispatch both lead into handleKey, which
 * picks a case by selector.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

public class EditorKeyListener2 implements View.OnKeyListener{

    /**
     * Activity that receives caps-lock updates and login clicks; it is set once in the
     * constructor.
     */
    public final RegisterAccountActivity owner;

    @Override // android.view.View.OnKeyListener
    public boolean onKey(View view, int i, KeyEvent keyEvent){
        // The key code is boxed so that all three values fit the Object array that handleKey reads
        // by index.
        return (boolean) handleKey(287399, new Object[]{view, Integer.valueOf(i), keyEvent});
    }

    public EditorKeyListener2(RegisterAccountActivity ownerRef){
        this.owner = ownerRef;
    }

    public Object dispatch(int j, Object... objArr){
        return handleKey(j,objArr);
    }

    private Object handleKey(int j, Object... objArr){
        // The selector is reduced modulo 0x2d86ed1b XOR a RuntimeState value before matching, so
        // the raw code is never compared directly.
        switch (j % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4127:
                View view = (View) objArr[0];
                int intValue = (int) objArr[1];
                KeyEvent keyEvent = (KeyEvent) objArr[2];
                // Action 1 is KeyEvent.ACTION_UP, and codes 66 and 160 are KEYCODE_ENTER and
                // KEYCODE_NUMPAD_ENTER. Any key press, and the release of any other key, takes
                // this branch.
                if (keyEvent.getAction() != 1 || (intValue != 66 && intValue != 160)) {
                    RegisterAccountActivity.dispatchStatic3(128914, this.owner, keyEvent.isCapsLockOn());
                    RegisterAccountActivity.dispatchStatic3(309179, this.owner);
                    return false;
                } else if (!((TextView) RegisterAccountActivity.dispatchStatic3(495879, this.owner)).isEnabled()
                        || !((TextView) RegisterAccountActivity.dispatchStatic3(495879, this.owner)).isClickable()) {
                    // Returning true consumes the Enter release even when the button cannot act,
                    // so no other handler gets it.
                    return true;
                } else {
                    // The login handler is called with a null view because no real button click
                    // occurred.
                    this.owner.onLoginButtonClick(null);
                    return true;
                }
            default:
                return null;
        }
    }
}
