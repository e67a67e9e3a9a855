/*
 * Runnable that, when run, passes its stored text field to an ActionTarget through the target's
 * static dispatcher, holding both references so the call can happen whenever the runnable is
 * executed.
 */
package app.ui;

import android.widget.EditText;

public final class TextFieldRunnable implements Runnable {
    public final ActionTarget owner;
    public final EditText field;

    public Object dispatch(int fid, Object... args) {
        return dispatchRun(fid, args);
    }

    @Override
    public final void run() {
        dispatchRun(172643);
    }

    public TextFieldRunnable(ActionTarget actionTarget, EditText editText) {
        this.owner = actionTarget;
        this.field = editText;
    }

    private Object dispatchRun(int fid, Object... args) {
        // Any other id returns null without touching the field.
        switch (fid % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                ActionTarget.dispatchStatic(122463, this.owner, this.field);
                return null;
            default:
                return null;
        }
    }
}
