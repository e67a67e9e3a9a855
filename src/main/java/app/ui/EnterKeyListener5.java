/*
 * Turns an Enter key press on a view into a call on the lock password activity's static entry
 * point. It reports the key as consumed only in that case.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

public class EnterKeyListener5 implements View.OnKeyListener {
    public final InsertLockPwdActivity activity;

    public java.lang.Object dispatch(int i, java.lang.Object... objArr) {
        return handleKey(i, objArr);
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        return (Boolean) handleKey(190829, view, i, keyEvent);
    }

    public EnterKeyListener5(InsertLockPwdActivity insertLockPwdActivity) {
        this.activity = insertLockPwdActivity;
    }

    private java.lang.Object handleKey(int i, java.lang.Object... objArr) {
        switch (i % (0x2d86ed1b ^ JniBridgePart2.initCachedValue())) {
            case 4127: {
                View view = (View) objArr[0];
                int keyCode = (Integer) objArr[1];
                KeyEvent keyEvent = (KeyEvent) objArr[2];
                boolean handled;
                // 66 and 160 are Android's KEYCODE_ENTER and KEYCODE_NUMPAD_ENTER. The KeyEvent's
                // action is not examined, so down and up events are treated alike.
                if (keyCode != 66 && keyCode != 160) {
                    handled = false;
                } else {
                    InsertLockPwdActivity.dispatchAccess(199709, this.activity);
                    handled = true;
                }
                // Returning false for other keys leaves them to the view's normal handling, such
                // as typing characters.
                return handled;
            }
            default:
                return null;
        }
    }
}
