/*
 * Holds a flat set of int constants and ten String constants that are computed once, when the
 * class is initialised. Each string gets its own block in the static initializer. The block builds
 * a 16-bit key by XORing values from the Source providers and DispatchKey with fixed literals. It
 * then either passes the encoded text and key to a decoder class or shifts each character itself
 * through CharCursor and CharMapper. The blocks run in source order, and each string field is
 * assigned exactly once there, as Java requires for a static final field without an initializer.
 */
package app.ui;

/**
 * Constants holder class
 */
public class ConstantsHolder6 {

    /**
     * These are literal compile-time constants, so javac copies their values into any class that
     * reads them. After changing one, every class that uses it must be recompiled to pick up the
     * new value.
     */
    public static final int CONST_1003 = 1003;
    public static final int CONST_6000 = 6000;
    public static final int CONST_3012 = 3012;
    public static final int CONST_3110 = 3110;
    public static final int CONST_3057 = 3057;
    public static final int CONST_3094 = 3094;
    public static final int CONST_1006 = 1006;
    public static final int CONST_6003 = 6003;
    public static final int CONST_3054 = 3054;
    public static final int CONST_3013 = 3013;
    public static final int CONST_9000 = 9000;
    public static final int CONST_1001 = 1001;
    public static final int CONST_NEG_4 = -4;
    public static final int CONST_3036 = 3036;
    public static final int CONST_3010 = 3010;
    public static final int CONST_2040 = 2040;
    public static final int CONST_1007 = 1007;
    public static final int CONST_6006 = 6006;
    public static final int CONST_3067 = 3067;
    public static final int CONST_3014 = 3014;
    public static final int CONST_2022 = 2022;
    public static final int CONST_1002 = 1002;
    public static final int CONST_NEG_924 = -924;
    public static final int CONST_4000 = 4000;
    public static final int CONST_3039 = 3039;
    public static final int CONST_2006 = 2006;
    public static final int CONST_3011 = 3011;
    public static final int CONST_NEG_8 = -8;
    public static final int CONST_3029 = 3029;
    public static final int CONST_2004 = 2004;
    public static final int CONST_3050 = 3050;
    public static final int CONST_6005 = 6005;
    public static final int CONST_3056 = 3056;
    public static final int CONST_NEG_2 = -2;
    public static final int CONST_1013 = 1013;
    public static final int CONST_3019 = 3019;
    public static final int CONST_2041 = 2041;
    public static final int CONST_1009 = 1009;
    public static final int CONST_NEG_912 = -912;
    public static final int CONST_6009 = 6009;
    public static final int CONST_3093 = 3093;
    public static final int CONST_2012 = 2012;
    public static final int CONST_3015 = 3015;
    public static final int CONST_3112 = 3112;
    public static final int CONST_3004 = 3004;
    public static final int CONST_3202 = 3202;
    public static final int CONST_1 = 1;
    public static final int CONST_NEG_881 = -881;
    public static final int CONST_9009 = 9009;
    public static final int CONST_3207 = 3207;
    public static final int CONST_3007 = 3007;
    public static final int CONST_3001 = 3001;
    public static final int CONST_2001 = 2001;
    public static final int CONST_8000 = 8000;
    public static final int CONST_3114 = 3114;
    public static final int CONST_2016 = 2016;
    public static final int CONST_3022 = 3022;
    public static final int CONST_2023 = 2023;
    public static final int CONST_5000 = 5000;
    public static final int CONST_3044 = 3044;
    public static final int CONST_1012 = 1012;
    public static final int CONST_NEG_908 = -908;
    public static final int CONST_6012 = 6012;
    public static final int CONST_3099 = 3099;
    public static final int CONST_2014 = 2014;
    public static final int CONST_3017 = 3017;
    public static final int CONST_2020 = 2020;
    public static final int CONST_NEG_5 = -5;
    public static final int CONST_3400 = 3400;
    public static final int CONST_3033 = 3033;
    public static final int CONST_2038 = 2038;
    public static final int CONST_NEG_922 = -922;
    public static final int CONST_6004 = 6004;
    public static final int CONST_3055 = 3055;
    public static final int CONST_2010 = 2010;
    public static final int CONST_NEG_882 = -882;
    public static final int CONST_2000 = 2000;
    public static final int CONST_6013 = 6013;
    public static final int CONST_3021 = 3021;
    public static final int CONST_3111 = 3111;
    public static final int CONST_NEG_6 = -6;
    public static final int CONST_3032 = 3032;
    public static final int CONST_3031 = 3031;
    public static final int CONST_2003 = 2003;
    public static final int CONST_9003 = 9003;
    public static final int CONST_3205 = 3205;
    public static final int CONST_3027 = 3027;
    public static final int CONST_7000 = 7000;
    public static final int CONST_1008 = 1008;
    public static final int CONST_3085 = 3085;
    /**
     * CONST_3014_ALT has the same value as CONST_3014, so the two compare equal. A single switch
     * cannot use both as case labels, because that would be a duplicate label.
     */
    public static final int CONST_3014_ALT = 3014;
    public static final int CONST_3002 = 3002;
    public static final int CONST_2002 = 2002;
    public static final int CONST_9001 = 9001;
    public static final int CONST_3200 = 3200;
    public static final int CONST_3024 = 3024;
    public static final int CONST_2019 = 2019;
    public static final int CONST_1000 = 1000;
    public static final int CONST_NEG_925 = -925;
    public static final int CONST_3300 = 3300;
    public static final int CONST_3030 = 3030;
    public static final int CONST_2005 = 2005;
    public static final int CONST_3009 = 3009;
    public static final int CONST_NEG_1 = -1;
    public static final int CONST_3051 = 3051;
    public static final int CONST_2007 = 2007;
    public static final int CONST_3059 = 3059;
    public static final int CONST_6008 = 6008;
    public static final int CONST_3092 = 3092;
    /**
     * CONST_0 and CONST_0_ALT are both zero and follow the same rule as the other _ALT pairs.
     */
    public static final int CONST_0 = 0;
    public static final int CONST_1010 = 1010;
    public static final int CONST_3015_ALT = 3015;
    public static final int CONST_2024 = 2024;
    public static final int CONST_1004 = 1004;
    public static final int CONST_NEG_923 = -923;
    public static final int CONST_6001 = 6001;
    public static final int CONST_3052 = 3052;
    public static final int CONST_2008 = 2008;
    public static final int CONST_3012_ALT = 3012;
    public static final int CONST_NEG_401 = -401;
    public static final int CONST_3028 = 3028;
    public static final int CONST_NEG_3 = -3;
    public static final int CONST_3003 = 3003;
    public static final int CONST_3201 = 3201;
    public static final int CONST_900 = 900;
    public static final int CONST_NEG_7 = -7;
    public static final int CONST_NEG_927 = -927;
    public static final int CONST_3210 = 3210;
    public static final int CONST_3008 = 3008;
    public static final int CONST_2036 = 2036;
    public static final int CONST_1005 = 1005;
    public static final int CONST_6002 = 6002;
    public static final int CONST_3053 = 3053;
    public static final int CONST_2009 = 2009;
    public static final int CONST_3013_ALT = 3013;
    public static final int CONST_3005 = 3005;
    public static final int CONST_9002 = 9002;
    public static final int CONST_3204 = 3204;
    public static final int CONST_1011 = 1011;
    public static final int CONST_0_ALT = 0;
    public static final int CONST_NEG_909 = -909;
    public static final int CONST_6010 = 6010;
    public static final int CONST_3095 = 3095;
    public static final int CONST_2013 = 2013;
    public static final int CONST_3016 = 3016;
    public static final int CONST_3000 = 3000;
    public static final int CONST_6011 = 6011;
    public static final int CONST_3098 = 3098;
    public static final int CONST_3006 = 3006;
    public static final int CONST_NEG_901 = -901;
    public static final int CONST_9004 = 9004;
    public static final int CONST_3206 = 3206;
    public static final int CONST_2018 = 2018;

