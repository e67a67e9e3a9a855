/*
 * Parcelable.Creator that rebuilds JOwnerItem objects from a Parcel and allocates JOwnerItem
 * arrays. Both interface methods pass through dispatchInternal. Two of its branches call dispatch
 * again with another code, and two construct the object or the array.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansabex.common.data.schedule.JOwnerItem;

public class OwnerItemCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        return (Object) dispatchInternal(239611, parcel);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    @Override
    public Object[] newArray(int size) {
        // The JOwnerItem[] is returned as Object[] through array covariance; a null from the
        // dispatcher passes through as null.
        return (Object[]) dispatchInternal(518661, size);
    }

    /**
     * JOwnerItem 및 배열 생성
     * @param code -
     * @param args -
     * @return 생성된 객체
     */
    private Object dispatchInternal(int code, Object ... args) {
        Object returnValue;
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                Parcel in = ((Parcel) args[0]);
                returnValue = new JOwnerItem(in);
                break;
            case 2:
                // All array slots start null, and the size comes straight from the caller.
                returnValue = new JOwnerItem[((Integer) args[0])];
                break;
            case 1405:
                returnValue = ((JOwnerItem) dispatch(309025, ((Parcel) args[0])));
                break;
            case 3621:
                returnValue = ((JOwnerItem[]) dispatch(482852, ((Integer) args[0])));
                break;
            default:
                return null;
        }
        return returnValue;
    }
}
