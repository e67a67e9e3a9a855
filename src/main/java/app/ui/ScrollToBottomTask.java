/*
 * A Runnable that smooth-scrolls the mail-write scroll view belonging to the handler's owner. run
 * enters scrollToBottom. For remainder 5255, that method gets the view from
 * MailSignatureView.getVector and scrolls it to x 0. The target y is a value from the owner's
 * fragmentHost plus a fixed offset.
 */
package app.ui;

import com.lansabex.mms.ui.view.scrollview.ExtendedScrollViewOfMailWriteView;

public class ScrollToBottomTask implements Runnable {
    public final KeyboardStatusHandler handler;

    @Override // java.lang.Runnable
    public void run() {
        scrollToBottom(301403);
    }

    public Object dispatch(int n, Object... objectArray) {
        return scrollToBottom(n, objectArray);
    }

    private Object scrollToBottom(int n, Object... objectArray) {
        switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // smoothScrollTo takes pixels. A host value of 1200 scrolls to y 1250. The host's
            // result must be an Integer, or the cast throws.
            case 5255: {
                ((ExtendedScrollViewOfMailWriteView) MailSignatureView.getVector(128793, this.handler.owner))
                        .smoothScrollTo(0, ((Integer) this.handler.owner.fragmentHost.dispatch(296158)).intValue() + 50);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public ScrollToBottomTask(KeyboardStatusHandler keyboardStatusHandler) {
        this.handler = keyboardStatusHandler;
    }
}
