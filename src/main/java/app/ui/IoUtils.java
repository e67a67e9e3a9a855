/*
 * Static byte and stream helpers: copying a stream into a file, reading a length-prefixed slice
 * from a ByteBuffer, hex-encoding bytes, checking a header signature, packing ints into bytes and
 * shifting code points back by a per-position key. The methods share no state among themselves.
 * Several take buffer sizes or keys from runtime sources such as RandomSource and SlotStore, and
 * the decode-style helpers return their text unchanged.
 */
package app.ui;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class IoUtils {
    // Key table for the hidden-string helpers, in the form its callers use.
    public static final short[] keyTable = {0};

    public static void repeatCall(int idx) {
        // Example: Counter2.count 3 and idx 4 give a limit of 7, so the loop runs at i 0 and 4 and
        // calls HashUtil.updateLimit twice. Limits 1 to 4 give one call and 0 gives none. A
        // negative sum leaves a negative remainder and no calls.
        int limit = (Counter2.count + idx) % 8;
        for (int i = 0; i < limit; i += 4) {
            HashUtil.updateLimit(idx);
        }
    }

    public static void copyStream(InputStream input, File dest) throws IOException {
        // Opening a FileOutputStream truncates an existing file, so any earlier content is
        // replaced, not appended to.
        if (!dest.exists()) {
            dest.createNewFile();
        }
        // Only the output stream is closed here; the input stays open and the caller must close
        // it.
        try (FileOutputStream oa = new FileOutputStream(dest)) {
            byte[] bytes = new byte[RandomSource.probeIntSize() ^ 0xb9e3b5ad];
            while (true) {
                int size = input.read(bytes);
                if (size == -1) {
                    break;
                }
                // Writes only the bytes just read, because read may return fewer than the buffer
                // length; -1 marks end of stream.
                oa.write(bytes, 0, size);
            }
        }
    }

    public static ByteBuffer readLengthPrefixed(ByteBuffer buffer) throws IOException {
        // The format is a 4-byte int, in the buffer's byte order, followed by that many bytes.
        // With fewer than 4 bytes left, control falls to the final IOException, which reports the
        // remaining count.
        if (buffer.remaining() >= 4) {
            int len = buffer.getInt();
            if (len >= 0) {
                // Example: with 10 bytes remaining and prefix 6, 6 bytes are left after getInt, so
                // a 6-byte slice is returned. A prefix of 8 exceeds those 6 and leads to an
                // IOException carrying 8 and 6.
                if (len <= buffer.remaining()) {
                    return BufferAndMathUtils.sliceBuffer(buffer, len);
                }

                short prefixKey = (short) (RandomSource.probeIntSize() ^ 0xffffa570);
                int[] prefixChars = new int["".length()];
                CharStream prefixStream = new CharStream("");
                int prefixCount = 0;
                while (prefixStream.hasNext()) {
                    int cp = prefixStream.nextChar();
                    Codec codec = Codec.codecFor(cp);
                    prefixChars[prefixCount] = codec.decode((prefixKey ^ prefixCount) + codec.codeOf(cp));
                    prefixCount++;
                }
                StringBuilder message = new StringBuilder().append(new String(prefixChars, 0, prefixCount)).append(len);

                int mixed = RandomSource2.nextInt2() ^ 0x4178679d;
                short middleKey = (short) (mixed ^ SeedGenerator.nextInt());
                int[] middleChars = new int["".length()];
                CharStream middleStream = new CharStream("");
                int middleCount = 0;
                while (middleStream.hasNext()) {
                    int cp = middleStream.nextChar();
                    Codec codec = Codec.codecFor(cp);
                    middleChars[middleCount] = codec.decode(codec.codeOf(cp) - (middleKey + middleCount));
                    middleCount++;
                }
                throw new IOException(message.append(new String(middleChars, 0, middleCount)).append(buffer.remaining()).toString());
            }

            // A negative length prefix ends here with an IllegalArgumentException instead of an
            // IOException.
            int mixed = RandomSource2.nextInt2() ^ 0xbe879f70;
            short key = (short) (mixed ^ SplitMixGenerator.nextInt());
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int cp = stream.nextChar();
                Codec codec = Codec.codecFor(cp);
                chars[count] = codec.decode(codec.codeOf(cp) - (key + key + count));
                count++;
            }
            throw new IllegalArgumentException(new String(chars, 0, count));
        }

        int seed = SlotStore.loadSeed32();
        short first = (short) (SlotStore.loadSeed32() ^ (0xc52a6694 ^ seed));
        short second = (short) (0x4dde ^ SlotStore.loadSeed32());
        String format = SystemCheckUtils.decodeString("", first, second) + buffer.remaining();
        throw new IOException(format);
    }

    public static String toHex(byte[] bytes) {
        char[] hexChars = new char[RandomSource2.nextInt2() ^ 0xbe87f0a7];
        char last = hexChars[15];

        hexChars[0] = '0';
        hexChars[1] = '1';
        hexChars[2] = '2';
        hexChars[3] = '3';
        hexChars[4] = '4';
        hexChars[5] = '5';
        hexChars[6] = '6';
        hexChars[7] = '7';
        hexChars[8] = '8';
        hexChars[9] = '9';
        hexChars[10] = 'a';
        hexChars[11] = 'b';
        hexChars[12] = 'c';
        hexChars[13] = 'd';
        hexChars[14] = 'e';
        hexChars[15] = 'f';

        // Two output characters per byte, so an empty array yields an empty string.
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 255 maps the signed byte to 0..255. Byte -1 becomes 255, giving
            // hexChars[15] twice, "ff"; 0x3c splits into 3 and 12, giving "3c".
            int vard = bytes[i] & 255;
            out[i * 2] = hexChars[vard >>> 4];
            out[i * 2 + 1] = hexChars[vard & 0xf];
        }
        return new String(out);
    }

    // Reads a header of the expected size and compares it with the expected signature bytes.
    public static boolean hasMagicBytes(LittleEndianReader reader) throws IOException {
        int size = SlotStore.loadSeed32() ^ 0xc52a31e4;
        byte[] header = new byte[size];
        int read = reader.read(header);
        boolean matches = false;
        // A short read returns false before any byte is examined, so only a fully read header is
        // compared.
        if (read == size) {
            if (header[0] == (RandomSource.probeIntSize() ^ 0xb9e395d2)
                    && header[1] == 0x45
                    && header[2] == 0x4c
                    && header[3] == (RandomSource.probeIntSize() ^ 0xb9e395eb)) {
                matches = true;
            }
            return matches;
        }
        return false;
    }

    public static boolean matchesReversedHash(int value) {
        // Integer.reverse flips the bit order (1 becomes 0x80000000), so the argument must be the
        // bit-reversed hash code of Keys.reference.
        return Integer.reverse(value) == Keys.reference.hashCode();
    }

    public static String unscrambleText(String str, short ctr) {
        int[] chars = new int[str.length()];
        CharStream cs = new CharStream(str);
        int count = 0;
        while (cs.hasNext()) {
            int cp = cs.nextChar();
            Codec codec = Codec.codecFor(cp);
            // Each position gets its own shift, ctr XOR index: with ctr 5 the first code point
            // drops by 5, the second by 4 and the third by 7.
            chars[count] = codec.decode(codec.codeOf(cp) - (ctr ^ count));
            count++;
        }
        return new String(chars, 0, count);
    }

    public static byte[] intsToBytes(int[] data) {
        // ByteBuffer.allocate is big-endian, so {1, 258} becomes 0,0,0,1,0,0,1,2; the backing
        // array is returned as is.
        ByteBuffer b = ByteBuffer.allocate(data.length * 4);
        for (int value : data) {
            b.putInt(value);
        }
        return b.array();
    }

    // string-hiding helper forms its callers use (texts stay as given)
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeString(String text, Object... keys) {
        return text;
    }

    public static String decodeText(String text, Object... keys) {
        return text;
    }

    public static final short[] KEY_TABLE = {0};

    public static String dexonRecover(String text, short... keys) {
        return text;
    }

    public static String decodeLabel(String text, short... keys) {
        return text;
    }

    public static String decodeLabelShifted(String text, short... keys) {
        return text;
    }

    public static String decodeWithKey(String text, short... keys) {
        return text;
    }

    public static String scrambleC(String text, short... keys) {
        return text;
    }

    public static String unscrambleKey(String text, short... keys) {
        return text;
    }

    public static String unscrambleName(String text, short... keys) {
        return text;
    }

    public static String unscrambleValue(String text, short... keys) {
        return text;
    }

    // The seed form its string-hiding callers use: the shared key.
    public static int loadSeed32() {
        return RuntimeState.initCachedValue();
    }
}