    /**
     * This blank final is assigned in the static block below, which must set it exactly once
     * before class initialisation completes.
     */
    public static final String STRING_1;

    public static final String STRING_2;

    public static final String STRING_3;

    public static final String STRING_4;

    public static final String STRING_5;

    public static final String STRING_6;

    public static final String STRING_7;

    public static final String STRING_8;

    public static final String STRING_9;

    public static final String STRING_10;

    // Decodes the string constants when the class is loaded.
    static {
        {
            // The provider value is XORed with a literal pair and then with DispatchKey. The short
            // cast keeps only the low 16 bits for StringDecoder.
            int key = CipherSeed.get() ^ (0x43f327a5 ^ 0x52be9e13);
            int dispatchKey = DispatchKey.get();
            STRING_1 = StringDecoder.decode("", (short) (dispatchKey ^ key));
        }

        {
            // Here the literal part of the key is fixed and SaltSource supplies the part that
            // varies. XOR is commutative, so the order of the operands does not change the key.
            int key = (0x1258ce12 ^ 0x1e8d2390) ^ 0xcd5857d;
            int salt = SaltSource.get();
            STRING_2 = TextCipher.decode("", (short) (key ^ salt));
        }

        // This uses the same key shape in one expression: MaskSource XOR a literal pair, narrowed
        // to short for CharShifter.
        STRING_3 = CharShifter.decode("", (short) (MaskSource.get() ^ (0x3a106714 ^ 0x3a1040dd)));

        {
            // The key mixes ShiftSource and MaskSource. Each character is then moved down by twice
            // the key plus its index.
            int shift = ShiftSource.get() ^ 0xb4a7f9d0;
            int mask = MaskSource.get();
            short key = (short) (mask ^ shift);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                // CharMapper.forChar picks a mapper for this character, and toCode and fromCode
                // convert to and from the number that the shift is applied to.
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                // Example with key 5: the entry at index 2 with code 40 becomes 40 - (5 + 5 + 2) =
                // 28. The key is a short but the sum is computed in int, so a negative key
                // reverses the direction of the shift.
                codes[length] = mapper.fromCode(mapper.toCode(ch) - (key + key + length));
                length++;
            }
            // length counts only the entries actually written, so the String is built from those
            // and ignores any unused tail of the array.
            STRING_4 = new String(codes, 0, length);
        }

