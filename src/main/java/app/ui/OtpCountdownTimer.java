/*
 * Runs the OTP countdown for a LoginOtpFragment, ticking once a second. Each tick writes the
 * remaining minutes and seconds into one of the fragment's text views. When time runs out it hides
 * the countdown, shows a timeout message, marks the input box as wrong, clears a fragment state
 * flag and disables a further view. Both paths reach the fragment's views through
 * LoginOtpFragment.accessState, and both stop early when the fragment has no activity.
 */
package app.ui;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

/**
 * Countdown timer of a {@link LoginOtpFragment}.
 * Handles countdown tick updates and timer expiration (disable UI inputs).
 */
public class OtpCountdownTimer extends CountDownTimer {
    /**
     * One second, used both as the tick period and as the divisor that turns milliseconds into
     * whole seconds.
     */
    private static final int TICK_INTERVAL_MS = 1000;
    public final LoginOtpFragment fragment;

    public OtpCountdownTimer(LoginOtpFragment fragment, long millisInFuture) {
        super(millisInFuture, TICK_INTERVAL_MS);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The opcode is reduced modulo a run-time value before the switch; the remaining time is
        // boxed to Long, which the tick case casts back.
        dispatch(521481, millisUntilFinished);
    }

    @Override
    public void onFinish() {
        dispatch(148076);
    }

    // ---- Dispatch ----

    private static final int OP_UPDATE_TIMER_DISPLAY = 3;
    private static final int OP_LOCK_UI_ON_TIMEOUT = 2;

    /**
     * A remainder that matches neither case returns null and does nothing.
     */
    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case OP_UPDATE_TIMER_DISPLAY: {
                long remaining = (Long) args[0];
                // A fragment without an activity means its views are gone, so the timer cancels
                // itself instead of touching them on later ticks.
                if (fragment.getActivity() == null) {
                    cancel();
                    return null;
                }
                // Integer division truncates the remaining time; for example, 125400 ms gives 125
                // seconds, shown as 2 minutes 5 seconds, and 59999 ms shows as 0 minutes 59
                // seconds.
                int totalSeconds = (int) (remaining / TICK_INTERVAL_MS);
                int minutes = totalSeconds / 60;
                int seconds = totalSeconds % 60;
                ((TextView) LoginOtpFragment.accessState(OP_ACCESS_FIELD_289715, fragment)).setText(
                        fragment.getAppResources().getString(R.string.otp_remain_time, minutes, seconds));
                return null;
            }

            case OP_LOCK_UI_ON_TIMEOUT:
                // This case does not cancel, because the timer has already finished.
                if (fragment.getActivity() == null) {
                    return null;
                }
                ((TextView) LoginOtpFragment.accessState(OP_ACCESS_FIELD_289715, fragment)).setVisibility(View.GONE);
                ((TextView) LoginOtpFragment.accessState(OP_ACCESS_FIELD_148077, fragment)).setText(R.string.otp_timeout);
                ((TextView) LoginOtpFragment.accessState(OP_ACCESS_FIELD_148077, fragment)).setVisibility(View.VISIBLE);
                ((EditText) LoginOtpFragment.accessState(OP_ACCESS_FIELD_572992, fragment)).setBackgroundResource(
                        R.drawable.login_inputbox_stroke_wrong);
                // The three-argument form of accessState writes false into a fragment field
                // instead of reading a view.
                LoginOtpFragment.accessState(OP_ACCESS_FIELD_566555, fragment, false);
                ((TextView) LoginOtpFragment.accessState(OP_ACCESS_FIELD_83702, fragment)).setEnabled(false);
                return null;

            default:
                return null;
        }
    }

    private static final int OP_ACCESS_FIELD_289715 = 289715;
    private static final int OP_ACCESS_FIELD_148077 = 148077;
    private static final int OP_ACCESS_FIELD_572992 = 572992;
    private static final int OP_ACCESS_FIELD_566555 = 566555;
    private static final int OP_ACCESS_FIELD_83702 = 83702;

    /**
     * Public entry into dispatch, so other classes can run the same opcodes.
     */
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
