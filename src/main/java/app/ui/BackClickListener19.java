/*
 * Click listener that sends each click, by a fixed code, to a private switch whose one handled
 * case asks the fragment's host activity to perform its back-press handling.
 */
package app.ui;

import android.view.View;

public class BackClickListener19 implements View.OnClickListener {
    public final ServiceDeskFragment frag;

    public BackClickListener19(ServiceDeskFragment serviceDeskFragment) {
        this.frag = serviceDeskFragment;
    }

    @Override
    public void onClick(View view) {
        handleClick(557559, view);
    }

    // Routes a call code to the matching click handler.
    private Object handleClick(int code, Object... args) {
        // The case comes from the code's remainder against a divisor built from
        // RuntimeState.initCachedValue(). Remainders without a case do nothing and return null.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                // getActivity() is only non-null while the fragment is attached, so this click
                // must arrive while attached.
                this.frag.getActivity().onBackPressed();
                break;
            }
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }
}
