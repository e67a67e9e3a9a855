package app.ui;

public class NoteConstants {

	public static final String PREFIX;
	public static final String SUFFIX;

	public static final int OPTION_1 = 1;
	public static final int RESULT_905 = 905;
	public static final int OPTION_2 = 2;
	public static final int RESULT_5000 = 5000;
	public static final int OPTION_1_SECOND = 1;
	public static final int COUNT_0 = 0;
	public static final int RESULT_903 = 903;
	public static final int STATUS_450 = 450;
	public static final int OPTION_2_SECOND = 2;
	public static final int RESULT_5001 = 5001;
	public static final int STATUS_200 = 200;
	public static final int OPTION_1_THIRD = 1;
	public static final int AMOUNT_6 = 6;
	public static final int RESULT_904 = 904;
	public static final int COUNT_200000 = 200000;
	public static final int AMOUNT_5 = 5;
	public static final int OPTION_3 = 3;
	public static final int RESULT_5007 = 5007;
	public static final int STATUS_500 = 500;
	public static final int OPTION_2_THIRD = 2;
	public static final int AMOUNT_45 = 45;
	public static final int RESULT_5003 = 5003;
	public static final int STATUS_801 = 801;
	public static final int OPTION_1_FOURTH = 1;
	public static final int RESULT_900 = 900;
	public static final int STATUS_600 = 600;
	public static final int OPTION_3_SECOND = 3;
	public static final int AMOUNT_65 = 65;
	public static final int RESULT_6001 = 6001;
	public static final int STATUS_300 = 300;
	public static final int OPTION_2_FOURTH = 2;
	public static final int AMOUNT_60 = 60;
	public static final int RESULT_5006 = 5006;
	public static final int STATUS_102 = 102;
	public static final int COUNT_0_SECOND = 0;
	public static final int STATUS_401 = 401;
	public static final int AMOUNT_45_SECOND = 45;
	public static final int OPTION_3_THIRD = 3;
	public static final int RESULT_6000 = 6000;
	public static final int COUNT_0_THIRD = 0;
	public static final int OPTION_4 = 4;
	public static final int RESULT_9000 = 9000;
	public static final int OPTION_2_FIFTH = 2;
	public static final int RESULT_5002 = 5002;
	public static final int STATUS_700 = 700;
	public static final int OPTION_4_SECOND = 4;
	public static final int RESULT_8000 = 8000;
	public static final int STATUS_101 = 101;
	public static final int OPTION_1_FIFTH = 1;
	public static final int AMOUNT_5_SECOND = 5;
	public static final int RESULT_902 = 902;
	public static final int AMOUNT_45_THIRD = 45;
	public static final int OPTION_2_SIXTH = 2;
	public static final int RESULT_5004 = 5004;
	public static final int STATUS_301 = 301;
	public static final int OPTION_1_SIXTH = 1;
	public static final int AMOUNT_45_FOURTH = 45;
	public static final int RESULT_1000 = 1000;
	public static final int COUNT_100000 = 100000;
	public static final int STATUS_800 = 800;
	public static final int OPTION_1_SEVENTH = 1;
	public static final int RESULT_901 = 901;
	public static final int STATUS_400 = 400;
	public static final int OPTION_2_SEVENTH = 2;
	public static final int AMOUNT_45_FIFTH = 45;
	public static final int RESULT_2000 = 2000;
	public static final int STATUS_802 = 802;
	public static final int OPTION_2_EIGHTH = 2;
	public static final int AMOUNT_60_SECOND = 60;
	public static final int RESULT_5005 = 5005;
	public static final int STATUS_501 = 501;
	public static final int STATUS_900 = 900;
	public static final int AMOUNT_100 = 100;

	static {
		int key = DispatchKey.get();
		int mask = (0x75786949 | 0x58feb5b4) & (~1970825545 | ~1493087668);
		int firstKey = (key | mask) & (~key | ~mask);
		int secondKey = 0x4d5af8a1 ^ 0x1054af13 ^ 0x5d0e5a8c;
		int firstSeed = SeedGenerator.nextInt();
		int secondSeed = SeedGenerator.nextInt();
		PREFIX = PairDecoder.decode("", (short) (~firstKey & firstSeed | ~firstSeed & firstKey),
				(short) (~secondKey & secondSeed | ~secondSeed & secondKey));
		int thirdKey = RandomSource.probeIntSize() ^ (0x146176ed | 0x5f39750e) & (~341931757 | ~1597601038);
		int fourthKey = ~-1257948002 & 0x4afaa485 | ~1257940101 & 0xb5053c9e;
		short shortKey = (short) (DispatchKey.get() ^ thirdKey);
		int thirdSeed = DispatchKey.get();
		SUFFIX = PairDecoder.decodeAlternate("", shortKey, (short) (~fourthKey & thirdSeed | ~thirdSeed & fourthKey));
	}

	// Values are selected by a code reduced with a key read at runtime.
	public static Object getValue(int fieldId, Object... args) {
		String decoded;
		switch (fieldId % (0x2d86ed1b ^ DispatchKey.get())) {
		case 3:
			decoded = KeyedDecoder.decode("", (short) (RandomSource.probeIntSize() ^ 0xfffff03a),
					(short) (RandomSource.probeIntSize() ^ 0xffff99cf));
			break;
		case 4: {
			short first = (short) (SeedGenerator.nextInt() ^ 0x2ab8);
			short second = (short) (SeedGenerator.nextInt() ^ 0x6589);
			int[] codes = new int["".length()];
			CharStream charStream = new CharStream("");
			int idx = 0;
			while (charStream.hasNext()) {
				int nextInt = charStream.nextChar();
				Codec codec = Codec.codecFor(nextInt);
				codes[idx] = codec.decode(first + idx + codec.offsetOf(nextInt) + second);
				idx++;
			}
			decoded = new String(codes, 0, idx);
			break;
		}
		default:
			return null;
		}

		return decoded;
	}

}
