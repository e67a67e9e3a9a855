/*
 * Click listener for a MailSignatureFragment. On a click, it hides the soft keyboard from the
 * fragment view's window when the view exists and is attached. It then runs a second fragment
 * action through the fragment's static dispatcher.
 */
package app.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class HideKeyboardClickListener3 implements View.OnClickListener {
    public final MailSignatureFragment fragment;

    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        handleEvent(74709, view);
    }

    public HideKeyboardClickListener3(MailSignatureFragment mailSignatureFragment) {
        this.fragment = mailSignatureFragment;
    }

    private Object handleEvent(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    View view = (View) args[0];
                    // Both getView() and its window token are checked, because
                    // hideSoftInputFromWindow needs the token of an attached view; the follow-up
                    // dispatch still runs when either is missing.
                    if (this.fragment.getView() != null && this.fragment.getView().getWindowToken() != null) {
                        ((InputMethodManager) MailSignatureFragment.dispatchStatic(199753, this.fragment))
                                .hideSoftInputFromWindow(this.fragment.getView().getWindowToken(), 0);
                    }
                    // This runs on every click, whether or not the keyboard was hidden.
                    MailSignatureFragment.dispatchStatic(135376, this.fragment);
                    return null;
                }
            default:
                return null;
        }
    }
}
