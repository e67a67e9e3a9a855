package app.ui;

import android.net.Uri;

public final class AppConstants {

    public static final String EXTRA_KEY_REQUEST;
    public static final String EXTRA_KEY_RESULT;
    public static final String PREF_KEY_TITLE;
    public static final String PREF_KEY_TYPE;
    public static final String LABEL_DEFAULT;
    public static final String LABEL_SAVE;
    public static final String LABEL_CANCEL;
    public static final String LABEL_DONE;
    public static final String HINT_TEXT;
    public static final String TITLE_TEXT;

    public static final Uri HELP_URI;

    public static final int REQUEST_CAMERA = 9;
    public static final int REQUEST_PICK_FILE = 6;
    public static final int MODE_CREATE = 2;
    public static final int MODE_VIEW = 3;
    public static final int MODE_EDIT = 7;
    public static final int MODE_DELETE = 8;
    public static final int RESULT_CANCELLED_CODE = 4;
    public static final int STATUS_PENDING = 5;
    public static final int STATUS_APPROVED = 1;
    public static final int STATUS_REJECTED = 11;
    public static final int RESULT_RETRY_CODE = 10;

    static {
        short requestKey = (short) (RuntimeState.initCachedValue() ^ 0xffffbc08);
        int[] requestChars = new int["".length()];
        CodePointCursor requestCursor = new CodePointCursor("");
        int requestLength = 0;
        while (requestCursor.hasNext()) {
            int codePoint = requestCursor.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            requestChars[requestLength] = codec.fromValue((KeyTable.KEYS[requestLength % KeyTable.KEYS.length] ^ requestKey + requestKey + requestLength) + value);
            requestLength++;
        }
        EXTRA_KEY_REQUEST = new String(requestChars, 0, requestLength);
        EXTRA_KEY_RESULT = ShiftDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffeeda));
        PREF_KEY_TITLE = FoldDecoder.decode("", (short) (SaltSeed.value() ^ 0x6dbc), (short) (SaltSeed.value() ^ 0x20e5));
        PREF_KEY_TYPE = SwapDecoder.decode("", (short) (MixSeed.value() ^ 0x539b), (short) (MixSeed.value() ^ 0xbe7));
        LABEL_DEFAULT = MaskDecoder.decodePair("", (short) (BiasSeed.value() ^ 0xffffbec5), (short) (BiasSeed.value() ^ 0xffffdd30));
        short saveKey = (short) (SaltSeed.value() ^ 0x554c);
        int[] saveChars = new int["".length()];
        CodePointCursor saveCursor = new CodePointCursor("");
        int saveLength = 0;
        while (saveCursor.hasNext()) {
            int codePoint = saveCursor.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            saveChars[saveLength] = codec.fromValue(saveKey + saveKey + saveLength + codec.toValue(codePoint));
            saveLength++;
        }
        LABEL_SAVE = new String(saveChars, 0, saveLength);
        LABEL_CANCEL = ShiftDecoder.decodeRolling("", (short) (SaltSeed.value() ^ 0x7e36));
        LABEL_DONE = PairDecoder.decode("", (short) (MixSeed.value() ^ 0x65e2), (short) (MixSeed.value() ^ 0x73e2));
        HINT_TEXT = PairDecoder.decodeReversed("", (short) (SaltSeed.value() ^ 0x1907), (short) (SaltSeed.value() ^ 0x47d4));
        TITLE_TEXT = FoldDecoder.decodeSpread("", (short) (BiasSeed.value() ^ 0xffff89bd), (short) (BiasSeed.value() ^ 0xffffa4ef));
        short uriKey = (short) (BiasSeed.value() ^ 0xffff8ded);
        short uriOffset = (short) (BiasSeed.value() ^ 0xffff96ec);
        int[] uriChars = new int["".length()];
        CodePointCursor uriCursor = new CodePointCursor("");
        int uriLength = 0;
        while (uriCursor.hasNext()) {
            int codePoint = uriCursor.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            uriChars[uriLength] = codec.fromValue(uriKey + uriLength + codec.toValue(codePoint) + uriOffset);
            uriLength++;
        }
        HELP_URI = Uri.parse(new String(uriChars, 0, uriLength));
    }
}
