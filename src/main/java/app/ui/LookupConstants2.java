/*
 * Decodes eleven string constants once, at class initialisation, each from its own literal and a
 * 16-bit key mixed from runtime values and fixed masks. Seven blocks call shared decoder helpers;
 * the other four decode inline, character by character, through Codec with position-dependent
 * keys. Instances only carry a ConfigHolder4 reference, so the constants need no construction.
 */
package app.ui;

public class LookupConstants2 {
    public static final String authority;
    public static final String scheme;
    public static final String sessionKey;
    public static final String pathSegment;
    public static final String queryKey;
    public static final String tokenKey;
    public static final String userAgent;
    public static final String extraKey;
    public static final String deviceId;
    public static final String locale;
    public static final String appVersion;

    /**
     * This is the only per-instance state, set once by the constructor.
     */
    public final ConfigHolder4 config;

    // 난독화된 문자열 상수 복호화
    static {
        {
            int seed = RuntimeSeed.value() ^ 0xc52a6e72;
            int mask = RuntimeSeed.value();
            // (mask | seed) & (~mask | ~seed) is mask ^ seed, which is then truncated to short for
            // the decoder.
            authority = CryptoUtils.decodeStringA("", (short) ((mask | seed) & (~mask | ~seed)));
        }
        {
            int key = RuntimeKey.value();
            // ~a & b | ~b & a is a ^ b, and the decimal operands equal the hex ones, so this mask
            // is the XOR of two literals.
            int mask = ~-1104613784 & 0x509abe38 | ~1352318520 & 0xbe28ee68;
            scheme = ReflectionStrings.decodeXor("", (short) (RuntimeMask.value() ^ (key | mask) & (~key | ~mask)));
        }
        {
            int mask = ~-1204088318 & 0x47c4a286 | ~1204068998 & 0xb83b1202;
            int salt = RuntimeSalt.value();
            sessionKey = DocFileUtils.decodeText("", (short) (~mask & salt | ~salt & mask));
        }
        {
            // (a | b) & (~a | ~b) is a ^ b, so partial is two literals XORed. The next line XORs
            // it with a third literal, again in the ~a & b | ~b & a form.
            int partial = (0x468ac7b6 | 0x6f669b88) & (~1183500214 | ~1868995464);
            int mask = ~703355804 & partial | ~partial & 0x29ec5b9c;
            int shift = RuntimeShift.value();
            pathSegment = ObfuscatedStrings3.decodeWithIndex("", (short) (~mask & shift | ~shift & mask));
        }
        {
            int partial = (0x2f42f1d9 | 0x1a83a8e5) & (~792916441 | ~444836069);
            int mask = (partial | 0x35c15541) & (~partial | ~901862721);
            int key = RuntimeKey.value();
            queryKey = BundleParser.decodeChars("", (short) ((key | mask) & (~key | ~mask)),
                    (short) (RuntimeKey.value() ^ (0x1b992621 ^ 0x4d2beb1c ^ 0x56b29c90)));
        }
        {
            int mask = RuntimeMask.value();
            int first = (mask | 0x2d41de2b) & (~mask | ~759291435);
            int partial = ~184309181 & 0x464d5f25 | ~1179475749 & 0xafc55bd;
            int second = (partial | 0xb34ea1f6) & (~partial | ~-1286692362);
            int salt = RuntimeSalt.value();
            short shift = (short) ((salt | first) & (~salt | ~first));
            int otherSalt = RuntimeSalt.value();
            short offset = (short) ((otherSalt | second) & (~otherSalt | ~second));
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                // (shift & index) + (shift | index) equals shift + index, so each codec offset is
                // reduced by shift, its position and the offset value.
                chars[index] = codec.decode(codec.offsetOf(ch) - ((shift & index) + (shift | index)) - offset);
                // (index & 1) + (index | 1) equals index + 1; for example, 2 gives 0 + 3 = 3.
                // Index therefore ends equal to the decoded length.
                index = (index & 1) + (index | 1);
            }
            tokenKey = new String(chars, 0, index);
        }
        {
            int base = RuntimeOffset.value();
            int partial = ~1231231398 & 0x81b57bd | ~136009661 & 0x496319a6;
            int mask = (base | partial) & (~base | ~partial);
            int code = RuntimeCode.value();
            short shift = (short) ((code | mask) & (~code | ~mask));
            short step = (short) (RuntimeCode.value() ^ (0x5c3837b3 | 0xa3c783c7) & (~1547188147 | ~-1547205689));
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                int value = codec.offsetOf(ch);
                // By precedence this is keys[...] XOR (2 * shift + index * step), with the table
                // entry picked cyclically; position 5 in a 4-entry table uses entry 1.
                int delta = KeyTable.keys[index % KeyTable.keys.length] ^ shift + shift + index * step;
                // (delta & value) + (delta | value) equals delta + value, so the key is added to
                // the codec offset.
                chars[index] = codec.decode((delta & value) + (delta | value));
                index = (index & 1) + (index | 1);
            }
            userAgent = new String(chars, 0, index);
        }
        {
            int partial = (0x846f082 | 0x8a9c88d) & (~138866818 | ~145344653);
            int mask = (partial | 0xef3b9b) & (~partial | ~15678363);
            int key = RuntimeKey.value();
            short shift = (short) ((key | mask) & (~key | ~mask));
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                int value = codec.offsetOf(ch);
                int doubled = (shift & shift) + (shift | shift);
                // By the same identity, doubled is 2 * shift and delta is doubled + index.
                int delta = (doubled & index) + (doubled | index);
                chars[index] = codec.decode((delta & value) + (delta | value));
                // 비트 연산으로 index 1 증가
                int carry = 1;
                // Adds 1 by carries. From 3: sum 2 with carry 2, then sum 0 with carry 4, then sum
                // 4 with carry 0, which gives 4.
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            extraKey = new String(chars, 0, index);
        }
        {
            int mask = (0x1096ba4d | 0x47246d90) & (~278313549 | ~1193569680);
            deviceId = ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeKey.value() ^ (~1471328154 & mask | ~mask & 0x57b2af9a)));
        }
        {
            int code = RuntimeCode.value() ^ (0x7fb73d52 ^ 0xcb10ac1f);
            int mask = (0x3e457491 | 0x3e452ca3) & (~1044739217 | ~1044720803);
            short shift = (short) (RuntimeMask.value() ^ code);
            int key = RuntimeMask.value();
            short step = (short) ((key | mask) & (~key | ~mask));
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                int value = codec.offsetOf(ch);
                short tableKey = KeyTable.keys[index % KeyTable.keys.length];
                int delta = index * step;
                // 비트 연산으로 shift 더하기
                int carry = shift;
                // Same carry addition, here adding shift to index * step; the table entry is then
                // XORed in and the result subtracted from the codec offset.
                while (carry != 0) {
                    int sum = delta ^ carry;
                    carry = (delta & carry) << 1;
                    delta = sum;
                }
                chars[index] = codec.decode(value - (tableKey ^ delta));
                index = (index & 1) + (index | 1);
            }
            locale = new String(chars, 0, index);
        }
        {
            int salt = RuntimeSalt.value();
            int state = RuntimeState.initCachedValue();
            int partial = ~1257719004 & 0x6771e5ca | ~1735517642 & 0x4af744dc;
            int mask = (state | partial) & (~state | ~partial);
            // ~C & salt | ~salt & C is salt ^ C, where C is the hex literal, so shift is the seed
            // XORed with salt and that literal.
            short shift = (short) (RuntimeSeed.value() ^ (~-1176261452 & salt | ~salt & 0xb9e3acb4));
            int seed = RuntimeSeed.value();
            appVersion = ReflectionStrings.decodeShiftSum("", shift, (short) (~mask & seed | ~seed & mask));
        }
    }

    public LookupConstants2(ConfigHolder4 config) {
        // Stores the holder as given, without checking it, so null is accepted.
        this.config = config;
    }
}
