/*
 * When run, starts an authentication flow through the UafHandler singleton, using the application
 * context, the stored intent, and values read from the DiscoveryHost activity.
 */
package app.ui;
import oi.DiscoveryHost;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.lansabex.mms.ui.component.MDAppEX;

public class TipRunnable implements Runnable {
public final DiscoveryHost activity;
public final Intent intent;
public TipRunnable(DiscoveryHost activity, Intent intent) {
this.activity=activity;
this.intent = intent;

}

public Object dispatch(int key, Object... args) {
	return dispatchRun(key, args);
}

@Override
public void run() {
dispatchRun(526733);
}

private Object dispatchRun(int key,Object... beh) {
	switch (key%(0x2d86ed1b^KeyProvider.keyValue())) {
	case 5255:
			UafHandler handler = UafHandler.getInstance();
			Context appContext = MDAppEX.getAppContext();
			// Three arguments are fetched from DiscoveryHost.dispatchStatic with different keys
			// and cast to their expected types; a mismatch throws ClassCastException here.
			handler.startAuthFlow(appContext, (UafResponseInfo) DiscoveryHost.dispatchStatic(77382, activity), (String) DiscoveryHost.dispatchStatic(161077, activity), activity, intent, (Handler) DiscoveryHost.dispatchStatic(540916, activity), activity.pendingRequestType);
			break;
	}
	return null;
}
}
