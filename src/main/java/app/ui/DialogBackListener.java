/*
 * Handles a dialog button click for an OutOfOfficeFragment owner by setting its retryCount to 2,
 * triggering the activity's back navigation and then dismissing the dialog.
 */
package app.ui;

import android.content.DialogInterface;

/**
 * Dialog listener that navigates back and closes the dialog
 */
public class DialogBackListener implements DialogInterface.OnClickListener {
    public final OutOfOfficeFragment owner;

    public Object dispatch(final int n, final Object... array) {
        return this.handleClick(n, array);
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        handleClick(184154, dialogInterface, n);
    }

    public DialogBackListener(final OutOfOfficeFragment owner) {
        super();
        this.owner = owner;
    }

    /**
     * Only a remainder of 3890 under the DispatchSeed-derived divisor acts; any other key returns
     * null.
     */
    private Object handleClick(final int type, final Object... array) {
        switch (type % (0x2d86ed1b ^ DispatchSeed.value())){
            case 3890: {
                final DialogInterface dialog = (DialogInterface)array[0];
                final int which = (int) array[1];

                // retryCount is set before onBackPressed, so whatever the back navigation triggers
                // already sees the new value.
                owner.retryCount = 2;
                owner.getActivity().onBackPressed();
                dialog.dismiss();

                return null;
            }
            default:
                return null;
        }
    }
}
