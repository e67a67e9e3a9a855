/*
 * A dialog button listener that hands each click, with the dialog and the pressed button's which
 * value, to LoadingDialogHelper's static dispatcher together with the stored Handler.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.Handler;

/** @noinspection ALL */
public final class DialogClickListener45 implements DialogInterface.OnClickListener {
	public DialogClickListener45(Handler handler) {
		this.handler = handler;
	}
	public final Handler handler;
	
	@Override
	public final void onClick(DialogInterface dialog, int which)  {
		handleClick(441674, dialog, which);
	}
	
	public Object dispatch(int key, Object... args) {
		return handleClick(key, args);
	}
	
	private Object handleClick(int _action, Object... _parameters) {
		switch(_action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 3890:
				DialogInterface d = (DialogInterface)_parameters[0];
				// which arrives boxed as an Integer in the varargs array and is unboxed here, so a
				// dispatch call must supply it.
				int where = (Integer)_parameters[1];
				
				LoadingDialogHelper.dispatchDialogEvent(399167, handler, d, where);
				return(null);
		}
		return(null);
	}
}
