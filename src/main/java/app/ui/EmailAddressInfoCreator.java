/*
 * Rebuilds EmailAddressInfo objects from a Parcel by passing the parcel to the EmailAddressInfo
 * constructor, and makes typed arrays for Android's parceling.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansabex.common.data.mail.EmailAddressInfo;

public class EmailAddressInfoCreator implements Parcelable.Creator<EmailAddressInfo> {
    @Override
    public EmailAddressInfo createFromParcel(Parcel source) {
        return new EmailAddressInfo(source);
    }

    @Override
    public EmailAddressInfo[] newArray(int size) {
        return new EmailAddressInfo[size];
    }
}
