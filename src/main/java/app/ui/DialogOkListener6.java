/*
 * Dialog button listener tied to a ScheduleCalendarFragment. onClick forwards the dialog and the
 * button index to dispatch. The matching case fetches the fragment's ScheduleListFragment and, if
 * it exists, runs two actions on it through that fragment's dispatch.
 */
package app.ui;

import android.content.DialogInterface;

/**
 * @see ScheduleCalendarFragment
 * 
 */
    public class DialogOkListener6 implements DialogInterface.OnClickListener {

        public final ScheduleCalendarFragment dialogHolder;

        public Object dispatch(int methodId, Object... parameters) {
            switch (methodId % (0x2d86ed1b ^ DispatchKey.value())) {
                case 3890:
                    DialogInterface dialog = (DialogInterface) parameters[0];
                    int which = ((Integer) parameters[1]).intValue();

                    // The list fragment is fetched again through the holder's dispatch for each
                    // call rather than being held. A null first result skips both actions, which
                    // otherwise run in this order.
                    if (((ScheduleListFragment) dialogHolder.dispatch(109451)) != null) {
                        ((ScheduleListFragment) dialogHolder.dispatch(379847)).dispatch(347939);
                        ((ScheduleListFragment) dialogHolder.dispatch(515045)).dispatch(77524);
                    }

                default:
                    return null;
            }
        }

        public DialogOkListener6(ScheduleCalendarFragment dialogFr) {
            this.dialogHolder = dialogFr;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dispatch(254972, dialog, which);
        }
    }
