/*
 * Gives apps one static entry point for each FIDO UAF step: discovery, fetching a request from a
 * server, handing the message to a FIDO client, reading the result intent, and posting the
 * response back. The Activity overloads start an operation whose result comes back through
 * onActivityResult. The listener overloads first check ClientSelector for an available client and
 * then store the listener in the static resultListener. A registration or authentication runs in a
 * fixed order: getXRequest, then processXRequest, then sendXResponse with the intent the FIDO
 * client returned. The listener and both timeouts are static, so every caller in the process
 * shares them.
 */
package com.samsung.sds.fido.uaf.client.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.URLUtil;

import com.samsung.sds.fido.uaf.client.common.Log;
import com.samsung.sds.fido.uaf.client.sdk.operation.Operations;
import com.samsung.sds.fido.uaf.client.sdk.selector.ClientSelector;
import com.samsung.sds.fido.uaf.message.protocol.ChannelBinding;
import com.samsung.sds.fido.uaf.message.protocol.UafMessage;
import com.samsung.sds.fido.uaf.message.transport.GetUafRequest;
import com.samsung.sds.fido.uaf.message.transport.SendUafResponse;

public class UafClient {
	public static final String TAG = "UafClient";
	/**
	 * Set by each listener overload just before its operation starts, so a later call replaces the
	 * listener of an earlier one.
	 */
	public static OperationResultListener resultListener;
	/**
	 * Both timeouts stay 0 until set. They are copied into each new HttpClient, so a change
	 * affects only later requests.
	 */
	public static int readTimeout;
	public static int timeout;

	public static OperationResultListener getResultListener() {
		return resultListener;
	}

	public static void setResultListener(OperationResultListener listener) {
		resultListener = listener;
	}

