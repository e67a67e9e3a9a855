/*
 * Dialog button listener that switches off a prompt setting and removes dialog 15 from the
 * HomeActivityBase host.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickListener25 implements DialogInterface.OnClickListener {
    public final HomeActivityBase host;
    public DialogClickListener25(HomeActivityBase activity) { host = activity; }
    @Override
    public void onClick(DialogInterface dialog, int whichButton){

        dispatch(0x461ba, new Object[]{dialog, whichButton});

    }
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890 /* u0f32 */: {
              final DialogInterface dialog = (DialogInterface) args[0];
              final int whichButton = (Integer) args[1];
              // The setting is written first, so the choice is stored even though the dialog is
              // then discarded.
              AppSettings.getInstance().setPromptEnabled(false);
              // removeDialog throws away the managed dialog with id 15, so the next showDialog(15)
              // builds it again through onCreateDialog.
              host.removeDialog(15);
                break;
            }
        }
        return null;
    }

}
