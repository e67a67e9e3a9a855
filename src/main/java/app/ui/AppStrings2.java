/*
 * Builds twenty-one string constants in a single static initializer, each from a source string and
 * one or two 16-bit keys. Every key mixes values from the seed classes (MaskSeed, OffsetSeed,
 * ShiftSeed, XorSeed, StepSeed, BaseSeed, SaltSeed, RandomSource3) with fixed masks through XOR.
 * Some constants go to a decoder method in another class. The rest run an inline loop: it reads
 * each code point, takes its offset from the matching Codec, shifts that offset by a term built
 * from the keys and the position, and maps the result back through the same Codec.
 */
package app.ui;

// Every constant is decoded once, when the class is loaded.
public class AppStrings2 {
	public static final String stringConstant01;

	public static final String stringConstant02;

	public static final String stringConstant03;

	public static final String stringConstant04;

	public static final String stringConstant05;

	public static final String stringConstant06;

	public static final String stringConstant07;

	public static final String stringConstant08;

	public static final String stringConstant09;

	public static final String stringConstant10;

	public static final String stringConstant11;

	public static final String stringConstant12;

	public static final String stringConstant13;

	public static final String stringConstant14;

	public static final String stringConstant15;

	public static final String stringConstant16;

	public static final String stringConstant17;

	public static final String stringConstant18;

	public static final String stringConstant19;

	public static final String stringConstant20;

	public static final String stringConstant21;

