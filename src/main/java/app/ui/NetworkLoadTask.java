/*
 * Runs a post-login check on an SsoLoginActivity. run passes a fixed code to handleRun, which
 * reads a count through SettingsHelper and shows dialog 2 when the count is 5 or more. Otherwise
 * it shows a success message if the network is connected, or a long network-error message if not.
 */
package app.ui;

import com.lansabex.mms.ui.R;

public class NetworkLoadTask implements Runnable
{
	private Object handleRun(int cmd, Object... args) {
		switch (cmd % (0x2d86ed1b ^ DispatchKey.value())) {
			case 5255:
				final int ssoLoginFailPopup = ((Integer)SettingsHelper.invoke(180273)).intValue();
				if (ssoLoginFailPopup >= 5) {
					this.activity.showDialog(2);
				}
				else if (this.activity.isNetworkConnected()) {
					this.activity.showLoginSuccess();
				}
				else {
					this.activity.showLongMessage(this.activity.getResources().getString(R.string.network_error_message));
				}
				return null;
		}
		return null;
	}
	
	public Object dispatch(int cmd, Object... args) {
		return handleRun(cmd, args);
	}

	@Override
	public void run() {
		handleRun(558923);
	}
	
    public final SsoLoginActivity activity;
    
    public NetworkLoadTask(final SsoLoginActivity activity) {
        this.activity = activity;
    }
	
}
