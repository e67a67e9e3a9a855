// Stand-in for part of the FIDO UAF client SDK (its operation package, not served by any registry).
// It answers as a device without a FIDO UAF client app: every operation is made, none can start.
package com.samsung.sds.fido.uaf.client.sdk.operation;

import android.app.Activity;
import android.content.Context;

import com.samsung.sds.fido.uaf.message.protocol.UafMessage;

public class Operations {

	public static Operation newDiscover(Activity activity) {
		return new Operation(null);
	}

	public static Operation newDiscover(Activity activity, OperationCallback callback) {
		return new Operation(callback);
	}

	public static Operation newCheckPolicy(Activity activity, UafMessage message) {
		return new Operation(null);
	}

	public static Operation newCheckPolicy(Activity activity, UafMessage message, OperationCallback callback) {
		return new Operation(callback);
	}

	public static Operation newProcessUafOperation(Activity activity, UafMessage message, String channelBinding) {
		return new Operation(null);
	}

	public static Operation newProcessUafOperation(Activity activity, UafMessage message, String channelBinding,
			OperationCallback callback) {
		return new Operation(callback);
	}

	public static Operation newNotifyUafResult(Activity activity, int responseCode, UafMessage message) {
		return new Operation(null);
	}

	public static boolean newDiscoverOperationWithListener(Context context, int requestCode) {
		return new Operation(null).setRequestCode(requestCode).execute();
	}

	public static boolean newCheckPolicyWithListener(Context context, String message, String channelBinding, int requestCode) {
		return new Operation(null).setRequestCode(requestCode).execute();
	}

	public static boolean newProcessUafOperationWithListener(Context context, String message, String channelBinding,
			int requestCode) {
		return new Operation(null).setRequestCode(requestCode).execute();
	}
}
