/*
 * Runnable that puts the cursor in the composer's EditText. Each step fetches that field again
 * through BaseSubTaskFragment.dispatchStatic with the same message, then hands it to
 * focusAndShowKeyboard.
 */
package app.ui;

import android.text.TextUtils;
import android.widget.EditText;

/**
 * EditText에 포커스를 주고 커서를 끝으로 이동
 */

public class FocusRunnable4 implements Runnable {
    public final BaseSubTaskFragment composer;

    public FocusRunnable4(BaseSubTaskFragment composer) {
        this.composer = composer;
    }

    @Override
    public void run() { dispatchPrivate(11693); }

    public Object dispatch(int messageType, Object... args) {
        return dispatchPrivate(messageType, args);
    }

    private Object dispatchPrivate(int messageType, Object... args) {
        // Only remainder 5255 acts; any other message type returns null and does nothing.
        switch (messageType % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                ((EditText) BaseSubTaskFragment.dispatchStatic(263965, composer)).setFocusableInTouchMode(true);
                ((EditText) BaseSubTaskFragment.dispatchStatic(263965, composer)).requestFocus();
                BaseSubTaskFragment target = composer;
                target.focusAndShowKeyboard((EditText) BaseSubTaskFragment.dispatchStatic(263965, target));
                // Empty text skips the selection call. For "abc", the selection is set to 3, just
                // past the last character.
                if (!TextUtils.isEmpty(((EditText) BaseSubTaskFragment.dispatchStatic(263965, composer)).getText())) {
                    ((EditText) BaseSubTaskFragment.dispatchStatic(263965, composer))
                            .setSelection(((EditText) BaseSubTaskFragment.dispatchStatic(263965, composer)).getText().length());
                }
                break;
        }
        return null;
    }
}
