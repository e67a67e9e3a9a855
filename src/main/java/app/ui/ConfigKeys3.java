/*
 * Holds twelve text constants and ten integer codes; the static initializer fills the texts once
 * when the class initializes, running its blocks top to bottom. Each text is built either by a
 * local loop that reads the source code points from a CharStream, shifts each one's codec offset
 * by a key taken from a generator, and turns the offset back into a code point, or by handing the
 * source and one or two short keys to a shared decoder. The XOR and carry arithmetic reduces to
 * plain additions and XORs, as traced in the block comments.
 */
package app.ui;

public final class ConfigKeys3 {
    public static final String textFoxtrot;
    public static final String textCharlie;
    public static final String textGolf;
    public static final String textDelta;
    public static final String textAlpha;
    public static final String textBravo;
    public static final String textHotel;
    public static final String textKilo;
    public static final String textLima;
    public static final String textEcho;
    public static final String textIndia;
    public static final String textJuliett;
    /**
     * Compile-time integer constants are copied into any class that reads them, so changing a
     * value needs those callers recompiled.
     */
    public static final int CODE_10 = 10;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    public static final int CODE_9 = 9;

    // The text constants are decoded once at class load; the inner carry loops add two values bit by bit.
    static {
        {
            int mask = 0x79035847 ^ 0x4e462ccb;
            short base = (short) (MersenneRandom.nextInt() ^ (0x3c7ee47f ^ 0x3c7ef7ae));
            short step = (short) (MersenneRandom.nextInt() ^ (~927279541 & mask | ~mask & 0x374529b5));
            int[] chars = new int["".length()];
            CharStream charStream = new CharStream("");
            int count = 0;
            while (charStream.hasNext()) {
                int nextChar = charStream.nextChar();
                Codec codec = Codec.codecFor(nextChar);
                int offset = codec.offsetOf(nextChar);
                int scaled = count * step;
                // ~base & scaled | ~scaled & base is base ^ scaled, so each code point becomes
                // decode(offset - (base ^ count * step)) and the key pattern changes with every
                // position.
                chars[count] = codec.decode(offset - (~base & scaled | ~scaled & base));
                // (count & 1) + (count | 1) equals count + 1, because a + b = (a & b) + (a | b);
                // e.g. count 2 gives 0 + 3 = 3 and count 3 gives 1 + 3 = 4.
                count = (count & 1) + (count | 1);
            }
            // count is both the write index and the final length, so only the filled code points
            // go into the String.
            textAlpha = new String(chars, 0, count);
        }
        {
            short key = (short) (SeedGenerator.nextInt() ^ (0x3de8d422 | 0x3de8bf6b) & (~1038668834 | ~1038663531));
            int[] chars = new int["".length()];
            CharStream charStream = new CharStream("");
            int count = 0;
            while (charStream.hasNext()) {
                int nextChar = charStream.nextChar();
                Codec codec = Codec.codecFor(nextChar);
                int offset = codec.offsetOf(nextChar);
                // (key & key) + (key | key) is key + key; the carry loop then adds key again, so
                // sum is 3 * key, e.g. key 5 gives 10 and then 15.
                int sum = (key & key) + (key | key);
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // shift is sum + count, so the code point is decode(offset + 3 * key + count);
                // position 2 with key 5 adds 17.
                int shift = (sum & count) + (sum | count);
                chars[count] = codec.decode((shift & offset) + (shift | offset));
                count = (count & 1) + (count | 1);
            }
            textBravo = new String(chars, 0, count);
        }
        textCharlie = ReflectionStrings.decodeXor("", (short) (SeedGenerator.nextInt() ^ (0x1c16b19a | 0x1c1687d7) & (~471249306 | ~471238615)));
        {
            int mask = (~1534537650 & 0x877524d | ~142037581 & 0x5b772fb2) ^ 0xacfff3d9;
            int seed = SplitMixGenerator.nextInt();
            short key = (short) (~mask & seed | ~seed & mask);
            int[] chars = new int["".length()];
            CharStream charStream = new CharStream("");
            int count = 0;
            while (charStream.hasNext()) {
                int nextChar = charStream.nextChar();
                Codec codec = Codec.codecFor(nextChar);
                int offset = codec.offsetOf(nextChar);
                // Table values repeat with the table length: a position equal to that length reads
                // index 0 again.
                short tableValue = DecodeTable.table[count % DecodeTable.table.length];
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int indexCarry = count;
                while (indexCarry != 0) {
                    int partial = sum ^ indexCarry;
                    indexCarry = (sum & indexCarry) << 1;
                    sum = partial;
                }
                // sum is now 2 * key + count, and this expression is its XOR with the table value;
                // the result is then added to the offset.
                int mixed = ~sum & tableValue | ~tableValue & sum;
                chars[count] = codec.decode((mixed & offset) + (mixed | offset));
                count++;
            }
            textDelta = new String(chars, 0, count);
        }
        {
            int seed = MersenneRandom.nextInt();
            int mask = (0x6aafcc9e | 0x7be21aff) & (~1789906078 | ~2078415615);
            int mixed = (seed | mask) & (~seed | ~mask);
            int otherSeed = SplitMixGenerator.nextInt();
            // (a | b) & (~a | ~b) is a ^ b, so the key is the low 16 bits of otherSeed ^ seed ^
            // mask; the short cast drops the upper half.
            textEcho = ObfuscatedStrings3.decodeWithKey("", (short) ((otherSeed | mixed) & (~otherSeed | ~mixed)));
        }
        {
            int seed = SeedGenerator.nextInt();
            int mask = ~1517961083 & 0x773bc1c2 | ~2000404930 & 0x5a7a3f7b;
            // Two independently drawn keys go to the shared decoder; the two nextInt calls happen
            // in argument order, left to right.
            textFoxtrot = BundleParser.decodeChars("", (short) (SaltSource.nextInt() ^ (0x67eb440c ^ 0x9814e56a)),
                    (short) (SaltSource.nextInt() ^ (seed | mask) & (~seed | ~mask)));
        }
        {
            int seed = RuntimeState.initCachedValue();
            int firstMask = (seed | 0xd279602a) & (~seed | ~-763797462);
            int partialMask = 0x4f2f0cd9 ^ 0x2f833303;
            int secondMask = ~-1621891738 & partialMask | ~partialMask & 0x9f53e566;
            int maskSeed = MaskSource.nextInt();
            short base = (short) (~firstMask & maskSeed | ~maskSeed & firstMask);
            int otherMaskSeed = MaskSource.nextInt();
            short extra = (short) ((otherMaskSeed | secondMask) & (~otherMaskSeed | ~secondMask));
            int[] chars = new int["".length()];
            CharStream charStream = new CharStream("");
            int count = 0;
            while (charStream.hasNext()) {
                int nextChar = charStream.nextChar();
                Codec codec = Codec.codecFor(nextChar);
                // Here base, count and extra are all subtracted: decode(offset - base - count -
                // extra), so each later position is shifted down by one more.
                chars[count] = codec.decode(codec.offsetOf(nextChar) - (base + count) - extra);
                count = (count & 1) + (count | 1);
            }
            textGolf = new String(chars, 0, count);
        }
        {
            int baseMask = ~1471840544 & 0x57baef9f | ~1471868831 & 0x57ba8120;
            int stepMask = RandomSource3.nextInt3() ^ 0xde973a70;
            int seed = MersenneRandom.nextInt();
            short base = (short) ((seed | baseMask) & (~seed | ~baseMask));
            int otherSeed = MersenneRandom.nextInt();
            short step = (short) ((otherSeed | stepMask) & (~otherSeed | ~stepMask));
            int[] chars = new int["".length()];
            CharStream charStream = new CharStream("");
            int count = 0;
            while (charStream.hasNext()) {
                int nextChar = charStream.nextChar();
                Codec codec = Codec.codecFor(nextChar);
                int offset = codec.offsetOf(nextChar);
                short tableValue = DecodeTable.table[count % DecodeTable.table.length];
                // sum starts at 2 * base and the carry loop adds count * step, giving 2 * base +
                // count * step before the XOR with the table value; e.g. base 3, step 4, count 2
                // gives 14.
                int sum = base + base;
                int carry = count * step;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int mixed = tableValue ^ sum;
                chars[count] = codec.decode((mixed & offset) + (mixed | offset));
                count = (count & 1) + (count | 1);
            }
            textHotel = new String(chars, 0, count);
        }
        {
            int mask = SlotStore.loadSeed32() ^ 0xc52a5685;
            int seed = RandomSource3.nextInt3();
            short key = (short) (~mask & seed | ~seed & mask);
            int[] chars = new int["".length()];
            CharStream charStream = new CharStream("");
            int count = 0;
            while (charStream.hasNext()) {
                int nextChar = charStream.nextChar();
                Codec codec = Codec.codecFor(nextChar);
                int offset = codec.offsetOf(nextChar);
                // sum starts at 2 * key + count; the loop below adds offset into it and leaves
                // offset at 0, so decode receives 2 * key + count + offset.
                int sum = (key & key) + (key | key) + count;
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                chars[count] = codec.decode(sum);
                count = (count & 1) + (count | 1);
            }
            textIndia = new String(chars, 0, count);
        }
        {
            int seed = SeedGenerator.nextInt();
            int mask = ~-759268399 & seed | ~seed & 0xd2be7bd1;
            int otherSeed = MersenneRandom.nextInt();
            short key = (short) ((otherSeed | mask) & (~otherSeed | ~mask));
            int[] chars = new int["".length()];
            CharStream charStream = new CharStream("");
            int count = 0;
            while (charStream.hasNext()) {
                int nextChar = charStream.nextChar();
                Codec codec = Codec.codecFor(nextChar);
                int offset = codec.offsetOf(nextChar);
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // sum is 2 * key from the carry loop, and (sum & key) + (sum | key) adds key once
                // more, so the code point is decode(offset - (3 * key + count)).
                chars[count] = codec.decode(offset - ((sum & key) + (sum | key) + count));
                int increment = 1;
                // This carry loop adds 1 to count: for count 1 it gives partial 0 and carry 2,
                // then partial 2 and carry 0.
                while (increment != 0) {
                    int partial = count ^ increment;
                    increment = (count & increment) << 1;
                    count = partial;
                }
            }
            textJuliett = new String(chars, 0, count);
        }
        {
            int firstMask = (0x154f3c29 | 0x497d204c) & (~357514281 | ~1232937036) ^ 0xa3cdb1fa;
            int maskSeed = MaskSource.nextInt();
            int secondMask = ~1098404047 & maskSeed | ~maskSeed & 0x417850cf;
            int seed = RuntimeState.initCachedValue();
            int otherSeed = RuntimeState.initCachedValue();
            // Both keys come from RuntimeState.initCachedValue, each XORed with its own mask
            // before the short cast.
            textKilo = ReflectionStrings.decodePair("", (short) (~firstMask & seed | ~seed & firstMask), (short) ((otherSeed | secondMask) & (~otherSeed | ~secondMask)));
        }
        {
            int firstMask = (0x4bf24c54 | 0xb40df7bb) & (~1274170452 | ~-1274153029);
            int secondMask = MaskSource.nextInt() ^ 0x417837aa;
            int seed = SaltSource.nextInt();
            int otherSeed = SaltSource.nextInt();
            // Two SaltSource values, each XORed with a mask, give the two keys passed to
            // decodeMixed.
            textLima = ReflectionStrings.decodeMixed("", (short) ((seed | firstMask) & (~seed | ~firstMask)), (short) (~secondMask & otherSeed | ~otherSeed & secondMask));
        }
    }

    public ConfigKeys3() {
    }
}
