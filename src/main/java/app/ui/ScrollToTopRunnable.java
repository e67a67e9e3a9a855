/*
 * Runnable that scrolls the mail write scroll view to a rectangle's top, shifted by an integer
 * from the fragment host and raised by 7 dp. run forwards to the dispatcher, which does the scroll
 * only for its one case. A NullPointerException anywhere in the chain of owners is caught and
 * logged at level 5 instead of propagating.
 */
package app.ui;

import android.graphics.Rect;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.view.scrollview.ExtendedScrollViewOfMailWriteView;

public class ScrollToTopRunnable implements Runnable {

    public final CursorPositionHandler owner;

    private Object __dispatch(int m, Object... args) {
        switch (m % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                // The target y is rect.top plus the host's integer minus 7 dp in pixels. For top
                // 400, an offset of 100 and 21 px for 7 dp at density 3, it scrolls to 479.
                try {
                    ((ExtendedScrollViewOfMailWriteView) MailSignatureView.dispatchStatic(128793, this.owner.owner)).scrollTo(0, ((Rect) MailSignatureView.dispatchStatic(618065, this.owner.owner)).top + ((Integer) this.owner.owner.fragmentHost.dispatch(212464)).intValue() - CommonUtils.dpToPx(this.owner.owner.fragmentHost.getActivity(), 7.0f));
                } catch (NullPointerException e) {
                    String s = MDApp.GLOBAL_TAG;
                    short s1 = (short) (SeedGenerator.value() ^ 0x38b9);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int i1 = 0;
                    while (reader.hasNext()) {
                        int i2 = reader.next();
                        CharMapper mapper = CharMapper.of(i2);
                        // The log text is built by subtracting twice s1 plus the index from each
                        // point's offset.
                        codes[i1] = mapper.charFor(mapper.offsetOf(i2) - (s1 + s1 + i1));
                        i1++;
                    }
                    IMDLog.push(s, new String(codes, 0, i1), 5);
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int m, Object... args) {
        return __dispatch(m, args);
    }

    @Override // java.lang.Runnable
    public void run() {
        __dispatch(546047);
    }

    /**
     * The owner is stored as given; a null owner only surfaces as the NullPointerException caught
     * in run.
     */
    public ScrollToTopRunnable(CursorPositionHandler owner) {
        this.owner = owner;
    }
}
