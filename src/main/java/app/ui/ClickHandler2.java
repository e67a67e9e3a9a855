/*
 * Handles clicks on a MailSignatureView and, through its static dispatcher, that view's layout
 * changes. Both paths reduce an integer action code against a runtime value to pick a case. Clicks
 * read the owner's expanded flag. Layout changes receive the handler plus the new and old bounds
 * and scroll the mail-write scroll view.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.view.scrollview.ExtendedScrollViewOfMailWriteView;

public class ClickHandler2 implements View.OnClickListener {
    public final MailSignatureView owner;

    public ClickHandler2(MailSignatureView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        dispatchInternal(454551, view);
    }

    public Object dispatch(int action, Object... args) {
        return dispatchInternal(action, args);
    }

    // Layout change of the signature (LayoutChangeListener3): a signature that grew while expanded is scrolled
    // into view by the height it gained.
    public static Object dispatchStatic(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 117: {
                ClickHandler2 handler = (ClickHandler2) args[0];
                // args[0] is the handler and args[1] the view, so args[2..5] hold the new left,
                // top, right and bottom and args[6..9] the old ones; only the two bottoms are
                // used.
                int bottom = (Integer) args[5];
                int oldBottom = (Integer) args[9];
                // The scroll amount is the height gained: a bottom of 540 against an old bottom of
                // 500 scrolls by 40 pixels, while a shrinking or unchanged signature scrolls
                // nothing.
                if (bottom > oldBottom && ((Boolean) MailSignatureView.dispatchStatic(96622, handler.owner)).booleanValue()) {
                    ((ExtendedScrollViewOfMailWriteView) MailSignatureView.dispatchStatic(128793, handler.owner)).smoothScrollBy(0, bottom - oldBottom);
                }
                return null;
            }
            default:
                return null;
        }
    }

    private Object dispatchInternal(final int action, Object... args) {
        switch (action % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 3891: {
                View v = (View) args[0];
                boolean isExpanded = ((Boolean) MailSignatureView.dispatchStatic(96622, owner)).booleanValue();
                return null;
            }
            default:
        }
        return null;
    }

}
