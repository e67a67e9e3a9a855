/*
 * Sends HTTPS GET and POST requests through Restlet's ClientResource and returns the response body
 * as text, or null when the request, the body read or the media type check fails. Static factories
 * pick the SSL context factory (none, a prebuilt SSLContext, or a trust store of a given type) and
 * the user agent. createResource builds a fresh ClientResource with its own Context for each
 * request, filled with the instance attributes, the static connectionParameters and the agent.
 * That resource is kept in clientResource, so getLastResponse, setRequestHeader and
 * getResponseHeader act on the most recent request, and getResponseHeader expects one to have been
 * made.
 */
package com.samsung.sds.fido.uaf.client.common.http;

import android.util.Log;

import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLContext;

import org.restlet.Context;
import org.restlet.Response;
import org.restlet.data.ClientInfo;
import org.restlet.data.MediaType;
import org.restlet.data.Parameter;
import org.restlet.data.Protocol;
import org.restlet.data.Header;
import org.restlet.engine.ssl.DefaultSslContextFactory;
import org.restlet.engine.ssl.SslContextFactory;
import org.restlet.representation.Representation;
import org.restlet.representation.StringRepresentation;
import org.restlet.resource.ClientResource;
import org.restlet.resource.ResourceException;
import org.restlet.util.Series;

public class RestClient {

	public static final String TAG = "RestClient";

	public static final String USER_AGENT_OXYGEN = "O2C/1.0"; // Oxygen Client
	public static final String USER_AGENT_RP = "O2RPC/1.0"; // Oxygen RP Client

	/**
	 * Static and shared by every RestClient, restricting connections to TLSv1.2 and the listed
	 * cipher suites; each suite is added under the same "enabledCipherSuites" name, so the series
	 * holds one entry per suite.
	 */
	public static final Series<Parameter> connectionParameters = new Series<>(Parameter.class);
	static {
		connectionParameters.add(new Parameter("enabledProtocols", "TLSv1.2"));
		connectionParameters.add(new Parameter("enabledCipherSuites", "TLS_RSA_WITH_AES_128_CBC_SHA"));
		connectionParameters.add(new Parameter("enabledCipherSuites", "TLS_DHE_DSS_WITH_AES_128_GCM_SHA256"));
		connectionParameters.add(new Parameter("enabledCipherSuites", "TLS_DHE_DSS_WITH_AES_256_GCM_SHA384"));
		connectionParameters.add(new Parameter("enabledCipherSuites", "TLS_DHE_RSA_WITH_AES_128_GCM_SHA256"));
		connectionParameters.add(new Parameter("enabledCipherSuites", "TLS_DHE_RSA_WITH_AES_256_GCM_SHA384"));
		connectionParameters.add(new Parameter("enabledCipherSuites", "TLS_ECDH_ECDSA_WITH_AES_128_GCM_SHA256"));
		connectionParameters.add(new Parameter("enabledCipherSuites", "TLS_ECDH_ECDSA_WITH_AES_256_GCM_SHA384"));
		connectionParameters.add(new Parameter("enabledCipherSuites", "TLS_ECDH_RSA_WITH_AES_128_GCM_SHA256"));
		connectionParameters.add(new Parameter("enabledCipherSuites", "TLS_ECDH_RSA_WITH_AES_256_GCM_SHA384"));
		connectionParameters.add(new Parameter("enabledCipherSuites", "TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256"));
		connectionParameters.add(new Parameter("enabledCipherSuites", "TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384"));
		connectionParameters.add(new Parameter("enabledCipherSuites", "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256"));
		connectionParameters.add(new Parameter("enabledCipherSuites", "TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384"));
		connectionParameters.add(new Parameter("enabledCipherSuites", "TLS_RSA_WITH_AES_128_GCM_SHA256"));
		connectionParameters.add(new Parameter("enabledCipherSuites", "TLS_RSA_WITH_AES_256_GCM_SHA384"));
	}

	/**
	 * Null when built by newRestClient(String), in which case createResource adds no
	 * sslContextFactory attribute and Restlet's own SSL setup applies.
	 */
	public final SslContextFactory sslContextFactory;
	public String userAgent;

	public ClientResource clientResource;
	/**
	 * Per-instance map installed as the attributes of each new Context; the constructor seeds
	 * "protocol" and createResource adds "sslContextFactory" when one exists.
	 */
	public Map<String, Object> attributes = new HashMap<>();

	public RestClient(final SslContextFactory sslContextFactory, final String userAgent) {
		this.sslContextFactory = sslContextFactory;
		this.attributes.put("protocol", "TLSv1.2");
		this.userAgent = userAgent;
	}

	public static RestClient newRestClient(final String userAgent) {
		return new RestClient(null, userAgent);
	}

