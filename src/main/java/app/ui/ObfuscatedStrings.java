/*
 * Builds twenty-six static strings once, when the class is initialized. Each block first derives
 * one or two short keys from constants XORed with values from several key sources. Some blocks
 * decode in place: each character from a CharStream goes through its Codec, and its offset is
 * combined with a key mixed from the shorts, the position i and sometimes a cycling DecodeTable
 * entry. The other blocks pass the shorts to an outside decoder. The blocks run top to bottom, and
 * an exception in any one fails initialization of the whole class; the static helpers below return
 * their text unchanged.
 */
package app.ui;

/**
 * String constants that are decoded once, when the class is loaded.
 */
public class ObfuscatedStrings {
	static {
		int k1 = SlotStore.loadSeed32();
		int k2 = 0x67DB6D4D ^ 0x5D0ED833;
		// (a|b)&(~a|~b) equals a ^ b; for example 0b1100 and 0b1010 give 0b0110.
		int k3 = (k1 | k2) & (~k1 | ~k2);
		int k4 = SplitMixGenerator.nextInt();
		int _L = k4;
		int _R = k3;
		// a&~b | b&~a is also a ^ b. The short cast keeps only the low 16 bits, sign-extended in
		// later int arithmetic, so 0x00018001 becomes -32767.
		short s1 = (short) (_L & ~_R | _R & ~_L);
		int[] chars = new int["".length()];
		CharStream cs = new CharStream("");
		int i = 0;
		while (cs.hasNext()) {
			int c = cs.nextChar();
			Codec cd = Codec.codecFor(c);
			int offset = cd.offsetOf(c);
			// s1 + s1 is computed in int, so a short of 20000 yields 40000 rather than wrapping at
			// 16 bits.
			int key = s1 + s1;
			int value = i;
			// Adds value to key, using XOR for the sum bits and a left-shifted AND for the
			// carries, until no carry is left; 5 and 3 step through 6/2, 4/4, 0/8 and 8/0, ending
			// at 8.
			while (value != 0) {
				int _key = key;
				key = _key ^ value;
				value = (_key & value) << 1;
			}
			// The write index moves with i, so i ends as the count of decoded characters, which
			// then sets the String length.
			chars["".length() + i++] = cd.decode(key + offset);
		}
		text0 = new String(chars, "".length(), i);
	}

	public static final String text0;
	static {
		int k1 = 0x1FC4B180 & ~0xE03B222F | 0xE03B222F & ~0x1FC4B180;
		int k2 = SplitMixGenerator.nextInt();
		int _L = k2;
		int _R = k1;
		short s1 = (short) (_L & ~_R | _R & ~_L);
		int[] chars = new int["".length()];
		CharStream cs = new CharStream("");
		int i = 0;
		while (cs.hasNext()) {
			int c = cs.nextChar();
			Codec cd = Codec.codecFor(c);
			int offset = cd.offsetOf(c);
			int key = s1;
			int value = s1;
			while (value != 0) {
				int _key = key;
				key = _key ^ value;
				value = (_key & value) << 1;
			}
			// The loop left key at 2*s1, and (key & s1) + (key | s1) equals key + s1, so this
			// subtracts 3*s1 + i; for example s1=2, i=1 gives offset - 7.
			chars[i] = cd.decode(offset - ((key & s1) + (key | s1) + i));
			i++;
		}
		text1 = new String(chars, "".length(), i);
	}

	public static final String text1;

