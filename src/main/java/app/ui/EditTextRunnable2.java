/*
 * Runnable pairing an action target with an EditText. Running it forwards both to a static
 * dispatch on the action target with a fixed code, when that code's remainder selects case 5255.
 */
package app.ui;

import android.widget.EditText;

public final class EditTextRunnable2 implements Runnable {
    public final ActionTarget ActionType52;
    public final EditText editText;

    public EditTextRunnable2(ActionTarget actionType5, EditText obtain) {
        this.ActionType52 = actionType5;
        this.editText = obtain;
    }

    @Override
    public final void run() {
        dispatch(217709);
    }

    public Object dispatch(int code, Object... vargs) {

        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                ActionTarget.dispatchStatic(122451, this.ActionType52, this.editText);
                return null;
        }
        return null;
    }
}
