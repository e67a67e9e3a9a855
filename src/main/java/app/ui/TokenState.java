package app.ui;

import java.util.HashMap;

/**
 * A recurrence rule being parsed part by part: each ValueParser fills the fields of its part and
 * answers the bit of that part. Frequencies run SECONDLY 1 .. YEARLY 7; week days are the bit
 * values SU 0x10000 .. SA 0x400000.
 */
public class TokenState {
    public static final int SU = 0x10000;
    public static final int MO = 0x20000;
    public static final int TU = 0x40000;
    public static final int WE = 0x80000;
    public static final int TH = 0x100000;
    public static final int FR = 0x200000;
    public static final int SA = 0x400000;

    private static final String TAG = "TokenState";
    private static final HashMap<String, Integer> FREQ_MAP = new HashMap<>();
    private static final HashMap<String, Integer> WEEKDAY_MAP = new HashMap<>();

    static {
        FREQ_MAP.put("SECONDLY", 1);
        FREQ_MAP.put("MINUTELY", 2);
        FREQ_MAP.put("HOURLY", 3);
        FREQ_MAP.put("DAILY", 4);
        FREQ_MAP.put("WEEKLY", 5);
        FREQ_MAP.put("MONTHLY", 6);
        FREQ_MAP.put("YEARLY", 7);
        WEEKDAY_MAP.put("SU", SU);
        WEEKDAY_MAP.put("MO", MO);
        WEEKDAY_MAP.put("TU", TU);
        WEEKDAY_MAP.put("WE", WE);
        WEEKDAY_MAP.put("TH", TH);
        WEEKDAY_MAP.put("FR", FR);
        WEEKDAY_MAP.put("SA", SA);
    }

    /** FREQ. */
    public int freq;
    /** UNTIL. */
    public String value;
    /** COUNT. */
    public int parsedValue;
    /** INTERVAL. */
    public int count;
    /** WKST. */
    public int index;
    /** BYSECOND. */
    public int[] flags;
    public int flagCount;
    /** BYMINUTE. */
    public int[] codes;
    public int length;
    /** BYHOUR. */
    public int[] byhour;
    public int byhourCount;
    /** BYDAY: week day bits and their ordinals (0 for every such day). */
    public int[] days;
    public int[] dayNums;
    public int dayCount;
    /** BYMONTHDAY. */
    public int[] monthDays;
    public int monthDayCount;
    /** BYYEARDAY. */
    public int[] byyearday;
    public int byyeardayCount;
    /** BYWEEKNO. */
    public int[] tokens;
    public int tokenCount;
    /** BYMONTH. */
    public int[] bymonth;
    public int bymonthCount;
    /** BYSETPOS. */
    public int[] bysetpos;
    public int bysetposCount;

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5:
                return TAG;
            case 6:
                return FREQ_MAP;
            case 7:
                return WEEKDAY_MAP;
            case 16:
                return timeDay((Integer) args[0]);
            default:
                return null;
        }
    }

    public static Object compatBreaks(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object getIndexMap(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object staticDispatch(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    /** Week day bit to android.text.format.Time week day (SUNDAY 0 .. SATURDAY 6). */
    private static int timeDay(int day) {
        switch (day) {
            case SU: return 0;
            case MO: return 1;
            case TU: return 2;
            case WE: return 3;
            case TH: return 4;
            case FR: return 5;
            case SA: return 6;
            default:
                throw new IllegalArgumentException("bad day argument: " + day);
        }
    }
}
