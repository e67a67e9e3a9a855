/*
 * Turns a tap into a call on the private route switch, which asks the shortcut-edit fragment for a
 * Boolean and, if it is true, advances the onboarding activity; dispatch reaches the same switch
 * by key.
 */
package app.ui;

import android.view.View;

public class NightModeClickListener implements View.OnClickListener {
    public final ShortcutEditFragment fragment;

    public Object dispatch(int key, Object... args) {
        return route(key, args);
    }

    @Override
    public void onClick(final View view) {
        route(48957, view);
    }

    public NightModeClickListener(final ShortcutEditFragment fragment) {
        this.fragment = fragment;
    }

    private Object route(int key, Object... args) {
        switch (key % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 3891: {
                final View view = (View) args[0];
                // The fragment's activity must be an OnboardingActivity, or the cast below fails.
                if (((Boolean) fragment.invoke(45067)).booleanValue()) {
                    ((OnboardingActivity) fragment.getActivity()).advanceStep();
                }
                return null;
            }
            default:
                return null;
        }
    }
}
