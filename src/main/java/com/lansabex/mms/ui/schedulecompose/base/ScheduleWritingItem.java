/*
 * Holds the editable state of a schedule that is being created or updated, loaded from an Intent.
 * That state is a working JScheduleItem, a copy of the original item kept for comparison, the
 * receiver list, reminders split by the all-day flag, meeting rooms and room-approval data.
 * Callers load the working item with setEditingItem, and then initEditingInfoFromOrgItem spreads
 * its attendees, rooms, reminders and privacy into those side lists. UI edits go through the
 * update, add and remove methods, and most of them report a DATA_CHANGE_ code to the registered
 * listener. Before sending, composeRequestData (and composeRequestDataForUpdate when updating)
 * folds the side lists back into the working item, while the is...Changed methods compare it with
 * the original.
 */
package com.lansabex.mms.ui.schedulecompose.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.data.schedule.JScheduleItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.TimeZone;

import app.ui.AddressEntry;
import app.ui.AppConfig2;
import app.ui.AppSettings;
import app.ui.ThreadInfo;
import app.ui.ContentModel;
import app.ui.DateRecord;
import app.ui.DateUtils2;
import app.ui.DefaultsConfig;
import app.ui.PushInfo;
import app.ui.ScheduleItemsPayload;
import app.ui.ScheduleTools;
import app.ui.Settings4;

public class ScheduleWritingItem {
    /**
     * DATA_CHANGE_ codes are the values passed to OnHeaderDataChangedListener; only
     * DATA_CHANGE_DATE_TIME has an initializer, and the others get their numbers in the static
     * block.
     */
    public static int DATA_CHANGE_CALENDAR;
    public static int DATA_CHANGE_CALENDAR_HIDDEN;
    public static int DATA_CHANGE_DATE_TIME = 1;
    public static int DATA_CHANGE_HIDDEN;
    public static int DATA_CHANGE_PRIVACY;
    public static int DATA_CHANGE_REMINDER;
    public static int DATA_CHANGE_ATTENDEE;
    public static int DATA_CHANGE_STATUS;
    /**
     * Room-approval data is filled by setReceivedMeetingRoomInfo and reset by removeApprovalInfo;
     * mApprpvalChief is null when no chief is set.
     */
    public AddressEntry mApprpvalChief;
    public ArrayList<AddressEntry> mApprpvalManagers;
    public String mDelegateOwnerId;
    public String mDelegateOwnerName;
    public ContentModel mDelegetOwnerInfo;
    /**
     * Working copy edited by the screen. In this class endTime carries the earlier instant and
     * startTime the later one: overTimeLimit subtracts end from start, and the hour setter pushes
     * startTime to 30 minutes past endTime.
     */
    public JScheduleItem mEditingItem;
    public boolean mHasMeetingRoom = false;
    public boolean mIsChatCreateMode = false;
    public boolean mIsDelegateMode = false;
    public boolean mApprovalSchedule = false;
    public boolean mIsDepartmentChief = false;
    public boolean mIsMailCreateMode = false;
    public boolean mIsUpdateMode = false;
    /**
     * Two reminder lists are kept so that flipping mEditingItem.useLocalZone (setAllday) swaps
     * which list is shown and sent without losing the other.
     */
    public ArrayList<Settings4> m_AlldayReminders;
    public ArrayList<Settings4> m_NormalReminders;
    public ThreadInfo mSelectedCalendar;
    /**
     * Editable receiver list, null until the constructor replaces it with an empty list;
     * updateAttendeeList rebuilds the item's attendees from it.
     */
    public ArrayList<EmailAddressInfo> receiverList = null;
    /**
     * Original item, used by the is...Changed methods and the privacy lookup; copyToOrgItem fills
     * it.
     */
    public JScheduleItem mOrgScheduleItem;
    public ArrayList<AppConfig2> mMeetingRoomItems;
    /**
     * Recipient addresses of the original attendees (non-RESOURCE entries plus the owner added by
     * initFirstOwner); updateAttendeeList uses it to tell kept attendees from new ones.
     */
    public HashSet<String> mOrgAttendeeEmails;
    /**
     * Count of original attendees still present. copyToOrgItem sets it to the set size and
     * updateAttendeeList recomputes it, so a difference from mOrgAttendeeEmails.size() means one
     * was removed.
     */
    public int mCurrentOrgAttendeeCount = 0;
    public int mNewAttendeeCount = 0;
    public OnHeaderDataChangedListener mOnHeaderDataChangedListener;
    public String mPrivacyText;
    /**
     * Viewer's response status for the item, read from mEditingItem in initEditingInfoFromOrgItem
     * and copied onto the viewer's attendee token in updateAttendeeList.
     */
    public String selectedStatus;
    public String mMeetingAuthYn;
    public String mOwnerBusicode;
    public String mScheduleOwnerID;
    public String mViewerEpId;
    public boolean isMessengerSchedule = false;
    public boolean isMeetingSchedule = false;

    // Change types numbered consecutively after DATA_CHANGE_DATE_TIME
    static {
        // With DATA_CHANGE_DATE_TIME at 1, next is 2, which gives REMINDER 2, ATTENDEE 3, PRIVACY
        // 4, CALENDAR 5, CALENDAR_HIDDEN 6, HIDDEN 7 and STATUS 8.
        int next = DATA_CHANGE_DATE_TIME + 1;
        DATA_CHANGE_REMINDER = next;
        DATA_CHANGE_ATTENDEE = next + 1;
        DATA_CHANGE_PRIVACY = next + 2;
        DATA_CHANGE_CALENDAR = next + 3;
        DATA_CHANGE_CALENDAR_HIDDEN = next + 4;
        DATA_CHANGE_HIDDEN = next + 5;
        DATA_CHANGE_STATUS = next + 6;
    }

    /**
     * Receives one DATA_CHANGE_ code per change; onHeaderChanged skips the call when no listener
     * is registered.
     */
    public interface OnHeaderDataChangedListener {
        void OnHeaderDataChanged(int i);
    }

    public void addAlldayReminder(Settings4 reminder) {
        m_AlldayReminders.add(reminder);
    }

    public void addNormalReminder(Settings4 reminder) {
        m_NormalReminders.add(reminder);
    }

    /**
     * Appends without removing duplicates; it relies on the constructor's empty list already being
     * in place.
     */
    public void addAllReceiver(ArrayList<EmailAddressInfo> arrayList) {
        receiverList.addAll(arrayList);
    }

    public void addReceiver(EmailAddressInfo info) {
        receiverList.add(info);
    }

    public ArrayList<EmailAddressInfo> getReceiverList() {
        return receiverList;
    }

    public void addMeetingRoomItem(AppConfig2 room) {
        mMeetingRoomItems.add(room);
    }

    /**
     * Builds a room object from the attendee at index i; initEditingInfoFromOrgItem uses it while
     * moving rooms out of the attendee list.
     */
    public AppConfig2 convertAttendeeToMeetingRoom(int i) {
        return new AppConfig2(this.mEditingItem.attendees.get(i));
    }

    /**
     * The current attendee count is passed in because composeRequestData appends the rooms after
     * the people.
     */
    public AddressEntry convertMeetingRoomToAttendee(int i) {
        return new AddressEntry(getMeetingRoomItems().get(i), this.mEditingItem.attendees.size());
    }

