/*
 * Key listener for a RegisterAccountActivity view that consumes key code 61 by moving focus to an
 * EditText taken from the activity, and lets every other key pass through.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

public class EditorKeyListener implements View.OnKeyListener {

    public final RegisterAccountActivity owner;

    public Object invoke(int op, Object... operands) {
        return dispatch(op, operands);
    }

    private Object dispatch(int op, Object... operands) {
        return switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4127 -> {
                View view3 = (View) operands[0];
                int n5 = (Integer) operands[1];
                KeyEvent keyEvent2 = (KeyEvent) operands[2];
                // 61 is the Tab key code
                if (n5 == 61) {
                    ((EditText) RegisterAccountActivity.dispatchStatic3(495878, (Object) this.owner)).requestFocus();
                    yield true;
                }
                yield false;
            }
            default -> null;
        };
    }

    public EditorKeyListener(RegisterAccountActivity this$0) {
        this.owner = this$0;
    }

    @Override
    public boolean onKey(View view, int n, KeyEvent keyEvent) {
        // The result is unboxed as a Boolean, which only the key-handling case returns; the
        // default branch yields null.
        return (Boolean) this.dispatch(197267, view, n, keyEvent);
    }
}
