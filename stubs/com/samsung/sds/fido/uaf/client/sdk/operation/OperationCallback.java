// Stand-in for part of the FIDO UAF client SDK (its operation package, not served by any registry).
// Receives the outcome of an operation started through Operations.
package com.samsung.sds.fido.uaf.client.sdk.operation;

public interface OperationCallback {
	void onComplete(String message);

	void onError(short code);
}
