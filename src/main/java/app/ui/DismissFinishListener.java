/*
 * Finishes the owning activity when its dialog is dismissed. onDismiss goes through handleDismiss,
 * whose branch for remainder 3980 calls finish no matter how the dialog was closed.
 */
package app.ui;

import android.content.DialogInterface;

public class DismissFinishListener implements DialogInterface.OnDismissListener {

	public final AttachmentSelectActivity activity;

	public DismissFinishListener(AttachmentSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialogInterface) {
		handleDismiss(531896,dialogInterface);
	}
	
	private Object handleDismiss(int n, Object ...b){
		switch (n % (0x2d86ed1b ^ KeyProvider.get())){
		case (3980):{
			DialogInterface dialogInterface = (DialogInterface) b[0];
			this.activity.finish();
			return null;
		}
		}
		return null;
	}
	
	public Object dispatch(int n, Object ...b){
		return handleDismiss(n, b);
    }
}
