/*
 * Mutable record for one list entry, such as an attachment, a mail item or a push item, whose
 * public fields callers read and write directly. The constructor sets defaults: most display
 * strings are empty, some fields are null, index and position are -1, removable and active are
 * true, and subItems is an empty list. dispatch handles a copy of the display fields from another
 * instance and passes every other selector on to SavedState.
 */
package app.ui;

import java.util.ArrayList;

public class AttachmentInfo2 extends SavedState {
    public String action;
    public boolean active;
    public String address5;
    public String category;
    public boolean checked;
    public String contentType;
    public String dataUri;
    public String dateText;
    public String description;
    public String detail;
    public String devItemId;
    public String deviceChangeKey;
    public String displayName;
    public boolean expanded;
    public String extra;
    public String fileName;
    public String hint;
    public String iconName;
    public int index;
    public String itemKey;
    public String itemType;
    public String label;
    public String logTag;
    public String mediaId;
    public String mimeType;
    public String owner;
    public String parentId;
    public String path;
    public int position;
    public boolean readOnly;
    public boolean removable;
    public boolean selected;
    public String serverChangeKey;
    public String serviceTag;
    public String sourceUrl;
    public ArrayList<TextPair> subItems;
    public String summary;
    public String tag;
    public String thumbnailUrl;
    public String title;
    public String trxId;
    public boolean visible;
    // Push item fields the push parser fills for every item, and ids the mail workers store.
    public String pushType;
    public String targetId;
    public String compositeKey;
    public String message;
    public String sender;
    public String receiver;
    public String subject;
    public String urls;
    public String sentTime;
    public String receivedTime;
    public String priority;
    public String iconUrl;
    public boolean silent;
    public String extraKey;
    public String extraValue;
    public String badge;
    public String folderId;
    public String itemId;
    public String msgId;
    public String recordId;
    public int rawId;

    /**
     * title, sourceUrl, mimeType, fileName, path, thumbnailUrl and parentId stay null, so readers
     * must check them. The push fields and the id fields are never set here, so their strings are
     * null, silent is false and rawId is 0.
     */
    public AttachmentInfo2() {
        this.title = null;
        this.expanded = false;
        this.checked = false;
        this.readOnly = false;
        this.visible = false;
        this.sourceUrl = null;
        this.mimeType = null;
        this.fileName = null;
        // subItems and label are set to null here and reassigned at the end, so after construction
        // subItems is an empty list and label is an empty string.
        this.subItems = null;
        this.path = null;
        this.thumbnailUrl = null;
        this.parentId = null;
        this.label = null;
        // -1 lies outside any zero-based index until a caller assigns a real one. position uses
        // the same default.
        this.index = -1;
        this.displayName = "";
        this.summary = "";
        this.address5 = "";
        this.tag = "";
        this.owner = "";
        this.category = "";
        this.dateText = "";
        this.dataUri = "";
        this.iconName = "";
        this.contentType = "";
        this.description = "";
        this.extra = "";
        this.mediaId = "";
        this.position = -1;
        this.removable = true;
        this.active = true;
        this.hint = "";
        this.detail = "";
        this.subItems = new ArrayList<>();
        this.label = "";
    }

    @Override // app.ui.SavedState
    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }

    private Object dispatchLocal(int i, Object... objArr) {
        Object obj = null;
        // The selector is reduced once, and that reduced value is what super.dispatch receives for
        // unmatched cases.
        int i2 = i % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (i2) {
            // Case 3 does nothing and returns null.
            case 3:
                return obj;
            case 4:
                // Copies only the text fields listed plus selected from the source. checked,
                // expanded, visible, title, path, index, position and subItems keep their current
                // values. objArr[0] must be a non-null AttachmentInfo2, or the cast or field read
                // throws.
                AttachmentInfo2 attachmentInfo = (AttachmentInfo2) objArr[0];
                this.displayName = attachmentInfo.displayName;
                this.summary = attachmentInfo.summary;
                this.address5 = attachmentInfo.address5;
                this.tag = attachmentInfo.tag;
                this.owner = attachmentInfo.owner;
                this.category = attachmentInfo.category;
                this.dateText = attachmentInfo.dateText;
                this.dataUri = attachmentInfo.dataUri;
                this.iconName = attachmentInfo.iconName;
                this.contentType = attachmentInfo.contentType;
                this.mediaId = attachmentInfo.mediaId;
                this.selected = attachmentInfo.selected;
                this.description = attachmentInfo.description;
                this.extra = attachmentInfo.extra;
                return obj;
            default:
                return super.dispatch(i2, objArr);
        }
    }
}
