/*
 * Runnable bound to an onboarding save fragment: run sends a fixed code to a private switch, and
 * its one handled case shows and then hides the host activity's loading indicator.
 */
package app.ui;

public class ActionRunnable6 implements Runnable {
    public final OnboardingSaveFragment fragment;

    public ActionRunnable6(OnboardingSaveFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void run() {
        handleRun(121139);
    }

    // Routes a call code to the matching handler.
    private Object handleRun(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Both calls cast getActivity() to OnboardingActivity, so the fragment must be
            // attached to that activity type when this runs. Since hideLoading follows at once,
            // the indicator ends hidden.
            case 5255: {
                ((OnboardingActivity) this.fragment.getActivity()).showLoading();
                ((OnboardingActivity) this.fragment.getActivity()).hideLoading();
                break;
            }
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return handleRun(code, args);
    }
}