	public static boolean isClientAvailable(Context context) {
		// load is called on the selector before the selected client is read; a selected name equal
		// to a single space counts as no client.
		ClientSelector.getInstance(context).load();
		final String uafClientName = ClientSelector.getInstance(context).getSelectedClient().getName();
		if (!" ".equals(uafClientName)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Execute DISCOVER operation.
	 *
	 * @return indicates whether operation is executed
	 */
	@SuppressWarnings("UnusedReturnValue")
	public static boolean discover(Activity activity, int requestCode) {
		// A null activity returns false before any operation is created; otherwise the result is
		// whatever execute reports.
		if (activity == null) {
			Log.w(TAG, "activity is null");
			return false;
		}
		return Operations.newDiscover(activity).setRequestCode(requestCode).execute();
	}

	public static boolean discover(Context context, int requestCode, OperationResultListener listener) throws Exception {
		// A null listener returns false and leaves the stored listener unchanged; exceptions from
		// the availability check or the operation propagate to the caller.
		if (listener == null) {
			Log.w(TAG, "Listener is null");
			return false;
		}
		if (!isClientAvailable(context)) {
			return false;
		}
		setResultListener(listener);
		return Operations.newDiscoverOperationWithListener(context, requestCode);
	}
	
	/**
	 *
	 * @param data
	 *            : Intent that is called at onActivityResult
	 * @return DiscoveryData if exists (null if not exists)
	 */
	public static DiscoveryData getDiscoverResponse(Intent data) {
		// The intent must carry a componentName, have type "DISCOVER_RESULT" and report error code
		// 0. A missing or unparseable discoveryData extra yields null instead of an exception.
		if (getIntentErrorCode(data, "DISCOVER_RESULT") != 0) {
			return null;
		}
		final String discoveryJsonData = data.getStringExtra("discoveryData");
		Log.w(TAG, "Get DiscoveryData(" + discoveryJsonData + ")");
		try {
			if (discoveryJsonData != null) {
				return new DiscoveryData(com.samsung.sds.fido.uaf.client.common.message.DiscoveryData.fromJson(discoveryJsonData, false));
			}
		} catch (IllegalArgumentException | IllegalStateException e) {
			Log.w(TAG, "DiscoveryData.fromJson(" + discoveryJsonData + ") is failed", e);
		}
		return null;
	}

	/**
	 * 01-1. Get UAF Request from UAF Server (FIDO Client operation)
	 */
	public static ReturnUafRequest getRegistrationRequest(String uri, String context) {
		// Only the operation name sent to the server differs between the three get*Request
		// methods: "Reg", "Auth" or "Dereg".
		return getUafRequest("Reg", uri, context);
	}

	/**
	 * 01-2. Process UAF Request received from UAF Server (FIDO Client operation)
	 */
	public static boolean processRegistrationRequest(Activity activity, int requestCode, String message) {
		return processUafOperation(activity, requestCode, message);
	}

	public static boolean processRegistrationRequest(Context context, int requestCode, String message, OperationResultListener listener) throws Exception {
		return processUafOperationWithListener(context, requestCode, message, listener);
	}
	/**
	 * 01-3. Send UAF Response to UAF Server (FIDO Client operation)
	 */
	public static ServerResponse sendRegistrationResponse(Intent data, String uri, String context, Activity activity) {
		return sendUafResponse(uri, data, context, activity);
	}
	
	/**
	 * 02-1. Get UAF Request from UAF Server (FIDO Client operation)
	 */
	public static ReturnUafRequest getAuthenticationRequest(String uri, String context) {
		return getUafRequest("Auth", uri, context);
	}
	
	/**
	 * 02-2. Process UAF Request received from UAF Server (FIDO Client operation)
	 */
	public static boolean processAuthenticationRequest(Activity activity, int requestCode, String message) {
		return processUafOperation(activity, requestCode, message);
	}

	public static boolean processAuthenticationRequest(Context context, int requestCode, String message, OperationResultListener listener) throws Exception {
		return processUafOperationWithListener(context, requestCode, message, listener);
	}

	/**
	 * 02-3. Send UAF Response to UAF Server (FIDO Client operation)
	 */
	public static ServerResponse sendAuthenticationResponse(Intent data, String uri, String context, Activity activity) {
		return sendUafResponse(uri, data, context, activity);
	}
	
	/**
	 * 03-1. Get UAF Request from UAF Server (FIDO Client operation)
	 */
	public static ReturnUafRequest getDeregistrationRequest(String uri, String context) {
		return getUafRequest("Dereg", uri, context);
	}

	/**
	 * 03-2. Process UAF Request received from UAF Server (FIDO Client operation)
	 */
	public static boolean processDeregistrationRequest(Activity activity, int requestCode, String message) {
		return processUafOperation(activity, requestCode, message);
	}

	public static boolean processDeregistrationRequest(Context context, int requestCode, String message, OperationResultListener listener) throws Exception {
		return processUafOperationWithListener(context, requestCode, message, listener);
	}

	/**
	 * 03-3. Check the Deregistration result delivered by the FIDO Client
	 * @return true if the intent reports no error
	 */
	public static boolean getDeregistrationResponse(Intent data) {
		// Deregistration has no send step; success is judged only from the intent, which must have
		// type UAF_OPERATION_RESULT and error code 0.
		return getIntentErrorCode(data, "UAF_OPERATION_RESULT") == 0;
	}
	
	/**
	 * 04-1. Check App Policy of current device (FIDO Client operation)
	 */
	public static boolean checkPolicy(Activity activity, int requestCode, String message) {
		if (activity == null) {
			Log.w(TAG, "activity is null");
			return false;
		}
		UafMessage msg;
		try {
			// The message is parsed before any operation is built, so malformed JSON returns false
			// and starts nothing.
			msg = UafMessage.fromJson(message);
		} catch (IllegalArgumentException | IllegalStateException e) {
			Log.w(TAG, "UafMessage.fromJson(" + message + ") is failed", e);
			return false;
		}
		return Operations.newCheckPolicy(activity, msg).setRequestCode(requestCode).execute();
	}

	public static boolean checkPolicy(Context context, int requestCode, String message, OperationResultListener listener) throws Exception {
		if (context == null) {
			Log.w(TAG, "context is null");
			return false;
		}
		if (!isClientAvailable(context)) {
			return false;
		}
		setResultListener(listener);
		// Unlike the Activity overload, this one passes the raw message string unparsed, along
		// with the JSON of a ChannelBinding built with no fields set.
		return Operations.newCheckPolicyWithListener(context, message, ChannelBinding.newBuilder().build().toJson(), requestCode);
	}

	/**
	 * 04-2. Get Check Policy Response from current device (FIDO Client operation)
	 * @return true if the intent reports no error
	 */
	public static boolean getCheckPolicyResponse(Intent data) {
		return getIntentErrorCode(data, "CHECK_POLICY_RESULT") == 0;
	}

	public static void setReadTimeout(int timeout) {
		readTimeout = timeout;
	}

	public static void setTimeout(int timeout) {
		UafClient.timeout = timeout;
	}

	public static int getReadTimeout() {
		return readTimeout;
	}

	public static int getTimeout() {
		return timeout;
	}

	/**
	 * Reads the code like getIntentErrorCode but skips its componentName and intent type checks.
	 * An autherrcode of 513 returns 16 whatever errorCode holds, and an intent without errorCode
	 * returns 255.
	 */
	public static int getErrorCode(Intent data) {
		if (data == null) {
			Log.w(TAG, "data is null");
			return 255;
		}
		if (513 == data.getIntExtra("autherrcode", 0)) {
			return 16;
		}
		return data.getShortExtra("errorCode", (short) 255);
	}

	/**
	 * Shared by the registration, authentication and deregistration process methods, since the
	 * message itself carries the operation. It returns false on a null activity or unparseable
	 * JSON, and otherwise returns execute's result.
	 */
	public static boolean processUafOperation(Activity activity, int requestCode, String message) {
		Log.v(TAG, "processUafRequest");
		if (activity == null) {
			Log.w(TAG, "activity is null");
			return false;
		}
		UafMessage msg = null;
		try {
			msg = UafMessage.fromJson(message);
		} catch (IllegalArgumentException | IllegalStateException e) {
			Log.w(TAG, "UafMessage.fromJson(" + message + ") is failed", e);
			return false;
		}
		// The channel binding is built with no fields set and sent as JSON with the message.
		ChannelBinding cb = ChannelBinding.newBuilder()
				.build();
		return Operations.newProcessUafOperation(activity, msg, cb.toJson()).setRequestCode(requestCode).execute();
	}

	/**
	 * A null context returns false before the availability check, which would otherwise call
	 * ClientSelector with it.
	 */
	public static boolean processUafOperationWithListener(Context context, int requestCode, String message, OperationResultListener listener) throws Exception {
		if (context == null) {
			Log.w(TAG, "context is null");
			return false;
		}
		if (!isClientAvailable(context)) {
			return false;
		}
		setResultListener(listener);
		return Operations.newProcessUafOperationWithListener(context, message, ChannelBinding.newBuilder().build().toJson(), requestCode);
	}

	/**
	 * Every failure returns null instead of throwing: an invalid URL, a context or request that
	 * fails to build, no HTTP reply, or a reply that does not parse.
	 */
	public static ReturnUafRequest getUafRequest(String operation, String uri, String context) {
		Log.v(TAG, "getUafRequest");
		if (!URLUtil.isValidUrl(uri)) {
			Log.w(TAG, "Uri is invalid");
			return null;
		}
		String contextMessage;
		try {
			// With a null context string, setContext receives null and the request is built
			// without a context.
			contextMessage = context != null ? com.samsung.sds.fido.uaf.message.transport.context.Context.newBuilder(null, context).build().toJson()
					: null;
		} catch (IllegalStateException e) {
			Log.w(TAG, "Context occurs IllegalStateException");
			return null;
		}
		String connectUafRequest = null;
		try {
			connectUafRequest = GetUafRequest.newBuilder().setOperation(operation).setContext(contextMessage).build().toJson();
		} catch (IllegalStateException e) {
			Log.w(TAG, "GetUafRequest occurs IllegalStateException");
			return null;
		}
		Log.v(TAG, "POST GetUafRequest: " + connectUafRequest);
		// A new HttpClient is made for each call, so the timeouts are read at this moment.
		final HttpClient uafHttpClient = HttpClient.create("O2RPC/1.0");
		uafHttpClient.setReadTimeout(getReadTimeout());
		uafHttpClient.setConnectTimeout(getTimeout());
		final String uafRequest = uafHttpClient.postMessage(uri, connectUafRequest);
		if (uafRequest == null) {
			Log.w(TAG, "POST GetUafRequestJson returned null");
			return null;
		}
		Log.d(TAG, "POST GetUafRequestJson returned: " + uafRequest);
		try {
			com.samsung.sds.fido.uaf.message.transport.ReturnUafRequest gur = com.samsung.sds.fido.uaf.message.transport.ReturnUafRequest
					.fromJson(uafRequest);
			// The headers come from the same client that made the post, so they belong to this
			// reply.
			return new ReturnUafRequest(gur, uafHttpClient.getHeaders());
		} catch (IllegalArgumentException | IllegalStateException e) {
			Log.w(TAG, "ReturnUafRequest.fromJson(" + uafRequest + ") is failed", e);
			return null;
		}
	}

	/**
	 * Checks run in this order: activity, URL, result intent, message extra, context, then request
	 * body, and each failure returns null. The HTTP post happens only after all of them pass.
	 */
	public static ServerResponse sendUafResponse(String uri, Intent data, String context, Activity activity) {
		Log.v(TAG, "sendUafResponse");
		if (activity == null) {
			Log.w(TAG, "activity is null");
			return null;
		}
		if (!URLUtil.isValidUrl(uri)) {
			Log.w(TAG, "Uri is invalid");
			return null;
		}
		// A null intent reaches getIntentErrorCode, which returns 255, so data is non-null when
		// getStringExtra runs below.
		if (getIntentErrorCode(data, "UAF_OPERATION_RESULT") != 0) {
			return null;
		}
		final String msgFromIntent = data.getStringExtra("message");
		if (msgFromIntent == null) {
			Log.w(TAG, "Intent does not contain message");
			return null;
		}
		UafMessage msgReceived = null;
		try {
			msgReceived = UafMessage.fromJson(msgFromIntent);
		} catch (IllegalArgumentException | IllegalStateException e) {
			Log.w(TAG, "UafMessage.fromJson(" + msgFromIntent + ") is failed", e);
			return null;
		}
		final String mergedContextJson;
		try {
			mergedContextJson = context != null
					? com.samsung.sds.fido.uaf.message.transport.context.Context.newBuilder(null, context).build().toJson() : null;
		} catch (IllegalStateException e) {
			Log.w(TAG, "Context occurs IllegalStateException");
			return null;
		}
		final String suafJson;
		try {
			// Only the UAF protocol message taken from the client's reply is forwarded, wrapped
			// with the optional context.
			suafJson = SendUafResponse.newBuilder(msgReceived.getUafProtocolMessage()).setContext(mergedContextJson).build().toJson();
		} catch (IllegalStateException e) {
			Log.w(TAG, "sendUafResponse builder occurs IllegalStateException");
			return null;
		}
		Log.v(TAG, "POST SendUafResponse: " + suafJson);
		final HttpClient httpClient = HttpClient.create("O2RPC/1.0");
		httpClient.setReadTimeout(getReadTimeout());
		httpClient.setConnectTimeout(getTimeout());
		final String resFromServer = httpClient.postMessage(uri, suafJson);
		if (resFromServer == null) {
			Log.w(TAG, "POST SendUafResponse returned null");
			return null;
		}
		Log.v(TAG, "POST SendUafResponse returned: " + resFromServer);
		final ServerResponse serverResponse;
		try {
			com.samsung.sds.fido.uaf.message.transport.ServerResponse serverResponseMessage = com.samsung.sds.fido.uaf.message.transport.ServerResponse
					.fromJson(resFromServer);
			serverResponse = new ServerResponse(serverResponseMessage, httpClient.getHeaders());
		} catch (IllegalArgumentException | IllegalStateException e) {
			Log.w(TAG, "ServerResponse.fromJson(" + resFromServer + ") is failed", e);
			return null;
		}
		// The FIDO client is told the server's status code. If that notification fails, the caller
		// gets null even though the server has already answered.
		if (!Operations.newNotifyUafResult(activity, serverResponse.getStatusCode(), msgReceived).execute()) {
			return null;
		}
		return serverResponse;
	}

	/**
	 * This method validates the error code received from intent data:
	 * checks for null data, the component name, the intent type and the
	 * authenticator error code, then returns the error code.
	 */
	public static int getIntentErrorCode(Intent data, String intentType) {
		// Worked case for intentType "CHECK_POLICY_RESULT": an intent with any componentName, a
		// matching UAFIntentType, autherrcode 513 returns 16. The same intent with no autherrcode
		// and no errorCode returns 255. componentName is checked only for presence, not for its
		// value.
		if (data == null) {
			Log.w(TAG, "data is null");
			return 255;
		}
		final String componentName = data.getStringExtra("componentName");
		if (componentName == null) {
			Log.w(TAG, "Intent received from invalid FIDO Client: " + componentName);
			return 255;
		}
		final String calledIntentType = data.getStringExtra("UAFIntentType");
		if (calledIntentType == null || !intentType.equals(calledIntentType)) {
			Log.w(TAG, "Invalid intent type: " + calledIntentType);
			return 255;
		}
		if (513 == data.getIntExtra("autherrcode", 0)) {
			return 16;
		}
		return data.getShortExtra("errorCode", (short) 255);
	}
}
