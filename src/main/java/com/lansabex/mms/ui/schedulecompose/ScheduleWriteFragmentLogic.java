/*
 * Static helpers that run validation, startup loading and success handling for the schedule
 * compose screen, working directly on a ScheduleWriteFragment's fields. initLoadTask fills the
 * fragment's mTaskQueue with integer task codes chosen from the writing item's mode, then shows
 * progress and calls executeNextTask. executeSetTask maps a single code to the fragment method
 * that requests or prepares that piece of data. checkValidSchedule gates a save, and
 * scheduleWriteWebServiceSuccess packs the saved item into a result Intent and finishes the
 * activity.
 */
package com.lansabex.mms.ui.schedulecompose;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;

import java.util.LinkedList;

import app.ui.KnoxSnackbar;
import app.ui.KnoxToast;

public final class ScheduleWriteFragmentLogic {
    /**
     * Checks run in a fixed order and return at the first failure, so only one message is shown
     * per attempt: attendee limits, network, time pair, subject.
     */
    public static boolean checkValidSchedule(ScheduleWriteFragment fragment) {
        // Free users may have up to 30 attendees and others 50; for example, a free user with 31
        // attendees is stopped here with a toast naming 30.
        int attendeesMaxCount = MDApp.isFreeUser() ? 30 : 50;
        if (fragment.mWritingItem.getAttendeeCount() > attendeesMaxCount) {
            KnoxToast.createToast(MDApp.getAppContext(), fragment.getResources()
                    .getString(R.string.mail_write_cannot_add, Integer.toString(attendeesMaxCount)), Toast.LENGTH_SHORT).show();
            return false;
        }
        
        // A second check, for free users only, counts the editing item's attendees list itself and
        // reports an overflow as a snackbar rather than a toast.
        if(MDApp.isFreeUser() && fragment.mWritingItem.getEditingItem().attendees.size() > 30) {
        	((KnoxSnackbar)KnoxSnackbar.dispatchStatic(96646, fragment.getContext(), 
        			fragment.getActivity().getString(R.string.schedule_attendee_max_over, Integer.toString(30)), 
                    0)).show();
        	return false;
        }

        if (!IDevice.isNetworkAvailable(fragment.getActivity())) {
            ((KnoxSnackbar)KnoxSnackbar.dispatchStatic(96646, fragment.getContext(), 
        			fragment.getActivity().getString(R.string.network_error_message), 
                    0)).show();
            return false;
        }

        // The two modes differ only at equality: with useLocalZone, equal end and start values
        // pass and only a larger end value fails; without it, equal values fail as well.
        if ((!fragment.mWritingItem.getEditingItem().useLocalZone && (Long)fragment.mWritingItem.getEditingItem().endTime.dispatch(70823) >= (Long)fragment.mWritingItem.getEditingItem().startTime.dispatch(167393)) ||
                (fragment.mWritingItem.getEditingItem().useLocalZone && (Long)fragment.mWritingItem.getEditingItem().endTime.dispatch(469978) > (Long)fragment.mWritingItem.getEditingItem().startTime.dispatch(231772))) {
            fragment.showKnoxSnackBar(fragment.getContext().getResources()
                    .getString(R.string.schedule_datetime_not_match), 0);
            return false;
        }

        // A null subject or one made only of whitespace is rejected.
        if (fragment.mWriteHeader.getSubjectText() == null || TextUtils.isEmpty(fragment.mWriteHeader.getSubjectText().trim())) {
            fragment.showKnoxSnackBar(fragment.getContext().getResources()
                    .getString(R.string.schedule_write_warning_no_subject), 0);
            return false;
        }
        return true;
    }

