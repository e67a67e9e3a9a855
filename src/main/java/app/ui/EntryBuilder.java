/*
 * Holds one look-up's request fields and its results. The results live in children, which
 * lookupResults shares at construction, and in tokens; getStatus, onCancel, onStateChanged and
 * dispatch read or change these lists. dispatch picks its case from code modulo 6438. Its cases
 * set the inherited type, read children and tokens by index, count tokens, clear children, drop
 * current, store a listener, or set url, token and version together.
 */
package app.ui;

import java.util.ArrayList;

/**
 * A look-up request and its result: the screens fill the search fields, the requester (Reporter) adds the
 * request fields and hands it to the network hook, and the results come back as entries in children
 * (people, groups) or tokens (sync items).
 */
public class EntryBuilder extends BaseAttachment {

    public ArrayList<ContentModel> children = new ArrayList<>();
    /**
     * Starts as the same list object as children, so an entry added through either field shows in
     * both; assigning a new list to one field ends that sharing.
     */
    public ArrayList<ContentModel> lookupResults = children;
    public ArrayList<AddressEntry> lookupEpidResults;
    /**
     * setTokens can replace this with any list, including null, which case 15 counts as 0.
     */
    public ArrayList<TextFields3> tokens = new ArrayList<>();
    public ContentModel current;
    public Object listener;

    public String header;
    public int code;
    public String timestamp;
    public String location;
    public String path4;
    public Object payload;
    public String payload2;
    public String accountKey;
    public String secondaryKey;
    public String description6;
    public String encoding;
    public String key4;
    public String recipient;
    public String lineEnd;
    public String separator;
    public String altToken;
    public ArrayList<String> pending;
    public String prefix;
    public String query;
    public String searchKey;
    public String comment;
    public String errorDetail;
    public String errorMessage;
    public String errorCode;
    public String failReason;
    public String name3;
    public String nonce;
    public String limitedMessage;
    public String url;
    public String token;
    public String version;
    public int count2;
    public int requestType;
    public int viewMode;
    public boolean ready;
    public boolean primary;
    public boolean multiSelect;
    public boolean view_chatList;
    public boolean closed;
    public boolean active;
    public boolean active2;
    public boolean enabled2;
    public boolean emptyStackTrace;
    public ArrayList entries;
    public ArrayList entries3;
    public ArrayList rooms;
    public ArrayList items;

    /** The number of entries the last look-up returned. */
    public int getStatus() {
        // A null list counts as zero entries.
        return children == null ? 0 : children.size();
    }

    @Override
    public int resolveAction(PathNode node, TransactionRecord record) {
        // Returns 0 for every node and record.
        return 0;
    }

    /** A cancelled look-up drops the entries it had. */
    @Override
    public void onCancel() {
        children.clear();
    }

    /** Removes the entry at the given index. */
    @Override
    public void onStateChanged(int index) {
        // Out-of-range indexes, including -1, are ignored and nothing is removed.
        if (index > -1 && index < children.size()) {
            children.remove(index);
        }
    }

    public void setTokens(ArrayList<TextFields3> tokens) {
        this.tokens = tokens;
    }

    public Object dispatch(int code, Object... args) {
        Object result = null;
        // Example: code 6443 gives 6443 % 6438 = 5 and sets type. A negative code gives a negative
        // remainder and falls to default.
        switch (code % 6438) {
            case 5:
                type = (Integer) args[0];
                break;
            case 13: {
                int index = (Integer) args[0];
                // An index at or past the end gives null instead of throwing.
                result = index < children.size() ? children.get(index) : null;
                break;
            }
            case 15:
                result = tokens == null ? 0 : tokens.size();
                break;
            case 16: {
                int index = (Integer) args[0];
                result = index < tokens.size() ? tokens.get(index) : null;
                break;
            }
            case 17:
                children.clear();
                break;
            case 18:
                current = null;
                break;
            case 21:
                listener = args[0];
                break;
            case 23:
                url = (String) args[0];
                token = (String) args[1];
                // String.valueOf turns any argument into text, so a number becomes its digits and
                // null becomes "null".
                version = String.valueOf(args[2]);
                break;
            default:
                return null;
        }
        return result;
    }
}
