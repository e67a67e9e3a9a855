/*
 * Builds four string constants once, in the static initializer, when the class loads. Each value
 * comes from a decoding step keyed with runtime values: the first and fourth from inline loops
 * over a CharStream and DecodeTable, the second and third from helper methods. The key arithmetic
 * relies on bitwise identities: (a | b) & (~a | ~b) and ~a & b | ~b & a both equal a ^ b, and (a &
 * b) + (a | b) equals a + b.
 */
package app.ui;

public class LabelConstants {
    public static final String LABEL_ONE;
    public static final String LABEL_TWO;
    public static final String LABEL_THREE;
    public static final String LABEL_FOUR;

    // decodes the label strings once, when the class is loaded
    static {
        // By the identity above this is just the XOR of the two literals, so it is a fixed value.
        int n = (0x71a6fb51 | 0x71a6a0ce) & (~1906768721 | ~1906745550);
        int n2 = RandomSource3.nextInt3();
        int n3 = (0x3dfee284 | 0xe36989d0) & (~1040114308 | ~-479622704);
        int n4 = (n2 | n3) & (~n2 | ~n3);
        int n5 = MersenneRandom.nextInt();
        // s is n XOR a runtime value, cut to 16 bits; s2 is made the same way from n4.
        short s = (short)(~n & n5 | ~n5 & n);
        int n6 = MersenneRandom.nextInt();
        short s2 = (short)(~n4 & n6 | ~n6 & n4);
        int[] nArray = new int["".length()];
        CharStream charStream = new CharStream("");
        int n7 = 0;
        while (charStream.hasNext()) {
            int n8 = charStream.nextChar();
            Codec codec = Codec.codecFor(n8);
            int n9 = codec.offsetOf(n8);
            short s3 = DecodeTable.table[n7 % DecodeTable.table.length];
            // Equals s + s.
            int n10 = (s & s) + (s | s);
            int n11 = n7 * s2;
            // Adds n11 to n10 without a plus sign: XOR gives the sum without carries and the
            // shifted AND gives the carries, repeated until no carry is left; for 5 and 3 it goes
            // 6 carry 2, then 4 carry 4, then 0 carry 8, then 8 carry 0, giving 8.
            while (n11 != 0) {
                int n12 = n10 ^ n11;
                n11 = (n10 & n11) << 1;
                n10 = n12;
            }
            // n13 is n10 XOR the table entry; the next loop adds the code point's offset to it in
            // the same carry-based way.
            int n13 = ~n10 & s3 | ~s3 & n10;
            while (n9 != 0) {
                int n14 = n13 ^ n9;
                n9 = (n13 & n9) << 1;
                n13 = n14;
            }
            nArray[n7] = codec.decode(n13);
            ++n7;
        }
        LABEL_ONE = new String(nArray, 0, n7);
        int n15 = 0x8cf24bb ^ 0x8cf2bd3;
        int n16 = MersenneRandom.nextInt();
        LABEL_TWO = DocFileUtils.decodeLabel("", (short)(~n15 & n16 | ~n16 & n15));
        LABEL_THREE = ObfuscatedStrings3.decodeWithOffset("", (short)(SeedGenerator.nextInt() ^ (0x67ab3d9d ^ 0x67ab34af)));
        int n17 = ~1310973670 & 0x46145df5 | ~1175739893 & 0x4e23dee6;
        int n18 = ~-137880482 & n17 | ~n17 & 0xf7c81c5e;
        int n19 = 0x53e84b9f ^ 0x65a963f2;
        int n20 = (n19 | 0xc9bee31f) & (~n19 | ~-910236897);
        int n21 = SplitMixGenerator.nextInt();
        short s4 = (short)((n21 | n18) & (~n21 | ~n18));
        int n22 = SplitMixGenerator.nextInt();
        short s5 = (short)((n22 | n20) & (~n22 | ~n20));
        int[] nArray2 = new int["".length()];
        CharStream charStream2 = new CharStream("");
        int n23 = 0;
        while (charStream2.hasNext()) {
            int n24 = charStream2.nextChar();
            Codec codec = Codec.codecFor(n24);
            int n25 = codec.offsetOf(n24);
            short s6 = DecodeTable.table[n23 % DecodeTable.table.length];
            // n26 is index * s5 + s4, XORed with the table entry before being subtracted from the
            // offset.
            int n26 = n23 * s5 + s4;
            nArray2[n23] = codec.decode(n25 - (~n26 & s6 | ~s6 & n26));
            // Equals n23 + 1, so this just advances the index, and n23 ends as the number of code
            // points written.
            n23 = (n23 & 1) + (n23 | 1);
        }
        LABEL_FOUR = new String(nArray2, 0, n23);
    }
}
