/*
 * Decides whether a day of a given month matches a recurrence rule held in a TokenState. dispatch
 * forwards to dispatchDay. One case installs a rule and resets the cached year and month. The
 * other checks a day against a bitmask of matching days, and rebuilds that mask through
 * computeDayMask only when the year or month differs from the cached one. Bit n of the mask stands
 * for day n of the month. The single Time field is reused for every normalisation, so calls
 * overwrite its fields.
 */
package app.ui;

import android.text.format.Time;

// Checks month days against a rule using a cached per-month day bitmask
public class MonthDayFilter {
    /**
     * Rule installed by the reset case and read whenever the mask is rebuilt.
     */
    public TokenState rule;
    /**
     * lastYear and lastMonth record which month dayMask was built for; the reset case sets
     * lastMonth to -1 so the next check always rebuilds.
     */
    public int lastYear;
    public int lastMonth;
    public Time time;
    public int dayMask;

    /**
     * Builds the Time used for normalisation. Its timezone id is assembled at run time from shifts
     * derived from PrimarySeed.
     */
    public MonthDayFilter(boolean allowHour) {
        short seed = (short) (PrimarySeed.get() ^ 0x3b25);
        short offset = (short) (PrimarySeed.get() ^ 0x46c3);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.forChar(c);
            // Each character is shifted by offset minus (seed + position).
            codes[count] = codec.fromCode(codec.toCode(c) - (seed + count) + offset);
            count++;
        }
        String timezone = new String(codes, 0, count);
        time = new Time(timezone);
    }

    /**
     * Builds the day bitmask for the month in objArr[0] under the rule in objArr[1]. Weekday
     * entries set bits first; monthly rules then either add the listed month days or filter the
     * weekday bits.
     */
    public static Object computeDayMask(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4:
                {
                    Time time = (Time) objArr[0];
                    TokenState tokenState = (TokenState) objArr[1];
                    // On Time, field 4 is MONTH_DAY, so this is the number of days in the month,
                    // e.g. 30 for a 30-day month.
                    int actualMaximum = time.getActualMaximum(4);
                    int dayCount = tokenState.dayCount;
                    int index = 0;
                    int mask;
                    if (dayCount > 0) {
                        int monthDay;
                        // Reduces monthDay into 1..7 while keeping its weekday alignment, e.g. 17
                        // becomes 10 and then 3.
                        for (monthDay = time.monthDay; monthDay >= 8; monthDay -= 7) {}
                        int weekDay = time.weekDay;
                        // firstOffset is the weekday of the 1st in 1..7, with Sunday as 7. For
                        // example, day 3 on weekDay 4 gives 4 - 3 + 1 = 2, a Tuesday.
                        int firstOffset = weekDay >= monthDay ? weekDay - monthDay + 1 : weekDay - monthDay + 8;
                        int[] days = tokenState.days;
                        int[] dayNums = tokenState.dayNums;
                        mask = 0;
                        for (int k = 0; k < dayCount; k++) {
                            int dayNum = dayNums[k];
                            int shifted = ((Integer) TokenState.staticDispatch(418486, days[k])).intValue() - firstOffset;
                            // day becomes shifted + 1, or shifted + 8 when that is not positive,
                            // so it lands in 1..7. E.g. if the converted value is 1 and
                            // firstOffset is 2, shifted is -1 and day is 7.
                            int day = shifted + 1;
                            if (day <= 0) {
                                day = shifted + 8;
                            }
                            // dayNum 0 sets every such weekday of the month: bits day, day + 7,
                            // and so on up to the month length.
                            if (dayNum == 0) {
                                for (; day <= actualMaximum; day += 7) {
                                    mask |= 1 << day;
                                }
                            } else {
                                int target;
                                if (dayNum > 0) {
                                    // A positive dayNum picks the n-th occurrence, e.g. first date
                                    // 3 with dayNum 2 gives 10. A target past the month's end is
                                    // skipped.
                                    target = day + (dayNum - 1) * 7;
                                    if (target > actualMaximum) {
                                        continue;
                                    }
                                } else {
                                    // A negative dayNum counts from the end, because the loop
                                    // stops one week past the last occurrence. E.g. 3, 10, 17, 24,
                                    // 31 in a 31-day month stop at 38, and dayNum -1 gives 31.
                                    for (; day <= actualMaximum; day += 7) {}
                                    target = day + dayNum * 7;
                                    if (target < 1) {
                                        continue;
                                    }
                                }
                                mask |= 1 << target;
                            }
                        }
                    } else {
                        mask = 0;
                    }
                    // Month-day lists are applied only when freq is above 5.
                    if (tokenState.freq > 5) {
                        int monthDayCount = tokenState.monthDayCount;
                        if (monthDayCount != 0) {
                            int[] monthDays = tokenState.monthDays;
                            // Without weekday entries, the listed month days are ORed in. Negative
                            // ones count from the end, e.g. -1 in a 30-day month gives 30;
                            // out-of-range results are skipped.
                            if (tokenState.dayCount == 0) {
                                for (; index < monthDayCount; index++) {
                                    int day = monthDays[index];
                                    if (day < 0) {
                                        day = day + actualMaximum + 1;
                                        if (day < 1 || day > actualMaximum) {
                                            continue;
                                        }
                                    }
                                    mask = 1 << day | mask;
                                }
                            } else {
                                // With weekday entries, month days act as a filter: each set bit
                                // whose day is absent from monthDays is cleared.
                                for (int day = 1; day <= actualMaximum; day++) {
                                    int bit = 1 << day;
                                    if ((mask & bit) != 0) {
                                        int k = 0;
                                        while (true) {
                                            if (k >= monthDayCount) {
                                                mask = ~bit & mask;
                                                break;
                                            }
                                            if (monthDays[k] == day) {
                                                break;
                                            }
                                            k++;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return mask;
                }
            default:
                return null;
        }
    }

    /**
     * Case 1 tests whether day objArr[1] of the month in objArr[0] matches the rule; case 2
     * installs objArr[0] as the rule. Which case runs depends on i modulo the RuntimeState value.
     */
    private Object dispatchDay(int i, Object... objArr) {
        Boolean result = null;
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                {
                    Time time = (Time) objArr[0];
                    int intValue = (Integer) objArr[1];
                    int year = time.year;
                    int month = time.month;
                    boolean matches = true;
                    Time time2;
                    // Days 1..28 are taken as they are. Other values are set on the shared Time
                    // and passed to EventRecord.staticDispatch, and year, month and day are then
                    // read back from it.
                    if (intValue >= 1 && intValue <= 28) {
                        time2 = null;
                    } else {
                        time2 = this.time;
                        time2.set(intValue, month, year);
                        EventRecord.staticDispatch(579434, time2);
                        year = time2.year;
                        month = time2.month;
                        intValue = time2.monthDay;
                    }
                    // The mask is rebuilt only on a year or month change. time2 is set here if the
                    // step above skipped it.
                    if (year != this.lastYear || month != this.lastMonth) {
                        if (time2 == null) {
                            time2 = this.time;
                            time2.set(intValue, month, year);
                            EventRecord.staticDispatch(579434, time2);
                        }
                        this.lastYear = year;
                        this.lastMonth = month;
                        this.dayMask = (Integer) computeDayMask(96574, time2, this.rule);
                    }
                    // Returns false when the day's bit is clear and true when it is set.
                    result = (this.dayMask & 1 << intValue) == 0 ? false : matches;
                    break;
                }
            case 2:
                {
                    TokenState tokenState = (TokenState) objArr[0];
                    // Time months are never negative, so lastMonth -1 forces a rebuild on the next
                    // check.
                    this.lastYear = 0;
                    this.lastMonth = -1;
                    this.rule = tokenState;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Returns null for the reset case and for selectors that reach no case.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchDay(i, objArr);
    }
}
