/*
 * Carries the five values a snooze request needs: account, message and folder ids plus a title and
 * a sender. They are either read from an Intent's extras or filled in through setters. isNotValid
 * checks that every value is present and logs the whole record through toString when one is
 * missing. The extra keys and log labels are rebuilt character by character at run time from key
 * values. Other classes reach the getters and setters through the two numeric dispatchers.
 */
package app.ui;

import android.content.Intent;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class SnoozeIntentData {
    public final SmartSwitchManager host;
    /**
     * A value of -1 in any of the three id fields marks an extra that was absent from the Intent,
     * and isNotValid treats it as missing.
     */
    public int accountId;
    public int messageId;
    public int folderId;
    public String title;
    public String sender;

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    public SnoozeIntentData(SmartSwitchManager host) {
        this.host = host;
    }

    /**
     * Each int extra defaults to -1 when the Intent lacks its key, and each string extra is null
     * when absent. A partly filled Intent therefore still yields an object, which isNotValid then
     * rejects.
     */
    public SnoozeIntentData(SmartSwitchManager host, Intent intent) {
        this.host = host;
        this.accountId = intent.getIntExtra(DocFileUtils.decodeText("", (short) (RuntimeKey.value() ^ 0xffffca08)), -1);
        // Each extra key is produced by a loop like this. Every source character is mapped to a
        // code by its CharCodec, offset by a key derived from TweakKey.value() plus the
        // character's position, and mapped back. The result has exactly as many characters as the
        // source.
        short messageKey = (short) (TweakKey.value() ^ 0x65ce);
        int[] messageCodes = new int["".length()];
        TextCursor messageCursor = new TextCursor("");
        int messageLength = 0;
        while (messageCursor.hasNext()) {
            int ch = messageCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            messageCodes[messageLength] = codec.fromCode(messageKey + messageLength + codec.toCode(ch));
            messageLength++;
        }
        // Only the first messageLength entries of the code array are turned into the key string.
        this.messageId = intent.getIntExtra(new String(messageCodes, 0, messageLength), -1);
        this.folderId = intent.getIntExtra(BundleParser.decodeChars("",
                (short) (NoiseKey.value() ^ 0xffff9670), (short) (NoiseKey.value() ^ 0xffffe6ee)), -1);
        this.title = intent.getStringExtra(BufferAndMathUtils.transformText("",
                (short) (RuntimeKey.value() ^ 0xffffb4ee), (short) (RuntimeKey.value() ^ 0xffff8a19)));
        short senderFirstKey = (short) (TweakKey.value() ^ 0x79e4);
        short senderSecondKey = (short) (TweakKey.value() ^ 0x252a);
        int[] senderCodes = new int["".length()];
        TextCursor senderCursor = new TextCursor("");
        int senderLength = 0;
        while (senderCursor.hasNext()) {
            int ch = senderCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // Because + binds tighter than ^, the offset is the CipherTable entry for this
            // position XORed with twice the first key plus the position times the second key. The
            // character code is then added to that offset.
            senderCodes[senderLength] = codec.fromCode((CipherTable.values[senderLength % CipherTable.values.length]
                    ^ senderFirstKey + senderFirstKey + senderLength * senderSecondKey) + code);
            senderLength++;
        }
        this.sender = intent.getStringExtra(new String(senderCodes, 0, senderLength));
    }

    /**
     * Returns true after logging when any id is -1 or the title or sender is null or empty;
     * TextUtils.isEmpty covers both null and zero length. A record that passes this check has all
     * five values set.
     */
    boolean isNotValid() {
        if (this.accountId == -1
                || this.messageId == -1
                || this.folderId == -1
                || TextUtils.isEmpty(this.title)
                || TextUtils.isEmpty(this.sender)) {
            short key = (short) (RuntimeKey.value() ^ 0xffff9bcd);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[length] = codec.fromCode(key + key + length + codec.toCode(ch));
                length++;
            }
            String prefix = new String(codes, 0, length);
            // The log line is the rebuilt prefix followed by toString(), so every field value,
            // including the title and sender text, is written at level 4.
            IMDLog.push(MDApp.GLOBAL_TAG, prefix + toString(), 4);
            return true;
        }

        return false;
    }

    void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    void setTitle(String title) {
        this.title = title;
    }

    void setSender(String sender) {
        this.sender = sender;
    }

    @Override
    public String toString() {
        // Joins labels rebuilt at run time with the five values in the order account, message,
        // folder, title, sender. A null title or sender appears as the text null through string
        // concatenation.
        short firstKey = (short) (PadKey.value() ^ 0x65d8);
        short secondKey = (short) (PadKey.value() ^ 0x17d5);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Here the offset for each character is the first key plus its position minus the
            // second key.
            codes[length] = codec.fromCode(firstKey + length + codec.toCode(ch) - secondKey);
            length++;
        }
        String titleSeparator = new String(codes, 0, length);
        return XorDecoder.decodeXorPair("", (short) (ShiftKey.value() ^ 0x19a1)) + accountId
                + DecodeTable.message("", (short) (ShiftKey.value() ^ 0xa51), (short) (ShiftKey.value() ^ 0x7ed2))
                + messageId
                + DecodeTable.decodeIntDoublePair("", (short) (SaltKey.value() ^ 0x43f6), (short) (SaltKey.value() ^ 0x652e))
                + folderId + titleSeparator + title
                + EntryResolverWrapper.transformDecryptNoCheck("",
                (short) (OffsetKey.value() ^ 0xffff8ecb), (short) (OffsetKey.value() ^ 0xffff9f7c))
                + sender;
    }

    int getAccountId() {
        return accountId;
    }

    int getMessageId() {
        return messageId;
    }

    int getFolderId() {
        return folderId;
    }

    String getTitle() {
        return title;
    }

    String getSender() {
        return sender;
    }

    public static Object readField(int id, Object... args) {
        return dispatchStatic(id, args);
    }

    // Routes a numeric request id to the matching field of the given instance.
    public static Object dispatchStatic(int id, Object... args) {
        Object result;
        // args[0] must be a SnoozeIntentData. Remainders 7 to 11 return a boxed getter value and
        // any other remainder returns null. Since getTitle and getSender can themselves return
        // null, a null result does not by itself mean the id was unknown.
        switch (id % (0x2d86ed1b ^ RuntimeKey.value())) {
            case 7:
                result = ((SnoozeIntentData) args[0]).getMessageId();
                break;
            case 8:
                result = ((SnoozeIntentData) args[0]).getSender();
                break;
            case 9:
                result = ((SnoozeIntentData) args[0]).getFolderId();
                break;
            case 10:
                result = ((SnoozeIntentData) args[0]).getAccountId();
                break;
            case 11:
                result = ((SnoozeIntentData) args[0]).getTitle();
                break;
            default:
                return null;
        }
        return result;
    }

    // Routes a numeric request id to the matching member.
    private Object handle(int id, Object... args) {
        Object result = null;
        // Remainders 2 to 6 call a setter and return null. A non-null result comes only from
        // remainder 1, a boxed Boolean from isNotValid, and from 6022, the toString text. The
        // setter casts expect an Integer or String in args[0]; a null Integer fails when it is
        // unboxed.
        switch (id % (0x2d86ed1b ^ RuntimeKey.value())) {
            case 1:
                result = isNotValid();
                break;
            case 2:
                setMessageId((Integer) args[0]);
                break;
            case 3:
                setSender((String) args[0]);
                break;
            case 4:
                setFolderId((Integer) args[0]);
                break;
            case 5:
                setAccountId((Integer) args[0]);
                break;
            case 6:
                setTitle((String) args[0]);
                break;
            case 6022:
                result = toString();
                break;
            default:
                return null;
        }
        return result;
    }
}
