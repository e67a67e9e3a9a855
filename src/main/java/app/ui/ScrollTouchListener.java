/*
 * Receives scroll-touch callbacks for a RichBodyLayout and routes the direction through
 * handleAction; the matching case only unboxes the direction and returns null, making no call on
 * the layout.
 */
package app.ui;

import com.lansabex.mms.ui.view.scrollview.ExtendedScrollViewOfMailWriteView;

public class ScrollTouchListener implements ExtendedScrollViewOfMailWriteView.OnScrollTouchListener {

    public final RichBodyLayout lockHolder;

    public ScrollTouchListener(RichBodyLayout holder) {
        this.lockHolder = holder;
    }

    public Object dispatch(int code, Object... args) {
        return handleAction(code, args);
    }

    @Override
    public void onScrollTouch(int direction) {
        handleAction(596666, direction);
    }

    private Object handleAction(int code, Object... args)
    {
        // Any code that does not land on 4370 after the DispatchKey-derived modulus also returns
        // null.
        switch (code % (0x2d86ed1b ^ DispatchKey.value()))
        {
            case 4370:
                int direction = (Integer) args[0];
                break;
        }
        return null;
    }
}
