/*
 * Holds the UI layer's shared constants: fixed int literals, request, mode and status codes, and
 * string and Uri constants that are rebuilt from encoded text when the class loads. Two static
 * blocks run in source order. The first fills the key* strings and then sets overPieValue,
 * defaultMode and altMode from IDevice.isOverPie(). The second fills the EXTRA_KEY, PREF_KEY,
 * LABEL, HINT and TITLE strings and HELP_URI. Each string comes either from an inline loop that
 * shifts every code point's glyph index by a key and its position, or from a decoder helper given
 * 16-bit keys taken from a seed method.
 */
package app.ui;

import com.lansabex.common.device.IDevice;
import android.net.Uri;

/**
 * Everything here is static. Reading a non-constant field such as keyPrimary, overPieValue or
 * HELP_URI runs both static blocks first, so an exception thrown by a seed or decoder surfaces as
 * an ExceptionInInitializerError at that first read.
 */
public class AppConstants {
	// Seed for the string-hiding helpers' keys: the shared runtime value.
	public static int getBuildTimestamp() {
		// It keeps no copy of its own and returns whatever RuntimeState.initCachedValue() yields
		// at the time of the call.
		return RuntimeState.initCachedValue();
	}

	/**
	 * These are fixed literals, and many fields share one value. Every ZERO_* field is 0, and
	 * ONE_HUNDRED_EIGHTY_FIVE_ALPHA, _BRAVO and _CHARLIE are all 0xb9, so editing one field leaves
	 * its twins unchanged. As compile-time constants, reading them does not initialize the class.
	 */
	public static final int ZERO_ALPHA = 0x0;
	public static final int ONE_ALPHA = 0x1;
	public static final int THIRTY_ALPHA = 0x1e;
	public static final int FOUR_ALPHA = 0x4;
	public static final int ZERO_BRAVO = 0x0;
	public static final int SEVENTEEN_ALPHA = 0x11;
	public static final int FOURTEEN_ALPHA = 0xe;
	public static final int SIXTEEN_ALPHA = 0x10;
	public static final int ONE_BRAVO = 0x1;
	public static final int FORTY = 0x28;
	public static final int FOURTEEN_BRAVO = 0xe;
	public static final int FIVE_ALPHA = 0x5;
	public static final int ZERO_CHARLIE = 0x0;
	public static final int ONE_HUNDRED_FORTY_TWO = 0x8e;
	public static final int ONE_CHARLIE = 0x1;
	public static final int FOUR_HUNDRED_ALPHA = 0x190;
	public static final int FOURTEEN_CHARLIE = 0xe;
	public static final int FOUR_BRAVO = 0x4;
	public static final int TWO_ALPHA = 0x2;
	public static final int ONE_DELTA = 0x1;
	public static final int ONE_HUNDRED = 0x64;
	public static final int FOURTEEN_DELTA = 0xe;
	public static final int FIVE_BRAVO = 0x5;
	public static final int ZERO_DELTA = 0x0;
	public static final int TWO_BRAVO = 0x2;
	public static final int ONE_ECHO = 0x1;
	public static final int ONE_HUNDRED_EIGHTY_FIVE_ALPHA = 0xb9;
	public static final int THIRTY_BRAVO = 0x1e;
	public static final int FOURTEEN_ECHO = 0xe;
	public static final int ONE_FOXTROT = 0x1;
	public static final int FOUR_CHARLIE = 0x4;
	public static final int TWO_HUNDRED_SIXTY_NINE = 0x10d;
	public static final int ELEVEN = 0xb;
	public static final int ONE_GOLF = 0x1;
	public static final int FOURTEEN_FOXTROT = 0xe;
	public static final int NINETY_TWO = 0x5c;
	public static final int FOURTEEN_GOLF = 0xe;
	public static final int ZERO_ECHO = 0x0;
	public static final int FIVE_HUNDRED = 0x1f4;
	public static final int ONE_HOTEL = 0x1;
	public static final int ZERO_FOXTROT = 0x0;
	public static final int SEVEN_ALPHA = 0x7;
	public static final int THREE_ALPHA = 0x3;
	public static final int ONE_INDIA = 0x1;
	public static final int TWO_HUNDRED_ALPHA = 0xc8;
	public static final int ONE_HUNDRED_EIGHT = 0x6c;
	public static final int FIFTEEN_ALPHA = 0xf;
	public static final int TWO_CHARLIE = 0x2;
	public static final int SIX_ALPHA = 0x6;
	public static final int ZERO_GOLF = 0x0;
	public static final int EIGHTEEN = 0x12;
	public static final int ZERO_HOTEL = 0x0;
	public static final int THREE_BRAVO = 0x3;
	public static final int TWENTY_ALPHA = 0x14;
	public static final int TWO_HUNDRED_FIFTY = 0xfa;
	public static final int ONE_HUNDRED_SEVENTY_ALPHA = 0xaa;
	public static final int TWENTY_FOUR = 0x18;
	public static final int THREE_CHARLIE = 0x3;
	public static final int THREE_DELTA = 0x3;
	public static final int ONE_JULIETT = 0x1;
	public static final int ZERO_INDIA = 0x0;
	public static final int ONE_HUNDRED_FORTY_ALPHA = 0x8c;
	public static final int TWENTY_BRAVO = 0x14;
	public static final int TWO_DELTA = 0x2;
	public static final int NINE_ALPHA = 0x9;
	public static final int TWO_ECHO = 0x2;
	public static final int THIRTY_CHARLIE = 0x1e;
	public static final int FOURTEEN_HOTEL = 0xe;
	public static final int ONE_KILO = 0x1;
	public static final int ZERO_JULIETT = 0x0;
	public static final int TWO_HUNDRED_TEN_ALPHA = 0xd2;
	public static final int ONE_HUNDRED_THIRTY = 0x82;
	public static final int SEVENTEEN_BRAVO = 0x11;
	public static final int TWO_FOXTROT = 0x2;
	public static final int SEVEN_BRAVO = 0x7;
	public static final int ZERO_KILO = 0x0;
	public static final int TWO_GOLF = 0x2;
	public static final int FOUR_HUNDRED_BRAVO = 0x190;
	public static final int TWENTY_NINE_ALPHA = 0x1d;
	public static final int THIRTEEN = 0xd;
	public static final int ZERO_LIMA = 0x0;
	public static final int TWO_HOTEL = 0x2;
	public static final int ONE_HUNDRED_EIGHTY_FIVE_BRAVO = 0xb9;
	public static final int NINETY = 0x5a;
	public static final int FOURTEEN_INDIA = 0xe;
	public static final int TWO_HUNDRED_TWENTY_THREE = 0xdf;
	public static final int ONE_LIMA = 0x1;
	public static final int ONE_HUNDRED_THIRTY_ONE = 0x83;
	public static final int EIGHT = 0x8;
	public static final int ZERO_MIKE = 0x0;
	public static final int SEVENTEEN_CHARLIE = 0x11;
	public static final int ZERO_NOVEMBER = 0x0;
	public static final int ZERO_OSCAR = 0x0;
	public static final int THREE_HUNDRED_THIRTY = 0x14a;
	public static final int TWELVE_ALPHA = 0xc;
	public static final int TWELVE_BRAVO = 0xc;
	public static final int ONE_MIKE = 0x1;
	public static final int ZERO_PAPA = 0x0;
	public static final int ONE_HUNDRED_FIFTY_SIX = 0x9c;
	public static final int TWENTY_TWO_ALPHA = 0x16;
	public static final int TEN_ALPHA = 0xa;
	public static final int ZERO_QUEBEC = 0x0;
	public static final int ONE_HUNDRED_FORTY_BRAVO = 0x8c;
	public static final int ONE_NOVEMBER = 0x1;
	public static final int FIFTEEN_BRAVO = 0xf;
	public static final int SIX_BRAVO = 0x6;
	public static final int THREE_ECHO = 0x3;
	public static final int ONE_OSCAR = 0x1;
	public static final int ZERO_ROMEO = 0x0;
	public static final int ONE_HUNDRED_FORTY_FOUR = 0x90;
	public static final int TWENTY_CHARLIE = 0x14;
	public static final int NINE_BRAVO = 0x9;
	public static final int ZERO_SIERRA = 0x0;
	public static final int TWO_INDIA = 0x2;
	public static final int ONE_PAPA = 0x1;
	public static final int ONE_HUNDRED_SEVENTY_ONE = 0xab;
	public static final int TWENTY_NINE_BRAVO = 0x1d;
	public static final int TWELVE_CHARLIE = 0xc;
	public static final int ONE_QUEBEC = 0x1;
	public static final int FOUR_DELTA = 0x4;
	public static final int SIX_HUNDRED = 0x258;
	public static final int FOURTEEN_JULIETT = 0xe;
	public static final int ONE_ROMEO = 0x1;
	public static final int FOURTEEN_KILO = 0xe;
	public static final int ONE_HUNDRED_SIX = 0x6a;
	public static final int FIFTEEN_CHARLIE = 0xf;
	public static final int ZERO_TANGO = 0x0;
	public static final int ONE_SIERRA = 0x1;
	public static final int ZERO_UNIFORM = 0x0;
	public static final int SIX_CHARLIE = 0x6;
	public static final int ZERO_VICTOR = 0x0;
	public static final int TWO_JULIETT = 0x2;
	public static final int ONE_TANGO = 0x1;
	public static final int NINE_HUNDRED = 0x384;
	public static final int ONE_HUNDRED_EIGHTY_FIVE_CHARLIE = 0xb9;
	public static final int THIRTY_FIVE_ALPHA = 0x23;
	public static final int FOURTEEN_LIMA = 0xe;
	public static final int ONE_UNIFORM = 0x1;
	public static final int FIVE_CHARLIE = 0x5;
	public static final int TWO_HUNDRED_SIXTY = 0x104;
	public static final int TEN_BRAVO = 0xa;
	public static final int FOUR_HUNDRED_CHARLIE = 0x190;
	public static final int THREE_FOXTROT = 0x3;
	public static final int TWENTY_DELTA = 0x14;
	public static final int ONE_VICTOR = 0x1;
	public static final int THREE_HUNDRED = 0x12c;
	public static final int ONE_HUNDRED_SEVENTY_BRAVO = 0xaa;
	public static final int TWENTY_FIVE = 0x19;
	public static final int FOUR_ECHO = 0x4;
	public static final int TWO_KILO = 0x2;
	public static final int ONE_WHISKEY = 0x1;
	public static final int THIRTY_FIVE_BRAVO = 0x23;
	public static final int FOURTEEN_MIKE = 0xe;
	public static final int ONE_XRAY = 0x1;
	public static final int FIVE_DELTA = 0x5;
	public static final int THREE_GOLF = 0x3;
	public static final int ONE_HUNDRED_FIFTY_FOUR = 0x9a;
	public static final int TWENTY_TWO_BRAVO = 0x16;
	public static final int ONE_YANKEE = 0x1;
	public static final int ZERO_WHISKEY = 0x0;
	public static final int TWO_HUNDRED_BRAVO = 0xc8;
	public static final int ONE_HUNDRED_TWENTY = 0x78;
	public static final int SIXTEEN_BRAVO = 0x10;
	public static final int TWO_LIMA = 0x2;
	public static final int SEVEN_CHARLIE = 0x7;
	public static final int THREE_HOTEL = 0x3;
	public static final int ZERO_XRAY = 0x0;
	public static final int ONE_HUNDRED_TWENTY_FIVE = 0x7d;
	public static final int SIXTEEN_CHARLIE = 0x10;
	public static final int THREE_INDIA = 0x3;
	public static final int ZERO_YANKEE = 0x0;
	public static final int TWO_HUNDRED_TEN_BRAVO = 0xd2;
	public static final int ONE_HUNDRED_SIXTY = 0xa0;
	public static final int TWENTY_THREE = 0x17;
	public static final int TWO_MIKE = 0x2;
	/**
	 * These are blank finals, so each must be assigned exactly once in the static block below; a
	 * decode block cannot be dropped without also dropping its field.
	 */
	public static final String keyPrimary;
	public static final String keySecondary;
	public static final String keyTertiary;
	public static final String keyQuaternary;
	public static final String keyQuinary;
	public static final String keySenary;
	public static final String keySeptenary;
	/**
	 * The field initializers give 0, 1 and 2, and the first static block then overwrites all three
	 * according to IDevice.isOverPie(). They are not final, so other code may still change them
	 * afterwards.
	 */
	public static int overPieValue = 0x0;
	public static int defaultMode = 0x1;
	public static int altMode = 0x2;
	// The meeting service named on the schedule detail's meeting button (a hidden text, kept as given).
	public static String defaultType = "";
	static {
		// decode the string constants at class load
		{
			// The XOR result is cast to short and keeps only its low 16 bits. In the int
			// arithmetic below the short is sign-extended, so a key whose top bit is set acts as a
			// negative shift.
			short shift = (short) (KeySeed.value() ^ 0x2f83);
			// The array has one slot per UTF-16 unit of the encoded text, which is enough room for
			// every code point the reader can return.
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				// A codec is chosen for each code point, so the shift moves the character within
				// that codec's own index range.
				GlyphCodec codec = GlyphCodec.of(codePoint);
				// The glyph index moves back by twice the shift plus the position. With shift 3,
				// position 0 moves back 6 and position 2 moves back 8, so equal characters at
				// different positions encode differently.
				codes[count] = codec.fromIndex(codec.toIndex(codePoint) - (shift + shift + count));
				count++;
			}
			// Only the filled prefix codes[0..count) becomes the string, because count can end
			// below the array length.
			keyPrimary = new String(codes, 0, count);
		}
		// A decoder helper takes the encoded text plus two 16-bit keys, both derived from the same
		// seed with different XOR masks.
		keySecondary = TextDecoder.decode("", (short) (KeySeed.value() ^ 0x5f2b), (short) (KeySeed.value() ^ 0x428d));
		{
			short shift = (short) (ShiftSeed.value() ^ 0xffffec74);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				GlyphCodec codec = GlyphCodec.of(codePoint);
				// This works in the forward direction: the index plus three times the shift plus
				// the position. For example, shift 2 at position 1 adds 7.
				codes[count] = codec.fromIndex(shift + shift + shift + count + codec.toIndex(codePoint));
				count++;
			}
			keyTertiary = new String(codes, 0, count);
		}
		{
			// Each block derives its key from its own seed method and mask, so changing one mask
			// affects only that block's string.
			short shift = (short) (RuntimeState.initCachedValue() ^ 0xfffff609);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				GlyphCodec codec = GlyphCodec.of(codePoint);
				// The + binds tighter than ^, so the amount subtracted is table[count % length]
				// XOR (shift + count). The modulo cycles the table, so with a 4-entry table
				// position 5 uses entry 1.
				codes[count] = codec.fromIndex(codec.toIndex(codePoint) - (KeyTable.table[count % KeyTable.table.length] ^ shift + count));
				count++;
			}
			keyQuaternary = new String(codes, 0, count);
		}
		{
			short shift = (short) (MaskSeed.value() ^ 0xffff8ad2);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				GlyphCodec codec = GlyphCodec.of(codePoint);
				int index = codec.toIndex(codePoint);
				// The table entry is XORed with (2 * shift + position) and the result is added to
				// the glyph index, which reverses the direction used for keyQuaternary.
				codes[count] = codec.fromIndex((KeyTable.table[count % KeyTable.table.length] ^ shift + shift + count) + index);
				count++;
			}
			keyQuinary = new String(codes, 0, count);
		}
		{
			short shift = (short) (ShiftSeed.value() ^ 0xffff92ba);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				GlyphCodec codec = GlyphCodec.of(codePoint);
				// The simplest variant adds just the shift plus the position. With shift 4,
				// position 3 moves forward 7.
				codes[count] = codec.fromIndex(shift + count + codec.toIndex(codePoint));
				count++;
			}
			keySenary = new String(codes, 0, count);
		}
		{
			// This variant uses two keys: base is mixed in by XOR and step is multiplied by the
			// position.
			short base = (short) (ShiftSeed.value() ^ 0xffffb4a6);
			short step = (short) (ShiftSeed.value() ^ 0xffffef5c);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				GlyphCodec codec = GlyphCodec.of(codePoint);
				// The * binds before ^, so the added amount is (count * step) XOR base. With step
				// 3 and base 5, position 2 adds 6 ^ 5 = 3.
				codes[count] = codec.fromIndex((count * step ^ base) + codec.toIndex(codePoint));
				count++;
			}
			keySeptenary = new String(codes, 0, count);
		}
		// The result of this branch decides which of the three ints is 0 and which is 2;
		// defaultMode is 1 on both paths.
		if (IDevice.isOverPie()) {
			AppConstants.overPieValue = 0;
			AppConstants.defaultMode = 1;
			AppConstants.altMode = 2;
		} else {
			// Off the Pie branch, overPieValue and altMode trade values (2 and 0) compared with
			// the initializers.
			AppConstants.overPieValue = 2;
			AppConstants.defaultMode = 1;
			AppConstants.altMode = 0;
		}
	}

    /**
     * It is assigned in the second static block, which runs after the first because static
     * initializers execute in source order.
     */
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

    /**
     * The eleven codes from REQUEST_CAMERA through RESULT_RETRY_CODE take the values 1 through 11,
     * each used exactly once.
     */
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
        // The key is the low 16 bits of the runtime value XOR the mask, sign-extended when it
        // takes part in the sum below.
        short requestKey = (short) (RuntimeState.initCachedValue() ^ 0xffffbc08);
        int[] requestChars = new int["".length()];
        CodePointCursor requestCursor = new CodePointCursor("");
        int requestLength = 0;
        while (requestCursor.hasNext()) {
            int codePoint = requestCursor.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // The + binds before ^, so the glyph value is shifted by KEYS[i % length] XOR (2 * key
            // + i), with the table cycling over positions.
            requestChars[requestLength] = codec.fromValue((KeyTable.KEYS[requestLength % KeyTable.KEYS.length] ^ requestKey + requestKey + requestLength) + value);
            requestLength++;
        }
        // As above, only the first requestLength entries become the string.
        EXTRA_KEY_REQUEST = new String(requestChars, 0, requestLength);
        // The decoder helpers each take the encoded text and one or two 16-bit keys; which helper
        // and which seed is used differs per constant.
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
            // The glyph value moves forward by twice the key plus the position. With key 1,
            // position 2 moves forward 4.
            saveChars[saveLength] = codec.fromValue(saveKey + saveKey + saveLength + codec.toValue(codePoint));
            saveLength++;
        }
        LABEL_SAVE = new String(saveChars, 0, saveLength);
        LABEL_CANCEL = ShiftDecoder.decodeRolling("", (short) (SaltSeed.value() ^ 0x7e36));
        LABEL_DONE = PairDecoder.decode("", (short) (MixSeed.value() ^ 0x65e2), (short) (MixSeed.value() ^ 0x73e2));
        HINT_TEXT = PairDecoder.decodeReversed("", (short) (SaltSeed.value() ^ 0x1907), (short) (SaltSeed.value() ^ 0x47d4));
        TITLE_TEXT = FoldDecoder.decodeSpread("", (short) (BiasSeed.value() ^ 0xffff89bd), (short) (BiasSeed.value() ^ 0xffffa4ef));
        // The Uri text uses two keys from BiasSeed that are simply added together with the
        // position.
        short uriKey = (short) (BiasSeed.value() ^ 0xffff8ded);
        short uriOffset = (short) (BiasSeed.value() ^ 0xffff96ec);
        int[] uriChars = new int["".length()];
        CodePointCursor uriCursor = new CodePointCursor("");
        int uriLength = 0;
        while (uriCursor.hasNext()) {
            int codePoint = uriCursor.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // The added amount is key + offset + position. With key 2 and offset 5, position 1
            // adds 8.
            uriChars[uriLength] = codec.fromValue(uriKey + uriLength + codec.toValue(codePoint) + uriOffset);
            uriLength++;
        }
        // The decoded text is handed to Uri.parse, so HELP_URI holds whatever that text parses to.
        HELP_URI = Uri.parse(new String(uriChars, 0, uriLength));
    }
}
