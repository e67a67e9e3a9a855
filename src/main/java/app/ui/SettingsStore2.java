/*
 * Holds eight static strings. Four texts are built once in the static initializer by shifting each
 * code point by amounts derived at runtime. Four keys are read and written only through
 * accessField, which reduces the opcode by a runtime-derived modulus: remainders 3 to 6 return a
 * key and 7 to 10 set one. Every field is static, so serializing an instance carries none of these
 * values.
 */
package app.ui;

import java.io.Serializable;

public class SettingsStore2 implements Serializable {
    /**
     * The keys stay null until a setter case of accessField assigns them.
     */
    public static String firstKey;
    public static String firstText;
    public static String fourthKey;
    public static String fourthText;
    public static String secondKey;
    public static String secondText;
    public static String thirdKey;
    public static String thirdText;

    static {
        // Runs once, on first use of the class; each shift comes from a runtime source XORed with
        // a constant.
        short firstShift = (short) (RandomSource.probeIntSize() ^ 0xffffd315);
        int[] firstCodes = new int["][\\".length()];
        CodePointReader firstReader = new CodePointReader("][\\");
        int firstLength = 0;
        while (firstReader.hasNext()) {
            int codePoint = firstReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Each output code is the input code plus three times the shift plus its index; with
            // shift s, the second code point gains 3s + 1.
            firstCodes[firstLength] = mapper.fromCode(firstShift + firstShift + firstShift + firstLength + mapper.toCode(codePoint));
            firstLength++;
        }
        firstText = new String(firstCodes, 0, firstLength);
        // Decoded by ShiftedStrings with two runtime-derived shorts instead of an inline loop.
        secondText = ShiftedStrings.decode("", (short) (RandomSource3.nextInt3() ^ 0x1ea1), (short) (RandomSource3.nextInt3() ^ 0x3552));
        short thirdShift = (short) (RandomSource.probeIntSize() ^ 0xffff8a81);
        int[] thirdCodes = new int["\t\n".length()];
        CodePointReader thirdReader = new CodePointReader("\t\n");
        int thirdLength = 0;
        while (thirdReader.hasNext()) {
            int codePoint = thirdReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Subtracts twice the shift plus the index from each code point.
            thirdCodes[thirdLength] = mapper.fromCode(mapper.toCode(codePoint) - (thirdShift + thirdShift + thirdLength));
            thirdLength++;
        }
        thirdText = new String(thirdCodes, 0, thirdLength);
        short fourthShift = (short) (SeedGenerator.nextInt() ^ 0xe3e);
        int[] fourthCodes = new int["".length()];
        CodePointReader fourthReader = new CodePointReader("");
        int fourthLength = 0;
        while (fourthReader.hasNext()) {
            int codePoint = fourthReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Subtracts the shift plus the index from each code point.
            fourthCodes[fourthLength] = mapper.fromCode(mapper.toCode(codePoint) - (fourthShift + fourthLength));
            fourthLength++;
        }
        fourthText = new String(fourthCodes, 0, fourthLength);
    }

    public static Object accessField(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
                return secondKey;
            case 4:
                return firstKey;
            case 5:
                return thirdKey;
            case 6:
                return fourthKey;
            case 7:
                // Setters cast args[0] to String, so a non-String throws ClassCastException and a
                // missing argument throws ArrayIndexOutOfBoundsException.
                secondKey = (String) args[0];
                return null;
            case 8:
                firstKey = (String) args[0];
                return null;
            case 9:
                thirdKey = (String) args[0];
                return null;
            case 10:
                fourthKey = (String) args[0];
                return null;
            // Any other remainder reads nothing, sets nothing and returns null.
            default:
                return null;
        }
    }
}
