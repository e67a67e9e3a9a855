/*
 * Dialog click listener for a MonthScheduleFragment. Its matching case checks that the owner's
 * dispatch yields a ScheduleListFragment. If so, it posts message 10004 to the owner's handler and
 * asks that fragment to run two further actions.
 */
package app.ui;

import android.content.DialogInterface;

public class ConfirmClickListener20 implements DialogInterface.OnClickListener {
    public final MonthScheduleFragment owner;

    public Object dispatch(int action, Object... args) {
        return this.handleClick(action, args);
    }


    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        this.handleClick(383732, dialog, Integer.valueOf(which));
    }

    public ConfirmClickListener20(final MonthScheduleFragment owner) {
        super();
        this.owner = owner;
    }

    private Object handleClick(int action, Object... args) {
        // The seed-derived modulus picks the case, and any other remainder returns null.
        switch (action % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                // Each of the later lines calls owner.dispatch afresh with its own code instead of
                // reusing the result checked here.
                if ((ScheduleListFragment) this.owner.dispatch(463541) != null) {
                    this.owner.handler.sendEmptyMessage(10004);
                    ((ScheduleListFragment) this.owner.dispatch(141641)).dispatch(508889);
                    ((ScheduleListFragment) this.owner.dispatch(135203)).dispatch(90400);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
