/*
 * A Runnable that, when run or dispatched with a matching key, asks the UafHandler singleton to
 * hide progress. It passes the app context, a UafResponseInfo and a Handler, both fetched through
 * DiscoveryHost's static dispatcher for the owner, plus the owner's pendingRequestType.
 */
package app.ui;
import oi.DiscoveryHost;

import android.os.Handler;

import com.lansabex.mms.ui.component.MDAppEX;

/** @noinspection ALL */
public class AppStartTask implements Runnable {
	public final DiscoveryHost owner;
	
	public AppStartTask(DiscoveryHost owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		runTask(69635);
	}
	
	public Object dispatch(int key, Object... args) {
		return runTask(key, args);
	}
	
	private Object runTask(int _action, Object... _keys) {
		int state = 0x2d86ed1b;
		// A key whose remainder matches no case returns null without touching UafHandler.
		switch(_action % (state ^ RuntimeState.initCachedValue())) {
			case 5255:
				UafHandler.getInstance().hideProgress(MDAppEX.getAppContext(),
						(UafResponseInfo) DiscoveryHost.dispatchStatic(77382, owner),
						(Handler) DiscoveryHost.dispatchStatic(540916, owner),
						owner.pendingRequestType);
				return(null);
		}
		return(null);
	}
}
