/*
 * Defines column names and a content URI for a content-provider table, adding to the _ID and
 * _COUNT columns from BaseColumns. The static initializer computes all ten constants once when the
 * class loads. Each one comes from a text-decoding routine keyed with values from seed sources, so
 * any failure there surfaces as an ExceptionInInitializerError when the class is first used.
 */
package app.ui;

import android.net.Uri;
import android.provider.BaseColumns;

public class MessageColumns implements BaseColumns {
    public static final String FIELD_1;
    public static final String FIELD_2;
    public static final String FIELD_3;
    public static final String FIELD_4;
    public static final String FIELD_5;
    public static final String FIELD_6;
    public static final String FIELD_7;
    public static final String FIELD_8;
    public static final String FIELD_9;
    public static final Uri CONTENT_URI;

    static {
        FIELD_1 = BufferAndMathUtils.transformText("", (short) (SlotStore.loadSeed32() ^ 0x5a60), (short) (SlotStore.loadSeed32() ^ 0x5e70));

        // Inline decoding works one input character at a time. A Codec is picked for the
        // character, its offset is shifted by a key that mixes the two seeds, the position i and a
        // DecodeTable entry, and the decoded code point is stored. The array is sized to the input
        // length, and i counts the code points kept.
        short s = (short) (SeedGenerator.nextInt() ^ 15036);
        short s2 = (short) (SeedGenerator.nextInt() ^ 8191);
        int[] iArr = new int["".length()];
        CharStream charStream = new CharStream("");
        int i = 0;
        while (charStream.hasNext()) {
            int nextChar = charStream.nextChar();
            Codec codecFor = Codec.codecFor(nextChar);
            int offsetOf = codecFor.offsetOf(nextChar);
            iArr[i] = codecFor.decode((DecodeTable.table[i % DecodeTable.table.length] ^ (s + s + (i * s2))) + offsetOf);
            i++;
        }
        // new String(int[], int, int) treats the values as Unicode code points and uses only the
        // first i entries.
        FIELD_2 = new String(iArr, 0, i);

        short s3 = (short) (SlotStore.loadSeed32() ^ 13282);
        int[] iArr2 = new int["".length()];
        CharStream charStream2 = new CharStream("");
        int i2 = 0;
        while (charStream2.hasNext()) {
            int nextChar = charStream2.nextChar();
            Codec codecFor = Codec.codecFor(nextChar);
            // Here the key is twice s3 plus the position, with no table lookup.
            iArr2[i2] = codecFor.decode(s3 + s3 + i2 + codecFor.offsetOf(nextChar));
            i2++;
        }
        FIELD_3 = new String(iArr2, 0, i2);

        FIELD_4 = ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource3.nextInt3() ^ 0xee5));

        short s4 = (short) (SlotStore.loadSeed32() ^ 30865);
        short s5 = (short) (SlotStore.loadSeed32() ^ 22122);
        int[] iArr3 = new int["".length()];
        CharStream charStream3 = new CharStream("");
        int i3 = 0;
        while (charStream3.hasNext()) {
            int nextChar = charStream3.nextChar();
            Codec codecFor = Codec.codecFor(nextChar);
            // In this loop the key is subtracted from the offset: the table entry at i3 XOR (i3 *
            // s5 + s4).
            iArr3[i3] = codecFor.decode(codecFor.offsetOf(nextChar) - (DecodeTable.table[i3 % DecodeTable.table.length] ^ ((i3 * s5) + s4)));
            i3++;
        }
        FIELD_5 = new String(iArr3, 0, i3);

        short s6 = (short) (SeedGenerator.nextInt() ^ 23411);
        short s7 = (short) (SeedGenerator.nextInt() ^ 1950);
        int[] iArr4 = new int["".length()];
        CharStream charStream4 = new CharStream("");
        int i4 = 0;
        while (charStream4.hasNext()) {
            int nextChar = charStream4.nextChar();
            Codec codecFor = Codec.codecFor(nextChar);
            // The key here is s7 minus (s6 + position), added to the offset.
            iArr4[i4] = codecFor.decode((codecFor.offsetOf(nextChar) - (s6 + i4)) + s7);
            i4++;
        }
        FIELD_6 = new String(iArr4, 0, i4);

        FIELD_7 = BundleParser.decodeText("", (short) (SplitMixGenerator.nextInt() ^ (-6711)), (short) (SplitMixGenerator.nextInt() ^ (-25767)));

        short s8 = (short) (SplitMixGenerator.nextInt() ^ (-7167));
        short s9 = (short) (SplitMixGenerator.nextInt() ^ (-19890));
        int[] iArr5 = new int["".length()];
        CharStream charStream5 = new CharStream("");
        int i5 = 0;
        while (charStream5.hasNext()) {
            int nextChar = charStream5.nextChar();
            Codec codecFor = Codec.codecFor(nextChar);
            iArr5[i5] = codecFor.decode(s8 + i5 + codecFor.offsetOf(nextChar) + s9);
            i5++;
        }
        FIELD_8 = new String(iArr5, 0, i5);

        FIELD_9 = IoUtils.unscrambleText("", (short) (RuntimeState.initCachedValue() ^ (-26363)));
        // Uri.parse does not check the string, so a malformed value only shows up when the URI is
        // used.
        CONTENT_URI = Uri.parse(ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource3.nextInt3() ^ 0x2f3d)));
    }
}
