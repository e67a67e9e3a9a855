/*
 * Holds three endpoint constants set once at class initialization: two URL strings and a parsed
 * Uri, each decoded with a seed value XORed with a fixed constant.
 */
package app.ui;

import android.net.Uri;

public final class Endpoints3 implements app.ui.UriSource {
    static public final String primaryUrl = FileDownloader.decodeString("", (short)(SlotStore.loadSeed32() ^ 0x7e0d));
    static public final String secondaryUrl = ObfuscatedStrings.decodeString("", (short)(SlotStore.loadSeed32() ^ 0x4399), (short)(SlotStore.loadSeed32() ^ 0x22d3));

    final static public Uri homeUri
            = Uri.parse(ObfuscatedStrings.decodeWithTable("", (short)(SeedGenerator.nextInt() ^ 0x7f26),
                    (short)(SeedGenerator.nextInt() ^ 0x995)));
}