        {
            // This block uses two keys. key comes from ShiftSource and DispatchKey, stepKey comes
            // from DispatchKey and a literal, and each is narrowed to short.
            int shift = ShiftSource.get() ^ (0x3ae67ab7 ^ 0x71be2d20);
            int step = (0x189c0139 ^ 0x6773a319) ^ 0x801018f2;
            short key = (short) (shift ^ DispatchKey.get());
            short stepKey = (short) (DispatchKey.get() ^ step);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                // Multiplication binds tighter than XOR, so the amount is (length * stepKey) ^
                // key. With stepKey 3 and key 6, index 2 gives 6 ^ 6 = 0, leaving the code
                // unchanged, while index 1 gives 3 ^ 6 = 5.
                codes[length] = mapper.fromCode(mapper.toCode(ch) - (length * stepKey ^ key));
                length++;
            }
            STRING_5 = new String(codes, 0, length);
        }

        {
            // Only PivotSource varies this key. Each code is raised by three times the key plus
            // its index.
            short key = (short) (PivotSource.get() ^ (0x7faeb127 ^ 0x805111f8));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                // Example with key 2: the entry at index 4 with code 50 becomes 2 + 2 + 2 + 4 + 50
                // = 60.
                codes[length] = mapper.fromCode(key + key + key + length + code);
                length++;
            }
            STRING_6 = new String(codes, 0, length);
        }

        {
            // This follows the same pattern as the STRING_2 block, with StringUnmasker as the
            // decoder.
            int key = (0x5d690dc3 ^ 0xc53ad68) ^ 0xaec520d0;
            int dispatchKey = DispatchKey.get();
            STRING_7 = StringUnmasker.decode("", (short) (dispatchKey ^ key));
        }

        {
            // The key comes from OffsetSource and DispatchKey. The amount added to each character
            // also depends on the CharShifter.KEYS table.
            int offset = OffsetSource.get() ^ (0x39372c14 ^ 0x185fe312);
            short key = (short) (DispatchKey.get() ^ offset);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                codes[length] = mapper.fromCode(
                        (CharShifter.KEYS[length % CharShifter.KEYS.length] ^ (key + key + length)) + code);
                length++;
            }
            STRING_8 = new String(codes, 0, length);
        }

        {
            // This is the simplest shift: each code plus the key plus its index.
            short key = (short) (OffsetSource.get() ^ (0x7db45f99 ^ 0x7db463c7));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                // Example with key 1: code 70 becomes 71 at index 0 and 74 at index 3.
                codes[length] = mapper.fromCode(key + length + code);
                length++;
            }
            STRING_9 = new String(codes, 0, length);
        }

        {
            // Two keys come from OffsetSource, each XORed with its own literal. They are paired
            // crosswise with two separate SaltSource reads, and PairKeyDecoder receives both as
            // shorts.
            int first = OffsetSource.get() ^ 0xde973009;
            int second = OffsetSource.get() ^ 0xde9720bb;
            int salt1 = SaltSource.get();
            int salt2 = SaltSource.get();
            STRING_10 = PairKeyDecoder.decode("", (short) (salt1 ^ first), (short) (second ^ salt2));
        }
    }

}
