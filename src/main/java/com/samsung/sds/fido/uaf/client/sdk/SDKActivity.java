package com.samsung.sds.fido.uaf.client.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.Window;

import com.samsung.sds.fido.uaf.client.common.message.UafIntentType;
import com.samsung.sds.fido.uaf.message.protocol.UafMessage;
import com.samsung.sds.fido.uaf.sdk.R;

/**
 * Activity class that dispatches FIDO UAF requests to the UAF client.
 * 
 */
public final class SDKActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Theme and window feature are set before any content view is created, as Android requires
		// for both.
		setThemeConfig();

		Intent intent = getIntent();

		String uafMessage = intent.getStringExtra("message");

		// A missing request code defaults to 0.
		int requestCode = intent.getIntExtra("requestCode", 0);

		String intentType = intent.getStringExtra("UAFIntentType");
		
		// Without an explicit type, the operation type is read from the JSON message; with
		// neither, the activity finishes without delivering any result.
		if ( intentType == null) {
			if ( uafMessage == null ) {
				finish();
				return;
			}
			UafMessage message = UafMessage.fromJson(uafMessage);
			intentType = message.getOperationType();
		}
		boolean ret = dispatchRequest(uafMessage, requestCode, intentType);

		if (!ret) {
			// A rejected or unknown request is reported with result code 0, the value of
			// Activity.RESULT_CANCELED.
			deliverResult(requestCode, 0, null);
		}
	}

	private boolean dispatchRequest(String message, int requestCode, String intentType) {
	
		// Operation names and intent types share one switch; UAF_OPERATION and all result types
		// fall to default.
		switch (intentType) {
		case "Reg":
			return UafClient.processRegistrationRequest(this, requestCode, message);
		case "Auth":
			return UafClient.processAuthenticationRequest(this, requestCode, message);
		case "Dereg":
			return UafClient.processDeregistrationRequest(this, requestCode, message);
		case UafIntentType.DISCOVER:
			return UafClient.discover(this, requestCode);
		case UafIntentType.CHECK_POLICY:
			return UafClient.checkPolicy(this, requestCode, message);
		default:
			return false;
		}
	}

	/**
	 * Applies the application theme with a transparent background and no
	 * title bar.
	 */
	public void setThemeConfig() {
		ApplicationInfo actInfo = getApplicationInfo();
		int theme = actInfo.theme;
		setTheme(theme);
	
		// Overlay the transparent background style on the application theme
		getTheme().applyStyle(R.style.SdkBackgroundTransparent, true);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		deliverResult(requestCode, resultCode, data);
	}

	/**
	 * deliver operation result to user application
	 * 
	 * @param requestCode
	 *            identifier for application to know operation
	 * @param resultCode
	 *            result of processing UAF operation
	 * @param data
	 *            UAF result message
	 */
	private void deliverResult(int requestCode, int resultCode, Intent data) {
		OperationResultListener listener = UafClient.getResultListener();
		OperationResultNotifier resultNotifier = new OperationResultNotifier(this, listener, requestCode, resultCode, data);
		
		// The listener runs on a separate thread, so finish() does not wait for it.
		new Thread(resultNotifier).start();

		finish();
	}
}
