/*
 * Maps the transaction-confirmation display bit flags to their names and answers range and naming
 * queries about a flag value. The static block fills sTcDisplay with the five single-bit flags
 * when the class loads. Zero is kept out of the map and is named by stringValueOf itself. Naming
 * any non-zero value is handed to BitFields.stringValueOf together with that map.
 */
package com.samsung.sds.fido.uaf.message.registry;

import com.samsung.sds.fido.uaf.message.util.BitFields;

import java.util.HashMap;
import java.util.Map;

public final class TcDisplay {

    public static final short TRANSACTION_CONFIRMATION_DISPLAY_NONE = 0x0000;

    public static final short TRANSACTION_CONFIRMATION_DISPLAY_ANY = 0x0001;

    public static final short TRANSACTION_CONFIRMATION_DISPLAY_PRIVILEGED_SOFTWARE = 0x0002;

    public static final short TRANSACTION_CONFIRMATION_DISPLAY_TEE = 0x0004;

    public static final short TRANSACTION_CONFIRMATION_DISPLAY_HARDWARE = 0x0008;

    public static final short TRANSACTION_CONFIRMATION_DISPLAY_REMOTE = 0x0010;

    /**
     * Holds one entry per non-zero flag; the no-display value 0 has no entry.
     */
    public static Map<Short, String> sTcDisplay;

    public static final int S_LOWER_BOUND = 0;
    public static final int S_UPPER_BOUND = 16;

    /**
     * Any instantiation throws AssertionError, so the class is used only through its static
     * members.
     */
    public TcDisplay() {
        throw new AssertionError();
    }

    static {
        sTcDisplay = new HashMap<Short, String>();
        sTcDisplay.put(TRANSACTION_CONFIRMATION_DISPLAY_ANY, "TRANSACTION_CONFIRMATION_DISPLAY_ANY");
        sTcDisplay.put(TRANSACTION_CONFIRMATION_DISPLAY_PRIVILEGED_SOFTWARE,
                "TRANSACTION_CONFIRMATION_DISPLAY_PRIVILEGED_SOFTWARE");
        sTcDisplay.put(TRANSACTION_CONFIRMATION_DISPLAY_TEE, "TRANSACTION_CONFIRMATION_DISPLAY_TEE");
        sTcDisplay.put(TRANSACTION_CONFIRMATION_DISPLAY_HARDWARE, "TRANSACTION_CONFIRMATION_DISPLAY_HARDWARE");
        sTcDisplay.put(TRANSACTION_CONFIRMATION_DISPLAY_REMOTE, "TRANSACTION_CONFIRMATION_DISPLAY_REMOTE");
    }

    public static boolean contains(Short val) {
        // The upper limit is S_UPPER_BOUND * 2 = 32, so 0 through 31 pass. That covers every
        // combination of the five flags 0x01 to 0x10, such as 0x0009 (hardware plus any), while 32
        // fails.
        return ((val != null) && ((S_LOWER_BOUND <= val) && (val < (S_UPPER_BOUND * 2))));
    }

    public static String stringValueOf(Short val) {
        // Zero is answered here because the map has no entry for it.
        if ((val != null) && (val == TRANSACTION_CONFIRMATION_DISPLAY_NONE)) {
            return "TRANSACTION_CONFIRMATION_DISPLAY_NONE";
        }

        // Null yields an empty string.
        return ((val != null) ? BitFields.stringValueOf(sTcDisplay, val) : "");
    }
}
