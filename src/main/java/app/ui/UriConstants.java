/*
 * Builds string constants, integer codes and two Uri values once, when the class is first loaded.
 * Two static blocks run in source order: the first fills STR_A through STR_U and BASE_URI, the
 * second PRIMARY_TEXT, SECONDARY_TEXT and URI. Each string is either rebuilt in place from a
 * literal by a per-position arithmetic shift applied through Codec or CharMapper, or handed to a
 * helper decoder with short keys derived from seed helpers. The CODE values are plain compile-time
 * constants.
 */
package app.ui;

import android.net.Uri;

public final class UriConstants {
    public static final String STR_A;
    public static final String STR_B;
    public static final String STR_C;
    public static final String STR_D;
    public static final String STR_E;
    public static final String STR_F;
    public static final String STR_G;
    public static final String STR_H;
    public static final String STR_I;
    public static final String STR_J;
    public static final String STR_K;
    public static final String STR_L;
    public static final String STR_M;
    public static final String STR_N;
    public static final String STR_O;
    public static final String STR_P;
    public static final String STR_Q;
    public static final String STR_R;
    public static final String STR_S;
    public static final String STR_T;
    public static final String STR_U;
    /**
     * The CODE values are not unique: CODE_D and CODE_G are both 2, CODE_B and CODE_I are both 1,
     * and CODE_L is -1, so one switch cannot use both members of a pair as separate case labels.
     */
    public static final int CODE_A = 4;
    public static final int CODE_M = 7;
    public static final int CODE_D = 2;
    public static final int CODE_K = 8;
    public static final int CODE_C = 3;
    public static final int CODE_Q = 14;
    public static final int CODE_O = 10;
    public static final int CODE_B = 1;
    public static final int CODE_E = 13;
    public static final int CODE_H = 0;
    public static final int CODE_L = -1;
    public static final int CODE_N = 9;
    public static final int CODE_G = 2;
    public static final int CODE_R = 11;
    public static final int CODE_P = 5;
    public static final int CODE_I = 1;
    public static final int CODE_J = 6;
    public static final int CODE_F = 12;
    public static final Uri BASE_URI;

