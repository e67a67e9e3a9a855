/*
 * Runs contact and group synchronisation for an account and turns each changed entry into a push
 * record. The framework's onPerformSync and the public dispatch both forward to executeTask, which
 * reduces an action code to a case label and reads that case's arguments from a varargs array. One
 * case throttles sync passes to one per second through a static timestamp and then hands the
 * account on. Another walks raw contacts and groups, passing each row's id, change flag and a
 * raw-contact flag back through dispatch, where a local query picks a push type, PushRequestGate
 * decides whether an upload is scheduled, and the flag is reset. ContentResolvers are fetched by
 * reflection in every case, and two cases lock on the adapter itself.
 */
package app.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SyncResult;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.ipc.agent.EmmPushObject;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDMainApp;
import com.lansabex.mms.ui.workmanager.InitializeWorker;
import com.lansabex.mms.ui.workmanager.UpSchedulerWorker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Because this extends AbstractThreadedSyncAdapter, the framework calls onPerformSync on its own
 * background thread. All real work lives in executeTask, so that method and its switch are where
 * behaviour changes must be made.
 */
public class SyncAdapter extends AbstractThreadedSyncAdapter {
    /**
     * Minimum gap in milliseconds between two sync passes that are allowed to proceed. The check
     * uses strict less-than, so a gap of exactly 1000 ms is accepted.
     */
    public static final long SYNC_INTERVAL_MS = 1000L;
    /**
     * Static, so every SyncAdapter instance in the process shares one throttle window. It starts
     * at 0, which makes the first comparison use the full epoch time and never skip. It is only
     * written when a pass proceeds, so skipped requests do not push the window forward.
     */
    public static long lastSyncTime = 0;
    public final AccountManager accountManager;
    public final Context context;