	static {
		int k1 = RuntimeState.initCachedValue();
		int k2 = 0x5546DFC7 ^ 0x873F9D0A;
		int k3 = (k1 | k2) & (~k1 | ~k2);
		int k4 = RandomSource3.nextInt3();
		int k5 = 0x25146710 & ~0x047C928B | 0x047C928B & ~0x25146710;
		int k6 = (k4 | k5) & (~k4 | ~k5);
		int k7 = RandomSource.probeIntSize();
		int _L = k3;
		int _R = k7;
		short s1 = (short) (_L & ~_R | _R & ~_L);
		int k8 = RandomSource.probeIntSize();
		int _L1 = k6;
		int _R1 = k8;
		short s2 = (short) (_L1 & ~_R1 | _R1 & ~_L1);
		int[] chars = new int["".length()];
		CharStream cs = new CharStream("");
		int i = 0;
		while (cs.hasNext()) {
			int c = cs.nextChar();
			Codec cd = Codec.codecFor(c);
			int offset = cd.offsetOf(c);
			// i % length cycles through DecodeTable.table; an empty table would throw
			// ArithmeticException here and fail class initialization.
			int key = DecodeTable.table[i % DecodeTable.table.length];
			int idx = i * s2;
			int value = s1;
			while (value != 0) {
				int _idx = idx;
				idx = _idx ^ value;
				value = (_idx & value) << 1;
			}
			// idx now holds i*s2 + s1 from the loop above, so the decode input is offset - (entry
			// ^ (i*s2 + s1)).
			chars[i] = cd.decode(offset - (key ^ idx));
			i++;
		}
		text2 = new String(chars, "".length(), i);
	}

	public static final String text2;
	static {
		int k1 = RuntimeState.initCachedValue() ^ 0xD27971B8;
		int k2 = (0x3EDE2317 | 0x547051A3) & (~0x3EDE2317 | ~0x547051A3) ^ 0x9551D44A;
		int k3 = SplitMixGenerator.nextInt() ^ k1;
		short s1 = (short) k3;
		int k4 = SplitMixGenerator.nextInt();
		int _L1 = k4;
		int _R1 = k2;
		short s2 = (short) (_L1 & ~_R1 | _R1 & ~_L1);
		// Only the two shorts are derived here; the string comes from
		// ReflectionStrings.decodeShiftSum.
		text3 = ReflectionStrings.decodeShiftSum("", s1, s2);
	}

	public static final String text3;
	static {
		int k1 = MersenneRandom.nextInt();
		int k2 = 0x5CFE0BAC ^ 0x5FC84E05;
		int k3 = 0x03360808 & ~k2 | k2 & ~0x03360808;
		short s1 = (short) (MersenneRandom.nextInt() ^ (k1 | 0xEEB21E87) & (~k1 | ~0xEEB21E87));
		int k4 = MersenneRandom.nextInt();
		int _L = k3;
		int _R = k4;
		short s2 = (short) (_L & ~_R | _R & ~_L);
		int[] chars = new int["".length()];
		CharStream cs = new CharStream("");
		int i = 0;
		while (cs.hasNext()) {
			int c = cs.nextChar();
			Codec cd = Codec.codecFor(c);
			int offset = cd.offsetOf(c);
			// Evaluated left to right in int: s1=10, s2=4, i=3 and offset=100 give 109.
			chars[i] = cd.decode(s1 + i + offset - s2);
			i++;
		}
		text4 = new String(chars, "".length(), i);
	}

	public static final String text4;

	static {
		int k1 = 0x601948C5 & ~0x79028E21 | 0x79028E21 & ~0x601948C5;
		int k2 = RandomSource2.nextInt2();
		int k3 = (k2 | 0xBE87BAF3) & (~k2 | ~0xBE87BAF3);
		short s1 = (short) (SlotStore.loadSeed32() ^ (0x191BBF37 & ~k1 | k1 & ~0x191BBF37));
		int k4 = SlotStore.loadSeed32();
		// The second key is k4 ^ k3, written in the OR/AND form and cut to a short.
		text5 = HashUtil.decodeString("", s1, (short) ((k4 | k3) & (~k4 | ~k3)));
	}

	public static final String text5;

	static {
		int k1 = 0xC96EC5B ^ 0xF2404F4;
		int k2 = 0x3B2FE9A & ~k1 | k1 & ~0x3B2FE9A;
		int k3 = RandomSource3.nextInt3();
		short s1 = (short) ((k3 | k2) & (~k3 | ~k2));
		int[] chars = new int["".length()];
		CharStream cs = new CharStream("");
		int i = 0;
		while (cs.hasNext()) {
			int c = cs.nextChar();
			Codec cd = Codec.codecFor(c);
			int offset = cd.offsetOf(c);
			// For example s1=8 and i=3 give offset - 11, because 8 ^ 3 is 11.
			chars[i] = cd.decode(offset - (s1 ^ i));
			i++;
		}
		text6 = new String(chars, "".length(), i);
	}

