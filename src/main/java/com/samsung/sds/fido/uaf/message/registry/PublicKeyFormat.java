/*
 * Maps public-key format codes to their constant names. contains tests whether a code is in the
 * map, and stringValueOf returns the name or an empty string.
 */
package com.samsung.sds.fido.uaf.message.registry;

import java.util.HashMap;
import java.util.Map;

/**
 * Public-key Format & Algorithm in FIDO UAF.
 *
 */
public final class PublicKeyFormat {

    public static final short UAF_ALG_KEY_ECC_X962_RAW = 0x0100;
    public static final short UAF_ALG_KEY_ECC_X962_DER = 0x0101;
    public static final short UAF_ALG_KEY_RSA_2048_PSS_RAW = 0x0102;
    public static final short UAF_ALG_KEY_RSA_2048_PSS_DER = 0x0103;
    public static final short UAF_ALG_KEY_RSA_1024_PSS_RAW = 0x0202;
    public static final short UAF_ALG_KEY_RSA_1024_PSS_DER = 0x0203;

    /**
     * Filled once in the static block below; contains and stringValueOf both look up codes here.
     */
    public static Map<Short, String> sPublicKeyAlgorithm;
    static {
        sPublicKeyAlgorithm = new HashMap<>();
        sPublicKeyAlgorithm.put(UAF_ALG_KEY_ECC_X962_RAW, "UAF_ALG_KEY_ECC_X962_RAW");
        sPublicKeyAlgorithm.put(UAF_ALG_KEY_ECC_X962_DER, "UAF_ALG_KEY_ECC_X962_DER");
        sPublicKeyAlgorithm.put(UAF_ALG_KEY_RSA_2048_PSS_RAW, "UAF_ALG_KEY_RSA_2048_PSS_RAW");
        sPublicKeyAlgorithm.put(UAF_ALG_KEY_RSA_2048_PSS_DER, "UAF_ALG_KEY_RSA_2048_PSS_DER");
        sPublicKeyAlgorithm.put(UAF_ALG_KEY_RSA_1024_PSS_RAW, "UAF_ALG_KEY_RSA_1024_PSS_RAW");
        sPublicKeyAlgorithm.put(UAF_ALG_KEY_RSA_1024_PSS_DER, "UAF_ALG_KEY_RSA_1024_PSS_DER");
    }

    /**
     * Throws AssertionError, so the class can only be used through its static members.
     */
    public PublicKeyFormat() {
        throw new AssertionError();
    }

    /**
     * The primitive argument is autoboxed to Short, so lookup is an exact key match. For example,
     * 0x0101 gives true and 0x0104 gives false.
     */
    public static boolean contains(final short algorithm) {
        return sPublicKeyAlgorithm.containsKey(algorithm);
    }

    /**
     * Unknown codes give an empty string, never null.
     */
    public static String stringValueOf(final short algorithm) {
        return contains(algorithm) ? sPublicKeyAlgorithm.get(algorithm) : "";
    }
}
