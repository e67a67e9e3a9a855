/*
 * Holds a board list from the service and tracks the state of the request that loads it. dispatch
 * reduces each code by the runtime key and then does one of four things: edits the post list,
 * restores a board list from stored JSON text, records an operation with its values, or falls back
 * to the base class. A recorded operation marks the request as built. resolveAction then keeps the
 * answer node in payload, and onCancel clears the request state. The count field follows the size
 * of the post list.
 */
package app.ui;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A board list of the service and the request that loads it: the request cases record the operation and
 * its values; the answer fills the post, item and board lists.
 */
public class FeedParser extends BaseAttachment {
    public ArrayList<ItemInfo3> items = new ArrayList<>();
    public ArrayList<BoardNode> entries = new ArrayList<>();
    public ArrayList<BoardNode> items2 = new ArrayList<>();
    public ArrayList<BoardItem> posts = new ArrayList<>();
    public ArrayList<Object> parsedItems = new ArrayList<>();
    public Object payload;
    public boolean hasMore;
    public int pageIndex;
    public boolean flagYl;
    public boolean pendingRefresh;
    public int requestState;
    public int statusCode;
    public String credentialViewStatus;
    public String versionCheck;
    public String appVersionState;
    public int operation = -1;
    public Object[] arguments = new Object[0];

    @Override
    public int resolveAction(PathNode node, TransactionRecord info) {
        payload = node;
        return statusCode;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void onCancel() {
        requestState = 0;
    }

    @Override
    public void onStateChanged(int status) {
        this.status = status;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // The modulus comes from the runtime key, so the case labels match remainders, not raw
        // codes. Request cases store this remainder, not the raw code, in operation.
        int reduced = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (reduced) {
            case 12: // add a post
                posts.add((BoardItem) args[0]);
                // count mirrors posts.size() after each add. Case 15 resets it to 0.
                count = posts.size();
                return null;
            case 13: { // the post at a position
                int index = ((Integer) args[0]).intValue();
                // An index outside the list gives null rather than an IndexOutOfBoundsException.
                return index >= 0 && index < posts.size() ? posts.get(index) : null;
            }
            case 15: // drop the loaded posts
                posts.clear();
                count = 0;
                hasMore = false;
                return null;
            case 17: { // restore a stored board list: true when the text is a list
                int type = ((Integer) args[0]).intValue();
                String json = (String) args[1];
                try {
                    // The text is parsed before any list is cleared, so text that is not a JSON
                    // array returns false and leaves both board lists and parsedItems as they
                    // were.
                    JSONArray array = new JSONArray(json);
                    // Type 437 fills items2; any other type fills entries.
                    ArrayList<BoardNode> boards = type == 437 ? items2 : entries;
                    boards.clear();
                    parsedItems.clear();
                    for (int i = 0; i < array.length(); i++) {
                        // parsedItems keeps every element, while the board list below takes only
                        // the elements that are JSON objects. For example, the array [{}, 5] adds
                        // two entries to parsedItems but one board.
                        parsedItems.add(array.get(i));
                        JSONObject object = array.optJSONObject(i);
                        if (object != null) {
                            boards.add(BoardNode.fromJson(object));
                        }
                    }
                    return Boolean.TRUE;
                } catch (JSONException e) {
                    return Boolean.FALSE;
                }
            }
            case 18:
            case 19:
            case 20:
            case 21:
            case 23:
            case 24:
            case 25:
            case 27:
                // build the request: the service sends the operation with these values
                operation = reduced;
                // The values are copied into a new array, so later writes to the caller's array
                // don't change what was recorded. The elements themselves are not copied.
                arguments = args.clone();
                statusCode = 0;
                requestState = 1;
                return null;
            default:
                return super.dispatch(code, args);
        }
    }

    public Object invoke(int code, Object... args) {
        // Same result as dispatch for every code.
        return dispatch(code, args);
    }
}
