package app.ui;

import android.view.View;
import android.widget.EditText;

public final class SaveClickListener implements View.OnClickListener {
    public final BoardCommentFragment owner;
    public final EditText editText;

    public SaveClickListener(BoardCommentFragment owner, EditText editText) {
        this.owner = owner;
        this.editText = editText;
    }

    @Override
    public final void onClick(View v) {
        handleEvent(493179, v);
    }

    public Object dispatch(int code, Object... args) {
        return handleEvent(code, args);
    }

    // Callbacks are routed by a code reduced with a key read at runtime.
    private Object handleEvent(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ DispatchKey.get())) {
            case 3891: {
                View v = (View) args[0];
                BoardCommentFragment.dispatchLayout(599108, owner, editText, v);
                return null;
            }
            default:
                return null;
        }
    }
}
