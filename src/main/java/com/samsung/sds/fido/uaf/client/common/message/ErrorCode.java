/*
 * Defines short error-code constants and a static map from each code to its constant's name. The
 * map is used to test whether a code is known and to turn a code into a readable label; the class
 * has only static members, and its constructor throws.
 */
package com.samsung.sds.fido.uaf.client.common.message;

import java.util.HashMap;
import java.util.Map;

public class ErrorCode {
    public static final short NO_ERROR = 0x0;
    public static final short WAIT_USER_ACTION = 0x1;
    public static final short INSECURE_TRANSPORT = 0x2;
    public static final short USER_CANCELLED = 0x3;
    public static final short UNSUPPORTED_VERSION = 0x4;
    public static final short NO_SUITABLE_AUTHENTICATOR = 0x5;
    public static final short PROTOCOL_ERROR = 0x6;
    public static final short UNTRUSTED_FACET_ID = 0x7;
    public static final short UNKNOWN = (short) 0xff;
    public static final short USER_LOCKOUT = (short) 0x10;

    /**
     * The keys are boxed Shorts, so a lookup with any Short of the same numeric value matches. Two
     * constants sharing a value would leave only the later name in the map.
     */
    public static Map<Short, String> codeNames;

    static {
        codeNames = new HashMap<Short, String>();
        codeNames.put(NO_ERROR, "NO_ERROR");
        codeNames.put(WAIT_USER_ACTION, "WAIT_USER_ACTION");
        codeNames.put(INSECURE_TRANSPORT, "INSECURE_TRANSPORT");
        codeNames.put(USER_CANCELLED, "USER_CANCELLED");
        codeNames.put(UNSUPPORTED_VERSION, "UNSUPPORTED_VERSION");
        codeNames.put(NO_SUITABLE_AUTHENTICATOR, "NO_SUITABLE_AUTHENTICATOR");
        codeNames.put(PROTOCOL_ERROR, "PROTOCOL_ERROR");
        codeNames.put(UNTRUSTED_FACET_ID, "UNTRUSTED_FACET_ID");
        codeNames.put(UNKNOWN, "UNKNOWN");
        codeNames.put(USER_LOCKOUT, "USER_LOCKOUT");
    }

    public ErrorCode() {
        throw new AssertionError(); // never called.
    }

    public static boolean contains(Short code) {
        return (code != null && codeNames.containsKey(code));
    }

    /**
     * Null or unknown codes return the empty string instead of null, so the result can be appended
     * directly.
     */
    public static String stringValueOf(Short code) {
        if (code != null && contains(code)) {
            return codeNames.get(code);
        }
        return "";
    }
}
