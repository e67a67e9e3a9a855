/*
 * View click handler that dismisses the TipDialogFragment it was built with, once dispatch reaches
 * its click case. The clicked view plays no part.
 */
package app.ui;

import android.view.View;

public class DismissClickListener4 implements View.OnClickListener {
	public Object dispatch(int callType, Object... callArgs) {
        switch (callType % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 3891:
                View view = (View) callArgs[0];

                		dialog.dismiss();

                return null;
            default:
        		return null;
        	}	
	}
	
	public void onClick(View view) {
		dispatch(209907, view);
	}

	public final TipDialogFragment dialog;

	public DismissClickListener4(TipDialogFragment dialog) {
		this.dialog = dialog;
	}
}
