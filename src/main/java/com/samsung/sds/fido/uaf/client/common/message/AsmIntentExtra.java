/*
 * Holds the names of the intent extras this class recognises, here a single key, in a static set
 * and answers whether a given key is one of them. The class only has static members, and its
 * constructor throws if called.
 */
package com.samsung.sds.fido.uaf.client.common.message;

import java.util.HashSet;
import java.util.Set;

public final class AsmIntentExtra
{
    // ==========================================================================
    // StaticFields.
    // ==========================================================================
    public static final String MESSAGE = "message";

    /**
     * A mutable public static set, filled once by the static initializer. Because contains() reads
     * it directly, any key added to it later is also reported as recognised.
     */
    public static Set<String> extraKeys;

    static {
        extraKeys = new HashSet<String>();
        extraKeys.add(MESSAGE);
    }

    // ==========================================================================
    // Constructors.
    // ==========================================================================
    public AsmIntentExtra() {
        throw new AssertionError(); // never called.
    }

    // ==========================================================================
    // Methods.
    // ==========================================================================
    public static boolean contains(String key) {
        return extraKeys.contains(key);
    }
}
