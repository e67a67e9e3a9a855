/*
 * Handles keyboard editor actions for InsertLockFidoActivity. onEditorAction packs the view,
 * action id and key event into the token switch, and the matching case passes the owner's EditText
 * text to the owner through forwardInstance only when the action is Done.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

public class EditorActionHandler2 implements TextView.OnEditorActionListener {

    public final InsertLockFidoActivity owner;

    public EditorActionHandler2(InsertLockFidoActivity owner) {
        this.owner = owner;
    }

    private Object handleEditorAction(int token, Object... args) {
        switch (token % (0x2d86ed1b ^ DispatchSeed.value())) {
        case 4027:
            // args[1] is the action id because onEditorAction passes (v, actionId, event) in that
            // order.
            int actionId = (Integer) args[1];
            // 6 is EditorInfo.IME_ACTION_DONE
            if (6 == actionId) {
                // The inner forwardInstance call with 12928 yields the owner's EditText, whose
                // current text becomes the argument of the outer call with 270456.
                InsertLockFidoActivity
                        .forwardInstance(270456, owner,
                                ((EditText) InsertLockFidoActivity
                                        .forwardInstance(12928, owner))
                                        .getText().toString());
            }
            // Returning false leaves the action unconsumed, so the default IME handling still runs
            // after the text is forwarded.
            return false;
        }
        return null;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The result is unboxed to boolean, so this relies on the token selecting case 4027, which
        // returns false.
        return (boolean) handleEditorAction(184291, v,
                actionId, event);
    }

    public Object dispatch(int i, Object... args) {
        return handleEditorAction(i, args);
    }

}
