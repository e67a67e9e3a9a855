/*
 * Scroll-touch listener for a MailBodyLayout. onScrollTouch passes the option value to
 * dispatchInternal, whose branch unboxes it and returns null, so no state changes.
 */
package app.ui;

import com.lansabex.mms.ui.view.scrollview.ExtendedScrollViewOfMailWriteView;

public class ScrollTouchAdapter implements ExtendedScrollViewOfMailWriteView.OnScrollTouchListener {
    public final MailBodyLayout owner;

    public ScrollTouchAdapter(MailBodyLayout owner) {
        this.owner = owner;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    @Override
    public void onScrollTouch(int opt) {
        dispatchInternal(23684, opt);
    }

    // 코드 값에 따라 동작을 나눈다
    private Object dispatchInternal(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // A null argument would throw NullPointerException when unboxed.
            case 4370:
                ((Integer) args[0]).intValue();
                return null;
            default:
                return null;
        }
    }
}
