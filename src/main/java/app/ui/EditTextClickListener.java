/*
 * Click listener that carries a BoardCommentFragment and an EditText; a click sends its code and
 * view to handleClick, whose matching case hands the fragment, edit text and clicked view to
 * BoardCommentFragment.dispatchLayout.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

public final class EditTextClickListener implements View.OnClickListener {

    public final BoardCommentFragment owner;
    public final EditText editText;

    public Object dispatch(int i, Object... args) {
        return handleClick(i, args);
    }

    @Override
    public final void onClick(View view) {
        handleClick(10329, view);
    }

    private Object handleClick(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                // All click work happens in the fragment's static dispatcher; this class only
                // supplies the two references captured at construction.
                BoardCommentFragment.dispatchLayout(624662, owner, editText, view);
                return null;
            default:
                return null;
        }
    }

    public EditTextClickListener(BoardCommentFragment owner, EditText editText) {
        this.owner = owner;
        this.editText = editText;
    }
}
