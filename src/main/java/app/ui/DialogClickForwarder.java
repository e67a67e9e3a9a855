/*
 * Dialog button listener holding an urgent-notice activity; onClick boxes the dialog and the
 * button index and sends them through the same code switch that dispatch uses.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickForwarder implements DialogInterface.OnClickListener {
    public final UrgentNoticeActivity presenter;

    public DialogClickForwarder(UrgentNoticeActivity activity) {
        presenter = activity;
    }

    public Object dispatch(int what, Object... args) {
        return handleCase(what, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleCase(74708, dialog, which);
    }

    private Object handleCase(int what, Object... args) {
        // Case 3890 expects args[0] to be a DialogInterface and args[1] an Integer; other reduced
        // codes return null.
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890 -> {
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (Integer) args[1];
            }
        }
        return null;
    }
}
