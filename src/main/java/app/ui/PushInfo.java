/*
 * Holds the fields of one push message and fills them by splitting an encoded payload into
 * key/value records, then mapping selected keys onto content, validity, date, image and link
 * fields. All behaviour runs through dispatch: invoke and parseMessage forward numeric ids there,
 * and each id is reduced to a case number. The cases cover copying another instance, per-field
 * getters and setters, a non-empty check, the payload parser and a day-of-week helper that the
 * parser calls back into through dispatch. Type markers, key names, separators, date patterns and
 * fallback values are built at runtime by shifting characters through Codec, either once in the
 * static block and shared by all instances, or afresh inside each parse. Unknown case numbers go
 * to the parent class's dispatch.
 */
package app.ui;

import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * Push message fields, filled by parsing an encoded key/value payload.
 */
public class PushInfo extends TransactionRecord {
	/**
	 * Push-type markers that the parser compares with the payload's type value; they are set once
	 * when the class loads.
	 */
	public static String typeOne;
	public static String typeTwo;
	public static String typeThree;
	public static String keyDeviceTag;
	public static String keyDateFormat;
	public static String keyTimeZone;
	/**
	 * The parser assigns this value and keyPushType to content; neither is used to look up a
	 * payload entry.
	 */
	public static String keyPageValue;
	public static String keyPushType;
	/**
	 * Known tags in a fixed order. The parser writes each matching tag's 1-based position into
	 * content, so reordering this array changes the stored content.
	 */
	public static String[] tagList;

	/**
	 * Every field starts as an empty string; setters and the copy case can replace any of them
	 * with another value, null included.
	 */
	public String pushId = "";
	public String content = "";
	public String validDays = "";
	public String pushKey = "";
	/**
	 * After a parse with a non-empty type entry, this holds the payload's push type, not a time.
	 */
	public String serverTime = "";
	public String imageUrl = "";
	public String linkUrl = "";
	public String dateText = "";

	/**
	 * Within this class only the copy case adds to this list; parsing turns tags into content text
	 * instead.
	 */
	public ArrayList<String> tags = new ArrayList<>();

