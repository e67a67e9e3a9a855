package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The comments of one post and the request that loads them: the request cases record the post, the
 * answer fills the comment list; replies sort under their parent comment.
 */
public class Feed extends BaseAttachment {
    public ArrayList<SettingsData2> items = new ArrayList<>();
    public SettingsData2 currentItem;
    public BoardItem pendingItem;
    public String boardId;
    public String threadId;
    public String lastItemId;
    public int feedId;
    public int code;
    public int statusCode;
    public int errorCode;
    public int totalCount;
    public int kind;
    public boolean hasMore;
    public boolean requesting;
    public int operation = -1;
    public Object[] arguments = new Object[0];

    @Override
    public int resolveAction(PathNode node, TransactionRecord info) {
        requesting = false;
        return statusCode;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void onCancel() {
        requesting = false;
    }

    @Override
    public void onStateChanged(int status) {
        this.status = status;
    }

    private SettingsData2 find(String commentId) {
        if (commentId == null) {
            return null;
        }
        for (SettingsData2 item : items) {
            if (commentId.equals(item.commentId)) {
                return item;
            }
        }
        return null;
    }

    /** Comments in display order: the first-level comments by index, each followed by its replies. */
    public List<SettingsData2> sortedItems() {
        ArrayList<SettingsData2> roots = new ArrayList<>();
        for (SettingsData2 item : items) {
            if (item.parentId == null || item.parentId.length() == 0 || item.parentId.equals(item.commentId)) {
                roots.add(item);
            }
        }
        Collections.sort(roots, new IndexComparator(this));
        HashMap<String, Integer> positions = new HashMap<>();
        for (int i = 0; i < roots.size(); i++) {
            positions.put((String) staticDispatch(26, roots.get(i)), Integer.valueOf(i));
        }
        ArrayList<SettingsData2> sorted = new ArrayList<>();
        for (SettingsData2 item : items) {
            if (positions.containsKey((String) staticDispatch(26, item))) {
                sorted.add(item);
            }
        }
        Collections.sort(sorted, new MapOrderComparator(this, positions));
        return sorted;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        int reduced = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (reduced) {
            case 12: { // a comment was deleted: drop it here and from the other list
                Feed other = (Feed) args[0];
                String commentId = (String) args[1];
                items.remove(find(commentId));
                if (other != null && other != this) {
                    other.items.remove(other.find(commentId));
                }
                totalCount = Math.max(0, totalCount - 1);
                return null;
            }
            case 13: { // a reply of a comment
                String parentId = (String) args[0];
                String commentId = (String) args[1];
                SettingsData2 item = find(commentId);
                return item != null && parentId != null && parentId.equals(item.parentId) ? item : null;
            }
            case 23: { // a comment, looked up under its parent first
                SettingsData2 reply = (SettingsData2) dispatch(13, args);
                return reply != null ? reply : find((String) args[1]);
            }
            case 15:
                return find((String) args[0]);
            case 18:
                return Boolean.valueOf(requesting);
            case 21: { // put a changed comment in place of the stored one
                SettingsData2 changed = (SettingsData2) args[0];
                SettingsData2 stored = find(changed.commentId);
                if (stored == null) {
                    return Boolean.FALSE;
                }
                items.set(items.indexOf(stored), changed);
                return Boolean.TRUE;
            }
            case 22: // build the request for the comments of a post
                boardId = (String) args[0];
                threadId = (String) args[1];
                operation = reduced;
                arguments = args.clone();
                requesting = true;
                statusCode = 0;
                return null;
            default:
                return super.dispatch(code, args);
        }
    }

    public static Object staticDispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 26: { // the thread a comment belongs to
                SettingsData2 item = (SettingsData2) args[0];
                return item.parentId == null || item.parentId.length() == 0 ? item.commentId : item.parentId;
            }
            case 34: { // the error to report: the service's own code when it gave one
                Object serviceCode = args[0];
                int result = ((Integer) args[1]).intValue();
                return serviceCode instanceof Integer && ((Integer) serviceCode).intValue() != 0 ? (Integer) serviceCode : Integer.valueOf(result);
            }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        return staticDispatch(code, args);
    }
}
