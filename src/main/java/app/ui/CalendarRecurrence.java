package app.ui;

import java.util.ArrayList;

/** One recurrence rule of a calendar event (BoardInfo.recurrences), as the upsync writes it out. */
public class CalendarRecurrence {
    public String freq;
    public String freqInterval;
    public String condition;
    public String count;
    public String until;
    public String endType;
    public String lunarYn;
    public ArrayList<String> exceptions = new ArrayList<>();
}
