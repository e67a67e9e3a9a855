/*
 * Keeps a list of loaded records and a list of playback parts, and builds a JSON-array request
 * body from the parameters that setters and dispatch codes supply. dispatch, invoke and the
 * overridden callbacks all go through route, which reduces the code by the runtime key and
 * switches on the remainder. Parameters build up in params across calls, and requestBody is
 * rewritten after each addition. This goes on until the reset case empties the records, the
 * parameters and the paging counters.
 */
package app.ui;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import com.lansabex.common.data.mail.EmailAddressInfo;

/**
 * A request body and the list of records its answer fills (mail pages, folder lists, send and
 * search requests). Codes are reduced by the runtime key like the other dispatchers: the list
 * codes keep the records, the request codes take the parameters of one request, which
 * {@link #requestBody} then holds as JSON in the order given.
 */
public class JsonPayloadBuilder extends BaseAttachment {
    public String account;
    public String itemKey;
    public String address2;
    public String address4;
    public String apiUrl;
    public String author;
    public String bodyText;
    public String callbackUrl;
    public String charsetText;
    public String code2;
    public String content;
    public String coverUrl;
    public String detectedLanguage;
    public String deviceId;
    public String draftId;
    public String errorContext;
    public String extraInfo;
    public String extraValue;
    public String feedId;
    public String fileKey;
    public String folderName;
    public String folderType;
    public String format;
    public String globalId;
    public String groupName;
    public String guid;
    public String handlerTag;
    public String host;
    public String iconUrl;
    public String keyValue;
    public String link;
    public String localId;
    public String logTag;
    public String mailboxName;
    public String modeValue;
    public String p4Url;
    public String pathValue;
    public String payloadText;
    public String pushMsgId;
    public String rating;
    public String refId;
    public String resultDetail;
    public String signature;
    public String sourceGuid;
    public String sourceText;
    public String startValue;
    public String subtitle;
    public String syncToken;
    public String targetLanguage;
    public String token;
    public String translatedText;
    public String trxId;
    public String userId;
    public int currentPage;
    public int errorCode;
    public int itemId;
    public int kind;
    public int loadedCount;
    public int mailboxId;
    public int maxLevel;
    public int offset;
    public int pageSize;
    public int requestId;
    public int retryCount;
    public int totalCount;
    public boolean dirty;
    public boolean downloadable;
    public boolean explicit;
    public boolean groupFlag;
    public boolean hidden;
    public String lockState;
    public ArrayList<EmailAddressInfo> emailAddresses;
    public ArrayList<ItemGroup2> results;
    public ArrayList<SuffixRule> rules;
    public String policy;
    public String pageTitle;
    public ArrayList<String> failedAddresses;
    public ArrayList<String> keywordList;
    public HashMap<String, String> pairs;
    public HashMap<String, Object> statusMap;
    public ArrayList<String> fromList = new ArrayList<>();
    public ArrayList<String> mailList = new ArrayList<>();
    public ArrayList<String> bccAddresses = new ArrayList<>();
    public ArrayList<Long> uidList = new ArrayList<>();
    public ArrayList sendQueue = new ArrayList();
    public boolean hasMoreItems;
    public boolean initFlag;
    // Target folder and mail ids the copy/move check reads, and whether the target is blocked.
    public boolean blocked;
    public String folderIdText;
    public ArrayList<String> mailIdTexts = new ArrayList<>();
    // Fields the address check, address list, send and translate requests read back.
    public String countryCode;
    public String detailCode;
    public String footerText;
    public String lastAction;
    public String lineText;
    public String localPath;
    public String localeCode;
    public String rankValue;
    public String resultText;
    public String revisionTag;
    public String tagLabel;
    public String userName;
    public ArrayList<String> fullText;
    public ArrayList<String> segments;
    public ArrayList<String> addressList;
    public HashMap<String, String> addressTypes;

    /**
     * Additions, clears and removals of records all lock on this list itself.
     */
    private final ArrayList<Object> items = new ArrayList<>();
    /**
     * Parts that the seek case moves; the add case keeps this list free of duplicates.
     */
    private final ArrayList<PlaybackControl> parts = new ArrayList<>();
    /**
     * Request parameters in the order they were put; it only grows until the reset case empties
     * it.
     */
    private final JSONArray params = new JSONArray();

    @Override
    public int getStatus() {
        // The cast needs the reduced code to reach a case that returns an int. A Boolean or null
        // result would throw instead.
        return (Integer) route(6438 + 16);
    }

    @Override
    public void onStateChanged(int index) {
        // Drops the record at index; removeAt ignores an index outside the list.
        removeAt(index);
    }

    @Override
    public void onCancel() {
        route(6438 + 18);
    }

    @Override
    public int resolveAction(PathNode node, TransactionRecord record) {
        // Always 0; neither argument is read.
        return 0;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }

    public Object invoke(int code, Object... args) {
        return route(code, args);
    }

    public int getCount() {
        return items.size();
    }

    public int getRecordCount() {
        return items.size();
    }

    public int totalCount() {
        return totalCount;
    }

    /**
     * An index outside the list leaves it as it is: index 3 on a two-record list does nothing.
     */
    public void removeAt(int index) {
        synchronized (items) {
            if (index > -1 && index < items.size()) {
                items.remove(index);
            }
        }
    }

    public ArrayList<PlaybackControl> getMessageParts() {
        return parts;
    }

    public ArrayList<String> getFromList() {
        return fromList;
    }

