/*
 * Plain mutable holder; numbers start at -1 and strings start empty.
 */
package app.ui;

public class ScheduleItemInfo {

    public long time = -1;
    public String label = "";
    public String color = "";
    public String description = "";

    public String text = "";

    public int type = -1;
}
