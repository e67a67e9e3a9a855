/*
 * Text helpers for Korean input and presence status. A single dispatcher, invokeHelper, picks a
 * branch from the remainder of its first argument, and several branches call it again with other
 * codes. One branch maps a Hangul syllable to its initial consonant, and another applies such a
 * conversion to each character of a string. Another drops characters outside an allowed set.
 * Others map a status string to a drawable or test it against a set of statuses. The two public
 * wrappers unbox the dispatcher's result, and every caller that asks for the input filter array
 * gets the same shared array.
 */
package app.ui;

import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;

import com.lansabex.mms.ui.R;

import java.util.Arrays;

public class TextInputHelper {

    /**
     * Written by the branch that hands out the filters; nothing in this class reads it.
     */
    public static boolean inputEnabled;
    /**
     * Equals the literal given to LengthFilter below, but that filter does not read this constant,
     * so changing one leaves the other as it is.
     */
    public static final int maxInputLength = 100;
    /**
     * One shared array: every caller gets this same object, so replacing an element changes the
     * filters for all of them.
     */
    public static InputFilter[] inputFilters = new InputFilter[2];

    static {
        // Caps the text at 100 characters, and the second slot adds a SymbolInputFilter.
        inputFilters[0] = new InputFilter.LengthFilter(100);
        inputFilters[1] = new SymbolInputFilter();
    }
	
	public static int getPresenceIcon(String status) {
		// The cast unboxes an Integer. If the dispatcher returns null, as its default does, this
		// throws NullPointerException.
		return (int) invokeHelper(193146, status);
	}
	
	public static boolean isPresenceStatus(String status) {
		// The cast unboxes the dispatcher's Boolean, and a null result throws
		// NullPointerException.
		return (boolean) invokeHelper(431353, status);
	}

