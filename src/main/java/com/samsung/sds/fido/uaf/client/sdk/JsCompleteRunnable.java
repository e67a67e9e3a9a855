/*
 * Hands an operation result to the page's JavaScript completion function by loading a javascript:
 * URL on the client's web view. A null message calls the function with null. Otherwise the message
 * is passed as a single-quoted string literal.
 */
package com.samsung.sds.fido.uaf.client.sdk;

import android.util.Log;

public class JsCompleteRunnable implements Runnable {

	public final WebViewOperationCallback callback;
	public final String message;

	public JsCompleteRunnable(WebViewOperationCallback callback, String message) {
		this.callback = callback;
		this.message = message;
	}

	@Override
	public void run() {
		if (message == null) {
			Log.v(UafWebViewClient.getTag(), "message is null");
			UafWebViewClient.getWebView(callback.client).loadUrl("javascript:" + UafWebViewClient.getCompletionCallback(callback.client) + "(null);");
		} else {
			Log.v(UafWebViewClient.getTag(), message);
			// Unquote nested JSON arrays that were serialized as strings
			String escaped = message.replace("}]\"}", "}]}")
					.replace(":\"[{", ":[{");
			// Escaping runs after the unquoting, so the replacements still see raw quote
			// characters.
			String url = "javascript:" + UafWebViewClient.getCompletionCallback(callback.client) + "('"
					+ toJsStringContent(escaped) + "');";
			Log.v(UafWebViewClient.getTag(), url);
			UafWebViewClient.getWebView(callback.client).loadUrl(url);
		}
	}

	private static String toJsStringContent(String value) {
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
				sb.append(c);
			} else {
				String hex = Integer.toHexString(c);
				sb.append("\\u");
				// A char is at most 0xFFFF, so its hex form has one to four digits, and this loop
				// pads it to exactly four.
				for (int j = hex.length(); j < 4; j++) {
					sb.append('0');
				}
				sb.append(hex);
			}
		}
		return sb.toString();
	}

}
