package app.ui;

import java.util.Date;

/** An entry of the configuration's schedule list: its key, label, text, target and the period it is shown in. */
public class ScheduledItem {
    public String key;
    public String label;
    public String text;
    public String target;
    public Date startDate = new Date();
    public Date endDate = new Date();
}
