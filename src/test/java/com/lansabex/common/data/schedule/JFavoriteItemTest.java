package com.lansabex.common.data.schedule;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A favourite calendar (a colleague's schedule shown beside one's own) travels as a Parcel with its owner. */
// The plain Application stands in while the program's own (MDAppEX) is still held out of the build.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JFavoriteItemTest {
    @Test
    public void survivesTheParcelRoundTripWithItsOwner() {
        JFavoriteItem sent = new JFavoriteItem();
        sent.m_sUid = "u-3";
        sent.m_sTargetId = "t-9";
        sent.m_sColor = "#3366cc";
        sent.m_sDisplayName = "Lee";
        sent.m_sType = "E";
        sent.m_sSeq = "2";
        sent.mOwnerItem.m_sOwnerId = "o-1";
        sent.mOwnerItem.m_sOwnerName = "Park";
        sent.mOwnerItem.m_sOwnerInfo = "Sales";

        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        JFavoriteItem got = JFavoriteItem.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("u-3", got.m_sUid);
        assertEquals("t-9", got.m_sTargetId);
        assertEquals("#3366cc", got.m_sColor);
        assertEquals("Lee", got.m_sDisplayName);
        assertEquals("E", got.m_sType);
        assertEquals("2", got.m_sSeq);
        assertEquals("o-1", got.mOwnerItem.m_sOwnerId);
        assertEquals("Park", got.mOwnerItem.m_sOwnerName);
        assertEquals("Sales", got.mOwnerItem.m_sOwnerInfo);
    }
}
