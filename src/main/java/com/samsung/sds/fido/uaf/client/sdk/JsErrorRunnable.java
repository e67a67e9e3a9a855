/*
 * Reports a failed operation by calling the page's JavaScript error function with the short code
 * as a decimal argument, for example callback(-3);.
 */
package com.samsung.sds.fido.uaf.client.sdk;

import android.util.Log;

public class JsErrorRunnable implements Runnable {

	public final WebViewOperationCallback callback;
	public final short code;

	public JsErrorRunnable(WebViewOperationCallback callback, short code) {
		this.callback = callback;
		this.code = code;
	}

	@Override
	public void run() {
		String url = "javascript:" + UafWebViewClient.getErrorCallback(callback.client) + "(" + String.valueOf(code) + ");";
		Log.d(UafWebViewClient.getTag(), url);
        UafWebViewClient.getWebView(callback.client).loadUrl(url);
	}

}
