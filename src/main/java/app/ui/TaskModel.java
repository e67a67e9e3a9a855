/*
 * Serializable holder of public task and attachment fields that screens fill in and read directly.
 * dispatch resets the core fields to defaults, reads or writes order, or copies the core fields
 * from another model. The constructors set header and footer, then call dispatch with their own
 * code: the first with no arguments, the copy constructor with the source model. Fields outside
 * the reset and copy lists keep Java defaults until a caller assigns them.
 */
package app.ui;

import java.io.Serializable;

public class TaskModel implements Serializable {

    public TaskModel() {
        // header is assigned before dispatch runs. The reset branch never touches header, so this
        // value survives a reset.
        header = StringDecoder.decode("@", (short) (DispatchKey.get() ^ 0xffffd047));
        footer = "";
        dispatch(469975);
    }

    public TaskModel(TaskModel original) {
        // This header is built from scratch rather than taken from original. If the dispatch call
        // below reaches the copy branch, original.header replaces it.
        short salt = (short) (SaltKey.get() ^ 0xffff9ae9);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.of(c);
            int code = codec.toCode(c);
            chars[length] = codec.fromCode((XorTable.VALUES[length % XorTable.VALUES.length] ^ salt + salt + length) + code);
            length++;
        }
        header = new String(chars, 0, length);
        footer = "";
        dispatch(263964, original);
    }

    public Object dispatch(int a, Object... args) {
        // result stays null in every branch except the order getter, so resets, setters and copies
        // all return null.
        Integer result = null;

        switch (a % (0x2d86ed1b ^ DispatchKey.get())) {

            // reset to defaults
            case 1:
                // Text fields become empty strings rather than null, enabled and editable become
                // true, and index becomes -1 while the other ints become 0. order, header, and
                // fields such as selected, url and dueTime are not reset, so they keep earlier
                // values.
                type = 0;
                rank = 0;
                code = "";
                tag = "";
                title = "";
                description = "";
                count = 0;
                category = "";
                ownerName = "";
                label = "";
                memo = "";
                subject = "";
                detail = "";
                summary = "";
                required = false;
                index = -1;
                enabled = true;
                editable = true;
                archived = false;
                flagged = false;
                expanded = false;
                startTime = 0L;
                locked = false;
                visible = false;
                ready = false;
                assignee = "";
                done = false;
                reference = "";
                muted = false;
                key = "";
                note = "";
                pinned = false;
                hidden = false;
                extra = "";
                footer = "";
                break;

            case 2:
                // Returns order boxed as an Integer; this is the only branch with a non-null
                // result.
                result = order;
                break;

            case 3:
                // Unboxes the argument, so a null or non-Integer value throws.
                order = (Integer) args[0];
                break;

            // copy from another model
            case 6: {
                // Copies field by field, sharing String references, which is enough because String
                // is immutable. reference, muted, selected, dueTime and every field from kind
                // onward are not assigned here, so the target keeps its own values for them.
                TaskModel original = (TaskModel) args[0];
                type = original.type;
                rank = original.rank;
                code = original.code;
                tag = original.tag;
                title = original.title;
                description = original.description;
                count = original.count;
                category = original.category;
                ownerName = original.ownerName;
                label = original.label;
                memo = original.memo;
                subject = original.subject;
                detail = original.detail;
                summary = original.summary;
                index = original.index;
                required = original.required;
                enabled = original.enabled;
                editable = original.editable;
                archived = original.archived;
                flagged = original.flagged;
                expanded = original.expanded;
                startTime = original.startTime;
                locked = original.locked;
                visible = original.visible;
                ready = original.ready;
                order = original.order;
                assignee = original.assignee;
                done = original.done;
                key = original.key;
                note = original.note;
                pinned = original.pinned;
                hidden = original.hidden;
                header = original.header;
                extra = original.extra;
                footer = original.footer;
                break;
            }

            default:
                return null;
        }

        return result;
    }

    public int type, rank;

    public String code;

    public String tag;

    public String title;

    public String description;

    public int count;

    public String category;

    public String ownerName;

    public String label;

    public String memo;

    public String subject;

    public String detail;

    public String summary;

    public String reference;

    /**
     * Set by both constructors and by the copy branch, never by the reset branch.
     */
    public String header;

    /**
     * Starts as an empty string before any constructor body runs; both reset and copy assign it
     * again.
     */
    public String extra = "";

    /**
     * Both constructors and the reset branch set this to an empty string; only the copy branch can
     * give it another value.
     */
    public String footer;

    public String key;

    /**
     * -1 after a reset and copied as it is by the copy branch.
     */
    public int index;

    public boolean enabled;

    /**
     * Neither the reset nor the copy branch touches this, so a new model holds false until a
     * caller sets it.
     */
    public boolean selected;

    public boolean editable;

    public boolean required;

    public boolean locked;

    public boolean visible;

    public boolean done;

    public boolean archived;

    public boolean checked;

    public boolean starred;

    public int color;

    public String assignee;

    public String url;

    public boolean flagged;

    public boolean expanded;

    /**
     * 0 after a reset and copied by the copy branch; dueTime below is neither reset nor copied.
     */
    public long startTime;

    public long dueTime;

    /**
     * Read and written through the dispatch getter and setter branches; it is copied but never
     * reset.
     */
    public int order;

    public boolean ready;

    public boolean shared;

    public boolean pinned;

    public boolean deleted;

    public boolean hidden;

    public boolean muted;

    public boolean updated;

    public int level;

    public long updatedTime;

    public int status;

    public int subCount;

    public String note;

    public int weight;

    // Values of a download, attachment or viewer task as the screens that start one set and read them.
    public int kind;
    public String storagePath;
    public boolean fromNet;
    public boolean enabledFlag;
    public boolean skipVerify;
    public int actionMode;
    public String requestKey;
    public String attachName;
    public int openMode;
    public String deviceInfoD;
    public String deviceInfoA;
    public String deviceInfoB;
    public String deviceInfoC;
    public String mimeType;
    public String displayName;
    public boolean fromList;
    public String source;
    public String recipient;
    public String prefix;
    public boolean saveAllowed;
    public boolean shareAllowed;
    public int colorCode;
    public String messageId;
    public long timestamp;
    public boolean viewerMode;
    public String keyName;
    public String policyValue;
    public boolean cached;
    public long totalSize;
    public int itemCount;
    public long partialSize;
    public String targetId;
    public String targetKey;
    public int priority;
    public String sourceId;
    public String appType;
    public String appTypeStr;
    public String deviceModel;
    public String osVersion;
    public boolean readOnly;
    public boolean canSync;
    public boolean canEdit;
    public String serverUrl;
    public boolean multi;
    public int total;
    public long totalBytes;
    public long fileSize;
    public long downloadedBytes;
    public int mode;
    public int action;
    public String deviceId;
    public String filePath;
    public String fileName;
    public int saveMode;
    public String rootPath;
    public boolean encrypted;
    public String vendorA;
    public String vendorB;
    public String vendorC;
    public boolean cancelled;
    public boolean resumable;
    public String extension;
    public int limit;
    public boolean showProgress;
    public boolean foreground;
    public boolean translating;
    public String extraHeader;
    public boolean translated;
    public boolean inBackground;
    public boolean fromMail;
    public String accountId;
    public String userName;
    public String fileInfo;
    public String downloadKey;
    public String path;
    public String ownerEmail;
    public String mailKey;
    public boolean prepared;
    public String authToken;
    public String sessionId;
    public String thumbnailUrl;
    public String extraInfo;
    public String sessionKey;
    public String pathPrefix;
    public int retries;
    public boolean connected;
    public boolean notify;
    public String timeout;
    public int requestType;
    public int actionType;
    public String userId;
    public String attachmentKey;
    public String displayKey;
    public String fullPath;
    public long itemSize;
    public String fileUrl;
    public String deviceToken;
    public String deviceName;
    public String deviceOs;
    public boolean confirmed;
    public int position;
    public boolean hasProgress;
    public String timestampText;
    public int sequence;
    public String configValue;
    public boolean batch;
    public boolean pending;
    public int id;
    public long offset;
    public long baseOffset;
    public String content;
    public String sender;
    public String link;
    public String userInfo;
    public String docKey;
    public String docPath;
    public String docRef;
    public String docSubject;
    public String originalFileName;
    public String sourceUrl;
    public boolean isEncrypted;
    public boolean isLocal;
    public int ownerId;
    public String msgUid;
    public boolean isDirectOpen;
    public String attachType;
    public String attachId;
    public int partIndex;
    public int attachIndex;
    public String attachPosition;
    public int subType;
    public boolean isRestricted;
    public String refInfo;
    public String docOwner;
    public boolean isShared;
    public int docType;
    public String address;
    public String token;
    public String fileType;
    public String size;
    public boolean accepted;
    public String targetName;
    public String tagValue;
    public String folder;
    public int mode2;
    public String dataA;
    public String dataB;
    public String dataC;
    public String dataD;
    public boolean enabledA;
    public boolean enabledB;
    public boolean enabledC;
}
