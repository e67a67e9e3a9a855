/*
 * Reacts to keyboard status changes from the compose scroll view by adjusting scrolling in a
 * RichBodyLayout host. All state reads and writes go through RichBodyLayout.accessField and
 * through dispatch codes on the host and its ApprovalEditFragment. The listener itself holds only
 * the host reference. A height change counts as significant only against a positive previously
 * recorded height.
 */
package app.ui;

import android.os.SystemClock;

import androidx.appcompat.widget.Toolbar;

import com.lansabex.mms.ui.view.htmleditor.RichEditToolbar;
import com.lansabex.mms.ui.view.scrollview.ExtendedScrollViewOfMailWriteView;

public class KeyboardStatusListener2 implements ExtendedScrollViewOfMailWriteView.onChangeKeyboardStatusListener {

    /**
     * Layout whose fields this listener reads and updates; assigned once in the constructor.
     */
    public final RichBodyLayout host;

    public Object dispatch(int i, Object... os) {
        return route(i, os);
    }

    @Override
    public void onChangeStatus(int status) {
        route(274270, status);
    }

    public KeyboardStatusListener2(RichBodyLayout richBodyLayout) {
        host = richBodyLayout;
    }

    // Routes an operation code to its handler; the code is reduced by a runtime-derived modulus.
    private Object route(int i, Object... os) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3874:
                {
                    int status = (Integer) os[0];
                    // Does nothing unless a boolean flag on the host is true and the host yields a
                    // non-null fragment.
                    if ((Boolean) RichBodyLayout.accessField(6496, host)) {
                        ApprovalEditFragment fragment = (ApprovalEditFragment) host.dispatch(90134);
                        if (fragment != null) {
                            host.getUserInput();
                            int currentHeight = ((ExtendedScrollViewOfMailWriteView) RichBodyLayout.accessField(437843, host)).getHeight();
                            boolean significantChange = false;
                            // Significant means a positive stored height and a difference of at
                            // least the CommonUtils result for 100.0F. With a threshold of 300,
                            // going from 1600 to 1200 qualifies, but 1600 to 1400 does not.
                            if (((Integer) RichBodyLayout.accessField(341243, host)).intValue() > 0 && Math.abs(currentHeight
                                    - ((Integer) RichBodyLayout.accessField(341243, host)).intValue())
                                    >= ((Integer) CommonUtils.dispatch(122348, host.getContext(), 100.0F)).intValue()) {
                                significantChange = true;
                            }
                            // The current height is passed to the host whether or not the change
                            // was significant.
                            RichBodyLayout.accessField(424940, host, currentHeight);
                            // On status 0 after a significant change, and only while a further
                            // host flag is set, the current scroll position and
                            // SystemClock.elapsedRealtime are passed to the host.
                            if (status == 0 && significantChange && (Boolean) RichBodyLayout.accessField(482910, host)) {
                                RichBodyLayout richBodyLayout = host;
                                RichBodyLayout.accessField(392751, richBodyLayout,
                                        ((ExtendedScrollViewOfMailWriteView) RichBodyLayout.accessField(296209, richBodyLayout)).getScrollY());
                                RichBodyLayout.accessField(540823, host, SystemClock.elapsedRealtime());
                            }
                            if (status == 1) {
                                // Status 1 either posts ScrollToCursorTask2, so it runs after the
                                // scroll view's pending work, or adjusts scrolling directly. In
                                // the direct branch, targetScrollY holds the scroll view height
                                // and resultScrollY the toolbar height. If the last touch lies
                                // below height minus rich edit height (e.g. 1500 > 1600 - 200),
                                // the fragment receives 1600 - toolbarHeight - 300.
                                if ((Boolean) RichBodyLayout.accessField(296186, host)) {
                                    ((ExtendedScrollViewOfMailWriteView) RichBodyLayout.accessField(103051, host)).post(new ScrollToCursorTask2(this, significantChange));
                                } else {
                                    int targetScrollY = ((ExtendedScrollViewOfMailWriteView) RichBodyLayout.accessField(598778, host)).getHeight();
                                    int height2 = ((RichEditToolbar) RichBodyLayout.accessField(437829, host)).getRichEditHeight();
                                    int resultScrollY = ((Toolbar) fragment.dispatch(425134)).getHeight();
                                    if (((ExtendedScrollViewOfMailWriteView) RichBodyLayout.accessField(495772, host)).getLastTouchY()
                                            > targetScrollY - height2) {
                                        fragment.dispatch(161181, targetScrollY - resultScrollY - 300);
                                    }
                                }
                            }
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
