package com.samsung.sds.fido.uaf.client.sdk;

import android.util.Log;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * This class contains discovery data of a UAF client.
 * 
 */
public class DiscoveryData {
	/**
	 * The tag used to identify the source of a log message.
	 */
	public static final String tag = DiscoveryData.class.getSimpleName();

	/**
	 * The discovery data that this discovery data object abstract.
	 */
	public final com.samsung.sds.fido.uaf.client.common.message.DiscoveryData discoveryData;

	/**
	 * Creates a newly created {@code DiscoveryData} object for the specified
	 * {@code DiscoveryData} object.
	 * 
	 * @param discoveryData
	 *            specified discovery data.
	 */
	public DiscoveryData(com.samsung.sds.fido.uaf.client.common.message.DiscoveryData discoveryData) {
		// Rejects null with IllegalArgumentException, so the field below is never null.
		Preconditions.checkArgument(discoveryData != null, "discoveryData is null");

		this.discoveryData = discoveryData;
	}

	/**
	 * Returns information about the versions that are supported.
	 * 
	 * @return information about the versions that are supported.
	 */
	public List<Version> getSupportedUAFVersionList() {
		// A null source list returns null; entries the Version wrapper rejects are logged and
		// skipped, so the result may be shorter than the source.
		List<com.samsung.sds.fido.uaf.message.common.Version> versionList =
			discoveryData.getSupportedUAFVersionList();
		if (versionList == null) {
			return null;
		}

		List<Version> vList = new ArrayList<>();
		for (com.samsung.sds.fido.uaf.message.common.Version v : versionList) {
			try {
				vList.add(new Version(v));
			} catch (IllegalArgumentException e) {
				/*
				 * Ignore exception. v is null.
				 */
				Log.w(tag, "getSupportedUAFVersionList is failed. version is null.", e);
			}
		}
		return vList;
	}

	/**
	 * Returns the vendor of the UAF client.
	 * 
	 * @return the vendor of the UAF client.
	 */
	public String getClientVendor() {
		return discoveryData.getClientVendor();
	}

	/**
	 * Returns information about the version of the UAF client.
	 * 
	 * @return information about the version of the UAF client.
	 */
	public Version getClientVersion() {
		try {
			// When the wrapper rejects the client version, this logs and returns null instead of
			// throwing.
			return new Version(discoveryData.getClientVersion());
		} catch (IllegalArgumentException e) {
			/*
			 * Ignore exception. version is null.
			 */
			Log.w(tag, "getClientVersion is failed. version is null.", e);
			return null;
		}
	}

	/**
	 * Returns a list of {@code AvailableAuthenticator}s.
	 * 
	 * @return a list of {@code AvailableAuthenticator}s.
	 */
	public List<Authenticator> getAvailableAuthenticatorList() {
		List<com.samsung.sds.fido.uaf.client.common.message.Authenticator> availableAuthenticatorList =
			discoveryData.getAvailableAuthenticatorList();
		if (availableAuthenticatorList == null) {
			return null;
		}

		List<Authenticator> aList = new ArrayList<>();
		// A null authenticator makes the Authenticator constructor throw; it is logged and left
		// out rather than failing the whole list.
		for (com.samsung.sds.fido.uaf.client.common.message.Authenticator authenticator : availableAuthenticatorList) {
			try {
				aList.add(new Authenticator(authenticator));
			} catch (IllegalArgumentException e) {
				/*
				 * Ignore exception. authenticator is null.
				 */
				Log.w(tag, "getAvailableAuthenticatorList is failed. authenticator is null.", e);
			}
		}

		return aList;
	}

	@Override
	public String toString() {
		// Uses the wrapped values directly, so nested entries print in their own format, not
		// through these wrappers.
		return "DiscoveryData{" +
			"supportedUAFVersions=" + discoveryData.getSupportedUAFVersionList() +
			", clientVendor='" + discoveryData.getClientVendor() + '\'' +
			", clientVersion=" + discoveryData.getClientVersion() +
			", availableAuthenticators=" + discoveryData.getAvailableAuthenticatorList() +
			'}';
	}
}
