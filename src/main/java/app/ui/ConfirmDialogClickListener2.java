/*
 * Forwards a dialog button click to PagesEditActivity. onClick and the public dispatch both go
 * through one private switch, and its single case passes the owner, the dialog and the button
 * index to the activity's static dispatcher.
 */
package app.ui;

import android.content.DialogInterface;

public final class ConfirmDialogClickListener2 implements DialogInterface.OnClickListener {
    public final PagesEditActivity owner;

    public ConfirmDialogClickListener2(PagesEditActivity activity) {
        this.owner = activity;
    }
    private Object onDialogClick(int event, Object... in) {
        // Any event code whose remainder is not 0xF32 does nothing and returns null.
        switch (event % (0x2d86ed1b ^ DispatchKey.get())) {
            case 0xF32: {
                DialogInterface dialog = (DialogInterface) in[0];
                int i = (Integer) in[1];
                PagesEditActivity.dispatchStatic(463649, owner, dialog, i);
                break;
            }
        }
        return null;
    }


    @Override
    public final void onClick(DialogInterface dialog, int i) {
        this.onDialogClick(435236, dialog, i);
    }



    public Object dispatch(int event, Object... in) {
        return this.onDialogClick(event, in);
    }
}
