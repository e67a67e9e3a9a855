// Stand-in for the vendor authentication framework SDK (not served): its text encodings, done with the JDK.
package com.samsung.android.authfw.pass.common.utils;

public final class Encoding {
    private Encoding() {
    }

    /** URL-safe Base64 without padding. */
    public static final class Base64Url {
        private Base64Url() {
        }

        public static String encode(byte[] data) {
            return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(data);
        }
    }
}
