/*
 * Recreates TaskWorkerInfo objects and arrays from parcels for Android's Parcelable mechanism.
 * Both Creator methods and dispatch enter one handle method keyed by integer codes.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansabex.common.data.tasks.TaskWorkerInfo;

public class TaskWorkerInfoCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return (Object) handle(181669, parcel);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) handle(177447, size);
    }

    // The action code is reduced by a runtime key before the case is chosen.
    private Object handle(int code, Object... args) {
        Object result;
        switch (code % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 1:
                {
                    Parcel parcel = (Parcel) args[0];
                    result = new TaskWorkerInfo(parcel);
                    break;
                }
            case 2:
                // The size arrives boxed; a negative size makes the array creation throw
                // NegativeArraySizeException.
                result = new TaskWorkerInfo[((Integer) args[0]).intValue()];
                break;
            case 1405:
                // These two cases forward the parcel or the size under other codes and pass that
                // call's result back.
                result = (TaskWorkerInfo) dispatch(167389, (Parcel) args[0]);
                break;
            case 3621:
                result = (TaskWorkerInfo[]) dispatch(109448, ((Integer) args[0]).intValue());
                break;
            default:
                return null;
        }
        return result;
    }
}
