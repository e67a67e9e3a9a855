/*
 * Dialog click listener that routes each click through a coded handler. Its one case passes a
 * decoded string to the host approval detail fragment under a fixed code, and the button index is
 * never examined.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickListener35 implements DialogInterface.OnClickListener {
    public final ApprovalDetailFragment host;

    public Object dispatch(int ipc, Object... args) {
        return handle(ipc, args);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        handle(576872, dialogInterface, Integer.valueOf(i));
    }

    public DialogClickListener35(ApprovalDetailFragment approvalDetailFragment) {
        this.host = approvalDetailFragment;
    }

    private Object handle(int ipc, Object... args) {
        switch (ipc % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                // Control falls through to default, so this path also returns null.
                this.host.dispatchCall(579596, IoUtils.unscrambleText("_", (short) (RuntimeState.initCachedValue() ^ 0xffffb416)));
            default:
                return null;
        }
    }
}
