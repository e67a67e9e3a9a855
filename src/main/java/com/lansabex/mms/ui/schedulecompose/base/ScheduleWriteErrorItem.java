/*
 * Holds one schedule-save error as a type (limit or snack bar), a message and an optional limit
 * value.
 */
package com.lansabex.mms.ui.schedulecompose.base;

public class ScheduleWriteErrorItem {
    public static final int ERROR_TYPE_LIMIT = 0;
    public static final int ERROR_TYPE_SNACK_BAR = 1;

    public int errorType;
    public String errorMessage;

    /**
     * Becomes true only through setLimitValue, even when the value passed is null, so check this
     * flag rather than testing limitValue for null.
     */
    public boolean hasLimitValue = false;
    public String limitValue;

    public ScheduleWriteErrorItem(int errorType, String message) {
        this.errorType = errorType;
        this.errorMessage = message;
    }

    public void setLimitValue(String limitValue) {
        this.hasLimitValue = true;
        this.limitValue = limitValue;
    }

    public String getLimitValue() {
        return limitValue;
    }

    public int getErrorType() {
        return errorType;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
