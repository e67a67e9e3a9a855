/*
 * Turns rows from the Android calendar, attendee, reminder and color providers into BoardInfo
 * event records and attendee lists, and writes updates, deletions and broadcasts back out. The
 * public methods forward integer operation codes into a chain of private switches: rowStep falls
 * through to eventStep, then to runSyncStep, then to cursorStep. Each link reduces the code modulo
 * the same runtime-derived divisor to pick a case, while calendarOp is a separate static switch.
 * The event read in runSyncStep runs a fixed series of row steps over one cursor, one BoardInfo
 * and one EventRowState, and stops at the first checked step that answers false.
 */
package app.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDMainApp;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * Declares no fields, so every operation works only from its arguments, static application state
 * and provider queries, and separate calls share nothing through the instance. Each provider call
 * gets its ContentResolver by reflectively invoking a no-argument method on the application
 * context.
 */
public class CalendarSyncHelper {

    /**
     * Public entry into the whole operation chain. The code goes to rowStep, and if no case there
     * or in eventStep, runSyncStep or cursorStep matches the remainder, the result is null.
     * Callers cast the returned Object to whatever the chosen case produces, such as a Boolean,
     * String, BoardInfo or KeyValueConfig.
     */
    public Object dispatch(int i, Object... os) {
        return rowStep(i, os);
    }

