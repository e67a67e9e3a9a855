/*
 * Dialog button listener with no state of its own. Each click is forwarded, with the dialog and
 * the pressed button index unboxed back to int, to a static BoardCommentFragment command.
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogButtonListener7 implements DialogInterface.OnClickListener { public Object dispatch(int cmdId, Object... args) { return dispatchClick(cmdId, args); }
@Override
public final void onClick(DialogInterface dialog, int which) { dispatchClick(563996, dialog, which); }
private Object dispatchClick(int seedCmd, Object... args) {
    switch (seedCmd % (0x2d86ed1b ^ AppRuntime.runtimeKey())) {
        case 3890: {
            BoardCommentFragment.dispatchLayout(97032,
                    (DialogInterface) args[0], ((Integer) args[1]).intValue());
            return null;
        }
        default: return null;
    }
}
}
