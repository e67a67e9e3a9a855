package app.ui;

/** One sharing target of a calendar event (BoardInfo.publicTargets), as the upsync writes it out. */
public class CalendarPublicTarget {
    public String target;
    public String targetId;
    public String authority;
    public String readFrom;
    public String readTo;
    public String underTargetYn;
}
