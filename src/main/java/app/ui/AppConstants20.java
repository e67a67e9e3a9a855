/*
 * Computes three string constants once, when the class is first initialized, from seed values read
 * through BaseSeed, XorSeed and RuntimeState combined with fixed masks. The primary token is built
 * inline here, and the other two are built through HashUtil and IoUtils.
 */
package app.ui;

public class AppConstants20 {

    public static final String TOKEN_SECONDARY;

    public static final String TOKEN_TERTIARY;

    public static final String TOKEN_PRIMARY;
    static {
        int baseSeed = BaseSeed.value();
        int mixMask = ~1844397602 & 0x7ca29e9f | ~2091032223 & 0x6def4622;
        int mixedSeed = ~mixMask & baseSeed | ~baseSeed & mixMask;
        int shiftMask = (0x17453d41 | 0x1560fece) & (~390413633 | ~358678222);
        int runtimeSeed = RuntimeState.initCachedValue();
        // (a | b) & (~a | ~b) equals a XOR b, so the key is runtimeSeed XOR mixedSeed cut to 16
        // bits; mixedSeed itself comes from the equivalent form ~m & b | ~b & m.
        short key = (short) ((runtimeSeed | mixedSeed) & (~runtimeSeed | ~mixedSeed));
        short shift = (short) (RuntimeState.initCachedValue() ^ (shiftMask | 0xfdda47c6) & (~shiftMask | ~-36026426));
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            int offset = codec.offsetOf(ch);
            int sum = key + index;
            // adds offset to sum by carry propagation
            while (offset != 0) {
                // For example, sum 5 and offset 3 pass through the sum/offset pairs 6/2, 4/4 and
                // 0/8, then end at 8, the ordinary sum.
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            codes[index] = codec.decode(sum - shift);
            // (i & 1) + (i | 1) equals i + 1: for i = 2 it gives 0 + 3 = 3, and for i = 3 it gives
            // 1 + 3 = 4.
            index = (index & 1) + (index | 1);
        }
        TOKEN_PRIMARY = new String(codes, 0, index);
        int secondMask = ~633338089 & 0x106168e6 | ~274819302 & 0x25bff8e9;
        int secondShiftMask = 0x7493e89 ^ 0xf6d2657 ^ 0x8242280;
        short secondKey = (short) (XorSeed.value() ^ (~903798689 & secondMask | ~secondMask & 0x35dedfa1));
        int xorSeed = XorSeed.value();
        TOKEN_SECONDARY = HashUtil.decodeString("", secondKey, (short) (~secondShiftMask & xorSeed | ~xorSeed & secondShiftMask));
        int thirdMask = (0x287a5ac | 0x51a5eff4) & (~42444204 | ~1369829364);
        TOKEN_TERTIARY = IoUtils.unscrambleText("",
                (short) (RuntimeState.initCachedValue() ^ (thirdMask | 0xacdd8c24) & (~thirdMask | ~-1394766812)));
    }
}
