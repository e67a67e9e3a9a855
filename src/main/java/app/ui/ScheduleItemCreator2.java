/*
 * Acts as a Parcelable creator that rebuilds schedule list items from a parcel and makes arrays of
 * them, with both interface methods routed through a selector switch.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.mms.ui.schedule.base.ScheduleListedItem;

public class ScheduleItemCreator2 implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) { return dispatchCreate(97975, in); }
    public Object dispatch(int selector, Object... args) { return dispatchCreate(selector, args); }

    @Override
    public Object[] newArray(int size) { return (Object[]) dispatchCreate(16497, size); }

    private Object dispatchCreate(int selector, Object... args) {
        switch (selector % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 1:
                return new ScheduleListedItem((Parcel) args[0]);
            case 2:
                return new ScheduleListedItem[((Integer) args[0]).intValue()];
            // These two branches call dispatch again with other selectors. Which case those reach
            // depends on the run-time modulus, and the results are cast to the schedule item
            // types.
            case 1405:
                return (JScheduleItem) dispatch(1, (Parcel) args[0]);
            case 3621:
                return (JScheduleItem[]) dispatch(225332, ((Integer) args[0]).intValue());
            default:
                return null;
        }
    }
}