    public void removeAlldayReminder(int i) {
        m_AlldayReminders.remove(i);
    }

    public void removeNormalReminder(int i) {
        m_NormalReminders.remove(i);
    }

    public void clearReceiver() {
        receiverList.clear();
    }

    /**
     * useLocalZone acts as the all-day flag in this class: reminders, date handling and the time
     * limit all branch on it.
     */
    public void setAllday(boolean allDay) {
        mEditingItem.useLocalZone = allDay;
    }

    /**
     * The Calendar field numbers here are the standard constants: 1 YEAR, 2 MONTH, 5 DAY_OF_MONTH,
     * 11 HOUR_OF_DAY and 12 MINUTE. When i is 1 the method edits endTime, and any other value
     * edits startTime; each side is read in its own zone, taken from its path.
     */
    public void updateDate(Calendar calendar, int i) {
        Calendar calendar2;
        Calendar calendar3;
        if (i == 1) {
            calendar3 = new GregorianCalendar(TimeZone.getTimeZone(mEditingItem.endTime.path));
            calendar3.setTimeInMillis(mEditingItem.getEndMillis());
            calendar2 = new GregorianCalendar(TimeZone.getTimeZone(mEditingItem.endTime.path));
            calendar2.setTimeInMillis((Long) mEditingItem.endTime.dispatch(592301));
        } else {
            calendar3 = new GregorianCalendar(TimeZone.getTimeZone(mEditingItem.startTime.path));
            calendar3.setTimeInMillis(mEditingItem.getStartMillis());
            calendar2 = new GregorianCalendar(TimeZone.getTimeZone(mEditingItem.startTime.path));
            calendar2.setTimeInMillis((Long) mEditingItem.startTime.dispatch(547235));
        }
        // The date comes from the picked calendar and the hour and minute from the stored value,
        // so picking a day keeps the clock time; getTimeInMillis then recomputes in that side's
        // zone.
        calendar3.set(1, calendar.get(1));
        calendar3.set(2, calendar.get(2));
        calendar3.set(5, calendar.get(5));
        calendar3.set(11, calendar2.get(11));
        calendar3.set(12, calendar2.get(12));
        if (i == 1) {
            mEditingItem.setEndMillis(calendar3.getTimeInMillis());
            // This calendar is never given a time, so it holds the current instant in the
            // startTime zone, and the tests below compare the new value with now.
            Calendar gregorianCalendar = new GregorianCalendar(TimeZone.getTimeZone(mEditingItem.startTime.path));
            gregorianCalendar.setTimeZone(TimeZone.getTimeZone(mEditingItem.startTime.path));
            // If the item is not all-day, or the new value is not after now: when the new value is
            // at or after now and both sides share a zone, startTime is set 30 minutes (1800000
            // ms) after it. If the item is all-day and the new value is later than now, startTime
            // takes the new date with its own stored hour and minute.
            if (!mEditingItem.useLocalZone || calendar3.getTimeInMillis() <= gregorianCalendar.getTimeInMillis()) {
                if (calendar3.getTimeInMillis() >= gregorianCalendar.getTimeInMillis() && mEditingItem.endTime.path.equals(mEditingItem.startTime.path)) {
                    mEditingItem.setStartMillis(calendar3.getTimeInMillis() + 1800000);
                }
            } else {
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis((Long) mEditingItem.startTime.dispatch(598739));
                gregorianCalendar.set(1, calendar3.get(1));
                gregorianCalendar.set(2, calendar3.get(2));
                gregorianCalendar.set(5, calendar3.get(5));
                gregorianCalendar.set(11, instance.get(11));
                gregorianCalendar.set(12, instance.get(12));
                mEditingItem.setStartMillis(gregorianCalendar.getTimeInMillis());
            }
        } else {
            mEditingItem.setStartMillis(calendar3.getTimeInMillis());
        }
        // A single DATE_TIME event covers both sides, even when startTime was moved as well.
        onHeaderChanged(DATA_CHANGE_DATE_TIME);
    }

    /**
     * str is an hour of day for HOUR_OF_DAY, and Integer.parseInt throws NumberFormatException on
     * non-numeric text. The zone id comes from DateUtils2 for the side's path.
     */
    public void updateHour(String str, int i) {
        Calendar instance = Calendar.getInstance();
        if (i == 1) {
            instance.setTimeZone(TimeZone.getTimeZone((String) DateUtils2.dispatch(109468, mEditingItem.endTime.path)));
            instance.setTimeInMillis(mEditingItem.getEndMillis());
            instance.set(11, Integer.parseInt(str));
            mEditingItem.setEndMillis(instance.getTimeInMillis());
        } else {
            instance.setTimeZone(TimeZone.getTimeZone((String) DateUtils2.dispatch(109468, mEditingItem.startTime.path)));
            instance.setTimeInMillis(mEditingItem.getStartMillis());
            instance.set(11, Integer.parseInt(str));
            mEditingItem.setStartMillis(instance.getTimeInMillis());
        }
        // When the new endTime is at or after startTime and both share a zone, startTime becomes
        // endTime plus 30 minutes. For example, setting end to 15:00 while start is 14:30 gives
        // start 15:30; sides in different zones skip the check.
        if (i == 1) {
            Calendar instance2 = Calendar.getInstance();
            instance2.setTimeZone(TimeZone.getTimeZone((String) DateUtils2.dispatch(109468, mEditingItem.startTime.path)));
            instance2.setTimeInMillis(mEditingItem.getStartMillis());
            if (instance.getTimeInMillis() >= instance2.getTimeInMillis() && mEditingItem.endTime.path.equals(mEditingItem.startTime.path)) {
                mEditingItem.setStartMillis(instance.getTimeInMillis() + 1800000);
            }
        }
        onHeaderChanged(DATA_CHANGE_DATE_TIME);
    }

    /**
     * Unlike updateHour, this makes no adjustment to the other side.
     */
    public void updateMin(String str, int i) {
        Calendar instance = Calendar.getInstance();
        if (i == 1) {
            instance.setTimeZone(TimeZone.getTimeZone(mEditingItem.endTime.path));
            instance.setTimeInMillis(mEditingItem.getEndMillis());
            instance.set(12, Integer.parseInt(str));
            mEditingItem.setEndMillis(instance.getTimeInMillis());
        } else {
            instance.setTimeZone(TimeZone.getTimeZone(mEditingItem.startTime.path));
            instance.setTimeInMillis(mEditingItem.getStartMillis());
            instance.set(12, Integer.parseInt(str));
            mEditingItem.setStartMillis(instance.getTimeInMillis());
        }
        onHeaderChanged(DATA_CHANGE_DATE_TIME);
    }

    /**
     * Shifts the instant by the zone difference: (old raw offset − new raw offset) + old DST
     * amount − new DST amount. Going from a UTC+9 zone without DST to UTC, the shift is +32400000
     * ms (9 hours), so 10:00 on the clock in the old zone becomes 10:00 in the new one.
     * getDSTSavings is the zone's DST amount whether or not DST applies at that instant.
     */
    public void updateTimezone(String str, int i) {
        TimeZone timeZone = TimeZone.getTimeZone(i == 1 ? mEditingItem.endTime.path : mEditingItem.startTime.path);
        TimeZone timeZone2 = TimeZone.getTimeZone(str);
        long rawOffset = (((long) (timeZone.getRawOffset() - timeZone2.getRawOffset())) + timeZone.getDSTSavings()) - timeZone2.getDSTSavings();
        if (i == 1) {
            // The shifted value is computed before path is replaced, and then stored through the
            // setter once the new zone is in place.
            long endMillis = mEditingItem.getEndMillis() + rawOffset;
            mEditingItem.endTime.path = str;
            mEditingItem.setEndMillis(endMillis);
        } else {
            long startMillis = mEditingItem.getStartMillis() + rawOffset;
            mEditingItem.startTime.path = str;
            mEditingItem.setStartMillis(startMillis);
        }
        onHeaderChanged(DATA_CHANGE_DATE_TIME);
    }

