/*
 * Dialog click listener that captures two radio buttons and a callback when it is built. On click,
 * it passes them, together with the dialog and the clicked button id, to one static
 * SharpnessDialog action.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.RadioButton;

public final class RadioDialogClickListener implements DialogInterface.OnClickListener {
    public final RadioButton firstRadio;
    public final Callback2 owner;
    public final RadioButton secondRadio;

    public Object dispatch(int code, Object... obj) {
        return dispatchInternal(code, obj);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dispatchInternal(197030, dialogInterface, i);
    }

    public RadioDialogClickListener(RadioButton firstRadio, Callback2 callback2, RadioButton secondRadio) {
        this.firstRadio = firstRadio;
        this.owner = callback2;
        this.secondRadio = secondRadio;
    }

    private Object dispatchInternal(int code, Object... obj) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                {
                    DialogInterface dialogInterface = (DialogInterface) obj[0];
                    int which = (Integer) obj[1];
                    // Because the buttons themselves are passed rather than their checked state,
                    // the action sees whatever is checked at the moment the dialog button is
                    // pressed.
                    SharpnessDialog.handleDialogAction(386283, this.firstRadio, this.owner, this.secondRadio, dialogInterface, which);
                    return null;
                }
            default:
                return null;
        }
    }
}
