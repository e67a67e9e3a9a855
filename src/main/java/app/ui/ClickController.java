/*
 * A Runnable that, when run, gets a HorizontalScrollView for the held OrganizationFragment through
 * accessStatic and scrolls it fully to one side.
 */
package app.ui;

import android.widget.HorizontalScrollView;

public class ClickController implements Runnable {
	private Object handle(int action, Object ...args) {
		switch (action % (0x2d86ed1b ^ DispatchKey.value())) {
			case 5255: {
				((HorizontalScrollView) OrganizationFragment.accessStatic(128933, this.scrollPanel)).fullScroll(66);
				return null;
			}
			default:
				return null;
		}
	}
	public final OrganizationFragment scrollPanel;
	public Object dispatch(int action, Object ...args) {
		return handle(action, args);
	}

	@Override
	public void run() {
		handle(468791);
	}

	public ClickController(OrganizationFragment core) {
		this.scrollPanel = core;
	}
}
