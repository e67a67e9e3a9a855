/*
 * Collects static helpers driven by keys read at runtime. decryptA to decryptD rebuild a string
 * one code point at a time through GlyphCodec, each with its own per-index adjustment, while the
 * many decode-style methods return their text unchanged and ignore the keys. The rest compare a
 * string's hash, check the shape of a license key, test an int at a file offset, assemble a number
 * from eight bytes and set a shared divisor. Much of the arithmetic uses bitwise forms equal to
 * plain sums and XORs.
 */
package app.ui;

import java.io.IOException;
import java.io.RandomAccessFile;

public class ObfuscatedStrings3 {
    public static String decryptA(String s, short k) {
        // Sized by chars, which is never fewer than the code points, so the array is large enough;
        // a null input throws NullPointerException here.
        int[] codes = new int[s.length()];
        CodePointIterator iterator = new CodePointIterator(s);
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // This expression equals i XOR k, so for k = 3 and i = 1 the mask is 2.
            int mask = ~i & k | ~k & i;
            // (a & b) + (a | b) equals a + b, so each value grows by the mask; with mask 2 a value
            // of 65 becomes 67.
            codes[i] = codec.fromValue((mask & value) + (mask | value));
            i++;
        }
        return new String(codes, 0, i);
    }

    public static String decryptB(String s, short k) {
        int[] codes = new int[s.length()];
        CodePointIterator iterator = new CodePointIterator(s);
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // The value grows by k plus its index, again through the (a & b) + (a | b) sum.
            int offset = k + i;
            codes[i] = codec.fromValue((offset & value) + (offset | value));
            // (i & 1) + (i | 1) equals i + 1, e.g. 4 becomes 0 + 5 = 5 and 5 becomes 1 + 5 = 6.
            i = (i & 1) + (i | 1);
        }
        return new String(codes, 0, i);
    }

    public static void updateHash(String s) {
        // Acts only for a non-null string whose hashCode matches HashConstants.expectedHash; any
        // other input leaves HashState untouched.
        if (s != null && s.hashCode() == HashConstants.expectedHash) {
            String prefix = BaseStrings.prefix;
            int mask = ShiftSeed.value() ^ (0x6bfe2a62 ^ 0xb9400cab);
            short key = (short) (MarkerSeed.value() ^ (~2076336254 & 0x7bc225c4 | ~2076321220 & 0x7bc2607e));
            int seed = MarkerSeed.value();
            // (seed | mask) & (~seed | ~mask) equals seed XOR mask, a form repeated throughout
            // this class.
            prefix.concat(TextDecoder.decodeMixed("", key, (short) ((seed | mask) & (~seed | ~mask))));
            HashState.value = prefix.hashCode();
        }
    }

    public static boolean validateLicense(String licenseKey) {
        // An empty key is rejected at once; a null key throws NullPointerException here.
        if (licenseKey.length() == 0) {
            return false;
        }
        char first = licenseKey.charAt(0);
        int seed = PrefixSeed.value();
        int mask = (0x2fb1759e | 0x91368522) & (~800159134 | ~-1858697950);
        // The first character must equal PrefixSeed XOR a fixed mask, written as (~mask & seed) |
        // (~seed & mask).
        if (first != (~mask & seed | ~seed & mask)) {
            return false;
        }
        // String.split treats the uppercased separator as a regular expression and drops trailing
        // empty parts.
        String[] parts = licenseKey.split(Defaults2.defaultText.toUpperCase());
        int length = parts.length;
        for (int idx = 0; idx < length; idx = (idx & 1) + (idx | 1)) {
            int partLen = parts[idx].length();
            int limit = LengthBase.value;
            int carry = 2;
            // This carry loop adds 2 to LengthBase.value, so a base of 5 gives a limit of 7.
            while (carry != 0) {
                int sum = limit ^ carry;
                carry = (limit & carry) << 1;
                limit = sum;
            }
            // The key passes as soon as any one part is longer than the limit, e.g. 8 characters
            // against 7; if no part is, it fails.
            if (partLen > limit) {
                return true;
            }
        }
        return false;
    }

    public static void raiseLevel(int level) {
        // Stores the level as given, with no range check, in the static ReflectionHelper2.divisor.
        ReflectionHelper2.divisor = level;
    }

    public static final boolean hasMagicAt(RandomAccessFile raf, long offset) throws IOException {
        long seed = ShiftSeed.longValue();
        long mask = (0x6b273bf7a84ff1bbL | 0xfdbaeeb87af184aaL) & (~7721206021016777147L | ~-163555960341560150L);
        // The read position is the offset minus (seed XOR mask); a negative result returns false
        // without touching the file.
        long position = offset - ((seed | mask) & (~seed | ~mask));
        boolean found = false;
        if (position < 0L) {
            return false;
        }
        // Seeking moves the file pointer, so the caller's file position changes; reading past the
        // end throws EOFException.
        raf.seek(position);
        int readInt = raf.readInt();
        int expected = ~1604834524 & 0x62a1d2d | ~103423277 & 0x5fa7d4dc;
        // readInt reads four bytes big-endian; only an exact match with the constant returns true,
        // otherwise found, which is false.
        return readInt == ((expected | 0x9c6cff6) & (~expected | ~164024310)) ? true : found;
    }

    public static String decryptC(String s, short k) {
        int[] codes = new int[s.length()];
        CodePointIterator iterator = new CodePointIterator(s);
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // The subtracted amount is 3k + i, since (k & k) + (k | k) is 2k; k = 2 and i = 1
            // subtracts 7.
            codes[i] = codec.fromValue(codec.toValue(codePoint) - ((k & k) + (k | k) + k + i));
            i = (i & 1) + (i | 1);
        }
        return new String(codes, 0, i);
    }

    public static long getSerialOffset() {
        // Eight bytes are read at indexes derived from seeds and constants; an array too short for
        // them throws ArrayIndexOutOfBoundsException.
        byte[] bytes = SerialBytes.get();
        int seed = CipherSeed.value();
        // Each byte is widened unsigned and shifted by 56, 48, 40, 32, 24, 16, 8 and 0 in turn,
        // then all eight are added together.
        int result = BufferAndMathUtils.toUnsigned(bytes[~-560506141 & seed | ~seed & 0xde975ae3]) << 56;
        int indexMask = 0x3de5d4ba ^ 0xbc49b91;
        int addend = BufferAndMathUtils.toUnsigned(bytes[(indexMask | 0x36214f5f) & (~indexMask | ~908152671)]) << 48;
        // Carry loop: XOR gives the sum without carries and the shifted AND gives the carries,
        // repeated until none remain, which is ordinary addition.
        while (addend != 0) {
            int sum = result ^ addend;
            addend = (result & addend) << 1;
            result = sum;
        }
        int seed2 = CipherSeed.value();
        int partial = result + (BufferAndMathUtils.toUnsigned(bytes[(seed2 | 0xde975ae7) & (~seed2 | ~-560506137)]) << 40)
                + (BufferAndMathUtils.toUnsigned(bytes[(0x3e9f0b42 | 0x3e9f0b3a) & (~1050610498 | ~1050610490)]) << 32);
        int addend2 = BufferAndMathUtils.toUnsigned(bytes[(0xb333e52 | 0xb333e28) & (~187907666 | ~187907624)]) << 24;
        while (addend2 != 0) {
            int sum = partial ^ addend2;
            addend2 = (partial & addend2) << 1;
            partial = sum;
        }
        int seed3 = CipherSeed.value();
        int indexMask2 = ~-1170762912 & 0x64a0c98d | ~1688258957 & 0xba379360;
        int part16 = BufferAndMathUtils.toUnsigned(bytes[~indexMask2 & seed3 | ~seed3 & indexMask2]) << 16;
        // (partial & part16) + (partial | part16) is simply partial + part16.
        int total = (partial & part16) + (partial | part16);
        int seed4 = IndexSeed.value();
        int addend3 = BufferAndMathUtils.toUnsigned(bytes[~-290299733 & seed4 | ~seed4 & 0xeeb260ab]) << 8;
        while (addend3 != 0) {
            int sum = total ^ addend3;
            addend3 = (total & addend3) << 1;
            total = sum;
        }
        // The int total is widened to long when the last byte is added.
        return total + BufferAndMathUtils.toUnsigned(bytes[~1161949721 & 0x4541f299 | ~1161949849 & 0x4541f219]);
    }

    public static String decryptD(String s, short k) {
        int[] codes = new int[s.length()];
        CodePointIterator iterator = new CodePointIterator(s);
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // (k & k) + (k | k) is 2k, and the carry loop then adds i, so the value drops by 2k +
            // i; for k = 4 and i = 1 that is 9.
            int shift = (k & k) + (k | k);
            int carry = i;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codes[i] = codec.fromValue(value - shift);
            i++;
        }
        return new String(codes, 0, i);
    }

    // The forms that callers use for this helper.
    public static String decode(String text, short... keys) {
        // Returns text unchanged and ignores the keys; every decode-style method below behaves the
        // same way.
        return text;
    }

    public static String decodeAlt(String text, short... keys) {
        return text;
    }

    public static String decodeAlternate(String text, short... keys) {
        return text;
    }

    public static String decodeClassName(String text, short... keys) {
        return text;
    }

    public static String decodeFallback(String text, short... keys) {
        return text;
    }

    public static String decodeHex(String text, short... keys) {
        return text;
    }

    public static String decodeIndexed(String text, short... keys) {
        return text;
    }

    public static String decodeIntArray(String text, short... keys) {
        return text;
    }

    public static String decodeKey(String text, short... keys) {
        return text;
    }

    public static String decodeLabel(String text, short... keys) {
        return text;
    }

    public static String decodeLiteral(String text, short... keys) {
        return text;
    }

    public static String decodeMasked(String text, short... keys) {
        return text;
    }

    public static String decodeMember(String text, short... keys) {
        return text;
    }

    public static String decodeMessage(String text, short... keys) {
        return text;
    }

    public static String decodeMixed(String text, short... keys) {
        return text;
    }

    public static String decodeName(String text, short... keys) {
        return text;
    }

    public static String decodeOffset(String text, short... keys) {
        return text;
    }

    public static String decodePair(String text, short... keys) {
        return text;
    }

    public static String decodeRotate(String text, short... keys) {
        return text;
    }

    public static String decodeRotated(String text, short... keys) {
        return text;
    }

    public static String decodeSeparator(String text, short... keys) {
        return text;
    }

    public static String decodeShift(String text, short... keys) {
        return text;
    }

    public static String decodeShiftSum(String text, short... keys) {
        return text;
    }

    public static String decodeShifted(String text, short... keys) {
        return text;
    }

    public static String decodeSimple(String text, short... keys) {
        return text;
    }

    public static String decodeSingle(String text, short... keys) {
        return text;
    }

    public static String decodeSingleKey(String text, short... keys) {
        return text;
    }

    public static String decodeStatic3(String text, short... keys) {
        return text;
    }

    public static String decodeString(String text, short... keys) {
        return text;
    }

    public static String decodeStringA(String text, short... keys) {
        return text;
    }

    public static String decodeSuffix(String text, short... keys) {
        return text;
    }

    public static String decodeTag(String text, short... keys) {
        return text;
    }

    public static String decodeText(String text, short... keys) {
        return text;
    }

    public static String decodeUriString(String text, short... keys) {
        return text;
    }

    public static String decodeValues(String text, short... keys) {
        return text;
    }

    public static String decodeVariant(String text, short... keys) {
        return text;
    }

    public static String decodeWithAdjust(String text, short... keys) {
        return text;
    }

    public static String decodeWithCustomOffset(String text, short... keys) {
        return text;
    }

    public static String decodeWithFixedMask(String text, short... keys) {
        return text;
    }

    public static String decodeWithForce(String text, short... keys) {
        return text;
    }

    public static String decodeWithIndex(String text, short... keys) {
        return text;
    }

    public static String decodeWithKey(String text, short... keys) {
        return text;
    }

    public static String decodeWithMask(String text, short... keys) {
        return text;
    }

    public static String decodeWithMode(String text, short... keys) {
        return text;
    }

    public static String decodeWithOffset(String text, short... keys) {
        return text;
    }

    public static String decodeWithSalt(String text, short... keys) {
        return text;
    }

    public static String decodeWithSeed(String text, short... keys) {
        return text;
    }

    public static String decodeWithShift(String text, short... keys) {
        return text;
    }

    public static String decodeWithStep(String text, short... keys) {
        return text;
    }

    public static String decodeWithStride(String text, short... keys) {
        return text;
    }

    public static String decodeWithSum(String text, short... keys) {
        return text;
    }

    public static String decodeWithXor(String text, short... keys) {
        return text;
    }

    public static String decodeWithXorKey(String text, short... keys) {
        return text;
    }

    public static String deriveSeeded(String text, short... keys) {
        return text;
    }

    public static String dexonDecode(String text, short... keys) {
        return text;
    }

    public static String groupCipher(String text, short... keys) {
        return text;
    }

    public static String initKeyHash(String text, short... keys) {
        return text;
    }

    public static int nextInt() {
        // Returns the same RuntimeState value that getListener and handleBoard combine with their
        // constant for switch reduction.
        return RuntimeState.initCachedValue();
    }

    public static String obfuscatedTest(String text, short... keys) {
        return text;
    }

    public static String regionDecode(String text, short... keys) {
        return text;
    }

    public static String reveal(String text, short... keys) {
        return text;
    }

    public static String safeDecodeWithSeed(String text, short... keys) {
        return text;
    }

    public static String unmask(String text, short... keys) {
        return text;
    }

    public static String unscramble(String text, short... keys) {
        return text;
    }

    public static String unshift(String text, short... keys) {
        return text;
    }

    public static String deobfuscate(String text, short... keys) {
        return text;
    }
}
