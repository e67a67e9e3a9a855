package app.ui;

import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;

// Posted when the keyboard opens over the body of the question write screen: asks the editor where the
// cursor is and hands the answer to the body layout, which scrolls it into view.
public class ScrollToCursorTask implements Runnable {
    public final KeyboardStatusListener listener;

    public ScrollToCursorTask(KeyboardStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        final MailBodyLayout layout = listener.host;
        final HtmlEditingView editor = layout.mHEUserWebview;
        if (editor == null) {
            return;
        }
        editor.getCursorOrSelectionRect((result, requestType) -> layout.onRectResult(editor, result, requestType));
    }
}
