/*
 * Implements MailStore by sending every operation through one dispatcher. Each public method packs
 * its arguments into a varargs array with a fixed integer id and calls dispatchLocal.
 * dispatchLocal reduces the id to a slot and either handles that slot or passes it to
 * dispatchOverflow. Most slots unpack the arguments by position, forward them to the shared
 * RecordStore in store under a second id, and cast the reply back to Integer, Long, Boolean or
 * Cursor. Most slots catch failures, log at level 5 through IMDLog.push and fall back to 0, -1,
 * -1L, false or null. The two send paths instead fill a MailRequest with configuration, time and
 * device data and bind it to a Handler.
 */
package app.ui;

import com.lansabex.mms.ui.DeviceInfo;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;
import java.util.Date;

/**
 * Each handled slot reads the store field, so instances must come from the MailStoreProxy(Context)
 * constructor. If store were null, every forwarding slot would fail with NullPointerException.
 */
public class MailStoreProxy extends MailStore
{

    /**
     * The backing store shared by both dispatchers. It is public and not final, so any code that
     * reassigns it changes where every later call lands.
     */
    public RecordStore store;

    @Override
    public void updateByKey(Context context, String key) {
        // Void forwards discard whatever the dispatcher returns. Whichever case this id reaches
        // must read args[0] as a Context and args[1] as a String, or the casts fail with
        // ClassCastException.
        dispatchLocal(412033, context, key);
    }

    @Override
    public void updateState(String key, int state) {
        // The int state is boxed to Integer inside the varargs array, and the handling case
        // unboxes it again. Passing a null key is not checked here and reaches the store
        // unchanged.
        dispatchLocal(560108, key, state);
    }

    @Override
    public int getCount() {
        // The Integer cast unboxes the dispatcher's result, so the slot reached must set result. A
        // null result, which the overflow default returns, throws NullPointerException here
        // instead of yielding a count.
        return (Integer) dispatchLocal(534357);
    }

    @Override
    public int markItems(Context context, long[] ids) {
        // The long[] travels as a single element of the varargs array, not spread out, so the
        // handling case reads the whole array back from args[1].
        return (Integer) dispatchLocal(96574, context, ids);
    }

    @Override
    public int countById(long id) {
        // The long parameter is boxed to Long. The handling case therefore has to cast args[0]
        // with (Long); an (Integer) cast there would throw ClassCastException.
        return (Integer) dispatchLocal(257525, id);
    }

    @Override
    public void removeByType(int type) {
        dispatchLocal(270402, type);
    }

    @Override
    public void removeByKey(String key) {
        // A String key travels alone in args[0]. In this class's void slots, store failures are
        // either logged or passed up, and the wrapper returns nothing either way.
        dispatchLocal(51511, key);
    }

    @Override
    public int getUnreadCount() {
        // No arguments are passed, so the handling case must not read args. The varargs array is
        // empty rather than null.
        return (Integer) dispatchLocal(212462);
    }

    @Override
    public int deleteItems(Context context, long[] ids) {
        // The returned count is unboxed from Integer. The logging count slots fall back to 0 when
        // the store throws, so 0 can mean either no rows or a failure.
        return (Integer) dispatchLocal(457107, context, ids);
    }

    @Override
    public int countByKey(String key) {
        return (Integer) dispatchLocal(431356, key);
    }

    @Override
    public int updateId(long oldId, long newId) {
        // Both ids are boxed to Long and forwarded in the order oldId, newId. Any handling case
        // must read them back in that order.
        return (Integer) dispatchLocal(534365, oldId, newId);
    }

    @Override
    public int restoreItems(Context context, long[] ids) {
        return (Integer) dispatchLocal(19326, context, ids);
    }

    @Override
    public int deleteById(Context context, long id) {
        return (Integer) dispatchLocal(412045, context, id);
    }

    @Override
    public int deleteByKey(Context context, String key) {
        return (Integer) dispatchLocal(96584, context, key);
    }

    @Override
    public void sendMessageRequest(Context context, MailRequest request, String target, String message, Handler handler) {
        // Arguments are packed as context, request, target, message, handler. The case that builds
        // the request reads exactly these positions, so reordering here without changing its args
        // indices breaks its casts.
        dispatchLocal(405609, context, request, target, message, handler);
    }

    @Override
    public Cursor queryAll(Context context) {
        // Cursor slots yield null after logging when the store call throws, so callers must test
        // for null before moving the cursor or closing it.
        return (Cursor) dispatchLocal(412048, context);
    }

    @Override
    public Cursor queryByKey(Context context, String key) {
        return (Cursor) dispatchLocal(180281, context, key);
    }

    @Override
    public void sendListRequest(Context context, MailRequest request, ArrayList<String> addresses, Handler handler) {
        // Holds the exception that sends control to the log at the end. Java's definite-assignment
        // check passes because the log is reachable only through breaks that follow an assignment
        // to error, and the success path returns first.
        Exception error;
        // The labeled blocks give one exit to the failure log. break prepare or break fill skips
        // the remaining setup, so each step runs only if every earlier step succeeded.
        prepare: {
            IConfigApp config;
            try {
                // The request's own invoke runs before anything is read from configuration. If it
                // throws, no field of the request has been written yet.
                request.invoke(141653);
                config = IConfigApp.getInstance();
            } catch (Exception e) {
                error = e;
                break prepare;
            }
            // The seed result is XORed with a constant and narrowed to 16 bits. The short is
            // sign-extended again when added below, so a narrowed value with its top bit set acts
            // as a negative shift.
            short key = (short) (ConfigSeed.value() ^ 0xffffbf79);
            // The array is sized by the literal's char count. A supplementary code point uses two
            // chars but fills one slot, so index never exceeds the length, and only the first
            // index entries become the string.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each code point is moved by key plus its position, so the shift grows by one per
                // character. For example, with key 5 the code point at index 2 moves by 7 through
                // the codec's toValue and fromValue mapping.
                codes[index] = codec.fromValue(key + index + codec.toValue(codePoint));
                index++;
            }
            // Only the filled prefix of codes becomes the key string passed to getValue.
            String configKey = new String(codes, 0, index);
            fill: {
                try {
                    request.configValue = config.getValue(configKey);
                    // Request type 103 is set on this list variant. The single-target variant in
                    // dispatchOverflow sets 104, along with a target and a message.
                    request.requestType = 103;
                    request.setAddresses(addresses);
                } catch (Exception e) {
                    error = e;
                    break fill;
                }
                // The action text comes from TextDecoder with two seed-derived 16-bit keys. This
                // call sits outside any try, so a failure inside decodePair propagates out of
                // sendListRequest instead of being logged. The same holds for the decode loops
                // above and below.
                String action = TextDecoder.decodePair("", (short) (SlotStore.loadSeed32() ^ 0x7d22), (short) (SlotStore.loadSeed32() ^ 0x62a8));
                try {
                    request.action = action;
                } catch (Exception e) {
                    error = e;
                    break fill;
                }
                short shift = (short) (ConfigSeed.value() ^ 0xfffff295);
                short offset = (short) (ConfigSeed.value() ^ 0xffffc2f5);
                int[] categoryCodes = new int["".length()];
                CodePointReader categoryReader = new CodePointReader("");
                int categoryIndex = 0;
                while (categoryReader.hasNext()) {
                    int codePoint = categoryReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    categoryCodes[categoryIndex] = codec.fromValue(codec.toValue(codePoint) - (shift + categoryIndex) - offset);
                    categoryIndex++;
                }
                String category = new String(categoryCodes, 0, categoryIndex);
                try {
                    request.category = category;
                    // The timestamp is the wall-clock time in milliseconds as a decimal string,
                    // taken just before the request is bound.
                    request.timestamp = String.valueOf(System.currentTimeMillis());
                    // The device id comes from IntentHelper.invoke with operation 598750 and is
                    // cast to String. A non-String reply throws ClassCastException, which the
                    // catch below logs.
                    request.deviceId = (String) IntentHelper.invoke(598750, context);
                    // Device profile data is read from the same context. Any exception here or in
                    // the bind that follows lands in the catch below and is logged.
                    request.deviceInfo = IntentHelper.getDeviceProfile(context);
                    ((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(request, handler);
                    // Success leaves the method here, so the logging code after the labeled blocks
                    // runs only when one of the steps has thrown.
                    return;
                } catch (Exception e) {
                    error = e;
                }
            }
        }
        // The failure message concatenates the ConfigSyncer class name, text built from a literal,
        // the current date formatted by DateHelper operation 405614, a suffix, and the exception.
        // It is pushed at level 5.
        String tag = MDApp.GLOBAL_TAG;
        StringBuilder builder = new StringBuilder().append(ConfigSyncer.class.getName());
        // Both keys are narrowed from RandomSource.probeIntSize() XORed with different constants,
        // so they are recomputed on every failure rather than stored.
        short key = (short) (RandomSource.probeIntSize() ^ 0xfffff17f);
        short step = (short) (RandomSource.probeIntSize() ^ 0xffffa11a);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Precedence matters here: + binds tighter than ^. The table entry is therefore XORed
            // with key + key + index * step as a whole, and the result is added to the code
            // point's value. The table is indexed modulo its length, so it repeats over long text.
            codes[index] = codec.fromValue((KeyTable.KEY[index % KeyTable.KEY.length] ^ key + key + index * step) + value);
            index++;
        }
        // The date string is appended between the two built parts of the message, so each failure
        // line records when it happened.
        StringBuilder messageBuilder = builder.append(new String(codes, 0, index)).append((String) DateHelper.invoke(405614, new Date()));
        short suffixKey = (short) (LogSeed.value() ^ 0x3e86);
        int[] suffixCodes = new int["".length()];
        CodePointReader suffixReader = new CodePointReader("");
        int suffixIndex = 0;
        while (suffixReader.hasNext()) {
            int codePoint = suffixReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The suffix shift is twice the key plus the position. For example, key 3 gives 6 at
            // index 0 and 8 at index 2.
            suffixCodes[suffixIndex] = codec.fromValue(suffixKey + suffixKey + suffixIndex + codec.toValue(codePoint));
            suffixIndex++;
        }
        // error.toString() adds the exception's class name and message after the built text, so
        // the log keeps the cause even though the request is dropped.
        IMDLog.push(tag, messageBuilder.append(new String(suffixCodes, 0, suffixIndex)).append(error.toString()).toString(), 5);
    }

