/*
 * Closes the activity that hosts a lookup tab fragment when a dialog button is clicked. onClick
 * passes the dialog and the button index, with a fixed code, to the private handler. The handler
 * picks its case by that code modulo a value derived at runtime, and dispatch gives outside
 * callers the same entry.
 */
package app.ui;

import android.content.DialogInterface;

public class ActivityFinishListener implements DialogInterface.OnClickListener {
    public final LookupTabFragment fragment;

    public Object dispatch(int code, Object... args) {
        return handleDialogClick(code, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleDialogClick(61832, dialog, which);
    }

    public ActivityFinishListener(LookupTabFragment lookupTabFragment) {
        this.fragment = lookupTabFragment;
    }

    private Object handleDialogClick(int code, Object... args) {
        // The handler is picked by the code modulo a runtime key.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialog = (DialogInterface) args[0];
                int which = ((Integer) args[1]).intValue();
                // This is skipped when the fragment is detached and has no activity.
                if (this.fragment.getActivity() != null) {
                    this.fragment.getActivity().finish();
                }
                return null;
            default:
                return null;
        }
    }
}