	/**
	 * Pairs the prebuilt context with the Oxygen client agent; the overload taking a user agent
	 * uses PrebuiltSslContextFactoryAlt instead.
	 */
	public static RestClient newRestClient(final SSLContext sslContext) {
		return new RestClient(new PrebuiltSslContextFactory(sslContext), RestClient.USER_AGENT_OXYGEN);
	}

	public static RestClient newRestClient(final SSLContext sslContext, final String userAgent) {
		return new RestClient(new PrebuiltSslContextFactoryAlt(sslContext), userAgent);
	}

	public static RestClient newRestClientFromJks(final String trustStorePath, final String trustStorePassword) {
		return newRestClient(trustStorePath, trustStorePassword, "JKS");
	}

	public static RestClient newRestClientFromBks(final String trustStorePath, final String trustStorePassword) {
		return newRestClient(trustStorePath, trustStorePassword, "BKS");
	}

	/**
	 * Builds a DefaultSslContextFactory from the trust store path, password and type; the key
	 * store path, provider and type are set to null so only trust store settings are configured.
	 * The JKS and BKS helpers call this with their type name.
	 */
	public static RestClient newRestClient(final String trustStorePath, final String trustStorePassword, final String trustStoreType) {
		final DefaultSslContextFactory sslContextFactory = new DefaultSslContextFactory();
		sslContextFactory.setTrustStorePath(trustStorePath);
		sslContextFactory.setTrustStorePassword(trustStorePassword);
		sslContextFactory.setTrustStoreType(trustStoreType);
		sslContextFactory.setKeyStorePath(null);
		sslContextFactory.setKeyStoreProvider(null);
		sslContextFactory.setKeyStoreType(null);
		return new RestClient(sslContextFactory, RestClient.USER_AGENT_OXYGEN);
	}

	@SuppressWarnings("null")
	public Response getLastResponse() {
		// Null until the first get or post has created a resource.
		if (this.clientResource == null) {
			return null;
		}
		return this.clientResource.getResponse();
	}

	private ClientResource createResource(final String protocolAndUri, final MediaType acceptMediaType) {
		final ClientResource clientResource = new ClientResource(new Context(), protocolAndUri);

		if (this.sslContextFactory != null) {
			this.attributes.put("sslContextFactory", this.sslContextFactory);
		}
		clientResource.getContext().setAttributes(this.attributes);
		clientResource.getContext().setParameters(connectionParameters);

		final ClientInfo clientInfo = new ClientInfo();
		clientInfo.setAgent(this.userAgent);
		clientResource.setClientInfo(clientInfo);

		clientResource.setRequestEntityBuffering(true);
		clientResource.setProtocol(Protocol.HTTPS);

		clientResource.accept(acceptMediaType);

		return clientResource;
	}

	/**
	 * Registers the name with Restlet, using it as both the name and the description, and returns
	 * the resulting MediaType.
	 */
	private MediaType toMediaType(final String mediaTypeName) {
		return MediaType.register(mediaTypeName, mediaTypeName);
	}

	public String get(final String protocolAndUri, final String acceptMediaTypeName) {
		return fetchText(protocolAndUri, acceptMediaTypeName, true);
	}

	public String getFollowingRedirects(final String protocolAndUri, final String acceptMediaTypeName) {
		return fetchText(protocolAndUri, acceptMediaTypeName, false);
	}

	/**
	 * Null uri or accept type throws IllegalArgumentException from Preconditions. The result is
	 * null on a ResourceException, on an IOException while reading the body, or when the response
	 * media type does not match; otherwise it is the body text, or "" when getText returned null.
	 */
	private String fetchText(final String protocolAndUri, final String acceptMediaTypeName, final boolean isFollowing) {
		Preconditions.checkArgument(protocolAndUri != null, "uri is null");
		Preconditions.checkArgument(acceptMediaTypeName != null, "acceptType is null");

		final MediaType acceptMediaType = this.toMediaType(acceptMediaTypeName);

		// Replacing clientResource here means later calls to getLastResponse and getResponseHeader
		// see this request.
		this.clientResource = this.createResource(protocolAndUri, acceptMediaType);
		this.clientResource.setFollowingRedirects(isFollowing);

		final String result;
		try {
			final Representation responseEntity = this.clientResource.get();
			result = responseEntity.getText();
		} catch (final ResourceException e1) {
			Log.w(RestClient.TAG, this.clientResource.getResponse().getStatus() + ": " + e1.getMessage());
			return null;
		} catch (final IOException e2) {
			Log.w(RestClient.TAG, "Failed to get the response body: " + e2.getMessage());
			return null;
		}

		// The body has already been read at this point, so a response of the wrong type is read
		// and then discarded.
		if (!checkMediaType(acceptMediaType, this.clientResource.getResponseEntity().getMediaType())) {
			return null;
		}

		return result != null ? result : "";
	}

