/*
 * Checks that a task group survives a Parcel round trip: every field is set, written, rewound,
 * read back through CREATOR and compared. Some setters and getters pair under different names
 * (setId with getGroupId, setName with getGroupName, setFlag with isDefault), so those asserts
 * also check that the pairs match.
 */
package com.lansabex.common.data.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A task group handed from the task list to its screens travels as a Parcel and arrives whole. */
// The plain Application stands in while the program's own (MDAppEX) is still held out of the build.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TasksGroupInfoTest {
    @Test
    public void survivesTheParcelRoundTrip() {
        TasksGroupInfo sent = new TasksGroupInfo();
        // A new group reports no identifier, so the true after the round trip shows the id set
        // below travelled with it.
        assertFalse(sent.hasIdentifier());
        sent.setGroupType("P");
        sent.setId("g-7");
        sent.setName("Release");
        sent.setOwnerId("u1");
        sent.setOwnerName("Kim");
        sent.setColor("#ff8800");
        sent.setDescription("Ship it");
        // The flag set here is read back through isDefault.
        sent.setFlag(true);
        sent.setCreateDate("20261201");
        sent.setUpdateDate("20261218");
        sent.setSortOrder("3");
        sent.setCount(12);

        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        // Rewinding to 0 makes the creator read from the first written value; without it the read
        // would start after the data.
        parcel.setDataPosition(0);
        TasksGroupInfo got = TasksGroupInfo.CREATOR.createFromParcel(parcel);
        // The parcel is recycled only after createFromParcel has finished reading from it.
        parcel.recycle();

        assertTrue(got.hasIdentifier());
        assertEquals("P", got.getGroupType());
        assertEquals("g-7", got.getGroupId());
        assertEquals("Release", got.getGroupName());
        assertEquals("u1", got.getOwnerId());
        assertEquals("Kim", got.getOwnerName());
        assertEquals("#ff8800", got.getColor());
        assertEquals("Ship it", got.getDescription());
        assertTrue(got.isDefault());
        assertEquals("20261201", got.getCreateDate());
        assertEquals("20261218", got.getUpdateDate());
        assertEquals("3", got.getSortOrder());
        assertEquals(12, got.getCount());
    }
}
