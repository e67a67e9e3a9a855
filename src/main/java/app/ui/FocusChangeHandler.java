/*
 * Reacts to focus changes in a mail body layout of a QnaWriteFragment by updating a rich-edit
 * toolbar and a TextView. The focus callback packs the view and the focus flag into a keyed call
 * to dispatchFocusChange. Its branch enables or disables the toolbar controls on devices that
 * allow rich editing, then shows or hides the TextView from the HTML editor's focus and text. Each
 * view is fetched from MailBodyLayout through selectField with its own key.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;
import com.lansabex.mms.ui.view.htmleditor.RichEditToolbar;

public class FocusChangeHandler implements View.OnFocusChangeListener {
    public final QnaWriteFragment fragment;
    public final MailBodyLayout bodyLayout;

    public FocusChangeHandler(MailBodyLayout mailBodyLayout, QnaWriteFragment qnaWriteFragment) {
        this.bodyLayout = mailBodyLayout;
        this.fragment = qnaWriteFragment;
    }

    private Object dispatchFocusChange(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ SwitchSeed.get())) {
            case 4071:
                View view = (View) objArr[0];
                boolean z = ((Boolean) objArr[1]).booleanValue();
                // The toolbar follows the focus flag only on rich-edit devices; on other devices
                // it is left as it is.
                if (IDevice.isRichEditEnableDevice(this.fragment.getActivity())) {
                    ((RichEditToolbar) MailBodyLayout.selectField(96575, this.bodyLayout)).setRichEditorCtrlEnabled(z);
                }
                // Visibility 8 is View.GONE and 0 is View.VISIBLE: the TextView is hidden while
                // the editor has focus; otherwise it is shown when the editor is empty or its text
                // equals the decoded string, and hidden for any other text.
                if (((HtmlEditingView) MailBodyLayout.selectField(366972, this.bodyLayout)).isFocused()) {
                    ((TextView) MailBodyLayout.selectField(238243, this.bodyLayout)).setVisibility(8);
                } else if (((HtmlEditingView) MailBodyLayout.selectField(637401, this.bodyLayout)).getText() != null && ((HtmlEditingView) MailBodyLayout.selectField(347692, this.bodyLayout)).getText().length() > 0) {
                    // getText is checked for null before its length is read, and a null text takes
                    // the final else, which shows the TextView.
                    if (((HtmlEditingView) MailBodyLayout.selectField(334817, this.bodyLayout)).getText().equals(EditorTextDecoder.decode("&", (short) (BiasSource.get() ^ 0x3fa5), (short) (BiasSource.get() ^ 0x1670)))) {
                        ((TextView) MailBodyLayout.selectField(19356, this.bodyLayout)).setVisibility(0);
                    } else {
                        ((TextView) MailBodyLayout.selectField(315505, this.bodyLayout)).setVisibility(8);
                    }
                } else {
                    ((TextView) MailBodyLayout.selectField(283316, this.bodyLayout)).setVisibility(0);
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchFocusChange(i, objArr);
    }

    @Override
    public void onFocusChange(View view, boolean z) {
        dispatchFocusChange(55575, view, Boolean.valueOf(z));
    }
}
