/*
 * Holds string and integer constants for the UI layer, most of them produced once, when the class
 * is first initialized, by turning stored text back into readable strings. The static block fills
 * each STRING_ and FLAVOR_STRING_ field in declaration order. Some fields come from a helper
 * decoder in another class. Others come from an inline loop that reads values from the text,
 * shifts each one by an amount built from a 16-bit key, an optional step, the position and
 * sometimes an entry of DecodeTable.table, and hands the result to a Codec. The FLAVOR_ fields
 * pick their text and numbers from the build flags in AppConfig, and in the IS_BRITY_MAIL_GOV
 * build also from two IConfigApp lookups made through checkConfigFlag.
 */
package app.ui;

import android.text.TextUtils;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.config.IConfigApp;

/**
 * Constants whose string values are decoded when the class is initialized.
 * Some values depend on the product flavor selected in {@link AppConfig}.
 */
public class EncodedConfig {
    /** The package of the messenger app pages are sent to; its text is hidden like the others. */
    public static final String CHATON = CryptoUtils.decodeStringA("", (short) RuntimeState.initCachedValue());
    /**
     * Seventy-one blank finals, each assigned exactly once in the static block below. The compiler
     * rejects the class if any of them is left unassigned or assigned twice, so a new field added
     * here needs its own decode statement there.
     */
    public static final String STRING_01;
    public static final String STRING_02;
    public static final String STRING_03;
    public static final String STRING_04;
    public static final String STRING_05;
    public static final String STRING_06;
    public static final String STRING_07;
    public static final String STRING_08;
    public static final String STRING_09;
    public static final String STRING_10;
    public static final String STRING_11;
    public static final String STRING_12;
    public static final String STRING_13;
    public static final String STRING_14;
    public static final String STRING_15;
    public static final String STRING_16;
    public static final String STRING_17;
    public static final String STRING_18;
    public static final String STRING_19;
    public static final String STRING_20;
    public static final String STRING_21;
    public static final String STRING_22;
    public static final String STRING_23;
    public static final String STRING_24;
    public static final String STRING_25;
    public static final String STRING_26;
    public static final String STRING_27;
    public static final String STRING_28;
    public static final String STRING_29;
    public static final String STRING_30;
    public static final String STRING_31;
    public static final String STRING_32;
    public static final String STRING_33;
    public static final String STRING_34;
    public static final String STRING_35;
    public static final String STRING_36;
    public static final String STRING_37;
    public static final String STRING_38;
    public static final String STRING_39;
    public static final String STRING_40;
    public static final String STRING_41;
    public static final String STRING_42;
    public static final String STRING_43;
    public static final String STRING_44;
    public static final String STRING_45;
    public static final String STRING_46;
    public static final String STRING_47;
    public static final String STRING_48;
    public static final String STRING_49;
    public static final String STRING_50;
    public static final String STRING_51;
    public static final String STRING_52;
    public static final String STRING_53;
    public static final String STRING_54;
    public static final String STRING_55;
    public static final String STRING_56;
    public static final String STRING_57;
    public static final String STRING_58;
    public static final String STRING_59;
    public static final String STRING_60;
    public static final String STRING_61;
    public static final String STRING_62;
    public static final String STRING_63;
    public static final String STRING_64;
    public static final String STRING_65;
    public static final String STRING_66;
    public static final String STRING_67;
    public static final String STRING_68;
    public static final String STRING_69;
    public static final String STRING_70;
    public static final String STRING_71;
    /**
     * Set in the static block to 16 when IS_BRITY_MAIL_GOV is on and to 3 otherwise. Unlike the
     * string choices that follow, it tests only that flag. A build with both flags on therefore
     * gets 16, while its flavor strings follow the IS_BRITY_MAIL branch.
     */
    public static final int FLAVOR_INT_1;
    /**
     * FLAVOR_STRING_01 to 07 are each chosen in the static block by testing IS_BRITY_MAIL first,
     * then IS_BRITY_MAIL_GOV, and otherwise falling back to a third text. The mail flag therefore
     * wins when both are set.
     */
    public static final String FLAVOR_STRING_01;
    public static final String FLAVOR_STRING_02;
    public static final String FLAVOR_STRING_03;
    public static final String FLAVOR_STRING_04;
    public static final String FLAVOR_STRING_05;
    public static final String FLAVOR_STRING_06;
    public static final String FLAVOR_STRING_07;
    /**
     * Set to 10 when IS_BRITY_MAIL is on, 24 when only IS_BRITY_MAIL_GOV is on, and 15 when
     * neither flag is set. The mail test is evaluated first.
     */
    public static final int FLAVOR_INT_2;
    /**
     * FLAVOR_STRING_08 to 13 are two-way choices on IS_BRITY_MAIL alone, so a build with neither
     * flag shares its text with the IS_BRITY_MAIL_GOV build. FLAVOR_STRING_14 is built by
     * prefixing FLAVOR_STRING_08.
     */
    public static final String FLAVOR_STRING_08;
    public static final String FLAVOR_STRING_09;
    public static final String FLAVOR_STRING_10;
    public static final String FLAVOR_STRING_11;
    public static final String FLAVOR_STRING_12;
    public static final String FLAVOR_STRING_13;
    public static final String FLAVOR_STRING_14;
    /**
     * These are compile-time int constants, so the compiler copies their values into every class
     * that reads them. Changing a value here reaches other classes only after they are recompiled
     * as well.
     */
    public static final int INT_0 = 0;
    public static final int INT_30000 = 30000;
    public static final int INT_50800 = 50800;
    public static final int INT_20000000 = 20000000;
    public static final int INT_0_SECONDARY = 0;
    public static final int INT_20000 = 20000;
    public static final int INT_19052000 = 19052000;
    public static final int INT_10 = 10;
    public static final int INT_20000010 = 20000010;
    public static final int INT_40302004 = 40302004;
    public static final int INT_30002 = 30002;
    public static final int INT_2 = 2;
    public static final int INT_50000000 = 50000000;
    public static final int INT_11 = 11;
    public static final int INT_1 = 1;
    public static final int INT_30001 = 30001;
    // Names the callers use; the texts are hidden and stay empty.
    public static final int ENCRYPTED_TYPE = INT_1;
    public static final String ENCRYPTION_KEY = "";
    public static final String EXTERNAL_ACTION = "";
    public static final String EXTERNAL_MAIL_ACTION = "";
    public static final String EXTERNAL_PACKAGE = "";
    public static final String EXTERNAL_PACKAGE_NAME = "";
    public static final String FALLBACK_URI_PRIMARY = "";
    public static final String FALLBACK_URI_SECONDARY = "";
    public static final String FALLBACK_URL = "";
    public static final String INSTALL_URI = "";
    public static final String LAUNCH_SOURCE = "";
    public static final String LOCAL_WEBPRO_PKG = "";
    public static final String PACKAGE_GALAXY = "";
    public static final String PHONE_NUMBER = "";
    public static final String clientKey = "";
    public static final String config = "";

