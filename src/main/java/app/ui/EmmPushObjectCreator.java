/*
 * Parcelable creator that rebuilds EmmPushObject instances from a Parcel and allocates typed
 * arrays of them. Both framework callbacks enter handleCase with a fixed code. Cases 1405 and 3621
 * re-dispatch with a second code, and cases 1 and 2 do the actual construction.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansabex.common.ipc.agent.EmmPushObject;

public class EmmPushObjectCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return handleCase(265363, source);
    }

    public Object dispatch(int what, Object... args) {
        return handleCase(what, args);
    }

    @Override
    public Object[] newArray(int size) {
        // The cast assumes handleCase returned an array; a null result from a code that matches no
        // case passes the cast and is returned as null.
        return (Object[]) handleCase(634545, size);
    }

    private Object handleCase(int what, Object... args) {
        switch (what % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 1: {
                Parcel source = (Parcel) args[0];
                return new EmmPushObject(source);
            }
            case 2: {
                int size = (Integer) args[0];
                // The array's elements start as null and must be filled by the caller.
                return new EmmPushObject[size];
            }
            case 1405: {
                return (EmmPushObject) dispatch(598735,((Parcel) args[0]));
            }
            case 3621: {
                return (EmmPushObject[]) dispatch(476414, ((Integer) args[0]));
            }
        }
        return null;
    }
}
