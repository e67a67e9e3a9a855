/*
 * Makes a click on a view act like pressing Back in the hosting activity. Both onClick and
 * dispatch go through one code-switched handler.
 */
package app.ui;

import android.view.View;

public class BackPressClickListener7 implements View.OnClickListener {
    public final TimeZoneFragment activity;

    public Object dispatch(int i, Object... objArr) {
        return handleAction(i, objArr);
    }

    public BackPressClickListener7(TimeZoneFragment timeZoneFragment) {
        this.activity = timeZoneFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        handleAction(570435, view);
    }

    /**
     * getActivity() returns null once the fragment is detached, so the working case needs an
     * attached fragment. Codes that land on no case return null and do nothing.
     */
    private Object handleAction(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) objArr[0];
                this.activity.getActivity().onBackPressed();
                return null;
            }
            default:
                return null;
        }
    }
}
