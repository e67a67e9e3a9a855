/*
 * Runnable that smoothly scrolls the mail-write scroll view held by a RichBodyLayout. It moves
 * vertically by a fixed amount captured at construction.
 */
package app.ui;

import com.lansabex.mms.ui.view.scrollview.ExtendedScrollViewOfMailWriteView;

public class ScrollRunnable9 implements Runnable {
    public final RichBodyLayout layout;
    /**
     * Vertical distance given to smoothScrollBy: positive scrolls toward the end of the content,
     * negative toward the start.
     */
    public final int value;

    public ScrollRunnable9(RichBodyLayout layout, int i) {
        this.layout = layout;
        this.value = i;
    }

    public Object dispatch(int op, Object... args) {
        return scrollMailView(op, args);
    }

    @Override // java.lang.Runnable
    public void run() {
        scrollMailView(69635);
    }

    private Object scrollMailView(int op, Object... args) {
        switch (op % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 5255 /* 5255 */:
                ((ExtendedScrollViewOfMailWriteView) RichBodyLayout.accessField(128814, this.layout)).smoothScrollBy(0, this.value);
                return null;
            default:
                return null;
        }
    }
}
