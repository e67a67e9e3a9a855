/*
 * Holds string, integer and Uri constants, each set once during class initialisation. Every string
 * comes from a decoder helper or an inline loop that maps each character through CharMapper and
 * shifts its code by an amount built from a key taken from a run-time value. Static fields and
 * blocks run in the order they appear, so siteUri is parsed last, and an exception in any decoder
 * makes initialisation of the whole class fail.
 */
package app.ui;

import android.net.Uri;

public final class Constants2 {

    // String constants
    public static final String TEXT_A = (ObfuscatedStrings3.deriveSeeded("", (short) (RandomSource.probeIntSize() ^ 0xfffff213)))
    ;
    /**
     * Assigned in the static block below because building it needs a loop.
     */
    public static final String TEXT_B;

    static {
        short base = (short) (RandomSource.probeIntSize() ^ 0xffff9c7f);
        short factor = (short) (RandomSource.probeIntSize() ^ 0xfffff101);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            // Because ^ binds more loosely than * and +, the subtracted amount is VALUES[index %
            // length] XOR (index * factor + base); the modulo cycles the key table, so with four
            // entries index 5 reuses entry 1.
            codes[index] = mapper.fromCode(mapper.toCode(ch) - (CipherKey.VALUES[index % CipherKey.VALUES.length] ^ index * factor + base));
            index++;
        }
        TEXT_B = new String(codes, 0, index);
    }

    public static final String TEXT_C = (ReflectionStrings.decodeShiftSum("", (short) (RuntimeState.initCachedValue() ^ 0xffffc5af), (short) (RuntimeState.initCachedValue() ^ 0xffffbd6f)))
    ;
    public static final String TEXT_D = (BundleParser.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x5ac), (short) (RandomSource3.nextInt3() ^ 0x4f4b)))
    ;
    public static final String TEXT_E = (HashUtil.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffff8e92), (short) (RuntimeState.initCachedValue() ^ 0xffffaeb4)))
    ;
    public static final String TEXT_F = (IoUtils.unscrambleText("", (short) (SlotStore.loadSeed32() ^ 0x5100)))
    ;
    public static final String TEXT_G;
    public static final String TEXT_H;

    static {
        short keyG = (short) (RandomSource.probeIntSize() ^ 0xffff8da4);
        int[] codesG = new int["".length()];
        TextCursor cursorG = new TextCursor("");
        int indexG = 0;
        while (cursorG.hasNext()) {
            int ch = cursorG.next();
            CharMapper mapper = CharMapper.forChar(ch);
            // Here key XOR index is added rather than subtracted; at index 3 the shift is keyG ^
            // 3.
            codesG[indexG] = mapper.fromCode((keyG ^ indexG) + mapper.toCode(ch));
            indexG++;
        }
        TEXT_G = new String(codesG, 0, indexG);

        short keyH = (short) (RandomSource2.nextInt2() ^ 0xfffffcfc);
        int[] codesH = new int["".length()];
        TextCursor cursorH = new TextCursor("");
        int indexH = 0;
        while (cursorH.hasNext()) {
            int ch = cursorH.next();
            CharMapper mapper = CharMapper.forChar(ch);
            // The subtracted shift grows by one per character: keyH, keyH + 1, keyH + 2 and so on.
            codesH[indexH] = mapper.fromCode(mapper.toCode(ch) - (keyH + indexH));
            indexH++;
        }
        TEXT_H = new String(codesH, 0, indexH);
    }

    // Number constants
    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;
    public static final int VALUE_THREE = 3;
    public static final int VALUE_FOUR = 4;
    public static final int VALUE_FIVE = 5;

    // URI
    public static final Uri siteUri = Uri.parse((ObfuscatedStrings3.decodeUriString("", (short) (RandomSource.probeIntSize() ^ 0xffff9de5))));

}