    /**
     * Writes mEditingItem.allDay, the same flag that changeHiddenOption sets for
     * HIDDEN_TYPE_CALENDAR, and reports CALENDAR_HIDDEN.
     */
    public void updateCalendarHidden(boolean hidden) {
        mEditingItem.allDay = hidden;
        onHeaderChanged(DATA_CHANGE_CALENDAR_HIDDEN);
    }

    /**
     * For all-day items, the day comes from the records while each side keeps its stored hour and
     * minute. name is then rewritten with the pattern yyyy-MM-dd'T'HH:mm:ssZ in the default time
     * zone, for example with a +0900 offset. For timed items the names are copied as given;
     * dateText and path come from the records in both cases.
     */
    public void setDateTime(DateRecord endRecord, DateRecord startRecord) {
        if (mEditingItem.useLocalZone) {
            Calendar instance = Calendar.getInstance();
            Calendar instance2 = Calendar.getInstance();
            instance.setTimeInMillis((Long) mEditingItem.endTime.dispatch(469979));
            instance2.setTimeInMillis((Long) mEditingItem.startTime.dispatch(334781));
            int i = instance.get(11);
            int i2 = instance.get(12);
            int i3 = instance2.get(11);
            int i4 = instance2.get(12);
            instance.setTimeInMillis((Long) endRecord.dispatch(186707));
            instance2.setTimeInMillis((Long) startRecord.dispatch(115889));
            instance.set(11, i);
            instance.set(12, i2);
            instance2.set(11, i3);
            instance2.set(12, i4);
            mEditingItem.endTime.name = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(new Date(instance.getTimeInMillis()));
            mEditingItem.startTime.name = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(new Date(instance2.getTimeInMillis()));
        } else {
            mEditingItem.endTime.name = endRecord.name;
            mEditingItem.startTime.name = startRecord.name;
        }
        mEditingItem.endTime.dateText = endRecord.dateText;
        mEditingItem.startTime.dateText = startRecord.dateText;
        mEditingItem.endTime.path = endRecord.path;
        mEditingItem.startTime.path = startRecord.path;
        onHeaderChanged(DATA_CHANGE_DATE_TIME);
    }

    /**
     * The cast throws ClassCastException for anything other than a JScheduleItem, and the side
     * lists are not reset here.
     */
    public void setEditingItem(Object obj) {
        mEditingItem = (JScheduleItem) obj;
    }

    /**
     * Must run after setEditingItem. It appends to the receiver, room and reminder lists without
     * clearing them, so a second call duplicates their entries.
     */
    public void initEditingInfoFromOrgItem() {
        // For all-day items both times are rebuilt from now. A minute above 30 rounds up to the
        // next whole hour, otherwise to half past: 14:40 gives 15:00, while 14:20 and 14:30 give
        // 14:30. endTime keeps its parsed date with that time, and startTime takes its own date at
        // that time plus 30 minutes, for example 15:30.
        if (mEditingItem.useLocalZone) {
            Calendar instance = Calendar.getInstance();
            Calendar instance2 = Calendar.getInstance();
            Calendar instance3 = Calendar.getInstance();
            try {
                Calendar instance4 = Calendar.getInstance();
                instance.setTime(((SimpleDateFormat)DateUtils2.dispatch(579441)).parse(mEditingItem.endTime.dateText));
                instance2.setTime(((SimpleDateFormat)DateUtils2.dispatch(579441)).parse(mEditingItem.startTime.dateText));
                instance3.set(13, 0);
                instance3.set(14, 0);
                if (instance3.get(12) > 30) {
                    instance.set(11, instance3.get(11) + 1);
                    instance.set(12, 0);
                } else {
                    instance.set(11, instance3.get(11));
                    instance.set(12, 30);
                }
                instance4.set(instance2.get(1), instance2.get(2), instance2.get(5), instance.get(11), instance.get(12));
                instance4.setTimeInMillis(instance4.getTimeInMillis() + 1800000);
                mEditingItem.endTime.name = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(new Date(instance.getTimeInMillis()));
                mEditingItem.startTime.name = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(new Date(instance4.getTimeInMillis()));
                // Both paths become the default zone id, because the calendars come from
                // Calendar.getInstance.
                mEditingItem.endTime.path = instance.getTimeZone().getID();
                mEditingItem.startTime.path = instance2.getTimeZone().getID();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // For timed items, dateText is derived from the stored millis so that setDateTime
            // below has both text forms.
            mEditingItem.endTime.dateText = ((SimpleDateFormat)DateUtils2.dispatch(579441)).format(new Date(mEditingItem.getEndMillis()));
            mEditingItem.startTime.dateText = ((SimpleDateFormat)DateUtils2.dispatch(579441)).format(new Date(mEditingItem.getStartMillis()));
        }
        // Passing the item's own time records runs the normal all-day/timed branching over them
        // and fires DATE_TIME.
        setDateTime(mEditingItem.endTime, mEditingItem.startTime);
        if (!(mEditingItem.attendees == null || mEditingItem.attendees.size() <= 0)) {
            // A first attendee whose nickname is ONLINE or OFFLINE marks the item completed;
            // updateAttendeeList later fills blank or NA nicknames with OFFLINE while this flag is
            // set.
            if (mEditingItem.attendees.get(0).nickname != null && ("ONLINE".equals(mEditingItem.attendees.get(0).nickname) || "OFFLINE".equals(mEditingItem.attendees.get(0).nickname))) {
                mEditingItem.completed = true;
            }
            // Meeting rooms are moved from attendees into mMeetingRoomItems. i only advances when
            // nothing is removed, because a removal shifts the next entry into index i. The
            // attendee whose email matches the organizer epId becomes the schedule owner.
            int i = 0;
            while (i < mEditingItem.attendees.size()) {
                AddressEntry attendee = mEditingItem.attendees.get(i);
                if (isAttendeeResourceType(i)) {
                    addMeetingRoomItem(convertAttendeeToMeetingRoom(i));
                    mEditingItem.attendees.remove(i);
                } else {
                    if (attendee.email.equals(mEditingItem.organizer.epId)) {
                        setScheduleOwnerID(attendee.email);
                    }
                    i++;
                }
            }
        }
        if (getMeetingRoomItems().size() > 0) {
            setHasMeetingRoom(true);
        }
        // With a missing or empty privacy code, status is cleared and the default label is
        // applied; updatePrivacy then sets status again through setPublicTarget.
        if (mEditingItem.status == null || mEditingItem.status.code == null || TextUtils.isEmpty(mEditingItem.status.code)) {
            mEditingItem.status = null;
            updatePrivacy(DefaultsConfig.defaultLabel);
        } else {
            updatePrivacy(mEditingItem.status.code);
        }
        // Each reminder is re-added through addReminderItem, which files it by the all-day flag
        // and fires one REMINDER event per entry.
        if (!(mEditingItem.reminders == null || mEditingItem.reminders.size() <= 0)) {
            for (int i2 = 0; i2 < mEditingItem.reminders.size(); i2++) {
                addReminderFromScheduleItem(i2);
            }
        }
        // For the two PushInfo recurrence types, the date of endMillis (yyyy-MM-dd, default zone)
        // is passed to the recurrence. With keyDateFormat, the recurrence's own dateText is passed
        // back through invoke.
        if (mEditingItem.hasRecurrence) {
            if (PushInfo.typeThree.equals(mEditingItem.recurrence.serverTime) || PushInfo.typeOne.equals(mEditingItem.recurrence.serverTime)) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                mEditingItem.recurrence.invoke(96582, simpleDateFormat.format(new Date(mEditingItem.getEndMillis())));
            }
            if (mEditingItem.recurrence.pushKey.equals(PushInfo.keyDateFormat)) {
                mEditingItem.recurrence.invoke(96593, mEditingItem.recurrence.dateText);
            }
        }
        if (mEditingItem.attendees.size() > 0) {
            for (int i3 = 0; i3 < mEditingItem.attendees.size(); i3++) {
                AddressEntry attendee = mEditingItem.attendees.get(i3);
                if (attendee.sender.contains("/")) {
                    attendee.sender.substring(0, attendee.sender.indexOf("/"));
                }
                // Receivers mirror the remaining non-room attendees. The owner flag is 1 only for
                // the attendee matching the schedule owner ID, and the last argument is whether
                // its folderId is CUSTOMER.
                addReceiver(new EmailAddressInfo(mEditingItem.attendees.get(i3).sender, mEditingItem.attendees.get(i3).recipient, -1, -1, mEditingItem.attendees.get(i3).email, "", mEditingItem.attendees.get(i3).rawText, mEditingItem.attendees.get(i3).email.equals(getScheduleOwnerID()) ? 1 : 0, mEditingItem.attendees.get(i3).nickname, "CUSTOMER".equals(mEditingItem.attendees.get(i3).folderId)));
            }
        }
        // The viewer status is read after the lists are built; updateAttendeeList copies it onto
        // the viewer's attendee token.
        selectedStatus = mEditingItem.getTextFor(mViewerEpId);
    }

