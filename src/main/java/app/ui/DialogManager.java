/*
 * Reduces the code by the runtime key and handles one editor callback per case. For a key press or
 * an editor action that confirms, it sends the field's current text to the host's onMessage.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

// Routes the password dialog's editor events to the dialog's status callback (see PasswordDialogHelper).
public final class DialogManager {

    public static Object handleEvent(int id, Object... args) {
        // Only remainders 3 and 9 are handled. Any other code returns null.
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3: {
                // Enter on the keyboard confirms the password
                StatusCallback host = (StatusCallback) args[0];
                TextView textView = (TextView) args[1];
                int keyCode = (int) args[2];
                KeyEvent event = (KeyEvent) args[3];
                // Requiring ACTION_DOWN means one Enter press sends the text once, not once for
                // the down event and again for the up event.
                if ((keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER)
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    host.onMessage(textView.getText().toString());
                }
                // Returning false reports the event as not consumed, so the field's own handling
                // still runs.
                return false;
            }
            case 9: {
                StatusCallback host = (StatusCallback) args[0];
                TextView textView = (TextView) args[1];
                int actionId = (int) args[2];
                // Only the Done action confirms. Next, Go, Send and other actions do nothing here.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    host.onMessage(textView.getText().toString());
                }
                return false;
            }
            default:
                return null;
        }
    }
}
