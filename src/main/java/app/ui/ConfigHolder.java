package app.ui;

public class ConfigHolder {

    public static final String xorDecodedText;
    public static final String docDecodedText;
    public static final String loopDecodedText;
    public static final String indexDecodedText;
    public final TextConstants textConfig;

    static {
        int runtimeKey = RuntimeState.initCachedValue();
        // mask is built only from literals. The select expression below, (~mask & runtimeKey) |
        // (~runtimeKey & mask), equals mask XOR runtimeKey.
        int mask = ~508566299 & 0x33d6b811 | ~869709841 & 0x1e501b1b;
        xorDecodedText = ReflectionStrings.decodeXor("", (short) (SeedGenerator.nextInt() ^ (~mask & runtimeKey | ~runtimeKey & mask)));
        int runtimeKey2 = RuntimeState.initCachedValue();
        // ~(-763811567) is the bitwise complement of 0xd2792911, so the key expression reduces to
        // runtimeKey2 XOR 0xd2792911.
        docDecodedText = DocFileUtils.decodeText("", (short) (RuntimeState.initCachedValue() ^ (~-763811567 & runtimeKey2 | ~runtimeKey2 & 0xd2792911)));
        int hashKey = HashSeed.nextInt() ^ 0xbe8797f2;
        indexDecodedText = ObfuscatedStrings3.decodeWithIndex("", (short) (MersenneRandom.nextInt() ^ hashKey));
        int randomKey = MersenneRandom.nextInt();
        int constantKey = 0x1adfe72a ^ 0xf46ddeaa;
        int runtimeKey3 = RuntimeState.initCachedValue();
        // 763798919 equals 0x2d86a587, so stepKey is runtimeKey3 XOR 0x2d86a587. The shift and
        // step lines below use the (a|b)&(~a|~b) form, which is also XOR.
        int stepKey = ~763798919 & runtimeKey3 | ~runtimeKey3 & 0x2d86a587;
        short shift = (short) (RandomSource3.nextInt() ^ (randomKey | constantKey) & (~randomKey | ~constantKey));
        int sourceKey = RandomSource3.nextInt();
        short step = (short) ((sourceKey | stepKey) & (~sourceKey | ~stepKey));
        // The array is sized to the source's char length, which is at least its code-point count,
        // so count can never run past the array.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.of(c);
            int value = codec.toValue(c);
            int offset = count * step;
            // The select expression is shift XOR offset. Each code point's value is raised by
            // shift XOR (index times step) and then mapped back through the same codec.
            codes[count] = codec.fromValue((~shift & offset | ~offset & shift) + value);
            count++;
        }
        loopDecodedText = new String(codes, 0, count);
    }

    public ConfigHolder(TextConstants textConfig) {
        this.textConfig = textConfig;
    }
}
