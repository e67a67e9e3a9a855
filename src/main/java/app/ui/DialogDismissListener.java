/*
 * On a dialog button click, runs the owner fragment's onDialogConfirm and then dismisses the
 * dialog. The callback therefore runs while the dialog is still showing. The button id is ignored,
 * and dispatch reaches the same two steps by call id.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    public final IndividualHomeFragment owner;
    public DialogDismissListener(IndividualHomeFragment owner){
        this.owner = owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int id) {
        owner.onDialogConfirm();
        dialog.dismiss();
    }
	// Dispatches a call id to its handler case.
	private Object handleEvent(int ID, Object... args) {
			switch(ID%(0x2d86ed1b^RuntimeState.initCachedValue())){
			case 3890: DialogInterface dialog = (android.content.DialogInterface)args[0];int id = (Integer)args[1];owner.onDialogConfirm();
            dialog.dismiss();break;}
		return null;}

	public Object dispatch(int id, Object... args) {
		return handleEvent(id, args);
	}
}