	public static final String text6;

	static {
		int k1 = (0x609BB025 | 0x6B7C83B7) & (~0x609BB025 | ~0x6B7C83B7) ^ 0xF418EE59;
		short s1 = (short) (RandomSource.probeIntSize() ^ k1);
		text7 = ObfuscatedStrings3.decodeWithMask("", s1);
	}

	public static final String text7;

	static {
		int k1 = RuntimeState.initCachedValue() ^ (0x54D042D1 & ~0x86A912F8 | 0x86A912F8 & ~0x54D042D1);
		int k2 = RuntimeState.initCachedValue();
		int _L = k2;
		int _R = k1;
		short s1 = (short) (_L & ~_R | _R & ~_L);
		text8 = DecodeTable.decodeString("", s1);
	}

	public static final String text8;
	static {
		int k1 = RandomSource.probeIntSize();
		int k2 = (0x127E83A7 | 0x5462F4CF) & (~0x127E83A7 | ~0x5462F4CF);
		short s1 = (short) (RandomSource.probeIntSize() ^ (k1 | k2) & (~k1 | ~k2));
		int[] chars = new int["".length()];
		CharStream cs = new CharStream("");
		int i = 0;
		while (cs.hasNext()) {
			int c = cs.nextChar();
			Codec cd = Codec.codecFor(c);
			int offset = cd.offsetOf(c);
			// (s1 & s1) + (s1 | s1) is s1 + s1, and (key & i) + (key | i) is key + i, so the
			// decode input is offset - (2*s1 + i).
			int key = (s1 & s1) + (s1 | s1);
			chars[i] = cd.decode(offset - ((key & i) + (key | i)));
			i++;
		}
		text9 = new String(chars, "".length(), i);
	}

	public static final String text9;
	static {
		int k1 = RandomSource2.nextInt2() ^ 0xBE87DE89;
		int k2 = RandomSource3.nextInt3();
		int _L = k1;
		int _R = k2;
		short s1 = (short) (_L & ~_R | _R & ~_L);
		short s2 = (short) (RandomSource3.nextInt3() ^ (0x2C89DA7 | 0x2C88381) & (~0x2C89DA7 | ~0x2C88381));
		int[] chars = new int["".length()];
		CharStream cs = new CharStream("");
		int i = 0;
		while (cs.hasNext()) {
			int c = cs.nextChar();
			Codec cd = Codec.codecFor(c);
			int offset = cd.offsetOf(c);
			// Multiplication binds before ^, so this is offset - ((i*s2) ^ s1); s1=1, s2=2, i=3
			// gives offset - 7.
			chars[i] = cd.decode(offset - (i * s2 ^ s1));
			i++;
		}
		text10 = new String(chars, "".length(), i);
	}

	public static final String text10;
	static {
		int k1 = (0x54E0ACE0 | 0x4CF922B8) & (~0x54E0ACE0 | ~0x4CF922B8) ^ 0x18199382;
		int k2 = MersenneRandom.nextInt();
		int k4 = (k2 | k1) & (~k2 | ~k1);
		text11 = CryptoUtils.decodeStringA("", (short) k4);
	}

	public static final String text11;

	static {
		short s1 = (short) (SlotStore.loadSeed32() ^ (0x673B5AFC ^ 0x134CDEEC ^ 0x7477EA65));
		int[] chars = new int["".length()];
		CharStream cs = new CharStream("");
		int i = 0;
		while (cs.hasNext()) {
			int c = cs.nextChar();
			Codec cd = Codec.codecFor(c);
			int offset = cd.offsetOf(c);
			int key0 = DecodeTable.table[i % DecodeTable.table.length];
			int key1 = s1;
			int value = i;
			while (value != 0) {
				int _key = key1;
				key1 = _key ^ value;
				value = (_key & value) << 1;
			}
			// key1 is s1 + i from the loop above, and the masked form XORs it with the table entry
			// before it is subtracted.
			chars[i] = cd.decode(offset - (key1 & ~key0 | key0 & ~key1));
			i++;
		}
		text12 = new String(chars, "".length(), i);
	}

