/*
 * Routes a click to the owning QR scan activity's back handling through an event switch that
 * dispatchEvent can also drive with any id.
 */
package app.ui;

import android.view.View;

public class BackClickListener35 implements View.OnClickListener {

	public final QrScanActivity owner;

	public BackClickListener35(QrScanActivity activity) {
		this.owner = activity;
	}


	@Override
	public void onClick(View v) {
		handleEvent(518931, v);
	}

	public Object dispatchEvent(int eventId, Object... args) { return handleEvent(eventId, args); }

	private Object handleEvent(int eventId, Object... args) {
		// The event id is reduced modulo a divisor mixed from RuntimeState.initCachedValue(). Only
		// a remainder of 0x0f33 calls onBackPressed, and every other remainder returns null.
		switch (eventId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 0x0f33: {
                View view = (View) args[0];
				owner.onBackPressed();
				return null;
            }
            default:
                return null;
        }
    }
}
