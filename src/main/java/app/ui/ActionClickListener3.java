/*
 * Routes each click through a keyed dispatch whose matching case calls
 * MailSignatureView.dispatchStatic with the view given at construction.
 */
package app.ui;

import android.view.View;

/** Click listener that forwards the click to its MailSignatureView. */
public class ActionClickListener3 implements View.OnClickListener {
    public final MailSignatureView target;
    public ActionClickListener3(MailSignatureView mailSignatureView) {
        this.target = mailSignatureView;
    }

    @Override
    public void onClick(final View view) {
        dispatch(409485, view);
    }

    public Object dispatch(final int key, final Object... args) {
        // The key is taken modulo 0x2d86ed1b XOR AppPulse.judgeMemory(), so the case that runs
        // depends on that runtime value. Unmatched remainders do nothing and return null.
        switch(key % (0x2d86ed1b ^ AppPulse.judgeMemory())) {
            case 3891 -> {
                final View v = (View) args[0];
                MailSignatureView.dispatchStatic(534409, this.target);
                return null;
            }
            default -> { return null; }
        }
    }
}
