/*
 * Dialog button listener that forwards each click into a private code switch, with the dialog and
 * the boxed button index as arguments. The only branch with an effect passes the held
 * TaskCommentFragment to a static dispatch call. Every other code yields null.
 */
package app.ui;

import android.content.DialogInterface;

public class CancelClickListener5 implements DialogInterface.OnClickListener {
    public final TaskCommentFragment fragment;

    public CancelClickListener5(TaskCommentFragment taskCommentFragment) {
        this.fragment = taskCommentFragment;
    }

    private Object process(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 3890:
                TaskCommentFragment.dispatchStatic(51514, this.fragment);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(DialogInterface di, int i) {
        process(596186, di, Integer.valueOf(i));
    }

    public Object invoke(int code, Object... args) {
        return process(code, args);
    }
}
