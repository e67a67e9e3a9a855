/*
 * Routes taps on a bottom menu to actions of an AttendeeFragment. onItemClick boxes the row
 * layout, tapped view and position and passes them to handle, and dispatch lets other callers
 * reach the same handle. Each of the three positions runs its fragment action only when the
 * fragment's check through dispatchStatic(405773) returns true.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.lansabex.mms.ui.view.BottomMenuContainer;

public class BottomMenuItemClickListener implements BottomMenuContainer.OnItemClickListener {
    public final AttendeeFragment fragment;

    private Object handle(int n, Object... args) {
        // The divisor mixes a constant with RuntimeState.initCachedValue(), so which case a code
        // reaches is settled at run time. Codes that match no case return null.
        switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4115:
                LinearLayout linearLayout = (LinearLayout) args[0];
                View view = (View) args[1];
                int position = (Integer) args[2];
                // Positions other than 0, 1 and 2 do nothing. Every path ends at the default, so
                // handle returns null here.
                switch (position) {
                    case 0:
                        if (((Boolean) AttendeeFragment.dispatchStatic(405773, this.fragment)).booleanValue()) {
                            AttendeeFragment.dispatchStatic(244869, this.fragment);
                            break;
                        }
                        break;
                    case 1:
                        if (((Boolean) AttendeeFragment.dispatchStatic(405773, this.fragment)).booleanValue()) {
                            AttendeeFragment.dispatchStatic(528143, this.fragment);
                            break;
                        }
                        break;
                    case 2:
                        if (((Boolean) AttendeeFragment.dispatchStatic(405773, this.fragment)).booleanValue()) {
                            this.fragment.dispatch(77430);
                            break;
                        }
                        break;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void onItemClick(LinearLayout linearLayout, View view, int i) {
        handle(184379, linearLayout, view, Integer.valueOf(i));
    }

    public BottomMenuItemClickListener(AttendeeFragment attendeeFragment) {
        this.fragment = attendeeFragment;
    }
}
