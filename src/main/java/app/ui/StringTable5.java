/*
 * Holds four text constants built once at class load by several decoding routines, each keyed from
 * generator or runtime-state calls. It also keeps the ConfigHolder4 passed to its constructor.
 */
package app.ui;

public class StringTable5 {

    public static final String firstText;

    public static final String secondText;

    public static final String thirdText;

    public static final String fourthText;


    public final ConfigHolder4 source;

    public StringTable5(ConfigHolder4 source) {

        this.source = source;
    }

    static {
        int flip = 0x2d869314 ^ 0xd2793f1e;
        int preserve = RandomSource2.nextInt2();
        // The key mixes a generator value with a fixed mask, truncated to a short.
        firstText = DocFileUtils.decodeLabel("", (short) (preserve ^ flip));


        int bias = 0x42140cc2 ^ 0x59cf7a98;
        int mix = bias ^ 0xe424ad47;
        int seed = SplitMixGenerator.nextInt();
        // One short key drives the loop below; it is built from a fixed mask and a fresh generator
        // value.
        short roll = (short) (mix ^ seed);
        int[] buffer = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int slot = 0;

        while (reader.hasNext()) {
            int lane = reader.next();
            Codec codec = Codec.codecFor(lane);
            int index = codec.offsetOf(lane);
            // Each code point is mapped to its codec offset, shifted back by three times the key
            // plus its position, then decoded.
            buffer[slot] = codec.decode(index - (roll + roll + roll + slot));
            slot++;
        }

        // Only the slot count filled by the loop is used as the length.
        secondText = new String(buffer, 0, slot);

        int cipher = 0x5ed907c8 ^ 0x825bda2;
        int protect = cipher ^ 0xa903573a;
        int runtimeKey = RuntimeState.initCachedValue();
        int shift = runtimeKey ^ (0x4412682a ^ 0x966b0e7d);
        int maskSeedA = RandomSource2.nextInt2();
        int maskSeedB = RandomSource2.nextInt2();

        // This decoder takes two keys, each mixing a generator value with a different mask.
        thirdText = ReflectionStrings.decodeXorSum("", (short) (maskSeedA ^ protect), (short) (maskSeedB ^ shift));

        int base = MersenneRandom.nextInt();
        int spread = base ^ (0x74f6b03f ^ 0x9a44b3a0);
        int offset = (0x4ceeb54e ^ 0x3a7518b1) ^ 0x769ba036;
        int shiftSeedA = MersenneRandom.nextInt();
        int shiftSeedB = MersenneRandom.nextInt();

        // Same two-key form, with both keys drawn from MersenneRandom.
        fourthText = ReflectionStrings.decodeShiftSum("", (short) (shiftSeedA ^ spread), (short) (offset ^ shiftSeedB));
    }

}
