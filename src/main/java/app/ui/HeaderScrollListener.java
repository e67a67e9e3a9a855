/*
 * Header scroll listener that asks its BoardCommentFragment owner to update through a static
 * dispatch on each scroll event that passes the key-derived modulus check.
 */
package app.ui;

import com.lansabex.mms.ui.view.htmlviewer.header.ScrollNotifier;

public class HeaderScrollListener implements ScrollNotifier.ScrollListener {
    public final BoardCommentFragment owner;

    public Object dispatch(int i, Object... args) {
        return continueLoop(i, args);
    }

    @Override
    public void onNotifierScroll(int scrollY) {
        continueLoop(538575, scrollY);
    }

    public HeaderScrollListener(BoardCommentFragment owner) {
        this.owner = owner;
    }

    private Object continueLoop(int i, Object... args) {
        if (i % (0x2d86ed1b ^ KeyProvider.key()) != 4221) {
            return null;
        }
        ((Integer) args[0]).intValue();
        // The owner is updated the same way whatever scrollY is.
        BoardCommentFragment.dispatchLayout(566948, this.owner);
        return null;
    }
}
