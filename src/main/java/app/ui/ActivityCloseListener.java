/*
 * Closes the hosting fragment's activity when a dialog button is clicked. onClick forwards to
 * handle, which reduces the op code by a modulus built from SeedSource and runs the matching case;
 * an op that matches no case does nothing and returns null.
 */
package app.ui;

import android.content.DialogInterface;

public class ActivityCloseListener implements DialogInterface.OnClickListener {
    public final DelegateEditFragment host;

    public ActivityCloseListener(DelegateEditFragment host) {
        this.host = host;
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handle(87584, dialog, which);
    }

    private Object handle(int op, Object... args) {
        Object __result = null;
        switch (op % (0x2d86ed1b ^ SeedSource.nextInt())) {
            case 3890:
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (int) args[1];
                // getActivity() is read on each click, so the fragment must still be attached; the
                // dialog and button index are unpacked but not used.
                host.getActivity().finish();
                break;
        }
        return __result;
    }
}
