/*
 * Handles long presses by getting a ClipboardHelper through its static dispatch, running one
 * operation on it and returning the negation of that Boolean as the consumed flag.
 */
package app.ui;

import android.view.View;

/**
 * Long click listener implementation.
 */
public class LongPressListener implements View.OnLongClickListener {
    public final MailContentFragment owner;

    public Object dispatch(int op, Object... args) {
        return handleLongClick(op, args);
    }

    @Override
    public boolean onLongClick(View v) {
        // Unboxing throws NullPointerException if handleLongClick returns null, which happens when
        // the op code reaches the default case.
        return (Boolean) handleLongClick(203756, v);
    }

    public LongPressListener(MailContentFragment owner) {
        this.owner = owner;
    }

    private Object handleLongClick(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4178: {
                View view = (View) args[0];
                return !(Boolean) ((ClipboardHelper) ClipboardHelper.dispatchStatic(225345))
                        .invoke(206022);
            }
            default:
                return null;
        }
    }
}