    public void setSenderInfo(String sender, ArrayList<String> fromList) {
        this.sender = sender;
        this.fromList = fromList;
        // Adds two parameters, the sender and then fromList as a JSON array. With empty params,
        // sender "a" and list [b, c], requestBody becomes ["a",["b","c"]].
        putParams(sender, new JSONArray(fromList));
    }

    public void setMailList(ArrayList<String> mailList) {
        this.mailList = mailList;
        putParams(new JSONArray(mailList));
    }

    public void setBccAddresses(ArrayList<String> bccAddresses) {
        this.bccAddresses = bccAddresses;
        putParams(new JSONArray(bccAddresses));
    }

    public void setSpamParams(ArrayList<String> guidList, ArrayList<String> senders, String domain, ArrayList<String> personIds, boolean reportSpam) {
        this.fromList = senders;
        // Only senders is kept as a field. The guid list, domain, person ids and flag live only in
        // the parameters, in that order around senders.
        putParams(new JSONArray(guidList), new JSONArray(senders), domain, new JSONArray(personIds), reportSpam);
    }

    public void setUidList(ArrayList<Long> uidList, boolean hasMoreItems) {
        this.uidList = uidList;
        this.hasMoreItems = hasMoreItems;
        putParams(new JSONArray(uidList), hasMoreItems);
    }

    public ArrayList<Long> getUidList() {
        return uidList;
    }

    public ArrayList getSendQueue() {
        return sendQueue;
    }

    // Parameters of the current request, kept in the given order.
    private void putParams(Object... values) {
        // A null becomes JSONObject.NULL, so it stays in place as a JSON null and later parameters
        // keep their positions.
        for (Object value : values) {
            params.put(value == null ? JSONObject.NULL : value);
        }
        // Rebuilt from every parameter put since the last reset, not only the ones from this call.
        requestBody = params.toString();
    }

    /**
     * A record's id is its m_sGUID read as a long. Anything that isn't a TransactionRecord, or
     * whose GUID is null or not a decimal number, gets -1.
     */
    private static long idOf(Object item) {
        if (item instanceof TransactionRecord) {
            try {
                return Long.parseLong(((TransactionRecord) item).m_sGUID);
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        return -1;
    }

    /**
     * Linear scan returning the first match, or -1 if none. Because records without a numeric GUID
     * get id -1, looking up -1 returns the first such record.
     */
    private int indexOf(long id) {
        synchronized (items) {
            for (int i = 0; i < items.size(); i++) {
                if (idOf(items.get(i)) == id) {
                    return i;
                }
            }
        }
        return -1;
    }

    private Object route(int code, Object... args) {
        // Java's remainder takes the sign of the dividend, so a code of zero or below never
        // reaches a numbered case and goes to default.
        int op = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (op) {
            case 7:
                return initFlag;
            case 9:
                // Unboxing needs a non-null Boolean in args[0].
                initFlag = (Boolean) args[0];
                return null;
            case 12:
                synchronized (items) {
                    items.add(args[0]);
                }
                return null;
            case 14:
                synchronized (items) {
                    items.clear();
                }
                // Drops the records and the total but keeps the parameters, the body and the page.
                totalCount = 0;
                return null;
            case 15:
            case 17: {
                // Both codes read by position and return null for an index outside the list.
                int index = ((Number) args[0]).intValue();
                synchronized (items) {
                    return index > -1 && index < items.size() ? items.get(index) : null;
                }
            }
            case 16:
                return items.size();
            case 18:
                // Full reset: the records, parameters, body and paging state all return to empty,
                // while the parts stay.
                synchronized (items) {
                    items.clear();
                }
                // Empties params one entry at a time from the front.
                while (params.length() > 0) {
                    params.remove(0);
                }
                requestBody = null;
                totalCount = 0;
                currentPage = 0;
                hasMoreItems = false;
                return null;
            case 21:
                // contains uses equals, so a part that is already present is not added again.
                if (!parts.contains(args[0])) {
                    parts.add((PlaybackControl) args[0]);
                }
                return null;
            case 22:
                parts.remove(args[0]);
                return null;
            case 23: {
                int index = indexOf(((Number) args[0]).longValue());
                // Null when no record has that id.
                return index < 0 ? null : items.get(index);
            }
            case 24:
                return indexOf(((Number) args[0]).longValue());
            case 29:
                return currentPage;
            case 31:
                // There is more to load if hasMoreItems is set or fewer records are held than the
                // total. A total of 50 with 20 held gives true even when hasMoreItems is false.
                return hasMoreItems || totalCount > items.size();
            case 32:
                // Clears the parts and the records but, unlike the reset case, keeps the
                // parameters, totalCount and the page.
                parts.clear();
                synchronized (items) {
                    items.clear();
                }
                return null;
            case 34: {
                long id = ((Number) args[0]).longValue();
                // Iterates over a copy, so a part that adds or removes parts from inside seekTo
                // doesn't make the loop throw ConcurrentModificationException.
                for (PlaybackControl part : new ArrayList<>(parts)) {
                    part.seekTo(id);
                }
                return null;
            }
            case 91:
                // Stores the page and also appends it as a request parameter.
                currentPage = (Integer) args[0];
                putParams(currentPage);
                return null;
            // Any remainder without a case, including every remainder of zero or below, appends
            // its arguments in order.
            default:
                // the parameters of a request
                putParams(args);
                return null;
        }
    }
}