    @Override
    public Cursor queryById(long id) {
        // The id is boxed to Long for a Cursor slot. A store failure there returns null rather
        // than throwing.
        return (Cursor) dispatchLocal(495745, id);
    }

    @Override
    public Cursor queryByType(Context context, int type) {
        // The int type is boxed to Integer, and the handling case unboxes it before passing it to
        // the store with the context.
        return (Cursor) dispatchLocal(206036, context, type);
    }

    @Override
    public Cursor queryByAddress(String address) {
        return (Cursor) dispatchLocal(457119, address);
    }

    @Override
    public Cursor queryPending(Context context) {
        return (Cursor) dispatchLocal(193162, context);
    }

    @Override
    public Cursor queryRecent(Context context) {
        return (Cursor) dispatchLocal(418493, context);
    }

    @Override
    public Cursor queryByName(String name) {
        return (Cursor) dispatchLocal(212478, name);
    }

    @Override
    public Cursor queryContacts() {
        // A Cursor query with no arguments. The handling slot must not index into args, because
        // the array is empty.
        return (Cursor) dispatchLocal(547255);
    }

    @Override
    public Cursor queryByStatus(int status) {
        return (Cursor) dispatchLocal(611636, status);
    }

    @Override
    public Cursor queryByTypeAndKey(int type, String key) {
        // The int comes before the String, and the handling case reads args[0] as Integer and
        // args[1] as String, so the order must stay matched.
        return (Cursor) dispatchLocal(141663, type, key);
    }

    @Override
    public Cursor queryAccounts(Context context) {
        return (Cursor) dispatchLocal(573010, context);
    }

    @Override
    public long insertContact(Context context, String first, String second, String third, int type) {
        // Three strings and a type follow the context, and the int is boxed to Integer.
        // Id-returning slots fall back to -1L after logging, so callers can treat negative ids as
        // failure.
        return (Long) dispatchLocal(51533, context, first, second, third, type);
    }

    @Override
    public long insertRecord(Context context, MailRecord record) {
        // The record object is passed by reference into args[1], so the store sees the caller's
        // instance, not a copy made here.
        return (Long) dispatchLocal(405624, context, record);
    }

    @Override
    public long insertEntry(Context context, MailEntry entry) {
        return (Long) dispatchLocal(412063, context, entry);
    }

    @Override
    public long insertKey(Context context, String key) {
        return (Long) dispatchLocal(244676, context, key);
    }

    @Override
    public long insertContactRecord(Context context, ContactRecord record) {
        return (Long) dispatchLocal(508635, context, record);
    }

    @Override
    public long insertPair(Context context, String first, String second) {
        // The returned Long is unboxed. The handling slot must always assign result, because a
        // null here throws NullPointerException.
        return (Long) dispatchLocal(212488, context, first, second);
    }

    @Override
    public boolean exists(Context context, String key) {
        // The Boolean result is unboxed. On a logged failure the existence check answers false,
        // the same answer as an absent key.
        return (Boolean) dispatchLocal(605207, context, key);
    }

    @Override
    public Cursor queryFolder(Context context, int folder) {
        return (Cursor) dispatchLocal(334812, context, folder);
    }

    @Override
    public Cursor querySender(Context context, String sender) {
        return (Cursor) dispatchLocal(128797, context, sender);
    }

    @Override
    public Cursor queryUnsynced(Context context) {
        return (Cursor) dispatchLocal(25790, context);
    }

    @Override
    public Cursor queryAttachments(Context context, int type) {
        return (Cursor) dispatchLocal(283311, context, type);
    }

    @Override
    public Cursor queryDeleted(Context context) {
        return (Cursor) dispatchLocal(341254, context);
    }

    @Override
    public Cursor queryByAccount(Context context, int account) {
        return (Cursor) dispatchLocal(315503, context, account);
    }

    @Override
    public Cursor queryPage(Context context, int offset, int limit) {
        // offset and limit are boxed to Integer and packed in that order after the context.
        return (Cursor) dispatchLocal(521520, context, offset, limit);
    }

    @Override
    public Cursor queryDrafts(Context context) {
        return (Cursor) dispatchLocal(573025, context);
    }

    @Override
    public void clearAll() {
        // A void action with no arguments. Whether a failure propagates depends on whether the
        // case it reaches wraps the store call in a try.
        dispatchLocal(585902);
    }

    @Override
    public void cleanExpired() {
        // The expiry slot this reaches reads its day counts from configuration rather than from
        // arguments, so it takes none.
        dispatchLocal(457143);
    }

    @Override
    public void resetAll(Context context) {
        dispatchLocal(437830, context);
    }

    @Override
    public void deleteByAddress(String address) {
        dispatchLocal(25799, address);
    }

    @Override
    public void clearCache() {
        dispatchLocal(598782);
    }

    @Override
    public void removeByName(Context context, String name) {
        dispatchLocal(637411, context, name);
    }

    @Override
    public void setFlag(String key, int flag) {
        // The key and flag are forwarded as String and boxed Integer. The slot that reads a String
        // then an Integer calls the store without a try, so exceptions reach the caller.
        dispatchLocal(218942, key, flag);
    }

