/*
 * Converts between byte arrays and uppercase hexadecimal strings, passing null through in both
 * directions.
 */
package com.samsung.sds.fido.uaf.message.util;

public class Bytes {
	public static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

	public static String byteToHexString(byte[] bytes) {
		if (bytes == null)
			return null;

		char[] hexChars = new char[bytes.length * 2];
		for (int i = 0; i < bytes.length; i++) {
			// Masking with 0xFF maps negative bytes to 0..255, so byte -1 becomes "FF" instead of
			// producing a negative array index.
			int v = bytes[i] & 0xFF;
			hexChars[i * 2] = HEX_CHARS[v >>> 4];
			hexChars[i * 2 + 1] = HEX_CHARS[v & 0x0F];
		}
		return new String(hexChars);
	}

	public static byte[] hexStringToBytes(String hexstring) throws IllegalArgumentException {
		if (hexstring == null)
			return null;

		char[] ch = hexstring.toCharArray();
		byte[] result = new byte[ch.length / 2];
		for (int i = 0; i < ch.length; i++) {
			int tmp = 0;
			if (ch[i] >= '0' && ch[i] <= '9') {
				tmp = ch[i] - '0';
			} else if (ch[i] >= 'A' && ch[i] <= 'F') {
				tmp = ch[i] - 'A' + 10;
			} else if (ch[i] >= 'a' && ch[i] <= 'f') {
				tmp = ch[i] - 'a' + 10;
			} else {
				throw new IllegalArgumentException("Invalied character");
			}

			// Even positions fill the high nibble of result[i/2] and odd positions the low nibble.
			// For "1A", index 0 stores 0x10 and index 1 ORs in 0x0A to give 0x1A. Lowercase digits
			// are accepted; any other character throws.
			if (i % 2 == 0) {
				result[i / 2] = (byte) ((tmp << 4) | result[i / 2]);
			}
			else {
				result[i / 2] = (byte) (tmp | result[i / 2] );
			}
		}
		return result;
	}
}
