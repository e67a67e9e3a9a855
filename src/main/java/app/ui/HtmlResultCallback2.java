/*
 * Receives the HTML editor's result and passes the result string to a static signature-view
 * handler for the loader's host. It then reports the host's current text through the loader's
 * callback.
 */
package app.ui;

import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;

public class HtmlResultCallback2 implements HtmlEditingView.CallBackResult {
    public final HtmlContentLoader host;
    public HtmlResultCallback2(HtmlContentLoader htmlContentLoader) {
        this.host = htmlContentLoader;
    }

    @Override // com.lansabex.mms.ui.view.htmleditor.HtmlEditingView.CallBackResult
    public void onResult(Object obj, int i) {
        dispatch(358436, obj, Integer.valueOf(i));
    }
    public Object dispatch(int i, Object... args) {
        return processResult(i, args);
    }
    private Object processResult(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4346:
                // The result object is cast to String, so a result of another type throws
                // ClassCastException.
                String str = (String) args[0];
                ((Integer) args[1]).intValue();
                MailSignatureView.dispatchStatic(283326, this.host.host, str);
                // This runs after the static call returns, so the callback receives whatever text
                // the host dispatch yields at that point.
                this.host.callback.onText((String) this.host.host.dispatch(457103));
                return null;
            default:
                return null;
        }
    }
}
