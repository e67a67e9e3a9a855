/*
 * Turns a dialog button click into host.callAction(45069) on the held PollFragment when the click
 * code's remainder is 3890, regardless of which dialog or button was used.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickHandler5 implements DialogInterface.OnClickListener {
    public final PollFragment host;

    public DialogClickHandler5(PollFragment pollFragment) {
        this.host = pollFragment;
    }

    public Object dispatch(int opaqueCode, Object... args) {
        return handleClick(opaqueCode, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleClick(576872, dialog, which);
    }

    private Object handleClick(int opaqueCode, Object... args) {
        switch (opaqueCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialog = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                this.host.callAction(45069);
                return null;
            default:
                return null;
        }
    }
}
