/*
 * Static helpers for the schedule compose screen that translate between stored values and display
 * strings. The public-target helpers compare an icon name with three DefaultsConfig constants and
 * produce either a privacy label or a DefaultsConfig item filled from app config. getErrorItem
 * maps numeric error codes to ScheduleWriteErrorItem objects. The save helpers read a
 * ScheduleWritingItem to choose the confirm message and decide whether to offer mail. The
 * availability pair converts status keys to localized labels and back, using resources from the
 * MDAppEX application context.
 */
package com.lansabex.mms.ui.schedulecompose.base;

import android.text.TextUtils;

import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import app.ui.DefaultsConfig;

public class ScheduleWriteUtil {
	

    /**
     * Any icon name other than the three constants yields the private label; a null iconName
     * throws NullPointerException.
     */
    public static String getSelectedPublicTargetOption(String iconName){
        String optionStr = "";
        if(iconName.equals(DefaultsConfig.defaultHint)){
            optionStr = MDAppEX.getAppContext().getResources().getString(R.string.schedule_privacy_group);
        } else if(iconName.equals(DefaultsConfig.defaultSuffix)) {
            optionStr = MDAppEX.getAppContext().getResources().getString(R.string.schedule_privacy_company);
        } else if(iconName.equals(DefaultsConfig.defaultPrefix)) {
            optionStr = MDAppEX.getAppContext().getResources().getString(R.string.schedule_privacy_department);
        } else {
            optionStr = MDAppEX.getAppContext().getResources().getString(R.string.schedule_privacy_private);
        }

        return optionStr;
    }

    /**
     * Returns null for the private case, so callers must handle null. In create mode summaryText,
     * footerText and subtitleText are filled in; in edit mode they keep whatever a new
     * DefaultsConfig holds.
     */
    public static DefaultsConfig getSelectedPublicTargetItem(boolean isCreateMode, String iconName, JScheduleItem scheduleItem){
        DefaultsConfig item = new DefaultsConfig();
        if(isCreateMode){
            item.summaryText = "1";
            item.footerText = "5";
            item.subtitleText = "Y";

            if(scheduleItem != null && scheduleItem.status != null) {
                // keep the defaults unless the schedule carries its own values
                if(!TextUtils.isEmpty(scheduleItem.status.summaryText) && !TextUtils.isEmpty(scheduleItem.status.footerText)) {
                    item.summaryText = scheduleItem.status.summaryText;
                    item.footerText = scheduleItem.status.footerText;
                }
                // subtitleText is replaced on its own, independently of the pair above.
                if(!TextUtils.isEmpty(scheduleItem.status.subtitleText)) {
                    item.subtitleText = scheduleItem.status.subtitleText;
                }
            }
        }
        //사내 그룹
        if(iconName.equals(DefaultsConfig.defaultHint)){
            item.iconName = DefaultsConfig.defaultHint;
            // For this option the constant itself is stored as valueText.
            item.valueText = DefaultsConfig.defaultHint;
        }
        //사내 전체
        else if(iconName.equals(DefaultsConfig.defaultSuffix)){
            item.iconName = DefaultsConfig.defaultSuffix;
            // valueText is read from app configuration at call time, not from scheduleItem.
            item.valueText = IConfigApp.getInstance().getString("epOrganizationCode");
        }
        //부서
        else if(iconName.equals(DefaultsConfig.defaultPrefix)){
            item.iconName = DefaultsConfig.defaultPrefix;
            item.valueText = IConfigApp.getInstance().getString("department");
        }
        //개인
        else {
            // Returns before the create-mode values filled above are used, so they are discarded.
            return null;
        }

        return item;
    }
    
