package com.samsung.sds.fido.uaf.client.sdk;

import android.content.Intent;

/**
 * Defines a callback called when an UAF client SDK finishes a UAF operation.
 * 
 */
public interface OperationResultListener {
	/**
	 * Called when an UAF client SDK finishes a UAF operation.
	 * 
	 * @param requestCode
	 *            the request code of the UAF operation.
	 * @param resultCode
	 *            the result code of the UAF operation.
	 * @param data
	 *            the result of the UAF operation.
	 */
	public void onOperationResult(int requestCode, int resultCode, Intent data);
}
