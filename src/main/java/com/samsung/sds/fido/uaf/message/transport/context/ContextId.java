/*
 * Holds the accepted context identifiers. Only LOCATION is registered, and OxygenContext.validate
 * uses contains to reject any other id.
 */
package com.samsung.sds.fido.uaf.message.transport.context;

import java.util.HashSet;
import java.util.Set;

public final class ContextId {
    public static final String LOCATION = "LOCATION";

    /**
     * Always throws AssertionError, so only the static members are used.
     */
    public ContextId() {
        throw new AssertionError();
    }

    public static Set<String> contextId = new HashSet<String>();

    static {
        contextId.add(LOCATION);
    }

    public static boolean contains(String contextId) {
        return ContextId.contextId.contains(contextId);
    }
}
