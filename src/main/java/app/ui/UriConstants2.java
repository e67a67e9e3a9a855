/*
 * Holds three int type codes and four values built once when the class initializes: three texts
 * and a service Uri. Each value comes from a per-character decoding loop or a decoder helper. The
 * keys for each come from random-source calls made during initialization.
 */
package app.ui;

import android.net.Uri;

public final class UriConstants2
{
    /**
     * These compile-time constants are copied into the code that reads them, so using them does
     * not run the static block.
     */
    public static final int TYPE_FIRST = 0;
    public static final int TYPE_SECOND = 1;
    public static final int TYPE_THIRD = 2;
    public static final String PRIMARY_TEXT;
    public static final String SECONDARY_TEXT;
    public static final String FOOTER_TEXT;
    public static final Uri SERVICE_URI;
    
    static {
        // Keys are taken from SeedGenerator while the class initializes, so the decoded text
        // depends on what those calls return then.
        final short primaryKey = (short)(SeedGenerator.nextInt() ^ 0x1AB8);
        final short primaryStep = (short)(SeedGenerator.nextInt() ^ 0x6417);
        final int[] array = new int["".length()];
        final CharStream charStream = new CharStream("");
        int count = 0;
        while (charStream.hasNext()) {
            final int nextChar = charStream.nextChar();
            final Codec codecFor = Codec.codecFor(nextChar);
            // Each codec offset is reduced by the DecodeTable entry at index modulo table length,
            // XORed with the key plus index times step.
            array[count] = codecFor.decode(codecFor.offsetOf(nextChar) - (DecodeTable.table[count % DecodeTable.table.length] ^ (primaryKey + count * primaryStep)));
            ++count;
        }
        PRIMARY_TEXT = new String(array, 0, count);
        // The second text comes from OffsetDecoder with two keys derived from RandomSource2.
        SECONDARY_TEXT = OffsetDecoder.decodeWithMixedOffset("", (short)(RandomSource2.nextInt2() ^ 0xFFFFF8DE), (short)(RandomSource2.nextInt2() ^ 0xFFFFB1AB));
        final short footerKey = (short)(MersenneRandom.nextInt() ^ 0x7528);
        final short footerShift = (short)(MersenneRandom.nextInt() ^ 0x5698);
        final int[] array2 = new int["".length()];
        final CharStream charStream2 = new CharStream("");
        int count2 = 0;
        while (charStream2.hasNext()) {
            final int nextChar2 = charStream2.nextChar();
            final Codec codecFor2 = Codec.codecFor(nextChar2);
            // The footer loop adds the key and index to each offset and subtracts the shift; the
            // Uri loop below adds its shift instead.
            array2[count2] = codecFor2.decode(footerKey + count2 + codecFor2.offsetOf(nextChar2) - footerShift);
            ++count2;
        }
        FOOTER_TEXT = new String(array2, 0, count2);
        final short uriKey = (short)(MersenneRandom.nextInt() ^ 0x19DD);
        final short uriShift = (short)(MersenneRandom.nextInt() ^ 0x5038);
        final int[] array3 = new int["".length()];
        final CharStream charStream3 = new CharStream("");
        int count3 = 0;
        while (charStream3.hasNext()) {
            final int nextChar3 = charStream3.nextChar();
            final Codec codecFor3 = Codec.codecFor(nextChar3);
            array3[count3] = codecFor3.decode(uriKey + count3 + codecFor3.offsetOf(nextChar3) + uriShift);
            ++count3;
        }
        // Uri.parse does not validate its input, so a malformed string yields a Uri object instead
        // of an exception.
        SERVICE_URI = Uri.parse(new String(array3, 0, count3));
    }
}