	static {
		// Each block builds one string. Every character read from a CharStream is mapped by its
		// Codec to an offset, shifted by an amount mixed from a runtime value, a constant and the
		// character's index, and mapped back. The count of written entries bounds the resulting
		// String.
		short typeOneMask = (short) (RuntimeState.initCachedValue() ^ 0xffff8b8c);
		short typeOneStep = (short) (RuntimeState.initCachedValue() ^ 0xffffa7e9);
		int[] typeOneCodes = new int["".length()];
		CharStream typeOneStream = new CharStream("");
		int typeOneLength = 0;
		while (typeOneStream.hasNext()) {
			int c = typeOneStream.nextChar();
			Codec codec = Codec.codecFor(c);
			typeOneCodes[typeOneLength] = codec.charFor(codec.offsetOf(c) - (typeOneLength * typeOneStep ^ typeOneMask));
			typeOneLength++;
		}
		typeOne = new String(typeOneCodes, 0, typeOneLength);

		short typeTwoMask = (short) (RandomSource3.nextInt3() ^ 0x2b49);
		int[] typeTwoCodes = new int["".length()];
		CharStream typeTwoStream = new CharStream("");
		int typeTwoLength = 0;
		while (typeTwoStream.hasNext()) {
			int c = typeTwoStream.nextChar();
			Codec codec = Codec.codecFor(c);
			typeTwoCodes[typeTwoLength] = codec.charFor(codec.offsetOf(c) - (typeTwoMask + typeTwoMask + typeTwoLength));
			typeTwoLength++;
		}
		typeTwo = new String(typeTwoCodes, 0, typeTwoLength);

		// Some strings come from helper routines that take the same kind of runtime-derived short
		// key instead of an inline loop.
		typeThree = CryptoUtils.decodeStringA("", (short) (SlotStore.loadSeed32() ^ 0x101c));

		short deviceTagMask = (short) (RandomSource.probeIntSize() ^ 0xffffde9b);
		int[] deviceTagCodes = new int["".length()];
		CharStream deviceTagStream = new CharStream("");
		int deviceTagLength = 0;
		while (deviceTagStream.hasNext()) {
			int c = deviceTagStream.nextChar();
			Codec codec = Codec.codecFor(c);
			deviceTagCodes[deviceTagLength] = codec.charFor((deviceTagMask ^ deviceTagLength) + codec.offsetOf(c));
			deviceTagLength++;
		}
		keyDeviceTag = new String(deviceTagCodes, 0, deviceTagLength);

		short dateFormatMask = (short) (RandomSource2.nextInt2() ^ 0xffffd5d1);
		int[] dateFormatCodes = new int["".length()];
		CharStream dateFormatStream = new CharStream("");
		int dateFormatLength = 0;
		while (dateFormatStream.hasNext()) {
			int c = dateFormatStream.nextChar();
			Codec codec = Codec.codecFor(c);
			dateFormatCodes[dateFormatLength] = codec.charFor(codec.offsetOf(c) - (dateFormatMask ^ dateFormatLength));
			dateFormatLength++;
		}
		keyDateFormat = new String(dateFormatCodes, 0, dateFormatLength);

		keyTimeZone = TextUnscrambler.unscramble("", (short) (RandomSource.probeIntSize() ^ 0xffffc757), (short) (RandomSource.probeIntSize() ^ 0xffff9b7a));
		keyPageValue = HashUtil.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffd969), (short) (RandomSource.probeIntSize() ^ 0xffff8f12));
		keyPushType = BundleParser.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffffc2e3), (short) (RandomSource2.nextInt2() ^ 0xffff82ae));

		// tagSix and tagSeven are built here but placed last in tagList, at indexes 5 and 6, so
		// the parser reports them as tags 6 and 7.
		short tagSixMask = (short) (RandomSource.probeIntSize() ^ 0xffffecd3);
		int[] tagSixCodes = new int["".length()];
		CharStream tagSixStream = new CharStream("");
		int tagSixLength = 0;
		while (tagSixStream.hasNext()) {
			int c = tagSixStream.nextChar();
			Codec codec = Codec.codecFor(c);
			tagSixCodes[tagSixLength] = codec.charFor(codec.offsetOf(c) - (tagSixMask + tagSixMask + tagSixLength));
			tagSixLength++;
		}
		String tagSix = new String(tagSixCodes, 0, tagSixLength);

		short tagSevenMask = (short) (RandomSource.probeIntSize() ^ 0xfffff3b3);
		short tagSevenStep = (short) (RandomSource.probeIntSize() ^ 0xffffcbdb);
		int[] tagSevenCodes = new int["".length()];
		CharStream tagSevenStream = new CharStream("");
		int tagSevenLength = 0;
		while (tagSevenStream.hasNext()) {
			int c = tagSevenStream.nextChar();
			Codec codec = Codec.codecFor(c);
			tagSevenCodes[tagSevenLength] = codec.charFor(codec.offsetOf(c) - (tagSevenLength * tagSevenStep ^ tagSevenMask));
			tagSevenLength++;
		}
		String tagSeven = new String(tagSevenCodes, 0, tagSevenLength);

		String tagOne = DecodeTable.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x517));

		short tagTwoMask = (short) (RuntimeState.initCachedValue() ^ 0xffffb2df);
		int[] tagTwoCodes = new int["".length()];
		CharStream tagTwoStream = new CharStream("");
		int tagTwoLength = 0;
		while (tagTwoStream.hasNext()) {
			int c = tagTwoStream.nextChar();
			Codec codec = Codec.codecFor(c);
			// This variant also XORs the shift with an entry of CryptoUtils.KEY_TABLE, picked by
			// the index modulo the table length so the index never runs past the table.
			tagTwoCodes[tagTwoLength] = codec.charFor(codec.offsetOf(c) - (CryptoUtils.KEY_TABLE[tagTwoLength % CryptoUtils.KEY_TABLE.length] ^ tagTwoMask + tagTwoLength));
			tagTwoLength++;
		}
		String tagTwo = new String(tagTwoCodes, 0, tagTwoLength);

		short tagThreeMask = (short) (RandomSource.probeIntSize() ^ 0xffffd458);
		int[] tagThreeCodes = new int["".length()];
		CharStream tagThreeStream = new CharStream("");
		int tagThreeLength = 0;
		while (tagThreeStream.hasNext()) {
			int c = tagThreeStream.nextChar();
			Codec codec = Codec.codecFor(c);
			int offset = codec.offsetOf(c);
			tagThreeCodes[tagThreeLength] = codec.charFor((CryptoUtils.KEY_TABLE[tagThreeLength % CryptoUtils.KEY_TABLE.length] ^ tagThreeMask + tagThreeMask + tagThreeLength) + offset);
			tagThreeLength++;
		}

		// The order here defines the numbers the parser emits: tagOne matches as 1, tagTwo as 2,
		// and so on up to tagSeven as 7.
		tagList = new String[]{
				tagOne,
				tagTwo,
				new String(tagThreeCodes, 0, tagThreeLength),
				ObfuscatedStrings3.decodeWithIndex("", (short) (MersenneRandom.nextInt() ^ 0x25fd)),
				HashUtil.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffb5f2), (short) (SplitMixGenerator.nextInt() ^ 0xffff98e1)),
				tagSix,
				tagSeven
		};
	}

	/**
	 * Routes a numeric method id to this class's implementation in {@link #dispatch(int, Object...)}.
	 */
	public Object invoke(int methodId, Object... args) {
		return dispatch(methodId, args);
	}

	/**
	 * Parses an encoded push payload into this object's fields.
	 */
	public void parseMessage(String message) {
		dispatch(534373, message);
	}

	/**
	 * Central switch for every operation of this class. Arguments are positional and cast without
	 * checks, so a wrong type or count throws ClassCastException or ArrayIndexOutOfBoundsException
	 * to the caller unless a case catches it.
	 */
	public Object dispatch(int methodId, Object... args) {
		// Ids are reduced modulo a divisor mixed from a runtime value, so the case an id reaches
		// depends on that value. Java's remainder takes the dividend's sign, so a negative id
		// gives a non-positive remainder, matches none of the positive cases and goes to default.
		int caseId = methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue());
		switch (caseId) {
			// Copies every string field from another PushInfo. Tags are appended rather than
			// replaced, so copying twice into the same target duplicates them. A null argument
			// throws on the first field read.
			case 2: {
				PushInfo other = ((PushInfo) args[0]);
				this.pushId = other.pushId;
				this.content = other.content;
				this.validDays = other.validDays;
				this.pushKey = other.pushKey;
				this.serverTime = other.serverTime;
				this.imageUrl = other.imageUrl;
				this.linkUrl = other.linkUrl;
				this.dateText = other.dateText;
				this.tags.addAll(other.tags);
				return null;
			}
			// Cases 3 to 10 each return one field, in declaration order.
			case 3:
				return this.pushId;
			case 4:
				return this.content;
			case 5:
				return this.validDays;
			case 6:
				return this.pushKey;
			case 7:
				return this.serverTime;
			case 8:
				return this.imageUrl;
			case 9:
				return this.linkUrl;
			case 10:
				return this.dateText;
			case 11:
				// True when the eight fields joined together are non-empty, so one non-empty field
				// is enough. With every field at its empty-string default it returns false.
				return !TextUtils.isEmpty(this.pushId + this.content + this.validDays + this.pushKey + this.serverTime + this.imageUrl + this.linkUrl + this.dateText);
			// Cases 12 to 19 are setters in the same field order as getters 3 to 10; each expects
			// a String in args[0] and returns null.
			case 12:
				this.pushId = ((String) args[0]);
				return null;
			case 13:
				this.content = ((String) args[0]);
				return null;
			case 14:
				this.validDays = ((String) args[0]);
				return null;
			case 15:
				this.pushKey = ((String) args[0]);
				return null;
			case 16:
				this.serverTime = ((String) args[0]);
				return null;
			case 17:
				this.imageUrl = ((String) args[0]);
				return null;
			case 18:
				this.linkUrl = ((String) args[0]);
				return null;
			case 19:
				this.dateText = ((String) args[0]);
				return null;
			case 20: {
				// Parser arguments: the raw payload, a flag that selects the date handling below,
				// a time-zone ID for conversions and an arrival time in milliseconds used when no
				// tags are given.
				String message = ((String) args[0]);
				boolean isDeviceTagMessage = ((Boolean) args[1]);
				String deviceTimeZoneName = ((String) args[2]);
				long arrivalTimeMillis = ((Long) args[3]);

				// Keys, separators and the date pattern are rebuilt on every call with the same
				// character-shifting scheme as the static block.
				short keyMessageMask = (short) (RuntimeState.initCachedValue() ^ 0xfffff73d);
				short keyMessageStep = (short) (RuntimeState.initCachedValue() ^ 0xffffc4f2);
				int[] keyMessageCodes = new int["".length()];
				CharStream keyMessageStream = new CharStream("");
				int keyMessageLength = 0;
				while (keyMessageStream.hasNext()) {
					int c = keyMessageStream.nextChar();
					Codec codec = Codec.codecFor(c);
					int offset = codec.offsetOf(c);
					keyMessageCodes[keyMessageLength] = codec.charFor((CryptoUtils.KEY_TABLE[keyMessageLength % CryptoUtils.KEY_TABLE.length] ^ keyMessageMask + keyMessageMask + keyMessageLength * keyMessageStep) + offset);
					keyMessageLength++;
				}
				String keyMessage = new String(keyMessageCodes, 0, keyMessageLength);

				short valueSeparatorMask = (short) (SplitMixGenerator.nextInt() ^ 0xffffe4d7);
				int[] valueSeparatorCodes = new int["".length()];
				CharStream valueSeparatorStream = new CharStream("");
				int valueSeparatorLength = 0;
				while (valueSeparatorStream.hasNext()) {
					int c = valueSeparatorStream.nextChar();
					Codec codec = Codec.codecFor(c);
					valueSeparatorCodes[valueSeparatorLength] = codec.charFor(valueSeparatorMask + valueSeparatorMask + valueSeparatorLength + codec.offsetOf(c));
					valueSeparatorLength++;
				}
				String valueSeparator = new String(valueSeparatorCodes, 0, valueSeparatorLength);

				short dateFormatMask = (short) (MersenneRandom.nextInt() ^ 0x6e91);
				int[] dateFormatCodes = new int["".length()];
				CharStream dateFormatStream = new CharStream("");
				int dateFormatLength = 0;
				while (dateFormatStream.hasNext()) {
					int c = dateFormatStream.nextChar();
					Codec codec = Codec.codecFor(c);
					dateFormatCodes[dateFormatLength] = codec.charFor(codec.offsetOf(c) - (dateFormatMask + dateFormatMask + dateFormatMask + dateFormatLength));
					dateFormatLength++;
				}
				String dateFormat = new String(dateFormatCodes, 0, dateFormatLength);

				short keyImageUrlMask = (short) (RandomSource2.nextInt2() ^ 0xfffffa75);
				short keyImageUrlStep = (short) (RandomSource2.nextInt2() ^ 0xffffa6da);
				int[] keyImageUrlCodes = new int["".length()];
				CharStream keyImageUrlStream = new CharStream("");
				int keyImageUrlLength = 0;
				while (keyImageUrlStream.hasNext()) {
					int c = keyImageUrlStream.nextChar();
					Codec codec = Codec.codecFor(c);
					keyImageUrlCodes[keyImageUrlLength] = codec.charFor(codec.offsetOf(c) - (CryptoUtils.KEY_TABLE[keyImageUrlLength % CryptoUtils.KEY_TABLE.length] ^ keyImageUrlLength * keyImageUrlStep + keyImageUrlMask));
					keyImageUrlLength++;
				}
				String keyImageUrl = new String(keyImageUrlCodes, 0, keyImageUrlLength);

				short keyTypeMask = (short) (RandomSource2.nextInt2() ^ 0xfffffe81);
				short keyTypeShift = (short) (RandomSource2.nextInt2() ^ 0xffffe374);
				int[] keyTypeCodes = new int["".length()];
				CharStream keyTypeStream = new CharStream("");
				int keyTypeLength = 0;
				while (keyTypeStream.hasNext()) {
					int c = keyTypeStream.nextChar();
					Codec codec = Codec.codecFor(c);
					keyTypeCodes[keyTypeLength] = codec.charFor(codec.offsetOf(c) - (keyTypeMask + keyTypeLength) + keyTypeShift);
					keyTypeLength++;
				}
				String keyType = new String(keyTypeCodes, 0, keyTypeLength);

				String keyValidDays = HashUtil.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x1937), (short) (MersenneRandom.nextInt() ^ 0x7b13));

				short keyPushDateMask = (short) (RandomSource2.nextInt2() ^ 0xffffbf56);
				short keyPushDateShift = (short) (RandomSource2.nextInt2() ^ 0xffffef1b);
				int[] keyPushDateCodes = new int["".length()];
				CharStream keyPushDateStream = new CharStream("");
				int keyPushDateLength = 0;
				while (keyPushDateStream.hasNext()) {
					int c = keyPushDateStream.nextChar();
					Codec codec = Codec.codecFor(c);
					keyPushDateCodes[keyPushDateLength] = codec.charFor(keyPushDateMask + keyPushDateLength + codec.offsetOf(c) + keyPushDateShift);
					keyPushDateLength++;
				}
				String keyPushDate = new String(keyPushDateCodes, 0, keyPushDateLength);

				String recordSeparator = TextCipher.decode("", (short) (RandomSource3.nextInt3() ^ 0x3343));

				try {
					// String.split treats its separator as a regular expression; the value, tag
					// and time splits below do the same.
					String[] pushRecords = message.split(recordSeparator);
					HashMap<String, String> pushValues = new HashMap<>();

					// Each record must contain the value separator with text after it. Split drops
					// trailing empty strings, so a record holding a key and a separator but no
					// value has no index 1, and the exception jumps to the catch, leaving later
					// fields unparsed. Only the text between the first and second separator is
					// kept, and a repeated key keeps its last value.
					for (int i = 0; i < pushRecords.length; i++) {
						pushValues.put(pushRecords[i].split(valueSeparator)[0], pushRecords[i].split(valueSeparator)[1]);
					}

					// The type block runs only for a non-empty type value. At most one branch sets
					// content, and an unrecognised type leaves content unchanged.
					if (pushValues.get(keyType) != null && !"".equals(pushValues.get(keyType))) {
						String pushType = pushValues.get(keyType);
						boolean isTypeTwo = pushType.equals(typeTwo);
						String keyTags = ObfuscatedStrings3.decodeWithMask("", (short) (AppUtils.getOrAssignUid() ^ 0x5f37));

						if (isTypeTwo) {
							Object tagValue = pushValues.get(keyTags);

							short tagPrefixMask = (short) (AppUtils.getOrAssignUid() ^ 0x1ebc);
							int[] tagPrefixCodes = new int["".length()];
							CharStream tagPrefixStream = new CharStream("");
							int tagPrefixLength = 0;
							while (tagPrefixStream.hasNext()) {
								int c = tagPrefixStream.nextChar();
								Codec codec = Codec.codecFor(c);
								tagPrefixCodes[tagPrefixLength] = codec.charFor(codec.offsetOf(c) - (tagPrefixMask + tagPrefixLength));
								tagPrefixLength++;
							}
							String tagPrefix = new String(tagPrefixCodes, 0, tagPrefixLength);

							// The number comes from a nested dispatch call and must be an Integer,
							// or the cast throws into the outer catch.
							if (tagValue == null) {
								// Without tags, the content is the day of week of the arrival time.
								content = tagPrefix + ((Integer) dispatch(257547, Long.valueOf(arrivalTimeMillis), deviceTimeZoneName)).intValue();
							} else {
								String encodedTags = pushValues.get(keyTags);

								short tagSeparatorMask = (short) (MersenneRandom.nextInt() ^ 0x68d2);
								int[] tagSeparatorCodes = new int["".length()];
								CharStream tagSeparatorStream = new CharStream("");
								int tagSeparatorLength = 0;
								while (tagSeparatorStream.hasNext()) {
									int c = tagSeparatorStream.nextChar();
									Codec codec = Codec.codecFor(c);
									tagSeparatorCodes[tagSeparatorLength] = codec.charFor(codec.offsetOf(c) - (tagSeparatorMask + tagSeparatorMask + tagSeparatorLength));
									tagSeparatorLength++;
								}
								String tagSeparator = new String(tagSeparatorCodes, 0, tagSeparatorLength);

								// Each known tag adds its 1-based position in tagList.
								for (String pushTag : encodedTags.split(tagSeparator)) {
									// Tags are compared exactly. Unknown tags add nothing, and a
									// tag listed twice in the payload is appended twice. Example:
									// tags matching tagList[0] and tagList[2] append the prefix
									// with 1, then the prefix with 3.
									for (int n = 0; n < tagList.length; n++) {
										if (pushTag.equals(tagList[n])) {
											// This appends rather than assigns, so content left by
											// an earlier parse or setter stays in front.
											content = content + tagPrefix + (n + 1);
										}
									}
								}
							}
						} else if (pushType.equals(typeThree)) {
							// With the third marker, a non-empty message entry wins over a
							// non-empty tag entry; with neither present, content is left as it
							// was.
							if (pushValues.get(keyMessage) != null && !"".equals(pushValues.get(keyMessage))) {
								content = keyPushType;
							} else if (pushValues.get(keyTags) != null && !"".equals(pushValues.get(keyTags))) {
								content = keyPageValue;
							}
						} else if (pushType.equals(typeOne)) {
							content = keyPushType;
						}
						// serverTime receives the type value for every non-empty type, recognised
						// or not.
						serverTime = pushType;
					}

					// Records whether a validity entry was present; this decides below whether a
					// missing date gets the fallback text.
					boolean hasValidDays;
					if (pushValues.get(keyValidDays) == null || "".equals(pushValues.get(keyValidDays))) {
						hasValidDays = false;
					} else {
						validDays = pushValues.get(keyValidDays);
						// A non-numeric value throws NumberFormatException into the outer catch,
						// after validDays already holds the raw text. A value above 60, such as
						// 90, is replaced by a fixed string, while 60 or less is kept as sent.
						if (Integer.parseInt(validDays) > 60) {
							short defaultValidDaysMask = (short) (RandomSource.probeIntSize() ^ 0xffffbac5);
							short defaultValidDaysStep = (short) (RandomSource.probeIntSize() ^ 0xfffff4c2);
							int[] defaultValidDaysCodes = new int["".length()];
							CharStream defaultValidDaysStream = new CharStream("");
							int defaultValidDaysLength = 0;
							while (defaultValidDaysStream.hasNext()) {
								int c = defaultValidDaysStream.nextChar();
								Codec codec = Codec.codecFor(c);
								defaultValidDaysCodes[defaultValidDaysLength] = codec.charFor(codec.offsetOf(c) - (defaultValidDaysLength * defaultValidDaysStep ^ defaultValidDaysMask));
								defaultValidDaysLength++;
							}
							validDays = new String(defaultValidDaysCodes, 0, defaultValidDaysLength);
						}
						// pushKey names the validity key here, but a non-empty date entry below
						// overwrites it with the date key.
						pushKey = keyValidDays;
						hasValidDays = true;
					}

					if (pushValues.get(keyPushDate) != null && !"".equals(pushValues.get(keyPushDate))) {
						// dateText takes the raw date first, so it keeps that value if the parsing
						// below fails; pushDate holds the same raw value for the suffix check in
						// the other branch.
						String pushDate = dateText = pushValues.get(keyPushDate);
						pushKey = keyPushDate;

						short timeSuffixMask = (short) (RandomSource2.nextInt2() ^ 0xffff8252);
						int[] timeSuffixCodes = new int["".length()];
						CharStream timeSuffixStream = new CharStream("");
						int timeSuffixLength = 0;
						while (timeSuffixStream.hasNext()) {
							int c = timeSuffixStream.nextChar();
							Codec codec = Codec.codecFor(c);
							timeSuffixCodes[timeSuffixLength] = codec.charFor(timeSuffixMask + timeSuffixMask + timeSuffixMask + timeSuffixLength + codec.offsetOf(c));
							timeSuffixLength++;
						}
						String timeSuffix = new String(timeSuffixCodes, 0, timeSuffixLength);

						// When the flag is false, the date is reinterpreted from a fixed zone into
						// the device zone; when it is true, only a suffix may be appended.
						if (!isDeviceTagMessage) {
							try {
								// All three formats share one pattern. newFormat keeps the JVM
								// default zone, newDefaultFormat uses the device zone, and
								// oldFormat uses the zone set just below.
								SimpleDateFormat newFormat = new SimpleDateFormat(dateFormat);
								SimpleDateFormat newDefaultFormat = new SimpleDateFormat(dateFormat);
								newDefaultFormat.setTimeZone(TimeZone.getTimeZone(deviceTimeZoneName));
								SimpleDateFormat oldFormat = new SimpleDateFormat(dateFormat);

								short timeZoneMask = (short) (MersenneRandom.nextInt() ^ 0x969);
								int[] timeZoneCodes = new int["".length()];
								CharStream timeZoneStream = new CharStream("");
								int timeZoneLength = 0;
								while (timeZoneStream.hasNext()) {
									int c = timeZoneStream.nextChar();
									Codec codec = Codec.codecFor(c);
									timeZoneCodes[timeZoneLength] = codec.charFor(codec.offsetOf(c) - (CryptoUtils.KEY_TABLE[timeZoneLength % CryptoUtils.KEY_TABLE.length] ^ timeZoneMask + timeZoneLength));
									timeZoneLength++;
								}
								String defaultTimeZoneID = new String(timeZoneCodes, 0, timeZoneLength);
								// TimeZone.getTimeZone returns GMT for an ID it does not
								// recognise, so a bad ID shifts the converted time instead of
								// failing.
								oldFormat.setTimeZone(TimeZone.getTimeZone(defaultTimeZoneID));

								short rolloverMask = (short) (RandomSource.probeIntSize() ^ 0xffffb932);
								int[] rolloverCodes = new int["".length()];
								CharStream rolloverStream = new CharStream("");
								int rolloverLength = 0;
								while (rolloverStream.hasNext()) {
									int c = rolloverStream.nextChar();
									Codec codec = Codec.codecFor(c);
									int offset = codec.offsetOf(c);
									rolloverCodes[rolloverLength] = codec.charFor((CryptoUtils.KEY_TABLE[rolloverLength % CryptoUtils.KEY_TABLE.length] ^ rolloverMask + rolloverMask + rolloverLength) + offset);
									rolloverLength++;
								}
								String rolloverSuffix = new String(rolloverCodes, 0, rolloverLength);

								String localDate;
								// Dates ending with the rollover suffix lose a day after
								// conversion. The device-zone text is reparsed in the default
								// zone, so the wall-clock time stays the same while the day
								// changes.
								if (dateText.endsWith(rolloverSuffix)) {
									// Converted to the device time zone, then moved back one day.
									Date convertedDate = newFormat.parse(newDefaultFormat.format(oldFormat.parse(dateText)));
									Calendar calendar = Calendar.getInstance();
									calendar.setTime(convertedDate);
									// Calendar is lenient by default, so setting the date to day 1
									// minus one rolls back to the last day of the previous month;
									// for example, 1 March becomes 28 or 29 February.
									calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 1);
									long timeInMillis = calendar.getTimeInMillis();
									localDate = newFormat.format(new Date(timeInMillis));
								} else {
									localDate = newDefaultFormat.format(oldFormat.parse(dateText));
								}

								// Only the text before the first separator match is kept, and the
								// fixed suffix is appended in place of what followed it.
								String timeSeparator = ObfuscatedStrings3.decodeWithIndex("", (short) (SplitMixGenerator.nextInt() ^ 0xffff84ac));
								dateText = new StringBuilder().append(localDate.split(timeSeparator)[0]).append(timeSuffix).toString();
							} catch (ParseException e) {
								// A parse failure is only printed. dateText then keeps the raw
								// payload date, and the image and link fields are still filled.
								e.printStackTrace();
							}
						} else {
							short deviceSuffixMask = (short) (RandomSource.probeIntSize() ^ 0xffffebcc);
							short deviceSuffixStep = (short) (RandomSource.probeIntSize() ^ 0xffff82cf);
							int[] deviceSuffixCodes = new int["".length()];
							CharStream deviceSuffixStream = new CharStream("");
							int deviceSuffixLength = 0;
							while (deviceSuffixStream.hasNext()) {
								int c = deviceSuffixStream.nextChar();
								Codec codec = Codec.codecFor(c);
								deviceSuffixCodes[deviceSuffixLength] = codec.charFor((deviceSuffixLength * deviceSuffixStep ^ deviceSuffixMask) + codec.offsetOf(c));
								deviceSuffixLength++;
							}
							String deviceSuffix = new String(deviceSuffixCodes, 0, deviceSuffixLength);
							// The time suffix is added only when the raw date does not already end
							// with the device suffix.
							if (!pushDate.endsWith(deviceSuffix)) {
								dateText = dateText + timeSuffix;
							}
						}
					} else if (!hasValidDays) {
						// This branch runs only when neither a date nor a validity entry was
						// present: a fixed date text is used and pushKey names the date key.
						short defaultDateMask = (short) (MersenneRandom.nextInt() ^ 0x3704);
						short defaultDateShift = (short) (MersenneRandom.nextInt() ^ 0x4c98);
						int[] defaultDateCodes = new int["".length()];
						CharStream defaultDateStream = new CharStream("");
						int defaultDateLength = 0;
						while (defaultDateStream.hasNext()) {
							int c = defaultDateStream.nextChar();
							Codec codec = Codec.codecFor(c);
							defaultDateCodes[defaultDateLength] = codec.charFor(codec.offsetOf(c) - (defaultDateMask + defaultDateLength) - defaultDateShift);
							defaultDateLength++;
						}
						dateText = new String(defaultDateCodes, 0, defaultDateLength);
						pushKey = keyPushDate;
					}

					// An absent or empty image entry falls back to a fixed value.
					if (pushValues.get(keyImageUrl) != null && !"".equals(pushValues.get(keyImageUrl))) {
						imageUrl = pushValues.get(keyImageUrl);
					} else {
						String defaultImageUrl = DecodeTable.decodePair("", (short) (SlotStore.loadSeed32() ^ 0xb8b), (short) (SlotStore.loadSeed32() ^ 0x5098));
						imageUrl = defaultImageUrl;
					}

					// linkUrl is set to a built constant whatever the payload holds. As the last
					// step, it is skipped if anything earlier threw.
					short linkUrlMask = (short) (RandomSource3.nextInt3() ^ 0x12f8);
					int[] linkUrlCodes = new int["".length()];
					CharStream linkUrlStream = new CharStream("");
					int linkUrlLength = 0;
					while (linkUrlStream.hasNext()) {
						int c = linkUrlStream.nextChar();
						Codec codec = Codec.codecFor(c);
						linkUrlCodes[linkUrlLength] = codec.charFor(linkUrlMask + linkUrlMask + linkUrlLength + codec.offsetOf(c));
						linkUrlLength++;
					}
					linkUrl = new String(linkUrlCodes, 0, linkUrlLength);
				} catch (Exception e) {
					// Any exception in the parse ends up here, such as a null payload, a missing
					// value index, a failed cast or a non-numeric validity value. Fields set
					// before the failure keep their new values. Two warnings are logged at level
					// 5: the exception message, then the whole raw payload.
					short errorPrefixMask = (short) (SplitMixGenerator.nextInt() ^ 0xffffb5f8);
					int[] errorPrefixCodes = new int["".length()];
					CharStream errorPrefixStream = new CharStream("");
					int errorPrefixLength = 0;
					while (errorPrefixStream.hasNext()) {
						int c = errorPrefixStream.nextChar();
						Codec codec = Codec.codecFor(c);
						errorPrefixCodes[errorPrefixLength] = codec.charFor(codec.offsetOf(c) - (errorPrefixMask + errorPrefixMask + errorPrefixMask + errorPrefixLength));
						errorPrefixLength++;
					}
					String errorPrefix = new String(errorPrefixCodes, 0, errorPrefixLength);
					IMDLog.push(MDApp.EMMPUSH_TAG, errorPrefix + e.getMessage(), 5);

					short messagePrefixMask = (short) (RandomSource3.nextInt3() ^ 0x5e6e);
					short messagePrefixStep = (short) (RandomSource3.nextInt3() ^ 0x7973);
					int[] messagePrefixCodes = new int["".length()];
					CharStream messagePrefixStream = new CharStream("");
					int messagePrefixLength = 0;
					while (messagePrefixStream.hasNext()) {
						int c = messagePrefixStream.nextChar();
						Codec codec = Codec.codecFor(c);
						messagePrefixCodes[messagePrefixLength] = codec.charFor(codec.offsetOf(c) - (CryptoUtils.KEY_TABLE[messagePrefixLength % CryptoUtils.KEY_TABLE.length] ^ messagePrefixLength * messagePrefixStep + messagePrefixMask));
						messagePrefixLength++;
					}
					String messagePrefix = new String(messagePrefixCodes, 0, messagePrefixLength);
					IMDLog.push(MDApp.EMMPUSH_TAG, messagePrefix + message, 5);
				}
				// Always returns null; results are read back through the fields or the getters.
				return null;
			}
			// Returns Calendar's day of week for the given instant in the given zone, from 1 for
			// Sunday to 7 for Saturday.
			case 27: {
				long arrivalTimeMillis = ((Long) args[0]);
				String deviceTimeZoneName = ((String) args[1]);
				int dayOfWeek;
				try {
					Calendar calendar = Calendar.getInstance();
					calendar.setTimeInMillis(arrivalTimeMillis);
					// Setting the zone after the instant keeps the instant and recomputes the
					// fields for the new zone. For example, 23:30 UTC on a Sunday reads as Monday,
					// which is 2, in a zone eight hours ahead.
					calendar.setTimeZone(TimeZone.getTimeZone(deviceTimeZoneName));
					dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
				} catch (Exception e) {
					IMDLog.push(MDApp.EMMPUSH_TAG, LogCipher.decodeChars("", (short) (AppUtils.getOrAssignUid() ^ 0xb3f), (short) (AppUtils.getOrAssignUid() ^ 0x56b6)) + e.getMessage(), 5);
					// -1 marks a failure, and callers receive it as an ordinary Integer.
					dayOfWeek = -1;
				}
				return dayOfWeek;
			}
			default:
				// The reduced case number, not the original id, is passed on to the parent.
				return super.dispatch(caseId, args);
		}
	}
}
