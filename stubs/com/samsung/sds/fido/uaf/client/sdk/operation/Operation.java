// Stand-in for part of the FIDO UAF client SDK (its operation package, not served by any registry).
// It answers as a device without a FIDO UAF client app: an operation cannot start, so execute()
// reports false and a registered callback hears NO_SUITABLE_AUTHENTICATOR.
package com.samsung.sds.fido.uaf.client.sdk.operation;

import android.content.Intent;

import com.samsung.sds.fido.uaf.client.common.message.ErrorCode;

public class Operation {
	public final OperationCallback callback;
	public int requestCode;
	public String origin;

	public Operation(OperationCallback callback) {
		this.callback = callback;
	}

	public Operation setRequestCode(int requestCode) {
		this.requestCode = requestCode;
		return this;
	}

	public Operation setOrigin(String origin) {
		this.origin = origin;
		return this;
	}

	/**
	 * @return whether the operation was handed to a FIDO client
	 */
	public boolean execute() {
		if (callback != null) {
			callback.onError(ErrorCode.NO_SUITABLE_AUTHENTICATOR);
		}
		return false;
	}

	/**
	 * Result from the FIDO client's activity; none ever starts here, so there is nothing to finish.
	 */
	public void setResult(int requestCode, int resultCode, Intent data) {
	}
}
