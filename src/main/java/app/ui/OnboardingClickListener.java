/*
 * Opens an onboarding info sheet from a ShortcutEditFragment when clicked, ignoring repeated taps.
 * onClick passes a fixed code to handleClick, which checks the time since the last accepted click,
 * records the new time, then builds, configures and shows a MessageBottomSheetFragment through the
 * fragment's fragment manager.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

public class OnboardingClickListener implements View.OnClickListener {
    /**
     * Epoch milliseconds of the last accepted click; starting at 0 lets the first click through.
     */
    public long lastClickTime;
    public final ShortcutEditFragment activity;

    public Object dispatch(int n, Object... pArgs) {
        return handleClick(n, pArgs);
    }

    public OnboardingClickListener(ShortcutEditFragment fragment) {
        activity = fragment;
        lastClickTime = 0L;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        handleClick(338667, view);
    }

    private Object handleClick(int n, Object... pArgs) {
        switch (n % (0x2d86ed1b ^ RuntimeState.probeLongSize())) {
            case 3891:
                View view = (View) pArgs[0];
                // Example: with lastClickTime at 5000, a click at 5800 is dropped (800 < 1000),
                // while a click at 6000 is accepted and becomes the new reference.
                long currentTimeMillis = System.currentTimeMillis();
                // Ignores clicks that follow the previous one within a second.
                if (currentTimeMillis - lastClickTime < 1000L) {
                    return null;
                }
                // The time is stored before the sheet is built, so a failure while showing it
                // still blocks clicks for the next second.
                lastClickTime = currentTimeMillis;
                MessageBottomSheetFragment newInstance = MessageBottomSheetFragment.newInstance(DialogType.INFO, DialogStyle.SINGLE_BUTTON);
                // The sheet is set up through its own dispatch codes: the inflated onboarding
                // layout as content, R.string.btn_ok as the button label with a null listener, and
                // a false flag.
                newInstance.dispatch(328525, activity.getLayoutInflater().inflate(R.layout.layout_onboarding_shortcut_info, null, false));
                newInstance.dispatch(296346, R.string.btn_ok, null);
                newInstance.dispatch(341396, false);
                newInstance.show(activity.getFragmentManager(), DocFileUtils.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xffffa948)));
                return null;
            default:
                return null;
        }
    }
}
