/*
 * Window-insets listener for a QuickReplyFragment. It takes the keyboard's bottom inset, stores it
 * in the fragment through a coded accessor, and then posts a RefreshRunnable11 carrying the same
 * value to the fragment's response area.
 */
package app.ui;

import android.view.View;
import android.view.WindowInsets;

public class InsetsListener2 implements View.OnApplyWindowInsetsListener {

    public final QuickReplyFragment owner;
    /**
     * Set to the same object as owner.
     */
    public final QuickReplyFragment target;

    public InsetsListener2(QuickReplyFragment owner) {
        this.owner = owner;
        this.target = owner;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return (WindowInsets) handleInsets(557473, view, insets);
    }
    private Object handleInsets(int msg, Object... a) {
        switch (msg % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3805:
                View view = (View) a[0];
                WindowInsets insets = (WindowInsets) a[1];

                // Bottom inset taken by the InsetsHelper call from the insets passed in.
                int imeBottom = InsetsHelper.getImeInsetBottom(insets);

                QuickReplyFragment.dispatchAccessor(238381, owner, imeBottom);
                // The value is stored before the refresh is queued, so the runnable runs after the
                // fragment already holds the new inset.
                owner.responseArea.post(new RefreshRunnable11(this, imeBottom));

                // The insets are returned as received, and the view uses them as this listener's
                // result.
                return insets;

        }
        return null;
    }

    public Object dispatch(int msg, Object... args) {
        return handleInsets(msg, args);
    }
}
