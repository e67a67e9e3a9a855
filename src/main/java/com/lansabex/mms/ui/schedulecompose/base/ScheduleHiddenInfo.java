/*
 * Turns a type label and a schedule item into a hidden-type code and a flag. The constructor
 * matches the label against two string resources and treats any other label as the detail type. It
 * then reads the one boolean field of the item that belongs to that code.
 */
package com.lansabex.mms.ui.schedulecompose.base;

import android.content.Context;

import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.mms.ui.R;

public class ScheduleHiddenInfo {
    /**
     * Codes 1, 2 and 3. The fields are not final, so reassigning one changes both what
     * getHiddenType returns and what getHiddenValue compares against.
     */
    public static int HIDDEN_TYPE_CALENDAR = 1;
    public static int HIDDEN_TYPE_OWNER = HIDDEN_TYPE_CALENDAR + 1;
    public static int HIDDEN_TYPE_DETAIL = HIDDEN_TYPE_OWNER + 1;

    public boolean isHidden;
    public int mType;

    public ScheduleHiddenInfo(String type, JScheduleItem item, Context context){
        mType = getHiddenType(type, context);
        isHidden = getHiddenValue(mType, item);
    }

    private int getHiddenType(String type, Context context){
        // A null type throws NullPointerException here.
        if(type.equals(context.getResources().getString(R.string.schedule_hidden_calendar)))
            return HIDDEN_TYPE_CALENDAR;
        else if(type.equals(context.getResources().getString(R.string.schedule_hidden_owner)))
            return HIDDEN_TYPE_OWNER;
        else
            return HIDDEN_TYPE_DETAIL;
    }

    /**
     * Each type reads a different item flag: calendar reads allDay, owner reads hidden and detail
     * reads editable.
     */
    private boolean getHiddenValue(int type, JScheduleItem item){
        if(type == HIDDEN_TYPE_CALENDAR){
            return item.allDay;
        } else if(type == HIDDEN_TYPE_OWNER){
            return item.hidden;
        } else if(type == HIDDEN_TYPE_DETAIL){
            return item.editable;
        }
        return false;
    }
}