    public void addReminderFromScheduleItem(int i) {
        Settings4 reminder = mEditingItem.reminders.get(i);
        addReminderItem((String) reminder.dispatch(630926), (String) reminder.dispatch(38631), (String) reminder.dispatch(386284));
    }

    /**
     * The new reminder goes into the list for the current all-day flag, and the other list is left
     * untouched.
     */
    public void addReminderItem(String str, String str2, String str3) {
        Settings4 reminder = new Settings4(str, str2, str3);
        if (mEditingItem.useLocalZone) {
            addAlldayReminder(reminder);
        } else {
            addNormalReminder(reminder);
        }
        onHeaderChanged(DATA_CHANGE_REMINDER);
    }

    /**
     * i indexes the list that getReminderItems returns for the current flag.
     */
    public void removeReminderItem(int i) {
        if (mEditingItem.useLocalZone) {
            removeAlldayReminder(i);
        } else {
            removeNormalReminder(i);
        }
        onHeaderChanged(DATA_CHANGE_REMINDER);
    }

    /**
     * Approval data belongs to the room, so it is dropped together with the rooms.
     */
    public void clearMeetingRoomItems() {
        removeApprovalInfo();
        mMeetingRoomItems.clear();
    }

    /**
     * Unlike setMeetingRoom, this clears the has-room flag as well as the lists.
     */
    public void cancelMeetingRoom() {
        setHasMeetingRoom(false);
        clearMeetingRoomItems();
    }

    public boolean hasMeetingRoom() {
        return mHasMeetingRoom;
    }

    public void setHasMeetingRoom(boolean hasMeetingRoom) {
        mHasMeetingRoom = hasMeetingRoom;
    }

    /**
     * Throws IndexOutOfBoundsException when no room is held; checkNeedApprval checks
     * hasMeetingRoom before calling it.
     */
    public AppConfig2 getMeetingRoom() {
        return mMeetingRoomItems.get(0);
    }

    /**
     * The status target depends on update mode and the original item, and the text is the option
     * label; PRIVACY fires first, then HIDDEN.
     */
    public void updatePrivacy(String str) {
        DefaultsConfig selectedPublicTargetItem = ScheduleWriteUtil.getSelectedPublicTargetItem(isUpdateMode(), str, mOrgScheduleItem);
        mPrivacyText = ScheduleWriteUtil.getSelectedPublicTargetOption(str);
        setPublicTarget(selectedPublicTargetItem);

        onHeaderChanged(DATA_CHANGE_PRIVACY);
        onHeaderChanged(DATA_CHANGE_HIDDEN);
    }

    /**
     * Rebuilds attendees from receiverList in order, each with sortOrder equal to its index and
     * state ACCEPTED. A receiver with no tag, or whose recipient equals its tag, becomes INTERNET
     * with the category text as email; otherwise it becomes CUSTOMER when primary and EMPLOYEE
     * when not, with the tag as email.
     */
    public void updateAttendeeList() {
        mEditingItem.attendees.clear();
        int orgCount = 0;
        int newCount = 0;
        for (int i = 0; i < getReceiverList().size(); i++) {
            EmailAddressInfo info = getReceiverList().get(i);
            AddressEntry attendee = new AddressEntry();
            attendee.sender = info.getCategory();
            attendee.recipient = info.getLabel();
            attendee.email = info.getTag();
            attendee.source = "ACCEPTED";
            attendee.sortOrder = i;
            if (!TextUtils.isEmpty(info.getTag())) {
                if (TextUtils.isEmpty(attendee.recipient) || !attendee.recipient.equals(info.getTag())) {
                    if (!info.isPrimary()) {
                        attendee.folderId = "EMPLOYEE";
                    } else {
                        attendee.folderId = "CUSTOMER";
                    }
                } else {
                    attendee.folderId = "INTERNET";
                    attendee.email = info.getCategory();
                }
            } else {
                attendee.folderId = "INTERNET";
                attendee.email = info.getCategory();
            }
            attendee.rawText = info.getDetail();
            attendee.nickname = info.getRemark();
            if (mEditingItem.completed && (("".equals(attendee.nickname) || "NA".equals(attendee.nickname)))) {
                attendee.nickname = "OFFLINE";
            }
            mEditingItem.attendees.add(attendee);
            // Recipients found in mOrgAttendeeEmails are kept originals (selected false, counted
            // in orgCount), and the rest are new (selected true). In update mode an original
            // EMPLOYEE or CUSTOMER attendee keeps its status text from the original item;
            // otherwise the viewer's own entry takes selectedStatus.
            if (mOrgAttendeeEmails.contains(attendee.recipient)) {
                attendee.selected = false;
                orgCount++;
                if (isUpdateMode() && ("EMPLOYEE".equals(attendee.folderId) || "CUSTOMER".equals(attendee.folderId))) {
                    attendee.token = mOrgScheduleItem.getTextFor(attendee.email);
                } else if (attendee.email.equals(mViewerEpId)) {
                    attendee.token = selectedStatus;
                }
            } else {
                attendee.selected = true;
                newCount++;
            }
        }
        // These counts drive isOrgAttendeeChanged, isOrgAttendeeAllremoved and hasNewAttendee.
        mCurrentOrgAttendeeCount = orgCount;
        mNewAttendeeCount = newCount;
        onHeaderChanged(DATA_CHANGE_ATTENDEE);
    }

