/*
 * Smoothly scrolls the owner's mail scroll view vertically by scrollY when run.
 */
package app.ui;

import com.lansabex.mms.ui.view.scrollview.ExtendedScrollViewOfMailWriteView;

/**
 * 스크롤 Runnable 입니다.
 */
public class ScrollRunnable3 implements Runnable {

    public final MailBodyLayout owner;
    public final int scrollY;

    public ScrollRunnable3(MailBodyLayout owner, int scrollY) {
        super();

        this.owner = owner;
        this.scrollY = scrollY;
    }

    @Override
    public void run() {
        dispatch(108263);
    }

    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255: {
                ((ExtendedScrollViewOfMailWriteView) MailBodyLayout.selectField(334814, owner)).smoothScrollBy(0, scrollY);
                return null;
            }
        }
        return null;
    }
}
