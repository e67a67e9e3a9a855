package app.ui;

/**
 * One attachment of a converted item, as ItemConverter fills it from the record's attachment entries.
 */
public class Attachment {
    public String fileId;
    public String fileName;
    public long fileSize;
    public int fileType;
    public String fileUrl;
    public String docId;
}
