/*
 * Serializable base for attachment and request records: a wide set of public fields that other
 * classes fill in and read directly, abstract hooks that subclasses implement, and an
 * integer-coded switch for reading and writing status and visible and for resetting. The
 * constructor builds key from a decoded string and sets visible to true and extra to empty. reset
 * and dispatch both go through process, which reduces the code modulo a runtime key; codes
 * matching no case return null.
 */
package app.ui;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class BaseAttachment implements Serializable {
    public String key;
    public String subject;
    public String name;
    public String body;
    public boolean visible;

    public String address;
    public String path;
    /**
     * note and hint start as empty strings, unlike most other String fields here, which start as
     * null.
     */
    public String note = "";
    public String hint = "";
    public String title;
    public String sender;

    public String mimeType;
    public int status = 0;
    /**
     * Stays null until setAttachments is called, so readers must handle a missing list.
     */
    public ArrayList<MailAutoReplyState> attachments = null;
    public String extra;

    public int type;
    public int count = 0;
    public String description = "";
    public String label = "";
    public String value = "";
    public String category = "";
    public String tag = "";
    public String source = "";
    public boolean selected = false;
    public int state = 0;
    public int progress = 0;
    public String message = "";
    public boolean enabled = false;
    public int flags = 0;
    public int size;
    public String folder;
    public String owner;
    public String detail;
    public String summary;
    public String caption;
    public String configValue;
    public String requestBody;
    public int resultCode;
    public int actionId;
    public int requestType;
    public String timestamp;
    public String clientInfo;
    // Fields the HTTP requester reads and writes while a request runs.
    public int statusCode;
    public String lastDetail;
    public String sessionKey;
    public String innerValue;
    public String payload;
    public int index;
    public String requestTag;
    public String argument;
    public String rowId;
    public String pushMsgId;
    public int errorCode;
    // Fields of the push-server registration the push workers fill in before binding the request.
    public String server;
    public int ttl;
    public String topic;
    public String services;
    public String elementData;
    public String commandId;
    public String deferred;
    public String priority;
    public String elementId;

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setAttachments(ArrayList<MailAutoReplyState> attachments) {
        this.attachments = attachments;
    }

    /**
     * Each code point of the key is reduced by key1 plus its index and then by key2; for example
     * index 3 subtracts key1 + 3 + key2.
     */
    public BaseAttachment() {
        short key1 = (short) (ShiftSeed.value() ^ 0x62);
        short key2 = (short) (ShiftSeed.value() ^ 0x77d0);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            codes[i] = codec.fromValue(codec.toValue(codePoint) - (key1 + i) - key2);
            i++;
        }
        key = new String(codes, 0, i);
        // Records start visible; case 9 of process can switch this off.
        visible = true;
        extra = "";
    }

    public abstract int resolveAction(PathNode p0, TransactionRecord p1);

    public abstract int getStatus();

    public abstract void onCancel();

    public abstract void onStateChanged(int status);

    /**
     * Sends a fixed code to process; the reset case there is case 1.
     */
    public void reset() {
        process(96571);
    }

    public Object dispatch(int what, Object... args) {
        return process(what, args);
    }

    private Object process(int what, Object... args) {
        Object result = null;
        // operation codes are reduced by a key supplied at runtime
        switch (what % (0x2d86ed1b ^ SwitchKey.value())) {
            case 1:
                // Reset clears state and path and gives key a newly decoded value; status, visible
                // and every other field keep their values.
                state = 0;
                key = StringCipher.decode("\r6", (short) (ResetSeed.value() ^ 0xffffbe01),
                        (short) (ResetSeed.value() ^ 0xffffdec4));
                path = null;
                break;
            case 2:
                // Returned boxed; callers of dispatch must cast it back to Integer.
                result = status;
                break;
            case 5:
                // Unboxing means a null argument throws NullPointerException instead of clearing
                // the status.
                status = (Integer) args[0];
                break;
            case 7:
                result = visible;
                break;
            case 9:
                // Same unboxing rule as the status setter: a null argument throws.
                visible = (Boolean) args[0];
                break;
            default:
                return null;
        }
        return result;
    }
}
