/*
 * Holds one scheduled message's fields (label, type, minutes, time value, memo, footer), fills
 * them from delimited key/value text, and renders them back as display lines. parse splits the
 * input into a map, then picks type and version from which keys are present. toParseString later
 * prints those fields, converting times between zones with SimpleDateFormat and Calendar, and
 * isBefore orders two items by minutes or by the leading number of their time values. Every
 * private method is reached through dispatch, which invoke and toString feed with a request
 * number. The text constants the methods compare and print come from keyed decoding loops in the
 * static block and in each method.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * Public fields are read and written by callers as well as by parse; the no-argument constructor
 * leaves only mSrcTag null.
 */
public class MessageItem {

		/**
		 * Label and type values that parse and toParseString compare against; they start empty and
		 * are filled by the static initializer when the class is initialized, before any instance
		 * exists.
		 */
		public static String kindPeriodic = "";
		public static String kindSpecific = "";
		public static String kindDaily = "";
		public static String blank = "";
		public static String kindWeekly = "";
		public static String kindMonthly = "";

		/**
		 * Seven day names indexed by Calendar.DAY_OF_WEEK minus one, so index 0 pairs with
		 * Calendar.SUNDAY (value 1); parse stores a matching index plus one in type, and
		 * toParseString subtracts one to read it back.
		 */
		public static String[] weekdayNames;

		/**
		 * Sentinel compared against timeValue in toParseString, where the time line is then left
		 * out, and against version in isBefore, where an unset item sorts before any set one.
		 */
		public static String unsetValue;

