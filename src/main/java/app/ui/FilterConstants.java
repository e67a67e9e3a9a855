/*
 * Computes eight string constants once, when the class loads. Each is produced by building a
 * 16-bit key from literal values mixed with runtime values from MaskSource, OffsetSource,
 * ShiftSource, SeedSource, PadSource or BiasSource. The key goes either to a decoder class or to
 * an inline loop that moves every code point through CharMapper's index space. Because the sources
 * are called during class initialization, their values when the class first loads are the ones
 * kept.
 */
package app.ui;

public class FilterConstants {
    public static final String CONSTANT_ONE;
    public static final String CONSTANT_TWO;
    public static final String CONSTANT_THREE;
    public static final String CONSTANT_FOUR;
    public static final String CONSTANT_FIVE;
    public static final String CONSTANT_SIX;
    public static final String CONSTANT_SEVEN;
    public static final String CONSTANT_EIGHT;

    // Decodes the obfuscated string constants at class load
    static {
        // The pattern (a|b)&(~a|~b) equals a^b, so firstSeed is the XOR of three literals and the
        // key is getMask() XOR firstSeed, cut to a short.
        int firstBase = (0x6fe10b1e | 0x7dc7d350) & (~1877019422 | ~2110247760);
        int firstSeed = (firstBase | 0xedd95829) & (~firstBase | ~-304523223);
        int firstMask = MaskSource.getMask();
        CONSTANT_ONE = TextDecoder.decode("", (short) ((firstMask | firstSeed) & (~firstMask | ~firstSeed)));
        int secondOffset = OffsetSource.getOffset();
        int secondSeed = 0x4401f360 ^ 0x6940396e;
        // & binds tighter than ^, so the key is getShift() XOR (secondOffset XOR secondSeed).
        CONSTANT_TWO = CharDecoder.decode("", (short) (ShiftSource.getShift() ^ (secondOffset | secondSeed) & (~secondOffset | ~secondSeed)));
        int thirdBase = (0x3d4375e8 | 0xc2bcda9e) & (~1027831272 | ~-1027810658);
        int thirdPart = 0x6db63297 ^ 0x4afdb7fe;
        // The form ~x&y | ~y&x is another spelling of XOR, so thirdStep is thirdPart XOR a
        // literal.
        int thirdStep = ~-659278706 & thirdPart | ~thirdPart & 0xd8b4348e;
        int thirdMask = MaskSource.getMask();
        short thirdOffset = (short) ((thirdMask | thirdBase) & (~thirdMask | ~thirdBase));
        int thirdStepMask = MaskSource.getMask();
        short thirdStepKey = (short) (~thirdStep & thirdStepMask | ~thirdStepMask & thirdStep);
        // The buffer is sized in chars, and a string never holds more code points than chars, so
        // it is large enough for the decoded code points.
        int[] thirdChars = new int["".length()];
        CodePointIterator thirdIterator = new CodePointIterator("");
        int thirdIndex = 0;
        while (thirdIterator.hasNext()) {
            int codePoint = thirdIterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Multiplication binds before ^, so each code point's index is lowered by
            // (position*thirdStepKey) XOR thirdOffset before it is mapped back to a code point.
            thirdChars[thirdIndex] = mapper.fromIndex(mapper.toIndex(codePoint) - (thirdIndex * thirdStepKey ^ thirdOffset));
            // Adds one to thirdIndex using only bit operations; for example, from 3: sum 2 carry
            // 2, then sum 0 carry 4, then sum 4 carry 0, giving 4.
            int carry = 1;
            while (carry != 0) {
                int sum = thirdIndex ^ carry;
                carry = (thirdIndex & carry) << 1;
                thirdIndex = sum;
            }
        }
        // thirdIndex ends at the number of code points read, so only the filled part of the buffer
        // becomes the string.
        CONSTANT_THREE = new String(thirdChars, 0, thirdIndex);
        int fourthSeed = 0x3abe69b1 ^ 0x53ba58c3 ^ 0x69041ac2;
        int fourthKey = SeedSource.getSeed();
        CONSTANT_FOUR = SymbolDecoder.decode("", (short) (~fourthSeed & fourthKey | ~fourthKey & fourthSeed));
        short fifthKey = (short) (PadSource.getPad() ^ (~126954798 & 0x7911dba | ~126950842 & 0x7912d2e));
        int[] fifthChars = new int["".length()];
        CodePointIterator fifthIterator = new CodePointIterator("");
        int fifthIndex = 0;
        while (fifthIterator.hasNext()) {
            int codePoint = fifthIterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int charIndex = mapper.toIndex(codePoint);
            // Taking the modulo of the table length makes keyTable repeat cyclically along the
            // text.
            short tableValue = TextDecoder.keyTable[fifthIndex % TextDecoder.keyTable.length];
            // (a&b)+(a|b) equals a+b, so shift is fifthKey plus the position.
            int shift = (fifthKey & fifthIndex) + (fifthKey | fifthIndex);
            fifthChars[fifthIndex] = mapper.fromIndex(charIndex - (~shift & tableValue | ~tableValue & shift));
            int carry = 1;
            while (carry != 0) {
                int sum = fifthIndex ^ carry;
                carry = (fifthIndex & carry) << 1;
                fifthIndex = sum;
            }
        }
        CONSTANT_FIVE = new String(fifthChars, 0, fifthIndex);
        int sixthBias = BiasSource.getBias();
        short sixthKey = (short) (SeedSource.getSeed() ^ (sixthBias | 0xbe8795f4) & (~sixthBias | ~-1098410508));
        int[] sixthChars = new int["".length()];
        CodePointIterator sixthIterator = new CodePointIterator("");
        int sixthIndex = 0;
        while (sixthIterator.hasNext()) {
            int codePoint = sixthIterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int charIndex = mapper.toIndex(codePoint);
            short tableValue = TextDecoder.keyTable[sixthIndex % TextDecoder.keyTable.length];
            // By the same identity, doubled is twice sixthKey and shift is doubled plus the
            // position; unlike the loops above, this one adds its adjustment instead of
            // subtracting it.
            int doubled = (sixthKey & sixthKey) + (sixthKey | sixthKey);
            int shift = (doubled & sixthIndex) + (doubled | sixthIndex);
            int adjust = ~shift & tableValue | ~tableValue & shift;
            sixthChars[sixthIndex] = mapper.fromIndex((adjust & charIndex) + (adjust | charIndex));
            sixthIndex++;
        }
        CONSTANT_SIX = new String(sixthChars, 0, sixthIndex);
        // The parenthesized pair combines as XOR first, and the result is then XORed with the last
        // literal.
        int seventhSeed = (0x5ad18fae | 0x1215f87f) & (~1523683246 | ~303429759) ^ 0xb73b8adf;
        int seventhBias = BiasSource.getBias();
        CONSTANT_SEVEN = CharDecoder.decodeAlt("", (short) ((seventhBias | seventhSeed) & (~seventhBias | ~seventhSeed)));
        int eighthFirstSeed = ~-789779700 & 0x2f13643d | ~789799997 & 0xd0eceb0c;
        int eighthSecondSeed = ~-2080754680 & 0x7c05b463 | ~2080748643 & 0x83fa3408;
        int eighthFirstMask = MaskSource.getMask();
        int eighthSecondMask = MaskSource.getMask();
        // PairDecoder gets two separate keys, each built from its own getMask() call XORed with
        // its own seed.
        CONSTANT_EIGHT = PairDecoder.decode("", (short) ((eighthFirstMask | eighthFirstSeed) & (~eighthFirstMask | ~eighthFirstSeed)), (short) ((eighthSecondMask | eighthSecondSeed) & (~eighthSecondMask | ~eighthSecondSeed)));
    }
}