	public static Object invokeHelper(int param, Object... args) {
        // Labels match the remainder of the argument divided by a value fixed at runtime; a
        // negative argument gives a negative remainder and lands in default.
        switch (param % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 3: {
                // 한글 음절이면 초성으로 변환, 아니면 입력받은 문자 그대로 반환
                Character chott = (Character) args[0];
                // '가' to '힣' is the Unicode Hangul syllable block. Anything outside it, including
                // standalone jamo and Latin letters, comes back unchanged, and a null argument
                // throws NullPointerException here.
                if (chott.compareTo('가') >= 0 
                    && chott.compareTo('힣') <= 0) {
                    // Each initial consonant spans 21 vowels times 28 finals, so dividing the
                    // offset by 28 and then by 21 gives the initial's index, from 0 to 18. For '나'
                    // the offset is 1176: 1176 / 28 = 42 and 42 / 21 = 2, giving 'ㄴ'. For '힣' the
                    // offset is 11171 and the index is 18.
                    char ch1 = (char) (((chott - '가') / 28) / 21);
                    switch (ch1) {
                        case 0:
                            chott = 'ㄱ';
                            break;
                        case 1:
                            chott = 'ㄲ';
                            break;
                        case 2:
                            chott = 'ㄴ';
                            break;
                        case 3:
                            chott = 'ㄷ';
                            break;
                        case 4:
                            chott = 'ㄸ';
                            break;
                        case 5:
                            chott = 'ㄹ';
                            break;
                        case 6:
                            chott = 'ㅁ';
                            break;
                        case 7:
                            chott = 'ㅂ';
                            break;
                        case 8:
                            chott = 'ㅃ';
                            break;
                        case 9:
                            chott = 'ㅅ';
                            break;
                        case 10:
                            chott = 'ㅆ';
                            break;
                        case 11:
                            chott = 'ㅇ';
                            break;
                        case 12:
                            chott = 'ㅈ';
                            break;
                        case 13:
                            chott = 'ㅉ';
                            break;
                        case 14:
                            chott = 'ㅊ';
                            break;
                        case 15:
                            chott = 'ㅋ';
                            break;
                        case 16:
                            chott = 'ㅌ';
                            break;
                        case 17:
                            chott = 'ㅍ';
                            break;
                        case 18:
                            chott = 'ㅎ';
                            break;
                        // Never reached for a syllable in the checked range, because the index
                        // there is at most 18.
                        default:
                            break;
                    }
                }
                // Returns a one-character String, not a Character.
                return Character.toString(chott);
            }
            case 4:
                // Re-enters the dispatcher with the EditText and false, and expects the filter
                // array back.
                return (InputFilter[]) invokeHelper(173831, (EditText) args[0], false);
            case 5:
                EditText et = (EditText) args[0];
                // Unboxing a null second argument throws NullPointerException. The EditText is
                // cast but not otherwise used, so every caller gets the same array.
                inputEnabled = (Boolean) args[1];
                return inputFilters;
            case 6: {
                String status = (String) args[0];
                // -1 stands for no match and leads to the offline icon below.
                int presenceIndex = -1;
                // The hash picks a candidate and equals confirms it, because different strings can
                // share a hash. An index from 0 to 8 is set only on an exact match, and a null
                // status throws NullPointerException.
                switch (status.hashCode()) {
                    case 49:
                        // Each candidate is built inside its own branch, so only the branch the
                        // hash selects does any decoding.
                        if (!status.equals(BufferAndMathUtils.transformText("", (short) (RandomSource3.nextInt3() ^ 0xffff8f14), (short) (RandomSource3.nextInt3() ^ 0xfffffc77)))) {
                            break;
                        }
                        presenceIndex = 0;
                        break;
                    case 50: {
                        short key = (short) (SeedGenerator.nextInt() ^ 0x7863);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharCodec codec = CharCodec.forCode(code);
                            // Each code point is shifted down by three times the key plus its
                            // position.
                            codes[count] = codec.fromValue(codec.toValue(code) - (key + key + key + count));
                            count++;
                        }
                        if (!status.equals(new String(codes, 0, count))) {
                            break;
                        }
                        presenceIndex = 1;
                        break;
                    }
                    case 51:
                        if (!status.equals(EncodedStrings.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xffffd8fe)))) {
                            break;
                        }
                        presenceIndex = 2;
                        break;
                    case 52: {
                        short key = (short) (SideTable.countValue() ^ 0x4d5e);
                        short step = (short) (SideTable.countValue() ^ 0x3930);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharCodec codec = CharCodec.forCode(code);
                            int value = codec.toValue(code);
                            // The cyclic table entry is XORed with twice the key plus position
                            // times step, and the result is added to the code point.
                            codes[count] = codec.fromValue((KeyTable.KEYS[count % KeyTable.KEYS.length] ^ key + key + count * step) + value);
                            count++;
                        }
                        if (!status.equals(new String(codes, 0, count))) {
                            break;
                        }
                        presenceIndex = 3;
                        break;
                    }
                    case 53: {
                        short key = (short) (SeedGenerator.nextInt() ^ 0x265);
                        short shift = (short) (SeedGenerator.nextInt() ^ 0x3b63);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharCodec codec = CharCodec.forCode(code);
                            // Subtracts the key plus the position, and then shift, from each code
                            // point.
                            codes[count] = codec.fromValue(codec.toValue(code) - (key + count) - shift);
                            count++;
                        }
                        if (!status.equals(new String(codes, 0, count))) {
                            break;
                        }
                        presenceIndex = 4;
                        break;
                    }
                    case 54:
                        if (!status.equals(KeyedStrings.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffa68f),
                                (short) (RandomSource.probeIntSize() ^ 0xffff9f94)))) {
                            break;
                        }
                        presenceIndex = 5;
                        break;
                    case 55:
                        if (!status.equals(ObfuscatedStrings.decodeWithIndex("", (short) (SplitMixGenerator.nextInt() ^ 0xc41)))) {
                            break;
                        }
                        presenceIndex = 6;
                        break;
                    case 56:
                        if (!status.equals(EncodedStrings.decodeValue("", (short) (RandomSource.probeIntSize() ^ 0xffffe22e)))) {
                            break;
                        }
                        presenceIndex = 7;
                        break;
                    case 57:
                        if (!status.equals(BufferAndMathUtils.transformSingle("", (short) (SlotStore.loadSeed32() ^ 0xffffa07c)))) {
                            break;
                        }
                        presenceIndex = 8;
                        break;
                    default:
                        break;
                }
                int icon;
                // Maps the match index to a drawable resource id. Every index outside 0 to 8,
                // including -1, gets the offline icon.
                switch (presenceIndex) {
                    case 0:
                        icon = R.drawable.ic_presence_online;
                        break;
                    case 1:
                        icon = R.drawable.ic_presence_onmobile;
                        break;
                    case 2:
                        icon = R.drawable.ic_presence_vacancy;
                        break;
                    case 3:
                        icon = R.drawable.ic_presence_nointerruption;
                        break;
                    case 4:
                        icon = R.drawable.ic_presence_leave;
                        break;
                    case 5:
                        icon = R.drawable.ic_out_online;
                        break;
                    case 6:
                        icon = R.drawable.ic_out_vacancy;
                        break;
                    case 7:
                        icon = R.drawable.ic_out_online_nointerruption;
                        break;
                    case 8:
                        icon = R.drawable.ic_presence_meeting;
                        break;
                    default:
                        /* default presence */
                        icon = R.drawable.ic_presence_offline;
                        break;
                }
                // Returned boxed as an Integer, which getPresenceIcon unboxes.
                return icon;
            }
            case 7: {
                String status = (String) args[0];

                // All six candidates are built again on every call, and nothing is cached between
                // calls.
                String pairStatus = BufferAndMathUtils.transformPair("", (short) (RandomSource3.nextInt3() ^ 0xfffff2fd),
                        (short) (RandomSource3.nextInt3() ^ 0xffff9d3e));
                String offsetStatus;
                {
                    short key = (short) (SlotStore.loadSeed32() ^ 0xffff8d73);
                    short shift = (short) (SlotStore.loadSeed32() ^ 0xffffb556);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int code = reader.next();
                        CharCodec codec = CharCodec.forCode(code);
                        codes[count] = codec.fromValue(key + count + codec.toValue(code) - shift);
                        count++;
                    }
                    offsetStatus = new String(codes, 0, count);
                }
                String cipherStatus = CipherStrings.decode("", (short) (SeedGenerator.nextInt() ^ 0x7220), (short) (SeedGenerator.nextInt() ^ 0x4f5a));
                String xorStatus;
                {
                    short key = (short) (SplitMixGenerator.nextInt() ^ 0x25aa);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int code = reader.next();
                        CharCodec codec = CharCodec.forCode(code);
                        // The parentheses make the key XOR the position first, and that result is
                        // subtracted from the code point.
                        codes[count] = codec.fromValue(codec.toValue(code) - (key ^ count));
                        count++;
                    }
                    xorStatus = new String(codes, 0, count);
                }
                String offsetKeyStatus = ObfuscatedStrings.decodeWithOffset("", (short) (RandomSource.probeIntSize() ^ 0xffff8ed6));
                String stepStatus;
                {
                    short key = (short) (MersenneRandom.nextInt() ^ 0x3c17);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int code = reader.next();
                        CharCodec codec = CharCodec.forCode(code);
                        // Unlike the XOR variant above, this shifts by the key plus the position.
                        codes[count] = codec.fromValue(codec.toValue(code) - (key + count));
                        count++;
                    }
                    stepStatus = new String(codes, 0, count);
                }

                String[] statusSet = { cipherStatus, xorStatus, offsetKeyStatus, stepStatus, pairStatus, offsetStatus };
                // A null status gives false before the list is searched. Otherwise equals is used,
                // so only an exact, case-sensitive match counts.
                return status != null && Arrays.asList(statusSet).contains(status);
            }
            case 8:
                // Turns any CharSequence into a String before re-entering the dispatcher; a null
                // argument throws NullPointerException.
                return (String) invokeHelper(630933, ((CharSequence) args[0]).toString());
            case 9:
                return (String) invokeHelper(296158, (String) args[0], true);
            case 10:
                // 입력할 수 없는 특수 문자 제거
                String input = (String) args[0];
                boolean includeEmail = (Boolean) args[1];
                String finalStr = "";
                // Keeps letters and digits as Character.isLetterOrDigit sees them, so Hangul and
                // other scripts pass, along with space, '*', ',', '_', '.' and '/'. '@' is kept
                // only when includeEmail is true, and every other character is dropped. For
                // "a@b#c" the result is "abc", or "a@bc" with includeEmail true.
                for (int i = 0; i < input.length(); i++) {
                    char letter = input.charAt(i);
                    if (Character.isLetterOrDigit(letter)) {
                        finalStr += letter;
                    } else if (letter == ' ' || letter == '*' || letter == ',') {
                        finalStr += letter;
                    } else if (letter == '@') {
                        if (includeEmail) {
                            finalStr += letter;
                        } else {
                            finalStr += "";
                        }
                    } else if (letter == '_' || letter == '.' || letter == '/') {
                        finalStr += letter;
                    } else {
                        finalStr += "";
                    }
                }
                // An empty input, or one with no allowed characters, gives an empty string rather
                // than null.
                return finalStr;
            case 11:
                String str = (String) args[0];

                // Null and empty input both give null, not an empty string.
                if (TextUtils.isEmpty(str)) return null;

                StringBuffer sb = new StringBuffer();
                int len = str.length();

                for (int i = 0; i < len; i++) {
                    char c = str.charAt(i);
                    Character ch = Character.valueOf(c);
                    // Each char is boxed as a Character and sent back through the dispatcher. The
                    // result is cast to String and appended as it is, so a null result appends the
                    // text "null".
                    String chott = (String) invokeHelper(115887, ch);

                    sb.append(chott);
                }

                return sb.toString();
            default:
                return null;
        }
    }
}
