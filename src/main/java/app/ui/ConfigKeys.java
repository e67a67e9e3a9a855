/*
 * Holds three static values built when the class loads: a label, a key and a content Uri;
 * implementing BaseColumns also brings in the standard _ID and _COUNT column names.
 */
package app.ui;

import android.net.Uri;
import android.provider.BaseColumns;

public final class ConfigKeys implements BaseColumns {
    public static final String labelValue = ObfuscatedStrings3.decodeWithAdjust("", (short) (RuntimeState.initCachedValue() ^ 0xffffacfb));
    public static final String keyValue = SystemCheckUtils.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9cfc), (short) (SplitMixGenerator.nextInt() ^ 0xffff83e2));
    public static final Uri contentUri;

    static {
        short uriSeed = (short) (SlotStore.loadSeed32() ^ 0x5239);
        // Sized by UTF-16 length, which is never below the code-point count, so the loop cannot
        // overrun it; only the first uriLen entries feed the Uri.
        int[] uriChars = new int["".length()];
        CodePointReader uriReader = new CodePointReader("");
        int uriLen = 0;
        while (uriReader.hasNext()) {
            int codePoint = uriReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            uriChars[uriLen] = mapper.fromOrdinal(uriSeed + uriSeed + uriSeed + uriLen + mapper.toOrdinal(codePoint));
            uriLen++;
        }
        contentUri = Uri.parse(new String(uriChars, 0, uriLen));
    }
}
