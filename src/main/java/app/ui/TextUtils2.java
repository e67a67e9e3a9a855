/*
 * Provides string helpers reached through one static apply method, which picks an operation from
 * an integer code reduced modulo a value computed at run time and reads its inputs from a varargs
 * array. The static initializer fills several string tables once, using per-character arithmetic
 * loops and calls to helper decoders, with keys XORed from generator outputs. Among the operations
 * are digit and blank checks, truncation of text between marker strings, character-by-character
 * escaping, replace-all, a UTF-8 length check, stack-trace capture and removal of code points that
 * XML does not allow. Cases 9 and 10 walk the paired plainSymbols and encodedSymbols tables and
 * call apply again, so the two arrays must stay aligned by index.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;

public class TextUtils2 {

    /**
     * Assigned once in the static block through BundleParser.decodeText with two keys taken from
     * RuntimeState.
     */
    public static final String emptyToken;
    /**
     * Assigned once in the static block through ReflectionStrings.decodeShiftSum; it is the first
     * field the initializer sets.
     */
    public static final String emptyString;
    /**
     * Two entries, each built by a different helper decoder with a single or double key; apply
     * never reads this table.
     */
    public static final String[] markers;
    /**
     * Two entries built by inline loops in the static block: a doubled-key shift for index 0 and a
     * step/base XOR shift for index 1.
     */
    public static final String[] quoteChars;
    /**
     * Nine entries, paired by index with plainSymbols; case 9 writes these in place of the
     * matching plain entry, and case 10 turns them back.
     */
    public static final String[] encodedSymbols;
    /**
     * Nine entries in the same order as encodedSymbols; the loops in cases 9 and 10 use
     * encodedSymbols.length to index this array, so it must never be shorter.
     */
    public static final String[] plainSymbols;
    /**
     * Two entries searched by case 13; a match on either one makes that case return true.
     */
    public static final String[] blockMarkers;

    static {
        // Each key is the generator result XORed with a constant and then cast to short, which
        // keeps the low 16 bits and sign-extends them. If nextInt3 returned 0, the first key would
        // be 0x5983 = 22915.
        emptyString = ReflectionStrings.decodeShiftSum("", (short) (RandomSource3.nextInt3() ^ 0x5983), (short) (RandomSource3.nextInt3() ^ 0x6078));
        // A 0xffff... constant becomes negative after the short cast. With a generator result of
        // 0, the first key is (short)0x8daa = -29270.
        emptyToken = BundleParser.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffff8daa), (short) (RuntimeState.initCachedValue() ^ 0xffffae62));

        // Element 0 uses a two-key decoder and element 1 a one-key decoder; both keys come from
        // RandomSource2.
        markers = new String[]{
                HashUtil.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffff0f), (short) (RandomSource2.nextInt2() ^ 0xffffc3cb)),
                IoUtils.unscrambleText("", (short) (RandomSource2.nextInt2() ^ 0xffff868c))
        };

        // The keys for these two entries come from two different generators,
        // RandomSource.probeIntSize and SplitMixGenerator.nextInt.
        blockMarkers = new String[]{
                ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource.probeIntSize() ^ 0xffffb54b)),
                KeyTable.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffff91c3))
        };

        String quote0;
        {
            // Every inline block follows this pattern: the reader yields items from the source,
            // CharCodec.of picks a codec per item, and the codec maps the item to a number and
            // back after a position-dependent shift.
            short key = (short) (MersenneRandom.nextInt() ^ 0x59dc);
            // The output array is sized by the source's char length, and only the first count
            // slots go into the String, so the loop relies on the reader yielding at most one item
            // per char.
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int count = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CharCodec codec = CharCodec.of(cp);
                // The shift is key+key+count, worked out in int, so short keys cannot wrap. With
                // key 5 the item at index 2 is lowered by 12.
                codes[count] = codec.fromValue(codec.toValue(cp) - (key + key + count));
                count++;
            }
            quote0 = new String(codes, 0, count);
        }
        String quote1;
        {
            short base = (short) (SeedGenerator.nextInt() ^ 0x2d73);
            short step = (short) (SeedGenerator.nextInt() ^ 0x35a6);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int count = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CharCodec codec = CharCodec.of(cp);
                // Multiplication binds tighter than XOR, so the shift is (count*step)^base. With
                // step 3, base 1 and count 2 that is 6^1 = 7, and it is subtracted.
                codes[count] = codec.fromValue(codec.toValue(cp) - (count * step ^ base));
                count++;
            }
            quote1 = new String(codes, 0, count);
        }
        // The two loop results go in the order they were built.
        quoteChars = new String[]{quote0, quote1};

        // These two are computed before the inline blocks but placed at indices 7 and 8 of
        // encodedSymbols.
        String encoded7 = CryptoUtils.decodeStringA("", (short) (SeedGenerator.nextInt() ^ 0x1b40));
        String encoded8 = ReflectionStrings.decodeXor("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9a71));
        String encoded0;
        {
            short key = (short) (RuntimeState.initCachedValue() ^ 0xffffe4b2);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int count = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CharCodec codec = CharCodec.of(cp);
                int value = codec.toValue(cp);
                // Addition binds tighter than XOR, so this is VALUES[count % length] ^
                // (key+key+count), added to the value. The modulo reuses the table cyclically for
                // sources longer than it.
                codes[count] = codec.fromValue((KeyTable.VALUES[count % KeyTable.VALUES.length] ^ key + key + count) + value);
                count++;
            }
            encoded0 = new String(codes, 0, count);
        }
        String encoded1;
        {
            short key = (short) (MersenneRandom.nextInt() ^ 0x254e);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int count = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CharCodec codec = CharCodec.of(cp);
                // Adds key+count, so each later item is raised by one more than the item before
                // it.
                codes[count] = codec.fromValue(key + count + codec.toValue(cp));
                count++;
            }
            encoded1 = new String(codes, 0, count);
        }
        String encoded2;
        {
            short base = (short) (RuntimeState.initCachedValue() ^ 0xffffdf3c);
            short step = (short) (RuntimeState.initCachedValue() ^ 0xffffa8c3);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int count = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CharCodec codec = CharCodec.of(cp);
                // Same (count*step)^base shift as in quote1, but added here rather than
                // subtracted.
                codes[count] = codec.fromValue((count * step ^ base) + codec.toValue(cp));
                count++;
            }
            encoded2 = new String(codes, 0, count);
        }
        // Index order matters: position i here must be the counterpart of plainSymbols[i], because
        // cases 9 and 10 swap the two by position.
        encodedSymbols = new String[]{
                encoded0,
                encoded1,
                encoded2,
                TextUtils2Helpers.transformText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffcf71), (short) (SplitMixGenerator.nextInt() ^ 0xffffec95)),
                CryptoUtils.decodeStringB("", (short) (RandomSource2.nextInt2() ^ 0xffffbe3e), (short) (RandomSource2.nextInt2() ^ 0xffffd38b)),
                DocFileUtils.decodeLabel("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd7c1)),
                ObfuscatedStrings3.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0x71a7)),
                encoded7,
                encoded8
        };

        String plain7;
        {
            short base = (short) (SlotStore.counter() ^ 0x6154);
            short step = (short) (SlotStore.counter() ^ 0x5f2c);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int count = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CharCodec codec = CharCodec.of(cp);
                // Subtracts VALUES[count % length] ^ (count*step + base). Here the XOR is applied
                // after the affine term, because + binds tighter than ^.
                codes[count] = codec.fromValue(codec.toValue(cp) - (KeyTable.VALUES[count % KeyTable.VALUES.length] ^ count * step + base));
                count++;
            }
            plain7 = new String(codes, 0, count);
        }
        String plain8 = ReflectionStrings.decodeShiftSum("", (short) (RuntimeState.initCachedValue() ^ 0xffff98fd), (short) (RuntimeState.initCachedValue() ^ 0xffff9b6d));
        String plain0;
        {
            short base = (short) (MersenneRandom.nextInt() ^ 0x4faa);
            short offset = (short) (MersenneRandom.nextInt() ^ 0x165a);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int count = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CharCodec codec = CharCodec.of(cp);
                // The shift is base+count-offset. With base 10 and offset 4, the item at index 3
                // is raised by 9.
                codes[count] = codec.fromValue(base + count + codec.toValue(cp) - offset);
                count++;
            }
            plain0 = new String(codes, 0, count);
        }
        String plain1 = HashUtil.decodeString("", (short) (SlotStore.counter() ^ 0x71d8), (short) (SlotStore.counter() ^ 0x1878));
        String plain2 = IoUtils.unscrambleText("", (short) (MersenneRandom.nextInt() ^ 0x52ed));
        String plain3 = ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource3.nextInt3() ^ 0x631f));
        String plain4;
        {
            short key = (short) (MersenneRandom.nextInt() ^ 0x315f);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int count = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CharCodec codec = CharCodec.of(cp);
                codes[count] = codec.fromValue(codec.toValue(cp) - (key + count));
                count++;
            }
            plain4 = new String(codes, 0, count);
        }
        String plain5;
        {
            short key = (short) (RuntimeState.initCachedValue() ^ 0xffffaed0);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int count = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CharCodec codec = CharCodec.of(cp);
                codes[count] = codec.fromValue(codec.toValue(cp) - (key + key + count));
                count++;
            }
            plain5 = new String(codes, 0, count);
        }
        String plain6;
        {
            short base = (short) (MersenneRandom.nextInt() ^ 0xde6);
            short step = (short) (MersenneRandom.nextInt() ^ 0x2ef5);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int count = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CharCodec codec = CharCodec.of(cp);
                codes[count] = codec.fromValue(codec.toValue(cp) - (count * step ^ base));
                count++;
            }
            plain6 = new String(codes, 0, count);
        }
        // Listed in index order 0 to 8. plain7 and plain8 are computed before plain0, but their
        // positions here match encoded7 and encoded8.
        plainSymbols = new String[]{plain0, plain1, plain2, plain3, plain4, plain5, plain6, plain7, plain8};
    }

    /**
     * Each case casts args positionally, so a wrong count or type of arguments throws
     * ClassCastException or ArrayIndexOutOfBoundsException rather than returning null.
     */
    public static Object apply(int op, Object... args) {
        // Java's % keeps the sign of op, so a negative op gives a remainder of zero or below,
        // matches no case and returns null from default.
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3: {
                // Case 3: true only if every char is an ASCII digit 0 to 9. Non-ASCII digits fail
                // the range test. A null argument throws.
                String str = (String) args[0];
                boolean isDigit = true;
                // An empty string skips the loop and returns true.
                for (int i = 0; i < str.length(); i++) {
                    char c = str.charAt(i);
                    if (!(c >= '0' && c <= '9')) {
                        isDigit = false;
                        break;
                    }
                }

                return isDigit;
            }
            case 4: {
                String str = (String) args[0];
                // Case 4: shortens the text between a start marker and an optional end marker to
                // about maxchars characters and removes the markers themselves.
                int maxchars = (Integer) args[1];
                String more = CryptoUtils.decodeStringA("", (short) (SlotStore.counter() ^ 0x2add));
                int number;
                // A null str makes indexOf throw, and the catch returns null unchanged. The same
                // holds for the end-marker search.
                try {
                    number = str.indexOf(more);
                } catch (Exception ex) {
                    return str;
                }

                String endMarker;
                {
                    short key = (short) (MersenneRandom.nextInt() ^ 0xc98);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[count] = codec.fromValue(codec.toValue(cp) - (KeyTable.VALUES[count % KeyTable.VALUES.length] ^ key + count));
                        count++;
                    }
                    endMarker = new String(codes, 0, count);
                }
                int number1;
                try {
                    // Both markers are searched from index 0, so only the first occurrence of each
                    // counts.
                    number1 = str.indexOf(endMarker);
                } catch (Exception ex) {
                    return str;
                }

                String dotdotdot;
                {
                    short key = (short) (RandomSource2.nextInt2() ^ 0xfffff9dc);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        int value = codec.toValue(cp);
                        codes[count] = codec.fromValue((KeyTable.VALUES[count % KeyTable.VALUES.length] ^ key + key + count) + value);
                        count++;
                    }
                    dotdotdot = new String(codes, 0, count);
                }

                try {
                    int i = 0;
                    String fht = "";
                    // markers are three characters long; the body is kept only when it has to be shortened
                    if (number != -1 && number1 != -1) {
                        // If the end marker comes before the start marker, substring throws and
                        // the outer catch returns the input unchanged.
                        String head = str.substring(0, number);
                        String body = str.substring(number + 3, number1);
                        String tail = str.substring(number1 + 3);
                        if (body.length() > maxchars) {
                            // The loop stops once fht exceeds maxchars, so it keeps maxchars+1
                            // chars. With body "abcdefgh" and maxchars 3, fht becomes "abcd"
                            // before the trim and the appended suffix.
                            while (i < body.length()) {
                                fht = fht + body.substring(i, i + 1);
                                i++;
                                if (fht.length() > maxchars) {
                                    break;
                                }
                            }
                            fht = fht.trim() + dotdotdot;
                        }
                        return head + fht + tail;
                    }
                    // With no end marker, everything after the start marker is treated as the body
                    // and nothing follows it.
                    if (number != -1) {
                        String head = str.substring(0, number);
                        String body = str.substring(number + 3);
                        if (body.length() > maxchars) {
                            while (i < body.length()) {
                                fht = fht + body.substring(i, i + 1);
                                i++;
                                if (fht.length() > maxchars) {
                                    break;
                                }
                            }
                            fht = fht.trim() + dotdotdot;
                        }
                        return head + fht;
                    }
                    // If only the end marker is present, or neither marker is, the string comes
                    // back unchanged.
                    return str;
                } catch (Exception ex) {
                    return str;
                }
            }
            case 5: {
                String text = (String) args[0];
                // Case 5: finds the first '@' and replaces everything from it to the end with a
                // fixed string.
                int at = text.indexOf('@');

                if (at >= 0) {

                    String dom = text.substring(at, text.length());
                    String fk = ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource.probeIntSize() ^ 0xffff93ce));
                    // dom includes the '@' itself. Text that already ends in exactly that string
                    // is kept. Otherwise "name@x" becomes "name" plus the fixed string.
                    if (!fk.equals(dom))
                        text = text.substring(0, at) + fk;
                }

                return text;
            }
            case 6: {
                String text = (String) args[0];
                // Case 6: builds the result one char at a time, swapping special characters for
                // generated strings and copying all other chars as they are.
                StringBuffer sb = new StringBuffer("");

                // A null input is treated as empty, so the result is an empty string, not null.
                if (text == null)
                    text = "";

                int tarr = text.length();
                for (int i = 0; i < tarr; i++) {
                    char c = text.charAt(i);

                    // Newline, '<', '>' and tab are tested before the space check. Newline and tab
                    // are not space separators, so this order still gives them their own
                    // replacements.
                    if (c == '\n') {
                        short base = (short) (RandomSource.probeIntSize() ^ 0xffff844a);
                        short step = (short) (RandomSource.probeIntSize() ^ 0xffffcf73);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes[count] = codec.fromValue((count * step ^ base) + codec.toValue(cp));
                            count++;
                        }
                        sb.append(new String(codes, 0, count));
                    } else if (c == '<') {
                        short base = (short) (RuntimeState.initCachedValue() ^ 0xffffa4d0);
                        short offset = (short) (RuntimeState.initCachedValue() ^ 0xffffca51);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes[count] = codec.fromValue(codec.toValue(cp) - (base + count) - offset);
                            count++;
                        }
                        sb.append(new String(codes, 0, count));
                    } else if (c == '>') {
                        short base = (short) (SplitMixGenerator.nextInt() ^ 0xfffff7f6);
                        short step = (short) (SplitMixGenerator.nextInt() ^ 0xffff9ad3);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharCodec codec = CharCodec.of(cp);
                            int value = codec.toValue(cp);
                            codes[count] = codec.fromValue((KeyTable.VALUES[count % KeyTable.VALUES.length] ^ base + base + count * step) + value);
                            count++;
                        }
                        sb.append(new String(codes, 0, count));
                    } else if (c == '\t') {
                        sb.append(DocFileUtils.decodeLabel("", (short) (RandomSource.probeIntSize() ^ 0xffff8498)));
                    } else {
                        // Character.isSpaceChar is true for all Unicode space separators, such as
                        // U+00A0, so each of them gets the same replacement as an ordinary space.
                        boolean spaceChar = Character.isSpaceChar(c);
                        // The space replacement is computed for every char that reaches this
                        // branch, even when it ends up unused.
                        String space = ObfuscatedStrings3.decodeWithOffset("", (short) (SlotStore.counter() ^ 0x30f1));
                        if (spaceChar) {
                            sb.append(space);
                        } else if (c == ' ') {
                            sb.append(space);
                        } else if (c == '&') {
                            short base = (short) (SplitMixGenerator.nextInt() ^ 0xffff822c);
                            short step = (short) (SplitMixGenerator.nextInt() ^ 0xffff85d7);
                            int[] codes = new int["".length()];
                            CharReader reader = new CharReader("");
                            int count = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                CharCodec codec = CharCodec.of(cp);
                                codes[count] = codec.fromValue(codec.toValue(cp) - (KeyTable.VALUES[count % KeyTable.VALUES.length] ^ count * step + base));
                                count++;
                            }
                            sb.append(new String(codes, 0, count));
                        } else if (c == '%') {
                            sb.append(ReflectionStrings.decodeShiftSum("", (short) (MersenneRandom.nextInt() ^ 0x6803), (short) (MersenneRandom.nextInt() ^ 0xd5c)));
                        } else if (c == '"') {
                            sb.append(BundleParser.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x35c8), (short) (SeedGenerator.nextInt() ^ 0x4d6e)));
                        } else if (c == '\'') {
                            short base = (short) (MersenneRandom.nextInt() ^ 0x5158);
                            short offset = (short) (MersenneRandom.nextInt() ^ 0xe7c);
                            int[] codes = new int["".length()];
                            CharReader reader = new CharReader("");
                            int count = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                CharCodec codec = CharCodec.of(cp);
                                codes[count] = codec.fromValue(base + count + codec.toValue(cp) + offset);
                                count++;
                            }
                            sb.append(new String(codes, 0, count));
                        } else if (c == '#') {
                            sb.append(IoUtils.unscrambleText("", (short) (SeedGenerator.nextInt() ^ 0x3e01)));
                        } else {
                            sb.append(c);
                        }
                    }
                }

                return sb.toString();
            }
            case 7: {
                // Case 7: swaps each Unicode space-separator char for a generated string and
                // copies every other char. A null input gives "".
                String text = (String) args[0];
                StringBuffer sb = new StringBuffer("");

                if (text == null)
                    text = "";

                int tarr = text.length();
                for (int i = 0; i < tarr; i++) {
                    char c = text.charAt(i);

                    // Only space separators match here; tab and newline are not space separators
                    // and are copied unchanged.
                    if (Character.isSpaceChar(c)) {
                        short key = (short) (RandomSource.probeIntSize() ^ 0xffff95cd);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes[count] = codec.fromValue((key ^ count) + codec.toValue(cp));
                            count++;
                        }
                        sb.append(new String(codes, 0, count));
                    } else {
                        sb.append(c);
                    }
                }
                return sb.toString();
            }
            case 8: {
                // Case 8: cuts the text at the first occurrence of a separator and puts a fixed
                // ending in place of the rest. A null input gives "".
                String RawData = (String) args[0];
                if (RawData == null)
                    return "";

                String cut;
                {
                    short key = (short) (SeedGenerator.nextInt() ^ 0x193c);
                    // Unlike the other blocks, the source here has one char, so the separator is
                    // built from that single item shifted by key+0.
                    int[] codes = new int[" ".length()];
                    CharReader reader = new CharReader(" ");
                    int count = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[count] = codec.fromValue(codec.toValue(cp) - (key + count));
                        count++;
                    }
                    cut = new String(codes, 0, count);
                }
                // Only the first match counts. With no match, the text comes back unchanged.
                int n = RawData.indexOf(cut);
                if (n >= 0) {
                    String head = RawData.substring(0, n);
                    short key = (short) (RuntimeState.initCachedValue() ^ 0xffffdfee);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[count] = codec.fromValue(codec.toValue(cp) - (key + key + count));
                        count++;
                    }
                    // Everything from the separator onward, the separator included, is dropped
                    // before the ending is attached.
                    RawData = head + new String(codes, 0, count);
                }
                return RawData;
            }
            case 9: {
                String data = (String) args[0];
                // replaces every plain symbol by its encoded form
                for (int i = 0; i < encodedSymbols.length; i++) {
                    // Replacements run in index order, so a later pair also sees text that an
                    // earlier replacement produced. The case that op 206037 reaches depends on the
                    // runtime divisor.
                    data = (String) apply(206037, data, plainSymbols[i], encodedSymbols[i]);
                }
                return data;
            }
            case 10: {
                String data = (String) args[0];
                // replaces every encoded symbol by its plain form
                for (int i = 0; i < encodedSymbols.length; i++) {
                    data = (String) apply(206037, data, encodedSymbols[i], plainSymbols[i]);
                }
                return data;
            }
            case 11: {
                // Case 11: removes a span that starts at one marker and ends 8 chars after the
                // start of a second marker. Null or empty input gives "".
                String input = (String) args[0];
                if (input == null || input.equals("")) {
                    return "";
                }

                String ref;
                {
                    short base = (short) (RandomSource.probeIntSize() ^ 0xffffd5e7);
                    short step = (short) (RandomSource.probeIntSize() ^ 0xfffffc7c);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[count] = codec.fromValue(codec.toValue(cp) - (count * step ^ base));
                        count++;
                    }
                    ref = new String(codes, 0, count);
                }
                // Both searches start at index 0, so only the first occurrence of each marker
                // counts.
                int open = input.indexOf(ref);
                int close = input.indexOf(CryptoUtils.decodeStringA("", (short) (SeedGenerator.nextInt() ^ 0x3ca1)));
                StringBuffer result = new StringBuffer();

                // The test is open > 0, not >= 0, so a marker at the very start of the input
                // leaves the input unchanged.
                if (open > 0) {
                    result.append(input.substring(0, open)).append(input.substring(close + 8));
                    input = result.toString();
                }

                return input;
            }
            case 12: {
                String str = (String) args[0];
                // Case 12: estimates the UTF-8 byte length and returns true as soon as it exceeds
                // byteLength. Null or empty input gives false.
                int byteLength = (Integer) args[1];
                if (str == null || str.length() == 0)
                    return false;

                int size = 0;
                int i = 0;
                while (i < str.length()) {
                    char c = str.charAt(i);
                    // Chars below 128 cost 1 byte and chars below 2048 cost 2. A surrogate pair
                    // costs 4 and any other BMP char costs 3. For example "aé€" costs 1+2+3 = 6.
                    if (c < 128) {
                        size += 1;
                    }
                    else if (c < 2048) {
                        size += 2;
                    }
                    else if (Character.isHighSurrogate(c)) {
                        if ((i + 1) < str.length()) {
                            size += 4;
                            i++;
                        }
                        else {
                            size += 3;
                        }
                    }
                    else {
                        size += 3;
                    }

                    // Checked after each char, so with byteLength 5 the string "aé€" returns true
                    // at the third char without scanning further.
                    if (size > byteLength) {
                        return true;
                    }
                    i++;
                }

                return false;
            }
            case 13: {
                // Case 13: true if any block marker occurs anywhere in the input. The loop does
                // not stop at the first match. A null input throws.
                String input = (String) args[0];
                boolean hasMarker = false;

                for (int i = 0; i < blockMarkers.length; i++) {
                    if (input.indexOf(blockMarkers[i]) >= 0) {
                        hasMarker = true;
                    }
                }

                return hasMarker;
            }
            case 14: {
                String input = (String) args[0];
                short key = (short) (RandomSource.probeIntSize() ^ 0xffffe1d7);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharCodec codec = CharCodec.of(cp);
                    codes[count] = codec.fromValue(codec.toValue(cp) - (KeyTable.VALUES[count % KeyTable.VALUES.length] ^ key + count));
                    count++;
                }
                String more = new String(codes, 0, count);

                // Case 14: a plain containment test against the built string. A null input throws.
                return input.indexOf(more) >= 0;
            }
            case 15: {
                Throwable e = (Throwable) args[0];
                // Case 15: renders the throwable's full stack trace, causes included, into a
                // String.
                ByteArrayOutputStream r = new ByteArrayOutputStream();
                PrintWriter pw = new PrintWriter(r);
                e.printStackTrace(pw);
                // The PrintWriter buffers its output internally, so without this flush the byte
                // stream could still be missing part of the trace when toString reads it with the
                // platform default charset.
                pw.flush();
                return r.toString();
            }
            case 16: {
                String str = (String) args[0];
                // Case 16: trim removes only chars up to U+0020, so a string made only of other
                // Unicode spaces, such as U+00A0, counts as not blank.
                return str == null || str.trim().length() == 0;
            }
            case 17: {
                String str = (String) args[0];
                // Case 17: the exact negation of case 16, so null gives false here.
                return str != null && str.trim().length() > 0;
            }
            case 18: {
                // Case 18: chooses between the yes and no values. The result is no when the
                // client's prefix matches a built token, when addTitle is null, or when the
                // client's first five chars differ from addTitle, ignoring case.
                String client = (String) args[0];
                String addTitle = (String) args[1];
                String yes = (String) args[2];
                String no = (String) args[3];
                String TN;
                {
                    short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffdf61);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        int value = codec.toValue(cp);
                        codes[count] = codec.fromValue((KeyTable.VALUES[count % KeyTable.VALUES.length] ^ key + key + count) + value);
                        count++;
                    }
                    TN = new String(codes, 0, count);
                }

                try {
                    // A null client is replaced by the token itself, so its two-char prefix check
                    // can then match the token.
                    if (client == null)
                        client = TN;

                    // The prefix comparisons use fixed lengths 2 and 5. The 2-char substring is
                    // taken first every time; if it matches, or addTitle is null, the 5-char
                    // substring is never evaluated.
                    boolean fko = client.substring(0, 2).equalsIgnoreCase(TN) || (addTitle == null) || !client.substring(0, 5).equalsIgnoreCase(addTitle);

                    // A null no returns yes whatever fko is.
                    if (no == null) {
                        return yes;
                    }
                    return fko ? no : yes;
                } catch (Exception e) {
                    // A client shorter than the substring length makes substring throw, and the
                    // result is yes. For example, "ab" with a non-null addTitle and no token match
                    // reaches substring(0, 5) and lands here.
                    return yes;
                }
            }
            case 19: {
                String str = (String) args[0];
                // Case 19: keeps only code points in the ranges XML 1.0 allows as characters. A
                // null input returns null.
                if (str == null) {
                    return null;
                }
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < str.length(); i++) {
                    // For a surrogate pair, codePointAt gives the whole code point and the extra
                    // i++ skips the low half. A lone surrogate comes back as its own value, which
                    // lies outside every kept range, so it is dropped.
                    int codePoint = str.codePointAt(i);
                    if (Character.isSupplementaryCodePoint(codePoint)) {
                        i++;
                    }

                    if (codePoint == 0) {
                        continue;
                    }
                    // Tab, newline and carriage return are the only control characters kept.
                    // U+FFFE and U+FFFF fall between the ranges and are removed.
                    if ((codePoint == 9) || (codePoint == 10) || (codePoint == 13) || (codePoint >= 32 && codePoint <= 55295) || (codePoint >= 57344 && codePoint <= 65533) || (codePoint >= 65536 && codePoint <= 1114111)) {
                        sb.appendCodePoint(codePoint);
                    }
                }

                return sb.toString();
            }
            case 20: {
                // Case 20: replace-all. A null original gives null, a null find string returns the
                // original unchanged, and a null replacement acts as "".
                String origString = (String) args[0];

                if (origString != null) {

                    String findString = (String) args[1];
                    String replaceString = (String) args[2];

                    if (findString != null) {

                        if (replaceString == null) {
                            replaceString = "";
                        }

                        StringBuffer sb = new StringBuffer();
                        int foundIndex = 0;
                        // Each pass searches the remaining suffix from its start, so replaced text
                        // is never searched again. For example "aaa" with "aa" and "b" becomes
                        // "ba".
                        while ((foundIndex = origString.indexOf(findString)) >= 0) {

                            sb.append(origString.substring(0, foundIndex));
                            sb.append(replaceString);
                            origString = origString.substring(foundIndex + findString.length());
                        }

                        sb.append(origString);

                        return sb.toString();
                    }

                    return origString;
                }

                return null;
            }
            case 21: {
                // Case 21: replace-all that scans with a moving start index. For example "a-b-c"
                // with "-" and "+" becomes "a+b+c". A null source returns null.
                String string1 = (String) args[0];
                String findString = (String) args[1];
                String replaceString = (String) args[2];

                if (string1 == null) {
                    return null;
                }

                StringBuffer returnString = new StringBuffer();
                int startIndex = 0;
                int foundIndex = 0;

                // Matches never overlap, because the next search starts just after the end of the
                // previous match.
                while ((foundIndex = string1.indexOf(findString, startIndex)) >= 0) {
                    String temp = string1.substring(startIndex, foundIndex);
                    returnString.append(temp).append(replaceString);
                    startIndex = foundIndex + findString.length();
                }
                if (startIndex <= string1.length())
                    returnString.append(string1.substring(startIndex, string1.length()));

                return returnString.toString();
            }
            case 22: {
                String rawURL = (String) args[0];
                // Case 22: escapes characters one by one, swapping space, tab, '&', '<', '>', the
                // two quote characters and newline for generated strings. Null or empty input
                // returns null.
                if (rawURL == null || rawURL.equals("")) {
                    return null;
                }

                StringBuffer ret = new StringBuffer();
                char[] ca = rawURL.toCharArray();

                int s = ca.length;

                for (int i = 0; i < s; i++) {
                    char c = ca[i];
                    if (c == ' ') {
                        ret.append(ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource2.nextInt2() ^ 0xffffdc0b)));
                    } else if (c == '\t') {
                        short base = (short) (MersenneRandom.nextInt() ^ 0x5fc1);
                        short step = (short) (MersenneRandom.nextInt() ^ 0x7079);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes[count] = codec.fromValue((count * step ^ base) + codec.toValue(cp));
                            count++;
                        }
                        ret.append(new String(codes, 0, count));
                    } else if (c == '&') {
                        // An '&' directly followed by '#' is copied as is, so numeric character
                        // references already in the text pass through untouched.
                        if (((i + 1) < s) && (ca[i + 1] == '#')) {
                            ret.append(c);
                        } else {
                            ret.append(TextUtils2Helpers.transformText("", (short) (RandomSource.probeIntSize() ^ 0xffffd99c), (short) (RandomSource.probeIntSize() ^ 0xffffad94)));
                        }
                    } else if (c == '<') {
                        short base = (short) (RandomSource2.nextInt2() ^ 0xffffa4d7);
                        short step = (short) (RandomSource2.nextInt2() ^ 0xffff9b6d);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharCodec codec = CharCodec.of(cp);
                            int value = codec.toValue(cp);
                            codes[count] = codec.fromValue((KeyTable.VALUES[count % KeyTable.VALUES.length] ^ base + base + count * step) + value);
                            count++;
                        }
                        ret.append(new String(codes, 0, count));
                    } else if (c == '>') {
                        ret.append(DocFileUtils.decodeLabel("", (short) (SeedGenerator.nextInt() ^ 0x72d5)));
                    } else if (c == '"') {
                        short key = (short) (RandomSource3.nextInt3() ^ 0x145f);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes[count] = codec.fromValue(codec.toValue(cp) - (key + key + key + count));
                            count++;
                        }
                        ret.append(new String(codes, 0, count));
                    } else if (c == '\'') {
                        ret.append(ReflectionStrings.decodeXorPair("", (short) (RandomSource2.nextInt2() ^ 0xffffd0e4), (short) (RandomSource2.nextInt2() ^ 0xffff8040)));
                    } else if (c == '\n') {
                        ret.append(ReflectionStrings.decodeShiftSum("", (short) (RandomSource2.nextInt2() ^ 0xffffb1e4), (short) (RandomSource2.nextInt2() ^ 0xffff815b)));
                    } else {
                        ret.append(c);
                    }
                }
                return ret.toString();
            }
            case 23: {
                String entity = (String) args[0];
                // Case 23: escapes '&', '<', '>', '"' and '\'' in the same way, then wraps the
                // result between a fixed prefix and a fixed suffix. Null or empty input returns
                // null.
                if (entity == null || entity.equals("")) {
                    return null;
                }

                StringBuffer temp = new StringBuffer();
                StringBuffer buf = new StringBuffer();
                char[] charArray = entity.toCharArray();
                int l = charArray.length;

                for (int i = 0; i < l; i++) {
                    char c = charArray[i];

                    // As in case 22, '&' is kept when the next char is '#', which leaves numeric
                    // references unchanged.
                    if (c == '&') {
                        if (((i + 1) < l) && (charArray[i + 1] == '#')) {
                            buf.append(c);
                        } else {
                            short base = (short) (SlotStore.counter() ^ 0x6e4e);
                            short offset = (short) (SlotStore.counter() ^ 0x37ce);
                            int[] codes = new int["".length()];
                            CharReader reader = new CharReader("");
                            int count = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                CharCodec codec = CharCodec.of(cp);
                                codes[count] = codec.fromValue(base + count + codec.toValue(cp) - offset);
                                count++;
                            }
                            buf.append(new String(codes, 0, count));
                        }
                    } else if (c == '<') {
                        short base = (short) (RandomSource3.nextInt3() ^ 0xaee);
                        short offset = (short) (RandomSource3.nextInt3() ^ 0x7d6f);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes[count] = codec.fromValue(base + count + codec.toValue(cp) + offset);
                            count++;
                        }
                        buf.append(new String(codes, 0, count));
                    } else if (c == '>') {
                        short key = (short) (RandomSource3.nextInt3() ^ 0x1619);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes[count] = codec.fromValue(codec.toValue(cp) - (key ^ count));
                            count++;
                        }
                        buf.append(new String(codes, 0, count));
                    } else if (c == '"') {
                        short key = (short) (RandomSource.probeIntSize() ^ 0xffffe3f7);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes[count] = codec.fromValue((key ^ count) + codec.toValue(cp));
                            count++;
                        }
                        buf.append(new String(codes, 0, count));
                    } else if (c == '\'') {
                        buf.append(KeyTable.decode("", (short) (RandomSource3.nextInt3() ^ 0x4538)));
                    } else {
                        buf.append(c);
                    }
                }

                // The prefix and suffix are added only after the whole input has been escaped, so
                // neither of them is escaped.
                temp.append(ObfuscatedStrings3.decodeWithAdjust("", (short) (SeedGenerator.nextInt() ^ 0x8c3)));
                temp.append(buf.toString());
                temp.append(BundleParser.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffffdf2d), (short) (RuntimeState.initCachedValue() ^ 0xffffbd93)));

                return temp.toString();
            }
            // Reached by any remainder without a case, including 0 to 2 and every negative
            // remainder.
            default:
                return null;
        }

    }


}
