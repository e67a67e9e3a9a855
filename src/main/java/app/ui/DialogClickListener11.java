/*
 * Dialog button listener that passes the dialog and the pressed button index to
 * CommentActivity.forwardInstance under a fixed code.
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogClickListener11 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        handleClick(641252, dialog, which);
    }

    public Object invoke(int i, Object... objArr) {
        return handleClick(i, objArr);
    }

    private Object handleClick(int i, Object... objArr) {
        // Only remainder 3890 forwards, and it needs a DialogInterface then an Integer, in that
        // order; other codes return null.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                CommentActivity.forwardInstance(540986, (DialogInterface) objArr[0], ((Integer) objArr[1]).intValue());
                return null;
        }
        return null;
    }
}
