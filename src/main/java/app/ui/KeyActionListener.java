/*
 * Handles Enter keys for the OTP login fragment. On release of Enter or numpad Enter, if a
 * TextView obtained from the fragment is enabled, it triggers a second fragment action through
 * accessState. onKey returns whether the key counts as consumed, as computed in handleKey.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

public class KeyActionListener implements View.OnKeyListener {
    public final LoginOtpFragment composer;

    public Object dispatch(int hashCode, Object... args) {
        return handleKey(hashCode, args);
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        Boolean isConsumed = (Boolean) handleKey(313151, view, i, keyEvent);
        return isConsumed;
    }

    public KeyActionListener(LoginOtpFragment composer) {
        this.composer = composer;
    }

    private Object handleKey(int hashCode, Object... args) {
        Object result = null;
        switch (hashCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4127: {
                View v = (View) args[0];
                int keyCode = (int) args[1];
                KeyEvent event = (KeyEvent) args[2];

                // Outcomes: Enter key-up returns true, Enter key-down returns false so other
                // handlers still see it, and every other key returns false.
                boolean isConsumed = true;
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                    case KeyEvent.KEYCODE_NUMPAD_ENTER:
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            // While that view is disabled, Enter does nothing, yet the key-up is
                            // still reported as consumed.
                            if (((TextView) LoginOtpFragment.accessState(83702, composer)).isEnabled()) {
                                LoginOtpFragment.accessState(109461, composer);
                            }
                        } else {
                            isConsumed = false;
                        }
                        break;

                    default:
                        isConsumed = false;
                        break;
                }
                result = isConsumed;
            }
            // The matching case has no break and falls into this empty default, so the result set
            // above is kept.
            default:
        }
        return result;
    }


}
