/*
 * Lets the keyboard's Done action start the login. The action is accepted only while the view
 * returned by RegisterAccountActivity.dispatchStatic3(495879, activity) is both enabled and
 * clickable.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public class FilterEditorActionListener implements TextView.OnEditorActionListener {
    public final RegisterAccountActivity activity;

    public FilterEditorActionListener(RegisterAccountActivity activity) {
        this.activity = activity;
    }

    private Object dispatchPrivate(int hashParam, Object...args) {
        int hash = 0x2d86ed1b;
        switch (hashParam % (hash ^ KeyProvider.getKey())) {
            case 4027:
                TextView v = (TextView)args[0];
                int actionId = (int)args[1];
                KeyEvent event = (KeyEvent)args[2];
                boolean isHandled = false;
                // Done is reported as handled even when the button check fails, so the keyboard's
                // default action does not run; any other action returns false.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                        // The view is looked up twice, once for each check.
                        if( ((TextView)RegisterAccountActivity.dispatchStatic3(495879,activity)).isEnabled()
                                && ((TextView)RegisterAccountActivity.dispatchStatic3(495879,activity)).isClickable() ) {
                            activity.onLoginButtonClick(null);
                        }
                        isHandled = true;
                        break;
                }
                return isHandled;
        }
        return null;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The cast needs a Boolean back, so the code must reach case 4027; any other case returns
        // null, and unboxing null fails.
        return (boolean) dispatchPrivate(622075, v, actionId, event);
    }

    public Object dispatch(int p1, Object...args) {
        return dispatchPrivate(p1, args);
    }
}
