/*
 * Builds twenty-four static text constants when the class initialises, one in each static block.
 * Each block derives one or two short keys by XOR-ing values from generators such as
 * SplitMixGenerator, RandomSource2 or KeyProvider with fixed masks. It then either runs an inline
 * loop that maps every encoded character through a Codec, or passes the keys to a separate decoder
 * such as CryptoUtils or TextDecoder. The inline loops differ only in how the key, the position
 * and the KeyTable entry combine with the codec offset. The instance field resources has no part
 * in these constants and is set only by the constructor.
 */
package app.ui;

// Every constant is decoded from its encoded form when the class is loaded.
public class StringConstants13 {

    public static final String textPrimary;
    public static final String textSecondary;
    public static final String textQuaternary;
    public static final String textQuinary;
    public static final String textTertiary;
    public static final String textSenary;
    public static final String textSeptenary;
    public static final String textOctonary;
    public static final String textNonary;
    public static final String textDenary;
    public static final String textUndenary;
    public static final String textDuodenary;
    public static final String textTredenary;
    public static final String textQuattuordenary;
    public static final String textQuindenary;
    public static final String textSexdenary;
    public static final String textSeptendenary;
    public static final String textOctodenary;
    public static final String textNovendenary;
    public static final String textVigenary;
    public static final String textUnvigenary;
    public static final String textDuovigenary;
    public static final String textTrivigenary;
    public static final String textQuattuorvigenary;
    /**
     * Set only by the constructor; no static block reads it.
     */
    public final EncodedStrings resources;

