/*
 * ConfigParser fills four static key strings when the class loads and turns a drawable description
 * string into a list of ListEntry items. Each key string is built by passing an encoded character
 * stream through a per-character Codec, using a shift taken from seeded random sources. buildItems
 * does all its work through dispatchInternal: two calls read parts of the input, a third checks
 * them, and a fourth looks up a SuggestionProvider whose searchSuggestions result is returned.
 * Both dispatchInternal and createInstance choose their case from the id modulo a divisor built
 * from RuntimeState.initCachedValue().
 */
package app.ui;

import android.text.TextUtils;

import java.util.ArrayList;

public class ConfigParser {

    public static final String keyPrefix;
    public static final String keySuffix;
    public static final String keyBody;
    public static final String keyTail;

    static {
        // mask is a MersenneRandom value XORed with a constant made from bitwise terms.
        int mask = MersenneRandom.nextInt() ^ (~-1101323611 & 0xafcb533 | ~184333619 & 0xbe5b22a5);
        int salt = SplitMixGenerator.nextInt();
        // (salt | mask) & (~salt | ~mask) equals salt XOR mask; for example, salt 1100 and mask
        // 1010 give 1110 & ...0111 = 0110. The result is cut to 16 bits.
        short key = (short) ((salt | mask) & (~salt | ~mask));
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            // (key & key) + (key | key) is 2*key, so each code is the codec offset minus (2*key +
            // index); for example, key 3 at index 1 subtracts 7.
            codes[index] = codec.decode(codec.offsetOf(ch) - ((key & key) + (key | key) + index));
            index++;
        }
        // Only the first index entries are used, which is exactly the number of characters
        // decoded.
        keyPrefix = new String(codes, 0, index);
        int mixA = ~2063383264 & 0x577b9511 | ~1467716881 & 0x7afcbae0;
        // -763834896 is 0xd278cdf0 as a signed int, so this is mixA XOR 0xd278cdf0, by the same
        // OR/NAND identity.
        int mixB = (mixA | 0xd278cdf0) & (~mixA | ~-763834896);
        int mixC = RandomSource3.nextInt3() ^ 0x114db599;
        int first = RandomSource2.nextInt2();
        int second = RandomSource2.nextInt2();
        // Both short arguments use the XOR identity: first XOR mixB and second XOR mixC.
        keySuffix = SystemCheckUtils.decodeString("", (short) ((first | mixB) & (~first | ~mixB)),
                (short) ((second | mixC) & (~second | ~mixC)));
        int probe = RandomSource.probeIntSize();
        int mixD = (0x6d65e7ab | 0x2b79863e) & (~1835394987 | ~729384510);
        // (~mixD & probe | ~probe & mixD) is probe XOR mixD. A second probeIntSize result is XORed
        // with that to form bodyKey.
        short bodyKey = (short) (RandomSource.probeIntSize() ^ (~mixD & probe | ~probe & mixD));
        int[] bodyCodes = new int["".length()];
        CharStream bodyStream = new CharStream("");
        int bodyIndex = 0;
        while (bodyStream.hasNext()) {
            int ch = bodyStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            int offset = codec.offsetOf(ch);
            // carry-propagation addition: sum = bodyKey + bodyKey
            int sum = bodyKey;
            int carry = bodyKey;
            // XOR adds the bits without carries, and AND shifted left gives the carries; the loop
            // repeats until no carry is left. For example, 3 + 3 gives partial 0 and carry 6, then
            // 6 and carry 0.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // shift starts at 3*bodyKey, and the loop below adds bodyIndex to it.
            int shift = sum + bodyKey;
            int addend = bodyIndex;
            while (addend != 0) {
                int partial = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = partial;
            }
            // (shift & offset) + (shift | offset) equals shift + offset. For example, bodyKey 2,
            // index 1 and offset 10 give 7 + 10 = 17.
            bodyCodes[bodyIndex] = codec.decode((shift & offset) + (shift | offset));
            // (i & 1) + (i | 1) equals i + 1; for example, i = 2 gives 0 + 3 and i = 3 gives 1 +
            // 3.
            bodyIndex = (bodyIndex & 1) + (bodyIndex | 1);
        }
        keyBody = new String(bodyCodes, 0, bodyIndex);
        // The decimal literals equal the two hex constants, so mixE is 0x565301dd XOR 0x56533c3f.
        int mixE = (0x565301dd | 0x56533c3f) & (~1448280541 | ~1448295487);
        int tailSeed = SplitMixGenerator.nextInt();
        keyTail = XorStrings.decodeXor("", (short) ((tailSeed | mixE) & (~tailSeed | ~mixE)));
    }

    /**
     * A null or empty input returns null before any dispatch is made. A null result from the check
     * call would throw NullPointerException when it is unboxed to boolean.
     */
    public ArrayList<ListEntry> buildItems(String drawableString) {
        if (TextUtils.isEmpty(drawableString)) {
            return null;
        }

        String key = (String) dispatchInternal(598738, drawableString);
        String[] values = (String[]) dispatchInternal(180271, drawableString);
        boolean b_keyAndValues = (boolean) dispatchInternal(379850, key, values);
        // When the check call reports true, no provider is looked up and null is returned.
        if (b_keyAndValues) {
            return null;
        }
        SuggestionProvider provider = (SuggestionProvider) dispatchInternal(90138, key);
        ArrayList<ListEntry> list = null;
        // With no provider found, list stays null and null is returned.
        if (provider != null) {
            list = provider.searchSuggestions(values);
        }
        return list;
    }

    public Object dispatch(int a, Object... args) {
        return dispatchInternal(a, args);
    }

    public static ConfigParser createInstance() {
        // Case 5 is reached only when 5 modulo the divisor is 5, which needs a divisor above 5 or
        // below -5. For example, a divisor of 7 gives 5, but a divisor of 3 gives 2 and so null.
        return (ConfigParser) createInstance(5);
    }

    public static Object createInstance(int a, Object... args) {
        // A divisor of zero would make % throw ArithmeticException.
        switch (a % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5:
                return new ConfigParser();
            default:
                return null;
        }
    }

    private Object dispatchInternal(int a, Object... args) {
        // Java's % keeps the sign of the id, so a negative id can never reach the positive case
        // labels.
        switch (a % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4: {
                String str = (String) args[0];
                short key = (short) (SplitMixGenerator.nextInt() ^ 0x213d);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    int offset = codec.offsetOf(ch);
                    // Each code is the codec offset plus (table entry XOR (2*key + index)), with
                    // the table read cyclically by index.
                    codes[index] = codec.decode((DecodeTable.table[index % DecodeTable.table.length] ^ key + key + index) + offset);
                    index++;
                }
                // String.split treats the decoded separator as a regular expression.
                String[] strArray = str.split(new String(codes, 0, index));
                // Splitting "," on "," leaves no pieces once the trailing empty strings are
                // dropped, so that input yields null.
                return strArray != null && strArray.length != 0 ? strArray[0] : null;
            }
            case 6: {
                String name = (String) args[0];
                // A name matching the first decoded string gets a ShortcutListBuilder whose
                // dispatch always returns null. A name matching the second gets a DrawableLoader
                // of the same kind, and any other name gets null.
                if (ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource2.nextInt2() ^ 0xfffff5ce)).equals(name)) {
                    return new ShortcutListBuilder() { @Override public Object dispatch(int op, Object... a) { return null; } };
                }
                short key = (short) (RandomSource.probeIntSize() ^ 0xfffffe1f);
                short step = (short) (RandomSource.probeIntSize() ^ 0xffffe366);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // Each code is the offset plus (index*step XOR key).
                    codes[index] = codec.decode((index * step ^ key) + codec.offsetOf(ch));
                    index++;
                }
                return new String(codes, 0, index).equals(name) ? new DrawableLoader() { @Override public Object dispatch(int op, Object... a) { return null; } } : null;
            }
            case 7: {
                String str = (String) args[0];
                short key = (short) (RandomSource2.nextInt2() ^ 0xffffc43e);
                short base = (short) (RandomSource2.nextInt2() ^ 0xffffd9a1);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // Each code is the offset minus (key + index) minus base.
                    codes[index] = codec.decode(codec.offsetOf(ch) - (key + index) - base);
                    index++;
                }
                String[] parts = str.split(new String(codes, 0, index));
                // The value list is the second piece, split again on another decoded separator.
                // Input without that separator yields a single piece, so the result is null.
                return parts != null && parts.length > 1
                        ? parts[1].split(CryptoUtils.decodeStringB("", (short) (SlotStore.loadSeed32() ^ 0xca6),
                                (short) (SlotStore.loadSeed32() ^ 0x4dc3)))
                        : null;
            }
            case 8: {
                String key = (String) args[0];
                String[] values = (String[]) args[1];
                boolean empty, invalid;
                empty = TextUtils.isEmpty(key);
                // The result is true, meaning invalid, when the key is null or empty or the values
                // array is null or empty.
                if (empty || values == null || values.length == 0) {
                    invalid = true;
                } else {
                    invalid = false;
                }
                return invalid;
            }
            default:
                return null;
        }
    }
}
