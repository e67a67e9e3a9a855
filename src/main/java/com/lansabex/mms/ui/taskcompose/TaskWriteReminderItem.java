/*
 * Holds one reminder as three strings, day, date and time, which TaskWriteReminderFragment
 * compares field by field to reject duplicates and joins to parse the reminder's time.
 */
package com.lansabex.mms.ui.taskcompose;

public class TaskWriteReminderItem {
    private String day;
    private String date;
    private String time;

    /**
     * Stores the values as given; nothing is parsed or checked.
     */
    public TaskWriteReminderItem(final String day, final String date, final String time) {
        this.day = day;
        this.date = date;
        this.time = time;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
