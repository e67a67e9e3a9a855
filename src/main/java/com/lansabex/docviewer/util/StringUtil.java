package com.lansabex.docviewer.util;

/**
 * String helpers of the document viewer.
 */
public class StringUtil {

    /**
     * "0a1B" gives {0x0a, 0x1b}: two hex digits a byte, either case; a trailing odd digit is dropped.
     */
    public static byte[] hexStringToByteArray(String hex) {
        int len = hex.length() / 2;
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            bytes[i] = (byte) ((Character.digit(hex.charAt(2 * i), 16) << 4) + Character.digit(hex.charAt(2 * i + 1), 16));
        }
        return bytes;
    }
}
