package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

// Routes the password dialog's editor events to the dialog's status callback (see PasswordDialogHelper).
public final class DialogManager {

    public static Object handleEvent(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 9: {
                StatusCallback host = (StatusCallback) args[0];
                TextView textView = (TextView) args[1];
                int actionId = (int) args[2];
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
