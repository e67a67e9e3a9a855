/*
 * A click listener that sends the host fragment's activity a back press, so the clicked view acts
 * like the system back key for ScheduleDetailFragment2.
 */
package app.ui;

import android.view.View;

public class BackPressListener implements View.OnClickListener {
    public final ScheduleDetailFragment2 fragment;

    public Object dispatch(int m, Object... objs) {
        return handleBack(m, objs);
    }

    @Override
    public void onClick(View view) {
        handleBack(312915, view);
    }

    public BackPressListener(ScheduleDetailFragment2 fragment) {
        this.fragment = fragment;
    }

    private Object handleBack(int m, Object... objs) {
        switch (m % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) objs[0];
                // getActivity() returns null once the fragment is detached, so this click only
                // works while the fragment is attached.
                this.fragment.getActivity().onBackPressed();
                return null;
            default:
                return null;
        }
    }
}
