/*
 * Turns a view click into a back action: the handled dispatch case asks the TimezoneFragment's
 * host activity to process a back press.
 */
package app.ui;

import android.view.View;

public class BackClickListener9 implements View.OnClickListener {
    public final TimezoneFragment fragment;

    public BackClickListener9(TimezoneFragment searchPanel2) {
        this.fragment = searchPanel2;
    }

    @Override
    public void onClick(View view) {
        dispatch(634815, new Object[]{view});
    }

    public Object dispatch(int fn, Object ... args) {
        switch (fn % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                // Back handling is delegated to the activity rather than popping a fragment here,
                // so the activity's own back behaviour applies.
                this.fragment.getActivity().onBackPressed();
                return null;
            default:
                return null;
        }
    }
}
