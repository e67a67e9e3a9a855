package com.samsung.sds.fido.uaf.message.asm;

import java.util.HashMap;
import java.util.Map;

/**
 * A set of status codes including probable errors corresponding to an ASM request.
 *
 */
public final class StatusCode {

    public static Map<Short, String> sStatusCode = new HashMap<>();

    static {
        // Keys are autoboxed Short values. Lookups must also pass a Short, which the method
        // signatures enforce.
        sStatusCode.put(StatusCode.UAF_ASM_STATUS_OK, "UAF_ASM_STATUS_OK");
        sStatusCode.put(StatusCode.UAF_ASM_STATUS_ERROR, "UAF_ASM_STATUS_ERROR");
        sStatusCode.put(StatusCode.UAF_ASM_STATUS_ACCESS_DENIED, "UAF_ASM_STATUS_ACCESS_DENIED");
        sStatusCode.put(StatusCode.UAF_ASM_STATUS_USER_CANCELLED, "UAF_ASM_STATUS_USER_CANCELLED");
    }

    /**
     * Always throws, so only the static members are used.
     */
    public StatusCode() {
        throw new AssertionError();
    }

    /**
     * Success
     */
    public static final short UAF_ASM_STATUS_OK = 0x00;
    /**
     * An unknown internal error has occurred. Examples include failure to access a local resource, or protocol violation by the  server.
     */
    public static final short UAF_ASM_STATUS_ERROR = 0x01;
    /**
     * Access to the request is denied.
     */
    public static final short UAF_ASM_STATUS_ACCESS_DENIED = 0x02;
    /**
     * The user explicitly cancelled the action.
     */
    public static final short UAF_ASM_STATUS_USER_CANCELLED = 0x03;


    /**
     * A null status returns false without reaching the map.
     */
    public static boolean contains(Short status) {
        return status != null && sStatusCode.containsKey(status);
    }

    /**
     * Get corresponding string from a code
     * @param status A status code to find a corresponding string
     * @return A string corresponding to a status code
     */
    public static String stringValueOf(Short status) {
        // Never returns null. Both null and unknown codes give an empty string; for example, 2
        // gives "UAF_ASM_STATUS_ACCESS_DENIED" and 4 gives "".
        if (status == null || !contains(status)) {
            return "";
        }
        return sStatusCode.get(status);
    }
}
