package com.samsung.sds.fido.uaf.client.sdk;

import com.google.common.base.Preconditions;
import com.samsung.sds.fido.uaf.message.transport.UafStatusCode;

import java.util.Map;

/**
 * This class contains response to a request made to an UAF server.
 *
 */
public class ReturnUafRequest {
	/**
	 * The return-uaf-request that this return-uaf-request object abstract.
	 */
	public final com.samsung.sds.fido.uaf.message.transport.ReturnUafRequest returnUafRequest;

	/**
	 * The response header to the return-uaf-request.
	 */
	final public Map<String, String> responseHeader;

	/**
	 * Creates a newly created {@code ReturnUafRequest} object for the specified
	 * {@code ReturnUafRequest} object.
	 *
	 * @param returnUAFRequest
	 *            specified return-uaf-request.
	 * @param responseHeader
	 *            the response header to the return-uaf-request.
	 */
	public ReturnUafRequest(com.samsung.sds.fido.uaf.message.transport.ReturnUafRequest returnUAFRequest,
		Map<String, String> responseHeader) {
		// Only the request is checked; the header map may be null and is stored as given, not
		// copied.
		Preconditions.checkArgument(returnUAFRequest != null, "returnUafRequest is null");

		this.returnUafRequest = returnUAFRequest;
		this.responseHeader = responseHeader;
	}

	/**
	 * Returns the code that represents the overall result of the request
	 * parsing.
	 *
	 * @return the code that represents the overall result of the request
	 *         parsing.
	 * @see UafStatusCode
	 */
	public int getStatusCode() {
		// Returned as a raw int; toString maps it to a name through UafStatusCode.
		return returnUafRequest.getStatusCode();
	}

	/**
	 * Returns the UAF request.
	 *
	 * @return the UAF request.
	 */
	public String getUafRequest() {
		return returnUafRequest.getUafRequest();
	}

	/**
	 * Returns the next operation to execute.
	 *
	 * @return the next operation to execute.
	 */
	public String getOperation() {
		return returnUafRequest.getOperation();
	}

	/**
	 * Returns the duration in milliseconds that the message is valid since the
	 * instant it is sent.
	 *
	 * @return the duration in milliseconds that the message is valid since the
	 *         instant it is sent.
	 */
	public Long getLifetimeMillis() {
		// A boxed Long passed through unchanged; unboxing it into a long throws if it is null.
		return returnUafRequest.getLifetimeMillis();
	}

	/**
	 * Returns the response header to the return-uaf-request.
	 *
	 * @return the response header to the return-uaf-request.
	 */
	public Map<String, String> getResponseHeader() {
		// The same map reference the constructor received, so changes made through either
		// reference show in both.
		return responseHeader;
	}

	@Override
	public String toString() {
		// The response header is left out of this string.
		return "ReturnUafRequest{" +
			"statusCode=" + UafStatusCode.stringValueOf(returnUafRequest.getStatusCode()) +
			", uafRequest='" + returnUafRequest.getUafRequest() + '\'' +
			", op='" + returnUafRequest.getOperation() + '\'' +
			", lifetimeMillis=" + returnUafRequest.getLifetimeMillis() +
			'}';
	}
}