    /**
     * The autoInitialize flag goes straight to the framework superclass. The stored context is
     * kept, but every task below fetches its own context through MDApp.getAppContext() instead of
     * reading this field.
     */
    public SyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
        this.context = context;
        this.accountManager = AccountManager.get(context);
    }


    /**
     * Forwards all five framework arguments, in the framework's own order, to executeTask under
     * one fixed action code. The case that reads an Account, Bundle, String, ContentProviderClient
     * and SyncResult from args expects exactly this order. Any exception, checked or not, leaves
     * this method unwrapped through rethrow.
     */
    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
        executeTask(83702, account, extras, authority, provider, syncResult);
    }

    /**
     * Public entry used by other code and by this class for its per-row calls. It adds nothing
     * beyond forwarding, so the same code reduction, the same locking inside the reached case and
     * the same rethrow behaviour apply to every caller.
     */
    public Object dispatch(int action, Object... args) {

        return executeTask(action, args);
    }

    // The action code is reduced by a runtime key to pick the task to run.
    private Object executeTask(int action, Object... args) {
        // The try covers the whole switch, so every Throwable, including checked ones from
        // Class.forName, getMethod or an unwrapped invocation cause, leaves through rethrow with
        // its own type instead of being wrapped.
        try {
            // Stays null except where the local-versus-account count comparison assigns it a
            // Boolean. Callers that unbox the return value depend on the reached case being that
            // one; a null reaching an unboxing cast throws NullPointerException.
            Boolean result = null;
            // Java's remainder takes the sign of the dividend, so a negative action code yields a
            // negative or zero label, which falls to default. A zero modulus throws
            // ArithmeticException, which leaves through rethrow. Any remainder with no matching
            // label returns null without touching the result.
            switch (action % (0x2d86ed1b ^ CachedSeed.initCachedValue())) {
                case 1: {
                    // Expects args as Integer id, Integer change flag, Boolean raw-contact flag,
                    // in that order. Fewer elements throw ArrayIndexOutOfBoundsException, other
                    // types throw ClassCastException and a null element throws
                    // NullPointerException on unboxing; each leaves unchanged through rethrow.
                    int contactId = (Integer) args[0];
                    int changeFlag = (Integer) args[1];
                    boolean isRawContact = (Boolean) args[2];
                    // Three log prefixes are built before taking the lock: offlinePrefix for the
                    // no-network message, statePrefix for the state line and resultPrefix to open
                    // the raw-contact summary line.
                    String offlinePrefix = CharCodec.decode("",
                            (short) (CachedSeed.initCachedValue() ^ 0xfffff2ab), (short) (CachedSeed.initCachedValue() ^ 0xffffb036));
                    short stateKey = (short) (RuntimeSeed.value() ^ 0xffffb383);
                    // The array is sized by the source string's char length. A string never holds
                    // more code points than chars, so the loop cannot overrun it; stateLen counts
                    // the code points actually written, and only that many are turned into the
                    // resulting String. Every similar loop in this class follows the same rule.
                    int[] stateCodes = new int["".length()];
                    CodePointIterator stateIt = new CodePointIterator("");
                    int stateLen = 0;
                    while (stateIt.hasNext()) {
                        int cp = stateIt.next();
                        CharShift shift = CharShift.of(cp);
                        // Each code point is turned into an offset within its CharShift range,
                        // moved by an amount that grows with its index, and mapped back, so equal
                        // source characters at different positions produce different results.
                        stateCodes[stateLen] = shift.fromOffset(stateKey + stateKey + stateKey + stateLen + shift.toOffset(cp));
                        stateLen++;
                    }
                    String statePrefix = new String(stateCodes, 0, stateLen);
                    short resultKey = (short) (CachedSeed.initCachedValue() ^ 0xffff8e82);
                    int[] resultCodes = new int["".length()];
                    CodePointIterator resultIt = new CodePointIterator("");
                    int resultLen = 0;
                    while (resultIt.hasNext()) {
                        int cp = resultIt.next();
                        CharShift shift = CharShift.of(cp);
                        resultCodes[resultLen] = shift.fromOffset(shift.toOffset(cp) - (KeyedString.KEY[resultLen % KeyedString.KEY.length] ^ resultKey + resultLen));
                        resultLen++;
                    }
                    String resultPrefix = new String(resultCodes, 0, resultLen);
                    // Serialises classification and pushing with the other locked case on this
                    // adapter. Java monitors are reentrant, so when the account pass, already
                    // holding this lock, calls dispatch for each row, the nested call proceeds
                    // instead of deadlocking.
                    synchronized (this) {
                        // Both objects receive the same type code in every branch below; task.code
                        // later becomes the session state that is logged and handed to
                        // PushRequestGate.
                        EmmPushObject pushObject = new EmmPushObject();
                        RemoteConfig task = new RemoteConfig();
                        Context appContext = MDApp.getAppContext();
                        short classKey = (short) (IndexSeed.value() ^ 0x7fdb);
                        int[] classCodes = new int["".length()];
                        CodePointIterator classIt = new CodePointIterator("");
                        int classLen = 0;
                        while (classIt.hasNext()) {
                            int cp = classIt.next();
                            CharShift shift = CharShift.of(cp);
                            int offset = shift.toOffset(cp);
                            classCodes[classLen] = shift.fromOffset((KeyedString.KEY[classLen % KeyedString.KEY.length] ^ classKey + classKey + classLen) + offset);
                            classLen++;
                        }
                        // Resolver lookup: the class is loaded by name, a public no-argument
                        // method is found with getMethod, which also searches inherited public
                        // methods, and invoked on the application context. The result is cast to
                        // ContentResolver, so a method returning anything else throws
                        // ClassCastException.
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classLen));
                        Class<?>[] paramTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        short methodKey = (short) (FactorSeed.value() ^ 0x3946);
                        int[] methodCodes = new int["".length()];
                        CodePointIterator methodIt = new CodePointIterator("");
                        int methodLen = 0;
                        while (methodIt.hasNext()) {
                            int cp = methodIt.next();
                            CharShift shift = CharShift.of(cp);
                            methodCodes[methodLen] = shift.fromOffset(methodKey + methodLen + shift.toOffset(cp));
                            methodLen++;
                        }
                        Method method = contextClass.getMethod(new String(methodCodes, 0, methodLen), paramTypes);
                        Object resolverObject;
                        try {
                            method.setAccessible(true);
                            resolverObject = method.invoke(appContext, noArgs);
                        } catch (InvocationTargetException e) {
                            // Unwrapping InvocationTargetException makes the caller see the
                            // invoked method's own exception; it then leaves through the outer
                            // catch and rethrow.
                            throw e.getCause();
                        }
                        ContentResolver mContentResolver = (ContentResolver) resolverObject;
                        Cursor c;
                        // Raw contacts are looked up in uriEndpoint01 with two selection
                        // arguments, the id and a second fixed value; groups are looked up in
                        // uriEndpoint21 with the id alone. Only the number of matching rows is
                        // used afterwards.
                        if (isRawContact) {
                            c = mContentResolver.query(MediaEndpoints.uriEndpoint01, null,
                                    CipherText.decode("",
                                            (short) (RuntimeSeed.value() ^ 0xffff9935), (short) (RuntimeSeed.value() ^ 0xffff9e55)),
                                    new String[]{String.valueOf(contactId),
                                            EncodedString.decode("", (short) (CachedSeed.initCachedValue() ^ 0xffffab83),
                                                    (short) (CachedSeed.initCachedValue() ^ 0xffffa08c))}, null);
                        } else {
                            c = mContentResolver.query(MediaEndpoints.uriEndpoint21, null,
                                    MaskedString.decode("", (short) (FactorSeed.value() ^ 0x174a), (short) (FactorSeed.value() ^ 0x1522)),
                                    new String[]{String.valueOf(contactId)}, null);
                        }

                        // Push type table: with change flag 0, matching rows give 11 for a raw
                        // contact or 14 for a group, and no rows give 10 or 13. With a non-zero
                        // flag, matching rows give 12 or 15. Example: raw contact 42, flag 1, a
                        // cursor with 3 rows gives code 12.
                        if (changeFlag == 0) {
                            if (c.getCount() > 0) {
                                if (isRawContact) {
                                    pushObject.setPushType(11);
                                    task.code = 11;
                                } else {
                                    pushObject.setPushType(14);
                                    task.code = 14;
                                }
                            } else if (isRawContact) {
                                pushObject.setPushType(10);
                                task.code = 10;
                            } else {
                                pushObject.setPushType(13);
                                task.code = 13;
                            }
                        } else {
                            // A set change flag with no matching local row removes the entry from
                            // RawContacts or Groups instead of pushing it. The break leaves the
                            // whole switch, so for that id no push record is built, no state is
                            // logged, no upload is scheduled and no flag reset runs.
                            if (c.getCount() <= 0) {
                                if (isRawContact) {
                                    Context deleteContext = MDApp.getAppContext();
                                    Class<?> deleteClass = Class.forName(CipherText.unmask("",
                                            (short) (FactorSeed.value() ^ 0x220d), (short) (FactorSeed.value() ^ 0x742)));
                                    Class<?>[] deleteTypes = new Class[0];
                                    Object[] deleteArgs = new Object[0];
                                    Method deleteMethod = deleteClass.getMethod(ScrambledString.decode("",
                                            (short) (InputSeed.value() ^ 0x77db), (short) (InputSeed.value() ^ 0x1de3)), deleteTypes);
                                    Object deleteResolverObject;
                                    try {
                                        deleteMethod.setAccessible(true);
                                        deleteResolverObject = deleteMethod.invoke(deleteContext, deleteArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    ContentResolver deleteResolver = (ContentResolver) deleteResolverObject;
                                    // The RawContacts URI is passed through
                                    // AccountUriBuilder.dispatch with a fixed code before the
                                    // delete; the selection binds contactId as its single
                                    // argument.
                                    Uri uri = (Uri) AccountUriBuilder.dispatch(405597, ContactsContract.RawContacts.CONTENT_URI);
                                    short deleteSelKey = (short) (FactorSeed.value() ^ 0x3f25);
                                    int[] deleteSelCodes = new int["".length()];
                                    CodePointIterator deleteSelIt = new CodePointIterator("");
                                    int deleteSelLen = 0;
                                    while (deleteSelIt.hasNext()) {
                                        int cp = deleteSelIt.next();
                                        CharShift shift = CharShift.of(cp);
                                        deleteSelCodes[deleteSelLen] = shift.fromOffset(shift.toOffset(cp) - (deleteSelKey ^ deleteSelLen));
                                        deleteSelLen++;
                                    }
                                    deleteResolver.delete(uri, new String(deleteSelCodes, 0, deleteSelLen),
                                            new String[]{String.valueOf(contactId)});
                                    break;
                                }
                                // The group path mirrors the raw-contact path above, with its own
                                // resolver lookup, but deletes from Groups.CONTENT_URI instead.
                                Context deleteContext = MDApp.getAppContext();
                                short deleteClassKey = (short) (NoiseSeed.value() ^ 0x46de);
                                int[] deleteClassCodes = new int["".length()];
                                CodePointIterator deleteClassIt = new CodePointIterator("");
                                int deleteClassLen = 0;
                                while (deleteClassIt.hasNext()) {
                                    int cp = deleteClassIt.next();
                                    CharShift shift = CharShift.of(cp);
                                    deleteClassCodes[deleteClassLen] = shift.fromOffset((deleteClassKey ^ deleteClassLen) + shift.toOffset(cp));
                                    deleteClassLen++;
                                }
                                Class<?> deleteClass = Class.forName(new String(deleteClassCodes, 0, deleteClassLen));
                                Class<?>[] deleteTypes = new Class[0];
                                Object[] deleteArgs = new Object[0];
                                Method deleteMethod = deleteClass.getMethod(KeyedString.decode("",
                                        (short) (RuntimeSeed.value() ^ 0xffffeacf)), deleteTypes);
                                Object deleteResolverObject;
                                try {
                                    deleteMethod.setAccessible(true);
                                    deleteResolverObject = deleteMethod.invoke(deleteContext, deleteArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                ContentResolver deleteResolver = (ContentResolver) deleteResolverObject;
                                Uri uri = (Uri) AccountUriBuilder.dispatch(405597, ContactsContract.Groups.CONTENT_URI);
                                short deleteSelKey = (short) (IndexSeed.value() ^ 0x489);
                                int[] deleteSelCodes = new int["".length()];
                                CodePointIterator deleteSelIt = new CodePointIterator("");
                                int deleteSelLen = 0;
                                while (deleteSelIt.hasNext()) {
                                    int cp = deleteSelIt.next();
                                    CharShift shift = CharShift.of(cp);
                                    deleteSelCodes[deleteSelLen] = shift.fromOffset(shift.toOffset(cp) - (deleteSelKey + deleteSelKey + deleteSelLen));
                                    deleteSelLen++;
                                }
                                deleteResolver.delete(uri, new String(deleteSelCodes, 0, deleteSelLen),
                                        new String[]{String.valueOf(contactId)});
                                break;
                            }
                            // Reached only with a non-zero change flag and at least one matching
                            // local row.
                            if (isRawContact) {
                                pushObject.setPushType(12);
                                task.code = 12;
                            } else {
                                pushObject.setPushType(15);
                                task.code = 15;
                            }
                        }

                        // Only raw contacts get this detailed line, which records the id, change
                        // flag, local row count and chosen code at log level 3.
                        if (isRawContact) {
                            String tag = MDApp.EMMPUSH_TAG;
                            StringBuilder builder = new StringBuilder(resultPrefix).append(contactId)
                                    .append(ObscuredString.decode("", (short) (CachedSeed.initCachedValue() ^ 0xffffcc28)))
                                    .append(changeFlag);
                            short countKey = (short) (CachedSeed.initCachedValue() ^ 0xffffa6b9);
                            int[] countCodes = new int["".length()];
                            CodePointIterator countIt = new CodePointIterator("");
                            int countLen = 0;
                            while (countIt.hasNext()) {
                                int cp = countIt.next();
                                CharShift shift = CharShift.of(cp);
                                countCodes[countLen] = shift.fromOffset(shift.toOffset(cp) - (countKey + countKey + countKey + countLen));
                                countLen++;
                            }
                            IMDLog.push(tag,
                                    builder.append(new String(countCodes, 0, countLen)).append(c.getCount())
                                            .append(HiddenString.decode("", (short) (TableSeed.value() ^ 0xffffb53d),
                                                    (short) (TableSeed.value() ^ 0xfffffc41))).append(task.code).toString(), 3);
                        }

                        if (c != null) {
                            c.close();
                        }

                        // The payload is the id as decimal text, for example 42 becomes "42", and
                        // slot -1 is stored on the task before it is attached to the session.
                        pushObject.setPayload(String.valueOf(contactId));
                        task.pushObject = pushObject;
                        task.slot = -1;
                        // The session carries the chosen type code as its state and the task
                        // itself; the state text is what PushRequestGate receives together with
                        // the id.
                        AuthSession session = new AuthSession();
                        pushObject.setPayload(String.valueOf(contactId));
                        task.pushObject = pushObject;
                        session.state = task.code;
                        session.statusTask = task;
                        String stateValue = String.valueOf(session.state);
                        String recordType = HiddenString.unmask("", (short) (UnitSeed.value() ^ 0xffff8e3d),
                                (short) (UnitSeed.value() ^ 0xffff8d0c));
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(statePrefix).append(session.state).toString(), 3);
                        // PushRequestGate.matchesRecord receives the id text, state text, a record
                        // type and null. Only a true result leads to upload scheduling; false
                        // means nothing further happens for the push here, though the reset call
                        // below still runs.
                        boolean ischanged = PushRequestGate.matchesRecord(String.valueOf(contactId), stateValue, recordType, null);

                        if (ischanged) {
                            // When connected, UpSchedulerWorker.request() queues the upload;
                            // offline, only a level-4 log line with the state is written, and this
                            // code schedules no retry of its own.
                            if (IDevice.isNetworkAvailable(MDMainApp.getAppContext())) {
                                UpSchedulerWorker.request();
                            } else {
                                IMDLog.push(MDApp.EMMPUSH_TAG, new StringBuilder(offlinePrefix).append(session.state).toString(), 4);
                            }
                        }

                        // Re-enters with the raw-contact flag first and the id second, the reverse
                        // of this case's own argument order. It runs for every id that reaches
                        // this point, whether or not the gate reported a change.
                        executeTask(515047, isRawContact, contactId);
                        // Leaving the switch from inside the synchronized block also releases the
                        // monitor.
                        break;
                    }
                }
                // Takes no arguments and is not locked: removes rows from uriEndpoint01 that match
                // a selection with two fixed arguments, then logs how many were removed.
                case 4: {
                    Context appContext = MDApp.getAppContext();
                    short classKey = (short) (CachedSeed.initCachedValue() ^ 0xffffa598);
                    short classStep = (short) (CachedSeed.initCachedValue() ^ 0xffffef42);
                    int[] classCodes = new int["".length()];
                    CodePointIterator classIt = new CodePointIterator("");
                    int classLen = 0;
                    while (classIt.hasNext()) {
                        int cp = classIt.next();
                        CharShift shift = CharShift.of(cp);
                        int offset = shift.toOffset(cp);
                        classCodes[classLen] = shift.fromOffset((KeyedString.KEY[classLen % KeyedString.KEY.length] ^ classKey + classKey + classLen * classStep) + offset);
                        classLen++;
                    }
                    // Same resolver lookup as in the classification case.
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLen));
                    Class<?>[] paramTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    short methodKey = (short) (NoiseSeed.value() ^ 0x7200);
                    int[] methodCodes = new int["".length()];
                    CodePointIterator methodIt = new CodePointIterator("");
                    int methodLen = 0;
                    while (methodIt.hasNext()) {
                        int cp = methodIt.next();
                        CharShift shift = CharShift.of(cp);
                        methodCodes[methodLen] = shift.fromOffset(methodKey + methodKey + methodLen + shift.toOffset(cp));
                        methodLen++;
                    }
                    Method method = contextClass.getMethod(new String(methodCodes, 0, methodLen), paramTypes);
                    Object resolverObject;
                    try {
                        method.setAccessible(true);
                        resolverObject = method.invoke(appContext, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ContentResolver mContentResolver = (ContentResolver) resolverObject;
                    Uri uri = MediaEndpoints.uriEndpoint01;
                    short firstKey = (short) (TableSeed.value() ^ 0xffffe050);
                    int[] firstCodes = new int["".length()];
                    CodePointIterator firstIt = new CodePointIterator("");
                    int firstLen = 0;
                    while (firstIt.hasNext()) {
                        int cp = firstIt.next();
                        CharShift shift = CharShift.of(cp);
                        firstCodes[firstLen] = shift.fromOffset(shift.toOffset(cp) - (firstKey + firstKey + firstKey + firstLen));
                        firstLen++;
                    }
                    String firstValue = new String(firstCodes, 0, firstLen);
                    short secondKey = (short) (UnitSeed.value() ^ 0xfffffa4e);
                    short secondStep = (short) (UnitSeed.value() ^ 0xfffff544);
                    int[] secondCodes = new int["".length()];
                    CodePointIterator secondIt = new CodePointIterator("");
                    int secondLen = 0;
                    while (secondIt.hasNext()) {
                        int cp = secondIt.next();
                        CharShift shift = CharShift.of(cp);
                        secondCodes[secondLen] = shift.fromOffset(shift.toOffset(cp) - (KeyedString.KEY[secondLen % KeyedString.KEY.length] ^ secondLen * secondStep + secondKey));
                        secondLen++;
                    }
                    // Both selection arguments are built here, so nothing supplied by a caller
                    // reaches this delete.
                    String[] hiddenValues = {firstValue, new String(secondCodes, 0, secondLen)};
                    // delete returns the number of rows removed; 0 when nothing matched, which is
                    // still logged.
                    int cnt = mContentResolver.delete(uri,
                            HiddenString.unmask("", (short) (CachedSeed.initCachedValue() ^ 0xfffff7e6),
                                    (short) (CachedSeed.initCachedValue() ^ 0xffffbd68)), hiddenValues);
                    String tag = MDApp.EMMPUSH_TAG;
                    String deletedPrefix = CipherText.unmask("",
                            (short) (RuntimeSeed.value() ^ 0xffffce97), (short) (RuntimeSeed.value() ^ 0xffffea8c));
                    IMDLog.push(tag, new StringBuilder(deletedPrefix).append(cnt).toString(), 3);
                    break;
                }
                // Reads an Account from args[0] and reports, as a Boolean, whether local rows
                // exist while the account has no raw contacts.
                case 5: {
                    Account account = (Account) args[0];
                    short localKey = (short) (TableSeed.value() ^ 0xffff828c);
                    short localStep = (short) (TableSeed.value() ^ 0xffffbe76);
                    int[] localCodes = new int["".length()];
                    CodePointIterator localIt = new CodePointIterator("");
                    int localLen = 0;
                    while (localIt.hasNext()) {
                        int cp = localIt.next();
                        CharShift shift = CharShift.of(cp);
                        localCodes[localLen] = shift.fromOffset(localKey + localLen + shift.toOffset(cp) + localStep);
                        localLen++;
                    }
                    String localPrefix = new String(localCodes, 0, localLen);
                    short rawKey = (short) (RuntimeSeed.value() ^ 0xffffcc3c);
                    int[] rawCodes = new int["".length()];
                    CodePointIterator rawIt = new CodePointIterator("");
                    int rawLen = 0;
                    while (rawIt.hasNext()) {
                        int cp = rawIt.next();
                        CharShift shift = CharShift.of(cp);
                        rawCodes[rawLen] = shift.fromOffset(shift.toOffset(cp) - (rawKey ^ rawLen));
                        rawLen++;
                    }
                    String rawPrefix = new String(rawCodes, 0, rawLen);
                    Context appContext = MDApp.getAppContext();
                    Class<?> contextClass = Class.forName(PackedString.decode("",
                            (short) (IndexSeed.value() ^ 0x5af4)));
                    Class<?>[] paramTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    short methodKey = (short) (InputSeed.value() ^ 0x13b7);
                    int[] methodCodes = new int["".length()];
                    CodePointIterator methodIt = new CodePointIterator("");
                    int methodLen = 0;
                    while (methodIt.hasNext()) {
                        int cp = methodIt.next();
                        CharShift shift = CharShift.of(cp);
                        methodCodes[methodLen] = shift.fromOffset(shift.toOffset(cp) - (methodKey + methodLen));
                        methodLen++;
                    }
                    Method method = contextClass.getMethod(new String(methodCodes, 0, methodLen), paramTypes);
                    Object resolverObject;
                    try {
                        method.setAccessible(true);
                        resolverObject = method.invoke(appContext, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ContentResolver mContentResolver = (ContentResolver) resolverObject;
                    Uri uri = MediaEndpoints.uriEndpoint01;
                    short argKey = (short) (CachedSeed.initCachedValue() ^ 0xffffd79a);
                    int[] argCodes = new int["".length()];
                    CodePointIterator argIt = new CodePointIterator("");
                    int argLen = 0;
                    while (argIt.hasNext()) {
                        int cp = argIt.next();
                        CharShift shift = CharShift.of(cp);
                        argCodes[argLen] = shift.fromOffset(shift.toOffset(cp) - (argKey + argKey + argLen));
                        argLen++;
                    }
                    // The local query takes a single fixed selection argument.
                    String[] selectionArgs = {new String(argCodes, 0, argLen)};
                    short selKey = (short) (NoiseSeed.value() ^ 0x458e);
                    short selStep = (short) (NoiseSeed.value() ^ 0x1d69);
                    int[] selCodes = new int["".length()];
                    CodePointIterator selIt = new CodePointIterator("");
                    int selLen = 0;
                    while (selIt.hasNext()) {
                        int cp = selIt.next();
                        CharShift shift = CharShift.of(cp);
                        selCodes[selLen] = shift.fromOffset(shift.toOffset(cp) - (selLen * selStep ^ selKey));
                        selLen++;
                    }
                    // try-with-resources closes this cursor, and the inner one, even if the
                    // reflection that follows throws.
                    try (Cursor c = mContentResolver.query(uri, null, new String(selCodes, 0, selLen), selectionArgs, null)) {
                        Context checkContext = MDApp.getAppContext();
                        short checkClassKey = (short) (TableSeed.value() ^ 0xffff8905);
                        int[] checkClassCodes = new int["".length()];
                        CodePointIterator checkClassIt = new CodePointIterator("");
                        int checkClassLen = 0;
                        while (checkClassIt.hasNext()) {
                            int cp = checkClassIt.next();
                            CharShift shift = CharShift.of(cp);
                            checkClassCodes[checkClassLen] = shift.fromOffset(checkClassKey + checkClassKey + checkClassKey + checkClassLen + shift.toOffset(cp));
                            checkClassLen++;
                        }
                        String checkClassName = new String(checkClassCodes, 0, checkClassLen);
                        Class<?> checkClass = Class.forName(checkClassName);
                        Class<?>[] checkTypes = new Class[0];
                        Object[] checkArgs = new Object[0];
                        String checkMethodName = HiddenString.reveal("", (short) (InputSeed.value() ^ 0x535f));
                        Method checkMethod = checkClass.getMethod(checkMethodName, checkTypes);
                        Object checkResolverObject;
                        try {
                            checkMethod.setAccessible(true);
                            checkResolverObject = checkMethod.invoke(checkContext, checkArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ContentResolver checkResolver = (ContentResolver) checkResolverObject;
                        Uri rawUri = ContactsContract.RawContacts.CONTENT_URI;
                        boolean ischanged = false;
                        // An empty projection is enough because only the row count of this cursor
                        // is read.
                        String[] projection = new String[0];
                        short checkSelKey = (short) (RuntimeSeed.value() ^ 0xfffff038);
                        int[] checkSelCodes = new int["".length()];
                        CodePointIterator checkSelIt = new CodePointIterator("");
                        int checkSelLen = 0;
                        while (checkSelIt.hasNext()) {
                            int cp = checkSelIt.next();
                            CharShift shift = CharShift.of(cp);
                            int offset = shift.toOffset(cp);
                            checkSelCodes[checkSelLen] = shift.fromOffset((KeyedString.KEY[checkSelLen % KeyedString.KEY.length] ^ checkSelKey + checkSelKey + checkSelLen) + offset);
                            checkSelLen++;
                        }
                        String checkSelection = new String(checkSelCodes, 0, checkSelLen);
                        // The selection is bound to account.name and account.type, in that order.
                        try (Cursor checkCursor = checkResolver.query(rawUri, projection, checkSelection,
                                new String[]{account.name, account.type}, null)) {
                            // If either cursor is null, ischanged stays false and no counts are
                            // logged.
                            if (checkCursor != null && c != null) {
                                int rawContactsCount = checkCursor.getCount();
                                int cnt = c.getCount();
                                IMDLog.push(MDApp.EMMPUSH_TAG, new StringBuilder(rawPrefix).append(rawContactsCount).toString(), 3);
                                IMDLog.push(MDApp.EMMPUSH_TAG, new StringBuilder(localPrefix).append(cnt).toString(), 3);
                                // Examples: 5 local rows and 0 raw contacts give true; 5 and 2
                                // give false; 0 and 0 give false.
                                if (cnt > 0 && rawContactsCount == 0) {
                                    ischanged = true;
                                }
                            }
                        }
                        // The only assignment to result in the switch; it is returned as a
                        // Boolean.
                        result = ischanged;
                    }
                    break;
                }
                // Account pass: reads an Account from args[0] and holds the adapter's lock for the
                // whole pass, including every nested per-row call.
                case 6: {
                    Account account = (Account) args[0];
                    short rawCountKey = (short) (NoiseSeed.value() ^ 0x24e3);
                    int[] rawCountCodes = new int["".length()];
                    CodePointIterator rawCountIt = new CodePointIterator("");
                    int rawCountLen = 0;
                    while (rawCountIt.hasNext()) {
                        int cp = rawCountIt.next();
                        CharShift shift = CharShift.of(cp);
                        rawCountCodes[rawCountLen] = shift.fromOffset(rawCountKey + rawCountLen + shift.toOffset(cp));
                        rawCountLen++;
                    }
                    String rawCountPrefix = new String(rawCountCodes, 0, rawCountLen);

                    synchronized (this) {
                        IMDLog.push(MDApp.EMMPUSH_TAG,
                                CipherText.decode("", (short) (IndexSeed.value() ^ 0x6979),
                                        (short) (IndexSeed.value() ^ 0x7768)), 3);
                        Context appContext = MDApp.getAppContext();
                        short classKey = (short) (FactorSeed.value() ^ 0x4306);
                        short classStep = (short) (FactorSeed.value() ^ 0x77cb);
                        int[] classCodes = new int["".length()];
                        CodePointIterator classIt = new CodePointIterator("");
                        int classLen = 0;
                        while (classIt.hasNext()) {
                            int cp = classIt.next();
                            CharShift shift = CharShift.of(cp);
                            classCodes[classLen] = shift.fromOffset(shift.toOffset(cp) - (classKey + classLen) - classStep);
                            classLen++;
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classLen));
                        Class<?>[] paramTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        short methodKey = (short) (IndexSeed.value() ^ 0x7a68);
                        short methodStep = (short) (IndexSeed.value() ^ 0x5ed6);
                        int[] methodCodes = new int["".length()];
                        CodePointIterator methodIt = new CodePointIterator("");
                        int methodLen = 0;
                        while (methodIt.hasNext()) {
                            int cp = methodIt.next();
                            CharShift shift = CharShift.of(cp);
                            int offset = shift.toOffset(cp);
                            methodCodes[methodLen] = shift.fromOffset((KeyedString.KEY[methodLen % KeyedString.KEY.length] ^ methodKey + methodKey + methodLen * methodStep) + offset);
                            methodLen++;
                        }
                        Method method = contextClass.getMethod(new String(methodCodes, 0, methodLen), paramTypes);
                        Object resolverObject;
                        try {
                            method.setAccessible(true);
                            resolverObject = method.invoke(appContext, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ContentResolver mContentResolver = (ContentResolver) resolverObject;
                        Uri uri = ContactsContract.RawContacts.CONTENT_URI;
                        short firstColKey = (short) (IndexSeed.value() ^ 0x5468);
                        int[] firstColCodes = new int["".length()];
                        CodePointIterator firstColIt = new CodePointIterator("");
                        int firstColLen = 0;
                        while (firstColIt.hasNext()) {
                            int cp = firstColIt.next();
                            CharShift shift = CharShift.of(cp);
                            firstColCodes[firstColLen] = shift.fromOffset(firstColKey + firstColKey + firstColLen + shift.toOffset(cp));
                            firstColLen++;
                        }
                        String firstColumn = new String(firstColCodes, 0, firstColLen);
                        short secondColKey = (short) (InputSeed.value() ^ 0x1680);
                        int[] secondColCodes = new int["".length()];
                        CodePointIterator secondColIt = new CodePointIterator("");
                        int secondColLen = 0;
                        while (secondColIt.hasNext()) {
                            int cp = secondColIt.next();
                            CharShift shift = CharShift.of(cp);
                            secondColCodes[secondColLen] = shift.fromOffset(shift.toOffset(cp) - (secondColKey + secondColKey + secondColKey + secondColLen));
                            secondColLen++;
                        }
                        String[] projection = {firstColumn, new String(secondColCodes, 0, secondColLen)};
                        short selKey = (short) (TableSeed.value() ^ 0xffff9c7d);
                        short selStep = (short) (TableSeed.value() ^ 0xffffc3ad);
                        int[] selCodes = new int["".length()];
                        CodePointIterator selIt = new CodePointIterator("");
                        int selLen = 0;
                        while (selIt.hasNext()) {
                            int cp = selIt.next();
                            CharShift shift = CharShift.of(cp);
                            selCodes[selLen] = shift.fromOffset(shift.toOffset(cp) - (KeyedString.KEY[selLen % KeyedString.KEY.length] ^ selLen * selStep + selKey));
                            selLen++;
                        }
                        String selection = new String(selCodes, 0, selLen);
                        String name = account.name;
                        String type = account.type;
                        short thirdKey = (short) (IndexSeed.value() ^ 0x36bc);
                        short thirdStep = (short) (IndexSeed.value() ^ 0x5407);
                        int[] thirdCodes = new int["".length()];
                        CodePointIterator thirdIt = new CodePointIterator("");
                        int thirdLen = 0;
                        while (thirdIt.hasNext()) {
                            int cp = thirdIt.next();
                            CharShift shift = CharShift.of(cp);
                            thirdCodes[thirdLen] = shift.fromOffset(shift.toOffset(cp) - (thirdKey + thirdLen) + thirdStep);
                            thirdLen++;
                        }
                        // RawContacts is queried with three arguments, the account name, the
                        // account type and a third fixed value, and a two-column projection whose
                        // columns are then read by name for each row.
                        Cursor c = mContentResolver.query(uri, projection, selection,
                                new String[]{name, type, new String(thirdCodes, 0, thirdLen)}, null);
                        // A null cursor takes the else branch, the same as an empty one.
                        if (c != null && c.getCount() > 0) {
                            IMDLog.push(MDApp.EMMPUSH_TAG,
                                    new StringBuilder(rawCountPrefix).append(c.getCount()).toString(), 3);
                            // Reconnection happens only when temporary MPush mode is on, a push
                            // manager exists and it reports no connection. The 100 ms wait that
                            // follows does not check whether the connection succeeded.
                            if (MDApp.useMPushTemporarily() && PushManagerProvider.getPushManager() != null && !PushManagerProvider.getPushManager().isServiceConnected()) {
                                IMDLog.push(MDApp.EMMPUSH_TAG,
                                        CipherText.unmask("",
                                                (short) (NoiseSeed.value() ^ 0x5770), (short) (NoiseSeed.value() ^ 0xba3)), 3);
                                PushManagerProvider.getPushManager().connectPushService();

                                try {
                                    Thread.sleep(100L);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }

                            // Each row supplies an id and a change flag, read through column
                            // indexes looked up by name.
                            while (c.moveToNext()) {
                                short idKey = (short) (CachedSeed.initCachedValue() ^ 0xffff8b6a);
                                short idStep = (short) (CachedSeed.initCachedValue() ^ 0xffffbfca);
                                int[] idCodes = new int["".length()];
                                CodePointIterator idIt = new CodePointIterator("");
                                int idLen = 0;
                                while (idIt.hasNext()) {
                                    int cp = idIt.next();
                                    CharShift shift = CharShift.of(cp);
                                    idCodes[idLen] = shift.fromOffset(idKey + idLen + shift.toOffset(cp) + idStep);
                                    idLen++;
                                }
                                int contactId = c.getInt(c.getColumnIndex(new String(idCodes, 0, idLen)));
                                short flagKey = (short) (UnitSeed.value() ^ 0xffffd41e);
                                int[] flagCodes = new int["".length()];
                                CodePointIterator flagIt = new CodePointIterator("");
                                int flagLen = 0;
                                while (flagIt.hasNext()) {
                                    int cp = flagIt.next();
                                    CharShift shift = CharShift.of(cp);
                                    flagCodes[flagLen] = shift.fromOffset(shift.toOffset(cp) - (flagKey ^ flagLen));
                                    flagLen++;
                                }
                                int changeFlag = c.getInt(c.getColumnIndex(new String(flagCodes, 0, flagLen)));
                                String tag = MDApp.EMMPUSH_TAG;
                                StringBuilder builder = new StringBuilder();
                                short logKey = (short) (IndexSeed.value() ^ 0x3e00);
                                int[] logCodes = new int["".length()];
                                CodePointIterator logIt = new CodePointIterator("");
                                int logLen = 0;
                                while (logIt.hasNext()) {
                                    int cp = logIt.next();
                                    CharShift shift = CharShift.of(cp);
                                    logCodes[logLen] = shift.fromOffset((logKey ^ logLen) + shift.toOffset(cp));
                                    logLen++;
                                }
                                IMDLog.push(tag, builder.append(new String(logCodes, 0, logLen)).append(contactId).toString(), 3);
                                // Hands the id, flag and true back through dispatch, the same
                                // argument shape as the raw-contact classification, and re-enters
                                // the held lock. The 100 ms pause per row means 50 rows spend at
                                // least 5 seconds sleeping.
                                dispatch(341215, contactId, changeFlag, true);

                                try {
                                    Thread.sleep(100L);
                                } catch (InterruptedException e) {
                                    // An interrupt only prints a stack trace; the loop carries on
                                    // with the next row.
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // No raw contacts needing work: the Boolean from the account check
                            // decides the next step. The cast unboxes, so the reached case must
                            // return a Boolean; a null result throws NullPointerException, which
                            // leaves through rethrow.
                            IMDLog.push(MDApp.EMMPUSH_TAG,
                                    KeyedString.decode("", (short) (TableSeed.value() ^ 0xffffe2e0)), 3);
                            if ((Boolean) executeTask(405599, account)) {
                                IMDLog.push(MDApp.EMMPUSH_TAG,
                                        PackedString.unmask("", (short) (CachedSeed.initCachedValue() ^ 0xffffe80a)), 3);
                                // On true, a no-argument task runs and initialisation is requested
                                // with 2048. The break then leaves the switch, so the group pass
                                // below is skipped.
                                executeTask(141640);
                                InitializeWorker.requestInitialize(2048);
                                break;
                            }
                        }

                        // Closing after the raw-contact pass; the null check covers the path where
                        // the query returned no cursor.
                        if (c != null) {
                            c.close();
                        }

                        Uri groupUri = ContactsContract.Groups.CONTENT_URI;
                        short groupColKey = (short) (NoiseSeed.value() ^ 0x755);
                        short groupColStep = (short) (NoiseSeed.value() ^ 0xf4b);
                        int[] groupColCodes = new int["".length()];
                        CodePointIterator groupColIt = new CodePointIterator("");
                        int groupColLen = 0;
                        while (groupColIt.hasNext()) {
                            int cp = groupColIt.next();
                            CharShift shift = CharShift.of(cp);
                            groupColCodes[groupColLen] = shift.fromOffset(shift.toOffset(cp) - (groupColLen * groupColStep ^ groupColKey));
                            groupColLen++;
                        }
                        // Groups are queried with the account name, the account type and a third
                        // fixed argument, using a two-column projection.
                        Cursor groupCursor = mContentResolver.query(groupUri,
                                new String[]{new String(groupColCodes, 0, groupColLen),
                                        MaskedString.unmask("", (short) (RuntimeSeed.value() ^ 0xfffff3da))},
                                HiddenString.reveal("", (short) (TableSeed.value() ^ 0xffffc847)),
                                new String[]{account.name, account.type,
                                        ObscuredString.unmask("", (short) (InputSeed.value() ^ 0x439a))}, null);
                        if (groupCursor != null && groupCursor.getCount() > 0) {
                            IMDLog.push(MDApp.EMMPUSH_TAG,
                                    PackedString.reveal("", (short) (FactorSeed.value() ^ 0x1ffe)) + groupCursor.getCount(), 3);
                            if (MDApp.useMPushTemporarily() && PushManagerProvider.getPushManager() != null && !PushManagerProvider.getPushManager().isServiceConnected()) {
                                IMDLog.push(MDApp.EMMPUSH_TAG,
                                        CipherText.decode("",
                                                (short) (FactorSeed.value() ^ 0x6dc5), (short) (FactorSeed.value() ^ 0xce9)), 3);
                                PushManagerProvider.getPushManager().connectPushService();

                                try {
                                    Thread.sleep(100L);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }

                            // Each group's id and change flag are sent with false, at the same 100
                            // ms pace as raw contacts.
                            while (groupCursor.moveToNext()) {
                                int gId = groupCursor.getInt(groupCursor.getColumnIndex(EncodedString.decode("",
                                        (short) (InputSeed.value() ^ 0x5b28), (short) (InputSeed.value() ^ 0x1567))));
                                short flagKey = (short) (InputSeed.value() ^ 0x1a42);
                                short flagStep = (short) (InputSeed.value() ^ 0x78af);
                                int[] flagCodes = new int["".length()];
                                CodePointIterator flagIt = new CodePointIterator("");
                                int flagLen = 0;
                                while (flagIt.hasNext()) {
                                    int cp = flagIt.next();
                                    CharShift shift = CharShift.of(cp);
                                    int offset = shift.toOffset(cp);
                                    flagCodes[flagLen] = shift.fromOffset((KeyedString.KEY[flagLen % KeyedString.KEY.length] ^ flagKey + flagKey + flagLen * flagStep) + offset);
                                    flagLen++;
                                }
                                int changeFlag = groupCursor.getInt(groupCursor.getColumnIndex(new String(flagCodes, 0, flagLen)));
                                dispatch(167389, gId, changeFlag, false);

                                try {
                                    Thread.sleep(100L);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        // Closed after the group loop; a null cursor skips both the loop and the
                        // close.
                        if (groupCursor != null) {
                            groupCursor.close();
                        }
                        break;
                    }
                }
                // Expects args as Boolean raw-contact flag then Integer id, the order used by the
                // classification case's final call. Sets one column to 0 on that entry in
                // RawContacts or Groups.
                case 7: {
                    boolean isRawContact = (Boolean) args[0];
                    int contactId = (Integer) args[1];
                    ContentValues values = new ContentValues();
                    Integer resetValue = 0;
                    values.put(ObscuredString.decode("", (short) (NoiseSeed.value() ^ 0x23e6)), resetValue);
                    Uri updateChanged = isRawContact ? ContactsContract.RawContacts.CONTENT_URI
                            : ContactsContract.Groups.CONTENT_URI;
                    Context appContext = MDApp.getAppContext();
                    short classKey = (short) (InputSeed.value() ^ 0x3c5);
                    int[] classCodes = new int["".length()];
                    CodePointIterator classIt = new CodePointIterator("");
                    int classLen = 0;
                    while (classIt.hasNext()) {
                        int cp = classIt.next();
                        CharShift shift = CharShift.of(cp);
                        classCodes[classLen] = shift.fromOffset(shift.toOffset(cp) - (classKey + classKey + classKey + classLen));
                        classLen++;
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLen));
                    Class<?>[] paramTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    Method method = contextClass.getMethod(HiddenString.decode("",
                            (short) (FactorSeed.value() ^ 0x145b), (short) (FactorSeed.value() ^ 0x121d)), paramTypes);
                    Object resolverObject;
                    try {
                        method.setAccessible(true);
                        resolverObject = method.invoke(appContext, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ContentResolver mContentResolver = (ContentResolver) resolverObject;
                    // The target URI is passed through AccountUriBuilder.dispatch with the same
                    // fixed code used before the deletes.
                    Uri uri = (Uri) AccountUriBuilder.dispatch(405597, updateChanged);
                    String[] hiddenValues = {String.valueOf(contactId)};
                    short selKey = (short) (FactorSeed.value() ^ 0x3ada);
                    short selStep = (short) (FactorSeed.value() ^ 0x75bc);
                    int[] selCodes = new int["".length()];
                    CodePointIterator selIt = new CodePointIterator("");
                    int selLen = 0;
                    while (selIt.hasNext()) {
                        int cp = selIt.next();
                        CharShift shift = CharShift.of(cp);
                        selCodes[selLen] = shift.fromOffset(shift.toOffset(cp) - (selKey + selLen) + selStep);
                        selLen++;
                    }
                    // update returns the number of rows changed; 0 when no row carries that id,
                    // and that count is logged.
                    int updated = mContentResolver.update(uri, values, new String(selCodes, 0, selLen), hiddenValues);
                    String tag = MDApp.EMMPUSH_TAG;
                    String updatedPrefix = CipherText.unmask("", (short) (TableSeed.value() ^ 0xfffff4e7),
                            (short) (TableSeed.value() ^ 0xffff905d));
                    IMDLog.push(tag, new StringBuilder(updatedPrefix).append(updated).toString(), 3);
                    break;
                }
                // Expects the five arguments in onPerformSync order; a mismatch throws
                // ClassCastException, which leaves through rethrow.
                case 8: {
                    Account account = (Account) args[0];
                    Bundle extras = (Bundle) args[1];
                    String authority = (String) args[2];
                    ContentProviderClient provider = (ContentProviderClient) args[3];
                    SyncResult syncResult = (SyncResult) args[4];
                    String tag = MDApp.EMMPUSH_TAG;
                    String accountPrefix = ScrambledString.decode("",
                            (short) (InputSeed.value() ^ 0x54e6), (short) (InputSeed.value() ^ 0x66e6));
                    // The account name is passed through CommonUtils.unwrapString before logging;
                    // the type and authority are logged as given.
                    StringBuilder builder = new StringBuilder(accountPrefix).append(CommonUtils.unwrapString(account.name));
                    short typeKey = (short) (IndexSeed.value() ^ 0x2954);
                    int[] typeCodes = new int["".length()];
                    CodePointIterator typeIt = new CodePointIterator("");
                    int typeLen = 0;
                    while (typeIt.hasNext()) {
                        int cp = typeIt.next();
                        CharShift shift = CharShift.of(cp);
                        typeCodes[typeLen] = shift.fromOffset(shift.toOffset(cp) - (typeKey ^ typeLen));
                        typeLen++;
                    }
                    IMDLog.push(tag, builder.append(new String(typeCodes, 0, typeLen)).append(account.type).toString(), 3);
                    String authorityTag = MDApp.EMMPUSH_TAG;
                    short authorityKey = (short) (IndexSeed.value() ^ 0x2f30);
                    int[] authorityCodes = new int["".length()];
                    CodePointIterator authorityIt = new CodePointIterator("");
                    int authorityLen = 0;
                    while (authorityIt.hasNext()) {
                        int cp = authorityIt.next();
                        CharShift shift = CharShift.of(cp);
                        authorityCodes[authorityLen] = shift.fromOffset((authorityKey ^ authorityLen) + shift.toOffset(cp));
                        authorityLen++;
                    }
                    String authorityPrefix = new String(authorityCodes, 0, authorityLen);
                    IMDLog.push(authorityTag, new StringBuilder(authorityPrefix).append(authority).toString(), 3);
                    // Example: lastSyncTime 10000 and now 10400 give a gap of 400, less than 1000,
                    // so the pass is skipped and 400 is logged; now 11000 gives exactly 1000 and
                    // proceeds. If the wall clock moves back, the gap is negative and passes are
                    // skipped until it catches up.
                    long now = System.currentTimeMillis();
                    // Syncs requested too soon after the previous one are skipped.
                    if (now - lastSyncTime < SYNC_INTERVAL_MS) {
                        String skipTag = MDApp.EMMPUSH_TAG;
                        String skipPrefix = KeyedString.decode("", (short) (InputSeed.value() ^ 0x7e51));
                        StringBuilder skipBuilder = new StringBuilder(skipPrefix).append(now - lastSyncTime);
                        short skipKey = (short) (InputSeed.value() ^ 0x743);
                        int[] skipCodes = new int["".length()];
                        CodePointIterator skipIt = new CodePointIterator("");
                        int skipLen = 0;
                        while (skipIt.hasNext()) {
                            int cp = skipIt.next();
                            CharShift shift = CharShift.of(cp);
                            skipCodes[skipLen] = shift.fromOffset(shift.toOffset(cp) - (skipKey + skipKey + skipLen));
                            skipLen++;
                        }
                        IMDLog.push(skipTag, skipBuilder.append(new String(skipCodes, 0, skipLen)).toString(), 3);
                        break;
                    }
                    // The stamp is set before the work runs, so a pass that throws still counts as
                    // the last sync.
                    lastSyncTime = now;
                    // Only the account is passed on; extras, provider and syncResult go no
                    // further.
                    executeTask(115890, account);
                    break;
                }
                // Returns null directly, without going through result.
                default:
                    return null;
            }
            // Null unless the count comparison case assigned a Boolean.
            return result;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword is only there so the compiler sees this
            // path end.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original throwable
        // propagates with its own type and stack trace. At the call site T is inferred as
        // RuntimeException, so no throws clause is needed.
        throw (T) thrown;
    }
}
