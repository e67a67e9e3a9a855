/*
 * Splits the schedule compose screen's message handling into four static switches. Each switch
 * reads the fragment's shared containers (mScheduleContainer, mLookupContainer) and the "result"
 * int in the message data, where 0 means success. Several load-result cases update mWritingItem
 * and then call executeNextTask even after reporting a failure, so the load queue keeps moving.
 * Save results either end in scheduleWriteWebServiceSuccess or report an error code, while the
 * pre-save cases choose between an approval message and the save-confirm dialog. The meeting room
 * case calls finishTask only when isLoadFinish is still false.
 */
package com.lansabex.mms.ui.schedulecompose;

import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import app.ui.DefaultsConfig;
import app.ui.KnoxSnackbar;
import app.ui.KnoxToast;

public final class ScheduleWriteHandlerLogic {
    public static void handleScheduleGroup1(ScheduleWriteFragment fragment, Message msg) {
        switch (msg.what) {
            // 333 and 334 share handling and differ only in the toast: 333 shows the
            // write-finished text, 334 the edit-finished text.
            case 333:
            case 334:
                int errorCode = msg.getData().getInt("result");
                fragment.hideLoading();
                if (errorCode == 0) {
                    if (msg.what == 333) {
                        KnoxToast.makeTextFromResource(
                                fragment.getContext(), R.string.schedule_write_finish, Toast.LENGTH_LONG).show();
                    } else {
                        KnoxToast.makeTextFromResource(
                                fragment.getContext(), R.string.schedule_edit_finish, Toast.LENGTH_LONG).show();
                    }

                    // The first returned item, if any, is copied into mResultItem for the success
                    // handler's messenger extras; with no items, mResultItem keeps its previous
                    // value.
                    if (fragment.mScheduleContainer.items != null && fragment.mScheduleContainer.items.size() > 0) {
                        fragment.mResultItem = new JScheduleItem();
                        fragment.mResultItem.copyFrom(fragment.mScheduleContainer.items.get(0));
                    }
                    fragment.scheduleWriteWebServiceSuccess();
                } else {
                    fragment.scheduleWriteWebServiceError(errorCode);
                }
                break;
            // Both codes build the request data first, then checkNeedApprval returns a message
            // resource id, where a positive id means the save cannot go straight ahead.
            case 110:
            case 111:
                fragment.setRequestDataForScheduleWebService();
                final int approvalMessageResourceId = fragment.mWritingItem.checkNeedApprval();

                // Approval stops the save: creating shows the approval dialog with that id, while
                // updating shows a fixed meeting-room message, and neither path reaches the
                // save-confirm dialog.
                if (approvalMessageResourceId > 0) {
                    fragment.setmSendRequestSync(false);
                    if (!fragment.mWritingItem.isUpdateMode()) {
                        // create mode
                        fragment.showNeedApprovalDialog(approvalMessageResourceId);
                    } else {
                        // update mode
                        fragment.showMeetingRoomLimitMsg(fragment.getResources()
                                .getString(R.string.schedule_error_approval_meeting_room_only_support_create));
                    }
                    break;
                }
                // 발송 여부 선택하는 팝업 표시
                fragment.setmSendRequestSync(false);
                fragment.showSaveConfirmDialog();
                break;
            // On success the calendar list is stored as m_CalendarList and a default calendar is
            // chosen before the queue moves on. Failures do not call executeNextTask.
            case 336:
                if (msg.getData().getInt("result") == 0) {
                    fragment.m_CalendarList = fragment.mScheduleContainer.courses;
                    fragment.setDefaultCalendar();
                    fragment.executeNextTask();
                } else {
                    // Result code 3085 closes the screen after a toast and breaks out before
                    // hideLoading; any other failure hides loading and shows the load-fail
                    // message.
                    if (fragment.mScheduleContainer.resultCode == 3085) {
                        KnoxToast.makeTextFromResource(
                                fragment.getContext(), R.string.schedule_error_not_delegate_save_fail, Toast.LENGTH_LONG).show();
                        fragment.getActivity().finish();
                        break;
                    }
                    fragment.hideLoading();
                    fragment.showCalendarLoadFailMsg();
                }
                break;
        }
    }
    public static void handleScheduleGroup2(ScheduleWriteFragment fragment, Message msg) {
        switch (msg.what) {
            // On success attendee emails are filled only when lookupResults is non-empty; on
            // failure both a load-fail message and a snackbar are shown, and the queue continues
            // either way.
            case 7:
                int lookupResult = msg.getData().getInt("result");
                if (lookupResult == 0) {
                    if (fragment.mLookupContainer.lookupResults != null && fragment.mLookupContainer.lookupResults.size() > 0) {
                        fragment.mWritingItem.setAttendeeEmailFromLookupResult(fragment.mLookupContainer.lookupResults);
                    }
                } else {
                    fragment.showCalendarLoadFailMsg();
                    final KnoxSnackbar snackbar = (KnoxSnackbar)KnoxSnackbar.dispatchStatic(96646, fragment.getActivity(), fragment.getString(R.string.server_refactoring_errorcode_9003), 1);
                    snackbar.show();
                }
                fragment.executeNextTask();
                break;
            // Same pattern as case 7, but it uses lookupEpidResults and reaches the writing item
            // through getScheduleWritingItem.
            case 37:
                int lookupEpidResult = msg.getData().getInt("result");
                if (lookupEpidResult == 0) {
                    if (fragment.mLookupContainer.lookupEpidResults != null && fragment.mLookupContainer.lookupEpidResults.size() > 0) {
                        fragment.getScheduleWritingItem().setAttendeeEmailFromLookupEpidResult(fragment.mLookupContainer.lookupEpidResults);
                    }
                } else {
                    fragment.showCalendarLoadFailMsg();
                    KnoxSnackbar snackbar = (KnoxSnackbar)KnoxSnackbar.dispatchStatic(96646, fragment.getActivity(), fragment.getString(R.string.server_refactoring_errorcode_9003), 1);
                    snackbar.show();
                }
                fragment.executeNextTask();
                break;
            case 366:
                int contentResult = msg.getData().getInt("result");
                // items is read without a null check, so it must be non-null here; an error result
                // or an empty list reports the error and calls onBackPressed, and executeNextTask
                // still runs in both cases.
                if ((contentResult == 0) && (fragment.mScheduleContainer.items.size() > 0)) {
                    fragment.mWritingItem.setScheduleContent(fragment.mScheduleContainer.items.get(0).endText,
                            fragment.mScheduleContainer.items.get(0).place);
                    fragment.setScheduleContent();
                } else {
                    MDAppEX.handleError(0, contentResult, fragment.mScheduleContainer.resultCode);
                    fragment.getActivity().onBackPressed();
                }
                fragment.executeNextTask();
                break;
        }
    }

