/*
 * Runnable that holds an EditText, a View and a boolean array. When run, and when its selector
 * passes the key-derived modulus check, it hands all three to CommentInputHelper's static dispatch
 * under a fixed selector.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

public final class EditTextRunnable implements Runnable {
    public final EditText editText;
    public final View view;
    /**
     * An array is passed by reference, so changes made through it are seen by every holder of the
     * same array.
     */
    public final boolean[] flags;

    public Object dispatch(int i, Object... args) {
        return continueLoop(i, args);
    }

    @Override
    public final void run() {
        continueLoop(539609);
    }

    public EditTextRunnable(EditText editText, View view, boolean[] flags) {
        this.editText = editText;
        this.view = view;
        this.flags = flags;
    }

    private Object continueLoop(int i, Object... args) {
        if (i % (0x2d86ed1b ^ KeyProvider.key()) != 5255) {
            return null;
        }
        CommentInputHelper.dispatchHelper(180275, this.editText, this.view, this.flags);
        return null;
    }
}
