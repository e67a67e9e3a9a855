/*
 * Data record for a mail-list entry that extends TransactionRecord and handles two opcodes itself.
 * One copies a fixed subset of fields from another MailInfo, and the other reports whether a query
 * string is set. Any other opcode goes on to TransactionRecord's dispatch. The constructor gives
 * most string fields an empty string, priority -1 and query null, so an unset query can be told
 * apart from an empty one.
 */
package app.ui;

public class MailInfo extends TransactionRecord {
    public static final int TYPE_MULTIPLE = 2;
    public static final int TYPE_SINGLE = 1;
    public static final int TYPE_NONE = 0;
    public int itemType;
    public boolean deleted;
    public String displayName;
    public String displayTitle;
    public String extra;
    public int flags;
    public String folderName;
    public int folderType;
    public String label;
    public String mimeType;
    public int messageCount;
    public String ownerEmail;
    public String parentId;
    public String path;
    public int position;
    public int priority;
    public String query;
    public String recipient;
    public String sender;
    public boolean selected;
    public String sizeText;
    public boolean starred;
    public String subject;
    public String summary;
    public String tag;
    public long timestamp;
    public int unreadCount;
    public String guid;
    public String fileName;
    public boolean checked;
    public long size;
    public String fileId;
    public String folder;
    public int mailType;
    public int mailboxId;
    public String filePath;
    public String fileDate;
    public long fileSize;
    public int sequence;
    public int resultCode;
    public int status;
    public String extension;
    public String docKey;
    public String ownerId;
    public String ownerName;
    public String sequenceText;
    public String content;
    public int kind;
    public String fileUrl;
    public int batchIndex;
    public int order;
    public String detail;
    public String key;
    public String name;
    public String owner;
    public int level;
    public String attachmentKey;
    public long attachmentSize;
    public long time;
    public String color;
    public String description;
    public String text;
    public int type;
    public int plainPathMode;

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handleCopy(opcode, args);
    }

    private Object handleCopy(int opcode, Object... args) {
        // caseId is the opcode's remainder by a divisor derived from
        // RuntimeState.initCachedValue(). That remainder, not the raw opcode, is what gets passed
        // to super.dispatch.
        int caseId = opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (caseId) {
            case 2:
                // Copies from args[0]. Only the 25 fields listed below are copied; fields such as
                // fileName, size, fileId and attachmentKey, and all inherited state, keep this
                // object's own values. A null source throws NullPointerException.
                MailInfo source = (MailInfo) args[0];
                this.messageCount = source.messageCount;
                this.parentId = source.parentId;
                this.ownerEmail = source.ownerEmail;
                this.timestamp = source.timestamp;
                this.displayName = source.displayName;
                this.summary = source.summary;
                this.flags = source.flags;
                this.path = source.path;
                this.unreadCount = source.unreadCount;
                this.subject = source.subject;
                this.label = source.label;
                this.sender = source.sender;
                this.recipient = source.recipient;
                this.folderName = source.folderName;
                this.displayTitle = source.displayTitle;
                this.mimeType = source.mimeType;
                this.sizeText = source.sizeText;
                this.selected = source.selected;
                this.extra = source.extra;
                this.starred = source.starred;
                this.priority = source.priority;
                this.tag = source.tag;
                this.position = source.position;
                this.deleted = source.deleted;
                this.query = source.query;
                return null;
            case 3:
                // Returns Boolean true only when query is non-null and non-empty, so both the
                // constructor's null and an empty string give false.
                String str = this.query;
                return str != null && str.length() > 0;
            default:
                return super.dispatch(caseId, args);
        }
    }

    public MailInfo() {
        this.ownerEmail = "";
        this.timestamp = 0;
        this.displayName = "";
        this.summary = "";
        this.flags = 0;
        this.path = "";
        this.unreadCount = 0;
        this.subject = "";
        this.label = "";
        this.sender = "";
        this.recipient = "";
        this.folderName = "";
        this.displayTitle = "";
        this.mimeType = "";
        this.sizeText = "";
        this.selected = false;
        this.extra = "";
        this.starred = false;
        // priority starts at -1, below any value of 0 or above, while the other ints set here
        // start at 0.
        this.priority = -1;
        this.tag = "";
        this.position = 0;
        this.deleted = false;
        // query alone starts as null. itemType, the file and attachment fields and the other
        // members not set here keep Java defaults: null, 0 or false.
        this.query = null;
        this.parentId = "";
    }
}