    /**
     * Builds the attendee list for one event from cursor rows whose column 0 is an identifier and
     * whose columns 1 and 2 are integers. When s is non-empty, stored entries looked up by s are
     * reused in place of fresh ones. It also finds the entry matching the device's own identifier
     * and, if no row carries the marked status, gives that status to the own entry. The cursor
     * parameter is read to the end but not closed, so the caller keeps ownership of it.
     */
    public ArrayList<StringConstants21> queryEntries(Cursor cursor, String s) {
        ArrayList<StringConstants21> list = new ArrayList<>();
        IConfigApp config = IConfigApp.getInstance();
        // key1 seeds the per-character transform below. The loop runs once per code point of its
        // source literal and writes into chars1, whose length equals that literal's length, so
        // len1 can never run past the array.
        short key1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffdbbf);
        int[] chars1 = new int["".length()];
        CharStream stream1 = new CharStream("");
        int len1 = 0;
        while (stream1.hasNext()) {
            int cp = stream1.nextChar();
            Codec codec = Codec.codecFor(cp);
            chars1[len1] = codec.decode(codec.offsetOf(cp) - (key1 ^ len1));
            len1++;
        }
        // The own identifier is read from app configuration under the key that was just built.
        String ownId = config.getString(new String(chars1, 0, len1));
        // When configuration holds nothing, the identifier is obtained from ProviderDispatcher
        // using the current state from IntentHelper. If both give null, no row can match the
        // comparisons below, because equals(null) is false.
        if (TextUtils.isEmpty(ownId)) {
            ownId = (String) ProviderDispatcher.dispatchUpdate(482866, MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext()));
        }
        // An empty or null s skips the stored lookup entirely. map stays null, so every row keeps
        // the freshly built entry.
        boolean empty = TextUtils.isEmpty(s);
        StringConstants21 own = null;
        Cursor knownCursor;
        HashMap<String, StringConstants21> map;
        if (!empty) {
            // Stored entries for key s come from MessageStore and are turned into a map keyed by
            // fieldB. The cursor is kept in a variable so it can be closed after the loop.
            knownCursor = MessageStore.getInstance().queryByKey(MDApp.getAppContext(), s);
            map = mapEntries(knownCursor);
        } else {
            knownCursor = null;
            map = null;
        }
        // markedStatus is computed the same way as the configuration key, with its own key. Its
        // value is compared against each entry's fieldH and later assigned to the own entry.
        short key2 = (short) (RandomSource.probeIntSize() ^ 0xffffce3f);
        int[] chars2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int len2 = 0;
        while (stream2.hasNext()) {
            int cp = stream2.nextChar();
            Codec codec = Codec.codecFor(cp);
            chars2[len2] = codec.decode((key2 ^ len2) + codec.offsetOf(cp));
            len2++;
        }
        String markedStatus = new String(chars2, 0, len2);
        // hasMarked records whether any row already carries markedStatus in fieldH. The own entry
        // is marked afterwards only when none does.
        boolean hasMarked = false;
        if (cursor != null) {
            // index counts rows from 0 in cursor order and is handed to each entry, so the third
            // row gets index 2. Because the list grows once per row, list positions and the index
            // agree.
            int index = 0;
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                int first = cursor.getInt(1);
                int second = cursor.getInt(2);
                // rowStep turns the identifier, the running index and the two integer columns into
                // a new entry. The cast assumes the selected step returns a StringConstants21.
                StringConstants21 entry = (StringConstants21) rowStep(309059, id, index, first, second);
                // A stored entry with the same fieldB replaces the fresh one in the list. For
                // example, with s given and stored entries for "a" and for the own id, a row for
                // "a" yields the stored "a" entry unchanged.
                if (map != null && map.get(entry.fieldB) != null) {
                    StringConstants21 known = map.get(entry.fieldB);
                    // The fresh fieldD is copied over only for the own identifier, so the device's
                    // own row shows the provider's current value. Other stored entries keep their
                    // stored fieldD.
                    if (known.fieldB.equals(ownId)) {
                        known.fieldD = entry.fieldD;
                    }
                    entry = known;
                }
                // The check uses the entry that finally goes into the list, stored or fresh, so a
                // stored status counts as well.
                if (markedStatus.equals(entry.fieldH)) {
                    hasMarked = true;
                }
                // If several rows carry the own identifier, the last one wins. An entry whose
                // fieldB is null would fail this equals call.
                if (entry.fieldB.equals(ownId)) {
                    own = entry;
                }
                index++;
                list.add(entry);
            }
        }
        // Only the stored-entry cursor opened in this method is closed; the cursor parameter
        // belongs to the caller.
        if (knownCursor != null) {
            knownCursor.close();
        }
        // Marks the own entry when no attendee carries the marked status: fieldH gets that status,
        // fieldG gets a computed value and fieldC is cleared. Nothing happens if the own
        // identifier was not among the rows, and list order never changes.
        if (!hasMarked && own != null) {
            own.fieldH = markedStatus;
            own.fieldG = DecodeTable.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x3421));
            own.fieldC = "";
        }
        return list;
    }

    /**
     * Forwards to rowStep. The unchecked cast requires the selected step to return a HashMap keyed
     * by fieldB, or null. The cursor is not closed here; queryEntries closes the one it passes in.
     */
    public HashMap<String, StringConstants21> mapEntries(Cursor cursor) {
        return (HashMap<String, StringConstants21>) rowStep(482856, cursor);
    }

    /**
     * Turns each row's column 0, read as minutes, into a DurationParser through calendarOp. An i
     * of 1 marks every entry all-day, and any other value marks none. The cursor is left open for
     * the caller.
     */
    public ArrayList<DurationParser> readReminders(Cursor cursor, int i) {
        ArrayList<DurationParser> list = new ArrayList<>();
        // A null cursor or one with no rows yields an empty list, never null.
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                boolean allDay = false;
                int minutes = cursor.getInt(0);
                // minutes is widened to long so the varargs box it as a Long. calendarOp's minutes
                // case casts os[0] to Long, and an Integer there would fail the cast;
                // createTimeEntry passes the same code with a long as well.
                long value = minutes;
                // allDay depends only on i, so it is the same for every row. For example, i = 1
                // with rows 30 and 1440 requests (30L, true) and then (1440L, true).
                if (i == 1) {
                    allDay = true;
                }
                // Entries for which calendarOp returns null are dropped, so the list can be
                // shorter than the row count.
                DurationParser entry = (DurationParser) calendarOp(521516, value, allDay);
                if (entry != null) {
                    list.add(entry);
                }
            }
        }
        return list;
    }

    /**
     * Third link of the chain. It handles remainders 1, 2, 3, 5, 6, 7 and 9 and sends all others
     * to cursorStep. The cases read an account's display data, assemble a full event record, read
     * an event's source and color, default a string, map stored attendee rows, build a
     * KeyValueConfig and check a color key. Checked throwables propagate to rowStep, which
     * rethrows them unchecked.
     */
    private Object runSyncStep(int code, Object... os) throws Throwable {
        // The divisor mixes a constant with RuntimeState.initCachedValue(), so a code must be
        // reduced the same way wherever it is handled; every switch in this class uses this
        // expression. Reducing an already-reduced value again yields the same remainder, so the
        // links can pass i1 along.
        int i1 = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        Object result = null;
        switch (i1) {
            // Reads one account row by identifier and returns a BoardInfo with its name and
            // formatted color. It returns null when the query yields no cursor, when there is no
            // row, or when an Exception is raised.
            case 1: {
                String accountId = (String) os[0];
                String prefix = ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource2.nextInt2() ^ 0xffff86c3));
                result = null;
                // Two columns are projected: column 0 is read as the account's display name and
                // column 1 as an integer color.
                String[] projection = new String[2];
                projection[0] = DecodeTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffc2c9));
                String colorColumn = ObfuscatedStrings3.decodeWithAdjust("", (short) (SeedGenerator.nextInt() ^ 0x73ff));
                try {
                    projection[1] = colorColumn;
                    Context appContext = MDApp.getAppContext();
                    short key1 = (short) (SlotStore.loadSeed32() ^ 0x134c);
                    short key2 = (short) (SlotStore.loadSeed32() ^ 0x530c);
                    int[] chars1 = new int["".length()];
                    CharStream stream1 = new CharStream("");
                    int len1 = 0;
                    while (stream1.hasNext()) {
                        int cp = stream1.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars1[len1] = codec.decode(codec.offsetOf(cp) - (len1 * key2 ^ key1));
                        len1++;
                    }
                    // The ContentResolver is reached by loading a class by name, looking up a
                    // public no-argument method on it and invoking that method on the application
                    // context. The result is cast to ContentResolver, and a ClassCastException
                    // here lands in the catch block below.
                    Class<?> contextClass = Class.forName(new String(chars1, 0, len1));
                    Class[] paramTypes = new Class[0];
                    Object[] paramValues = new Object[0];
                    String methodName = CryptoUtils.decodeStringA("", (short) (SplitMixGenerator.nextInt() ^ 0xfffffe9d));
                    // getMethod only finds public methods, including inherited ones. A
                    // NoSuchMethodException is an Exception and is handled by the catch block
                    // below.
                    Method method = contextClass.getMethod(methodName, paramTypes);
                    Object resolverObject;
                    try {
                        method.setAccessible(true);
                        resolverObject = method.invoke(appContext, paramValues);
                    } catch (InvocationTargetException ite) {
                        // Unwrapping the InvocationTargetException rethrows what the invoked
                        // method itself threw, so the catch block below sees the real exception. A
                        // cause that is an Error is not an Exception and escapes the catch.
                        throw ite.getCause();
                    }
                    ContentResolver resolver = (ContentResolver) resolverObject;
                    // The account table URI comes from EndpointConfig; the selection matches the
                    // account identifier.
                    Uri uri = EndpointConfig.accountUri;
                    String selection = ReflectionStrings.decodeXor("", (short) (RandomSource.probeIntSize() ^ 0xffffdc73));
                    // The account identifier is the sole selection argument. String.valueOf turns
                    // a null identifier into the text "null" instead of failing.
                    Cursor cursor = resolver.query(uri, projection, selection, new String[]{String.valueOf(accountId)}, null);
                    // A null cursor leaves result null. The break exits the whole switch, not just
                    // the try block.
                    if (cursor == null) {
                        break;
                    }
                    BoardInfo info;
                    // With no matching row, info is null, and that null is still returned after
                    // the cursor is closed.
                    if (!cursor.moveToFirst()) {
                        info = null;
                    } else {
                        String name = cursor.getString(0);
                        int color = cursor.getInt(1);
                        info = new BoardInfo();
                        if (!TextUtils.isEmpty(name)) {
                            // The name is logged at level 3 only when it is non-empty.
                            IMDLog.push(MDApp.EMMPUSH_TAG, prefix + name, 3);
                        }
                        // The color is validated through another chain step, which must return a
                        // Boolean. Only a valid color yields a record with both name and color
                        // text.
                        if ((Boolean) dispatch(135207, color)) {
                            String format = MaskedStrings.unmask("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff148));
                            // Masking with 0xffffff drops the alpha byte before formatting. For
                            // example, color 0xFF3366CC becomes 0x3366CC, that is 3368652, which
                            // the format string then renders.
                            String colorText = String.format(format, Integer.valueOf(color & 0xffffff));
                            info.sourceName = name;
                            info.colorHex = colorText;
                        } else {
                            // An invalid color produces a fresh BoardInfo whose colorHex is empty
                            // and whose sourceName stays unset, and the event is logged at level
                            // 4.
                            info = new BoardInfo();
                            short key3 = (short) (RandomSource3.nextInt3() ^ 0x2a91);
                            int[] chars2 = new int["".length()];
                            CharStream stream2 = new CharStream("");
                            int len2 = 0;
                            while (stream2.hasNext()) {
                                int cp = stream2.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars2[len2] = codec.decode(key3 + len2 + codec.offsetOf(cp));
                                len2++;
                            }
                            IMDLog.push(MDApp.EMMPUSH_TAG, new String(chars2, 0, len2), 4);
                            info.colorHex = "";
                        }
                    }
                    // The cursor is closed on every path that reaches this point, whether or not a
                    // row was found.
                    cursor.close();
                    result = info;
                    break;
                } catch (Exception e) {
                    StringWriter writer = new StringWriter();
                    e.printStackTrace(new PrintWriter(writer));
                    short key4 = (short) (RuntimeState.initCachedValue() ^ 0xffffe21a);
                    short key5 = (short) (RuntimeState.initCachedValue() ^ 0xffffbfa8);
                    int[] chars3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int len3 = 0;
                    while (stream3.hasNext()) {
                        int cp = stream3.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars3[len3] = codec.decode((len3 * key5 ^ key4) + codec.offsetOf(cp));
                        len3++;
                    }
                    IMDLog.push(MDApp.EMMPUSH_TAG, new String(chars3, 0, len3) + writer.toString(), 5);
                    calendarOp(566587, Integer.parseInt(accountId));
                    short key6 = (short) (MersenneRandom.nextInt() ^ 0x21cf);
                    short key7 = (short) (MersenneRandom.nextInt() ^ 0x65ad);
                    int[] chars4 = new int["".length()];
                    CharStream stream4 = new CharStream("");
                    int len4 = 0;
                    while (stream4.hasNext()) {
                        int cp = stream4.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars4[len4] = codec.decode(codec.offsetOf(cp) - (key6 + len4) - key7);
                        len4++;
                    }
                    IMDLog.push(MDApp.EMMPUSH_TAG, new String(chars4, 0, len4) + accountId, 5);
                }
                // Reached only from the catch block, so result is still null here.
                break;
            }
            // Assembles a complete BoardInfo for one event row by running a fixed sequence of row
            // steps over the same cursor. Steps whose Boolean answer is checked can stop the read
            // and leave result null; the others only fill fields. A status label from the
            // provider's state column is added at the end, and failures run the recovery path in
            // the catch block.
            case 2: {
                String eventId = (String) os[0];
                int eventType = (Integer) os[1];
                result = null;
                // One EventRowState per read carries values between the steps through
                // EventRowState.access. It must exist before the first step and be passed to every
                // one of them.
                EventRowState state = new EventRowState(null);
                BoardInfo info = null;
                try {
                    // The projection comes from PushRecordStore, so the column indices the steps
                    // read, such as 1, 5, 6 and 17, depend on the order of that array.
                    String[] projection = (String[]) PushRecordStore.call(206032);
                    String logMsg = CryptoUtils.decodeStringB("", (short) (SeedGenerator.nextInt() ^ 0x325a), (short) (SeedGenerator.nextInt() ^ 0x74c8));
                    IMDLog.push(MDApp.EMMPUSH_TAG, logMsg, 3);
                    Context appContext = MDApp.getAppContext();
                    short key1 = (short) (SeedGenerator.nextInt() ^ 0x40d9);
                    int[] chars1 = new int["".length()];
                    CharStream stream1 = new CharStream("");
                    int len1 = 0;
                    while (stream1.hasNext()) {
                        int cp = stream1.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars1[len1] = codec.decode(key1 + key1 + len1 + codec.offsetOf(cp));
                        len1++;
                    }
                    // The resolver is fetched the same reflective way as in the account case, this
                    // time with class and method names produced by separate transforms.
                    Class<?> contextClass = Class.forName(new String(chars1, 0, len1));
                    Class[] paramTypes = new Class[0];
                    Object[] paramValues = new Object[0];
                    short key2 = (short) (MersenneRandom.nextInt() ^ 0x1b31);
                    int[] chars2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int len2 = 0;
                    while (stream2.hasNext()) {
                        int cp = stream2.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars2[len2] = codec.decode(codec.offsetOf(cp) - (key2 + key2 + key2 + len2));
                        len2++;
                    }
                    Method method = contextClass.getMethod(new String(chars2, 0, len2), paramTypes);
                    Object resolverObject;
                    try {
                        method.setAccessible(true);
                        resolverObject = method.invoke(appContext, paramValues);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    ContentResolver resolver = (ContentResolver) resolverObject;
                    Uri uri = EventUris.eventsUri;
                    short key3 = (short) (MersenneRandom.nextInt() ^ 0x2de2);
                    short key4 = (short) (MersenneRandom.nextInt() ^ 0xad9);
                    int[] chars3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int len3 = 0;
                    while (stream3.hasNext()) {
                        int cp = stream3.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars3[len3] = codec.decode(codec.offsetOf(cp) - (DecodeTable.table[len3 % DecodeTable.table.length] ^ len3 * key4 + key3));
                        len3++;
                    }
                    String selection = new String(chars3, 0, len3);
                    // The event identifier is the only selection argument, so only rows for that
                    // event are returned.
                    Cursor cursor = resolver.query(uri, projection, selection, new String[]{String.valueOf(eventId)}, null);
                    if (cursor == null) {
                        break;
                    }
                    // With no first row, info stays null and every step is skipped.
                    if (cursor.moveToFirst()) {
                        info = new BoardInfo();
                        // Order matters, because each step reads what earlier steps wrote into
                        // info and state. When a checked step returns false, the switch is left
                        // with result null, so no partial record is returned.
                        if (!(Boolean) rowStep(560131, eventId, eventType, cursor, info, state)) {
                            break;
                        }
                        // The results of these two calls are ignored; they only fill info and
                        // state.
                        rowStep(128788, eventId, eventType, cursor, info, state);
                        rowStep(96596, eventId, eventType, cursor, info, state);
                        // The second check runs only when the first one passed, because || stops
                        // at the first true operand among the negations.
                        if (!(Boolean) rowStep(315489, eventId, eventType, cursor, info, state)
                                || !(Boolean) rowStep(418499, eventId, eventType, cursor, info, state)) {
                            break;
                        }
                        rowStep(341237, eventId, eventType, cursor, info, state);
                        // A third checked step can still reject the event after the unconditional
                        // step above has run.
                        if (!(Boolean) rowStep(598765, eventId, eventType, cursor, info, state)) {
                            break;
                        }
                        // The last four steps run unconditionally once every check has passed.
                        rowStep(154544, eventId, eventType, cursor, info, state);
                        rowStep(399189, eventId, eventType, cursor, info, state);
                        rowStep(276858, eventId, eventType, cursor, info, state);
                        rowStep(51534, eventId, eventType, cursor, info, state);
                    }
                    short key5 = (short) (RandomSource3.nextInt3() ^ 0x1418);
                    short key6 = (short) (RandomSource3.nextInt3() ^ 0x3b16);
                    int[] chars4 = new int["".length()];
                    CharStream stream4 = new CharStream("");
                    int len4 = 0;
                    while (stream4.hasNext()) {
                        int cp = stream4.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars4[len4] = codec.decode(codec.offsetOf(cp) - (key5 + len4) + key6);
                        len4++;
                    }
                    String stateColumnName = new String(chars4, 0, len4);
                    // The state column is read only when the cursor has a column with the computed
                    // name, so projections without that column are tolerated.
                    if (cursor.getColumnIndex(stateColumnName) >= 0) {
                        // The value is read from EventColumns.stateColumn, a fixed index, rather
                        // than from the index found by the lookup.
                        int stateValue = cursor.getInt(EventColumns.stateColumn);
                        // Values of 0 or below clear the label, the values 1, 2 and 3 each choose
                        // a fixed label, and anything above 3 leaves statusLabel untouched.
                        if (stateValue <= 0) {
                            info.statusLabel = "";
                        } else if (stateValue == 1) {
                            info.statusLabel = IoUtils.unscrambleText("", (short) (SeedGenerator.nextInt() ^ 0x2eda));
                        } else if (stateValue == 2) {
                            short key7 = (short) (RandomSource.probeIntSize() ^ 0xffffcdcd);
                            short key8 = (short) (RandomSource.probeIntSize() ^ 0xffffe603);
                            int[] chars5 = new int["".length()];
                            CharStream stream5 = new CharStream("");
                            int len5 = 0;
                            while (stream5.hasNext()) {
                                int cp = stream5.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars5[len5] = codec.decode(key7 + len5 + codec.offsetOf(cp) + key8);
                                len5++;
                            }
                            info.statusLabel = new String(chars5, 0, len5);
                        } else if (stateValue == 3) {
                            short key9 = (short) (SplitMixGenerator.nextInt() ^ 0xfffff2d8);
                            short key10 = (short) (SplitMixGenerator.nextInt() ^ 0xffffc796);
                            int[] chars6 = new int["".length()];
                            CharStream stream6 = new CharStream("");
                            int len6 = 0;
                            while (stream6.hasNext()) {
                                int cp = stream6.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars6[len6] = codec.decode(key9 + len6 + codec.offsetOf(cp) - key10);
                                len6++;
                            }
                            info.statusLabel = new String(chars6, 0, len6);
                        }
                    }
                    // Reaching this point means every checked step passed or no row existed. The
                    // built record, possibly null, becomes the result.
                    cursor.close();
                    result = info;
                    break;
                } catch (Exception e) {
                    StringWriter writer = new StringWriter();
                    e.printStackTrace(new PrintWriter(writer));
                    short key11 = (short) (RandomSource3.nextInt3() ^ 0x53b5);
                    int[] chars7 = new int["".length()];
                    CharStream stream7 = new CharStream("");
                    int len7 = 0;
                    while (stream7.hasNext()) {
                        int cp = stream7.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars7[len7] = codec.decode((key11 ^ len7) + codec.offsetOf(cp));
                        len7++;
                    }
                    IMDLog.push(MDApp.EMMPUSH_TAG, new String(chars7, 0, len7) + writer.toString(), 5);
                    // Recovery runs only when a record had been created, that is, only after the
                    // cursor had a first row.
                    if (info != null) {
                        if (info.subject != null) {
                            String subjectPrefix = DecodeTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffff95bb));
                            IMDLog.push(MDApp.EMMPUSH_TAG, subjectPrefix + IMDLog.getSplitSubject(info.subject), 4);
                        }
                        // The loop leaves accountName as the name of the last account. With no
                        // accounts it stays null and is still passed to AccountUriBuilder.
                        Account[] accounts = AccountManager.get(MDMainApp.getAppContext()).getAccountsByType(CalendarSync.ACCOUNT_TYPE);
                        String accountName = null;
                        if (accounts != null) {
                            for (int i = 0; i < accounts.length; i++) {
                                accountName = accounts[i].name;
                            }
                        }
                        // A ContentValues with a single column set to 0 is what the update below
                        // writes to the event matched by eventId.
                        ContentValues values = new ContentValues();
                        values.put(ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource2.nextInt2() ^ 0xffffbf72)), Integer.valueOf(0));
                        Context appContext = MDApp.getAppContext();
                        Class<?> contextClass = Class.forName(TextShifter.shiftDecode("", (short) (RuntimeState.initCachedValue() ^ 0xffffc160), (short) (RuntimeState.initCachedValue() ^ 0xffffa5a3)));
                        Class[] paramTypes = new Class[0];
                        Object[] paramValues = new Object[0];
                        short key12 = (short) (RandomSource2.nextInt2() ^ 0xffff834b);
                        int[] chars8 = new int["".length()];
                        CharStream stream8 = new CharStream("");
                        int len8 = 0;
                        while (stream8.hasNext()) {
                            int cp = stream8.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            chars8[len8] = codec.decode(key12 + key12 + key12 + len8 + codec.offsetOf(cp));
                            len8++;
                        }
                        Method method = contextClass.getMethod(new String(chars8, 0, len8), paramTypes);
                        Object resolverObject;
                        try {
                            method.setAccessible(true);
                            resolverObject = method.invoke(appContext, paramValues);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        ContentResolver resolver = (ContentResolver) resolverObject;
                        // AccountUriBuilder derives an account-scoped events URI from the base
                        // URI, the account name and the account type.
                        Uri uri = (Uri) AccountUriBuilder.dispatch(347656, EventUris.eventsUri, accountName, CalendarSync.ACCOUNT_TYPE);
                        String[] whereArgs = {String.valueOf(eventId)};
                        short key13 = (short) (SeedGenerator.nextInt() ^ 0x2f17);
                        int[] chars9 = new int["".length()];
                        CharStream stream9 = new CharStream("");
                        int len9 = 0;
                        while (stream9.hasNext()) {
                            int cp = stream9.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            chars9[len9] = codec.decode(codec.offsetOf(cp) - (DecodeTable.table[len9 % DecodeTable.table.length] ^ key13 + len9));
                            len9++;
                        }
                        // The computed selection is paired with the single eventId argument.
                        resolver.update(uri, values, new String(chars9, 0, len9), whereArgs);
                        short key14 = (short) (RuntimeState.initCachedValue() ^ 0xffffdcf5);
                        int[] chars10 = new int["".length()];
                        CharStream stream10 = new CharStream("");
                        int len10 = 0;
                        while (stream10.hasNext()) {
                            int cp = stream10.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            int offset = codec.offsetOf(cp);
                            chars10[len10] = codec.decode((DecodeTable.table[len10 % DecodeTable.table.length] ^ key14 + key14 + len10) + offset);
                            len10++;
                        }
                        IMDLog.push(MDApp.EMMPUSH_TAG, new String(chars10, 0, len10) + eventId, 4);
                        short key15 = (short) (RandomSource2.nextInt2() ^ 0xffffb887);
                        int[] chars11 = new int["".length()];
                        CharStream stream11 = new CharStream("");
                        int len11 = 0;
                        while (stream11.hasNext()) {
                            int cp = stream11.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            chars11[len11] = codec.decode(key15 + len11 + codec.offsetOf(cp));
                            len11++;
                        }
                        IMDLog.push(MDApp.EMMPUSH_TAG, new String(chars11, 0, len11) + eventId, 4);
                        // info and eventId are handed on as the last recovery action, after the
                        // database update and the log lines.
                        rowStep(64421, info, eventId);
                    }
                }
                break;
            }
            // Reads one event's source identifier, account name, color code and subject, selecting
            // rows with the identifier in os[0]. It returns a BoardInfo only when the source, the
            // account name and a positive color are all present; otherwise result is null.
            case 3: {
                String accountId = (String) os[0];
                IConfigApp config = IConfigApp.getInstance();
                short key1 = (short) (SeedGenerator.nextInt() ^ 0x49db);
                short key2 = (short) (SeedGenerator.nextInt() ^ 0x38cf);
                int[] chars1 = new int["".length()];
                CharStream stream1 = new CharStream("");
                int len1 = 0;
                while (stream1.hasNext()) {
                    int cp = stream1.nextChar();
                    Codec codec = Codec.codecFor(cp);
                    chars1[len1] = codec.decode((len1 * key2 ^ key1) + codec.offsetOf(cp));
                    len1++;
                }
                // When the configured value is empty, ProviderDispatcher is asked to produce one,
                // as queryEntries also does.
                if (TextUtils.isEmpty(config.getString(new String(chars1, 0, len1)))) {
                    String ownId = (String) ProviderDispatcher.dispatchUpdate(482866, MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext()));
                }
                Context appContext = MDApp.getAppContext();
                short key3 = (short) (RandomSource2.nextInt2() ^ 0xfffff0d8);
                short key4 = (short) (RandomSource2.nextInt2() ^ 0xfffff99e);
                int[] chars2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int len2 = 0;
                while (stream2.hasNext()) {
                    int cp = stream2.nextChar();
                    Codec codec = Codec.codecFor(cp);
                    chars2[len2] = codec.decode(codec.offsetOf(cp) - (key3 + len2) - key4);
                    len2++;
                }
                Class<?> contextClass = Class.forName(new String(chars2, 0, len2));
                Class[] paramTypes = new Class[0];
                Object[] paramValues = new Object[0];
                Method method = contextClass.getMethod(CryptoUtils.decodeStringB("", (short) (SeedGenerator.nextInt() ^ 0x4791), (short) (SeedGenerator.nextInt() ^ 0xf9e)), paramTypes);
                Object resolverObject;
                try {
                    method.setAccessible(true);
                    resolverObject = method.invoke(appContext, paramValues);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                // The resolver is obtained outside any try block, so reflection and provider
                // failures in this case propagate to rowStep.
                ContentResolver resolver = (ContentResolver) resolverObject;
                Uri uri = EventUris.eventsUri;
                short key5 = (short) (SlotStore.loadSeed32() ^ 0x9f4);
                int[] chars3 = new int["".length()];
                CharStream stream3 = new CharStream("");
                int len3 = 0;
                while (stream3.hasNext()) {
                    int cp = stream3.nextChar();
                    Codec codec = Codec.codecFor(cp);
                    chars3[len3] = codec.decode(key5 + key5 + len3 + codec.offsetOf(cp));
                    len3++;
                }
                String column3 = new String(chars3, 0, len3);
                String column4 = ObfuscatedStrings3.decodeWithOffset("", (short) (MersenneRandom.nextInt() ^ 0x39ad));
                String column0 = ReflectionStrings.decodeXorSum("", (short) (SeedGenerator.nextInt() ^ 0x752a), (short) (SeedGenerator.nextInt() ^ 0xb8));
                String column1 = ReflectionStrings.decodeShiftSum("", (short) (SlotStore.loadSeed32() ^ 0x38fb), (short) (SlotStore.loadSeed32() ^ 0x60a7));
                short key6 = (short) (MersenneRandom.nextInt() ^ 0x6ed6);
                short key7 = (short) (MersenneRandom.nextInt() ^ 0x73fe);
                int[] chars4 = new int["".length()];
                CharStream stream4 = new CharStream("");
                int len4 = 0;
                while (stream4.hasNext()) {
                    int cp = stream4.nextChar();
                    Codec codec = Codec.codecFor(cp);
                    chars4[len4] = codec.decode(key6 + len4 + codec.offsetOf(cp) - key7);
                    len4++;
                }
                // Column order fixes the reads below: 0 is the source, 1 the account key, 2 the
                // fallback account name, 3 the color code and 4 the subject.
                String[] projection = {column0, column1, new String(chars4, 0, len4), column3, column4};
                String[] selectionArgs = {String.valueOf(accountId)};
                // The selection text comes from HashUtil, and the identifier is the only argument.
                Cursor cursor = resolver.query(uri, projection,
                        HashUtil.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffff8a12), (short) (RandomSource2.nextInt2() ^ 0xffffd920)), selectionArgs, null);
                // moveToFirst is called directly on the query result, so this case relies on the
                // provider returning a cursor.
                boolean moveToFirst = cursor.moveToFirst();
                result = null;
                if (moveToFirst) {
                    String sourceId = cursor.getString(0);
                    // The integer in column 1 is turned into an account name by another step. An
                    // empty answer falls back to column 2.
                    String accountName = (String) rowStep(354126, cursor.getInt(1));
                    if (TextUtils.isEmpty(accountName)) {
                        accountName = cursor.getString(2);
                    }
                    int colorCode = cursor.getInt(3);
                    String subject = cursor.getString(4);
                    // Example: source "77", account "work" and color 0 give no record, because
                    // colorCode must be above 0. Color 5 would give a record whose colorValue
                    // comes from MessageStore.formatCode(5).
                    if (!TextUtils.isEmpty(sourceId) && !TextUtils.isEmpty(accountName) && colorCode > 0) {
                        BoardInfo info = new BoardInfo();
                        result = info;
                        info.sourceId = sourceId;
                        info.accountName = accountName;
                        info.colorValue = MessageStore.getInstance().formatCode(colorCode);
                        info.subject = subject;
                    }
                    // The cursor is closed only when a first row existed.
                    cursor.close();
                }
                break;
            }
            // Returns the given string unchanged when it is non-null and non-empty, and a fixed
            // computed default otherwise. For example, "abc" returns "abc", while null and "" both
            // return the default.
            case 5: {
                String value = (String) os[0];
                result = value;
                // A non-empty value ends the case immediately, so the default is never built for
                // it.
                if (value != null && !"".equals(value)) {
                    break;
                }
                short key1 = (short) (SplitMixGenerator.nextInt() ^ 0xffff966d);
                int[] chars1 = new int["".length()];
                CharStream stream1 = new CharStream("");
                int len1 = 0;
                while (stream1.hasNext()) {
                    int cp = stream1.nextChar();
                    Codec codec = Codec.codecFor(cp);
                    chars1[len1] = codec.decode(codec.offsetOf(cp) - (key1 + key1 + len1));
                    len1++;
                }
                result = new String(chars1, 0, len1);
                break;
            }
            // Builds a map of stored attendee entries keyed by fieldB from every row, or returns
            // null when the cursor has no rows. The cursor is left open for the caller.
            case 6: {
                Cursor cursor = (Cursor) os[0];
                CipherHelper helper = new CipherHelper();
                // moveToFirst positions the cursor on the first row; the do-while then visits each
                // row exactly once.
                boolean moveToFirst = cursor.moveToFirst();
                HashMap<String, StringConstants21> map = null;
                result = null;
                if (moveToFirst) {
                    do {
                        // The map is created lazily on the first row, so an empty cursor gives
                        // null and never an empty map.
                        if (result == null) {
                            map = new HashMap<>();
                            result = map;
                        }
                        StringConstants21 item = new StringConstants21();
                        // When column 7 is non-empty, CipherHelper transforms it to form the key;
                        // otherwise the raw value of column 0 is used.
                        item.fieldB = !TextUtils.isEmpty(cursor.getString(7))
                                ? (String) helper.dispatch(289711, cursor.getString(7)) : cursor.getString(0);
                        // Columns 1 to 6 fill fieldC, fieldD, fieldH, fieldI, fieldG and fieldF,
                        // in that order.
                        item.fieldC = cursor.getString(1);
                        item.fieldD = cursor.getString(2);
                        item.fieldH = cursor.getString(3);
                        item.fieldI = cursor.getString(4);
                        item.fieldG = cursor.getString(5);
                        item.fieldF = cursor.getInt(6);
                        // A later row with the same key replaces the earlier one, so duplicates
                        // keep the last row.
                        map.put(item.fieldB, item);
                    } while (cursor.moveToNext());
                }
                break;
            }
            // Builds a KeyValueConfig from a service type, an integer, an offline flag, a special
            // identifier and a contact. Service types 0 and 3 each fill it by their own rules; any
            // other type returns null, and the caller then adds no config.
            case 7: {
                int serviceType = (Integer) os[0];
                int minParams = (Integer) os[1];
                boolean isOffline = (Boolean) os[2];
                String specialId = (String) os[3];
                String messageContact = (String) os[4];
                KeyValueConfig conf = new KeyValueConfig();
                result = conf;
                // wrapperType, maxId and userId are computed before the type is examined and are
                // shared by both branches.
                String wrapperType = TextShifter.shiftDecode("", (short) (MersenneRandom.nextInt() ^ 0x46a0), (short) (MersenneRandom.nextInt() ^ 0x1084));
                String maxId = CryptoUtils.decodeStringA("", (short) (SplitMixGenerator.nextInt() ^ 0xffff89af));
                short key1 = (short) (RandomSource.probeIntSize() ^ 0xffffe8dc);
                int[] chars1 = new int["".length()];
                CharStream stream1 = new CharStream("");
                int len1 = 0;
                while (stream1.hasNext()) {
                    int cp = stream1.nextChar();
                    Codec codec = Codec.codecFor(cp);
                    chars1[len1] = codec.decode(codec.offsetOf(cp) - (DecodeTable.table[len1 % DecodeTable.table.length] ^ key1 + len1));
                    len1++;
                }
                String userId = new String(chars1, 0, len1);
                // Service type 0 always sets firstValue to wrapperType and then chooses
                // secondValue by the rules below.
                if (serviceType == 0) {
                    conf.firstValue = wrapperType;
                    short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xfffff31f);
                    int[] chars2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int len2 = 0;
                    while (stream2.hasNext()) {
                        int cp = stream2.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        int offset = codec.offsetOf(cp);
                        chars2[len2] = codec.decode((DecodeTable.table[len2 % DecodeTable.table.length] ^ key2 + key2 + len2) + offset);
                        len2++;
                    }
                    String baseValue = new String(chars2, 0, len2);
                    // When the integer is 17 and the offline flag is false, the base value is used
                    // at once.
                    if (minParams == 17 && !isOffline) {
                        conf.secondValue = baseValue;
                        break;
                    }
                    // This condition reduces to specialId being null and isOffline being false.
                    // For example, null and false picks the base value, while null and true goes
                    // on to the lookup.
                    if (specialId == null && (specialId != null || !isOffline)) {
                        conf.secondValue = baseValue;
                        break;
                    }
                    // The lookup step returns specialId itself when it is non-empty. Otherwise,
                    // when offline, it queries events for the contact; when online it gives "".
                    String accountValue = (String) rowStep(573019, specialId, isOffline, messageContact);
                    // A non-empty account value is parsed into a second config, which is merged
                    // into conf only when parsing succeeds.
                    if (!"".equals(accountValue)) {
                        KeyValueConfig parsed = new KeyValueConfig();
                        if ((Boolean) parsed.dispatch(122324, accountValue)) {
                            conf.dispatch(141637, parsed);
                        }
                        // If the merged secondValue equals maxId, it is replaced by the base
                        // value, so maxId never survives as the second value on this path.
                        if (conf.secondValue.equals(maxId)) {
                            conf.secondValue = baseValue;
                        }
                        break;
                    }
                    // With no account value, secondValue falls back to userId and sixthValue comes
                    // from app configuration.
                    conf.secondValue = userId;
                    conf.sixthValue = IConfigApp.getInstance()
                            .getString(ObfuscatedStrings3.decodeWithIndex("", (short) (MersenneRandom.nextInt() ^ 0x7b14)));
                    break;
                }
                // Service type 3 fills the first, second and sixth values first and then derives
                // the third, fourth and fifth values from the special identifier.
                if (serviceType == 3) {
                    conf.firstValue = wrapperType;
                    // The second and sixth values are maxId inside the main app and userId when
                    // AppConfig.IS_EXTERNAL_APP is set.
                    if (!AppConfig.IS_EXTERNAL_APP) {
                        conf.secondValue = maxId;
                        conf.sixthValue = maxId;
                    } else {
                        conf.secondValue = userId;
                        conf.sixthValue = userId;
                    }
                    // A missing special identifier is looked up from the events provider by
                    // contact only when offline. In every other case it becomes "", which skips
                    // the parsing below.
                    if (specialId == null || "".equals(specialId)) {
                        if (isOffline) {
                            Context appContext = MDApp.getAppContext();
                            short key3 = (short) (MersenneRandom.nextInt() ^ 0x31cc);
                            short key4 = (short) (MersenneRandom.nextInt() ^ 0x30be);
                            int[] chars3 = new int["".length()];
                            CharStream stream3 = new CharStream("");
                            int len3 = 0;
                            while (stream3.hasNext()) {
                                int cp = stream3.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars3[len3] = codec.decode((len3 * key4 ^ key3) + codec.offsetOf(cp));
                                len3++;
                            }
                            Class<?> contextClass = Class.forName(new String(chars3, 0, len3));
                            Class[] paramTypes = new Class[0];
                            Object[] paramValues = new Object[0];
                            short key5 = (short) (SeedGenerator.nextInt() ^ 0x10c3);
                            short key6 = (short) (SeedGenerator.nextInt() ^ 0x3336);
                            int[] chars4 = new int["".length()];
                            CharStream stream4 = new CharStream("");
                            int len4 = 0;
                            while (stream4.hasNext()) {
                                int cp = stream4.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars4[len4] = codec.decode(codec.offsetOf(cp) - (key5 + len4) - key6);
                                len4++;
                            }
                            Method method = contextClass.getMethod(new String(chars4, 0, len4), paramTypes);
                            Object resolverObject;
                            try {
                                method.setAccessible(true);
                                resolverObject = method.invoke(appContext, paramValues);
                            } catch (InvocationTargetException ite) {
                                throw ite.getCause();
                            }
                            ContentResolver resolver = (ContentResolver) resolverObject;
                            Uri uri = EventUris.eventsUri;
                            String[] projection = {CryptoUtils.decodeStringB("", (short) (SlotStore.loadSeed32() ^ 0x7923),
                                    (short) (SlotStore.loadSeed32() ^ 0x1e6c))};
                            String[] selectionArgs = {String.valueOf(messageContact)};
                            // The contact is the only selection argument; String.valueOf turns a
                            // null contact into "null".
                            Cursor cursor = resolver.query(uri, projection,
                                    MaskedStrings.unmaskKeyed("", (short) (RuntimeState.initCachedValue() ^ 0xffffc36d)), selectionArgs, null);
                            // The first row's column 0 is taken only when it is non-null and
                            // non-empty. A null cursor or an empty value gives "".
                            if (cursor != null && cursor.moveToNext() && cursor.getString(0) != null
                                    && !"".equals(cursor.getString(0))) {
                                specialId = cursor.getString(0);
                            } else {
                                specialId = "";
                            }
                            if (cursor != null) {
                                cursor.close();
                            }
                        } else {
                            specialId = "";
                        }
                    }
                    // Only the third, fourth and fifth values are copied from a successful parse;
                    // the first, second and sixth values keep what was set above.
                    if (!"".equals(specialId)) {
                        KeyValueConfig parsed = new KeyValueConfig();
                        if ((Boolean) parsed.dispatch(521480, specialId)) {
                            conf.fourthValue = parsed.fourthValue;
                            conf.fifthValue = parsed.fifthValue;
                            conf.thirdValue = parsed.thirdValue;
                        }
                    }
                    break;
                }
                // Service types other than 0 and 3 discard the config created at the start and
                // return null.
                result = null;
                break;
            }
            // Checks whether the color table holds a row for this class's account type and the
            // given color key. It returns true when at least one row exists and logs that row's
            // value.
            case 9: {
                int colorKey = (Integer) os[0];
                String[] projection = {ObfuscatedStrings3.decodeWithOffset("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9aeb))};
                Context appContext = MDApp.getAppContext();
                Class<?> contextClass = Class.forName(ReflectionStrings.decodeXorSum("",
                        (short) (RandomSource2.nextInt2() ^ 0xffffd483), (short) (RandomSource2.nextInt2() ^ 0xffffbc08)));
                Class[] paramTypes = new Class[0];
                Object[] paramValues = new Object[0];
                short key1 = (short) (SeedGenerator.nextInt() ^ 0x24e9);
                short key2 = (short) (SeedGenerator.nextInt() ^ 0x6111);
                int[] chars1 = new int["".length()];
                CharStream stream1 = new CharStream("");
                int len1 = 0;
                while (stream1.hasNext()) {
                    int cp = stream1.nextChar();
                    Codec codec = Codec.codecFor(cp);
                    chars1[len1] = codec.decode(codec.offsetOf(cp) - (key1 + len1) + key2);
                    len1++;
                }
                Method method = contextClass.getMethod(new String(chars1, 0, len1), paramTypes);
                Object resolverObject;
                try {
                    method.setAccessible(true);
                    resolverObject = method.invoke(appContext, paramValues);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                ContentResolver resolver = (ContentResolver) resolverObject;
                Uri uri = CalendarContract.Colors.CONTENT_URI;
                // Both selection arguments are strings: the account type name, and the key
                // converted with String.valueOf.
                String[] selectionArgs = {StringConstants3.ACCOUNT_TYPE_NAME, String.valueOf(colorKey)};
                short key3 = (short) (SlotStore.loadSeed32() ^ 0x1031);
                short key4 = (short) (SlotStore.loadSeed32() ^ 0x4142);
                int[] chars2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int len2 = 0;
                while (stream2.hasNext()) {
                    int cp = stream2.nextChar();
                    Codec codec = Codec.codecFor(cp);
                    chars2[len2] = codec.decode(key3 + len2 + codec.offsetOf(cp) - key4);
                    len2++;
                }
                Cursor cursor = resolver.query(uri, projection, new String(chars2, 0, len2), selectionArgs, null);
                // When no row matches, found stays false and the cursor is not closed in this
                // case.
                boolean moveToFirst = cursor.moveToFirst();
                boolean found = false;
                if (moveToFirst) {
                    String prefix = HashUtil.decodeString("",
                            (short) (RandomSource2.nextInt2() ^ 0xffffc143), (short) (RandomSource2.nextInt2() ^ 0xffffaf8b));
                    IMDLog.push(MDApp.EMMPUSH_TAG, prefix + cursor.getInt(0), 3);
                    cursor.close();
                    found = true;
                }
                // The Boolean is boxed into result, so callers can cast it back to Boolean.
                result = found;
                break;
            }
            // Remainders not handled here go on to cursorStep, the last link, which returns null
            // for any code it does not know.
            default:
                return cursorStep(i1, os);
        }
        return result;
    }

    /**
     * Static switch for four operations: deleting an event, turning a minute count into a
     * DurationParser, sending an update broadcast, and resetting a column of an account row. Only
     * the minute case returns a value; the others, and unknown codes, return null. Every
     * Throwable, checked or not, leaves through rethrow unchecked.
     */
    public static Object calendarOp(int code, Object... os) {
        try {
            DurationParser timeEntry = null;
            // Uses the same divisor as the instance chain, but unknown remainders stop here
            // instead of reaching the other switches.
            switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                // Deletes events matching eventId under the URI of the last account of the account
                // type.
                case 34: {
                    String eventId = (String) os[0];
                    // When getAccountsByType returns null, no deletion is attempted.
                    Account[] accounts = AccountManager.get(MDApp.getAppContext()).getAccountsByType(StringConstants3.ACCOUNT_TYPE_NAME);
                    if (accounts != null) {
                        String accountName = null;
                        String accountType = null;
                        // Each iteration overwrites both name and type, so with two accounts only
                        // the second one is used.
                        for (int i = 0; i < accounts.length; i++) {
                            Account account = accounts[i];
                            accountName = account.name;
                            accountType = account.type;
                        }
                        Context appContext = MDApp.getAppContext();
                        Class<?> contextClass = Class.forName(ReflectionStrings.decodeXor("",
                                (short) (SlotStore.loadSeed32() ^ 0x303d)));
                        Class[] paramTypes = new Class[0];
                        Object[] paramValues = new Object[0];
                        Method method = contextClass.getMethod(MaskedStrings.unmask("",
                                (short) (MersenneRandom.nextInt() ^ 0x59f2)), paramTypes);
                        Object resolverObject;
                        try {
                            method.setAccessible(true);
                            resolverObject = method.invoke(appContext, paramValues);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        ((ContentResolver) resolverObject)
                                .delete((Uri) AccountUriBuilder.dispatch(347656, EventUris.eventsUri, accountName, accountType),
                                ObfuscatedStrings3.decodeWithIndex("", (short) (MersenneRandom.nextInt() ^ 0x169b)), new String[]{eventId});
                    }
                    break;
                }
                // Converts a reminder offset in minutes into a DurationParser with a start-time
                // text and a quantity-plus-unit text. allDay changes how offsets under one day are
                // expressed.
                case 38: {
                    long minutes = (Long) os[0];
                    boolean allDay = (Boolean) os[1];
                    timeEntry = new DurationParser();
                    short key1 = (short) (MersenneRandom.nextInt() ^ 0x594b);
                    int[] chars1 = new int["".length()];
                    CharStream stream1 = new CharStream("");
                    int len1 = 0;
                    while (stream1.hasNext()) {
                        int cp = stream1.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars1[len1] = codec.decode(codec.offsetOf(cp) - (key1 ^ len1));
                        len1++;
                    }
                    String pattern = new String(chars1, 0, len1);
                    // The pattern is used both to parse the hour-and-minute text built below and
                    // to format it back, which normalizes that text.
                    SimpleDateFormat format = new SimpleDateFormat(pattern);
                    String separator = ObfuscatedStrings3.decodeWithMask("", (short) (SplitMixGenerator.nextInt() ^ 0xffffdcec));
                    long days;
                    long nextDay;
                    try {
                        // Offsets of a day or more: days counts whole days, nextDay is the day
                        // after, and rest is the minutes from the offset to the end of nextDay.
                        if (minutes >= 1440L) {
                            long weeks = minutes / 10080L;
                            days = minutes / 1440L;
                            nextDay = 1L + days;
                            // Example: 2160 minutes gives days 1 and nextDay 2, so rest is 2880 -
                            // 2160 = 720 and the text parsed is 12 hours and 0 minutes. Control
                            // then continues after the try block.
                            long rest = 1440L * nextDay - minutes;
                            timeEntry.startTime = format.format(format.parse(rest / 60L + separator + rest % 60L));
                        } else if (allDay) {
                            long rest = 1440L - minutes;
                            timeEntry.startTime = format.format(format.parse(rest / 60L + separator + rest % 60L));
                            short key2 = (short) (RandomSource2.nextInt2() ^ 0xfffff8f8);
                            int[] chars2 = new int["".length()];
                            CharStream stream2 = new CharStream("");
                            int len2 = 0;
                            while (stream2.hasNext()) {
                                int cp = stream2.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars2[len2] = codec.decode(key2 + key2 + key2 + len2 + codec.offsetOf(cp));
                                len2++;
                            }
                            timeEntry.input = new String(chars2, 0, len2);
                            break;
                        } else if (minutes % 60L == 0L) {
                            StringBuilder builder = new StringBuilder().append(minutes / 60L);
                            short key3 = (short) (RandomSource2.nextInt2() ^ 0xfffff7ec);
                            int[] chars3 = new int["".length()];
                            CharStream stream3 = new CharStream("");
                            int len3 = 0;
                            while (stream3.hasNext()) {
                                int cp = stream3.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars3[len3] = codec.decode(codec.offsetOf(cp) - (DecodeTable.table[len3 % DecodeTable.table.length] ^ key3 + len3));
                                len3++;
                            }
                            timeEntry.input = builder.append(new String(chars3, 0, len3)).toString();
                            break;
                        } else {
                            StringBuilder builder = new StringBuilder().append(minutes);
                            String unit = MaskedStrings.unmask("", (short) (SeedGenerator.nextInt() ^ 0x5601));
                            timeEntry.input = builder.append(unit).toString();
                            break;
                        }
                    } catch (ParseException e) {
                        break;
                    }
                    // Only offsets of a day or more reach this point. The computed text is
                    // compared against the start time formatted above.
                    String midnight = DecodeTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffbbec));
                    // When the start equals that text, it is cleared unless allDay is set, and
                    // days keeps the whole-day count. Otherwise days moves on to nextDay.
                    if (midnight.equals(timeEntry.startTime)) {
                        if (!allDay) {
                            timeEntry.startTime = "";
                        }
                    } else {
                        days = nextDay;
                    }
                    // Whole weeks are shown in weeks, so 14 days becomes "2" with the week unit,
                    // while 9 days stays "9" with the day unit.
                    if (days % 7L == 0L) {
                        StringBuilder builder = new StringBuilder().append(days / 7L);
                        String unit = ObfuscatedStrings3.decodeWithAdjust("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd5e9));
                        timeEntry.input = builder.append(unit).toString();
                    } else {
                        StringBuilder builder = new StringBuilder().append(days);
                        String unit = TextShifter.shiftDecode("", (short) (RandomSource2.nextInt2() ^ 0xffffa664), (short) (RandomSource2.nextInt2() ^ 0xffff9dab));
                        timeEntry.input = builder.append(unit).toString();
                    }
                    break;
                }
                // Broadcasts an intent restricted to this app's package, carrying the type as a
                // string, the name and the integer flag as extras, and requiring a permission. The
                // send method and its two parameter classes are resolved by name.
                case 42: {
                    int type = (Integer) os[0];
                    String name = (String) os[1];
                    int flag = (Integer) os[2];
                    String prefix = CryptoUtils.decodeStringA("", (short) (RandomSource.probeIntSize() ^ 0xffffc963));
                    IMDLog.push(MDApp.UPSYNC_TAG, prefix + type, 3);
                    Intent intent = new Intent();
                    short key1 = (short) (RuntimeState.initCachedValue() ^ 0xffff972c);
                    int[] chars1 = new int["".length()];
                    CharStream stream1 = new CharStream("");
                    int len1 = 0;
                    while (stream1.hasNext()) {
                        int cp = stream1.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars1[len1] = codec.decode(codec.offsetOf(cp) - (DecodeTable.table[len1 % DecodeTable.table.length] ^ key1 + len1));
                        len1++;
                    }
                    // The action is set before the package and the extras; the order does not
                    // affect what is delivered.
                    intent.setAction(new String(chars1, 0, len1));
                    Context appContext = MDApp.getAppContext();
                    short key2 = (short) (RandomSource3.nextInt3() ^ 0xab7);
                    int[] chars2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int len2 = 0;
                    while (stream2.hasNext()) {
                        int cp = stream2.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        int offset = codec.offsetOf(cp);
                        chars2[len2] = codec.decode((DecodeTable.table[len2 % DecodeTable.table.length] ^ key2 + key2 + len2) + offset);
                        len2++;
                    }
                    Class<?> contextClass = Class.forName(new String(chars2, 0, len2));
                    Class[] paramTypes = new Class[0];
                    Object[] paramValues = new Object[0];
                    short key3 = (short) (RandomSource2.nextInt2() ^ 0xffff90ab);
                    int[] chars3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int len3 = 0;
                    while (stream3.hasNext()) {
                        int cp = stream3.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars3[len3] = codec.decode(key3 + len3 + codec.offsetOf(cp));
                        len3++;
                    }
                    Method method = contextClass.getMethod(new String(chars3, 0, len3), paramTypes);
                    Object packageName;
                    try {
                        method.setAccessible(true);
                        packageName = method.invoke(appContext, paramValues);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    // setPackage limits delivery to the package name returned by the reflective
                    // call on the application context.
                    intent.setPackage((String) packageName);
                    String typeText = "" + type;
                    short key4 = (short) (SeedGenerator.nextInt() ^ 0x696c);
                    short key5 = (short) (SeedGenerator.nextInt() ^ 0x5c4e);
                    int[] chars4 = new int["".length()];
                    CharStream stream4 = new CharStream("");
                    int len4 = 0;
                    while (stream4.hasNext()) {
                        int cp = stream4.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars4[len4] = codec.decode((len4 * key5 ^ key4) + codec.offsetOf(cp));
                        len4++;
                    }
                    // The type travels as text built from "" + type, while the flag stays an int
                    // extra.
                    intent.putExtra(new String(chars4, 0, len4), typeText);
                    intent.putExtra(BufferAndMathUtils.transformText("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8415),
                            (short) (SplitMixGenerator.nextInt() ^ 0xffff97f8)), name);
                    intent.putExtra(CryptoUtils.decodeStringB("", (short) (RandomSource.probeIntSize() ^ 0xffffec3d),
                            (short) (RandomSource.probeIntSize() ^ 0xfffff47b)), flag);
                    Context broadcastContext = MDApp.getAppContext();
                    short key6 = (short) (RandomSource2.nextInt2() ^ 0xffffd762);
                    int[] chars5 = new int["".length()];
                    CharStream stream5 = new CharStream("");
                    int len5 = 0;
                    while (stream5.hasNext()) {
                        int cp = stream5.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars5[len5] = codec.decode(key6 + key6 + len5 + codec.offsetOf(cp));
                        len5++;
                    }
                    String permission = new String(chars5, 0, len5);
                    short key7 = (short) (MersenneRandom.nextInt() ^ 0x1ab);
                    int[] chars6 = new int["".length()];
                    CharStream stream6 = new CharStream("");
                    int len6 = 0;
                    while (stream6.hasNext()) {
                        int cp = stream6.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars6[len6] = codec.decode(codec.offsetOf(cp) - (key7 + key7 + key7 + len6));
                        len6++;
                    }
                    // sendMethod is invoked on the context with the intent and the permission
                    // string as its two arguments.
                    Class<?> broadcastClass = Class.forName(new String(chars6, 0, len6));
                    Class[] broadcastTypes = {Class.forName(ReflectionStrings.decodeXorSum("",
                            (short) (RandomSource3.nextInt3() ^ 0x7ac6), (short) (RandomSource3.nextInt3() ^ 0x28e8))),
                            Class.forName(ReflectionStrings.decodeShiftSum("", (short) (RandomSource.probeIntSize() ^ 0xffffa79b),
                            (short) (RandomSource.probeIntSize() ^ 0xffff9f64)))};
                    Object[] broadcastArgs = {intent, permission};
                    Method sendMethod = broadcastClass.getMethod(BundleParser.decodeChars("",
                            (short) (SplitMixGenerator.nextInt() ^ 0xffffb7f1), (short) (SplitMixGenerator.nextInt() ^ 0xfffff536)), broadcastTypes);
                    try {
                        sendMethod.setAccessible(true);
                        sendMethod.invoke(broadcastContext, broadcastArgs);
                        break;
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                }
                // Sets one column to 0 on the account row whose identifier equals accountId, under
                // the URI of the last account of CalendarSync.ACCOUNT_TYPE, and then logs the
                // identifier.
                case 43: {
                    int accountId = (Integer) os[0];
                    Account[] accounts = AccountManager.get(MDMainApp.getAppContext())
                            .getAccountsByType(CalendarSync.ACCOUNT_TYPE);
                    String accountName = null;
                    // With a null account array, accountName stays null and is still passed to
                    // AccountUriBuilder.
                    if (accounts != null) {
                        for (int i = 0; i < accounts.length; i++) {
                            accountName = accounts[i].name;
                        }
                    }
                    ContentValues values = new ContentValues();
                    values.put(HashUtil.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x6fa2), (short) (RandomSource3.nextInt3() ^ 0x39f8)),
                            Integer.valueOf(0));
                    Context appContext = MDApp.getAppContext();
                    Class<?> contextClass = Class.forName(IoUtils.unscrambleText("",
                            (short) (SeedGenerator.nextInt() ^ 0x3976)));
                    Class[] paramTypes = new Class[0];
                    Object[] paramValues = new Object[0];
                    Method method = contextClass.getMethod(ObfuscatedStrings3.decodeWithMask("", (short) (SlotStore.loadSeed32() ^ 0x1ed5)), paramTypes);
                    Object resolverObject;
                    try {
                        method.setAccessible(true);
                        resolverObject = method.invoke(appContext, paramValues);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    ContentResolver resolver = (ContentResolver) resolverObject;
                    // The account table URI is scoped the same way as the events URI in the other
                    // writers.
                    Uri uri = (Uri) AccountUriBuilder.dispatch(347656, EndpointConfig.accountUri, accountName, CalendarSync.ACCOUNT_TYPE);
                    // The integer identifier is passed as text, because selection arguments are
                    // strings.
                    String[] whereArgs = {String.valueOf(accountId)};
                    resolver.update(uri, values, DecodeTable.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x766b)), whereArgs);
                    short key1 = (short) (RuntimeState.initCachedValue() ^ 0xffffc09b);
                    int[] chars1 = new int["".length()];
                    CharStream stream1 = new CharStream("");
                    int len1 = 0;
                    while (stream1.hasNext()) {
                        int cp = stream1.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars1[len1] = codec.decode(codec.offsetOf(cp) - (key1 + key1 + len1));
                        len1++;
                    }
                    IMDLog.push(MDApp.EMMPUSH_TAG, new String(chars1, 0, len1) + accountId, 3);
                    break;
                }
                // Unknown remainders return null without side effects.
                default:
                    return null;
            }
            // timeEntry is non-null only when the minutes case ran.
            return timeEntry;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Deletes calendar events with this identifier. The row steps use the same operation code to
     * drop an event that fails validation.
     */
    public static void deleteEvents(String eventId) {
        calendarOp(141670, eventId);
    }

    /**
     * First link of the chain, reached from dispatch and the public helpers. It handles remainders
     * 31 to 37 and passes the rest to eventStep. Any Throwable from this or a later link is
     * rethrown unchecked, so callers of dispatch see provider and reflection errors without
     * declared exceptions.
     */
    private Object rowStep(int code, Object... os) {
        try {
            Object result = null;
            int i1 = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (i1) {
                // Fills response details when state's flag under code 399160 is set. It reads the
                // response state from column 17 and, when needed, looks up the contact's event to
                // set the account, labels or detail text. It returns false after deleting the
                // event when that lookup finds an empty column 0, and true otherwise.
                case 31: {
                    String eventId = (String) os[0];
                    Cursor cursor = (Cursor) os[2];
                    BoardInfo info = (BoardInfo) os[3];
                    EventRowState state = (EventRowState) os[4];
                    // With the flag unset, nothing is read and the step simply answers true.
                    if ((Boolean) EventRowState.access(399160, state)) {
                        info.categoryLabel = ObfuscatedStrings3.decodeWithIndex("", (short) (MersenneRandom.nextInt() ^ 0x3707));
                        info.responseState = cursor.getInt(17);
                        // && binds tighter than ||, so state 2 always queries and state 0 queries
                        // only with a null or empty display name. State 1 never queries.
                        if (info.responseState == 2 || info.responseState == 0 && (info.displayName == null || "".equals(info.displayName))) {
                            Context appContext = MDApp.getAppContext();
                            Class<?> contextClass = Class.forName(BundleParser.decodeText("",
                                    (short) (RandomSource2.nextInt2() ^ 0xfffffab3), (short) (RandomSource2.nextInt2() ^ 0xffffc889)));
                            Class[] paramTypes = new Class[0];
                            Object[] paramValues = new Object[0];
                            Method method = contextClass.getMethod(BufferAndMathUtils.transformText("",
                                    (short) (SlotStore.loadSeed32() ^ 0x6712), (short) (SlotStore.loadSeed32() ^ 0x37c4)), paramTypes);
                            Object resolverObject;
                            try {
                                method.setAccessible(true);
                                resolverObject = method.invoke(appContext, paramValues);
                            } catch (InvocationTargetException ite) {
                                throw ite.getCause();
                            }
                            ContentResolver resolver = (ContentResolver) resolverObject;
                            Uri uri = EventUris.eventsUri;
                            String column2 = CryptoUtils.decodeStringB("", (short) (RandomSource2.nextInt2() ^ 0xffffabbe),
                                    (short) (RandomSource2.nextInt2() ^ 0xffff85ed));
                            String column3 = MaskedStrings.unmaskKeyed("", (short) (SeedGenerator.nextInt() ^ 0x699d));
                            String column0 = ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeState.initCachedValue() ^ 0xffffb153));
                            short key1 = (short) (SeedGenerator.nextInt() ^ 0x1a30);
                            short key2 = (short) (SeedGenerator.nextInt() ^ 0x3690);
                            int[] chars1 = new int["".length()];
                            CharStream stream1 = new CharStream("");
                            int len1 = 0;
                            while (stream1.hasNext()) {
                                int cp = stream1.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars1[len1] = codec.decode(codec.offsetOf(cp) - (DecodeTable.table[len1 % DecodeTable.table.length] ^ len1 * key2 + key1));
                                len1++;
                            }
                            String[] projection = {column0, new String(chars1, 0, len1), column2, column3};
                            // The contact stored on info by an earlier step is the selection
                            // argument; String.valueOf makes a null contact the text "null".
                            String[] selectionArgs = {String.valueOf(info.contact)};
                            short key3 = (short) (SlotStore.loadSeed32() ^ 0x12a3);
                            short key4 = (short) (SlotStore.loadSeed32() ^ 0x1eeb);
                            int[] chars2 = new int["".length()];
                            CharStream stream2 = new CharStream("");
                            int len2 = 0;
                            while (stream2.hasNext()) {
                                int cp = stream2.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars2[len2] = codec.decode(codec.offsetOf(cp) - (key3 + len2) + key4);
                                len2++;
                            }
                            // The projection has four columns: 0 the account, 1 a status, 2 a
                            // detail text and 3 an organizer.
                            Cursor eventCursor = resolver.query(uri, projection, new String(chars2, 0, len2), selectionArgs, null);
                            // moveToNext on a fresh cursor moves to the first row. With no row
                            // nothing changes, and the step still returns true.
                            if (eventCursor != null && eventCursor.moveToNext()) {
                                // An empty account value means the event is dropped: it is deleted
                                // through the code deleteEvents uses, and the step answers false.
                                if (eventCursor.getString(0) == null || "".equals(eventCursor.getString(0))) {
                                    calendarOp(141670, eventId);
                                    result = false;
                                    break;
                                }
                                // The looked-up account replaces any account name set earlier on
                                // info.
                                info.accountName = eventCursor.getString(0);
                                StringBuilder builder = new StringBuilder().append(info.contact);
                                short key5 = (short) (SeedGenerator.nextInt() ^ 0x3fd6);
                                short key6 = (short) (SeedGenerator.nextInt() ^ 0x2bc);
                                // Unlike the other transforms, this one starts from a
                                // one-character source, so the separator it yields has exactly one
                                // character. That separator joins the contact and info.dateText in
                                // the value handed to the next step.
                                int[] chars3 = new int[" ".length()];
                                CharStream stream3 = new CharStream(" ");
                                int len3 = 0;
                                while (stream3.hasNext()) {
                                    int cp = stream3.nextChar();
                                    Codec codec = Codec.codecFor(cp);
                                    chars3[len3] = codec.decode(key5 + len3 + codec.offsetOf(cp) - key6);
                                    len3++;
                                }
                                // The event identifier and the joined text go to a step that
                                // writes the text into the event row.
                                rowStep(193186, eventId,
                                        builder.append(new String(chars3, 0, len3)).append(info.dateText).toString());
                                int responseState = info.responseState;
                                // fallback is shared by the status match, the empty-organizer case
                                // and the missing-detail case below.
                                String fallback = HashUtil.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffff8da7),
                                        (short) (RuntimeState.initCachedValue() ^ 0xffffec9a));
                                // For response state 2, a status in column 1 equal to a computed
                                // value chooses the fallback label.
                                if (responseState == 2) {
                                    String status = eventCursor.getString(1);
                                    String organizer = eventCursor.getString(3);
                                    boolean matched = false;
                                    if (status != null) {
                                        short key7 = (short) (SlotStore.loadSeed32() ^ 0x35da);
                                        int[] chars4 = new int["".length()];
                                        CharStream stream4 = new CharStream("");
                                        int len4 = 0;
                                        while (stream4.hasNext()) {
                                            int cp = stream4.nextChar();
                                            Codec codec = Codec.codecFor(cp);
                                            chars4[len4] = codec.decode(codec.offsetOf(cp) - (key7 ^ len4));
                                            len4++;
                                        }
                                        if (status.equals(new String(chars4, 0, len4))) {
                                            info.stateLabel = fallback;
                                            matched = true;
                                        }
                                    }
                                    // Without a status match, a non-empty organizer in column 3
                                    // picks another label. A null organizer also counts as
                                    // non-empty here, because "".equals(null) is false.
                                    if (!matched) {
                                        if (!"".equals(organizer)) {
                                            info.stateLabel = ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource2.nextInt2() ^ 0xffffb080));
                                        } else {
                                            info.stateLabel = fallback;
                                        }
                                    }
                                } else if ((String) EventRowState.access(263965, state) == null
                                        || "".equals((String) EventRowState.access(263965, state))) {
                                    // Reached when the state value under code 263965 is empty: the
                                    // detail text comes from column 2, or from the fallback when
                                    // column 2 is null or empty.
                                    if (eventCursor.getString(2) != null && !"".equals(eventCursor.getString(2))) {
                                        info.detailText = eventCursor.getString(2);
                                    } else {
                                        info.detailText = fallback;
                                    }
                                }
                            }
                            if (eventCursor != null) {
                                eventCursor.close();
                            }
                        }
                    }
                    // True is returned whenever the flag was unset or the lookup did not find an
                    // empty account.
                    result = true;
                    break;
                }
                // Does nothing and returns null.
                case 32: {
                    break;
                }
                // When column 9 equals 1, loads the reminders for the event and stores them on
                // info. The all-day indicator for readReminders is state's integer under code
                // 315463. Returns null.
                case 33: {
                    String eventId = (String) os[0];
                    Cursor cursor = (Cursor) os[2];
                    BoardInfo info = (BoardInfo) os[3];
                    EventRowState state = (EventRowState) os[4];
                    // Any value other than 1 leaves info.reminders untouched.
                    if (cursor.getInt(9) == 1) {
                        Context appContext = MDApp.getAppContext();
                        short key1 = (short) (MersenneRandom.nextInt() ^ 0x99e);
                        int[] chars1 = new int["".length()];
                        CharStream stream1 = new CharStream("");
                        int len1 = 0;
                        while (stream1.hasNext()) {
                            int cp = stream1.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            chars1[len1] = codec.decode(codec.offsetOf(cp) - (key1 + len1));
                            len1++;
                        }
                        Class<?> contextClass = Class.forName(new String(chars1, 0, len1));
                        Class[] paramTypes = new Class[0];
                        Object[] paramValues = new Object[0];
                        short key2 = (short) (RandomSource2.nextInt2() ^ 0xffffd527);
                        int[] chars2 = new int["".length()];
                        CharStream stream2 = new CharStream("");
                        int len2 = 0;
                        while (stream2.hasNext()) {
                            int cp = stream2.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            chars2[len2] = codec.decode(codec.offsetOf(cp) - (key2 + key2 + len2));
                            len2++;
                        }
                        Method method = contextClass.getMethod(new String(chars2, 0, len2), paramTypes);
                        Object resolverObject;
                        try {
                            method.setAccessible(true);
                            resolverObject = method.invoke(appContext, paramValues);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        ContentResolver resolver = (ContentResolver) resolverObject;
                        Uri uri = ReminderUris.remindersUri;
                        short key3 = (short) (RandomSource2.nextInt2() ^ 0xffff8a22);
                        short key4 = (short) (RandomSource2.nextInt2() ^ 0xffffb181);
                        int[] chars3 = new int["".length()];
                        CharStream stream3 = new CharStream("");
                        int len3 = 0;
                        while (stream3.hasNext()) {
                            int cp = stream3.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            chars3[len3] = codec.decode(codec.offsetOf(cp) - (len3 * key4 ^ key3));
                            len3++;
                        }
                        String[] projection = {new String(chars3, 0, len3)};
                        String[] selectionArgs = {String.valueOf(eventId)};
                        short key5 = (short) (RandomSource3.nextInt3() ^ 0x3027);
                        int[] chars4 = new int["".length()];
                        CharStream stream4 = new CharStream("");
                        int len4 = 0;
                        while (stream4.hasNext()) {
                            int cp = stream4.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            chars4[len4] = codec.decode(key5 + key5 + key5 + len4 + codec.offsetOf(cp));
                            len4++;
                        }
                        // The reminder query selects rows by the event identifier and projects a
                        // single column, which readReminders reads as minutes.
                        Cursor reminderCursor = resolver.query(uri, projection, new String(chars4, 0, len4), selectionArgs, null);
                        // readReminders accepts a null cursor, so a failed query gives an empty
                        // list.
                        info.reminders = readReminders(reminderCursor, (Integer) EventRowState.access(315463, state));
                        if (reminderCursor != null) {
                            reminderCursor.close();
                        }
                    }
                    break;
                }
                // Creates an attendee entry from an identifier, its row index, a role and a
                // response code. fieldB and fieldF come straight from the arguments; fieldG,
                // fieldC, fieldH and fieldD are chosen from the codes.
                case 35: {
                    String partner = (String) os[0];
                    int index = (Integer) os[1];
                    int role = (Integer) os[2];
                    int response = (Integer) os[3];
                    StringConstants21 item = new StringConstants21();
                    result = item;
                    item.fieldB = partner;
                    item.fieldF = index;
                    // Another step checks the identifier and returns a Boolean that picks between
                    // two fieldG texts.
                    if ((Boolean) rowStep(470013, item.fieldB)) {
                        short key1 = (short) (SeedGenerator.nextInt() ^ 0x440c);
                        short key2 = (short) (SeedGenerator.nextInt() ^ 0x1dc3);
                        int[] chars1 = new int["".length()];
                        CharStream stream1 = new CharStream("");
                        int len1 = 0;
                        while (stream1.hasNext()) {
                            int cp = stream1.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            chars1[len1] = codec.decode((len1 * key2 ^ key1) + codec.offsetOf(cp));
                            len1++;
                        }
                        item.fieldG = new String(chars1, 0, len1);
                    } else {
                        item.fieldG = BufferAndMathUtils.transformText("", (short) (SlotStore.loadSeed32() ^ 0x6100),
                                (short) (SlotStore.loadSeed32() ^ 0x24f3));
                        item.fieldC = item.fieldB;
                    }
                    // Role 2 sets one fixed fieldH and clears fieldC, overriding the identifier
                    // copied above; every other role gets a second fixed fieldH.
                    if (role == 2) {
                        item.fieldH = CryptoUtils.decodeStringB("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8d86), (short) (SplitMixGenerator.nextInt() ^ 0xffffd24b));
                        item.fieldC = "";
                    } else {
                        short key3 = (short) (SlotStore.loadSeed32() ^ 0x7a9b);
                        int[] chars2 = new int["".length()];
                        CharStream stream2 = new CharStream("");
                        int len2 = 0;
                        while (stream2.hasNext()) {
                            int cp = stream2.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            chars2[len2] = codec.decode(key3 + key3 + len2 + codec.offsetOf(cp));
                            len2++;
                        }
                        item.fieldH = new String(chars2, 0, len2);
                    }
                    // Responses 4 and 2 each pick their own fieldD text. Example: role 2 with
                    // response 4 gives an entry with an empty fieldC and the response-4 text.
                    if (response == 4) {
                        short key4 = (short) (RandomSource.probeIntSize() ^ 0xffffbf8b);
                        int[] chars3 = new int["".length()];
                        CharStream stream3 = new CharStream("");
                        int len3 = 0;
                        while (stream3.hasNext()) {
                            int cp = stream3.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            chars3[len3] = codec.decode(codec.offsetOf(cp) - (key4 + key4 + key4 + len3));
                            len3++;
                        }
                        item.fieldD = new String(chars3, 0, len3);
                        break;
                    }
                    // The early breaks after the response-4 and response-2 texts keep the default
                    // below from overwriting them.
                    if (response == 2) {
                        short key5 = (short) (MersenneRandom.nextInt() ^ 0x511);
                        short key6 = (short) (MersenneRandom.nextInt() ^ 0x39c);
                        int[] chars4 = new int["".length()];
                        CharStream stream4 = new CharStream("");
                        int len4 = 0;
                        while (stream4.hasNext()) {
                            int cp = stream4.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            chars4[len4] = codec.decode(codec.offsetOf(cp) - (DecodeTable.table[len4 % DecodeTable.table.length] ^ len4 * key6 + key5));
                            len4++;
                        }
                        item.fieldD = new String(chars4, 0, len4);
                        break;
                    }
                    // Every other response code gets this third text.
                    item.fieldD = ReflectionStrings.decodeShiftSum("", (short) (MersenneRandom.nextInt() ^ 0x42fb), (short) (MersenneRandom.nextInt() ^ 0xc24));
                    break;
                }
                // Looks up the account row for a calendar identifier and returns an account
                // string: column 2 when the type in column 1 equals a computed value, otherwise
                // column 0. It returns "" when no row is found.
                case 36: {
                    int calendarId = (Integer) os[0];
                    Context appContext = MDApp.getAppContext();
                    short key1 = (short) (RuntimeState.initCachedValue() ^ 0xfffff3db);
                    short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffffd044);
                    int[] chars1 = new int["".length()];
                    CharStream stream1 = new CharStream("");
                    int len1 = 0;
                    while (stream1.hasNext()) {
                        int cp = stream1.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars1[len1] = codec.decode(key1 + len1 + codec.offsetOf(cp) - key2);
                        len1++;
                    }
                    Class<?> contextClass = Class.forName(new String(chars1, 0, len1));
                    Class[] paramTypes = new Class[0];
                    Object[] paramValues = new Object[0];
                    short key3 = (short) (MersenneRandom.nextInt() ^ 0x63da);
                    short key4 = (short) (MersenneRandom.nextInt() ^ 0x3dd9);
                    int[] chars2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int len2 = 0;
                    while (stream2.hasNext()) {
                        int cp = stream2.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars2[len2] = codec.decode(key3 + len2 + codec.offsetOf(cp) + key4);
                        len2++;
                    }
                    Method method = contextClass.getMethod(new String(chars2, 0, len2), paramTypes);
                    Object resolverObject;
                    try {
                        method.setAccessible(true);
                        resolverObject = method.invoke(appContext, paramValues);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    ContentResolver resolver = (ContentResolver) resolverObject;
                    Uri uri = EndpointConfig.accountUri;
                    String column1 = IoUtils.unscrambleText("", (short) (RandomSource2.nextInt2() ^ 0xffffe0ac));
                    short key5 = (short) (RandomSource.probeIntSize() ^ 0xffff9942);
                    int[] chars3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int len3 = 0;
                    while (stream3.hasNext()) {
                        int cp = stream3.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars3[len3] = codec.decode((key5 ^ len3) + codec.offsetOf(cp));
                        len3++;
                    }
                    String column2 = new String(chars3, 0, len3);
                    short key6 = (short) (MersenneRandom.nextInt() ^ 0x5fda);
                    int[] chars4 = new int["".length()];
                    CharStream stream4 = new CharStream("");
                    int len4 = 0;
                    while (stream4.hasNext()) {
                        int cp = stream4.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars4[len4] = codec.decode(codec.offsetOf(cp) - (key6 + len4));
                        len4++;
                    }
                    String[] projection = {new String(chars4, 0, len4), column1, column2};
                    String[] selectionArgs = {String.valueOf(calendarId)};
                    short key7 = (short) (RandomSource2.nextInt2() ^ 0xffffb4b9);
                    int[] chars5 = new int["".length()];
                    CharStream stream5 = new CharStream("");
                    int len5 = 0;
                    while (stream5.hasNext()) {
                        int cp = stream5.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars5[len5] = codec.decode(codec.offsetOf(cp) - (key7 + key7 + len5));
                        len5++;
                    }
                    Cursor cursor = resolver.query(uri, projection, new String(chars5, 0, len5), selectionArgs, null);
                    // A null cursor or an empty result goes straight to the "" result.
                    if (cursor != null && cursor.moveToFirst()) {
                        String accountType = cursor.getString(1);
                        // A null account type triggers a log entry and a permission-guarded
                        // broadcast to this package before the name is chosen.
                        if (accountType == null) {
                            short key8 = (short) (MersenneRandom.nextInt() ^ 0x409b);
                            short key9 = (short) (MersenneRandom.nextInt() ^ 0x3bff);
                            int[] chars6 = new int["".length()];
                            CharStream stream6 = new CharStream("");
                            int len6 = 0;
                            while (stream6.hasNext()) {
                                int cp = stream6.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars6[len6] = codec.decode(codec.offsetOf(cp) - (len6 * key9 ^ key8));
                                len6++;
                            }
                            IMDLog.push(MDMainApp.GLOBAL_TAG, new String(chars6, 0, len6), 4);
                            short key10 = (short) (RandomSource.probeIntSize() ^ 0xffffa536);
                            int[] chars7 = new int["".length()];
                            CharStream stream7 = new CharStream("");
                            int len7 = 0;
                            while (stream7.hasNext()) {
                                int cp = stream7.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars7[len7] = codec.decode(key10 + key10 + key10 + len7 + codec.offsetOf(cp));
                                len7++;
                            }
                            // The intent's action is given in the constructor, and setPackage
                            // below limits delivery to this app.
                            Intent intent = new Intent(new String(chars7, 0, len7));
                            Context packageContext = MDApp.getAppContext();
                            Class<?> packageClass = Class.forName(ReflectionStrings.decodeXor("",
                                    (short) (MersenneRandom.nextInt() ^ 0x56c8)));
                            Class[] packageTypes = new Class[0];
                            Object[] packageArgs = new Object[0];
                            Method packageMethod = packageClass.getMethod(MaskedStrings.unmask("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffff9146)), packageTypes);
                            Object packageName;
                            try {
                                packageMethod.setAccessible(true);
                                packageName = packageMethod.invoke(packageContext, packageArgs);
                            } catch (InvocationTargetException ite) {
                                throw ite.getCause();
                            }
                            intent.setPackage((String) packageName);
                            Context broadcastContext = MDApp.getAppContext();
                            String permission = ObfuscatedStrings3.decodeWithIndex("",
                                    (short) (SplitMixGenerator.nextInt() ^ 0xffff8e32));
                            Class<?> broadcastClass = Class.forName(BundleParser.decodeText("",
                                    (short) (RandomSource2.nextInt2() ^ 0xfffff174), (short) (RandomSource2.nextInt2() ^ 0xffffef2b)));
                            Class[] broadcastTypes = new Class[2];
                            short key11 = (short) (SlotStore.loadSeed32() ^ 0x46ae);
                            short key12 = (short) (SlotStore.loadSeed32() ^ 0x5f2c);
                            int[] chars8 = new int["".length()];
                            CharStream stream8 = new CharStream("");
                            int len8 = 0;
                            while (stream8.hasNext()) {
                                int cp = stream8.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars8[len8] = codec.decode(codec.offsetOf(cp) - (key11 + len8) - key12);
                                len8++;
                            }
                            broadcastTypes[0] = Class.forName(new String(chars8, 0, len8));
                            short key13 = (short) (SeedGenerator.nextInt() ^ 0x4596);
                            short key14 = (short) (SeedGenerator.nextInt() ^ 0x1167);
                            int[] chars9 = new int["".length()];
                            CharStream stream9 = new CharStream("");
                            int len9 = 0;
                            while (stream9.hasNext()) {
                                int cp = stream9.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                int offset = codec.offsetOf(cp);
                                chars9[len9] = codec.decode((DecodeTable.table[len9 % DecodeTable.table.length] ^ key13 + key13 + len9 * key14) + offset);
                                len9++;
                            }
                            broadcastTypes[1] = Class.forName(new String(chars9, 0, len9));
                            Object[] broadcastArgs = {intent, permission};
                            Method sendMethod = broadcastClass.getMethod(MaskedStrings.unmaskKeyed("",
                                    (short) (RandomSource3.nextInt3() ^ 0x2b9e)), broadcastTypes);
                            try {
                                sendMethod.setAccessible(true);
                                sendMethod.invoke(broadcastContext, broadcastArgs);
                            } catch (InvocationTargetException ite) {
                                throw ite.getCause();
                            }
                        }
                        // A null type never matches, so it falls through to column 0.
                        if (accountType != null && accountType.equals(ObfuscatedStrings3.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0x661b)))) {
                            result = cursor.getString(2);
                        } else {
                            result = cursor.getString(0);
                        }
                    } else {
                        // The cursor is closed below whenever it is non-null, including when it
                        // had no rows.
                        result = "";
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                    break;
                }
                // Returns the given value when it is non-empty. Otherwise, only if lookup is true,
                // it queries events by name and returns the first row's non-empty column 0; every
                // remaining case gives "".
                case 37: {
                    String value = (String) os[0];
                    boolean lookup = (Boolean) os[1];
                    String name = (String) os[2];
                    String found = "";
                    // A non-empty value short-circuits the lookup entirely.
                    if (value != null && !"".equals(value)) {
                        result = value;
                        break;
                    }
                    if (lookup) {
                        Context appContext = MDApp.getAppContext();
                        Class<?> contextClass = Class.forName(ReflectionStrings.decodeXorSum("",
                                (short) (MersenneRandom.nextInt() ^ 0x7726), (short) (MersenneRandom.nextInt() ^ 0x43f8)));
                        Class[] paramTypes = new Class[0];
                        Object[] paramValues = new Object[0];
                        Method method = contextClass.getMethod(ReflectionStrings.decodeShiftSum("",
                                (short) (MersenneRandom.nextInt() ^ 0xe2a), (short) (MersenneRandom.nextInt() ^ 0x2299)), paramTypes);
                        Object resolverObject;
                        try {
                            method.setAccessible(true);
                            resolverObject = method.invoke(appContext, paramValues);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        ContentResolver resolver = (ContentResolver) resolverObject;
                        Uri uri = EventUris.eventsUri;
                        String[] projection = {BundleParser.decodeChars("", (short) (RandomSource.probeIntSize() ^ 0xfffff0bd),
                                (short) (RandomSource.probeIntSize() ^ 0xffff8b04))};
                        String[] selectionArgs = {String.valueOf(name)};
                        Cursor cursor = resolver.query(uri, projection,
                                HashUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x67ba),
                                (short) (SeedGenerator.nextInt() ^ 0x7544)), selectionArgs, null);
                        // A null column 0 or an empty string leaves found as "".
                        if (cursor != null && cursor.moveToNext() && cursor.getString(0) != null
                                && !"".equals(cursor.getString(0))) {
                            found = cursor.getString(0);
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    result = found;
                    break;
                }
                // Remainders not handled here go on to eventStep, which continues the chain.
                default:
                    return eventStep(i1, os);
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Public shortcut to calendarOp's minutes case. The long parameter keeps os[0] a Long, as that
     * case requires.
     */
    public static DurationParser createTimeEntry(long minutes, boolean allDay) {
        return (DurationParser) calendarOp(521516, minutes, allDay);
    }

    /**
     * Last link of the chain, handling remainders 23 to 30; most are row steps that receive
     * eventId, eventType, cursor, info and state at os[0] to os[4]. Cases that return a Boolean
     * report whether the event is still valid, and the rest return null. Unknown remainders also
     * give null.
     */
    private Object cursorStep(int code, Object... os) throws Throwable {
        Boolean result = null;
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Appends the start and end EventTime objects held in state to info's lists. Each call
            // adds one element to each list, so running it twice duplicates them.
            case 23: {
                BoardInfo info = (BoardInfo) os[3];
                EventRowState state = (EventRowState) os[4];
                info.startTimes.add((EventTime) EventRowState.access(231774, state));
                info.endTimes.add((EventTime) EventRowState.access(283275, state));
                break;
            }
            // When column 10 equals 1, reads the event's attendees with queryEntries and appends
            // them to info.
            case 24: {
                String eventId = (String) os[0];
                Cursor cursor = (Cursor) os[2];
                BoardInfo info = (BoardInfo) os[3];
                EventRowState state = (EventRowState) os[4];
                // Any value other than 1 skips both the attendee read and the marker.
                if (cursor.getInt(10) == 1) {
                    Context appContext = MDApp.getAppContext();
                    short key1 = (short) (RandomSource3.nextInt3() ^ 0x7bee);
                    int[] chars1 = new int["".length()];
                    CharStream stream1 = new CharStream("");
                    int len1 = 0;
                    while (stream1.hasNext()) {
                        int cp = stream1.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars1[len1] = codec.decode(codec.offsetOf(cp) - (key1 ^ len1));
                        len1++;
                    }
                    Class<?> contextClass = Class.forName(new String(chars1, 0, len1));
                    Class[] paramTypes = new Class[0];
                    Object[] paramValues = new Object[0];
                    Method method = contextClass.getMethod(ObfuscatedStrings3.decodeWithMask("",
                            (short) (MersenneRandom.nextInt() ^ 0x7314)), paramTypes);
                    Object resolverObject;
                    try {
                        method.setAccessible(true);
                        resolverObject = method.invoke(appContext, paramValues);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    ContentResolver resolver = (ContentResolver) resolverObject;
                    Uri uri = AttendeeUris.attendeesUri;
                    short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffa81b);
                    int[] chars2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int len2 = 0;
                    while (stream2.hasNext()) {
                        int cp = stream2.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars2[len2] = codec.decode(codec.offsetOf(cp) - (key2 + len2));
                        len2++;
                    }
                    String column1 = new String(chars2, 0, len2);
                    short key3 = (short) (SeedGenerator.nextInt() ^ 0x74d7);
                    int[] chars3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int len3 = 0;
                    while (stream3.hasNext()) {
                        int cp = stream3.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars3[len3] = codec.decode(codec.offsetOf(cp) - (key3 + key3 + len3));
                        len3++;
                    }
                    String column2 = new String(chars3, 0, len3);
                    short key4 = (short) (RandomSource.probeIntSize() ^ 0xffffc702);
                    short key5 = (short) (RandomSource.probeIntSize() ^ 0xffffaf95);
                    int[] chars4 = new int["".length()];
                    CharStream stream4 = new CharStream("");
                    int len4 = 0;
                    while (stream4.hasNext()) {
                        int cp = stream4.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars4[len4] = codec.decode(codec.offsetOf(cp) - (len4 * key5 ^ key4));
                        len4++;
                    }
                    String[] projection = {new String(chars4, 0, len4), column1, column2};
                    String[] selectionArgs = {String.valueOf(eventId)};
                    Cursor attendeeCursor = resolver.query(uri, projection,
                            CryptoUtils.decodeStringA("", (short) (RandomSource2.nextInt2() ^ 0xffffc11f)), selectionArgs, null);
                    // The stored-entry key is state's value under code 263965 if it is non-empty,
                    // else the one under code 424910, else null. A null key makes queryEntries
                    // skip the stored lookup.
                    String accountFilter = !TextUtils.isEmpty((String) EventRowState.access(263965, state)) ? (String) EventRowState.access(263965, state)
                            : !TextUtils.isEmpty((String) EventRowState.access(424910, state)) ? (String) EventRowState.access(424910, state) : null;
                    if (attendeeCursor != null) {
                        // queryEntries reads the cursor but leaves it open, so it is closed right
                        // here.
                        info.attendees.addAll(queryEntries(attendeeCursor, accountFilter));
                        attendeeCursor.close();
                    }
                    // attendeeMarker is set whenever column 10 equals 1, even when the attendee
                    // query returned no cursor.
                    info.attendeeMarker = ReflectionStrings.decodeXor("", (short) (RuntimeState.initCachedValue() ^ 0xffffbcef));
                }
                break;
            }
            // Validates the subject data and fills recurrence details. An event counts as valid
            // when it has a non-empty subject or when state's value under code 263965 is
            // non-empty; otherwise it is deleted and false is returned.
            case 25: {
                String eventId = (String) os[0];
                Cursor cursor = (Cursor) os[2];
                BoardInfo info = (BoardInfo) os[3];
                EventRowState state = (EventRowState) os[4];
                // Before the check, state receives column 1 and its value under code 296157 is
                // reset to null. info.subject is set from column 2 even for an event that is about
                // to be rejected.
                EventRowState.access(148088, state, cursor.getString(1));
                String timeZone = cursor.getString(7);
                EventRowState.access(296157, state, null);
                info.subject = cursor.getString(2);
                String subject = info.subject;
                boolean valid = false;
                // The two alternatives are joined by ||, so either a subject or the state value
                // alone is enough.
                if (subject != null && !"".equals(info.subject)
                        || (String) EventRowState.access(263965, state) != null && !"".equals((String) EventRowState.access(263965, state))) {
                    EventRowState.access(148082, state, cursor.getInt(8));
                    EventRowState.access(270408, state, false);
                    EventRowState.access(173837, state, false);
                    String rule = cursor.getString(13);
                    // A non-empty rule in column 13 sets the recurrence flag and has another step
                    // add occurrences, using the time zone from column 7 and the all-day integer
                    // from state.
                    if (rule != null && !"".equals(rule)) {
                        EventRowState.access(270408, state, true);
                        rowStep(38673, eventId, info, cursor, timeZone, ((Integer) EventRowState.access(315463, state)).intValue(), rule);
                    }
                    // The category label is set only when state's flag under code 57947 is set and
                    // the value under code 263965 is non-empty.
                    if ((Boolean) EventRowState.access(57947, state) && (String) EventRowState.access(263965, state) != null
                            && !"".equals((String) EventRowState.access(263965, state))) {
                        info.categoryLabel = MaskedStrings.unmask("", (short) (RandomSource2.nextInt2() ^ 0xffffc810));
                    }
                    valid = true;
                } else {
                    // Rejected events are removed from the provider before false is reported.
                    calendarOp(141670, eventId);
                }
                result = valid;
                break;
            }
            // Copies plain text columns onto info: the description from column 4, the display name
            // and source from column 1, and the notes from column 3.
            case 26: {
                Cursor cursor = (Cursor) os[2];
                BoardInfo info = (BoardInfo) os[3];
                info.description = cursor.getString(4);
                info.displayName = cursor.getString(1);
                info.sourceId = cursor.getString(1);
                info.noteText = cursor.getString(3);
                // The account name comes from a lookup on column 21, or from column 11 when that
                // lookup returns null or "".
                String accountName = (String) rowStep(354126, cursor.getInt(21));
                if (accountName != null && !"".equals(accountName)) {
                    info.accountName = accountName;
                    break;
                }
                info.accountName = cursor.getString(11);
                break;
            }
            // For event type 17, when state's flag under code 399160 is unset, resolves a linked
            // event and fills in its name and detail text.
            case 27: {
                String eventId = (String) os[0];
                int eventType = (Integer) os[1];
                Cursor cursor = (Cursor) os[2];
                BoardInfo info = (BoardInfo) os[3];
                EventRowState state = (EventRowState) os[4];
                boolean flag = (Boolean) EventRowState.access(399160, state);
                boolean valid = true;
                // Any other type, or a set flag, leaves info unchanged and returns true.
                if (!flag && eventType == 17) {
                    // A step fills info.linkedId from the cursor or from info.description; an
                    // empty result skips the rest of this case.
                    rowStep(476456, info, cursor);
                    if (info.linkedId != null && !"".equals(info.linkedId)) {
                        EventRowState.access(296157, state, info.linkedId);
                        Context appContext = MDApp.getAppContext();
                        Class<?> contextClass = Class.forName(ObfuscatedStrings3.decodeWithIndex("",
                                (short) (MersenneRandom.nextInt() ^ 0x30fb)));
                        Class[] paramTypes = new Class[0];
                        Object[] paramValues = new Object[0];
                        Method method = contextClass.getMethod(BundleParser.decodeText("",
                                (short) (RandomSource3.nextInt3() ^ 0xbfa), (short) (RandomSource3.nextInt3() ^ 0x7392)), paramTypes);
                        Object resolverObject;
                        try {
                            method.setAccessible(true);
                            resolverObject = method.invoke(appContext, paramValues);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        ContentResolver resolver = (ContentResolver) resolverObject;
                        Uri uri = EventUris.eventsUri;
                        String column1 = BufferAndMathUtils.transformText("", (short) (RuntimeState.initCachedValue() ^ 0xffffc2a6),
                                (short) (RuntimeState.initCachedValue() ^ 0xffffae0c));
                        short key1 = (short) (SeedGenerator.nextInt() ^ 0x7e61);
                        short key2 = (short) (SeedGenerator.nextInt() ^ 0x2add);
                        int[] chars1 = new int["".length()];
                        CharStream stream1 = new CharStream("");
                        int len1 = 0;
                        while (stream1.hasNext()) {
                            int cp = stream1.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            int offset = codec.offsetOf(cp);
                            chars1[len1] = codec.decode((DecodeTable.table[len1 % DecodeTable.table.length] ^ key1 + key1 + len1 * key2) + offset);
                            len1++;
                        }
                        String[] projection = new String[3];
                        String column2 = new String(chars1, 0, len1);
                        projection[0] = MaskedStrings.unmaskKeyed("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9bb9));
                        projection[1] = column1;
                        projection[2] = column2;
                        String[] selectionArgs = {info.linkedId};
                        Cursor linkedCursor = resolver.query(uri, projection,
                                ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource.probeIntSize() ^ 0xffffd39c)), selectionArgs, null);
                        // The linked event is read with the linked id as the only selection
                        // argument; with no row the case still answers true.
                        if (linkedCursor != null && linkedCursor.moveToFirst()) {
                            String owner = linkedCursor.getString(1);
                            if (owner != null && !"".equals(owner)) {
                                short key3 = (short) (RandomSource.probeIntSize() ^ 0xfffffbd6);
                                short key4 = (short) (RandomSource.probeIntSize() ^ 0xffffe080);
                                int[] chars2 = new int["".length()];
                                CharStream stream2 = new CharStream("");
                                int len2 = 0;
                                while (stream2.hasNext()) {
                                    int cp = stream2.nextChar();
                                    Codec codec = Codec.codecFor(cp);
                                    chars2[len2] = codec.decode(codec.offsetOf(cp) - (DecodeTable.table[len2 % DecodeTable.table.length] ^ len2 * key4 + key3));
                                    len2++;
                                }
                                // A linked row whose owner is non-empty and differs from the
                                // computed value causes the event to be logged, deleted and
                                // answered with false.
                                if (!owner.equals(new String(chars2, 0, len2))) {
                                    String prefix = ReflectionStrings.decodeShiftSum("",
                                            (short) (RandomSource.probeIntSize() ^ 0xffffb937), (short) (RandomSource.probeIntSize() ^ 0xffffce46));
                                    IMDLog.push(MDApp.EMMPUSH_TAG, prefix + eventId, 3);
                                    calendarOp(141670, eventId);
                                    result = false;
                                    break;
                                }
                            }
                            // Reached when the owner is empty or matches: column 0 becomes
                            // linkedName.
                            info.linkedName = linkedCursor.getString(0);
                            // detailText is column 2, or a computed default when column 2 is null
                            // or empty.
                            if (linkedCursor.getString(2) != null && !"".equals(linkedCursor.getString(2))) {
                                info.detailText = linkedCursor.getString(2);
                            } else {
                                short key5 = (short) (RandomSource.probeIntSize() ^ 0xfffffa0a);
                                short key6 = (short) (RandomSource.probeIntSize() ^ 0xffff9432);
                                int[] chars3 = new int["".length()];
                                CharStream stream3 = new CharStream("");
                                int len3 = 0;
                                while (stream3.hasNext()) {
                                    int cp = stream3.nextChar();
                                    Codec codec = Codec.codecFor(cp);
                                    chars3[len3] = codec.decode(key5 + len3 + codec.offsetOf(cp) - key6);
                                    len3++;
                                }
                                info.detailText = new String(chars3, 0, len3);
                            }
                        }
                        if (linkedCursor != null) {
                            linkedCursor.close();
                        }
                    }
                }
                result = valid;
                break;
            }
            // Sets the detail text from column 22 through the default-string step and stores the
            // contact from column 15, with a flag in state telling whether one was present. For
            // event type 19 it also picks stateLabel. Returns null.
            case 28: {
                int eventType = (Integer) os[1];
                Cursor cursor = (Cursor) os[2];
                BoardInfo info = (BoardInfo) os[3];
                EventRowState state = (EventRowState) os[4];
                // The step substitutes a default text when column 22 is null or empty, so
                // detailText is never null after this call.
                info.detailText = (String) dispatch(309029, cursor.getString(22));
                String contact = cursor.getString(15);
                info.contact = TextUtils.isEmpty(contact) ? "" : contact;
                // The contact flag is stored only here, and it is true exactly when column 15 held
                // text.
                EventRowState.access(173837, state, !TextUtils.isEmpty(contact));
                short key1 = (short) (SlotStore.loadSeed32() ^ 0xce);
                short key2 = (short) (SlotStore.loadSeed32() ^ 0x267f);
                int[] chars1 = new int["".length()];
                CharStream stream1 = new CharStream("");
                int len1 = 0;
                while (stream1.hasNext()) {
                    int cp = stream1.nextChar();
                    Codec codec = Codec.codecFor(cp);
                    chars1[len1] = codec.decode(key1 + len1 + codec.offsetOf(cp) + key2);
                    len1++;
                }
                String label = info.defaultLabel = new String(chars1, 0, len1);
                // For type 19, the default label is chosen when column 20 equals a computed value
                // or when column 18 is empty; otherwise a second label is used.
                if (eventType == 19) {
                    if (cursor.getString(20) != null
                            && cursor.getString(20).equals(IoUtils.unscrambleText("", (short) (RandomSource.probeIntSize() ^ 0xfffff031)))
                            || cursor.getString(18) == null || "".equals(cursor.getString(18))) {
                        info.stateLabel = label;
                        break;
                    }
                    info.stateLabel = ObfuscatedStrings3.decodeWithMask("", (short) (RuntimeState.initCachedValue() ^ 0xffffdac7));
                }
                break;
            }
            // Fills the date text and the start and end EventTime objects in state. All-day mode
            // formats dates in a fixed zone, while timed mode uses the row's normalized zone.
            case 29: {
                String eventId = (String) os[0];
                Cursor cursor = (Cursor) os[2];
                BoardInfo info = (BoardInfo) os[3];
                EventRowState state = (EventRowState) os[4];
                // Column 16 is read as a millisecond timestamp only when its text is non-empty.
                if (cursor.getString(16) != null && !"".equals(cursor.getString(16))) {
                    long stamp = cursor.getLong(16);
                    Date date = new Date(stamp);
                    short key1 = (short) (RandomSource3.nextInt3() ^ 0x14ca);
                    int[] chars1 = new int["".length()];
                    CharStream stream1 = new CharStream("");
                    int len1 = 0;
                    while (stream1.hasNext()) {
                        int cp = stream1.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars1[len1] = codec.decode(codec.offsetOf(cp) - (key1 + len1));
                        len1++;
                    }
                    String pattern = new String(chars1, 0, len1);
                    info.dateText = new SimpleDateFormat(pattern).format(date);
                }
                // Fresh EventTime objects replace any earlier ones in state, and both start with
                // the time zone from column 7.
                EventRowState.access(289723, state, new EventTime());
                EventRowState.access(135208, state, new EventTime());
                ((EventTime) EventRowState.access(231774, state)).timeZone = cursor.getString(7);
                ((EventTime) EventRowState.access(283275, state)).timeZone = cursor.getString(7);
                long start = cursor.getLong(5);
                Date startDate = new Date(start);
                long end = cursor.getLong(6);
                Date endDate = new Date(end);
                // State's integer under code 315463 selects the mode: 1 means all-day, and any
                // other value leads to the timed or zero-length checks.
                int mode = (Integer) EventRowState.access(315463, state);
                boolean valid = true;
                // timeMode gets a fixed all-day text, and the pattern is applied in a fixed zone
                // so the date does not shift with the device's zone.
                if (mode == 1) {
                    info.timeMode = ObfuscatedStrings3.decodeWithAdjust("", (short) (SlotStore.loadSeed32() ^ 0x6f7e));
                    short key2 = (short) (SeedGenerator.nextInt() ^ 0x443c);
                    short key3 = (short) (SeedGenerator.nextInt() ^ 0x5402);
                    int[] chars2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int len2 = 0;
                    while (stream2.hasNext()) {
                        int cp = stream2.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars2[len2] = codec.decode(codec.offsetOf(cp) - (len2 * key3 ^ key2));
                        len2++;
                    }
                    String pattern = new String(chars2, 0, len2);
                    SimpleDateFormat format = new SimpleDateFormat(pattern);
                    format.setTimeZone(TimeZone.getTimeZone(CryptoUtils.decodeStringA("",
                            (short) (RandomSource.probeIntSize() ^ 0xffffd025))));
                    ((EventTime) EventRowState.access(231774, state)).allDayText = format.format(startDate);
                    // For recurring events, marked by state's flag under code 57947, with a rule
                    // in column 14, the end text comes from a date PushRecordStore computes from
                    // the start and the rule. Without a rule, the end text copies the start text.
                    if ((Boolean) EventRowState.access(57947, state)) {
                        String rule = cursor.getString(14);
                        if (rule != null && !"".equals(rule)) {
                            ((EventTime) EventRowState.access(283275, state)).allDayText = format.format((Date) PushRecordStore.call(109461,
                                    Long.valueOf(cursor.getLong(5)), rule));
                        } else {
                            ((EventTime) EventRowState.access(283275, state)).allDayText = ((EventTime) EventRowState.access(231774, state)).allDayText;
                        }
                    } else {
                        // A non-recurring all-day end is moved back by one day, 86400000 ms, so
                        // the shown end is the event's last day. For example, a start of 0 and an
                        // end of 86400000 both display as the same date.
                        endDate.setTime(endDate.getTime() - 86400000L);
                        ((EventTime) EventRowState.access(283275, state)).allDayText = format.format(endDate);
                    }
                } else if (cursor.getLong(5) == cursor.getLong(6)
                        && ((String) EventRowState.access(263965, state) == null || "".equals((String) EventRowState.access(263965, state)))) {
                    // A timed event whose start equals its end, with no state value under code
                    // 263965, is deleted and reported as invalid.
                    calendarOp(141670, eventId);
                    valid = false;
                } else {
                    // DateUtils2 normalizes the zone once and the end shares it, so both texts use
                    // the same zone.
                    info.timeMode = ReflectionStrings.decodeXor("", (short) (RuntimeState.initCachedValue() ^ 0xffffa50a));
                    String pattern = MaskedStrings.unmask("", (short) (RandomSource.probeIntSize() ^ 0xffffb1c4));
                    SimpleDateFormat format = new SimpleDateFormat(pattern);
                    ((EventTime) EventRowState.access(231774, state)).timeZone = (String) DateUtils2.dispatch(109468, ((EventTime) EventRowState.access(231774, state)).timeZone);
                    ((EventTime) EventRowState.access(283275, state)).timeZone = ((EventTime) EventRowState.access(231774, state)).timeZone;
                    // The formatter's zone is set after normalization, so both texts below use the
                    // normalized zone.
                    format.setTimeZone(TimeZone.getTimeZone(((EventTime) EventRowState.access(231774, state)).timeZone));
                    ((EventTime) EventRowState.access(231774, state)).timedText = format.format(startDate);
                    // Recurring timed events take the end the same way as all-day ones, but
                    // without the one-day shift.
                    if ((Boolean) EventRowState.access(57947, state)) {
                        String rule = cursor.getString(14);
                        if (rule != null && !"".equals(rule)) {
                            ((EventTime) EventRowState.access(283275, state)).timedText = format.format((Date) PushRecordStore.call(109461,
                                    Long.valueOf(cursor.getLong(5)), rule));
                        } else {
                            ((EventTime) EventRowState.access(283275, state)).timedText = ((EventTime) EventRowState.access(231774, state)).timedText;
                        }
                    } else {
                        ((EventTime) EventRowState.access(283275, state)).timedText = format.format(endDate);
                    }
                }
                result = valid;
                break;
            }
            // Builds a KeyValueConfig from column 12 as the service type, column 23 as the special
            // identifier, the event type, state's flag under code 399160 and info.contact. Returns
            // null.
            case 30: {
                int eventType = (Integer) os[1];
                Cursor cursor = (Cursor) os[2];
                BoardInfo info = (BoardInfo) os[3];
                EventRowState state = (EventRowState) os[4];
                int serviceType = cursor.getInt(12);
                String specialId = cursor.getString(23);
                boolean flag = (Boolean) EventRowState.access(399160, state);
                String contact = info.contact;
                // The arguments are passed in the order the config-building step reads them: type,
                // integer, offline flag, identifier, contact.
                KeyValueConfig conf = (KeyValueConfig) dispatch(521485, serviceType, eventType, flag, specialId, contact);
                // Only service types that produce a config add an entry, so info.configs can stay
                // empty.
                if (conf != null) {
                    info.configs.add(conf);
                }
                break;
            }
            // Unknown remainders end the chain with null.
            default:
                return null;
        }
        return result;
    }

    /**
     * Second link of the chain. It handles remainders 39, 40, 41, 44, 45 and 46 and forwards all
     * others to runSyncStep.
     */
    private Object eventStep(int code, Object... os) throws Throwable {
        Boolean result = null;
        int i1 = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (i1) {
            // Returns true when the address suffix is in the configured list or equals either of
            // two fixed values; otherwise it returns false.
            case 39: {
                String address = (String) os[0];
                String configured = IConfigApp.getInstance()
                        .getString(ObfuscatedStrings3.decodeWithIndex("",
                        (short) (SplitMixGenerator.nextInt() ^ 0xffffdefa)));
                short key1 = (short) (RandomSource.probeIntSize() ^ 0xffffc006);
                short key2 = (short) (RandomSource.probeIntSize() ^ 0xffffe77d);
                int[] chars1 = new int["".length()];
                CharStream stream1 = new CharStream("");
                int len1 = 0;
                while (stream1.hasNext()) {
                    int cp = stream1.nextChar();
                    Codec codec = Codec.codecFor(cp);
                    chars1[len1] = codec.decode((len1 * key2 ^ key1) + codec.offsetOf(cp));
                    len1++;
                }
                // String.split treats the computed separator as a regular expression, and
                // Arrays.asList gives a fixed-size list used only for the contains check.
                List<String> list = Arrays.asList(configured.split(new String(chars1, 0, len1)));
                // indexOf finds the first occurrence of the marker, and substring keeps the marker
                // itself in the suffix. An address without the marker makes indexOf return -1, and
                // substring then throws.
                String suffix = address.substring(address.indexOf(BufferAndMathUtils.transformText("", (short) (SlotStore.loadSeed32() ^ 0x4d70),
                        (short) (SlotStore.loadSeed32() ^ 0x5e15))));
                result = list.contains(suffix) || suffix.equals(CryptoUtils.decodeStringB("", (short) (RuntimeState.initCachedValue() ^ 0xffffea20),
                        (short) (RuntimeState.initCachedValue() ^ 0xfffff513)))
                        || suffix.equals(MaskedStrings.unmaskKeyed("", (short) (RandomSource.probeIntSize() ^ 0xffffec23)));
                break;
            }
            // Updates an event's start and end from a duration text whose second part holds a
            // number and a unit. Exceptions, including a text with too few parts or a non-numeric
            // count, are logged and nothing is written.
            case 40: {
                String eventId = (String) os[0];
                long startMillis = (Long) os[1];
                String durationText = (String) os[2];
                String weekSuffix = ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource.probeIntSize() ^ 0xffffe9c2));
                short key1 = (short) (RuntimeState.initCachedValue() ^ 0xffff9629);
                short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffff9729);
                int[] chars1 = new int["".length()];
                CharStream stream1 = new CharStream("");
                int len1 = 0;
                while (stream1.hasNext()) {
                    int cp = stream1.nextChar();
                    Codec codec = Codec.codecFor(cp);
                    chars1[len1] = codec.decode(codec.offsetOf(cp) - (DecodeTable.table[len1 % DecodeTable.table.length] ^ len1 * key2 + key1));
                    len1++;
                }
                String daySuffix = new String(chars1, 0, len1);
                String secondSuffix = ReflectionStrings.decodeShiftSum("", (short) (SeedGenerator.nextInt() ^ 0xcc7), (short) (SeedGenerator.nextInt() ^ 0x7b5e));
                try {
                    Account[] accounts = AccountManager.get(MDApp.getAppContext())
                            .getAccountsByType(StringConstants3.ACCOUNT_TYPE_NAME);
                    // A null account array ends the case before any write.
                    if (accounts == null) {
                        break;
                    }
                    String accountName = null;
                    // Only the last account's name is kept for the URI below.
                    for (int i = 0; i < accounts.length; i++) {
                        Account account = accounts[i];
                        accountName = account.name;
                        String type = account.type;
                    }
                    short key3 = (short) (SeedGenerator.nextInt() ^ 0x4f98);
                    short key4 = (short) (SeedGenerator.nextInt() ^ 0x19fe);
                    int[] chars2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int len2 = 0;
                    while (stream2.hasNext()) {
                        int cp = stream2.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars2[len2] = codec.decode(key3 + len2 + codec.offsetOf(cp) - key4);
                        len2++;
                    }
                    String delimiter = new String(chars2, 0, len2);
                    // split also uses a regular expression here. Index 1 takes the part after the
                    // first delimiter, so a text without the delimiter throws and reaches the
                    // catch block.
                    String part = durationText.split(delimiter)[1];
                    long endMillis;
                    // The suffixes are tested in the order seconds, days, weeks, and the first
                    // match wins. Example: "90" with the seconds suffix adds 90000 ms.
                    if (part.endsWith(secondSuffix)) {
                        endMillis = Integer.parseInt(part.split(secondSuffix)[0]) * 1000L + startMillis;
                    } else if (part.endsWith(daySuffix)) {
                        // A day count n spans n - 1 extra days, so "3" with the day suffix gives
                        // start plus 172800000 ms. The multiplication is done in long arithmetic
                        // because the constants are long literals.
                        endMillis = (Integer.parseInt(part.split(daySuffix)[0]) - 1) * 86400000L + startMillis;
                    } else if (part.endsWith(weekSuffix)) {
                        // Example: 2 weeks adds 2 × 604800000 = 1209600000 ms.
                        endMillis = Integer.parseInt(part.split(weekSuffix)[0]) * 604800000L + startMillis;
                    } else {
                        // An unknown unit still writes the update, with -1 as the end.
                        endMillis = -1L;
                    }
                    ContentValues values = new ContentValues();
                    short key5 = (short) (SlotStore.loadSeed32() ^ 0x4e4e);
                    short key6 = (short) (SlotStore.loadSeed32() ^ 0x429c);
                    int[] chars3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int len3 = 0;
                    while (stream3.hasNext()) {
                        int cp = stream3.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars3[len3] = codec.decode(key5 + len3 + codec.offsetOf(cp) + key6);
                        len3++;
                    }
                    // Start and end go into two columns, two other columns are set to null, and
                    // the end is also written to a fifth column.
                    values.put(new String(chars3, 0, len3), Long.valueOf(startMillis));
                    values.put(IoUtils.unscrambleText("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8622)), Long.valueOf(endMillis));
                    values.putNull(ObfuscatedStrings3.decodeWithMask("", (short) (RuntimeState.initCachedValue() ^ 0xffff9e3d)));
                    values.putNull(DecodeTable.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x37a6)));
                    values.put(ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource3.nextInt3() ^ 0x6a4c)), Long.valueOf(endMillis));
                    Context appContext = MDApp.getAppContext();
                    short key7 = (short) (RandomSource.probeIntSize() ^ 0xffffa589);
                    short key8 = (short) (RandomSource.probeIntSize() ^ 0xffffc9d8);
                    int[] chars4 = new int["".length()];
                    CharStream stream4 = new CharStream("");
                    int len4 = 0;
                    while (stream4.hasNext()) {
                        int cp = stream4.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars4[len4] = codec.decode(codec.offsetOf(cp) - (len4 * key8 ^ key7));
                        len4++;
                    }
                    Class<?> contextClass = Class.forName(new String(chars4, 0, len4));
                    Class[] paramTypes = new Class[0];
                    Object[] paramValues = new Object[0];
                    Method method = contextClass.getMethod(CryptoUtils.decodeStringA("", (short) (SlotStore.loadSeed32() ^ 0x47ed)), paramTypes);
                    Object resolverObject;
                    try {
                        method.setAccessible(true);
                        resolverObject = method.invoke(appContext, paramValues);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    ContentResolver resolver = (ContentResolver) resolverObject;
                    // The update targets the event under the URI scoped to the last account found
                    // above and CalendarSync.ACCOUNT_TYPE.
                    Uri uri = (Uri) AccountUriBuilder.dispatch(347656, EventUris.eventsUri, accountName, CalendarSync.ACCOUNT_TYPE);
                    short key9 = (short) (SlotStore.loadSeed32() ^ 0x3e6);
                    int[] chars5 = new int["".length()];
                    CharStream stream5 = new CharStream("");
                    int len5 = 0;
                    while (stream5.hasNext()) {
                        int cp = stream5.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars5[len5] = codec.decode(codec.offsetOf(cp) - (DecodeTable.table[len5 % DecodeTable.table.length] ^ key9 + len5));
                        len5++;
                    }
                    resolver.update(uri, values, new String(chars5, 0, len5), new String[]{eventId});
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    String prefix = MaskedStrings.unmask("", (short) (RandomSource3.nextInt3() ^ 0x7c5a));
                    IMDLog.push(MDApp.EMMPUSH_TAG, prefix + e.getMessage(), 5);
                }
                break;
            }
            // Broadcasts an event to this package with its identifier and subject, plus start and
            // end texts chosen by the time mode. The intent is sent with a permission. Any
            // Exception, including an empty start or end list when get(0) is called, is logged
            // under the upload tag.
            case 41: {
                BoardInfo info = (BoardInfo) os[0];
                String eventId = (String) os[1];
                short key1 = (short) (RandomSource2.nextInt2() ^ 0xffffb34a);
                int[] chars1 = new int["".length()];
                CharStream stream1 = new CharStream("");
                int len1 = 0;
                while (stream1.hasNext()) {
                    int cp = stream1.nextChar();
                    Codec codec = Codec.codecFor(cp);
                    chars1[len1] = codec.decode(key1 + len1 + codec.offsetOf(cp));
                    len1++;
                }
                String prefix = new String(chars1, 0, len1);
                try {
                    IMDLog.push(MDApp.UPSYNC_TAG, prefix + eventId, 4);
                    Intent intent = new Intent();
                    String action = BundleParser.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffb268), (short) (SplitMixGenerator.nextInt() ^ 0xfffff83a));
                    intent.setAction(action);
                    Context appContext = MDApp.getAppContext();
                    String className = BufferAndMathUtils.transformText("", (short) (MersenneRandom.nextInt() ^ 0x316b), (short) (MersenneRandom.nextInt() ^ 0x684b));
                    Class<?> contextClass = Class.forName(className);
                    Class[] paramTypes = new Class[0];
                    Object[] paramValues = new Object[0];
                    String methodName = CryptoUtils.decodeStringB("", (short) (SplitMixGenerator.nextInt() ^ 0xffffda3b),
                            (short) (SplitMixGenerator.nextInt() ^ 0xffffdb72));
                    Method method = contextClass.getMethod(methodName, paramTypes);
                    Object packageName;
                    try {
                        method.setAccessible(true);
                        packageName = method.invoke(appContext, paramValues);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    intent.setPackage((String) packageName);
                    // The identifier and the subject are always added, whether or not a time mode
                    // is present.
                    intent.putExtra(MaskedStrings.unmaskKeyed("", (short) (SeedGenerator.nextInt() ^ 0x755e)), eventId);
                    short key2 = (short) (MersenneRandom.nextInt() ^ 0x260b);
                    int[] chars2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int len2 = 0;
                    while (stream2.hasNext()) {
                        int cp = stream2.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars2[len2] = codec.decode(codec.offsetOf(cp) - (key2 + key2 + key2 + len2));
                        len2++;
                    }
                    intent.putExtra(new String(chars2, 0, len2), info.subject);
                    // Times are added only when info has a time mode. All-day mode uses
                    // allDayText, other modes use timedText, and null texts are skipped.
                    if (info.timeMode != null && !"".equals(info.timeMode)) {
                        ArrayList<EventTime> startTimes = info.startTimes;
                        short key3 = (short) (SplitMixGenerator.nextInt() ^ 0xffffaa8f);
                        short key4 = (short) (SplitMixGenerator.nextInt() ^ 0xffffab20);
                        int[] chars3 = new int["".length()];
                        CharStream stream3 = new CharStream("");
                        int len3 = 0;
                        while (stream3.hasNext()) {
                            int cp = stream3.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            chars3[len3] = codec.decode(codec.offsetOf(cp) - (DecodeTable.table[len3 % DecodeTable.table.length] ^ len3 * key4 + key3));
                            len3++;
                        }
                        String allDayMode = new String(chars3, 0, len3);
                        // Only the first start and end entries are sent, even when the lists hold
                        // more.
                        if (startTimes != null && info.startTimes.get(0) != null) {
                            boolean allDay = allDayMode.equals(info.timeMode);
                            String startKey = ReflectionStrings.decodeShiftSum("", (short) (RandomSource2.nextInt2() ^ 0xffff801e),
                                    (short) (RandomSource2.nextInt2() ^ 0xffffc045));
                            if (allDay) {
                                if (info.startTimes.get(0).allDayText != null) {
                                    intent.putExtra(startKey, info.startTimes.get(0).allDayText);
                                }
                            } else if (info.startTimes.get(0).timedText != null) {
                                intent.putExtra(startKey, info.startTimes.get(0).timedText);
                            }
                        }
                        // The end side repeats the start side's choice with the end list and its
                        // own extra key.
                        if (info.endTimes != null && info.endTimes.get(0) != null) {
                            boolean allDay = allDayMode.equals(info.timeMode);
                            String endKey = BundleParser.decodeChars("", (short) (SlotStore.loadSeed32() ^ 0x7a7f),
                                    (short) (SlotStore.loadSeed32() ^ 0x52a6));
                            if (allDay) {
                                if (info.endTimes.get(0).allDayText != null) {
                                    intent.putExtra(endKey, info.endTimes.get(0).allDayText);
                                }
                            } else if (info.endTimes.get(0).timedText != null) {
                                intent.putExtra(endKey, info.endTimes.get(0).timedText);
                            }
                        }
                    }
                    Context broadcastContext = MDApp.getAppContext();
                    short key5 = (short) (MersenneRandom.nextInt() ^ 0x43d9);
                    short key6 = (short) (MersenneRandom.nextInt() ^ 0x1aa1);
                    int[] chars4 = new int["".length()];
                    CharStream stream4 = new CharStream("");
                    int len4 = 0;
                    while (stream4.hasNext()) {
                        int cp = stream4.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars4[len4] = codec.decode(key5 + len4 + codec.offsetOf(cp) + key6);
                        len4++;
                    }
                    String permission = new String(chars4, 0, len4);
                    String broadcastClassName = IoUtils.unscrambleText("", (short) (SeedGenerator.nextInt() ^ 0x14c0));
                    Class<?> broadcastClass = Class.forName(broadcastClassName);
                    Class[] broadcastTypes = new Class[2];
                    broadcastTypes[0] = Class.forName(ObfuscatedStrings3.decodeWithMask("", (short) (RuntimeState.initCachedValue() ^ 0xffff86f3)));
                    broadcastTypes[1] = Class.forName(DecodeTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xfffffdcc)));
                    Object[] broadcastArgs = new Object[]{intent, permission};
                    String sendName = ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource2.nextInt2() ^ 0xffffabd0));
                    Method sendMethod = broadcastClass.getMethod(sendName, broadcastTypes);
                    try {
                        sendMethod.setAccessible(true);
                        // Delivery goes through the context's send method, resolved by name with
                        // two parameter types, using the intent and the permission.
                        sendMethod.invoke(broadcastContext, broadcastArgs);
                        break;
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                } catch (Exception e) {
                    String errorPrefix = TextShifter.shiftDecode("",
                            (short) (RandomSource2.nextInt2() ^ 0xffff8bd9), (short) (RandomSource2.nextInt2() ^ 0xffffaa76));
                    IMDLog.push(MDApp.UPSYNC_TAG, errorPrefix + e.getMessage(), 5);
                }
                break;
            }
            // Fills info.linkedId. Outside the external app, a non-empty link column on the cursor
            // is used directly; otherwise the id is taken from markers in info.description and
            // passed through SecureCipher.
            case 44: {
                BoardInfo info = (BoardInfo) os[0];
                Cursor cursor = (Cursor) os[1];
                short key1 = (short) (RuntimeState.initCachedValue() ^ 0xffffdefc);
                short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffffb0f7);
                int[] chars1 = new int["".length()];
                CharStream stream1 = new CharStream("");
                int len1 = 0;
                while (stream1.hasNext()) {
                    int cp = stream1.nextChar();
                    Codec codec = Codec.codecFor(cp);
                    chars1[len1] = codec.decode(codec.offsetOf(cp) - (len1 * key2 ^ key1));
                    len1++;
                }
                // The column-name check guards the reads of EventColumns.linkColumn.
                if (cursor.getColumnIndex(new String(chars1, 0, len1)) >= 0 && !AppConfig.IS_EXTERNAL_APP
                        && cursor.getString(EventColumns.linkColumn) != null && !"".equals(cursor.getString(EventColumns.linkColumn))) {
                    info.linkedId = cursor.getString(EventColumns.linkColumn);
                    break;
                }
                // With a null or empty description, linkedId is left unchanged.
                if (info.description != null && !"".equals(info.description)) {
                    String description = info.description;
                    short key3 = (short) (RuntimeState.initCachedValue() ^ 0xffff8b34);
                    int[] chars2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int len2 = 0;
                    while (stream2.hasNext()) {
                        int cp = stream2.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars2[len2] = codec.decode(key3 + key3 + key3 + len2 + codec.offsetOf(cp));
                        len2++;
                    }
                    int firstMarker = description.lastIndexOf(new String(chars2, 0, len2));
                    String description1 = info.description;
                    short key4 = (short) (RandomSource3.nextInt3() ^ 0x3e7e);
                    int[] chars3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int len3 = 0;
                    while (stream3.hasNext()) {
                        int cp = stream3.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars3[len3] = codec.decode(codec.offsetOf(cp) - (DecodeTable.table[len3 % DecodeTable.table.length] ^ key4 + len3));
                        len3++;
                    }
                    int valueStart = description1.lastIndexOf(new String(chars3, 0, len3));
                    String description2 = info.description;
                    short key5 = (short) (RandomSource.probeIntSize() ^ 0xffff9d35);
                    int[] chars4 = new int["".length()];
                    CharStream stream4 = new CharStream("");
                    int len4 = 0;
                    while (stream4.hasNext()) {
                        int cp = stream4.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        int offset = codec.offsetOf(cp);
                        chars4[len4] = codec.decode((DecodeTable.table[len4 % DecodeTable.table.length] ^ key5 + key5 + len4) + offset);
                        len4++;
                    }
                    int valueEnd = description2.lastIndexOf(new String(chars4, 0, len4));
                    int headEnd = info.description.lastIndexOf(ObfuscatedStrings3.decodeWithIndex("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe481)));
                    // Every marker position must be above 0, and the value must start after the
                    // head end. lastIndexOf returns -1 for a missing marker, and a marker at
                    // position 0 is rejected too.
                    if (firstMarker > 0 && headEnd > 0 && valueStart > 0 && valueEnd > 0
                            && valueStart > headEnd) {
                        // The value begins five characters after valueStart and ends just before
                        // valueEnd. For example, valueStart 40 and valueEnd 60 give characters 45
                        // to 59.
                        String value = info.description.substring(valueStart + 5, valueEnd);
                        String head = info.description.substring(0, headEnd);
                        if (value != null && head != null) {
                            // SecureCipher is keyed with the value IdentityStore returns for the
                            // application context.
                            String decrypted = (String) new SecureCipher((String) IdentityStore.getInstance().dispatch(32203, MDApp.getAppContext()))
                                    .dispatch(148075, value);
                            // Only a non-empty result replaces linkedId.
                            if (decrypted != null && !"".equals(decrypted)) {
                                info.linkedId = decrypted;
                            }
                        }
                    }
                }
                break;
            }
            // Adds one MessageItem to info.occurrences for a recurring event, built from the rule,
            // the all-day flag, the time zone and the start in column 5. When the instance query
            // returns rows, each row's timestamp is formatted into itemList.
            case 45: {
                String eventId = (String) os[0];
                BoardInfo info = (BoardInfo) os[1];
                Cursor cursor = (Cursor) os[2];
                String timeZone = (String) os[3];
                int allDayFlag = (Integer) os[4];
                String rule = (String) os[5];
                MessageItem item = new MessageItem();
                // The all-day flag arrives as an integer, and only the value 1 means all-day.
                boolean allDay = allDayFlag == 1;
                long start = cursor.getLong(5);
                // The item is set up from the rule before the query, so it holds recurrence data
                // even when no rows come back.
                item.invoke(309028, rule, allDay, timeZone, start);
                Context appContext = MDApp.getAppContext();
                short key1 = (short) (SeedGenerator.nextInt() ^ 0x5423);
                short key2 = (short) (SeedGenerator.nextInt() ^ 0x1575);
                int[] chars1 = new int["".length()];
                CharStream stream1 = new CharStream("");
                int len1 = 0;
                while (stream1.hasNext()) {
                    int cp = stream1.nextChar();
                    Codec codec = Codec.codecFor(cp);
                    chars1[len1] = codec.decode((len1 * key2 ^ key1) + codec.offsetOf(cp));
                    len1++;
                }
                Class<?> contextClass = Class.forName(new String(chars1, 0, len1));
                Class[] paramTypes = new Class[0];
                Object[] paramValues = new Object[0];
                short key3 = (short) (RandomSource2.nextInt2() ^ 0xffffa4f4);
                short key4 = (short) (RandomSource2.nextInt2() ^ 0xffffbe8e);
                int[] chars2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int len2 = 0;
                while (stream2.hasNext()) {
                    int cp = stream2.nextChar();
                    Codec codec = Codec.codecFor(cp);
                    chars2[len2] = codec.decode(codec.offsetOf(cp) - (key3 + len2) - key4);
                    len2++;
                }
                Method method = contextClass.getMethod(new String(chars2, 0, len2), paramTypes);
                Object resolverObject;
                try {
                    method.setAccessible(true);
                    resolverObject = method.invoke(appContext, paramValues);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                ContentResolver resolver = (ContentResolver) resolverObject;
                Uri uri = EventUris.eventsUri;
                short key5 = (short) (RuntimeState.initCachedValue() ^ 0xffffb572);
                short key6 = (short) (RuntimeState.initCachedValue() ^ 0xfffff7b0);
                int[] chars3 = new int["".length()];
                CharStream stream3 = new CharStream("");
                int len3 = 0;
                while (stream3.hasNext()) {
                    int cp = stream3.nextChar();
                    Codec codec = Codec.codecFor(cp);
                    int offset = codec.offsetOf(cp);
                    chars3[len3] = codec.decode((DecodeTable.table[len3 % DecodeTable.table.length] ^ key5 + key5 + len3 * key6) + offset);
                    len3++;
                }
                String[] projection = {new String(chars3, 0, len3)};
                // Two selection arguments: the event identifier and a fixed computed value.
                String[] selectionArgs = {String.valueOf(eventId), MaskedStrings.unmaskKeyed("", (short) (RandomSource.probeIntSize() ^ 0xffff8caa))};
                Cursor dateCursor = resolver.query(uri, projection,
                        ObfuscatedStrings3.decodeWithOffset("", (short) (SlotStore.loadSeed32() ^ 0x494e)), selectionArgs, null);
                // itemList is assigned only when there is at least one row, so an empty result
                // leaves the item's list as MessageItem set it.
                if (dateCursor != null && dateCursor.getCount() > 0) {
                    ArrayList<String> dates = new ArrayList<>();
                    while (dateCursor.moveToNext()) {
                        String pattern = ReflectionStrings.decodeXorSum("", (short) (RandomSource3.nextInt3() ^ 0x4bbf), (short) (RandomSource3.nextInt3() ^ 0x652e));
                        SimpleDateFormat format = new SimpleDateFormat(pattern);
                        long stamp = dateCursor.getLong(0);
                        dates.add(format.format(new Date(stamp)));
                    }
                    // The list holds one formatted text per row, in cursor order.
                    item.itemList = dates;
                }
                if (dateCursor != null) {
                    dateCursor.close();
                }
                // The item is added even when the query returned nothing.
                info.occurrences.add(item);
                break;
            }
            // Writes a value into one column of the event with this identifier, under the URI
            // scoped to the last account of the account type.
            case 46: {
                String eventId = (String) os[0];
                String value = (String) os[1];
                Account[] accounts = AccountManager.get(MDApp.getAppContext()).getAccountsByType(StringConstants3.ACCOUNT_TYPE_NAME);
                // When getAccountsByType returns null, nothing is written.
                if (accounts != null) {
                    String accountName = null;
                    for (int i = 0; i < accounts.length; i++) {
                        Account account = accounts[i];
                        accountName = account.name;
                        String type = account.type;
                    }
                    ContentValues values = new ContentValues();
                    values.put(ReflectionStrings.decodeShiftSum("", (short) (RandomSource3.nextInt3() ^ 0x2bcd), (short) (RandomSource3.nextInt3() ^ 0x4959)), value);
                    Context appContext = MDApp.getAppContext();
                    Class<?> contextClass = Class.forName(BundleParser.decodeChars("",
                            (short) (RuntimeState.initCachedValue() ^ 0xffff9e05), (short) (RuntimeState.initCachedValue() ^ 0xffffbe15)));
                    Class[] paramTypes = new Class[0];
                    Object[] paramValues = new Object[0];
                    short key1 = (short) (SlotStore.loadSeed32() ^ 0x5006);
                    short key2 = (short) (SlotStore.loadSeed32() ^ 0x5400);
                    int[] chars1 = new int["".length()];
                    CharStream stream1 = new CharStream("");
                    int len1 = 0;
                    while (stream1.hasNext()) {
                        int cp = stream1.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars1[len1] = codec.decode(key1 + len1 + codec.offsetOf(cp) + key2);
                        len1++;
                    }
                    Method method = contextClass.getMethod(new String(chars1, 0, len1), paramTypes);
                    Object resolverObject;
                    try {
                        method.setAccessible(true);
                        resolverObject = method.invoke(appContext, paramValues);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    ContentResolver resolver = (ContentResolver) resolverObject;
                    Uri uri = (Uri) AccountUriBuilder.dispatch(347656, EventUris.eventsUri, accountName, CalendarSync.ACCOUNT_TYPE);
                    short key3 = (short) (RuntimeState.initCachedValue() ^ 0xffffdec9);
                    int[] chars2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int len2 = 0;
                    while (stream2.hasNext()) {
                        int cp = stream2.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars2[len2] = codec.decode(codec.offsetOf(cp) - (key3 ^ len2));
                        len2++;
                    }
                    // The update affects only rows whose selection matches the single eventId
                    // argument.
                    resolver.update(uri, values, new String(chars2, 0, len2), new String[]{eventId});
                }
                break;
            }
            // Remainders not handled here go on to runSyncStep, which passes its own unknown
            // remainders to cursorStep.
            default:
                return runSyncStep(i1, os);
        }
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at each call site and the cast is unchecked, so the compiler treats this
        // as throwing an unchecked type while the actual, possibly checked, exception is thrown
        // unchanged. Callers write throw rethrow(t) so the compiler sees that control ends there;
        // the RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
