/*
 * Runnable that applies stored LinearLayout parameters to an HtmlEditingView, which it gets
 * through a static dispatch on its owner. Both run and the public dispatch reach one private
 * selector switch.
 */
package app.ui;

import android.widget.LinearLayout;

import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;

public class EditorLayoutRunnable implements Runnable {

    public final CursorPositionHandler owner;
    public final LinearLayout.LayoutParams layoutParams;

    @Override
    public void run() {
        dispatchRun(256337);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchRun(selector, args);
    }

    public EditorLayoutRunnable(CursorPositionHandler owner, LinearLayout.LayoutParams layoutParams) {
        this.owner = owner;
        this.layoutParams = layoutParams;
    }

    // selector 값에 따라 처리 분기
    private Object dispatchRun(int selector, Object... args) {
        switch (selector % (0x2d86ed1b ^ KeyProvider.getId())) {
            // This case runs only when the remainder equals its label. The view is fetched from
            // the owner handler's own owner and then given the captured parameters.
            case 5255:
                ((HtmlEditingView) MailSignatureView.dispatchStatic(469993, owner.owner)).setLayoutParams(layoutParams);

                break;
        }

        return null;
    }
}
