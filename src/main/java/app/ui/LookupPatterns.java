/*
 * Holds compiled regular expressions as interface constants named for card fields, built once when
 * the interface is initialized. Some constants compile text returned by a decoder class, and the
 * others call a static helper. Each helper rebuilds the pattern text from a CodePointReader by
 * mapping every code point through CharCodec, using seeds read from a source class and the
 * character's index, then compiles that text. Only the name and phone helpers compile with DOTALL.
 */
package app.ui;

import java.util.regex.Pattern;

public interface LookupPatterns {
    /**
     * Interface fields are implicitly public static final and are set in declaration order; a
     * PatternSyntaxException from any of them surfaces as an ExceptionInInitializerError when the
     * interface is first used.
     */
    final static Pattern namePattern = compileNamePattern();
    final static Pattern phonePattern = compilePhonePattern();
    final static Pattern emailPattern = Pattern.compile(PatternTextDecoder.decode("", (short) (SeedSource.get() ^ 0x7295)));
    final static Pattern companyPattern = compileCompanyPattern();

    final static Pattern positionPattern = compilePositionPattern();
    final static Pattern addressPattern = compileAddressPattern();
    final static Pattern memoPattern = compileMemoPattern();
    final static Pattern zipPattern = Pattern.compile(RegexTextDecoder.decode("", (short) (MaskSource.get() ^ 0xffffa682), (short) (MaskSource.get() ^ 0xffffb296)));
    final static Pattern websitePattern = compileWebsitePattern();

    final static Pattern birthdayPattern = compileBirthdayPattern();
    final static Pattern faxPattern = Pattern.compile(CipherTable.decode("", (short) (OffsetSource.get() ^ 0x1afa)));

    static Pattern compileNamePattern() {
        short seed = (short) (SeedSource.get() ^ 0x685);
        short mask = (short) (SeedSource.get() ^ 0x70b);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The seed plus the index, then the mask, are subtracted; with seed 5 and mask 2, the
            // character at index 2 is lowered by 9.
            chars[length] = codec.fromValue(codec.toValue(codePoint) - (seed + length) - mask);
            length++;
        }
        // DOTALL lets . also match line terminators, which the helpers compiled without flags do
        // not.
        return Pattern.compile(new String(chars, 0, length), Pattern.DOTALL);
    }

    static Pattern compilePhonePattern() {
        short seed = (short) (MaskSource.get() ^ 0xffff9fae);
        short step = (short) (MaskSource.get() ^ 0xffffbda6);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Because + binds tighter than ^, the table entry is XORed with twice the seed plus
            // index times step, and that result is added to the code point value.
            chars[length] = codec.fromValue((CipherTable.KEYS[length % CipherTable.KEYS.length] ^ seed + seed + length * step) + value);
            length++;
        }
        return Pattern.compile(new String(chars, 0, length), Pattern.DOTALL);
    }

    static Pattern compileCompanyPattern() {
        short seed = (short) (OffsetSource.get() ^ 0x5846);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Three times the seed plus the index is subtracted; with seed 2, the character at
            // index 1 is lowered by 7.
            chars[length] = codec.fromValue(codec.toValue(codePoint) - (seed + seed + seed + length));
            length++;
        }
        return Pattern.compile(new String(chars, 0, length));
    }

    static Pattern compilePositionPattern() {
        short seed = (short) (OffsetSource.get() ^ 0x3681);
        short step = (short) (OffsetSource.get() ^ 0x588);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The wrapped table entry is XORed with index times step plus seed, and the result is
            // subtracted from the code point value.
            chars[length] = codec.fromValue(codec.toValue(codePoint) - (CipherTable.KEYS[length % CipherTable.KEYS.length] ^ length * step + seed));
            length++;
        }
        return Pattern.compile(new String(chars, 0, length));
    }

    static Pattern compileAddressPattern() {
        short seed = (short) (ShiftSource.get() ^ 0x7854);
        short offset = (short) (ShiftSource.get() ^ 0x4255);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The seed plus the index is subtracted and the offset added; with seed 10 and offset
            // 4, the character at index 3 shifts by -9.
            chars[length] = codec.fromValue(codec.toValue(codePoint) - (seed + length) + offset);
            length++;
        }
        return Pattern.compile(new String(chars, 0, length));
    }

    static Pattern compileMemoPattern() {
        short seed = (short) (SeedSource.get() ^ 0x6ff4);
        short mask = (short) (SeedSource.get() ^ 0x1c03);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The seed plus the index is added and the mask subtracted; with seed 3 and mask 5,
            // the character at index 2 is unchanged.
            chars[length] = codec.fromValue(seed + length + codec.toValue(codePoint) - mask);
            length++;
        }
        return Pattern.compile(new String(chars, 0, length));
    }

    static Pattern compileWebsitePattern() {
        short seed = (short) (SaltSource.get() ^ 0xffffabcc);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Here the XOR is taken before subtracting; with seed 6 and index 3 the character is
            // lowered by 6^3, which is 5.
            chars[length] = codec.fromValue(codec.toValue(codePoint) - (seed ^ length));
            length++;
        }
        return Pattern.compile(new String(chars, 0, length));
    }

    static Pattern compileBirthdayPattern() {
        short seed = (short) (BiasSource.get() ^ 0x6465);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Seed XOR index is added to the code point value; with seed 4 and index 1 that adds
            // 5.
            chars[length] = codec.fromValue((seed ^ length) + codec.toValue(codePoint));
            length++;
        }
        return Pattern.compile(new String(chars, 0, length));
    }
}
