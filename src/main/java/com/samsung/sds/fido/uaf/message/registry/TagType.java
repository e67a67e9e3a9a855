package com.samsung.sds.fido.uaf.message.registry;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Tag Types in FIDO UAF used within String data scheme of UAF Message.
 *
 */
@SuppressWarnings("PMD.UnusedImports")
public final class TagType {
    /** Encodes a Registration Assertion. */
    public static final short TAG_UAFV1_REG_ASSERTION = 0x3E01;

    /** Encodes an Authentication Assertion. */
    public static final short TAG_UAFV1_AUTH_ASSERTION = 0x3E02;

    /** Encodes the KeyID and a TAG_KEY_REGISTRATION_DATA inside the Registration Assertion */
    public static final short TAG_UAFV1_KRD = 0x3E03;

    /** Encodes the SignedData inside the Authentication Assertion */
    public static final short TAG_UAFV1_SIGNED_DATA = 0x3E04;

    /** Encodes an attestation certificate. */
    public static final short TAG_ATTESTATION_CERT = 0x2E05;

    /** Encodes a signature. */
    public static final short TAG_SIGNATURE = 0x2E06;

    /** Encodes an AuthenticatorAttestationID. */
    public static final short TAG_AAID = 0x2E0B;

    /** Encodes public key structure. */
    public static final short TAG_PUB_KEY = 0x2E0C;

    /** Encodes the replay protection value. */
    public static final short TAG_FINAL_CHALLENGE = 0x2E0A;

    /** Encodes the KeyID structure. */
    public static final short TAG_KEYID = 0x2E09;

    /** Encodes an assertion info data structure. */
    public static final short TAG_ASSERTION_INFO = 0x2E0E;

    /**
     * Encodes an authenticator-specific identifier. Value should match one of the values enumerated
     * in the reference section or add appropriate extension enumeration.
     */
    public static final short TAG_AUTHENTICATOR_NONCE = 0x2E0F;

    /** Encodes a transaction content hash. */
    public static final short TAG_TRANSACTION_CONTENT_HASH = 0x2E10;

    /** Encodes an extension. */
    public static final short TAG_EXTENSION_1 = 0x3E11;

    /** Encodes an extension. */
    public static final short TAG_EXTENSION_2 = 0x3E12;

    /** Encodes an extension asset identifier. */
    public static final short TAG_EXTENSION_ID = 0x2E13;

    /** Encodes extension data. */
    public static final short TAG_EXTENSION_DATA = 0x2E14;

    /** Tag Counters. */
    public static final short TAG_COUNTERS = 0x2E0D;

    /** Encodes an attestation basic full. */
    public static final short TAG_ATTESTATION_BASIC_FULL = 0x3E07;

    /** Encodes an attestation basic surrogate. */
    public static final short TAG_ATTESTATION_BASIC_SURROGATE = 0x3E08;

    /**
     * Encodes outer tag for grouping other tags.
     */
    public static final short TAG_COMPOSITE = 0x1000;

    /**
     * Set critical tag bit in TagValue if extension TLV has deny policy. 
     *
     */
    public static final short TAG_CRITICAL = 0x2000;


    /** Tag Types. */
    public static Map<Short, String> sTagType;

    /** Attestation Types. */
    public static Set<Short> sAttestationType;
    static {
        // TAG_COMPOSITE and TAG_CRITICAL are not entries, so contains() is false for them. Every
        // listed tag has bit 0x2000 set, and the 0x3Exx tags also carry TAG_COMPOSITE (0x1000).
        // For example, 0x3E01 = 0x2E01 | 0x1000.
        sTagType = new HashMap<>();
        sTagType.put(TAG_UAFV1_REG_ASSERTION, "TAG_UAFV1_REG_ASSERTION");
        sTagType.put(TAG_UAFV1_AUTH_ASSERTION, "TAG_UAFV1_AUTH_ASSERTION");
        sTagType.put(TAG_UAFV1_KRD, "TAG_UAFV1_KRD");
        sTagType.put(TAG_UAFV1_SIGNED_DATA, "TAG_UAFV1_SIGNED_DATA");
        sTagType.put(TAG_ATTESTATION_CERT, "TAG_ATTESTATION_CERT");
        sTagType.put(TAG_SIGNATURE, "TAG_SIGNATURE");
        sTagType.put(TAG_ATTESTATION_BASIC_FULL, "TAG_ATTESTATION_BASIC_FULL");
        sTagType.put(TAG_ATTESTATION_BASIC_SURROGATE, "TAG_ATTESTATION_BASIC_SURROGATE");
        sTagType.put(TAG_KEYID, "TAG_KEYID");
        sTagType.put(TAG_FINAL_CHALLENGE, "TAG_FINAL_CHALLENGE");
        sTagType.put(TAG_AAID, "TAG_AAID");
        sTagType.put(TAG_FINAL_CHALLENGE, "TAG_FINAL_CHALLENGE");
        sTagType.put(TAG_PUB_KEY, "TAG_PUB_KEY");
        sTagType.put(TAG_COUNTERS, "TAG_COUNTERS");
        sTagType.put(TAG_ASSERTION_INFO, "TAG_ASSERTION_INFO");
        sTagType.put(TAG_AUTHENTICATOR_NONCE, "TAG_AUTHENTICATOR_NONCE");
        sTagType.put(TAG_TRANSACTION_CONTENT_HASH, "TAG_TRANSACTION_CONTENT_HASH");
        sTagType.put(TAG_EXTENSION_1, "TAG_EXTENSION_1");
        sTagType.put(TAG_EXTENSION_2, "TAG_EXTENSION_2");
        sTagType.put(TAG_EXTENSION_ID, "TAG_EXTENSION_ID");
        sTagType.put(TAG_EXTENSION_DATA, "TAG_EXTENSION_DATA");

        // A separate set from sTagType, used only by containAttestationType(). It holds the
        // certificate tag and the two basic attestation tags.
        sAttestationType = new HashSet<>();
        sAttestationType.add(TAG_ATTESTATION_CERT);
        sAttestationType.add(TAG_ATTESTATION_BASIC_FULL);
        sAttestationType.add(TAG_ATTESTATION_BASIC_SURROGATE);
    }

    /**
     * Throws so the class, which holds only static members, is never instantiated.
     */
    public TagType() {
        throw new AssertionError();
    }

    public static boolean contains(final Short tagType) {
        // Exact match on the whole tag value, so a null or unlisted tag returns false.
        return sTagType.containsKey(tagType);
    }

    public static boolean containAttestationType(final Short attestationType) {
        // A null value returns false. Only the three tags in sAttestationType count.
        return attestationType != null && sAttestationType.contains(attestationType);
    }

    public static String stringValueOf(final Short tagType) {
        // Null or unlisted tags yield "", never null.
        return tagType != null && contains(tagType) ? sTagType.get(tagType) : "";
    }
}