    /**
     * Writes note, endText and colorName directly, and no event is fired.
     */
    public void setContentData(String str, String str2, String str3) {
        getEditingItem().note = str;
        getEditingItem().endText = str2;
        getEditingItem().colorName = str3;
    }

    /**
     * Managers and chief are stored before the room fields, and the chief is only taken when
     * enabled12 is set. Setting durationText or currentName needs a room already held, because
     * getMeetingRoom reads index 0.
     */
    public void setReceivedMeetingRoomInfo(ScheduleItemsPayload payload) {
        if (payload.pendingSubjects != null && payload.pendingSubjects.size() > 0) {
            setApprovalManagers(payload.pendingSubjects);
        }
        if (payload.enabled12 && payload.pendingCourses != null && payload.pendingCourses.size() > 0) {
            setApprovalChief(payload.pendingCourses.get(0));
        }
        if (!TextUtils.isEmpty(payload.accessToken)) {
            getMeetingRoom().durationText = payload.accessToken;
        }
        if (payload.alarms != null && payload.alarms.size() > 0) {
            getMeetingRoom().currentName = payload.alarms.get(0).currentName;
        }
    }

    /**
     * A null room leaves the current rooms in place. Otherwise the list is replaced by this single
     * room and the approval data is reset.
     */
    public void setMeetingRoom(Object obj) {
        AppConfig2 room = (AppConfig2) obj;
        if (room != null) {
            clearMeetingRoomItems();
            addMeetingRoomItem(room);
            setHasMeetingRoom(true);
        }
    }

    /**
     * Compares the item's span with the room limit in hours. Hours are truncated and the minutes
     * are the remainder: a 2 h 30 min span against a limit of 2.0 gives 2 == 2 with 30 minutes
     * left, so it is over, while against 3.0 it is not. An all-day item with equal times counts as
     * 24 hours, and a limit of 0 or below is never exceeded.
     */
    public boolean overTimeLimit() {
        float floatValue = (Float) getMeetingRoom().dispatch(444233);
        long endMillis = getEditingItem().getEndMillis();
        long startMillis = getEditingItem().getStartMillis();
        long j = startMillis - endMillis;
        int i = (int) (j / 3600000);
        int i2 = (int) (j / 60000 % 60);
        if (getEditingItem().useLocalZone && endMillis == startMillis) {
            i = 24;
        }
        return floatValue > 0.0f && (((float) i) > floatValue || (((float) i) == floatValue && i2 > 0));
    }

    public boolean hasHiddenOption() {
        return this.mEditingItem.hidden || this.mEditingItem.editable;
    }

    /**
     * Returns 0 for nothing hidden, 1 for owner only, 2 for detail only and 3 for both; detail
     * counts only when the item is not private.
     */
    public int getHiddenOption() {
        boolean ownerHidden = mEditingItem.hidden;
        boolean detailHidden = !isPrivate() && mEditingItem.editable;
        if (!detailHidden && !ownerHidden) {
            return 0;
        }
        if (detailHidden && ownerHidden) {
            return 3;
        }
        if (detailHidden) {
            return 2;
        }
        return 1;
    }

    public boolean isPrivate() {
        return mEditingItem.isHidden();
    }

    /**
     * Returns true only when the selected flag actually flips. The DETAIL test is a separate if,
     * so it runs after the first branch whatever that branch matched.
     */
    public boolean changeHiddenOption(int changeOption, boolean checked) {
        boolean changed = false;
        if (changeOption ==ScheduleHiddenInfo.HIDDEN_TYPE_CALENDAR) {
            changed = mEditingItem.allDay != checked;
            mEditingItem.allDay = checked;
        } else if (changeOption == ScheduleHiddenInfo.HIDDEN_TYPE_OWNER) {
            changed = mEditingItem.hidden != checked;
            mEditingItem.hidden = checked;
        }
        if (changeOption == ScheduleHiddenInfo.HIDDEN_TYPE_DETAIL) {
            changed = mEditingItem.editable != checked;
            mEditingItem.editable = checked;
        }
        return changed;
    }

    /**
     * changeHiddenOption sets the flags silently, and this sends one HIDDEN event once the edits
     * are done.
     */
    public void onHiddenChangeFinished() {
        onHeaderChanged(DATA_CHANGE_HIDDEN);
    }

    public boolean isDelegateMode() {
        return mIsDelegateMode;
    }

    public void setDelegateMode(boolean delegateMode) {
        mIsDelegateMode = delegateMode;
    }

    public boolean isUpdateMode() {
        return mIsUpdateMode;
    }

    public void setUpdateMode(boolean updateMode) {
        mIsUpdateMode = updateMode;
    }

    /**
     * Switching the all-day flag always counts as a change. Otherwise both times are compared
     * through the original records' dispatch with the current all-day flag, and any mismatch
     * counts.
     */
    public boolean isDateChanged() {
        if (mOrgScheduleItem.useLocalZone != mEditingItem.useLocalZone) {
            return true;
        }
        if (((Boolean) mOrgScheduleItem.endTime.dispatch(141639, Boolean.valueOf(mEditingItem.useLocalZone), mEditingItem.endTime)).booleanValue() && ((Boolean) mOrgScheduleItem.startTime.dispatch(482853, Boolean.valueOf(mEditingItem.useLocalZone), mEditingItem.startTime)).booleanValue()) {
            return false;
        }
        return true;
    }

    public boolean isTimeChanged() {
        return (Boolean) ScheduleTools.dispatch(231783, mOrgScheduleItem, mEditingItem);
    }

    public boolean isRecurrenceAdded() {
        return !mOrgScheduleItem.hasRecurrence && mEditingItem.hasRecurrence;
    }

    public boolean isRecurrenceRemoved() {
        return mOrgScheduleItem.hasRecurrence && !mEditingItem.hasRecurrence;
    }

    /**
     * An added or removed recurrence counts as a change. When both items have one, ScheduleTools
     * compares them; when neither does, nothing changed.
     */
    public boolean isRecurrenceChanged() {
        if (isRecurrenceAdded() || isRecurrenceRemoved()) {
            return true;
        }
        if (mOrgScheduleItem.hasRecurrence && mEditingItem.hasRecurrence) {
            return (Boolean) ScheduleTools.dispatch(527930, mOrgScheduleItem.getRecurrence(), mEditingItem.getRecurrence());
        }
        return false;
    }

    /**
     * Without a listener, events are dropped.
     */
    private void onHeaderChanged(int i) {
        if (mOnHeaderDataChangedListener != null) {
            mOnHeaderDataChangedListener.OnHeaderDataChanged(i);
        }
    }

