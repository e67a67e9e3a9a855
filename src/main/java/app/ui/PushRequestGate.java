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

public class PushRequestGate extends AbstractThreadedSyncAdapter {
    public static long lastSyncTime = 0;
    public static long syncInterval = 1000;
    public static long lastRetryTime = 0;
    public static long retryDelayMs = 1000;
    public static Account syncAccount = null;

    public final Context context;
    public final AccountManager accountManager;

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
        performSync(83716, account, extras, authority, provider, syncResult);
    }

    public PushRequestGate(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
        this.context = context;
        this.accountManager = AccountManager.get(context);
    }

    public Object dispatch(int seed, Object... extras) {
        return performSync(seed, extras);
    }

    public static Object dispatchStatic(int seed, Object... extras) throws Throwable {
        switch (seed % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3: {
                int pushId = ((Integer) extras[0]).intValue();
                synchronized (PushRequestGate.class) {
                    AuthSession session = new AuthSession();
                    // the ContentResolver is obtained through reflection
                    Context appContext = MDApp.getAppContext();
                    Class<?> contextClass = Class.forName(StringCodec.decodeShift("",
                            (short) (SeedGenerator.nextInt() ^ 0x2451)));
                    Class[] paramTypes = new Class[0];
                    Object[] args = new Object[0];
                    short getterKey = (short) (SlotStore.nextInt() ^ 0x1408);
                    int[] getterChars = new int["".length()];
                    CodePointReader getterReader = new CodePointReader("");
                    int getterLen = 0;
                    while (getterReader.hasNext()) {
                        int cp = getterReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        getterChars[getterLen] = mapper.fromValue(getterKey + getterLen + mapper.toValue(cp));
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
                    Uri uri = MediaEndpoints.pushUri;
                    short selectionKey = (short) (RandomSource2.nextInt() ^ 0xffffe69e);
                    short selectionStep = (short) (RandomSource2.nextInt() ^ 0xffffa2b2);
                    int[] selectionChars = new int["".length()];
                    CodePointReader selectionReader = new CodePointReader("");
                    int selectionLen = 0;
                    while (selectionReader.hasNext()) {
                        int cp = selectionReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        selectionChars[selectionLen] = mapper.fromValue((selectionLen * selectionStep ^ selectionKey) + mapper.toValue(cp));
                        selectionLen++;
                    }
                    String selection = new String(selectionChars, 0, selectionLen);
                    String pushIdArg = String.valueOf(pushId);
                    short argKey = (short) (MersenneRandom.nextInt() ^ 0x75a3);
                    short argOffset = (short) (MersenneRandom.nextInt() ^ 0x1e4a);
                    int[] argChars = new int["".length()];
                    CodePointReader argReader = new CodePointReader("");
                    int argLen = 0;
                    while (argReader.hasNext()) {
                        int cp = argReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        argChars[argLen] = mapper.fromValue(mapper.toValue(cp) - (argKey + argLen) - argOffset);
                        argLen++;
                    }
                    cr.query(uri, null, selection, new String[]{pushIdArg, new String(argChars, 0, argLen)}, null);

                    EmmPushObject pushObject = new EmmPushObject();
                    SyncState syncState = new SyncState();
                    pushObject.setPushType(107);
                    syncState.pushType = 107;
                    pushObject.setPayload(String.valueOf(pushId));
                    syncState.pushObject = pushObject;
                    session.state = syncState.pushType;
                    session.statusTask = syncState;
                    return session;
                }
            }
            case 4: {
                int index = ((Integer) extras[0]).intValue();
                int threadId = ((Integer) extras[1]).intValue();
                String owner = (String) extras[2];
                int contentId = ((Integer) extras[3]).intValue();
                boolean decryptFallback = ((Boolean) extras[4]).booleanValue();
                int toastRequestId = ((Integer) extras[5]).intValue();

                String messageConfig = ReflectionStrings.decodePair("", (short) (RandomSource2.nextInt() ^ 0xffffd096), (short) (RandomSource2.nextInt() ^ 0xffff8fde));
                String mmsConfig = StringCodec.decodeXor("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc4c0));
                String copyConfig = BundleParser.decode("", (short) (MersenneRandom.nextInt() ^ 0x4154));
                String smsConfig = DocFileUtils.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffff8bd3), (short) (RuntimeState.initCachedValue() ^ 0xffff8913));
                String calendarConfig = DocFileUtils.decodeMixed("", (short) (RuntimeState.initCachedValue() ^ 0xffff9240), (short) (RuntimeState.initCachedValue() ^ 0xffff8efd));
                String contactsConfig = IoUtils.decodeLabel("", (short) (SeedGenerator.nextInt() ^ 0x1874), (short) (SeedGenerator.nextInt() ^ 0x55f9));
                short fallbackKey = (short) (SeedGenerator.nextInt() ^ 0xd2);
                short fallbackOffset = (short) (SeedGenerator.nextInt() ^ 0x61e5);
                int[] fallbackChars = new int["".length()];
                CodePointReader fallbackReader = new CodePointReader("");
                int fallbackLen = 0;
                while (fallbackReader.hasNext()) {
                    int cp = fallbackReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    fallbackChars[fallbackLen] = mapper.fromValue(fallbackKey + fallbackLen + mapper.toValue(cp) + fallbackOffset);
                    fallbackLen++;
                }
                String fallbackMsg = new String(fallbackChars, 0, fallbackLen);

                synchronized (PushRequestGate.class) {
                    AuthSession session = new AuthSession();
                    // the ContentResolver is obtained through reflection
                    Context appContext = MDApp.getAppContext();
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
                    short selectionKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffa07d);
                    int[] selectionChars = new int["".length()];
                    CodePointReader selectionReader = new CodePointReader("");
                    int selectionLen = 0;
                    while (selectionReader.hasNext()) {
                        int cp = selectionReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        selectionChars[selectionLen] = mapper.fromValue(mapper.toValue(cp) - (selectionKey + selectionLen));
                        selectionLen++;
                    }
                    String selection = new String(selectionChars, 0, selectionLen);
                    String indexArg = String.valueOf(index);
                    short argKey = (short) (RandomSource.nextInt() ^ 0xffffa10d);
                    int[] argChars = new int["".length()];
                    CodePointReader argReader = new CodePointReader("");
                    int argLen = 0;
                    while (argReader.hasNext()) {
                        int cp = argReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        argChars[argLen] = mapper.fromValue(mapper.toValue(cp) - (argKey + argKey + argLen));
                        argLen++;
                    }
                    Cursor cursor = cr.query(uri, null, selection, new String[]{indexArg, new String(argChars, 0, argLen)}, null);

                    EmmPushObject pushObject = new EmmPushObject();
                    SyncState syncState = new SyncState();
                    if (cursor != null) {
                        if (threadId == 0) {
                            if (cursor.getCount() > 0) {
                                String preferredSub = "";
                                if (((MessageService) MessageService.dispatch(141666)).isAvailable(MDApp.getAppContext(), KeyedCodec.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffd2c0), (short) (RandomSource2.nextInt() ^ 0xffffaa13)))
                                        && !TextUtils.isEmpty(owner)) {
                                    preferredSub = MessageStore.getInstance().resolveName(MDApp.getAppContext(), owner, syncAccount.name);
                                }
                                MessageService service = (MessageService) MessageService.dispatch(141666);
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
                                if (service.isAvailable(serviceContext, new String(featureChars, 0, featureLen))
                                        && (!decryptFallback
                                            || (!TextUtils.isEmpty(preferredSub)
                                                && contentId > 0
                                                && ((Boolean) callStatic(566557, preferredSub, contentId)).booleanValue()))) {
                                    if (!decryptFallback && !((Boolean) callStatic(566557, preferredSub, contentId)).booleanValue()) {
                                        IMDLog.push(MDApp.EMMPUSH_TAG, copyConfig + index, 3);
                                        pushObject.setPushType(18);
                                        syncState.pushType = 18;
                                    } else {
                                        IMDLog.push(MDApp.EMMPUSH_TAG, smsConfig + index, 3);
                                        pushObject.setPushType(106);
                                        syncState.pushType = 106;
                                    }
                                } else {
                                    IMDLog.push(MDApp.EMMPUSH_TAG, calendarConfig + index, 3);
                                    pushObject.setPushType(18);
                                    syncState.pushType = 18;
                                }
                            } else {
                                MessageService service = (MessageService) MessageService.dispatch(141666);
                                Context serviceContext = MDApp.getAppContext();
                                short featureKey = (short) (RuntimeState.initCachedValue() ^ 0xffffdf64);
                                int[] featureChars = new int["".length()];
                                CodePointReader featureReader = new CodePointReader("");
                                int featureLen = 0;
                                while (featureReader.hasNext()) {
                                    int cp = featureReader.next();
                                    CharMapper mapper = CharMapper.forCodePoint(cp);
                                    featureChars[featureLen] = mapper.fromValue(mapper.toValue(cp) - (KeyTable.keys[featureLen % KeyTable.keys.length] ^ featureKey + featureLen));
                                    featureLen++;
                                }
                                if (service.isAvailable(serviceContext, new String(featureChars, 0, featureLen)) && toastRequestId > 0) {
                                    String emergencyNumber = (String) callStatic(605182, toastRequestId);
                                    String emergencySub = MessageStore.getInstance().resolveName(MDApp.getAppContext(), emergencyNumber, syncAccount.name);
                                    if (((MessageService) MessageService.dispatch(141666)).isAvailable(MDApp.getAppContext(), StringCodec.decodeShift("", (short) (RandomSource2.nextInt() ^ 0xffff91b7)))
                                            && (!decryptFallback
                                                || (!TextUtils.isEmpty(emergencySub)
                                                    && contentId > 0
                                                    && ((Boolean) callStatic(566557, emergencySub, contentId)).booleanValue()))) {
                                        IMDLog.push(MDApp.EMMPUSH_TAG, messageConfig + index, 3);
                                        pushObject.setPushType(106);
                                        syncState.pushType = 106;
                                    } else {
                                        IMDLog.push(MDApp.EMMPUSH_TAG, mmsConfig + index, 3);
                                        pushObject.setPushType(17);
                                        syncState.pushType = 17;
                                    }
                                } else {
                                    IMDLog.push(MDApp.EMMPUSH_TAG, contactsConfig + index, 3);
                                    pushObject.setPushType(17);
                                    syncState.pushType = 17;
                                }
                            }
                        } else if (cursor.getCount() > 0) {
                            IMDLog.push(MDApp.EMMPUSH_TAG, fallbackMsg + index, 3);
                            pushObject.setPushType(19);
                            syncState.pushType = 19;
                        } else {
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
                            syncState = null;
                        }
                    }

                    if (cursor != null) {
                        cursor.close();
                    }
                    if (syncState != null) {
                        pushObject.setPayload(String.valueOf(index));
                        syncState.pushObject = pushObject;
                        session.state = syncState.pushType;
                        session.statusTask = syncState;
                        return session;
                    }
                    return null;
                }
            }
            case 5: {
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
                    AccountManager.get(MDApp.getAppContext()).getAccountsByType(AccountConstants.accountType);
                    Uri uri = AccountUriBuilder.buildAccountUri(EndpointConfig.baseUri);
                    short selectionKey = (short) (SlotStore.nextInt() ^ 0x52db);
                    short selectionOffset = (short) (SlotStore.nextInt() ^ 0x18f2);
                    int[] selectionChars = new int["".length()];
                    CodePointReader selectionReader = new CodePointReader("");
                    int selectionLen = 0;
                    while (selectionReader.hasNext()) {
                        int cp = selectionReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        selectionChars[selectionLen] = mapper.fromValue(mapper.toValue(cp) - (selectionKey + selectionLen) - selectionOffset);
                        selectionLen++;
                    }
                    String selection = new String(selectionChars, 0, selectionLen);
                    String[] selectionArgs = new String[3];
                    selectionArgs[0] = ((StringPair) callStatic(373415)).label;
                    selectionArgs[1] = ((StringPair) callStatic(373415)).value;
                    selectionArgs[2] = ReflectionStrings.decodePair("\r", (short) (SlotStore.nextInt() ^ 0x17a5), (short) (SlotStore.nextInt() ^ 0x3ed7));
                    int changed = ContactCalendarWorker.deleteEvent(uri, selection, selectionArgs);
                    IMDLog.push(MDApp.EMMPUSH_TAG, new StringBuilder(prefix).append(changed).toString(), 3);
                } catch (Exception exception) {
                    String tag = MDApp.EMMPUSH_TAG;
                    String errorPrefix = StringCodec.decodeXor("", (short) (SlotStore.nextInt() ^ 0x257b));
                    IMDLog.push(tag, new StringBuilder(errorPrefix).append(exception.getMessage()).toString(), 5);
                }
                return null;
            }
            case 6: {
                String prefix = BundleParser.decode("", (short) (RandomSource2.nextInt() ^ 0xffff89a9));
                short selectionKey = (short) (RandomSource2.nextInt() ^ 0xffff9e9e);
                short selectionStep = (short) (RandomSource2.nextInt() ^ 0xffff8973);
                int[] selectionChars = new int["".length()];
                CodePointReader selectionReader = new CodePointReader("");
                int selectionLen = 0;
                while (selectionReader.hasNext()) {
                    int cp = selectionReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    selectionChars[selectionLen] = mapper.fromValue(mapper.toValue(cp) - (KeyTable.keys[selectionLen % KeyTable.keys.length] ^ selectionLen * selectionStep + selectionKey));
                    selectionLen++;
                }
                String selectionStart = new String(selectionChars, 0, selectionLen);
                // failures of this cleanup are ignored
                try {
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
                    String[] selectionArgs = {accountName, accountType, new String(argChars, 0, argLen)};
                    int changed = ContactCalendarWorker.deleteEvent(uri, selection, selectionArgs);
                    IMDLog.push(MDApp.EMMPUSH_TAG, new StringBuilder(prefix).append(changed).toString(), 3);
                } catch (Exception exception) {
                }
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
                    clauseChars[clauseLen] = mapper.fromValue((clauseKey ^ clauseLen) + mapper.toValue(cp));
                    clauseLen++;
                }
                String tableClause = clauseBuilder.append(new String(clauseChars, 0, clauseLen)).toString();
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
                Uri uri = ContentConfig.mediaUri;
                String idColumn = KeyedCodec.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffc689), (short) (RandomSource.nextInt() ^ 0xffffa810));
                short titleKey = (short) (RuntimeState.initCachedValue() ^ 0xffff9947);
                int[] titleChars = new int["".length()];
                CodePointReader titleReader = new CodePointReader("");
                int titleLen = 0;
                while (titleReader.hasNext()) {
                    int cp = titleReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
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
                    timingChars[timingLen] = mapper.fromValue((KeyTable.keys[timingLen % KeyTable.keys.length] ^ timingKey + timingKey + timingLen) + value);
                    timingLen++;
                }
                String timingColumn = new String(timingChars, 0, timingLen);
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
                Cursor cursor = cr.query(uri, projection, tableClause,
                    new String[]{accountName, accountType, new String(authorityChars, 0, authorityLen)}, null);

                try {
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
                        IMDLog.push(MDApp.EMMPUSH_TAG, prefix + cursor.getCount(), 3);
                        while (cursor.moveToNext()) {
                            int serverId = cursor.getInt(cursor.getColumnIndex(idColumn));
                            cursor.getString(cursor.getColumnIndex(titleColumn));
                            cursor.getInt(cursor.getColumnIndex(syncColumn));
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
                            if (MDApp.useMPushTemporarily()
                                    && PushManagerProvider.getPushManager() != null
                                    && !PushManagerProvider.getPushManager().isServiceConnected()) {
                                IMDLog.push(MDApp.EMMPUSH_TAG, TransformCodec.transformText("", (short) (SeedGenerator.nextInt() ^ 0x639b), (short) (SeedGenerator.nextInt() ^ 0xd95)), 3);
                                PushManagerProvider.getPushManager().connectPushService();
                                try {
                                    Thread.sleep(100L);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                            AuthSession session = (AuthSession) callStatic(354093, serverId);
                            if (session != null) {
                                String folder = session.statusTask.getPushObject().getPayload();
                                String pushType = String.valueOf(session.state);
                                String category = ReflectionStrings.decodePair("", (short) (RuntimeState.initCachedValue() ^ 0xfffff30b),
                                        (short) (RuntimeState.initCachedValue() ^ 0xffffd965));
                                if (((Boolean) callStatic(624498, folder, pushType, category, notifyTiming)).booleanValue()) {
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
                callStatic(450676);
                callStatic(321915);
                callStatic(167402);
                callStatic(469993);
                IConfigApp config = IConfigApp.getInstance();
                short configKey = (short) (RandomSource2.nextInt() ^ 0xffffc570);
                short configStep = (short) (RandomSource2.nextInt() ^ 0xffff9acd);
                int[] configChars = new int["".length()];
                CodePointReader configReader = new CodePointReader("");
                int configLen = 0;
                while (configReader.hasNext()) {
                    int cp = configReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    configChars[configLen] = mapper.fromValue(mapper.toValue(cp) - (KeyTable.keys[configLen % KeyTable.keys.length] ^ configLen * configStep + configKey));
                    configLen++;
                }
                String syncKey = new String(configChars, 0, configLen);
                if (DocFileUtils.decodeMixed("", (short) (SeedGenerator.nextInt() ^ 0x4d3e), (short) (SeedGenerator.nextInt() ^ 0x25ac)).equals(config.getString(syncKey))) {
                    callStatic(495743);
                    callStatic(469992);
                }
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
                if (((Boolean) PolicyCheck.dispatch(334797,
                        PairCodec.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffb6df), (short) (RuntimeState.initCachedValue() ^ 0xffffbac2)))).booleanValue()) {
                    StringBuilder extraBuilder = new StringBuilder().append(sortOrder);
                    short extraKey = (short) (RandomSource.nextInt() ^ 0xffffc448);
                    int[] extraChars = new int["".length()];
                    CodePointReader extraReader = new CodePointReader("");
                    int extraLen = 0;
                    while (extraReader.hasNext()) {
                        int cp = extraReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        extraChars[extraLen] = mapper.fromValue(mapper.toValue(cp) - (extraKey ^ extraLen));
                        extraLen++;
                    }
                    sortOrder = extraBuilder.append(new String(extraChars, 0, extraLen)).toString();
                }
                String accountName = (syncAccount != null) ? syncAccount.name : ((StringPair) callStatic(373415)).label;
                String accountType = (syncAccount != null) ? syncAccount.type : ((StringPair) callStatic(373415)).value;
                ArrayList<String> ids = queryIds(accountName, accountType);
                StringBuffer idBuffer = new StringBuffer();
                Cursor cursor;
                if (!ids.isEmpty()) {
                    for (int i = 0; i < ids.size(); i++) {
                        idBuffer.append(ids.get(i));
                        if (i < ids.size() - 1) {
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
                    IMDLog.push(MDApp.EMMPUSH_TAG, DocFileUtils.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffff91b8), (short) (RuntimeState.initCachedValue() ^ 0xffff91ae)), 3);
                    cursor = null;
                }

                try {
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
                        IMDLog.push(tag, sb.append(new String(countChars, 0, countLen)).append(cursor.getCount()).toString(), 3);
                        while (cursor.moveToNext()) {
                            String idColumn = IoUtils.decodeLabel("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa8a6),
                                    (short) (SplitMixGenerator.nextInt() ^ 0xffffb25d));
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
                            boolean isActive = cursor.getInt(cursor.getColumnIndex(new String(activeChars, 0, activeLen))) != 0;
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
                            if (MDApp.useMPushTemporarily() && PushManagerProvider.getPushManager() != null && !PushManagerProvider.getPushManager().isServiceConnected()) {
                                IMDLog.push(MDApp.EMMPUSH_TAG, ReflectionStrings.decodeSingle("", (short) (SplitMixGenerator.nextInt() ^ 0xffffb8bd)), 3);
                                PushManagerProvider.getPushManager().connectPushService();
                                try {
                                    Thread.sleep(100L);
                                } catch (InterruptedException e2) {
                                    e2.printStackTrace();
                                }
                            }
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
                                if (queuePush(folder, pushType, category, deviceId)) {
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
                Cursor serialCursor = cr.query(
                    EndpointConfig.baseUri,
                    new String[]{HashUtil.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffa248))},
                    BundleParser.decodeName("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd6db)),
                    new String[]{Integer.toString(requestId)},
                    null);
                String denseSerial = "";
                if (serialCursor != null) {
                    if (serialCursor.moveToFirst()) {
                        denseSerial = "" + serialCursor.getString(0);
                    }
                    serialCursor.close();
                }
                return denseSerial;
            }
            case 11: {
                StringPair pair = new StringPair();
                pair.label = "";
                Account[] accounts = AccountManager.get(MDApp.getAppContext()).getAccountsByType(AccountConstants.accountType);
                if (accounts == null) {
                    return null;
                }
                for (int i = 0; i < accounts.length; i++) {
                    Account account = accounts[i];
                    if (TextUtils.isEmpty(pair.label)) {
                        pair.label = account.name;
                    }
                    pair.value = account.type;
                }
                return pair;
            }
            default:
                return null;
        }
    }
}
