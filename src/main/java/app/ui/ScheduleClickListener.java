/*
 * Opens the schedule screens on click. It takes the activity of the owning HomeAdapter's
 * IndividualHomeFragment host and, only if that activity is a MainActivity, asks the
 * MainActivityUtil singleton to show the schedule fragments.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.mms.ui.MainActivityUtil;

public class ScheduleClickListener implements View.OnClickListener {
    public final HomeAdapter owner;
    private Object handleClick(int event, Object... args) {
        // Only a remainder of 3891 from this runtime-derived modulo runs the click logic.
        int code = event % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (code) {
            case 3891: {
                View v = (View) args[0];

                FragmentActivity activity = ((IndividualHomeFragment) HomeAdapter.getHost(572987, owner)).getActivity();
                // instanceof is also false for null, so a fragment with no activity causes no
                // action.
                if (activity instanceof MainActivity) {
                    MainActivityUtil.getInstance().showScheduleFragments((MainActivity) activity);
                }
                return null;
            }
            default:{
                return null;
            }
        }
    }

    public Object dispatch(int event, Object... args) {
        return handleClick(event, args);
    }
    public ScheduleClickListener(HomeAdapter owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
        handleClick(55395, v);
    }
}
