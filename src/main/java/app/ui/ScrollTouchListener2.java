package app.ui;

import com.lansabex.mms.ui.view.scrollview.ExtendedScrollViewOfMailWriteView;

// Scroll touches on the signature editor's scroll view, in the same form as the mail body layouts'
// listeners (ScrollTouchListener, ScrollTouchAdapter): the direction is taken and nothing else is done.
public class ScrollTouchListener2 implements ExtendedScrollViewOfMailWriteView.OnScrollTouchListener {

    public final MailSignatureView owner;

    public ScrollTouchListener2(MailSignatureView owner) {
        this.owner = owner;
    }

    public Object dispatch(int code, Object... args) {
        return handleAction(code, args);
    }

    @Override
    public void onScrollTouch(int direction) {
        handleAction(596666, direction);
    }

    private Object handleAction(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4370:
                ((Integer) args[0]).intValue();
                return null;
            default:
                return null;
        }
    }
}
