/*
 * Holds ordering, scope and level constants plus ten string keys and a share URI, all fixed when
 * the class loads. The static initializer rebuilds several keys by decoding each code point with a
 * CharCodec, shifting it by seeded amounts and the character's position, then re-encoding it. The
 * other keys come from helper classes given seeded shorts. The URI joins ServerConfig.urlText with
 * one more rebuilt string, and each seed call happens once, in initializer order.
 */
package app.ui;

import android.net.Uri;

public class AppConstants16 {
    /**
     * ORDER and SCOPE each run NONE 0, LOW 1, MEDIUM 2, HIGH 3, MAX 4, while LEVEL stops at MEDIUM
     * 2.
     */
    public static final int ORDER_MEDIUM = 2;
    public static final int ORDER_MAX = 4;
    public static final int SCOPE_MEDIUM = 2;
    public static final int SCOPE_MAX = 4;
    public static final int LEVEL_MEDIUM = 2;
    public static final int ORDER_NONE = 0;
    public static final int SCOPE_NONE = 0;
    public static final int ORDER_LOW = 1;
    public static final int SCOPE_LOW = 1;
    public static final int LEVEL_NONE = 0;
    public static final int ORDER_HIGH = 3;
    public static final int LEVEL_LOW = 1;
    public static final int SCOPE_HIGH = 3;
    public static final String FIRST_KEY;
    public static final String SECOND_KEY;
    public static final String THIRD_KEY;
    public static final String FOURTH_KEY;
    public static final String FIFTH_KEY;
    public static final String SIXTH_KEY;
    public static final String SEVENTH_KEY;
    public static final String EIGHTH_KEY;
    public static final String NINTH_KEY;
    public static final String TENTH_KEY;
    public static final Uri shareUri;

    // the values are decoded once, when the class is loaded
    static {
        {
            // Each seed is XORed with a fixed constant and cut to 16 bits, so the shifts depend on
            // what RandomSource2.nextInt2 returns.
            short mask = (short) (RandomSource2.nextInt2() ^ 0xffffc532);
            short step = (short) (RandomSource2.nextInt2() ^ 0xffffb4b5);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int codePoint = stream.next();
                CharCodec codec = CharCodec.of(codePoint);
                // By Java precedence the subtrahend is KEY[position mod KEY length] XOR (position
                // times step plus mask).
                codes[length] = codec.encode(codec.decode(codePoint)
                        - (KeyedDecoder.KEY[length % KeyedDecoder.KEY.length] ^ length * step + mask));
                length++;
            }
            FIRST_KEY = new String(codes, 0, length);
        }
        {
            short base = (short) (RandomSource.probeIntSize() ^ 0xfffffa37);
            short offset = (short) (RandomSource.probeIntSize() ^ 0xffffeeef);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int codePoint = stream.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each decoded value drops by base plus its position and then gains offset. At
                // position 2 it moves by offset minus base minus 2.
                codes[length] = codec.encode(codec.decode(codePoint) - (base + length) + offset);
                length++;
            }
            SECOND_KEY = new String(codes, 0, length);
        }
        THIRD_KEY = StringUnmasker.unmask("", (short) (RandomSource.probeIntSize() ^ 0xffffdd14),
                (short) (RandomSource.probeIntSize() ^ 0xffff9e90));
        {
            short base = (short) (RandomSource2.nextInt2() ^ 0xffffd47a);
            short offset = (short) (RandomSource2.nextInt2() ^ 0xffff807e);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int codePoint = stream.next();
                CharCodec codec = CharCodec.of(codePoint);
                // This block adds base, the position and offset rather than subtracting them.
                codes[length] = codec.encode(base + length + codec.decode(codePoint) + offset);
                length++;
            }
            FOURTH_KEY = new String(codes, 0, length);
        }
        FIFTH_KEY = StringUnscrambler.unscramble("", (short) (MersenneRandom.nextInt() ^ 0x10c2));
        {
            short mask = (short) (SlotStore.loadSeed32() ^ 0x3412);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int codePoint = stream.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each character gains mask XOR its position, so position 3 adds mask ^ 3.
                codes[length] = codec.encode((mask ^ length) + codec.decode(codePoint));
                length++;
            }
            SIXTH_KEY = new String(codes, 0, length);
        }
        SEVENTH_KEY = KeyedDecoder.decode("", (short) (KeySeed.value() ^ 0x353c));
        EIGHTH_KEY = StringUnshifter.unshift("",
                (short) (RandomSource.probeIntSize() ^ 0xfffffb59));
        NINTH_KEY = StringRestorer.restore("", (short) (MaskSeed.value() ^ 0xffff9f2a),
                (short) (MaskSeed.value() ^ 0xffff886c));
        TENTH_KEY = StringUnpacker.unpack("", (short) (ShiftSeed.value() ^ 0x644));
        // Uri.parse does not validate its input, so any joined text yields a Uri.
        shareUri = Uri.parse(ServerConfig.urlText
                + StringRebuilder.rebuild("", (short) (MersenneRandom.nextInt() ^ 0xb9b)));
    }

} // end AppConstants16
