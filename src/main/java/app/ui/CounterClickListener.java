/*
 * Click listener that counts taps on the owning VersionInfoFragment. The counter lives in the
 * fragment and is read and written only through its dispatchStatic16 codes.
 */
package app.ui;

import android.view.View;

public class CounterClickListener implements View.OnClickListener {
    public final VersionInfoFragment owner;

    public Object dispatch(int code, Object... obj) {
        return dispatchInternal(code, obj);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        dispatchInternal(126213, v);
    }

    public CounterClickListener(VersionInfoFragment owner) {
        this.owner = owner;
    }

    private Object dispatchInternal(int code, Object... obj) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    View v = (View) obj[0];
                    // count taps; after ten, reset the counter and trigger the follow-up action
                    if (((Integer) VersionInfoFragment.dispatchStatic16(328344, this.owner)).intValue() < 10) {
                        VersionInfoFragment fragment = this.owner;
                        VersionInfoFragment.dispatchStatic16(366973, fragment, ((Integer) VersionInfoFragment.dispatchStatic16(328344, fragment)).intValue() + 1);
                    } else {
                        VersionInfoFragment.dispatchStatic16(366973, this.owner, 0);
                        VersionInfoFragment.dispatchStatic16(540966, this.owner, 10000);
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
