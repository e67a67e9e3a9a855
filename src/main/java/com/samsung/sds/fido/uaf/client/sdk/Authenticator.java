package com.samsung.sds.fido.uaf.client.sdk;

import android.util.Log;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * This class contains information about an authenticator.
 * 
 */
public class Authenticator {
	/**
	 * The tag used to identify the source of a log message.
	 */
	public static final String tag = Authenticator.class.getSimpleName();

	/**
	 * The authenticator that this authenticator object abstract.
	 */
	public final com.samsung.sds.fido.uaf.client.common.message.Authenticator authenticator;

	/**
	 * Creates a newly created {@code Authenticator} object for the specified
	 * {@code Authenticator} object.
	 * 
	 * @param authenticator
	 *            specified authenticator.
	 */
	public Authenticator(com.samsung.sds.fido.uaf.client.common.message.Authenticator authenticator) {
		// Rejects null with IllegalArgumentException; DiscoveryData.getAvailableAuthenticatorList
		// catches that exception to leave null entries out of its list.
		Preconditions.checkArgument(authenticator != null, "authenticator is null");

		this.authenticator = authenticator;
	}

	/**
	 * Returns the attestation authentication identifier.
	 * 
	 * @return the attestation authentication identifier.
	 */
	public String getAaid() {
		return authenticator.getAaid();
	}

	/**
	 * Returns the description of the authenticator.
	 * 
	 * @return the description of the authenticator.
	 */
	public String getDescription() {
		return authenticator.getDescription();
	}

	/**
	 * Returns Base64 url-safe encoded string of base information about an icon.
	 * 
	 * @return Base64 url-safe encoded string of base information about an icon.
	 */
	public String getIcon() {
		return authenticator.getIcon();
	}

	/**
	 * Returns the supported version list.
	 * 
	 * @return the supported version list.
	 */
	public List<Version> getSupportedUafVersionList() {
		// A null source list comes back as null, not as an empty list, so callers must tell the
		// two apart.
		List<com.samsung.sds.fido.uaf.message.common.Version> versionList =
			authenticator.getSupportedUafVersionList();
		if (versionList == null) {
			return null;
		}

		// A fresh list on each call. Entries whose Version wrapper throws IllegalArgumentException
		// are logged and left out, so the result can be shorter than the source.
		List<Version> vList = new ArrayList<>();
		for (com.samsung.sds.fido.uaf.message.common.Version v : versionList) {
			try {
				vList.add(new Version(v));
			} catch (IllegalArgumentException e) {
				/*
				 * Ignore exception. version is null.
				 */
				Log.w(tag, "getSupportedUafVersionList is failed. version is null.", e);
			}
		}
		return vList;
	}

	/**
	 * Returns bitwise OR combination of values of enumerated type
	 * {@link UserVerification} which reflect the potentially supported methods
	 * of a vendor to verify a user.
	 * 
	 * @return bitwise OR combination of values of enumerated type
	 *         {@link UserVerification} which reflect the potentially supported
	 *         methods of a vendor to verify a user.
	 */
	public int getUserVerification() {
		// The raw flag int is returned as received; nothing here splits it into single methods.
		return authenticator.getUserVerification();
	}

	/**
	 * Returns the key protection type.
	 * 
	 * @return the key protection type.
	 */
	public short getKeyProtection() {
		return authenticator.getKeyProtection();
	}

	/**
	 * Returns the matcher protection.
	 * 
	 * @return the matcher protection.
	 */
	public short getMatcherProtection() {
		return authenticator.getMatcherProtection();
	}

	/**
	 * Returns bitwise OR combination of values of enumerated type
	 * {@link AuthenticatorAttachmentHint} which reflect the authenticator
	 * attachment.
	 * 
	 * @return bitwise OR combination of values of enumerated type
	 *         {@link AuthenticatorAttachmentHint} which reflect the
	 *         authenticator attachment.
	 */
	public int getAttachmentHint() {
		return authenticator.getAttachmentHint();
	}

	/**
	 * Returns bitwise OR combination of values of enumerated type
	 * {@link TransactionConfirmationDisplay} which reflect this authenticator's
	 * transaction confirmation display.
	 * 
	 * @return the transaction confirmation display.
	 */
	public short getTcDisplay() {
		return authenticator.getTcDisplay();
	}

	/**
	 * Returns bitwise OR combination of values of enumerated type
	 * {@link AuthenticationAlgorithm} which reflect the authentication
	 * algorithm.
	 * 
	 * @return bitwise OR combination of values of enumerated type
	 *         {@link AuthenticationAlgorithm} which reflect the authentication
	 *         algorithm.
	 */
	public short getAuthenticationAlgorithm() {
		return authenticator.getAuthenticationAlgorithm();
	}

	/**
	 * Returns array of {@link AttestationType} values.
	 * 
	 * @return array of {@link AttestationType} values.
	 */
	public List<Short> getAttestationTypeList() {
		// Passed through as received, unlike the version and descriptor lists, which are
		// rewrapped.
		return authenticator.getAttestationTypeList();
	}

