/*
 * Builds seven string constants once, in a static initializer that runs when the class loads. Some
 * come from decoder helpers. Others come from inline loops that walk a CharStream, turn each code
 * point into an offset with Codec.codecFor and offsetOf, shift that offset by a key built from
 * seed and runtime values, and convert it back with decode. An instance only holds a
 * StringConstants4 owner.
 */
package app.ui;

public class AppStrings3 {

    // Decodes the string constants when the class is loaded
    static {
        int indexSeed = IndexSeed.value();
        // ~c & s | ~s & c is s XOR c, and the negative literal here has the same bits as the hex
        // constant, so indexMask is indexSeed XOR that constant.
        int indexMask = ~-560510836 & indexSeed | ~indexSeed & 0xde97488c;
        int noiseSeed = NoiseSeed.value();
        // (n | m) & (~n | ~m) is also n XOR m, so the key is noiseSeed XOR indexMask cut to its
        // low 16 bits.
        headerText = ObfuscatedStrings3.decodeWithIndex("", (short) ((noiseSeed | indexMask) & (~noiseSeed | ~indexMask)));
        int constantMask = (0x24e01558 | 0x437ea308) & (~618665304 | ~1132372744) ^ 0x98612bb8;
        int firstRuntime = RuntimeState.initCachedValue();
        int secondRuntime = RuntimeState.initCachedValue();
        valueText = PairedStrings.decodeAlternate("", (short) (~constantMask & secondRuntime | ~secondRuntime & constantMask),
                (short) (RuntimeState.initCachedValue() ^ (~-763789373 & firstRuntime | ~firstRuntime & 0xd2797fc3)));
        int highMask = (0x1b6e477b | 0x45efe0d9) & (~460212091 | ~1173348569);
        int lowMask = (0x34ac5619 | 0x802a273) & (~883709465 | ~134390387);
        int offsetMask = ~1018089982 & lowMask | ~lowMask & 0x3caed1fe;
        // shift and offset both depend on IndexSeed.value() calls made during class loading, each
        // XORed with a constant mask and narrowed to short.
        short shift = (short) (IndexSeed.value() ^ (highMask | 0x5e81f2c4) & (~highMask | ~1585574596));
        int offsetSeed = IndexSeed.value();
        short offset = (short) ((offsetSeed | offsetMask) & (~offsetSeed | ~offsetMask));
        // The array is sized to the source length because each pass writes one code point, and the
        // String below uses only the filled count.
        int[] tabTitleChars = new int["".length()];
        CharStream tabTitleStream = new CharStream("");
        int tabTitleIndex = 0;
        while (tabTitleStream.hasNext()) {
            int ch = tabTitleStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            // (shift & i) + (shift | i) equals shift + i, so each offset loses shift, the index
            // and offset; shift 3 at index 2 removes 5 plus offset.
            tabTitleChars[tabTitleIndex] = codec.decode(codec.offsetOf(ch) - ((shift & tabTitleIndex) + (shift | tabTitleIndex)) - offset);
            // (i & 1) + (i | 1) equals i + 1, a plain increment.
            tabTitleIndex = (tabTitleIndex & 1) + (tabTitleIndex | 1);
        }
        tabTitle = new String(tabTitleChars, 0, tabTitleIndex);
        int keySeedMask = KeySeed.value() ^ 0x114dbb1d;
        short base = (short) (SplitMixGenerator.nextInt() ^ ((~975105920 & 0x59bb7db5 | ~1505459637 & 0x3a1eef80) ^ 0x9c5a00b8));
        short step = (short) (SplitMixGenerator.nextInt() ^ keySeedMask);
        int[] urlChars = new int["".length()];
        CharStream urlStream = new CharStream("");
        int urlIndex = 0;
        while (urlStream.hasNext()) {
            int ch = urlStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            int charOffset = codec.offsetOf(ch);
            short tableKey = CipherTable.keys[urlIndex % CipherTable.keys.length];
            // This carry loop adds base to itself, so sum ends as 2 * base, wrapping on overflow;
            // base 5 gives 10.
            int sum = base;
            int carry = base;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int keyed = sum + urlIndex * step;
            // value is the table key, picked cyclically by index from CipherTable.keys, XOR keyed,
            // where keyed is 2 * base + index * step.
            int value = (tableKey | keyed) & (~tableKey | ~keyed);
            // Adds charOffset into value by carry propagation, giving (tableKey XOR keyed) +
            // charOffset.
            while (charOffset != 0) {
                int partial = value ^ charOffset;
                charOffset = (value & charOffset) << 1;
                value = partial;
            }
            urlChars[urlIndex] = codec.decode(value);
            int increment = 1;
            // Adds one to urlIndex by carry propagation, and the counter is also the length handed
            // to new String.
            while (increment != 0) {
                int partial = urlIndex ^ increment;
                increment = (urlIndex & increment) << 1;
                urlIndex = partial;
            }
        }
        urlText = new String(urlChars, 0, urlIndex);
        int keySeed = KeySeed.value();
        int constantKey = 0x1510727b ^ 0xfba26bb3;
        short prefixShift = (short) (IndexSeed.value() ^ (~constantKey & keySeed | ~keySeed & constantKey));
        int[] prefixChars = new int["".length()];
        CharStream prefixStream = new CharStream("");
        int prefixIndex = 0;
        while (prefixStream.hasNext()) {
            int ch = prefixStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            int charOffset = codec.offsetOf(ch);
            // (x & x) + (x | x) is 2x, so the decoded offset is charOffset + 2 * prefixShift +
            // index; prefixShift 4 at index 1 adds 9.
            int doubled = (prefixShift & prefixShift) + (prefixShift | prefixShift);
            int shifted = (doubled & prefixIndex) + (doubled | prefixIndex);
            prefixChars[prefixIndex] = codec.decode((shifted & charOffset) + (shifted | charOffset));
            int increment = 1;
            while (increment != 0) {
                int partial = prefixIndex ^ increment;
                increment = (prefixIndex & increment) << 1;
                prefixIndex = partial;
            }
        }
        prefixText = new String(prefixChars, 0, prefixIndex);
        keyText = ObfuscatedStrings3.decodeWithOffset("", (short) (NoiseSeed.value() ^ (~944000709 & 0x3844451d | ~943998237 & 0x38444ec5)));
        int unitSeed = UnitSeed.value();
        int unitConstant = ~1748976804 & 0x294770f0 | ~692547824 & 0x683f44a4;
        // unitMask is unitSeed XOR unitConstant, and the second key below is fourthRuntime XOR
        // runtimeMask.
        int unitMask = ~unitConstant & unitSeed | ~unitSeed & unitConstant;
        int runtimeConstant = ~753647818 & 0x21b7faee | ~565705454 & 0x2cebc0ca;
        int runtimeMask = ~-224137076 & runtimeConstant | ~runtimeConstant & 0xf2a3f08c;
        int thirdRuntime = RuntimeState.initCachedValue();
        int fourthRuntime = RuntimeState.initCachedValue();
        messageText = ReflectionStrings.decodeXorSum("", (short) (~unitMask & thirdRuntime | ~thirdRuntime & unitMask),
                (short) ((fourthRuntime | runtimeMask) & (~fourthRuntime | ~runtimeMask)));
    }

    public final StringConstants4 owner;
    /**
     * Each static field is assigned exactly once by the initializer above, which the JVM runs
     * before the class is first used.
     */
    public static final String headerText;
    public static final String valueText;
    public static final String tabTitle;
    public static final String urlText;
    public static final String prefixText;
    public static final String keyText;
    public static final String messageText;

    public AppStrings3(StringConstants4 owner) {
        this.owner = owner;
    }
}