    /**
     * Folds rooms, reminders and the calendar back into mEditingItem and chooses meetingType; it
     * must run before the item is sent.
     */
    public void composeRequestData() {
        // Meeting rooms are re-added below from the meeting room list
        for (int i = 0; i < getEditingItem().attendees.size(); i++) {
            // Only the first resource entry is removed, because the loop stops at the break.
            if (isAttendeeResourceType(i)) {
                getEditingItem().attendees.remove(i);
                break;
            }
        }
        // Calendar id and category are written when creating, or when the viewer owns the
        // schedule; a non-empty preferredId wins over defaultId.
        if (!isUpdateMode() || isScheduleOwner()) {
            if (getSelectedCalendar().preferredId != null && !TextUtils.isEmpty(getSelectedCalendar().preferredId)) {
                getEditingItem().calendarId = getSelectedCalendar().preferredId;
            } else {
                getEditingItem().calendarId = getSelectedCalendar().defaultId;
            }
            getEditingItem().calendarCategory = getSelectedCalendar().category;
        }
        // The item's reminders field is set to the list itself rather than a copy, so later
        // reminder edits show through it.
        if (getEditingItem().useLocalZone) {
            getEditingItem().reminders = getAlldayReminders();
        } else {
            getEditingItem().reminders = getNormalReminders();
        }
        // Rooms go to the end of the attendee list, and the first room's name goes into colorName.
        if (hasMeetingRoom()) {
            for (int i = 0; i < getMeetingRoomItems().size(); i++) {
                AddressEntry attendee = convertMeetingRoomToAttendee(i);
                getEditingItem().attendees.add(attendee);
            }
            getEditingItem().colorName = getMeetingRoomItems().get(0).roomName;
        }
        // For keyDateFormat recurrences, all-day items get the suffix T000000Z appended to
        // dateText. Timed items take the text that ScheduleTools builds from the item, when that
        // text is non-empty.
        if (getEditingItem().hasRecurrence && getEditingItem().recurrence.pushKey.equals(PushInfo.keyDateFormat)) {
            if (getEditingItem().useLocalZone) {
                getEditingItem().recurrence.dateText = getEditingItem().recurrence.dateText + "T000000Z";
            } else {
                String dateText = (String) ScheduleTools.dispatch(553673, mEditingItem);
                if (dateText != null && !TextUtils.isEmpty(dateText)) {
                    getEditingItem().recurrence.dateText = dateText;
                }
            }
        }
        // Order matters here. An update of an existing meeting keeps its original meetingType and
        // returns first; otherwise meeting schedules get GOV or NORMAL depending on the AppConfig
        // flag, and all other schedules get null.
        if (isUpdateMode() && getOrgItem().isMeetingItem() && !TextUtils.isEmpty(getOrgItem().meetingType)) {
            getEditingItem().meetingType = getOrgItem().meetingType;
            return;
        }
        if (isMeetingSchedule()) {
            if (AppConfig.IS_BRITY_MAIL_GOV) {
                getEditingItem().meetingType = JScheduleItem.MEETING_TYPE_GOV;
                return;
            }
            getEditingItem().meetingType = JScheduleItem.MEETING_TYPE_NORMAL;
            return;
        }
        getEditingItem().meetingType = null;
    }

    /**
     * str is stored as tag only for recurring items. For sourceName, read-only items clear it
     * unless recurrence was removed. When recurrence was removed, it becomes the part of
     * scheduleName before the first "_", so "ABC_2" gives "ABC"; without an "_", read-only items
     * leave it unchanged and the others get "". In the remaining cases it is left as is.
     */
    public void composeRequestDataForUpdate(String str) {
        if (getEditingItem().hasRecurrence) {
            getEditingItem().tag = str;
        } else {
            getEditingItem().tag = "";
        }
        if (getEditingItem().readOnly) {
            if (!getOrgItem().hasRecurrence || getEditingItem().hasRecurrence) {
                getEditingItem().sourceName = "";
                return;
            }
            if (getEditingItem().scheduleName.contains("_")) {
                getEditingItem().sourceName = getEditingItem().scheduleName.split("_")[0];
                return;
            }
        } else if (getOrgItem().hasRecurrence && !getEditingItem().hasRecurrence) {
            getEditingItem().sourceName = "";
            if (getEditingItem().scheduleName.contains("_")) {
                getEditingItem().sourceName = getEditingItem().scheduleName.split("_")[0];
            }
        }
    }

    /**
     * The owner joins the attendees, the original set and the receivers, so updateAttendeeList
     * later treats it as an existing attendee. Its receiver flag is 1 when its email equals
     * mScheduleOwnerID.
     */
    public void initFirstOwner(AddressEntry owner) {
        mEditingItem.attendees.add(owner);
        mOrgAttendeeEmails.add(owner.recipient);
        addReceiver(new EmailAddressInfo(owner.sender, owner.recipient, -1, -1, owner.email, "", owner.rawText, owner.email.equals(mScheduleOwnerID) ? 1 : 0, owner.nickname));
        onHeaderChanged(DATA_CHANGE_ATTENDEE);
    }

    public boolean isAttendeeChanged() {
        return isOrgAttendeeChanged() || hasNewAttendee();
    }

    /**
     * Collects the recipients of non-RESOURCE original attendees. The HashSet ignores duplicates,
     * so the count is of distinct recipients, and entries added by initFirstOwner stay in the set.
     */
    public void copyToOrgItem(JScheduleItem item) {
        mOrgScheduleItem.copyFrom(item);
        for (int i = 0; i < mOrgScheduleItem.attendees.size(); i++) {
            if (!mOrgAttendeeEmails.contains(this.mOrgScheduleItem.attendees.get(i).recipient) && !"RESOURCE".equals(this.mOrgScheduleItem.attendees.get(i).folderId)) {
                this.mOrgAttendeeEmails.add(this.mOrgScheduleItem.attendees.get(i).recipient);
            }
        }
        this.mCurrentOrgAttendeeCount = this.mOrgAttendeeEmails.size();
    }

    /**
     * Returns 0 when no approval is needed: no room, the viewer is an approval manager, the room
     * flag is off, or the span is within a positive limit. Returns 1 when the flag is on and there
     * is no positive limit, and 2 when the span is over the limit.
     */
    public int checkNeedApprval() {
        if (hasMeetingRoom() && !isApprovalManager() && ((Boolean) getMeetingRoom().dispatch(450676)).booleanValue()) {
            if (((Float) getMeetingRoom().dispatch(444233)).floatValue() > 0.0f) {
                if (overTimeLimit()) {
                    return 2;
                }
                return 0;
            }
            return 1;
        }
        return 0;
    }

    public void setSelectedCalendar(ThreadInfo calendar) {
        this.mSelectedCalendar = calendar;
        onHeaderChanged(DATA_CHANGE_CALENDAR);
    }

    public ThreadInfo getSelectedCalendar() {
        return this.mSelectedCalendar;
    }

    public boolean isMailCreateMode() {
        return mIsMailCreateMode;
    }

    public void setMailCreateMode(boolean mailCreateMode) {
        mIsMailCreateMode = mailCreateMode;
    }

    public boolean isChatCreateMode() {
        return mIsChatCreateMode;
    }

    public void setChatCreateMode(boolean chatCreateMode) {
        mIsChatCreateMode = chatCreateMode;
    }

    public JScheduleItem getOrgItem() {
        return mOrgScheduleItem;
    }

    /**
     * Compares with AppConfig2.keyPrimary, while the other methods here test the literal RESOURCE.
     */
    public boolean isAttendeeResourceType(int i) {
        return mEditingItem.attendees.get(i).folderId.equals(AppConfig2.keyPrimary);
    }

