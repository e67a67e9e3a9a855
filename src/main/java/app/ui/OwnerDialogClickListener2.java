/*
 * Dialog click listener for a ScheduleDetailFragment. When the fragment sits in a
 * ScheduleListActivity or a ScheduleDetailsActivity, a click dispatches a command to the fragment
 * with the schedule item's id, its calendar id and a decoded string.
 */
package app.ui;

import android.content.DialogInterface;

/**
 * Dialog click listener bound to a ScheduleDetailFragment.
 */
public class OwnerDialogClickListener2 implements DialogInterface.OnClickListener {

    public final ScheduleDetailFragment owner;

    /**
     * Constructor with owner fragment.
     *
     * @param caller owner fragment
     */
    public OwnerDialogClickListener2(ScheduleDetailFragment caller) {
        owner = caller;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleDialogClick(113336, dialog, which);
    }

    public Object dispatch(int opcode, Object... args) {
        return handleDialogClick(opcode, args);
    }

    private Object handleDialogClick(int opcode, Object... args) {
        // Only remainder 3890 reads the arguments: the dialog at args[0] and the boxed button
        // index at args[1].
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                {
                    DialogInterface dialog = (DialogInterface) args[0];
                    ((Integer) args[1]).intValue();
                    // Any other host activity, or a detached fragment whose getActivity returns
                    // null, fails both instanceof tests, and the click then does nothing.
                    if (owner.getActivity() instanceof ScheduleListActivity
                            || owner.getActivity() instanceof ScheduleDetailsActivity) {
                        ScheduleDetailFragment fragment = owner;
                        fragment.dispatch(630928, fragment.scheduleItem.itemId, owner.scheduleItem.calendarId,
                                ObfuscatedStrings3.decodeWithMask("", (short) (RuntimeState.initCachedValue() ^ 0xffffec36)));
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
