/*
 * Disables two given views and then moves the onboarding flow forward one step when clicked. The
 * case is picked from the code modulo a value derived from RuntimeState. The host fragment's
 * activity is cast to OnboardingActivity, so it must be one.
 */
package app.ui;

import android.view.View;

public class DisableClickListener implements View.OnClickListener {
    public final View firstView;
    public final SyncFragment host;
    public final View secondView;

    public DisableClickListener(SyncFragment host, View firstView, View secondView) {
        this.host = host;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    public Object dispatch(int code, Object... port) {
        return handleDisableClick(code, port);
    }

    @Override
    public void onClick(View scrollable) {
        handleDisableClick(94023, scrollable);
    }

    private Object handleDisableClick(int code, Object... path) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) path[0];
                // Both views are disabled before the step advances, so neither accepts clicks from
                // then on unless it is enabled again elsewhere.
                this.firstView.setEnabled(false);
                this.secondView.setEnabled(false);
                ((OnboardingActivity) this.host.getActivity()).advanceStep();
                return null;
            default:
                return null;
        }
    }
}
