/*
 * Fills eight static text constants once, when the class loads, from an encoded source string and
 * two short keys each. The keys come from runtime or random values mixed with fixed masks. Four
 * constants go to external decoder methods. The other four are decoded inline: a CharStream walks
 * the source, each character maps through its Codec offset, that offset is shifted by a
 * key-dependent amount plus its position, and the resulting code points become a String. Instances
 * only hold a StringTable reference, and all of them share the decoded constants.
 */
package app.ui;

public class StringConstants7 {
    public static final String firstText;
    public static final String secondText;
    public static final String thirdText;
    public static final String fourthText;
    public static final String fifthText;
    public static final String sixthText;
    public static final String seventhText;
    public static final String eighthText;
    /**
     * Set only by the constructor; none of the static texts depend on it.
     */
    public final StringTable source;

    public StringConstants7(StringTable source){
        this.source=source;
    }
    // Decodes the constant strings once, when the class is loaded.
    static {
        // Values from the called sources are read once per class load, so each final text is fixed
        // for the life of the loaded class.
        int firstMask = ~-1335684602 & 0x4f9cf070 | ~1335685232 & 0xb0631206;
        int firstState = RuntimeState.initCachedValue();
        // The expression (a | b) & (~a | ~b) equals a ^ b, so the first key is the runtime value
        // XOR a fixed mask, cut to 16 bits by the short cast.
        firstText = ReflectionStrings.decodeXorSum(
                "", (short)((firstState | firstMask) & (~firstState | ~firstMask)),
                (short)(RuntimeState.initCachedValue() ^ (0x14fcd99d | 0xeb0374ef) & (~352115101 | ~-352094993))
        );
        int secondKey = MersenneRandom.nextInt() ^ (0x18b351b9 | 0x9feaeaa) & (~414405049 | ~167685802);
        int secondMix = (0x708815ef | 0x55430c9b) & (~1887966703 | ~1430457499);
        int secondState = RuntimeState.initCachedValue();
        secondText = CryptoUtils.decodeStringB(
                "", (short)(~secondKey & secondState | ~secondState & secondKey),
                (short)(RuntimeState.initCachedValue() ^ (secondMix | 0xda34d770) & (~secondMix | ~-634071184))
        );
        int thirdKey = MersenneRandom.nextInt() ^ 0x114da0e2;
        int thirdState = RandomSource.probeIntSize();
        // The form ~k & s | ~s & k is another way to write k ^ s; for k=5 and s=3 it gives 2 | 4 =
        // 6.
        short thirdShift = (short)(~thirdKey & thirdState | ~thirdState & thirdKey);

        int[] thirdCodes;
        // Holds one output code per source character, so the array length matches the source
        // string and thirdLength never passes it.
        thirdCodes = new int["".length()];
        CharStream thirdStream = new CharStream("");
        int thirdLength = 0;
    while (thirdStream.hasNext()) {
        int ch = thirdStream.nextChar();
        Codec codec = Codec.codecFor(ch);
        // Each character is shifted by twice the key plus its index, so equal characters at
        // different positions decode differently; with shift 10 at index 2 the offset grows by 22.
        thirdCodes[thirdLength] = codec.decode(thirdShift + thirdShift + thirdLength + codec.offsetOf(ch));
        thirdLength++;
    }

    // Only the filled prefix of the array becomes the string, read as code points.
    thirdText = new String(thirdCodes, 0, thirdLength);

        int fourthKey = SeedGenerator.nextInt() ^ (0x1f782467 | 0x3239f5ee) & (~527967335 | ~842659310);
        int fourthState = RandomSource.probeIntSize();
        short fourthShift = (short)(~fourthKey & fourthState | ~fourthState & fourthKey);
    int[] fourthCodes;

        fourthCodes = new int["".length()];
        CharStream fourthStream = new CharStream("");
        int fourthLength = 0;
    while (fourthStream.hasNext()) {
        int ch = fourthStream.nextChar();
        Codec codec = Codec.codecFor(ch);
        // The sum (s & s) + (s | s) + s is 3*s, so each offset loses three times the key plus the
        // index; for s=4 at index 1 that subtracts 13.
        fourthCodes[fourthLength] = codec.decode(codec.offsetOf(ch) - ((fourthShift & fourthShift) + (fourthShift | fourthShift) + fourthShift + fourthLength));
        // (x & 1) + (x | 1) equals x + 1: for x=4 it is 0 + 5, and for x=5 it is 1 + 5.
        fourthLength = (fourthLength & 1) + (fourthLength | 1);
    }

    fourthText = new String(fourthCodes, 0, fourthLength);

        int fifthState = RandomSource.probeIntSize();
        int fifthKey = ~-1176256633 & fifthState | ~fifthState & 0xb9e3bf87;
        int fifthSeed = SeedGenerator.nextInt();
        fifthText = TextDecoder.decodeWithPair(
                "",
                (short)(~fifthKey & fifthSeed | ~fifthSeed & fifthKey),
                (short)(SeedGenerator.nextInt() ^ (~1018716304 & 0x3cb83625 | ~1018705445 & 0x3cb86090))
        );
        int sixthMaskA = (0x624b39fb | 0x9db4b64f) & (~1649097211 | ~-1649101233);
        int sixthMaskB = (0x5bf996f0 | 0x2502f5d8) & (~1543083760 | ~620951000);
        int sixthState = RuntimeState.initCachedValue();
        // Uses the same XOR form as the first key, masked to a short.
        short sixthShift = (short)((sixthState | sixthMaskA) & (~sixthState | ~sixthMaskA));
        short sixthOffset = (short)(RuntimeState.initCachedValue() ^ (sixthMaskB | 0x81049dd3) & (~sixthMaskB | ~-2130403885));

        int[] sixthCodes;

        sixthCodes = new int["".length()];
        CharStream sixthStream = new CharStream("");
        int sixthLength = 0;
    while (sixthStream.hasNext()) {
        int ch = sixthStream.nextChar();
        Codec codec = Codec.codecFor(ch);
        // Subtracts the key and the index first; the carry loop below then adds sixthOffset.
        int sum = codec.offsetOf(ch) - (sixthShift + sixthLength);
        int carry = sixthOffset;
        // addition by carry propagation
        while (carry != 0) {
            // Each round keeps the carry-free bitwise sum and moves the carries one bit left until
            // none remain; for 3 + 1 the pairs run (2, carry 2), (0, carry 4), (4, carry 0).
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
        }

        sixthCodes[sixthLength] = codec.decode(sum);
        int increment = 1;
        // Adds one to the index with the same carry loop, so the next character lands in the next
        // slot.
        while (increment != 0) {
            int partial = sixthLength ^ increment;
            increment = (sixthLength & increment) << 1;
            sixthLength = partial;
        }

    }

    sixthText = new String(sixthCodes, 0, sixthLength);

        int seventhMaskA = ~702394127 & 0x2357c992 | ~592955794 & 0x29ddaf0f;
        // Built only from constants, so in the second key only the runtime value varies.
        int seventhMaskB = ~-176843387 & seventhMaskA | ~seventhMaskA & 0xf5759585;
        short seventhShift = (short)(RuntimeState.initCachedValue() ^ (~-328793489 & 0x1398814a | ~328761674 & 0xec67026f));
        int seventhState = RuntimeState.initCachedValue();
        seventhText = KeyedDecoder.decodeWithKeys(
                "", seventhShift, (short)((seventhState | seventhMaskB) & (~seventhState | ~seventhMaskB))
        );

        int eighthState = RuntimeState.initCachedValue();
        int eighthMaskA = 0x3983f023 ^ 0x14054347;
        int eighthMaskB = ~eighthMaskA & eighthState | ~eighthState & eighthMaskA;
        int eighthSeed = RandomSource3.nextInt3();
        // This key is the runtime value XOR a constant mask, then XOR a RandomSource3 value.
        short eighthShift = (short)((eighthSeed | eighthMaskB) & (~eighthSeed | ~eighthMaskB));
        short eighthOffset = (short)(RandomSource3.nextInt3() ^ ((0x3b5eb7ce | 0x6c44b06b) & (~996063182 | ~1816440939) ^ 0x571a5d8c));

        int[] eighthCodes;

        eighthCodes = new int["".length()];
        CharStream eighthStream = new CharStream("");
        int eighthLength = 0;
    while (eighthStream.hasNext()) {
        int ch = eighthStream.nextChar();
        Codec codec = Codec.codecFor(ch);
        int offset = codec.offsetOf(ch);
        int sum = eighthShift;
        int carry = eighthLength;
        // addition by carry propagation
        while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
        }

        // The final offset is Codec offset + key + index + eighthOffset; the carry loops and the
        // plain addition give the same sum.
        int total = sum + offset;
        int extra = eighthOffset;
        while (extra != 0) {
            int partial = total ^ extra;
            extra = (total & extra) << 1;
            total = partial;
        }

        eighthCodes[eighthLength] = codec.decode(total);
        eighthLength = (eighthLength & 1) + (eighthLength | 1);
    }

    // Every static final field must be assigned in this block, or the class does not compile.
    eighthText = new String(eighthCodes, 0, eighthLength);

    }
}