    static {
        int seed = SplitMixGenerator.nextInt();
        int mask = 0x57e76509 ^ 0x1cbf1aeb;
        // Both forms, ~a & b | ~b & a and (a | b) & (~a | ~b), are XOR: for a = 6 and b = 3 each
        // gives 5.
        int mixed = ~mask & seed | ~seed & mask;
        int runtimeKey = KeyProvider.initCachedValue();
        // The short cast keeps only the low 16 bits, so an int such as 0x00012345 becomes the key
        // 0x2345.
        short key = (short) ((runtimeKey | mixed) & (~runtimeKey | ~mixed));
        // One slot per encoded character. index counts the characters read, so the String below
        // takes exactly the decoded prefix.
        int[] decoded = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int code = stream.nextChar();
            // The codec is chosen anew for every character, and that same codec supplies the
            // offset and decodes the adjusted value.
            Codec codec = Codec.codecFor(code);
            int offset = codec.offsetOf(code);
            // KeyTable entries repeat cyclically: with a table of 4 entries, position 6 uses entry
            // 2.
            short tableKey = KeyTable.table[index % KeyTable.table.length];
            // addition written as a carry loop
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each character's value is its codec offset minus the XOR of the table entry with key
            // + index.
            decoded[index] = codec.decode(offset - ((tableKey | sum) & (~tableKey | ~sum)));
            // (index & 1) + (index | 1) equals index + 1: index 4 gives 0 + 5 = 5, and index 5
            // gives 1 + 5 = 6.
            index = (index & 1) + (index | 1);
        }
        // The int array holds code points, so String(int[], int, int) builds the text from the
        // first index of them.
        textPrimary = new String(decoded, 0, index);
    }

    static {
        int seed = SplitMixGenerator.nextInt();
        // XOR of the seed with a fixed mask, written in the (a | b) & (~a | ~b) form.
        int mixed = (seed | 0xb4a7c160) & (~seed | ~-1264074400);
        int salt = MersenneRandom.nextInt();
        short key = (short) (~mixed & salt | ~salt & mixed);
        int[] decoded = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int code = stream.nextChar();
            Codec codec = Codec.codecFor(code);
            int offset = codec.offsetOf(code);
            short tableKey = KeyTable.table[index % KeyTable.table.length];
            int doubled = key + key;
            // (a & b) + (a | b) equals a + b, so shifted is 2 * key + index; for a = 5 and b = 3
            // it is 1 + 7 = 8.
            int shifted = (doubled & index) + (doubled | index);
            int sum = (tableKey | shifted) & (~tableKey | ~shifted);
            // This loop adds offset to sum without the + operator: XOR gives the bitwise sum and
            // the shifted AND gives the carry. 5 + 3 passes through sum/carry pairs 6/2, 4/4, 0/8
            // and ends at 8.
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            // So the character value is (tableKey XOR (2 * key + index)) + offset.
            decoded[index] = codec.decode(sum);
            int step = 1;
            // The same carry loop with step 1 advances index by one.
            while (step != 0) {
                int partial = index ^ step;
                step = (index & step) << 1;
                index = partial;
            }
        }
        textSecondary = new String(decoded, 0, index);
    }

    static {
        short key = (short) (SeedGenerator.nextInt() ^ (~877169085 & 0x344898ee | ~877172974 & 0x344889bd));
        int[] decoded = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int code = stream.nextChar();
            Codec codec = Codec.codecFor(code);
            int offset = codec.offsetOf(code);
            // key + index is built first and offset is added after it, giving key + index + offset
            // with no KeyTable entry.
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            decoded[index] = codec.decode(sum);
            index++;
        }
        textQuaternary = new String(decoded, 0, index);
    }

    static {
        int baseSeed = SeedGenerator.nextInt() ^ (~-1356384526 & 0x7d990e50 | ~2107182672 & 0xaf2736f2);
        int stepSeed = RandomNumberProvider.nextInt() ^ (~-835238186 & 0xb1d24a6 | ~186459302 & 0xce3746d6);
        int baseSalt = RandomSource3.nextInt3();
        // Two independent keys: baseKey is XOR-ed in at every position, and stepKey is scaled by
        // the position.
        short baseKey = (short) ((baseSalt | baseSeed) & (~baseSalt | ~baseSeed));
        int stepSalt = RandomSource3.nextInt3();
        short stepKey = (short) ((stepSalt | stepSeed) & (~stepSalt | ~stepSeed));
        int[] decoded = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int code = stream.nextChar();
            Codec codec = Codec.codecFor(code);
            int offset = codec.offsetOf(code);
            int product = index * stepKey;
            // product XOR baseKey. At index 0 the product is 0, so the first character uses
            // baseKey alone.
            int sum = (product | baseKey) & (~product | ~baseKey);
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            decoded[index] = codec.decode(sum);
            index++;
        }
        textQuinary = new String(decoded, 0, index);
    }

    static {
        int seed = RandomSource3.nextInt3();
        int mask = 0xd676c76 ^ 0x2c0fd5eb;
        int mixed = ~mask & seed | ~seed & mask;
        int secondMask = (0x72066847 | 0x8df988f9) & (~1913022535 | ~-1913026311);
        int firstSalt = RandomSource2.nextInt2();
        short firstKey = (short) ((firstSalt | mixed) & (~firstSalt | ~mixed));
        int secondSalt = RandomSource2.nextInt2();
        short secondKey = (short) (~secondMask & secondSalt | ~secondSalt & secondMask);
        int[] decoded = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int code = stream.nextChar();
            Codec codec = Codec.codecFor(code);
            // The value is the offset less firstKey + index and less secondKey, so only the first
            // key moves with the position.
            decoded[index] = codec.decode(codec.offsetOf(code) - (firstKey + index) - secondKey);
            index++;
        }
        textTertiary = new String(decoded, 0, index);
    }

    static {
        int firstSeed = SplitMixGenerator.nextInt() ^ (0x2d51c723 ^ 0x6609a308);
        int secondSeed = RandomSource2.nextInt2() ^ (0x6c2665eb ^ 0x2d5e75fd);
        int firstSalt = RandomSource2.nextInt2();
        int secondSalt = RandomSource2.nextInt2();
        // CryptoUtils.decodeStringB does the decoding with both short keys; the generator draws
        // taken here are XOR-ed into them.
        textSenary = CryptoUtils.decodeStringB("", (short) ((firstSalt | firstSeed) & (~firstSalt | ~firstSeed)), (short) (~secondSeed & secondSalt | ~secondSalt & secondSeed));
    }

    static {
        int mask = 0x7f468a7 ^ 0xf80be3d9;
        int seed = SplitMixGenerator.nextInt();
        short key = (short) ((seed | mask) & (~seed | ~mask));
        int[] decoded = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int code = stream.nextChar();
            Codec codec = Codec.codecFor(code);
            int offset = codec.offsetOf(code);
            // (key & key) + (key | key) is key + key, so shift is 2 * key + index.
            int shift = (key & key) + (key | key) + index;
            // The sum shift + offset is written again in the (a & b) + (a | b) form.
            decoded[index] = codec.decode((shift & offset) + (shift | offset));
            index = (index & 1) + (index | 1);
        }
        textSeptenary = new String(decoded, 0, index);
    }

    static {
        int mask = ~1178812400 & 0x248bdc3e | ~613145662 & 0x46433ff0;
        int mixed = (mask | 0x9d37718c) & (~mask | ~-1657310836);
        int seed = KeyProvider.initCachedValue();
        textOctonary = ObfuscatedStrings3.decodeWithOffset("", (short) (~mixed & seed | ~seed & mixed));
    }

    static {
        int seed = SplitMixGenerator.nextInt();
        int stepSeed = SeedGenerator.nextInt() ^ (~715526922 & 0x7e7d102 | ~132632834 & 0x2aa6130a);
        // baseKey mixes a fresh SplitMixGenerator draw with the seed drawn above, XOR-ed with a
        // fixed mask.
        short baseKey = (short) (SplitMixGenerator.nextInt() ^ (~1264083786 & seed | ~seed & 0x4b58634a));
        int stepSalt = SplitMixGenerator.nextInt();
        short stepKey = (short) ((stepSalt | stepSeed) & (~stepSalt | ~stepSeed));
        int[] decoded = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int code = stream.nextChar();
            Codec codec = Codec.codecFor(code);
            int offset = codec.offsetOf(code);
            short tableKey = KeyTable.table[index % KeyTable.table.length];
            // The carry loop builds index * stepKey + baseKey. That result is XOR-ed with the
            // table entry and subtracted from the offset.
            int sum = index * stepKey;
            int carry = baseKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            decoded[index] = codec.decode(offset - (tableKey ^ sum));
            int step = 1;
            while (step != 0) {
                int partial = index ^ step;
                step = (index & step) << 1;
                index = partial;
            }
        }
        textNonary = new String(decoded, 0, index);
    }

    static {
        int mask = 0x4281fae2 ^ 0x595e1ded;
        int mixed = (mask | 0xe420783a) & (~mask | ~-467634118);
        int secondMask = 0x5e61061e ^ 0xa19eb7ae;
        int firstSalt = SplitMixGenerator.nextInt();
        short firstKey = (short) ((firstSalt | mixed) & (~firstSalt | ~mixed));
        int secondSalt = SplitMixGenerator.nextInt();
        short secondKey = (short) (~secondMask & secondSalt | ~secondSalt & secondMask);
        int[] decoded = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int code = stream.nextChar();
            Codec codec = Codec.codecFor(code);
            // The offset minus (firstKey + index), to which the carry loop then adds secondKey, so
            // the two keys act in opposite directions.
            int sum = codec.offsetOf(code) - ((firstKey & index) + (firstKey | index));
            int carry = secondKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            decoded[index] = codec.decode(sum);
            index = (index & 1) + (index | 1);
        }
        textDenary = new String(decoded, 0, index);
    }

    static {
        int mask = 0x779a016e ^ 0x40e4f5d3;
        int firstMask = (mask | 0x377ecdd9) & (~mask | ~931057113);
        int secondMask = (0x6e0a6999 | 0x4082d3af) & (~1846176153 | ~1082315695) ^ 0x2e88f214;
        int firstSalt = RandomSource3.nextInt3();
        int secondSalt = RandomSource3.nextInt3();
        // TextDecoder.decodeText receives two keys, each a RandomSource3 draw XOR-ed with its
        // mask.
        textUndenary = TextDecoder.decodeText("", (short) (~firstMask & firstSalt | ~firstSalt & firstMask),
                (short) (~secondMask & secondSalt | ~secondSalt & secondMask));
    }

    static {
        int firstSeed = SeedGenerator.nextInt() ^ 0x2d419c99;
        int mask = 0x1a6dcbb6 ^ 0x7171fa58;
        int secondMask = (mask | 0x94e3b744) & (~mask | ~-1797015740);
        int firstSalt = IntSource.nextInt();
        int secondSalt = IntSource.nextInt();
        // StringCodec.decodeString takes the pair. The first key carries a SeedGenerator draw,
        // while the second comes only from an IntSource draw and a mask.
        textDuodenary = StringCodec.decodeString("", (short) (~firstSeed & firstSalt | ~firstSalt & firstSeed), (short) (~secondMask & secondSalt | ~secondSalt & secondMask));
    }

    static {
        short key = (short) (RandomSource3.nextInt3() ^ ((0x1f22d2e7 | 0x537b115a) & (~522375911 | ~1400574298) ^ 0x4c59ec6f));
        int[] decoded = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int code = stream.nextChar();
            Codec codec = Codec.codecFor(code);
            // Subtracts key XOR index, so the key flips bits of the position rather than adding to
            // it; key 6 at index 3 subtracts 5.
            decoded[index] = codec.decode(codec.offsetOf(code) - (~index & key | ~key & index));
            int step = 1;
            while (step != 0) {
                int partial = index ^ step;
                step = (index & step) << 1;
                index = partial;
            }
        }
        textTredenary = new String(decoded, 0, index);
    }

    static {
        int seed = SplitMixGenerator.nextInt() ^ 0x4b582150;
        int salt = KeyProvider.initCachedValue();
        short key = (short) ((salt | seed) & (~salt | ~seed));
        int[] decoded = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int code = stream.nextChar();
            Codec codec = Codec.codecFor(code);
            int offset = codec.offsetOf(code);
            // key XOR index, here added to the offset rather than subtracted as in the block
            // above.
            int shift = (key | index) & (~key | ~index);
            decoded[index] = codec.decode((shift & offset) + (shift | offset));
            index = (index & 1) + (index | 1);
        }
        textQuattuordenary = new String(decoded, 0, index);
    }

    static {
        int mask = (0x30090ceb | 0xcff6edb4) & (~805899499 | ~-805900876);
        int seed = SplitMixGenerator.nextInt();
        short key = (short) ((seed | mask) & (~seed | ~mask));
        int[] decoded = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int code = stream.nextChar();
            Codec codec = Codec.codecFor(code);
            // Subtracts key + index from the offset.
            decoded[index] = codec.decode(codec.offsetOf(code) - ((key & index) + (key | index)));
            int step = 1;
            while (step != 0) {
                int partial = index ^ step;
                step = (index & step) << 1;
                index = partial;
            }
        }
        textQuindenary = new String(decoded, 0, index);
    }

    static {
        int mask = (0x7ccbc800 | 0x83345b2b) & (~2093729792 | ~-2093720789);
        int seed = RandomSource2.nextInt2();
        textSexdenary = ObfuscatedStrings3.decodeText("", (short) (~mask & seed | ~seed & mask));
    }

    static {
        int mask = 0x429cd6a5 ^ 0x7f4b4050 ^ 0xc22833c1;
        int secondSeed = RandomSource2.nextInt2();
        int firstSalt = SplitMixGenerator.nextInt();
        // SystemCheckUtils.decodeString gets two keys. The second is a SplitMixGenerator draw
        // XOR-ed with a RandomSource2 draw and a fixed mask.
        textSeptendenary = SystemCheckUtils.decodeString("", (short) ((firstSalt | mask) & (~firstSalt | ~mask)),
                (short) (SplitMixGenerator.nextInt() ^ (secondSeed | 0x41780d28) & (~secondSeed | ~1098386728)));
    }

    static {
        // One key from a single SplitMixGenerator draw XOR a constant.
        textOctodenary = CryptoUtils.decodeStringA("", (short) (SplitMixGenerator.nextInt() ^ (0x26d0996b ^ 0xd92f3cd9)));
    }

    static {
        int mask = 0x7f3888e3 ^ 0x4c70a431 ^ 0xccb7d1b8;
        int seed = IntSource.nextInt();
        // ReflectionStrings.decodeXor with one key built from an IntSource draw and a mask.
        textNovendenary = ReflectionStrings.decodeXor("", (short) (~mask & seed | ~seed & mask));
    }

    static {
        int seed = IntSource.nextInt();
        int mixed = (seed | 0x461c29a5) & (~seed | ~1176250789);
        int salt = RandomSource2.nextInt2();
        // IndexedStringDecoder.decodeWithIndex with one key that mixes an IntSource draw and a
        // RandomSource2 draw.
        textVigenary = IndexedStringDecoder.decodeWithIndex("", (short) (~mixed & salt | ~salt & mixed));
    }

    static {
        int mask = 0x4e61ca84 ^ 0x7fa680e4;
        short key = (short) (RandomSource2.nextInt2() ^ (mask | 0xce38d836) & (~mask | ~-835135434));
        int[] decoded = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int code = stream.nextChar();
            Codec codec = Codec.codecFor(code);
            // key + index + offset, the additive counterpart of the subtracting loops.
            decoded[index] = codec.decode((key & index) + (key | index) + codec.offsetOf(code));
            index++;
        }
        textUnvigenary = new String(decoded, 0, index);
    }

    static {
        int mask = 0x5f5dd71b ^ 0x7b24421b;
        int innerMask = ~1093669440 & 0x859f771 | ~140113777 & 0x41301240;
        int secondMask = (innerMask | 0x4969eabb) & (~innerMask | ~1231678139);
        short firstKey = (short) (SeedGenerator.nextInt() ^ (~611945083 & mask | ~mask & 0x24798a7b));
        int salt = SeedGenerator.nextInt();
        // TextDecoder.decodeChars takes firstKey and the second key from separate SeedGenerator
        // draws.
        textDuovigenary = TextDecoder.decodeChars("", firstKey, (short) (~secondMask & salt | ~salt & secondMask));
    }

    static {
        int firstMask = (0x4582d6e0 | 0x78057306) & (~1166202592 | ~2013623046) ^ 0x3d87e67f;
        int secondMask = (0x1c91555b | 0x1c9172fa) & (~479286619 | ~479294202);
        int firstSalt = RandomSource3.nextInt3();
        short firstKey = (short) (~firstMask & firstSalt | ~firstSalt & firstMask);
        int secondSalt = RandomSource3.nextInt3();
        short secondKey = (short) (~secondMask & secondSalt | ~secondSalt & secondMask);
        int[] decoded = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int code = stream.nextChar();
            Codec codec = Codec.codecFor(code);
            int offset = codec.offsetOf(code);
            int sum = firstKey;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The offset minus (firstKey + index) minus secondKey, as in the textTertiary block,
            // but with the first sum built by the carry loop.
            decoded[index] = codec.decode(offset - sum - secondKey);
            int step = 1;
            while (step != 0) {
                int partial = index ^ step;
                step = (index & step) << 1;
                index = partial;
            }
        }
        textTrivigenary = new String(decoded, 0, index);
    }

    static {
        int seed = KeyProvider.initCachedValue();
        int firstMask = (seed | 0xd2792ded) & (~seed | ~-763810323);
        int secondSeed = SeedGenerator.nextInt();
        int mask = 0x680199c ^ 0x2bc18e30;
        int secondMask = ~mask & secondSeed | ~secondSeed & mask;
        int firstSalt = RandomSource2.nextInt2();
        int secondSalt = RandomSource2.nextInt2();
        // Same decoder and key layout as textSenary, CryptoUtils.decodeStringB with two keys, here
        // with the first key seeded from KeyProvider.
        textQuattuorvigenary = CryptoUtils.decodeStringB("", (short) ((firstSalt | firstMask) & (~firstSalt | ~firstMask)), (short) (~secondMask & secondSalt | ~secondSalt & secondMask));
    }

    /**
     * Only stores the given EncodedStrings; class initialisation has already set the constants
     * before any instance exists.
     */
    public StringConstants13(EncodedStrings resources) {
        this.resources = resources;
    }

}