    // Each string constant is decoded from its packed form when the class loads
    static {
        // Each key is a seed value XORed with a fixed mask and cast to short, keeping only the low
        // 16 bits; in the arithmetic below it widens back to int with its sign, so low bits of
        // 0x8000 act as -32768.
        short key = (short)(SlotStore.loadSeed32()^0x143c);
        short step = (short)(SlotStore.loadSeed32()^0x1e61);
        // The output array is sized by the literal's char length and the String takes only the
        // first cur entries, so the loop may produce fewer values than that length without stray
        // zeros in the result.
        int[] chars = new int["".length()];
        CharStream cs = new CharStream("");
        int cur = 0;
        while (cs.hasNext()) {
            final int c = cs.nextChar();
            final Codec cdc = Codec.codecFor(c);
            // The shift is subtracted from each codec offset; at position 3 it is key + 3 + step,
            // so it grows by one per character.
            chars[cur] = cdc.decode(cdc.offsetOf(c) - (key + cur) - step);
            ++cur;
        }
        STR_A = new String(chars, 0, cur);
        short key1 = (short)(RandomSource.probeIntSize()^0xffffdd84);
        short step1 = (short)(RandomSource.probeIntSize()^0xffffba47);
        int[] chars1 = new int["".length()];
        CharStream cs1 = new CharStream("");
        int cur1 = 0;
        while (cs1.hasNext()) {
            final int c1 = cs1.nextChar();
            final Codec cdc1 = Codec.codecFor(c1);
            int offset1 = cdc1.offsetOf(c1);
            // Because + binds tighter than ^, the table entry is XORed with 2*key1 + cur1*step1
            // and that mask is added; cur1 % table.length starts over from entry 0 once the
            // position passes the table's end.
            chars1[cur1] = cdc1.decode((DecodeTable.table[cur1 % DecodeTable.table.length] ^ key1 + key1 + cur1 * step1) + offset1);
            ++cur1;
        }
        STR_B = new String(chars1, 0, cur1);
        // STR_C and STR_D come wholly from helper decoders, each given one short key; only the
        // masks and the seed helpers differ between such calls.
        STR_C = DocFileUtils.decodeLabel("", (short)(RandomSource2.nextInt2()^0xffffbbd8));
        STR_D = ObfuscatedStrings3.decodeWithOffset("", (short)(SlotStore.loadSeed32()^0x2bb1));
        short key2 = (short)(RandomSource.probeIntSize()^0xffffbeba);
        short step2 = (short)(RandomSource.probeIntSize()^0xffffddc2);
        int[] chars2 = new int["".length()];
        CharStream cs2 = new CharStream("");
        int cur2 = 0;
        while (cs2.hasNext()) {
            final int c2 = cs2.nextChar();
            final Codec cdc2 = Codec.codecFor(c2);
            // Here the mask is the table entry XOR (cur2*step2 + key2), and it is subtracted, the
            // reverse direction of the STR_B loop.
            chars2[cur2] = cdc2.decode(cdc2.offsetOf(c2) - (DecodeTable.table[cur2 % DecodeTable.table.length] ^ cur2 * step2 + key2));
            ++cur2;
        }
        STR_E = new String(chars2, 0, cur2);
        // Both shorts come from RuntimeState.initCachedValue(), the same call that sets the
        // op-code modulus in the listener classes.
        STR_F = ReflectionStrings.decodeShiftSum("", (short)(RuntimeState.initCachedValue()^0xffffb6c8), (short)(RuntimeState.initCachedValue()^0xffffd275));
        short key3 = (short)(SeedGenerator.nextInt()^0x3c6e);
        short step3 = (short)(SeedGenerator.nextInt()^0x178d);
        int[] chars3 = new int["".length()];
        CharStream cs3 = new CharStream("");
        int cur3 = 0;
        while (cs3.hasNext()) {
            final int c3 = cs3.nextChar();
            final Codec cdc3 = Codec.codecFor(c3);
            // STR_G adds key and position to the offset and subtracts step, so at position 0 the
            // net shift is key3 - step3.
            chars3[cur3] = cdc3.decode(key3 + cur3 + cdc3.offsetOf(c3) - step3);
            ++cur3;
        }
        STR_G = new String(chars3, 0, cur3);
        STR_H = HashUtil.decodeString("", (short)(SlotStore.loadSeed32()^0xf42), (short)(SlotStore.loadSeed32()^0x3e52));
        short key4 = (short)(SplitMixGenerator.nextInt()^0xffffb462);
        int[] chars4 = new int["".length()];
        CharStream cs4 = new CharStream("");
        int cur4 = 0;
        while (cs4.hasNext()) {
            final int c4 = cs4.nextChar();
            final Codec cdc4 = Codec.codecFor(c4);
            // The single-key loops differ only in their shift: key4 ^ cur4 for STR_I, key5 + cur5
            // for STR_K, and (cur6 * step6) ^ key6 for STR_M, since * binds tighter than ^.
            chars4[cur4] = cdc4.decode(cdc4.offsetOf(c4) - (key4 ^ cur4));
            ++cur4;
        }
        STR_I = new String(chars4, 0, cur4);
        STR_J = ObfuscatedStrings3.decodeWithMask("", (short)(RandomSource3.nextInt3()^0x462b));
        short key5 = (short)(MersenneRandom.nextInt()^0xc68);
        int[] chars5 = new int["".length()];
        CharStream cs5 = new CharStream("");
        int cur5 = 0;
        while (cs5.hasNext()) {
            final int c5 = cs5.nextChar();
            final Codec cdc5 = Codec.codecFor(c5);
            chars5[cur5] = cdc5.decode(cdc5.offsetOf(c5) - (key5 + cur5));
            ++cur5;
        }
        STR_K = new String(chars5, 0, cur5);
        STR_L = ObfuscatedStrings3.decodeWithAdjust("", (short)(RuntimeState.initCachedValue()^0xffffef6b));
        short key6 = (short)(SlotStore.loadSeed32()^0x1499);
        short step6 = (short)(SlotStore.loadSeed32()^0x2c0c);
        int[] chars6 = new int["".length()];
        CharStream cs6 = new CharStream("");
        int cur6 = 0;
        while (cs6.hasNext()) {
            final int c6 = cs6.nextChar();
            final Codec cdc6 = Codec.codecFor(c6);
            chars6[cur6] = cdc6.decode(cdc6.offsetOf(c6) - (cur6 * step6 ^ key6));
            ++cur6;
        }
        STR_M = new String(chars6, 0, cur6);
        STR_N = CryptoUtils.decodeStringA("", (short)(RandomSource.probeIntSize()^0xffff8186));
        short key7 = (short)(RandomSource.probeIntSize()^0xffff9c73);
        int[] chars7 = new int["".length()];
        CharStream cs7 = new CharStream("");
        int cur7 = 0;
        while (cs7.hasNext()) {
            final int c7 = cs7.nextChar();
            final Codec cdc7 = Codec.codecFor(c7);
            // STR_O subtracts the table entry XOR (key7 + cur7), while STR_P in the next loop XORs
            // the entry with 2*key8 + cur8 and adds the result.
            chars7[cur7] = cdc7.decode(cdc7.offsetOf(c7) - (DecodeTable.table[cur7 % DecodeTable.table.length] ^ key7 + cur7));
            ++cur7;
        }
        STR_O = new String(chars7, 0, cur7);
        short key8 = (short)(MersenneRandom.nextInt()^0x6735);
        int[] chars8 = new int["".length()];
        CharStream cs8 = new CharStream("");
        int cur8 = 0;
        while (cs8.hasNext()) {
            final int c8 = cs8.nextChar();
            final Codec cdc8 = Codec.codecFor(c8);
            int offset8 = cdc8.offsetOf(c8);
            chars8[cur8] = cdc8.decode((DecodeTable.table[cur8 % DecodeTable.table.length] ^ key8 + key8 + cur8) + offset8);
            ++cur8;
        }
        STR_P = new String(chars8, 0, cur8);
        STR_Q = ObfuscatedStrings3.decodeWithIndex("", (short)(SplitMixGenerator.nextInt()^0xffff9b56));
        short key9 = (short)(SeedGenerator.nextInt()^0x331d);
        short step9 = (short)(SeedGenerator.nextInt()^0x2658);
        int[] chars9 = new int["".length()];
        CharStream cs9 = new CharStream("");
        int cur9 = 0;
        while (cs9.hasNext()) {
            final int c9 = cs9.nextChar();
            final Codec cdc9 = Codec.codecFor(c9);
            // STR_R adds (cur9*step9) ^ key9; STR_S repeats the STR_A formula with its own key and
            // step.
            chars9[cur9] = cdc9.decode((cur9 * step9 ^ key9) + cdc9.offsetOf(c9));
            ++cur9;
        }
        STR_R = new String(chars9, 0, cur9);
        short key10 = (short)(SlotStore.loadSeed32()^0x2259);
        short step10 = (short)(SlotStore.loadSeed32()^0x502e);
        int[] chars10 = new int["".length()];
        CharStream cs10 = new CharStream("");
        int cur10 = 0;
        while (cs10.hasNext()) {
            final int c10 = cs10.nextChar();
            final Codec cdc10 = Codec.codecFor(c10);
            chars10[cur10] = cdc10.decode(cdc10.offsetOf(c10) - (key10 + cur10) - step10);
            ++cur10;
        }
        STR_S = new String(chars10, 0, cur10);
        STR_T = CryptoUtils.decodeStringB("", (short)(SlotStore.loadSeed32()^0x6a2b), (short)(SlotStore.loadSeed32()^0x2400));
        short key11 = (short)(RandomSource3.nextInt3()^0x2740);
        int[] chars11 = new int["".length()];
        CharStream cs11 = new CharStream("");
        int cur11 = 0;
        while (cs11.hasNext()) {
            final int c11 = cs11.nextChar();
            final Codec cdc11 = Codec.codecFor(c11);
            // STR_U adds twice key11 plus the position, so each step along the string raises the
            // shift by exactly one.
            chars11[cur11] = cdc11.decode(key11 + key11 + cur11 + cdc11.offsetOf(c11));
            ++cur11;
        }
        STR_U = new String(chars11, 0, cur11);
        // BASE_URI is parsed only after every string above is set; Uri.parse does not validate, so
        // a malformed decoded value still yields a Uri object.
        BASE_URI = Uri.parse(ObfuscatedStrings3.decodeWithOffset("", (short)(SplitMixGenerator.nextInt()^0xffffdad3)));
    }

