/*
 * Builds three static string constants once, when the class is first loaded. keyOne comes from
 * ConstantDecoder with two seed-derived keys. keyTwo and keyThree are built character by character
 * from code streams, each code shifted by an amount that depends on a seed-derived key and the
 * character position. Because this runs in a static initializer, any exception from the seeds or
 * codecs surfaces as an ExceptionInInitializerError on first use of the class.
 */
package app.ui;

public class StringConstants {

    public static final String keyOne;
    public static final String keyTwo;
    public static final String keyThree;

    // decodes the constants at class load
    static {
        int firstMask = 0x1eb0981b ^ 0x14ac79b4 ^ 0xa1c884f;
        short firstKey = (short) (SaltSeed.get() ^ (~1639872366 & 0x61be7dac | ~1639873964 & 0x61be776e));
        int firstSeed = SaltSeed.get();
        // (~a & b) | (~b & a) equals a ^ b, so the last argument is firstMask XOR firstSeed,
        // truncated to a short.
        keyOne = ConstantDecoder.decode("", firstKey, (short) (~firstMask & firstSeed | ~firstSeed & firstMask));
        int offsetSeed = OffsetSeed.get();
        int secondMask = ~1176267105 & offsetSeed | ~offsetSeed & 0x461c6961;
        short secondKey = (short) (PadSeed.get() ^ (0x18473b46 ^ 0xe7b8b5cb));
        int padSeed = PadSeed.get();
        short secondStep = (short) (~secondMask & padSeed | ~padSeed & secondMask);
        int[] codes = new int["".length()];
        CodeStream stream = new CodeStream("");
        int length = 0;
        while (stream.hasNext()) {
            int code = stream.next();
            CharCodec codec = CharCodec.of(code);
            int decoded = codec.decode(code);
            // (secondKey & secondKey) + (secondKey | secondKey) is 2 * secondKey. Since + binds
            // tighter than ^, the KeyTable entry is XORed with 2 * secondKey + length *
            // secondStep, and the decoded code is then added.
            codes[length] = codec.encode((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ (secondKey & secondKey) + (secondKey | secondKey) + length * secondStep) + decoded);
            // increments length by bitwise addition
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        keyTwo = new String(codes, 0, length);
        int thirdMask = (0x52d82312 | 0x52d81bcc) & (~1389896466 | ~1389894604);
        int maskSeed = MaskSeed.get();
        // (a | b) & (~a | ~b) equals a ^ b, so thirdKey is maskSeed XOR thirdMask, truncated to a
        // short.
        short thirdKey = (short) ((maskSeed | thirdMask) & (~maskSeed | ~thirdMask));
        int[] thirdCodes = new int["".length()];
        CodeStream thirdStream = new CodeStream("");
        int thirdLength = 0;
        while (thirdStream.hasNext()) {
            int code = thirdStream.next();
            CharCodec codec = CharCodec.of(code);
            int decoded = codec.decode(code);
            int doubled = thirdKey;
            int addend = thirdKey;
            // The carry loop adds thirdKey to itself, so doubled ends as 2 * thirdKey. This also
            // holds for a negative key under two's complement.
            while (addend != 0) {
                int sum = doubled ^ addend;
                addend = (doubled & addend) << 1;
                doubled = sum;
            }
            // (x & y) + (x | y) equals x + y, so shift is 2 * thirdKey + position and each output
            // code is shift + decoded. For example, key 3 at position 2 gives shift 8. The index
            // step below likewise adds 1.
            int shift = (doubled & thirdLength) + (doubled | thirdLength);
            thirdCodes[thirdLength] = codec.encode((shift & decoded) + (shift | decoded));
            thirdLength = (thirdLength & 1) + (thirdLength | 1);
        }
        keyThree = new String(thirdCodes, 0, thirdLength);
    }

}
