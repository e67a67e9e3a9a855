/*
 * Turns Enter key releases into an action on the owning PasswordChangeActivity. onKey hands the
 * view, key code and event to handleKey, which chooses a branch from the remainder of the number
 * modulo a run-time value. The key branch reports whether the event was consumed.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

/**
 * 엔터 키 입력을 화면으로 전달하는 리스너
 */
public class RecipientKeyListener implements View.OnKeyListener {
    public final PasswordChangeActivity owner;

    private Object handleKey(int functionNumber, Object... parameters) {
        switch (functionNumber % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4127: {
                View v = (View) parameters[0];
                int keyCode = (Integer) parameters[1];
                KeyEvent event = (KeyEvent) parameters[2];
                boolean result = false;

                // Only key-up is handled, so key-down events return false and pass on unconsumed,
                // and one press triggers the owner once.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    // Both the main Enter key and the keypad Enter key count.
                    if ((keyCode == KeyEvent.KEYCODE_ENTER) || (keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER)) {
                        PasswordChangeActivity.dispatchAccessor(315585, owner);
                        result = true;
                    }
                }

                return result;
            }
            default:
                return null;
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // The Boolean cast relies on the number reaching the key branch; the default branch
        // returns null, and unboxing null throws.
        return (Boolean) handleKey(210143, v, keyCode, event);

    }

    public Object invoke(int functionNumber, Object... parameters) {
        return handleKey(functionNumber, parameters);

    }

    public RecipientKeyListener(PasswordChangeActivity owner) {
        this.owner = owner;
    }

}
