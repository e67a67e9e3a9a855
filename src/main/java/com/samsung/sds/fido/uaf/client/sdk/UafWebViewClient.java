/*
 * Exposes UAF operations to JavaScript in a WebView. Each JavascriptInterface method saves the
 * page's callback names, builds an Operation with the client's request code and the shared
 * operationCallback, then starts it. The activity must pass its onActivityResult data to
 * setResult, which hands it to the operation started most recently. Because mOperation, the
 * callback names and mOrigin are single fields, each new call replaces the state of the previous
 * one.
 */
package com.samsung.sds.fido.uaf.client.sdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.samsung.sds.fido.uaf.client.sdk.operation.Operation;
import com.samsung.sds.fido.uaf.client.sdk.operation.OperationCallback;
import com.samsung.sds.fido.uaf.client.sdk.operation.Operations;
import com.samsung.sds.fido.uaf.message.protocol.ChannelBinding;
import com.samsung.sds.fido.uaf.message.protocol.UafMessage;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class UafWebViewClient {

	public static final String TAG = "UafWebViewClient";
	public int mRequestCode;
	public WebView mWebView;
	public Activity mActivity;
	public String mOrigin;
	public String mCompletionCallback;
	public String mErrorCallback;
	public UafWebViewClient(Activity activity, WebView webView, int requestCode) {
		// The original URL is only a starting value; checkPolicy and processUAFOperation overwrite
		// mOrigin with the page's current URL.
		mOrigin = webView.getOriginalUrl();
		mActivity = activity;
		mWebView = webView;
		mRequestCode = requestCode;
	}

	/**
	 * Only IllegalArgumentException is caught here. Callers parse the message a second time after
	 * this check succeeds.
	 */
	private boolean isLegalUafMessage(String message) {
		Log.v(TAG, "message : " + message);
		try {
			UafMessage.fromJson(message);
		} catch (IllegalArgumentException e1) {
			Log.w(TAG, "message is illegal");
			Log.w(TAG, e1.getMessage());
			return false;
		}
		return true;
	}

	private String getCurrentOrigin() {
		// WebView methods must be called on the UI thread, while JavascriptInterface methods run
		// on a separate thread. The lookup is therefore posted to the UI thread, and get blocks
		// until it finishes.
		FutureTask<String> task = new FutureTask<String>(new Callable<String>() {
			@Override
			public String call() {
				return mWebView.getUrl();
			}
		});
		mActivity.runOnUiThread(task);
		try {
			return task.get();
		} catch (InterruptedException e) {
			// The interrupt flag is restored before returning null, and callers treat null as
			// "origin unavailable" and stop.
			Thread.currentThread().interrupt();
			Log.w(TAG, "origin lookup interrupted");
			return null;
		} catch (ExecutionException e) {
			Log.w(TAG, "origin lookup failed");
			return null;
		}
	}
	public Operation mOperation;

	public static UafWebViewClient newUafWebViewClient(Activity activity, WebView webView, int requestCode) {
		if (activity == null || webView == null) {
			return null;
		}
		return new UafWebViewClient(activity, webView, requestCode);
	}

	public boolean setResult(int requestCode, int resultCode, Intent data) {
		// An intent is forwarded to mOperation only when its request code matches this client's
		// and it carries a UAFIntentType extra.
		if (mRequestCode != requestCode) {
			Log.w(TAG, "requestCode:" + requestCode + " is invalid");
			return false;
		}
		if (data == null || !data.hasExtra("UAFIntentType")) {
			Log.w(TAG, "data is invalid");
			return false;
		}
		mOperation.setResult(requestCode, resultCode, data);
		return true;
	}

	@JavascriptInterface
	public void discover(String completionCallback, String errorCallback) {
		Log.v(TAG, "discover completionCallback: " + completionCallback + ", errorCallback: " + errorCallback);
		mCompletionCallback = completionCallback;
		mErrorCallback = errorCallback;
		// Discovery sets no origin, unlike checkPolicy and processUAFOperation.
		mOperation = Operations.newDiscover(mActivity, operationCallback).setRequestCode(mRequestCode);
		mOperation.execute();
	}

	@JavascriptInterface
	public void checkPolicy(String message, String cb) {
		Log.v(TAG, "checkPolicy message: " + message+", cb: " + cb);
		if (!isLegalUafMessage(message)) return;
		final String origin = getCurrentOrigin();
		if (origin == null) {
			Log.w(TAG, "origin is unavailable");
			return;
		}
		mOrigin = origin;
		// Only the error callback is replaced here; mCompletionCallback keeps the value from an
		// earlier call.
		mErrorCallback = cb;
		mOperation = Operations.newCheckPolicy(mActivity, UafMessage.fromJson(message), operationCallback).setRequestCode(mRequestCode).setOrigin(origin);
		mOperation.execute();
	}

	@JavascriptInterface
	public void processUAFOperation(String message, String completionCallback, String errorCallback) {
		Log.v(TAG, "processUAFOperation message: " + message);
		Log.v(TAG, "completionCallback: " + completionCallback + ", errorCallback: " + errorCallback);
		if (!isLegalUafMessage(message)) return;
		final String origin = getCurrentOrigin();
		if (origin == null) {
			Log.w(TAG, "origin is unavailable");
			return;
		}
		mOrigin = origin;
		ChannelBinding cb = ChannelBinding.newBuilder().build();
		mCompletionCallback = completionCallback;
		mErrorCallback = errorCallback;
		mOperation = Operations.newProcessUafOperation(mActivity, UafMessage.fromJson(message), cb.toJson(), operationCallback).setRequestCode(mRequestCode).setOrigin(origin);
		mOperation.execute();
	}

	@JavascriptInterface
	public void notifyUAFResult(int responseId, String message) {
		Log.v(TAG, "notifyUAFResult responseCode: " + responseId + ", uafResponse: " + message);
		if (!isLegalUafMessage(message)) return;
		// This operation gets neither the shared callback nor a request code, and it replaces
		// mOperation like the other calls.
		mOperation = Operations.newNotifyUafResult(mActivity, responseId, UafMessage.fromJson(message));
		mOperation.execute();
	}

	public static String getTag() {
		return TAG;
	}

	public static String getCompletionCallback(UafWebViewClient client) {
		return client.mCompletionCallback;
	}

	public static WebView getWebView(UafWebViewClient client) {
		return client.mWebView;
	}

	public static Activity getActivity(UafWebViewClient client) {
		return client.mActivity;
	}

	public static String getErrorCallback(UafWebViewClient client) {
		return client.mErrorCallback;
	}

	/**
	 * This one instance, built with this client, is handed to the operations started by discover,
	 * checkPolicy and processUAFOperation.
	 */
	public OperationCallback operationCallback = new WebViewOperationCallback(this);
}
