/*
 * Five string constants are produced in the static initialiser by folding fixed masks with values
 * from OffsetKey, RuntimeKey and PadKey. Source text is then passed through per-character
 * transforms or decoder helpers. The first, second and fifth strings come from inline loops, and
 * the third and fourth come from DecodeTable and DocFileUtils. Every result therefore depends on
 * what those key classes return during initialisation. Several steps spell ordinary XOR, addition
 * and increment in long bitwise forms.
 */
package app.ui;

// Values are decoded once when the class is loaded.
public class SnoozeKeys {
    public static final String FIRST_KEY;
    public static final String SECOND_KEY;
    public static final String THIRD_KEY;
    public static final String FOURTH_KEY;
    public static final String FIFTH_KEY;

    static {
        int firstMask = (0x4eeaf265 | 0xb11576ca) & (~1324020325 | ~-1323993398);
        int secondSeed = ~212380888 & 0x61080fbd | ~1627918269 & 0xca8acd8;
        int secondMask = ~-1839243564 & secondSeed | ~secondSeed & 0x925f5ed4;
        int firstRuntime = OffsetKey.value();
        // The form ~a & b | ~b & a is bitwise XOR, so this key is the mask XOR the run-time value,
        // cut to 16 bits by the short cast.
        short firstKey = (short) (~firstMask & firstRuntime | ~firstRuntime & firstMask);
        int secondRuntime = OffsetKey.value();
        short secondKey = (short) (~secondMask & secondRuntime | ~secondRuntime & secondMask);
        int[] firstCodes = new int["".length()];
        TextCursor firstCursor = new TextCursor("");
        int firstLength = 0;
        while (firstCursor.hasNext()) {
            int ch = firstCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            firstCodes[firstLength] = codec.fromCode(codec.toCode(ch) - (firstLength * secondKey ^ firstKey));
            // (n & 1) + (n | 1) always equals n + 1. For n = 2 it is 0 + 3 = 3, and for n = 3 it
            // is 1 + 3 = 4, so this is a plain increment.
            firstLength = (firstLength & 1) + (firstLength | 1);
        }
        FIRST_KEY = new String(firstCodes, 0, firstLength);
        int thirdMask = (0x3eb6f008 | 0xc1493029) & (~1052176392 | ~-1052168151);
        int thirdRuntime = RuntimeKey.value();
        // (a | b) & (~a | ~b) is another spelling of XOR.
        short thirdKey = (short) ((thirdRuntime | thirdMask) & (~thirdRuntime | ~thirdMask));
        int[] secondCodes = new int["".length()];
        TextCursor secondCursor = new TextCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int sum = thirdKey;
            int carry = thirdKey;
            // This loop adds carry into sum without using +. With 5 and 3 it steps through 6 carry
            // 2, then 4 carry 4, then 0 carry 8, and ends at 8 carry 0. Here it doubles thirdKey.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (a & b) + (a | b) equals a + b, so total starts at three times thirdKey plus the
            // position. The following loop then adds the character code to it.
            int total = (sum & thirdKey) + (sum | thirdKey) + secondLength;
            while (code != 0) {
                int partial = total ^ code;
                code = (total & code) << 1;
                total = partial;
            }
            secondCodes[secondLength] = codec.fromCode(total);
            secondLength++;
        }
        SECOND_KEY = new String(secondCodes, 0, secondLength);
        int fourthSeed = ~123095867 & 0x4477d1d4 | ~1148703188 & 0x7564b3b;
        int fourthMask = ~-1126292273 & fourthSeed | ~fourthSeed & 0xbcde24cf;
        int fourthRuntime = RuntimeKey.value();
        THIRD_KEY = DecodeTable.decodeSingle("", (short) ((fourthRuntime | fourthMask) & (~fourthRuntime | ~fourthMask)));
        int fifthSeed = 0x4ed277e6 ^ 0x5e551a03;
        int fifthMask = (fifthSeed | 0x108701c2) & (~fifthSeed | ~277283266);
        int fifthRuntime = PadKey.value();
        FOURTH_KEY = DocFileUtils.decodeText("", (short) ((fifthRuntime | fifthMask) & (~fifthRuntime | ~fifthMask)));
        int sixthSeed = ~218402126 & 0x5728525c | ~1462260316 & 0xd048d4e;
        int sixthMask = ~-1512891027 & sixthSeed | ~sixthSeed & 0xa5d31d6d;
        int sixthRuntime = RuntimeKey.value();
        short fifthKey = (short) (~sixthMask & sixthRuntime | ~sixthRuntime & sixthMask);
        int[] fifthCodes = new int["".length()];
        TextCursor fifthCursor = new TextCursor("");
        int fifthLength = 0;
        while (fifthCursor.hasNext()) {
            int ch = fifthCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int sum = fifthKey;
            int carry = fifthLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The stored code is the character code plus fifthKey plus the position, using the
            // same (a & b) + (a | b) sum. The carry loop after it adds one to fifthLength.
            fifthCodes[fifthLength] = codec.fromCode((sum & code) + (sum | code));
            int step = 1;
            while (step != 0) {
                int partial = fifthLength ^ step;
                step = (fifthLength & step) << 1;
                fifthLength = partial;
            }
        }
        FIFTH_KEY = new String(fifthCodes, 0, fifthLength);
    }
}
