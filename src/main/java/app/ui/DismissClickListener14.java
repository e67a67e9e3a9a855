/*
 * A click listener that reports the click through ResultHost's static dispatcher with the host
 * listener's owner, then dismisses the bottom sheet.
 */
package app.ui;

import android.view.View;

/** @noinspection ALL */
public class DismissClickListener14 implements View.OnClickListener {
	public final ProfileChangeClickListener host;
	public final MessageBottomSheetFragment dialog;
	
	public DismissClickListener14(ProfileChangeClickListener host, MessageBottomSheetFragment dialog) {
		this.host = host;
		this.dialog = dialog;
	}
	
	public Object dispatch(int key, Object... args) {
		return handleClick(key, args);
	}
	
	@Override
	public void onClick(View v) {
		handleClick(94023, v);
	}
	
	private Object handleClick(int _action, Object... _parameters) {
		switch(_action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 3891:
				View view = (View)_parameters[0];
				
				ResultHost.dispatchStatic(585867, host.owner);
				// Dismissal comes after the ResultHost call, so that call runs while the sheet is
				// still showing.
				dialog.dismiss();
				return(null);
		}
		return(null);
	}
}
