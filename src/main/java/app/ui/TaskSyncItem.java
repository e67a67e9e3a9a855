package app.ui;

/** A task group as a push item: the group's id, account, server, token, colour and source. */
public class TaskSyncItem extends AttachmentInfo2 {
    public String id;
    public String account;
    public String host;
    public String token;
    public String color;
    public String source;
    public String serverUrl;
}
