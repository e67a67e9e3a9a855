package app.ui;

import java.util.ArrayList;
import java.util.Date;

// One poll sent by mail, as the poll screen shows it and as ReportPayload reads it from the server answer:
// its header fields, its flags and its choice items.
public class MailData extends TransactionRecord {
    public String messageId;
    public String threadId;
    public String label;
    public String subject;
    public String sender;
    public String address;
    public String folder;
    public String mailboxName;
    public String preview;
    public int status;
    public boolean selected;
    public boolean read;
    public boolean deleted;
    public boolean flagged;
    public boolean starred;
    public boolean receivedDate;
    public Date sentDate;
    public Date expiryDate;
    public ArrayList<SortableItem> attachments = new ArrayList<>();
}
