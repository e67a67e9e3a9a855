/*
 * onEditorAction sends code 184291 to handleCall, and the reduced code 4027 handles the key. For
 * the done action, the owner's listener, view model and edit text go with this view to
 * MailboxFragment.dispatchStatic, and its Boolean is the answer. Any other action returns false.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

// Done key of the mailbox name field: submits the name as the enter key does (EnterKeyListener4).
public class EditorActionListener7 implements TextView.OnEditorActionListener {
    public final EditTextSetup owner;
    public final TextView textView;

    public EditorActionListener7(EditTextSetup owner, TextView textView) {
        this.owner = owner;
        this.textView = textView;
    }

    /**
     * Sends any id and arguments to handleCall.
     */
    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Arguments are the view, the action id and the event, so the action id is args[1]. The
        // returned Boolean is unboxed here.
        return (Boolean) handleCall(184291, v, actionId, event);
    }

    private Object handleCall(int id, Object... args) {
        // The id is reduced by (0x2d86ed1b ^ RuntimeState.initCachedValue()). Any remainder other
        // than 4027 returns null.
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4027: {
                int actionId = (Integer) args[1];
                // 6 is EditorInfo.IME_ACTION_DONE
                return actionId == 6
                        ? ((Boolean) MailboxFragment.dispatchStatic(521494, this.owner.listener, this.owner.viewModel, this.owner.editText, this.textView)).booleanValue() : false;
            }
            default:
                return null;
        }
    }
}
