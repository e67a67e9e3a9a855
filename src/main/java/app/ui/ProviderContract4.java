/*
 * Contract constants for a content provider table: ten strings and a content URI, plus the _ID and
 * _COUNT column names inherited from BaseColumns. Every field is assigned exactly once in the
 * static initializer, so all values exist before any outside code reads them. Some strings are
 * produced by helper classes and the rest by inline per-character loops. Each loop uses a key made
 * from a number-source call XORed with a constant.
 */
package app.ui;

import android.net.Uri;
import android.provider.BaseColumns;

public class ProviderContract4 implements BaseColumns {

    public static final String valueOne;
    public static final String valueTwo;
    public static final String valueThree;
    public static final String valueFour;
    public static final String valueFive;
    public static final String valueSix;
    public static final String valueSeven;
    public static final String valueEight;
    public static final String valueNine;
    public static final String valueTen;
    public static final Uri contentUri;

    // The column names are decoded when the class is loaded.
    static {
        // In this loop each character code is offset by twice the key plus the character's index,
        // then mapped back through the CharMapper chosen for that character. The same input
        // character therefore gives different output at different positions.
        short keyOne = (short) (RandomSource.probeIntSize() ^ 0xffff8188);
        // The array is sized by the input's char count. lengthOne counts the filled slots, and new
        // String uses only that prefix.
        int[] codesOne = new int["".length()];
        StringCursor cursorOne = new StringCursor("");
        int lengthOne = 0;
        while (cursorOne.hasNext()) {
            int ch = cursorOne.next();
            CharMapper mapper = CharMapper.of(ch);
            codesOne[lengthOne] = mapper.charOf(keyOne + keyOne + lengthOne + mapper.codeOf(ch));
            lengthOne++;
        }
        valueOne = new String(codesOne, 0, lengthOne);
        valueTwo = ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource.probeIntSize() ^ 0xffffd858));
        valueThree = ReflectionStrings.decodeXorSum("", (short) (MersenneRandom.nextInt() ^ 0x4623), (short) (MersenneRandom.nextInt() ^ 0x721b));
        // Key and offset come from two separate calls.
        short keyFour = (short) (RandomSource2.nextInt2() ^ 0xffffafc6);
        short offsetFour = (short) (RandomSource2.nextInt2() ^ 0xffffe9b9);
        int[] codesFour = new int["".length()];
        StringCursor cursorFour = new StringCursor("");
        int lengthFour = 0;
        while (cursorFour.hasNext()) {
            int ch = cursorFour.next();
            CharMapper mapper = CharMapper.of(ch);
            // Subtracts key plus index, then adds the offset. For code 100, key 3, index 2 and
            // offset 10 the result is 100 - 5 + 10 = 105.
            codesFour[lengthFour] = mapper.charOf(mapper.codeOf(ch) - (keyFour + lengthFour) + offsetFour);
            lengthFour++;
        }
        valueFour = new String(codesFour, 0, lengthFour);
        short keyFive = (short) (SlotStore.loadSeed32() ^ 0x7635);
        short offsetFive = (short) (SlotStore.loadSeed32() ^ 0x16d5);
        int[] codesFive = new int["".length()];
        StringCursor cursorFive = new StringCursor("");
        int lengthFive = 0;
        while (cursorFive.hasNext()) {
            int ch = cursorFive.next();
            CharMapper mapper = CharMapper.of(ch);
            // Same shape as the loop above, but here the offset is subtracted and the key is
            // added.
            codesFive[lengthFive] = mapper.charOf(keyFive + lengthFive + mapper.codeOf(ch) - offsetFive);
            lengthFive++;
        }
        valueFive = new String(codesFive, 0, lengthFive);
        short keySix = (short) (SlotStore.loadSeed32() ^ 0x728e);
        short offsetSix = (short) (SlotStore.loadSeed32() ^ 0x26ba);
        int[] codesSix = new int["".length()];
        StringCursor cursorSix = new StringCursor("");
        int lengthSix = 0;
        while (cursorSix.hasNext()) {
            int ch = cursorSix.next();
            CharMapper mapper = CharMapper.of(ch);
            // Key, index and offset are all added to the character code.
            codesSix[lengthSix] = mapper.charOf(keySix + lengthSix + mapper.codeOf(ch) + offsetSix);
            lengthSix++;
        }
        valueSix = new String(codesSix, 0, lengthSix);
        short keySeven = (short) (RandomSource2.nextInt2() ^ 0xffffd5db);
        int[] codesSeven = new int["".length()];
        StringCursor cursorSeven = new StringCursor("");
        int lengthSeven = 0;
        while (cursorSeven.hasNext()) {
            int ch = cursorSeven.next();
            CharMapper mapper = CharMapper.of(ch);
            // Subtracts key XOR index. For key 6 and index 3 the amount is 6 ^ 3 = 5.
            codesSeven[lengthSeven] = mapper.charOf(mapper.codeOf(ch) - (keySeven ^ lengthSeven));
            lengthSeven++;
        }
        valueSeven = new String(codesSeven, 0, lengthSeven);
        short keyEight = (short) (SplitMixGenerator.nextInt() ^ 0xffffed62);
        int[] codesEight = new int["".length()];
        StringCursor cursorEight = new StringCursor("");
        int lengthEight = 0;
        while (cursorEight.hasNext()) {
            int ch = cursorEight.next();
            CharMapper mapper = CharMapper.of(ch);
            // Adds key XOR index rather than subtracting it.
            codesEight[lengthEight] = mapper.charOf((keyEight ^ lengthEight) + mapper.codeOf(ch));
            lengthEight++;
        }
        valueEight = new String(codesEight, 0, lengthEight);
        valueNine = Obfuscator.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x1690));
        valueTen = ObfuscatedStrings3.decodeWithAdjust("",
                (short) (RandomSource.probeIntSize() ^ 0xfffffe56));
        // Reading this non-constant static field initializes MediaEndpoints when this class loads,
        // if it is not loaded yet.
        contentUri = MediaEndpoints.uriEndpoint31;
    }

}