		// 문자열은 실행 시 복호화된다.
		static {
			{
				// Each block walks the code points of its literal with CodePointCursor, shifts
				// each one through the CharShifter for that code point by a term built from key,
				// step and the position count (in some blocks also from the KeyTable entry at
				// count modulo the table length), and builds the field from the results; codes is
				// sized by the literal's char count, which is never below its code point count, so
				// the array cannot overflow.
				short key = (short) (SaltKey.value() ^ 0x7883);
				short step = (short) (SaltKey.value() ^ 0x5e8a);
				int[] codes = new int["".length()];
				CodePointCursor cursor = new CodePointCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharShifter shifter = CharShifter.forCodePoint(codePoint);
					int offset = shifter.toOffset(codePoint);
					// Because + binds tighter than ^, the table entry is XORed with the whole sum
					// key + key + count * step before the code point offset is added.
					codes[count] = shifter.fromOffset((KeyTable.TABLE[count % KeyTable.TABLE.length] ^ key + key + count * step) + offset);
					count++;
				}
				kindPeriodic = new String(codes, 0, count);
			}
			{
				short key = (short) (SaltKey.value() ^ 0x575f);
				short step = (short) (SaltKey.value() ^ 0x4355);
				int[] codes = new int["".length()];
				CodePointCursor cursor = new CodePointCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharShifter shifter = CharShifter.forCodePoint(codePoint);
					// Here the shift is subtracted rather than added, and its key + count part
					// grows by one per position.
					codes[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (key + count) - step);
					count++;
				}
				kindSpecific = new String(codes, 0, count);
			}
			{
				short key = (short) (MaskKey.value() ^ 0x389c);
				short step = (short) (MaskKey.value() ^ 0x64f1);
				int[] codes = new int["".length()];
				CodePointCursor cursor = new CodePointCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharShifter shifter = CharShifter.forCodePoint(codePoint);
					// count * step is computed before the XOR with key, so each position gets its
					// own mask.
					codes[count] = shifter.fromOffset((count * step ^ key) + shifter.toOffset(codePoint));
					count++;
				}
				kindDaily = new String(codes, 0, count);
			}
			// Some constants come from single-call helpers instead of an inline loop; each helper
			// gets the literal and a key XORed from one of the key sources, like the loops.
			blank = KeyedText.decode("", (short) (SeedKey.value() ^ 0xfffff615));
			{
				short key = (short) (OffsetKey.value() ^ 0xffffffc4);
				int[] codes = new int["".length()];
				CodePointCursor cursor = new CodePointCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharShifter shifter = CharShifter.forCodePoint(codePoint);
					int offset = shifter.toOffset(codePoint);
					codes[count] = shifter.fromOffset((KeyTable.TABLE[count % KeyTable.TABLE.length] ^ key + key + count) + offset);
					count++;
				}
				kindWeekly = new String(codes, 0, count);
			}
			kindMonthly = MaskedText.decode("", (short) (ShiftKey.value() ^ 0x55ef));

			// The weekday names are decoded out of order into numbered locals and only placed by
			// index afterwards, so the local's suffix, not the decoding order, fixes its slot.
			String dayAt5;
			{
				short key = (short) (OffsetKey.value() ^ 0xffff875d);
				short step = (short) (OffsetKey.value() ^ 0xffffdc26);
				int[] codes = new int["".length()];
				CodePointCursor cursor = new CodePointCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharShifter shifter = CharShifter.forCodePoint(codePoint);
					codes[count] = shifter.fromOffset((count * step ^ key) + shifter.toOffset(codePoint));
					count++;
				}
				dayAt5 = new String(codes, 0, count);
			}
			String dayAt6;
			{
				short key = (short) (OffsetKey.value() ^ 0xffffb39a);
				short step = (short) (OffsetKey.value() ^ 0xffffe73a);
				int[] codes = new int["".length()];
				CodePointCursor cursor = new CodePointCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharShifter shifter = CharShifter.forCodePoint(codePoint);
					codes[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (key + count) - step);
					count++;
				}
				dayAt6 = new String(codes, 0, count);
			}
			String dayAt0;
			{
				short key = (short) (SaltKey.value() ^ 0x9d2);
				short step = (short) (SaltKey.value() ^ 0x5a3b);
				int[] codes = new int["".length()];
				CodePointCursor cursor = new CodePointCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharShifter shifter = CharShifter.forCodePoint(codePoint);
					int offset = shifter.toOffset(codePoint);
					codes[count] = shifter.fromOffset((KeyTable.TABLE[count % KeyTable.TABLE.length] ^ key + key + count * step) + offset);
					count++;
				}
				dayAt0 = new String(codes, 0, count);
			}
			String dayAt1;
			{
				short key = (short) (OffsetKey.value() ^ 0xffffe40b);
				int[] codes = new int["".length()];
				CodePointCursor cursor = new CodePointCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharShifter shifter = CharShifter.forCodePoint(codePoint);
					codes[count] = shifter.fromOffset(key + key + count + shifter.toOffset(codePoint));
					count++;
				}
				dayAt1 = new String(codes, 0, count);
			}
			String dayAt2 = KeyedText.decodeAlternate("", (short) (ShiftKey.value() ^ 0x5998));
			String dayAt3;
			{
				short key = (short) (MaskKey.value() ^ 0x1aea);
				short step = (short) (MaskKey.value() ^ 0x12b3);
				int[] codes = new int["".length()];
				CodePointCursor cursor = new CodePointCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharShifter shifter = CharShifter.forCodePoint(codePoint);
					codes[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (KeyTable.TABLE[count % KeyTable.TABLE.length] ^ count * step + key));
					count++;
				}
				dayAt3 = new String(codes, 0, count);
			}
			String dayAt4;
			{
				short key = (short) (MaskKey.value() ^ 0x63a4);
				short step = (short) (MaskKey.value() ^ 0x302);
				int[] codes = new int["".length()];
				CodePointCursor cursor = new CodePointCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharShifter shifter = CharShifter.forCodePoint(codePoint);
					codes[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (key + count) + step);
					count++;
				}
				dayAt4 = new String(codes, 0, count);
			}
			// This order defines the mapping used everywhere else: slot i answers
			// Calendar.DAY_OF_WEEK value i + 1.
			weekdayNames = new String[] {dayAt0, dayAt1, dayAt2, dayAt3, dayAt4, dayAt5, dayAt6};

			unsetValue = PairedText.decode("", (short) (SeedKey.value() ^ 0xfffff12d), (short) (SeedKey.value() ^ 0xfffffcbc));
		}

	public ArrayList<String> itemList = null;
	public String label = null;
	public String memo = null;
	public String footer = null;
	public String type;
	/**
	 * After parse, version holds the map key name (minutesKey or timeKey) that supplied the value,
	 * and isBefore uses it to pick the comparison.
	 */
	public String version;
	/**
	 * Time text whose shape depends on the path parse took; toParseString may rewrite it in place
	 * when isPush is false.
	 */
	public String timeValue = null;
	/**
	 * Decimal text; parse replaces values above 60, and isBefore compares it with
	 * Integer.parseInt.
	 */
	public String minutes;
	/**
	 * Set to the current moment at construction and not changed by parse; toParseString reads its
	 * day of month, week-of-month and weekday for the monthly and weekly lines.
	 */
	public Calendar calendar = null;

	/**
	 * Zone name from the last parse call, stored before the entries are read, so it is set even
	 * when parsing then fails.
	 */
	public String mSrcTag = null;

	/**
	 * Empty strings rather than null keep the label.equals call in toParseString from throwing on
	 * a fresh item.
	 */
	public MessageItem() {
		this.type = "";
		this.minutes = "";
		this.version = "";
		this.itemList = new ArrayList<>();
		this.label = "";
		this.memo = "";
		this.footer = "";
		this.timeValue = "";

		this.calendar = Calendar.getInstance();
	}

	/**
	 * Stores the given references as they are, so this item and the caller share one ArrayList;
	 * arguments may be null, which toParseString checks for every field except label when type is
	 * non-empty.
	 */
	public MessageItem(String type, String minutes, String version,
			ArrayList<String> itemList, String label, String memo,
			String footer, String timeValue) {
		this.type = type;
		this.minutes = minutes;
		this.version = version;
		this.itemList = itemList;
		this.label = label;
		this.memo = memo;
		this.footer = footer;
		this.timeValue = timeValue;

		this.calendar = Calendar.getInstance();
	}

	/**
	 * Public entry point to the private methods. dispatch casts args to the parameter types, so a
	 * wrong count or type throws ArrayIndexOutOfBoundsException or ClassCastException, and a null
	 * where a boolean or long is expected throws NullPointerException on unboxing.
	 */
	public Object invoke(int id, Object... args) {
		return dispatch(id, args);
	}

	/**
	 * Renders through dispatch with a fixed request number; isSameAs relies on this text for
	 * equality.
	 */
	@Override
	public String toString() {
		return (String) dispatch(482434);
	}

	// 요청 번호에 따라 처리를 나눈다.
	private Object dispatch(int id, Object... args) {
		Object result = null;
		// The case comes from the remainder of id against a modulus derived from OffsetKey, so
		// different ids can reach one case. A negative id gives a remainder of zero or below and
		// so falls to default. Unmatched ids return null without reading args, and the void parse
		// case also yields null.
		switch (id % (0x2d86ed1b ^ OffsetKey.value())) {
			case 1:
				result = isSameAs((MessageItem) args[0]);
				break;
			case 2:
				result = toParseString((Boolean) args[0], (String) args[1], (Long) args[2]);
				break;
			case 3:
				result = isBefore((MessageItem) args[0]);
				break;
			case 4:
				parse((String) args[0], (Boolean) args[1], (String) args[2], (Long) args[3]);
				break;
			case 5:
				result = describe();
				break;
			case 9:
				result = dayOfWeek((Long) args[0], (String) args[1]);
				break;
			case 10:
				result = weekdayName((Long) args[0], (String) args[1]);
				break;
			case 6022:
				result = describeAll();
				break;
			default:
				return null;
		}
		return result;
	}

	/**
	 * Two items count as the same when their toString texts match, so fields that text leaves out
	 * do not affect the result; other must not be null.
	 */
	private boolean isSameAs(MessageItem other) {
		return toString().equals(other.toString());
	}

	/**
	 * Builds the display text in fixed order: label, minutes, time, memo, an extra text after the
	 * memo, then the schedule derived from type. Each line ends with lineEnd, and null or empty
	 * fields are skipped. arrivedTime and tzName matter only for the time conversion and the
	 * monthly line.
	 */
	private String toParseString(boolean isPush, String tzName, long arrivedTime) {
		String pattern;
		{
			short key = (short) (NonceKey.value() ^ 0x60c5);
			int[] codes = new int["".length()];
			CodePointCursor cursor = new CodePointCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				CharShifter shifter = CharShifter.forCodePoint(codePoint);
				codes[count] = shifter.fromOffset((key ^ count) + shifter.toOffset(codePoint));
				count++;
			}
			pattern = new String(codes, 0, count);
		}
		// separator splits timeValue into a leading part and a second part; the marker check and
		// the rebuilt time below both rely on that split.
		String separator = KeyTable.decode("", (short) (SaltKey.value() ^ 0x3f85));
		StringBuffer buffer = new StringBuffer();

		String lineEnd;
		{
			short key = (short) (TweakKey.value() ^ 0xffff97eb);
			int[] codes = new int["".length()];
			CodePointCursor cursor = new CodePointCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				CharShifter shifter = CharShifter.forCodePoint(codePoint);
				codes[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (key + key + count));
				count++;
			}
			lineEnd = new String(codes, 0, count);
		}

		if (label != null && !label.equals("")) {
			String labelPrefix;
			{
				short key = (short) (SaltKey.value() ^ 0x11a);
				short step = (short) (SaltKey.value() ^ 0x4c1b);
				int[] codes = new int["".length()];
				CodePointCursor cursor = new CodePointCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharShifter shifter = CharShifter.forCodePoint(codePoint);
					codes[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (count * step ^ key));
					count++;
				}
				labelPrefix = new String(codes, 0, count);
			}
			buffer.append(labelPrefix + label + lineEnd);
		}

		if (this.minutes != null && !this.minutes.equals("")) {
			String minutesPrefix;
			{
				short key = (short) (OffsetKey.value() ^ 0xffffdcf4);
				int[] codes = new int["".length()];
				CodePointCursor cursor = new CodePointCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharShifter shifter = CharShifter.forCodePoint(codePoint);
					codes[count] = shifter.fromOffset(key + key + key + count + shifter.toOffset(codePoint));
					count++;
				}
				minutesPrefix = new String(codes, 0, count);
			}
			buffer.append(minutesPrefix + this.minutes + lineEnd);
		}

		//[ begin timeValue ]
		if (this.timeValue != null && !this.timeValue.equals("") && !this.timeValue.equals(unsetValue)) {
			// With isPush false, a time whose second separator part equals marker has its time
			// portion replaced from arrivedTime. Only ParseException is caught, so a timeValue
			// without the separator throws ArrayIndexOutOfBoundsException out of this method.
			if(!isPush) {
				try {
					String datePart = this.timeValue.split(separator)[1];
					String marker;
					{
						short key = (short) (TweakKey.value() ^ 0xffffbcb5);
						int[] codes = new int["".length()];
						CodePointCursor cursor = new CodePointCursor("");
						int count = 0;
						while (cursor.hasNext()) {
							int codePoint = cursor.next();
							CharShifter shifter = CharShifter.forCodePoint(codePoint);
							codes[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (KeyTable.TABLE[count % KeyTable.TABLE.length] ^ key + count));
							count++;
						}
						marker = new String(codes, 0, count);
					}
					// Any other second part leaves timeValue unchanged and it is printed as
					// stored.
					if (datePart.equals(marker)) {

						SimpleDateFormat formatter = new SimpleDateFormat(pattern);
						// This formatter renders the arrival time in the zone ID that DateUtils2
						// returns for tzName, and it supplies the text after the separator.
						formatter.setTimeZone(TimeZone.getTimeZone((String) DateUtils2.dispatch(109468, tzName)));

						SimpleDateFormat formatterDate = new SimpleDateFormat(pattern);
						String zoneId;
						{
							short key = (short) (SeedKey.value() ^ 0xffff80b1);
							int[] codes = new int["".length()];
							CodePointCursor cursor = new CodePointCursor("");
							int count = 0;
							while (cursor.hasNext()) {
								int codePoint = cursor.next();
								CharShifter shifter = CharShifter.forCodePoint(codePoint);
								int offset = shifter.toOffset(codePoint);
								codes[count] = shifter.fromOffset((KeyTable.TABLE[count % KeyTable.TABLE.length] ^ key + key + count) + offset);
								count++;
							}
							zoneId = new String(codes, 0, count);
						}
						formatterDate.setTimeZone(TimeZone.getTimeZone(zoneId));

						Date date = new Date(arrivedTime);
						// The stored leading part is joined to the second part of the formatted
						// arrival time, then parsed and reformatted by the same formatter so the
						// result follows pattern; for example, stored A plus separator plus
						// marker, with the arrival formatted as B plus separator plus C, becomes A
						// plus separator plus C.
						String strDate = formatterDate.format(formatterDate.parse(this.timeValue.split(separator)[0] + separator
								+ formatter.format(date).split(separator)[1]));

						String timeSeparator;
						{
							short key = (short) (ShiftKey.value() ^ 0x2ed4);
							int[] codes = new int["".length()];
							CodePointCursor cursor = new CodePointCursor("");
							int count = 0;
							while (cursor.hasNext()) {
								int codePoint = cursor.next();
								CharShifter shifter = CharShifter.forCodePoint(codePoint);
								codes[count] = shifter.fromOffset(key + count + shifter.toOffset(codePoint));
								count++;
							}
							timeSeparator = new String(codes, 0, count);
						}
						// Only the text before the first timeSeparator is kept, and suffix is
						// appended after it.
						String[] parts = strDate.split(timeSeparator);
						StringBuilder builder = new StringBuilder().append(parts[0]);

						String suffix;
						{
							short key = (short) (PadKey.value() ^ 0xffffd09a);
							short step = (short) (PadKey.value() ^ 0xffff934b);
							int[] codes = new int["".length()];
							CodePointCursor cursor = new CodePointCursor("");
							int count = 0;
							while (cursor.hasNext()) {
								int codePoint = cursor.next();
								CharShifter shifter = CharShifter.forCodePoint(codePoint);
								codes[count] = shifter.fromOffset((count * step ^ key) + shifter.toOffset(codePoint));
								count++;
							}
							suffix = new String(codes, 0, count);
						}
						// Writes back into the field, so the item itself changes: later calls and
						// other readers see the converted value, not the received one.
						this.timeValue = builder.append(suffix).toString();
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			String timePrefix;
			{
				short key = (short) (SaltKey.value() ^ 0x7cb9);
				short step = (short) (SaltKey.value() ^ 0xa16);
				int[] codes = new int["".length()];
				CodePointCursor cursor = new CodePointCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharShifter shifter = CharShifter.forCodePoint(codePoint);
					codes[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (key + count) - step);
					count++;
				}
				timePrefix = new String(codes, 0, count);
			}
			buffer.append(timePrefix + this.timeValue + lineEnd);
		}
		//[ end timeValue ]

		if (this.memo != null && !this.memo.equals("")) {
			String memoPrefix;
			{
				short key = (short) (NonceKey.value() ^ 0x2a5e);
				short step = (short) (NonceKey.value() ^ 0x2ab7);
				int[] codes = new int["".length()];
				CodePointCursor cursor = new CodePointCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharShifter shifter = CharShifter.forCodePoint(codePoint);
					int offset = shifter.toOffset(codePoint);
					codes[count] = shifter.fromOffset((KeyTable.TABLE[count % KeyTable.TABLE.length] ^ key + key + count * step) + offset);
					count++;
				}
				memoPrefix = new String(codes, 0, count);
			}
			buffer.append(memoPrefix + this.memo + lineEnd);
		}

		// A second append follows whenever a memo line was written, placing the extra text
		// directly after it.
		if (this.memo != null && !this.memo.equals(""))
			buffer.append(SeededText.decode("", (short) (ShiftKey.value() ^ 0x43f5)));

		// The schedule part needs a non-empty type. The specific-day form is chosen by label,
		// while the monthly and weekly forms are chosen by type.
		if (this.type != null && !this.type.equals("")) {
			// label is dereferenced without a null check, so a null label with a non-empty type
			// throws NullPointerException.
			boolean isSpecific = label.equals(kindSpecific);
			String daysPrefix = KeyedText.decodeAlternate("", (short) (SaltKey.value() ^ 0x56fe));

			if (isSpecific){ //특정일.
				// type holds day numbers joined by a divider, and parse writes them with a leading
				// divider; empty items are skipped.
				String[] items = type.split(MaskedText.decodeWithPair("", (short) (ShiftKey.value() ^ 0x77e4), (short) (ShiftKey.value() ^ 0x1671)));
				buffer.append(daysPrefix);
				for(int index = 0; index < items.length; index++) {
					String item = items[index];
					if(item != null && !"".equals(item)) {
						// Each item must be a day number from 1 to 7: other text throws
						// NumberFormatException and 0 or 8 fall outside weekdayNames. For example,
						// 3 prints weekdayNames[2].
						int alphabet = Integer.parseInt(items[index]);
						buffer.append(weekdayNames[alphabet-1]);

						//간격을 추가한다.
						if(index < items.length - 1) {
							// String.split drops trailing empty items, so the last element is a
							// real day and gets no gap after it.
							buffer.append(MaskedText.decodeWithRange("", (short) (OffsetKey.value() ^ 0xffff8683),
									(short) (OffsetKey.value() ^ 0xffffdc61)));
						}
					}
				}
			} else if (type.equals(kindMonthly) && !PairedText.decode("", (short) (SeedKey.value() ^ 0xffffa946),
					(short) (SeedKey.value() ^ 0xffffc841)).equals(footer)) { //주기성
				//매월인경우.
				TimeZone tz = TimeZone.getTimeZone(tzName);
				// The item's calendar moment is copied into a calendar for tzName so DAY_OF_MONTH
				// is read in that zone; TimeZone.getTimeZone falls back to GMT for an unknown ID.
				GregorianCalendar myCalendar = new GregorianCalendar(tz);
				myCalendar.setTime(calendar.getTime());
				String monthlyPrefix = OffsetText.decode("", (short) (SaltKey.value() ^ 0x29c8), (short) (SaltKey.value() ^ 0x44a5));
				buffer.append(monthlyPrefix + myCalendar.get(Calendar.DAY_OF_MONTH) + lineEnd);
			} else if (type.equals(kindWeekly)){
				// 반복주기가 매주일 경우

				Calendar cal = (Calendar) calendar.clone();
				cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH)+7);

				String kind_weekly_week;

				// The fifth occurrence of a weekday in a month gets its own fixed text; weeks 1 to
				// 4 print weekPrefix followed by the occurrence number.
				if(calendar.get(Calendar.DAY_OF_WEEK_IN_MONTH) == 5){
					kind_weekly_week = ShiftedText.decode("", (short) (NonceKey.value() ^ 0x6b28));
				}else{
					String weekPrefix;
					{
						short key = (short) (OffsetKey.value() ^ 0xffffa6ec);
						int[] codes = new int["".length()];
						CodePointCursor cursor = new CodePointCursor("");
						int count = 0;
						while (cursor.hasNext()) {
							int codePoint = cursor.next();
							CharShifter shifter = CharShifter.forCodePoint(codePoint);
							codes[count] = shifter.fromOffset((key ^ count) + shifter.toOffset(codePoint));
							count++;
						}
						weekPrefix = new String(codes, 0, count);
					}
					kind_weekly_week = weekPrefix + calendar.get(Calendar.DAY_OF_WEEK_IN_MONTH);
				}
				// DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting one indexes weekdayNames
				// directly; a Tuesday (3) prints weekdayNames[2].
				buffer.append(daysPrefix + kind_weekly_week + weekdayNames[calendar.get(Calendar.DAY_OF_WEEK)-1] + lineEnd);
			}
		}

		String result = buffer.toString();
		// Only the final line ending is trimmed, and length - 1 removes exactly one character from
		// the end.
		return result.endsWith(lineEnd) ? result.substring(0, result.length() - 1) : result;
	}

	/**
	 * Returns true only when both items pass the initial match and this item comes first. Items
	 * with version equal to minutesVersion compare by minutes; versions ending in
	 * timeVersionSuffix compare by the leading separator part of timeValue. Every exception yields
	 * false.
	 */
	private boolean isBefore(MessageItem other) {
		String separator = KeyTable.decode("", (short) (PadKey.value() ^ 0xffffc3a0));
		String currentVersion;
		try {
			// This item's and other's texts come from two different request numbers; unequal
			// results end the comparison as not earlier.
			if (!((String) invoke(534359)).equals((String) other.invoke(366971))) {
				return false;
			}
			currentVersion = this.version;
		} catch (Exception e) {
			return false;
		}
		String minutesVersion;
		{
			short key = (short) (PadKey.value() ^ 0xfffff3c3);
			int[] codes = new int["".length()];
			CodePointCursor cursor = new CodePointCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				CharShifter shifter = CharShifter.forCodePoint(codePoint);
				codes[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (key + key + count));
				count++;
			}
			minutesVersion = new String(codes, 0, count);
		}
		String versionToCheck;
		try {
			if (currentVersion.equals(minutesVersion)) {
				// The comparison is numeric, not textual: 9 against 10 gives true, and equal
				// minutes give false.
				return Integer.parseInt(this.minutes) < Integer.parseInt(other.minutes);
			}
			versionToCheck = this.version;
		} catch (Exception e) {
			return false;
		}
		String timeVersionSuffix = MixedText.decode("", (short) (SaltKey.value() ^ 0x17bd), (short) (SaltKey.value() ^ 0x238c));
		try {
			if (versionToCheck.endsWith(timeVersionSuffix)) {
				// An unset item comes before any set one, and two unset items are not ordered.
				if (this.version.equals(unsetValue)) {
					return !other.version.equals(unsetValue);
				}
				// Only the integer before the first separator counts: 5 against 12 gives true, and
				// equal leading numbers give false whatever follows.
				if (Integer.parseInt(this.timeValue.split(separator)[0]) < Integer.parseInt(other.timeValue.split(separator)[0])) {
					return true;
				}
			}
		} catch (Exception e) {
			// 비교할 수 없으면 이전이 아닌 것으로 본다.
		}
		return false;
	}

	/***
	 * 파싱된 문자열의 각 항목 값으로 각 파라메터에 값 setting.
	 * */
	private void parse(String jsonString, boolean isCommon, String tzName, long arrivedTime) {
		// Keys, dividers and the date format are decoded up front; the map lookups below only find
		// values whose keys match this decoded text exactly.
		String monthDayKey;
		{
			short key = (short) (NonceKey.value() ^ 0x29e6);
			int[] codes = new int["".length()];
			CodePointCursor cursor = new CodePointCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				CharShifter shifter = CharShifter.forCodePoint(codePoint);
				codes[count] = shifter.fromOffset(key + key + key + count + shifter.toOffset(codePoint));
				count++;
			}
			monthDayKey = new String(codes, 0, count);
		}
		String divide = MaskedText.decode("", (short) (ShiftKey.value() ^ 0x7815));
		String DEFF_FORMAT = SeededText.decodeWithSeed("", (short) (MaskKey.value() ^ 0x6672));
		String memoKey;
		{
			short key = (short) (MaskKey.value() ^ 0x498);
			int[] codes = new int["".length()];
			CodePointCursor cursor = new CodePointCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				CharShifter shifter = CharShifter.forCodePoint(codePoint);
				codes[count] = shifter.fromOffset(key + count + shifter.toOffset(codePoint));
				count++;
			}
			memoKey = new String(codes, 0, count);
		}
		String labelKey;
		{
			short key = (short) (OffsetKey.value() ^ 0xffffc58e);
			short step = (short) (OffsetKey.value() ^ 0xffff806e);
			int[] codes = new int["".length()];
			CodePointCursor cursor = new CodePointCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				CharShifter shifter = CharShifter.forCodePoint(codePoint);
				codes[count] = shifter.fromOffset((count * step ^ key) + shifter.toOffset(codePoint));
				count++;
			}
			labelKey = new String(codes, 0, count);
		}
		String minutesKey;
		{
			short key = (short) (NonceKey.value() ^ 0x1c7f);
			short step = (short) (NonceKey.value() ^ 0x17d9);
			int[] codes = new int["".length()];
			CodePointCursor cursor = new CodePointCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				CharShifter shifter = CharShifter.forCodePoint(codePoint);
				codes[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (key + count) - step);
				count++;
			}
			minutesKey = new String(codes, 0, count);
		}
		String timeKey;
		{
			short key = (short) (SeedKey.value() ^ 0xffff8428);
			short step = (short) (SeedKey.value() ^ 0xffffa820);
			int[] codes = new int["".length()];
			CodePointCursor cursor = new CodePointCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				CharShifter shifter = CharShifter.forCodePoint(codePoint);
				int offset = shifter.toOffset(codePoint);
				codes[count] = shifter.fromOffset((KeyTable.TABLE[count % KeyTable.TABLE.length] ^ key + key + count * step) + offset);
				count++;
			}
			timeKey = new String(codes, 0, count);
		}
		String entryDivide;
		{
			short key = (short) (PadKey.value() ^ 0xffffe6df);
			int[] codes = new int["".length()];
			CodePointCursor cursor = new CodePointCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				CharShifter shifter = CharShifter.forCodePoint(codePoint);
				codes[count] = shifter.fromOffset(key + key + count + shifter.toOffset(codePoint));
				count++;
			}
			entryDivide = new String(codes, 0, count);
		}

		try {
			// Entries are split on entryDivide and each entry on divide, keeping only its first
			// two parts. An entry without divide throws ArrayIndexOutOfBoundsException into the
			// outer catch, so no field except mSrcTag changes. For duplicate keys, the last value
			// wins.
			String[] arrMap = jsonString.split(entryDivide);
			HashMap<String, String> map = new HashMap<String, String>();
			this.mSrcTag = tzName;

			for(int index = 0; index < arrMap.length; index++) {
				map.put(arrMap[index].split(divide)[0], arrMap[index].split(divide)[1]);
			}

			// The label decides type. A daily label gives monthly when the month-day key has a
			// value, or weekly when only the week key has one. A periodic label gives monthly, and
			// a specific label gets day numbers. Any other case leaves type as it was, but the
			// label is still stored.
			if(map.get(labelKey) != null && !"".equals(map.get(labelKey))) {
				String labelValue = map.get(labelKey);
				boolean isSpecific = labelValue.equals(kindSpecific);
				String weekKey = KeyedText.decodeAlternate("", (short) (MaskKey.value() ^ 0x23f5));

				if (!isSpecific) {
					if (labelValue.equals(kindDaily)) {
						if (map.get(monthDayKey) != null && !"".equals(map.get(monthDayKey))) {
							this.type = kindMonthly;
						} else if (map.get(weekKey) != null && !"".equals(map.get(weekKey))) {
							this.type = kindWeekly;
						}
					} else if (labelValue.equals(kindPeriodic)) {
						this.type = kindMonthly;
					}
				} else {
					String typeDivide = MaskedText.decodeWithPair("", (short) (ShiftKey.value() ^ 0x7b5b), (short) (ShiftKey.value() ^ 0xfa5));
					if (map.get(weekKey) == null) {
						// With no week key, the day comes from arrivedTime in tzName through
						// dispatch, whose result is cast to Integer, so type becomes the divider
						// followed by one number.
						this.type = typeDivide + ((Integer) dispatch(212463, Long.valueOf(arrivedTime), tzName)).intValue();
					} else {
						String weeks = map.get(weekKey);
						String strWeekDivide;
						{
							short key = (short) (PadKey.value() ^ 0xffffefe7);
							short step = (short) (PadKey.value() ^ 0xffffca51);
							int[] codes = new int["".length()];
							CodePointCursor cursor = new CodePointCursor("");
							int count = 0;
							while (cursor.hasNext()) {
								int codePoint = cursor.next();
								CharShifter shifter = CharShifter.forCodePoint(codePoint);
								codes[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (key + count) + step);
								count++;
							}
							strWeekDivide = new String(codes, 0, count);
						}
						// Each week entry is matched against all seven names and adds the divider
						// plus the 1-based slot; entries matching slots 1 and 3 add divider, 2,
						// divider, 4. Text is appended to the current type, so a repeated parse
						// keeps earlier numbers, and unmatched entries add nothing.
						String[] strWeeks = weeks.split(strWeekDivide);
						for (int idx = 0; idx < strWeeks.length; idx++) {
							for (int idx_day = 0; idx_day < weekdayNames.length; idx_day++) {
								if (strWeeks[idx].equals(weekdayNames[idx_day])) {
									this.type = this.type + typeDivide + (idx_day + 1);
								}
							}
						}
					}
				}
				this.label = labelValue;
			}

			// 버젼 세팅
			boolean hasMinutes;
			// An absent or empty minutes value leaves minutes and version untouched and only
			// records that none came.
			if (map.get(minutesKey) == null || "".equals(map.get(minutesKey))) {
				hasMinutes = false;
			} else {
				this.minutes = map.get(minutesKey);
				// Values above 60 are replaced by the decoded cap. A non-numeric value throws
				// NumberFormatException into the outer catch, so time, memo and footer are then
				// not set.
				if (Integer.parseInt(this.minutes) > 60) {
					String maxMinutes;
					{
						short key = (short) (OffsetKey.value() ^ 0xfffffcd0);
						short step = (short) (OffsetKey.value() ^ 0xffffeb52);
						int[] codes = new int["".length()];
						CodePointCursor cursor = new CodePointCursor("");
						int count = 0;
						while (cursor.hasNext()) {
							int codePoint = cursor.next();
							CharShifter shifter = CharShifter.forCodePoint(codePoint);
							codes[count] = shifter.fromOffset(key + count + shifter.toOffset(codePoint) - step);
							count++;
						}
						maxMinutes = new String(codes, 0, count);
					}
					this.minutes = maxMinutes;
				}
				// version takes the key name itself; the time block below overwrites it when a
				// time value is present, so a time wins over minutes.
				this.version = minutesKey;
				hasMinutes = true;
			}

			// A time value overrides minutes for version, and its text is then adjusted by one of
			// three paths.
			if (map.get(timeKey) != null && !"".equals(map.get(timeKey))) {
				String receivedTime = this.timeValue = map.get(timeKey);
				this.version = timeKey;

				String timeSuffix = OffsetText.decode("", (short) (NonceKey.value() ^ 0x581d), (short) (NonceKey.value() ^ 0x5c80));
				String suffixToAdd;
				{
					short key = (short) (OffsetKey.value() ^ 0xffff8407);
					int[] codes = new int["".length()];
					CodePointCursor cursor = new CodePointCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int codePoint = cursor.next();
						CharShifter shifter = CharShifter.forCodePoint(codePoint);
						codes[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (key ^ count));
						count++;
					}
					suffixToAdd = new String(codes, 0, count);
				}

				try {
					// Common items, and devices where IDevice.isOverQ() is true, only get the
					// suffix when it is missing; everything else is converted between zones.
					if(isCommon) {
						//공통버젼인경우 끝 문자열이 없으면 붙인다.
						if(!receivedTime.endsWith(timeSuffix)) {
							this.timeValue = this.timeValue + suffixToAdd;
						}
					} else if (IDevice.isOverQ()) {
						if(!this.timeValue.endsWith(timeSuffix)) {
							this.timeValue = this.timeValue + suffixToAdd;
						}
					} else {
						// pre parses in sourceZone, complete formats in tzName, and dp reparses in
						// the default zone, so the clock text moves from the source zone to
						// tzName.
						SimpleDateFormat dp = new SimpleDateFormat(DEFF_FORMAT);
						SimpleDateFormat complete = new SimpleDateFormat(DEFF_FORMAT);
						complete.setTimeZone(TimeZone.getTimeZone(tzName));

						SimpleDateFormat pre = new SimpleDateFormat(DEFF_FORMAT);
						String sourceZone;
						{
							short key = (short) (MaskKey.value() ^ 0x1f87);
							int[] codes = new int["".length()];
							CodePointCursor cursor = new CodePointCursor("");
							int count = 0;
							while (cursor.hasNext()) {
								int codePoint = cursor.next();
								CharShifter shifter = CharShifter.forCodePoint(codePoint);
								codes[count] = shifter.fromOffset((key ^ count) + shifter.toOffset(codePoint));
								count++;
							}
							sourceZone = new String(codes, 0, count);
						}
						pre.setTimeZone(TimeZone.getTimeZone(sourceZone));
						String pFormatter;

						// For times ending in a specific text, the converted date is moved back
						// one day before formatting; Calendar normalizes day 0 to the last day of
						// the previous month.
						if(this.timeValue.endsWith(KeyTable.decode("", (short) (MaskKey.value() ^ 0x15d3)))) {
							Date date = dp.parse(complete.format(pre.parse(this.timeValue)));
							Calendar calendar = Calendar.getInstance();
							calendar.setTime(date);
							calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH)-1);
							long preTime = calendar.getTimeInMillis();
							pFormatter = dp.format(new Date(preTime));
						}else {
							pFormatter = complete.format(pre.parse(this.timeValue));
						}
						String dateDivide;
						{
							short key = (short) (OffsetKey.value() ^ 0xffffba2c);
							int[] codes = new int["".length()];
							CodePointCursor cursor = new CodePointCursor("");
							int count = 0;
							while (cursor.hasNext()) {
								int codePoint = cursor.next();
								CharShifter shifter = CharShifter.forCodePoint(codePoint);
								codes[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (key + key + count));
								count++;
							}
							dateDivide = new String(codes, 0, count);
						}
						// Only the text before dateDivide is kept and suffixToAdd appended;
						// without dateDivide the whole formatted text is kept.
						this.timeValue = pFormatter.split(dateDivide)[0] + suffixToAdd;
					}
				} catch (ParseException e) {
					// On a parse failure timeValue keeps the raw received value and version stays
					// timeKey.
					IMDLog.push(MDApp.EMMPUSH_TAG, MixedText.decode("", (short) (SaltKey.value() ^ 0x16a5), (short) (SaltKey.value() ^ 0x5b2)) + e.getMessage(), 5);
				}
			} else if (!hasMinutes) {
				// With neither minutes nor time present, a default time is stored and version
				// becomes timeKey, so any parse that gets this far leaves version set from one of
				// the two keys.
				String defaultTime;
				{
					short key = (short) (SeedKey.value() ^ 0xffffca59);
					int[] codes = new int["".length()];
					CodePointCursor cursor = new CodePointCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int codePoint = cursor.next();
						CharShifter shifter = CharShifter.forCodePoint(codePoint);
						codes[count] = shifter.fromOffset(key + key + key + count + shifter.toOffset(codePoint));
						count++;
					}
					defaultTime = new String(codes, 0, count);
				}
				this.timeValue = defaultTime;
				this.version = timeKey;
			}

			//메모 값 세팅.
			if(map.get(memoKey)!=null && !"".equals(map.get(memoKey)))
				this.memo = map.get(memoKey);
			else
			{
				// A missing or empty memo is replaced by a decoded default, so a successful parse
				// never leaves memo empty from input.
				String defaultMemo;
				{
					short key = (short) (OffsetKey.value() ^ 0xffffdbf2);
					int[] codes = new int["".length()];
					CodePointCursor cursor = new CodePointCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int codePoint = cursor.next();
						CharShifter shifter = CharShifter.forCodePoint(codePoint);
						codes[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (KeyTable.TABLE[count % KeyTable.TABLE.length] ^ key + count));
						count++;
					}
					defaultMemo = new String(codes, 0, count);
				}
				this.memo = defaultMemo;
			}

			//푸터 세팅 .
			this.footer = SeededText.decodeWithSeed("", (short) (OffsetKey.value() ^ 0xffff951e));
		} catch(Exception e) {
			// Any exception from the body ends here. The message and the raw input are logged, and
			// fields already assigned keep their new values.
			IMDLog.push(MDApp.EMMPUSH_TAG, KeyedText.decode("", (short) (OffsetKey.value() ^ 0xffffc421)) + e.getMessage(), 5);
			String inputPrefix;
			{
				short key = (short) (ShiftKey.value() ^ 0x7d31);
				short step = (short) (ShiftKey.value() ^ 0x1b15);
				int[] codes = new int["".length()];
				CodePointCursor cursor = new CodePointCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharShifter shifter = CharShifter.forCodePoint(codePoint);
					codes[count] = shifter.fromOffset((count * step ^ key) + shifter.toOffset(codePoint));
					count++;
				}
				inputPrefix = new String(codes, 0, count);
			}
			IMDLog.push(MDApp.EMMPUSH_TAG, inputPrefix + jsonString, 5);
		}
	}

	/**
	 * Lists type, version, label, memo and footer, one per line. Each condition joins the null
	 * check and the empty check with ||, which is true for every value, so all five lines are
	 * written and a null field prints as null.
	 */
	private String describe() {
		StringBuilder sb = new StringBuilder();
		String ENTER_LINE = ShiftedText.decode("", (short) (ShiftKey.value() ^ 0x8a4));

		if (this.type != null || !"".equals(this.type)) {
			String typePrefix = KeyedText.decodeMasked("", (short) (MaskKey.value() ^ 0x2e9e));
			sb.append(typePrefix + this.type + ENTER_LINE);
		}

		if (this.version != null || !"".equals(this.version)) {
			String versionPrefix;
			{
				short key = (short) (TweakKey.value() ^ 0xffffbc37);
				int[] codes = new int["".length()];
				CodePointCursor cursor = new CodePointCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharShifter shifter = CharShifter.forCodePoint(codePoint);
					codes[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (key + count));
					count++;
				}
				versionPrefix = new String(codes, 0, count);
			}
			sb.append(versionPrefix + this.version + ENTER_LINE);
		}

		if (this.label != null || !"".equals(this.label)) {
			String labelPrefix = KeyedText.decodeOffset("", (short) (TweakKey.value() ^ 0xfffff2d5));
			sb.append(labelPrefix + this.label + ENTER_LINE);
		}

		if (this.memo != null || !"".equals(this.memo)) {
			String memoPrefix = MixedText.decode("", (short) (TweakKey.value() ^ 0xffffc941),
					(short) (TweakKey.value() ^ 0xfffff4fd));
			sb.append(memoPrefix + this.memo + ENTER_LINE);
		}

		if (this.footer != null || !"".equals(this.footer)) {
			String footerPrefix = PaddedText.decode("", (short) (SeedKey.value() ^ 0xffffd456));
			sb.append(footerPrefix + this.footer + ENTER_LINE);
		}

		return sb.toString();
	}

	/**
	 * Same shape as describe, with added minutes and timeValue lines and its own prefixes and line
	 * ending; its conditions are likewise true for every value.
	 */
	private String describeAll() {
		StringBuilder sb = new StringBuilder();
		String ENTER_LINE;
		{
			short key = (short) (MaskKey.value() ^ 0x566f);
			short step = (short) (MaskKey.value() ^ 0x2dba);
			int[] codes = new int["".length()];
			CodePointCursor cursor = new CodePointCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				CharShifter shifter = CharShifter.forCodePoint(codePoint);
				codes[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (key + count) - step);
				count++;
			}
			ENTER_LINE = new String(codes, 0, count);
		}

		if (this.type != null || !"".equals(this.type)) {
			String typePrefix = PaddedText.decodeWithPair("", (short) (PadKey.value() ^ 0xffffde92), (short) (PadKey.value() ^ 0xffffea9c));
			sb.append(typePrefix + this.type + ENTER_LINE);
		}

		if (this.version != null || !"".equals(this.version)) {
			String versionPrefix;
			{
				short key = (short) (SaltKey.value() ^ 0x74bb);
				int[] codes = new int["".length()];
				CodePointCursor cursor = new CodePointCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharShifter shifter = CharShifter.forCodePoint(codePoint);
					codes[count] = shifter.fromOffset(key + key + count + shifter.toOffset(codePoint));
					count++;
				}
				versionPrefix = new String(codes, 0, count);
			}
			sb.append(versionPrefix + this.version + ENTER_LINE);
		}

		if (this.label != null || !"".equals(this.label)) {
			String labelPrefix;
			{
				short key = (short) (NonceKey.value() ^ 0x1f78);
				int[] codes = new int["".length()];
				CodePointCursor cursor = new CodePointCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharShifter shifter = CharShifter.forCodePoint(codePoint);
					codes[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (key + key + key + count));
					count++;
				}
				labelPrefix = new String(codes, 0, count);
			}
			sb.append(labelPrefix + this.label + ENTER_LINE);
		}

		if (this.memo != null || !"".equals(this.memo)) {
			String memoPrefix = MaskedText.decodeWithPair("", (short) (SaltKey.value() ^ 0x2df6),
					(short) (SaltKey.value() ^ 0x11f8));
			sb.append(memoPrefix + this.memo + ENTER_LINE);
		}

		if (this.footer != null || !"".equals(this.footer)) {
			String footerPrefix;
			{
				short key = (short) (MaskKey.value() ^ 0x933);
				short step = (short) (MaskKey.value() ^ 0x652c);
				int[] codes = new int["".length()];
				CodePointCursor cursor = new CodePointCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharShifter shifter = CharShifter.forCodePoint(codePoint);
					codes[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (key + count) + step);
					count++;
				}
				footerPrefix = new String(codes, 0, count);
			}
			sb.append(footerPrefix + this.footer + ENTER_LINE);
		}

		if (this.minutes != null || !"".equals(this.minutes)) {
			String minutesPrefix;
			{
				short key = (short) (SeedKey.value() ^ 0xffffbe12);
				short step = (short) (SeedKey.value() ^ 0xffffe9e0);
				int[] codes = new int["".length()];
				CodePointCursor cursor = new CodePointCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharShifter shifter = CharShifter.forCodePoint(codePoint);
					codes[count] = shifter.fromOffset(key + count + shifter.toOffset(codePoint) - step);
					count++;
				}
				minutesPrefix = new String(codes, 0, count);
			}
			sb.append(minutesPrefix + this.minutes + ENTER_LINE);
		}

		if (this.timeValue != null || !"".equals(this.timeValue)) {
			String timePrefix;
			{
				short key = (short) (OffsetKey.value() ^ 0xffffb74d);
				short step = (short) (OffsetKey.value() ^ 0xffff8c32);
				int[] codes = new int["".length()];
				CodePointCursor cursor = new CodePointCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharShifter shifter = CharShifter.forCodePoint(codePoint);
					codes[count] = shifter.fromOffset(key + count + shifter.toOffset(codePoint) + step);
					count++;
				}
				timePrefix = new String(codes, 0, count);
			}
			sb.append(timePrefix + this.timeValue + ENTER_LINE);
		}

		return sb.toString();
	}

	/**
	 * Returns Calendar.DAY_OF_WEEK for arrivedTime in tzName, from 1 for Sunday to 7 for Saturday,
	 * or -1 after logging when anything throws.
	 */
	private int dayOfWeek(long arrivedTime, String tzName)
	{
		int alphabet;
		try {
			Calendar date = Calendar.getInstance();
			date.setTimeInMillis(arrivedTime);
			// Setting the zone after the time keeps the instant and makes the next get recompute
			// the fields in tzName; TimeZone.getTimeZone falls back to GMT for an unknown ID.
			date.setTimeZone(TimeZone.getTimeZone(tzName));
			alphabet = date.get(Calendar.DAY_OF_WEEK);
		} catch (Exception e) {
			String errorPrefix;
			{
				short key = (short) (MaskKey.value() ^ 0x2faa);
				short step = (short) (MaskKey.value() ^ 0x7958);
				int[] codes = new int["".length()];
				CodePointCursor cursor = new CodePointCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharShifter shifter = CharShifter.forCodePoint(codePoint);
					codes[count] = shifter.fromOffset(key + count + shifter.toOffset(codePoint) + step);
					count++;
				}
				errorPrefix = new String(codes, 0, count);
			}
			IMDLog.push(MDApp.EMMPUSH_TAG, errorPrefix + e.getMessage(), 5);
			alphabet = -1;
		}

		return alphabet;
	}

	/**
	 * Same lookup as dayOfWeek, but returns the name from weekdayNames; failures return an empty
	 * string instead of -1.
	 */
	private String weekdayName(long arrivedTime, String tzName)
	{
		try {
			Calendar date = Calendar.getInstance();
			date.setTimeInMillis(arrivedTime);
			date.setTimeZone(TimeZone.getTimeZone(tzName));
			return weekdayNames[date.get(Calendar.DAY_OF_WEEK)-1];
		} catch (Exception e) {
			IMDLog.push(MDApp.EMMPUSH_TAG, ShiftedText.decode("", (short) (OffsetKey.value() ^ 0xffffa601)) + e.getMessage(), 5);
			return "";
		}
	}
}
