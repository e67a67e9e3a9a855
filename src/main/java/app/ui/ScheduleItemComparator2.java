package app.ui;

import com.lansabex.common.data.schedule.JScheduleItem;

import java.util.Comparator;

public class ScheduleItemComparator2 implements Comparator<JScheduleItem> {
    public final MonthScheduleFragment holder;


    public ScheduleItemComparator2(MonthScheduleFragment dep) {
        holder = dep;
    }

    // Routes a numeric code to the matching member; other codes do nothing.
    public Object perform(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ KeyTable.value())) {
            case 1:
            case 1297:
                return compare((JScheduleItem) args[0], (JScheduleItem) args[1]);
            default:
                return null;
        }
    }

    // Earlier end first; on equal end the later start comes first, then by note.
    @Override
    public int compare(JScheduleItem source, JScheduleItem cache) {
        if (source.getEndMillis() < cache.getEndMillis()) {
            return -1;
        }

        if (source.getEndMillis() > cache.getEndMillis()) {
            return 1;
        }

        if (source.getStartMillis() > cache.getStartMillis()) {
            return -1;
        }

        if (source.getStartMillis() < cache.getStartMillis()) {
            return 1;
        }

        return source.note.compareTo(cache.note);
    }
}
