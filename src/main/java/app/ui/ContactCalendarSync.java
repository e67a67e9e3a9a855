/*
 * Routes integer-coded operations that keep contact sync items, calendar events and a local
 * content table consistent with one another. Callers enter through invokeOp, which hands the
 * opcode to dispatchOp. That method reduces the opcode by a modulus computed at run time, handles
 * one reduced value itself and passes every other value to dispatchOpFallback, whose switch
 * chooses the work. Cases chain by calling dispatchOp or invokeOp again with new opcodes and
 * argument arrays, which the receiving case unpacks by position and casts. Each content resolver
 * is fetched reflectively from the application context, and the static CalendarEventValues.enabled
 * flag is the shared state that two cases read and write.
 */
package app.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.workmanager.ContactCalendarWorker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Holds no mutable instance state beyond its three final fields, so one instance can be reused;
 * AuthSession exposes one as pinHelper, and case 4 calls back through it.
 */
public class ContactCalendarSync {
    /**
     * Built once per instance when the object is created, from two key values that each combine a
     * RandomSource3.nextInt3() call with a constant.
     */
    public final String tag = HashUtil.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x4703), (short) (RandomSource3.nextInt3() ^ 0x3fb2));
    /**
     * Fixed at 0 by the only constructor shown, and never changed afterwards because the field is
     * final.
     */
    public final int initialMode;
    public static final int MAX_RETRIES = 20;
    /**
     * Fixed at 1 by the constructor. Like initialMode it is public and final, so readers see the
     * value set at construction.
     */
    public final int defaultMode;

    /**
     * Public entry point for every operation. The result is a plain Object whose real type depends
     * on the case that runs (Integer, Boolean or null), so callers must cast it, as case 4 and
     * case 9 do with Integer. Checked exceptions thrown deeper down are not declared here, yet
     * they can still propagate.
     */
    public Object invokeOp(int opcode, Object... args) {
        return dispatchOp(opcode, args);
    }

    /**
     * Sets the two final mode fields. The tag field has already been computed by its initializer
     * before this body runs.
     */
    public ContactCalendarSync() {
        initialMode = 0;
        defaultMode = 1;
    }

    /**
     * Receives the value dispatchOp has already reduced and reduces it again with the same
     * expression before switching. Each case reads its inputs from args by position and casts
     * them, so a caller passing the wrong order or types gets a ClassCastException. Declared to
     * throw Throwable because the reflective steps can rethrow any cause.
     */
    private Object dispatchOpFallback(int opcode, Object... args) throws Throwable {
        // Opcodes are reduced modulo a runtime-derived value before selecting the operation.
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Expects args as AuthSession, int action, int index and String label. The label is
            // unpacked but not used in the shown body. Always returns 0, whichever branch runs.
            case 1: {
                AuthSession authSession = (AuthSession) args[0];
                int action = (Integer) args[1];
                int index = (Integer) args[2];
                String label = (String) args[3];
                // Logged at level 3 under the push tag before any state check, so each call to
                // this case leaves one entry even when it does nothing else.
                IMDLog.push(MDApp.EMMPUSH_TAG, BufferAndMathUtils.transformText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffaa56), (short) (SplitMixGenerator.nextInt() ^ 0xffffcb03)), 3);
                // When IntentHelper reports state -1 for the application context, the case only
                // logs at level 4 under the global tag and skips the item lookup below.
                if (IntentHelper.getState(MDApp.getAppContext()) == -1) {
                    // Text is produced here by walking a CharStream, asking Codec for the codec of
                    // each character and storing the decoded value in an int array. The key comes
                    // from SplitMixGenerator.nextInt() XOR a constant, so the result depends on
                    // that generator.
                    short messageKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff8d5e);
                    short messageStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffd2a0);
                    int[] messageChars = new int["".length()];
                    CharStream messageStream = new CharStream("");
                    int messageLength = 0;
                    while (messageStream.hasNext()) {
                        int ch = messageStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        // The input to decode mixes a KeyedDecoder.KEY entry, picked by position
                        // modulo the key length, with the key doubled plus position times step,
                        // and then adds the codec offset. Java precedence applies the addition
                        // before the XOR.
                        messageChars[messageLength] = codec.decode((KeyedDecoder.KEY[messageLength % KeyedDecoder.KEY.length] ^ messageKey + messageKey + messageLength * messageStep) + offset);
                        messageLength++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(messageChars, 0, messageLength), 4);
                } else {
                    // Looks up the item by index in the session's status task list. An index
                    // outside the list throws IndexOutOfBoundsException, which dispatchOp rethrows
                    // unchanged. The cast requires that entry to be an AttachmentInfo2.
                    AttachmentInfo2 attachmentInfo2 = (AttachmentInfo2) authSession.statusTask.getItems().get(index);
                    // Action 0 forwards the session, index and item. Action 1 forwards only the
                    // session and item. Any other action value does nothing and still returns 0.
                    if (action == 0) {
                        dispatchOp(412040, authSession, index, attachmentInfo2);
                    } else if (action == 1) {
                        dispatchOp(315468, authSession, attachmentInfo2);
                    }
                }
                return 0;
            }
            // Reads the static flag shared through CalendarEventValues, so every instance sees the
            // same value. The result is a boxed Boolean for callers to cast.
            case 2:
                return CalendarEventValues.enabled;
            // Writes the shared static flag from args[0]. A null or non-Boolean argument fails at
            // the cast or when unboxing.
            case 3:
                CalendarEventValues.enabled = (Boolean) args[0];
                return null;
            // Expects args as ContactSyncItem, AuthSession, int contactId and int index. The case
            // logs, finds the account and the calendars, removes stale or all events for the
            // item's address, and then reports back through the session's helper. Both return
            // statements yield -1.
            case 4: {
                ContactSyncItem contactSyncItem = (ContactSyncItem) args[0];
                AuthSession authSession = (AuthSession) args[1];
                int contactId = (Integer) args[2];
                int index = (Integer) args[3];
                // Only used to choose which of the two log messages below is written; the
                // deletions later in this case do not depend on it.
                IConfigApp config = IConfigApp.getInstance();
                short modeKey = (short) (MersenneRandom.nextInt() ^ 0x112a);
                int[] modeChars = new int["".length()];
                CharStream modeStream = new CharStream("");
                int modeLength = 0;
                while (modeStream.hasNext()) {
                    int ch = modeStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // Each character's code is the key doubled, plus its position, plus the codec
                    // offset, and that sum is passed to decode.
                    modeChars[modeLength] = codec.decode(modeKey + modeKey + modeLength + codec.offsetOf(ch));
                    modeLength++;
                }
                // Looks up a configuration value using the key text built just above. A missing
                // entry simply fails the equals check that follows.
                String value = config.getValue(new String(modeChars, 0, modeLength));
                short expectedKey = (short) (RandomSource2.nextInt2() ^ 0xffff83f4);
                int[] expectedChars = new int["".length()];
                CharStream expectedStream = new CharStream("");
                int expectedLength = 0;
                while (expectedStream.hasNext()) {
                    int ch = expectedStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // Unlike the mode loop, this one subtracts three times the key plus the
                    // position from the codec offset, so the two texts differ even for equal input
                    // streams.
                    expectedChars[expectedLength] = codec.decode(codec.offsetOf(ch) - (expectedKey + expectedKey + expectedKey + expectedLength));
                    expectedLength++;
                }
                // Calling equals on the built text keeps this check safe when value is null. The
                // detailed message also requires both address5 and state to be non-null, because
                // both are concatenated into it.
                if (new String(expectedChars, 0, expectedLength).equals(value) && contactSyncItem.address5 != null && contactSyncItem.state != null) {
                    IMDLog.push(MDApp.EMMPUSH_TAG, TextDecoder.decodeXorSum("", (short) (MersenneRandom.nextInt() ^ 0x6a98), (short) (MersenneRandom.nextInt() ^ 0x56d8)) + contactSyncItem.address5 + TextDecoder.decodeShiftSum("", (short) (SlotStore.loadSeed32() ^ 0x7523), (short) (SlotStore.loadSeed32() ^ 0x3b56)) + contactSyncItem.state, contactSyncItem.dataUri, 3);
                } else {
                    // Fallback log entry taken when the configuration does not match or either
                    // field is null. It still carries the item's dataUri, like the detailed entry.
                    IMDLog.push(MDApp.EMMPUSH_TAG, BundleParser.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xffffe265), (short) (RandomSource.probeIntSize() ^ 0xffff88e2)), contactSyncItem.dataUri, 3);
                }
                // Queries the account manager for the account type from StringConstants3. The name
                // and type found here are passed to AccountUriBuilder when events are deleted.
                Account[] accountsByType = AccountManager.get(MDApp.getAppContext()).getAccountsByType(StringConstants3.ACCOUNT_TYPE);
                // A null array ends the case early with -1, before any query or deletion has run.
                if (accountsByType == null) {
                    return -1;
                }
                String accountName = null;
                String accountType = null;
                // Each pass overwrites both variables, so only the last account of the type is
                // kept. With an empty array both stay null and are passed as null to
                // AccountUriBuilder later.
                for (int accountIndex = 0; accountIndex < accountsByType.length; accountIndex++) {
                    Account account = accountsByType[accountIndex];
                    accountName = account.name;
                    accountType = account.type;
                }
                // The content resolver is obtained reflectively from the application context.
                Context appContext = MDApp.getAppContext();
                // The class is loaded by a name built at run time. If the name does not resolve,
                // ClassNotFoundException propagates through dispatchOp unchanged.
                Class<?> contextClass = Class.forName(HashUtil.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffee31), (short) (RuntimeState.initCachedValue() ^ 0xffffeb13)));
                short getterKey = (short) (SlotStore.loadSeed32() ^ 0x4c73);
                int[] getterChars = new int["".length()];
                CharStream getterStream = new CharStream("");
                int getterLength = 0;
                while (getterStream.hasNext()) {
                    int ch = getterStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    getterChars[getterLength] = codec.decode(codec.offsetOf(ch) - (getterKey ^ getterLength));
                    getterLength++;
                }
                // Looks up a public no-argument method on that class. Its result is cast to
                // ContentResolver below, so the method must return one.
                Method getter = contextClass.getMethod(new String(getterChars, 0, getterLength), new Class[0]);
                Object resolverObject;
                try {
                    // setAccessible is called before each reflective invoke here, so access checks
                    // do not block the call.
                    getter.setAccessible(true);
                    resolverObject = getter.invoke(appContext, new Object[0]);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflection wrapper so that callers see the exception the invoked
                    // method actually threw, not InvocationTargetException.
                    throw e.getCause();
                }
                ContentResolver contentResolver = (ContentResolver) resolverObject;
                // The calendar query runs against the URI held in ContentConfig.contentUri.
                Uri calendarsUri = ContentConfig.contentUri;
                String idColumn = StringDecoderB.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffff97db));
                short nameKey = (short) (RuntimeState.initCachedValue() ^ 0xffff9d9b);
                int[] nameChars = new int["".length()];
                CharStream nameStream = new CharStream("");
                int nameLength = 0;
                while (nameStream.hasNext()) {
                    int ch = nameStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    nameChars[nameLength] = codec.decode(codec.offsetOf(ch) - (nameKey + nameLength));
                    nameLength++;
                }
                // Five columns are requested. The loop below reads them by index 0 to 4 in this
                // same order: id, name, then the three ContentConfig labels.
                String[] projection = {idColumn, new String(nameChars, 0, nameLength), ContentConfig.firstLabel, ContentConfig.secondLabel, ContentConfig.thirdLabel};
                // The selection is the secondLabel column followed by runtime-built text, and it
                // is bound to the single argument on the next line.
                String selection = ContentConfig.secondLabel + StringDecoderB.decodeText("", (short) (CryptoUtils.nextInt() ^ 0x753a));
                // The bound value is CalendarSync.ACCOUNT_TYPE, the same value each row's column 3
                // is compared with below.
                String[] selectionArgs = {CalendarSync.ACCOUNT_TYPE};
                short sortKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffdebe);
                short sortStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffa3e1);
                int[] sortChars = new int["".length()];
                CharStream sortStream = new CharStream("");
                int sortLength = 0;
                while (sortStream.hasNext()) {
                    int ch = sortStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    sortChars[sortLength] = codec.decode(codec.offsetOf(ch) - (sortLength * sortStep ^ sortKey));
                    sortLength++;
                }
                // The sort order is also built at run time. Its loop subtracts (position times
                // step) XOR key from the codec offset.
                Cursor calendarCursor = contentResolver.query(calendarsUri, projection, selection, selectionArgs, new String(sortChars, 0, sortLength));
                // Starts at -2 and primaryCalendarId starts at -1, so the two defaults never equal
                // each other when neither calendar is found.
                int secondaryCalendarId = -2;
                int primaryCalendarId;
                // A null cursor or an empty result skips the loop and leaves primary at -1 and
                // secondary at -2.
                if (calendarCursor != null && calendarCursor.moveToFirst()) {
                    primaryCalendarId = -1;
                    do {
                        // Ids are read as long and narrowed to int when stored below, which keeps
                        // only the low 32 bits.
                        long id = calendarCursor.getLong(0);
                        String name = calendarCursor.getString(1);
                        String ownerAccount = calendarCursor.getString(2);
                        String calendarAccountType = calendarCursor.getString(3);
                        // Column 4 is read and its value discarded. The row is still filtered only
                        // on columns 1 to 3.
                        calendarCursor.getString(4);
                        // Rows whose account type differs are skipped even though the query
                        // already selected on a label column. Rows that pass fall into one of the
                        // two checks below.
                        if (calendarAccountType.equals(CalendarSync.ACCOUNT_TYPE)) {
                            // A row whose name equals its owner account becomes the primary
                            // calendar. If several rows match, the last one read wins.
                            if (name.equals(ownerAccount)) {
                                primaryCalendarId = (int) id;
                            } else {
                                short suffixKey = (short) (RandomSource2.nextInt2() ^ 0xffffc2d8);
                                int[] suffixChars = new int["".length()];
                                CharStream suffixStream = new CharStream("");
                                int suffixLength = 0;
                                while (suffixStream.hasNext()) {
                                    int ch = suffixStream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    suffixChars[suffixLength] = codec.decode(suffixKey + suffixKey + suffixKey + suffixLength + codec.offsetOf(ch));
                                    suffixLength++;
                                }
                                // A row whose name equals the owner account followed by the
                                // runtime-built suffix becomes the secondary calendar. For
                                // example, rows with ids 7 (name equals owner) and 9 (owner plus
                                // suffix) give primary 7 and secondary 9, which are later bound as
                                // "7" and "9".
                                if (name.equals(ownerAccount + new String(suffixChars, 0, suffixLength))) {
                                    secondaryCalendarId = (int) id;
                                }
                            }
                        }
                    } while (calendarCursor.moveToNext());
                } else {
                    // Covers a null cursor or no rows; secondaryCalendarId keeps its -2 default.
                    primaryCalendarId = -1;
                }
                // The cursor is closed here on the normal path, after both ids have been settled.
                if (calendarCursor != null) {
                    calendarCursor.close();
                }
                Context syncContext = MDApp.getAppContext();
                // A second reflective call on the application context. It takes no arguments, its
                // result is ignored and only its side effect matters, and any exception it throws
                // is unwrapped like the others.
                Class<?> syncClass = Class.forName(TextDecoder.decodeXor("", (short) (RandomSource2.nextInt2() ^ 0xffffa0bb)));
                Method syncMethod = syncClass.getMethod(ResourceText.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xffff99e4)), new Class[0]);
                try {
                    syncMethod.setAccessible(true);
                    syncMethod.invoke(syncContext, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Fetches another resolver through the same reflective pattern. This one runs the
                // contact lookup below.
                Context eventsContext = MDApp.getAppContext();
                Class<?> eventsClass = Class.forName(StringDecoderB.decodeChars("", (short) (CryptoUtils.nextInt() ^ 0x2e58)));
                short eventsKey = (short) (CryptoUtils.nextInt() ^ 0x1694);
                short eventsStep = (short) (CryptoUtils.nextInt() ^ 0x10d8);
                int[] eventsChars = new int["".length()];
                CharStream eventsStream = new CharStream("");
                int eventsLength = 0;
                while (eventsStream.hasNext()) {
                    int ch = eventsStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    eventsChars[eventsLength] = codec.decode((eventsLength * eventsStep ^ eventsKey) + codec.offsetOf(ch));
                    eventsLength++;
                }
                Method eventsGetter = eventsClass.getMethod(new String(eventsChars, 0, eventsLength), new Class[0]);
                Object eventsResolverObject;
                try {
                    eventsGetter.setAccessible(true);
                    eventsResolverObject = eventsGetter.invoke(eventsContext, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ContentResolver eventsResolver = (ContentResolver) eventsResolverObject;
                // Events are queried at EndpointConfig.baseUri. AccountUriBuilder later derives
                // the URI for deletions from the same base.
                Uri eventsUri = EndpointConfig.baseUri;
                short columnKey = (short) (SlotStore.loadSeed32() ^ 0x1328);
                short columnStep = (short) (SlotStore.loadSeed32() ^ 0x2540);
                int[] columnChars = new int["".length()];
                CharStream columnStream = new CharStream("");
                int columnLength = 0;
                while (columnStream.hasNext()) {
                    int ch = columnStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    columnChars[columnLength] = codec.decode(codec.offsetOf(ch) - (columnKey + columnLength) - columnStep);
                    columnLength++;
                }
                // This single column name is kept and reused as the only projection of both event
                // queries further down. Their column 0 is therefore this column.
                String columnName = new String(columnChars, 0, columnLength);
                String[] columnProjection = {columnName};
                // The contact id is bound as text to the runtime-built selection passed to the
                // query below.
                String[] contactArgs = {String.valueOf(contactId)};
                short contactKey = (short) (MersenneRandom.nextInt() ^ 0x7278);
                short contactStep = (short) (MersenneRandom.nextInt() ^ 0x7e9f);
                int[] contactChars = new int["".length()];
                CharStream contactStream = new CharStream("");
                int contactLength = 0;
                while (contactStream.hasNext()) {
                    int ch = contactStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    int offset = codec.offsetOf(ch);
                    contactChars[contactLength] = codec.decode((KeyedDecoder.KEY[contactLength % KeyedDecoder.KEY.length] ^ contactKey + contactKey + contactLength * contactStep) + offset);
                    contactLength++;
                }
                // No sort order is given. Only the row count of this cursor is used; its values
                // are never read.
                Cursor contactCursor = eventsResolver.query(eventsUri, columnProjection, new String(contactChars, 0, contactLength), contactArgs, null);
                // All deletion work for this item runs only if the contact query returns at least
                // one row. Otherwise the case skips straight to closing the cursor and reporting
                // back.
                if (contactCursor != null && contactCursor.getCount() > 0) {
                    // Moves onto the first row. The boolean result and the row contents are not
                    // used.
                    contactCursor.moveToNext();
                    // Held only for the null check below; the branches then read
                    // contactSyncItem.messageItems directly.
                    ArrayList<MessageItem> arrayList = contactSyncItem.messageItems;
                    // Appended to address5 to form the first argument of the local-table deletions
                    // in the two fallback branches.
                    String listenerSuffix = ResourceText.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xfffff895));
                    short deleteKey = (short) (RandomSource3.nextInt3() ^ 0x7873);
                    int[] deleteChars = new int["".length()];
                    CharStream deleteStream = new CharStream("");
                    int deleteLength = 0;
                    while (deleteStream.hasNext()) {
                        int ch = deleteStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        deleteChars[deleteLength] = codec.decode(codec.offsetOf(ch) - (deleteKey + deleteKey + deleteKey + deleteLength));
                        deleteLength++;
                    }
                    // Selection for the local-table deletions at the ends of both fallback
                    // branches. It takes two arguments: the address plus suffix, and typeValue.
                    String deleteSelection = new String(deleteChars, 0, deleteLength);
                    short accountKey = (short) (RuntimeState.initCachedValue() ^ 0xffffb0f6);
                    short accountStep = (short) (RuntimeState.initCachedValue() ^ 0xffffe1ab);
                    int[] accountChars = new int["".length()];
                    CharStream accountStream = new CharStream("");
                    int accountLength = 0;
                    while (accountStream.hasNext()) {
                        int ch = accountStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        accountChars[accountLength] = codec.decode(codec.offsetOf(ch) - (KeyedDecoder.KEY[accountLength % KeyedDecoder.KEY.length] ^ accountLength * accountStep + accountKey));
                        accountLength++;
                    }
                    // Appended to EndpointConfig.resolvedEndpoint when the flag is true. It is
                    // then bound to the address, the account type and an extra trailing argument.
                    String accountSelection = new String(accountChars, 0, accountLength);
                    // Used when the flag is false. It binds the address, both calendar ids and an
                    // extra trailing argument, four values in all.
                    String calendarSelection = TextDecoder.decodeShiftSum("", (short) (RuntimeState.initCachedValue() ^ 0xffffa4b3), (short) (RuntimeState.initCachedValue() ^ 0xfffffce9));
                    short typeKey = (short) (RandomSource3.nextInt3() ^ 0x6874);
                    short typeStep = (short) (RandomSource3.nextInt3() ^ 0x2fca);
                    int[] typeChars = new int["".length()];
                    CharStream typeStream = new CharStream("");
                    int typeLength = 0;
                    while (typeStream.hasNext()) {
                        int ch = typeStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        typeChars[typeLength] = codec.decode(typeKey + typeLength + codec.offsetOf(ch) - typeStep);
                        typeLength++;
                    }
                    // Built once and shared as the second bound argument of every local-table
                    // deletion in this case.
                    String typeValue = new String(typeChars, 0, typeLength);
                    // The per-key path below runs only when the first message item carries a
                    // non-empty list. Null or empty message items take the outer else, which
                    // removes every event for the address.
                    if (arrayList != null && contactSyncItem.messageItems.size() > 0) {
                        // Only the first message item's list is consulted; any later items in
                        // messageItems are ignored by this case.
                        ArrayList<String> itemList = contactSyncItem.messageItems.get(0).itemList;
                        if (itemList != null && itemList.size() > 0) {
                            Cursor eventCursor;
                            // The flag returned by this opcode is cast to Boolean. It chooses
                            // between matching events by account type and matching by the two
                            // calendar ids found above.
                            if ((Boolean) dispatchOp(70831)) {
                                Context queryContext = MDApp.getAppContext();
                                Class<?> queryClass = Class.forName(HashUtil.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffd021), (short) (RandomSource2.nextInt2() ^ 0xffffa885)));
                                Method queryGetter = queryClass.getMethod(TextUnscrambler.unscramble("", (short) (SlotStore.loadSeed32() ^ 0x12c9)), new Class[0]);
                                Object queryResolverObject;
                                try {
                                    queryGetter.setAccessible(true);
                                    queryResolverObject = queryGetter.invoke(queryContext, new Object[0]);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // Binds the item's address and the account type to the resolved
                                // endpoint plus runtime-built text. The projection is the single
                                // column named earlier.
                                eventCursor = ((ContentResolver) queryResolverObject).query(EndpointConfig.baseUri, new String[]{columnName}, EndpointConfig.resolvedEndpoint + StringDecoderB.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffd2d6)), new String[]{contactSyncItem.address5, StringConstants3.ACCOUNT_TYPE}, null);
                            } else {
                                Context queryContext = MDApp.getAppContext();
                                short classKey = (short) (RandomSource2.nextInt2() ^ 0xffffd7ce);
                                int[] classChars = new int["".length()];
                                CharStream classStream = new CharStream("");
                                int classLength = 0;
                                while (classStream.hasNext()) {
                                    int ch = classStream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    classChars[classLength] = codec.decode(codec.offsetOf(ch) - (classKey + classLength));
                                    classLength++;
                                }
                                // Loads the class by a name built just above. Each character
                                // subtracts the key plus its position from the codec offset.
                                Class<?> queryClass = Class.forName(new String(classChars, 0, classLength));
                                Method queryGetter = queryClass.getMethod(StringDecoderB.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x2369)), new Class[0]);
                                Object queryResolverObject;
                                try {
                                    queryGetter.setAccessible(true);
                                    queryResolverObject = queryGetter.invoke(queryContext, new Object[0]);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                ContentResolver queryResolver = (ContentResolver) queryResolverObject;
                                short selectionKey = (short) (CryptoUtils.nextInt() ^ 0x17be);
                                short selectionStep = (short) (CryptoUtils.nextInt() ^ 0x4b95);
                                int[] selectionChars = new int["".length()];
                                CharStream selectionStream = new CharStream("");
                                int selectionLength = 0;
                                while (selectionStream.hasNext()) {
                                    int ch = selectionStream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    selectionChars[selectionLength] = codec.decode(codec.offsetOf(ch) - (selectionLength * selectionStep ^ selectionKey));
                                    selectionLength++;
                                }
                                // Binds three values: the address, then primaryCalendarId and
                                // secondaryCalendarId as strings. With no calendar found these are
                                // "-1" and "-2".
                                eventCursor = queryResolver.query(EndpointConfig.baseUri, new String[]{columnName}, EndpointConfig.resolvedEndpoint + new String(selectionChars, 0, selectionLength), new String[]{contactSyncItem.address5, String.valueOf(primaryCalendarId), String.valueOf(secondaryCalendarId)}, null);
                            }
                            // A null or empty cursor skips the loop, so no event is deleted; the
                            // close below still runs.
                            if (eventCursor != null && eventCursor.getCount() > 0) {
                                while (eventCursor.moveToNext()) {
                                    String eventKey = eventCursor.getString(0);
                                    // Rows with a null or empty key value are skipped before
                                    // splitting, so only populated keys are compared with the
                                    // list.
                                    if (eventKey != null && !eventKey.equals("")) {
                                        short separatorKey = (short) (SplitMixGenerator.nextInt() ^ 0xfffff364);
                                        int[] separatorChars = new int["".length()];
                                        CharStream separatorStream = new CharStream("");
                                        int separatorLength = 0;
                                        while (separatorStream.hasNext()) {
                                            int ch = separatorStream.nextChar();
                                            Codec codec = Codec.codecFor(ch);
                                            separatorChars[separatorLength] = codec.decode(separatorKey + separatorKey + separatorKey + separatorLength + codec.offsetOf(ch));
                                            separatorLength++;
                                        }
                                        // Remove events whose key is no longer in the item's list.
                                        if (!itemList.contains(eventKey.split(new String(separatorChars, 0, separatorLength))[1])) {
                                            // Deleting one stale event takes two deletions: one
                                            // from the account-scoped event URI and one from the
                                            // local table at MediaEndpoints.uriEndpoint01. Each
                                            // uses a freshly fetched resolver.
                                            Context deleteContext = MDApp.getAppContext();
                                            short deleteClassKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffcf76);
                                            int[] deleteClassChars = new int["".length()];
                                            CharStream deleteClassStream = new CharStream("");
                                            int deleteClassLength = 0;
                                            while (deleteClassStream.hasNext()) {
                                                int ch = deleteClassStream.nextChar();
                                                Codec codec = Codec.codecFor(ch);
                                                deleteClassChars[deleteClassLength] = codec.decode(codec.offsetOf(ch) - (KeyedDecoder.KEY[deleteClassLength % KeyedDecoder.KEY.length] ^ deleteClassKey + deleteClassLength));
                                                deleteClassLength++;
                                            }
                                            Class<?> deleteClass = Class.forName(new String(deleteClassChars, 0, deleteClassLength));
                                            short deleteMethodKey = (short) (RuntimeState.initCachedValue() ^ 0xffffe0c2);
                                            int[] deleteMethodChars = new int["".length()];
                                            CharStream deleteMethodStream = new CharStream("");
                                            int deleteMethodLength = 0;
                                            while (deleteMethodStream.hasNext()) {
                                                int ch = deleteMethodStream.nextChar();
                                                Codec codec = Codec.codecFor(ch);
                                                int offset = codec.offsetOf(ch);
                                                deleteMethodChars[deleteMethodLength] = codec.decode((KeyedDecoder.KEY[deleteMethodLength % KeyedDecoder.KEY.length] ^ deleteMethodKey + deleteMethodKey + deleteMethodLength) + offset);
                                                deleteMethodLength++;
                                            }
                                            Method deleteGetter = deleteClass.getMethod(new String(deleteMethodChars, 0, deleteMethodLength), new Class[0]);
                                            Object deleteResolverObject;
                                            try {
                                                deleteGetter.setAccessible(true);
                                                deleteResolverObject = deleteGetter.invoke(deleteContext, new Object[0]);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            ContentResolver deleteResolver = (ContentResolver) deleteResolverObject;
                                            // The event URI comes from AccountUriBuilder, given
                                            // the base URI and the last account name and type
                                            // found earlier.
                                            Uri accountEventsUri = (Uri) AccountUriBuilder.dispatch(347656, EndpointConfig.baseUri, accountName, accountType);
                                            short eventSelectionKey = (short) (RuntimeState.initCachedValue() ^ 0xffffd5aa);
                                            int[] eventSelectionChars = new int["".length()];
                                            CharStream eventSelectionStream = new CharStream("");
                                            int eventSelectionLength = 0;
                                            while (eventSelectionStream.hasNext()) {
                                                int ch = eventSelectionStream.nextChar();
                                                Codec codec = Codec.codecFor(ch);
                                                eventSelectionChars[eventSelectionLength] = codec.decode(eventSelectionKey + eventSelectionLength + codec.offsetOf(ch));
                                                eventSelectionLength++;
                                            }
                                            // The event key string is the only bound argument; the
                                            // selection text is built at run time.
                                            deleteResolver.delete(accountEventsUri, new String(eventSelectionChars, 0, eventSelectionLength), new String[]{eventKey});
                                            Context cleanupContext = MDApp.getAppContext();
                                            short cleanupClassKey = (short) (RandomSource3.nextInt3() ^ 0x2320);
                                            short cleanupClassStep = (short) (RandomSource3.nextInt3() ^ 0x48bf);
                                            int[] cleanupClassChars = new int["".length()];
                                            CharStream cleanupClassStream = new CharStream("");
                                            int cleanupClassLength = 0;
                                            while (cleanupClassStream.hasNext()) {
                                                int ch = cleanupClassStream.nextChar();
                                                Codec codec = Codec.codecFor(ch);
                                                cleanupClassChars[cleanupClassLength] = codec.decode((cleanupClassLength * cleanupClassStep ^ cleanupClassKey) + codec.offsetOf(ch));
                                                cleanupClassLength++;
                                            }
                                            Class<?> cleanupClass = Class.forName(new String(cleanupClassChars, 0, cleanupClassLength));
                                            short cleanupMethodKey = (short) (MersenneRandom.nextInt() ^ 0x677e);
                                            short cleanupMethodStep = (short) (MersenneRandom.nextInt() ^ 0x2668);
                                            int[] cleanupMethodChars = new int["".length()];
                                            CharStream cleanupMethodStream = new CharStream("");
                                            int cleanupMethodLength = 0;
                                            while (cleanupMethodStream.hasNext()) {
                                                int ch = cleanupMethodStream.nextChar();
                                                Codec codec = Codec.codecFor(ch);
                                                cleanupMethodChars[cleanupMethodLength] = codec.decode(codec.offsetOf(ch) - (cleanupMethodKey + cleanupMethodLength) - cleanupMethodStep);
                                                cleanupMethodLength++;
                                            }
                                            Method cleanupGetter = cleanupClass.getMethod(new String(cleanupMethodChars, 0, cleanupMethodLength), new Class[0]);
                                            Object cleanupResolverObject;
                                            try {
                                                cleanupGetter.setAccessible(true);
                                                cleanupResolverObject = cleanupGetter.invoke(cleanupContext, new Object[0]);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            ContentResolver cleanupResolver = (ContentResolver) cleanupResolverObject;
                                            // Matching rows are removed from the same local table
                                            // that case 12 queries and case 14 updates or inserts
                                            // into.
                                            Uri cleanupUri = MediaEndpoints.uriEndpoint01;
                                            // Binds the event key and the shared typeValue.
                                            // String.valueOf simply returns the key string
                                            // unchanged here.
                                            String[] cleanupArgs = {String.valueOf(eventKey), typeValue};
                                            // Runs right after the event deletion. If the first
                                            // delete throws, this one is skipped and the error is
                                            // rethrown through dispatchOp.
                                            cleanupResolver.delete(cleanupUri, ServerRequestFactory.decodeTextB("", (short) (SlotStore.loadSeed32() ^ 0x5476), (short) (SlotStore.loadSeed32() ^ 0x73aa)), cleanupArgs);
                                        }
                                    }
                                }
                            }
                            // The event cursor is closed only on the normal path; an exception
                            // inside the loop skips this close.
                            if (eventCursor != null) {
                                eventCursor.close();
                            }
                        } else {
                            // Reached when the first message item has a null or empty list. All
                            // events for the address are removed using the same flag-based choice
                            // of selection as the per-key path.
                            if ((Boolean) dispatchOp(70831)) {
                                // Uses accountSelection with the address, the account type and a
                                // trailing extra argument.
                                ContactCalendarWorker.deleteEvent((Uri) AccountUriBuilder.dispatch(347656, EndpointConfig.baseUri, accountName, accountType), EndpointConfig.resolvedEndpoint + accountSelection, new String[]{contactSyncItem.address5, StringConstants3.ACCOUNT_TYPE, ""});
                            } else {
                                // Uses calendarSelection with the address, both calendar ids as
                                // strings and a trailing extra argument.
                                ContactCalendarWorker.deleteEvent((Uri) AccountUriBuilder.dispatch(347656, EndpointConfig.baseUri, accountName, accountType), EndpointConfig.resolvedEndpoint + calendarSelection, new String[]{contactSyncItem.address5, String.valueOf(primaryCalendarId), String.valueOf(secondaryCalendarId), ""});
                            }
                            // After the event removal, the matching local-table row is deleted
                            // using deleteSelection.
                            Context removeContext = MDApp.getAppContext();
                            Class<?> removeClass = Class.forName(ResourceText.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x608)));
                            short removeMethodKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffa627);
                            int[] removeMethodChars = new int["".length()];
                            CharStream removeMethodStream = new CharStream("");
                            int removeMethodLength = 0;
                            while (removeMethodStream.hasNext()) {
                                int ch = removeMethodStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                removeMethodChars[removeMethodLength] = codec.decode(codec.offsetOf(ch) - (removeMethodKey + removeMethodKey + removeMethodKey + removeMethodLength));
                                removeMethodLength++;
                            }
                            Method removeGetter = removeClass.getMethod(new String(removeMethodChars, 0, removeMethodLength), new Class[0]);
                            Object removeResolverObject;
                            try {
                                removeGetter.setAccessible(true);
                                removeResolverObject = removeGetter.invoke(removeContext, new Object[0]);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            ((ContentResolver) removeResolverObject).delete(MediaEndpoints.uriEndpoint01, deleteSelection, new String[]{contactSyncItem.address5 + listenerSuffix, typeValue});
                        }
                    } else {
                        // Same removal as the inner else, taken here when messageItems is null or
                        // empty.
                        if ((Boolean) dispatchOp(70831)) {
                            ContactCalendarWorker.deleteEvent((Uri) AccountUriBuilder.dispatch(347656, EndpointConfig.baseUri, accountName, accountType), EndpointConfig.resolvedEndpoint + accountSelection, new String[]{contactSyncItem.address5, StringConstants3.ACCOUNT_TYPE, ""});
                        } else {
                            ContactCalendarWorker.deleteEvent((Uri) AccountUriBuilder.dispatch(347656, EndpointConfig.baseUri, accountName, accountType), EndpointConfig.resolvedEndpoint + calendarSelection, new String[]{contactSyncItem.address5, String.valueOf(primaryCalendarId), String.valueOf(secondaryCalendarId), ""});
                        }
                        // This copy builds its class name with KeyedDecoder.KEY and a step value,
                        // unlike the inner else. The resolver it obtains is used the same way.
                        Context removeContext = MDApp.getAppContext();
                        short removeClassKey = (short) (SlotStore.loadSeed32() ^ 0x3373);
                        short removeClassStep = (short) (SlotStore.loadSeed32() ^ 0x6eac);
                        int[] removeClassChars = new int["".length()];
                        CharStream removeClassStream = new CharStream("");
                        int removeClassLength = 0;
                        while (removeClassStream.hasNext()) {
                            int ch = removeClassStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            removeClassChars[removeClassLength] = codec.decode(codec.offsetOf(ch) - (KeyedDecoder.KEY[removeClassLength % KeyedDecoder.KEY.length] ^ removeClassLength * removeClassStep + removeClassKey));
                            removeClassLength++;
                        }
                        // Loads the class whose no-argument method returns the resolver used for
                        // the final deletion.
                        Class<?> removeClass = Class.forName(new String(removeClassChars, 0, removeClassLength));
                        short removeMethodKey = (short) (RandomSource2.nextInt2() ^ 0xffffd9ad);
                        short removeMethodStep = (short) (RandomSource2.nextInt2() ^ 0xffffff38);
                        int[] removeMethodChars = new int["".length()];
                        CharStream removeMethodStream = new CharStream("");
                        int removeMethodLength = 0;
                        while (removeMethodStream.hasNext()) {
                            int ch = removeMethodStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            removeMethodChars[removeMethodLength] = codec.decode(codec.offsetOf(ch) - (removeMethodKey + removeMethodLength) + removeMethodStep);
                            removeMethodLength++;
                        }
                        Method removeGetter = removeClass.getMethod(new String(removeMethodChars, 0, removeMethodLength), new Class[0]);
                        Object removeResolverObject;
                        try {
                            removeGetter.setAccessible(true);
                            removeResolverObject = removeGetter.invoke(removeContext, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ((ContentResolver) removeResolverObject).delete(MediaEndpoints.uriEndpoint01, deleteSelection, new String[]{contactSyncItem.address5 + listenerSuffix, typeValue});
                    }
                }
                // Closed only on the normal path, whether or not the deletion block ran.
                if (contactCursor != null) {
                    contactCursor.close();
                }
                // Reports back through the session's helper with action 1, the original index and
                // the item's display name. The Integer result is unboxed and discarded.
                ContactCalendarSync helper = authSession.pinHelper;
                String displayName = contactSyncItem.displayName;
                ((Integer) helper.invokeOp(534355, authSession, 1, index, displayName)).intValue();
                // The case returns -1 even after successful deletions, so callers cannot tell this
                // exit from the early exit taken when no account array is returned.
                return -1;
            }
            // Expects AuthSession and AttachmentInfo2. The display name is compared with three
            // runtime-built texts in turn; the first match chooses the handler and returns null,
            // and no match does nothing.
            case 6: {
                AuthSession authSession = (AuthSession) args[0];
                AttachmentInfo2 attachmentInfo2 = (AttachmentInfo2) args[1];
                String displayName = attachmentInfo2.displayName;
                short firstKey = (short) (RandomSource3.nextInt3() ^ 0x1677);
                int[] firstChars = new int["".length()];
                CharStream firstStream = new CharStream("");
                int firstLength = 0;
                while (firstStream.hasNext()) {
                    int ch = firstStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    firstChars[firstLength] = codec.decode(codec.offsetOf(ch) - (firstKey ^ firstLength));
                    firstLength++;
                }
                // The first match treats the item as a CheckoutPayload; a different concrete type
                // fails at the cast.
                if (new String(firstChars, 0, firstLength).equals(displayName)) {
                    // Hands the item to ContactSyncHelper.execute with this opcode, then the case
                    // returns at once.
                    ContactSyncHelper.execute(566580, (CheckoutPayload) attachmentInfo2);
                    return null;
                }
                short secondKey = (short) (RandomSource2.nextInt2() ^ 0xffffc8fd);
                int[] secondChars = new int["".length()];
                CharStream secondStream = new CharStream("");
                int secondLength = 0;
                while (secondStream.hasNext()) {
                    int ch = secondStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    secondChars[secondLength] = codec.decode((secondKey ^ secondLength) + codec.offsetOf(ch));
                    secondLength++;
                }
                // The second match stays inside this class and forwards the session and item to
                // another opcode.
                if (new String(secondChars, 0, secondLength).equals(displayName)) {
                    dispatchOp(289717, authSession, attachmentInfo2);
                    return null;
                }
                // The third match casts the item to SessionInfo before handing it to
                // ContactSyncHelper.
                if (KeyedDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0x3039)).equals(displayName)) {
                    ContactSyncHelper.execute(618085, (SessionInfo) attachmentInfo2);
                }
                // Reached after the third handler or when none of the texts match.
                return null;
            }
            // Expects AuthSession and an item that must also be a ContactSyncItem. After optional
            // logging, the case checks whether an event needs adding and, if so, forwards a
            // calendar id and the item.
            case 7: {
                AuthSession authSession = (AuthSession) args[0];
                AttachmentInfo2 attachmentInfo2 = (AttachmentInfo2) args[1];
                ContactSyncItem contactSyncItem = (ContactSyncItem) attachmentInfo2;
                IConfigApp config = IConfigApp.getInstance();
                short modeKey = (short) (SplitMixGenerator.nextInt() ^ 0xfffff292);
                int[] modeChars = new int["".length()];
                CharStream modeStream = new CharStream("");
                int modeLength = 0;
                while (modeStream.hasNext()) {
                    int ch = modeStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    modeChars[modeLength] = codec.decode(codec.offsetOf(ch) - (modeKey + modeKey + modeLength));
                    modeLength++;
                }
                // Reads a configuration value that only controls whether the state line below is
                // logged.
                String value = config.getValue(new String(modeChars, 0, modeLength));
                // When the value matches, the item's state is appended to the log line, including
                // the text "null" if state is null.
                if (TextUnmasker.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x653e), (short) (SlotStore.loadSeed32() ^ 0x2449)).equals(value)) {
                    IMDLog.push(MDApp.EMMPUSH_TAG, ServerRequestFactory.decodeTextA("", (short) (RuntimeState.initCachedValue() ^ 0xffffe50a)) + contactSyncItem.state, 3);
                }
                // Items with a non-empty contact field trigger a CalendarEventValues call with the
                // address before the checks that follow.
                if (contactSyncItem.contact != null && !"".equals(contactSyncItem.contact)) {
                    CalendarEventValues.dispatch(96592, contactSyncItem.address5);
                }
                // When the CalendarEventValues result matches the runtime-built text and the item
                // has no message items, the case logs and returns. Both parts must hold, so items
                // with message items continue.
                if (((String) CalendarEventValues.dispatch(399182, contactSyncItem)).equals(TextDecoder.decodeXor("", (short) (RandomSource3.nextInt3() ^ 0x5650))) && (contactSyncItem.messageItems == null || contactSyncItem.messageItems.size() == 0)) {
                    short emptyKey = (short) (RandomSource2.nextInt2() ^ 0xffff83a9);
                    int[] emptyChars = new int["".length()];
                    CharStream emptyStream = new CharStream("");
                    int emptyLength = 0;
                    while (emptyStream.hasNext()) {
                        int ch = emptyStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        emptyChars[emptyLength] = codec.decode((KeyedDecoder.KEY[emptyLength % KeyedDecoder.KEY.length] ^ emptyKey + emptyKey + emptyLength) + offset);
                        emptyLength++;
                    }
                    // The log carries the address and the dataUri, and nothing is forwarded.
                    IMDLog.push(MDApp.EMMPUSH_TAG, new String(emptyChars, 0, emptyLength) + attachmentInfo2.address5, attachmentInfo2.dataUri, 3);
                    return null;
                }
                // Items whose author equals JScheduleItem.KEY_ENTRY are logged and skipped. A null
                // author throws here.
                if (contactSyncItem.author.equals(JScheduleItem.KEY_ENTRY)) {
                    IMDLog.push(MDApp.EMMPUSH_TAG, StringDecoderB.decodeChars("", (short) (MersenneRandom.nextInt() ^ 0x637)) + attachmentInfo2.address5, attachmentInfo2.dataUri, 3);
                    return null;
                }
                // The calendar id comes from CalendarEventValues for this item. A null or empty id
                // ends the case without forwarding.
                String calendarId = (String) CalendarEventValues.dispatch(553699, contactSyncItem);
                if (calendarId == null || "".equals(calendarId)) {
                    return null;
                }
                // Forwards a String and an item, in that order, to another opcode.
                dispatchOp(244658, calendarId, contactSyncItem);
                return null;
            }
            // Expects AuthSession, int action and AttachmentInfo2. The case asks another opcode
            // for an existing id and dispatches by display name only when that id is zero or more.
            case 8: {
                AuthSession authSession = (AuthSession) args[0];
                int action = (Integer) args[1];
                AttachmentInfo2 attachmentInfo2 = (AttachmentInfo2) args[2];
                // The result is unboxed straight to int, so a null result throws
                // NullPointerException here.
                int existingId = (Integer) dispatchOp(109458, attachmentInfo2);
                String displayName = attachmentInfo2.displayName;
                // Ids of -1 and below skip all three branches, and the case returns null.
                if (existingId > -1) {
                    short typeKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffcb3e);
                    short typeStep = (short) (SplitMixGenerator.nextInt() ^ 0xffff807b);
                    int[] typeChars = new int["".length()];
                    CharStream typeStream = new CharStream("");
                    int typeLength = 0;
                    while (typeStream.hasNext()) {
                        int ch = typeStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        typeChars[typeLength] = codec.decode((typeLength * typeStep ^ typeKey) + codec.offsetOf(ch));
                        typeLength++;
                    }
                    // The first match forwards the item as a CheckoutPayload together with the id.
                    if (new String(typeChars, 0, typeLength).equals(displayName)) {
                        dispatchOp(257530, (CheckoutPayload) attachmentInfo2, existingId);
                    } else if (BufferAndMathUtils.transformText("", (short) (RandomSource3.nextInt3() ^ 0x32ec), (short) (RandomSource3.nextInt3() ^ 0x63a6)).equals(displayName)) {
                        ContactSyncItem contactSyncItem = (ContactSyncItem) attachmentInfo2;
                        dispatchOp(276843, authSession, action, contactSyncItem, existingId);
                    } else if (ServerRequestFactory.decodeTextB("", (short) (SlotStore.loadSeed32() ^ 0x6c78), (short) (SlotStore.loadSeed32() ^ 0x63e)).equals(displayName)) {
                        dispatchOp(489299, (SessionInfo) attachmentInfo2);
                    }
                }
                // Returned on every path, matched or not.
                return null;
            }
            // Expects AuthSession, int action, ContactSyncItem and int existingId. Three checks on
            // tag, extraL and author each end in the same CalendarEventValues call; only when all
            // three fail is the item handed on through invokeOp.
            case 9: {
                AuthSession authSession = (AuthSession) args[0];
                int action = (Integer) args[1];
                ContactSyncItem contactSyncItem = (ContactSyncItem) args[2];
                int existingId = (Integer) args[3];
                short tagKey = (short) (RuntimeState.initCachedValue() ^ 0xffffa59c);
                int[] tagChars = new int["".length()];
                CharStream tagStream = new CharStream("");
                int tagLength = 0;
                while (tagStream.hasNext()) {
                    int ch = tagStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    tagChars[tagLength] = codec.decode(tagKey + tagKey + tagLength + codec.offsetOf(ch));
                    tagLength++;
                }
                // Calling equals on the built text makes a null tag simply fail the check.
                if (new String(tagChars, 0, tagLength).equals(contactSyncItem.tag)) {
                    CalendarEventValues.dispatch(354098, contactSyncItem, existingId);
                    return null;
                }
                // extraL is the receiver of equals below, so a null value throws
                // NullPointerException rather than failing the check.
                String extra = contactSyncItem.extraL;
                short extraKey = (short) (RuntimeState.initCachedValue() ^ 0xffffd9b9);
                int[] extraChars = new int["".length()];
                CharStream extraStream = new CharStream("");
                int extraLength = 0;
                while (extraStream.hasNext()) {
                    int ch = extraStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    extraChars[extraLength] = codec.decode(codec.offsetOf(ch) - (extraKey + extraKey + extraKey + extraLength));
                    extraLength++;
                }
                // On a match the address is logged before the same CalendarEventValues call as the
                // tag branch.
                if (extra.equals(new String(extraChars, 0, extraLength))) {
                    short messageKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffc2fd);
                    short messageStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffb755);
                    int[] messageChars = new int["".length()];
                    CharStream messageStream = new CharStream("");
                    int messageLength = 0;
                    while (messageStream.hasNext()) {
                        int ch = messageStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        messageChars[messageLength] = codec.decode(codec.offsetOf(ch) - (KeyedDecoder.KEY[messageLength % KeyedDecoder.KEY.length] ^ messageLength * messageStep + messageKey));
                        messageLength++;
                    }
                    // The message key mixes KeyedDecoder.KEY with position times step plus key,
                    // and the result is subtracted from the codec offset.
                    IMDLog.push(MDApp.EMMPUSH_TAG, new String(messageChars, 0, messageLength) + contactSyncItem.address5, contactSyncItem.dataUri, 3);
                    CalendarEventValues.dispatch(354098, contactSyncItem, existingId);
                    return null;
                }
                // Items authored as JScheduleItem.KEY_ENTRY are logged and handled like the tag
                // match.
                if (contactSyncItem.author.equals(JScheduleItem.KEY_ENTRY)) {
                    IMDLog.push(MDApp.EMMPUSH_TAG, TextDecoder.decodeShiftSum("", (short) (RandomSource2.nextInt2() ^ 0xffff87f9), (short) (RandomSource2.nextInt2() ^ 0xffff8f15)) + contactSyncItem.address5, contactSyncItem.dataUri, 3);
                    CalendarEventValues.dispatch(354098, contactSyncItem, existingId);
                    return null;
                }
                ((Integer) invokeOp(309028, contactSyncItem, authSession, existingId, action)).intValue();
                // Returned after the hand-off; the Integer from invokeOp is unboxed and discarded.
                return null;
            }
            // Expects CheckoutPayload and int existingId. The payload's tag chooses between
            // updating the sync state and deleting the raw contact.
            case 10: {
                CheckoutPayload checkoutPayload = (CheckoutPayload) args[0];
                int existingId = (Integer) args[1];
                // Any tag other than the runtime-built text, including null, leads to
                // deleteRawContact.
                if (BundleParser.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa892), (short) (SplitMixGenerator.nextInt() ^ 0xffffd2ed)).equals(checkoutPayload.tag)) {
                    ContactSyncHelper.updateSyncState(checkoutPayload, existingId);
                } else {
                    ContactSyncHelper.deleteRawContact(checkoutPayload, existingId);
                }
                return null;
            }
            // Expects SessionInfo. A tag matching the runtime-built text runs
            // ContactSyncHelper.execute; anything else creates a group.
            case 11: {
                SessionInfo sessionInfo = (SessionInfo) args[0];
                short tagKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffd095);
                short tagStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffc889);
                int[] tagChars = new int["".length()];
                CharStream tagStream = new CharStream("");
                int tagLength = 0;
                while (tagStream.hasNext()) {
                    int ch = tagStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    tagChars[tagLength] = codec.decode(tagKey + tagLength + codec.offsetOf(ch) + tagStep);
                    tagLength++;
                }
                // Each tag character's code is the key plus position plus offset plus step.
                if (new String(tagChars, 0, tagLength).equals(sessionInfo.tag)) {
                    ContactSyncHelper.execute(90166, sessionInfo);
                } else {
                    ContactSyncHelper.createGroup(sessionInfo);
                }
                return null;
            }
            // Expects AttachmentInfo2. Returns the id of the local-table row matching the item's
            // address, or -1 when there is none.
            case 12: {
                AttachmentInfo2 attachmentInfo2 = (AttachmentInfo2) args[0];
                Context appContext = MDApp.getAppContext();
                Class<?> contextClass = Class.forName(TextUnscrambler.unscramble("", (short) (RandomSource.probeIntSize() ^ 0xfffff052)));
                short getterKey = (short) (SlotStore.loadSeed32() ^ 0x4745);
                int[] getterChars = new int["".length()];
                CharStream getterStream = new CharStream("");
                int getterLength = 0;
                while (getterStream.hasNext()) {
                    int ch = getterStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    getterChars[getterLength] = codec.decode((getterKey ^ getterLength) + codec.offsetOf(ch));
                    getterLength++;
                }
                Method getter = contextClass.getMethod(new String(getterChars, 0, getterLength), new Class[0]);
                Object resolverObject;
                try {
                    getter.setAccessible(true);
                    resolverObject = getter.invoke(appContext, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // This resolver serves the single query below.
                ContentResolver resolver = (ContentResolver) resolverObject;
                String[] projection = {KeyedDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0x550a))};
                // String.valueOf turns a null address into the text "null" instead of failing.
                String[] selectionArgs = {String.valueOf(attachmentInfo2.address5)};
                // The projection has one column, so getInt(0) below reads it.
                Cursor query = resolver.query(MediaEndpoints.uriEndpoint01, projection, StringDecoderB.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x4d34)), selectionArgs, null);
                // Stays -1 unless a row with a positive id is found.
                int foundId = -1;
                try {
                    // A null or already closed cursor is logged at level 4, and -1 is returned.
                    if (query == null || query.isClosed()) {
                        IMDLog.push(MDApp.EMMPUSH_TAG, TextDecoder.decodeXor("", (short) (RandomSource3.nextInt3() ^ 0x68bf)), attachmentInfo2.dataUri, 4);
                    } else if (query.getCount() <= 0) {
                        short emptyKey = (short) (RandomSource.probeIntSize() ^ 0xffffb4fe);
                        int[] emptyChars = new int["".length()];
                        CharStream emptyStream = new CharStream("");
                        int emptyLength = 0;
                        while (emptyStream.hasNext()) {
                            int ch = emptyStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            emptyChars[emptyLength] = codec.decode(emptyKey + emptyKey + emptyKey + emptyLength + codec.offsetOf(ch));
                            emptyLength++;
                        }
                        IMDLog.push(MDApp.EMMPUSH_TAG, new String(emptyChars, 0, emptyLength), attachmentInfo2.dataUri, 4);
                    } else {
                        // Each positive id is logged and overwrites the last, so the final
                        // positive row wins. For rows 0, 5, 3 the result is 3; for rows 0 only it
                        // stays -1.
                        while (query.moveToNext()) {
                            int id = query.getInt(0);
                            // Ids of zero or below are ignored and leave foundId unchanged.
                            if (id > 0) {
                                IMDLog.push(MDApp.EMMPUSH_TAG, TextUnmasker.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffff87a7), (short) (SplitMixGenerator.nextInt() ^ 0xffffe077)) + id, attachmentInfo2.dataUri, 3);
                                foundId = id;
                            }
                        }
                    }
                } catch (Throwable th) {
                    // If anything in the try fails, the cursor is closed first and then the error
                    // is rethrown.
                    if (query != null) {
                        try {
                            query.close();
                        } catch (Throwable closeError) {
                            // A failure while closing is attached to the original error instead of
                            // replacing it.
                            th.addSuppressed(closeError);
                        }
                    }
                    throw th;
                }
                // Normal-path close; the catch above only runs on failure.
                if (query != null) {
                    query.close();
                }
                // Boxed to Integer by the Object return type.
                return foundId;
            }
            // Returns Boolean: true only when the configuration string stored under the
            // runtime-built key equals another runtime-built text. A missing entry gives false as
            // long as getString returns null.
            case 13: {
                IConfigApp config = IConfigApp.getInstance();
                short keyKey = (short) (MersenneRandom.nextInt() ^ 0xbaa);
                int[] keyChars = new int["".length()];
                CharStream keyStream = new CharStream("");
                int keyLength = 0;
                while (keyStream.hasNext()) {
                    int ch = keyStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    int offset = codec.offsetOf(ch);
                    keyChars[keyLength] = codec.decode((KeyedDecoder.KEY[keyLength % KeyedDecoder.KEY.length] ^ keyKey + keyKey + keyLength) + offset);
                    keyLength++;
                }
                // The key characters use KeyedDecoder.KEY XOR twice the key plus the position,
                // plus the codec offset.
                String string = config.getString(new String(keyChars, 0, keyLength));
                // equals is called on the built text, so a null configuration string yields false.
                return StringDecoderB.decodeChars("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa464)).equals(string);
            }
            // Reduced values that no case handles return null. A caller that casts the result to
            // Integer or Boolean and unboxes it will throw NullPointerException.
            default:
                return null;
        }
    }

    /**
     * Wraps every case in one try, so any Throwable, checked ones included, leaves through
     * sneakyThrow unchanged. Case 14 runs here; other values go to dispatchOpFallback.
     */
    private Object dispatchOp(int opcode, Object... args) {
        try {
            // The modulus is 0x2d86ed1b XOR RuntimeState.initCachedValue(), recomputed on each
            // call. If that XOR were zero, the % would throw ArithmeticException.
            int reduced = opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (reduced) {
                // Expects String calendarId and AttachmentInfo2. The case writes the calendar id
                // to the item's local-table row: it updates a row found by address and display
                // name, or inserts a new row when the display name matches one text.
                case 14: {
                    String calendarId = (String) args[0];
                    AttachmentInfo2 attachmentInfo2 = (AttachmentInfo2) args[1];
                    // Both messages are built before the work starts and are used only on the
                    // insert path.
                    String insertDoneMessage = BundleParser.decodeChars("", (short) (MersenneRandom.nextInt() ^ 0x629a), (short) (MersenneRandom.nextInt() ^ 0x5d4e));
                    String insertStartMessage = BufferAndMathUtils.transformText("", (short) (RuntimeState.initCachedValue() ^ 0xffff82c0), (short) (RuntimeState.initCachedValue() ^ 0xffffd6f9));
                    short prefixKey = (short) (CryptoUtils.nextInt() ^ 0x3f0d);
                    short prefixStep = (short) (CryptoUtils.nextInt() ^ 0x6096);
                    int[] prefixChars = new int["".length()];
                    CharStream prefixStream = new CharStream("");
                    int prefixLength = 0;
                    while (prefixStream.hasNext()) {
                        int ch = prefixStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        prefixChars[prefixLength] = codec.decode((KeyedDecoder.KEY[prefixLength % KeyedDecoder.KEY.length] ^ prefixKey + prefixKey + prefixLength * prefixStep) + offset);
                        prefixLength++;
                    }
                    // The prefix and the item prefix frame the calendar id and address in the
                    // start log and in the update log.
                    String calendarPrefix = new String(prefixChars, 0, prefixLength);
                    short itemKey = (short) (RuntimeState.initCachedValue() ^ 0xffffcb81);
                    int[] itemChars = new int["".length()];
                    CharStream itemStream = new CharStream("");
                    int itemLength = 0;
                    while (itemStream.hasNext()) {
                        int ch = itemStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        itemChars[itemLength] = codec.decode(itemKey + itemKey + itemLength + codec.offsetOf(ch));
                        itemLength++;
                    }
                    String itemPrefix = new String(itemChars, 0, itemLength);
                    // Logged before the inner try, so an entry is written even when the work below
                    // fails.
                    IMDLog.push(MDApp.EMMPUSH_TAG, calendarPrefix + calendarId + itemPrefix + attachmentInfo2.address5, attachmentInfo2.dataUri, 3);
                    // Any Exception in this block is caught, logged at level 5 and turned into a
                    // null return, so such failures do not reach the caller.
                    try {
                        // The same ContentValues object serves the update and the insert. Only one
                        // branch fills it per call.
                        ContentValues contentValues = new ContentValues();
                        Context appContext = MDApp.getAppContext();
                        Class<?> contextClass = Class.forName(StringDecoderB.decodeValue("", (short) (RuntimeState.initCachedValue() ^ 0xffffee11)));
                        short getterKey = (short) (RandomSource3.nextInt3() ^ 0x6a56);
                        short getterStep = (short) (RandomSource3.nextInt3() ^ 0x12b9);
                        int[] getterChars = new int["".length()];
                        CharStream getterStream = new CharStream("");
                        int getterLength = 0;
                        while (getterStream.hasNext()) {
                            int ch = getterStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            getterChars[getterLength] = codec.decode(codec.offsetOf(ch) - (KeyedDecoder.KEY[getterLength % KeyedDecoder.KEY.length] ^ getterLength * getterStep + getterKey));
                            getterLength++;
                        }
                        Method getter = contextClass.getMethod(new String(getterChars, 0, getterLength), new Class[0]);
                        Object resolverObject;
                        try {
                            getter.setAccessible(true);
                            resolverObject = getter.invoke(appContext, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ContentResolver resolver = (ContentResolver) resolverObject;
                        // A null projection returns all columns. The address and display name are
                        // bound to a runtime-built selection.
                        Cursor query = resolver.query(MediaEndpoints.uriEndpoint01, null, TextDecoder.decodeShiftSum("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd07a), (short) (SplitMixGenerator.nextInt() ^ 0xffffb7de)), new String[]{attachmentInfo2.address5, attachmentInfo2.displayName}, null);
                        short categoryKey = (short) (CryptoUtils.nextInt() ^ 0x5009);
                        short categoryStep = (short) (CryptoUtils.nextInt() ^ 0x1255);
                        int[] categoryChars = new int["".length()];
                        CharStream categoryStream = new CharStream("");
                        int categoryLength = 0;
                        while (categoryStream.hasNext()) {
                            int ch = categoryStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            categoryChars[categoryLength] = codec.decode(categoryKey + categoryLength + codec.offsetOf(ch) - categoryStep);
                            categoryLength++;
                        }
                        // Both column names are built before the branch because the update and the
                        // insert each write them.
                        String categoryColumn = new String(categoryChars, 0, categoryLength);
                        short calendarKey = (short) (RandomSource2.nextInt2() ^ 0xffffd877);
                        short calendarStep = (short) (RandomSource2.nextInt2() ^ 0xffff8704);
                        int[] calendarChars = new int["".length()];
                        CharStream calendarStream = new CharStream("");
                        int calendarLength = 0;
                        while (calendarStream.hasNext()) {
                            int ch = calendarStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            calendarChars[calendarLength] = codec.decode(calendarKey + calendarLength + codec.offsetOf(ch) + calendarStep);
                            calendarLength++;
                        }
                        String calendarColumn = new String(calendarChars, 0, calendarLength);
                        // An existing row is updated; otherwise a new row is inserted for matching items.
                        if (query != null && query.moveToFirst()) {
                            // The update writes only the calendar id and the category.
                            contentValues.put(calendarColumn, calendarId);
                            contentValues.put(categoryColumn, attachmentInfo2.category);
                            short updateKey = (short) (CryptoUtils.nextInt() ^ 0x1835);
                            int[] updateChars = new int["".length()];
                            CharStream updateStream = new CharStream("");
                            int updateLength = 0;
                            while (updateStream.hasNext()) {
                                int ch = updateStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                updateChars[updateLength] = codec.decode(codec.offsetOf(ch) - (updateKey ^ updateLength));
                                updateLength++;
                            }
                            // The update is bound to the address alone, so every row with that
                            // address is changed, not only the one found by address and display
                            // name.
                            resolver.update(MediaEndpoints.uriEndpoint01, contentValues, new String(updateChars, 0, updateLength), new String[]{attachmentInfo2.address5});
                            // Logs the same prefix, id and address as the start entry, with extra
                            // runtime-built text appended.
                            IMDLog.push(MDApp.EMMPUSH_TAG, calendarPrefix + calendarId + itemPrefix + attachmentInfo2.address5 + StringDecoderB.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9f49)), attachmentInfo2.dataUri, 3);
                        } else if (attachmentInfo2.displayName.equals(KeyedDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xffff81a4)))) {
                            IMDLog.push(MDApp.EMMPUSH_TAG, insertStartMessage + attachmentInfo2.address5, attachmentInfo2.dataUri, 3);
                            short nameKey = (short) (RandomSource3.nextInt3() ^ 0xf56);
                            int[] nameChars = new int["".length()];
                            CharStream nameStream = new CharStream("");
                            int nameLength = 0;
                            while (nameStream.hasNext()) {
                                int ch = nameStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                nameChars[nameLength] = codec.decode(codec.offsetOf(ch) - (nameKey + nameKey + nameLength));
                                nameLength++;
                            }
                            // The insert writes eight columns: name, summary, address, tag,
                            // calendar id, hint, category and dataUri.
                            contentValues.put(new String(nameChars, 0, nameLength), attachmentInfo2.displayName);
                            contentValues.put(TextUnmasker.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x18e5), (short) (MersenneRandom.nextInt() ^ 0x20ec)), attachmentInfo2.summary);
                            short listenerKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff9059);
                            int[] listenerChars = new int["".length()];
                            CharStream listenerStream = new CharStream("");
                            int listenerLength = 0;
                            while (listenerStream.hasNext()) {
                                int ch = listenerStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                listenerChars[listenerLength] = codec.decode(listenerKey + listenerKey + listenerKey + listenerLength + codec.offsetOf(ch));
                                listenerLength++;
                            }
                            contentValues.put(new String(listenerChars, 0, listenerLength), attachmentInfo2.address5);
                            contentValues.put(TextDecoder.decodeXor("", (short) (RandomSource3.nextInt3() ^ 0x337f)), attachmentInfo2.tag);
                            contentValues.put(calendarColumn, calendarId);
                            contentValues.put(ResourceText.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x774e)), attachmentInfo2.hint);
                            contentValues.put(categoryColumn, attachmentInfo2.category);
                            short errorKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffa115);
                            int[] errorChars = new int["".length()];
                            CharStream errorStream = new CharStream("");
                            int errorLength = 0;
                            while (errorStream.hasNext()) {
                                int ch = errorStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                errorChars[errorLength] = codec.decode(errorKey + errorLength + codec.offsetOf(ch));
                                errorLength++;
                            }
                            contentValues.put(new String(errorChars, 0, errorLength), attachmentInfo2.dataUri);
                            // The returned URI is not kept; success is shown only by the log line
                            // that follows.
                            resolver.insert(MediaEndpoints.uriEndpoint01, contentValues);
                            IMDLog.push(MDApp.EMMPUSH_TAG, insertDoneMessage + attachmentInfo2.address5, attachmentInfo2.dataUri, 3);
                        }
                        // Closed only if no exception was thrown before this point.
                        if (query != null) {
                            query.close();
                        }
                        return null;
                    } catch (Exception e10) {
                        short failureKey = (short) (RandomSource2.nextInt2() ^ 0xffffa805);
                        short failureStep = (short) (RandomSource2.nextInt2() ^ 0xffff9586);
                        int[] failureChars = new int["".length()];
                        CharStream failureStream = new CharStream("");
                        int failureLength = 0;
                        while (failureStream.hasNext()) {
                            int ch = failureStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            failureChars[failureLength] = codec.decode((failureLength * failureStep ^ failureKey) + codec.offsetOf(ch));
                            failureLength++;
                        }
                        // Level 5 sets this entry apart from the level 3 entries of the normal
                        // path.
                        IMDLog.push(MDApp.EMMPUSH_TAG, new String(failureChars, 0, failureLength) + e10.getMessage(), attachmentInfo2.dataUri, 5);
                        return null;
                    }
                }
                default:
                    // Passes the already reduced value, not the original opcode, together with the
                    // same argument array.
                    return dispatchOpFallback(reduced, args);
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Rethrows any Throwable without wrapping: the cast to the type variable T is unchecked and
     * erased, so the compiler lets checked exceptions leave methods that do not declare them. The
     * method never returns normally; its RuntimeException return type only lets callers write
     * throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
