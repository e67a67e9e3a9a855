/*
 * Row model for a schedule list. The kind field holds a TYPE_ constant, and each constructor fills
 * a different subset of fields: a label, hidden info, a ThreadInfo, or a message copied into both
 * extra and value. The dispatcher reads the hidden info's type or hidden flag, or sets that flag.
 */
package app.ui;

import com.lansabex.mms.ui.schedulecompose.base.ScheduleHiddenInfo;

public class ScheduleItem {
    /**
     * The TYPE_ constants are plain ints, and nothing here checks that kind is one of them.
     */
    public static final int TYPE_ZERO = 0;
    public static final int TYPE_FIVE = 5;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_ONE = 1;

    public ScheduleHiddenInfo hiddenInfo;
    public int kind;
    public ThreadInfo item;
    public String label, extra;
    public String value;

    public Object dispatchCall(int op, Object... a) {
        return dispatch(op, a);
    }

    public ScheduleItem(int kind, String label) {
        this.kind = kind;
        this.label = label;
    }

    private Object dispatch(int op, Object... a) {
        Object result = null;
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                // hiddenInfo is set only by the constructor that takes a ScheduleHiddenInfo. On
                // items built another way, these three cases throw NullPointerException.
                result = hiddenInfo.mType;
                break;
            case 2:
                result = hiddenInfo.isHidden;
                break;
            case 3:
                hiddenInfo.isHidden = (Boolean)a[0];
                break;
            default:
                break;
        }
        return result;
    }

    public ScheduleItem(int kind, String label, ScheduleHiddenInfo title) {
        this.kind = kind;
        this.label = label;
        this.hiddenInfo = title;
    }

    public ScheduleItem(int kind, ThreadInfo item) {
        this.kind = kind;
        this.item = item;
    }

    public ScheduleItem(int kind, String label, String message) {
        this.kind = kind;
        this.label = label;
        this.extra = message;
        this.value = message;
    }
}
