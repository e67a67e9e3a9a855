/*
 * Represents one row of a schedule list. A row is either a bare day built from a calendar, or an
 * event that wraps a JScheduleItem in a ScheduleListedItem, or a day with an end date. It holds
 * the flags the list reads for display and selection. A static initializer fills two seven-entry
 * day tables and a set of integer codes. Callers then go through dispatch, which hands a numeric
 * selector to perform, where a switch returns formatted date or time text, a styled year-and-month
 * text, start or end millis or a flag, or updates displayText, subText, isCurrent or selected.
 * Time zones come from AppSettings, and when it reports an override, that zone is set on most of
 * the formatters.
 */
package app;

import app.ui.*;
import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.schedule.base.ScheduleListedItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class ScheduleListItem {
    /**
     * Seven entries, assigned in the static block in the order label0 through label6; nothing else
     * in this class reads them.
     */
    public static String[] dayLabels;
    /**
     * Seven entries read with DAY_OF_WEEK minus one (Calendar.SUNDAY is 1), so index 0 serves
     * Sunday and index 6 Saturday; a Wednesday gives 4 - 1 = 3.
     */
    public static String[] dayNames;
    /**
     * These codes are set to 1 through 11 in the static block; the switch in perform compares its
     * reduced selector with literal case labels, not with these fields.
     */
    public static int fullDateCode;
    public static int dateSuffixCode;
    public static int dayOfMonthCode;
    public static int startTimeCode;
    public static int endTimeCode;
    public static int monthYearCode;
    public static int monthCode;
    public static int weekdayCode;
    public static int yearCode;
    public static int flagCode;
    public static int alldayCode;
    /**
     * NONE is 0 and SELECT is 1; case 13 tests its argument against SELECT only, so every other
     * value, NONE included, takes the opposite branch.
     */
    public static int NONE;
    public static int SELECT;
    /**
     * Changed only by case 13, and only when isActive and isEnabled disagree.
     */
    public boolean selected;
    /**
     * Written by case 12, on the all-day path or after the times are formatted; it is empty when
     * the formatted text was null.
     */
    public String displayText;
    public String subText;
    public ScheduleItemHolder detailHolder;
    /**
     * Stays -1 only until a constructor stores the caller's index.
     */
    public int index = -1;
    /**
     * Holds the constructor's instant in the AppSettings zone; calendar points at this same
     * object, so a change made through either field shows in both.
     */
    public Calendar dayCalendar;
    /**
     * When true, case 12 shows the all-day resource string and skips all time parsing.
     */
    public boolean allDay;
    /**
     * Recomputed by case 12 on the timed, non-local-zone path; the other paths leave it as it was.
     */
    public boolean isCurrent;
    /**
     * isActive and isEnabled together decide case 10's result and which way case 13 moves the
     * selection.
     */
    public boolean isActive;
    public boolean isEnabled;
    public boolean isHeader;
    public boolean isMarked;
    public boolean isHidden;
    /**
     * Set only by the JScheduleItem constructor, from ScheduleTools.
     */
    public boolean isHoliday;
    /**
     * Set by the base constructor from the day alone; the item constructor can replace it for a
     * row dated on today's day of the year.
     */
    public boolean isPast;
    /**
     * Null unless the JScheduleItem constructor ran; cases 5, 6, 11 and 12 dereference it and so
     * need such a row.
     */
    public ScheduleListedItem listedItem;
    /**
     * Set only by the end-date constructor; case 2 formats it and therefore needs a row built that
     * way.
     */
    public Calendar endDate;
    public Calendar calendar;
    public boolean activeFlag;
    public boolean startFlag;
    public boolean endFlag;
    public boolean pinned;
    public boolean isAnniversary;
    public boolean continuesNextDay;
    public boolean continuedFromPrevDay;
    public boolean usesAllDayHeader;

    // Decodes the day label and day name tables and sets the operation codes.
    static {
        // Each of the seven labels is produced from a source string and a short key; the key is a
        // runtime value XORed with a fixed constant, so the key changes whenever that runtime
        // value does.
        String label5 = DocFileUtils.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xffffdaeb));
        String label6;
        {
            // Key for the loop below, narrowed to short, which keeps only the low 16 bits of the
            // XOR result.
            short key = (short) (RuntimeState.initCachedValue() ^ 0xffffdbf4);
            // The codes array is sized to the source length, and the stream yields no more
            // characters than that, so count never runs past the array.
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                // Codec.codecFor picks a codec per character, so one source string can mix
                // character ranges; offsetOf gives the character's position within its codec.
                Codec codec = Codec.codecFor(ch);
                // At position 2 the value passed to decode is key + 2 + offsetOf(ch), so the shift
                // grows by one with each position.
                codes[count] = codec.decode(key + count + codec.offsetOf(ch));
                count++;
            }
            // Only the first count entries become the string, which matches the number of
            // characters read.
            label6 = new String(codes, 0, count);
        }
        String label0;
        {
            short key = (short) (RuntimeState.initCachedValue() ^ 0xffffe9be);
            // A second key multiplies the position; in count * step ^ key the product is formed
            // before the XOR, by Java precedence.
            short step = (short) (RuntimeState.initCachedValue() ^ 0xffff87f2);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                codes[count] = codec.decode((count * step ^ key) + codec.offsetOf(ch));
                count++;
            }
            label0 = new String(codes, 0, count);
        }
        // label1 comes from a helper that takes the source and two keys, the same pair shape as
        // the loop above.
        String label1 = BufferAndMathUtils.transformText("", (short) (RuntimeState.initCachedValue() ^ 0xffffd8fd), (short) (RuntimeState.initCachedValue() ^ 0xffffd9c1));
        String label2;
        {
            short key = (short) (SeedGenerator.nextInt() ^ 0xed2);
            short step = (short) (SeedGenerator.nextInt() ^ 0x3e64);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                int offset = codec.offsetOf(ch);
                // Because + binds tighter than ^, the table entry at count modulo its length is
                // XORed with the whole sum key + key + count * step; the modulo makes the table
                // repeat for long sources.
                codes[count] = codec.decode((DecodeTable.TABLE[count % DecodeTable.TABLE.length] ^ key + key + count * step) + offset);
                count++;
            }
            label2 = new String(codes, 0, count);
        }
        String label3;
        {
            short key = (short) (ShortKeys.value() ^ 0x484b);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                // The key counts twice here: position 3 passes 2 * key + 3 + offsetOf(ch).
                codes[count] = codec.decode(key + key + count + codec.offsetOf(ch));
                count++;
            }
            label3 = new String(codes, 0, count);
        }
        String label4;
        {
            short key = (short) (ShortKeys.value() ^ 0x5dc1);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                // This variant subtracts instead: offsetOf(ch) minus (3 * key + count).
                codes[count] = codec.decode(codec.offsetOf(ch) - (key + key + key + count));
                count++;
            }
            label4 = new String(codes, 0, count);
        }
        // The array order fixes the lookup order, so label0 ends up at index 0 and label6 at index
        // 6.
        dayLabels = new String[]{label0, label1, label2, label3, label4, label5, label6};
        String name5;
        {
            short key = (short) (RuntimeState.initCachedValue() ^ 0xfffff4ec);
            short step = (short) (RuntimeState.initCachedValue() ^ 0xffffb399);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                // Parenthesised, the subtracted amount is the table entry XORed with (count * step
                // + key).
                codes[count] = codec.decode(codec.offsetOf(ch) - (DecodeTable.TABLE[count % DecodeTable.TABLE.length] ^ count * step + key));
                count++;
            }
            name5 = new String(codes, 0, count);
        }
        // name6 uses a helper that takes two keys, both drawn from RandomSource2.
        String name6 = ReflectionStrings.decodeShiftSum("", (short) (RandomSource2.nextInt2() ^ 0xffffc7c6), (short) (RandomSource2.nextInt2() ^ 0xffffd951));
        String name0;
        {
            short key = (short) (RandomSource3.nextInt3() ^ 0x4aa7);
            short shift = (short) (RandomSource3.nextInt3() ^ 0x2a6a);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                // The second key is subtracted after the position shift, so it offsets every
                // position equally.
                codes[count] = codec.decode(key + count + codec.offsetOf(ch) - shift);
                count++;
            }
            name0 = new String(codes, 0, count);
        }
        String name1;
        {
            short key = (short) (MixKeys.value() ^ 0xffffcb98);
            short shift = (short) (MixKeys.value() ^ 0xffff8a82);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                // Same shape as name0, but the second key is added rather than subtracted.
                codes[count] = codec.decode(key + count + codec.offsetOf(ch) + shift);
                count++;
            }
            name1 = new String(codes, 0, count);
        }
        String name2;
        {
            short key = (short) (RandomSource.probeIntSize() ^ 0xffffab13);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                // The position is XORed into the key, not added, so the shift does not grow
                // steadily with the position.
                codes[count] = codec.decode(codec.offsetOf(ch) - (key ^ count));
                count++;
            }
            name2 = new String(codes, 0, count);
        }
        String name3;
        {
            short key = (short) (SeedGenerator.nextInt() ^ 0x3699);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                // Same XOR of key and position as name2, but added to the offset.
                codes[count] = codec.decode((key ^ count) + codec.offsetOf(ch));
                count++;
            }
            name3 = new String(codes, 0, count);
        }
        String name4;
        {
            short key = (short) (RandomSource2.nextInt2() ^ 0xffff9e92);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                // Subtracts key plus position, which mirrors the additive form used for label6.
                codes[count] = codec.decode(codec.offsetOf(ch) - (key + count));
                count++;
            }
            name4 = new String(codes, 0, count);
        }
        // Index order must follow Calendar's DAY_OF_WEEK minus one, because cases 1 and 8 read
        // this array that way.
        dayNames = new String[]{name0, name1, name2, name3, name4, name5, name6};
        // Plain values assigned after both tables are built; no computation depends on them here.
        fullDateCode = 1;
        dateSuffixCode = 2;
        dayOfMonthCode = 3;
        startTimeCode = 4;
        endTimeCode = 5;
        monthYearCode = 6;
        monthCode = 7;
        weekdayCode = 8;
        yearCode = 9;
        flagCode = 10;
        alldayCode = 11;
        // Case 13 compares against SELECT, so these two must keep distinct values.
        NONE = 0;
        SELECT = 1;
    }

    /**
     * Single public entry for every operation. The result is an Object that the caller casts to
     * the type its case returns: String, CharSequence, Long, Boolean or null. Exceptions leave
     * through sneakyThrow without being wrapped, so a checked exception can reach callers that
     * never declared it.
     */
    public Object dispatch(int i, Object... objArr) {
        try {
            return perform(i, objArr);
        } catch (ReflectiveOperationException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds a day row. It copies the given instant into a fresh calendar and then moves that
     * calendar to the AppSettings zone, which keeps the instant but recomputes the day fields in
     * the new zone. The caller's calendar is read only, never stored.
     */
    public ScheduleListItem(int index, Calendar calendar) {
        this.dayCalendar = Calendar.getInstance();
        this.calendar = this.dayCalendar;
        this.allDay = false;
        this.isCurrent = false;
        this.isActive = false;
        this.isEnabled = false;
        this.isHeader = false;
        this.isMarked = false;
        this.isHidden = false;
        this.isHoliday = false;
        this.index = index;
        this.dayCalendar.setTimeInMillis(calendar.getTimeInMillis());
        this.dayCalendar.setTimeZone(AppSettings.getInstance().getTimeZone());
        Calendar compareCal = new GregorianCalendar(AppSettings.getInstance().getTimeZone());
        // Compares YEAR (field 1) and DAY_OF_YEAR (field 6) against now. In the same year, day 40
        // against today's day 41 is past, day 41 against 41 is not, and any later year is never
        // past.
        this.isPast = this.dayCalendar.get(1) <= compareCal.get(1) && this.dayCalendar.get(6) < compareCal.get(6);
    }

    /**
     * Builds an event row for one occurrence of item on instanceDate. It also sets isPast and
     * isHoliday from the item.
     */
    public ScheduleListItem(int index, Calendar instanceDate, JScheduleItem item) {
        this(index, instanceDate);
        this.listedItem = new ScheduleListedItem(item, instanceDate);
        Calendar nowCal = new GregorianCalendar(AppSettings.getInstance().getTimeZone());
        // The check compares only the day of the year with now, not the year. When it matches, it
        // replaces the day-level isPast with a time-level test.
        if (this.dayCalendar.get(6) == nowCal.get(6)) {
            // A single occurrence that doesn't use the local zone and started before now is past.
            // For example, one that started an hour ago gives true, while any repeating item gives
            // false.
            this.isPast = !this.listedItem.useLocalZone && !this.listedItem.isRepeating() && this.listedItem.getStartMillis() < nowCal.getTimeInMillis();
        }
        // The selector and the item's rawKey go to ScheduleTools, and the Boolean it returns is
        // unboxed; a null result would fail here.
        this.isHoliday = ((Boolean) ScheduleTools.dispatch(180276, item.rawKey)).booleanValue();
    }

    /**
     * Builds a day row with an end date for case 2; it stores the endDate reference itself, so
     * later changes to the caller's calendar show here.
     */
    public ScheduleListItem(int index, Calendar instanceDate, Calendar endDate) {
        this(index, instanceDate);
        this.endDate = endDate;
        if (AppSettings.getInstance().hasTimeZoneOverride()) {
            this.endDate = endDate;
        }
    }

    // Runs the operation selected by the code; checked exceptions from reflection are rethrown unchecked.
    private Object perform(int num, Object... objArr) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            // The case label comes from num modulo a value built from a fixed constant and
            // RuntimeState.initCachedValue(), so the case taken depends on that runtime value as
            // well as on num. Any remainder not listed falls to default and returns null.
            switch (num % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                // Joins five parts in order: the formatted day, a separator, a prefix, the weekday
                // name and a suffix.
                case 1: {
                    String pattern = ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource.probeIntSize() ^ 0xffffad0c));
                    SimpleDateFormat format = new SimpleDateFormat(pattern);
                    // Without an override, SimpleDateFormat keeps the JVM default zone rather than
                    // dayCalendar's zone; only an override zone is set on it.
                    if (AppSettings.getInstance().hasTimeZoneOverride()) {
                        format.setTimeZone(TimeZone.getTimeZone(AppSettings.getInstance().getOverrideTimeZoneId()));
                    }
                    StringBuilder append = new StringBuilder("").append(format.format(this.dayCalendar.getTime()));
                    String separator;
                    {
                        short key = (short) (SeedGenerator.nextInt() ^ 0x197f);
                        short step = (short) (SeedGenerator.nextInt() ^ 0x4b33);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes[count] = codec.decode(codec.offsetOf(ch) - (count * step ^ key));
                            count++;
                        }
                        separator = new String(codes, 0, count);
                    }
                    String withDate = append.append(separator).toString();
                    StringBuilder builder = new StringBuilder().append(withDate);
                    String dayPrefix;
                    {
                        short key = (short) (RandomSource.probeIntSize() ^ 0xffff858c);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes[count] = codec.decode(key + key + key + count + codec.offsetOf(ch));
                            count++;
                        }
                        dayPrefix = new String(codes, 0, count);
                    }
                    // Weekday lookup: DAY_OF_WEEK 1 (Sunday) reads dayNames[0].
                    StringBuilder withDay = builder.append(dayPrefix).append(dayNames[this.dayCalendar.get(7) - 1]);
                    String daySuffix;
                    {
                        short key = (short) (RandomSource3.nextInt3() ^ 0x7ed7);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes[count] = codec.decode(codec.offsetOf(ch) - (DecodeTable.TABLE[count % DecodeTable.TABLE.length] ^ key + count));
                            count++;
                        }
                        daySuffix = new String(codes, 0, count);
                    }
                    return withDay.append(daySuffix).toString();
                }
                // Formats endDate, so the row must come from the end-date constructor; it then
                // appends a helper-produced suffix.
                case 2: {
                    SimpleDateFormat format = new SimpleDateFormat(DocFileUtils.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x25a4)));
                    if (AppSettings.getInstance().hasTimeZoneOverride()) {
                        format.setTimeZone(TimeZone.getTimeZone(AppSettings.getInstance().getOverrideTimeZoneId()));
                    }
                    return format.format(this.endDate.getTime()) + ObfuscatedStrings3.decodeWithIndex("", (short) (MersenneRandom.nextInt() ^ 0x1b90));
                }
                case 3:
                    // DAY_OF_MONTH without padding, so the 5th gives "5" and the 25th gives "25".
                    return "" + this.dayCalendar.get(5);
                // Formats the day's own time rather than the event start, and appends a
                // helper-produced suffix.
                case 4: {
                    SimpleDateFormat format = new SimpleDateFormat(BundleParser.decodeChars("", (short) (RuntimeState.initCachedValue() ^ 0xffffdfe0), (short) (RuntimeState.initCachedValue() ^ 0xffffb6eb)));
                    if (AppSettings.getInstance().hasTimeZoneOverride()) {
                        format.setTimeZone(TimeZone.getTimeZone(AppSettings.getInstance().getOverrideTimeZoneId()));
                    }
                    return format.format(this.dayCalendar.getTime()) + BufferAndMathUtils.transformText("", (short) (RuntimeState.initCachedValue() ^ 0xffffe87a), (short) (RuntimeState.initCachedValue() ^ 0xffffda56));
                }
                case 5:
                    // Both of these return the boxed long from listedItem and need an event row.
                    return this.listedItem.getStartMillis();
                case 6:
                    return this.listedItem.getEndMillis();
                // Needs objArr[0] to be a Context, which is used only for the theme colour.
                // Resources are taken from the application context instead. Returns a CharSequence
                // that joins the year text, a separator and the month text, each with its own
                // spans.
                case 7: {
                    Context context = (Context) objArr[0];
                    int year = this.dayCalendar.get(1);
                    // MONTH (field 2) counts from 0, which is why the month text below adds one:
                    // January is 0 and shows as "1".
                    int month = this.dayCalendar.get(2);
                    Context appContext = MDAppEX.getAppContext();
                    String className;
                    {
                        short key = (short) (ShortKeys.value() ^ 0x6c0e);
                        short step = (short) (ShortKeys.value() ^ 0x32e2);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            int offset = codec.offsetOf(ch);
                            codes[count] = codec.decode((DecodeTable.TABLE[count % DecodeTable.TABLE.length] ^ key + key + count * step) + offset);
                            count++;
                        }
                        className = new String(codes, 0, count);
                    }
                    // The class and its public no-argument method are looked up by name and
                    // invoked on the application context; the result is cast to Resources.
                    Class<?> targetClass = Class.forName(className);
                    Class[] parameterTypes = new Class[0];
                    Object[] args = new Object[0];
                    Method getter = targetClass.getMethod(DocFileUtils.decodeLabel("", (short) (RuntimeState.initCachedValue() ^ 0xffffaa09)), parameterTypes);
                    Resources resources;
                    try {
                        getter.setAccessible(true);
                        resources = (Resources) getter.invoke(appContext, args);
                    } catch (InvocationTargetException e) {
                        // Rethrowing the cause means callers see the getter's own exception rather
                        // than the reflective wrapper.
                        throw e.getCause();
                    }
                    SpannableString spannableString = new SpannableString(resources.getString(R.string.schedule_list_month_text_year, Integer.toString(year)));
                    // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end does not
                    // take the colour; the colour comes from ThemeResources for the main-text
                    // attribute.
                    spannableString.setSpan(new ForegroundColorSpan(((Integer) ThemeResources.getInstance().dispatch(148078, context, Integer.valueOf(R.attr.listItemMainTextColor))).intValue()), 0, spannableString.length(), 33);
                    Context appContext2 = MDAppEX.getAppContext();
                    // Same reflective lookup as above, repeated so the month text has its own
                    // Resources reference.
                    Class<?> targetClass2 = Class.forName(ObfuscatedStrings3.decodeWithSeed("", (short) (RuntimeState.initCachedValue() ^ 0xffffcc19)));
                    Class[] parameterTypes2 = new Class[0];
                    Object[] args2 = new Object[0];
                    Method getter2 = targetClass2.getMethod(ReflectionStrings.decodeWithPair("", (short) (ShortKeys.value() ^ 0x1965), (short) (ShortKeys.value() ^ 0x3ac)), parameterTypes2);
                    Resources resources2;
                    try {
                        getter2.setAccessible(true);
                        resources2 = (Resources) getter2.invoke(appContext2, args2);
                    } catch (InvocationTargetException e2) {
                        throw e2.getCause();
                    }
                    SpannableString spannableString2 = new SpannableString(resources2.getString(R.string.schedule_list_month_text_month, Integer.toString(month + 1)));
                    // StyleSpan(1) is Typeface.BOLD, so only the month part is bold; both parts
                    // share the colour.
                    spannableString2.setSpan(new StyleSpan(1), 0, spannableString2.length(), 33);
                    spannableString2.setSpan(new ForegroundColorSpan(((Integer) ThemeResources.getInstance().dispatch(199582, context, Integer.valueOf(R.attr.listItemMainTextColor))).intValue()), 0, spannableString2.length(), 33);
                    // TextUtils.concat keeps the spans of each part, which a plain string join
                    // would drop.
                    return TextUtils.concat(spannableString, ReflectionStrings.decodeShiftSum("", (short) (MersenneRandom.nextInt() ^ 0x145f), (short) (MersenneRandom.nextInt() ^ 0x48d5)), spannableString2);
                }
                case 8: {
                    Locale locale = Resources.getSystem().getConfiguration().locale;
                    // For Korea, or when LocaleLanguages reports a match for the system locale,
                    // the weekday comes from a date pattern; otherwise it comes from the dayNames
                    // table.
                    if (!Locale.KOREA.equals(locale) && !((Boolean) LocaleLanguages.lookupLanguage(360544, locale)).booleanValue()) {
                        return "" + dayNames[this.dayCalendar.get(7) - 1];
                    }
                    String pattern;
                    {
                        short key = (short) (RandomSource2.nextInt2() ^ 0xffffe6e9);
                        short shift = (short) (RandomSource2.nextInt2() ^ 0xffff81e6);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes[count] = codec.decode(key + count + codec.offsetOf(ch) - shift);
                            count++;
                        }
                        pattern = new String(codes, 0, count);
                    }
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
                    // Unlike the other cases, this formatter uses dayCalendar's own zone and
                    // ignores the override.
                    simpleDateFormat.setTimeZone(this.dayCalendar.getTimeZone());
                    return "" + simpleDateFormat.format(this.dayCalendar.getTime());
                }
                case 9:
                    // YEAR as a plain decimal string.
                    return "" + this.dayCalendar.get(1);
                case 10:
                    // Autoboxed; true only when the row is both active and enabled.
                    return this.isActive && this.isEnabled;
                case 11:
                    // Needs an event row; it reports whether the wrapped item repeats.
                    return Boolean.valueOf(this.listedItem.isRepeating());
                // Fills displayText and subText and may update isCurrent; it always returns null,
                // so callers read the fields afterwards.
                case 12: {
                    if (this.allDay) {
                        Context appContext = MDAppEX.getAppContext();
                        Class<?> targetClass = Class.forName(PairDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffa0b0), (short) (RandomSource2.nextInt2() ^ 0xffffc4cb)));
                        Class[] parameterTypes = new Class[0];
                        Object[] args = new Object[0];
                        Method getter = targetClass.getMethod(SingleDecoder.decode("", (short) (ShortKeys.value() ^ 0x31f5)), parameterTypes);
                        Resources resources3;
                        try {
                            getter.setAccessible(true);
                            resources3 = (Resources) getter.invoke(appContext, args);
                        } catch (InvocationTargetException e3) {
                            throw e3.getCause();
                        }
                        // An all-day row shows the all-day resource string with an empty subText,
                        // and isCurrent is left untouched.
                        this.displayText = resources3.getString(R.string.lookup_card_schedule_allday);
                        this.subText = "";
                        return null;
                    }
                    SimpleDateFormat timeFormat = new SimpleDateFormat(ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource2.nextInt2() ^ 0xffffd84d)));
                    SimpleDateFormat secondaryFormat = new SimpleDateFormat(DecodeTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffc7be)));
                    TimeZone zone = AppSettings.getInstance().getTimeZone();
                    // The current instant is taken in the AppSettings zone; it is used only for
                    // the isCurrent test.
                    Calendar now = new GregorianCalendar(zone);
                    TimeZone zone2 = AppSettings.getInstance().getTimeZone();
                    Calendar dayStart = new GregorianCalendar(zone2);
                    if (AppSettings.getInstance().hasTimeZoneOverride()) {
                        timeFormat.setTimeZone(TimeZone.getTimeZone(AppSettings.getInstance().getOverrideTimeZoneId()));
                        secondaryFormat.setTimeZone(TimeZone.getTimeZone(AppSettings.getInstance().getOverrideTimeZoneId()));
                    }
                    // Cuts the day back to midnight by clearing MILLISECOND, SECOND, MINUTE and
                    // HOUR_OF_DAY (fields 14, 13, 12, 11). A time of 14:35:20.500 becomes
                    // 00:00:00.000 on the same day.
                    dayStart.setTimeInMillis(this.dayCalendar.getTimeInMillis());
                    dayStart.set(14, 0);
                    dayStart.set(13, 0);
                    dayStart.set(12, 0);
                    dayStart.set(11, 0);
                    // nextDay is midnight of the following day (DATE is field 5). It is built in
                    // the default zone, but the instant is copied before the day is added.
                    Calendar nextDay = Calendar.getInstance();
                    nextDay.setTimeInMillis(dayStart.getTimeInMillis());
                    nextDay.add(5, 1);
                    if (AppSettings.getInstance().hasTimeZoneOverride()) {
                        nextDay.setTimeZone(TimeZone.getTimeZone(AppSettings.getInstance().getOverrideTimeZoneId()));
                    }
                    String pattern;
                    // The parsing pattern is chosen by a suffix test on the endTime name, and the
                    // same pattern is then used for both the start and the end text.
                    if (this.listedItem.endTime.name.endsWith(ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource3.nextInt3() ^ 0x31f7)))) {
                        short key = (short) (RandomSource2.nextInt2() ^ 0xffffbbcd);
                        short step = (short) (RandomSource2.nextInt2() ^ 0xfffffe4a);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes[count] = codec.decode(codec.offsetOf(ch) - (count * step ^ key));
                            count++;
                        }
                        pattern = new String(codes, 0, count);
                    } else {
                        short key = (short) (SeedGenerator.nextInt() ^ 0x6baf);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes[count] = codec.decode(key + key + key + count + codec.offsetOf(ch));
                            count++;
                        }
                        pattern = new String(codes, 0, count);
                    }
                    String zoneId = this.listedItem.endTime.path;
                    // DateUtils2 parses a time name with the pattern, using endTime.path as the
                    // zone id, and returns millis. In what follows, date and time come from
                    // endTime, and date2 and time2 come from startTime.
                    long longValue = ((Long) DateUtils2.dispatch(180274, pattern, this.listedItem.endTime.name, zoneId)).longValue();
                    Date date = new Date(longValue);
                    Date date2 = new Date(((Long) DateUtils2.dispatch(180274, pattern, this.listedItem.startTime.name, zoneId)).longValue());
                    long time = date.getTime();
                    long time2 = date2.getTime();
                    String str;
                    String str2;
                    // A local-zone item shows the all-day resource string, takes no time text and
                    // keeps its previous isCurrent.
                    if (this.listedItem.useLocalZone) {
                        Context appContext = MDAppEX.getAppContext();
                        Class<?> targetClass = Class.forName(ReflectionStrings.decodeXor("", (short) (RandomSource.probeIntSize() ^ 0xffffa673)));
                        Class[] parameterTypes = new Class[0];
                        Object[] args = new Object[0];
                        String methodName;
                        {
                            short key = (short) (RandomSource3.nextInt3() ^ 0x5e51);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int count = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                int offset = codec.offsetOf(ch);
                                codes[count] = codec.decode((DecodeTable.TABLE[count % DecodeTable.TABLE.length] ^ key + key + count) + offset);
                                count++;
                            }
                            methodName = new String(codes, 0, count);
                        }
                        Method getter = targetClass.getMethod(methodName, parameterTypes);
                        Resources resources4;
                        try {
                            getter.setAccessible(true);
                            resources4 = (Resources) getter.invoke(appContext, args);
                        } catch (InvocationTargetException e4) {
                            throw e4.getCause();
                        }
                        str = resources4.getString(R.string.lookup_card_schedule_allday);
                        str2 = "";
                    } else {
                        // The main text is date formatted with timeFormat, and str2 gets a default
                        // text built the same way as the labels.
                        str = timeFormat.format(date);
                        {
                            short key = (short) (RandomSource2.nextInt2() ^ 0xffffd1fd);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int count = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                codes[count] = codec.decode(key + count + codec.offsetOf(ch));
                                count++;
                            }
                            str2 = new String(codes, 0, count);
                        }
                        // When date falls before the row's midnight, the main text becomes the
                        // default text instead.
                        if (str != null && time < dayStart.getTimeInMillis()) {
                            str = str2;
                        }
                        // When date2 falls no later than the next midnight, the subtext becomes
                        // date2 formatted with timeFormat.
                        if (nextDay.getTimeInMillis() >= time2) {
                            str2 = timeFormat.format(date2);
                            if (str2 != null) {
                                String prefix = BundleParser.decodeChars("", (short) (RandomSource.probeIntSize() ^ 0xffffca08), (short) (RandomSource.probeIntSize() ^ 0xffffc11a));
                                new StringBuilder(prefix).append(str2);
                            }
                        }
                        // isCurrent holds when now is at or after time and at or before time2; for
                        // example, time at 09:00, time2 at 10:00 and now at 09:30 gives true.
                        if (time <= now.getTimeInMillis() && now.getTimeInMillis() <= time2) {
                            this.isCurrent = true;
                        } else {
                            this.isCurrent = false;
                        }
                    }
                    // A null main text becomes an empty string, so displayText is never null after
                    // this case.
                    this.displayText = str != null ? str : "";
                    if (str2 != null) {
                        this.subText = str2;
                        return null;
                    }
                    this.subText = "";
                    return null;
                }
                case 13:
                    // With SELECT, an active but not enabled row toggles: it is selected if
                    // unselected. An enabled row that is not active is deselected if selected.
                    // Every other combination is left unchanged.
                    if (((Integer) objArr[0]).intValue() == SELECT) {
                        if (this.isActive && !this.isEnabled && !this.selected) {
                            this.selected = true;
                            return null;
                        } else if (this.isActive || !this.isEnabled || !this.selected) {
                            return null;
                        } else {
                            this.selected = false;
                            return null;
                        }
                    } else if (!this.isActive && this.isEnabled && !this.selected) {
                        this.selected = true;
                        return null;
                    } else if (!this.isActive || this.isEnabled || !this.selected) {
                        return null;
                    } else {
                        this.selected = false;
                        return null;
                    }
                // Unmatched remainders do nothing and return null.
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Because of erasure, the cast to T is unchecked and has no effect at runtime, so the original
     * throwable is thrown as is. The RuntimeException return type only lets callers write throw
     * sneakyThrow(e) so the compiler treats that path as ended; the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
