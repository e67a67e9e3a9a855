/*
 * Smooth-scrolls the fragment's scroll view to a vertical position fixed at construction; each run
 * fetches the view from MailSignatureFragment again through handleCommand.
 */
package app.ui;

import com.lansabex.mms.ui.view.scrollview.ExtendedScrollViewOfMailWriteView;

public class ScrollToRunnable implements Runnable {

    public final MailSignatureFragment fragment;

    /**
     * Target y in pixels; the x passed to smoothScrollTo is always 0.
     */
    public final int scrollY;

    public Object dispatch(int command, Object... args) {
        return handleCommand(command, args);
    }

    @Override
    public void run() {
        handleCommand(385097);
    }

    public ScrollToRunnable(MailSignatureFragment mailSignatureFragment, int i) {
        this.fragment = mailSignatureFragment;
        this.scrollY = i;
    }

    private Object handleCommand(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                ((ExtendedScrollViewOfMailWriteView) MailSignatureFragment.dispatchStatic(19491, this.fragment)).smoothScrollTo(0, this.scrollY);
                return null;
            default:
                return null;
        }
    }
}