	/**
	 * These three final fields are left unset at declaration and assigned by the second static
	 * block, which runs after the first.
	 */
	public static final String PRIMARY_TEXT;

	public static final String SECONDARY_TEXT;

	public static final Uri URI;

	// Each value is decoded code point by code point from an encoded literal.
	static {
		// PRIMARY_TEXT uses CharMapper instead of Codec: (key ^ length) is added to toValue and
		// fromValue maps back, so at position 0 the shift equals key itself.
		short key = (short) (BaseKey.value() ^ 0x3c34);
		int[] codes = new int[""
				.length()];
		CodePointReader reader = new CodePointReader("");
		int length = 0;
		while (reader.hasNext()) {
			int codePoint = reader.next();
			CharMapper mapper = CharMapper.of(codePoint);
			codes[length] = mapper.fromValue((key ^ length) + mapper.toValue(codePoint));
			length++;
		}
		PRIMARY_TEXT = new String(codes, 0, length);

		// SECONDARY_TEXT subtracts secondKey plus position, and URI's text subtracts twice
		// thirdKey plus position before Uri.parse; both keys come from separate ShiftKey.value()
		// calls with different masks.
		short secondKey = (short) (ShiftKey.value() ^ 0x1210);
		int[] secondCodes = new int[""
				.length()];
		CodePointReader secondReader = new CodePointReader("");
		int secondLength = 0;
		while (secondReader.hasNext()) {
			int codePoint = secondReader.next();
			CharMapper mapper = CharMapper.of(codePoint);
			secondCodes[secondLength] = mapper.fromValue(mapper.toValue(codePoint) - (secondKey + secondLength));
			secondLength++;
		}
		SECONDARY_TEXT = new String(secondCodes, 0, secondLength);

		short thirdKey = (short) (ShiftKey.value() ^ 0x4d30);
		int[] thirdCodes = new int[""
				.length()];
		CodePointReader thirdReader = new CodePointReader("");
		int thirdLength = 0;
		while (thirdReader.hasNext()) {
			int codePoint = thirdReader.next();
			CharMapper mapper = CharMapper.of(codePoint);
			thirdCodes[thirdLength] = mapper.fromValue(mapper.toValue(codePoint) - (thirdKey + thirdKey + thirdLength));
			thirdLength++;
		}
		URI = Uri.parse(new String(thirdCodes, 0, thirdLength));
	}
}
