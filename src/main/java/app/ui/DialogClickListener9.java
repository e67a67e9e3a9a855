/*
 * Handles a button press in a schedule detail dialog. onClick passes the dialog and button index
 * through a code-keyed switch, and the handling branch calls back into the host fragment only when
 * that fragment sits in a MainActivity or a ScheduleListActivity.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickListener9 implements DialogInterface.OnClickListener {
    public final ScheduleDetailFragment host;


    public DialogClickListener9(ScheduleDetailFragment host) {
        this.host = host;
    }

    public Object dispatch(int tip, Object... args) {
        return dispatchEvent(tip, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatch(454550, dialog, which);
    }

    private Object dispatchEvent(int Code, Object... args) {
        int code = (Code) % (0x2d86ed1b ^ RuntimeState.initCachedValue());

        switch (code) {
            case 3890:
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (int) args[1];

                // getActivity() returns null once the fragment is detached, and instanceof is
                // false for null, so a detached host does nothing here.
                if (host.getActivity() instanceof MainActivity || host.getActivity() instanceof ScheduleListActivity) {
                    ScheduleDetailFragment.dispatchStatic5(553903, host);
                }
        }

        return null;

    }
}
