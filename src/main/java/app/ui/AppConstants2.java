package app.ui;

import android.net.Uri;

public final class AppConstants2 {
    public static final String TEXT_0;

    public static final int VALUE_5 = 5;

    public static final String TEXT_5;

    public static final String TEXT_6;

    public static final String TEXT_4;

    public static final Uri ENDPOINT_URI;

    public static final int VALUE_4 = 4;

    public static final int VALUE_3 = 3;

    public static final int VALUE_2 = 2;

    public static final String TEXT_2;

    public static final int VALUE_1 = 1;

    public static final String TEXT_7;

    public static final String TEXT_1;

    public static final String TEXT_3;

    public static final String TEXT_8;

    // Decodes the obfuscated string constants at class load.
    static {
        TEXT_0 = KeyedStringDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0x6363),
                (short) (RandomSource3.nextInt3() ^ 0x5016));
        short base1 = (short) (RandomSource.probeIntSize() ^ 0xfffff3dd);
        short shift1 = (short) (RandomSource.probeIntSize() ^ 0xffffe26f);
        int[] codePoints1 = new int["".length()];
        CharStream stream1 = new CharStream("");
        int count1 = 0;
        while (stream1.hasNext()) {
            int ch = stream1.nextChar();
            Codec codec = Codec.codecFor(ch);
            codePoints1[count1] = codec.decode(base1 + count1 + codec.offsetOf(ch) - shift1);
            count1++;
        }
        TEXT_1 = new String(codePoints1, 0, count1);
        short base2 = (short) (RandomSource3.nextInt3() ^ 0x4a27);
        short shift2 = (short) (RandomSource3.nextInt3() ^ 0xa13);
        int[] codePoints2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int count2 = 0;
        while (stream2.hasNext()) {
            int ch = stream2.nextChar();
            Codec codec = Codec.codecFor(ch);
            codePoints2[count2] = codec.decode(base2 + count2 + codec.offsetOf(ch) + shift2);
            count2++;
        }
        TEXT_2 = new String(codePoints2, 0, count2);
        TEXT_3 = IoUtils.unscrambleText("", (short) (SlotStore.loadSeed32() ^ 0x2037));
        short base4 = (short) (RandomSource.probeIntSize() ^ 0xfffff8b7);
        int[] codePoints4 = new int["".length()];
        CharStream stream4 = new CharStream("");
        int count4 = 0;
        while (stream4.hasNext()) {
            int ch = stream4.nextChar();
            Codec codec = Codec.codecFor(ch);
            codePoints4[count4] = codec.decode((base4 ^ count4) + codec.offsetOf(ch));
            count4++;
        }
        TEXT_4 = new String(codePoints4, 0, count4);
        TEXT_5 = DecodeTable.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffdc5a));
        short base6 = (short) (SlotStore.loadSeed32() ^ 0x6be1);
        int[] codePoints6 = new int["".length()];
        CharStream stream6 = new CharStream("");
        int count6 = 0;
        while (stream6.hasNext()) {
            int ch = stream6.nextChar();
            Codec codec = Codec.codecFor(ch);
            codePoints6[count6] = codec.decode(codec.offsetOf(ch) - (base6 + base6 + count6));
            count6++;
        }
        TEXT_6 = new String(codePoints6, 0, count6);
        short base7 = (short) (MersenneRandom.nextInt() ^ 0x1fa5);
        short step7 = (short) (MersenneRandom.nextInt() ^ 0x2634);
        int[] codePoints7 = new int["".length()];
        CharStream stream7 = new CharStream("");
        int count7 = 0;
        while (stream7.hasNext()) {
            int ch = stream7.nextChar();
            Codec codec = Codec.codecFor(ch);
            codePoints7[count7] = codec.decode(codec.offsetOf(ch) - (count7 * step7 ^ base7));
            count7++;
        }
        TEXT_7 = new String(codePoints7, 0, count7);
        TEXT_8 = CryptoUtils.decodeStringA("", (short) (RandomSource3.nextInt3() ^ 0x171e));
        ENDPOINT_URI = MediaEndpoints.uriEndpoint05;
    }

}
