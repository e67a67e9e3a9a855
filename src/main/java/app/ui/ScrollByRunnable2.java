/*
 * Scrolls a view vertically when run, and the constructor used decides which path runs. The
 * QnaWriteFragment constructor scrolls host.sv by scrollY. The MailSignatureFragment constructor
 * routes through handleRun, which gets the scroll view from MailSignatureFragment.dispatchStatic
 * and scrolls it by offset.
 */
package app.ui;

import com.lansabex.mms.ui.view.scrollview.ExtendedScrollViewOfMailWriteView;

public class ScrollByRunnable2 implements Runnable {
    public final QnaWriteFragment host;
    public final int scrollY;

    public ScrollByRunnable2(QnaWriteFragment host, int scrollY) {
        this.host = host;
        this.scrollY = scrollY;
        this.owner = null;
        this.offset = 0;
    }

    @Override
    public void run() {
        // A non-null owner means the second constructor was used; that constructor leaves host
        // null.
        if (owner != null) {
            handleRun(449477);
            return;
        }
        host.sv.smoothScrollBy(0, scrollY);
    }

    public final MailSignatureFragment owner;

    public final int offset;

    public ScrollByRunnable2(MailSignatureFragment owner, int offset) {
        this.owner = owner;
        this.offset = offset;
        this.host = null;
        this.scrollY = 0;
    }

    private Object handleRun(int key, Object... args) {
        // Scrolls only when the key's remainder by the runtime-computed divisor is 5255; other
        // keys do nothing and return null.
        switch (key % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 5255:
                ((ExtendedScrollViewOfMailWriteView) MailSignatureFragment.dispatchStatic(19491, owner))
                    .smoothScrollBy(0, offset);
                break;
        }
        return null;
    }

    public Object dispatch(int key, Object... args) {
        return handleRun(key, args);
    }
}
