package app.ui;

import java.util.ArrayList;

/**
 * The request and answer of an approval action (approve, reject, ... on one or more documents), of the approval
 * comment list and of the authentication check that guards them. Codes are reduced by the runtime key:
 * 11 clears it for reuse, 13 sets the action on one document, 15 sets the document type.
 */
public class PayloadBuilder extends BaseAttachment {
    public String action;
    public String comment;
    public String documentType;
    public String timeZone;
    public String messageKey;
    public String contactName;
    public ArrayList<String> targets = new ArrayList<>();

    public String title13;
    public String description8;
    public String reason;
    public String suffix;
    public String prefix;
    public String content;
    public String token;
    public ArrayList<String> entries;

    public int code;

    // The answer: the comment list, or the result of the action on each document.
    public ArrayList<RouteApproverInfo> items = new ArrayList<>();
    public ArrayList<TitledItem> results = new ArrayList<>();

    // The action on several documents; each target is "messageKey<TAB>contactName".
    public void setBasic(String action, String comment, ArrayList targets) {
        this.action = action;
        this.comment = comment;
        this.targets = new ArrayList<>();
        for (Object target : targets) {
            this.targets.add(String.valueOf(target));
        }
        this.timeZone = null;
    }

    // The same, with the device time zone for actions that carry a time.
    public void setWithTimeZone(String action, String comment, ArrayList targets) {
        setBasic(action, comment, targets);
        this.timeZone = java.util.TimeZone.getDefault().getID();
    }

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
        items.clear();
        results.clear();
        reason = null;
    }

    @Override
    public int resolveAction(PathNode node, TransactionRecord record) {
        return 0;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 11:
                items.clear();
                results.clear();
                targets.clear();
                reason = null;
                action = null;
                comment = null;
                documentType = null;
                return null;
            case 13:
                messageKey = (String) args[0];
                action = (String) args[1];
                comment = (String) args[2];
                contactName = (String) args[3];
                targets = new ArrayList<>();
                return null;
            case 15:
                documentType = (String) args[0];
                return null;
            default:
                return super.dispatch(code, args);
        }
    }
}
