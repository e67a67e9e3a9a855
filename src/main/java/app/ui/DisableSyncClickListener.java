/*
 * Turns off syncing in the global AppSettings when a dialog button is clicked, whichever button it
 * was.
 */
package app.ui;

import android.content.DialogInterface;

public class DisableSyncClickListener implements DialogInterface.OnClickListener {
    public final HomeActivityBase host;

    public DisableSyncClickListener(HomeActivityBase host) {
        this.host = host;
    }

    public Object dispatch(int opcode, Object... args) {
        return handleClick(opcode, args);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        handleClick(351542, dialogInterface, which);
    }

    private Object handleClick(int opcode, Object... args) {
        // The dialog and button index are unpacked, but only the settings change takes effect.
        if ((opcode % (0x2D86ED1B ^ RuntimeState.initCachedValue())) == 3890) {
            DialogInterface dialogInterface = (DialogInterface) args[0];
            int i = (int) args[1];
            AppSettings.getInstance().setSyncEnabled(false);
        }
        return null;
    }

}
