/*
 * Carries one approval request, with its parameters set by the dispatch codes or by
 * prepareRequest, together with the lists its answer fills. items is the main list. Dispatch looks
 * items up by index or by a joined key, adds and removes them, and sets the changed flag when a
 * removal succeeds. Listeners are kept without duplicates and notified from a copy. Codes this
 * class does not handle fall through to BaseAttachment's dispatch.
 */
package app.ui;

import java.util.ArrayList;

/**
 * An approval request and the list it answers with: the box lists, details, drafts, route and
 * history searches all go out and come back through one of these. Codes are reduced by the runtime
 * key: 11 and 15 add and remove a change listener, 12 adds an item, 16 finds the item of a
 * "messageKey + separator + contactName" key, 18 gives the item at an index, 23 and 28 read and set
 * the changed flag, 25 tells the listeners that an item changed, 26 resets the request, 27 removes
 * the item of a key, 29 sets the draft to send, 30, 32, 34, 36 and 38 set the request parameters.
 */
public class ConfigResponseParser extends BaseAttachment {
    /**
     * setItems replaces this reference, so any caller holding the old list no longer sees updates.
     */
    public ArrayList<MailMessage> items = new ArrayList<>();
    public ArrayList<ItemGroup> channelList = new ArrayList<>();
    public ArrayList<ProfileData2> records = new ArrayList<>();
    /**
     * Code 11 keeps this list free of nulls and duplicates.
     */
    public final ArrayList<LabelChangeCallback> listeners = new ArrayList<>();
    public TaskSettings extraInfo;
    public MailMessage draft;
    /**
     * Set true by a successful code-27 removal, cleared by onCancel, and read or written directly
     * through codes 23 and 28. Code 26 does not reset it.
     */
    public boolean changed;
    public boolean checkResult;
    public ArrayList<Long> idList;

    public String title20;
    public String appVersion;
    public String accountId;
    public String processedCodes;
    public String selectedIds;
    public String label;
    public String label2;
    public String title2;
    public String tag;
    public String errorDetail;
    public String pushMsgId;
    public String logTag;
    public String trxId;
    public int statusCode;
    public int errorCode;

    public int boxType;
    public int listType;
    public int pageIndex;
    public int pageSize;
    public int filter;
    public String itemKey;
    public String itemType;
    public String itemName;
    public String extraKey;
    public boolean flag;

    public boolean readFlag;
    public int sequence;
    public int itemStatus;
    public String phoneNumber;
    public ArrayList<MailInfo> fileList;

    public String query;

    public ArrayList<MailMessage> getItems() {
        return items;
    }

    public void setItems(ArrayList<MailMessage> items) {
        this.items = items;
    }

    /**
     * Reports the item count as the status, so an empty answer gives 0.
     */
    @Override
    public int getStatus() {
        return items.size();
    }

    @Override
    public void onStateChanged(int state) {
        this.state = state;
    }

    @Override
    public void onCancel() {
        changed = false;
    }

    @Override
    public int resolveAction(PathNode node, TransactionRecord record) {
        // Every node and record resolves to action 0.
        return 0;
    }

    /**
     * Sets the send parameters in one call. address is a field inherited from BaseAttachment.
     */
    public void prepareRequest(boolean readFlag, int sequence, int itemStatus, String phoneNumber, String address,
            ArrayList<MailInfo> fileList) {
        this.readFlag = readFlag;
        this.sequence = sequence;
        this.itemStatus = itemStatus;
        this.phoneNumber = phoneNumber;
        this.address = address;
        this.fileList = fileList;
    }

    public Object dispatchCall(int code, Object... args) {
        return dispatch(code, args);
    }

    // True when key is messageKey and contactName joined by a separator.
    private static boolean matches(MailMessage item, String key) {
        if (item == null || key == null || item.messageKey == null || item.contactName == null) {
            return false;
        }
        return key.length() >= item.messageKey.length() + item.contactName.length()
                && key.startsWith(item.messageKey) && key.endsWith(item.contactName);
    }

    /**
     * Returns the first matching index, or -1 when nothing matches or the key is null.
     */
    private int indexOf(String key) {
        for (int i = 0; i < items.size(); i++) {
            if (matches(items.get(i), key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // The code is reduced modulo a value derived from the shared runtime key.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 11: {
                LabelChangeCallback listener = (LabelChangeCallback) args[0];
                // A null or already registered listener is ignored.
                if (listener != null && !listeners.contains(listener)) {
                    listeners.add(listener);
                }
                return null;
            }
            case 15:
                // Removes the listener by equals. A listener that isn't registered is a no-op.
                listeners.remove(args[0]);
                return null;
            case 12:
                // No null check is made here. Null items are skipped later by matches.
                items.add((MailMessage) args[0]);
                return null;
            case 16: {
                int index = indexOf((String) args[0]);
                return index < 0 ? null : items.get(index);
            }
            case 18: {
                // args[0] must be a non-null Integer. An out-of-range index returns null instead
                // of throwing.
                int index = (Integer) args[0];
                return index >= 0 && index < items.size() ? items.get(index) : null;
            }
            case 23:
                return changed;
            case 28:
                // A null argument fails on unboxing.
                changed = (Boolean) args[0];
                return null;
            case 25: {
                String url = (String) args[0];
                String key = (String) args[1];
                // Iterating a copy lets a listener add or remove listeners during its callback
                // without a concurrent-modification failure.
                for (LabelChangeCallback listener : new ArrayList<>(listeners)) {
                    listener.onLabelChanged(url, key);
                }
                return null;
            }
            case 26:
                // The reset clears the answer lists, the draft and the result codes. The request
                // parameters, the listeners and the changed flag are kept.
                items.clear();
                channelList.clear();
                // records is null-checked because a caller may set the public field to null.
                if (records != null) {
                    records.clear();
                }
                draft = null;
                // resultCode is inherited from BaseAttachment.
                resultCode = 0;
                statusCode = 0;
                errorCode = 0;
                errorDetail = null;
                return null;
            case 27: {
                int index = indexOf((String) args[0]);
                if (index >= 0) {
                    // Removes only the first match. changed is set only when something was
                    // removed.
                    items.remove(index);
                    changed = true;
                }
                return null;
            }
            case 29:
                draft = (MailMessage) args[0];
                return null;
            case 30:
                itemKey = (String) args[0];
                itemName = (String) args[1];
                return null;
            case 32:
                boxType = (Integer) args[0];
                itemKey = (String) args[1];
                itemType = (String) args[2];
                itemName = (String) args[3];
                return null;
            case 34:
                itemKey = (String) args[0];
                itemName = (String) args[1];
                itemType = (String) args[2];
                pushMsgId = (String) args[3];
                return null;
            case 36:
                listType = (Integer) args[0];
                pageIndex = (Integer) args[1];
                pageSize = (Integer) args[2];
                // A null filter means 0. The other three values must be non-null Integers.
                filter = args[3] == null ? 0 : (Integer) args[3];
                return null;
            case 38:
                itemKey = (String) args[0];
                itemType = (String) args[1];
                itemName = (String) args[2];
                flag = (Boolean) args[3];
                return null;
            default:
                // Codes not handled here go to the parent's dispatch.
                return super.dispatch(code, args);
        }
    }
}
