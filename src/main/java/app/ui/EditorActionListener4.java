/*
 * Editor action listener for PasswordChangeActivity. It treats the keyboard's next and done
 * actions as a submit, forwards them to a static accessor on the activity, and reports them as
 * handled.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public class EditorActionListener4 implements TextView.OnEditorActionListener { public final PasswordChangeActivity owner;
public EditorActionListener4(PasswordChangeActivity owner) { this.owner = owner; }
public Object dispatch(int __cmd, Object... __args) { return dispatchEditor(__cmd, __args); }
@Override
public boolean onEditorAction(TextView v, int actionId, KeyEvent event) { return (Boolean) dispatchEditor(602761, v, actionId, event); }
private Object dispatchEditor(int seedCmd, Object... __args) {
    switch (seedCmd % (0x2d86ed1b ^ AppRuntime.runtimeKey())) {
        case 4027: // submit on "next" or "done"
        {
            TextView v = (TextView) __args[0];
            int actionId = (Integer) __args[1];
            KeyEvent event = (KeyEvent) __args[2];
            boolean handled;
            // Returning false for every other action id lets the framework apply its default
            // handling. The KeyEvent is never consulted, so only the action id decides.
            if (actionId != EditorInfo.IME_ACTION_NEXT && actionId != EditorInfo.IME_ACTION_DONE) {
                handled = false;
            } else {
                PasswordChangeActivity.dispatchAccessor(315585, owner);
                handled = true;
            }
            return handled;
        }
        default:
            return null;
    }
}
}