	public static final String text12;

	static {
		int k1 = SeedGenerator.nextInt();
		int k2 = (k1 | 0xD2BE71DB) & (~k1 | ~0xD2BE71DB);
		int k3 = SlotStore.loadSeed32();
		int _L = k2;
		int _R = k3;
		short s1 = (short) (_L & ~_R | _R & ~_L);
		int[] chars = new int["".length()];
		CharStream cs = new CharStream("");
		int i = 0;
		while (cs.hasNext()) {
			int c = cs.nextChar();
			Codec cd = Codec.codecFor(c);
			int offset = cd.offsetOf(c);
			int key = DecodeTable.table[i % DecodeTable.table.length];
			int sum = s1;
			int value = s1;
			while (value != 0) {
				int _sum = sum;
				sum = _sum ^ value;
				value = (_sum & value) << 1;
			}
			value = i;
			while (value != 0) {
				int _sum = sum;
				sum = _sum ^ value;
				value = (_sum & value) << 1;
			}
			// After both loops sum is 2*s1 + i, and the loop below adds offset to the XOR; for
			// example entry 1, s1=2, i=1 gives (1 ^ 5) + offset = 4 + offset.
			int result = key ^ sum;
			while (offset != 0) {
				int _result = result;
				result = _result ^ offset;
				offset = (_result & offset) << 1;
			}
			chars[i] = cd.decode(result);
			i++;
		}
		text13 = new String(chars, "".length(), i);
	}

	public static final String text13;

	static {
		int k1 = SeedGenerator.nextInt();
		short s1 = (short) (SlotStore.loadSeed32() ^ (k1 | 0xD2BE769A) & (~k1 | ~0xD2BE769A));
		int[] chars = new int["".length()];
		CharStream cs = new CharStream("");
		int i = 0;
		while (cs.hasNext()) {
			int c = cs.nextChar();
			Codec cd = Codec.codecFor(c);
			int offset = cd.offsetOf(c);
			// The loop adds offset to s1 + i, so the decode input is s1 + i + offset.
			int sum = s1 + i;
			while (offset != 0) {
				int _sum = sum;
				sum = _sum ^ offset;
				offset = (_sum & offset) << 1;
			}
			chars[i] = cd.decode(sum);
			i++;
		}
		text14 = new String(chars, "".length(), i);
	}

	public static final String text14;
	static {
		int k1 = 0x2A6D1B50 ^ 0x62253D47;
		int k2 = (k1 | 0x48485C2C) & (~k1 | ~0x48485C2C);
		int k3 = 0x3BB4A693 ^ 0x24E8C13;
		int k4 = SlotStore.loadSeed32();
		short s1 = (short) ((k4 | k2) & (~k4 | ~k2));
		short s2 = (short) (SlotStore.loadSeed32() ^ (0x39FA7AD7 & ~k3 | k3 & ~0x39FA7AD7));
		text15 = BundleParser.decodeChars("", s1, s2);
	}

	public static final String text15;

	static {
		int k1 = 0x6A4C10B1 ^ 0x6EDDE5E3;
		int k2 = 0xFB6E5698 & ~k1 | k1 & ~0xFB6E5698;
		int k3 = 0x2399CD29 & ~0xDC6653B4 | 0xDC6653B4 & ~0x2399CD29;
		int k4 = RandomSource2.nextInt2();
		int k5 = RandomSource2.nextInt2();
		int _L = k2;
		int _R = k4;
		short s1 = (short) (_L & ~_R | _R & ~_L);
		int _L1 = k3;
		int _R1 = k5;
		short s2 = (short) (_L1 & ~_R1 | _R1 & ~_L1);
		text16 = BufferAndMathUtils.transformText("", s1, s2);
	}

	public static final String text16;

