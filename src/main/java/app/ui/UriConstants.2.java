package app.ui;

import android.net.Uri;

public final class UriConstants implements ConstantsHolder {

	public static final String PRIMARY_TEXT;
	public static final String SECONDARY_TEXT;
	public static final Uri URI;

	// Each value is decoded code point by code point from an encoded literal.
	static {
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
