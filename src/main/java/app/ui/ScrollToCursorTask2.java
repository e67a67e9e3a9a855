/*
 * Runnable for a rich-text mail editor that first restores scroll when asked to. If the stored Y
 * position is greater than the current scrollY and its timestamp is under a second old, it scrolls
 * back to that Y, and it always clears the stored Y to -1. In every case it then requests the
 * cursor or selection rectangle with an HtmlSelectionCallback bound to this task.
 */
package app.ui;

import android.os.SystemClock;

import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;
import com.lansabex.mms.ui.view.scrollview.ExtendedScrollViewOfMailWriteView;

public class ScrollToCursorTask2 implements Runnable {
    public final KeyboardStatusListener2 editor;
    /**
     * Constructor flag that decides whether the stored scroll position is checked and cleared
     * before the cursor request.
     */
    public final boolean restoreScroll;

    public Object dispatch(int id, Object... args) {
        return runInternal(id, args);
    }

    @Override
    public void run() {
        runInternal(526733);
    }

    public ScrollToCursorTask2(KeyboardStatusListener2 keyboardStatusListener2, boolean z) {
        this.editor = keyboardStatusListener2;
        this.restoreScroll = z;
    }

    private Object runInternal(int id, Object... args) {
        // Only remainder 5255 does work; every other id returns null.
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                if (this.restoreScroll) {
                    // Example: a stored Y of 400, a scrollY of 250 and a stamp 600 ms old scrolls
                    // to 400; a stamp of 1000 ms or more, or a Y at or below scrollY, leaves the
                    // scroll alone.
                    if (((Integer) RichBodyLayout.accessField(309054, this.editor.host)).intValue() > ((ExtendedScrollViewOfMailWriteView) RichBodyLayout.accessField(540831, this.editor.host)).getScrollY() && SystemClock.elapsedRealtime() - ((Long) RichBodyLayout.accessField(96598, this.editor.host)).longValue() < 1000) {
                        ((ExtendedScrollViewOfMailWriteView) RichBodyLayout.accessField(32230, this.editor.host)).scrollTo(0, ((Integer) RichBodyLayout.accessField(309054, this.editor.host)).intValue());
                    }
                    // The reset happens whether or not the scroll ran, so a stored position is
                    // used at most once.
                    RichBodyLayout.accessField(392751, this.editor.host, -1);
                }
                ((HtmlEditingView) RichBodyLayout.accessField(167430, this.editor.host)).getCursorOrSelectionRect(new HtmlSelectionCallback(this));
                // The selection callback gets this task, so it can reach the same editor host.
                return null;
            default:
                return null;
        }
    }
}
