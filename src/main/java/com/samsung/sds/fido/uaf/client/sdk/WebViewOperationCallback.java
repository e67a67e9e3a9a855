/*
 * Turns operation results into page JavaScript calls. Each callback posts a JsCompleteRunnable or
 * JsErrorRunnable to the client's activity UI thread, where the web view is touched.
 */
package com.samsung.sds.fido.uaf.client.sdk;

import com.samsung.sds.fido.uaf.client.sdk.operation.OperationCallback;

public class WebViewOperationCallback implements OperationCallback {

	public final UafWebViewClient client;

	public WebViewOperationCallback(UafWebViewClient client) {
		this.client = client;
	}

	@Override
	public void onComplete(String message) {
		// When no completion function name is set, the result is discarded.
		if (UafWebViewClient.getCompletionCallback(client) == null) {
			return;
		}

		UafWebViewClient.getActivity(client).runOnUiThread(new JsCompleteRunnable(this, message));
	}

	@Override
	public void onError(short code) {
		// When no error function name is set, the error code is discarded.
		if (UafWebViewClient.getErrorCallback(client) == null) {
			return;
		}

		UafWebViewClient.getActivity(client).runOnUiThread(new JsErrorRunnable(this, code));
	}
}