	/**
	 * Returns identifier of assertion scheme used by this authenticator.
	 * 
	 * @return identifier of assertion scheme used by this authenticator.
	 */
	public String getAssertionScheme() {
		return authenticator.getAssertionScheme();
	}

	/**
	 * Returns string that identifies this authenticator to end users.
	 * 
	 * @return authenticator's title.
	 */
	public String getTitle() {
		return authenticator.getTitle();
	}

	/**
	 * Returns whether this authenticator can only be used as second factor.
	 * 
	 * @return {@code true} if this authenticator can only be used as second
	 *         factor, {@code false} otherwise.
	 */
	public boolean isSecondFactorOnly() {
		return authenticator.isSecondFactorOnly();
	}

	/**
	 * Returns the content type of the transaction confirmation display.
	 * 
	 * @return the content type of the transaction confirmation display
	 */
	public String getTcDisplayContentType() {
		return authenticator.getTcDisplayContentType();
	}

	/**
	 * Returns a list of {@link DisplayPngCharacteristicsDescriptor} values.
	 * 
	 * @return a list of {@link DisplayPngCharacteristicsDescriptor} values,
	 *         {@code null} if not applicable.
	 */
	public List<DisplayPngCharacteristicsDescriptor> getTcDisplayPNGCharacteristicList() {
		// Same conversion as the version list: null stays null, and rejected descriptors are
		// dropped with a warning.
		List<com.samsung.sds.fido.uaf.message.metadata.statement.DisplayPngCharacteristicsDescriptor> tcDisplayPNGCharacteristicList =
			authenticator.getTcDisplayPNGCharacteristicList();
		if (tcDisplayPNGCharacteristicList == null) {
			return null;
		}

		// Built anew on each call, so adding to or removing from it does not change the wrapped
		// authenticator's list.
		List<DisplayPngCharacteristicsDescriptor> pngCharDescriotorList = new ArrayList<>();
		for (com.samsung.sds.fido.uaf.message.metadata.statement.DisplayPngCharacteristicsDescriptor e : tcDisplayPNGCharacteristicList) {
			try {
				pngCharDescriotorList.add(new DisplayPngCharacteristicsDescriptor(e));
			} catch (IllegalArgumentException ex) {
				/*
				 * Ignore exception. e is null.
				 */
				Log.w(tag, "getTcDisplayPNGCharacteristicList is failed. descriptor is null.", ex);
			}
		}
		return pngCharDescriotorList;
	}

	/**
	 * Returns a list of {@code UAFSupportedExtensionIDs} responses.
	 * 
	 * @return a list of {@code UAFSupportedExtensionIDs} responses.
	 */
	public List<String> getSupportedExtensionIdList() {
		// Passed through as received, without wrapping.
		return authenticator.getSupportedExtensionIdList();
	}

	@Override
	public String toString() {
		// Prints the wrapped values and lists directly, not the wrapper types the getters return;
		// only the icon is shortened.
		return "Authenticator{" +
			"aaid='" + authenticator.getAaid() + '\'' +
			", description='" + authenticator.getDescription() + '\'' +
			", icon='" + truncate(authenticator.getIcon(), 30) + '\'' +
			", supportedUAFVersions=" + authenticator.getSupportedUafVersionList() +
			", userVerification=" + authenticator.getUserVerification() +
			", keyProtection=" + authenticator.getKeyProtection() +
			", matcherProtection=" + authenticator.getMatcherProtection() +
			", attachmentHint=" + authenticator.getAttachmentHint() +
			", tcDisplay=" + authenticator.getTcDisplay() +
			", authenticationAlgorithm=" + authenticator.getAuthenticationAlgorithm() +
			", attestationTypes=" + authenticator.getAttestationTypeList() +
			", assertionScheme='" + authenticator.getAssertionScheme() + '\'' +
			", title='" + authenticator.getTitle() + '\'' +
			", isSecondFactorOnly=" + authenticator.isSecondFactorOnly() +
			", tcDisplayContentType='" + authenticator.getTcDisplayContentType() + '\'' +
			", tcDisplayPNGCharacteristics=" + authenticator.getTcDisplayPNGCharacteristicList() +
			", supportedExtensionIDs='" + authenticator.getSupportedExtensionIdList() + '\'' +
			'}';
	}

	/**
	 * Truncates the specified {@code String} object in the given length.
	 * 
	 * @param s
	 *            the {@code String} object to truncate.
	 * @param length
	 *            the length to be truncated.
	 * @return the truncated {@code String} object.
	 */
	private String truncate(String s, int length) {
		// Null, empty or short enough strings come back unchanged. Example: a 50-character icon
		// with length 30 becomes its first 30 characters plus " ...", 34 characters in all; a
		// 30-character icon stays whole.
		return (s == null || s.isEmpty() || length >= s.length()) ? s :
			s.substring(0, length) + " ...";
	}
}
