/*
 * Mutable holder for a mail item's header strings, body and list data, built on TransactionRecord.
 * String fields start as "" except bodyHtml, which starts null. The constructor replaces each null
 * list and metaInfo with a new empty one, so callers can add to them at once. Writes go through
 * dispatch: the reduced code 2, 3, 4 or 5 sets subjectText, sentDate, itemId or bodyHtml from
 * args[0], and any other remainder goes to TransactionRecord.dispatch.
 */
package app.ui;

import java.util.ArrayList;

public class MailDraftData extends TransactionRecord {
    public String subjectText = "";
    /**
     * bodyHtml alone starts null, so readers must tell a missing body apart from an empty string.
     */
    public String bodyHtml = null;
    public String signatureText = "";
    public String senderName = "";
    public String senderAddress = "";
    public String ownerEmail = "";
    public String itemId = "";
    public String folderName = "";
    public String accountId = "";
    public String priority = "";
    public String sentDate = "";
    public String charset = "";
    public String uid = "";
    public String replyTo = "";
    public String mimeType = "";
    public String threadId = "";
    public String importance = "";
    public String flags = "";
    public String size = "";
    public String preview = "";
    public String sortKey = "";
    public String displayName = "";
    public String sender = "";
    public String receivedAt = "";
    public String encoding = "";
    public String draftId = "";
    public ArrayList<String> recipientsTo = null;
    public ArrayList<String> recipientsCc = null;
    public ArrayList<ItemData> attachmentsA = null;
    public ArrayList<ItemInfo6> attachmentsB = null;
    public ArrayList<ListItemState> contactsList = null;
    public ArrayList<NoteRecord> tagsList = null;
    public ArrayList<LabelHolder> extraList = null;
    public ArrayList<NoteRecord> historyList = null;
    public ArrayList<NoteRecord> pendingList = null;
    public P2pSettings metaInfo = null;
    public boolean modified = false;

    /**
     * invoke is a plain alias that forwards the same code and arguments to dispatch.
     */
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return applyField(opcode, args);
    }

    private Object applyField(int opcode, Object... args) {
        // The remainder is computed once and reused, both by the switch and when handing off to
        // the parent.
        int reduced = opcode % (RuntimeState.initCachedValue() ^ 0x2d86ed1b);
        switch (reduced) {
            case 2:
                this.subjectText = (String) args[0];
                return null;
            case 3:
                this.sentDate = (String) args[0];
                return null;
            case 4:
                this.itemId = (String) args[0];
                return null;
            case 5:
                this.bodyHtml = (String) args[0];
                return null;
            default:
                // The parent receives the already reduced code, not the original one, so its own
                // switch works on the remainder.
                return super.dispatch(reduced, args);
        }
    }

    /**
     * Field initializers run before this body and set the lists to null. This body then replaces
     * each of them, so none is null after construction.
     */
    public MailDraftData() {
        this.attachmentsA = new ArrayList();
        this.attachmentsB = new ArrayList();
        this.contactsList = new ArrayList();
        this.tagsList = new ArrayList();
        this.extraList = new ArrayList();
        this.historyList = new ArrayList();
        this.pendingList = new ArrayList();
        this.recipientsTo = new ArrayList();
        this.recipientsCc = new ArrayList();
        this.metaInfo = new P2pSettings();
    }
}
