/*
 * Handles a dialog button press by passing the fragment's picked date and a false flag to the
 * fragment's own dispatch. In multi-user or preview mode, it also gets a list fragment from that
 * dispatch and asks it to run one of its operations.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogOkListener implements DialogInterface.OnClickListener {
    public final ScheduleCalendarFragment fragment;

    public Object call(int method, Object... args) {
        return dispatch(method, args);
    }

    
    public DialogOkListener(ScheduleCalendarFragment fragment){
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatch(518930, dialog, which);
    }

    private Object dispatch(int method, Object... args) {
        switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialog = (DialogInterface) args[0];
                int whichButton = ((Integer) args[1]).intValue();
                this.fragment.dispatch(12892, this.fragment.pickedDate, Boolean.valueOf(false));
                // The list fragment is fetched and told to act only in multi-user or preview mode;
                // otherwise the date dispatch is the only effect.
                if (this.fragment.isMultiUser || this.fragment.isPreview) {
                    ((ScheduleListFragment) this.fragment.dispatch(57947)).dispatch(386547);
                    break;
                }
                break;
        }
        return null;
    }
}
