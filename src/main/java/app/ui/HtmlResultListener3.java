/*
 * Passes the string result of an HtmlEditingView callback to MailSignatureView, together with the
 * host taken from the HtmlContentLoader. onResult and dispatch share one switch that picks its
 * case from the flag's remainder.
 */
package app.ui;

import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;

public class HtmlResultListener3 implements HtmlEditingView.CallBackResult {
    public final HtmlContentLoader loader;

    public HtmlResultListener3(HtmlContentLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onResult(Object result, int resultCode) {
        setUpHtmlEditView(512948, result, resultCode);
    }

    public Object dispatch(int flag, Object... arg) {
        return setUpHtmlEditView(flag, arg);
    }

    private Object setUpHtmlEditView(int flag, Object... args) {
        switch (flag % (0x2d86ed1b ^ PrimarySeed.value()))
        {
            case 4346:
                // Only args[0] is read, and the result code is ignored. A result that is not a
                // String throws ClassCastException at the cast, while null passes the cast.
                Object result = args[0];
                MailSignatureView.dispatchStatic(32243, loader.host, (String) result);
                return null;
        }
        return null;
    }
}
