package com.lansabex.common.ipc.agent;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A push message that the device agent hands over travels as a Parcel and arrives whole. */
// The plain Application stands in while the program's own (MDAppEX) is still held out of the build.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmmPushObjectTest {
    @Test
    public void survivesTheParcelRoundTrip() {
        Bundle extras = new Bundle();
        extras.putString("mailId", "42");
        EmmPushObject sent = new EmmPushObject(2, 7, "New mail", "Lunch?", "mail", "Inbox", "app://mail/42", "kim", 1, 1700000000000L, "{\"id\":42}", extras);

        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        EmmPushObject got = EmmPushObject.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(2, got.getPushType());
        assertEquals(7, got.getAppId());
        assertEquals("New mail", got.getTitle());
        assertEquals("Lunch?", got.getMessage());
        assertEquals("mail", got.getCategory());
        assertEquals("Inbox", got.getSubtitle());
        assertEquals("app://mail/42", got.getUrl());
        assertEquals("kim", got.getSender());
        assertEquals(1, got.getPriority());
        assertEquals(1700000000000L, got.getTimestamp());
        assertEquals("{\"id\":42}", got.getPayload());
        assertEquals("42", got.getExtras().getString("mailId"));
    }
}
