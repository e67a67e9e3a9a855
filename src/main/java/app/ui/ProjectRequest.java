package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A request to the task (project) service and its answer: the request cases record the operation and its
 * values for the service call; the answer fills the item, group, page and entry lists and the flags.
 */
public class ProjectRequest extends BaseAttachment {
    public String accountId;
    public String createdAt;
    public String requestId;
    public SessionInfo session;
    public String text;
    public String pushMsgId;
    public String logTag;
    public String rowId;
    public String timestamp;
    public String commandType;
    public String trxId;
    public int defaultValue;
    public int errorCode;
    public String errorText;
    public String lastError;
    public boolean cancelled;
    /** The operation of the request (the reduced case) and the values it was given. */
    public int operation = -1;
    public Object[] arguments = new Object[0];
    public ArrayList<Object> m_arItem = new ArrayList<>();
    public ArrayList<Object> groups = new ArrayList<>();
    public ArrayList<Object> pagesList = new ArrayList<>();
    public List<AttachmentInfo3> entries = new ArrayList<>();
    /** Flags of the answer: the state after a toggle and its second value. */
    public boolean resultFlag;
    public boolean resultFlag2;
    /** The parsed answer of the service. */
    public PathNode answer;

    @Override
    public int resolveAction(PathNode node, TransactionRecord info) {
        answer = node;
        return resultCode;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void onCancel() {
        cancelled = true;
    }

    @Override
    public void onStateChanged(int status) {
        this.status = status;
    }

    public ArrayList getItems() {
        return m_arItem;
    }

    public ArrayList getGroups() {
        return groups;
    }

    public ArrayList getPagesList() {
        return pagesList;
    }

    public List<AttachmentInfo3> getEntries() {
        return entries;
    }

    private static Object at(List<?> list, Object index) {
        int i = ((Integer) index).intValue();
        return i >= 0 && i < list.size() ? list.get(i) : null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        int reduced = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (reduced) {
            case 15: // a group of the answer
                return at(groups, args[0]);
            case 18:
                return Boolean.valueOf(resultFlag);
            case 19:
                return Boolean.valueOf(resultFlag2);
            case 20: // an item of the answer
                return at(m_arItem, args[0]);
            case 48: // cancel a running request
                cancelled = !((Boolean) args[0]).booleanValue();
                return null;
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
                // build the request: the service sends the operation with these values
                operation = reduced;
                arguments = args.clone();
                timestamp = String.valueOf(System.currentTimeMillis());
                m_arItem.clear();
                groups.clear();
                pagesList.clear();
                entries.clear();
                errorCode = 0;
                lastError = null;
                errorText = null;
                return null;
            default:
                return super.dispatch(code, args);
        }
    }

    public Object execute(int code, Object... args) {
        return dispatch(code, args);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