	static {
		int k1 = SplitMixGenerator.nextInt();
		int k2 = (0x3A132D1 | 0xB706F12D) & (~0x3A132D1 | ~0xB706F12D);
		int k3 = k2 & ~k1 | k1 & ~k2;
		short s1 = (short) (MersenneRandom.nextInt() ^ (0xE3E7D1F & ~0xE3E263C | 0xE3E263C & ~0xE3E7D1F));
		int k4 = MersenneRandom.nextInt();
		text17 = CryptoUtils.decodeStringB("", s1, (short) ((k4 | k3) & (~k4 | ~k3)));
	}

	public static final String text17;

	static {
		int k1 = RuntimeState.initCachedValue();
		int _R = 0x2D86E918 & ~k1 | k1 & ~0x2D86E918;
		short s1 = (short) (RandomSource3.nextInt3() ^ _R);
		text18 = DocFileUtils.decodeLabel("", s1);
	}

	public static final String text18;

	static {
		int k1 = SeedGenerator.nextInt();
		int k2 = 0x20F6BDFE & ~0xDB75BB3 | 0xDB75BB3 & ~0x20F6BDFE;
		short s2 = (short) (RuntimeState.initCachedValue() ^ (k1 | k2) & (~k1 | ~k2));
		text19 = ObfuscatedStrings3.decodeWithOffset("", s2);
	}

	public static final String text19;

	static {
		int k1 = RandomSource2.nextInt2();
		int k2 = 0x6058A741 & ~0x2120D1C3 | 0x2120D1C3 & ~0x6058A741;
		int k3 = (k1 | k2) & (~k1 | ~k2);
		short s1 = (short) (RandomSource.probeIntSize() ^ (0x26C55275 & ~0xD93AC8D1 | 0xD93AC8D1 & ~0x26C55275));
		int k5 = RandomSource.probeIntSize();
		int _L1 = k5;
		int _R1 = k3;
		short s2 = (short) (_L1 & ~_R1 | _R1 & ~_L1);
		text20 = ReflectionStrings.decodeXorSum("", s1, s2);
	}

	public static final String text20;

	static {
		int k1 = RandomSource.probeIntSize();
		int k2 = (k1 | 0x461C21F5) & (~k1 | ~0x461C21F5);
		int k3 = 0x25DBC371 ^ 0x5112524D;
		int k4 = (k3 | 0x8B366EF7) & (~k3 | ~0x8B366EF7);
		int k5 = RandomSource.probeIntSize();
		int k6 = RandomSource.probeIntSize();
		int _L = k2;
		int _R = k5;
		short s1 = (short) (_L & ~_R | _R & ~_L);
		int _L1 = k6;
		int _R1 = k4;
		short s2 = (short) (_L1 & ~_R1 | _R1 & ~_L1);
		text21 = ReflectionStrings.decodeShiftSum("", s1, s2);
	}

	public static final String text21;
	static {
		int k1 = SplitMixGenerator.nextInt() ^ 0x4B5831B5;
		short s1 = (short) (SplitMixGenerator.nextInt() ^ k1);
		short s2 = (short) (SplitMixGenerator.nextInt() ^ (0x5B4F1536 ^ 0xA4B0C990));
		int[] chars = new int["".length()];
		CharStream cs = new CharStream("");
		int i = 0;
		while (cs.hasNext()) {
			int c = cs.nextChar();
			Codec cd = Codec.codecFor(c);
			int offset = cd.offsetOf(c);
			// The same formula as the text4 block, s1 + i + offset - s2, with its shorts taken
			// from SplitMixGenerator.
			chars[i] = cd.decode(s1 + i + offset - s2);
			i++;
		}
		text22 = new String(chars, "".length(), i);
	}

	public static final String text22;
	static {
		int k1 = 0x13453201 ^ 0xECBA9FCA;
		int k2 = SplitMixGenerator.nextInt();
		short s1 = (short) ((k2 | k1) & (~k2 | ~k1));
		int k4 = SplitMixGenerator.nextInt();
		text23 = HashUtil.decodeString("", s1, (short) (k4 ^ (0x70EBDE25 & ~0x8F145322 | 0x8F145322 & ~0x70EBDE25)));
	}

	public static final String text23;

