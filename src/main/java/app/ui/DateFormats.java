/*
 * Holds the shared date formats and turns a recurrence-rule weekday code into a Korean or English
 * day name. Any code that dispatch does not handle itself goes on to DateUtils2's dispatcher, so
 * this class works as one more entry point to those helpers.
 */
package app.ui;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 날짜 형식 모음: 기본 날짜 형식, 동기화 시각 형식, 패턴의 형식, 반복 규칙(BYDAY) 요일 이름.
 */
public final class DateFormats {
    public static final SimpleDateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public static final SimpleDateFormat SYNC_TIME = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());

    private DateFormats() {
    }

    public static Object dispatch(int code, Object... args) {
        // The code is reduced by a modulus built from the shared runtime value, so callers pass
        // large codes and only the remainder picks the case.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4: // (day code, language index, full name) -> the day name
                return dayName((String) args[0], ((Integer) args[1]).intValue(), ((Boolean) args[2]).booleanValue());
            default: // the other date helpers
                return DateUtils2.dispatch(code, args);
        }
    }

    private static String dayName(String dayCode, int languageIndex, boolean fullName) {
        String[] codes = {"SU", "MO", "TU", "WE", "TH", "FR", "SA"};
        int day = -1;
        for (int i = 0; i < codes.length; i++) {
            // endsWith lets a code with an ordinal prefix match, such as 2TU: i is 2, so day is
            // Calendar.SUNDAY + 2, which equals Calendar.TUESDAY.
            if (dayCode != null && dayCode.endsWith(codes[i])) {
                day = Calendar.SUNDAY + i;
            }
        }
        // A null or unmatched code comes back unchanged instead of named.
        if (day < 0) {
            return dayCode;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_WEEK, day);
        // Index 0 picks Korean and every other index gives English.
        Locale locale = languageIndex == 0 ? Locale.KOREAN : Locale.ENGLISH;
        return calendar.getDisplayName(Calendar.DAY_OF_WEEK, fullName ? Calendar.LONG : Calendar.SHORT, locale);
    }
}
