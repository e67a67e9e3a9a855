/*
 * Pairs one TextConstants reference per instance with three string keys shared by all instances.
 * The keys are computed once, when the class initializes, from runtime seed values combined with
 * fixed constants and built character by character or through decoder helpers.
 */
package app.ui;

public class ShortcutOrderConfig {
    public final TextConstants dataSource;
    public static final String scopeKey;
    public static final String sortKey;
    public static final String modeKey;

    static {
        int nextInt = RandomSource3.nextInt3();
        // (a | b) & (~a | ~b) equals a ^ b, so maskedSeed is the seed XORed with 0x2168b30c. The
        // form ~x & y | ~y & x used below is also XOR.
        int maskedSeed = (nextInt | 0x2168b30c) & (~nextInt | ~560509708);
        short sortSeed = (short) (RandomSource.probeIntSize() ^ (0x1cb78064 ^ 0xe3483572));
        int probe = RandomSource.probeIntSize();
        sortKey = SeededStringDecoder.decode("", sortSeed, (short) (~maskedSeed & probe | ~probe & maskedSeed));
        int modeMask = RuntimeState.initCachedValue() ^ 0xd2794318;
        int partial = ~1024817718 & 0x50916d35 | ~1351707957 & 0x3d157a36;
        int offsetMask = ~-1837380846 & partial | ~partial & 0x927bcb12;
        int nextInt2 = RuntimeState.initCachedValue();
        short modeSeed = (short) (~modeMask & nextInt2 | ~nextInt2 & modeMask);
        int nextInt3 = RuntimeState.initCachedValue();
        short modeOffset = (short) (~offsetMask & nextInt3 | ~nextInt3 & offsetMask);
        int[] chars = new int["".length()];
        CodePointReader codePointReader = new CodePointReader("");
        int length = 0;
        while (codePointReader.hasNext()) {
            int nextChar = codePointReader.nextChar();
            CharCodec codecFor = CharCodec.codecFor(nextChar);
            chars[length] = codecFor.decode(codecFor.offsetOf(nextChar) - (modeSeed + length) - modeOffset);
            // (length & 1) + (length | 1) equals length + 1 for every value. For example, 4 gives
            // 0 + 5 = 5, and 5 gives 1 + 5 = 6.
            length = (length & 1) + (length | 1);
        }
        modeKey = new String(chars, 0, length);
        int probe2 = RandomSource.probeIntSize();
        int scopeMask = ~711255169 & 0x6c78ccac | ~1819856044 & 0x2a64e481;
        scopeKey = StringDeobfuscator.decode("", (short) (SplitMixGenerator.nextInt() ^ (probe2 | scopeMask) & (~probe2 | ~scopeMask)),
                (short) (SplitMixGenerator.nextInt() ^ (0x39370697 | 0xc6c890f0) & (~959907479 | ~-959934224)));
    }

    /**
     * Stores the given TextConstants without checks, so a null argument is kept as is.
     */
    public ShortcutOrderConfig(TextConstants textConstants2) {
        this.dataSource = textConstants2;
    }
}
