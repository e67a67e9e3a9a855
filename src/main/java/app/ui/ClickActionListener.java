/*
 * Forwards a click to DailySchedulePagerDialog.dispatchStatic together with the dialog given at
 * construction.
 */
package app.ui;

import android.view.View;

public class ClickActionListener implements View.OnClickListener {
	public final DailySchedulePagerDialog target ;
	
	public ClickActionListener(DailySchedulePagerDialog dialog) {
		target = dialog;
	}
	
    @Override
    public void onClick(View view) {
    	dispatch(293601, view);
    }

	/**
	 * The case is chosen by the action code modulo a divisor computed at runtime from
	 * RuntimeState.initCachedValue(). Any other remainder does nothing and returns null.
	 */
	public java.lang.Object dispatch(int action, java.lang.Object... data) {
		switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) data[0];
                DailySchedulePagerDialog.dispatchStatic(598925, target);
                return null;
            default:
                return null;
        }
	}
}
