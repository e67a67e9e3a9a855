/*
 * Runnable that asks the HtmlEditingView held by a MailSignatureView for both its HTML and its
 * plain text. Each request gets its own listener that wraps this runnable, which gives the
 * listener access to the public callback field. dispatch maps remainder 5255 to run.
 */
package app.ui;

import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;

public class HtmlContentLoader implements Runnable {
    public final MailSignatureView host;
    public final TextCallback callback;
    public HtmlContentLoader(MailSignatureView host, TextCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                run();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        ((HtmlEditingView) MailSignatureView.dispatchStatic(469993, host)).getHTML(new HtmlResultListener3(this));
        ((HtmlEditingView) MailSignatureView.dispatchStatic(469993, host)).getText(new HtmlResultCallback2(this));
    }
}
