/*
 * Holds ten string constants and two content URIs, all computed once in the static initializer.
 * Each value comes from a generator-keyed helper call or from a code-point loop that shifts each
 * point by a key and its index. Both URIs start with MediaEndpoints.BASE_URI and differ only in
 * the suffix appended before Uri.parse.
 */
package app.ui;

import android.net.Uri;

public class MailConstants {

    public static final String ID;

    public static final String NAME;

    public static final String ADDRESS;

    public static final String TYPE;

    public static final String STATUS;

    public static final String FLAGS;

    public static final String DATE;

    public static final String SIZE;

    public static final String FOLDER;

    public static final String ACCOUNT;

    public static final Uri CONTENT_URI;

    public static final Uri CONTENT_BASE_URI;

    // Each constant is decoded from its encoded form at class load.
    static {
        ID = StringDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0x5cf5), (short) (MersenneRandom.nextInt() ^ 0x3edc));
        // NAME uses two keys: s plus the index is subtracted from each point's offset, s1 is
        // added, and the result is mapped back into the point's character range.
        short s = (short) (MersenneRandom.nextInt() ^ 0x160e);
        short s1 = (short) (MersenneRandom.nextInt() ^ 0x69c3);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int i1 = reader.next();
            CharMapper mapper = CharMapper.of(i1);
            codes[i] = mapper.charFor(mapper.offsetOf(i1) - (s + i) + s1);
            i++;
        }
        NAME = new String(codes, 0, i);
        ADDRESS = StringCipher.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff9d15), (short) (RuntimeState.initCachedValue() ^ 0xfffff2ec));
        TYPE = TextUnmasker.unmask("", (short) (SplitMixGenerator.value() ^ 0xffffd790), (short) (SplitMixGenerator.value() ^ 0xffffabe4));
        // STATUS subtracts s2 XOR the index, so the shift does not simply grow by one per position
        // as it does in the DATE loop.
        short s2 = (short) (SeedGenerator.value() ^ 0x5d23);
        int[] codes1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int i1 = 0;
        while (reader1.hasNext()) {
            int i2 = reader1.next();
            CharMapper mapper = CharMapper.of(i2);
            codes1[i1] = mapper.charFor(mapper.offsetOf(i2) - (s2 ^ i1));
            i1++;
        }
        STATUS = new String(codes1, 0, i1);
        FLAGS = LabelDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0x35e1));
        // DATE subtracts s3 plus the index: for s3 = 2, the points at indices 0, 1 and 2 shift
        // down by 2, 3 and 4.
        short s3 = (short) (Flags.value() ^ 0xffffa7d0);
        int[] codes2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int i2 = 0;
        while (reader2.hasNext()) {
            int i3 = reader2.next();
            CharMapper mapper = CharMapper.of(i3);
            codes2[i2] = mapper.charFor(mapper.offsetOf(i3) - (s3 + i2));
            i2++;
        }
        DATE = new String(codes2, 0, i2);
        // SIZE subtracts twice s4 plus the index from each offset.
        short s4 = (short) (SeedSource.value() ^ 0x4461);
        int[] codes3 = new int["".length()];
        CodePointReader reader3 = new CodePointReader("");
        int i3 = 0;
        while (reader3.hasNext()) {
            int i4 = reader3.next();
            CharMapper mapper = CharMapper.of(i4);
            codes3[i3] = mapper.charFor(mapper.offsetOf(i4) - (s4 + s4 + i3));
            i3++;
        }
        SIZE = new String(codes3, 0, i3);
        FOLDER = KeyedDecoder.decode("", (short) (Flags.value() ^ 0xfffffaf4), (short) (Flags.value() ^ 0xffff8acc));
        // ACCOUNT adds instead of subtracting: three times s5 plus the index.
        short s5 = (short) (RuntimeState.initCachedValue() ^ 0xffffb48e);
        int[] codes4 = new int["".length()];
        CodePointReader reader4 = new CodePointReader("");
        int i4 = 0;
        while (reader4.hasNext()) {
            int i5 = reader4.next();
            CharMapper mapper = CharMapper.of(i5);
            codes4[i4] = mapper.charFor(s5 + s5 + s5 + i4 + mapper.offsetOf(i5));
            i4++;
        }
        ACCOUNT = new String(codes4, 0, i4);
        // CONTENT_URI is BASE_URI followed by the suffix returned by decodeWithKey, parsed as a
        // Uri.
        CONTENT_URI = Uri.parse(MediaEndpoints.BASE_URI + StringDecoder.decodeWithKey("", (short) (SeedSource.value() ^ 0x11ba)));
        // The builder holds BASE_URI first, so the loop's result below becomes the suffix of
        // CONTENT_BASE_URI.
        StringBuilder builder = new StringBuilder().append(MediaEndpoints.BASE_URI);
        short s6 = (short) (SystemCheckUtils.value() ^ 0xffffe128);
        int[] codes5 = new int["".length()];
        CodePointReader reader5 = new CodePointReader("");
        int i5 = 0;
        while (reader5.hasNext()) {
            int i6 = reader5.next();
            CharMapper mapper = CharMapper.of(i6);
            int i7 = mapper.offsetOf(i6);
            // Precedence again: the KeyTable entry is XORed with twice s6 plus the index, and that
            // value is added to the offset.
            codes5[i5] = mapper.charFor((KeyTable.VALUES[i5 % KeyTable.VALUES.length] ^ s6 + s6 + i5) + i7);
            i5++;
        }
        CONTENT_BASE_URI = Uri.parse(builder.append(new String(codes5, 0, i5)).toString());
    }
}
