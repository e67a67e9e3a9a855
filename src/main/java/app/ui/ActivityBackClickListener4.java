/*
 * Click listener that makes the activity hosting an AttendanceTypeFragment go back, just as the
 * system back button would. A dispatch entry routes one call code, remainder 3891, to the click
 * handler.
 */
package app.ui;

import android.view.View;

public class ActivityBackClickListener4 implements View.OnClickListener {
    public final AttendanceTypeFragment owner;

    public ActivityBackClickListener4(AttendanceTypeFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(View view) {
       owner.getActivity().onBackPressed();
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: { View v = (View)args[0]; this.onClick(v); return null; }
            default: return null;
        }
    }
}
