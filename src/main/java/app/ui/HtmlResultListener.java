/*
 * Callback from the HTML editing view. It passes the result, as a String, to MailSignatureView
 * through a static dispatch, together with the editor host held by the HtmlContentFetcher.
 */
package app.ui;

import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;

public class HtmlResultListener implements HtmlEditingView.CallBackResult {

    public final HtmlContentFetcher editorHost;

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }

    @Override
    public void onResult(Object result, int requestCode) {
        dispatchInternal(236114, result, requestCode);
    }

    public HtmlResultListener(HtmlContentFetcher h) {
        editorHost = h;
    }

    private Object dispatchInternal(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
            case 4346:
                {
                    Object res = (Object) args[0];
                    ((Integer) args[1]).intValue();
                    // The cast to String succeeds only when the result is a String or null.
                    MailSignatureView.dispatchStatic(283326, editorHost.editorHost, (String) res);
                    return null;
                }
            default:
                return null;
        }
    }
}