    /**
     * True when exactly one original attendee remains, for example only the owner added by
     * initFirstOwner.
     */
    public boolean isOrgAttendeeAllremoved() {
        return mCurrentOrgAttendeeCount == 1;
    }

    public boolean isOrgAttendeeChanged() {
        return mOrgAttendeeEmails.size() != mCurrentOrgAttendeeCount;
    }

    public boolean hasOrgSchduleAttendee() {
        return mOrgAttendeeEmails.size() > 1;
    }

    /**
     * Index 0 is skipped, so the first entry (the owner, once initFirstOwner has run) never
     * counts; any later non-RESOURCE entry does.
     */
    public boolean hasAttendee() {
        if (!(mEditingItem.attendees.size() <= 1)) {
            for (int i = 1; i < mEditingItem.attendees.size(); i++) {
                if (!"RESOURCE".equals(mEditingItem.attendees.get(i).folderId)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasNewAttendee() {
        return mNewAttendeeCount > 0;
    }

    /**
     * Total attendees minus RESOURCE entries; null or empty folder ids count as people.
     */
    public int getAttendeeCount() {
        int size = mEditingItem.attendees.size();
        for (int i = 0; i < mEditingItem.attendees.size(); i++) {
            String str = this.mEditingItem.attendees.get(i).folderId;
            if (!TextUtils.isEmpty(str) && "RESOURCE".equals(str)) {
                size--;
            }
        }
        return size;
    }

    public ArrayList<AddressEntry> getAttendeeList() {
        return mEditingItem.attendees;
    }

    /**
     * A null argument, item or list gives false, and entries with an empty email are skipped.
     */
    public boolean isAttendeeIncluded(String str) {
        if (!(str == null || mEditingItem == null || mEditingItem.attendees == null)) {
            for (int i = 0; i < mEditingItem.attendees.size(); i++) {
                if (!TextUtils.isEmpty(mEditingItem.attendees.get(i).email) && mEditingItem.attendees.get(i).email.equals(str)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * In delegate mode this checks the delegate owner; otherwise it checks the configured epId.
     */
    public boolean isUserAttendee() {
        return isAttendeeIncluded(getOwnerEpId(false));
    }

    public String getPrivacyText() {
        return mPrivacyText;
    }

    public String getSelectedStatusType() {
        return selectedStatus;
    }

    /**
     * Writes the status for the owner epId (the delegate owner in delegate mode) into the item and
     * fires STATUS.
     */
    public void updateStatusType(String str) {
        selectedStatus = str;
        mEditingItem.setFormattedText(getOwnerEpId(false), str);
        onHeaderChanged(DATA_CHANGE_STATUS);
    }

    public void setPublicTarget(DefaultsConfig target) {
        mEditingItem.status = target;
    }

    public JScheduleItem getEditingItem() {
        return mEditingItem;
    }

    public ArrayList<AppConfig2> getMeetingRoomItems() {
        return mMeetingRoomItems;
    }

    public ArrayList<Settings4> getNormalReminders() {
        return m_NormalReminders;
    }

    public ArrayList<Settings4> getAlldayReminders() {
        return m_AlldayReminders;
    }

    /**
     * Returns the live list for the current all-day flag.
     */
    public ArrayList<Settings4> getReminderItems() {
        if (mEditingItem.useLocalZone) {
            return getAlldayReminders();
        }
        return getNormalReminders();
    }

    public boolean hasAlldayReminder() {
        return m_AlldayReminders.size() > 0;
    }

    public boolean hasNormalReminder() {
        return m_NormalReminders.size() > 0;
    }

    /**
     * A non-empty str replaces endText; when startText is HTML, the previous endText is first
     * moved into ownerId as a string. A non-empty str2 then sets ownerId and overrides that.
     */
    public void setScheduleContent(String str, String str2) {
        if (!TextUtils.isEmpty(str)) {
            if (mEditingItem.startText.equals("HTML")) {
                mEditingItem.ownerId = "" + mEditingItem.endText;
            }
            mEditingItem.endText = str;
        }
        if (!TextUtils.isEmpty(str2)) {
            mEditingItem.ownerId = str2;
        }
    }

    /**
     * The managers list is emptied rather than set to null, so isApprovalManager then sees an
     * empty list.
     */
    public void removeApprovalInfo() {
        if (mApprpvalManagers != null) {
            mApprpvalManagers.clear();
        }
        if (mApprpvalChief != null) {
            mApprpvalChief = null;
        }
        mIsDepartmentChief = false;
    }

    /**
     * Manager emails are compared with the owner epId, which is the delegate owner in delegate
     * mode.
     */
    public boolean isApprovalManager() {
        if (mApprpvalManagers != null && mApprpvalManagers.size() > 0) {
            for (int i = 0; i < mApprpvalManagers.size(); i++) {
                if (mApprpvalManagers.get(i).email.equals(getOwnerEpId(false))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Copies the entries into a new list, so later changes to the caller's list are not seen here.
     */
    public void setApprovalManagers(ArrayList<AddressEntry> arrayList) {
        mApprpvalManagers = new ArrayList<>();
        mApprpvalManagers.addAll(arrayList);
    }

    /**
     * A fresh entry is filled through dispatch from chief instead of storing chief itself, and the
     * chief flag is set.
     */
    public void setApprovalChief(AddressEntry chief) {
        mApprpvalChief = new AddressEntry();
        mApprpvalChief.dispatch(289712, chief);
        mIsDepartmentChief = true;
    }

    public boolean isMessengerSchedule() {
        return isMessengerSchedule;
    }

    public ContentModel getDelegetOwnerInfo() {
        return mDelegetOwnerInfo;
    }

    public void setDelegetOwnerInfo(ContentModel info) {
        mDelegetOwnerInfo = info;
    }

    public String getDelegateOwnerName() {
        return mDelegateOwnerName;
    }

    public void setDelegateOwnerName(String str) {
        mDelegateOwnerName = str;
    }

    public String getDelegateOwnerId() {
        return mDelegateOwnerId;
    }

    public void setDelegateOwnerId(String str) {
        mDelegateOwnerId = str;
    }

    public boolean isMeetingSchedule() {
        return isMeetingSchedule;
    }

    public void setKnoxMeetingSchedule(boolean meetingSchedule) {
        isMeetingSchedule = meetingSchedule;
    }

    /**
     * Delegate mode reads the delegate info's code; otherwise the bdivCd config value is returned.
     */
    public String getViewerBusicode() {
        if (mIsDelegateMode) {
            return mDelegetOwnerInfo.busiCode;
        }
        return IConfigApp.getInstance().getString("bdivCd");
    }

    public String getOwnerBusicode() {
        return mOwnerBusicode;
    }

    public void setOwnerBusiCode(String str) {
        mOwnerBusicode = str;
    }

    /**
     * Only TEAMS_NORMAL and TEAMS_CHAT set the flag; null and any other value clear it.
     */
    public void setMessengerSchedule(String str) {
        if ("TEAMS_NORMAL".equals(str) || "TEAMS_CHAT".equals(str)) {
            isMessengerSchedule = true;
        } else {
            isMessengerSchedule = false;
        }
    }

    /**
     * Builds the empty containers, then reads the mode flags from the Intent, with absent booleans
     * defaulting to false. Delegate mode and the delegate id must be set before setViewerEpId,
     * because getOwnerEpId returns the delegate id in delegate mode.
     */
    public ScheduleWritingItem(Intent intent) {
        receiverList = new ArrayList<>();
        mEditingItem = new JScheduleItem();
        m_NormalReminders = new ArrayList<>();
        m_AlldayReminders = new ArrayList<>();
        mOrgScheduleItem = new JScheduleItem();
        mMeetingRoomItems = new ArrayList<>();
        mHasMeetingRoom = false;
        mIsUpdateMode = false;
        mIsChatCreateMode = false;
        mIsMailCreateMode = false;
        mOrgAttendeeEmails = new HashSet<>();
        setUpdateMode(intent.getBooleanExtra("isupdatemode", false));
        setChatCreateMode(intent.getBooleanExtra("ischatcreatemode", false));
        setMailCreateMode(intent.getBooleanExtra("ismailcreatemode", false));
        setDelegateMode(intent.getBooleanExtra("delegateMode", false));
        setMessengerSchedule(intent.getStringExtra("messengerAddType"));
        if (isDelegateMode()) {
            setDelegateOwnerId(intent.getStringExtra("delegateOwnerEpid"));
            setDelegateOwnerName(intent.getStringExtra("delegateOwnerName"));
            // The delegate info stays null when the bundle is missing.
            Bundle bundleExtra = intent.getBundleExtra("delegateOwnerBundle");
            if (bundleExtra != null) {
                setDelegetOwnerInfo((ContentModel) bundleExtra.getSerializable("delegateOwnerInfo"));
            }
        }
        setViewerEpId(getOwnerEpId(false));
        setMeetingAuthYn(intent.getStringExtra("meetingauth"));
    }

    /**
     * Only "Y" counts as granted, while isMeetingAuthSet only tests whether a value is present.
     */
    public boolean hasMeetingAuth() {
        return "Y".equals(mMeetingAuthYn);
    }

    public boolean isMeetingAuthSet() {
        return !TextUtils.isEmpty(mMeetingAuthYn);
    }

    /**
     * Delegate mode always returns the delegate id and ignores emptyIfOwn. Otherwise true gives ""
     * and false gives the configured epId.
     */
    public String getOwnerEpId(boolean emptyIfOwn) {
        return isDelegateMode() ? getDelegateOwnerId() : emptyIfOwn ? "" : IConfigApp.getInstance().getString("epId");
    }

    public String getViewerEpid() {
        return mViewerEpId;
    }

    public void setViewerEpId(String str) {
        mViewerEpId = str;
    }

    public String getMeetingAuthYn() {
        return mMeetingAuthYn;
    }

    public void setMeetingAuthYn(String str) {
        mMeetingAuthYn = str;
    }

    public void setScheduleOwnerID(String str) {
        mScheduleOwnerID = str;
    }

    public String getScheduleOwnerID() {
        return mScheduleOwnerID;
    }

    /**
     * An empty or null owner id means not the owner; otherwise it must equal the viewer epId
     * captured at construction.
     */
    public boolean isScheduleOwner() {
        if (!TextUtils.isEmpty(getScheduleOwnerID())) {
            return getScheduleOwnerID().equals(mViewerEpId);
        }
        return false;
    }

    /**
     * The month gap is (start year × 12 + month) − (end year × 12 + month) in the app zone. A gap
     * under 6 gives false and over 6 gives true. At exactly 6 the days decide: end on day 15 and
     * start on day 20 gives true, while start on day 10 gives false.
     */
    public boolean isOver6Month() {
        Calendar gregorianCalendar = new GregorianCalendar(AppSettings.getInstance().getTimeZone());
        Calendar gregorianCalendar2 = new GregorianCalendar(AppSettings.getInstance().getTimeZone());
        gregorianCalendar.setTimeInMillis(mEditingItem.getEndMillis());
        gregorianCalendar2.setTimeInMillis(mEditingItem.getStartMillis());
        int months = ((gregorianCalendar2.get(1) * 12) + gregorianCalendar2.get(2)) - ((gregorianCalendar.get(1) * 12) + gregorianCalendar.get(2));
        if (months < 6) {
            return false;
        }
        if (months == 6) {
            return gregorianCalendar.get(5) <= gregorianCalendar2.get(5);
        }
        return true;
    }

    /**
     * Results are matched to attendees by index, so the list must not be longer than attendees.
     * Display names split at "/" keep the first part, so "Name/Dept" gives "Name", and names with
     * nothing after the slash just lose it. The email is the epId when ScheduleTools accepts the
     * address or the entry is a customer, and the address otherwise. Each attendee also becomes a
     * receiver, and one ATTENDEE event fires at the end.
     */
    public void setAttendeeEmailFromLookupResult(ArrayList<ContentModel> arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).displayName.split("/").length > 1) {
                mEditingItem.attendees.get(i).sender = arrayList.get(i).displayName.split("/")[0];
            } else {
                mEditingItem.attendees.get(i).sender = arrayList.get(i).displayName.replaceAll("/", "");
            }
            mEditingItem.attendees.get(i).recipient = arrayList.get(i).emailAddress;
            if (((Boolean) ScheduleTools.dispatch(624499, mEditingItem.attendees.get(i).recipient)).booleanValue() || arrayList.get(i).isCustomer) {
                mEditingItem.attendees.get(i).email = arrayList.get(i).epId;
            } else {
                mEditingItem.attendees.get(i).email = mEditingItem.attendees.get(i).recipient;
            }
            if (arrayList.get(i).isCustomer) {
                mEditingItem.attendees.get(i).folderId = "CUSTOMER";
            }
            addReceiver(new EmailAddressInfo(mEditingItem.attendees.get(i).sender, mEditingItem.attendees.get(i).recipient, -1, -1, mEditingItem.attendees.get(i).email, "", mEditingItem.attendees.get(i).rawText, mEditingItem.attendees.get(i).email.equals(getScheduleOwnerID()) ? 1 : 0, mEditingItem.attendees.get(i).nickname, arrayList.get(i).isCustomer));
        }
        onHeaderChanged(DATA_CHANGE_ATTENDEE);
    }

    /**
     * Uses the same index matching, but only name and recipient are updated; the email already on
     * the attendee is kept for the receiver.
     */
    public void setAttendeeEmailFromLookupEpidResult(ArrayList<AddressEntry> arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).sender.split("/").length > 1) {
                mEditingItem.attendees.get(i).sender = arrayList.get(i).sender.split("/")[0];
            } else {
                mEditingItem.attendees.get(i).sender = arrayList.get(i).sender.replaceAll("/", "");
            }
            mEditingItem.attendees.get(i).recipient = arrayList.get(i).recipient;
            addReceiver(new EmailAddressInfo(mEditingItem.attendees.get(i).sender, mEditingItem.attendees.get(i).recipient, -1, -1, mEditingItem.attendees.get(i).email, "", mEditingItem.attendees.get(i).rawText, mEditingItem.attendees.get(i).email.equals(getScheduleOwnerID()) ? 1 : 0, mEditingItem.attendees.get(i).nickname));
        }
        onHeaderChanged(DATA_CHANGE_ATTENDEE);
    }

    /**
     * Replaces any earlier listener, and null stops the events.
     */
    public void setOnHeaderDataChangedListener(OnHeaderDataChangedListener listener) {
        mOnHeaderDataChangedListener = listener;
    }
}
