package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansabex.common.data.schedule.JFavoriteItem;

public class FavoriteItemCreator implements Parcelable.Creator{
    @Override
    public Object[] newArray(int count) {
        return (Object[]) handleEvent(537975, count);
    }

    @Override
    public Object createFromParcel(Parcel src) {
        return (Object) handleEvent(239611, src);
    }

    public  Object dispatch(int i,  Object... args){
        return handleEvent(i, args);
    }

    private Object handleEvent(int i, Object... randomArgs) {
        Object returnValue = null;

        switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
            case 1:
                android.os.Parcel in;
                in = (android.os.Parcel) randomArgs[0];
                returnValue = new JFavoriteItem(in);

                break;
            case 2:
                returnValue = new JFavoriteItem[(int)  randomArgs[0]];

                break;
            case 1405:
                returnValue = (JFavoriteItem) dispatch(354091, (android.os.Parcel) randomArgs[0]);

                break;
            case 3621:
                returnValue = (JFavoriteItem[]) dispatch(302588, (int) randomArgs[0]);

                break;
        }

        return returnValue;
    }
}