    @Override
    public int updateRecord(long id, String first, String second, int flag) {
        // The id is boxed to Long and the flag to Integer. The handling case casts them in the
        // order Long, String, String, Integer, and a mismatch fails before the store is reached.
        return (Integer) dispatchLocal(637413, id, first, second, flag);
    }

    @Override
    public Object invoke(int operation, Object... args) {
        // Passes the caller's id straight to the dispatcher, with args as the varargs array itself
        // rather than wrapped again. An id whose slot has no case comes back as null.
        return dispatchLocal(operation, args);
    }

    @Override
    public long findId(String key, int type) {
        // The key and type are boxed and sent. The returned Long is unboxed, so the slot reached
        // must always set result, either to the found id or to -1L.
        return (Long) dispatchLocal(367018, key, type);
    }

    @Override
    public void saveAddresses(Context context, ArrayList<EmailAddressInfo> addresses, int type) {
        // The whole loop sits in one try, so the first failure stops the remaining addresses and
        // is logged instead of thrown. A null list also ends here, through the
        // NullPointerException from clone.
        try {
            // ArrayList.clone makes a shallow copy. The loop walks a snapshot of the list's size
            // and order while still sharing the EmailAddressInfo objects with the caller.
            ArrayList copy = (ArrayList) addresses.clone();
            for (int index = 0; index < copy.size(); index++) {
                EmailAddressInfo info = (EmailAddressInfo) copy.get(index);
                int kind = info.getKind();
                // Only kinds 1, 2 and 3 are written, and any other kind is skipped silently. The
                // type argument applies to every saved address alike.
                if (kind == 1 || kind == 2 || kind == 3) {
                    // Calls the store directly rather than through the dispatcher, so there is no
                    // per-address fallback. One failing address aborts the rest.
                    store.saveAddress(info.getAddress(), info.getName(), type);
                }
            }
            return;
        } catch (Exception e) {
            // The log prefix is built by TagDecoder from two 16-bit keys derived from
            // RuntimeState.magicSalt(), followed by the exception, at level 5.
            IMDLog.push(MDApp.GLOBAL_TAG,
                    new StringBuilder(TagDecoder.decode("", (short) (RuntimeState.magicSalt() ^ 0xffff898a),
                    (short) (RuntimeState.magicSalt() ^ 0xffffb69d))).append(e).toString(), 5);
            return;
        }
    }

    @Override
    public long insertTyped(Context context, int type, String key) {
        // The id here is small. It lands on slot 54 only while the divisor computed in
        // dispatchLocal has a magnitude above 54, because a smaller dividend is then returned
        // unchanged by %.
        return (Long) dispatchLocal(54, context, type, key);
    }

    @Override
    public boolean saveAccount(Context context, String first, boolean flag, String second, String third, String fourth, String fifth, String sixth,
            String seventh, String eighth) {
        // Ten values are packed in order. The handling case reads args[0] to args[9] with the
        // boolean at position 2, so this order and those indices must change together.
        return (Boolean) dispatchLocal(367021, context, first, flag, second, third, fourth, fifth, sixth, seventh, eighth);
    }

    @Override
    public boolean updateAccount(Context context, String first, String second, String third, String fourth, String fifth) {
        return (Boolean) dispatchLocal(231824, context, first, second, third, fourth, fifth);
    }

    @Override
    public void saveAddress(Context context, String address, String name, int type) {
        // The context is packed first. The case that saves one address ignores it and passes only
        // address, name and type to the store.
        dispatchLocal(637419, context, address, name, type);
    }

    @Override
    public void saveSettings(Context context, String first, String second, String third, String fourth, String fifth, String sixth, String seventh) {
        // Seven strings follow the context. They reach saveSettings in the same order, and the
        // context is not forwarded.
        dispatchLocal(141694, context, first, second, third, fourth, fifth, sixth, seventh);
    }

    @Override
    public int updateContact(Context context, int id, String first, String second, int type) {
        // The int id is boxed to Integer, not Long. The handling case must cast args[1] with
        // (Integer) accordingly.
        return (Integer) dispatchLocal(257579, context, id, first, second, type);
    }

    @Override
    public int updateField(long id, String value, int type) {
        return (Integer) dispatchLocal(193200, id, value, type);
    }

    @Override
    public int deleteByType(Context context, int type) {
        return (Integer) dispatchLocal(424969, context, type);
    }

    @Override
    public int markRead(Context context, long id) {
        return (Integer) dispatchLocal(58004, context, id);
    }

    @Override
    public int updateEntry(Context context, long id, MailEntry entry) {
        return (Integer) dispatchLocal(141699, context, id, entry);
    }

    @Override
    public int deleteTyped(Context context, int type, String key) {
        // The int type comes before the String key. The -1 fallback on failure distinguishes this
        // kind of count from the 0 that the other logging count slots return.
        return (Integer) dispatchLocal(424972, context, type, key);
    }

    @Override
    public int updateContactRecord(Context context, ContactRecord record) {
        return (Integer) dispatchLocal(373469, context, record);
    }

    @Override
    public int updateByPair(Context context, String first, String second) {
        return (Integer) dispatchLocal(560172, context, first, second);
    }

    /**
     * Creates the RecordStore that every slot forwards to. The Context is used only for that
     * construction and is not kept by this class.
     */
    public MailStoreProxy(Context context) {
        store = new RecordStore(context);
    }

