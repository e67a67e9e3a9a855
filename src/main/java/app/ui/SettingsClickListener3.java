/*
 * Click listener that saves the value returned by the fragment's CoverSelectAdapter, clears a
 * pending flag, asks the fragment to run a follow-up operation and moves the onboarding activity
 * to its next step.
 */
package app.ui;

import android.view.View;

public class SettingsClickListener3 implements View.OnClickListener {
    public final HomeCoverSelectRecommendFragment owner;

    public Object dispatch(int op, Object... args) {
        return dispatchImpl(op, args);
    }

    @Override
    public void onClick(View view) {
        dispatchImpl(16767, view);
    }

    public SettingsClickListener3(HomeCoverSelectRecommendFragment fragment) {
        this.owner = fragment;
    }

    private Object dispatchImpl(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ KeyProvider.key())) {
            case 3891:
                View view = (View) args[0];
                // Slot 20 of AppSettings receives the Integer returned by the adapter's
                // dispatcher.
                AppSettings.getInstance().putInt(20, (Integer) ((CoverSelectAdapter) this.owner.dispatchStatic(618052, this.owner)).dispatch(418471));
                AppSettings.getInstance().setPending(false);
                this.owner.dispatchStatic(457106, this.owner);
                ((OnboardingActivity) this.owner.getActivity()).advanceStep();
                return null;
            default:
                return null;
        }
    }
}
