/*
 * Holds a content Uri, two column names and a default sort order for cover rows, all built once in
 * the static initializer by decoding character streams. The class also inherits the id and count
 * column names from BaseColumns.
 */
package app.ui;

import android.net.Uri;
import android.provider.BaseColumns;

public class CoverContract implements BaseColumns {
    public static final String defaultSortOrder;
    public static final String descriptionColumn;
    public static final Uri contentUri;
    public static final String titleColumn;

    static {
        // Each loop reads characters from a CharStream, maps each through the Codec chosen for
        // that character, and shifts its offset by a key from a seed source combined with a
        // DecodeTable entry and the index. The decoded code points are then collected.
        short sortKey = (short) (SeedCache.get() ^ 0x7695);
        int[] sortChars = new int["".length()];
        CharStream sortStream = new CharStream("");
        int sortLength = 0;
        while (sortStream.hasNext()) {
            int ch = sortStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            sortChars[sortLength] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[sortLength % DecodeTable.table.length] ^ sortKey + sortLength));
            sortLength++;
        }
        // Only the first sortLength decoded code points form the string, so the count, not the
        // array size, sets its length.
        defaultSortOrder = new String(sortChars, 0, sortLength);
        short descriptionKey = (short) (KeySource.get() ^ 0x3cdc);
        int[] descriptionChars = new int["".length()];
        CharStream descriptionStream = new CharStream("");
        int descriptionLength = 0;
        while (descriptionStream.hasNext()) {
            int ch = descriptionStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            int offset = codec.offsetOf(ch);
            descriptionChars[descriptionLength] = codec.decode((DecodeTable.table[descriptionLength % DecodeTable.table.length] ^ descriptionKey + descriptionKey + descriptionLength) + offset);
            descriptionLength++;
        }
        descriptionColumn = new String(descriptionChars, 0, descriptionLength);
        // The title column goes through the shared DocFileUtils name decoder instead of an inline
        // loop.
        titleColumn = DocFileUtils.decodeName("", (short) (DispatchSeed.get() ^ 0xffffe0f0));
        short uriKey = (short) (MaskSource.get() ^ 0xffffe2b8);
        short uriStep = (short) (MaskSource.get() ^ 0xffffdd8a);
        int[] uriChars = new int["".length()];
        CharStream uriStream = new CharStream("");
        int uriLength = 0;
        while (uriStream.hasNext()) {
            int ch = uriStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            // Here the shift grows with the index in steps of uriStep and is XORed with uriKey,
            // with no DecodeTable lookup.
            uriChars[uriLength] = codec.decode((uriLength * uriStep ^ uriKey) + codec.offsetOf(ch));
            uriLength++;
        }
        contentUri = Uri.parse(new String(uriChars, 0, uriLength));
    }
}