	static {
		// Each static final field must be assigned exactly once in this block. If any decoder or
		// seed call throws, class initialization fails with ExceptionInInitializerError, and later
		// uses of the class get NoClassDefFoundError. The three constants fold into one mask
		// because ^ is associative.
		int mask01 = 0x1918f514 ^ 0x3a56e026 ^ 0x234e4097;
		int seed01 = MaskSeed.value();
		// (a | b) & (~a | ~b) equals a ^ b, and ~m & s | ~s & m equals s ^ m; both forms recur
		// below. For example, with a = 1100 and b = 1010 in binary, a | b is 1110, ~a | ~b is
		// ~1000, and their AND is 0110, which is a ^ b. The (short) cast keeps only the low 16
		// bits.
		stringConstant01 = ObfuscatedStrings3.decodeWithMask("", (short) ((seed01 | mask01) & (~seed01 | ~mask01)));

		int mask02 = 0x19fed383 ^ 0x47ee28f0 ^ 0xa1ef7848;
		int seed02 = OffsetSeed.value();
		stringConstant02 = DecodeTable.decodeString("", (short) ((seed02 | mask02) & (~seed02 | ~mask02)));

		int seed03a = ShiftSeed.value();
		int mask03 = ~-290298700 & seed03a | ~seed03a & 0xeeb264b4;
		int seed03b = XorSeed.value();
		stringConstant03 = ObfuscatedStrings3.decodeWithOffset("", (short) (~mask03 & seed03b | ~seed03b & mask03));

		// Four seed calls make two keys for the inline loop: key04a from StepSeed and MaskSeed,
		// and key04b from ShiftSeed and MaskSeed.
		int stepSeed04 = StepSeed.value();
		int mask04 = 0x4f353a8e ^ 0x9d8b654d;
		int base04 = ~mask04 & stepSeed04 | ~stepSeed04 & mask04;
		int shiftSeed04 = ShiftSeed.value();
		int factor04 = ~-290299230 & shiftSeed04 | ~shiftSeed04 & 0xeeb262a2;
		int maskSeed04a = MaskSeed.value();
		short key04a = (short) ((maskSeed04a | base04) & (~maskSeed04a | ~base04));
		int maskSeed04b = MaskSeed.value();
		short key04b = (short) ((maskSeed04b | factor04) & (~maskSeed04b | ~factor04));
		// The array has one slot per char of the source. Only the first index04 entries, one per
		// value read, reach the String.
		int[] codes04 = new int["".length()];
		CodePointReader reader04 = new CodePointReader("");
		int index04 = 0;
		while (reader04.hasNext()) {
			int codePoint = reader04.nextChar();
			// offsetOf and decode are called on the same codec. The shift is therefore applied to
			// the codec's offset, not to the raw code point.
			Codec codec = Codec.codecFor(codePoint);
			int offset = codec.offsetOf(codePoint);
			int scaled = index04 * key04b;
			// The decoded value is offset - (key04a ^ index04 * key04b). For example, at index 2
			// with key04b = 3 and key04a = 5, scaled is 6 and the subtracted term is 6 ^ 5 = 3.
			codes04[index04] = codec.decode(offset - (~key04a & scaled | ~scaled & key04a));
			// Adds one without using the + operator.
			int carry = 1;
			// XOR adds without carries, and the AND shifted left carries. For index 3: sum 2 with
			// carry 2, then sum 0 with carry 4, then sum 4 with carry 0, so index04 becomes 4.
			while (carry != 0) {
				int sum = index04 ^ carry;
				carry = (index04 & carry) << 1;
				index04 = sum;
			}
		}
		// index04 counts the values read, so the String spans exactly the filled entries.
		stringConstant04 = new String(codes04, 0, index04);

		int mask05 = (0x4f34db3d | 0x32e55f34) & (~1328864061 | ~853892916);
		int key05 = ~-2110900074 & mask05 | ~mask05 & 0x822e3896;
		int seed05 = RandomSource3.nextInt3();
		stringConstant05 = TextDecoder.decodeSingle("", (short) (~key05 & seed05 | ~seed05 & key05));

		int mask06 = ~177240200 & 0x1a6c0d9d | ~443288989 & 0xa907888;
		stringConstant06 = CharDecoder.decode("", (short) (RandomSource3.nextInt3() ^ (~-284954925 & mask06 | ~mask06 & 0xef03eed3)));

		int mask07 = 0x5ebdfa27 ^ 0x4747a54;
		stringConstant07 = SymbolDecoder.decode("",
				(short) (ShiftSeed.value() ^ (~1523178942 & mask07 | ~mask07 & 0x5ac9ddbe)));

		// In Java, & binds tighter than ^. The combined mask is therefore computed in full before
		// the XOR with XorSeed.value().
		stringConstant08 = ObfuscatedStrings3.decodeWithShift("", (short) (XorSeed.value() ^ (0xeab4a4 | 0xeaac0e) & (~15381668 | ~15379470)));

		int mask09a = ~-977764684 & 0x3a47d8b4 | ~977787060 & 0xc5b87eb4;
		int mask09b = RandomSource3.nextInt3() ^ 0xd2794115;
		int seed09a = BaseSeed.value();
		short key09a = (short) (~mask09a & seed09a | ~seed09a & mask09a);
		int seed09b = BaseSeed.value();
		short key09b = (short) (~mask09b & seed09b | ~seed09b & mask09b);
		int[] codes09 = new int["".length()];
		CodePointReader reader09 = new CodePointReader("");
		int index09 = 0;
		while (reader09.hasNext()) {
			int codePoint = reader09.nextChar();
			Codec codec = Codec.codecFor(codePoint);
			int offset = codec.offsetOf(codePoint);
			int scaled = index09 * key09b;
			// total starts as scaled ^ key09a, and the loop adds offset with the carry method. The
			// decoded value is offset + ((index09 * key09b) ^ key09a).
			int total = (scaled | key09a) & (~scaled | ~key09a);
			while (offset != 0) {
				int sum = total ^ offset;
				offset = (total & offset) << 1;
				total = sum;
			}
			codes09[index09] = codec.decode(total);
			// (i & 1) + (i | 1) equals i + 1, because (a & b) + (a | b) = a + b for any ints. For
			// example, i = 4 gives 0 + 5, and i = 5 gives 1 + 5.
			index09 = (index09 & 1) + (index09 | 1);
		}
		stringConstant09 = new String(codes09, 0, index09);

		int seed10a = XorSeed.value();
		int mask10 = (0x7d653cf0 | 0xb84f6a33) & (~2103786736 | ~-1202755021);
		int base10 = (seed10a | mask10) & (~seed10a | ~mask10);
		// & is again evaluated before ^, so key10a is MaskSeed.value() XOR the combined constant.
		short key10a = (short) (MaskSeed.value() ^ (0x97fc757 | 0x97f8d13) & (~159369047 | ~159354131));
		int seed10b = MaskSeed.value();
		short key10b = (short) ((seed10b | base10) & (~seed10b | ~base10));
		int[] codes10 = new int["".length()];
		CodePointReader reader10 = new CodePointReader("");
		int index10 = 0;
		while (reader10.hasNext()) {
			int codePoint = reader10.nextChar();
			Codec codec = Codec.codecFor(codePoint);
			// (key10a & index10) + (key10a | index10) equals key10a + index10. The value decoded
			// is offset - key10a - index10 - key10b.
			codes10[index10] = codec.decode(codec.offsetOf(codePoint) - ((key10a & index10) + (key10a | index10)) - key10b);
			index10++;
		}
		stringConstant10 = new String(codes10, 0, index10);

		int mask11a = (0x42066370 | 0x42062747) & (~1107714928 | ~1107699527);
		int seed11a = XorSeed.value();
		int mask11b = (0x3d035e2d | 0xf8293c49) & (~1023630893 | ~-131515319);
		int seed11b = StepSeed.value();
		// decodePair takes two keys. The first comes from StepSeed and mask11a; the second comes
		// from another StepSeed call XOR (seed11a ^ mask11b).
		stringConstant11 = TextDecoder.decodePair("", (short) ((seed11b | mask11a) & (~seed11b | ~mask11a)),
				(short) (StepSeed.value() ^ (~mask11b & seed11a | ~seed11a & mask11b)));

		int mask12 = XorSeed.value() ^ (0x4041a291 ^ 0x856bdc5c);
		int seed12 = ShiftSeed.value();
		short key12 = (short) (~mask12 & seed12 | ~seed12 & mask12);
		int[] codes12 = new int["".length()];
		CodePointReader reader12 = new CodePointReader("");
		int index12 = 0;
		while (reader12.hasNext()) {
			int codePoint = reader12.nextChar();
			Codec codec = Codec.codecFor(codePoint);
			int offset = codec.offsetOf(codePoint);
			// The three adder loops give total = 2 * key12 + index12 + offset, with key12
			// sign-extended from short to int first. For example, key12 = 3, index 1 and offset 10
			// give 17.
			int total = key12;
			int addend = key12;
			while (addend != 0) {
				int sum = total ^ addend;
				addend = (total & addend) << 1;
				total = sum;
			}
			int position = index12;
			while (position != 0) {
				int sum = total ^ position;
				position = (total & position) << 1;
				total = sum;
			}
			while (offset != 0) {
				int sum = total ^ offset;
				offset = (total & offset) << 1;
				total = sum;
			}
			codes12[index12] = codec.decode(total);
			index12 = (index12 & 1) + (index12 | 1);
		}
		stringConstant12 = new String(codes12, 0, index12);

		int mask13 = OffsetSeed.value() ^ 0xb9e39928;
		stringConstant13 = ObfuscatedStrings3.decodeWithStep("", (short) (ShiftSeed.value() ^ mask13));

		int mask14a = (0x48ba6547 | 0x48ba25c1) & (~1220175175 | ~1220158913);
		int seed14a = BaseSeed.value();
		int mask14b = ~-1098410155 & seed14a | ~seed14a & 0xbe879755;
		int seed14b = StepSeed.value();
		short key14a = (short) ((seed14b | mask14a) & (~seed14b | ~mask14a));
		int seed14c = StepSeed.value();
		short key14b = (short) (~mask14b & seed14c | ~seed14c & mask14b);
		int[] codes14 = new int["".length()];
		CodePointReader reader14 = new CodePointReader("");
		int index14 = 0;
		while (reader14.hasNext()) {
			int codePoint = reader14.nextChar();
			Codec codec = Codec.codecFor(codePoint);
			int offset = codec.offsetOf(codePoint);
			// The table key cycles with index14 modulo keyTable.length. An empty table would make
			// % throw ArithmeticException once a character is read.
			short tableKey = DecodeTable.keyTable[index14 % DecodeTable.keyTable.length];
			int scaled = index14 * key14b;
			// By the same (a & b) + (a | b) identity, shifted is index14 * key14b + key14a. The
			// decoded value is offset - (shifted ^ tableKey).
			int shifted = (scaled & key14a) + (scaled | key14a);
			codes14[index14] = codec.decode(offset - (~shifted & tableKey | ~tableKey & shifted));
			int carry = 1;
			while (carry != 0) {
				int sum = index14 ^ carry;
				carry = (index14 & carry) << 1;
				index14 = sum;
			}
		}
		stringConstant14 = new String(codes14, 0, index14);

		// & is evaluated before ^, so the last hex literal is XORed onto the combined value.
		int mask15 = (0x157ef76a | 0x15da2b59) & (~360642410 | ~366619481) ^ 0xff5b0517;
		int base15 = BaseSeed.value() ^ (0x3275c969 ^ 0x730de8ba);
		int seed15a = OffsetSeed.value();
		short key15a = (short) (~mask15 & seed15a | ~seed15a & mask15);
		int seed15b = OffsetSeed.value();
		short key15b = (short) ((seed15b | base15) & (~seed15b | ~base15));
		int[] codes15 = new int["".length()];
		CodePointReader reader15 = new CodePointReader("");
		int index15 = 0;
		while (reader15.hasNext()) {
			int codePoint = reader15.nextChar();
			Codec codec = Codec.codecFor(codePoint);
			// The decoded value is offset - (key15a + index15) + key15b. The final addition is
			// written as (s & k) + (s | k).
			int shifted = codec.offsetOf(codePoint) - (key15a + index15);
			codes15[index15] = codec.decode((shifted & key15b) + (shifted | key15b));
			index15 = (index15 & 1) + (index15 | 1);
		}
		stringConstant15 = new String(codes15, 0, index15);

		int seed16 = SaltSeed.value();
		stringConstant16 = PairDecoder.decode("", (short) (ShiftSeed.value() ^ (~1394639574 & 0x5320f14b | ~1394667851 & 0x532082d6)),
				(short) (ShiftSeed.value() ^ (~-1264088837 & seed16 | ~seed16 & 0xb4a788fb)));

		int seed17a = StepSeed.value();
		int mask17a = 0x49f29e3c ^ 0x9b4cfa46;
		int base17 = ~mask17a & seed17a | ~seed17a & mask17a;
		int mask17b = RandomSource3.nextInt3() ^ (0x6ea76d61 | 0x4321809b) & (~1856466273 | ~1126269083);
		int seed17b = ShiftSeed.value();
		short key17a = (short) ((seed17b | base17) & (~seed17b | ~base17));
		int seed17c = ShiftSeed.value();
		short key17b = (short) (~mask17b & seed17c | ~seed17c & mask17b);
		int[] codes17 = new int["".length()];
		CodePointReader reader17 = new CodePointReader("");
		int index17 = 0;
		while (reader17.hasNext()) {
			int codePoint = reader17.nextChar();
			Codec codec = Codec.codecFor(codePoint);
			// Here the shift is added, not subtracted: key17a + index17 + offset + key17b. Int
			// overflow wraps silently.
			codes17[index17] = codec.decode(key17a + index17 + codec.offsetOf(codePoint) + key17b);
			index17 = (index17 & 1) + (index17 | 1);
		}
		stringConstant17 = new String(codes17, 0, index17);

		int mask18 = (0x3f1a5643 | 0x3f1a3600) & (~1058690627 | ~1058682368);
		int seed18 = ShiftSeed.value();
		short key18 = (short) ((seed18 | mask18) & (~seed18 | ~mask18));
		int[] codes18 = new int["".length()];
		CodePointReader reader18 = new CodePointReader("");
		int index18 = 0;
		while (reader18.hasNext()) {
			int codePoint = reader18.nextChar();
			Codec codec = Codec.codecFor(codePoint);
			// Subtracts key18 ^ index18, written in the OR/AND form. For example, key18 = 6 and
			// index 3 give 5.
			codes18[index18] = codec.decode(codec.offsetOf(codePoint) - ((key18 | index18) & (~key18 | ~index18)));
			index18++;
		}
		stringConstant18 = new String(codes18, 0, index18);

		// With & before ^, mask19 is StepSeed.value() XOR the combined constant.
		int mask19 = StepSeed.value() ^ (0x4507d9dd | 0x68460ef0) & (~1158142429 | ~1749421808);
		int seed19 = OffsetSeed.value();
		stringConstant19 = ObfuscatedStrings3.decodeWithMask("", (short) ((seed19 | mask19) & (~seed19 | ~mask19)));

		int mask20 = BaseSeed.value() ^ (~-1946823690 & 0x357237f9 | ~896677881 & 0x8bf5d3f6);
		int seed20 = MaskSeed.value();
		stringConstant20 = DecodeTable.decodeString("", (short) ((seed20 | mask20) & (~seed20 | ~mask20)));

		int mask21a = (0x2b2f96c6 | 0x7667fb7a) & (~724539078 | ~1986526074);
		int mask21b = ~1565009637 & mask21a | ~mask21a & 0x5d4826e5;
		int seed21 = ShiftSeed.value();
		// mask21a and mask21b depend only on constants, so this key varies only through
		// ShiftSeed.value().
		stringConstant21 = ObfuscatedStrings3.decodeWithOffset("", (short) ((seed21 | mask21b) & (~seed21 | ~mask21b)));
	}

}
