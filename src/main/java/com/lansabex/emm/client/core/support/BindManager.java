/*
 * Binds to an EMM policy service and keeps the resulting interface in static fields shared by the
 * whole process. bindService chooses the lite or full client package, binds with auto-create, and
 * sConnection fills in the interface when the connection comes up, then notifies the saved
 * callback. getPolicyService returns that interface or throws if there is none, so callers must
 * wait for the connection before using it.
 */
package com.lansabex.emm.client.core.support;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.lansabex.emm.client.core.api.IPolicyService;

/**
 * EMM Client service 구독 관리
 */
public class BindManager {
	public static final String TAG = "EMMClientBindManager";

	public final static String BIND_ACTION = "com.lansabex.emm.client.core.service.PolicyService";
	public final static String EMM_CLIENT_PACKAGE_NAME = "com.lansabex.emm.client";
	public final static String EMM_CLIENT_LITE_PACKAGE_NAME = "com.lansabex.emm.client.lite";

	/**
	 * Set when the service connects and cleared when it disconnects.
	 */
	public static IPolicyService sIPolicyService = null;
	/**
	 * Only one callback is kept; a later call to the two-argument bindService replaces it, and the
	 * one-argument overload leaves it as is.
	 */
	public static IPolicyServiceCallback sIPolicyServiceCallback = null;

	public static final ServiceConnection sConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
			Log.e(TAG, "Service is connected");
			sIPolicyService = IPolicyService.Stub.asInterface(iBinder);
			if(sIPolicyServiceCallback != null) {
				sIPolicyServiceCallback.onServiceConnected();
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName componentName) {
			Log.e(TAG, "PolicyService has unexpectedly disconnected");
			// The saved callback is not told about the disconnect.
			sIPolicyService = null;
		}
	};

	public static void bindService(Context context, IPolicyServiceCallback callback) {
		sIPolicyServiceCallback = callback;
		bindService(context);
	}

	public static void bindService(final Context context) {
		// The lite package is preferred. If the lite package is missing and the full one is
		// installed, the full one is used; if neither is installed, the lite name is still used.
		String packageName = EMM_CLIENT_LITE_PACKAGE_NAME;
		if (!isInstalled(context, EMM_CLIENT_LITE_PACKAGE_NAME)) {
			if (isInstalled(context, EMM_CLIENT_PACKAGE_NAME)) {
				packageName = EMM_CLIENT_PACKAGE_NAME;
			}
		}

		Intent intent = new Intent(BIND_ACTION);
		intent.setPackage(packageName);
		// The connection arrives asynchronously through sConnection, so getPolicyService called
		// right after this may still throw.
		context.bindService(intent, sConnection, Context.BIND_AUTO_CREATE);
	}

	public static void unbindService(final Context context) {
		try {
			context.unbindService(sConnection);
		} catch (IllegalArgumentException e) {
				Log.e(TAG, Log.getStackTraceString(e));
			}
	}

	public static IPolicyService getPolicyService() throws RemoteException {
		if(sIPolicyService == null) {
			// A missing connection is reported as a RemoteException, the same type that the
			// service calls themselves throw.
			throw new RemoteException("Service has been disconnected");
		}
		return sIPolicyService;
	}

	public static boolean isInstalled(Context context, String packageName) {
		final int flags = PackageManager.GET_META_DATA;
		final PackageManager pm = context.getPackageManager();
		try {
			// Only whether this lookup succeeds matters; the returned info is discarded.
			pm.getApplicationInfo(packageName, flags);
			return true;
		} catch (final PackageManager.NameNotFoundException e) {
			Log.e(TAG, Log.getStackTraceString(e));
			return false;
		}
	}
}
