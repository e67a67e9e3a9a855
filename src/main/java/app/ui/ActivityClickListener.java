/*
 * Click listener for an onboarding screen: each click goes into one opcode dispatcher, and its
 * handled branch casts the host fragment's activity to OnboardingActivity and calls advanceStep.
 */
package app.ui;

import android.view.View;

public class ActivityClickListener implements View.OnClickListener {
    public final OnboardingFragment host;

    public ActivityClickListener(OnboardingFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        handleClick(190593, view);
    }

    private Object handleClick(int opcode, Object... args) {
        // The branch is chosen by the opcode's remainder modulo a value derived from RuntimeState
        // at each call.
        switch (opcode % (763817243 ^ RuntimeState.initCachedValue())) {
            case 3891:
                View v = (View) args[0];
                ((OnboardingActivity) this.host.getActivity()).advanceStep();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handleClick(opcode, args);
    }
}
