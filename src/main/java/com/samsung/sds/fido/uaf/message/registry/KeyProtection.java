package com.samsung.sds.fido.uaf.message.registry;

import com.samsung.sds.fido.uaf.message.util.BitFields;

import java.util.HashMap;
import java.util.Map;

/**
 * Key Protection in FIDO UAF.
 *
 */
public final class KeyProtection {
    /**
     * The private UAuth key is stored in software (i.e. not hardware backed).
     */
    public static final short KEY_PROTECTION_SOFTWARE = 0x0001;

    /**
     * At least hardware-backed key storage is used to store the private UAuth key. Trust anchor
     * (i.e. the entity which has issued the UAuth key pair) should evaluate whether the hardware
     * backed key storage is tamper resistant. When present, either KEY_PROTECTION_TEE or
     * KEY_PROTECTION_SECURE_ELEMENT should be used.
     */
    public static final short KEY_PROTECTION_HARDWARE = 0x0002;

    /**
     * TEE - Trusted Execution Environment (e.g. TrustZone) is used to protect the private Uauth key.
     */
    public static final short KEY_PROTECTION_TEE = 0x0004;

    /** Secure Element is used to protect the private UAuth key. */
    public static final short KEY_PROTECTION_SECURE_ELEMENT = 0x0008;

    /**
     * Remote handle - the UAuth key is not available to the FIDO client directly. Instead a remote
     * handle is returned.
     */
    public static final short KEY_PROTECTION_REMOTE_HANDLE = 0x0010;

    /** Bit Fields Lower Bounds for same data length validation. */
    public static final short S_LOWER_BOUND = KEY_PROTECTION_SOFTWARE;

    /** Bit Fields Upper Bounds for same data length validation. */
    public static final short S_UPPER_BOUND = KEY_PROTECTION_REMOTE_HANDLE;

    /** Key Protection methods. */
    public static Map<Short, String> sKeyProtection;
    static {
        sKeyProtection = new HashMap<>();
        sKeyProtection.put(KEY_PROTECTION_SOFTWARE, "KEY_PROTECTION_SOFTWARE");
        sKeyProtection.put(KEY_PROTECTION_HARDWARE, "KEY_PROTECTION_HARDWARE");
        sKeyProtection.put(KEY_PROTECTION_TEE, "KEY_PROTECTION_TEE");
        sKeyProtection.put(KEY_PROTECTION_SECURE_ELEMENT, "KEY_PROTECTION_SECURE_ELEMENT");
        sKeyProtection.put(KEY_PROTECTION_REMOTE_HANDLE, "KEY_PROTECTION_REMOTE_HANDLE");
    }

    /**
     * Throws so the class, which holds only static members, is never instantiated.
     */
    public KeyProtection() {
        throw new AssertionError();
    }

    public static boolean contains(final Short keyProtection) {
        // This is a range check, not map membership. Any value from 1 to 31 passes, because
        // S_UPPER_BOUND * 2 = 32 is exclusive; for example, 0x0006 (HARDWARE | TEE) passes. Zero
        // and negative values are rejected.
        return keyProtection != null && S_LOWER_BOUND <= keyProtection && keyProtection < S_UPPER_BOUND * 2;
    }

    public static String stringValueOf(final Short keyProtection) {
        // A null value yields "". Otherwise BitFields names the set bits using sKeyProtection.
        return keyProtection != null ? BitFields.stringValueOf(sKeyProtection, keyProtection.shortValue()) : "";
    }
}
