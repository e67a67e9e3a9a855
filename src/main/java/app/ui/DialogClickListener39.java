/*
 * Handles a button press on an AnnouncementFailDialog. onClick sends the dialog and button index
 * to handleClick, and the branch that handles them stores true under a config key decoded at run
 * time in the IConfigApp singleton.
 */
package app.ui;

import android.content.DialogInterface;

import com.lansabex.common.config.IConfigApp;

public class DialogClickListener39 implements DialogInterface.OnClickListener {
    public final AnnouncementFailDialog dialog;

    public DialogClickListener39(AnnouncementFailDialog announcementFailDialog) {
        this.dialog = announcementFailDialog;
    }

    /**
     * The button index in args[1] is unboxed but never used, so every button has the same effect
     * in this branch; other codes just return null.
     */
    private Object handleClick(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                IConfigApp.getInstance().setBoolean(ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource.probeIntSize() ^ 0xffff917e)), true);
                break;
        }
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        handleClick(3890, dialogInterface, Integer.valueOf(i));
    }
}
