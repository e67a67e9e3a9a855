/*
 * Maps numeric status codes to their constant names. Each code is an int constant, and a static
 * block registers every one of them in sUafStatusCode with its name as text. contains tells
 * whether a code is registered, and stringValueOf turns a code into that name. For anything
 * outside the map it gives an empty string rather than null.
 */
package com.samsung.sds.fido.uaf.message.transport;

import java.util.HashMap;
import java.util.Map;

public final class UafStatusCode {
    public static final int OK = 1200;
    public static final int ACCEPTED = 1202;
    public static final int BAD_REQUEST = 1400;
    public static final int UNAUTHORIZED = 1401;
    public static final int FORBIDDEN = 1403;
    public static final int NOT_FOUND = 1404;
    public static final int REQUEST_TIMEOUT = 1408;
    public static final int UNKNOWN_AAID = 1480;
    public static final int UNKNOWN_KEYID = 1481;
    public static final int CHANNEL_BINDING_REFUSED = 1490;
    public static final int REQUEST_INVALID = 1491;
    public static final int UNACCEPTABLE_AUTHENTICATOR = 1492;
    public static final int REVOKED_AUTHENTICATOR = 1493;
    public static final int UNACCEPTABLE_KEY = 1494;
    public static final int UNACCEPTABLE_ALGORITHM = 1495;
    public static final int UNACCEPTABLE_ATTESTATION = 1496;
    public static final int UNACCEPTABLE_CLIENT_CAPABILITIES = 1497;
    public static final int UNACCEPTABLE_CONTENT = 1498;
    public static final int INTERNAL_SERVER_ERROR = 1500;

    /**
     * Always throws AssertionError, since the class only exposes static members.
     */
    public UafStatusCode() {
        throw new AssertionError();
    }

    /**
     * Filled once in the static block below, and both contains and stringValueOf read it. A new
     * constant must also be put here to be recognised.
     */
    public static Map<Integer, String> sUafStatusCode = new HashMap<>();

    static {
        sUafStatusCode.put(OK, "OK");
        sUafStatusCode.put(ACCEPTED, "ACCEPTED");
        sUafStatusCode.put(BAD_REQUEST, "BAD_REQUEST");
        sUafStatusCode.put(UNAUTHORIZED, "UNAUTHORIZED");
        sUafStatusCode.put(FORBIDDEN, "FORBIDDEN");
        sUafStatusCode.put(NOT_FOUND, "NOT_FOUND");
        sUafStatusCode.put(REQUEST_TIMEOUT, "REQUEST_TIMEOUT");
        sUafStatusCode.put(UNKNOWN_AAID, "UNKNOWN_AAID");
        sUafStatusCode.put(UNKNOWN_KEYID, "UNKNOWN_KEYID");
        sUafStatusCode.put(CHANNEL_BINDING_REFUSED, "CHANNEL_BINDING_REFUSED");
        sUafStatusCode.put(REQUEST_INVALID, "REQUEST_INVALID");
        sUafStatusCode.put(UNACCEPTABLE_AUTHENTICATOR, "UNACCEPTABLE_AUTHENTICATOR");
        sUafStatusCode.put(REVOKED_AUTHENTICATOR, "REVOKED_AUTHENTICATOR");
        sUafStatusCode.put(UNACCEPTABLE_KEY, "UNACCEPTABLE_KEY");
        sUafStatusCode.put(UNACCEPTABLE_ALGORITHM, "UNACCEPTABLE_ALGORITHM");
        sUafStatusCode.put(UNACCEPTABLE_ATTESTATION, "UNACCEPTABLE_ATTESTATION");
        sUafStatusCode.put(UNACCEPTABLE_CLIENT_CAPABILITIES, "UNACCEPTABLE_CLIENT_CAPABILITIES");
        sUafStatusCode.put(UNACCEPTABLE_CONTENT, "UNACCEPTABLE_CONTENT");
        sUafStatusCode.put(INTERNAL_SERVER_ERROR, "INTERNAL_SERVER_ERROR");
    }

    /**
     * Null is checked first so that no null key is looked up. For example, contains(1401) is true
     * and contains(1999) is false.
     */
    public static boolean contains(Integer statusCode) {
        return (statusCode != null && sUafStatusCode.containsKey(statusCode));
    }

    /**
     * Example: 1403 gives "FORBIDDEN", while null and 1999 both give "".
     */
    public static String stringValueOf(Integer statusCode) {
        if (statusCode == null) {
            return "";
        } else if (!contains(statusCode)) {
            return "";
        } else {
            return sUafStatusCode.get(statusCode);
        }
    }
}
