package app.ui;

import com.lansabex.mms.ui.view.scrollview.ExtendedScrollViewOfMailWriteView;

public class ScrollByRunnable2 implements Runnable {
    public final MailSignatureFragment owner;
    public final int offset;

    public ScrollByRunnable2(MailSignatureFragment owner, int offset) {
        this.owner = owner;
        this.offset = offset;
    }

    private Object handleRun(int key, Object... args) {
        switch (key % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 5255:
                ((ExtendedScrollViewOfMailWriteView) MailSignatureFragment.dispatchStatic(19491, owner))
                    .smoothScrollBy(0, offset);
                break;
        }
        return null;
    }

    @Override
    public void run() {
        handleRun(449477);
    }

    public Object dispatch(int key, Object... args) {
        return handleRun(key, args);
    }
}
