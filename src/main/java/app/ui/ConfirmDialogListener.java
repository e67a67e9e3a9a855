/*
 * On a dialog button click, asks the owning SendLogView to show its send-log dialog. The which
 * argument is ignored, so every button wired to this listener triggers the same action, whether
 * called directly or through dispatch.
 */
package app.ui;

import android.content.DialogInterface;

public class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final SendLogView owner;
    public ConfirmDialogListener(SendLogView owner){
        this.owner = owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.showSendLogDialog();
    }
	// Dispatches a call id to its handler case.
	private Object handleEvent(int ID, Object... args) {
			switch(ID%(0x2d86ed1b^RuntimeState.initCachedValue())){
			case 3890: DialogInterface dialog = (android.content.DialogInterface)args[0];int which = (Integer)args[1];owner.showSendLogDialog();break;}
		return null;}

	public Object dispatch(int id, Object... args) {
		return handleEvent(id, args);
	}
}
