/*
 * Runs the app's account sync and a set of push-related data tasks, each reached through a numeric
 * dispatch code. onPerformSync packs the framework's sync arguments and hands them to performSync.
 * performSync throttles runs with the static timestamps, stores the synced account in syncAccount
 * and fires further codes through dispatch. The static dispatchStatic and dispatchSyncTask pick a
 * case from the remainder of a seed modulo a divisor derived from RuntimeState, and callStatic
 * re-enters that chain, so cases invoke one another by code; codes neither handles reach
 * invokeStatic, which returns null. Many cases fetch a ContentResolver reflectively from the
 * application context, then query, insert, update or delete provider rows, building AuthSession
 * objects that the row loops feed back through callStatic before requesting an upload.
 */
package app.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SyncResult;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.ipc.agent.EmmPushObject;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDMainApp;
import com.lansabex.mms.ui.workmanager.ContactCalendarWorker;
import com.lansabex.mms.ui.workmanager.UpSchedulerWorker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import android.content.ContentValues;
import com.lansabex.common.app.AppConfig;

/**
 * AbstractThreadedSyncAdapter 구현.
 */
public class PushRequestGate extends AbstractThreadedSyncAdapter {
    /**
     * Wall-clock time in milliseconds of the last sync that passed the throttle in performSync. It
     * is static, so every adapter instance and every thread share one value. Starting at 0 means
     * the first sync passes as soon as System.currentTimeMillis() exceeds syncInterval, which is
     * true on any real clock.
     */
    public static long lastSyncTime = 0;
    /**
     * Minimum gap in milliseconds between two unthrottled syncs. With 1000, a sync at time 5000
     * after one at 4500 sees 500 < 1000 and is only logged; a sync at 5600 sees 1100 and runs,
     * resetting lastSyncTime to 5600.
     */
    public static long syncInterval = 1000;
    /**
     * Timestamp of the last run of performSync's second phase, the one gated by the MessageService
     * availability check. It is tracked apart from lastSyncTime, so the two phases throttle
     * independently.
     */
    public static long lastRetryTime = 0;
    /**
     * Minimum gap in milliseconds for the second phase, compared against currentTime -
     * lastRetryTime in the same way syncInterval is compared for the first phase.
     */
    public static long retryDelayMs = 1000;
    /**
     * Account of the last sync that passed a throttle, rebuilt from the synced Account's type in
     * performSync. It stays null until then. Cases 7 and 8 fall back to the StringPair from
     * callStatic(373415) when it is null, while cases 4 and 15 read syncAccount.name directly, so
     * on those paths it must already be set or a NullPointerException follows.
     */
    public static Account syncAccount = null;

    /**
     * Context given to the constructor. The dispatch cases below do not use it; each fetches
     * MDApp.getAppContext() at the moment it needs a context.
     */
    public final Context context;
    /**
     * AccountManager bound to the constructor's context once, at construction time.
     */
    public final AccountManager accountManager;

