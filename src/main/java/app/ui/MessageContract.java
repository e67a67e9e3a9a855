package app.ui;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Holds a content Uri and seven string constants, each built once, when the class is first
 * initialized. Each static block turns a literal into a string through a per-character routine or
 * a shared helper. The keys are 16-bit values taken from one of several number generators XORed
 * with a constant. The blocks run in source order, so every field is set before any code outside
 * the class can read it.
 */
public class MessageContract implements BaseColumns {
    /**
     * Parsed in the last initializer from a string built the same way as the keys.
     */
    public static final Uri contentUri;

    public static final String ENCODED_KEY_A;
    public static final String ENCODED_KEY_B;
    public static final String ENCODED_KEY_C;
    public static final String ENCODED_KEY_D;
    public static final String ENCODED_KEY_E;
    public static final String ENCODED_KEY_F;
    public static final String ENCODED_KEY_G;

    static {
        // The cast keeps only the low 16 bits of the XOR, so each key falls in the short range
        // -32768 to 32767.
        short a = (short) (RandomSource2.nextInt2() ^ 0xFFFFFCB3);
        short b = (short) (RandomSource2.nextInt2() ^ 0xFFFFD777);
        // Sized to the literal's char count, which is never less than its code-point count, so the
        // loop cannot overrun the array; only the first idx entries are used.
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int idx = 0;
        while (stream.hasNext()) {
            int codePoint = stream.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Each code point is turned into an offset within its codec, shifted by a
            // position-dependent amount mixed from both keys, and mapped back to a character.
            codes[idx] = codec.decode((idx * b ^ a) + codec.offsetOf(codePoint));
            idx++;
        }
        ENCODED_KEY_A = new String(codes, 0, idx);
    }

    static {
        short a = (short) (MersenneRandom.nextInt() ^ 0x1C29);
        short b = (short) (MersenneRandom.nextInt() ^ 0x5D5C);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int idx = 0;
        while (stream.hasNext()) {
            int codePoint = stream.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            codes[idx] = codec.decode(codec.offsetOf(codePoint) - (a + idx) - b);
            idx++;
        }
        ENCODED_KEY_B = new String(codes, 0, idx);
    }

    static {
        // These two fields come from shared helpers rather than an inline loop; the first takes
        // two keys and the second takes one.
        ENCODED_KEY_C = CryptoUtils.decodeStringB("", (short) (RandomSource2.nextInt2() ^ 0xFFFFC976), (short) (RandomSource2.nextInt2() ^ 0xFFFFC23F));
        ENCODED_KEY_D = DocFileUtils.decodeLabel("", (short) (SeedGenerator.nextInt() ^ 0x4BA5));
    }

    static {
        short a = (short) (SeedGenerator.nextInt() ^ 0x5271);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int idx = 0;
        while (stream.hasNext()) {
            int codePoint = stream.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // The shift here is three times the single key plus the position, so consecutive
            // characters move by one more each step.
            codes[idx] = codec.decode(codec.offsetOf(codePoint) - (a + a + a + idx));
            idx++;
        }
        ENCODED_KEY_E = new String(codes, 0, idx);
    }

    static {
        // Both keys come from the same runtime value XORed with different constants.
        ENCODED_KEY_F = ReflectionStrings.decodeXorSum("", (short) (RuntimeState.initCachedValue() ^ 0xFFFFE216), (short) (RuntimeState.initCachedValue() ^ 0xFFFFE597));
    }

    static {
        short a = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFBD56);
        short b = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFDD3E);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int idx = 0;
        while (stream.hasNext()) {
            int codePoint = stream.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            codes[idx] = codec.decode(codec.offsetOf(codePoint) - (a + idx) + b);
            idx++;
        }
        ENCODED_KEY_G = new String(codes, 0, idx);
    }

    static {
        // Uri.parse does not check the string, so a malformed result only shows up when the Uri is
        // used.
        contentUri = Uri.parse(UriStringDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFE0D3), (short) (SplitMixGenerator.nextInt() ^ 0xFFFFFD55)));
    }
}
