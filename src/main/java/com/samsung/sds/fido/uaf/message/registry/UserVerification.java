/*
 * Maps user-verification method bit flags to their names and answers range and naming queries
 * about an int value that may combine several flags. The static block loads all eleven flags, from
 * 0x0001 to 0x0400, into sAuthenticationFactor when the class loads. stringValueOf hands that map
 * and the value to BitFields.stringValueOf.
 */
package com.samsung.sds.fido.uaf.message.registry;

import com.samsung.sds.fido.uaf.message.util.BitFields;

import java.util.HashMap;
import java.util.Map;

public final class UserVerification {

    public static final int USER_VERIFY_PRESENCE = 0x0001;

    public static final int USER_VERIFY_FINGERPRINT = 0x0002;

    public static final int USER_VERIFY_PASSCODE = 0x0004;

    public static final int USER_VERIFY_VOICEPRINT = 0x0008;

    public static final int USER_VERIFY_FACEPRINT = 0x0010;

    public static final int USER_VERIFY_LOCATION = 0x0020;

    public static final int USER_VERIFY_EYEPRINT = 0x0040;

    public static final int USER_VERIFY_PATTERN = 0x0080;

    public static final int USER_VERIFY_HANDPRINT = 0x0100;

    public static final int USER_VERIFY_NONE = 0x0200;

    public static final int USER_VERIFY_ALL = 0x0400;

    /**
     * Holds one entry per flag constant, including USER_VERIFY_NONE and USER_VERIFY_ALL.
     */
    public static Map<Integer, String> sAuthenticationFactor;

    public static final int S_LOWER_BOUND = 0x0001;
    public static final int S_UPPER_BOUND = 0x0400;

    /**
     * Throws AssertionError on any instantiation, leaving only the static members in use.
     */
    public UserVerification() {
        throw new AssertionError();
    }

    static {
        sAuthenticationFactor = new HashMap<Integer, String>();
        sAuthenticationFactor.put(USER_VERIFY_PRESENCE, "USER_VERIFY_PRESENCE");
        sAuthenticationFactor.put(USER_VERIFY_FINGERPRINT, "USER_VERIFY_FINGERPRINT");
        sAuthenticationFactor.put(USER_VERIFY_PASSCODE, "USER_VERIFY_PASSCODE");
        sAuthenticationFactor.put(USER_VERIFY_VOICEPRINT, "USER_VERIFY_VOICEPRINT");
        sAuthenticationFactor.put(USER_VERIFY_FACEPRINT, "USER_VERIFY_FACEPRINT");
        sAuthenticationFactor.put(USER_VERIFY_LOCATION, "USER_VERIFY_LOCATION");
        sAuthenticationFactor.put(USER_VERIFY_EYEPRINT, "USER_VERIFY_EYEPRINT");
        sAuthenticationFactor.put(USER_VERIFY_PATTERN, "USER_VERIFY_PATTERN");
        sAuthenticationFactor.put(USER_VERIFY_HANDPRINT, "USER_VERIFY_HANDPRINT");
        sAuthenticationFactor.put(USER_VERIFY_NONE, "USER_VERIFY_NONE");
        sAuthenticationFactor.put(USER_VERIFY_ALL, "USER_VERIFY_ALL");
    }

    public static boolean contains(Integer val) {
        // Accepts 1 up to 0x7FF, because the limit is S_UPPER_BOUND * 2 = 0x800. This spans every
        // combination of the eleven flags, such as 0x0003 (presence plus fingerprint), while 0 and
        // 0x800 fail.
        return ((val != null) && ((S_LOWER_BOUND <= val) && (val < (S_UPPER_BOUND * 2))));
    }

    public static String stringValueOf(Integer val) {
        // Null gives an empty string; any other value, including 0, goes to
        // BitFields.stringValueOf.
        return ((val == null) ? ""
                : ((val != null) ? BitFields.stringValueOf(sAuthenticationFactor, val)
                        : ""));
    }
}