    /**
     * Maps a server error code to an error item, or returns null for any code not listed, so
     * callers need their own fallback. Codes 3092, 3093, 3094, 3110, 3200, 3201 and 3202 give
     * limit-type items, and 3206, 3207 and 3210 give snack-bar items.
     */
    public static ScheduleWriteErrorItem getErrorItem(final int errorCode, final String errorText){
        if(errorCode == 3093){
            // errorText must parse as a float; a null value throws NullPointerException and
            // non-numeric text throws NumberFormatException. For example, "0.5" is shown as 30
            // minutes through getLimitTimeString.
            String message = MDAppEX.getAppContext().getString(R.string.schedule_meeting_time_limit_not_allow_warning, getLimitTimeString(Float.parseFloat(errorText)));
            return new ScheduleWriteErrorItem(
                    ScheduleWriteErrorItem.ERROR_TYPE_LIMIT,
                    message
            );
        } else if(errorCode == 3092){
            String message = MDAppEX.getAppContext().getString(R.string.schedule_meeting_floor_limit_not_allow_warning);
            return new ScheduleWriteErrorItem(
                    ScheduleWriteErrorItem.ERROR_TYPE_LIMIT,
                    message
            );
        } else if(errorCode == 3094) {
            String message = MDAppEX.getAppContext().getString(R.string.schedule_meeting_limit_not_allow_repeat_warning);
            return new ScheduleWriteErrorItem(
                    ScheduleWriteErrorItem.ERROR_TYPE_LIMIT,
                    message
            );
        } else if(errorCode == 3110){
            // errorText is passed to the format string unchanged.
            String message = MDAppEX.getAppContext().getString(R.string.schedule_meeting_preperiod_limit_not_allow_warning, errorText);
            return new ScheduleWriteErrorItem(
                    ScheduleWriteErrorItem.ERROR_TYPE_LIMIT,
                    message
            );
        } else if(errorCode == 3200){
            String message = MDAppEX.getAppContext().getString(R.string.schedule_meeting_24hour_limit_warning);
            return new ScheduleWriteErrorItem(
                    ScheduleWriteErrorItem.ERROR_TYPE_LIMIT,
                    message
            );
        } else if(errorCode == 3201){
            String message = MDAppEX.getAppContext().getString(R.string.schedule_meeting_in_ongoing_edit_warning);
            return new ScheduleWriteErrorItem(
                    ScheduleWriteErrorItem.ERROR_TYPE_LIMIT,
                    message
            );
        } else if(errorCode == 3202){
            // There is no resource lookup here: the server text becomes the message as given, so a
            // null errorText gives a null message.
            return new ScheduleWriteErrorItem(
                    ScheduleWriteErrorItem.ERROR_TYPE_LIMIT,
                    errorText
            );
        } else if(errorCode == 3206){
            String message = MDAppEX.getAppContext().getString(R.string.schedule_error_not_approval_update);
            return new ScheduleWriteErrorItem(
                    ScheduleWriteErrorItem.ERROR_TYPE_SNACK_BAR,
                    message
            );
        } else if(errorCode == 3207){
            String message = MDAppEX.getAppContext().getString(R.string.schedule_error_approval_meeting_room_only_support_create);
            return new ScheduleWriteErrorItem(
                    ScheduleWriteErrorItem.ERROR_TYPE_SNACK_BAR,
                    message
            );
        } else if(errorCode == 3210){
            String message = MDAppEX.getAppContext().getString(R.string.schedule_error_hidden_meeting);
            return new ScheduleWriteErrorItem(
                    ScheduleWriteErrorItem.ERROR_TYPE_SNACK_BAR,
                    message
            );
        }

        return null;
    }

    /**
     * Values of one or more are shown as whole hours, rounded half-up by %.0f in the default
     * locale, e.g. 1.5 becomes "2". Below one, the value is converted to minutes and truncated,
     * e.g. 0.5 gives 30 and 0.26 gives 15.
     */
    public static String getLimitTimeString(float time){
        if(time >= 1.0f){
            return MDAppEX.getAppContext().getString(R.string.schedule_meeting_time_limit_warning_value_hour, String.format("%.0f", time));
        } else {
            return MDAppEX.getAppContext().getString(R.string.schedule_meeting_time_limit_warning_value_min, Integer.toString((int)(time * 60)));
        }
    }

