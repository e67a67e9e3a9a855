/*
 * Click listener that makes the ScheduleListFragment's hosting activity perform a back press,
 * sending the click through a numbered command switch.
 */
package app.ui;

import android.view.View;

public class BackClickListener34 implements View.OnClickListener { public final ScheduleListFragment activity;
public BackClickListener34(ScheduleListFragment activity) { this.activity = activity; }
public Object dispatch(int __cmd, Object... __args) { return dispatchClick(__cmd, __args); }
@Override
public void onClick(View v) { dispatchClick(576873, v); }
private Object dispatchClick(int seedCmd, Object... __args) {
    switch (seedCmd % (0x2d86ed1b ^ AppRuntime.runtimeKey())) {
        case 3891:
        {
            View v = (View) __args[0];
            // getActivity() is used without a check, so the fragment must still be attached to an
            // activity when the click arrives.
            activity.getActivity().onBackPressed();
            return null;
        }
        default:
            return null;
    }
}
}
