/*
 * Builds the texts for the save confirmation popup and decides whether it offers the send-mail
 * choice. In update mode the choice appears when the item had attendees originally or has them
 * now. In create mode, and in the boolean constructor, it appears only when there are attendees.
 * When the choice is hidden the constructor returns early, leaving mSubText and both option texts
 * null, and mSendMailFlag is never set here.
 */
package com.lansabex.mms.ui.schedulecompose.base;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

public class ScheduleSendMailInfo {
    public boolean showSendMailOption = false;
    public String mMainText;
    public String mSubText;
    public boolean mSendMailFlag = false;
    public String firstOptionText;
    public String secondOptionText;

    public ScheduleSendMailInfo(ScheduleWritingItem info){
        // Update mode uses the modify message and create mode the create message; both branches
        // share the same sub text.
        if(info.isUpdateMode()){
            mMainText = MDAppEX.getAppContext().getString(R.string.schedule_save_popup_modify_message);
            if(info.hasOrgSchduleAttendee() || info.hasAttendee()){
                showSendMailOption = true;
                mSubText = MDAppEX.getAppContext().getString(R.string.schedule_save_popup_attendee_changed_mail_subtext);
            } else{
                showSendMailOption = false;
                // Early return, so the option texts below are filled only when the send-mail
                // option is shown.
                return;
            }
        } else{
            mMainText = MDAppEX.getAppContext().getString(R.string.schedule_save_popup_create_message);
            if(info.hasAttendee()){
                showSendMailOption = true;
                mSubText = MDAppEX.getAppContext().getString(R.string.schedule_save_popup_attendee_changed_mail_subtext);
            } else {
                showSendMailOption = false;
                return;
            }
        }
        firstOptionText = MDAppEX.getAppContext().getString(R.string.schedule_save_popup_send_mail_all);
        secondOptionText = MDAppEX.getAppContext().getString(R.string.schedule_save_popup_send_mail_none);
    }

    /**
     * Create-mode variant for callers that already know whether attendees exist; it follows the
     * same rules as the create branch above.
     */
    public ScheduleSendMailInfo(boolean hasAtendee) {
        mMainText = MDAppEX.getAppContext().getString(R.string.schedule_save_popup_create_message);
        if(hasAtendee){
            showSendMailOption = true;
            mSubText = MDAppEX.getAppContext().getString(R.string.schedule_save_popup_attendee_changed_mail_subtext);
        } else {
            showSendMailOption = false;
            return;
        }
        firstOptionText = MDAppEX.getAppContext().getString(R.string.schedule_save_popup_send_mail_all);
        secondOptionText = MDAppEX.getAppContext().getString(R.string.schedule_save_popup_send_mail_none);
    }
}
