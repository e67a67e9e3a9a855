package com.samsung.sds.fido.uaf.message.protocol;

import java.util.HashSet;
import java.util.Set;

/**
 * The Operation class of an P-UAF message
 * <p/>
 * The class represents a Operation type defined in FIDO UAF Protocol
 */
public final class Operation {
    /**
     * The Reg operation indicates that this is a request to generate new key material and register it as part
     * of the given FIDO User Account.
     */
    public static final String REG = "Reg";

    /**
     * The Auth operation indicates that this is a request to assert authentication using existing,
     * previously registered credential material for the given AppID.
     */
    public static final String AUTH = "Auth";

    /**
     * The Dereg operation indicates that this is a request to erase registration information.
     */
    public static final String DEREG = "Dereg";

    /**
     * Filled once by the static block below; contains compares case-sensitively, so "reg" or
     * "AUTH" is not a known operation.
     */
    public static Set<String> operationType = new HashSet<>();

    static {
        operationType.add(REG);
        operationType.add(AUTH);
        operationType.add(DEREG);
    }

    /**
     * Always throws, so no instance is ever created; the class is used only through its static
     * members.
     */
    public Operation() {
        throw new AssertionError();
    }

    /**
     * Return the set of operation type
     *
     * @return the set of operation type
     */
    public static Set<String> getSetOfOperationTypes() {
        return operationType;
    }

    /**
     * Return true if operation type set contains specified operation type
     *
     * @param opType the operation type to find
     * @return true if operation type set contains specified operation type
     */
    public static boolean contains(String opType) {
        // HashSet.contains accepts null and returns false, so a null operation type is reported as
        // unknown.
        return operationType.contains(opType);
    }
}
