/*
 * Reacts to content changes for an ApprovalListFragment by reading the host's listMode. In mode
 * 100 it calls the host's dispatch with one code and 500L. In mode 103 it calls dispatch with
 * another code, unless search mode is on. With search mode on, and in every other mode, it only
 * sets autoRefreshPending.
 */
package app.ui;

import android.database.ContentObserver;
import android.os.Handler;

public class SettingsObserver3 extends ContentObserver
{
	private Object handleChange(int cmd, Object... args) {
		switch (cmd % (0x2d86ed1b ^ DispatchKey.value())) {
			case 2:
				boolean selfChange = (Boolean) args[0];
				if (this.host.listMode == 100) {
					this.host.dispatch(12884, Long.valueOf(500L));
				}
				else if (this.host.listMode == 103) {
					if (this.host.isSearchMode) {
						this.host.autoRefreshPending = true;
					}
					else {
						this.host.dispatch(128768, Long.valueOf(500L));
					}
				}
				else {
					this.host.autoRefreshPending = true;
				}
				return null;
		}
		return null;
	}
	
	public Object dispatch(int cmd, Object... args) {
		return handleChange(cmd, args);
	}

	@Override
	public void onChange(boolean selfChange) {
		handleChange(630926, selfChange);
	}
	
    public final ApprovalListFragment host;
    
    public SettingsObserver3(final ApprovalListFragment host, final Handler handler) {
        super(handler);
        this.host = host;
    }
	
}