	/**
	 * Same result rules as fetchText, with four non-null arguments checked by Preconditions; the
	 * body is sent as a StringRepresentation tagged with requestContentType.
	 */
	@SuppressWarnings("null")
	public String post(final String uri,
					   final String value,
					   final String requestContentType,
					   final String acceptMediaTypeName) {

		Preconditions.checkArgument(uri != null, "uri is null");
		Preconditions.checkArgument(value != null, "body is null");
		Preconditions.checkArgument(requestContentType != null, "contentType is null");
		Preconditions.checkArgument(acceptMediaTypeName != null, "acceptType is null");

		final MediaType acceptMediaType = this.toMediaType(acceptMediaTypeName);

		this.clientResource = this.createResource(uri, acceptMediaType);

		final Representation requestBody = new StringRepresentation(value, this.toMediaType(requestContentType));

		Representation responseEntity = null;
		String result = null;
		try {
			responseEntity = this.clientResource.post(requestBody);
			result = responseEntity.getText();
		} catch (final ResourceException e) {
			Log.w(RestClient.TAG, this.clientResource.getResponse().getStatus() + ": " + e.getMessage()
																							+ ", Cause: "
																							+ (e.getCause() != null ? e.getCause().getMessage() : "Unknown"));
			return null;
		} catch (final IOException e1) {
			Log.w(RestClient.TAG, "Failed to get the response body: " + e1.getMessage());
			return null;
		} finally {
			requestBody.release();
		}

		// A missing response media type is logged with both types and rejected here, before
		// checkMediaType runs.
		if (this.clientResource.getResponseEntity().getMediaType() == null) {
			Log.w(RestClient.TAG, String.valueOf(this.clientResource.getResponseEntity().getMediaType()) + " != " + acceptMediaType);
			return null;
		}

		if (!this.checkMediaType(acceptMediaType, this.clientResource.getResponseEntity().getMediaType())) {
			return null;
		}

		return result != null ? result : "";
	}

	/**
	 * Compares main and sub types case-insensitively; with accept type application/fido+uaf, a
	 * response of APPLICATION/FIDO+UAF passes, while application/json fails on the sub type and
	 * null fails at once.
	 */
	private boolean checkMediaType(final MediaType acceptMediaType, final MediaType responseMediaType) {
		if (responseMediaType == null) {
			Log.w(RestClient.TAG, "responseMediaType is null");
			return false;
		}

		if (!responseMediaType.getMainType().equalsIgnoreCase(acceptMediaType.getMainType())
				|| !responseMediaType.getSubType().equalsIgnoreCase(acceptMediaType.getSubType())) {
			Log.w(RestClient.TAG, "responseMediaType is mismatched."
									+ "(responseMediaType=" + responseMediaType + ", acceptMediaType=" + acceptMediaType + ")");
			return false;
		}

		return true;
	}

	/**
	 * Shorthand for a FIDO UAF exchange: the body is sent as "application/fido+uaf; charset=utf-8"
	 * and the reply must be application/fido+uaf.
	 */
	public String post(final String uri, final String value) {
		return this.post(uri, value, "application/fido+uaf; charset=utf-8", "application/fido+uaf");
	}

	/**
	 * Returns false when no request has created a resource yet. Otherwise it reuses the header
	 * series stored under Restlet's "org.restlet.http.headers" request attribute, or a new one,
	 * appends every entry of customHeaders, and stores the series back under the same key; headers
	 * already present are kept alongside the new ones.
	 */
	@SuppressWarnings({ "unchecked" })
	public boolean setRequestHeader(final Map<String, String> customHeaders) {
		if (this.clientResource == null) {
			return false;
		}

		final Map<String, Object> reqAttrs = this.clientResource.getRequestAttributes();
		Series<Header> headers = (Series<Header>) reqAttrs.get("org.restlet.http.headers");
		if (headers == null) {
			headers = new Series<>(Header.class);
		}

		for (final String key : customHeaders.keySet()) {
			headers.add(new Header(key, customHeaders.get(key)));
		}

		this.clientResource.getRequestAttributes()
						   .put("org.restlet.http.headers", headers);

		return true;
	}

	/**
	 * Reads the header series from the last response's attributes and returns null when it is
	 * absent or empty. Each header name becomes one map key holding the string that
	 * Series.getValues gives for all values under that name.
	 */
	@SuppressWarnings({ "unchecked" })
	public Map<String, String> getResponseHeader() {
		final Map<String, Object> attrs = this.clientResource.getResponse().getAttributes();
		final Series<Header> headers = (Series<Header>) attrs.get("org.restlet.http.headers");
		if (headers == null || headers.isEmpty()) {
			return null;
		}

		final Map<String, String> responseHeaders = new HashMap<>();
		final Set<String> headerNames = headers.getNames();
		for (final String name : headerNames) {
			final String values = headers.getValues(name);
			responseHeaders.put(name, values);
		}

		return responseHeaders;
	}
}
