/*
 * Builds three static label strings in the class initializer, each from its own key. Each string
 * is made by walking a character stream, shifting each code with a key and its position, and
 * collecting the codes into an int array that becomes a String. The keys come from RuntimeState,
 * RandomSource, ValueSource and DecodeTable, so they are fixed only once those classes have their
 * values. decode hands back its text as given.
 */
package app.ui;

public class ConfigStrings {

    public static final String labelFirst;
    public static final String labelSecond;
    public static final String labelThird;

	/**
	 * Kept only so that the instance can reach the StringConstants4 that created it; the labels
	 * themselves are static.
	 */
	public final StringConstants4 owner;

    // Decode the string constants
    static {
        int firstMask = ~1320734349 & 0x498e2a6e | ~1234053742 & 0x4eb8ce8d;
        // Because -121038787 equals 0xf8c9183d, the (x | c) & (~x | ~c) part works out to
        // firstMask XOR that constant. This is then XORed with the cached runtime value and cut to
        // 16 bits.
        short firstKey = (short) (RuntimeState.initCachedValue() ^ (firstMask | 0xf8c9183d) & (~firstMask | ~-121038787));
        int[] firstCodes = new int["".length()];
        CharStream firstStream = new CharStream("");
        int firstIndex = 0;
        while (firstStream.hasNext()) {
            int ch = firstStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            int offset = codec.offsetOf(ch);
            // The carry loop adds firstKey once more without using +, so sum ends as three times
            // firstKey; for example, sum 2 and carry 1 give partial 3 and carry 0, leaving 3.
            int sum = firstKey + firstKey;
            int carry = firstKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            firstCodes[firstIndex] = codec.decode(sum + firstIndex + offset);
            // This adds 1 to firstIndex by bit carries: index 5 gives 4 with step 2, then 6 with
            // step 0.
            int step = 1;
            while (step != 0) {
                int next = firstIndex ^ step;
                step = (firstIndex & step) << 1;
                firstIndex = next;
            }
        }
        labelFirst = new String(firstCodes, 0, firstIndex);

        int secondSeed = RuntimeState.initCachedValue();
        // The masked term is secondSeed XOR 0xd2795a50, since -763798960 is that same constant.
        short secondKey = (short) (RandomSource.probeIntSize() ^ (secondSeed | 0xd2795a50) & (~secondSeed | ~-763798960));
        int[] secondCodes = new int["".length()];
        CharStream secondStream = new CharStream("");
        int secondIndex = 0;
        while (secondStream.hasNext()) {
            int ch = secondStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            int offset = codec.offsetOf(ch);
            short tableValue = DecodeTable.table[secondIndex % DecodeTable.table.length];
            int sum = secondKey;
            int carry = secondIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            secondCodes[secondIndex] = codec.decode(offset - (tableValue ^ sum));
            // Since a + b equals (a & b) + (a | b), this is secondIndex + 1: index 4 gives 0 + 5,
            // and index 5 gives 1 + 5.
            secondIndex = (secondIndex & 1) + (secondIndex | 1);
        }
        labelSecond = new String(secondCodes, 0, secondIndex);

        int thirdSeed = ValueSource.nextValue() ^ (~1415936271 & 0x1f3d5c26 | ~524114982 & 0x5465790f);
        int thirdBase = RandomSource.probeIntSize();
        // This expression is thirdSeed XOR thirdBase, cut to a short.
        short thirdKey = (short) (~thirdSeed & thirdBase | ~thirdBase & thirdSeed);
        int[] thirdCodes = new int["".length()];
        CharStream thirdStream = new CharStream("");
        int thirdIndex = 0;
        while (thirdStream.hasNext()) {
            int ch = thirdStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            int offset = codec.offsetOf(ch);
            int mixed = DecodeTable.table[thirdIndex % DecodeTable.table.length] ^ thirdKey + thirdKey + thirdIndex;
            // (mixed & offset) + (mixed | offset) equals mixed + offset. The sum can wrap in int
            // range before codec.decode sees it.
            thirdCodes[thirdIndex] = codec.decode((mixed & offset) + (mixed | offset));
            int step = 1;
            while (step != 0) {
                int next = thirdIndex ^ step;
                step = (thirdIndex & step) << 1;
                thirdIndex = next;
            }
        }
        labelThird = new String(thirdCodes, 0, thirdIndex);
    }

	public ConfigStrings(StringConstants4 owner) {
		this.owner = owner;
	}

    // String-hiding helper under this class's name: the text stays as given (not decoded).
    public static String decode(String text, Object... keys) {
        return text;
    }
}
