/*
 * Runnable that focuses the HTML editor taken from a MailSignatureView and then asks the
 * InputMethodManager to show the soft keyboard for it. Both run and dispatch go through one
 * private switch keyed by an int code.
 */
package app.ui;

import android.view.inputmethod.InputMethodManager;

import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;

public class EditorFocusTask implements Runnable {
    public final InputMethodManager inputMethodManager;
    public final MailSignatureView host;

    public EditorFocusTask(MailSignatureView host, InputMethodManager inputMethodManager) {
        this.host = host;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public void run() {
        showSoftInput(95387);
    }

    public Object dispatch(int n, Object... objects) {
        return this.showSoftInput(n, objects);
    }

    private Object showSoftInput(int n, Object... objects) {
        switch (n % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            default: {
                return null;
            }
            case 5255: {
                ((HtmlEditingView)MailSignatureView.dispatchStatic(469993, host)).requestFocus();
                // Focus is requested first because showSoftInput acts on the view that holds input
                // focus. Flag 0 passes no extra options.
                inputMethodManager.showSoftInput((HtmlEditingView)MailSignatureView.dispatchStatic(469993, host), 0);
                return null;
            }
        }
    }
}
