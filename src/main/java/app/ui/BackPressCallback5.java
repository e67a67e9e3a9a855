/*
 * Handles the back button for HomeCoverSelectRecommendFragment. A back press goes through the
 * op-code switch, which asks the fragment through dispatchStatic whether to stop the
 * OnboardingActivity's loading, and otherwise runs a second fragment action.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

public class BackPressCallback5 extends OnBackPressedCallback {

    public final HomeCoverSelectRecommendFragment host;

    public BackPressCallback5(HomeCoverSelectRecommendFragment host, boolean enabled) {
        // The enabled flag decides whether the back dispatcher calls handleOnBackPressed at all.
        super(enabled);
        this.host = host;
    }

    @Override
    public void handleOnBackPressed() {
        this.onBackEvent(444224);
    }


    // Routes each operation code to its handler
    private Object onBackEvent(int op, Object... args) {
        switch(op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                // The result is unboxed to boolean, so a null from dispatchStatic would throw; the
                // cast of getActivity also requires the host to sit in an OnboardingActivity.
                if ((Boolean) HomeCoverSelectRecommendFragment.dispatchStatic(515043, host)) {
                    ((OnboardingActivity) host.getActivity()).stopLoading();
                } else {
                    HomeCoverSelectRecommendFragment.dispatchStatic(238212, host);
                }
            default:
                break;
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return this.onBackEvent(op, args);
    }
}
