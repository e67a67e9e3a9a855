/*
 * Click listener that disables two given views and then asks the hosting OnboardingActivity to
 * advance a step; onClick sends its code and the clicked view to handleInternal, whose case choice
 * depends on RuntimeState.initCachedValue().
 */
package app.ui;

import android.view.View;

public class DisableViewsClickListener implements View.OnClickListener {
    public final OnboardingSaveFragment fragment;
    public final View firstView;
    public final View secondView;

    public Object dispatch(int i, Object... args) {
        return handleInternal(i, args);
    }

    @Override
    public void onClick(View view) {
        handleInternal(209907, view);
    }

    public DisableViewsClickListener(OnboardingSaveFragment fragment, View v1, View v2) {
        this.fragment = fragment;
        this.firstView = v1;
        this.secondView = v2;
    }

    private Object handleInternal(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                // Both views are disabled before advancing, so repeated taps cannot request the
                // step again; the cast below throws if the fragment's activity is null or not an
                // OnboardingActivity.
                firstView.setEnabled(false);
                secondView.setEnabled(false);

                OnboardingActivity activity = (OnboardingActivity) fragment.getActivity();
                activity.advanceStep();

                return null;
            default:
                return null;
        }
    }
}
