/*
 * Pads a NoteDetailFragment view so its content clears the status bar and the IME whenever window
 * insets change. onApplyWindowInsets passes the view and insets to handle, which reads the IME
 * bottom inset through InsetsHelper. It then sets status-bar top padding and a bottom padding on
 * the view returned by NoteDetailFragment.staticDispatch, posting a DelayedRunnable5 while the IME
 * inset is positive. When its case matches, handle returns the same insets object it received.
 */
package app.ui;

import android.view.View;
import android.view.WindowInsets;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;

public class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final NoteDetailFragment host;
    public java.lang.Object dispatch(int msg, java.lang.Object... a1){ return handle(msg, a1); }
    public InsetsListener(NoteDetailFragment host) { this.host = host; }

    private Object handle(int msg, java.lang.Object... a1)
    {
        switch ( msg % (0x2d86ed1b ^ Signal.value())) {
            case 3805:
                View view = ((View) a1[0]);
                WindowInsets windowInset = ((WindowInsets) a1[1]);

                try {
                    int imeBottom = InsetsHelper.getImeInsetBottom(windowInset);
                    // A positive inset pads the bottom, and zero or less resets the bottom padding
                    // to 0.
                    if (imeBottom > 0) {
                        int adjustedHeight = imeBottom;
                        // The root content's padding is taken into account only when
                        // IDevice.isOver16() is true and the fragment is attached; otherwise the
                        // raw inset is used.
                        if (IDevice.isOver16() && host.getActivity() != null) {
                            View rootContent = host.getActivity().findViewById(android.R.id.content);
                            if (rootContent != null) {
                                // Root content already pads this much, so it is not added again.
                                // An IME of 300 with padding 48 gives 252, and Math.max turns a
                                // negative result such as 40 − 48 into 0.
                                adjustedHeight = imeBottom - rootContent.getPaddingBottom();
                            }
                        }

                        ((View) NoteDetailFragment.staticDispatch(399158, host)).setPadding(0, MDApp.getStatusbarHeight(), 0, Math.max(0, adjustedHeight));
                        ((View) NoteDetailFragment.staticDispatch(399158, host)).post(new DelayedRunnable5(this));
                    } else {
                        ((View) NoteDetailFragment.staticDispatch(399158, host)).setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
                    }
                } catch (NullPointerException e) {
                    // A NullPointerException in the padding path, such as staticDispatch returning
                    // null, is printed and the insets are still returned.
                    e.printStackTrace();
                }
                 return windowInset;
        }
        return null;
    }
    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInset) {
        // If the selector's remainder does not match, handle returns null and so does this method.
        return (WindowInsets)handle(3805, view, windowInset);}

}
