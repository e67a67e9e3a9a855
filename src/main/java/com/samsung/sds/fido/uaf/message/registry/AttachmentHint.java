package com.samsung.sds.fido.uaf.message.registry;

import com.samsung.sds.fido.uaf.message.util.BitFields;

import java.util.HashMap;
import java.util.Map;

/**
 * Attachment Hint value in FIDO UAF.
 *
 */
public final class AttachmentHint {

    /**
     * An authenticator embedded inside the client device (i.e., not removable).
     */
    public static final int ATTACHMENT_HINT_INTERNAL = 1;

    /**
     * An authenticator connected by non removable means(e.g., authenticator embedded inside the paired device
     * which is connected to the client by wire). NOTE: this is quite different from ATTACHMENT_HINT_INTERNAL.
     */
    public static final int ATTACHMENT_HINT_EXTERNAL = 2;

    /**
     * An authenticator connected using a removable wired connection(e.g., USB, smart card).
     */
    public static final int ATTACHMENT_HINT_WIRED = 4;

    /**
     * An authenticator connected using a wireless connection(e.g., Bluetooth).
     */
    public static final int ATTACHMENT_HINT_WIRELESS = 8;

    /**
     * An authenticator currently connected using NFC.
     */
    public static final int ATTACHMENT_HINT_NFC = 16;

    /**
     * An authenticator currently connected using Bluetooth.
     */
    public static final int ATTACHMENT_HINT_BLUETOOTH = 32;

    /**
     * An authenticator which is reachable over the network(e.g., cloud based).
     * For instance, a password manager could mark all backend managed credentials with this bit.
     */
    public static final int ATTACHMENT_HINT_NETWORK = 64;

    /**
     * An authenticator which is ready for use(e.g., plugged in, Bluetooth pairing etc)
     */
    public static final int ATTACHMENT_HINT_READY = 128;

    /**
     * An authenticator that uses WiFi Direct function.
     */
    public static final int ATTACHMENT_HINT_WIFI_DIRECT = 256;

    /** Bit Fields Lower Bounds for same data length validation. */
    public static final int S_LOWER_BOUND = ATTACHMENT_HINT_INTERNAL;

    /** Bit Fields Upper Bounds for same data length validation. */
    public static final int S_UPPER_BOUND = ATTACHMENT_HINT_WIFI_DIRECT;

    /** Attachment Hints. */
    public static Map<Integer, String> sAttachmentHint;
    static {
        // Each key is a single bit. stringValueOf relies on this map to name the bits set in a
        // combined value.
        sAttachmentHint = new HashMap<>();
        sAttachmentHint.put(ATTACHMENT_HINT_INTERNAL, "ATTACHMENT_HINT_INTERNAL");
        sAttachmentHint.put(ATTACHMENT_HINT_EXTERNAL, "ATTACHMENT_HINT_EXTERNAL");
        sAttachmentHint.put(ATTACHMENT_HINT_WIRED, "ATTACHMENT_HINT_WIRED");
        sAttachmentHint.put(ATTACHMENT_HINT_WIRELESS, "ATTACHMENT_HINT_WIRELESS");
        sAttachmentHint.put(ATTACHMENT_HINT_NFC, "ATTACHMENT_HINT_NFC");
        sAttachmentHint.put(ATTACHMENT_HINT_BLUETOOTH, "ATTACHMENT_HINT_BLUETOOTH");
        sAttachmentHint.put(ATTACHMENT_HINT_NETWORK, "ATTACHMENT_HINT_NETWORK");
        sAttachmentHint.put(ATTACHMENT_HINT_READY, "ATTACHMENT_HINT_READY");
        sAttachmentHint.put(ATTACHMENT_HINT_WIFI_DIRECT, "ATTACHMENT_HINT_WIFI_DIRECT");
    }

    /**
     * Throws so the class, which holds only static members, is never instantiated.
     */
    public AttachmentHint() {
        throw new AssertionError();
    }

    public static boolean contains(final Integer attachmentHint) {
        if (attachmentHint == null) {
            return false;
        }

        // INTERNAL must stand alone. For example, 1 passes, but 3 (INTERNAL | EXTERNAL) is
        // rejected.
        if (attachmentHint != ATTACHMENT_HINT_INTERNAL && (attachmentHint & ATTACHMENT_HINT_INTERNAL) == ATTACHMENT_HINT_INTERNAL) {
            return false;
        }

        // NFC, BLUETOOTH and WIFI_DIRECT each require the WIRELESS bit. For example, 16 (NFC) is
        // rejected, but 24 (WIRELESS | NFC) passes.
        if ((attachmentHint & ATTACHMENT_HINT_WIRELESS) != ATTACHMENT_HINT_WIRELESS &&
                ((attachmentHint & ATTACHMENT_HINT_NFC) == ATTACHMENT_HINT_NFC ||
                        (attachmentHint & ATTACHMENT_HINT_BLUETOOTH) == ATTACHMENT_HINT_BLUETOOTH ||
                        (attachmentHint & ATTACHMENT_HINT_WIFI_DIRECT) == ATTACHMENT_HINT_WIFI_DIRECT)) {
            return false;
        }

        // Accepts any combination of the nine bits: 1 to 511, since S_UPPER_BOUND * 2 = 512 is
        // exclusive. Zero and negative values are rejected.
        return attachmentHint != null && S_LOWER_BOUND <= attachmentHint && attachmentHint < S_UPPER_BOUND * 2;
    }

    public static String stringValueOf(final Integer attachmentHint) {
        // A null hint yields "". Otherwise BitFields names the bits using sAttachmentHint.
        return attachmentHint != null ? BitFields.stringValueOf(sAttachmentHint, attachmentHint) : "";
    }
}