    /**
     * Framework entry point, run by AbstractThreadedSyncAdapter on its own sync thread. It passes
     * the five arguments as extras in the order case 22 of performSync unboxes them: account,
     * extras, authority, provider, syncResult. Whatever performSync returns is dropped, and the
     * shown code writes nothing into syncResult.
     */
    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
        performSync(83716, account, extras, authority, provider, syncResult);
    }

    /**
     * Passes autoInitialize straight to AbstractThreadedSyncAdapter and keeps the context plus an
     * AccountManager for it.
     */
    public PushRequestGate(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
        this.context = context;
        this.accountManager = AccountManager.get(context);
    }

    /**
     * Instance route into performSync. performSync itself uses it to fire follow-up codes with no
     * extras, so any case reached that way must not read extras.
     */
    public Object dispatch(int seed, Object... extras) {
        return performSync(seed, extras);
    }

    /**
     * Static dispatcher for codes 3 to 11. The seed is reduced modulo a divisor built from
     * 0x2d86ed1b XOR RuntimeState.initCachedValue(), and the remainder picks the case; any other
     * remainder goes to dispatchSyncTask with the original seed. Arguments arrive untyped in
     * extras, so each case casts them, and a wrong type or count fails with ClassCastException or
     * ArrayIndexOutOfBoundsException. It throws Throwable because the reflective calls rethrow the
     * invoked method's own exception rather than the InvocationTargetException wrapper.
     */
    public static Object dispatchStatic(int seed, Object... extras) throws Throwable {
        // Java's % keeps the sign of the dividend, so a negative seed gives a negative or zero
        // remainder, which matches none of the listed cases and falls through to default.
        switch (seed % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3: {
                // The only argument is an Integer push id; it is unboxed here so it can be turned
                // into both a query argument and the session payload.
                int pushId = ((Integer) extras[0]).intValue();
                // Cases 3 and 4 both lock PushRecordGate's class object, so only one of them runs
                // at a time across all threads; the other cases take no lock.
                synchronized (PushRequestGate.class) {
                    // Created empty and filled only at the end, after the query, from the
                    // RemoteConfig built below.
                    AuthSession session = new AuthSession();
                    // the ContentResolver is obtained through reflection
                    Context appContext = MDApp.getAppContext();
                    // Resolves the class whose no-argument method yields the ContentResolver; the
                    // class name is the string StringCodec.decodeShift returns for the given
                    // 16-bit key. A ClassNotFoundException propagates out of dispatchStatic.
                    Class<?> contextClass = Class.forName(StringCodec.decodeShift("",
                            (short) (SeedGenerator.nextInt() ^ 0x2451)));
                    Class[] paramTypes = new Class[0];
                    Object[] args = new Object[0];
                    // The (short) cast keeps only the low 16 bits of the XOR, so for example
                    // 0x12345 becomes 0x2345; every key in this file is built this way.
                    short getterKey = (short) (SlotStore.nextInt() ^ 0x1408);
                    // Sized by the source string's UTF-16 length, which is never less than its
                    // number of code points, so the loop below cannot write past the end;
                    // getterLen records how many slots were really filled.
                    int[] getterChars = new int["".length()];
                    CodePointReader getterReader = new CodePointReader("");
                    int getterLen = 0;
                    // Walks the source one code point at a time. CharMapper.forCodePoint picks a
                    // mapper for that code point's range, toValue turns it into a number, the key
                    // plus the position is added, and fromValue turns the sum back into a code
                    // point.
                    while (getterReader.hasNext()) {
                        int cp = getterReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        // Worked example: with getterKey 3, the code point at position 2 has its
                        // mapped value raised by 3 + 2 = 5 before being mapped back, so the same
                        // source character gives different results at different positions.
                        getterChars[getterLen] = mapper.fromValue(getterKey + getterLen + mapper.toValue(cp));
                        getterLen++;
                    }
                    // Looks up a public method taking no parameters, matching the empty paramTypes
                    // array; a missing method raises NoSuchMethodException, which propagates.
                    Method getter = contextClass.getMethod(new String(getterChars, 0, getterLen), paramTypes);
                    Object resolverObject;
                    try {
                        // setAccessible(true) lets invoke skip the Java access check.
                        getter.setAccessible(true);
                        // Called on the application context with the empty args array; invoke
                        // wraps any exception thrown by the target method in
                        // InvocationTargetException.
                        resolverObject = getter.invoke(appContext, args);
                    } catch (InvocationTargetException e) {
                        // Unwrapping rethrows the target's own exception, so callers of
                        // dispatchStatic see the underlying failure instead of the reflection
                        // wrapper.
                        throw e.getCause();
                    }
                    // The cast fails with ClassCastException unless the invoked method returned a
                    // ContentResolver.
                    ContentResolver cr = (ContentResolver) resolverObject;
                    // Shared push table URI held in MediaEndpoints; case 4 queries the same URI.
                    Uri uri = MediaEndpoints.pushUri;
                    short selectionKey = (short) (RandomSource2.nextInt() ^ 0xffffe69e);
                    // Key and step come from two successive RandomSource2.nextInt() calls, so this
                    // key depends on the order in which the generator is consumed.
                    short selectionStep = (short) (RandomSource2.nextInt() ^ 0xffffa2b2);
                    int[] selectionChars = new int["".length()];
                    CodePointReader selectionReader = new CodePointReader("");
                    int selectionLen = 0;
                    while (selectionReader.hasNext()) {
                        int cp = selectionReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        // Operator precedence makes this (selectionLen * selectionStep) XOR
                        // selectionKey, then adds the mapped value; with step 3 and key 5,
                        // position 2 gives 6 ^ 5 = 3.
                        selectionChars[selectionLen] = mapper.fromValue((selectionLen * selectionStep ^ selectionKey) + mapper.toValue(cp));
                        selectionLen++;
                    }
                    String selection = new String(selectionChars, 0, selectionLen);
                    // The push id goes into the first placeholder of the selection as decimal
                    // text, e.g. 42 becomes "42".
                    String pushIdArg = String.valueOf(pushId);
                    short argKey = (short) (MersenneRandom.nextInt() ^ 0x75a3);
                    short argOffset = (short) (MersenneRandom.nextInt() ^ 0x1e4a);
                    int[] argChars = new int["".length()];
                    CodePointReader argReader = new CodePointReader("");
                    int argLen = 0;
                    while (argReader.hasNext()) {
                        int cp = argReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        // This loop subtracts rather than adds: the mapped value minus (argKey +
                        // position) minus argOffset; with argKey 4 and argOffset 2, position 1 is
                        // lowered by 7.
                        argChars[argLen] = mapper.fromValue(mapper.toValue(cp) - (argKey + argLen) - argOffset);
                        argLen++;
                    }
                    // Queries the push table for the push id plus the built second argument.
                    // Whatever the query returns, the code goes on to build the session in the
                    // same way.
                    cr.query(uri, null, selection, new String[]{pushIdArg, new String(argChars, 0, argLen)}, null);

                    // pushObject carries the type and payload; syncState wraps it so the session
                    // can expose both the type and the object through statusTask.
                    EmmPushObject pushObject = new EmmPushObject();
                    RemoteConfig syncState = new RemoteConfig();
                    // Type 107 is written both on the EmmPushObject and on the RemoteConfig so
                    // that session.state, copied from syncState.pushType, agrees with the object.
                    pushObject.setPushType(107);
                    syncState.pushType = 107;
                    // Worked example: pushId 42 yields a session whose state is 107 and whose
                    // statusTask carries an EmmPushObject with payload "42".
                    pushObject.setPayload(String.valueOf(pushId));
                    syncState.pushObject = pushObject;
                    session.state = syncState.pushType;
                    session.statusTask = syncState;
                    return session;
                }
            }
            case 4: {
                // The six arguments are unboxed in this fixed order: index, threadId, owner,
                // contentId, decryptFallback, toastRequestId; row loops elsewhere in the file pass
                // values of exactly these types in this order.
                int index = ((Integer) extras[0]).intValue();
                int threadId = ((Integer) extras[1]).intValue();
                String owner = (String) extras[2];
                int contentId = ((Integer) extras[3]).intValue();
                boolean decryptFallback = ((Boolean) extras[4]).booleanValue();
                int toastRequestId = ((Integer) extras[5]).intValue();

                // Log prefixes are built before taking the lock, one per outcome below; each log
                // line is a prefix followed by the index.
                String messageConfig = ReflectionStrings.decodePair("", (short) (RandomSource2.nextInt() ^ 0xffffd096), (short) (RandomSource2.nextInt() ^ 0xffff8fde));
                String mmsConfig = StringCodec.decodeXor("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc4c0));
                String copyConfig = BundleParser.decode("", (short) (MersenneRandom.nextInt() ^ 0x4154));
                String smsConfig = DocFileUtils.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffff8bd3), (short) (RuntimeState.initCachedValue() ^ 0xffff8913));
                String calendarConfig = DocFileUtils.decodeMixed("", (short) (RuntimeState.initCachedValue() ^ 0xffff9240), (short) (RuntimeState.initCachedValue() ^ 0xffff8efd));
                String contactsConfig = IoUtils.decodeLabel("", (short) (SeedGenerator.nextInt() ^ 0x1874), (short) (SeedGenerator.nextInt() ^ 0x55f9));
                // Key and offset both come from SeedGenerator, consumed in this order.
                short fallbackKey = (short) (SeedGenerator.nextInt() ^ 0xd2);
                short fallbackOffset = (short) (SeedGenerator.nextInt() ^ 0x61e5);
                int[] fallbackChars = new int["".length()];
                CodePointReader fallbackReader = new CodePointReader("");
                int fallbackLen = 0;
                while (fallbackReader.hasNext()) {
                    int cp = fallbackReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    // Adds key, position and offset to each mapped value; with key 1 and offset 2,
                    // position 0 is raised by 3.
                    fallbackChars[fallbackLen] = mapper.fromValue(fallbackKey + fallbackLen + mapper.toValue(cp) + fallbackOffset);
                    fallbackLen++;
                }
                // Prefix for the outcome where threadId is non-zero and the query finds rows.
                String fallbackMsg = new String(fallbackChars, 0, fallbackLen);

                // Same class-wide lock as case 3, held for the whole query and decision so the two
                // cases cannot interleave.
                synchronized (PushRequestGate.class) {
                    AuthSession session = new AuthSession();
                    // the ContentResolver is obtained through reflection
                    Context appContext = MDApp.getAppContext();
                    // Same reflective route to the ContentResolver as case 3, with the class and
                    // method names supplied by HashUtil and BundleParser.
                    Class<?> contextClass = Class.forName(HashUtil.decodeString("", (short) (SlotStore.nextInt() ^ 0x2767)));
                    Class[] paramTypes = new Class[0];
                    Object[] args = new Object[0];
                    Method getter = contextClass.getMethod(BundleParser.decodeName("", (short) (MersenneRandom.nextInt() ^ 0x3af)),
                            paramTypes);
                    Object resolverObject;
                    try {
                        getter.setAccessible(true);
                        resolverObject = getter.invoke(appContext, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ContentResolver cr = (ContentResolver) resolverObject;
                    Uri uri = MediaEndpoints.pushUri;
                    // A single 16-bit key from SplitMixGenerator drives the selection loop.
                    short selectionKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffa07d);
                    int[] selectionChars = new int["".length()];
                    CodePointReader selectionReader = new CodePointReader("");
                    int selectionLen = 0;
                    while (selectionReader.hasNext()) {
                        int cp = selectionReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        // Lowers each mapped value by selectionKey plus its position.
                        selectionChars[selectionLen] = mapper.fromValue(mapper.toValue(cp) - (selectionKey + selectionLen));
                        selectionLen++;
                    }
                    String selection = new String(selectionChars, 0, selectionLen);
                    // The index becomes the first selection argument and also, further down, the
                    // session payload and the suffix of every log line.
                    String indexArg = String.valueOf(index);
                    short argKey = (short) (RandomSource.nextInt() ^ 0xffffa10d);
                    int[] argChars = new int["".length()];
                    CodePointReader argReader = new CodePointReader("");
                    int argLen = 0;
                    while (argReader.hasNext()) {
                        int cp = argReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        // The key is counted twice: each value is lowered by 2 * argKey +
                        // position.
                        argChars[argLen] = mapper.fromValue(mapper.toValue(cp) - (argKey + argKey + argLen));
                        argLen++;
                    }
                    // The cursor drives every branch below and is closed after the decision,
                    // whichever branch ran.
                    Cursor cursor = cr.query(uri, null, selection, new String[]{indexArg, new String(argChars, 0, argLen)}, null);

                    EmmPushObject pushObject = new EmmPushObject();
                    RemoteConfig syncState = new RemoteConfig();
                    // When the query returns null, every branch is skipped and the session is
                    // still built, carrying whatever pushType RemoteConfig starts with, since none
                    // is assigned on that path.
                    if (cursor != null) {
                        // threadId 0 takes the path that checks MessageService features; any other
                        // threadId only checks whether rows exist.
                        if (threadId == 0) {
                            // Rows exist for this index: the outcome is type 106 or 18.
                            if (cursor.getCount() > 0) {
                                String preferredSub = "";
                                // preferredSub is resolved only when this MessageService feature
                                // is available and owner is non-empty; otherwise it stays empty,
                                // and with decryptFallback true that empty value makes the check
                                // below fail.
                                if (((MessageService) MessageService.dispatchStatic(141666)).isAvailable(MDApp.getAppContext(), KeyedCodec.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffd2c0), (short) (RandomSource2.nextInt() ^ 0xffffaa13)))
                                        && !TextUtils.isEmpty(owner)) {
                                    // Reads syncAccount.name without a null check, so this path
                                    // needs syncAccount to have been set by performSync.
                                    preferredSub = MessageStore.getInstance().resolveName(MDApp.getAppContext(), owner, syncAccount.name);
                                }
                                // Fetches the MessageService again for a second, separately built
                                // feature name.
                                MessageService service = (MessageService) MessageService.dispatchStatic(141666);
                                Context serviceContext = MDApp.getAppContext();
                                short featureKey = (short) (RandomSource3.nextInt() ^ 0x668);
                                int[] featureChars = new int["".length()];
                                CodePointReader featureReader = new CodePointReader("");
                                int featureLen = 0;
                                while (featureReader.hasNext()) {
                                    int cp = featureReader.next();
                                    CharMapper mapper = CharMapper.forCodePoint(cp);
                                    featureChars[featureLen] = mapper.fromValue(featureKey + featureKey + featureKey + featureLen + mapper.toValue(cp));
                                    featureLen++;
                                }
                                // Passes when the feature is available and either decryptFallback
                                // is false or preferredSub is non-empty, contentId is positive and
                                // callStatic(566557, preferredSub, contentId) returns true. For
                                // example, decryptFallback true with contentId 0 fails here and
                                // gives type 18.
                                if (service.isAvailable(serviceContext, new String(featureChars, 0, featureLen))
                                        && (!decryptFallback
                                            || (!TextUtils.isEmpty(preferredSub)
                                                && contentId > 0
                                                && ((Boolean) callStatic(566557, preferredSub, contentId)).booleanValue()))) {
                                    // Runs callStatic(566557) again. With decryptFallback false
                                    // and that call false the type is 18; in every other case that
                                    // reached here it is 106. Example: decryptFallback false and
                                    // the call true gives 106; decryptFallback false and the call
                                    // false gives 18.
                                    if (!decryptFallback && !((Boolean) callStatic(566557, preferredSub, contentId)).booleanValue()) {
                                        IMDLog.push(MDApp.EMMPUSH_TAG, copyConfig + index, 3);
                                        // Type 18 is also the result of the outer else, so both
                                        // the failed feature check and the failed content check
                                        // end the same way.
                                        pushObject.setPushType(18);
                                        syncState.pushType = 18;
                                    } else {
                                        IMDLog.push(MDApp.EMMPUSH_TAG, smsConfig + index, 3);
                                        pushObject.setPushType(106);
                                        syncState.pushType = 106;
                                    }
                                } else {
                                    // Reached when the feature is unavailable or the
                                    // decryptFallback requirement fails.
                                    IMDLog.push(MDApp.EMMPUSH_TAG, calendarConfig + index, 3);
                                    pushObject.setPushType(18);
                                    syncState.pushType = 18;
                                }
                            } else {
                                // No rows for this index with threadId 0: the outcome is type 106
                                // or 17, depending on a different feature and on toastRequestId.
                                MessageService service = (MessageService) MessageService.dispatchStatic(141666);
                                Context serviceContext = MDApp.getAppContext();
                                short featureKey = (short) (RuntimeState.initCachedValue() ^ 0xffffdf64);
                                int[] featureChars = new int["".length()];
                                CodePointReader featureReader = new CodePointReader("");
                                int featureLen = 0;
                                while (featureReader.hasNext()) {
                                    int cp = featureReader.next();
                                    CharMapper mapper = CharMapper.forCodePoint(cp);
                                    // Precedence makes the key term keys[featureLen % keys.length]
                                    // XOR (featureKey + featureLen); the table index wraps, so
                                    // position keys.length reuses entry 0.
                                    featureChars[featureLen] = mapper.fromValue(mapper.toValue(cp) - (KeyTable.keys[featureLen % KeyTable.keys.length] ^ featureKey + featureLen));
                                    featureLen++;
                                }
                                // Needs the feature to be available and toastRequestId to be
                                // positive; 0 or a negative id goes straight to type 17.
                                if (service.isAvailable(serviceContext, new String(featureChars, 0, featureLen)) && toastRequestId > 0) {
                                    // callStatic(605182) maps the request id to a String, which is
                                    // then resolved against syncAccount.name just as owner was
                                    // above.
                                    String emergencyNumber = (String) callStatic(605182, toastRequestId);
                                    String emergencySub = MessageStore.getInstance().resolveName(MDApp.getAppContext(), emergencyNumber, syncAccount.name);
                                    // Same shape as the check at the preferredSub branch, but with
                                    // emergencySub and another feature name.
                                    if (((MessageService) MessageService.dispatchStatic(141666)).isAvailable(MDApp.getAppContext(), StringCodec.decodeShift("", (short) (RandomSource2.nextInt() ^ 0xffff91b7)))
                                            && (!decryptFallback
                                                || (!TextUtils.isEmpty(emergencySub)
                                                    && contentId > 0
                                                    && ((Boolean) callStatic(566557, emergencySub, contentId)).booleanValue()))) {
                                        IMDLog.push(MDApp.EMMPUSH_TAG, messageConfig + index, 3);
                                        // Type 106 here means the secondary feature is available
                                        // and the decryptFallback requirement is met.
                                        pushObject.setPushType(106);
                                        syncState.pushType = 106;
                                    } else {
                                        IMDLog.push(MDApp.EMMPUSH_TAG, mmsConfig + index, 3);
                                        // Type 17 covers the failed secondary check.
                                        pushObject.setPushType(17);
                                        syncState.pushType = 17;
                                    }
                                } else {
                                    IMDLog.push(MDApp.EMMPUSH_TAG, contactsConfig + index, 3);
                                    // Type 17 also covers a missing feature or a non-positive
                                    // toastRequestId.
                                    pushObject.setPushType(17);
                                    syncState.pushType = 17;
                                }
                            }
                        } else if (cursor.getCount() > 0) {
                            IMDLog.push(MDApp.EMMPUSH_TAG, fallbackMsg + index, 3);
                            pushObject.setPushType(19);
                            syncState.pushType = 19;
                        } else {
                            // With non-zero threadId and no rows, the calendar event for this
                            // index is deleted under the account named by callStatic(373415) and
                            // CalendarSync.ACCOUNT_TYPE, and no session is returned.
                            Uri accountUri = AccountUriBuilder.appendAccount(EndpointConfig.baseUri, ((StringPair) callStatic(373415)).label, CalendarSync.ACCOUNT_TYPE);
                            short deleteKey = (short) (RandomSource2.nextInt() ^ 0xfffffb6d);
                            int[] deleteChars = new int["".length()];
                            CodePointReader deleteReader = new CodePointReader("");
                            int deleteLen = 0;
                            while (deleteReader.hasNext()) {
                                int cp = deleteReader.next();
                                CharMapper mapper = CharMapper.forCodePoint(cp);
                                deleteChars[deleteLen] = mapper.fromValue(deleteKey + deleteLen + mapper.toValue(cp));
                                deleteLen++;
                            }
                            ContactCalendarWorker.deleteEvent(accountUri,
                                new String(deleteChars, 0, deleteLen),
                                new String[]{String.valueOf(index)});
                            // Clearing syncState is what makes the method return null for this
                            // branch.
                            syncState = null;
                        }
                    }

                    // Closed here for every branch that produced a cursor, including the delete
                    // branch.
                    if (cursor != null) {
                        cursor.close();
                    }
                    // Only the delete branch leaves syncState null; every other path returns a
                    // session whose payload is the index as text and whose state equals the chosen
                    // push type.
                    if (syncState != null) {
                        pushObject.setPayload(String.valueOf(index));
                        syncState.pushObject = pushObject;
                        session.state = syncState.pushType;
                        session.statusTask = syncState;
                        return session;
                    }
                    // Null tells the caller that no push object was produced.
                    return null;
                }
            }
            case 5: {
                // The log prefix is built before the try, so a failure while building it is not
                // caught by this case's handler.
                short prefixKey = (short) (RandomSource2.nextInt() ^ 0xffffc81d);
                short prefixStep = (short) (RandomSource2.nextInt() ^ 0xffff9f36);
                int[] prefixChars = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLen = 0;
                while (prefixReader.hasNext()) {
                    int cp = prefixReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    prefixChars[prefixLen] = mapper.fromValue((prefixLen * prefixStep ^ prefixKey) + mapper.toValue(cp));
                    prefixLen++;
                }
                String prefix = new String(prefixChars, 0, prefixLen);
                try {
                    // Account list for CalendarSync.ACCOUNT_TYPE; the result is not kept, so this
                    // line only performs the lookup itself.
                    AccountManager.get(MDApp.getAppContext()).getAccountsByType(CalendarSync.ACCOUNT_TYPE);
                    // Builds the account-scoped URI from EndpointConfig.baseUri; the delete runs
                    // against it.
                    Uri uri = AccountUriBuilder.buildAccountUri(EndpointConfig.baseUri);
                    short selectionKey = (short) (SlotStore.nextInt() ^ 0x52db);
                    short selectionOffset = (short) (SlotStore.nextInt() ^ 0x18f2);
                    int[] selectionChars = new int["".length()];
                    CodePointReader selectionReader = new CodePointReader("");
                    int selectionLen = 0;
                    while (selectionReader.hasNext()) {
                        int cp = selectionReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        // Lowers each mapped value by selectionKey + position + selectionOffset.
                        selectionChars[selectionLen] = mapper.fromValue(mapper.toValue(cp) - (selectionKey + selectionLen) - selectionOffset);
                        selectionLen++;
                    }
                    String selection = new String(selectionChars, 0, selectionLen);
                    // Three placeholders: account name, account type and one built constant.
                    String[] selectionArgs = new String[3];
                    // Each callStatic(373415) call produces a new StringPair, so name and type
                    // come from two separate account lookups.
                    selectionArgs[0] = ((StringPair) callStatic(373415)).label;
                    selectionArgs[1] = ((StringPair) callStatic(373415)).value;
                    selectionArgs[2] = ReflectionStrings.decodePair("\r", (short) (SlotStore.nextInt() ^ 0x17a5), (short) (SlotStore.nextInt() ^ 0x3ed7));
                    // deleteEvent returns the number of removed rows, which is logged after the
                    // prefix, e.g. prefix followed by 3.
                    int changed = ContactCalendarWorker.deleteEvent(uri, selection, selectionArgs);
                    IMDLog.push(MDApp.EMMPUSH_TAG, new StringBuilder(prefix).append(changed).toString(), 3);
                } catch (Exception exception) {
                    String tag = MDApp.EMMPUSH_TAG;
                    String errorPrefix = StringCodec.decodeXor("", (short) (SlotStore.nextInt() ^ 0x257b));
                    IMDLog.push(tag, new StringBuilder(errorPrefix).append(exception.getMessage()).toString(), 5);
                }
                // Always returns null, whether or not rows were deleted.
                return null;
            }
            case 6: {
                // Prefix for the count log, built outside the try.
                String prefix = BundleParser.decode("", (short) (RandomSource2.nextInt() ^ 0xffff89a9));
                short selectionKey = (short) (RandomSource2.nextInt() ^ 0xffff9e9e);
                short selectionStep = (short) (RandomSource2.nextInt() ^ 0xffff8973);
                int[] selectionChars = new int["".length()];
                CodePointReader selectionReader = new CodePointReader("");
                int selectionLen = 0;
                while (selectionReader.hasNext()) {
                    int cp = selectionReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    // Precedence makes the key term keys[position % length] XOR (position *
                    // selectionStep + selectionKey).
                    selectionChars[selectionLen] = mapper.fromValue(mapper.toValue(cp) - (KeyTable.keys[selectionLen % KeyTable.keys.length] ^ selectionLen * selectionStep + selectionKey));
                    selectionLen++;
                }
                String selectionStart = new String(selectionChars, 0, selectionLen);
                // failures of this cleanup are ignored
                try {
                    // The selection is the built start, then EndpointConfig.resolvedEndpoint, then
                    // a built end, so its content changes with the endpoint value.
                    StringBuilder selectionBuilder = new StringBuilder(selectionStart).append(EndpointConfig.resolvedEndpoint);
                    String selectionEnd = DocFileUtils.decodeMixed("", (short) (RandomSource2.nextInt() ^ 0xffff8292),
                            (short) (RandomSource2.nextInt() ^ 0xffffe542));
                    String selection = selectionBuilder.append(selectionEnd).toString();
                    Uri uri = AccountUriBuilder.buildAccountUri(EndpointConfig.baseUri);
                    String accountName = ((StringPair) callStatic(373415)).label;
                    String accountType = ((StringPair) callStatic(373415)).value;
                    short argKey = (short) (RandomSource3.nextInt() ^ 0x2d73);
                    short argOffset = (short) (RandomSource3.nextInt() ^ 0x32ce);
                    int[] argChars = new int["".length()];
                    CodePointReader argReader = new CodePointReader("");
                    int argLen = 0;
                    while (argReader.hasNext()) {
                        int cp = argReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        argChars[argLen] = mapper.fromValue(argKey + argLen + mapper.toValue(cp) - argOffset);
                        argLen++;
                    }
                    // Same three-placeholder layout as case 5: account name, type, built constant.
                    String[] selectionArgs = {accountName, accountType, new String(argChars, 0, argLen)};
                    // The deleted-row count is logged after the prefix.
                    int changed = ContactCalendarWorker.deleteEvent(uri, selection, selectionArgs);
                    IMDLog.push(MDApp.EMMPUSH_TAG, new StringBuilder(prefix).append(changed).toString(), 3);
                } catch (Exception exception) {
                }
                // Always returns null.
                return null;
            }
            case 7: {
                short prefixKey = (short) (MersenneRandom.nextInt() ^ 0x7307);
                short prefixOffset = (short) (MersenneRandom.nextInt() ^ 0x309c);
                int[] prefixChars = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLen = 0;
                while (prefixReader.hasNext()) {
                    int cp = prefixReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    prefixChars[prefixLen] = mapper.fromValue(prefixKey + prefixLen + mapper.toValue(cp) + prefixOffset);
                    prefixLen++;
                }
                String prefix = new String(prefixChars, 0, prefixLen);
                // The WHERE clause is firstLabel, a built middle, secondLabel and a built tail,
                // all from ContentConfig plus built strings.
                StringBuilder clauseBuilder = new StringBuilder()
                    .append(ContentConfig.firstLabel)
                    .append(HashUtil.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffd7b5)))
                    .append(ContentConfig.secondLabel);
                short clauseKey = (short) (RandomSource2.nextInt() ^ 0xffff96f0);
                int[] clauseChars = new int["".length()];
                CodePointReader clauseReader = new CodePointReader("");
                int clauseLen = 0;
                while (clauseReader.hasNext()) {
                    int cp = clauseReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    // (clauseKey XOR position) plus the mapped value; with key 6, position 1 adds
                    // 7 and position 2 adds 4.
                    clauseChars[clauseLen] = mapper.fromValue((clauseKey ^ clauseLen) + mapper.toValue(cp));
                    clauseLen++;
                }
                String tableClause = clauseBuilder.append(new String(clauseChars, 0, clauseLen)).toString();
                // Uses the synced account when set, otherwise the StringPair from
                // callStatic(373415); each fallback line calls it separately.
                String accountName = (syncAccount != null) ? syncAccount.name : ((StringPair) callStatic(373415)).label;
                String accountType = (syncAccount != null) ? syncAccount.type : ((StringPair) callStatic(373415)).value;

                // the ContentResolver is obtained through reflection
                Context appContext = MDApp.getAppContext();
                short classKey = (short) (RandomSource3.nextInt() ^ 0x144c);
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLen = 0;
                while (classReader.hasNext()) {
                    int cp = classReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    classChars[classLen] = mapper.fromValue(mapper.toValue(cp) - (classKey + classLen));
                    classLen++;
                }
                // The class name comes from the loop above; the reflective steps then match case
                // 3.
                Class<?> contextClass = Class.forName(new String(classChars, 0, classLen));
                Class[] paramTypes = new Class[0];
                Object[] args = new Object[0];
                short getterKey = (short) (RuntimeState.initCachedValue() ^ 0xffff81bf);
                int[] getterChars = new int["".length()];
                CodePointReader getterReader = new CodePointReader("");
                int getterLen = 0;
                while (getterReader.hasNext()) {
                    int cp = getterReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    // The key is counted twice, so each value is lowered by 2 * getterKey +
                    // position.
                    getterChars[getterLen] = mapper.fromValue(mapper.toValue(cp) - (getterKey + getterKey + getterLen));
                    getterLen++;
                }
                Method getter = contextClass.getMethod(new String(getterChars, 0, getterLen), paramTypes);
                Object resolverObject;
                try {
                    getter.setAccessible(true);
                    resolverObject = getter.invoke(appContext, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ContentResolver cr = (ContentResolver) resolverObject;
                // Media table URI from ContentConfig, unlike the push URI used by cases 3 and 4.
                Uri uri = ContentConfig.mediaUri;
                // First projected column, later read as the row's integer server id.
                String idColumn = KeyedCodec.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffc689), (short) (RandomSource.nextInt() ^ 0xffffa810));
                short titleKey = (short) (RuntimeState.initCachedValue() ^ 0xffff9947);
                int[] titleChars = new int["".length()];
                CodePointReader titleReader = new CodePointReader("");
                int titleLen = 0;
                while (titleReader.hasNext()) {
                    int cp = titleReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    // The key is counted three times: each value is raised by 3 * titleKey +
                    // position.
                    titleChars[titleLen] = mapper.fromValue(titleKey + titleKey + titleKey + titleLen + mapper.toValue(cp));
                    titleLen++;
                }
                String titleColumn = new String(titleChars, 0, titleLen);
                String syncColumn = DocFileUtils.decodeValue("", (short) (MersenneRandom.nextInt() ^ 0x39f0));
                short timingKey = (short) (RandomSource2.nextInt() ^ 0xffffaf6c);
                int[] timingChars = new int["".length()];
                CodePointReader timingReader = new CodePointReader("");
                int timingLen = 0;
                while (timingReader.hasNext()) {
                    int cp = timingReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    int value = mapper.toValue(cp);
                    // Precedence gives keys[position % length] XOR (2 * timingKey + position),
                    // added to the mapped value.
                    timingChars[timingLen] = mapper.fromValue((KeyTable.keys[timingLen % KeyTable.keys.length] ^ timingKey + timingKey + timingLen) + value);
                    timingLen++;
                }
                String timingColumn = new String(timingChars, 0, timingLen);
                // Four columns in fixed order; the loop reads them by name through getColumnIndex,
                // so the order here matters only to the provider.
                String[] projection = {idColumn, titleColumn, syncColumn, timingColumn};
                short authorityKey = (short) (SlotStore.nextInt() ^ 0x102f);
                int[] authorityChars = new int["".length()];
                CodePointReader authorityReader = new CodePointReader("");
                int authorityLen = 0;
                while (authorityReader.hasNext()) {
                    int cp = authorityReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    authorityChars[authorityLen] = mapper.fromValue(authorityKey + authorityLen + mapper.toValue(cp));
                    authorityLen++;
                }
                // Arguments: account name, account type and a built constant, in the clause's
                // placeholder order.
                Cursor cursor = cr.query(uri, projection, tableClause,
                    new String[]{accountName, accountType, new String(authorityChars, 0, authorityLen)}, null);

                // The finally closes the cursor even when a callStatic or log call throws inside
                // the loop.
                try {
                    // A null or empty cursor logs a single message at level 4 and nothing else
                    // happens.
                    if (cursor == null || cursor.getCount() <= 0) {
                        String tag = MDApp.EMMPUSH_TAG;
                        short emptyKey = (short) (SeedGenerator.nextInt() ^ 0x1137);
                        int[] emptyChars = new int["".length()];
                        CodePointReader emptyReader = new CodePointReader("");
                        int emptyLen = 0;
                        while (emptyReader.hasNext()) {
                            int cp = emptyReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(cp);
                            emptyChars[emptyLen] = mapper.fromValue(mapper.toValue(cp) - (emptyKey + emptyKey + emptyKey + emptyLen));
                            emptyLen++;
                        }
                        IMDLog.push(tag, new String(emptyChars, 0, emptyLen), 4);
                    } else {
                        // Logs the prefix followed by the row count before processing rows.
                        IMDLog.push(MDApp.EMMPUSH_TAG, prefix + cursor.getCount(), 3);
                        while (cursor.moveToNext()) {
                            // getColumnIndex returns -1 for an unknown column, and getInt(-1) then
                            // throws, so the projection and these names must stay in step.
                            int serverId = cursor.getInt(cursor.getColumnIndex(idColumn));
                            cursor.getString(cursor.getColumnIndex(titleColumn));
                            cursor.getInt(cursor.getColumnIndex(syncColumn));
                            // notifyTiming is passed on as the fourth argument of the match call
                            // below.
                            String notifyTiming = cursor.getString(cursor.getColumnIndex(timingColumn));
                            String pushTag = MDApp.EMMPUSH_TAG;
                            StringBuilder tagBuilder = new StringBuilder();
                            short idKey = (short) (RandomSource2.nextInt() ^ 0xffffb42e);
                            short idStep = (short) (RandomSource2.nextInt() ^ 0xffff829c);
                            int[] idChars = new int["".length()];
                            CodePointReader idReader = new CodePointReader("");
                            int idLen = 0;
                            while (idReader.hasNext()) {
                                int cp = idReader.next();
                                CharMapper mapper = CharMapper.forCodePoint(cp);
                                idChars[idLen] = mapper.fromValue((idLen * idStep ^ idKey) + mapper.toValue(cp));
                                idLen++;
                            }
                            tagBuilder.append(new String(idChars, 0, idLen));
                            tagBuilder.append(serverId);
                            IMDLog.push(pushTag, tagBuilder.toString(), 3);
                            // When the temporary push mode is on and a push manager exists but is
                            // not connected, the code requests a connection and waits 100 ms
                            // before asking for a session.
                            if (MDApp.useMPushTemporarily()
                                    && PushManagerProvider.getPushManager() != null
                                    && !PushManagerProvider.getPushManager().isServiceConnected()) {
                                IMDLog.push(MDApp.EMMPUSH_TAG, TransformCodec.transformText("", (short) (SeedGenerator.nextInt() ^ 0x639b), (short) (SeedGenerator.nextInt() ^ 0xd95)), 3);
                                PushManagerProvider.getPushManager().connectPushService();
                                try {
                                    // A short fixed pause after requesting the connection; an
                                    // interruption is only printed and the row is still processed.
                                    Thread.sleep(100L);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Asks the dispatcher for an AuthSession for this server id; a null
                            // session skips the row.
                            AuthSession session = (AuthSession) callStatic(354093, serverId);
                            if (session != null) {
                                // The folder argument is the payload of the session's push object,
                                // i.e. the text set by the case that built the session.
                                String folder = session.statusTask.getPushObject().getPayload();
                                // The push type passed on is session.state as decimal text, e.g.
                                // 107 becomes "107".
                                String pushType = String.valueOf(session.state);
                                String category = ReflectionStrings.decodePair("", (short) (RuntimeState.initCachedValue() ^ 0xfffff30b),
                                        (short) (RuntimeState.initCachedValue() ^ 0xffffd965));
                                // Code 624498 is the same route matchesRecord uses; when it
                                // returns true an upload is requested.
                                if (((Boolean) callStatic(624498, folder, pushType, category, notifyTiming)).booleanValue()) {
                                    // An upload is scheduled only while the network is available;
                                    // otherwise the code logs the session state at level 4 and
                                    // moves on.
                                    if (IDevice.isNetworkAvailable(MDMainApp.getAppContext())) {
                                        UpSchedulerWorker.request();
                                    } else {
                                        String offlineTag = MDApp.EMMPUSH_TAG;
                                        short offlineKey = (short) (RandomSource3.nextInt() ^ 0x5e3);
                                        int[] offlineChars = new int["".length()];
                                        CodePointReader offlineReader = new CodePointReader("");
                                        int offlineLen = 0;
                                        while (offlineReader.hasNext()) {
                                            int cp = offlineReader.next();
                                            CharMapper mapper = CharMapper.forCodePoint(cp);
                                            offlineChars[offlineLen] = mapper.fromValue(offlineKey + offlineKey + offlineLen + mapper.toValue(cp));
                                            offlineLen++;
                                        }
                                        // Offline log line: built prefix followed by the numeric
                                        // session state.
                                        IMDLog.push(offlineTag, new String(offlineChars, 0, offlineLen) + session.state, 4);
                                    }
                                }
                            }
                        }
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                return null;
            }
            case 8: {
                // Four preparatory dispatch calls in fixed order; their results are ignored.
                callStatic(450676);
                callStatic(321915);
                callStatic(167402);
                callStatic(469993);
                // Config holder from IConfigApp; its value for the built key decides whether two
                // more calls run.
                IConfigApp config = IConfigApp.getInstance();
                short configKey = (short) (RandomSource2.nextInt() ^ 0xffffc570);
                short configStep = (short) (RandomSource2.nextInt() ^ 0xffff9acd);
                int[] configChars = new int["".length()];
                CodePointReader configReader = new CodePointReader("");
                int configLen = 0;
                while (configReader.hasNext()) {
                    int cp = configReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    // Precedence gives keys[position % length] XOR (position * configStep +
                    // configKey).
                    configChars[configLen] = mapper.fromValue(mapper.toValue(cp) - (KeyTable.keys[configLen % KeyTable.keys.length] ^ configLen * configStep + configKey));
                    configLen++;
                }
                String syncKey = new String(configChars, 0, configLen);
                // equals is called on the built string, so a null config value simply compares
                // unequal and the two extra calls are skipped.
                if (DocFileUtils.decodeMixed("", (short) (SeedGenerator.nextInt() ^ 0x4d3e), (short) (SeedGenerator.nextInt() ^ 0x25ac)).equals(config.getString(syncKey))) {
                    callStatic(495743);
                    callStatic(469992);
                }
                // The sort order starts with EndpointConfig.resolvedEndpoint and gets a built
                // suffix; it is passed as the query's ORDER BY.
                StringBuilder sortBuilder = new StringBuilder().append(EndpointConfig.resolvedEndpoint);
                short sortKey = (short) (RandomSource2.nextInt() ^ 0xffffd95c);
                short sortOffset = (short) (RandomSource2.nextInt() ^ 0xffffb4e4);
                int[] sortChars = new int["".length()];
                CodePointReader sortReader = new CodePointReader("");
                int sortLen = 0;
                while (sortReader.hasNext()) {
                    int cp = sortReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    sortChars[sortLen] = mapper.fromValue(sortKey + sortLen + mapper.toValue(cp) - sortOffset);
                    sortLen++;
                }
                String sortOrder = sortBuilder.append(new String(sortChars, 0, sortLen)).toString();
                // When PushRecordStore reports true for code 334797 and the built name, another
                // built fragment is appended to the sort order.
                if (((Boolean) PushRecordStore.dispatch(334797,
                        PairCodec.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffb6df), (short) (RuntimeState.initCachedValue() ^ 0xffffbac2)))).booleanValue()) {
                    StringBuilder extraBuilder = new StringBuilder().append(sortOrder);
                    short extraKey = (short) (RandomSource.nextInt() ^ 0xffffc448);
                    int[] extraChars = new int["".length()];
                    CodePointReader extraReader = new CodePointReader("");
                    int extraLen = 0;
                    while (extraReader.hasNext()) {
                        int cp = extraReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        // Lowers each value by extraKey XOR position.
                        extraChars[extraLen] = mapper.fromValue(mapper.toValue(cp) - (extraKey ^ extraLen));
                        extraLen++;
                    }
                    sortOrder = extraBuilder.append(new String(extraChars, 0, extraLen)).toString();
                }
                // Same fallback as case 7: syncAccount if set, otherwise the StringPair from
                // callStatic(373415).
                String accountName = (syncAccount != null) ? syncAccount.name : ((StringPair) callStatic(373415)).label;
                String accountType = (syncAccount != null) ? syncAccount.type : ((StringPair) callStatic(373415)).value;
                // queryIds receives the account name as its first argument and the type as its
                // second; they fill its two selection placeholders in that order.
                ArrayList<String> ids = queryIds(accountName, accountType);
                // Joins the ids with a separator placed between items but not after the last, so
                // [5, 9, 12] becomes 5, separator, 9, separator, 12.
                StringBuffer idBuffer = new StringBuffer();
                Cursor cursor;
                if (!ids.isEmpty()) {
                    for (int i = 0; i < ids.size(); i++) {
                        idBuffer.append(ids.get(i));
                        if (i < ids.size() - 1) {
                            // The separator is rebuilt on every iteration, with a fresh
                            // SplitMixGenerator key each time.
                            idBuffer.append(BundleParser.decodeName("", (short) (SplitMixGenerator.nextInt() ^ 0xffffce21)));
                        }
                    }
                    short whereKey = (short) (SlotStore.nextInt() ^ 0x145b);
                    int[] whereChars = new int["".length()];
                    CodePointReader whereReader = new CodePointReader("");
                    int whereLen = 0;
                    while (whereReader.hasNext()) {
                        int cp = whereReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        whereChars[whereLen] = mapper.fromValue(mapper.toValue(cp) - (whereKey + whereLen));
                        whereLen++;
                    }
                    // The WHERE text embeds the joined ids directly between a built head and a
                    // built suffix; the query below passes no selection arguments.
                    String where = new StringBuilder(new String(whereChars, 0, whereLen))
                        .append(idBuffer.toString())
                        .append(BundleParser.decodeSuffix("", (short) (MersenneRandom.nextInt() ^ 0x3d60)))
                        .toString();
                    // the ContentResolver is obtained through reflection
                    Context appContext = MDApp.getAppContext();
                    Class<?> contextClass = Class.forName(KeyedCodec.decodeString("",
                            (short) (RandomSource2.nextInt() ^ 0xffff94e0), (short) (RandomSource2.nextInt() ^ 0xffffc6ab)));
                    Class[] paramTypes = new Class[0];
                    Object[] args = new Object[0];
                    short getterKey = (short) (SeedGenerator.nextInt() ^ 0x4c72);
                    int[] getterChars = new int["".length()];
                    CodePointReader getterReader = new CodePointReader("");
                    int getterLen = 0;
                    while (getterReader.hasNext()) {
                        int cp = getterReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        getterChars[getterLen] = mapper.fromValue(getterKey + getterKey + getterKey + getterLen + mapper.toValue(cp));
                        getterLen++;
                    }
                    Method getter = contextClass.getMethod(new String(getterChars, 0, getterLen), paramTypes);
                    Object resolverObject;
                    try {
                        getter.setAccessible(true);
                        resolverObject = getter.invoke(appContext, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ContentResolver cr = (ContentResolver) resolverObject;
                    Uri baseUri = EndpointConfig.baseUri;
                    short seventhKey = (short) (RandomSource3.nextInt() ^ 0x1fa8);
                    int[] seventhChars = new int["".length()];
                    CodePointReader seventhReader = new CodePointReader("");
                    int seventhLen = 0;
                    while (seventhReader.hasNext()) {
                        int cp = seventhReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        seventhChars[seventhLen] = mapper.fromValue(mapper.toValue(cp) - (KeyTable.keys[seventhLen % KeyTable.keys.length] ^ seventhKey + seventhLen));
                        seventhLen++;
                    }
                    String seventhColumn = new String(seventhChars, 0, seventhLen);
                    short eighthKey = (short) (RandomSource2.nextInt() ^ 0xffffb2c6);
                    int[] eighthChars = new int["".length()];
                    CodePointReader eighthReader = new CodePointReader("");
                    int eighthLen = 0;
                    while (eighthReader.hasNext()) {
                        int cp = eighthReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        int value = mapper.toValue(cp);
                        eighthChars[eighthLen] = mapper.fromValue((KeyTable.keys[eighthLen % KeyTable.keys.length] ^ eighthKey + eighthKey + eighthLen) + value);
                        eighthLen++;
                    }
                    String eighthColumn = new String(eighthChars, 0, eighthLen);
                    String firstColumn = BundleParser.decodeColumn("", (short) (RandomSource2.nextInt() ^ 0xffffaede));
                    String secondColumn = IoUtils.decodeLabelShifted("", (short) (SeedGenerator.nextInt() ^ 0x5d7b),
                            (short) (SeedGenerator.nextInt() ^ 0x3785));
                    String thirdColumn = TransformCodec.transformText("", (short) (SeedGenerator.nextInt() ^ 0x7d7a), (short) (SeedGenerator.nextInt() ^ 0x568a));
                    String fourthColumn = ReflectionStrings.decodePair("", (short) (RuntimeState.initCachedValue() ^ 0xffffebd1),
                            (short) (RuntimeState.initCachedValue() ^ 0xffffa7f2));
                    String fifthColumn = StringCodec.decodeXor("", (short) (RandomSource.nextInt() ^ 0xfffffbf4));
                    short sixthKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffdf18);
                    int[] sixthChars = new int["".length()];
                    CodePointReader sixthReader = new CodePointReader("");
                    int sixthLen = 0;
                    while (sixthReader.hasNext()) {
                        int cp = sixthReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        sixthChars[sixthLen] = mapper.fromValue(mapper.toValue(cp) - (sixthKey + sixthKey + sixthKey + sixthLen));
                        sixthLen++;
                    }
                    // Eight columns are requested, and the rows are read back by name.
                    cursor = cr.query(baseUri, new String[]{
                        firstColumn,
                        secondColumn,
                        thirdColumn,
                        fourthColumn,
                        fifthColumn,
                        new String(sixthChars, 0, sixthLen),
                        seventhColumn,
                        eighthColumn
                    }, where, null, sortOrder);
                } else {
                    // No ids means no query: the code logs, leaves the cursor null, and the
                    // empty-result message below is logged as well.
                    IMDLog.push(MDApp.EMMPUSH_TAG, DocFileUtils.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffff91b8), (short) (RuntimeState.initCachedValue() ^ 0xffff91ae)), 3);
                    cursor = null;
                }

                try {
                    // Null or empty results log one message at level 4.
                    if (cursor == null || cursor.getCount() <= 0) {
                        String tag = MDApp.EMMPUSH_TAG;
                        short emptyKey = (short) (RandomSource2.nextInt() ^ 0xfffffb67);
                        int[] emptyChars = new int["".length()];
                        CodePointReader emptyReader = new CodePointReader("");
                        int emptyLen = 0;
                        while (emptyReader.hasNext()) {
                            int cp = emptyReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(cp);
                            emptyChars[emptyLen] = mapper.fromValue(emptyKey + emptyLen + mapper.toValue(cp));
                            emptyLen++;
                        }
                        IMDLog.push(tag, new String(emptyChars, 0, emptyLen), 4);
                    } else {
                        String tag = MDApp.EMMPUSH_TAG;
                        StringBuilder sb = new StringBuilder();
                        short countKey = (short) (RandomSource3.nextInt() ^ 0x25ab);
                        short countOffset = (short) (RandomSource3.nextInt() ^ 0x1e29);
                        int[] countChars = new int["".length()];
                        CodePointReader countReader = new CodePointReader("");
                        int countLen = 0;
                        while (countReader.hasNext()) {
                            int cp = countReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(cp);
                            countChars[countLen] = mapper.fromValue(mapper.toValue(cp) - (countKey + countLen) + countOffset);
                            countLen++;
                        }
                        // Logs the built prefix followed by the row count.
                        IMDLog.push(tag, sb.append(new String(countChars, 0, countLen)).append(cursor.getCount()).toString(), 3);
                        while (cursor.moveToNext()) {
                            String idColumn = IoUtils.decodeLabel("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa8a6),
                                    (short) (SplitMixGenerator.nextInt() ^ 0xffffb25d));
                            // Column names for id, local id and device id are rebuilt on every
                            // row.
                            int id = cursor.getInt(cursor.getColumnIndex(idColumn));
                            String localIdColumn = PairCodec.decode("", (short) (SeedGenerator.nextInt() ^ 0x69cb),
                                    (short) (SeedGenerator.nextInt() ^ 0x1b40));
                            int localId = cursor.getInt(cursor.getColumnIndex(localIdColumn));
                            String deviceIdColumn = HashUtil.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffde6f));
                            String deviceId = cursor.getString(cursor.getColumnIndex(deviceIdColumn));
                            short logTypeKey = (short) (SeedGenerator.nextInt() ^ 0x6213);
                            int[] logTypeChars = new int["".length()];
                            CodePointReader logTypeReader = new CodePointReader("");
                            int logTypeLen = 0;
                            while (logTypeReader.hasNext()) {
                                int cp = logTypeReader.next();
                                CharMapper mapper = CharMapper.forCodePoint(cp);
                                logTypeChars[logTypeLen] = mapper.fromValue((logTypeKey ^ logTypeLen) + mapper.toValue(cp));
                                logTypeLen++;
                            }
                            int logType = cursor.getInt(cursor.getColumnIndex(new String(logTypeChars, 0, logTypeLen)));
                            short serviceKey = (short) (RuntimeState.initCachedValue() ^ 0xffff8fdf);
                            int[] serviceChars = new int["".length()];
                            CodePointReader serviceReader = new CodePointReader("");
                            int serviceLen = 0;
                            while (serviceReader.hasNext()) {
                                int cp = serviceReader.next();
                                CharMapper mapper = CharMapper.forCodePoint(cp);
                                serviceChars[serviceLen] = mapper.fromValue(mapper.toValue(cp) - (serviceKey + serviceLen));
                                serviceLen++;
                            }
                            // Any positive value in this column counts as having the service.
                            boolean hasService = cursor.getInt(cursor.getColumnIndex(new String(serviceChars, 0, serviceLen))) > 0;
                            short activeKey = (short) (RandomSource2.nextInt() ^ 0xffff9720);
                            int[] activeChars = new int["".length()];
                            CodePointReader activeReader = new CodePointReader("");
                            int activeLen = 0;
                            while (activeReader.hasNext()) {
                                int cp = activeReader.next();
                                CharMapper mapper = CharMapper.forCodePoint(cp);
                                activeChars[activeLen] = mapper.fromValue(mapper.toValue(cp) - (activeKey + activeKey + activeLen));
                                activeLen++;
                            }
                            // Any non-zero value here counts as active.
                            boolean isActive = cursor.getInt(cursor.getColumnIndex(new String(activeChars, 0, activeLen))) != 0;
                            // Enabled if either flag holds, e.g. a service value of 0 with an
                            // active value of 3 still gives true.
                            boolean isEnabled = hasService || isActive;
                            short adminKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff8564);
                            short adminStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffe85e);
                            int[] adminChars = new int["".length()];
                            CodePointReader adminReader = new CodePointReader("");
                            int adminLen = 0;
                            while (adminReader.hasNext()) {
                                int cp = adminReader.next();
                                CharMapper mapper = CharMapper.forCodePoint(cp);
                                adminChars[adminLen] = mapper.fromValue(mapper.toValue(cp) - (adminLen * adminStep ^ adminKey));
                                adminLen++;
                            }
                            int adminFlag = cursor.getInt(cursor.getColumnIndex(new String(adminChars, 0, adminLen)));
                            // Same reconnect-then-wait step as case 7, repeated for every row
                            // while the push service is disconnected.
                            if (MDApp.useMPushTemporarily() && PushManagerProvider.getPushManager() != null && !PushManagerProvider.getPushManager().isServiceConnected()) {
                                IMDLog.push(MDApp.EMMPUSH_TAG, ReflectionStrings.decodeSingle("", (short) (SplitMixGenerator.nextInt() ^ 0xffffb8bd)), 3);
                                PushManagerProvider.getPushManager().connectPushService();
                                try {
                                    Thread.sleep(100L);
                                } catch (InterruptedException e2) {
                                    e2.printStackTrace();
                                }
                            }
                            // Passes id, localId, deviceId, logType, isEnabled and adminFlag, in
                            // the same order and with the same types that case 4 unboxes; a null
                            // session skips the row.
                            AuthSession session = (AuthSession) callStatic(141640, id, localId, deviceId, logType, isEnabled, adminFlag);
                            if (session != null) {
                                String folder = session.statusTask.getPushObject().getPayload();
                                String pushType = String.valueOf(session.state);
                                short categoryKey = (short) (RandomSource.nextInt() ^ 0xffff91a2);
                                int[] categoryChars = new int["".length()];
                                CodePointReader categoryReader = new CodePointReader("");
                                int categoryLen = 0;
                                while (categoryReader.hasNext()) {
                                    int cp = categoryReader.next();
                                    CharMapper mapper = CharMapper.forCodePoint(cp);
                                    categoryChars[categoryLen] = mapper.fromValue(mapper.toValue(cp) - (KeyTable.keys[categoryLen % KeyTable.keys.length] ^ categoryKey + categoryLen));
                                    categoryLen++;
                                }
                                String category = new String(categoryChars, 0, categoryLen);
                                // matchesRecord routes through code 624498 with folder, push type,
                                // built category and deviceId.
                                if (matchesRecord(folder, pushType, category, deviceId)) {
                                    // A match with the network available requests an upload and
                                    // continues with the next row; without network, the session
                                    // state is logged at level 4.
                                    if (IDevice.isNetworkAvailable(MDMainApp.getAppContext())) {
                                        UpSchedulerWorker.request();
                                        continue;
                                    } else {
                                        String tag2 = MDApp.EMMPUSH_TAG;
                                        StringBuilder sb2 = new StringBuilder();
                                        String offlinePrefix = StringCodec.decodeShift("", (short) (RuntimeState.initCachedValue() ^ 0xffffa0be));
                                        IMDLog.push(tag2, sb2.append(offlinePrefix).append(session.state).toString(), 4);
                                    }
                                } else {
                                    // A failed match moves on to the next row with nothing logged.
                                    continue;
                                }
                            }
                        }
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                return null;
            }
            case 10: {
                // The only argument, an Integer request id, becomes the single selection argument.
                int requestId = ((Integer) extras[0]).intValue();
                // the ContentResolver is obtained through reflection
                Context appContext = MDApp.getAppContext();
                short classKey = (short) (MersenneRandom.nextInt() ^ 0x43dd);
                short classOffset = (short) (MersenneRandom.nextInt() ^ 0x567);
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLen = 0;
                while (classReader.hasNext()) {
                    int cp = classReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    classChars[classLen] = mapper.fromValue(classKey + classLen + mapper.toValue(cp) - classOffset);
                    classLen++;
                }
                Class<?> contextClass = Class.forName(new String(classChars, 0, classLen));
                Class[] paramTypes = new Class[0];
                Object[] args = new Object[0];
                short getterKey = (short) (RandomSource3.nextInt() ^ 0x4747);
                short getterOffset = (short) (RandomSource3.nextInt() ^ 0xe84);
                int[] getterChars = new int["".length()];
                CodePointReader getterReader = new CodePointReader("");
                int getterLen = 0;
                while (getterReader.hasNext()) {
                    int cp = getterReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    getterChars[getterLen] = mapper.fromValue(getterKey + getterLen + mapper.toValue(cp) + getterOffset);
                    getterLen++;
                }
                Method getter = contextClass.getMethod(new String(getterChars, 0, getterLen), paramTypes);
                Object resolverObject;
                try {
                    getter.setAccessible(true);
                    resolverObject = getter.invoke(appContext, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ContentResolver cr = (ContentResolver) resolverObject;
                // Queries one column from EndpointConfig.baseUri for rows matching the request id,
                // without a sort order.
                Cursor serialCursor = cr.query(
                    EndpointConfig.baseUri,
                    new String[]{HashUtil.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffa248))},
                    BundleParser.decodeName("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd6db)),
                    new String[]{Integer.toString(requestId)},
                    null);
                // Stays empty when the query returns null or no rows.
                String denseSerial = "";
                if (serialCursor != null) {
                    if (serialCursor.moveToFirst()) {
                        // String concatenation turns a null column value into the four letters
                        // null, so a present row with a NULL value returns that text rather than
                        // an empty string.
                        denseSerial = "" + serialCursor.getString(0);
                    }
                    // Closed whether or not a row was found.
                    serialCursor.close();
                }
                // Always a String, never null.
                return denseSerial;
            }
            case 11: {
                // The label starts empty so the loop can tell whether a name has been taken yet.
                StringPair pair = new StringPair();
                pair.label = "";
                // Accounts of CalendarSync.ACCOUNT_TYPE; a null array returns null, while an empty
                // array returns the pair with an empty label and no value.
                Account[] accounts = AccountManager.get(MDApp.getAppContext()).getAccountsByType(CalendarSync.ACCOUNT_TYPE);
                if (accounts == null) {
                    return null;
                }
                for (int i = 0; i < accounts.length; i++) {
                    Account account = accounts[i];
                    // The label keeps the first non-empty name: for accounts named "", "b", "c" it
                    // becomes "b", because "" leaves the label empty for the next account.
                    if (TextUtils.isEmpty(pair.label)) {
                        pair.label = account.name;
                    }
                    // value is overwritten on every pass, so it ends as the last account's type,
                    // which equals the queried type for every account returned.
                    pair.value = account.type;
                }
                return pair;
            }
            default:
                // Remainders other than 3 to 8, 10 and 11 go on with the original seed, which
                // dispatchSyncTask reduces again with the same divisor.
                return dispatchSyncTask(seed, extras);
        }
    }

    // Runs the sync operation selected by opcode; opcodes not handled here go on to invokeStatic.
    public static Object dispatchSyncTask(int opcode, Object... args) throws Throwable {
        // Stays null unless case 12 or 13 assigns it; the other cases leave it null, so the method
        // returns null for them.
        Boolean result = null;
        // Uses the same divisor as dispatchStatic, so a seed lands on the same case number in both
        // methods.
        int caseId = opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        // Cases 15 and 16 store a caught exception here and break out of the switch; the method
        // then returns result, which those cases leave null.
        Exception failure;
        // The label lets the nested loops in case 15 leave the whole switch in one step when
        // something throws.
        dispatchSwitch: switch (caseId) {
            case 12:
                {
                    // Four strings: first and second fill the selection, third is only inserted,
                    // and refusalMessage is optional.
                    String firstValue = (String) args[0];
                    String secondValue = (String) args[1];
                    String thirdValue = (String) args[2];
                    String refusalMessage = (String) args[3];
                    short mask = (short) (BootSeed.seed() ^ 0xffffa40f);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        codes[count] = mapper.fromOffset(mapper.toOffset(cp) - (mask + count));
                        count++;
                    }
                    // Selection arguments: the first two inputs plus two built constants, in
                    // placeholder order.
                    String[] selectionArgs = {firstValue, secondValue, new String(codes, 0, count),
                            MaskDecoder.decode("", (short) (ThreadSeed.seed() ^ 0xffffb0c5))};
                    String column5 = PairDecoder.decode("", (short) (ProcessSeed.seed() ^ 0x6f31), (short) (ProcessSeed.seed() ^ 0x733));
                    String column6 = NumberDecoder.decode("", (short) (ThreadSeed.seed() ^ 0xffffcf24));
                    short mask1 = (short) (ProcessSeed.seed() ^ 0x47b0);
                    int[] codes1 = new int["".length()];
                    CodePointReader reader1 = new CodePointReader("");
                    int count1 = 0;
                    while (reader1.hasNext()) {
                        int cp = reader1.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        codes1[count1] = mapper.fromOffset(mapper.toOffset(cp) - (KeyTable.KEYS[count1 % KeyTable.KEYS.length] ^ mask1 + count1));
                        count1++;
                    }
                    String column0 = new String(codes1, 0, count1);
                    String column1 = WideDecoder.decode("", (short) (ThreadSeed.seed() ^ 0xffffb545));
                    short mask2 = (short) (ProcessSeed.seed() ^ 0x2996);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int count2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        codes2[count2] = mapper.fromOffset(mask2 + count2 + mapper.toOffset(cp));
                        count2++;
                    }
                    String column2 = new String(codes2, 0, count2);
                    String column3 = ZigDecoder.decode("", (short) (ProcessSeed.seed() ^ 0x851), (short) (ProcessSeed.seed() ^ 0x1173));
                    short mask3 = (short) (UserSeed.seed() ^ 0xffffd55a);
                    short step3 = (short) (UserSeed.seed() ^ 0xffffaa0f);
                    int[] codes3 = new int["".length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int count3 = 0;
                    while (reader3.hasNext()) {
                        int cp = reader3.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        codes3[count3] = mapper.fromOffset(mapper.toOffset(cp) - (mask3 + count3) - step3);
                        count3++;
                    }
                    // Seven columns; only column index 4 is read back, for the duplicate log.
                    String[] projection = {column0, column1, column2, column3, new String(codes3, 0, count3), column5, column6};
                    Context appContext = MDApp.getAppContext();
                    short mask4 = (short) (RuntimeState.initCachedValue() ^ 0xffffc24d);
                    short step4 = (short) (RuntimeState.initCachedValue() ^ 0xfffff419);
                    int[] codes4 = new int["".length()];
                    CodePointReader reader4 = new CodePointReader("");
                    int count4 = 0;
                    while (reader4.hasNext()) {
                        int cp = reader4.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        int offset = mapper.toOffset(cp);
                        codes4[count4] = mapper.fromOffset((KeyTable.KEYS[count4 % KeyTable.KEYS.length] ^ mask4 + mask4 + count4 * step4) + offset);
                        count4++;
                    }
                    Class<?> contextClass = Class.forName(new String(codes4, 0, count4));
                    Class[] parameterTypes = new Class[0];
                    Object[] parameters = new Object[0];
                    short mask5 = (short) (InstallSeed.seed() ^ 0x123e);
                    int[] codes5 = new int["".length()];
                    CodePointReader reader5 = new CodePointReader("");
                    int count5 = 0;
                    while (reader5.hasNext()) {
                        int cp = reader5.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        codes5[count5] = mapper.fromOffset(mask5 + mask5 + count5 + mapper.toOffset(cp));
                        count5++;
                    }
                    Method method = contextClass.getMethod(new String(codes5, 0, count5), parameterTypes);
                    Object invoked;
                    try {
                        method.setAccessible(true);
                        invoked = method.invoke(appContext, parameters);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    ContentResolver resolver = (ContentResolver) invoked;
                    // Record table URI from SyncUris; the insert below goes to the same URI.
                    Uri uri = SyncUris.recordsUri;
                    short mask6 = (short) (InstallSeed.seed() ^ 0x5da6);
                    int[] codes6 = new int[""
                            .length()];
                    CodePointReader reader6 = new CodePointReader("");
                    int count6 = 0;
                    while (reader6.hasNext()) {
                        int cp = reader6.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        codes6[count6] = mapper.fromOffset(mapper.toOffset(cp) - (mask6 + mask6 + mask6 + count6));
                        count6++;
                    }
                    String selection = new String(codes6, 0, count6);
                    short mask7 = (short) (RuntimeState.initCachedValue() ^ 0xffffcdaf);
                    short step7 = (short) (RuntimeState.initCachedValue() ^ 0xffffb5ba);
                    int[] codes7 = new int["".length()];
                    CodePointReader reader7 = new CodePointReader("");
                    int count7 = 0;
                    while (reader7.hasNext()) {
                        int cp = reader7.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        codes7[count7] = mapper.fromOffset(mapper.toOffset(cp) - (KeyTable.KEYS[count7 % KeyTable.KEYS.length] ^ count7 * step7 + mask7));
                        count7++;
                    }
                    // The last argument is a built sort order.
                    Cursor cursor = resolver.query(uri, projection, selection, selectionArgs, new String(codes7, 0, count7));
                    boolean inserted;
                    // Any matching row counts as an existing record: the code logs firstValue and
                    // the row's fifth projected column at level 4 and returns false without
                    // inserting.
                    if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                        String tag = MDApp.EMMPUSH_TAG;
                        String prefix = JoinDecoder.decodePair("",
                                (short) (ThreadSeed.seed() ^ 0xffffebe5), (short) (ThreadSeed.seed() ^ 0xffffe8ff));
                        IMDLog.push(tag,
                                new StringBuilder(prefix).append(firstValue)
                                .append(ZigDecoder.decodeMixed("", (short) (NetworkSeed.seed() ^ 0x3f3), (short) (NetworkSeed.seed() ^ 0x1ff3)))
                                .append(cursor.getString(4)).toString(), 4);
                        inserted = false;
                    } else {
                        // No match: a new row is inserted with firstValue, secondValue, thirdValue
                        // and a built constant under built column names.
                        ContentValues values = new ContentValues();
                        short mask8 = (short) (UserSeed.seed() ^ 0xffff830c);
                        short step8 = (short) (UserSeed.seed() ^ 0xffffe6ad);
                        int[] codes8 = new int["".length()];
                        CodePointReader reader8 = new CodePointReader("");
                        int count8 = 0;
                        while (reader8.hasNext()) {
                            int cp = reader8.next();
                            CharMapper mapper = CharMapper.forCodePoint(cp);
                            codes8[count8] = mapper.fromOffset(mask8 + count8 + mapper.toOffset(cp) + step8);
                            count8++;
                        }
                        values.put(new String(codes8, 0, count8), firstValue);
                        values.put(EscapeDecoder.decode("", (short) (ClockSeed.seed() ^ 0x19c8)), secondValue);
                        values.put(MaskDecoder.decodeWide("", (short) (ThreadSeed.seed() ^ 0xffffaf20)), thirdValue);
                        values.put(KeyTable.decode("", (short) (UserSeed.seed() ^ 0xffffc540)),
                                MaskDecoder.decode("", (short) (ThreadSeed.seed() ^ 0xffffc23f)));
                        // The refusal column is written only for a non-null, non-empty message, so
                        // an empty string leaves that column out of the insert.
                        if (refusalMessage != null && !"".equals(refusalMessage)) {
                            values.put(PairDecoder.decode("", (short) (ClockSeed.seed() ^ 0x5fec), (short) (ClockSeed.seed() ^ 0x4e3e)), refusalMessage);
                        }
                        // The inserted URI is not kept; success is reported only through the true
                        // result.
                        resolver.insert(SyncUris.recordsUri, values);
                        String tag = MDApp.UPSYNC_TAG;
                        short mask9 = (short) (ProcessSeed.seed() ^ 0x5623);
                        int[] codes9 = new int["".length()];
                        CodePointReader reader9 = new CodePointReader("");
                        int count9 = 0;
                        while (reader9.hasNext()) {
                            int cp = reader9.next();
                            CharMapper mapper = CharMapper.forCodePoint(cp);
                            codes9[count9] = mapper.fromOffset(mask9 + mask9 + mask9 + count9 + mapper.toOffset(cp));
                            count9++;
                        }
                        IMDLog.push(tag, new String(codes9, 0, count9), 3);
                        inserted = true;
                    }
                    // Closed on both branches; a null cursor goes to the insert branch.
                    if (cursor != null) {
                        cursor.close();
                    }
                    // Boolean.TRUE when a row was inserted, FALSE when a matching row already
                    // existed.
                    result = inserted;
                    break;
                }
            case 13:
                {
                    String countKey = (String) args[0];
                    int expectedCount = (Integer) args[1];
                    // True when the stored count differs from the expected one, e.g. a parsed 3
                    // against an expected 3 gives false.
                    result = MessageStore.getInstance().parseCount(countKey) != expectedCount;
                    break;
                }
            case 14:
                {
                    short mask = (short) (InstallSeed.seed() ^ 0x2f11);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        codes[count] = mapper.fromOffset(mapper.toOffset(cp) - (KeyTable.KEYS[count % KeyTable.KEYS.length] ^ mask + count));
                        count++;
                    }
                    String token = new String(codes, 0, count);
                    Exception error;
                    // The labelled blocks route any exception to the shared log below; success
                    // breaks out of the switch before reaching it.
                    uriBlock: {
                        Uri uri;
                        try {
                            // Both deletes run against the same account-scoped URI built from
                            // SyncConfig.baseUri.
                            uri = AccountUriBuilder.buildAccountUri(SyncConfig.baseUri);
                        } catch (Exception ex) {
                            error = ex;
                            break uriBlock;
                        }
                        short mask1 = (short) (BootSeed.seed() ^ 0xffffaa1e);
                        int[] codes1 = new int[""
                                .length()];
                        CodePointReader reader1 = new CodePointReader("");
                        int count1 = 0;
                        while (reader1.hasNext()) {
                            int cp = reader1.next();
                            CharMapper mapper = CharMapper.forCodePoint(cp);
                            int offset = mapper.toOffset(cp);
                            codes1[count1] = mapper.fromOffset((KeyTable.KEYS[count1 % KeyTable.KEYS.length] ^ mask1 + mask1 + count1) + offset);
                            count1++;
                        }
                        String selection = new String(codes1, 0, count1);
                        deleteBlock: {
                            Uri secondUri;
                            try {
                                // First delete: account name, account type, the built token and a
                                // final constant; callStatic(373415) is called once for each of
                                // the first two values.
                                ContactCalendarWorker.deleteEvent(uri, selection,
                                        new String[]{((StringPair) callStatic(373415)).label, ((StringPair) callStatic(373415)).value, token, ""});
                                // The second URI is built only after the first delete succeeds, so
                                // a failing first delete skips the second one.
                                secondUri = AccountUriBuilder.buildAccountUri(SyncConfig.baseUri);
                            } catch (Exception ex) {
                                error = ex;
                                break deleteBlock;
                            }
                            short mask2 = (short) (NetworkSeed.seed() ^ 0x51fa);
                            int[] codes2 = new int[""
                                    .length()];
                            CodePointReader reader2 = new CodePointReader("");
                            int count2 = 0;
                            while (reader2.hasNext()) {
                                int cp = reader2.next();
                                CharMapper mapper = CharMapper.forCodePoint(cp);
                                codes2[count2] = mapper.fromOffset(mask2 + count2 + mapper.toOffset(cp));
                                count2++;
                            }
                            String secondSelection = new String(codes2, 0, count2);
                            String[] secondArgs;
                            try {
                                secondArgs = new String[4];
                                secondArgs[0] = ((StringPair) callStatic(373415)).label;
                                secondArgs[1] = ((StringPair) callStatic(373415)).value;
                            } catch (Exception ex) {
                                error = ex;
                                break deleteBlock;
                            }
                            String extraArg = ZigDecoder.decode("", (short) (InstallSeed.seed() ^ 0x5aac), (short) (InstallSeed.seed() ^ 0x4a2c));
                            try {
                                // Second delete: name, type, built constant, then the token, which
                                // sits last here rather than third.
                                secondArgs[2] = extraArg;
                                secondArgs[3] = token;
                                ContactCalendarWorker.deleteEvent(secondUri, secondSelection, secondArgs);
                                // An unlabeled break inside the switch leaves the switch, so a
                                // clean run skips the error log and returns null.
                                break;
                            } catch (Exception ex) {
                                error = ex;
                            }
                        }
                    }
                    // Reached only when one of the steps above threw; the stack trace is printed
                    // and the error is logged at level 5.
                    error.printStackTrace();
                    String tag = MDApp.EMMPUSH_TAG;
                    String prefix = FoldDecoder.decode("",
                            (short) (NetworkSeed.seed() ^ 0x4cdc), (short) (NetworkSeed.seed() ^ 0x52fa));
                    IMDLog.push(tag, new StringBuilder(prefix).append(error).toString(), 5);
                    break;
                }
            case 15:
                {
                    String[] projection = new String[2];
                    String column = NumberDecoder.decodePair("", (short) (InstallSeed.seed() ^ 0x5c95), (short) (InstallSeed.seed() ^ 0x44a2));
                    String idColumn;
                    Context appContext;
                    try {
                        // The first projected column doubles as the event id column in the later
                        // event query.
                        idColumn = projection[0] = column;
                        appContext = MDApp.getAppContext();
                    } catch (Exception ex) {
                        failure = ex;
                        break;
                    }
                    String className = WideDecoder.decodeClassName("", (short) (InstallSeed.seed() ^ 0x754b));
                    Class contextClass;
                    Class[] parameterTypes;
                    Object[] parameters;
                    try {
                        contextClass = Class.forName(className);
                        parameterTypes = new Class[0];
                        parameters = new Object[0];
                    } catch (Exception ex) {
                        failure = ex;
                        break;
                    }
                    String methodName = MaskDecoder.decodeKeyed("", (short) (NetworkSeed.seed() ^ 0x2ba4));
                    ContentResolver resolver;
                    Uri baseUri;
                    try {
                        Method method = contextClass.getMethod(methodName, parameterTypes);
                        Object invoked;
                        try {
                            method.setAccessible(true);
                            invoked = method.invoke(appContext, parameters);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                        resolver = (ContentResolver) invoked;
                        baseUri = SyncConfig.baseUri;
                    } catch (Exception ex) {
                        failure = ex;
                        break;
                    }
                    String secondColumn = JoinDecoder.decodeColumn("", (short) (UserSeed.seed() ^ 0xffff9ce4),
                            (short) (UserSeed.seed() ^ 0xffffa206));
                    String[] columns;
                    try {
                        projection[1] = secondColumn;
                        columns = projection;
                    } catch (Exception ex) {
                        failure = ex;
                        break;
                    }
                    short mask = (short) (UserSeed.seed() ^ 0xffffbffa);
                    short step = (short) (UserSeed.seed() ^ 0xffffda4a);
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        codes[count] = mapper.fromOffset(mapper.toOffset(cp) - (mask + count) + step);
                        count++;
                    }
                    String selection = new String(codes, 0, count);
                    String[] selectionArgs;
                    try {
                        selectionArgs = new String[4];
                        selectionArgs[0] = ((StringPair) callStatic(373415)).label;
                        selectionArgs[1] = ((StringPair) callStatic(373415)).value;
                    } catch (Exception ex) {
                        failure = ex;
                        break;
                    }
                    selectionArgs[2] = ZigDecoder.decodeMixed("", (short) (ThreadSeed.seed() ^ 0xffffa381), (short) (ThreadSeed.seed() ^ 0xffffb4ff));
                    String lastArg = AlphaDecoder.decode("", (short) (InstallSeed.seed() ^ 0x7345), (short) (InstallSeed.seed() ^ 0x3d9f));
                    Cursor cursor;
                    try {
                        selectionArgs[3] = lastArg;
                        // Selection arguments: account name, type and two built constants.
                        cursor = resolver.query(baseUri, columns, selection, selectionArgs, null);
                    } catch (Exception ex) {
                        failure = ex;
                        break;
                    }
                    short mask1 = (short) (RuntimeState.initCachedValue() ^ 0xfffffd3c);
                    int[] codes1 = new int[""
                            .length()];
                    CodePointReader reader1 = new CodePointReader("");
                    int count1 = 0;
                    while (reader1.hasNext()) {
                        int cp = reader1.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        codes1[count1] = mapper.fromOffset(mapper.toOffset(cp) - (mask1 ^ count1));
                        count1++;
                    }
                    // Built once before the row loop and reused for every row's event query.
                    String eventSelection = new String(codes1, 0, count1);
                    scanEvents: {
                        try {
                            // A null or empty cursor skips the loop and goes straight to closing.
                            if (cursor == null || cursor.getCount() <= 0) {
                                break scanEvents;
                            }
                        } catch (Exception ex) {
                            failure = ex;
                            break;
                        }
                        while (true) {
                            MessageService service;
                            Context serviceContext;
                            try {
                                // The loop ends when moveToNext returns false; it uses this check
                                // instead of moveToFirst, which works because a new cursor sits
                                // before the first row.
                                if (!cursor.moveToNext()) {
                                    break;
                                }
                                service = (MessageService) MessageService.dispatchStatic(141666);
                                serviceContext = MDApp.getAppContext();
                            } catch (Exception ex) {
                                failure = ex;
                                break dispatchSwitch;
                            }
                            short mask2 = (short) (ProcessSeed.seed() ^ 0x38f3);
                            int[] codes2 = new int["".length()];
                            CodePointReader reader2 = new CodePointReader("");
                            int count2 = 0;
                            while (reader2.hasNext()) {
                                int cp = reader2.next();
                                CharMapper mapper = CharMapper.forCodePoint(cp);
                                codes2[count2] = mapper.fromOffset((mask2 ^ count2) + mapper.toOffset(cp));
                                count2++;
                            }
                            String feature = new String(codes2, 0, count2);
                            boolean available;
                            try {
                                // The feature check decides, per row, whether to delete the row's
                                // events directly or look them up one by one.
                                available = service.isAvailable(serviceContext, feature);
                            } catch (Exception ex) {
                                failure = ex;
                                break dispatchSwitch;
                            }
                            String flagValue = KeyTable.decode("", (short) (ProcessSeed.seed() ^ 0x2cc8));
                            String flag;
                            Context resolverContext;
                            checkAvailable: {
                                Uri uri;
                                try {
                                    flag = flagValue;
                                    // When available, only the context is taken here and control
                                    // jumps to the event lookup below; otherwise the bulk delete
                                    // runs.
                                    if (available) {
                                        resolverContext = MDApp.getAppContext();
                                        break checkAvailable;
                                    }
                                    uri = AccountUriBuilder.buildAccountUri(SyncConfig.baseUri);
                                } catch (Exception ex) {
                                    failure = ex;
                                    break dispatchSwitch;
                                }
                                short mask3 = (short) (BootSeed.seed() ^ 0xffffef71);
                                int[] codes3 = new int[""
                                        .length()];
                                CodePointReader reader3 = new CodePointReader("");
                                int count3 = 0;
                                while (reader3.hasNext()) {
                                    int cp = reader3.next();
                                    CharMapper mapper = CharMapper.forCodePoint(cp);
                                    codes3[count3] = mapper.fromOffset(mask3 + mask3 + count3 + mapper.toOffset(cp));
                                    count3++;
                                }
                                String deleteSelection = new String(codes3, 0, count3);
                                int deleted;
                                String tag;
                                StringBuilder builder;
                                try {
                                    // Deletes events matching the row's first column and the flag;
                                    // zero deletions move to the next row with no log.
                                    deleted = ContactCalendarWorker.deleteEvent(uri, deleteSelection,
                                            new String[]{cursor.getString(0), flag});
                                    if (deleted <= 0) {
                                        continue;
                                    }
                                    tag = MDApp.EMMPUSH_TAG;
                                    builder = new StringBuilder();
                                } catch (Exception ex) {
                                    failure = ex;
                                    break dispatchSwitch;
                                }
                                short mask4 = (short) (ClockSeed.seed() ^ 0x2c14);
                                int[] codes4 = new int[""
                                        .length()];
                                CodePointReader reader4 = new CodePointReader("");
                                int count4 = 0;
                                while (reader4.hasNext()) {
                                    int cp = reader4.next();
                                    CharMapper mapper = CharMapper.forCodePoint(cp);
                                    codes4[count4] = mapper.fromOffset(mapper.toOffset(cp) - (mask4 + mask4 + mask4 + count4));
                                    count4++;
                                }
                                String message = new String(codes4, 0, count4);
                                try {
                                    // Logs the built message with the number of deleted events,
                                    // then moves to the next row.
                                    IMDLog.push(tag, builder.append(message).append(deleted).toString(), 3);
                                    continue;
                                } catch (Exception ex) {
                                    failure = ex;
                                    break dispatchSwitch;
                                }
                            }
                            short mask3 = (short) (BootSeed.seed() ^ 0xfffffdae);
                            int[] codes3 = new int[""
                                    .length()];
                            CodePointReader reader3 = new CodePointReader("");
                            int count3 = 0;
                            while (reader3.hasNext()) {
                                int cp = reader3.next();
                                CharMapper mapper = CharMapper.forCodePoint(cp);
                                codes3[count3] = mapper.fromOffset(mapper.toOffset(cp) - (mask3 + mask3 + count3));
                                count3++;
                            }
                            String resolverClassName = new String(codes3, 0, count3);
                            Class resolverClass;
                            Class[] parameterTypes1;
                            Object[] parameters1;
                            try {
                                resolverClass = Class.forName(resolverClassName);
                                parameterTypes1 = new Class[0];
                                parameters1 = new Object[0];
                            } catch (Exception ex) {
                                failure = ex;
                                break dispatchSwitch;
                            }
                            String resolverMethodName = PairDecoder.decode("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffa8f9), (short) (RuntimeState.initCachedValue() ^ 0xfffff4f4));
                            ContentResolver eventResolver;
                            Uri eventBaseUri;
                            try {
                                Method method = resolverClass.getMethod(resolverMethodName, parameterTypes1);
                                Object invoked;
                                try {
                                    method.setAccessible(true);
                                    // Invoked on the context captured when the feature check
                                    // passed.
                                    invoked = method.invoke(resolverContext, parameters1);
                                } catch (InvocationTargetException ex) {
                                    throw ex.getCause();
                                }
                                eventResolver = (ContentResolver) invoked;
                                eventBaseUri = SyncConfig.baseUri;
                            } catch (Exception ex) {
                                failure = ex;
                                break dispatchSwitch;
                            }
                            short mask4 = (short) (ClockSeed.seed() ^ 0x323c);
                            int[] codes4 = new int[""
                                    .length()];
                            CodePointReader reader4 = new CodePointReader("");
                            int count4 = 0;
                            while (reader4.hasNext()) {
                                int cp = reader4.next();
                                CharMapper mapper = CharMapper.forCodePoint(cp);
                                codes4[count4] = mapper.fromOffset(mask4 + mask4 + mask4 + count4 + mapper.toOffset(cp));
                                count4++;
                            }
                            // Three columns: the shared id column, a built second column and a
                            // third from JoinDecoder, read back as int, int and string.
                            String[] eventColumns = new String[3];
                            eventColumns[0] = idColumn;
                            eventColumns[1] = new String(codes4, 0, count4);
                            String thirdColumn = JoinDecoder.decode("", (short) (NetworkSeed.seed() ^ 0x770e));
                            Cursor eventCursor;
                            scanMatches: {
                                String resolved;
                                try {
                                    eventColumns[2] = thirdColumn;
                                    // Event query for the row's first column and the flag, reusing
                                    // eventSelection.
                                    eventCursor = eventResolver.query(eventBaseUri, eventColumns, eventSelection, new String[]{cursor.getString(0), flag},
                                            null);
                                    String rawValue = cursor.getString(1);
                                    // resolveValue reads syncAccount.name, so syncAccount must
                                    // already be set; a null throws, ends the case and leaves
                                    // result null.
                                    resolved = MessageStore.getInstance().resolveValue(MDApp.getAppContext(), rawValue, syncAccount.name);
                                    // No events for this row: the event cursor is closed and the
                                    // outer loop continues.
                                    if (eventCursor == null || eventCursor.getCount() <= 0) {
                                        break scanMatches;
                                    }
                                } catch (Exception ex) {
                                    failure = ex;
                                    break dispatchSwitch;
                                }
                                while (true) {
                                    int eventId;
                                    String eventName;
                                    boolean changed;
                                    String tag;
                                    StringBuilder builder;
                                    try {
                                        if (!eventCursor.moveToNext()) {
                                            break;
                                        }
                                        eventId = eventCursor.getInt(0);
                                        int storedValue = eventCursor.getInt(1);
                                        eventName = eventCursor.getString(2);
                                        // callStatic(566557) compares the resolved value with the
                                        // event's stored integer and reports whether the event
                                        // counts as changed.
                                        changed = (Boolean) callStatic(566557, resolved, storedValue);
                                        tag = MDApp.EMMPUSH_TAG;
                                        builder = new StringBuilder();
                                    } catch (Exception ex) {
                                        failure = ex;
                                        break dispatchSwitch;
                                    }
                                    String prefix = WideDecoder.decode("",
                                            (short) (ProcessSeed.seed() ^ 0x7185));
                                    StringBuilder prefixed;
                                    try {
                                        prefixed = builder.append(prefix).append(changed);
                                    } catch (Exception ex) {
                                        failure = ex;
                                        break dispatchSwitch;
                                    }
                                    short mask5 = (short) (ProcessSeed.seed() ^ 0x3cc0);
                                    int[] codes5 = new int["".length()];
                                    CodePointReader reader5 = new CodePointReader("");
                                    int count5 = 0;
                                    while (reader5.hasNext()) {
                                        int cp = reader5.next();
                                        CharMapper mapper = CharMapper.forCodePoint(cp);
                                        codes5[count5] = mapper.fromOffset(mask5 + count5 + mapper.toOffset(cp));
                                        count5++;
                                    }
                                    String separator = new String(codes5, 0, count5);
                                    Uri uri;
                                    try {
                                        // Logs whether the event changed, followed by its id.
                                        IMDLog.push(tag, prefixed.append(separator).append(eventCursor.getInt(0)).toString(), 3);
                                        uri = AccountUriBuilder.buildAccountUri(SyncConfig.baseUri);
                                    } catch (Exception ex) {
                                        failure = ex;
                                        break dispatchSwitch;
                                    }
                                    short mask6 = (short) (ProcessSeed.seed() ^ 0x667d);
                                    short step6 = (short) (ProcessSeed.seed() ^ 0x755a);
                                    int[] codes6 = new int["".length()];
                                    CodePointReader reader6 = new CodePointReader("");
                                    int count6 = 0;
                                    while (reader6.hasNext()) {
                                        int cp = reader6.next();
                                        CharMapper mapper = CharMapper.forCodePoint(cp);
                                        codes6[count6] = mapper.fromOffset((count6 * step6 ^ mask6) + mapper.toOffset(cp));
                                        count6++;
                                    }
                                    String idSelection = new String(codes6, 0, count6);
                                    String changedTag;
                                    StringBuilder changedBuilder;
                                    logDeleted: {
                                        String plainTag;
                                        StringBuilder plainBuilder;
                                        try {
                                            // Deletes the event by id; if nothing was removed, the
                                            // next event is processed with no further log.
                                            if (ContactCalendarWorker.deleteEvent(uri, idSelection,
                                                    new String[]{Integer.toString(eventId)}) <= 0) {
                                                continue;
                                            }
                                            // Changed events get a log line and a call to
                                            // EventSyncHelper with code 141678, the id, the name
                                            // and 1; unchanged deleted events get only a log line.
                                            if (changed) {
                                                changedTag = MDApp.EMMPUSH_TAG;
                                                changedBuilder = new StringBuilder();
                                                break logDeleted;
                                            }
                                            plainTag = MDApp.EMMPUSH_TAG;
                                            plainBuilder = new StringBuilder();
                                        } catch (Exception ex) {
                                            failure = ex;
                                            break dispatchSwitch;
                                        }
                                        short mask7 = (short) (ThreadSeed.seed() ^ 0xffffc189);
                                        short step7 = (short) (ThreadSeed.seed() ^ 0xffffb4e0);
                                        int[] codes7 = new int[""
                                                .length()];
                                        CodePointReader reader7 = new CodePointReader("");
                                        int count7 = 0;
                                        while (reader7.hasNext()) {
                                            int cp = reader7.next();
                                            CharMapper mapper = CharMapper.forCodePoint(cp);
                                            int offset = mapper.toOffset(cp);
                                            codes7[count7] = mapper.fromOffset((KeyTable.KEYS[count7 % KeyTable.KEYS.length] ^ mask7 + mask7 + count7 * step7) + offset);
                                            count7++;
                                        }
                                        String message = new String(codes7, 0, count7);
                                        try {
                                            IMDLog.push(plainTag, plainBuilder.append(message).append(eventId).toString(), 3);
                                            continue;
                                        } catch (Exception ex) {
                                            failure = ex;
                                            break dispatchSwitch;
                                        }
                                    }
                                    short mask7 = (short) (InstallSeed.seed() ^ 0x15c7);
                                    short step7 = (short) (InstallSeed.seed() ^ 0x6c49);
                                    int[] codes7 = new int[""
                                            .length()];
                                    CodePointReader reader7 = new CodePointReader("");
                                    int count7 = 0;
                                    while (reader7.hasNext()) {
                                        int cp = reader7.next();
                                        CharMapper mapper = CharMapper.forCodePoint(cp);
                                        codes7[count7] = mapper.fromOffset(mapper.toOffset(cp) - (mask7 + count7) - step7);
                                        count7++;
                                    }
                                    String message = new String(codes7, 0, count7);
                                    try {
                                        IMDLog.push(changedTag, changedBuilder.append(message).append(eventId).toString(), 3);
                                        EventSyncHelper.call(141678, eventId, eventName, 1);
                                    } catch (Exception ex) {
                                        failure = ex;
                                        break dispatchSwitch;
                                    }
                                }
                            }
                            try {
                                // Closed after every event has been handled for this row.
                                if (eventCursor != null) {
                                    eventCursor.close();
                                }
                            } catch (Exception ex) {
                                failure = ex;
                                break dispatchSwitch;
                            }
                        }
                    }
                    try {
                        // Closing the outer cursor ends the case; result stays null.
                        if (cursor != null) {
                            cursor.close();
                        }
                        break;
                    } catch (Exception ex) {
                        failure = ex;
                        break;
                    }
                }
            case 16:
                {
                    short mask = (short) (NetworkSeed.seed() ^ 0x72f6);
                    short step = (short) (NetworkSeed.seed() ^ 0x77cd);
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        codes[count] = mapper.fromOffset(mapper.toOffset(cp) - (KeyTable.KEYS[count % KeyTable.KEYS.length] ^ count * step + mask));
                        count++;
                    }
                    String prefix = new String(codes, 0, count);
                    StringBuilder builder;
                    try {
                        // The selection is a built prefix, SyncConfig.baseEndpoint and a built
                        // suffix.
                        builder = new StringBuilder(prefix).append(SyncConfig.baseEndpoint);
                    } catch (Exception ex) {
                        failure = ex;
                        break;
                    }
                    String suffix = JoinDecoder.decodePair("", (short) (InstallSeed.seed() ^ 0x4239),
                            (short) (InstallSeed.seed() ^ 0x5f18));
                    String selection;
                    Uri uri;
                    String[] selectionArgs;
                    try {
                        selection = builder.append(suffix).toString();
                        uri = AccountUriBuilder.buildAccountUri(SyncConfig.baseUri);
                        selectionArgs = new String[3];
                        selectionArgs[0] = ((StringPair) callStatic(373415)).label;
                        selectionArgs[1] = ((StringPair) callStatic(373415)).value;
                    } catch (Exception ex) {
                        failure = ex;
                        break;
                    }
                    String extraArg = ZigDecoder.decodeMixed("", (short) (NetworkSeed.seed() ^ 0x8e0), (short) (NetworkSeed.seed() ^ 0x41cd));
                    try {
                        selectionArgs[2] = extraArg;
                        // Deletes matching events for the account pair; the count is not used, and
                        // a clean run leaves result null.
                        ContactCalendarWorker.deleteEvent(uri, selection, selectionArgs);
                        break;
                    } catch (Exception ex) {
                        failure = ex;
                        break;
                    }
                }
            case 17:
                {
                    String extraColumn = AlphaDecoder.decode("", (short) (ThreadSeed.seed() ^ 0xfffff33b),
                            (short) (ThreadSeed.seed() ^ 0xfffff4db));
                    String matchValue = EscapeDecoder.decode("", (short) (ProcessSeed.seed() ^ 0x7a3f));
                    Exception error;
                    syncBlock: {
                        String matchArg;
                        boolean enabled;
                        try {
                            matchArg = matchValue;
                            // PushRecordStore decides, for the built extra column name, whether
                            // the extra column may be projected.
                            enabled = (Boolean) PushRecordStore.call(334797, extraColumn);
                        } catch (Exception ex) {
                            error = ex;
                            break syncBlock;
                        }
                        short mask = (short) (ThreadSeed.seed() ^ 0xfffff7bd);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(cp);
                            codes[count] = mapper.fromOffset((mask ^ count) + mapper.toOffset(cp));
                            count++;
                        }
                        String secondColumn = new String(codes, 0, count);
                        String thirdColumn = KeyTable.decode("", (short) (ClockSeed.seed() ^ 0x4107));
                        String firstColumn = MaskDecoder.decode("", (short) (BootSeed.seed() ^ 0xffffa280));
                        queryBlock: {
                            String idColumn;
                            String[] projection;
                            int withExtra;
                            projectionChosen: {
                                defaultProjection: {
                                    MessageService service;
                                    Context appContext;
                                    try {
                                        idColumn = firstColumn;
                                        // The extra column is projected only when enabled, the
                                        // device runs Android Pie or later, and the MessageService
                                        // feature is available; otherwise three columns are used
                                        // and withExtra is 0.
                                        if (!enabled || !IDevice.isOverPie()) {
                                            break defaultProjection;
                                        }
                                        service = (MessageService) MessageService.dispatchStatic(141666);
                                        appContext = MDApp.getAppContext();
                                    } catch (Exception ex) {
                                        error = ex;
                                        break queryBlock;
                                    }
                                    short mask1 = (short) (NetworkSeed.seed() ^ 0x6972);
                                    short step1 = (short) (NetworkSeed.seed() ^ 0x583b);
                                    int[] codes1 = new int["".length()];
                                    CodePointReader reader1 = new CodePointReader("");
                                    int count1 = 0;
                                    while (reader1.hasNext()) {
                                        int cp = reader1.next();
                                        CharMapper mapper = CharMapper.forCodePoint(cp);
                                        codes1[count1] = mapper.fromOffset(mapper.toOffset(cp) - (count1 * step1 ^ mask1));
                                        count1++;
                                    }
                                    String feature = new String(codes1, 0, count1);
                                    try {
                                        if (service.isAvailable(appContext, feature)) {
                                            // withExtra records whether column index 3 exists in
                                            // the cursor, so the row loop reads it only when it
                                            // does.
                                            projection = new String[]{idColumn, secondColumn, thirdColumn, extraColumn};
                                            withExtra = 1;
                                            break projectionChosen;
                                        }
                                    } catch (Exception ex) {
                                        error = ex;
                                        break queryBlock;
                                    }
                                }
                                try {
                                    projection = new String[]{idColumn, secondColumn, thirdColumn};
                                    withExtra = 0;
                                } catch (Exception ex) {
                                    error = ex;
                                    break queryBlock;
                                }
                            }
                            Context appContext;
                            try {
                                appContext = MDApp.getAppContext();
                            } catch (Exception ex) {
                                error = ex;
                                break queryBlock;
                            }
                            short mask1 = (short) (ClockSeed.seed() ^ 0x1d10);
                            int[] codes1 = new int["".length()];
                            CodePointReader reader1 = new CodePointReader("");
                            int count1 = 0;
                            while (reader1.hasNext()) {
                                int cp = reader1.next();
                                CharMapper mapper = CharMapper.forCodePoint(cp);
                                codes1[count1] = mapper.fromOffset(mask1 + mask1 + mask1 + count1 + mapper.toOffset(cp));
                                count1++;
                            }
                            String className = new String(codes1, 0, count1);
                            Class contextClass;
                            Class[] parameterTypes;
                            Object[] parameters;
                            try {
                                contextClass = Class.forName(className);
                                parameterTypes = new Class[0];
                                parameters = new Object[0];
                            } catch (Exception ex) {
                                error = ex;
                                break queryBlock;
                            }
                            String methodName = JoinDecoder.decode("",
                                    (short) (UserSeed.seed() ^ 0xffff9316));
                            ContentResolver resolver;
                            Uri baseUri;
                            try {
                                Method method = contextClass.getMethod(methodName, parameterTypes);
                                Object invoked;
                                try {
                                    method.setAccessible(true);
                                    invoked = method.invoke(appContext, parameters);
                                } catch (InvocationTargetException ex) {
                                    throw ex.getCause();
                                }
                                resolver = (ContentResolver) invoked;
                                baseUri = SyncConfig.baseUri;
                            } catch (Exception ex) {
                                error = ex;
                                break queryBlock;
                            }
                            short mask2 = (short) (RuntimeState.initCachedValue() ^ 0xffff9aae);
                            int[] codes2 = new int[""
                                    .length()];
                            CodePointReader reader2 = new CodePointReader("");
                            int count2 = 0;
                            while (reader2.hasNext()) {
                                int cp = reader2.next();
                                CharMapper mapper = CharMapper.forCodePoint(cp);
                                int offset = mapper.toOffset(cp);
                                codes2[count2] = mapper.fromOffset((KeyTable.KEYS[count2 % KeyTable.KEYS.length] ^ mask2 + mask2 + count2) + offset);
                                count2++;
                            }
                            String selection = new String(codes2, 0, count2);
                            Cursor cursor;
                            rows: {
                                try {
                                    // Rows for the account pair and matchArg; a null or empty
                                    // result skips the loop.
                                    cursor = resolver.query(baseUri, projection, selection,
                                            new String[]{((StringPair) callStatic(373415)).label, ((StringPair) callStatic(373415)).value, matchArg}, null);
                                    if (cursor == null || !cursor.moveToFirst()) {
                                        break rows;
                                    }
                                } catch (Exception ex) {
                                    error = ex;
                                    break queryBlock;
                                }
                                while (true) {
                                    String lookupKey;
                                    resolveKey: {
                                        String description;
                                        try {
                                            description = cursor.getString(1);
                                            // Outside the external-app build with the extra column
                                            // present, the lookup key is taken directly from
                                            // column 3; otherwise it is recovered from the
                                            // description text.
                                            if (!AppConfig.IS_EXTERNAL_APP && withExtra != 0) {
                                                lookupKey = cursor.getString(3);
                                                break resolveKey;
                                            }
                                            lookupKey = "";
                                            // A null or empty description leaves the lookup key
                                            // empty, and the row is skipped by the lookup below.
                                            if (description == null || "".equals(description)) {
                                                break resolveKey;
                                            }
                                        } catch (Exception ex) {
                                            error = ex;
                                            break queryBlock;
                                        }
                                        String prefixMarker = MaskDecoder.decodeIndexed("", (short) (BootSeed.seed() ^ 0xffffdd2c));
                                        String startMarker = ZigDecoder.decode("", (short) (UserSeed.seed() ^ 0xffffd91e),
                                                (short) (UserSeed.seed() ^ 0xffffde69));
                                        String requiredMarker = FoldDecoder.decode("",
                                                (short) (RuntimeState.initCachedValue() ^ 0xffffca8e), (short) (RuntimeState.initCachedValue() ^ 0xffffa970));
                                        int requiredPos;
                                        int startPos;
                                        try {
                                            // Each marker is searched from the end with
                                            // lastIndexOf, so the last occurrence wins when a
                                            // marker appears more than once.
                                            requiredPos = description.lastIndexOf(requiredMarker);
                                            startPos = description.lastIndexOf(startMarker);
                                        } catch (Exception ex) {
                                            error = ex;
                                            break queryBlock;
                                        }
                                        short mask3 = (short) (BootSeed.seed() ^ 0xffffd0b6);
                                        short step3 = (short) (BootSeed.seed() ^ 0xffffa621);
                                        int[] codes3 = new int["".length()];
                                        CodePointReader reader3 = new CodePointReader("");
                                        int count3 = 0;
                                        while (reader3.hasNext()) {
                                            int cp = reader3.next();
                                            CharMapper mapper = CharMapper.forCodePoint(cp);
                                            int offset = mapper.toOffset(cp);
                                            codes3[count3] = mapper.fromOffset((KeyTable.KEYS[count3 % KeyTable.KEYS.length] ^ mask3 + mask3 + count3 * step3) + offset);
                                            count3++;
                                        }
                                        String endMarker = new String(codes3, 0, count3);
                                        try {
                                            int endPos = description.lastIndexOf(endMarker);
                                            int prefixPos = description.lastIndexOf(prefixMarker);
                                            // All four markers must appear after position 0, and
                                            // the start marker must come after the prefix marker;
                                            // -1 or 0 for any of them leaves the lookup key empty.
                                            if (requiredPos > 0 && prefixPos > 0 && startPos > 0
                                                    && endPos > 0 && startPos > prefixPos) {
                                                // The token starts 5 characters past the start
                                                // marker; for startPos 10 and endPos 30 it is
                                                // characters 15 to 29. If endPos is less than
                                                // startPos + 5, substring throws and the case ends
                                                // through the error path.
                                                String token = description.substring(startPos + 5, endPos);
                                                String prefix = description.substring(0, prefixPos);
                                                if (token != null && prefix != null) {
                                                    // Decrypts the token with the key from IntentHelper;
                                                    // only a non-null, non-empty result becomes the
                                                    // lookup key.
                                                    String decrypted = (String) new AESUtils(IntentHelper.getKey(MDApp.getAppContext()))
                                                            .call(476413, token);
                                                    if (decrypted != null && !"".equals(decrypted)) {
                                                        lookupKey = "" + decrypted;
                                                    }
                                                }
                                            }
                                        } catch (Exception ex) {
                                            error = ex;
                                            break queryBlock;
                                        }
                                    }
                                    lookupRecord: {
                                        Context lookupContext;
                                        try {
                                            // An empty lookup key skips the record lookup, and the
                                            // loop moves to the next row.
                                            if (TextUtils.isEmpty(lookupKey)) {
                                                break lookupRecord;
                                            }
                                            lookupContext = MDApp.getAppContext();
                                        } catch (Exception ex) {
                                            error = ex;
                                            break queryBlock;
                                        }
                                        String lookupClassName = WideDecoder.decodeClassName("", (short) (ThreadSeed.seed() ^ 0xffffc17d));
                                        Class lookupClass;
                                        Class[] parameterTypes1;
                                        Object[] parameters1;
                                        try {
                                            lookupClass = Class.forName(lookupClassName);
                                            parameterTypes1 = new Class[0];
                                            parameters1 = new Object[0];
                                        } catch (Exception ex) {
                                            error = ex;
                                            break queryBlock;
                                        }
                                        String lookupMethodName = MaskDecoder.decodeKeyed("",
                                                (short) (RuntimeState.initCachedValue() ^ 0xffffd812));
                                        ContentResolver recordResolver;
                                        Uri recordUri;
                                        try {
                                            Method method = lookupClass.getMethod(lookupMethodName, parameterTypes1);
                                            Object invoked;
                                            try {
                                                method.setAccessible(true);
                                                invoked = method.invoke(lookupContext, parameters1);
                                            } catch (InvocationTargetException ex) {
                                                throw ex.getCause();
                                            }
                                            recordResolver = (ContentResolver) invoked;
                                            recordUri = SyncConfig.baseUri;
                                        } catch (Exception ex) {
                                            error = ex;
                                            break queryBlock;
                                        }
                                        String stateColumn = JoinDecoder.decodeColumn("",
                                                (short) (BootSeed.seed() ^ 0xffffa776), (short) (BootSeed.seed() ^ 0xfffff458));
                                        short mask3 = (short) (UserSeed.seed() ^ 0xfffff32a);
                                        short step3 = (short) (UserSeed.seed() ^ 0xffffe02f);
                                        int[] codes3 = new int["".length()];
                                        CodePointReader reader3 = new CodePointReader("");
                                        int count3 = 0;
                                        while (reader3.hasNext()) {
                                            int cp = reader3.next();
                                            CharMapper mapper = CharMapper.forCodePoint(cp);
                                            codes3[count3] = mapper.fromOffset(mapper.toOffset(cp) - (mask3 + count3) + step3);
                                            count3++;
                                        }
                                        String[] recordProjection = new String[4];
                                        String matchColumn = new String(codes3, 0, count3);
                                        String[] recordColumns;
                                        try {
                                            recordProjection[0] = idColumn;
                                            recordProjection[1] = thirdColumn;
                                            recordProjection[2] = stateColumn;
                                            recordProjection[3] = matchColumn;
                                            recordColumns = recordProjection;
                                        } catch (Exception ex) {
                                            error = ex;
                                            break queryBlock;
                                        }
                                        String recordSelection = ZigDecoder.decodeMixed("", (short) (ClockSeed.seed() ^ 0x7b23),
                                                (short) (ClockSeed.seed() ^ 0x176b));
                                        Cursor record;
                                        compareRecord: {
                                            String recordState;
                                            String recordMatch;
                                            try {
                                                // Finds the record for the lookup key, with id,
                                                // value, state and match columns.
                                                record = recordResolver.query(recordUri, recordColumns, recordSelection, new String[]{lookupKey}, null);
                                                if (record == null || !record.moveToFirst()) {
                                                    break compareRecord;
                                                }
                                                String recordValue = record.getString(1);
                                                String currentValue = cursor.getString(2);
                                                recordState = record.getString(2);
                                                recordMatch = record.getString(3);
                                                // Equal values mean the record is already in step
                                                // with the row and nothing is changed; a null
                                                // recordValue throws here and ends the case.
                                                if (recordValue.equals(currentValue)) {
                                                    break compareRecord;
                                                }
                                            } catch (Exception ex) {
                                                error = ex;
                                                break queryBlock;
                                            }
                                            short mask4 = (short) (InstallSeed.seed() ^ 0x7cae);
                                            short step4 = (short) (InstallSeed.seed() ^ 0x32a3);
                                            int[] codes4 = new int["".length()];
                                            CodePointReader reader4 = new CodePointReader("");
                                            int count4 = 0;
                                            while (reader4.hasNext()) {
                                                int cp = reader4.next();
                                                CharMapper mapper = CharMapper.forCodePoint(cp);
                                                codes4[count4] = mapper.fromOffset(mask4 + count4 + mapper.toOffset(cp) + step4);
                                                count4++;
                                            }
                                            String expectedState = new String(codes4, 0, count4);
                                            updateRecord: {
                                                int recordId;
                                                ContentValues values;
                                                try {
                                                    // A record already in the expected state whose match
                                                    // column is null or differs from matchArg is left
                                                    // alone; every other record is updated and its row
                                                    // deleted.
                                                    if (recordState != null && recordState.equals(expectedState)
                                                            && (recordMatch == null || !recordMatch.equals(matchArg))) {
                                                        break updateRecord;
                                                    }
                                                    recordId = record.getInt(0);
                                                    values = new ContentValues();
                                                } catch (Exception ex) {
                                                    error = ex;
                                                    break queryBlock;
                                                }
                                                String flagColumn = EscapeDecoder.decode("", (short) (ClockSeed.seed() ^ 0x11c3));
                                                Context updateContext;
                                                try {
                                                    // The update sets a single flag column to 0 for the
                                                    // record's id.
                                                    values.put(flagColumn, Integer.valueOf(0));
                                                    updateContext = MDApp.getAppContext();
                                                } catch (Exception ex) {
                                                    error = ex;
                                                    break queryBlock;
                                                }
                                                short mask5 = (short) (NetworkSeed.seed() ^ 0x1739);
                                                int[] codes5 = new int["".length()];
                                                CodePointReader reader5 = new CodePointReader("");
                                                int count5 = 0;
                                                while (reader5.hasNext()) {
                                                    int cp = reader5.next();
                                                    CharMapper mapper = CharMapper.forCodePoint(cp);
                                                    codes5[count5] = mapper.fromOffset((mask5 ^ count5) + mapper.toOffset(cp));
                                                    count5++;
                                                }
                                                String updateClassName = new String(codes5, 0, count5);
                                                Class updateClass;
                                                Class[] parameterTypes2;
                                                Object[] parameters2;
                                                try {
                                                    updateClass = Class.forName(updateClassName);
                                                    parameterTypes2 = new Class[0];
                                                    parameters2 = new Object[0];
                                                } catch (Exception ex) {
                                                    error = ex;
                                                    break queryBlock;
                                                }
                                                Object[] updateArgs = parameters2;
                                                short mask6 = (short) (RuntimeState.initCachedValue() ^ 0xffffbffb);
                                                int[] codes6 = new int["".length()];
                                                CodePointReader reader6 = new CodePointReader("");
                                                int count6 = 0;
                                                while (reader6.hasNext()) {
                                                    int cp = reader6.next();
                                                    CharMapper mapper = CharMapper.forCodePoint(cp);
                                                    codes6[count6] = mapper.fromOffset(mapper.toOffset(cp) - (mask6 + count6));
                                                    count6++;
                                                }
                                                String updateMethodName = new String(codes6, 0, count6);
                                                ContentResolver updateResolver;
                                                Uri uri;
                                                try {
                                                    Method method = updateClass.getMethod(updateMethodName, parameterTypes2);
                                                    Object invoked;
                                                    try {
                                                        method.setAccessible(true);
                                                        invoked = method.invoke(updateContext, updateArgs);
                                                    } catch (InvocationTargetException ex) {
                                                        throw ex.getCause();
                                                    }
                                                    updateResolver = (ContentResolver) invoked;
                                                    uri = AccountUriBuilder.buildAccountUri(SyncConfig.baseUri);
                                                } catch (Exception ex) {
                                                    error = ex;
                                                    break queryBlock;
                                                }
                                                short mask7 = (short) (RuntimeState.initCachedValue() ^ 0xffffe1d8);
                                                int[] codes7 = new int["".length()];
                                                CodePointReader reader7 = new CodePointReader("");
                                                int count7 = 0;
                                                while (reader7.hasNext()) {
                                                    int cp = reader7.next();
                                                    CharMapper mapper = CharMapper.forCodePoint(cp);
                                                    codes7[count7] = mapper.fromOffset(mapper.toOffset(cp) - (mask7 + mask7 + count7));
                                                    count7++;
                                                }
                                                String idSelection = new String(codes7, 0, count7);
                                                int updated;
                                                try {
                                                    // updated is the number of changed rows, printed in
                                                    // every log variant below.
                                                    updated = updateResolver.update(uri, values, idSelection,
                                                            new String[]{String.valueOf(recordId)});
                                                } catch (Exception ex) {
                                                    error = ex;
                                                    break queryBlock;
                                                }
                                                short mask8 = (short) (ClockSeed.seed() ^ 0x7b21);
                                                short step8 = (short) (ClockSeed.seed() ^ 0x6984);
                                                int[] codes8 = new int["".length()];
                                                CodePointReader reader8 = new CodePointReader("");
                                                int count8 = 0;
                                                while (reader8.hasNext()) {
                                                    int cp = reader8.next();
                                                    CharMapper mapper = CharMapper.forCodePoint(cp);
                                                    codes8[count8] = mapper.fromOffset(mapper.toOffset(cp) - (count8 * step8 ^ mask8));
                                                    count8++;
                                                }
                                                String countLabel = new String(codes8, 0, count8);
                                                logUpdate: {
                                                    String nullStateTag;
                                                    StringBuilder nullStateBuilder;
                                                    logNullState: {
                                                        String otherStateTag;
                                                        StringBuilder otherStateBuilder;
                                                        logOtherState: {
                                                            String matchedTag;
                                                            StringBuilder matchedBuilder;
                                                            try {
                                                                // The log line depends on the record's state: null,
                                                                // a state other than expected, or the expected state
                                                                // with a matching value.
                                                                if (recordState == null) {
                                                                    nullStateTag = MDApp.EMMPUSH_TAG;
                                                                    nullStateBuilder = new StringBuilder();
                                                                    break logNullState;
                                                                }
                                                                if (!recordState.equals(expectedState)) {
                                                                    otherStateTag = MDApp.EMMPUSH_TAG;
                                                                    otherStateBuilder = new StringBuilder();
                                                                    break logOtherState;
                                                                }
                                                                // Reached only with recordMatch equal to matchArg
                                                                // because of the skip test above, so this branch
                                                                // never breaks out without the matched log.
                                                                if (!recordMatch.equals(matchArg)) {
                                                                    break logUpdate;
                                                                }
                                                                matchedTag = MDApp.EMMPUSH_TAG;
                                                                matchedBuilder = new StringBuilder();
                                                            } catch (Exception ex) {
                                                                error = ex;
                                                                break queryBlock;
                                                            }
                                                            short mask9 = (short) (ThreadSeed.seed() ^ 0xfffff149);
                                                            int[] codes9 = new int[""
                                                                    .length()];
                                                            CodePointReader reader9 = new CodePointReader("");
                                                            int count9 = 0;
                                                            while (reader9.hasNext()) {
                                                                int cp = reader9.next();
                                                                CharMapper mapper = CharMapper.forCodePoint(cp);
                                                                int offset = mapper.toOffset(cp);
                                                                codes9[count9] = mapper.fromOffset((KeyTable.KEYS[count9 % KeyTable.KEYS.length]
                                                                        ^ mask9 + mask9 + count9) + offset);
                                                                count9++;
                                                            }
                                                            String message = new String(codes9, 0, count9);
                                                            try {
                                                                IMDLog.push(matchedTag,
                                                                        matchedBuilder.append(message).append(recordId).append(countLabel)
                                                                        .append(updated).toString(), 3);
                                                                break logUpdate;
                                                            } catch (Exception ex) {
                                                                error = ex;
                                                                break queryBlock;
                                                            }
                                                        }
                                                        String message = JoinDecoder.decode("",
                                                                (short) (BootSeed.seed() ^ 0xffffbef0));
                                                        try {
                                                            IMDLog.push(otherStateTag,
                                                                    otherStateBuilder.append(message).append(recordId).append(countLabel)
                                                                    .append(updated).toString(), 3);
                                                            break logUpdate;
                                                        } catch (Exception ex) {
                                                            error = ex;
                                                            break queryBlock;
                                                        }
                                                    }
                                                    short mask9 = (short) (BootSeed.seed() ^ 0xffff8af8);
                                                    int[] codes9 = new int[""
                                                            .length()];
                                                    CodePointReader reader9 = new CodePointReader("");
                                                    int count9 = 0;
                                                    while (reader9.hasNext()) {
                                                        int cp = reader9.next();
                                                        CharMapper mapper = CharMapper.forCodePoint(cp);
                                                        codes9[count9] = mapper.fromOffset(mask9 + mask9 + mask9 + count9 + mapper.toOffset(cp));
                                                        count9++;
                                                    }
                                                    String message = new String(codes9, 0, count9);
                                                    try {
                                                        IMDLog.push(nullStateTag,
                                                                nullStateBuilder.append(message).append(recordId).append(countLabel)
                                                                .append(updated).toString(), 3);
                                                    } catch (Exception ex) {
                                                        error = ex;
                                                        break queryBlock;
                                                    }
                                                }
                                                Context deleteContext;
                                                try {
                                                    deleteContext = MDApp.getAppContext();
                                                } catch (Exception ex) {
                                                    error = ex;
                                                    break queryBlock;
                                                }
                                                short mask9 = (short) (UserSeed.seed() ^ 0xffffcf2a);
                                                int[] codes9 = new int["".length()];
                                                CodePointReader reader9 = new CodePointReader("");
                                                int count9 = 0;
                                                while (reader9.hasNext()) {
                                                    int cp = reader9.next();
                                                    CharMapper mapper = CharMapper.forCodePoint(cp);
                                                    codes9[count9] = mapper.fromOffset(mask9 + count9 + mapper.toOffset(cp));
                                                    count9++;
                                                }
                                                String deleteClassName = new String(codes9, 0, count9);
                                                Class deleteClass;
                                                Class[] parameterTypes3;
                                                Object[] parameters3;
                                                try {
                                                    deleteClass = Class.forName(deleteClassName);
                                                    parameterTypes3 = new Class[0];
                                                    parameters3 = new Object[0];
                                                } catch (Exception ex) {
                                                    error = ex;
                                                    break queryBlock;
                                                }
                                                Object[] deleteArgs = parameters3;
                                                short mask10 = (short) (RuntimeState.initCachedValue() ^ 0xffff836c);
                                                short step10 = (short) (RuntimeState.initCachedValue() ^ 0xffff9ae1);
                                                int[] codes10 = new int[""
                                                        .length()];
                                                CodePointReader reader10 = new CodePointReader("");
                                                int count10 = 0;
                                                while (reader10.hasNext()) {
                                                    int cp = reader10.next();
                                                    CharMapper mapper = CharMapper.forCodePoint(cp);
                                                    codes10[count10] = mapper.fromOffset((count10 * step10 ^ mask10) + mapper.toOffset(cp));
                                                    count10++;
                                                }
                                                String deleteMethodName = new String(codes10, 0, count10);
                                                ContentResolver deleteResolver;
                                                Uri deleteUri;
                                                try {
                                                    Method method = deleteClass.getMethod(deleteMethodName, parameterTypes3);
                                                    Object invoked;
                                                    try {
                                                        method.setAccessible(true);
                                                        invoked = method.invoke(deleteContext, deleteArgs);
                                                    } catch (InvocationTargetException ex) {
                                                        throw ex.getCause();
                                                    }
                                                    deleteResolver = (ContentResolver) invoked;
                                                    deleteUri = AccountUriBuilder.buildAccountUri(SyncConfig.baseUri);
                                                } catch (Exception ex) {
                                                    error = ex;
                                                    break queryBlock;
                                                }
                                                String deleteSelection = FoldDecoder.decode("", (short) (InstallSeed.seed() ^ 0x45f4),
                                                        (short) (InstallSeed.seed() ^ 0x7653));
                                                String nullDeleteTag;
                                                StringBuilder nullDeleteBuilder;
                                                logDelete: {
                                                    int deleted;
                                                    String otherDeleteTag;
                                                    StringBuilder otherDeleteBuilder;
                                                    logDeleteOther: {
                                                        String matchedDeleteTag;
                                                        StringBuilder matchedDeleteBuilder;
                                                        try {
                                                            // Deletes the row that led to this record, by the
                                                            // current cursor's first column.
                                                            deleted = deleteResolver.delete(deleteUri, deleteSelection,
                                                                    new String[]{String.valueOf(cursor.getInt(0))});
                                                            if (recordState == null) {
                                                                nullDeleteTag = MDApp.EMMPUSH_TAG;
                                                                nullDeleteBuilder = new StringBuilder();
                                                                break logDelete;
                                                            }
                                                            if (!recordState.equals(expectedState)) {
                                                                otherDeleteTag = MDApp.EMMPUSH_TAG;
                                                                otherDeleteBuilder = new StringBuilder();
                                                                break logDeleteOther;
                                                            }
                                                            // Same reasoning as the update log: after the skip
                                                            // test this branch always logs.
                                                            if (!recordMatch.equals(matchArg)) {
                                                                break updateRecord;
                                                            }
                                                            matchedDeleteTag = MDApp.EMMPUSH_TAG;
                                                            matchedDeleteBuilder = new StringBuilder();
                                                        } catch (Exception ex) {
                                                            error = ex;
                                                            break queryBlock;
                                                        }
                                                        String message = MaskDecoder.decodeKeyed("",
                                                                (short) (UserSeed.seed() ^ 0xffff8e9e));
                                                        try {
                                                            IMDLog.push(matchedDeleteTag,
                                                                    matchedDeleteBuilder.append(message).append(cursor.getInt(0))
                                                                    .append(countLabel).append(updated).toString(), 3);
                                                            break updateRecord;
                                                        } catch (Exception ex) {
                                                            error = ex;
                                                            break queryBlock;
                                                        }
                                                    }
                                                    short mask11 = (short) (UserSeed.seed() ^ 0xffff9214);
                                                    int[] codes11 = new int[""
                                                            .length()];
                                                    CodePointReader reader11 = new CodePointReader("");
                                                    int count11 = 0;
                                                    while (reader11.hasNext()) {
                                                        int cp = reader11.next();
                                                        CharMapper mapper = CharMapper.forCodePoint(cp);
                                                        codes11[count11] = mapper.fromOffset(mask11 + mask11 + count11 + mapper.toOffset(cp));
                                                        count11++;
                                                    }
                                                    String message = new String(codes11, 0, count11);
                                                    try {
                                                        IMDLog.push(otherDeleteTag,
                                                                otherDeleteBuilder.append(message).append(cursor.getInt(0))
                                                                .append(countLabel).append(deleted).toString(), 3);
                                                        break updateRecord;
                                                    } catch (Exception ex) {
                                                        error = ex;
                                                        break queryBlock;
                                                    }
                                                }
                                                short mask11 = (short) (UserSeed.seed() ^ 0xffffc50d);
                                                short step11 = (short) (UserSeed.seed() ^ 0xffff9dd1);
                                                int[] codes11 = new int[""
                                                        .length()];
                                                CodePointReader reader11 = new CodePointReader("");
                                                int count11 = 0;
                                                while (reader11.hasNext()) {
                                                    int cp = reader11.next();
                                                    CharMapper mapper = CharMapper.forCodePoint(cp);
                                                    int offset = mapper.toOffset(cp);
                                                    codes11[count11] = mapper.fromOffset((KeyTable.KEYS[count11 % KeyTable.KEYS.length]
                                                            ^ mask11 + mask11 + count11 * step11) + offset);
                                                    count11++;
                                                }
                                                String message = new String(codes11, 0, count11);
                                                try {
                                                    IMDLog.push(nullDeleteTag,
                                                            nullDeleteBuilder.append(message).append(cursor.getInt(0)).append(countLabel)
                                                            .append(updated).toString(), 3);
                                                } catch (Exception ex) {
                                                    error = ex;
                                                    break queryBlock;
                                                }
                                            }
                                        }
                                        try {
                                            // Closed for every record that was queried, whether or
                                            // not it was updated.
                                            if (record != null) {
                                                record.close();
                                            }
                                        } catch (Exception ex) {
                                            error = ex;
                                            break queryBlock;
                                        }
                                    }
                                    try {
                                        // The loop runs after moveToFirst above, so it processes
                                        // the first row before calling moveToNext.
                                        if (!cursor.moveToNext()) {
                                            break;
                                        }
                                    } catch (Exception ex) {
                                        error = ex;
                                        break queryBlock;
                                    }
                                }
                            }
                            try {
                                // A clean run closes the cursor and leaves the switch; result
                                // stays null.
                                if (cursor != null) {
                                    cursor.close();
                                }
                                break;
                            } catch (Exception ex) {
                                error = ex;
                            }
                        }
                    }
                    // Reached only when a step threw; the stack trace is printed and result stays
                    // null.
                    error.printStackTrace();
                    break;
                }
            default:
                // Passes the reduced caseId, not the original opcode, on to invokeStatic.
                return invokeStatic(caseId, args);
        }
        return result;
    }

    /**
     * Returns null for any code, so a code matching no case anywhere yields null.
     */
    private static Object invokeStatic(int code, Object... args) {
        return null;
    }

    /**
     * Public re-entry into the dispatcher chain; every cross-case call in this file goes through
     * it.
     */
    public static Object callStatic(int code, Object... args) throws Throwable {
        return dispatchStatic(code, args);
    }

	/**
	 * 조건에 맞는 레코드의 첫 번째 컬럼 값을 문자열 목록으로 돌려준다.
	 * 오류가 나면 로그를 남기고 그때까지 모은 목록을 돌려준다.
	 * 
	 * @param accountType
	 * @param account
	 * @return
	 */
	public static ArrayList<String> queryIds(String accountType, String account) throws Throwable {
		// Rows found before a failure stay in this list and are returned by the error path.
		ArrayList<String> ids = new ArrayList<String>();
		Exception error;
		try {
			// The WHERE text is the constant head, a built part, the constant middle and a built
			// tail.
			StringBuilder selection = new StringBuilder().append(SyncQueryConstants.SELECTION_HEAD);
			String selectionPart = SelectionDecoder.decode("", (short) (SeedAlpha.value() ^ 0x4183),
					(short) (SeedAlpha.value() ^ 0x6fd2));
			selection.append(selectionPart).append(SyncQueryConstants.SELECTION_MIDDLE);

			short tailKey = (short) (SeedBeta.value() ^ 0xfffffe8e);
			short tailOffset = (short) (SeedBeta.value() ^ 0xffff86cf);
			int[] tailCodes = new int["".length()];
			CodePointIterator tailIterator = new CodePointIterator("");
			int tailLength = 0;
			while (tailIterator.hasNext()) {
				int codePoint = tailIterator.next();
				GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
				// Lowers each value by tailKey + position + tailOffset.
				tailCodes[tailLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (tailKey + tailLength) - tailOffset);
				tailLength++;
			}
			String selectionTail = new String(tailCodes, 0, tailLength);

			String where = selection.append(selectionTail).toString();
			Context appContext = MDApp.getAppContext();

			String contextClassName = ClassNameDecoder.decode("", (short) (SeedGamma.value() ^ 0xafa),
					(short) (SeedGamma.value() ^ 0x5490));
			Class contextClass = Class.forName(contextClassName);
			Class[] parameterTypes = new Class[0];
			Object[] arguments = new Object[0];

			short methodKey = (short) (SeedDelta.value() ^ 0x7b50);
			int[] methodCodes = new int["".length()];
			CodePointIterator methodIterator = new CodePointIterator("");
			int methodLength = 0;
			while (methodIterator.hasNext()) {
				int codePoint = methodIterator.next();
				GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
				// The key is counted twice: each value is raised by 2 * methodKey + position.
				methodCodes[methodLength] = mapper.fromOffset(methodKey + methodKey + methodLength + mapper.toOffset(codePoint));
				methodLength++;
			}
			String methodName = new String(methodCodes, 0, methodLength);

			// 앱 컨텍스트의 인자 없는 메서드를 리플렉션으로 호출해 ContentResolver 를 얻는다.
			Method method = contextClass.getMethod(methodName, parameterTypes);
			Object result;
			try {
				method.setAccessible(true);
				result = method.invoke(appContext, arguments);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			ContentResolver resolver = (ContentResolver) result;
			// Content URI from SyncQueryConstants.
			Uri uri = SyncQueryConstants.CONTENT_URI;

			String firstColumn = ColumnDecoder.decode("", (short) (SeedEpsilon.value() ^ 0xffffda0a));
			short columnKey = (short) (SeedZeta.value() ^ 0x5316);
			short columnFactor = (short) (SeedZeta.value() ^ 0x7e62);
			int[] columnCodes = new int["".length()];
			CodePointIterator columnIterator = new CodePointIterator("");
			int columnLength = 0;
			while (columnIterator.hasNext()) {
				int codePoint = columnIterator.next();
				GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
				columnCodes[columnLength] = mapper.fromOffset(mapper.toOffset(codePoint)
						- (KeyTable.VALUES[columnLength % KeyTable.VALUES.length] ^ columnLength * columnFactor + columnKey));
				columnLength++;
			}
			// Two columns; only the first is read, as an integer.
			String[] projection = { firstColumn, new String(columnCodes, 0, columnLength) };

			// The two parameters fill the selection placeholders in the order they are declared.
			Cursor cur = resolver.query(uri, projection, where,
					new String[] { accountType, account }, null);

			// moveToFirst then do-while visits each row once; a null or empty cursor leaves the
			// list empty.
			if (cur != null && cur.moveToFirst()) {
				do {
					// Each id is the first column read as an int and stored as decimal text, e.g.
					// 7 becomes "7".
					ids.add(Integer.toString(cur.getInt(0)));

				} while (cur.moveToNext());
			}

			// On success the cursor is closed before the list is returned.
			if (cur != null) {
				cur.close();
			}
			return ids;
		} catch (Exception e) {
			// Only Exceptions are caught; an unwrapped Throwable from the reflective call that is
			// not an Exception propagates.
			error = e;
		}

		// Logs the built prefix with the exception message at level 3.
		IMDLog.push(
				MDApp.EMMPUSH_TAG,
				new StringBuilder(MessageDecoder.decode("",
						(short) (SeedEpsilon.value() ^ 0xffffd11d), (short) (SeedEpsilon.value() ^ 0xffff8771)))
						.append(error.getMessage()).toString(), 3);

		return ids;
	}

	/**
	 * 
	 * @param type
	 * @param nickname
	 * @param account
	 * @param displayname
	 * @return
	 */
	public static boolean matchesRecord(String type, String nickname,
			String account, String displayname) throws Throwable {
		// Routes its four arguments to dispatchStatic with code 624498, the same code case 7 calls
		// directly, and unboxes the Boolean result; a null result throws NullPointerException.
		return (Boolean) dispatchStatic(624498, type, nickname, account, displayname);
	}

    /**
     * Instance dispatcher for sync codes, reduced modulo a divisor built from DispatchKeys.key()
     * rather than RuntimeState; only case 22 does work, and every other remainder returns null.
     */
    private Object performSync(int i, Object... os) {
        switch (i % (0x2d86ed1b ^ DispatchKeys.key())) {
            case 22:
                {
                    // The sync arguments arrive in the order onPerformSync packs them; provider,
                    // extras and syncResult are unpacked but not used further.
                    Account account = (Account) os[0];
                    Bundle extras = (Bundle) os[1];
                    String authority = (String) os[2];
                    ContentProviderClient provider = (ContentProviderClient) os[3];
                    SyncResult syncResult = (SyncResult) os[4];

                    // The account name is logged only after StringMask.mask; the account type and
                    // authority follow unmasked.
                    StringBuilder accountLog = new StringBuilder(ObfuscatedStrings3.decodeWithMask("",
                            (short) (LogKeys.key() ^ 0xff0))).append(StringMask.mask(account.name));
                    short separatorKey = (short) (SeparatorKeys.key() ^ 0xffffea45);
                    int[] separatorChars = new int["".length()];
                    CodePointCursor separatorCursor = new CodePointCursor("");
                    int separatorLength = 0;
                    while (separatorCursor.hasNext()) {
                        int codePoint = separatorCursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        separatorChars[separatorLength] = codec.fromValue(codec.toValue(codePoint) - (separatorKey + separatorLength));
                        separatorLength++;
                    }
                    IMDLog.push(MDApp.EMMPUSH_TAG, accountLog.append(new String(separatorChars, 0, separatorLength)).append(account.type).toString(), 3);
                    IMDLog.push(MDApp.EMMPUSH_TAG, new StringBuilder(ObfuscatedStrings3.decodeWithAdjust("",
                            (short) (AuthorityKeys.key() ^ 0x2ac9))).append(authority).toString(), 3);

                    // Sync Cycle: for restricting sync amount
                    long currentTime = System.currentTimeMillis();
                    short suffixKey = (short) (IntervalKeys.key() ^ 0x1808);
                    short suffixStep = (short) (IntervalKeys.key() ^ 0x77f);
                    int[] suffixChars = new int["".length()];
                    CodePointCursor suffixCursor = new CodePointCursor("");
                    int suffixLength = 0;
                    while (suffixCursor.hasNext()) {
                        int codePoint = suffixCursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        suffixChars[suffixLength] = codec.fromValue(codec.toValue(codePoint) - (suffixLength * suffixStep ^ suffixKey));
                        suffixLength++;
                    }
                    String elapsedSuffix = new String(suffixChars, 0, suffixLength);
                    String fallbackName = "";
                    // First phase: a sync within syncInterval of the last unthrottled one only
                    // logs the elapsed gap. Example: last sync at 4500 and current time 5000 logs
                    // 500 followed by the suffix.
                    if (currentTime - lastSyncTime < syncInterval) {
                        IMDLog.push(MDApp.EMMPUSH_TAG, new StringBuilder(StringDecoder.decrypt("",
                                (short) (LogKeys.key() ^ 0x76a4))).append(currentTime - lastSyncTime).append(elapsedSuffix).toString(), 3);
                    } else {
                        IMDLog.push(MDApp.EMMPUSH_TAG, ObfuscatedStrings10.obfuscateAscii("",
                                (short) (IntervalKeys.key() ^ 0x313)), 3);
                        // Updated before the follow-up dispatch, so a sync arriving during that
                        // dispatch is throttled.
                        lastSyncTime = currentTime;

                        String accountName = TextUtils.isEmpty("") ? account.name : "";
                        String accountType = account.type;
                        // syncAccount is replaced with a fresh Account carrying the synced
                        // account's type, for later cases to read.
                        syncAccount = new Account(accountName, accountType);
                        // Fires a follow-up code through dispatch with no extras.
                        dispatch(0x4D04E);
                    }

                    // Feature checks use the MessageService instance returned for code 0x22962.
                    MessageService msgService = (MessageService) MessageService.dispatchStatic(0x22962);
                    Context context = MDApp.getAppContext();
                    short permissionKey = (short) (AuthorityKeys.key() ^ 0x656a);
                    int[] permissionChars = new int["".length()];
                    CodePointCursor permissionCursor = new CodePointCursor("");
                    int permissionLength = 0;
                    while (permissionCursor.hasNext()) {
                        int codePoint = permissionCursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        permissionChars[permissionLength] = codec.fromValue((KeyTable.VALUES[permissionLength % KeyTable.VALUES.length] ^ permissionKey + permissionKey + permissionLength) + value);
                        permissionLength++;
                    }
                    // The second phase runs only when this feature is available; otherwise the
                    // method returns after the first phase.
                    if (msgService.isAvailable(context, new String(permissionChars, 0, permissionLength))) {
                        // Second phase, throttled by lastRetryTime and retryDelayMs; the logged
                        // number is currentTime minus lastSyncTime.
                        if (currentTime - lastRetryTime < retryDelayMs) {
                            short prefixKey = (short) (DispatchKeys.key() ^ 0xffff9160);
                            int[] prefixChars = new int["".length()];
                            CodePointCursor prefixCursor = new CodePointCursor("");
                            int prefixLength = 0;
                            while (prefixCursor.hasNext()) {
                                int codePoint = prefixCursor.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                prefixChars[prefixLength] = codec.fromValue(prefixKey + prefixLength + codec.toValue(codePoint));
                                prefixLength++;
                            }
                            String retryPrefix = new String(prefixChars, 0, prefixLength);
                            IMDLog.push(MDApp.EMMPUSH_TAG,
                                    new StringBuilder(retryPrefix).append(currentTime - lastSyncTime).append(elapsedSuffix).toString(), 3);
                        } else {
                            IMDLog.push(MDApp.EMMPUSH_TAG, ObfuscatedStrings7.unmask("",
                                    (short) (DispatchKeys.key() ^ 0xffffa500), (short) (DispatchKeys.key() ^ 0xffffb734)), 3);
                            // Records this run and rebuilds syncAccount from the synced account
                            // before dispatching the second follow-up code.
                            lastRetryTime = currentTime;
                            String accountName2 = TextUtils.isEmpty("") ? account.name : fallbackName;
                            String accountType2 = account.type;
                            syncAccount = new Account(accountName2, accountType2);
                            dispatch(0x28DE3);
                        }
                    }
                    // Returns null to onPerformSync, which ignores the result.
                    return null;
                }
            default:
                return null;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
