/*
 * Confirms a cover choice during onboarding. On click it asks the fragment's adapter for an index,
 * stores that index in AppSettings under key 20, clears a flag and then moves the hosting activity
 * to its next step. Because of this order, the index is saved before the activity advances.
 */
package app.ui;

import android.view.View;

public class ConfirmClickListener7 implements View.OnClickListener {
    public final HomeCoverSelectRecommendFragment fragment;

    public ConfirmClickListener7(HomeCoverSelectRecommendFragment f) {
        this.fragment = f;
    }

    @Override
    public void onClick(View v) {
        dispatch3871(551121, v);
    }

    private Object dispatch3871(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    View v = (View) args[0];
                    // The adapter is fetched through the fragment's static dispatch, and its event
                    // result is unboxed, so a null result would fail here before anything is
                    // stored.
                    int idx = ((Integer) ((CoverSelectAdapter) HomeCoverSelectRecommendFragment.dispatchStatic(618052, fragment)).dispatchEvent(611611)).intValue();
                    AppSettings.getInstance().putInt(20, idx);
                    AppSettings.getInstance().setFlag(false);
                    ((OnboardingActivity) fragment.getActivity()).advanceStep();
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatchCommand(int opcode, Object... args) {
        return dispatch3871(opcode, args);
    }
}
