package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.format.Time;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The calendar store turns one repeating event row into its instances: the duration is read, the repeat rules
 * are gathered, the first start is set in the event's zone and the instances in the window are expanded.
 * (The store's own row loop reads its columns under hidden names, so its steps are taken here as it takes them.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventRecordTest {
    private static long utc(int month, int day, int hour) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(2026, month - 1, day, hour, 0);
        return c.getTimeInMillis();
    }

    private static Time firstStart(long begin) {
        Time time = new Time();
        time.timezone = "UTC";
        time.set(begin);
        time.allDay = false;
        return time;
    }

    @Test
    public void expandsARepeatingEventIntoItsInstancesInTheWindow() throws Exception {
        PeriodParser duration = new PeriodParser();
        duration.parse("PT1H30M");
        // Mondays and Wednesdays from Monday 7 December, five times, without Wednesday 9 December.
        RecurrenceSet recur = new RecurrenceSet("FREQ=WEEKLY;BYDAY=MO,WE;COUNT=5", null, null, "20261209T090000Z");
        assertTrue((Boolean) recur.dispatch(592297));

        long[] all = new EventRecord().expand(firstStart(utc(12, 7, 9)), recur, utc(12, 1, 0), utc(12, 31, 0), null);
        assertArrayEquals(new long[]{utc(12, 7, 9), utc(12, 14, 9), utc(12, 16, 9), utc(12, 21, 9)}, all);
        // The count runs from the first start, not from the window.
        long[] later = new EventRecord().expand(firstStart(utc(12, 7, 9)), recur, utc(12, 15, 0), utc(12, 31, 0), null);
        assertArrayEquals(new long[]{utc(12, 16, 9), utc(12, 21, 9)}, later);
        // Every other week counts from the start's own week: from Wednesday 9 December, not the Monday after.
        RecurrenceSet fortnightly = new RecurrenceSet("FREQ=WEEKLY;INTERVAL=2;BYDAY=MO,WE;COUNT=3", null, null, null);
        assertArrayEquals(new long[]{utc(12, 9, 9), utc(12, 21, 9), utc(12, 23, 9)},
                new EventRecord().expand(firstStart(utc(12, 9, 9)), fortnightly, utc(12, 1, 0), utc(12, 31, 0), null));
        // Each instance ends its duration after its start.
        assertEquals(90 * 60 * 1000L, (long) (Long) duration.dispatch(534357));
    }

    @Test
    public void durationsAndRulesTheStoreCannotReadAreRefused() throws Exception {
        PeriodParser duration = new PeriodParser();
        duration.parse("-P1W2D");
        assertEquals(-9 * 24 * 3600 * 1000L, (long) (Long) duration.dispatch(534357));
        // A single event ends its duration after its begin.
        duration.parse("P1DT2H");
        assertEquals(utc(12, 8, 11), (long) (Long) duration.dispatch(6439, utc(12, 7, 9)));
        assertThrows(CoverException.class, () -> new PeriodParser().parse("1H"));
        assertThrows(CoverException.class, () -> new PeriodParser().parse("P2X"));

        // A rule without its frequency is refused when gathered, an unknown frequency when expanded.
        assertThrows(RecurrenceParseException.class, () -> new RecurrenceSet("BYDAY=MO", null, null, null));
        RecurrenceSet hourly = new RecurrenceSet("FREQ=HOURLY", null, null, null);
        assertThrows(CoverException.class,
                () -> new EventRecord().expand(firstStart(utc(12, 7, 9)), hourly, utc(12, 1, 0), utc(12, 31, 0), null));
    }
}
