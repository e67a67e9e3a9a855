package app.ui;

import android.view.inputmethod.InputMethodManager;

/** Asks again, a moment later, for the soft keyboard over the signature's plain-text editor. */
public class ShowKeyboardRunnable5 implements Runnable {

    public final MailSignatureView view;
    public final InputMethodManager inputMethodManager;

    public ShowKeyboardRunnable5(MailSignatureView view, InputMethodManager inputMethodManager) {
        this.view = view;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public void run() {
        if (view.bodyEditText != null) {
            inputMethodManager.showSoftInput(view.bodyEditText, 0);
        }
    }
}
