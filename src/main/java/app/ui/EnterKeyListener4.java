/*
 * Handles Enter on a text field. Only key-up events (action 1) for KEYCODE_ENTER (66) or
 * KEYCODE_NUMPAD_ENTER (160) are acted on. Those events are passed, together with the owner's
 * listener, view model and edit text and the stored TextView, to MailboxFragment.dispatchStatic,
 * and its boolean says whether the key was consumed.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

public class EnterKeyListener4 implements View.OnKeyListener {
    public final EditTextSetup owner;
    public final TextView textView;

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // The result is unboxed, so a null from handleCall, as its default branch returns, would
        // throw a NullPointerException here.
        return (Boolean) handleCall(499853, v, keyCode, event);
    }

    public EnterKeyListener4(EditTextSetup owner, TextView textView) {
        this.owner = owner;
        this.textView = textView;
    }

    private Object handleCall(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4127:
                {
                    View view = (View) args[0];
                    int keyCode = (Integer) args[1];
                    // Key-down events and every other key return false, which leaves them to the
                    // view's normal handling.
                    return ((KeyEvent) args[2]).getAction() == 1 && (keyCode == 66 || keyCode == 160)
                            ? ((Boolean) MailboxFragment.dispatchStatic(521494, this.owner.listener, this.owner.viewModel, this.owner.editText, this.textView)).booleanValue() : false;
                }
            default:
                return null;
        }
    }
}
