/*
 * Runnable that clicks a held text view and then dismisses a held dialog. Both steps sit behind a
 * numeric-code selector that dispatch also exposes.
 */
package app.ui;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

public class ClickAndDismissTask implements Runnable {
    public final TextView actionView;
    public final DialogFragment dialog;
    public final MailboxFragment owner;


    public Object dispatch(int i, Object... args) {
        return runAction(i, args);
    }

    @Override // java.lang.Runnable
    public void run() {
        // Sends a fixed code through the selector. The click and the dismissal happen only if that
        // code's remainder matches the 5255 case.
        runAction(0x7A4F5);
    }

    public ClickAndDismissTask(MailboxFragment mailboxFragment, TextView textView, DialogFragment dialogFragment) {
        this.owner = mailboxFragment;
        this.actionView = textView;
        this.dialog = dialogFragment;
    }

    private Object runAction(int i, Object... args) {
        // The divisor is recomputed from RuntimeState on each call, so the case a code reaches
        // depends on that value. In the 5255 case the click comes before the dismissal, and
        // execution falls through to return null.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                this.actionView.performClick();
                this.dialog.dismiss();
            default:
                return null;
        }
    }
}
