/*
 * Holds request and row fields for a session, adding connection, credential and mailbox strings
 * that mostly default to empty, with sessionState at -1. fromContext builds one for the account id
 * DeviceState returns and sets both account and user to that id. parseSession copies fields from a
 * ContactInfo into a SessionInfo through the contact's dispatch codes. A tag check in that copy
 * can stop it early.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

public class SessionInfo extends AttachmentInfo2 {
    /**
     * Starts null in the initializer, but the constructor always assigns a new P2pSettings.
     */
    public P2pSettings config = null;
    public String sessionId = "";
    public String serverUrl = "";
    public String mailbox = "";
    public String body = "";
    public String host = "";
    public String user = "";
    public String password = "";
    public String account = "";
    public String token = "";
    public String folder = "";
    /**
     * Stays -1 until parseSession copies a state from the contact.
     */
    public int sessionState = -1;
    // Row fields the contact, push and upload workers read and write on this holder.
    public String recordId;
    public String value;
    public String sourceId;
    public String extraValue;
    public String commandType;
    public String moduleName;
    public String tokenValue;
    public String linkUrl;
    public String headline;
    public String summaryText;
    public String labelText;
    public String noteText;
    public String zoneName;
    public String reference;
    public String logDetail;
    public String groupId;
    public int priority;

    public SessionInfo() {
        this.config = new P2pSettings();
    }

    // The session of the signed-in account, for a request to the service.
    public static SessionInfo fromContext(Context context) {
        SessionInfo session = new SessionInfo();
        session.account = DeviceState.getInstance().getAccountId(context);
        // User is given the same id as account; all other fields keep their defaults.
        session.user = session.account;
        return session;
    }

    /**
     * args[0] is the SessionInfo to fill and args[1] the ContactInfo to read. Every path returns
     * null, so the result is the changed session.
     */
    public static Object parseSession(int op, Object... args) {
        switch (op % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 6 /* 6 */:
                SessionInfo sessionInfo = (SessionInfo) args[0];
                ContactInfo contactInfo = (ContactInfo) args[1];
                sessionInfo.dataUri = contactInfo.trxId;
                sessionInfo.displayName = CryptoUtils.decodeStringA("", (short) (RandomSource.probeIntSize() ^ -3080));
                sessionInfo.address5 = (String) contactInfo.dispatch(51515);
                boolean useDefaultTag = (Boolean) contactInfo.dispatch(45070);
                // Builds defaultTag: each character's codec offset is lowered by a DecodeTable
                // entry XOR (key + index), then decoded by the same codec.
                short key = (short) (SplitMixGenerator.nextInt() ^ -2654);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes[index] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[index % DecodeTable.table.length] ^ (key + index)));
                    index++;
                }
                String defaultTag = new String(codes, 0, index);
                // A true flag picks defaultTag; otherwise the contact supplies the tag.
                if (useDefaultTag) {
                    sessionInfo.tag = defaultTag;
                } else {
                    sessionInfo.tag = (String) contactInfo.dispatch(502174);
                }
                // A null or empty tag, as TextUtils.isEmpty judges it, is replaced by a fallback
                // string. That string adds the table mask with the key doubled instead of
                // subtracting it. Parsing then goes on.
                if (TextUtils.isEmpty(sessionInfo.tag)) {
                    short fallbackKey = (short) (RandomSource.probeIntSize() ^ -7079);
                    int[] fallbackCodes = new int["".length()];
                    CharStream fallbackStream = new CharStream("");
                    int fallbackIndex = 0;
                    while (fallbackStream.hasNext()) {
                        int ch = fallbackStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        fallbackCodes[fallbackIndex] = codec.decode((DecodeTable.table[fallbackIndex % DecodeTable.table.length] ^ ((fallbackKey + fallbackKey) + fallbackIndex)) + offset);
                        fallbackIndex++;
                    }
                    sessionInfo.tag = new String(fallbackCodes, 0, fallbackIndex);
                } else if (defaultTag.equals(sessionInfo.tag)) {
                    return null;
                }
                sessionInfo.category = (String) contactInfo.dispatch(457106);
                sessionInfo.dateText = (String) contactInfo.dispatch(270401);
                sessionInfo.mailbox = (String) contactInfo.dispatch(321911);
                sessionInfo.body = (String) contactInfo.dispatch(637371);
                sessionInfo.sessionState = ((Integer) contactInfo.dispatch(148081)).intValue();
                sessionInfo.host = (String) contactInfo.dispatch(90134);
                sessionInfo.user = (String) contactInfo.dispatch(64386);
                sessionInfo.serverUrl = (String) contactInfo.dispatch(148084);
                sessionInfo.token = (String) contactInfo.dispatch(566547);
                return null;
            default:
                return null;
        }
    }
}
