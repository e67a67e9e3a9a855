/*
 * Runnable that scrolls the mail signature view's scroll container so that a stored rectangle's
 * top sits 7 dp below the visible top. It reaches both the container and the rectangle through the
 * owner's static accessors. A NullPointerException on the way is logged at level 5 instead of
 * being thrown.
 */
package app.ui;

import android.graphics.Rect;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.view.scrollview.ExtendedScrollViewOfMailWriteView;

public class ScrollToRectRunnable implements Runnable {
    public final CursorPositionHandler host;

    public Object dispatch(int ipc, Object... args) {
        return handle(ipc, args);
    }

    @Override
    public void run() {
        handle(629741);
    }

    public ScrollToRectRunnable(CursorPositionHandler cursorPositionHandler) {
        this.host = cursorPositionHandler;
    }

    private Object handle(int ipc, Object... args) {
        switch (ipc % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                // scrollTo sets an absolute offset; for example, a rectangle top of 400 px with 7
                // dp at a density of 3 (21 px) gives a scroll y of 379.
                try {
                    ((ExtendedScrollViewOfMailWriteView) MailSignatureView.dispatchStatic(128793, host.owner)).scrollTo(0, ((Rect) MailSignatureView.dispatchStatic(618065, host.owner)).top - CommonUtils.dpToPx(host.owner.fragmentHost.getActivity(), 7.0f));
                } catch (NullPointerException e) {
                    // A null anywhere in the chain, such as getActivity returning null for a
                    // detached fragment, ends up here.
                    IMDLog.push(MDApp.GLOBAL_TAG, SystemCheckUtils.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff973), (short) (SplitMixGenerator.nextInt() ^ 0xffffdc94)), 5);
                }
            // Control falls through to default, so the run always returns null.
            default:
                return null;
        }
    }
}
