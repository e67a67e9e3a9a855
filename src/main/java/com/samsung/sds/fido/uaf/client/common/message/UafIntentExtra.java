/*
 * Lists the names of the extras that may travel in this client's intents and keeps them in a
 * static set. A caller can then check whether a given key is one of the recognised names. The
 * constructor throws, so only the static members are used.
 */
package com.samsung.sds.fido.uaf.client.common.message;

import java.util.HashSet;
import java.util.Set;

public final class UafIntentExtra
{
    // ==========================================================================
    // StaticFields.
    // ==========================================================================
    public static final String UAF_INTENT_TYPE = "UAFIntentType";
    public static final String DISCOVERY_DATA = "discoveryData";
    public static final String COMPONENT_NAME = "componentName";
    public static final String ERROR_CODE = "errorCode";
    public static final String MESSAGE = "message";
    public static final String ORIGIN = "origin";
    public static final String CHANNEL_BINDINGS = "channelBindings";
    public static final String RESPONSE_CODE = "responseCode";

    /**
     * Filled once by the static initializer with all eight constants; MESSAGE has the same value
     * as AsmIntentExtra.MESSAGE.
     */
    public static Set<String> extraKeys;

    static {
        extraKeys = new HashSet<String>();
        extraKeys.add(UAF_INTENT_TYPE);
        extraKeys.add(DISCOVERY_DATA);
        extraKeys.add(COMPONENT_NAME);
        extraKeys.add(ERROR_CODE);
        extraKeys.add(MESSAGE);
        extraKeys.add(ORIGIN);
        extraKeys.add(CHANNEL_BINDINGS);
        extraKeys.add(RESPONSE_CODE);
    }

    // ==========================================================================
    // Constructors.
    // ==========================================================================
    public UafIntentExtra() {
        throw new AssertionError(); // never called.
    }

    // ==========================================================================
    // Methods.
    // ==========================================================================
    public static boolean contains(String key) {
        // The lookup uses case-sensitive String equality, and a null key returns false.
        return extraKeys.contains(key);
    }
}
