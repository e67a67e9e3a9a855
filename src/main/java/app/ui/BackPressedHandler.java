/*
 * Back-press callback for a ShortcutEditFragment. On back, it asks the fragment through a coded
 * static call whether a condition holds. If it does, it stops loading on the host activity;
 * otherwise it hands the back press to another fragment operation.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

public class BackPressedHandler extends OnBackPressedCallback {
    public final ShortcutEditFragment owner;

    public BackPressedHandler(ShortcutEditFragment owner, boolean enabled) {
        // Passes the initial enabled flag on to OnBackPressedCallback, which decides whether this
        // callback takes back presses at first.
        super(enabled);
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        handleBackPressed(450662);
    }
    private Object handleBackPressed(int msg, Object... a) {
        switch (msg % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                // When the check returns true, the host activity is cast to OnboardingActivity, so
                // this branch depends on the fragment being hosted by one.
                if ((Boolean) ShortcutEditFragment.dispatchStatic(263963, owner)) {
                    ((OnboardingActivity) owner.getActivity()).stopLoading();
                }
                else {
                    ShortcutEditFragment.dispatchStatic(354097, owner);
                }

        }
        return null;
    }

    public Object dispatch(int msg, Object... args) {
        return handleBackPressed(msg, args);
    }
}