	static {
		int k1 = 0x4A8B57BC & ~0x5D234879 | 0x5D234879 & ~0x4A8B57BC;
		int k2 = k1 ^ 0xE857E5A6;
		int k3 = RuntimeState.initCachedValue();
		int _L = k2;
		int _R = k3;
		short s1 = (short) (_L & ~_R | _R & ~_L);
		int[] chars = new int["".length()];
		CharStream cs = new CharStream("");
		int i = 0;
		while (cs.hasNext()) {
			int c = cs.nextChar();
			Codec cd = Codec.codecFor(c);
			int offset = cd.offsetOf(c);
			// (s1 | i) & (~s1 | ~i) is s1 ^ i, so this matches the text6 formula; the two differ
			// only in how s1 is derived.
			chars[i] = cd.decode(offset - ((s1 | i) & (~s1 | ~i)));
			i++;
		}
		text24 = new String(chars, "".length(), i);
	}

	public static final String text24;
	static {
		int k1 = 0x5661289B & ~0x1547F970 | 0x1547F970 & ~0x5661289B;
		int k2 = 0xBCD905FB & ~k1 | k1 & ~0xBCD905FB;
		int k7 = SplitMixGenerator.nextInt();
		short s2 = (short) ((k7 | k2) & (~k7 | ~k2));
		int[] chars = new int["".length()];
		CharStream cs = new CharStream("");
		int i = 0;
		while (cs.hasNext()) {
			int c = cs.nextChar();
			Codec cd = Codec.codecFor(c);
			int offset = cd.offsetOf(c);
			int key = s2;
			int value = i;
			// Here the key is added rather than subtracted: (s2 ^ i) + offset; for example s2=6
			// and i=3 give 5 + offset.
			chars[i] = cd.decode((key & ~value | value & ~key) + offset);
			i++;
		}
		text25 = new String(chars, "".length(), i);
	}

	public static final String text25;

	/**
	 * Holds the EncodedStrings given to the constructor; none of the static strings use it.
	 */
	public final EncodedStrings source;

	public ObfuscatedStrings(EncodedStrings encoded) {
		source = encoded;
	}

    // The forms that callers use for this helper.
    public static String decode(String text, short... keys) {
        // Each helper here returns text as passed and ignores keys, so any call gives back the
        // same string.
        return text;
    }

    public static String decodeKey(String text, short... keys) {
        return text;
    }

    public static String decodeMessage(String text, short... keys) {
        return text;
    }

    public static String decodeName(String text, short... keys) {
        return text;
    }

    public static String decodeNoise(String text, short... keys) {
        return text;
    }

    public static String decodeShifted(String text, short... keys) {
        return text;
    }

    public static String decodeSingle(String text, short... keys) {
        return text;
    }

    public static String decodeString(String text, short... keys) {
        return text;
    }

    public static String decodeSuffix(String text, short... keys) {
        return text;
    }

    public static String decodeWithAdjust(String text, short... keys) {
        return text;
    }

    public static String decodeWithGuard(String text, short... keys) {
        return text;
    }

    public static String decodeWithIndex(String text, short... keys) {
        return text;
    }

    public static String decodeWithKey(String text, short... keys) {
        return text;
    }

    public static String decodeWithKeys(String text, short... keys) {
        return text;
    }

    public static String decodeWithLevels(String text, short... keys) {
        return text;
    }

    public static String decodeWithMask(String text, short... keys) {
        return text;
    }

    public static String decodeWithOffset(String text, short... keys) {
        return text;
    }

    public static String decodeWithSalt(String text, short... keys) {
        return text;
    }

    public static String decodeWithShift(String text, short... keys) {
        return text;
    }

    public static String decodeWithTable(String text, short... keys) {
        return text;
    }

    public static String decryptForRevC(String text, short... keys) {
        return text;
    }

    /**
     * The same array object as KeyTable.table, so a write through either name is seen through
     * both.
     */
    public static final short[] table = KeyTable.table;

    // string-hiding helper forms its callers use (texts stay as given)
    public static String decodeWithSeedMerge(String text, Object... keys) {
        return text;
    }
}
