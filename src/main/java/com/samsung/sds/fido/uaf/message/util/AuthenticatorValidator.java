/*
 * Checks an authenticator's protection and attachment bit masks in two steps: the value must pass
 * the registry class's contains test, then the individual flags must not form a forbidden
 * combination. isValidAuthenticator, isValidMatchCriteria and isValidAuthenticatorMetadata combine
 * the three per-field checks, and each field check reads its flags through isSet.
 */
package com.samsung.sds.fido.uaf.message.util;

import com.samsung.sds.fido.uaf.client.common.message.Authenticator;
import com.samsung.sds.fido.uaf.message.protocol.MatchCriteria;
import com.samsung.sds.fido.uaf.message.registry.AttachmentHint;
import com.samsung.sds.fido.uaf.message.registry.KeyProtection;
import com.samsung.sds.fido.uaf.message.registry.MatcherProtection;

public final class AuthenticatorValidator {

	/**
	 * Instantiation always throws, so the class is used only through its static methods.
	 */
	public AuthenticatorValidator() {
		throw new AssertionError();
	}

	public static boolean isValidKeyProtection(short keyProtection) {
		if (!KeyProtection.contains(keyProtection)) {
			return false;
		}

		boolean isSoftware = isSet(keyProtection, 1);
		boolean isHardware = isSet(keyProtection, 2);
		boolean isTee = isSet(keyProtection, 4);

		boolean isSecureElement = isSet(keyProtection, 8);
		boolean isRemote = isSet(keyProtection, 16);

		// Flag rules: software excludes hardware, TEE and secure element; TEE and secure element
		// each need hardware and exclude each other; remote needs at least one other flag. For
		// example 0x06 passes, while 0x05 and 0x10 fail.
		if (isSoftware && (isHardware || isTee || isSecureElement)) {
			return false;
		}
		if (isTee && (!isHardware || isSecureElement)) {
			return false;
		}
		if (isSecureElement && !isHardware) {
			return false;
		}
		if (isRemote && !(isSoftware || isHardware || isTee || isSecureElement)) {
			return false;
		}
		return true;
	}

	public static boolean isValidMatcherProtection(short matcherProtection) {
		if (!MatcherProtection.contains(matcherProtection)) {
			return false;
		}

		boolean isSoftware = isSet(matcherProtection, 1);
		boolean isOnChip = isSet(matcherProtection, 2);
		boolean isTee = isSet(matcherProtection, 4);

		// At most one of the three matcher flags may be set, so 0x02 passes and 0x06 fails.
		if (isSoftware && (isOnChip || isTee)) {
			return false;
		}
		if (isOnChip && isTee) {
			return false;
		}
		return true;
	}

	public static boolean isValidAttachmentHint(int attachmentHint) {
		if (!AttachmentHint.contains(attachmentHint)) {
			return false;
		}

		boolean isInternal = isSet(attachmentHint, 1);
		boolean isExternal = isSet(attachmentHint, 2);
		boolean isWired = isSet(attachmentHint, 4);
		boolean isWireless = isSet(attachmentHint, 8);
		boolean isNfc = isSet(attachmentHint, 16);
		boolean isBluetooth = isSet(attachmentHint, 32);
		boolean isNetwork = isSet(attachmentHint, 64);
		boolean isReady = isSet(attachmentHint, 128);
		boolean isWifiDirect = isSet(attachmentHint, 256);

		// Internal excludes every other hint, and NFC, Bluetooth and Wi-Fi Direct each require the
		// wireless flag, so 0x18 passes while 0x10 alone fails.
		if (isInternal && (isExternal || isWired || isWireless || isNfc || isBluetooth || isNetwork || isReady || isWifiDirect)) {
			return false;
		}
		if (isNfc && !isWireless) {
			return false;
		}
		if (isBluetooth && !isWireless) {
			return false;
		}
		if (isWifiDirect && !isWireless) {
			return false;
		}
		return true;
	}

	public static boolean isValidAuthenticator(Authenticator authenticatorInfo) {
		return isValidKeyProtection(authenticatorInfo.getKeyProtection())
				&& isValidMatcherProtection(authenticatorInfo.getMatcherProtection())
				&& isValidAttachmentHint(authenticatorInfo.getAttachmentHint());
	}

	/**
	 * Fields left null in the criteria are skipped, so criteria with all three null are valid.
	 * Present values are unboxed and checked the same way as an authenticator's.
	 */
	public static boolean isValidMatchCriteria(MatchCriteria matchCriteria) {

		Short keyProtection = matchCriteria.getKeyProtection();
		if (keyProtection != null && !isValidKeyProtection(keyProtection)) {
			return false;
		}

		Short matcherProtection = matchCriteria.getMatcherProtection();
		if (matcherProtection != null && !isValidMatcherProtection(matcherProtection)) {
			return false;
		}

		Integer attachmentHint = matchCriteria.getAttachmentHint();
		if (attachmentHint != null && !isValidAttachmentHint(attachmentHint)) {
			return false;
		}
		return true;
	}

	public static boolean isValidAuthenticatorMetadata(short keyProtection, short matcherProtection, int attachmentHint) {
		return isValidKeyProtection(keyProtection) && isValidMatcherProtection(matcherProtection)
				&& isValidAttachmentHint(attachmentHint);
	}

	/**
	 * True when any bit of mask is set in bits. The callers pass single-bit masks, so in practice
	 * it tests one flag.
	 */
	public static boolean isSet(int bits, int mask) {
		return (bits & mask) != 0;
	}
}
