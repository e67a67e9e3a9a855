/*
 * Holds small integer constants, a set of text values and one mail Uri, all fixed once when the
 * class is first loaded. The static block builds each text value in one of two ways. Some go
 * through a helper decoder given one or two short keys. Others use an inline loop that reads the
 * source code point by code point and shifts each one through CharMapper's index space by an
 * amount mixing a seed-derived key with the character's position. MAIL_URI is built last by the
 * same kind of loop and then parsed with Uri.parse.
 */
package app.ui;

import android.net.Uri;

public final class MailConstants6 {

    /**
     * Plain integer constants from one to six, set independently of the static block.
     */
    public static final int ONE = 1;

    public static final int TWO = 2;

    public static final int THREE = 3;

    public static final int FOUR = 4;

    public static final int FIVE = 5;

    public static final int SIX = 6;

    public static final Uri MAIL_URI;

    public static final String DEFAULT_TEXT_VU;

    public static final String DEFAULT_TEXT_PU;

    public static final String DEFAULT_TEXT_QU;

    public static final String DEFAULT_TEXT_IU;

    public static final String DEFAULT_TEXT_JU;

    public static final String DEFAULT_TEXT_GU;

    public static final String DEFAULT_TEXT_QU_LOWER;

    public static final String DEFAULT_TEXT_XU;

    public static final String DEFAULT_TEXT_XU_UPPER;

    static {
        DEFAULT_TEXT_VU = ReflectionStrings.decodeXorSum("", (short) (SeedGenerator.nextInt() ^ 0x7fe), (short) (SeedGenerator.nextInt() ^ 0x36a2));
        // Both keys are cut to short after XOR with a fixed mask, so only the low 16 bits of each
        // seed value survive.
        short pKey = (short) (MersenneRandom.nextInt() ^ 0x4346);
        short pOffset = (short) (MersenneRandom.nextInt() ^ 0x4054);
        int[] pCodes = new int["".length()];
        CodePointReader pReader = new CodePointReader("");
        int pLength = 0;
        while (pReader.hasNext()) {
            int c = pReader.next();
            CharMapper mapper = CharMapper.forCode(c);
            // The shift subtracts key plus position and adds the offset; at position 2 the index
            // moves by pOffset minus (pKey + 2).
            pCodes[pLength] = mapper.fromIndex(mapper.toIndex(c) - (pKey + pLength) + pOffset);
            pLength++;
        }
        DEFAULT_TEXT_PU = new String(pCodes, 0, pLength);
        DEFAULT_TEXT_QU = BundleParser.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffff86d1), (short) (RuntimeState.initCachedValue() ^ 0xffffa9f1));
        DEFAULT_TEXT_IU = HashUtil.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xfffff1a2), (short) (RandomSource2.nextInt2() ^ 0xffff9646));
        short jKey = (short) (RandomSource.probeIntSize() ^ 0xffff8e9c);
        int[] jCodes = new int["".length()];
        CodePointReader jReader = new CodePointReader("");
        int jLength = 0;
        while (jReader.hasNext()) {
            int c = jReader.next();
            CharMapper mapper = CharMapper.forCode(c);
            // Here the key is XORed with the position instead, so at position 3 the index drops by
            // jKey ^ 3.
            jCodes[jLength] = mapper.fromIndex(mapper.toIndex(c) - (jKey ^ jLength));
            jLength++;
        }
        DEFAULT_TEXT_JU = new String(jCodes, 0, jLength);
        DEFAULT_TEXT_GU = ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource2.nextInt2() ^ 0xfffff05e));
        DEFAULT_TEXT_QU_LOWER = DecodeTable.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x816));
        short xKey = (short) (SeedGenerator.nextInt() ^ 0xf04);
        int[] xCodes = new int["".length()];
        CodePointReader xReader = new CodePointReader("");
        int xLength = 0;
        while (xReader.hasNext()) {
            int c = xReader.next();
            CharMapper mapper = CharMapper.forCode(c);
            // The key counts twice: at position 1 the index drops by 2 * xKey + 1.
            xCodes[xLength] = mapper.fromIndex(mapper.toIndex(c) - (xKey + xKey + xLength));
            xLength++;
        }
        DEFAULT_TEXT_XU = new String(xCodes, 0, xLength);
        DEFAULT_TEXT_XU_UPPER = SystemCheckUtils.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x1c98), (short) (SeedGenerator.nextInt() ^ 0x3897));
        short uriKey = (short) (RuntimeState.initCachedValue() ^ 0xffffd9f4);
        int[] uriCodes = new int["".length()];
        CodePointReader uriReader = new CodePointReader("");
        int uriLength = 0;
        while (uriReader.hasNext()) {
            int c = uriReader.next();
            CharMapper mapper = CharMapper.forCode(c);
            // Unlike the loops above, this one adds: at position 1 the index rises by 3 * uriKey +
            // 1.
            uriCodes[uriLength] = mapper.fromIndex(uriKey + uriKey + uriKey + uriLength + mapper.toIndex(c));
            uriLength++;
        }
        MAIL_URI = Uri.parse(new String(uriCodes, 0, uriLength));
    }

}
