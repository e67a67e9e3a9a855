package app.ui;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Checks a recurrence the repeat screen is about to save: repeating makes sense only when at least a second
 * occurrence falls on or before the end date, otherwise the screen asks for a later end.
 */
public final class RecurrenceOccurrenceUtil {

    private RecurrenceOccurrenceUtil() {
    }

    /**
     * @param startDate the first occurrence, as the screen keeps it (year, month, day first)
     * @param untilDate the last day the recurrence may fall on, in the same form
     * @param frequency one of the RecurrenceConstants.TYPE_ values
     * @param interval  the step between occurrences, empty for 1
     * @param condition the monthly/yearly condition (not needed to find the second occurrence's earliest day)
     */
    public static boolean isRecurringWithinRange(String startDate, String untilDate, String frequency,
                                                 String interval, String condition) {
        Calendar start = toDay(startDate);
        Calendar until = toDay(untilDate);
        if (start == null || until == null || frequency == null) {
            return true;
        }
        int step = 1;
        try {
            if (interval != null && interval.trim().length() > 0) {
                step = Math.max(1, Integer.parseInt(interval.trim()));
            }
        } catch (NumberFormatException e) {
            step = 1;
        }
        Calendar next = (Calendar) start.clone();
        if (RecurrenceConstants.TYPE_DAILY.equals(frequency)) {
            next.add(Calendar.DAY_OF_MONTH, step);
        } else if (RecurrenceConstants.TYPE_WEEKLY.equals(frequency)) {
            // another weekday of the same week may already be the second occurrence
            next.add(Calendar.DAY_OF_MONTH, 1);
        } else if (RecurrenceConstants.TYPE_MONTHLY.equals(frequency)) {
            next.add(Calendar.MONTH, step);
            next.set(Calendar.DAY_OF_MONTH, 1);
        } else if (RecurrenceConstants.TYPE_YEARLY.equals(frequency)) {
            next.add(Calendar.YEAR, step);
            next.set(Calendar.DAY_OF_YEAR, 1);
        } else {
            return true;
        }
        return !next.after(until);
    }

    // The day a date text names: its first eight digits read as year, month and day.
    private static Calendar toDay(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length() && digits.length() < 8; i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        if (digits.length() < 8) {
            return null;
        }
        int year = Integer.parseInt(digits.substring(0, 4));
        int month = Integer.parseInt(digits.substring(4, 6));
        int day = Integer.parseInt(digits.substring(6, 8));
        return new GregorianCalendar(year, month - 1, day);
    }
}
