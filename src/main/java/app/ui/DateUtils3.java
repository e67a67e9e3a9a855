/*
 * Parses, shifts and formats epoch times, and checks them against the current clock. dispatchDate
 * reduces its selector modulo a value from RsaPadding.prepareIndex() and switches on the
 * remainder. Cases 7 and 8 call back into it with selector 218895 and cast the result to Long as
 * epoch millis, which matches what case 3 returns. The static dateFormat is built once at class
 * load with the Korean locale and is used by case 6. Cases 5, 7 and 8 use
 * DateUtils2.koreanLongFormat instead. isNowBetween is the typed entry point for the range check.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils3 {
    /**
     * This is a single shared formatter assigned in the static block, so every case 6 caller gets
     * the same pattern and Korean locale.
     */
    public static SimpleDateFormat dateFormat;

    static {
        // The pattern is built one code point at a time. Each code point is offset by a
        // TableDecoder.table entry chosen by position, a key from RsaPadding.prepareIndex() and
        // the position itself. The table index wraps with modulo, so the pattern can be longer
        // than the table.
        short key = (short) (RsaPadding.prepareIndex() ^ 0xfffffd3a);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharMapper mapper = CharMapper.of(c);
            int index = mapper.toIndex(c);
            codes[n] = mapper.fromIndex((TableDecoder.table[n % TableDecoder.table.length] ^ key + key + n) + index);
            n++;
        }
        String pattern = new String(codes, 0, n);
        Locale locale = Locale.KOREA;
        dateFormat = new SimpleDateFormat(pattern, locale);
    }

    public static Object dispatchDate(int method, Object... args) {
        switch (method % (0x2d86ed1b ^ RsaPadding.prepareIndex())) {
            case 3:
                {
                    String format = (String)args[0];
                    String toParse = (String)args[1];
                    String timeZoon = (String)args[2];

                    // The result stays -1 when parsing fails, so callers must read -1 as an error
                    // and not as one millisecond before the epoch.
                    long result = -1L;

                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat(format);

                        // kstSdf works in the device's default zone. Formatting the parsed Date
                        // and reparsing it with the same formatter and zone normally gives back
                        // the instant sdf produced, because epoch millis do not depend on the zone
                        // used to print them.
                        SimpleDateFormat kstSdf = new SimpleDateFormat(format);
                        kstSdf.setTimeZone(TimeZone.getDefault());

                        // timeZone 설정하고 진행
                        sdf.setTimeZone(TimeZone.getTimeZone(timeZoon));

                        // toParse is read as wall-clock time in timeZoon. TimeZone.getTimeZone
                        // falls back to GMT for an unknown ID instead of failing.
                        Date date = sdf.parse(toParse);

                        String kstCurrentDateTime = kstSdf.format(date);
                        Date kstNowDate = kstSdf.parse(kstCurrentDateTime);

                        result = kstNowDate.getTime();
                    }
                    catch (ParseException e) {
                        // Only ParseException is caught. A malformed pattern makes the
                        // SimpleDateFormat constructor throw IllegalArgumentException straight to
                        // the caller. The level 5 log line carries the input text and the zone ID.
                        String tag = MDApp.EMMPUSH_TAG;
                        StringBuilder message = new StringBuilder(ShortDecoder.decode("",
                                (short) (SaltSource.value() ^ 0x2124))).append(toParse);
                        short key1 = (short) (OffsetSource.value() ^ 0xffff9297);
                        short key2 = (short) (OffsetSource.value() ^ 0xffffa37a);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int c = reader.next();
                            CharMapper mapper = CharMapper.of(c);
                            codes[n] = mapper.fromIndex((n * key2 ^ key1) + mapper.toIndex(c));
                            n++;
                        }
                        IMDLog.push(tag, message.append(new String(codes, 0, n)).append(timeZoon).toString(), 5);
                    }

                    return result;
                }

            case 4:
                {
                    // This adds exactly 86,400,000 ms, so currentDate 0 gives a Date at 86400000.
                    // The int product fits in an int before it is widened to long. Across a
                    // daylight-saving change, the result lands an hour off the same wall-clock
                    // time on the next day.
                    long currentDate = ((Long)args[0]).longValue();
                    new Date();
                    return new Date(currentDate + 24 * 60 * 60 * 1000);
                }

            case 5:
                {
                    long selectedTimeMillis = ((Long)args[0]).longValue();
                    // This uses DateUtils2's shared formatter rather than dateFormat, so the
                    // output follows that class's pattern.
                    return DateUtils2.koreanLongFormat.format(new Date(selectedTimeMillis));
                }

            case 6:
                {
                    long currentMiilis = ((Long)args[0]).longValue();
                    return dateFormat.format(new Date(currentMiilis));
                }

            case 7:
                {
                    String startDate = (String)args[0];
                    String endDate = (String)args[1];
                    boolean between = false;
                    // A null startDate returns false straight away.
                    if (startDate != null) {
                        short key1 = (short) (RsaPadding.prepareIndex() ^ 0xffff932f);
                        short key2 = (short) (RsaPadding.prepareIndex() ^ 0xffffc567);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int c = reader.next();
                            CharMapper mapper = CharMapper.of(c);
                            codes[n] = mapper.fromIndex(mapper.toIndex(c) - (key1 + n) - key2);
                            n++;
                        }
                        String invalidValue = new String(codes, 0, n);
                        // Both bounds must be non-null, non-empty and different from invalidValue,
                        // the string built just above. If any check fails, between stays false.
                        if (!invalidValue.equals(startDate) && !"".equals(startDate) && endDate != null && !invalidValue.equals(endDate) && !"".equals(endDate)) {
                            String pattern = DateUtils2.koreanLongFormat.toPattern();
                            short zoneKey1 = (short) (OffsetSource.value() ^ 0xffffd297);
                            short zoneKey2 = (short) (OffsetSource.value() ^ 0xffff9fa8);
                            int[] zoneCodes = new int["".length()];
                            CodePointReader zoneReader = new CodePointReader("");
                            int zoneLength = 0;
                            while (zoneReader.hasNext()) {
                                int c = zoneReader.next();
                                CharMapper mapper = CharMapper.of(c);
                                int index = mapper.toIndex(c);
                                zoneCodes[zoneLength] = mapper.fromIndex((TableDecoder.table[zoneLength % TableDecoder.table.length] ^ zoneKey1 + zoneKey1 + zoneLength * zoneKey2) + index);
                                zoneLength++;
                            }
                            String zoneId = new String(zoneCodes, 0, zoneLength);
                            // Both ends are parsed with koreanLongFormat's pattern in the zone ID
                            // built above. A failed parse yields -1. So an unparsable start always
                            // passes the lower bound, and an unparsable end always fails the upper
                            // bound.
                            long startTime = (Long) dispatchDate(218895, pattern, startDate, zoneId);
                            long endTime = (Long) dispatchDate(218895, DateUtils2.koreanLongFormat.toPattern(), endDate, zoneId);
                            long now = System.currentTimeMillis();
                            // Both bounds are inclusive: with startTime 1000 and endTime 2000, now
                            // at exactly 1000 or 2000 counts as between.
                            if (now >= startTime && now <= endTime) {
                                between = true;
                            }
                        }
                    }
                    return between;
                }

            case 8:
                {
                    // Only lockTimeout and nextDate decide the result. endTime and preTime,
                    // computed below, feed log lines and nothing else.
                    long lockTimeout = Long.valueOf(AppSettings.getInstance().appLockTimeout()).longValue();
                    Date now = new Date();
                    boolean result = false;
                    // nextDate and preDate come from DateUtils2 with the same now and the
                    // arguments 0 and 1. Their Date.toString forms are what get parsed with
                    // koreanLongFormat's pattern.
                    Date nextDate = (Date) DateUtils2.dispatchDate(103031, 0, now);
                    String endDate = DateUtils2.koreanLongFormat.toPattern();
                    String nextDateStr = String.valueOf(nextDate);
                    String tzStr = MaskDecoder.decode("", (short) (ShiftSource.value() ^ 0x53ba));
                    long endTime = (Long) dispatchDate(218895, endDate, nextDateStr, tzStr);
                    IMDLog.push(MDApp.EMMPUSH_TAG,
                            new StringBuilder(ShortDecoder.unscramble("",
                            (short) (RsaPadding.prepareIndex() ^ 0xfffff439))).append(endTime).toString(), 3);

                    Date preDate = (Date) DateUtils2.dispatchDate(103031, 1, now);
                    long preTime = (Long) dispatchDate(218895, DateUtils2.koreanLongFormat.toPattern(), String.valueOf(preDate), tzStr);
                    IMDLog.push(MDApp.EMMPUSH_TAG,
                            new StringBuilder(PairDecoder.decode("",
                            (short) (ShiftSource.value() ^ 0x734a), (short) (ShiftSource.value() ^ 0x29dd))).append(preTime).toString(), 3);

                    // lockTimeout is compared as a raw long with nextDate's epoch millis. For
                    // example, lockTimeout 5000 against a nextDate at 6000 gives true, and equal
                    // values give false.
                    if (lockTimeout < nextDate.getTime()) {
                        String tag = MDApp.EMMPUSH_TAG;
                        short key1 = (short) (SeedSource.value() ^ 0x769e);
                        short key2 = (short) (SeedSource.value() ^ 0x446f);
                        int[] codes = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int c = reader.next();
                            CharMapper mapper = CharMapper.of(c);
                            codes[n] = mapper.fromIndex(mapper.toIndex(c) - (key1 + n) + key2);
                            n++;
                        }
                        IMDLog.push(tag, new String(codes, 0, n), 3);

                        result = true;
                    } else {
                        String tag = MDApp.EMMPUSH_TAG;
                        short key1 = (short) (SeedSource.value() ^ 0x3293);
                        short key2 = (short) (SeedSource.value() ^ 0x231a);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int c = reader.next();
                            CharMapper mapper = CharMapper.of(c);
                            codes[n] = mapper.fromIndex(key1 + n + mapper.toIndex(c) - key2);
                            n++;
                        }
                        IMDLog.push(tag, new String(codes, 0, n), 3);
                    }

                    return result;
                }

            default:
                return null;
        }
    }

    public static boolean isNowBetween(String startDate, String endDate) {
        // This unboxes the Boolean from the range check, so a result other than a Boolean would
        // fail here.
        return (Boolean) dispatchDate(64387, startDate, endDate);
    }
}
