package app.ui;

import android.net.Uri;

/**
 * 상수 모음
 */
public final class LoaderConstants {

    /**
     * Mode codes 1 to 6 are consecutive, and OTHER_MODE (7) continues the sequence further down.
     */
    public static final int ARCHIVE_MODE = 1;
    public static final int REPLY_MODE = 2;
    public static final int SAVED_MODE = 3;
    public static final int SENDING_MODE = 4;
    public static final int ALL_MODE = 5;
    public static final int MASS_MAIL_MODE = 6;

    public static final String REPLY_MESSAGE_MARKED;
    public static final String IR_MESSAGE_MARKED;
    public static final String MASS_MAIL_MARKED;

    public static final String FLAG_OPTION_KEY;
    public static final String ATTACHMENT_OPTION_KEY;
    public static final String PRIORITY_OPTION_KEY;
    public static final String MODE_OPTION_KEY;

    public static final String NEW_REPLY_MESSAGE_CONVENTION;

    public static final String REPLY_MESSAGE_KEY;
    public static final String SEARCH_MESSAGE_KEY;

    public static final int OTHER_MODE = 7;

    public static final Uri ENDPOINT_URI;

    static {
        short base = (short) (CipherBase.value() ^ 0xffffcafa);
        short step = (short) (CipherBase.value() ^ 0xffff97ab);
        // The output buffer has the literal's char length. A code point never takes more chars
        // than it yields entries, so the buffer cannot overflow. new String then uses only the
        // filled prefix, up to index.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.of(ch);
            // Output code = base + step + position + input code. For example, with base + step =
            // 10 at position 2, input 65 becomes 77.
            codes[index] = codec.fromInt(base + index + codec.toInt(ch) + step);
            index++;
        }
        REPLY_MESSAGE_MARKED = new String(codes, 0, index);
        IR_MESSAGE_MARKED = IoUtils.unscrambleText("", (short) (CipherOffset.value() ^ 0x1541));
        MASS_MAIL_MARKED = StringDecoder.unrotate("", (short) (CipherSalt.value() ^ 0x1094));
        short key2 = (short) (CipherOffset.value() ^ 0x3090);
        int[] codes2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int index2 = 0;
        while (reader2.hasNext()) {
            int ch = reader2.next();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts a shift that grows with position: output = input − (key2 + index2). For
            // example, key2 = 5 at index 1 turns 70 into 64.
            codes2[index2] = codec.fromInt(codec.toInt(ch) - (key2 + index2));
            index2++;
        }
        FLAG_OPTION_KEY = new String(codes2, 0, index2);
        ATTACHMENT_OPTION_KEY = StringDecoder.unmask("", (short) (CipherOffset.value() ^ 0x4842));
        short base3 = (short) (CipherMask.value() ^ 0xffffb11d);
        short step3 = (short) (CipherMask.value() ^ 0xffff8c77);
        int[] codes3 = new int["".length()];
        CodePointReader reader3 = new CodePointReader("");
        int index3 = 0;
        while (reader3.hasNext()) {
            int ch = reader3.next();
            CharCodec codec = CharCodec.of(ch);
            // Multiplication binds before XOR, so the subtracted offset is (index3 * step3) ^
            // base3.
            codes3[index3] = codec.fromInt(codec.toInt(ch) - (index3 * step3 ^ base3));
            index3++;
        }
        PRIORITY_OPTION_KEY = new String(codes3, 0, index3);
        short key4 = (short) (RuntimeState.initCachedValue() ^ 0xffff8a9f);
        int[] codes4 = new int["".length()];
        CodePointReader reader4 = new CodePointReader("");
        int index4 = 0;
        while (reader4.hasNext()) {
            int ch = reader4.next();
            CharCodec codec = CharCodec.of(ch);
            // Adds key4 three times, plus the position, to each code.
            codes4[index4] = codec.fromInt(key4 + key4 + key4 + index4 + codec.toInt(ch));
            index4++;
        }
        MODE_OPTION_KEY = new String(codes4, 0, index4);
        short key5 = (short) (CipherBase.value() ^ 0xffff895e);
        int[] codes5 = new int["".length()];
        CodePointReader reader5 = new CodePointReader("");
        int index5 = 0;
        while (reader5.hasNext()) {
            int ch = reader5.next();
            CharCodec codec = CharCodec.of(ch);
            // + binds tighter than ^, so the subtracted value is keys[i mod length] ^ (key5 +
            // index5). The modulo wraps the table index, so literals of any length work.
            codes5[index5] = codec.fromInt(codec.toInt(ch) - (CipherTable.keys[index5 % CipherTable.keys.length] ^ key5 + index5));
            index5++;
        }
        NEW_REPLY_MESSAGE_CONVENTION = new String(codes5, 0, index5);
        short key6 = (short) (CipherOffset.value() ^ 0x347);
        int[] codes6 = new int[""
                .length()];
        CodePointReader reader6 = new CodePointReader("");
        int index6 = 0;
        while (reader6.hasNext()) {
            int ch = reader6.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toInt(ch);
            // By the same precedence, the added offset is keys[i mod length] ^ (2*key6 + index6).
            codes6[index6] = codec.fromInt((CipherTable.keys[index6 % CipherTable.keys.length] ^ key6 + key6 + index6) + value);
            index6++;
        }
        REPLY_MESSAGE_KEY = new String(codes6, 0, index6);
        short key7 = (short) (RuntimeState.initCachedValue() ^ 0xffffe5df);
        int[] codes7 = new int[""
                .length()];
        CodePointReader reader7 = new CodePointReader("");
        int index7 = 0;
        while (reader7.hasNext()) {
            int ch = reader7.next();
            CharCodec codec = CharCodec.of(ch);
            // A plain shift of key7 + index7 added to each code.
            codes7[index7] = codec.fromInt(key7 + index7 + codec.toInt(ch));
            index7++;
        }
        SEARCH_MESSAGE_KEY = new String(codes7, 0, index7);
        // ENDPOINT_URI reuses MediaEndpoints.uriEndpoint09; no URI is built here.
        ENDPOINT_URI = MediaEndpoints.uriEndpoint09;
    }
}