    public static void handleScheduleGroup3(ScheduleWriteFragment fragment, Message msg) {
        switch (msg.what) {
            case 393:
                int privacyResult = msg.getData().getInt("result");
                if ((privacyResult == 0) && (fragment.mScheduleContainer.bookmarks.size() > 0)) {

                    String extraB = fragment.mScheduleContainer.bookmarks.get(0).first;
                    // The first bookmark pair's first value becomes the privacy label, except that
                    // DefaultsConfig.defaultLabel is used when that value is empty or the editing
                    // item's status is null.
                    if (fragment.mWritingItem.getEditingItem().status == null || TextUtils.isEmpty(extraB)) {
                        fragment.mWritingItem.updatePrivacy(DefaultsConfig.defaultLabel);
                    } else {
                        fragment.mWritingItem.updatePrivacy(extraB);
                    }

                    // The second value changes the hidden flag only when it is non-empty, and only
                    // an exact "Y" counts as true; for example, "y" or "N" both give false.
                    String owner = fragment.mScheduleContainer.bookmarks.get(0).second;
                    if (!TextUtils.isEmpty(owner)) {
                        fragment.mWritingItem.updateCalendarHidden("Y".equals(owner));
                    }
                } else {
                    MDAppEX.handleError(0, privacyResult, fragment.mScheduleContainer.resultCode);
                }
                fragment.executeNextTask();
                break;
            case 413:
                int meetingAuthResult = msg.getData().getInt("result");
                // On success a non-empty cacheKey is stored as the meeting auth value and an empty
                // one as "N"; on failure the value is left unchanged.
                if (meetingAuthResult == 0) {
                    if (!TextUtils.isEmpty(fragment.mScheduleContainer.cacheKey)) {
                        fragment.mWritingItem.setMeetingAuthYn(fragment.mScheduleContainer.cacheKey);
                    } else {
                        fragment.mWritingItem.setMeetingAuthYn("N");
                    }
                } else {
                    MDAppEX.handleError(0, meetingAuthResult, fragment.mScheduleContainer.resultCode);
                }
                // The meeting layout is switched whatever the result; the check box and block
                // apply only to updates that have meeting auth and a non-empty typeCode.
                fragment.mWriteHeader.switchMeetingLayout();
                if (fragment.mWritingItem.hasMeetingAuth() && fragment.mWritingItem.isUpdateMode()
                        && !TextUtils.isEmpty(fragment.mWritingItem.getEditingItem().typeCode)) {
                    fragment.mWriteHeader.switchMeetingCheckBox();
                    fragment.mWriteHeader.checkMeetingLayoutBlock();
                }
                if (fragment.mWritingItem.isUpdateMode() && fragment.mWritingItem.isMeetingSchedule()) {
                    fragment.mWriteHeader.showMeetingLayout();
                }
                fragment.executeNextTask();
                break;
        }
    }

    public static void handleScheduleGroup4(ScheduleWriteFragment fragment, Message msg) {
        switch (msg.what) {
            case 422:
                int meetingRoomInfoResult = msg.getData().getInt("result");
                if (meetingRoomInfoResult == 0) {
                    fragment.mWritingItem.setReceivedMeetingRoomInfo(fragment.mScheduleContainer);
                } else {
                    MDAppEX.handleError(0, meetingRoomInfoResult, fragment.mScheduleContainer.resultCode);
                }
                // Loading is finished and the meeting toggle updated from the received room only
                // while isLoadFinish is false; hideLoading runs in every case, and this case never
                // calls executeNextTask.
                if (!fragment.isLoadFinish) {
                    fragment.finishTask();
                    fragment.mWriteHeader.updateMeetingToggleEnable(
                            fragment.mWritingItem.getMeetingRoom());
                }
                fragment.hideLoading();
                break;
        }
    }
}
