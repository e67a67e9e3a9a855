package com.samsung.sds.fido.uaf.message.registry;

import java.util.HashMap;
import java.util.Map;

/**
 * Authentication algorithm in FIDO UAF.
 *
 */
public final class AuthenticationAlgorithm {

    /**
     * Signatures are R/S value pairs (ECDSA), output in raw concatenated format(R || S) and
     * hashed (SHA2-256) prior to signing.
     */
    public static final short UAF_ALG_SIGN_SECP256R1_ECDSA_SHA256_RAW = 0x0001;

    /**
     * Signatures are R/S value pairs (ECDSA), output in ASN.1 DER format and hashed (SHA2-256)
     * prior to signing.
     */
    public static final short UAF_ALG_SIGN_SECP256R1_ECDSA_SHA256_DER = 0x0002;

    /**
     * Signatures are output in raw format and hashed (SHA2-256) prior to signing.
     */
    public static final short UAF_ALG_SIGN_RSASSA_PSS_SHA256_RAW = 0x0003;

    /**
     * Signatures are output in DER format and hashed (SHA2-256) prior to signing.
     */
    public static final short UAF_ALG_SIGN_RSASSA_PSS_SHA256_DER = 0x0004;

    /**
     * ECDSA on secp256k1 with SHA2-256, raw format.
     */
    public static final short UAF_ALG_SIGN_SECP256K1_ECDSA_SHA256_RAW = 0x0005;

    /**
     * ECDSA on secp256k1 with SHA2-256, DER format.
     */
    public static final short UAF_ALG_SIGN_SECP256K1_ECDSA_SHA256_DER = 0x0006;

    /**
     * Vendor specific algorithm(RSA-1024) in raw format.
     */
    public static final short UAF_ALG_SIGN_RSA1024SSA_PSS_SHA256_RAW = 0x00FA;

    /**
     * Vendor specific algorithm(RSA-1024) in ASN.1 DER format.
     */
    public static final short UAF_ALG_SIGN_RSA1024SSA_PSS_SHA256_DER = 0x00FB;

    /** Supported Authentication Algorithms. */
    public static Map<Short, String> sAuthenticationAlgorithm;
    static {
        // The codes are not contiguous (0x0001 to 0x0006, then 0x00FA and 0x00FB), so contains()
        // uses map membership rather than a range.
        sAuthenticationAlgorithm = new HashMap<>();
        sAuthenticationAlgorithm.put(UAF_ALG_SIGN_SECP256R1_ECDSA_SHA256_RAW, "UAF_ALG_SIGN_SECP256R1_ECDSA_SHA256_RAW");
        sAuthenticationAlgorithm.put(UAF_ALG_SIGN_SECP256R1_ECDSA_SHA256_DER, "UAF_ALG_SIGN_SECP256R1_ECDSA_SHA256_DER");
        sAuthenticationAlgorithm.put(UAF_ALG_SIGN_RSASSA_PSS_SHA256_RAW, "UAF_ALG_SIGN_RSASSA_PSS_SHA256_RAW");
        sAuthenticationAlgorithm.put(UAF_ALG_SIGN_RSASSA_PSS_SHA256_DER, "UAF_ALG_SIGN_RSASSA_PSS_SHA256_DER");
        sAuthenticationAlgorithm.put(UAF_ALG_SIGN_SECP256K1_ECDSA_SHA256_RAW, "UAF_ALG_SIGN_SECP256K1_ECDSA_SHA256_RAW");
        sAuthenticationAlgorithm.put(UAF_ALG_SIGN_SECP256K1_ECDSA_SHA256_DER, "UAF_ALG_SIGN_SECP256K1_ECDSA_SHA256_DER");
        sAuthenticationAlgorithm.put(UAF_ALG_SIGN_RSA1024SSA_PSS_SHA256_RAW, "UAF_ALG_SIGN_RSA1024SSA_PSS_SHA256_RAW");
        sAuthenticationAlgorithm.put(UAF_ALG_SIGN_RSA1024SSA_PSS_SHA256_DER, "UAF_ALG_SIGN_RSA1024SSA_PSS_SHA256_DER");
    }

    /**
     * Throws so the class, which holds only static members, is never instantiated.
     */
    public AuthenticationAlgorithm() {
        throw new AssertionError();
    }

    public static boolean contains(final Short algorithm) {
        // Only single listed codes are accepted. For example, 0x0007 and 0x00F9 are rejected even
        // though they lie between listed values.
        return algorithm != null && sAuthenticationAlgorithm.containsKey(algorithm);
    }

    public static String stringValueOf(final Short algorithm) {
        // Null or unlisted codes yield "", never null.
        return algorithm != null && contains(algorithm) ? sAuthenticationAlgorithm.get(algorithm) : "";
    }
}
