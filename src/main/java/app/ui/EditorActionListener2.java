/*
 * Keyboard-action listener for the password change screen: a Next or Done action from the field
 * triggers the activity's handler under code 315585 and is reported as consumed.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

public class EditorActionListener2 implements TextView.OnEditorActionListener {
    public final PasswordChangeActivity host;

    public EditorActionListener2(PasswordChangeActivity activity) {
        this.host = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return ((Boolean) handleEditorAction(94159, textView, Integer.valueOf(actionId), event)).booleanValue();
    }

    // Routes a call code to the matching editor-action handler.
    private Object handleEditorAction(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4027: {
                boolean handled = false;
                // 5 and 6 are EditorInfo.IME_ACTION_NEXT and IME_ACTION_DONE. Any other action,
                // such as Go or Send, is left to the TextView's default handling.
                if (((Integer) args[1]).intValue() == 5 || ((Integer) args[1]).intValue() == 6) {
                    PasswordChangeActivity.dispatchAccessor(315585, this.host);
                    handled = true;
                }
                // Returning true tells the TextView the action was consumed, so its default
                // behaviour for that action does not run.
                return Boolean.valueOf(handled);
            }
            default:
                // onEditorAction unboxes this result, so its fixed code has to reach the handled
                // case.
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handleEditorAction(code, args);
    }
}
