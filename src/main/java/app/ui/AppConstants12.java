/*
 * Defines constants for a content table next to the column names inherited from BaseColumns; the
 * static block sets PREFIX, NAME and CONTENT_URI once, when the class is first initialized.
 */
package app.ui;

import android.net.Uri;
import android.provider.BaseColumns;

public final class AppConstants12 implements BaseColumns {
    public static final String PREFIX;
    public static final String NAME;
    public static final Uri CONTENT_URI;

    static {
        // Each key is a call result XORed with a fixed mask and cut to 16 bits.
        PREFIX = SingleKeyDecoder.decode("",
                (short) (SplitMixGenerator.nextInt() ^ 0xffffb590));
        NAME = DualKeyDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0x652a), (short) (SlotStore.loadSeed32() ^ 0x43ed));
        CONTENT_URI = Uri.parse(DualKeyDecoder.decodeAlternate("", (short) (MersenneRandom.nextInt() ^ 0x44eb), (short) (MersenneRandom.nextInt() ^ 0x1940)));
    }

}
