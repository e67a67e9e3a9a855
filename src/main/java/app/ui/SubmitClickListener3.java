/*
 * Click listener for a board comment screen that hands its captured EditText and the clicked view
 * to the fragment's static dispatcher under code 470152.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

public final class SubmitClickListener3 implements View.OnClickListener {
    public final EditText input;
    public final BoardCommentFragment owner;

    public SubmitClickListener3(BoardCommentFragment fragment, EditText editText) {
        this.owner = fragment;
        this.input = editText;
    }

    // Routes a call code to the matching click handler.
    private Object handleClick(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                // The EditText is fixed at construction, so each click acts on that same field.
                // args[0] is the View passed to onClick.
                BoardCommentFragment.dispatchLayout(470152, this.owner, this.input, (View) args[0]);
                break;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        handleClick(448113, view);
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }
}
