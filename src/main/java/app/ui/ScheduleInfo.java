package app.ui;

/**
 * Schedule record built on TransactionRecord; text fields start as empty strings and priority as
 * 0, so a new instance holds no nulls.
 */
public class ScheduleInfo extends TransactionRecord {
    public String category = "";
    public String color = "";
    public String description = "";
    public String endTime = "";
    public String location = "";
    public String note = "";
    public long priority = 0L;
    public String owner = "";
    public String startTime = "";
    public String title = "";
}
