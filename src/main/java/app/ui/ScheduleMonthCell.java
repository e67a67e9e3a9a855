/*
 * Holds what a month calendar cell needs to draw one schedule entry: title, description, colors,
 * weekday, week row, key and the number of days covered. Two constructors fill it from a
 * ScheduleMonthViewItem. The second asks a MonthCalendarBuilder for a free week row and gets the
 * covered days through handle, which parses dates in a fixed time zone unless the item uses the
 * local zone. Colors come from decoded strings, the item's raw tag or a default, chosen by the
 * selection, all-day, holiday and color-mode flags.
 */
package app.ui;

import android.graphics.Color;
import android.text.TextUtils;

import com.lansabex.mms.ui.schedule.base.ScheduleMonthViewItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public
class ScheduleMonthCell {
    /**
     * Color of the entry's side bar; the second constructor takes it from the raw tag or a
     * default.
     */
    public int barColor;
    /**
     * Fill color, picked by the flagged or selection state and, in the second constructor, by the
     * item type.
     */
    public int color;
    public String description;
    /**
     * A Calendar.DAY_OF_WEEK value, from 1 for Sunday to 7 for Saturday; the second constructor
     * forces 1 for all-day items.
     */
    public int dayOfWeek;
    public boolean flagged;
    /**
     * Set only by the second constructor, for items that are not local-zone, all-day or holiday.
     */
    public boolean highlighted;
    public boolean multiDay;
    public String key;
    /**
     * Copied from the item's useLocalZone flag, not from its isAllDay flag.
     */
    public boolean allDay;
    public boolean valid;
    public int spanDays; // 일정 일자수

    /**
     * The row within the week that the entry is placed on.
     */
    public int weekRow;
    public int weekOfYear;

