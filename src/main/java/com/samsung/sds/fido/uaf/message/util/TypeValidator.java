/*
 * Static format and range checks for protocol string and number fields, built on regular
 * expressions, Guava base64url decoding and closed ranges.
 */
package com.samsung.sds.fido.uaf.message.util;

import com.google.common.collect.Range;
import com.google.common.io.BaseEncoding;

import java.util.regex.Pattern;

public final class TypeValidator {
	public static final short OCTET_MAX_VALUE = 0xFF;
	public static final int UNSIGNED_SHORT_MAX_VALUE = 0xFFFF;
	public static final long UNSIGNED_LONG_MAX_VALUE = 0xFFFFFFFFL;

	public TypeValidator() {
		throw new AssertionError();
	}

	public static boolean isValidAaid(String aaid) {
	    // Accepts exactly four hex digits, then '#', then four hex digits, in either case, for
	    // example "ABCD#0123".
	    return aaid.matches("\\p{XDigit}{4}#\\p{XDigit}{4}");
	}

	public static boolean isValidKeyId(String keyId) {
	    try {
			// Undecodable input is caught and reported as false; otherwise the decoded byte count
			// must be between 32 and 2048 inclusive.
			byte[] decoded = BaseEncoding.base64Url().decode(keyId);
			return Range.closed(32, 2048).contains(decoded.length);
		} catch (IllegalArgumentException e) {
			return false;
		}
	}

	public static boolean isValidServerChallenge(String serverChallenge) {
	    try {
			byte[] decoded = BaseEncoding.base64Url().decode(serverChallenge);
			return Range.closed(8, 64).contains(decoded.length);
		} catch (IllegalArgumentException e) {
			return false;
		}
	}

	public static boolean isOctet(short value) {
		try {
			return Range.closed((short)0, OCTET_MAX_VALUE).contains((value));

		} catch (IllegalArgumentException e) {
			return false;
		}
	}

	public static boolean isUnsignedShort(int value) {
		try {
			return Range.closed(0, UNSIGNED_SHORT_MAX_VALUE).contains(value);
		} catch (IllegalArgumentException e) {
			return false;
		}
	}

	public static boolean isUnsignedLong(long value) {
		try {
			// The upper bound is 2^32 - 1, so this checks the unsigned 32-bit range.
			return Range.closed(0L, UNSIGNED_LONG_MAX_VALUE).contains(value);
		} catch (IllegalArgumentException e) {
			return false;
		}
	}

	public static boolean isValidIso8601Date(String dateString) {
		// Checks only YYYY-MM-DD digit patterns, so day 31 passes for every month.
		return dateString.matches("^[0-9]{4}-(0[1-9]|1[0-2])-(0[1-9]|[1-2][0-9]|3[0-1])$");
	}

	public static boolean isValidTrustedFacetId(String trustedFacetId) {
		Pattern url = Pattern.compile(
                "^(https:\\/\\/)?([\\da-z\\.-]+)\\.([a-z\\.]{2,6})([\\/\\w_\\.-]*)*\\/?$",
                Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL);
		Pattern apk = Pattern.compile("^(android:apk-key-hash:)+", Pattern.MULTILINE | Pattern.DOTALL);
		Pattern ios = Pattern.compile("^(ios:bundle-id:)+", Pattern.MULTILINE | Pattern.DOTALL);
		Pattern tizen = Pattern.compile("^(tizen:pkg-key-hash:)+", Pattern.MULTILINE | Pattern.DOTALL);

		// Accepts a string that is wholly URL-like with an optional https scheme, or one that
		// starts with one of the three platform prefixes. Because of MULTILINE, a prefix at the
		// start of any line also counts.
		return url.matcher(trustedFacetId).matches()
				|| apk.matcher(trustedFacetId).find()
				|| ios.matcher(trustedFacetId).find()
				|| tizen.matcher(trustedFacetId).find();
	}

	public static boolean isValidAttestationCertificateKeyIdentifier(String attestationCertificateKeyIdentifier) {
	    // Accepts lowercase hex only, and the empty string also matches.
	    return attestationCertificateKeyIdentifier.matches("[0-9a-f]*");
	}

	public static boolean isValidAaguid(String aaguid) {
		// Any non-null string is accepted.
		if (aaguid == null) {
			return false;
		}
		else {
			return true;
		}
	}
}
