/*
 * A Runnable that, when run, asks an editing view reached through its owner for the cursor or
 * selection rectangle and passes the answer to a new SelectionScrollHandler built around this
 * object. Both run() and dispatch() go through handleRun, whose switch decides whether any work is
 * done.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.view.htmleditor.HtmlEditingView;

public class CursorRectRunnable implements Runnable {
    public final CursorPositionHandler owner;
    public final HtmlEditingView editingView;

    public Object dispatch(int i, Object... initJ) {
        return handleRun(i, initJ);
    }

    @Override
    public void run() {
        handleRun(237023);
    }

    public CursorRectRunnable(CursorPositionHandler owner, HtmlEditingView editingView) {
        this.owner = owner;
        this.editingView = editingView;
    }

    private Object handleRun(int i, Object... initJ) {
        // The divisor comes from RuntimeState on each call; any op whose remainder isn't 5255
        // skips the work and returns null.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                try {
                    ((HtmlEditingView) owner.owner.dispatch(347654)).getCursorOrSelectionRect(
                            new SelectionScrollHandler(this));
                } catch (NullPointerException e) {
                    // A NullPointerException, such as one thrown when the dispatched view comes
                    // back null, is logged at level 5 instead of escaping run().
                    IMDLog.push(MDApp.GLOBAL_TAG , DocFileUtils.decodeText("", (short) (SlotStore.loadSeed32()^935)), 5);

                }

                break;
        }
        return null;
    }
}