    public String title;

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    // Runs the operation selected by the encoded code
    private Object handle(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Returns the days the entry covers within the calendar's week: the value from
            // DateUtils2 plus one, capped at 8 minus the day of week so the bar stops at Saturday.
            // Example: a value of 4 with a Thursday calendar (DAY_OF_WEEK 5) gives min(5, 3) = 3.
            case 3:
                ScheduleMonthViewItem scheduleMonthViewItem = (ScheduleMonthViewItem) args[0];
                Calendar calendar = (Calendar) args[1];

                String decodedStr = ObfuscatedStrings3.decodeWithOffset("", (short) (SlotStore.loadSeed32() ^ 0x3b07));


                String format = decodedStr;

                String format2 = ReflectionStrings.decodeXorSum("", (short) (RandomSource.probeIntSize() ^ 0xfffff2cd), (short) (RandomSource.probeIntSize() ^ 0xffffd515));

                try {
                    Calendar instance = Calendar.getInstance();
                    Calendar calendar2 = Calendar.getInstance();

                    // Local-zone items use the given calendar and the item's start calendar
                    // directly and skip all parsing.
                    if (!scheduleMonthViewItem.useLocalZone) {
                        return Integer.valueOf(Math.min(((Integer) DateUtils2.dispatch(618059, calendar, scheduleMonthViewItem.getStartCalendar())).intValue() + 1, 8 - calendar.get(7)));
                    }

                    // Decode the date pattern
                    short key = (short) (SeedGenerator.nextInt() ^ 0x3c70);
                    short key2 = (short) (SeedGenerator.nextInt() ^ 0x639f);
                    int[] patternChars = new int["".length()];
                    CharStream decode = new CharStream("");
                    int position = 0;
                    while (decode.hasNext()) {
                        int current = decode.nextChar();
                        Codec codec = Codec.codecFor(current);
                        patternChars[position] = codec.decode(codec.offsetOf(current) - (key + position) + key2);
                        position++;
                    }

                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(new String(patternChars, 0, position));
                    // Both formats parse in the same named zone, so the cell date and the start
                    // time are read on one clock.
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone(format2));

                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(BundleParser.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xffffce60), (short) (RandomSource.probeIntSize() ^ 0xfffff561)));
                    simpleDateFormat2.setTimeZone(TimeZone.getTimeZone(format2));

                    // Joins year, separator, month and day; Calendar.MONTH counts from 0, hence
                    // the plus one. This re-reads the cell date in the chosen zone.
                    instance.setTime(simpleDateFormat.parse(calendar.get(1) + format + (calendar.get(2) + 1) + format + calendar.get(5)));

                    // 시작 시간 지정
                    calendar2.setTime(simpleDateFormat2.parse(scheduleMonthViewItem.startTime.name));

                    // The same cap as in the local-zone branch, applied here to the re-parsed
                    // dates.
                    return Integer.valueOf(Math.min(((Integer) DateUtils2.dispatch(618059, instance, calendar2)).intValue() + 1, 8 - calendar.get(7)));
                } catch (ParseException e) {
                    // A date or start time that the formats cannot parse gives -1 instead of a
                    // span.
                    return -1;
                }

            default:
                return null;
        }
    }

    /**
     * Builds a cell from an explicit week of year and week row. The key joins a decoded prefix
     * with the week number, and the fill color depends only on the flagged argument.
     */
    public ScheduleMonthCell(int weekOfYear, ScheduleMonthViewItem scheduleMonthViewItem, Calendar calendar, boolean flagged, int weekRow) {
        Calendar endCalendar = scheduleMonthViewItem.getEndCalendar(); // 끝나는 달력
        Calendar startCalendar = scheduleMonthViewItem.getStartCalendar();

        this.title = scheduleMonthViewItem.scheduleName;
        this.description = scheduleMonthViewItem.extraE;
        this.multiDay = scheduleMonthViewItem.isRepeating(); // 반복 일정 여부
        // Only this constructor marks the cell valid; the second one leaves valid false.
        this.valid = true;
        this.weekOfYear = weekOfYear;
        short seed1 = (short) (SeedGenerator.nextInt() ^ 0x7586);
        short seed2 = (short) (SeedGenerator.nextInt() ^ 0x18d8);
        this.key = KeyedStrings.decode("", seed1, seed2) + weekOfYear;
        this.weekRow = weekRow;
        this.dayOfWeek = calendar.get(7); // 요일
        this.flagged = flagged;

        // The capped span from start to end, limited by the end's weekday. Example: a value of 2
        // with an end on Friday (6) gives min(3, 2) = 2.
        this.spanDays = Math.min(((Integer) DateUtils2.dispatch(618059, endCalendar, startCalendar)).intValue() + 1, 8 - endCalendar.get(7));

        // Flagged and unflagged cells take different decoded colors; Color.parseColor throws
        // IllegalArgumentException for a string it cannot read.
        if (flagged) {
            short key = (short) (MersenneRandom.nextInt() ^ 0x74e7);
            int[] chars = new int["".length()];
            CharStream decode = new CharStream("");
            int position = 0;

            while (decode.hasNext()) {
                int currentChar = (int) decode.nextChar();
                Codec codec = Codec.codecFor(currentChar);
                int offset = codec.offsetOf(currentChar);

                chars[position] = codec.decode(key + key + key + position + offset);
                position++;
            }

            String result = new String(chars, 0, position);
            this.color = Color.parseColor(result);
        } else {
            this.color = Color.parseColor(ReflectionStrings.decodeXor("", (short) (RandomSource3.nextInt3() ^ 0x5551)));
        }

        short key = (short) (RandomSource2.nextInt2() ^ 0xffff8962);
        int[] newData = new int["".length()];
        CharStream decode = new CharStream("");
        int index = 0;
        while (decode.hasNext()) {
            int current = decode.nextChar();
            Codec codec = Codec.codecFor(current);
            int offset = codec.offsetOf(current);

            newData[index] = codec.decode((DecodeTable.table[index % DecodeTable.table.length] ^ key + key + index) + offset);
            index++;
        }

        String str = new String(newData, 0, index);
        this.barColor = Color.parseColor(str);
        // Cells from this constructor end with a spanDays of 1, which replaces the value computed
        // above.
        this.spanDays = 1;
    }

    /**
     * Builds a cell from the item's own flags, placing it on the first week row that the builder
     * reports as free for column i and the calendar's weekday.
     */
    public ScheduleMonthCell(ScheduleMonthViewItem scheduleMonthViewItem, Calendar calendar, int i, MonthCalendarBuilder monthCalendarBuilder) {
        Calendar endCalendar = scheduleMonthViewItem.getEndCalendar(); // 마침달력
        Calendar startCalendar = scheduleMonthViewItem.getStartCalendar(); // 시작달력

        this.title = scheduleMonthViewItem.scheduleName; // 일정명
        this.description = scheduleMonthViewItem.extraE; // 일정상세
        this.multiDay = scheduleMonthViewItem.isRepeating(); // 반복일정 여부
        this.flagged = scheduleMonthViewItem.isSelected; // 선택됨 여부

        // All-day items take day of week 1 and move their end calendar to the given date.
        if (scheduleMonthViewItem.isAllDay) { // 종일여부
            this.dayOfWeek = 1; // 요일
            endCalendar.setTime(calendar.getTime());
        } else {
            this.dayOfWeek = calendar.get(7);
        }

        // Probes rows from 1 up to one below the builder's row limit and stops at the first row
        // the builder rejects. weekRow gets that row, or the limit if every row passes. Example: a
        // limit of 4 and a rejection at row 2 give a weekRow of 2.
        int span = 1;
        while (span < (Integer) monthCalendarBuilder.dispatch(579425)) {
            int weekday = calendar.get(7);

            if (!((Boolean) monthCalendarBuilder.dispatch(489295, Integer.valueOf(i), Integer.valueOf(weekday), Integer.valueOf(span))).booleanValue()) {
                break;
            }
            span++;
        }

        this.weekRow = span;
        this.key = scheduleMonthViewItem.note;
        // Taken from handle with a fixed code, the item and the calendar, then unboxed directly,
        // so handle must return an Integer here.
        this.spanDays = (Integer) handle(309027, scheduleMonthViewItem, calendar);

        // A non-empty raw tag is parsed as the bar color; a malformed tag makes Color.parseColor
        // throw.
        if (!TextUtils.isEmpty(scheduleMonthViewItem.rawTag)) {
            this.barColor = Color.parseColor(scheduleMonthViewItem.rawTag);
        } else {
            this.barColor = Color.parseColor(ThreadInfo.defaultColor);
        }

        // Local-zone, all-day and holiday items choose between two colors by selection. All other
        // items are highlighted and choose by selection first, then by the app's color mode, where
        // mode 1 has its own color.
        if (scheduleMonthViewItem.useLocalZone || scheduleMonthViewItem.isAllDay || scheduleMonthViewItem.isHoliday) {
            if (scheduleMonthViewItem.isSelected) {
                short key = (short) (RuntimeState.initCachedValue() ^ 0xfffff7cd);
                short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffffd62a);
                int[] newData = new int["".length()];
                CharStream decode = new CharStream("");
                int index = 0;
                while (decode.hasNext()) {
                    int current = decode.nextChar();
                    Codec codec = Codec.codecFor(current);
                    int offset = codec.offsetOf(current);

                    newData[index] = codec.decode((DecodeTable.table[index % DecodeTable.table.length] ^ key + key + index * key2) + offset);
                    index++;
                }
                String str = new String(newData, 0, index);
                this.color = Color.parseColor(str);
            } else {
                String result = LabelDecoder.decodeLabel("", (short) (SlotStore.loadSeed32() ^ 0x61bf));
                this.color = Color.parseColor(result);
            }
        } else {
            this.highlighted = true;
            if (scheduleMonthViewItem.isSelected) {
                String result = ObfuscatedStrings3.decodeWithIndex("", (short) (SeedGenerator.nextInt() ^ 0x6bd0));
                this.color = Color.parseColor(result);
            } else if (((AppSettings) AppSettings.getInstance()).getColorMode() == 1) {
                String str = BundleParser.decodeChars("", (short) (RandomSource3.nextInt3() ^ 0x1bec), (short) (RandomSource3.nextInt3() ^ 0xd8));
                this.color = Color.parseColor(str);
            } else {
                String str = BufferAndMathUtils.transformText("`opqrst", (short) (SlotStore.loadSeed32() ^ 0x1741), (short) (SlotStore.loadSeed32() ^ 0x65c5));
                this.color = Color.parseColor(str);
            }
        }

        this.allDay = scheduleMonthViewItem.useLocalZone;
    }
}
