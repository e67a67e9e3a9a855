/*
 * A Runnable that, when run, gets the host's HTML editing view from a static dispatcher and
 * applies the layout parameters it was created with.
 */
package app.ui;

import android.widget.LinearLayout;

import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;

public class EditorLayoutRunnable2 implements Runnable {

    /**
     * The parameters object is stored by reference, so changes made to it before the runnable runs
     * are the ones applied.
     */
    public final LinearLayout.LayoutParams layoutParams;

    public final HtmlEditorWebClient webClient;

    public EditorLayoutRunnable2(HtmlEditorWebClient htmlEditorWebClient, LinearLayout.LayoutParams layoutParams) {
        this.webClient = htmlEditorWebClient;
        this.layoutParams = layoutParams;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void run() {
        handle(507419, new Object[0]);
    }

    // Applies the layout parameters to the editing view of the host.
    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // The result of the dispatcher is cast to HtmlEditingView, so a ClassCastException
            // would follow if that code returns some other view type.
            case 5255:
                ((HtmlEditingView) MailSignatureView.dispatchStatic(469993, this.webClient.host)).setLayoutParams(this.layoutParams);
                return null;
            default:
                return null;
        }
    }
}
