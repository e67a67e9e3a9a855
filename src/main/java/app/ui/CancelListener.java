/*
 * When a dialog is cancelled, passes the owning StatusCallback and the dialog to
 * PasswordDialogHelper.Companion.dispatch under one fixed call id. handleEvent forwards in the
 * same way for callers that reach it through dispatch with a matching id.
 */
package app.ui;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final StatusCallback owner;
    public CancelListener(StatusCallback owner){
        this.owner = owner;
    }
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        PasswordDialogHelper.Companion.dispatch(212461, owner, dialogInterface);
    }
	// Dispatches a call id to its handler case.
	private Object handleEvent(int ID, Object... args) {
			switch(ID%(0x2d86ed1b^RuntimeState.initCachedValue())){
			case 3863: android.content.DialogInterface dialogInterface = (android.content.DialogInterface)args[0];PasswordDialogHelper.Companion.dispatch(212461, owner, dialogInterface);break;}
		return null;}

	public Object dispatch(int id, Object... args) {
		return handleEvent(id, args);
	}
}
