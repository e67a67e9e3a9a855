/*
 * Passes clicks on to the target fragment's dispatcher, but drops any click that comes less than
 * 1000 ms after the last accepted one. The time of the last accepted click is stored on the target
 * and read or written through the target's static dispatcher.
 */
package app.ui;

import android.view.View;

public class DebouncedClickListener5 implements View.OnClickListener {

	public final MailListFragment3 target;

	public Object dispatch(int id, Object... args) {
		return handle(id, args);
	}

	@Override
	public void onClick(View view) {
		handle(415923, view);
	}

	public DebouncedClickListener5(MailListFragment3 target) {
		this.target = target;
	}

	private Object handle(int id, Object... args) {
		switch (id % (0x2d86ed1b ^ KeySeed.get())) {
		case 3891: {
			View view = (View) args[0];
			// 距上次点击不足一秒时忽略
			long curtime = System.currentTimeMillis();
			if (curtime - (Long) MailListFragment3.dispatchStatic(508880, target) >= 1000L) {
				((Long) MailListFragment3.dispatchStatic(135477, target, curtime)).longValue();
				target.dispatch(444489, 0);
			}
			return null;
		}
		default:
			return null;
		}
	}
}