    public static String getSaveConfirmMainMessage(ScheduleWritingItem info){
        // Create mode always gets the create message. In update mode the attendee-modify message
        // appears when all original attendees were removed, or, when there were no original
        // attendees, when new ones were added; otherwise the plain modify message is used.
        if(info.isUpdateMode()){
            if(info.hasOrgSchduleAttendee()){
                if(info.isOrgAttendeeAllremoved()){
                    return MDAppEX.getAppContext().getString(R.string.schedule_save_popup_attendee_modify_message);
                } else {
                    return MDAppEX.getAppContext().getString(R.string.schedule_save_popup_modify_message);
                }
            } else {
                if(info.hasNewAttendee()){
                    return MDAppEX.getAppContext().getString(R.string.schedule_save_popup_attendee_modify_message);
                } else {
                    return MDAppEX.getAppContext().getString(R.string.schedule_save_popup_modify_message);
                }
            }
        } else {
            return MDAppEX.getAppContext().getString(R.string.schedule_save_popup_create_message);
        }

    }

    public static String getSaveConfirmSubMessage(ScheduleWritingItem info){
        info.hasAttendee();
        return "";
    }

    /**
     * Only update mode can offer mail. When attendees changed, mail is offered unless all original
     * attendees were removed and new ones added. Without an attendee change, it is offered only
     * when attendees exist and the time changed. Example: removing everyone and adding nobody
     * returns true, but removing everyone and adding one person returns false.
     */
    public static boolean showSendMailOption(ScheduleWritingItem mScheduleItem) {
        if(mScheduleItem.isUpdateMode()){
            if(mScheduleItem.isAttendeeChanged()){
                if(mScheduleItem.isOrgAttendeeAllremoved()){
                    if(mScheduleItem.hasNewAttendee()){
                        return false;
                    } else {
                        return true;
                    }
                } else {
                    return true;
                }
            } else if(mScheduleItem.hasAttendee() && mScheduleItem.isTimeChanged()){
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Converts a status key to its localized label. Any other key returns null, and a null key
     * throws NullPointerException.
     */
    public static String getAvailableString(String valueString) {
        if(valueString.equals("BUSY")){
            return MDAppEX.getAppContext().getResources().getString(R.string.schedule_status_busy);
        } else if(valueString.equals("TENTATIVE")){
            return MDAppEX.getAppContext().getResources().getString(R.string.schedule_status_tentative);
        } else if(valueString.equals("FREE")){
            return MDAppEX.getAppContext().getResources().getString(R.string.schedule_status_free);
        } else if(valueString.equals("WORKING_ELSE_WHERE")){
            return MDAppEX.getAppContext().getResources().getString(R.string.schedule_status_working_else_where);
        } else if(valueString.equals("OUT_OF_OFFICE")){
            return MDAppEX.getAppContext().getResources().getString(R.string.schedule_status_out_of_office);
        } else{
            return null;
        }
    }

    /**
     * Inverse of getAvailableString. It compares against the labels in the current locale, so a
     * label from another locale, or any unknown text, returns null.
     */
    public static String getAvailableValue(String string) {
        if(string.equals(MDAppEX.getAppContext().getResources().getString(R.string.schedule_status_busy))){
            return "BUSY";
        } else if(string.equals(MDAppEX.getAppContext().getResources().getString(R.string.schedule_status_tentative))){
            return "TENTATIVE";
        } else if(string.equals(MDAppEX.getAppContext().getResources().getString(R.string.schedule_status_free))){
            return "FREE";
        } else if(string.equals(MDAppEX.getAppContext().getResources().getString(R.string.schedule_status_working_else_where))){
            return "WORKING_ELSE_WHERE";
        } else if(string.equals(MDAppEX.getAppContext().getResources().getString(R.string.schedule_status_out_of_office))){
            return "OUT_OF_OFFICE";
        } else{
            return null;
        }
    }
}
