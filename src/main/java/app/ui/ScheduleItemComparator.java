package app.ui;

import com.lansabex.common.data.schedule.JScheduleItem;

import java.util.Comparator;

public class ScheduleItemComparator implements Comparator<JScheduleItem>{
    public final MonthScheduleFragment owner;
    public ScheduleItemComparator(MonthScheduleFragment owner) {
        this.owner = owner;
    }
    @Override
    public int compare(JScheduleItem JScheduleItem1, JScheduleItem JScheduleItem2) {
        return (int) handleCompare(233065, JScheduleItem1, JScheduleItem2);
    }
    public Object dispatch(int fn, Object... args) {
        return handleCompare(fn, args);
    }
    private Object handleCompare(int fn, Object... args) {
        switch (fn % (0x2d86ed1b ^ DispatchKey.value())) {
        case 1: {
            JScheduleItem JScheduleItem1 = (JScheduleItem) args[0];
            JScheduleItem JScheduleItem2 = (JScheduleItem) args[1];
            return (JScheduleItem1.getEndMillis() > JScheduleItem2.getEndMillis() ? 1 : (JScheduleItem1
                    .getEndMillis() < JScheduleItem2.getEndMillis() ? -1 : JScheduleItem1.note
                    .compareTo(JScheduleItem2.note)));
        }
        case 1297: {
            JScheduleItem jScheduleItem = (JScheduleItem) args[0];
            JScheduleItem jScheduleItem2 = (JScheduleItem) args[1];
            return (int) dispatch(476413, jScheduleItem, jScheduleItem2);
        }
        default:
            return null;
        }
    }
}
