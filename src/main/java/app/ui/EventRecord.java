/*
 * Expansion works in three passes over sorted sets of epoch milliseconds. expand picks a time
 * zone, lets addRule step each repeat rule forward from the event start and collect the instances
 * inside the range, then adds the listed rule dates through parseDates. The same two helpers build
 * a second set from the exclusion rules and dates, and that set is subtracted before the result is
 * copied into an ascending array. staticDispatch is a separate entry that normalizes a Time for
 * callers.
 */
package app.ui;

import android.text.TextUtils;
import android.text.format.Time;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.TimeZone;
import java.util.TreeSet;

// Expands the repeat rules of one calendar event into the start times of its instances within a range.
// Reads FREQ, INTERVAL, COUNT, UNTIL and BYDAY of each rule; adds the rule dates and drops the excluded dates.
public class EventRecord {
    // How many instances one rule yields at most, so an open-ended rule stops.
    private static final int MAX_INSTANCES = 2000;

    /**
     * Every code falls to the default branch, so any call normalizes args[0] and returns null.
     */
    public static Object staticDispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            default: {
                // Brings the fields of the given time back into their ranges.
                Time time = (Time) args[0];
                time.normalize(true);
                return null;
            }
        }
    }

    public long[] expand(Time dtstart, RecurrenceSet recur, long rangeStart, long rangeEnd, String timezone) throws CoverException {
        // Zone precedence is the start time's own zone, then the zone passed in, then the device
        // default.
        String zone = !TextUtils.isEmpty(dtstart.timezone) ? dtstart.timezone
                : (!TextUtils.isEmpty(timezone) ? timezone : TimeZone.getDefault().getID());
        // With false, Time honours its own daylight-saving flag when converting to milliseconds.
        long start = dtstart.toMillis(false);
        // A TreeSet keeps instances sorted and drops duplicates, so two rules hitting the same
        // instant yield one entry.
        TreeSet<Long> dates = new TreeSet<>();
        for (String rule : recur.rules) {
            addRule(dates, rule, start, zone, rangeStart, rangeEnd);
        }
        // Listed rule dates are kept only inside the half-open range, which includes rangeStart
        // and excludes rangeEnd, matching what addRule collects.
        for (long date : parseDates(recur.ruleDates, zone)) {
            if (date >= rangeStart && date < rangeEnd) {
                dates.add(date);
            }
        }
        TreeSet<Long> excluded = new TreeSet<>();
        for (String rule : recur.excludedRules) {
            addRule(excluded, rule, start, zone, rangeStart, rangeEnd);
        }
        // Excluded dates are not range-checked; any outside the range simply match nothing in
        // removeAll.
        excluded.addAll(parseDates(recur.excludedDates, zone));
        dates.removeAll(excluded);
        long[] result = new long[dates.size()];
        int i = 0;
        for (long date : dates) {
            result[i++] = date;
        }
        return result;
    }

    /**
     * Parses one rule of NAME=VALUE parts joined by ';' into its limits, then walks periods from
     * the start and adds the instances that fall in the range to dates.
     */
    private static void addRule(TreeSet<Long> dates, String rule, long start, String zone, long rangeStart, long rangeEnd) throws CoverException {
        String freq = null;
        int interval = 1;
        int count = -1;
        long until = Long.MAX_VALUE;
        ArrayList<Integer> byDay = new ArrayList<>();
        for (String part : rule.split(";")) {
            int eq = part.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String name = part.substring(0, eq).trim().toUpperCase();
            String value = part.substring(eq + 1).trim().toUpperCase();
            if (name.endsWith("FREQ")) {
                freq = value;
            } else if (name.equals("INTERVAL")) {
                // An INTERVAL below 1 is raised to 1; a non-numeric value throws
                // NumberFormatException out of expand.
                interval = Math.max(1, Integer.parseInt(value));
            } else if (name.equals("COUNT")) {
                // A count of -1 means the rule has no COUNT limit.
                count = Integer.parseInt(value);
            } else if (name.equals("UNTIL")) {
                // Only the first parsed UNTIL value counts; if none parses, until stays at
                // Long.MAX_VALUE.
                ArrayList<Long> u = parseDates(value, zone);
                if (!u.isEmpty()) {
                    until = u.get(0);
                }
            } else if (name.equals("BYDAY")) {
                for (String day : value.split(",")) {
                    // Only the last two letters are kept, so an ordinal such as 2MO or -1FR
                    // reduces to its weekday and the ordinal is ignored; unknown days are dropped.
                    int d = dayOf(day.length() > 2 ? day.substring(day.length() - 2) : day);
                    if (d > 0) {
                        byDay.add(d);
                    }
                }
            }
        }
        // A rule without a frequency, or with one outside the four handled below, raises
        // CoverException carrying the rule text.
        if (freq == null) {
            throw new CoverException(rule);
        }
        int field;
        switch (freq) {
            case "DAILY": field = Calendar.DAY_OF_MONTH; break;
            case "WEEKLY": field = Calendar.WEEK_OF_YEAR; break;
            case "MONTHLY": field = Calendar.MONTH; break;
            case "YEARLY": field = Calendar.YEAR; break;
            default:
                throw new CoverException(rule);
        }
        Calendar base = Calendar.getInstance(TimeZone.getTimeZone(zone));
        base.setTimeInMillis(start);
        int made = 0;
        // Each period is computed from the base by adding step times interval, not by adding to
        // the previous period, so month-end clamping does not accumulate; the loop ends by return
        // or once MAX_INSTANCES instances are counted.
        for (int step = 0; made < MAX_INSTANCES; step++) {
            Calendar period = (Calendar) base.clone();
            period.add(field, step * interval);
            ArrayList<Long> candidates = new ArrayList<>();
            if (field == Calendar.WEEK_OF_YEAR && !byDay.isEmpty()) {
                for (int day : byDay) {
                    Calendar c = (Calendar) period.clone();
                    // days from the start's week (weeks begin on Monday) to this day of it
                    int shift = (day - Calendar.MONDAY + 7) % 7 - (c.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + 7) % 7;
                    c.add(Calendar.DAY_OF_MONTH, shift);
                    candidates.add(c.getTimeInMillis());
                }
                // Sorting lets the until, COUNT and rangeEnd checks below see the week's earliest
                // instance first.
                Collections.sort(candidates);
            } else if (field == Calendar.DAY_OF_MONTH && !byDay.isEmpty()) {
                // For DAILY, BYDAY filters days instead of adding them; MONTHLY and YEARLY ignore
                // BYDAY and take the period itself.
                if (byDay.contains(period.get(Calendar.DAY_OF_WEEK))) {
                    candidates.add(period.getTimeInMillis());
                }
            } else {
                candidates.add(period.getTimeInMillis());
            }
            for (long time : candidates) {
                // Candidates before the start, such as a Monday in a series starting on Wednesday,
                // are skipped and not counted toward COUNT.
                if (time < start) {
                    continue;
                }
                // Candidates only grow from step to step, so the first one past until, the count
                // or the range end stops the whole rule; with COUNT=3 the fourth candidate
                // returns.
                if (time > until || (count >= 0 && made >= count) || time >= rangeEnd) {
                    return;
                }
                // made counts instances before rangeStart too, so COUNT is measured from the
                // series start, not from the range.
                made++;
                if (time >= rangeStart) {
                    dates.add(time);
                }
            }
        }
    }

    /**
     * Maps a two-letter day to its Calendar constant, 1 for Sunday to 7 for Saturday, and unknown
     * text to 0.
     */
    private static int dayOf(String day) {
        switch (day) {
            case "SU": return Calendar.SUNDAY;
            case "MO": return Calendar.MONDAY;
            case "TU": return Calendar.TUESDAY;
            case "WE": return Calendar.WEDNESDAY;
            case "TH": return Calendar.THURSDAY;
            case "FR": return Calendar.FRIDAY;
            case "SA": return Calendar.SATURDAY;
            default: return 0;
        }
    }

    // Dates are kept as a comma list of yyyyMMdd or yyyyMMddTHHmmss(Z), optionally after "TZID:".
    private static ArrayList<Long> parseDates(String text, String zone) {
        ArrayList<Long> result = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return result;
        }
        // Each line may carry a head before ':'; text after '=' in that head replaces the zone,
        // and a head without '=' is only stripped.
        for (String line : text.split("\n")) {
            int colon = line.indexOf(':');
            String tz = zone;
            if (colon >= 0) {
                String head = line.substring(0, colon);
                int at = head.indexOf('=');
                if (at >= 0) {
                    tz = head.substring(at + 1);
                }
                line = line.substring(colon + 1);
            }
            for (String value : line.split(",")) {
                value = value.trim();
                // Values shorter than the eight date digits are skipped.
                if (value.length() < 8) {
                    continue;
                }
                boolean utc = value.endsWith("Z");
                // A trailing Z forces UTC whatever zone the line named.
                Calendar c = Calendar.getInstance(TimeZone.getTimeZone(utc ? "UTC" : tz));
                // Clearing first leaves unset fields at zero, so a date-only value means midnight
                // with no stray milliseconds.
                c.clear();
                // Calendar months start at 0, so MM of 03 becomes month 2.
                c.set(Integer.parseInt(value.substring(0, 4)), Integer.parseInt(value.substring(4, 6)) - 1,
                        Integer.parseInt(value.substring(6, 8)));
                // The time of day is read only when a 'T' follows the date and six digits follow
                // it; otherwise the value stays at midnight.
                if (value.length() >= 15 && value.charAt(8) == 'T') {
                    c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(value.substring(9, 11)));
                    c.set(Calendar.MINUTE, Integer.parseInt(value.substring(11, 13)));
                    c.set(Calendar.SECOND, Integer.parseInt(value.substring(13, 15)));
                }
                result.add(c.getTimeInMillis());
            }
        }
        return result;
    }
}
