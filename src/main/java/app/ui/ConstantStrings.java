/*
 * Builds five static strings when the class is initialized, each with the same character loop but
 * its own key recipe. Each block derives a short key from seed and salt sources (KeyManager,
 * RuntimeState, MersenneRandom, SaltProvider, SeedGenerator, RandomSource2) mixed with constants.
 * It then reads characters from a CharStream, lets Codec.codecFor pick a codec for each one,
 * shifts the codec offset by an amount that depends on the key and the position, and decodes it
 * back. The static blocks run in textual order, so the seed sources are called in that order too.
 */
package app.ui;

/**
 * 런타임에 복호화되는 문자열 상수 모음.
 */
public final class ConstantStrings {
    /**
     * Set once by the constructor and not read anywhere in this class.
     */
    public final LookupConstants config;

    public static final String keyText;
    public static final String labelText;
    public static final String titleText;
    public static final String valueText;
    public static final String extraText;

    static {
        // Only the low 16 bits of this value reach the key, because the next line narrows the XOR
        // result to a short.
        int keySeed = KeyManager.nextInt() ^ (0x277c8095 ^ 0x6160ed1d);
        short keyValue = (short) (RuntimeState.initCachedValue() ^ keySeed);
        // The buffer is sized from the input length, and s counts the characters actually written,
        // so the String built afterwards holds only decoded characters.
        int[] keyChars = new int["".length()];
        CharStream r = new CharStream("");
        int s = 0;
        while (r.hasNext()) {
            int ch = r.nextChar();
            Codec codec = Codec.codecFor(ch);
            int offset = codec.offsetOf(ch);
            // The table index wraps with s % length, so input longer than the table reuses its
            // entries from the start; with a table of 4 entries, s = 5 reads entry 1.
            short arrayKey = DecodeTable.table[s % DecodeTable.table.length];
            // The amount subtracted from the offset changes with s, so the same input character
            // decodes differently at different positions.
            keyChars[s] = codec.decode(offset - ((keyValue + s) ^ arrayKey));
            s++;
        }
        keyText = new String(keyChars, 0, s);
    }

    static {
        int labelSeed = MersenneRandom.nextInt() ^ 0x114da8a4;
        short labelKey = (short) (labelSeed ^ SaltProvider.nextInt());
        int[] labelChars = new int["".length()];
        CharStream r = new CharStream("");
        int s = 0;
        while (r.hasNext()) {
            int ch = r.nextChar();
            Codec codec = Codec.codecFor(ch);
            int offset = codec.offsetOf(ch);
            short arrayKey = DecodeTable.table[s % DecodeTable.table.length];
            // The key is doubled, the position is added, and the sum is XORed with the table entry
            // before it is added to the offset; DocFileUtils.decodeString uses the same formula.
            int mixed = arrayKey ^ (labelKey + labelKey + s);
            labelChars[s] = codec.decode(mixed + offset);
            s++;
        }
        labelText = new String(labelChars, 0, s);
    }

    static {
        // This key uses only constants and one SaltProvider call, and no DecodeTable entry.
        short titleKey = (short) ((0x7053823f ^ 0x8fac4f5d) ^ SaltProvider.nextInt());
        int[] titleChars = new int["".length()];
        CharStream r = new CharStream("");
        int s = 0;
        while (r.hasNext()) {
            int ch = r.nextChar();
            Codec codec = Codec.codecFor(ch);
            int offset = codec.offsetOf(ch);
            // The shift is simply key plus position; with titleKey 5, s 2 and offset 10, the codec
            // decodes 17.
            titleChars[s] = codec.decode(titleKey + s + offset);
            s++;
        }
        titleText = new String(titleChars, 0, s);
    }

    static {
        int valueSeed = RuntimeState.initCachedValue() ^ 0xd27933d5;
        int valueMask = MersenneRandom.nextInt() ^ 0x114d83c2;
        short valueKey = (short) (SaltProvider.nextInt() ^ valueSeed);
        // A second key, valueStep, scales with the position in the loop below.
        short valueStep = (short) (valueMask ^ SaltProvider.nextInt());
        int[] valueChars = new int["".length()];
        CharStream r = new CharStream("");
        int s = 0;
        while (r.hasNext()) {
            int ch = r.nextChar();
            Codec codec = Codec.codecFor(ch);
            int offset = codec.offsetOf(ch);
            // At s = 0 the product is 0, so the first character depends on valueKey alone; at s =
            // 3 with step 2 and key 1, the shift is (6 ^ 1) = 7.
            valueChars[s] = codec.decode(((s * valueStep) ^ valueKey) + offset);
            s++;
        }
        valueText = new String(valueChars, 0, s);
    }

    static {
        int extraSeed = SeedGenerator.nextInt() ^ 0x2d4199fb;
        // Both extraKey and extraStep come from separate RandomSource2 calls, so their order fixes
        // which value feeds which key.
        short extraKey = (short) (RandomSource2.nextInt2() ^ (0x4132dc92 ^ 0xbecd7a1b));
        short extraStep = (short) (RandomSource2.nextInt2() ^ extraSeed);
        int[] extraChars = new int["".length()];
        CharStream r = new CharStream("");
        int s = 0;
        while (r.hasNext()) {
            int ch = r.nextChar();
            Codec codec = Codec.codecFor(ch);
            int offset = codec.offsetOf(ch);
            // Subtracts both the position-shifted key and the fixed step from the offset.
            extraChars[s] = codec.decode(offset - (extraKey + s) - extraStep);
            s++;
        }
        extraText = new String(extraChars, 0, s);
    }

    public ConstantStrings(LookupConstants config) {
        this.config = config;
    }
}
