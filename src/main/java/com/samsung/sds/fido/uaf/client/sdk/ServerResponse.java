package com.samsung.sds.fido.uaf.client.sdk;

import android.util.Log;

import com.google.common.base.Preconditions;
import com.samsung.sds.fido.uaf.message.transport.UafStatusCode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This class contains response to a request made to an UAF server.
 * 
 */
public class ServerResponse {
	/**
	 * The tag used to identify the source of a log message.
	 */
	public static final String tag = ServerResponse.class.getSimpleName();

	/**
	 * The server-response that this server-response object abstract.
	 */
	public final com.samsung.sds.fido.uaf.message.transport.ServerResponse serverResponse;

	/**
	 * The response header to the server-response.
	 */
	final public Map<String, String> responseHeader;

	/**
	 * Creates a newly created {@code ServerResponse} object for the specified
	 * {@code ServerResponse} object.
	 * 
	 * @param serverResponse
	 *            specified server-response.
	 * @param responseHeader
	 *            the response header to the server-response.
	 */
	public ServerResponse(com.samsung.sds.fido.uaf.message.transport.ServerResponse serverResponse, Map<String, String> responseHeader) {
		// Only the response is checked; the header map may be null and is kept by reference.
		Preconditions.checkArgument(serverResponse != null, "serverResponse is null");

		this.serverResponse = serverResponse;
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
		// Raw status int; toString turns it into a name through UafStatusCode.
		return serverResponse.getStatusCode();
	}

	/**
	 * Returns a description of result. this string should only reflect the
	 * status, and only when the string is not empty should it be shown to the
	 * user.
	 * 
	 * @return a description of result.
	 */
	public String getDescription() {
		return serverResponse.getDescription();
	}

	/**
	 * Returns the additional tokens.
	 * 
	 * @return the additional tokens.
	 */
	public List<Token> getAdditionalTokenList() {
		// A null token list returns null; an empty list returns an empty one.
		List<com.samsung.sds.fido.uaf.message.transport.Token> additionalToken =
			serverResponse.getAdditionalTokenList();
		if (additionalToken == null) {
			return null;
		}

		// A new list on each call. Null tokens make the Token constructor throw, so they are
		// logged and dropped, and the result can be shorter than the source.
		List<Token> tList = new ArrayList<>();
		for (com.samsung.sds.fido.uaf.message.transport.Token t : additionalToken) {
			try {
				tList.add(new Token(t));
			} catch (IllegalArgumentException e) {
				/*
				 * Ignore exception. token is null.
				 */
				Log.w(tag, "getAdditionalTokenList is failed. token is null.", e);
			}
		}
		return tList;
	}

	/**
	 * Returns an HTTP 302 redirection.
	 * 
	 * @return an HTTP 302 redirection.
	 */
	public String getLocation() {
		return serverResponse.getLocation();
	}

	/**
	 * Returns post data for an HTTP 302 redirection.
	 * 
	 * @return post data for an HTTP 302 redirection.
	 */
	public String getPostData() {
		return serverResponse.getPostData();
	}

	/**
	 * Returns the next UAF request to be executed by a UAF client.
	 * 
	 * @return the next UAF request to be executed by a UAF client.
	 */
	public String getNewUafRequest() {
		return serverResponse.getNewUafRequest();
	}

	/**
	 * Returns the response header to the server-response.
	 * 
	 * @return the response header to the server-response.
	 */
	public Map<String, String> getResponseHeader() {
		// The same map the constructor received, not a copy.
		return responseHeader;
	}

	@Override
	public String toString() {
		// Quoted fields print as 'null' when they are null; the response header is left out.
		return "ServerResponse{" +
			"statusCode=" + UafStatusCode.stringValueOf(serverResponse.getStatusCode()) +
			", description='" + serverResponse.getDescription() + '\'' +
			", additionalTokens=" + serverResponse.getAdditionalTokenList() +
			", location='" + serverResponse.getLocation() + '\'' +
			", postData='" + serverResponse.getPostData() + '\'' +
			", newUAFRequest='" + serverResponse.getNewUafRequest() + '\'' +
			'}';
	}
}
