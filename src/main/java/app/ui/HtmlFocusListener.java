/*
 * Keeps an HTML signature editor's toolbar and placeholder label in step with focus. onFocusChange
 * forwards to dispatch, which enables the rich-edit toolbar controls exactly while the view has
 * focus and then decides whether the label shows.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;
import com.lansabex.mms.ui.view.htmleditor.RichEditToolbar;

/**
 * HTML 에디팅 뷰 포커스 변경 리스너
 */
public class HtmlFocusListener implements View.OnFocusChangeListener {

    public final MailSignatureView host;

    public HtmlFocusListener(MailSignatureView host) {
        this.host = host;
    }

    public Object dispatch(int what, Object... args) {
        switch (what % (0x2d86ed1b ^ KeyAlpha.value())) {
            case 4071: {

                View v = (View) args[0];
                boolean hasFocus = (boolean) args[1];

                ((RichEditToolbar) MailSignatureView.access(379874, host)).setRichEditorCtrlEnabled(hasFocus);
                // Label visibility reads the editor's own isFocused rather than hasFocus. The
                // label is hidden while the editor is focused, shown when its text is null, empty
                // or equal to a string decoded at run time, and hidden otherwise.
                if (((HtmlEditingView) MailSignatureView.access(469993, host)).isFocused()) {
                    ((TextView) MailSignatureView.access(103038, host)).setVisibility(View.GONE);
                } else if (((HtmlEditingView) MailSignatureView.access(469993, host)).getText() == null
                        || ((HtmlEditingView) MailSignatureView.access(469993, host)).getText().length() <= 0) {
                    ((TextView) MailSignatureView.access(103038, host)).setVisibility(View.VISIBLE);
                } else if (((HtmlEditingView) MailSignatureView.access(469993, host)).getText()
                        .equals(StringDecoder.decode("", (short) (KeyGamma.value() ^ 0xffffa6a1), (short) (KeyGamma.value() ^ 0xffff85eb)))) {
                    ((TextView) MailSignatureView.access(103038, host)).setVisibility(View.VISIBLE);
                } else {
                    ((TextView) MailSignatureView.access(103038, host)).setVisibility(View.GONE);
                }

            }
            default:
                break;
        }
        return null;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        dispatch(139269, v, hasFocus);
    }
}
