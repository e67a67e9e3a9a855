/*
 * Holds three static strings computed once in the static initializer, plus a reference to a
 * StringConstants owner. Each string is derived at class load from a constant key combined with a
 * value from MersenneRandom or SeedSource, so the results depend on what those calls return at
 * that moment.
 */
package app.ui;

public class StringConstants11 {
    
    public static final String dataKey, prefName, tagName;
    
    public final StringConstants source;

    static {
        int mask = 0x2eb8b45f ^ 0x506db3f3;
        // The bit expression is mask XOR 0x7ed528c2, because the negated literal is the bitwise
        // complement of that same constant.
        int key = ~2127898818 & mask | ~mask & 0x7ed528c2;
        int seed = MersenneRandom.nextInt();
        // ~key & seed | ~seed & key is key XOR seed, truncated to a short.
        dataKey = IoUtils.unscrambleText("", (short) (~key & seed | ~seed & key));

        int key2 = (0x62884402 | 0x62883cae) & (~1653097474 | ~1653095598);
        int seed2 = SeedSource.nextSeed();
        // The and-of-ors form is seed2 XOR key2.
        short shift = (short) ((seed2 | key2) & (~seed2 | ~key2));
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int codePoint = stream.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Each code point is shifted back by twice the shift plus its index before its Codec
            // maps it back.
            chars[count] = codec.decode(codec.offsetOf(codePoint) - (shift + shift + count));
            count++;
        }
        prefName = new String(chars, 0, count);

        int key3 = (~1176252301 & 0x1d2fae0 | ~30604000 & 0x461c2f8d) ^ 0x47ceed46;
        short offset = (short) (SeedSource.nextSeed() ^ ((0x1e3150d6 | 0x4a3b058e) & (~506548438 | ~1245382030) ^ 0x540a081a));
        int seed3 = SeedSource.nextSeed();
        // step is key3 XOR seed3. In the loop below, code point n is shifted back by offset XOR (n
        // * step).
        short step = (short) (~key3 & seed3 | ~seed3 & key3);
        int[] chars2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int count2 = 0;
        while (stream2.hasNext()) {
            int codePoint = stream2.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int pos = codec.offsetOf(codePoint);
            int mix = count2 * step;
            chars2[count2] = codec.decode(pos - (~offset & mix | ~mix & offset));
            count2++;
        }
        tagName = new String(chars2, 0, count2);
    }

    public StringConstants11(StringConstants owner) {
        this.source = owner;
    }
}
