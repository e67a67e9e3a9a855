/*
 * Rebuilds TasksGroupInfo objects from a Parcel for Android's Parcelable mechanism.
 * createFromParcel and newArray pass call numbers into handleAction, which picks a case from the
 * number modulo a value from RuntimeState.initCachedValue(). Cases 1405 and 3621 re-dispatch with
 * new numbers, and cases 1 and 2 construct the object from the Parcel or allocate an array.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansabex.common.data.tasks.TasksGroupInfo;

public class TasksGroupInfoCreator implements Parcelable.Creator {
    public Object dispatchCall(int opcode, Object... args) {
        return handleAction(opcode, args);
    }

    private Object handleAction(int opcode, Object... args) {
        Object result = null;
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                Parcel source = (Parcel) args[0];
                return new TasksGroupInfo(source);
            case 2:
                int size = ((Integer) args[0]).intValue();
                // Returns an array of exactly size slots, all null, for the caller to fill.
                return new TasksGroupInfo[size];
            case 1405:
                result = (TasksGroupInfo) this.dispatchCall(167389, (Parcel) args[0]);
                return result;
            case 3621:
                result = (TasksGroupInfo[]) this.dispatchCall(457100, ((Integer) args[0]).intValue());
                return result;
            default:
                return null;
        }

    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return handleAction(516445, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) handleAction(68001, Integer.valueOf(i));
    }
}
