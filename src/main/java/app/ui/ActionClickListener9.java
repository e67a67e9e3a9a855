/*
 * A click listener that hands each click to its owning ScheduleListFragment. onClick passes the
 * view to dispatch, and the matching case calls the fragment's static accessState with the owner.
 * The clicked view itself is never used.
 */
package app.ui;

import android.view.View;

public class ActionClickListener9 implements View.OnClickListener {
    public final ScheduleListFragment owner;

    public Object dispatch(int n, Object...objects) {
        switch (n % (0x2d86ed1b ^ RuntimeState.cachedValue())){
            case 3891:
                View view = (View)objects[0];
                ScheduleListFragment.accessState(418805, owner);

                break;
        }
        return null;
    }

    public ActionClickListener9(ScheduleListFragment scheduleListFragment) {
        this.owner = scheduleListFragment;
    }

    @Override
    public void onClick(View view) {
        dispatch(81147, view);
    }
}
