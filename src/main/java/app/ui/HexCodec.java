/*
 * Converts between bytes and hexadecimal text. encodeHex maps each byte to two characters from
 * HEX_CHARS, a table built once in the static initializer by decoding a stored string. decodeHex
 * does the reverse, turning each pair of characters into one byte. It does this by calling,
 * through reflection, per-character value lookups whose class and method names are decoded at run
 * time. hexValue maps a single digit character to its value.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public class HexCodec {
    public static final byte[] HEX_CHARS;

    /**
     * Maps a digit to 0-9 and a letter to 10 onward by subtracting the first code of its range.
     * For example, 'b' (0x62) gives 0x62 - 0x61 + 10 = 11 when it falls inside the lowercase
     * range. Several range bounds come from runtime values, and a character outside every range
     * gets a runtime-derived fallback.
     */
    public static int hexValue(char c) {
        int value = c;

        if ((MaskSource.value() ^ 0xd2be7535) <= value && value <= 0x39) {
            return value - 0x30;
        }
        if ((RuntimeState.initCachedValue() ^ 0x2d86f47c) <= value && value <= 0x46) {
            return value - 0x41 + 10;
        }
        if (0x61 <= value && value <= (MaskSource.value() ^ 0xd2be7563)) {
            return value - 0x61 + 10;
        }
        return RandomSource.probeIntSize() ^ 0x461c6a52;
    }

    /**
     * Output is always twice the input length. Each byte is masked to 0-255 so negative bytes
     * index correctly; its high nibble picks the first character and its low nibble the second.
     * For example, byte -85 becomes 171, giving indices 10 and 11.
     */
    public static byte[] encodeHex(byte[] byteArray) {
        byte[] arrayOfByte = new byte[byteArray.length * 2];
        for (int i = 0; i < byteArray.length; i++) {
            int b = byteArray[i] & 0xFF;
            arrayOfByte[2 * i] = HEX_CHARS[b >>> 4];
            arrayOfByte[2 * i + 1] = HEX_CHARS[b & 0xF];
        }
        return arrayOfByte;
    }

    /**
     * Each loop step reads the characters at i and i+1 and stores high * 16 + low at i / 2, so a
     * pair with high 1 and low 15 yields 31. An odd-length input reads past its end on the last
     * pair and throws StringIndexOutOfBoundsException.
     */
    public static byte[] decodeHex(String paramString) throws Throwable {
        int len = paramString.length();
        byte[] arrayOfByte = new byte[len / 2];
        int i = 0;
        while (i < len) {
            char firstChar = paramString.charAt(i);
            Class<?> firstClass = Class.forName(
                    ObfuscatedStrings3.decodeWithOffset("", (short) (SeedSource.value() ^ 0xffffe57b)));
            short keyA = (short) (KeySource.value() ^ 0xffffb14a);
            short keyB = (short) (KeySource.value() ^ 0xffffd161);
            // method name of the first lookup is decoded with a per-index key
            int[] buf = new int["".length()];
            CharStream stream = new CharStream("");
            int nameLen = 0;
            while (stream.hasNext()) {
                int codePoint = stream.nextChar();
                Codec codec = Codec.codecFor(codePoint);
                int offset = codec.offsetOf(codePoint);
                short tableKey = KeyTable.KEYS[nameLen % KeyTable.KEYS.length];
                int key = nameLen * keyB + keyA;
                buf[nameLen] = codec.decode(offset - (key ^ tableKey));
                nameLen++;
            }
            Method firstMethod = firstClass.getDeclaredMethod(new String(buf, 0, nameLen), char.class);
            Object firstResult;
            try {
                firstMethod.setAccessible(true);
                firstResult = firstMethod.invoke(null, firstChar);
            } catch (InvocationTargetException e) {
                // Unwrapping means callers see the lookup's own exception rather than the
                // reflection wrapper.
                throw e.getCause();
            }
            int high = (Integer) firstResult;

            char secondChar = paramString.charAt(i + 1);
            Class<?> secondClass = Class.forName(CompatUtil.decodeText("",
                    (short) (SeedSource.value() ^ 0xffff8950),
                    (short) (SeedSource.value() ^ 0xffffd484)));
            Method secondMethod = secondClass.getDeclaredMethod(ReflectionStrings.decodeShiftSum("",
                    (short) (RandomSource.probeIntSize() ^ 0xffff8d7f),
                    (short) (RandomSource.probeIntSize() ^ 0xffff89bd)), char.class);
            Object secondResult;
            try {
                secondMethod.setAccessible(true);
                secondResult = secondMethod.invoke(null, secondChar);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int low = (Integer) secondResult;

            // The cast keeps only the low 8 bits, so sums above 127 become negative bytes: 15 * 16
            // + 15 = 255 stores -1.
            arrayOfByte[i / 2] = (byte) (high * 16 + low);
            i += 2;
        }
        return arrayOfByte;
    }

    static {
        // Builds HEX_CHARS once at class load from runtime-derived keys. encodeHex indexes the
        // table by nibble, so it must hold at least 16 bytes.
        int seed = SeedSource.value() ^ 0xb4a7b20b;
        int mask = RandomSource2.nextInt2() ^ 0xeeb25507;
        short keyA = (short) (RandomSource3.nextInt3() ^ seed);
        short keyB = (short) (RandomSource3.nextInt3() ^ mask);
        int[] buf = new int["".length()];
        CharStream stream = new CharStream("");
        int len = 0;
        while (stream.hasNext()) {
            int codePoint = stream.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int offset = codec.offsetOf(codePoint);
            buf[len] = codec.decode(offset - (keyA + len) - keyB);
            len++;
        }
        HEX_CHARS = new String(buf, 0, len).getBytes(StandardCharsets.UTF_8);
    }
}
