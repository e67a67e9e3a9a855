/*
 * Schedule helpers reached through one dispatch method that picks an operation from the remainder
 * of an integer code and casts its arguments to the needed types. The operations shift or truncate
 * Calendar values and rebuild an item's end date and time in another zone. They also map a privacy
 * label to a default value, trim time-zone ids, and compare schedule items or push messages for
 * changes. Format patterns, keys and class names are rebuilt from literals at call time with
 * per-character loops. Any Throwable, checked or not, leaves dispatch unwrapped through rethrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class ScheduleTools {

	// 按操作编号执行日程相关的日期、时区和比较处理；内置字符串在运行时解码
	public static Object dispatch(int method, Object... args) {
		try {
			// The divisor depends on a runtime value, so the case a code reaches depends on it. A
			// remainder matching no case returns null, and so does a negative one, which Java
			// yields for a negative code.
			switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 2: {
				Calendar calendar = (Calendar) args[0];
				TimeZone timezone = (TimeZone) args[1];

				// Copies the instant into a calendar in the given zone and adds one to field 5,
				// Calendar.DATE. The result is the same wall-clock time a day later in that zone,
				// and the input is not modified.
				GregorianCalendar tomorrow = new GregorianCalendar(timezone);
				tomorrow.setTimeInMillis(calendar.getTimeInMillis());
				tomorrow.add(5, 1);

				return tomorrow;
			}

			case 3: {
				Calendar calendar = (Calendar) args[0];
				TimeZone timezone = calendar.getTimeZone();

				GregorianCalendar gregorian = new GregorianCalendar(timezone);
				gregorian.setTime(calendar.getTime());
				// Fields 14, 13, 12 and 11 are MILLISECOND, SECOND, MINUTE and HOUR_OF_DAY, giving
				// 23:59:59.000 of the same day in the input's own zone.
				gregorian.set(14, 0);
				gregorian.set(13, 59);
				gregorian.set(12, 59);
				gregorian.set(11, 23);

				return gregorian;
			}
			case 4: {
				Calendar source = (Calendar) args[0];
				// getInstance uses the default zone and locale rather than the source's. Setting
				// field 7, DAY_OF_WEEK, to 1 (SUNDAY) moves to the Sunday of the same week under
				// that locale's first day of week.
				Calendar clone = Calendar.getInstance();
				clone.setTime(source.getTime());
				clone.set(7, 1);
				return clone;
			}

			case 5: {
				// The end time's name is parsed with one of two patterns, chosen by whether it
				// ends with the strNoti suffix. It is re-formatted as a time and joined to the
				// display date, then read in the item's zone and written in a target zone with
				// strNoti appended again.
				JScheduleItem scheduleItem = (JScheduleItem) args[0];

				String strFmtUtc;
				{
					short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffaba5);
					short step = (short) (SplitMixGenerator.nextInt() ^ 0xffffadc2);
					int[] codePoints = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int count = 0;
					while (reader.hasNext()) {
						int codePoint = reader.next();
						CharCodec codec = CharCodec.of(codePoint);
						codePoints[count] = codec.toCodePoint((count * step ^ key) + codec.toValue(codePoint));
						count++;
					}
					strFmtUtc = new String(codePoints, 0, count);
				}

				String strNoti;
				{
					short key = (short) (MersenneRandom.nextInt() ^ 0x6681);
					short step = (short) (MersenneRandom.nextInt() ^ 0x19a6);
					int[] codePoints = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int count = 0;
					while (reader.hasNext()) {
						int codePoint = reader.next();
						CharCodec codec = CharCodec.of(codePoint);
						codePoints[count] = codec.toCodePoint(codec.toValue(codePoint) - (key + count) - step);
						count++;
					}
					strNoti = new String(codePoints, 0, count);
				}

				String strDateSep = ObfuscatedStrings.decodeWithAdjust("",
						(short) (XorShiftGenerator.nextInt() ^ 0x5b25),
						(short) (XorShiftGenerator.nextInt() ^ 0x40));

				// Time text and zone id both come from endTime, while the date part comes from
				// displayDate.
				String endTime = scheduleItem.endTime.name;
				String dateText = scheduleItem.displayDate.dateText;

				String zoneId = scheduleItem.endTime.path;

				try {
					String strFmtTemp;
					if (endTime.endsWith(strNoti)) {
						short key = (short) (MersenneRandom.nextInt() ^ 0x1b60);
						int[] codePoints = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int count = 0;
						while (reader.hasNext()) {
							int codePoint = reader.next();
							CharCodec codec = CharCodec.of(codePoint);
							codePoints[count] = codec.toCodePoint(key + key + count + codec.toValue(codePoint));
							count++;
						}
						strFmtTemp = new String(codePoints, 0, count);
					} else {
						short key = (short) (PackedLibLoader.securityValue() ^ 0x3505);
						int[] codePoints = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int count = 0;
						while (reader.hasNext()) {
							int codePoint = reader.next();
							CharCodec codec = CharCodec.of(codePoint);
							codePoints[count] = codec.toCodePoint(codec.toValue(codePoint) - (key + key + key + count));
							count++;
						}
						strFmtTemp = new String(codePoints, 0, count);
					}

					// split treats the separator as a regular expression and only the part before
					// its first match is kept, so a date already carrying a time is cut back to
					// the date.
					if (dateText.contains(strDateSep))
						dateText = dateText.split(strDateSep)[0];

					SimpleDateFormat sdf1 = new SimpleDateFormat(
							strFmtTemp);

					sdf1.setTimeZone(TimeZone.getTimeZone(zoneId));

					String strFmtTime = ReflectionStrings.decodeXorSum("",
							(short) (SlotStore.loadSeed() ^ 0xffffdcf3),
							(short) (SlotStore.loadSeed() ^ 0xffffe070));

					SimpleDateFormat sdfTime = new SimpleDateFormat(strFmtTime);
					sdfTime.setTimeZone(TimeZone.getTimeZone(zoneId));
					// For date text D, separator S and end time formatted as T, strDate is D + S +
					// T, which sdfSource must then parse as one string.
					String strDate = dateText + strDateSep + sdfTime.format(sdf1.parse(endTime));

					SimpleDateFormat sdfSource = new SimpleDateFormat(
							strFmtUtc);
					sdfSource.setTimeZone(TimeZone.getTimeZone(zoneId));

					// Same pattern as sdfSource but a different zone, so the format call converts
					// one instant from zoneId into targetZoneId.
					SimpleDateFormat sdf2 = new SimpleDateFormat(strFmtUtc);

					String targetZoneId;
					{
						short key = (short) (RuntimeState.initCachedValue() ^ 0xffffae9a);
						short step = (short) (RuntimeState.initCachedValue() ^ 0xffffe36f);
						int[] codePoints = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int count = 0;
						while (reader.hasNext()) {
							int codePoint = reader.next();
							CharCodec codec = CharCodec.of(codePoint);
							codePoints[count] = codec.toCodePoint(codec.toValue(codePoint) - (key + count) + step);
							count++;
						}
						targetZoneId = new String(codePoints, 0, count);
					}

					sdf2.setTimeZone(TimeZone.getTimeZone(targetZoneId));

					// Both parse calls can throw ParseException; the catch logs the message as a
					// warning and returns an empty string rather than failing.
					return sdf2.format(sdfSource.parse(strDate)) + strNoti;
				} catch (ParseException e) {

					String strLoggerTag;
					{
						short key = (short) (MersenneRandom.nextInt() ^ 0x25a9);
						short step = (short) (MersenneRandom.nextInt() ^ 0x457b);
						int[] codePoints = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int count = 0;
						while (reader.hasNext()) {
							int codePoint = reader.next();
							CharCodec codec = CharCodec.of(codePoint);
							codePoints[count] = codec.toCodePoint(key + count + codec.toValue(codePoint) - step);
							count++;
						}
						strLoggerTag = new String(codePoints, 0, count);
					}

					IMDLog.push(MDApp.GLOBAL_TAG,
							strLoggerTag + e.getMessage(), Log.WARN);

					return "";
				}
			}
			case 6: {
				String s = (String) args[0];
				return ScheduleTools.getPrivacyOption(s);
			}
			case 7: {
				return ScheduleTools.date2timeString((Long) args[0]);
			}
			case 8: {
				Calendar c = (Calendar) args[0];
				GregorianCalendar result = new GregorianCalendar(c.getTimeZone());
				result.setTime(c.getTime());
				// The start-of-day counterpart of case 3: 00:00:00.000 in the input's own zone.
				result.set(Calendar.MILLISECOND, 0);
				result.set(Calendar.SECOND, 0);
				result.set(Calendar.MINUTE, 0);
				result.set(Calendar.HOUR_OF_DAY, 0);

				return result;
			}
			case 9:
				return ScheduleTools.getTimeZone();

			case 10:
				return ScheduleTools
						.getTimeZone((String) args[0]);

			case 11: {
				Calendar c = (Calendar) args[0];
				TimeZone timeZone = (TimeZone) args[1];
				Calendar result = new GregorianCalendar(timeZone);
				result.set(Calendar.YEAR, c.get(Calendar.YEAR));
				result.set(Calendar.MONTH, c.get(Calendar.MONTH));
				result.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH));

				// Only year, month and day are copied, so the time of day is still the current
				// time in the target zone. Re-entering dispatch with a fixed code applies another
				// operation to this new calendar.
				return (Calendar) dispatch(289718, result);
			}

			case 12:
				return ScheduleTools
						.isExceptionCase((String) args[0]);

			case 13:
				return ScheduleTools
						.isCompanyInfoEmailAddress((String) args[0]);

			case 14:
				return ScheduleTools
						.isMessageChanged((PushInfo) args[0],
								(PushInfo) args[1]);
			case 15:
				return ScheduleTools
						.isTimeOrDateChanged(
								(JScheduleItem) args[0],
								(JScheduleItem) args[1]);

			default:
				return null;
			}
		} catch (Throwable thrown) {
			// rethrow never returns; the leading throw lets the compiler see that this path ends
			// the method.
			throw rethrow(thrown);
		}
	}

	/**
	 * The cast to the type variable is erased, so a checked exception leaves without being
	 * declared or wrapped.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private static boolean isTimeOrDateChanged(JScheduleItem oldItem,
			JScheduleItem newItem) {
		// A change of the local-zone flag in either direction counts as changed before any field
		// is compared.
		if ((oldItem.useLocalZone && !newItem.useLocalZone)
				|| (!oldItem.useLocalZone && newItem.useLocalZone)) {
			return true;
		}

		// Local-zone items compare dateText, others compare name. A null field on the old item
		// skips its check, while a non-null old value against a null new one counts as changed
		// because equals returns false.
		if (oldItem.useLocalZone) {
			if ((oldItem.endTime.dateText == null || oldItem.endTime.dateText.equals(
					newItem.endTime.dateText))
					&& (oldItem.startTime.dateText == null || oldItem.startTime.dateText
							.equals(newItem.startTime.dateText))) {
				// all Zone Date and Time is not changed
			} else {
				return true;
			}
		} else {
			if ((oldItem.endTime.name == null || oldItem.endTime.name
					.equals(newItem.endTime.name))
					&& (oldItem.startTime.name == null || oldItem.startTime.name
							.equals(newItem.startTime.name))) {
				// all Zone Date and Time is not changed
			} else {
				return true;
			}
		}

		// Zone ids are compared last for both kinds with the same null rule; false comes only when
		// every checked pair matches.
		if ((oldItem.endTime.path == null || oldItem.endTime.path
				.equals(newItem.endTime.path))
				&& (oldItem.startTime.path == null || oldItem.startTime.path
						.equals(newItem.startTime.path))) {
			// time zone is not changed
		} else {
			return true;
		}
		return false;
	}

	private static boolean isMessageChanged(PushInfo m1, PushInfo m2) {

		// equals is called on each field of m1, so those eight must be non-null. Any single
		// difference returns true.
		return !m1.pushId.equals(m2.pushId) || !m1.content.equals(m2.content)
				|| !m1.validDays.equals(m2.validDays)
				|| !m1.pushKey.equals(m2.pushKey)
				|| !m1.serverTime.equals(m2.serverTime)
				|| !m1.imageUrl.equals(m2.imageUrl)
				|| !m1.linkUrl.equals(m2.linkUrl)
				|| !m1.dateText.equals(m2.dateText);
	}

	private static boolean isExceptionCase(String exceptionType) {
		// The argument is passed to equals rather than dereferenced, so a null argument yields
		// false as long as the constants are non-null.
		return JScheduleItem.TYPE_EXCEPTION.equals(exceptionType)
				|| JScheduleItem.TYPE_EXCEPTION_MODIFIED.equals(exceptionType)
				|| JScheduleItem.TYPE_EXCEPTION_DELETED.equals(exceptionType);
	}

	private static Object getPrivacyOption(String option) throws Throwable {
		Context ctx = MDAppEX.getAppContext();
		// Each of the three lookups loads a class by a rebuilt name and invokes a no-argument
		// method on the app context. The result is cast to Resources to read one privacy label.
		Class<?> c = Class.forName(CryptoUtils.decodeStringB("",
				(short) (RuntimeState.initCachedValue() ^ 0xfffff6ff),
				(short) (RuntimeState.initCachedValue() ^ 0xffffc620)));
		Class[] argsClass = new Class[0];
		Object[] argsObj = new Object[0];
		Method method = c.getMethod(HashUtil.decodeString("",
				(short) (SlotStore.loadSeed() ^ 0xffffdedd)), argsClass);
		Object resources;
		try {
			method.setAccessible(true);
			resources = method.invoke(ctx, argsObj);
		} catch (InvocationTargetException ie) {
			// Unwraps the invoked method's own exception so the real cause reaches callers through
			// dispatch.
			throw ie.getCause();
		}
		String text_grp = ((Resources) resources)
				.getString(R.string.schedule_privacy_group);

		// Labels are checked in the order group, company, department; an option matching none gets
		// defaultVersion, and a null option throws on equals.
		if (option.equals(text_grp)) {
			return DefaultsConfig.defaultHint;
		}

		Context ctx1 = MDAppEX.getAppContext();
		String className;
		{
			short key = (short) (RandomSource.nextSeed() ^ 0xffffcbca);
			int[] codePoints = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.of(codePoint);
				codePoints[count] = codec.toCodePoint((key ^ count) + codec.toValue(codePoint));
				count++;
			}
			className = new String(codePoints, 0, count);
		}
		Class<?> c1 = Class.forName(className);
		Class[] argsClass1 = new Class[0];
		Object[] argsObj1 = new Object[0];
		String methodName;
		{
			short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffb0a1);
			int[] codePoints = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.of(codePoint);
				codePoints[count] = codec.toCodePoint(codec.toValue(codePoint) - (key + count));
				count++;
			}
			methodName = new String(codePoints, 0, count);
		}
		Method method1 = c1.getMethod(methodName, argsClass1);
		Object resources1;
		try {
			method1.setAccessible(true);
			resources1 = method1.invoke(ctx1, argsObj1);
		} catch (InvocationTargetException ie) {
			throw ie.getCause();
		}
		String text_com = ((Resources) resources1)
				.getString(R.string.schedule_privacy_company);

		if (option.equals(text_com)) {
			return DefaultsConfig.defaultSuffix;
		}

		Context ctx2 = MDAppEX.getAppContext();
		Class<?> c2 = Class.forName(BundleParser.decodeChars("",
				(short) (SlotStore.loadSeed() ^ 0xffff9f53)));
		Class[] argsClass2 = new Class[0];
		Object[] argsObj2 = new Object[0];
		Method method2 = c2.getMethod(TextDecoder.decode("",
				(short) (PackedLibLoader.securityValue() ^ 0x16c3),
				(short) (PackedLibLoader.securityValue() ^ 0x6b9c)), argsClass2);
		Object resources2;
		try {
			method2.setAccessible(true);
			resources2 = method2.invoke(ctx2, argsObj2);
		} catch (InvocationTargetException ie) {
			throw ie.getCause();
		}
		String text_dep = ((Resources) resources2)
				.getString(R.string.schedule_privacy_department);

		return option.equals(text_dep) ? DefaultsConfig.defaultPrefix : DefaultsConfig.defaultVersion;
	}

	private static String getTimeZone() {
		String zoneId = AppSettings.getInstance().getTimeZoneId();
		// External builds return the stored id untouched. Others keep only the text before the
		// first separator, and yield an empty string when it is missing or at index 0.
		if (AppConfig.IS_EXTERNAL_APP) {
			return zoneId;
		} else {
			String strDate = "";
			String strFmtUtc = ReflectionStrings.decodeXor("",
					(short) (SlotStore.loadSeed() ^ 0xffff92af));

			if (zoneId.indexOf(strFmtUtc) != -1)
				strDate = zoneId.substring(0, zoneId.indexOf(strFmtUtc));

			return strDate;
		}
	}

	/*
	 * 
	 * 时区标识去掉分隔符后面的字
	 */
	private static String getTimeZone(String timeZoneId) {
		String zoneId = timeZoneId;

		if (AppConfig.IS_EXTERNAL_APP) {
			return zoneId;
		}

		String strFmtUtc = TokenDecoder.decodeToken("",
				(short) (PackedLibLoader.securityValue() ^ 0xb79));

		// Unlike the no-argument overload, the test is > 0, so an id without the separator or with
		// it at index 0 is returned whole.
		if (zoneId.indexOf(strFmtUtc) > 0)
			zoneId = zoneId.substring(0, zoneId.indexOf(strFmtUtc));

		return zoneId;
	}

	private static boolean isCompanyInfoEmailAddress(String s) {

		// isEmpty treats null and "" alike, so both return false before any config lookup.
		if (TextUtils.isEmpty(s))
			return false;

		IConfigApp config = IConfigApp.getInstance();
		String configKey;
		{
			short key = (short) (MersenneRandom.nextInt() ^ 0x739f);
			int[] codePoints = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.of(codePoint);
				codePoints[count] = codec.toCodePoint(key + count + codec.toValue(codePoint));
				count++;
			}
			configKey = new String(codePoints, 0, count);
		}
		// An unset or empty config value means there is no domain list, and the method falls
		// through to false.
		if (config.getValue(configKey) != null && !IConfigApp.getInstance().getValue(configKey).equals("")) {
			String[] domains = IConfigApp
					.getInstance()
					.getValue(configKey)
					.split(SeparatorDecoder.decode("",
							(short) (SlotStore.loadSeed() ^ 0xfffff3f6),
							(short) (SlotStore.loadSeed() ^ 0xfffffc1f)));
			int idx = s.lastIndexOf('@');
			if (idx > -1) {
				String eDomain = s.substring(idx);
				return Arrays.asList(domains).contains(eDomain);
			}
		}
		return false;
	}

	private static String date2timeString(long date) {
		String strFmtUtc = ObfuscatedStrings.decodeWithShift("",
				(short) (SplitMixGenerator.nextInt() ^ 0xffffd5f6));

		SimpleDateFormat sdf = new SimpleDateFormat(strFmtUtc);
		// Without a custom zone the formatter keeps the device default zone. An unknown custom id
		// makes TimeZone.getTimeZone fall back to GMT.
		if (AppSettings.getInstance().isCustomTimeZone()) {
			String zoneId = AppSettings.getInstance().getCustomTimeZoneId();
			sdf.setTimeZone(TimeZone.getTimeZone(zoneId));
		}
		return sdf.format(new Date(date));
	}
}
