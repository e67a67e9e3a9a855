/*
 * Plain data holder for a dated entry with a name and a note; all three fields are public and null
 * until set.
 */
package app.ui;

import java.util.Calendar;

public class ScheduleEntry2 {
 public Calendar date;
 public String name;
 public String note;

}