    /**
     * A null task and any code without a case are ignored, so nothing is started for them.
     */
    public static void executeSetTask(ScheduleWriteFragment fragment, Integer task) {
        if (task != null) {
            switch (task) {
                case 1:
                    fragment.requestCalendarList();
                    return;
                case 2:
                    fragment.requestSchduleContent();
                    return;
                case 6:
                    fragment.requestScheduleSetting();
                    return;
                case 3:
                    fragment.setDataFromChatCreateItem();
                    return;
                case 10:
                    fragment.setDataFromMessengerCreateItem();
                    return;
                case 4:
                    fragment.setDataFromMailCreateItem();
                    return;
                case 8:
                    fragment.requestOwnerInfo();
                    return;
                case 7:
                    fragment.requestMeetingAuth();
                    return;
                case 9:
                    fragment.requestMeetingRoomInfo();
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * init load task
     */
    public static void initLoadTask(ScheduleWriteFragment fragment) {
        // Replaces any earlier queue, so a second call starts loading again from an empty queue.
        fragment.mTaskQueue = new LinkedList<>();

        // Code 1 is queued for every mode and code 6 only when not updating; for example, updating
        // someone else's schedule without meeting auth set queues 1, 2, 8, 7.
        fragment.mTaskQueue.add(1);
        if (!fragment.mWritingItem.isUpdateMode()) {
            fragment.mTaskQueue.add(6);
        }

        if (fragment.mWritingItem.isUpdateMode() || fragment.mWritingItem.isChatCreateMode()
                || fragment.mWritingItem.isMailCreateMode() || fragment.mWritingItem.isMessengerSchedule()) {
            // Modes that start from an existing item read it from the activity intent's
            // "schedulebundle" extra; the bundle must be present or getSerializable fails on null.
            Bundle bundle = ((ScheduleWriteActivity) fragment.getActivity()).getIntent().getBundleExtra("schedulebundle");
            fragment.mWritingItem.setEditingItem(bundle.getSerializable("ScheduleItem"));

            if (fragment.mWritingItem.isUpdateMode()) {
                // The loaded item is also stored as the original, which the modify dialog reads
                // for hasRecurrence and the success handler compares titles against.
                fragment.mWritingItem.copyToOrgItem(fragment.mWritingItem.getEditingItem());
                fragment.mTaskQueue.add(2);
            }
            if (fragment.mWritingItem.isChatCreateMode()) {
                fragment.mTaskQueue.add(3);
            }
            if (fragment.mWritingItem.isMailCreateMode()) {
                fragment.mTaskQueue.add(4);
            }
            if (fragment.mWritingItem.isMessengerSchedule()) {
                fragment.mTaskQueue.add(10);
            }
        }

        // An owner takes the viewer's business code at once; for anyone else code 8 is queued to
        // fetch the owner info.
        if (fragment.mWritingItem.isScheduleOwner()) {
            fragment.mWritingItem.setOwnerBusiCode(fragment.mWritingItem.getViewerBusicode());
        } else {
            fragment.mTaskQueue.add(8);
        }

        if (!fragment.mWritingItem.isMeetingAuthSet()) {
            fragment.mTaskQueue.add(7);
        }

        fragment.showProgressDialog();
        fragment.executeNextTask();
    }

    /**
     * when schedule write web services receive data, handle
     * 1. when update mode
     * 2. when create mode
     */
    public static void scheduleWriteWebServiceSuccess(ScheduleWriteFragment fragment) {
        fragment.setmSendRequestSync(false);

        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        // endText and ownerId are blanked on the item that is placed into the result.
        fragment.mWritingItem.getEditingItem().endText = "";
        fragment.mWritingItem.getEditingItem().ownerId = "";

        // An update result needs both update mode and request code 3003, and a create result needs
        // code 3004 in any mode; any other combination still returns RESULT_OK, but with no item
        // bundle.
        if (fragment.mWritingItem.isUpdateMode() && fragment.updateRequestCode == 3003) {
            bundle.putSerializable("ScheduleItem", fragment.mWritingItem.getEditingItem());
            intent.putExtra("updatebundle", bundle);
            intent.putExtra("updaterecurrencemode", fragment.updatedRecurrenceModeType);
            intent.putExtra("updaterecurrencechanged", fragment.mWritingItem.isRecurrenceChanged());
            intent.putExtra("isuserattendee", fragment.mWritingItem.isUserAttendee());
            // calendarupdated is added only when the edited title differs from the original; the
            // edited title must be non-null for this comparison.
            if (!fragment.mWritingItem.getEditingItem().title.equals(fragment.mWritingItem.getOrgItem().title)) {
                intent.putExtra("calendarupdated", true);
            }

        } else if (fragment.updateRequestCode == 3004) {
            bundle.putSerializable("createitem", fragment.mWritingItem.getEditingItem());
            intent.putExtra("createbundle", bundle);
            intent.putExtra("created", true);
            intent.putExtra("approvalscheduleregistered", fragment.mWritingItem.mApprovalSchedule);
        } 

        // Messenger schedules also return fields of the first item from the save response, but
        // only when handleScheduleGroup1 stored one in mResultItem.
        if(fragment.mWritingItem.isMessengerSchedule() && fragment.mResultItem != null) {
            intent.putExtra("scheduleUid", fragment.mResultItem.scheduleName);
            intent.putExtra("calendarId", fragment.mResultItem.title);
        }

        fragment.getActivity().setResult(Activity.RESULT_OK, intent);
        fragment.getActivity().finish();
    }
}
