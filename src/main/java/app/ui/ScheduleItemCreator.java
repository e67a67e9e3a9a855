/*
 * Parcelable.Creator for JScheduleItem: createFromParcel rebuilds one item from a Parcel, and
 * newArray allocates a typed array of the requested size. Both entry points go through MDTask. Two
 * cases do the work and two more re-enter through dispatch with other codes, so the remainder of
 * each code modulo a RuntimeState-derived value decides the path taken.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansabex.common.data.schedule.JScheduleItem;

public class ScheduleItemCreator implements Parcelable.Creator {

    private Object MDTask(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return new JScheduleItem((Parcel) args[0]);
            case 2:
                return new JScheduleItem[((Integer) args[0]).intValue()];
            case 1405:
                return (JScheduleItem) dispatch(141637, (Parcel) args[0]);
            case 3621:
                return (JScheduleItem[]) dispatch(135200, ((Integer) args[0]).intValue());
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return MDTask(i, args);
    }

    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        return MDTask(207421, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        return (Object[]) MDTask(280455, Integer.valueOf(i));
    }
}
