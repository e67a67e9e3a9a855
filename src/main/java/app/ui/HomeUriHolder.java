/*
 * Holds two strings and a Uri, all built once in the static initializer. Each value comes from a
 * per-character codec shift or from a helper decoder, keyed by short values derived from seed
 * helpers.
 */
package app.ui;

import android.net.Uri;

public final class HomeUriHolder extends UriContract {
    public static final String STR_A;
    public static final String STR_B;
    public static final Uri homeUri;

    // The constants are decoded from their packed form when the class loads
    static {
        // STR_A is rebuilt one value at a time: each codec offset is shifted back by key plus
        // position plus step, then mapped through the same codec, so the shift grows by one per
        // character.
        short key = (short)(MersenneRandom.nextInt()^0x5bf0);
        short step = (short)(MersenneRandom.nextInt()^0x5de1);
        int[] chars = new int["".length()];
        CharStream cs = new CharStream("");
        int cur = 0;
        while (cs.hasNext()) {
            final int c = cs.nextChar();
            final Codec cdc = Codec.codecFor(c);
            chars[cur] = cdc.decode(cdc.offsetOf(c) - (key + cur) - step);
            ++cur;
        }
        STR_A = new String(chars, 0, cur);
        STR_B = CryptoUtils.decodeStringB("", (short)(SlotStore.loadSeed32()^0x1c67), (short)(SlotStore.loadSeed32()^0x1bb7));
        homeUri = Uri.parse(DocFileUtils.decodeLabel("", (short)(RandomSource2.nextInt2()^0xffffa09c)));
    }
}
