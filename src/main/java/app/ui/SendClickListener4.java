/*
 * Handles the send button on the favorites list. It asks the fragment for a mode through a coded
 * static call and decodes a label. It then picks one of two decoded strings by mode, reports both
 * through pushButtonClick, and opens the default mail app.
 */
package app.ui;

import android.view.View;

public class SendClickListener4 implements View.OnClickListener {
    public final FavoriteListFragment fragment;

    @Override
    public void onClick(View view) {
        route(525369, view);
    }

    private Object route(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                // The coded call must return a non-null Integer, or unboxing throws before
                // anything is sent.
                int mode = ((Integer) FavoriteListFragment.call(58166, this.fragment)).intValue();
                short base = (short) (SeedSource.seed() ^ 0x53b5);
                short step = (short) (SeedSource.seed() ^ 0x7332);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    // Each code point is moved down by a KeyTable entry picked by position, XORed
                    // with position times step plus base; both keys come from SeedSource.
                    codePoints[count] = codec.fromIndex(codec.toIndex(codePoint) - (KeyTable.keys[count % KeyTable.keys.length] ^ count * step + base));
                    count++;
                }
                String decoded = new String(codePoints, 0, count);
                // Mode 1 picks the TextDecoder string; any other mode picks the LabelDecoder
                // string.
                if (mode == 1) {
                    this.fragment.pushButtonClick(decoded,
                            TextDecoder.decode("", (short) (MaskSource.seed() ^ 0xfffff813),
                                    (short) (MaskSource.seed() ^ 0xffffd4c9)));
                } else {
                    this.fragment.pushButtonClick(decoded,
                            LabelDecoder.decode("", (short) (SaltSource.seed() ^ 0x50ee),
                                    (short) (SaltSource.seed() ^ 0x47e5)));
                }
                // Runs in both branches, after the click has been reported.
                this.fragment.openDefaultMailApp();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    public SendClickListener4(FavoriteListFragment fragment) {
        this.fragment = fragment;
    }
}
