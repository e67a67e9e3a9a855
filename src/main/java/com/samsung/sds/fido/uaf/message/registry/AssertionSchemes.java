package com.samsung.sds.fido.uaf.message.registry;

import java.util.HashSet;
import java.util.Set;

/**
 * Assertion Schemes in FIDO UAF.
 *
 */
public final class AssertionSchemes {

    /** FIDO UAF V1 Tag Stream. */
    public static final String UAFV1_TLV = "UAFV1TLV";

    /** Assertion Schemes that supported. */
    public static Set<String> sAssertionSchemes;
    static {
        sAssertionSchemes = new HashSet<>();
        sAssertionSchemes.add(UAFV1_TLV);
    }

    /**
     * Throws so the class, which holds only static members, is never instantiated.
     */
    public AssertionSchemes() {
        throw new AssertionError();
    }

    public static boolean contains(final String assertionScheme) {
        // Exact, case-sensitive match. Only "UAFV1TLV" is accepted.
        return sAssertionSchemes.contains(assertionScheme);
    }
}
