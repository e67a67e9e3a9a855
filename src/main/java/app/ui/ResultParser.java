package app.ui;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The request and answer of a contact or group up/down sync. Codes are reduced by the runtime key:
 * 11 counts the contacts, 12 and 13 give a contact or a stored entry by index, 15 names the store,
 * 19 takes the JSON body of the request.
 */
public class ResultParser extends BaseAttachment {
    public String pushMsgId;
    public String trxId;
    public String rowId;
    public String storeName;
    public int errorCode;
    public int commandType;
    public boolean matched;

    public final ArrayList<MailDraftData> entries = new ArrayList<>();
    public final ArrayList<ContactInfo> contacts = new ArrayList<>();

    @Override
    public int getStatus() {
        return entries.size();
    }

    @Override
    public void onStateChanged(int state) {
        this.state = state;
    }

    @Override
    public void onCancel() {
        entries.clear();
        contacts.clear();
        requestBody = null;
    }

    @Override
    public int resolveAction(PathNode node, TransactionRecord record) {
        return 0;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 11:
                return contacts.size();
            case 12: {
                int index = (Integer) args[0];
                return index > -1 && index < contacts.size() ? contacts.get(index) : null;
            }
            case 13: {
                int index = (Integer) args[0];
                return index > -1 && index < entries.size() ? entries.get(index) : null;
            }
            case 15:
                return storeName;
            case 19:
                requestBody = args[0] == null ? null : ((JSONObject) args[0]).toString();
                return null;
            default:
                return super.dispatch(code, args);
        }
    }
}