    // Routes an operation id to its handler; ids that fall outside this table go to dispatchOverflow.
    private Object dispatchLocal(int operation, Object... args) {
        // Stays null for slots that only perform an action, so void wrappers get null back and
        // ignore it.
        Object result = null;
        // The divisor is rebuilt on each call from a constant and RuntimeState.magicSalt(). Java's
        // % keeps the sign of the dividend, so a negative id gives a negative slot that no case
        // matches. A zero divisor would throw ArithmeticException.
        int slot = operation % (0x2d86ed1b ^ RuntimeState.magicSalt());
        switch (slot) {
            // No try surrounds this store call, so a failure surfaces to the caller of the public
            // method rather than being logged.
            case 50:
                {
                    String key = (String) args[0];
                    int flag = (Integer) args[1];
                    store.dispatch(328392, key, flag);
                    break;
                }
            // Four arguments must arrive as Long, String, String and Integer. A different boxed
            // type fails its cast with ClassCastException before the try is entered.
            case 51:
                {
                    long id = (Long) args[0];
                    String first = (String) args[1];
                    String second = (String) args[2];
                    int flag = (Integer) args[3];
                    int count;
                    try {
                        // On failure the count falls back to 0 after logging. A caller cannot tell
                        // an update that threw from one that changed no rows.
                        count = (Integer) store.dispatch(637418, id, first, second, flag);
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        String message = LineDecoder.decode("",
                                (short) (RandomSource.probeIntSize() ^ 0xffffe96c));
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        count = 0;
                    }
                    result = count;
                    break;
                }
            // Looks up an id through the store. -1L is the failure value, and it is set only after
            // the error has been logged.
            case 52:
                {
                    String key = (String) args[0];
                    int type = (Integer) args[1];
                    long id;
                    try {
                        id = (Long) store.dispatch(328395, key, type);
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        short key2 = (short) (RuntimeState.magicSalt() ^ 0xffffc287);
                        short step = (short) (RuntimeState.magicSalt() ^ 0xffffd2cd);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Precedence: index * step is computed first and then XORed with key2.
                            // For step 4 and key2 1, index 3 gives 12 ^ 1, which is 13, added to
                            // the code point's value.
                            codes[index] = codec.fromValue((index * step ^ key2) + codec.toValue(codePoint));
                            index++;
                        }
                        String message = new String(codes, 0, index);
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        id = -1L;
                    }
                    result = id;
                    break;
                }
            // Reads a Context, an Integer and a String. The store call receives the same three
            // values under its own id, with -1L on a logged failure.
            case 54:
                {
                    Context context = (Context) args[0];
                    int type = (Integer) args[1];
                    String key = (String) args[2];
                    long id;
                    try {
                        id = (Long) store.dispatch(193169, context, type, key);
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        String message = MessageDecoder.decodePair("", (short) (SlotStore.loadSeed32() ^ 0xcb7),
                                (short) (SlotStore.loadSeed32() ^ 0x32f8));
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        id = -1L;
                    }
                    result = id;
                    break;
                }
            // Ten arguments are unpacked by position, and the boolean at index 2 is unboxed from
            // Boolean. A null there throws NullPointerException before the try.
            case 55:
                {
                    Context context = (Context) args[0];
                    String first = (String) args[1];
                    boolean flag = (Boolean) args[2];
                    String second = (String) args[3];
                    String third = (String) args[4];
                    String fourth = (String) args[5];
                    String fifth = (String) args[6];
                    String sixth = (String) args[7];
                    String seventh = (String) args[8];
                    String eighth = (String) args[9];
                    boolean success;
                    try {
                        success = (Boolean) store.dispatch(399219, context, first, flag, second, third, fourth, fifth, sixth, seventh, eighth);
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        String message = ErrorDecoder.decode("", (short) (ConfigSeed.value() ^ 0xffffa274));
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        // false doubles as the failure result, so a store that returns false looks
                        // the same as one that threw, apart from the log entry.
                        success = false;
                    }
                    result = success;
                    break;
                }
            // Five strings follow the context and are forwarded in order. The outcome is reported
            // as a Boolean in the same way as the ten-argument slot above.
            case 56:
                {
                    Context context = (Context) args[0];
                    String first = (String) args[1];
                    String second = (String) args[2];
                    String third = (String) args[3];
                    String fourth = (String) args[4];
                    String fifth = (String) args[5];
                    boolean success;
                    try {
                        success = (Boolean) store.dispatch(341278, context, first, second, third, fourth, fifth);
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        short key = (short) (MessageSeed.value() ^ 0x35fe);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // The amount subtracted is three times the key plus the position. For
                            // example, key 2 gives 6 at index 0 and 9 at index 3.
                            codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + index));
                            index++;
                        }
                        String message = new String(codes, 0, index);
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        success = false;
                    }
                    result = success;
                    break;
                }
            // Calls the store's saveAddress directly with address, name and type. The Context at
            // args[0] is cast but not passed on. The break inside the try leaves the switch, so
            // result stays null.
            case 57:
                {
                    Context context = (Context) args[0];
                    String address = (String) args[1];
                    String name = (String) args[2];
                    int type = (Integer) args[3];
                    try {
                        store.saveAddress(address, name, type);
                        break;
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        String message = LabelDecoder.decodePair("", (short) (FormatSeed.value() ^ 0x3d44),
                                (short) (FormatSeed.value() ^ 0x74d6));
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        break;
                    }
                }
            // Seven setting strings reach saveSettings in the order they arrive in args[1] to
            // args[7]. A failure is logged and the call still returns normally.
            case 58:
                {
                    Context context = (Context) args[0];
                    String first = (String) args[1];
                    String second = (String) args[2];
                    String third = (String) args[3];
                    String fourth = (String) args[4];
                    String fifth = (String) args[5];
                    String sixth = (String) args[6];
                    String seventh = (String) args[7];
                    try {
                        store.saveSettings(first, second, third, fourth, fifth, sixth, seventh);
                        break;
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        short shift = (short) (SlotStore.loadSeed32() ^ 0x7c79);
                        short offset = (short) (SlotStore.loadSeed32() ^ 0x79fc);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Subtracts the position-growing shift and adds the constant offset.
                            // Index 0 moves by offset minus shift, and each later position moves
                            // one less.
                            codes[index] = codec.fromValue(codec.toValue(codePoint) - (shift + index) + offset);
                            index++;
                        }
                        String message = new String(codes, 0, index);
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        break;
                    }
                }
            // The count starts at -1 and the empty catch keeps it there on failure, with no log
            // entry. Slots 61, 62 and 63 follow the same pattern.
            case 59:
                {
                    Context context = (Context) args[0];
                    int id = (Integer) args[1];
                    String first = (String) args[2];
                    String second = (String) args[3];
                    int type = (Integer) args[4];
                    int count = -1;
                    try {
                        count = (Integer) store.dispatch(238273, context, id, first, second, type);
                    } catch (Exception e) {}
                    result = count;
                    break;
                }
            // Forwards a Long id, a String value and an Integer type. Unlike the silent slots
            // around it, a failure is logged and the count falls back to 0.
            case 60:
                {
                    long id = (Long) args[0];
                    String value = (String) args[1];
                    int type = (Integer) args[2];
                    int count;
                    try {
                        count = (Integer) store.dispatch(534422, id, value, type);
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        // The message is built by TextDecoder.decodeSpread from two keys taken
                        // from RandomSource.probeIntSize(), before the exception text is appended.
                        String message = TextDecoder.decodeSpread("",
                                (short) (RandomSource.probeIntSize() ^ 0xffffd78d), (short) (RandomSource.probeIntSize() ^ 0xffffd44e));
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        count = 0;
                    }
                    result = count;
                    break;
                }
            // Forwards context and type. A store failure leaves the count at its starting value of
            // -1, with nothing logged.
            case 61:
                {
                    Context context = (Context) args[0];
                    int type = (Integer) args[1];
                    int count = -1;
                    try {
                        count = (Integer) store.dispatch(231837, context, type);
                    } catch (Exception e) {}
                    result = count;
                    break;
                }
            // The Long id is unboxed before the try, so a null or wrongly typed args[1] fails here
            // and reaches the caller instead of producing -1.
            case 62:
                {
                    Context context = (Context) args[0];
                    long id = (Long) args[1];
                    int count = -1;
                    try {
                        count = (Integer) store.dispatch(302656, context, id);
                    } catch (Exception e) {}
                    result = count;
                    break;
                }
            // The entry object is passed through unchanged with the id. As in slot 59, failures
            // are swallowed and -1 comes back.
            case 63:
                {
                    Context context = (Context) args[0];
                    long id = (Long) args[1];
                    MailEntry entry = (MailEntry) args[2];
                    int count = -1;
                    try {
                        count = (Integer) store.dispatch(470045, context, id, entry);
                    } catch (Exception e) {}
                    result = count;
                    break;
                }
            // A logged failure returns -1 here, matching the silent slots 59 and 61 to 63 rather
            // than the 0 used by slot 60.
            case 64:
                {
                    Context context = (Context) args[0];
                    int type = (Integer) args[1];
                    String key = (String) args[2];
                    int count;
                    try {
                        count = (Integer) store.dispatch(135270, context, type, key);
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        String message = PrefixDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0x2651),
                                (short) (SlotStore.loadSeed32() ^ 0x36fc));
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        count = -1;
                    }
                    result = count;
                    break;
                }
            // A failure of the contact-record update is logged and returns -1, so callers can
            // treat any negative count as failure.
            case 65:
                {
                    Context context = (Context) args[0];
                    ContactRecord record = (ContactRecord) args[1];
                    int count;
                    try {
                        count = (Integer) store.dispatch(605245, context, record);
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        String message = NoteDecoder.decode("", (short) (RuntimeState.magicSalt() ^ 0xffffe9b1));
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        count = -1;
                    }
                    result = count;
                    break;
                }
            // Two strings follow the context. A failure returns -1 after a message built by
            // LineDecoder.decodeXor with a key from MessageSeed.
            case 66:
                {
                    Context context = (Context) args[0];
                    String first = (String) args[1];
                    String second = (String) args[2];
                    int count;
                    try {
                        count = (Integer) store.dispatch(347726, context, first, second);
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        String message = LineDecoder.decodeXor("", (short) (MessageSeed.value() ^ 0xc53));
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        count = -1;
                    }
                    result = count;
                    break;
                }
            // Any slot with no case here, which includes 53 and everything outside 50 to 66, is
            // passed on unchanged to dispatchOverflow.
            default:
                return dispatchOverflow(slot, args);
        }
        return result;
    }

    /**
     * Receives the slot that dispatchLocal already reduced and reduces it again. A remainder is
     * already smaller in magnitude than its divisor, so the value stays the same as long as
     * RuntimeState.magicSalt() returns the same value both times.
     */
    private Object dispatchOverflow(int operation, Object... args) {
        Object result = null;
        switch (operation % (0x2d86ed1b ^ RuntimeState.magicSalt())) {
            // An action only, with no try, so store failures reach the caller. The context and key
            // are forwarded in the order they were packed.
            case 1:
                {
                    Context context = (Context) args[0];
                    String key = (String) args[1];
                    store.dispatch(257521, context, key);
                    break;
                }
            // Same shape as slot 1, but with a String key and an Integer state. Both are unboxed
            // before the store call.
            case 2:
                {
                    String key = (String) args[0];
                    int state = (Integer) args[1];
                    store.dispatch(51506, key, state);
                    break;
                }
            // A count with -1 on failure, whereas the count slots 4, 5 and 8 to 14 fall back to 0.
            case 3:
                {
                    int count;
                    try {
                        count = (Integer) store.dispatch(366970);
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        String message = MessageDecoder.decode("",
                                (short) (TextSeed.value() ^ 0xffffa1e7));
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        count = -1;
                    }
                    result = count;
                    break;
                }
            // The id array read from args[1] is passed to the store as the same array object, so
            // the store sees the caller's array.
            case 4:
                {
                    Context context = (Context) args[0];
                    long[] ids = (long[]) args[1];
                    int count;
                    try {
                        count = (Integer) store.dispatch(605177, context, ids);
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        short key = (short) (RandomSource.probeIntSize() ^ 0xffffb287);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Precedence again: the table entry is XORed with key + index as a
                            // whole, and that amount is subtracted from the code point's value.
                            codes[index] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.KEY[index % KeyTable.KEY.length] ^ key + index));
                            index++;
                        }
                        String message = new String(codes, 0, index);
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        count = 0;
                    }
                    result = count;
                    break;
                }
            // Counts by a Long id. A failure is logged through ErrorDecoder.decodeMasked and
            // reported as 0.
            case 5:
                {
                    long id = (Long) args[0];
                    int count;
                    try {
                        count = (Integer) store.dispatch(96576, id);
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        String message = ErrorDecoder.decodeMasked("", (short) (TextSeed.value() ^ 0xffff953b));
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        count = 0;
                    }
                    result = count;
                    break;
                }
            // A void action with logging. The break inside the try leaves the switch on success,
            // and the one in the catch leaves after logging, so result stays null either way.
            case 6:
                {
                    int type = (Integer) args[0];
                    try {
                        store.dispatch(302593, type);
                        break;
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        String message = LineDecoder.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffc76f));
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        break;
                    }
                }
            // Same pattern as slot 6 for a String key. The caller never learns whether the store
            // call threw.
            case 7:
                {
                    String key = (String) args[0];
                    try {
                        store.dispatch(135206, key);
                        break;
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        String message = TextDecoder.decodePair("", (short) (LogSeed.value() ^ 0x150),
                                (short) (LogSeed.value() ^ 0x6a69));
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        break;
                    }
                }
            // A count with no arguments. The fallback is 0 after a message built by TagDecoder
            // from two RandomSource keys.
            case 8:
                {
                    int count;
                    try {
                        count = (Integer) store.dispatch(238215);
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        String message = TagDecoder.decode("",
                                (short) (RandomSource.probeIntSize() ^ 0xffff8c5a), (short) (RandomSource.probeIntSize() ^ 0xffffe2c6));
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        count = 0;
                    }
                    result = count;
                    break;
                }
            // Takes the context and id array. A logged failure returns 0, like the other
            // array-based count slots.
            case 9:
                {
                    Context context = (Context) args[0];
                    long[] ids = (long[]) args[1];
                    int count;
                    try {
                        count = (Integer) store.dispatch(238216, context, ids);
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        String message = MessageDecoder.decodePair("", (short) (SlotStore.loadSeed32() ^ 0x7ef4),
                                (short) (SlotStore.loadSeed32() ^ 0x74a3));
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        count = 0;
                    }
                    result = count;
                    break;
                }
            // Counts by a String key. A failure returns 0, so an unknown key and a store error
            // both read as 0.
            case 10:
                {
                    String key = (String) args[0];
                    int count;
                    try {
                        count = (Integer) store.dispatch(70829, key);
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        String message = ErrorDecoder.decode("", (short) (RuntimeState.magicSalt() ^ 0xffff88dc));
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        count = 0;
                    }
                    result = count;
                    break;
                }
            // Both ids are unboxed from Long in the order oldId, newId and forwarded in that
            // order. A failure reports 0.
            case 11:
                {
                    long oldId = (Long) args[0];
                    long newId = (Long) args[1];
                    int count;
                    try {
                        count = (Integer) store.dispatch(128772, oldId, newId);
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        short key = (short) (RandomSource.probeIntSize() ^ 0xffffb92e);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Three times the key plus the position is subtracted, the same rule
                            // used in slot 56.
                            codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + index));
                            index++;
                        }
                        String message = new String(codes, 0, index);
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        count = 0;
                    }
                    result = count;
                    break;
                }
            // Same shape as slot 4 and slot 9, with a different store id, and 0 on failure.
            case 12:
                {
                    Context context = (Context) args[0];
                    long[] ids = (long[]) args[1];
                    int count;
                    try {
                        count = (Integer) store.dispatch(148087, context, ids);
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        String message = LabelDecoder.decodePair("", (short) (RandomSource.probeIntSize() ^ 0xfffffcbe),
                                (short) (RandomSource.probeIntSize() ^ 0xffff8041));
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        count = 0;
                    }
                    result = count;
                    break;
                }
            // Takes the context and a single Long id. The 0 fallback is logged with text from
            // LabelDecoder.decodeOffset.
            case 13:
                {
                    Context context = (Context) args[0];
                    long id = (Long) args[1];
                    int count;
                    try {
                        count = (Integer) store.dispatch(309038, context, id);
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        String message = LabelDecoder.decodeOffset("",
                                (short) (LogSeed.value() ^ 0x2d14), (short) (LogSeed.value() ^ 0x1dde));
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        count = 0;
                    }
                    result = count;
                    break;
                }
            case 14:
                {
                    Context context = (Context) args[0];
                    String key = (String) args[1];
                    int count;
                    try {
                        count = (Integer) store.dispatch(572997, context, key);
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        short shift = (short) (RandomSource.probeIntSize() ^ 0xffffe761);
                        short offset = (short) (RandomSource.probeIntSize() ^ 0xffffdcc4);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Evaluated left to right as shift + index + value - offset. For
                            // example, shift 10 and offset 4 give +6 at index 0 and +8 at index 2.
                            codes[index] = codec.fromValue(shift + index + codec.toValue(codePoint) - offset);
                            index++;
                        }
                        String message = new String(codes, 0, index);
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        count = 0;
                    }
                    result = count;
                    break;
                }
            // Builds and binds a single-target request. It is the counterpart of sendListRequest,
            // with request type 104 and a target and message in place of an address list.
            case 15:
                {
                    Context context = (Context) args[0];
                    MailRequest request = (MailRequest) args[1];
                    String target = (String) args[2];
                    String message = (String) args[3];
                    Handler handler = (Handler) args[4];
                    // error follows the same definite-assignment pattern as in sendListRequest: it
                    // is set before every labeled break that leads to the log.
                    Exception error;
                    prepare: {
                        IConfigApp config;
                        try {
                            // The request's invoke runs first with its own id. If it throws,
                            // nothing has been written to the request.
                            request.invoke(38645);
                            config = IConfigApp.getInstance();
                        } catch (Exception e) {
                            error = e;
                            break prepare;
                        }
                        // The config key is built inside the prepare block but outside any try, so
                        // a decoder failure here propagates instead of being logged.
                        String configKey = PrefixDecoder.decode("", (short) (ConfigSeed.value() ^ 0xffffc236),
                                (short) (ConfigSeed.value() ^ 0xffff8a1f));
                        try {
                            request.configValue = config.getValue(configKey);
                            request.requestType = 104;
                            request.target = target;
                            request.message = message;
                        } catch (Exception e) {
                            error = e;
                            break prepare;
                        }
                        short key = (short) (TextSeed.value() ^ 0xffff876b);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // (key ^ index) is subtracted, so the change per position is not
                            // steady. For example, key 6 gives 6, 7, 4 and 5 for indexes 0 to 3.
                            codes[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
                            index++;
                        }
                        String action = new String(codes, 0, index);
                        fill: {
                            try {
                                request.action = action;
                            } catch (Exception e) {
                                error = e;
                                break fill;
                            }
                            // The category comes from LineDecoder.decodeXor outside any try, so a
                            // failure here escapes the slot.
                            String category = LineDecoder.decodeXor("", (short) (MessageSeed.value() ^ 0x52b));
                            try {
                                request.category = category;
                                // As in sendListRequest, the timestamp, device id and device info
                                // are filled just before the bind, inside the same try.
                                request.timestamp = String.valueOf(System.currentTimeMillis());
                                request.deviceId = (String) IntentHelper.invoke(598750, context);
                                request.deviceInfo = IntentHelper.getDeviceProfile(context);
                                ((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(request, handler);
                                // This unlabeled break exits the switch, not the labeled block.
                                // The success path therefore skips the failure log below, and
                                // result stays null.
                                break;
                            } catch (Exception e) {
                                error = e;
                            }
                        }
                    }
                    // Reached only after a step threw. The message joins the ConfigSyncer class
                    // name, built text, the current date from DateHelper, more built text and the
                    // exception, at level 5.
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            ConfigSyncer.class.getName() + KeyTable.decode("",
                            (short) (FormatSeed.value() ^ 0x6770)) + (String) DateHelper.invoke(405614, new Date())
                            + LineDecoder.decodeMasked("", (short) (MessageSeed.value() ^ 0x7338)) + error.toString(), 5);
                    break;
                }
            // The Context is cast, but the store query takes no arguments. A failure logs and
            // yields a null Cursor.
            case 16:
                {
                    Context context = (Context) args[0];
                    try {
                        result = (Cursor) store.dispatch(257538);
                        break;
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        short key = (short) (FormatSeed.value() ^ 0x4631);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[index] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.KEY[index % KeyTable.KEY.length] ^ key + index));
                            index++;
                        }
                        String message = new String(codes, 0, index);
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        result = null;
                        break;
                    }
                }
            // Only the key is forwarded, not the context. Failure gives a logged null.
            case 17:
                {
                    Context context = (Context) args[0];
                    String key = (String) args[1];
                    try {
                        result = (Cursor) store.dispatch(508621, key);
                        break;
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        short mask = (short) (MessageSeed.value() ^ 0x35c9);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            // The table entry is XORed with mask + mask + index as a whole, and
                            // the result is added to the value.
                            codes[index] = codec.fromValue((KeyTable.KEY[index % KeyTable.KEY.length] ^ mask + mask + index) + value);
                            index++;
                        }
                        String message = new String(codes, 0, index);
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        result = null;
                        break;
                    }
                }
            // Queries by a Long id. A failure is logged via LineDecoder.decodeShift and returns
            // null.
            case 19:
                {
                    long id = (Long) args[0];
                    try {
                        result = (Cursor) store.dispatch(341234, id);
                        break;
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        String message = LineDecoder.decodeShift("", (short) (ConfigSeed.value() ^ 0xfffff7d6));
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        result = null;
                        break;
                    }
                }
            // Forwards the context and type. A failure leaves a null Cursor.
            case 20:
                {
                    Context context = (Context) args[0];
                    int type = (Integer) args[1];
                    try {
                        result = (Cursor) store.dispatch(160988, context, type);
                        break;
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        short base = (short) (LogSeed.value() ^ 0x3fa1);
                        short step = (short) (LogSeed.value() ^ 0x5915);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Here the table entry is XORed with index * step + base, and that
                            // amount is subtracted from the value.
                            codes[index] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.KEY[index % KeyTable.KEY.length] ^ index * step + base));
                            index++;
                        }
                        String message = new String(codes, 0, index);
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        result = null;
                        break;
                    }
                }
            // Queries by an address string alone. A null Cursor signals failure.
            case 21:
                {
                    String address = (String) args[0];
                    try {
                        result = (Cursor) store.dispatch(437805, address);
                        break;
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        short shift = (short) (SlotStore.loadSeed32() ^ 0x3c88);
                        short offset = (short) (SlotStore.loadSeed32() ^ 0x3946);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Subtracts the growing shift and adds the offset, the same rule as
                            // slot 58's message.
                            codes[index] = codec.fromValue(codec.toValue(codePoint) - (shift + index) + offset);
                            index++;
                        }
                        String message = new String(codes, 0, index);
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        result = null;
                        break;
                    }
                }
            // The context is read but not forwarded. The store query runs with no arguments.
            case 22:
                {
                    Context context = (Context) args[0];
                    try {
                        result = (Cursor) store.dispatch(231790);
                        break;
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        short shift = (short) (TextSeed.value() ^ 0xffffd3a7);
                        short offset = (short) (TextSeed.value() ^ 0xffffb9bf);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // shift + index + value - offset, as in slot 14.
                            codes[index] = codec.fromValue(shift + index + codec.toValue(codePoint) - offset);
                            index++;
                        }
                        String message = new String(codes, 0, index);
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        result = null;
                        break;
                    }
                }
            // Another argument-free store query reached with a context argument. A failure is
            // logged and yields null.
            case 23:
                {
                    Context context = (Context) args[0];
                    try {
                        result = (Cursor) store.dispatch(598757);
                        break;
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        short shift = (short) (TextSeed.value() ^ 0xfffffdf1);
                        short offset = (short) (TextSeed.value() ^ 0xfffff693);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Both the growing shift and the offset are added here. For example,
                            // shift 2 and offset 3 give +5 at index 0 and +6 at index 1.
                            codes[index] = codec.fromValue(shift + index + codec.toValue(codePoint) + offset);
                            index++;
                        }
                        String message = new String(codes, 0, index);
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        result = null;
                        break;
                    }
                }
            // Queries by name. The key ^ index subtraction below follows the same rule as slot
            // 15's action text.
            case 24:
                {
                    String name = (String) args[0];
                    try {
                        result = (Cursor) store.dispatch(566568, name);
                        break;
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        short key = (short) (TextSeed.value() ^ 0xffffad68);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
                            index++;
                        }
                        String message = new String(codes, 0, index);
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        result = null;
                        break;
                    }
                }
            // No braces are needed because the case declares no locals outside the try. Otherwise
            // it has the same shape as the other Cursor slots.
            case 25:
                try {
                    result = (Cursor) store.dispatch(373429);
                    break;
                } catch (Exception e) {
                    String tag = MDApp.GLOBAL_TAG;
                    String message = LineDecoder.decodeXor("", (short) (FormatSeed.value() ^ 0x82f));
                    IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                    result = null;
                    break;
                }
            // Queries by an Integer status, with null on failure.
            case 26:
                {
                    int status = (Integer) args[0];
                    try {
                        result = (Cursor) store.dispatch(624512, status);
                        break;
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        short key = (short) (TextSeed.value() ^ 0xffffc29e);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // key + index is subtracted, rising by one per position.
                            codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
                            index++;
                        }
                        String message = new String(codes, 0, index);
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        result = null;
                        break;
                    }
                }
            // The Integer type and String key are read in that order and forwarded unchanged.
            case 27:
                {
                    int type = (Integer) args[0];
                    String key = (String) args[1];
                    try {
                        result = (Cursor) store.dispatch(630951, type, key);
                        break;
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        short mask = (short) (RuntimeState.magicSalt() ^ 0xfffff3a4);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Twice the mask plus the position is subtracted. For example, mask 4
                            // gives 8 at index 0 and 10 at index 2.
                            codes[index] = codec.fromValue(codec.toValue(codePoint) - (mask + mask + index));
                            index++;
                        }
                        String message = new String(codes, 0, index);
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        result = null;
                        break;
                    }
                }
            // A context-only query. Failure is logged via FieldDecoder with two TextSeed keys.
            case 28:
                {
                    Context context = (Context) args[0];
                    try {
                        result = (Cursor) store.dispatch(276862, context);
                        break;
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        String message = FieldDecoder.decode("", (short) (TextSeed.value() ^ 0xfffffc77),
                                (short) (TextSeed.value() ^ 0xffffb302));
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        result = null;
                        break;
                    }
                }
            // Five arguments arrive in order: a Context, three Strings and an Integer. The result
            // is the new id, or -1L after logging.
            case 29:
                {
                    Context context = (Context) args[0];
                    String first = (String) args[1];
                    String second = (String) args[2];
                    String third = (String) args[3];
                    int type = (Integer) args[4];
                    long id;
                    try {
                        id = (Long) store.dispatch(289740, context, first, second, third, type);
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        short key = (short) (SlotStore.loadSeed32() ^ 0x4071);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Three times the key plus the position is added to each value.
                            codes[index] = codec.fromValue(key + key + key + index + codec.toValue(codePoint));
                            index++;
                        }
                        String message = new String(codes, 0, index);
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        id = -1L;
                    }
                    result = id;
                    break;
                }
            // Inserts a record object and returns the store's Long id. -1L marks a logged failure.
            case 30:
                {
                    Context context = (Context) args[0];
                    MailRecord record = (MailRecord) args[1];
                    long id;
                    try {
                        id = (Long) store.dispatch(19345, context, record);
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        short key = (short) (ConfigSeed.value() ^ 0xffffa13e);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[index] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.KEY[index % KeyTable.KEY.length] ^ key + index));
                            index++;
                        }
                        String message = new String(codes, 0, index);
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        id = -1L;
                    }
                    result = id;
                    break;
                }
            // Same pattern for an entry object, with the message built by
            // ErrorDecoder.decodeMasked.
            case 31:
                {
                    Context context = (Context) args[0];
                    MailEntry entry = (MailEntry) args[1];
                    long id;
                    try {
                        id = (Long) store.dispatch(618080, context, entry);
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        String message = ErrorDecoder.decodeMasked("",
                                (short) (LogSeed.value() ^ 0x22c5));
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        id = -1L;
                    }
                    result = id;
                    break;
                }
            // Inserts by a single String key. -1L on failure.
            case 32:
                {
                    Context context = (Context) args[0];
                    String key = (String) args[1];
                    long id;
                    try {
                        id = (Long) store.dispatch(637395, context, key);
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        String message = LineDecoder.decode("", (short) (TextSeed.value() ^ 0xffffe332));
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        id = -1L;
                    }
                    result = id;
                    break;
                }
            // The contact-record insert returns -1L on failure, the same sentinel as the other
            // insert slots.
            case 33:
                {
                    Context context = (Context) args[0];
                    ContactRecord record = (ContactRecord) args[1];
                    long id;
                    try {
                        id = (Long) store.dispatch(225364, context, record);
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        String message = TextDecoder.decodePair("", (short) (RandomSource.probeIntSize() ^ 0xffffaab3),
                                (short) (RandomSource.probeIntSize() ^ 0xffffee77));
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        id = -1L;
                    }
                    result = id;
                    break;
                }
            case 34:
                {
                    Context context = (Context) args[0];
                    String first = (String) args[1];
                    String second = (String) args[2];
                    result = -1L;
                    break;
                }
            // An existence check. A failure logs and reports false, the same answer as an absent
            // key.
            case 35:
                {
                    Context context = (Context) args[0];
                    String key = (String) args[1];
                    boolean found;
                    try {
                        found = (Boolean) store.dispatch(476448, context, key);
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        short shift = (short) (RuntimeState.magicSalt() ^ 0xffffaa87);
                        short offset = (short) (RuntimeState.magicSalt() ^ 0xffffeeaf);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Subtracts both the growing shift and the constant offset, as in the
                            // category text of sendListRequest.
                            codes[index] = codec.fromValue(codec.toValue(codePoint) - (shift + index) - offset);
                            index++;
                        }
                        String message = new String(codes, 0, index);
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        found = false;
                    }
                    result = found;
                    break;
                }
            // Forwards context and folder under store id 39. A failure leaves a null Cursor.
            case 36:
                {
                    Context context = (Context) args[0];
                    int folder = (Integer) args[1];
                    try {
                        result = (Cursor) store.dispatch(39, context, folder);
                        break;
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        String message = MessageDecoder.decodePair("", (short) (SlotStore.loadSeed32() ^ 0x20fc),
                                (short) (SlotStore.loadSeed32() ^ 0x584));
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        result = null;
                        break;
                    }
                }
            // Queries by sender. A failure is logged via ErrorDecoder.decode and returns null.
            case 37:
                {
                    Context context = (Context) args[0];
                    String sender = (String) args[1];
                    try {
                        result = (Cursor) store.dispatch(296188, context, sender);
                        break;
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        String message = ErrorDecoder.decode("", (short) (RuntimeState.magicSalt() ^ 0xffffa4dd));
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        result = null;
                        break;
                    }
                }
            // A context-only query. The message uses three times the key plus the position.
            case 38:
                {
                    Context context = (Context) args[0];
                    try {
                        result = (Cursor) store.dispatch(238247, context);
                        break;
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        short key = (short) (TextSeed.value() ^ 0xffffc48b);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + index));
                            index++;
                        }
                        String message = new String(codes, 0, index);
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        result = null;
                        break;
                    }
                }
            // Takes a context and an Integer type. Failure text comes from LabelDecoder.decodePair
            // with two LogSeed keys.
            case 39:
                {
                    Context context = (Context) args[0];
                    int type = (Integer) args[1];
                    try {
                        result = (Cursor) store.dispatch(566586, context, type);
                        break;
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        String message = LabelDecoder.decodePair("", (short) (LogSeed.value() ^ 0x4e60),
                                (short) (LogSeed.value() ^ 0x3eab));
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        result = null;
                        break;
                    }
                }
            // A context-only query, with the message rule used by slots 21 and 58.
            case 40:
                {
                    Context context = (Context) args[0];
                    try {
                        result = (Cursor) store.dispatch(225373, context);
                        break;
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        short shift = (short) (RandomSource.probeIntSize() ^ 0xffffca4e);
                        short offset = (short) (RandomSource.probeIntSize() ^ 0xffffa746);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[index] = codec.fromValue(codec.toValue(codePoint) - (shift + index) + offset);
                            index++;
                        }
                        String message = new String(codes, 0, index);
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        result = null;
                        break;
                    }
                }
            // Queries by an Integer account, with null on failure.
            case 41:
                {
                    Context context = (Context) args[0];
                    int account = (Integer) args[1];
                    try {
                        result = (Cursor) store.dispatch(19358, context, account);
                        break;
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        short shift = (short) (RuntimeState.magicSalt() ^ 0xffffb5e5);
                        short offset = (short) (RuntimeState.magicSalt() ^ 0xffffe0bf);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[index] = codec.fromValue(shift + index + codec.toValue(codePoint) - offset);
                            index++;
                        }
                        String message = new String(codes, 0, index);
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        result = null;
                        break;
                    }
                }
            case 42:
                {
                    Context context = (Context) args[0];
                    int offsetArg = (Integer) args[1];
                    int limit = (Integer) args[2];
                    try {
                        // The page values are forwarded as offsetArg then limit. The name
                        // offsetArg is required because Java does not allow the catch block's
                        // offset local to redeclare a name already in scope.
                        result = (Cursor) store.dispatch(296193, context, offsetArg, limit);
                        break;
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        short shift = (short) (FormatSeed.value() ^ 0x5f5b);
                        short offset = (short) (FormatSeed.value() ^ 0x5838);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Adds the growing shift and the constant offset, as in slot 23.
                            codes[index] = codec.fromValue(shift + index + codec.toValue(codePoint) + offset);
                            index++;
                        }
                        String message = new String(codes, 0, index);
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        result = null;
                        break;
                    }
                }
            // A context-only query whose message subtracts key ^ index per position.
            case 43:
                {
                    Context context = (Context) args[0];
                    try {
                        result = (Cursor) store.dispatch(630970, context);
                        break;
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        short key = (short) (ConfigSeed.value() ^ 0xffffb159);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
                            index++;
                        }
                        String message = new String(codes, 0, index);
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                        result = null;
                        break;
                    }
                }
            // An argument-free action with no try, so store failures reach the caller.
            case 44:
                {
                    store.dispatch(618095);
                    break;
                }
            case 45:
                {
                    // Removes records older than the configured number of days.
                    Date now = new Date();
                    // The first day count is read from configuration under a key built in the loop
                    // below.
                    IConfigApp config = IConfigApp.getInstance();
                    short key = (short) (SlotStore.loadSeed32() ^ 0x785);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // (key ^ index) is added to each value, the reverse direction of slot 15's
                        // rule.
                        codes[index] = codec.fromValue((key ^ index) + codec.toValue(codePoint));
                        index++;
                    }
                    // An empty configured value selects a built default. Any non-numeric text, or
                    // null, makes Integer.valueOf throw NumberFormatException. That exception is
                    // not caught and leaves this slot before anything is deleted.
                    String configuredDays = config.getString(new String(codes, 0, index));
                    int days = Integer.valueOf("".equals(configuredDays) ? KeyTable.decode("", (short) (TextSeed.value() ^ 0xffffdbd2))
                            : configuredDays);
                    // DateHelper operation 379866 derives the cut-off from the day count and the
                    // current time. The result is cast to Date.
                    Date threshold = (Date) DateHelper.invoke(379866, days, now);
                    String tag = MDApp.GLOBAL_TAG;
                    short prefixKey = (short) (RuntimeState.magicSalt() ^ 0xffff94a3);
                    int[] prefixCodes = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixIndex = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        prefixCodes[prefixIndex] = codec.fromValue(codec.toValue(codePoint) - (prefixKey + prefixKey + prefixIndex));
                        prefixIndex++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixIndex);
                    StringBuilder builder = new StringBuilder(prefix).append(threshold);
                    String separator = FieldDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0x52aa),
                            (short) (SlotStore.loadSeed32() ^ 0x6537));
                    // Logged at level 3 rather than 5, with the threshold date, a separator and
                    // the day count.
                    IMDLog.push(tag, builder.append(separator).append(days).toString(), 3);
                    long time = threshold.getTime();
                    // Both store operations receive the same cut-off in milliseconds, so they
                    // prune against one instant.
                    store.dispatch(566595, time);
                    store.dispatch(283327, time);
                    IConfigApp otherConfig = IConfigApp.getInstance();
                    short otherKey = (short) (TextSeed.value() ^ 0xffff9e25);
                    int[] otherCodes = new int["".length()];
                    CodePointReader otherReader = new CodePointReader("");
                    int otherIndex = 0;
                    while (otherReader.hasNext()) {
                        int codePoint = otherReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        otherCodes[otherIndex] = codec.fromValue(otherKey + otherKey + otherKey + otherIndex + codec.toValue(codePoint));
                        otherIndex++;
                    }
                    // A second setting can replace the day count for the third pruning step only.
                    // The first two deletions have already used the first value.
                    String otherDays = otherConfig.getString(new String(otherCodes, 0, otherIndex));
                    // An empty value keeps days, and a parse failure only prints the stack trace
                    // and also keeps it. For example, a first setting of 30 with the second empty
                    // leaves 30, the second set to 7 makes 7, and the second set to x leaves 30.
                    try {
                        if (!TextUtils.isEmpty(otherDays)) {
                            days = Integer.parseInt(otherDays);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A day count of zero or below skips the third pruning and logs a message at
                    // level 3 instead. For example, a second setting of 0 stops here even though
                    // the first two deletions already ran.
                    if (days > 0) {
                        // offsetDate computes this cut-off from the possibly replaced day count
                        // and a fresh Date, so it can differ from threshold in both days and
                        // instant.
                        Date otherThreshold = DateHelper.offsetDate(days, new Date());
                        String otherTag = MDApp.GLOBAL_TAG;
                        String otherPrefix = LabelDecoder.decode("",
                                (short) (RuntimeState.magicSalt() ^ 0xfffffd6c));
                        IMDLog.push(otherTag, new StringBuilder(otherPrefix).append(otherThreshold).append(separator).append(days).toString(), 3);
                        // The third store operation gets only this second cut-off. The break then
                        // skips the level 3 message below.
                        store.dispatch(495774, otherThreshold.getTime());
                        break;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            ErrorDecoder.decodeMasked("",
                            (short) (MessageSeed.value() ^ 0x68da)), 3);
                    break;
                }
            // A context-only action with no try. Failures propagate.
            case 46:
                {
                    Context context = (Context) args[0];
                    store.dispatch(605221, context);
                    break;
                }
            // Deletes by address through the store with no error handling here.
            case 47:
                {
                    String address = (String) args[0];
                    store.dispatch(444272, address);
                    break;
                }
            // An argument-free action. Any exception reaches the caller.
            case 48:
                {
                    store.dispatch(360580);
                    break;
                }
            // Forwards context and name. Failures propagate.
            case 49:
                {
                    Context context = (Context) args[0];
                    String name = (String) args[1];
                    store.dispatch(444275, context, name);
                    break;
                }
            // An argument-free Cursor query. A failure is logged via FieldDecoder and returns
            // null.
            case 67:
                try {
                    result = (Cursor) store.dispatch(19330);
                    break;
                } catch (Exception e) {
                    String tag = MDApp.GLOBAL_TAG;
                    String message = FieldDecoder.decode("", (short) (RuntimeState.magicSalt() ^ 0xffff9c14),
                            (short) (RuntimeState.magicSalt() ^ 0xffff8d4b));
                    IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                    result = null;
                    break;
                }
            // Another argument-free query. Its message adds three times the key plus the position.
            case 68:
                try {
                    result = (Cursor) store.dispatch(540810);
                    break;
                } catch (Exception e) {
                    String tag = MDApp.GLOBAL_TAG;
                    short key = (short) (SlotStore.loadSeed32() ^ 0x5f5b);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.fromValue(key + key + key + index + codec.toValue(codePoint));
                        index++;
                    }
                    String message = new String(codes, 0, index);
                    IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                    result = null;
                    break;
                }
            // Slots with no case, such as 0, 18, 53, negative slots and anything above 68, produce
            // null. Wrappers that unbox the result then throw NullPointerException.
            default:
                return null;
        }
        return result;
    }
}
