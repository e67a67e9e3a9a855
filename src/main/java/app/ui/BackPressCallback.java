/*
 * Handles the system back press for a HomeWidgetOrderFragment. The callback goes through a
 * selector switch that either stops loading on the onboarding activity or hands the fragment to
 * its class's static dispatcher.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

public class BackPressCallback extends OnBackPressedCallback {
    public final HomeWidgetOrderFragment owner;

    public BackPressCallback(HomeWidgetOrderFragment fragment, boolean enabled) {
        super(enabled);
        this.owner = fragment;
    }

    public Object dispatch(int selector, Object... args) {
        return handleBack(selector, args);
    }

    @Override
    public void handleOnBackPressed() {
        handleBack(167390, new Object[0]);
    }

    private Object handleBack(int selector, Object... args) {
        // The case is the selector modulo a value mixed from Clock.universalTimestamp(), so a
        // divisor of zero would throw ArithmeticException.
        switch (selector % (0x2d86ed1b ^ Clock.universalTimestamp())) {
            case 2:
                if (this.owner.isOnboarding) {
                    ((OnboardingActivity) this.owner.getActivity()).stopLoading();
                    break;
                } else {
                    HomeWidgetOrderFragment.dispatchStatic(579426, this.owner);
                    break;
                }
        }
        return null;
    }
}
