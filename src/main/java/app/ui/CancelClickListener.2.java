package app.ui;

import android.content.DialogInterface;

/**
 * 취소 클릭.
 */
public class CancelClickListener implements DialogInterface.OnClickListener {
    public final NightModeFragment owner;

    public CancelClickListener(NightModeFragment f) { this.owner = f; }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    @Override
    public void onClick(DialogInterface d, int i) {
        handle(596186, d, i);
    }

    private Object handle(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890: {
                DialogInterface d = (DialogInterface) args[0];
                NightModeFragment f = this.owner;
                d.cancel();
                f.getActivity().onBackPressed();
                return null;
            }
            default:
                return null;
        }
    }
}
