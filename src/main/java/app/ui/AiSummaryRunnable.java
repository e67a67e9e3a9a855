/*
 * Runs a fixed code through a keyed internal dispatch, which asks MailViewFragment2's static
 * dispatch to act on this controller with the AI summary style string; dispatch lets callers pass
 * their own code and arguments.
 */
package app.ui;

import com.lansabex.mms.ui.R;

public class AiSummaryRunnable implements Runnable{
    public final MailViewFragment2 controller;

    public Object dispatch(int MEssageType, Object... arg) {
        return runInternal(MEssageType,arg);
    }

    @Override
    public void run() {
        runInternal(282089);
    }

    public AiSummaryRunnable(MailViewFragment2 A_mailView) {
        controller=A_mailView;
    }

    private Object runInternal(int MessageType, Object... arg2) {
        // The case taken depends on the code modulo a divisor derived from RuntimeState, and
        // unmatched codes return null.
        switch (MessageType % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                MailViewFragment2.dispatchStatic(612071,controller,R.string.ai_summary_style);
                return null;
            default:
        }
        return null;
    }
}
