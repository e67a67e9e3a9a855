/*
 * Debounces clicks for LookupTabFragment2. onClick sends a fixed id to handleCall, whose handled
 * branch reads the fragment's stored click timestamp. Only if at least 500 ms have passed does it
 * store the current time and pass the mail address book string resource to the fragment.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

public class DebouncedClickListener2 implements View.OnClickListener {
    public final LookupTabFragment2 fragment;

    public DebouncedClickListener2(LookupTabFragment2 fragment) {
        this.fragment = fragment;
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View v) {
        handleCall(486741, v);
    }

    // Routes a call id to its handler; the divisor is derived at runtime.
    private Object handleCall(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 3891: {
                // Example: a stored time of 10,000 ms and a click at 10,400 ms give 400 < 500, so
                // the click is ignored. At 10,500 ms the difference is exactly 500 and the click
                // goes through.
                if (System.currentTimeMillis() - (Long) LookupTabFragment2.dispatchStatic(257762, fragment) >= 500L) {
                    // The new timestamp is stored before the action runs, so a repeat click is
                    // measured from this accepted one.
                    LookupTabFragment2.dispatchStatic(534606, fragment, System.currentTimeMillis());
                    LookupTabFragment2.dispatchStatic(71078, fragment, R.string.mail_address_book);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
