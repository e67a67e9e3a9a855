package com.samsung.sds.fido.uaf.message.registry;

import com.samsung.sds.fido.uaf.message.util.BitFields;

import java.util.HashMap;
import java.util.Map;

/**
 * Matcher Protection in FIDO UAF.
 *
 */
public final class MatcherProtection {
    /** The matcher is implemented in software (i.e. not running in the TEE). */
    public static final short MATCHER_PROTECTION_SOFTWARE = 0x0001;

    /**
     * TEE - Trusted Execution Environment (e.g. TrustZone) is used to perform embedded user
     * verification.
     */
    public static final short MATCHER_PROTECTION_TEE = 0x0002;

    /**
     * The matching operation is implemented on a integrated circuit chip (separate to the CPU, but
     * not necessarily physically tamper resistant).
     */
    public static final short MATCHER_PROTECTION_ON_CHIP = 0x0004;

    /** Matcher Protection methods. */
    public static Map<Short, String> sMatcherProtection;
    static {
        sMatcherProtection = new HashMap<>();
        sMatcherProtection.put(MATCHER_PROTECTION_SOFTWARE, "MATCHER_PROTECTION_SOFTWARE");
        sMatcherProtection.put(MATCHER_PROTECTION_TEE, "MATCHER_PROTECTION_TEE");
        sMatcherProtection.put(MATCHER_PROTECTION_ON_CHIP, "MATCHER_PROTECTION_ON_CHIP");
    }

    /**
     * Throws so the class, which holds only static members, is never instantiated.
     */
    public MatcherProtection() {
        throw new AssertionError();
    }

    public static boolean contains(final Short matcherProtection) {
        // Only a single listed value passes. A combination such as 0x0003 (SOFTWARE | TEE) is
        // rejected here, even though stringValueOf formats bit combinations.
        return matcherProtection != null && sMatcherProtection.containsKey(matcherProtection);
    }

    public static String stringValueOf(final Short matcherProtection) {
        // A null value yields "".
        return matcherProtection != null ? BitFields.stringValueOf(sMatcherProtection, matcherProtection.shortValue()) : "";
    }
}