    /**
     * Selector 3 and 4 check whether a value stored in {@link IConfigApp} contains a given text;
     * any other selector yields null.
     */
    public static Object checkConfigFlag(int config, Object... args) {
        // The branch comes from the selector's remainder after dividing by a value built from
        // RuntimeState.initCachedValue(). Java's % keeps the sign of the dividend, so a negative
        // selector gives a negative remainder and falls to default. A divisor of zero throws
        // ArithmeticException. Inside this method, config is the int parameter, which hides the
        // static String field of the same name. The static block unboxes the result of the
        // selectors 637365 and 482854 as Boolean, so those selectors must reduce to 3 or 4. A null
        // from default would throw NullPointerException at that unboxing.
        switch (config % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Decodes the name of a config entry, reads that entry from IConfigApp and reports
            // whether its value contains a second decoded text.
            case 3: {
                IConfigApp configApp = IConfigApp.getInstance();
                // The key is the low 16 bits of the XOR. It is sign-extended when it takes part in
                // the int arithmetic below, so a key whose top bit is set acts as a negative
                // number.
                short key = (short) (RandomSource2.nextInt2() ^ 0xfffff813);
                // The array is sized by the char length of the text. new String(codePoints, 0,
                // index) reads the ints as Unicode code points and uses only the first index slots
                // the loop filled, so any unused tail of the array is ignored.
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextChar();
                    Codec codec = Codec.codecFor(codePoint);
                    // Each value is shifted back by the key XORed with its position before the
                    // codec maps it. With key 5 and index 2, key ^ index is 7, so an offset of 100
                    // is passed to decode as 93.
                    codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (key ^ index));
                    index++;
                }
                // The decoded text is used as the name to look up in the shared IConfigApp
                // instance.
                String value = configApp.getString(new String(codePoints, 0, index));
                // TextUtils.isEmpty is true for both null and an empty string, and && stops there.
                // contains is therefore never called on a null value, and a missing or blank entry
                // yields false.
                return Boolean.valueOf(!TextUtils.isEmpty(value)
                        && value.contains(ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource2.nextInt2() ^ 0xffff961d))));
            }
            // Same lookup as case 3, except that the position is added to the key instead of
            // XORed, and the searched-for text comes from decodeWithAdjust. With key 5 the shift
            // is 7 at index 2 in both cases. At index 3, though, this case gives 8 where case 3
            // gives 6.
            case 4: {
                IConfigApp configApp = IConfigApp.getInstance();
                short key = (short) (SlotStore.loadSeed32() ^ 0x6b0f);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextChar();
                    Codec codec = Codec.codecFor(codePoint);
                    codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (key + index));
                    index++;
                }
                // As in case 3, the decoded text names the entry to read, and a null or empty
                // value makes the result false before contains runs.
                String value = configApp.getString(new String(codePoints, 0, index));
                return Boolean.valueOf(!TextUtils.isEmpty(value)
                        && value.contains(ObfuscatedStrings3.decodeWithAdjust("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9b74))));
            }
            // Any other remainder, including a negative one, returns null instead of a Boolean, so
            // callers that unbox must only pass selectors that reach case 3 or 4.
            default:
                return null;
        }
    }

    static {
        // Scratch variables shared by every decode in this block. Each loop resets codePoints,
        // reader and index before use, so nothing carries over from one string to the next. key
        // and step are always assigned just before the loop that reads them.
        short key;
        short step;
        int[] codePoints;
        CodePointReader reader;
        int index;
        // Holds whichever branch's text a flavor choice produced until it is stored in the
        // matching FLAVOR_STRING_ field.
        String flavorText;

        // Static initialization runs in source order, so CHATON is decoded before this block
        // starts and the statements below run top to bottom. Each key comes from its own call to a
        // source such as SlotStore.loadSeed32(). If a source returns different values on
        // successive calls, moving a statement would change the key it sees.
        STRING_01 = SystemCheckUtils.decodeString("",
                (short) (SlotStore.loadSeed32() ^ 0x1b3b), (short) (SlotStore.loadSeed32() ^ 0x7c38));
        // A helper call takes the stored text and one or two 16-bit keys and returns the string
        // directly. No scratch variables are involved, so these lines can sit between inline loops
        // without disturbing them.
        STRING_02 = CryptoUtils.decodeStringA("", (short) (RandomSource.probeIntSize() ^ 0xffff9c4d));
        key = (short) (SplitMixGenerator.nextInt() ^ 0xffffaabb);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        // The loop runs until the reader reports no more values. index counts the values stored
        // and doubles as the position that feeds each shift.
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Parsed as offset minus (table entry ^ (key + index)), because + binds tighter than ^
            // in Java. With entry 9, key 4 and index 1, the shift is 9 ^ 5 = 12. index %
            // table.length cycles through the table, so with length 4, position 5 reuses entry 1.
            // An empty table would make % throw ArithmeticException.
            codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.table[index % DecodeTable.table.length] ^ key + index));
            index++;
        }
        STRING_03 = new String(codePoints, 0, index);
        STRING_04 = DocFileUtils.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x77f2));
        STRING_05 = ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource3.nextInt3() ^ 0x4961));
        STRING_06 = BundleParser.decodeChars("",
                (short) (RuntimeState.initCachedValue() ^ 0xffff94f9), (short) (RuntimeState.initCachedValue() ^ 0xffffb417));
        // key and step come from two separate calls to the same source: key sets the per-position
        // base shift and step a fixed extra amount.
        key = (short) (RandomSource2.nextInt2() ^ 0xffffa39f);
        step = (short) (RandomSource2.nextInt2() ^ 0xfffff07d);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Takes away key + index and then step. With key 4, step 3 and index 2, an offset of
            // 50 becomes 41.
            codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (key + index) - step);
            index++;
        }
        STRING_07 = new String(codePoints, 0, index);
        key = (short) (SplitMixGenerator.nextInt() ^ 0xffffe0b2);
        step = (short) (SplitMixGenerator.nextInt() ^ 0xffffb9e3);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int offset = codec.offsetOf(codePoint);
            // Here the shift is added. The table entry is XORed with key + key + index * step,
            // which is fully computed before the ^. With entry 1, key 2, step 3 and index 1, that
            // is 1 ^ 7 = 6, so offset 20 becomes 26.
            codePoints[index] = codec.decode((DecodeTable.table[index % DecodeTable.table.length] ^ key + key + index * step) + offset);
            index++;
        }
        STRING_08 = new String(codePoints, 0, index);
        // DocFileUtils has two helpers used in this block, decodeText and decodeLabel; each field
        // keeps the one it was written with.
        STRING_09 = DocFileUtils.decodeLabel("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc771));
        key = (short) (MersenneRandom.nextInt() ^ 0x67b1);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Subtracts three times the key plus the position, so key 10 at index 1 takes away 31.
            codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (key + key + key + index));
            index++;
        }
        STRING_10 = new String(codePoints, 0, index);
        key = (short) (SlotStore.loadSeed32() ^ 0x6236);
        step = (short) (SlotStore.loadSeed32() ^ 0x3070);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // index * step + key is computed first and then XORed with the table entry. At index 0
            // the step drops out and the shift is just entry ^ key.
            codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.table[index % DecodeTable.table.length] ^ index * step + key));
            index++;
        }
        STRING_11 = new String(codePoints, 0, index);
        key = (short) (RandomSource2.nextInt2() ^ 0xffffa430);
        step = (short) (RandomSource2.nextInt2() ^ 0xffffdc20);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Takes away key + index but adds step back, the reverse of the step in STRING_07. Key
            // 4, step 3 and index 2 turn offset 50 into 47.
            codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (key + index) + step);
            index++;
        }
        STRING_12 = new String(codePoints, 0, index);
        key = (short) (RandomSource2.nextInt2() ^ 0xffffaeed);
        step = (short) (RandomSource2.nextInt2() ^ 0xffffbfad);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Adds key + index and removes step, the mirror image of the STRING_12 formula. Key 4,
            // step 3 and index 2 turn offset 50 into 53.
            codePoints[index] = codec.decode(key + index + codec.offsetOf(codePoint) - step);
            index++;
        }
        STRING_13 = new String(codePoints, 0, index);
        // Takes two keys, each from its own RandomSource3.nextInt3() call XORed with a different
        // constant.
        STRING_14 = HashUtil.decodeString("",
                (short) (RandomSource3.nextInt3() ^ 0x652), (short) (RandomSource3.nextInt3() ^ 0x71c));
        STRING_15 = IoUtils.unscrambleText("", (short) (RandomSource2.nextInt2() ^ 0xffffd6b9));
        key = (short) (SlotStore.loadSeed32() ^ 0x726e);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Adds the key XORed with the position, so the shift does not grow steadily. Key 6
            // gives shifts 6, 7, 4 and 5 at indexes 0 to 3.
            codePoints[index] = codec.decode((key ^ index) + codec.offsetOf(codePoint));
            index++;
        }
        STRING_16 = new String(codePoints, 0, index);
        STRING_17 = DecodeTable.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x372));
        key = (short) (RandomSource2.nextInt2() ^ 0xffffe08b);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Subtracts twice the key plus the position, so key 7 at index 3 takes away 17.
            codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (key + key + index));
            index++;
        }
        STRING_18 = new String(codePoints, 0, index);
        STRING_19 = SystemCheckUtils.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffffbac2),
                (short) (SplitMixGenerator.nextInt() ^ 0xffff96da));
        key = (short) (RandomSource2.nextInt2() ^ 0xffffa2f6);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // The same shift as in STRING_10, three times the key plus the position, but added
            // instead of subtracted.
            codePoints[index] = codec.decode(key + key + key + index + codec.offsetOf(codePoint));
            index++;
        }
        STRING_20 = new String(codePoints, 0, index);
        key = (short) (SlotStore.loadSeed32() ^ 0x65ef);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Same formula as STRING_03, with the table entry XORed against key + index and
            // subtracted, but using a key from SlotStore.
            codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.table[index % DecodeTable.table.length] ^ key + index));
            index++;
        }
        STRING_21 = new String(codePoints, 0, index);
        STRING_22 = DocFileUtils.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xffff88c6));
        key = (short) (RandomSource3.nextInt3() ^ 0x144a);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Adds key + index, so consecutive values get shifts that grow by one, for example 8,
            // 9, 10 with key 8.
            codePoints[index] = codec.decode(key + index + codec.offsetOf(codePoint));
            index++;
        }
        STRING_23 = new String(codePoints, 0, index);
        key = (short) (RandomSource3.nextInt3() ^ 0x2188);
        step = (short) (RandomSource3.nextInt3() ^ 0x7555);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Parsed as (index * step) ^ key and then added. With step 0x10 and key 3, index 2
            // gives 0x20 ^ 3 = 0x23.
            codePoints[index] = codec.decode((index * step ^ key) + codec.offsetOf(codePoint));
            index++;
        }
        STRING_24 = new String(codePoints, 0, index);
        key = (short) (SeedGenerator.nextInt() ^ 0x7e23);
        step = (short) (SeedGenerator.nextInt() ^ 0x4a16);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Same subtract-key-position-and-step form as STRING_07, with both key and step from
            // SeedGenerator.
            codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (key + index) - step);
            index++;
        }
        STRING_25 = new String(codePoints, 0, index);
        STRING_26 = CryptoUtils.decodeStringB("", (short) (SplitMixGenerator.nextInt() ^ 0xffff862e),
                (short) (SplitMixGenerator.nextInt() ^ 0xffffc35a));
        key = (short) (RandomSource2.nextInt2() ^ 0xffffef5f);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            codePoints[index] = codec.decode(key + key + index + codec.offsetOf(codePoint));
            index++;
        }
        STRING_27 = new String(codePoints, 0, index);
        STRING_28 = ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeState.initCachedValue() ^ 0xffffca8e));
        STRING_29 = ReflectionStrings.decodeXorSum("", (short) (RandomSource3.nextInt3() ^ 0x1351),
                (short) (RandomSource3.nextInt3() ^ 0x657d));
        key = (short) (RandomSource.probeIntSize() ^ 0xffffcc3a);
        step = (short) (RandomSource.probeIntSize() ^ 0xffffdba5);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Same form as STRING_12: key + index taken away, step added back.
            codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (key + index) + step);
            index++;
        }
        STRING_30 = new String(codePoints, 0, index);
        key = (short) (RandomSource2.nextInt2() ^ 0xffffd877);
        step = (short) (RandomSource2.nextInt2() ^ 0xffffe510);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Same form as STRING_13: key + index added, step removed.
            codePoints[index] = codec.decode(key + index + codec.offsetOf(codePoint) - step);
            index++;
        }
        STRING_31 = new String(codePoints, 0, index);
        key = (short) (SeedGenerator.nextInt() ^ 0x3191);
        step = (short) (SeedGenerator.nextInt() ^ 0x3af6);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Adds key, step and the position, so the shift at index i is key + step + i. In int
            // arithmetic a large sum wraps silently instead of throwing.
            codePoints[index] = codec.decode(key + index + codec.offsetOf(codePoint) + step);
            index++;
        }
        STRING_32 = new String(codePoints, 0, index);
        key = (short) (RandomSource3.nextInt3() ^ 0x6e4);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Same position-XOR shift as case 3 of checkConfigFlag, subtracted from the offset.
            codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (key ^ index));
            index++;
        }
        STRING_33 = new String(codePoints, 0, index);
        key = (short) (RandomSource.probeIntSize() ^ 0xffff90e6);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Same as STRING_16: the key XORed with the position is added, not subtracted.
            codePoints[index] = codec.decode((key ^ index) + codec.offsetOf(codePoint));
            index++;
        }
        STRING_34 = new String(codePoints, 0, index);
        STRING_35 = DecodeTable.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x301b));
        key = (short) (SplitMixGenerator.nextInt() ^ 0xffff97a3);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Same as STRING_18, twice the key plus the position subtracted, with a key from
            // SplitMixGenerator.
            codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (key + key + index));
            index++;
        }
        STRING_36 = new String(codePoints, 0, index);
        key = (short) (RandomSource.probeIntSize() ^ 0xffffa948);
        step = (short) (RandomSource.probeIntSize() ^ 0xffffb23e);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Subtracts (index * step) ^ key, the opposite direction to STRING_24. index * step is
            // int arithmetic and wraps on overflow.
            codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (index * step ^ key));
            index++;
        }
        STRING_37 = new String(codePoints, 0, index);
        key = (short) (MersenneRandom.nextInt() ^ 0x6f52);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Same as STRING_20, three times the key plus the position added.
            codePoints[index] = codec.decode(key + key + key + index + codec.offsetOf(codePoint));
            index++;
        }
        STRING_38 = new String(codePoints, 0, index);
        STRING_39 = ReflectionStrings.decodeXor("", (short) (RandomSource3.nextInt3() ^ 0xc74));
        key = (short) (SeedGenerator.nextInt() ^ 0x2b0a);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int offset = codec.offsetOf(codePoint);
            // Adds the table entry XORed with key + key + index. It differs from STRING_08 only in
            // using the plain position with no step.
            codePoints[index] = codec.decode((DecodeTable.table[index % DecodeTable.table.length] ^ key + key + index) + offset);
            index++;
        }
        STRING_40 = new String(codePoints, 0, index);
        STRING_41 = ObfuscatedStrings3.decodeWithIndex("", (short) (SeedGenerator.nextInt() ^ 0x797e));
        STRING_42 = BundleParser.decodeChars("",
                (short) (RandomSource2.nextInt2() ^ 0xfffff10a), (short) (RandomSource2.nextInt2() ^ 0xffffe516));
        key = (short) (SlotStore.loadSeed32() ^ 0x4b26);
        step = (short) (SlotStore.loadSeed32() ^ 0x3ba4);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Same form as STRING_07 and STRING_25, with key and step taken from SlotStore.
            codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (key + index) - step);
            index++;
        }
        STRING_43 = new String(codePoints, 0, index);
        STRING_44 = CryptoUtils.decodeStringB("",
                (short) (SplitMixGenerator.nextInt() ^ 0xfffff2d2), (short) (SplitMixGenerator.nextInt() ^ 0xffff8217));
        key = (short) (MersenneRandom.nextInt() ^ 0x3819);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            codePoints[index] = codec.decode(key + key + index + codec.offsetOf(codePoint));
            index++;
        }
        STRING_45 = new String(codePoints, 0, index);
        STRING_46 = ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource3.nextInt3() ^ 0x3f9b));
        key = (short) (SlotStore.loadSeed32() ^ 0x6934);
        step = (short) (SlotStore.loadSeed32() ^ 0x5c37);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Same table-and-step form as STRING_11: the entry is XORed with index * step + key,
            // and the result is subtracted.
            codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.table[index % DecodeTable.table.length] ^ index * step + key));
            index++;
        }
        STRING_47 = new String(codePoints, 0, index);
        key = (short) (RuntimeState.initCachedValue() ^ 0xffffd10c);
        step = (short) (RuntimeState.initCachedValue() ^ 0xffff9fa1);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Same form as STRING_12, with both key and step taken from
            // RuntimeState.initCachedValue().
            codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (key + index) + step);
            index++;
        }
        STRING_48 = new String(codePoints, 0, index);
        STRING_49 = BundleParser.decodeText("",
                (short) (SlotStore.loadSeed32() ^ 0x5d80), (short) (SlotStore.loadSeed32() ^ 0x5d6f));
        STRING_50 = HashUtil.decodeString("",
                (short) (SeedGenerator.nextInt() ^ 0x1c44), (short) (SeedGenerator.nextInt() ^ 0x4652));
        STRING_51 = IoUtils.unscrambleText("", (short) (RandomSource2.nextInt2() ^ 0xffffbb0e));
        key = (short) (SeedGenerator.nextInt() ^ 0x3c23);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Same position-XOR addition as STRING_16, with a key from SeedGenerator.
            codePoints[index] = codec.decode((key ^ index) + codec.offsetOf(codePoint));
            index++;
        }
        STRING_52 = new String(codePoints, 0, index);
        STRING_53 = DecodeTable.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffc9de));
        key = (short) (RandomSource.probeIntSize() ^ 0xfffff422);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Twice the key plus the position subtracted, as in STRING_18 and STRING_36.
            codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (key + key + index));
            index++;
        }
        STRING_54 = new String(codePoints, 0, index);
        key = (short) (SplitMixGenerator.nextInt() ^ 0xffffc261);
        step = (short) (SplitMixGenerator.nextInt() ^ 0xffffb7dd);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Same as STRING_37: (index * step) ^ key subtracted.
            codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (index * step ^ key));
            index++;
        }
        STRING_55 = new String(codePoints, 0, index);
        STRING_56 = CryptoUtils.decodeStringA("", (short) (SlotStore.loadSeed32() ^ 0x26dc));
        STRING_57 = ReflectionStrings.decodeXor("", (short) (RandomSource2.nextInt2() ^ 0xffffe458));
        STRING_58 = DocFileUtils.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffffbef5));
        key = (short) (SeedGenerator.nextInt() ^ 0x168c);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Same as STRING_23: key + index added.
            codePoints[index] = codec.decode(key + index + codec.offsetOf(codePoint));
            index++;
        }
        STRING_59 = new String(codePoints, 0, index);
        STRING_60 = BundleParser.decodeChars("",
                (short) (RandomSource3.nextInt3() ^ 0x16ff), (short) (RandomSource3.nextInt3() ^ 0x71a9));
        key = (short) (RandomSource3.nextInt3() ^ 0x7e65);
        step = (short) (RandomSource3.nextInt3() ^ 0x6008);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Same subtract-key-position-and-step form, with RandomSource3 keys.
            codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (key + index) - step);
            index++;
        }
        STRING_61 = new String(codePoints, 0, index);
        STRING_62 = CryptoUtils.decodeStringB("",
                (short) (SeedGenerator.nextInt() ^ 0x4fcf), (short) (SeedGenerator.nextInt() ^ 0x46cc));
        key = (short) (MersenneRandom.nextInt() ^ 0xcbe);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Same as STRING_27: twice the key plus the position added.
            codePoints[index] = codec.decode(key + key + index + codec.offsetOf(codePoint));
            index++;
        }
        STRING_63 = new String(codePoints, 0, index);
        STRING_64 = ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource3.nextInt3() ^ 0x7ab2));
        key = (short) (RuntimeState.initCachedValue() ^ 0xffffe11d);
        step = (short) (RuntimeState.initCachedValue() ^ 0xffffa912);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Same table-and-step form as STRING_11 and STRING_47, with RuntimeState keys.
            codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.table[index % DecodeTable.table.length] ^ index * step + key));
            index++;
        }
        STRING_65 = new String(codePoints, 0, index);
        STRING_66 = ReflectionStrings.decodeShiftSum("", (short) (SlotStore.loadSeed32() ^ 0x740c), (short) (SlotStore.loadSeed32() ^ 0x2ff7));
        key = (short) (SplitMixGenerator.nextInt() ^ 0xffffdbde);
        step = (short) (SplitMixGenerator.nextInt() ^ 0xffffc106);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Same add-key-position, remove-step form as STRING_13.
            codePoints[index] = codec.decode(key + index + codec.offsetOf(codePoint) - step);
            index++;
        }
        STRING_67 = new String(codePoints, 0, index);
        STRING_68 = HashUtil.decodeString("",
                (short) (RandomSource2.nextInt2() ^ 0xffffb034), (short) (RandomSource2.nextInt2() ^ 0xffffa490));
        STRING_69 = IoUtils.unscrambleText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe798));
        STRING_70 = ObfuscatedStrings3.decodeWithMask("", (short) (SlotStore.loadSeed32() ^ 0x442e));
        STRING_71 = DecodeTable.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffff9bc8));
        // Tests only IS_BRITY_MAIL_GOV: 16 for that flag and 3 for every other build, including
        // one with IS_BRITY_MAIL set.
        FLAVOR_INT_1 = AppConfig.IS_BRITY_MAIL_GOV ? 16 : 3;
        // From here, most flavor texts are decoded only in the branch the build flags select. The
        // exceptions are primaryText, alternateText, govText, mailText and the final prefix, which
        // are decoded in every build.
        if (AppConfig.IS_BRITY_MAIL) {
            key = (short) (RandomSource.probeIntSize() ^ 0xffffdfd4);
            codePoints = new int["".length()];
            reader = new CodePointReader("");
            index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                Codec codec = Codec.codecFor(codePoint);
                codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (key + key + index));
                index++;
            }
            flavorText = new String(codePoints, 0, index);
        } else if (AppConfig.IS_BRITY_MAIL_GOV) {
            key = (short) (SlotStore.loadSeed32() ^ 0x6c4b);
            step = (short) (SlotStore.loadSeed32() ^ 0x3408);
            codePoints = new int["".length()];
            reader = new CodePointReader("");
            index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                Codec codec = Codec.codecFor(codePoint);
                codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (index * step ^ key));
                index++;
            }
            flavorText = new String(codePoints, 0, index);
        } else {
            key = (short) (RandomSource2.nextInt2() ^ 0xffffd431);
            codePoints = new int["".length()];
            reader = new CodePointReader("");
            index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                Codec codec = Codec.codecFor(codePoint);
                codePoints[index] = codec.decode(key + key + key + index + codec.offsetOf(codePoint));
                index++;
            }
            flavorText = new String(codePoints, 0, index);
        }
        FLAVOR_STRING_01 = flavorText;
        if (AppConfig.IS_BRITY_MAIL) {
            key = (short) (RuntimeState.initCachedValue() ^ 0xfffffa00);
            codePoints = new int["".length()];
            reader = new CodePointReader("");
            index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                Codec codec = Codec.codecFor(codePoint);
                // Same table-XOR-(key + index) formula as STRING_03, used only in the
                // IS_BRITY_MAIL build.
                codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.table[index % DecodeTable.table.length] ^ key + index));
                index++;
            }
            flavorText = new String(codePoints, 0, index);
        } else if (AppConfig.IS_BRITY_MAIL_GOV) {
            // Only the IS_BRITY_MAIL_GOV build consults IConfigApp here, so
            // IConfigApp.getInstance() must be usable while this class is still being initialized.
            // If both lookups are false, the inline loop decodes the text; otherwise
            // decodeWithIndex supplies it. && stops at the first lookup that returns true, so the
            // second selector runs only when the first returned false.
            if (!(Boolean) checkConfigFlag(637365) && !(Boolean) checkConfigFlag(482854)) {
                key = (short) (RuntimeState.initCachedValue() ^ 0xffffb7e6);
                codePoints = new int["".length()];
                reader = new CodePointReader("");
                index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextChar();
                    Codec codec = Codec.codecFor(codePoint);
                    int offset = codec.offsetOf(codePoint);
                    codePoints[index] = codec.decode((DecodeTable.table[index % DecodeTable.table.length] ^ key + key + index) + offset);
                    index++;
                }
                flavorText = new String(codePoints, 0, index);
            } else {
                flavorText = ObfuscatedStrings3.decodeWithIndex("", (short) (SeedGenerator.nextInt() ^ 0x32e9));
            }
        } else {
            // Default build: (index * step) ^ key is added, as in STRING_24.
            key = (short) (RandomSource2.nextInt2() ^ 0xffffe8ce);
            step = (short) (RandomSource2.nextInt2() ^ 0xffffd6d6);
            codePoints = new int["".length()];
            reader = new CodePointReader("");
            index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                Codec codec = Codec.codecFor(codePoint);
                codePoints[index] = codec.decode((index * step ^ key) + codec.offsetOf(codePoint));
                index++;
            }
            flavorText = new String(codePoints, 0, index);
        }
        FLAVOR_STRING_02 = flavorText;
        if (AppConfig.IS_BRITY_MAIL) {
            key = (short) (RandomSource2.nextInt2() ^ 0xffff96a9);
            step = (short) (RandomSource2.nextInt2() ^ 0xfffffe9a);
            codePoints = new int["".length()];
            reader = new CodePointReader("");
            index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                Codec codec = Codec.codecFor(codePoint);
                codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (key + index) - step);
                index++;
            }
            flavorText = new String(codePoints, 0, index);
        } else if (AppConfig.IS_BRITY_MAIL_GOV) {
            key = (short) (SeedGenerator.nextInt() ^ 0xe7f);
            step = (short) (SeedGenerator.nextInt() ^ 0x478b);
            codePoints = new int["".length()];
            reader = new CodePointReader("");
            index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                Codec codec = Codec.codecFor(codePoint);
                int offset = codec.offsetOf(codePoint);
                // Same table-XOR-(key + key + index * step) addition as STRING_08, used in the
                // IS_BRITY_MAIL_GOV build only.
                codePoints[index] = codec.decode((DecodeTable.table[index % DecodeTable.table.length] ^ key + key + index * step) + offset);
                index++;
            }
            flavorText = new String(codePoints, 0, index);
        } else {
            key = (short) (SlotStore.loadSeed32() ^ 0x1292);
            codePoints = new int["".length()];
            reader = new CodePointReader("");
            index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                Codec codec = Codec.codecFor(codePoint);
                codePoints[index] = codec.decode(key + key + index + codec.offsetOf(codePoint));
                index++;
            }
            flavorText = new String(codePoints, 0, index);
        }
        FLAVOR_STRING_03 = flavorText;
        if (AppConfig.IS_BRITY_MAIL) {
            key = (short) (MersenneRandom.nextInt() ^ 0x1c3f);
            codePoints = new int["".length()];
            reader = new CodePointReader("");
            index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                Codec codec = Codec.codecFor(codePoint);
                codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (key + key + key + index));
                index++;
            }
            flavorText = new String(codePoints, 0, index);
        } else {
            // Nested choice for builds without IS_BRITY_MAIL: the IS_BRITY_MAIL_GOV build gets
            // decodeXorSum, and any other build gets decodeShiftSum.
            flavorText = AppConfig.IS_BRITY_MAIL_GOV
                    ? ReflectionStrings.decodeXorSum("",
                    (short) (RandomSource.probeIntSize() ^ 0xffff9923), (short) (RandomSource.probeIntSize() ^ 0xffffffca))
                    : ReflectionStrings.decodeShiftSum("", (short) (RuntimeState.initCachedValue() ^ 0xffff9984),
                    (short) (RuntimeState.initCachedValue() ^ 0xffffb419));
        }
        FLAVOR_STRING_04 = flavorText;
        // primaryText and alternateText below are decoded in every build. The IS_BRITY_MAIL_GOV
        // branches of both FLAVOR_STRING_05 and FLAVOR_STRING_06 choose between them.
        boolean isBrityMail = AppConfig.IS_BRITY_MAIL;
        key = (short) (RandomSource3.nextInt3() ^ 0x25ee);
        step = (short) (RandomSource3.nextInt3() ^ 0x1002);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            codePoints[index] = codec.decode(key + index + codec.offsetOf(codePoint) - step);
            index++;
        }
        // Adds key + index and removes step, as in STRING_13.
        String primaryText = new String(codePoints, 0, index);
        key = (short) (RuntimeState.initCachedValue() ^ 0xffffebcb);
        step = (short) (RuntimeState.initCachedValue() ^ 0xffff9c76);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            codePoints[index] = codec.decode(key + index + codec.offsetOf(codePoint) + step);
            index++;
        }
        // Adds key, step and the position, as in STRING_32.
        String alternateText = new String(codePoints, 0, index);
        if (isBrityMail) {
            key = (short) (RuntimeState.initCachedValue() ^ 0xffff8de6);
            codePoints = new int["".length()];
            reader = new CodePointReader("");
            index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                Codec codec = Codec.codecFor(codePoint);
                codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (key ^ index));
                index++;
            }
            flavorText = new String(codePoints, 0, index);
        } else {
            // Read as GOV ? (both lookups false ? primaryText : alternateText) :
            // decodeWithMask(...). In the IS_BRITY_MAIL_GOV build, a true result from either
            // lookup therefore selects alternateText.
            flavorText = AppConfig.IS_BRITY_MAIL_GOV
                    ? !((Boolean) checkConfigFlag(637365)).booleanValue() && !((Boolean) checkConfigFlag(482854)).booleanValue() ? primaryText : alternateText
                    : ObfuscatedStrings3.decodeWithMask("", (short) (SeedGenerator.nextInt() ^ 0x1022));
        }
        FLAVOR_STRING_05 = flavorText;
        if (AppConfig.IS_BRITY_MAIL) {
            key = (short) (RandomSource2.nextInt2() ^ 0xffff98f4);
            codePoints = new int["".length()];
            reader = new CodePointReader("");
            index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                Codec codec = Codec.codecFor(codePoint);
                codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (key + index));
                index++;
            }
            // primaryText can be reassigned here because FLAVOR_STRING_05 has already taken its
            // value.
            primaryText = new String(codePoints, 0, index);
        } else if (AppConfig.IS_BRITY_MAIL_GOV) {
            // In the IS_BRITY_MAIL_GOV build, primaryText keeps its decoded text unless a lookup
            // is true, in which case it becomes alternateText. This is the same rule as for
            // FLAVOR_STRING_05, so the two fields end up equal in that build, provided the lookups
            // answer the same way both times.
            if ((Boolean) checkConfigFlag(637365) || (Boolean) checkConfigFlag(482854)) {
                primaryText = alternateText;
            }
        } else {
            key = (short) (SeedGenerator.nextInt() ^ 0x6634);
            codePoints = new int["".length()];
            reader = new CodePointReader("");
            index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                Codec codec = Codec.codecFor(codePoint);
                codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (key + key + index));
                index++;
            }
            primaryText = new String(codePoints, 0, index);
        }
        FLAVOR_STRING_06 = primaryText;
        // govText and mailText are decoded in every build because both FLAVOR_STRING_07 and
        // FLAVOR_STRING_08 draw on them.
        boolean isBrityMailForSuffix = AppConfig.IS_BRITY_MAIL;
        String govText = SystemCheckUtils.decodeString("",
                (short) (SlotStore.loadSeed32() ^ 0x7e72), (short) (SlotStore.loadSeed32() ^ 0x7e58));
        String mailText = CryptoUtils.decodeStringA("", (short) (RuntimeState.initCachedValue() ^ 0xffff94e1));
        if (isBrityMailForSuffix) {
            flavorText = mailText;
        } else if (AppConfig.IS_BRITY_MAIL_GOV) {
            flavorText = govText;
        } else {
            key = (short) (SeedGenerator.nextInt() ^ 0x6d1f);
            codePoints = new int["".length()];
            reader = new CodePointReader("");
            index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                Codec codec = Codec.codecFor(codePoint);
                // Default build only: the table entry XORed with key + index is subtracted, as in
                // STRING_03.
                codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.table[index % DecodeTable.table.length] ^ key + index));
                index++;
            }
            flavorText = new String(codePoints, 0, index);
        }
        FLAVOR_STRING_07 = flavorText;
        // The mail test comes first, so a build with both flags set gets 10, not 24.
        FLAVOR_INT_2 = AppConfig.IS_BRITY_MAIL ? 10 : AppConfig.IS_BRITY_MAIL_GOV ? 24 : 15;
        // A two-way choice: any build without IS_BRITY_MAIL, including one with neither flag, gets
        // govText.
        FLAVOR_STRING_08 = AppConfig.IS_BRITY_MAIL ? mailText : govText;
        if (AppConfig.IS_BRITY_MAIL) {
            key = (short) (RandomSource.probeIntSize() ^ 0xffffbc25);
            codePoints = new int["".length()];
            reader = new CodePointReader("");
            index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                Codec codec = Codec.codecFor(codePoint);
                int offset = codec.offsetOf(codePoint);
                codePoints[index] = codec.decode((DecodeTable.table[index % DecodeTable.table.length] ^ key + key + index) + offset);
                index++;
            }
            flavorText = new String(codePoints, 0, index);
        } else {
            // Every build without IS_BRITY_MAIL, whether or not IS_BRITY_MAIL_GOV is set, gets the
            // decodeWithIndex text.
            flavorText = ObfuscatedStrings3.decodeWithIndex("", (short) (SlotStore.loadSeed32() ^ 0x5b24));
        }
        FLAVOR_STRING_09 = flavorText;
        // A two-way choice on IS_BRITY_MAIL. Builds with neither flag share the BufferAndMathUtils
        // text with the IS_BRITY_MAIL_GOV build.
        FLAVOR_STRING_10 = AppConfig.IS_BRITY_MAIL
                ? BundleParser.decodeChars("",
                (short) (SlotStore.loadSeed32() ^ 0x19a9), (short) (SlotStore.loadSeed32() ^ 0x6336))
                : BufferAndMathUtils.transformText("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff93d),
                (short) (SplitMixGenerator.nextInt() ^ 0xfffff4be));
        // A two-way choice on IS_BRITY_MAIL: decodeStringB for that build and decodeLabel for all
        // others.
        FLAVOR_STRING_11 = AppConfig.IS_BRITY_MAIL
                ? CryptoUtils.decodeStringB("", (short) (SeedGenerator.nextInt() ^ 0x3859),
                (short) (SeedGenerator.nextInt() ^ 0x1e82))
                : DocFileUtils.decodeLabel("", (short) (RandomSource.probeIntSize() ^ 0xffffbec3));
        if (AppConfig.IS_BRITY_MAIL) {
            key = (short) (SeedGenerator.nextInt() ^ 0x5c12);
            codePoints = new int["".length()];
            reader = new CodePointReader("");
            index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                Codec codec = Codec.codecFor(codePoint);
                codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (key + key + key + index));
                index++;
            }
            flavorText = new String(codePoints, 0, index);
        } else {
            // Builds without IS_BRITY_MAIL use the table-and-step form of STRING_11.
            key = (short) (RandomSource3.nextInt3() ^ 0x4ece);
            step = (short) (RandomSource3.nextInt3() ^ 0xe7c);
            codePoints = new int["".length()];
            reader = new CodePointReader("");
            index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                Codec codec = Codec.codecFor(codePoint);
                codePoints[index] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.table[index % DecodeTable.table.length] ^ index * step + key));
                index++;
            }
            flavorText = new String(codePoints, 0, index);
        }
        FLAVOR_STRING_12 = flavorText;
        // A two-way choice on IS_BRITY_MAIL: decodeShiftSum for that build and
        // BundleParser.decodeText for all others.
        FLAVOR_STRING_13 = AppConfig.IS_BRITY_MAIL
                ? ReflectionStrings.decodeShiftSum("",
                (short) (RuntimeState.initCachedValue() ^ 0xffff8fe3), (short) (RuntimeState.initCachedValue() ^ 0xffff85e2))
                : BundleParser.decodeText("",
                (short) (RandomSource3.nextInt3() ^ 0x3e8a), (short) (RandomSource3.nextInt3() ^ 0x7266));
        // The prefix is decoded in every build and placed in front of FLAVOR_STRING_08.
        key = (short) (SlotStore.loadSeed32() ^ 0x23e1);
        step = (short) (SlotStore.loadSeed32() ^ 0x7fcc);
        codePoints = new int["".length()];
        reader = new CodePointReader("");
        index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            codePoints[index] = codec.decode(key + index + codec.offsetOf(codePoint) + step);
            index++;
        }
        String prefix = new String(codePoints, 0, index);
        // Must come after FLAVOR_STRING_08 is assigned, because reading that blank final earlier
        // in this block would not compile. The result is the prefix followed by the chosen text,
        // so "ab" and "cd" would give "abcd".
        FLAVOR_STRING_14 = new StringBuilder(prefix).append(FLAVOR_STRING_08).toString();
    }
}
