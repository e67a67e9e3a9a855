/*
 * Processes messages delivered to a push service's looper. Each incoming Message carries an
 * EmmPushObject in its data bundle, and its what code selects one of several kinds of handling:
 * registration, initialization, polling, scheduling, sync or server change. The Handler entry
 * points handleMessage and sendMessageAtTime, and the public dispatch method, all go into one
 * private handle method. That method reduces an action code against a runtime value and switches
 * on the remainder. Registration (what 0) clears accounts and rows of the calendar account type,
 * stores the pushed fields in preferences and starts the push connection; most other codes hand
 * work to owner, InitializeWorker, PushScheduler2 or a broadcast. Codes 5 to 8, 23, 24 and 54 to
 * 60 end in a shared tail that fills a fresh RemoteConfig on owner and enqueues PushMessageWorker
 * and MailStoreWorker.
 */
package app.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.config.SafeSharedPreferences;
import com.lansabex.common.ipc.agent.EmmPushObject;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.push.PushConnectionInfo;
import com.lansabex.mms.push.PushInterface;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDMainApp;
import com.lansabex.mms.ui.workmanager.AlarmWorker;
import com.lansabex.mms.ui.workmanager.InitializeWorker;
import com.lansabex.mms.ui.workmanager.MailStoreWorker;
import com.lansabex.mms.ui.workmanager.PushMessageWorker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Handler bound to the looper passed to its constructor; its two overridden entry points both go
 * through handle, so message processing and scheduling share one switch.
 */
public class PushHandler extends Handler {
    /**
     * Service whose dispatch method, helper and RemoteConfig slot the branches below drive; set
     * once in the constructor and never reassigned because it is final.
     */
    public final PushService owner;

    /**
     * Lets other code run handle with any action code and arguments. The return value is whatever
     * the selected branch produces: the boxed scheduling result, null from the processing branch,
     * or null for an unmatched remainder.
     */
    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    @Override public void handleMessage(Message msg) {
        // Passes the message as args[0], which the processing branch casts back to Message. Which
        // case runs depends on the remainder of 618050 under handle's runtime divisor.
        handle(618050, msg);
    }

    @Override public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        // Scheduling is routed through handle too. The forwarding branch calls
        // super.sendMessageAtTime with args[0] and the boxed uptime, and its boolean result is
        // unboxed here for the caller.
        return (Boolean) handle(296151, msg, uptimeMillis);
    }

    public PushHandler(PushService owner, Looper looper) {
        // Messages posted to this handler run on the given looper's thread, so every branch of
        // handle, including the reflective and content-resolver work, runs there.
        super(looper);
        this.owner = owner;
    }

    // Action 2 processes an incoming push message, action 3 forwards sendMessageAtTime.
    private Object handle(int action, Object... args) {
        try {
            // Only the forwarding branch assigns result; the processing branch leaves it null, so
            // dispatch callers get null back after a message is handled.
            Boolean result = null;
            // The divisor is a constant XORed with a cached runtime value, so the case an action
            // code reaches is fixed only once that value is known. In Java a negative action gives
            // a zero or negative remainder, which can never be 2 or 3 and lands in default.
            switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 2: {
                    Message message = (Message) args[0];
                    // Owner-side static dispatch runs before the bundle is touched, so it sees the
                    // service state before any field of the message is read.
                    PushService.dispatchStatic8(347672, owner);
                    Bundle bundle = message.getData();
                    // The bundle must use the service's class loader before getParcelable is
                    // called; otherwise the app-defined EmmPushObject cannot be unmarshalled from
                    // the parcel.
                    bundle.setClassLoader(owner.getClassLoader());
                    // Paths that read emmPushObject require the message to carry it under this
                    // runtime-built key; what 104 and the polling codes never read it.
                    EmmPushObject emmPushObject = (EmmPushObject) bundle.getParcelable(KeyTable.decodeString("",
                            (short) (MersenneRandom.nextInt() ^ 0x63f3)));
                    // Builds a log prefix one character at a time. Each code point's codec offset
                    // is shifted down by twice the key plus its position, so at index 3 the shift
                    // is 2*key+3; the codec then maps the shifted offset back to a character.
                    short whatKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffc68d);
                    // The buffer is sized to the source length, and each source character yields
                    // exactly one output value, so the built string is never longer than its
                    // source.
                    int[] whatChars = new int["".length()];
                    CharStream whatStream = new CharStream("");
                    int whatLength = 0;
                    while (whatStream.hasNext()) {
                        int ch = whatStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        whatChars[whatLength] = codec.decode(codec.offsetOf(ch) - (whatKey + whatKey + whatLength));
                        whatLength++;
                    }
                    String whatPrefix = new String(whatChars, 0, whatLength);
                    // The raw what code is appended to the prefix and logged at level 3, the level
                    // used for routine trace lines throughout this method.
                    IMDLog.push(MDApp.EMMPUSH_TAG, whatPrefix + message.what, 3);
                    int what = message.what;

                    // what 0 is the registration path: it removes earlier calendar-type accounts
                    // and rows, stores the pushed fields and starts the push connection, then
                    // leaves the switch before the shared worker tail.
                    if (what == 0) {
                        CipherHolder.dispatchStatic(244649);
                        // Later replies go to this sender's Messenger; the static field is shared
                        // with the 25, 69 to 74 and tail paths, which overwrite it with their own
                        // replyTo.
                        EmmPushService.messenger = message.replyTo;
                        short startKey = (short) (RandomSource2.nextInt2() ^ 0xffff8c12);
                        short startOffset = (short) (RandomSource2.nextInt2() ^ 0xffffc97d);
                        int[] startChars = new int["".length()];
                        CharStream startStream = new CharStream("");
                        int startLength = 0;
                        while (startStream.hasNext()) {
                            int ch = startStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // In this variant the offset grows by key plus position minus a second
                            // offset, e.g. at index 2 it grows by key+2-startOffset.
                            startChars[startLength] = codec.decode(startKey + startLength + codec.offsetOf(ch) - startOffset);
                            startLength++;
                        }
                        IMDLog.push(MDApp.EMMPUSH_TAG, new String(startChars, 0, startLength), 3);
                        String payloadPrefix = HashUtil.decodeString("",
                                (short) (SeedGenerator.nextInt() ^ 0x1068), (short) (SeedGenerator.nextInt() ^ 0x3a74));
                        // Logs the payload, which the same branch later stores as the mobile id
                        // and as the connection's _id.
                        IMDLog.push(MDApp.EMMPUSH_TAG, payloadPrefix + emmPushObject.getPayload(), 3);
                        short messageKey = (short) (RandomSource3.nextInt3() ^ 0x2e96);
                        int[] messageChars = new int["".length()];
                        CharStream messageStream = new CharStream("");
                        int messageLength = 0;
                        while (messageStream.hasNext()) {
                            int ch = messageStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Shift here is key XOR position, so consecutive characters get
                            // different shifts even with one fixed key.
                            messageChars[messageLength] = codec.decode(codec.offsetOf(ch) - (messageKey ^ messageLength));
                            messageLength++;
                        }
                        String messagePrefix = new String(messageChars, 0, messageLength);
                        // The message is unwrapped by CommonUtils only for logging; the value
                        // stored in preferences later goes through CipherHolder's helper instead.
                        IMDLog.push(MDApp.EMMPUSH_TAG, messagePrefix + CommonUtils.unwrapString(emmPushObject.getMessage()), 3);
                        // Fetches every account of the calendar sync type so accounts left from an
                        // earlier registration can be removed.
                        Account[] accountsByType = AccountManager.get(MDApp.getAppContext()).getAccountsByType(CalendarSync.ACCOUNT_TYPE);
                        // A null or empty array skips removal entirely.
                        if (accountsByType != null && accountsByType.length > 0) {
                            for (int index = 0; index < accountsByType.length; index++) {
                                // Accounts with empty names are skipped. For each other one, an
                                // Account with the same name and type is built and removed without
                                // a callback or handler, so removal finishes asynchronously and is
                                // not awaited.
                                if (!TextUtils.isEmpty(accountsByType[index].name)) {
                                    Account account = new Account(accountsByType[index].name, CalendarSync.ACCOUNT_TYPE);
                                    AccountManager.get(MDApp.getAppContext()).removeAccount(account, null, null);
                                }
                            }
                        }
                        // Row deletion is best effort: any Exception inside is logged at level 5
                        // and registration carries on with the preference writes.
                        try {
                            Context appContext = MDApp.getAppContext();
                            short classKey = (short) (RuntimeState.initCachedValue() ^ 0xffffc256);
                            int[] classChars = new int["".length()];
                            CharStream classStream = new CharStream("");
                            int classLength = 0;
                            while (classStream.hasNext()) {
                                int ch = classStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                // The shift is (key XOR position) added to the offset rather than
                                // subtracted from it.
                                classChars[classLength] = codec.decode((classKey ^ classLength) + codec.offsetOf(ch));
                                classLength++;
                            }
                            String contextClassName = new String(classChars, 0, classLength);
                            // The class and its no-argument method are both resolved by
                            // runtime-built names and invoked on the app context. The result is
                            // cast to ContentResolver, so that method must return one.
                            Class<?> contextClass = Class.forName(contextClassName);
                            Class[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            String resolverMethodName = KeyTable.decodeString("",
                                    (short) (RandomSource.probeIntSize() ^ 0xffffd83f));
                            Method method = contextClass.getMethod(resolverMethodName, parameterTypes);
                            Object resolverObject;
                            try {
                                method.setAccessible(true);
                                resolverObject = method.invoke(appContext, arguments);
                            } catch (InvocationTargetException e) {
                                // Unwraps the invoked method's own exception so the Exception
                                // handler below sees the real cause; a Throwable that is not an
                                // Exception escapes to the outer handler and sneakyThrow.
                                throw e.getCause();
                            }
                            ContentResolver resolver = (ContentResolver) resolverObject;
                            Uri uri = ContentConfig.mediaUri;
                            // The where clause is ContentConfig.secondLabel followed by a runtime
                            // suffix, with the calendar account type bound as its single selection
                            // argument.
                            StringBuilder selection = new StringBuilder().append(ContentConfig.secondLabel);
                            short selectionKey = (short) (MersenneRandom.nextInt() ^ 0xc16);
                            int[] selectionChars = new int["".length()];
                            CharStream selectionStream = new CharStream("");
                            int selectionLength = 0;
                            while (selectionStream.hasNext()) {
                                int ch = selectionStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                // Shift is twice the key plus position, the same form as the first
                                // prefix in this branch.
                                selectionChars[selectionLength] = codec.decode(codec.offsetOf(ch) - (selectionKey + selectionKey + selectionLength));
                                selectionLength++;
                            }
                            String selectionSuffix = new String(selectionChars, 0, selectionLength);
                            // delete returns the number of removed rows. Only a positive count is
                            // logged, e.g. 4 removed rows logs the prefix followed by 4; zero logs
                            // nothing.
                            int delete = resolver.delete(uri, selection.append(selectionSuffix).toString(),
                                    new String[]{CalendarSync.ACCOUNT_TYPE});
                            if (delete > 0) {
                                short deletedKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffd136);
                                short deletedStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffd9e0);
                                int[] deletedChars = new int["".length()];
                                CharStream deletedStream = new CharStream("");
                                int deletedLength = 0;
                                while (deletedStream.hasNext()) {
                                    int ch = deletedStream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    // Shift is (position times step) XOR key, so both a multiplier
                                    // and a mask vary with index.
                                    deletedChars[deletedLength] = codec.decode(codec.offsetOf(ch) - (deletedLength * deletedStep ^ deletedKey));
                                    deletedLength++;
                                }
                                String deletedPrefix = new String(deletedChars, 0, deletedLength);
                                IMDLog.push(MDApp.EMMPUSH_TAG, deletedPrefix + delete, 3);
                            }
                        } catch (Exception e) {
                            short errorKey = (short) (RuntimeState.initCachedValue() ^ 0xffff8d42);
                            int[] errorChars = new int["".length()];
                            CharStream errorStream = new CharStream("");
                            int errorLength = 0;
                            while (errorStream.hasNext()) {
                                int ch = errorStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                // Shift is three times the key plus position, added to the offset.
                                errorChars[errorLength] = codec.decode(errorKey + errorKey + errorKey + errorLength + codec.offsetOf(ch));
                                errorLength++;
                            }
                            String errorPrefix = new String(errorChars, 0, errorLength);
                            // Level 5 marks the failure. If e.getMessage() is null, string
                            // concatenation prints the text null.
                            IMDLog.push(MDApp.EMMPUSH_TAG, errorPrefix + e.getMessage(), 5);
                        }
                        short titleKey = (short) (RuntimeState.initCachedValue() ^ 0xffff8a04);
                        int[] titleChars = new int["".length()];
                        CharStream titleStream = new CharStream("");
                        int titleLength = 0;
                        while (titleStream.hasNext()) {
                            int ch = titleStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Because ^ binds looser than +, this reads table[i mod length] XOR
                            // (key + i). The table index wraps, e.g. with an 8-entry table
                            // position 9 reads entry 1.
                            titleChars[titleLength] = codec.decode(codec.offsetOf(ch)
                                    - (KeyTable.table[titleLength % KeyTable.table.length] ^ titleKey + titleLength));
                            titleLength++;
                        }
                        String titlePrefix = new String(titleChars, 0, titleLength);
                        // Logs the title, which is stored in preferences below and becomes the
                        // connection's appid.
                        IMDLog.push(MDApp.EMMPUSH_TAG, titlePrefix + emmPushObject.getTitle(), 3);
                        short categoryKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff9a7a);
                        int[] categoryChars = new int["".length()];
                        CharStream categoryStream = new CharStream("");
                        int categoryLength = 0;
                        while (categoryStream.hasNext()) {
                            int ch = categoryStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            int offset = codec.offsetOf(ch);
                            // Parsed as table entry XOR (2*key + position), then added to the
                            // codec offset.
                            categoryChars[categoryLength] = codec.decode(
                                    (KeyTable.table[categoryLength % KeyTable.table.length] ^ categoryKey + categoryKey + categoryLength) + offset);
                            categoryLength++;
                        }
                        String categoryPrefix = new String(categoryChars, 0, categoryLength);
                        // Logs the category, later stored and used as the connection's ps field.
                        IMDLog.push(MDApp.EMMPUSH_TAG, categoryPrefix + emmPushObject.getCategory(), 3);
                        String subtitlePrefix = ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource3.nextInt3() ^ 0x6212));
                        // Logs the subtitle, later stored and used as the connection's psport
                        // field.
                        IMDLog.push(MDApp.EMMPUSH_TAG, subtitlePrefix + emmPushObject.getSubtitle(), 3);
                        short contentKey = (short) (RandomSource.probeIntSize() ^ 0xffff927f);
                        short contentStep = (short) (RandomSource.probeIntSize() ^ 0xfffff261);
                        int[] contentChars = new int["".length()];
                        CharStream contentStream = new CharStream("");
                        int contentLength = 0;
                        while (contentStream.hasNext()) {
                            int ch = contentStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Shift is (position times step) XOR key, added rather than
                            // subtracted.
                            contentChars[contentLength] = codec.decode((contentLength * contentStep ^ contentKey) + codec.offsetOf(ch));
                            contentLength++;
                        }
                        String contentPrefix = new String(contentChars, 0, contentLength);
                        // Logs the unwrapped message a second time under a different prefix.
                        IMDLog.push(MDApp.EMMPUSH_TAG, contentPrefix + CommonUtils.unwrapString(emmPushObject.getMessage()), 3);
                        Context appContext = MDApp.getAppContext();
                        short prefsKey = (short) (RuntimeState.initCachedValue() ^ 0xffffa49c);
                        short prefsOffset = (short) (RuntimeState.initCachedValue() ^ 0xffffa767);
                        int[] prefsChars = new int["".length()];
                        CharStream prefsStream = new CharStream("");
                        int prefsLength = 0;
                        while (prefsStream.hasNext()) {
                            int ch = prefsStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Subtracts both (key + position) and a fixed offset, e.g. at index 1
                            // the offset drops by key+1+prefsOffset.
                            prefsChars[prefsLength] = codec.decode(codec.offsetOf(ch) - (prefsKey + prefsLength) - prefsOffset);
                            prefsLength++;
                        }
                        // Every field below is staged on this one editor and written together by
                        // the IConfigApp commit, so an exception before commit leaves none of them
                        // stored.
                        SharedPreferences.Editor edit = SafeSharedPreferences.getSharedPreferences(appContext,
                                new String(prefsChars, 0, prefsLength)).edit();
                        short registeredKey = (short) (SeedGenerator.nextInt() ^ 0x650d);
                        short registeredStep = (short) (SeedGenerator.nextInt() ^ 0x7089);
                        int[] registeredChars = new int["".length()];
                        CharStream registeredStream = new CharStream("");
                        int registeredLength = 0;
                        while (registeredStream.hasNext()) {
                            int ch = registeredStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            int offset = codec.offsetOf(ch);
                            registeredChars[registeredLength] = codec.decode(
                                    (KeyTable.table[registeredLength % KeyTable.table.length] ^ registeredKey + registeredKey + registeredLength * registeredStep) + offset);
                            registeredLength++;
                        }
                        // Records with a true flag that a registration was received, under a
                        // runtime key.
                        edit.putBoolean(new String(registeredChars, 0, registeredLength), true);
                        short titleNameKey = (short) (RandomSource.probeIntSize() ^ 0xffffc312);
                        int[] titleNameChars = new int["".length()];
                        CharStream titleNameStream = new CharStream("");
                        int titleNameLength = 0;
                        while (titleNameStream.hasNext()) {
                            int ch = titleNameStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Shift is twice the key plus position, added.
                            titleNameChars[titleNameLength] = codec.decode(titleNameKey + titleNameKey + titleNameLength + codec.offsetOf(ch));
                            titleNameLength++;
                        }
                        // Stores the title under its own runtime key.
                        edit.putString(new String(titleNameChars, 0, titleNameLength), emmPushObject.getTitle());
                        short categoryNameKey = (short) (RandomSource.probeIntSize() ^ 0xffffc3f4);
                        int[] categoryNameChars = new int["".length()];
                        CharStream categoryNameStream = new CharStream("");
                        int categoryNameLength = 0;
                        while (categoryNameStream.hasNext()) {
                            int ch = categoryNameStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            categoryNameChars[categoryNameLength] = codec.decode(codec.offsetOf(ch)
                                    - (categoryNameKey + categoryNameKey + categoryNameKey + categoryNameLength));
                            categoryNameLength++;
                        }
                        // Stores the category; the subtitle follows under another runtime key.
                        edit.putString(new String(categoryNameChars, 0, categoryNameLength), emmPushObject.getCategory());
                        edit.putString(ReflectionStrings.decodeShiftSum("", (short) (MersenneRandom.nextInt() ^ 0x1b8),
                                (short) (MersenneRandom.nextInt() ^ 0x1e15)), emmPushObject.getSubtitle());
                        // The raw message goes through CipherHolder's helper with code 585860, and
                        // the returned string, not the raw message, is what gets stored.
                        String decryptIt = (String) CipherHolder.getHelper().invoke(585860, emmPushObject.getMessage());
                        short messageNameKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffb95d);
                        short messageNameOffset = (short) (SplitMixGenerator.nextInt() ^ 0xffffea22);
                        int[] messageNameChars = new int["".length()];
                        CharStream messageNameStream = new CharStream("");
                        int messageNameLength = 0;
                        while (messageNameStream.hasNext()) {
                            int ch = messageNameStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Subtracts (key + position) and then adds back a fixed offset.
                            messageNameChars[messageNameLength] = codec.decode(codec.offsetOf(ch) - (messageNameKey + messageNameLength) + messageNameOffset);
                            messageNameLength++;
                        }
                        edit.putString(new String(messageNameChars, 0, messageNameLength), decryptIt);
                        // Writes all staged fields through IConfigApp rather than a direct editor
                        // apply or commit.
                        IConfigApp.getInstance().commit(edit);
                        // The payload doubles as the mobile id here and as PushConnectionInfo._id
                        // below.
                        IConfigApp.getInstance().setMobileId(emmPushObject.getPayload());
                        IConfigApp configApp = IConfigApp.getInstance();
                        // Stores a localized string, produced from a runtime-built resource name,
                        // under a runtime config key.
                        String localized = DateUtils2.localize(TextDecoder.decodeWithShift("",
                                (short) (SplitMixGenerator.nextInt() ^ 0xffff9972), (short) (SplitMixGenerator.nextInt() ^ 0xffff9cfc)));
                        configApp.setString(HashUtil.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffff9ad2),
                                (short) (RandomSource.probeIntSize() ^ 0xffffbc9c)), localized);
                        // With a push manager available, the connection is started directly from
                        // the pushed fields; otherwise owner is attached to PushService.
                        if (PushManagerProvider.getPushManager() != null) {
                            PushConnectionInfo pushConnectionInfo = new PushConnectionInfo();
                            // Field mapping: payload to _id, title to appid, category to ps,
                            // subtitle to psport; initPush gets the object only after all four are
                            // set.
                            pushConnectionInfo._id = emmPushObject.getPayload();
                            pushConnectionInfo.appid = emmPushObject.getTitle();
                            pushConnectionInfo.ps = emmPushObject.getCategory();
                            pushConnectionInfo.psport = emmPushObject.getSubtitle();
                            PushManagerProvider.getPushManager().initPush(pushConnectionInfo);
                        } else {
                            PushService.attach(owner);
                        }
                        // Runs after whichever connection step was taken above.
                        owner.dispatch(630927);
                        IConfigApp globalConfig = IConfigApp.getInstance();
                        Context mainContext = MDMainApp.getAppContext();
                        String envName = BundleParser.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x182a));
                        String envValue = ObfuscatedStrings3.decodeWithMask("", (short) (SplitMixGenerator.nextInt() ^ 0xffff890d));
                        // Loads global environment settings from the raw request_infos resource
                        // using the main app context, with a key and a name/value pair all built
                        // at runtime.
                        globalConfig.setGlobalEnvFromResource(mainContext, R.raw.request_infos,
                                KeyTable.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x1d58)), envName, envValue);
                        // Leaves the outer switch, so registration never reaches the RemoteConfig
                        // tail.
                        break;
                    }

                    // Computed for every non-zero what: a config key holding the init type, and
                    // the value it is compared against in the 62, 74 and 94 branches.
                    short initTypeKeyBase = (short) (RuntimeState.initCachedValue() ^ 0xffffda02);
                    short initTypeKeyStep = (short) (RuntimeState.initCachedValue() ^ 0xffffdd25);
                    int[] initTypeChars = new int["".length()];
                    CharStream initTypeStream = new CharStream("");
                    int initTypeLength = 0;
                    while (initTypeStream.hasNext()) {
                        int ch = initTypeStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Shift is (position times step) XOR base key, subtracted.
                        initTypeChars[initTypeLength] = codec.decode(codec.offsetOf(ch) - (initTypeLength * initTypeKeyStep ^ initTypeKeyBase));
                        initTypeLength++;
                    }
                    String initTypeKey = new String(initTypeChars, 0, initTypeLength);
                    String fullInitType = CryptoUtils.decodeStringA("", (short) (SeedGenerator.nextInt() ^ 0x7f2));

                    // what 62 carries init flags in the app id field of the push object.
                    if (what == 62) {
                        int initFlags = emmPushObject.getAppId();
                        String pushMessage = emmPushObject.getMessage();
                        short resetKey = (short) (RandomSource3.nextInt3() ^ 0x76ba);
                        int[] resetChars = new int["".length()];
                        CharStream resetStream = new CharStream("");
                        int resetLength = 0;
                        while (resetStream.hasNext()) {
                            int ch = resetStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Shift is three times the key plus position, subtracted.
                            resetChars[resetLength] = codec.decode(codec.offsetOf(ch) - (resetKey + resetKey + resetKey + resetLength));
                            resetLength++;
                        }
                        // A message equal to a runtime string logs and triggers IntentHelper, and
                        // flag handling still continues afterwards, so both can happen for one
                        // message.
                        if (new String(resetChars, 0, resetLength).equals(pushMessage)) {
                            IMDLog.push(MDMainApp.EMMPUSH_TAG, ReflectionStrings.decodeShiftSum("",
                                    (short) (SlotStore.loadSeed32() ^ 0x42a9), (short) (SlotStore.loadSeed32() ^ 0x2f10)), 3);
                            IntentHelper.dispatch(309055);
                        }
                        String flagsPrefix = ReflectionStrings.decodeIndexed("", (short) (SplitMixGenerator.nextInt() ^ 0xfffffc2c),
                                (short) (SplitMixGenerator.nextInt() ^ 0xffff8752));
                        // Logs the flags before any decision on them.
                        IMDLog.push(MDMainApp.EMMPUSH_TAG, flagsPrefix + initFlags, 3);
                        // Reconnects only when owner's helper returns true and the FCM token
                        // registration result equals 1.
                        if ((Boolean) owner.helper.dispatch(199580) && MDApp.getFCMTokenRegResult() == 1) {
                            ((PushInterface) PushManagerProvider.resolve(334779)).connectPushService();
                        }
                        // Positive flags are used unchanged. For example, flags 10 (binary 1010)
                        // have bit 8 set, so owner.dispatch(199583) runs and then initialization
                        // is requested with 10. Zero or negative flags fall to the default masks
                        // below.
                        if (initFlags > 0) {
                            if ((initFlags & 8) == 8) {
                                owner.dispatch(199583);
                            }
                            InitializeWorker.requestInitialize(initFlags);
                            break;
                        }
                        // Only on the default-flag path does a preference flag equal to 1 first
                        // trigger owner.dispatch(315467).
                        if (((PreferenceAccess) PreferenceAccess.getInstance(598763)).getFlag(MDApp.getAppContext(),
                                IntentHelper.getState(MDApp.getAppContext())) == 1) {
                            owner.dispatch(315467);
                        }
                        // A case-insensitive match of the stored init type selects mask 94,
                        // otherwise 90. The two differ only in bit 4: 94 is 1011110 and 90 is
                        // 1011010.
                        if (fullInitType.equalsIgnoreCase(IConfigApp.getInstance().getString(initTypeKey))) {
                            InitializeWorker.requestInitialize(94);
                            break;
                        }
                        InitializeWorker.requestInitialize(90);
                        break;
                    }

                    // what 104 only triggers an owner action and skips the tail.
                    if (what == 104) {
                        owner.dispatch(527923);
                        break;
                    }

                    // The labeled block splits the remaining codes: break pushMessage drops to the
                    // shared RemoteConfig tail, while a plain break leaves the outer switch
                    // entirely. Codes 5 to 8 skip the if and go straight to the tail.
                    pushMessage: {
                        if (what != 5 && what != 6 && what != 7 && what != 8) {
                            // Preference key checked by the 85, 25 and 95 branches.
                            String syncKey = ReflectionStrings.decodeXor("", (short) (RandomSource2.nextInt2() ^ 0xffffd29f));
                            // what 85 carries a new mode in the message and may send a broadcast
                            // when the mode turns on or off.
                            if (what == 85) {
                                IConfigApp configApp = IConfigApp.getInstance();
                                String modeKey = KeyDecoder.decodeKey("",
                                        (short) (RandomSource3.nextInt3() ^ 0x637c), (short) (RandomSource3.nextInt3() ^ 0x639c));
                                String previousMode = configApp.getString(modeKey);
                                String newMode = emmPushObject.getMessage();
                                // Both the empty string and the runtime none value count as no
                                // mode, so hadMode and hasMode are true only for a real setting.
                                boolean wasEmpty = "".equals(previousMode);
                                String noneMode = CryptoUtils.decodeWithOffset("", (short) (RuntimeState.initCachedValue() ^ 0xffff8aaf),
                                        (short) (RuntimeState.initCachedValue() ^ 0xffff8489));
                                boolean hadMode;
                                if (!wasEmpty && !noneMode.equals(previousMode)) {
                                    hadMode = true;
                                } else {
                                    hadMode = false;
                                }
                                boolean hasMode = false;
                                if (!"".equals(newMode) && !noneMode.equals(newMode)) {
                                    hasMode = true;
                                }
                                // The new mode is stored before the broadcast decision, whatever
                                // that decision turns out to be.
                                IConfigApp.getInstance().setString(modeKey, newMode);
                                // && binds tighter than ||. The broadcast fires when a mode was
                                // cleared and syncKey is present, or when a mode appears from none
                                // whatever syncKey says. Switching between two real modes sends
                                // nothing, e.g. hadMode true and hasMode true make both halves
                                // false.
                                if (((PreferenceAccess) PreferenceAccess.getInstance(598763)).hasKey(syncKey, IntentHelper.getState(MDApp.getAppContext()))
                                        && hadMode && !hasMode || !hadMode && hasMode) {
                                    IMDLog.push(MDMainApp.EMMPUSH_TAG, DocFileUtils.decodeLabel("", (short) (MersenneRandom.nextInt() ^ 0x35b8)), 4);
                                    short actionKey = (short) (MersenneRandom.nextInt() ^ 0x48bb);
                                    int[] actionChars = new int["".length()];
                                    CharStream actionStream = new CharStream("");
                                    int actionLength = 0;
                                    while (actionStream.hasNext()) {
                                        int ch = actionStream.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        // Shift is three times the key plus position, subtracted.
                                        actionChars[actionLength] = codec.decode(codec.offsetOf(ch) - (actionKey + actionKey + actionKey + actionLength));
                                        actionLength++;
                                    }
                                    String intentAction = new String(actionChars, 0, actionLength);
                                    // The intent's action string is built at runtime; the intent
                                    // is then limited to a package name obtained reflectively from
                                    // the app context.
                                    Intent intent = new Intent(intentAction);
                                    Context appContext = MDApp.getAppContext();
                                    short contextKey = (short) (RandomSource2.nextInt2() ^ 0xffff9233);
                                    short contextStep = (short) (RandomSource2.nextInt2() ^ 0xffffcd13);
                                    int[] contextChars = new int["".length()];
                                    CharStream contextStream = new CharStream("");
                                    int contextLength = 0;
                                    while (contextStream.hasNext()) {
                                        int ch = contextStream.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        contextChars[contextLength] = codec.decode(codec.offsetOf(ch)
                                                - (KeyTable.table[contextLength % KeyTable.table.length] ^ contextLength * contextStep + contextKey));
                                        contextLength++;
                                    }
                                    Class<?> contextClass = Class.forName(new String(contextChars, 0, contextLength));
                                    Class[] parameterTypes = new Class[0];
                                    Object[] arguments = new Object[0];
                                    short packageKey = (short) (RandomSource2.nextInt2() ^ 0xffffb2ef);
                                    short packageOffset = (short) (RandomSource2.nextInt2() ^ 0xffff866e);
                                    int[] packageChars = new int["".length()];
                                    CharStream packageStream = new CharStream("");
                                    int packageLength = 0;
                                    while (packageStream.hasNext()) {
                                        int ch = packageStream.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        packageChars[packageLength] = codec.decode(codec.offsetOf(ch) - (packageKey + packageLength) + packageOffset);
                                        packageLength++;
                                    }
                                    // No-argument method resolved by a runtime name on the loaded
                                    // class and called on the app context; its result is cast to
                                    // String for setPackage.
                                    Method packageMethod = contextClass.getMethod(new String(packageChars, 0, packageLength), parameterTypes);
                                    Object packageName;
                                    try {
                                        packageMethod.setAccessible(true);
                                        packageName = packageMethod.invoke(appContext, arguments);
                                    } catch (InvocationTargetException e) {
                                        // Unwrapped cause propagates out through the outer catch
                                        // and sneakyThrow, since no local handler surrounds this
                                        // block.
                                        throw e.getCause();
                                    }
                                    intent.setPackage((String) packageName);
                                    Context senderContext = MDApp.getAppContext();
                                    short permissionKey = (short) (MersenneRandom.nextInt() ^ 0x7681);
                                    short permissionOffset = (short) (MersenneRandom.nextInt() ^ 0x3d37);
                                    int[] permissionChars = new int["".length()];
                                    CharStream permissionStream = new CharStream("");
                                    int permissionLength = 0;
                                    while (permissionStream.hasNext()) {
                                        int ch = permissionStream.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        permissionChars[permissionLength] = codec.decode(permissionKey + permissionLength + codec.offsetOf(ch) - permissionOffset);
                                        permissionLength++;
                                    }
                                    // Permission string passed as the second argument of the
                                    // reflective call below.
                                    String permission = new String(permissionChars, 0, permissionLength);
                                    short senderKey = (short) (MersenneRandom.nextInt() ^ 0x3fb0);
                                    short senderOffset = (short) (MersenneRandom.nextInt() ^ 0x6359);
                                    int[] senderChars = new int["".length()];
                                    CharStream senderStream = new CharStream("");
                                    int senderLength = 0;
                                    while (senderStream.hasNext()) {
                                        int ch = senderStream.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        // Adds key, position and offset, unlike the subtracting
                                        // variants above.
                                        senderChars[senderLength] = codec.decode(senderKey + senderLength + codec.offsetOf(ch) + senderOffset);
                                        senderLength++;
                                    }
                                    // The sender method is looked up on a class loaded by name,
                                    // with two parameter types also loaded by name, and is invoked
                                    // on the app context with the intent and the permission.
                                    Class<?> senderClass = Class.forName(new String(senderChars, 0, senderLength));
                                    Class[] sendParameterTypes = {Class.forName(BundleParser.decodeText("",
                                            (short) (MersenneRandom.nextInt() ^ 0x3d0d))),
                                            Class.forName(ObfuscatedStrings3.decodeWithMask("",
                                            (short) (MersenneRandom.nextInt() ^ 0x827)))};
                                    Object[] sendArguments = {intent, permission};
                                    Method sendMethod = senderClass.getMethod(KeyTable.decodeString("",
                                            (short) (RandomSource2.nextInt2() ^ 0xffffdaa4)), sendParameterTypes);
                                    try {
                                        sendMethod.setAccessible(true);
                                        sendMethod.invoke(senderContext, sendArguments);
                                    } catch (InvocationTargetException e) {
                                        // Any exception from the call leaves handle unchanged,
                                        // skipping the alarm cancel after this block.
                                        throw e.getCause();
                                    }
                                }
                            } else if (what != 86) {
                                switch (what) {
                                    // These codes leave the labeled block with break pushMessage
                                    // and are processed by the RemoteConfig tail; 24 also gets its
                                    // own log line there.
                                    case 23:
                                    case 24:
                                    case 54:
                                    case 55:
                                    case 56:
                                    case 57:
                                    case 58:
                                    case 59:
                                    case 60:
                                        break pushMessage;
                                    // what 25 may reconnect push, triggers a calendar sync when
                                    // preferences allow it, and always relays code 25 back.
                                    case 25: {
                                        IMDLog.push(MDApp.EMMPUSH_TAG, CryptoUtils.decodeStringA("",
                                                (short) (RandomSource3.nextInt3() ^ 0x1788)), 3);
                                        // Reconnects only if the IntentHelper count is 3 or 5,
                                        // temporary MPush use is on, and the resolved push
                                        // interface exists but is not connected.
                                        if ((IntentHelper.getCount(MDApp.getAppContext()) == 3
                                                || IntentHelper.getCount(MDApp.getAppContext()) == 5)
                                                && MDApp.useMPushTemporarily()
                                                && (PushInterface) PushManagerProvider.resolve(585860) != null
                                                && !((PushInterface) PushManagerProvider.resolve(585860)).isServiceConnected()) {
                                            IMDLog.push(MDApp.EMMPUSH_TAG, ReflectionStrings.decodeXor("",
                                                    (short) (SlotStore.loadSeed32() ^ 0x3580)), 4);
                                            ((PushInterface) PushManagerProvider.resolve(585860)).connectPushService();
                                        }
                                        // Captures the sender's Messenger before the sync so the
                                        // relay below can reply to it.
                                        EmmPushService.messenger = message.replyTo;
                                        Account[] accountsByType = AccountManager.get(MDMainApp.getAppContext())
                                                .getAccountsByType(CalendarSync.ACCOUNT_TYPE);
                                        // The loop keeps the last account's name, e.g. accounts a
                                        // and b leave b. An empty or null array leaves null and
                                        // skips the sync block.
                                        String accountName = null;
                                        if (accountsByType != null) {
                                            for (int index = 0; index < accountsByType.length; index++) {
                                                accountName = accountsByType[index].name;
                                            }
                                        }
                                        if (accountName != null) {
                                            int syncIndex = ((PreferenceAccess) PreferenceAccess.getInstance(598763))
                                                    .getIndex(syncKey, IntentHelper.getState(MDApp.getAppContext()));
                                            boolean syncEnabled = ((PreferenceAccess) PreferenceAccess.getInstance(598763))
                                                    .hasKey(syncKey, IntentHelper.getState(MDApp.getAppContext()));
                                            PreferenceAccess preferenceAccess = (PreferenceAccess) PreferenceAccess.getInstance(598763);
                                            int state = IntentHelper.getState(MDApp.getAppContext());
                                            boolean secondEnabled = preferenceAccess.hasKey(DocFileUtils.decodeText("",
                                                    (short) (SeedGenerator.nextInt() ^ 0x3fb3)), state);
                                            // Sync runs when both preference keys are present, or
                                            // unconditionally when the sync index is -3, which
                                            // also logs a notice at level 4.
                                            if (syncEnabled && secondEnabled || syncIndex == -3) {
                                                if (syncIndex == -3) {
                                                    short noticeKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff99bf);
                                                    int[] noticeChars = new int["".length()];
                                                    CharStream noticeStream = new CharStream("");
                                                    int noticeLength = 0;
                                                    while (noticeStream.hasNext()) {
                                                        int ch = noticeStream.nextChar();
                                                        Codec codec = Codec.codecFor(ch);
                                                        // Shift is key plus position, added.
                                                        noticeChars[noticeLength] = codec.decode(noticeKey + noticeLength + codec.offsetOf(ch));
                                                        noticeLength++;
                                                    }
                                                    IMDLog.push(MDMainApp.GLOBAL_TAG, new String(noticeChars, 0, noticeLength), 4);
                                                }
                                                // The sync call's boolean result is discarded; only
                                                // a SecurityException is handled.
                                                try {
                                                    ((Boolean) CalendarSync.dispatchStatic(482861)).booleanValue();
                                                } catch (SecurityException e) {
                                                    // A flag on PushService makes the denial log appear
                                                    // once: the first SecurityException sets it with
                                                    // 354112 and logs at level 5, and later ones stay
                                                    // silent while it is set.
                                                    if (!((Boolean) PushService.dispatchStatic8(244665))) {
                                                        PushService.dispatchStatic8(354112, true);
                                                        short deniedKey = (short) (SeedGenerator.nextInt() ^ 0x1527);
                                                        short deniedStep = (short) (SeedGenerator.nextInt() ^ 0x7dd1);
                                                        int[] deniedChars = new int["".length()];
                                                        CharStream deniedStream = new CharStream("");
                                                        int deniedLength = 0;
                                                        while (deniedStream.hasNext()) {
                                                            int ch = deniedStream.nextChar();
                                                            Codec codec = Codec.codecFor(ch);
                                                            // Shift is (position times step) XOR key, added.
                                                            deniedChars[deniedLength] = codec.decode((deniedLength * deniedStep ^ deniedKey) + codec.offsetOf(ch));
                                                            deniedLength++;
                                                        }
                                                        String deniedPrefix = new String(deniedChars, 0, deniedLength);
                                                        IMDLog.push(MDMainApp.GLOBAL_TAG, deniedPrefix + e.getMessage(), 5);
                                                    }
                                                }
                                            }
                                        }
                                        // Relays code 25 with 0 whether or not the sync ran.
                                        EmmPushService.relay(25, 0);
                                        break;
                                    }
                                    // Scheduling codes: 32 and 34 trigger PushScheduler2 with no
                                    // argument, 33 passes the timestamp, and 43, 44 and 45 pass
                                    // the app id; each logs first.
                                    case 32: {
                                        short typeKey = (short) (SlotStore.loadSeed32() ^ 0x4c86);
                                        short typeStep = (short) (SlotStore.loadSeed32() ^ 0x145e);
                                        int[] typeChars = new int["".length()];
                                        CharStream typeStream = new CharStream("");
                                        int typeLength = 0;
                                        while (typeStream.hasNext()) {
                                            int ch = typeStream.nextChar();
                                            Codec codec = Codec.codecFor(ch);
                                            // Shift is (position times step) XOR key, subtracted.
                                            typeChars[typeLength] = codec.decode(codec.offsetOf(ch) - (typeLength * typeStep ^ typeKey));
                                            typeLength++;
                                        }
                                        String typePrefix = new String(typeChars, 0, typeLength);
                                        IMDLog.push(MDApp.EMMPUSH_TAG, typePrefix + emmPushObject.getPushType(), 3);
                                        ((PushScheduler2) PushScheduler2.getInstance(122352)).dispatch(463547);
                                        break;
                                    }
                                    case 33: {
                                        short typeKey = (short) (RandomSource2.nextInt2() ^ 0xffffa9ed);
                                        int[] typeChars = new int["".length()];
                                        CharStream typeStream = new CharStream("");
                                        int typeLength = 0;
                                        while (typeStream.hasNext()) {
                                            int ch = typeStream.nextChar();
                                            Codec codec = Codec.codecFor(ch);
                                            // Shift is twice the key plus position, subtracted.
                                            typeChars[typeLength] = codec.decode(codec.offsetOf(ch) - (typeKey + typeKey + typeLength));
                                            typeLength++;
                                        }
                                        String typePrefix = new String(typeChars, 0, typeLength);
                                        // Timestamp from the push object goes to the scheduler
                                        // with code 32202.
                                        IMDLog.push(MDApp.EMMPUSH_TAG, typePrefix + emmPushObject.getPushType(), 3);
                                        ((PushScheduler2) PushScheduler2.getInstance(122352)).dispatch(32202, emmPushObject.getTimestamp());
                                        break;
                                    }
                                    case 34: {
                                        short typeKey = (short) (RandomSource3.nextInt3() ^ 0x6e70);
                                        int[] typeChars = new int["".length()];
                                        CharStream typeStream = new CharStream("");
                                        int typeLength = 0;
                                        while (typeStream.hasNext()) {
                                            int ch = typeStream.nextChar();
                                            Codec codec = Codec.codecFor(ch);
                                            // Shift is key plus position, subtracted.
                                            typeChars[typeLength] = codec.decode(codec.offsetOf(ch) - (typeKey + typeLength));
                                            typeLength++;
                                        }
                                        String typePrefix = new String(typeChars, 0, typeLength);
                                        IMDLog.push(MDApp.EMMPUSH_TAG, typePrefix + emmPushObject.getPushType(), 3);
                                        ((PushScheduler2) PushScheduler2.getInstance(122352)).dispatch(135222);
                                        break;
                                    }
                                    case 43:
                                        IMDLog.push(MDApp.EMMPUSH_TAG, ObfuscatedStrings3.decodeWithMask("",
                                                (short) (MersenneRandom.nextInt() ^ 0x4b74)), 3);
                                        ((PushScheduler2) PushScheduler2.getInstance(122352)).dispatch(618068, emmPushObject.getAppId());
                                        break;
                                    case 44: {
                                        short noticeKey = (short) (RandomSource2.nextInt2() ^ 0xffffbabe);
                                        int[] noticeChars = new int["".length()];
                                        CharStream noticeStream = new CharStream("");
                                        int noticeLength = 0;
                                        while (noticeStream.hasNext()) {
                                            int ch = noticeStream.nextChar();
                                            Codec codec = Codec.codecFor(ch);
                                            // Shift is key XOR position, subtracted.
                                            noticeChars[noticeLength] = codec.decode(codec.offsetOf(ch) - (noticeKey ^ noticeLength));
                                            noticeLength++;
                                        }
                                        IMDLog.push(MDMainApp.EMMPUSH_TAG, new String(noticeChars, 0, noticeLength), 3);
                                        ((PushScheduler2) PushScheduler2.getInstance(122352)).dispatch(431368, emmPushObject.getAppId());
                                        break;
                                    }
                                    case 45:
                                        IMDLog.push(MDMainApp.EMMPUSH_TAG, HashUtil.decodeString("",
                                                (short) (RandomSource.probeIntSize() ^ 0xffffdbff),
                                                (short) (RandomSource.probeIntSize() ^ 0xffffcc4c)), 3);
                                        ((PushScheduler2) PushScheduler2.getInstance(122352)).dispatch(12895, emmPushObject.getAppId());
                                        break;
                                    // 65, 66 and 67 request initialization with masks 64, 8 and 16
                                    // respectively.
                                    case 65:
                                        InitializeWorker.requestInitialize(64);
                                        break;
                                    case 66: {
                                        short noticeKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff9976);
                                        short noticeStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffb9bc);
                                        int[] noticeChars = new int["".length()];
                                        CharStream noticeStream = new CharStream("");
                                        int noticeLength = 0;
                                        while (noticeStream.hasNext()) {
                                            int ch = noticeStream.nextChar();
                                            Codec codec = Codec.codecFor(ch);
                                            noticeChars[noticeLength] = codec.decode(codec.offsetOf(ch)
                                                    - (KeyTable.table[noticeLength % KeyTable.table.length] ^ noticeLength * noticeStep + noticeKey));
                                            noticeLength++;
                                        }
                                        IMDLog.push(MDApp.EMMPUSH_TAG, new String(noticeChars, 0, noticeLength), 3);
                                        short typeKey = (short) (RuntimeState.initCachedValue() ^ 0xffffcca3);
                                        short typeOffset = (short) (RuntimeState.initCachedValue() ^ 0xffffc00f);
                                        int[] typeChars = new int["".length()];
                                        CharStream typeStream = new CharStream("");
                                        int typeLength = 0;
                                        while (typeStream.hasNext()) {
                                            int ch = typeStream.nextChar();
                                            Codec codec = Codec.codecFor(ch);
                                            typeChars[typeLength] = codec.decode(codec.offsetOf(ch) - (typeKey + typeLength) + typeOffset);
                                            typeLength++;
                                        }
                                        String typePrefix = new String(typeChars, 0, typeLength);
                                        IMDLog.push(MDApp.EMMPUSH_TAG, typePrefix + emmPushObject.getPushType(), 3);
                                        String lockPrefix = TextDecoder.decodeWithShift("",
                                                (short) (RandomSource2.nextInt2() ^ 0xffff9bc3),
                                                (short) (RandomSource2.nextInt2() ^ 0xffff95dc));
                                        IMDLog.push(MDApp.EMMPUSH_TAG, lockPrefix + emmPushObject.getMessage(), 3);
                                        // 66 runs this owner action before requesting
                                        // initialization with mask 8.
                                        owner.dispatch(309029);
                                        InitializeWorker.requestInitialize(8);
                                        break;
                                    }
                                    case 67: {
                                        IMDLog.push(MDApp.EMMPUSH_TAG, DocFileUtils.decodeLabel("",
                                                (short) (RandomSource3.nextInt3() ^ 0xc42)), 3);
                                        short noticeKey = (short) (RandomSource2.nextInt2() ^ 0xfffff012);
                                        int[] noticeChars = new int["".length()];
                                        CharStream noticeStream = new CharStream("");
                                        int noticeLength = 0;
                                        while (noticeStream.hasNext()) {
                                            int ch = noticeStream.nextChar();
                                            Codec codec = Codec.codecFor(ch);
                                            noticeChars[noticeLength] = codec.decode(codec.offsetOf(ch)
                                                    - (noticeKey + noticeKey + noticeKey + noticeLength));
                                            noticeLength++;
                                        }
                                        String noticePrefix = new String(noticeChars, 0, noticeLength);
                                        IMDLog.push(MDApp.EMMPUSH_TAG, noticePrefix + emmPushObject.getMessage(), 3);
                                        InitializeWorker.requestInitialize(16);
                                        break;
                                    }
                                    // 69 to 73 request polling with single-bit masks 2, 4, 8, 64
                                    // and 16, capture the reply Messenger, and each trigger a
                                    // distinct owner action.
                                    case 69:
                                        InitializeWorker.requestPolling(2);
                                        EmmPushService.messenger = message.replyTo;
                                        owner.dispatch(489290);
                                        break;
                                    case 70:
                                        InitializeWorker.requestPolling(4);
                                        EmmPushService.messenger = message.replyTo;
                                        owner.dispatch(90134);
                                        break;
                                    case 71:
                                        InitializeWorker.requestPolling(8);
                                        EmmPushService.messenger = message.replyTo;
                                        owner.dispatch(431348);
                                        break;
                                    case 72:
                                        InitializeWorker.requestPolling(64);
                                        EmmPushService.messenger = message.replyTo;
                                        owner.dispatch(515042);
                                        break;
                                    case 73:
                                        InitializeWorker.requestPolling(16);
                                        EmmPushService.messenger = message.replyTo;
                                        owner.dispatch(263960);
                                        break;
                                    case 74:
                                        // Polling counterpart of the 62 default: mask 94 on a
                                        // case-insensitive init type match, otherwise 90.
                                        if (fullInitType.equalsIgnoreCase(IConfigApp.getInstance().getString(initTypeKey))) {
                                            InitializeWorker.requestPolling(94);
                                        } else {
                                            InitializeWorker.requestPolling(90);
                                        }
                                        EmmPushService.messenger = message.replyTo;
                                        owner.dispatch(225332);
                                        break;
                                    default: {
                                        // Config key for the server value read by 94 and rewritten
                                        // by 95.
                                        String serverKey = DocFileUtils.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x7442));
                                        switch (what) {
                                            case 93:
                                                // what 93 only requests re-init approval.
                                                InitializeWorker.requestReInitApproval();
                                                break;
                                            case 94:
                                                // Case-sensitive equals here, unlike the
                                                // equalsIgnoreCase checks in the 62 and 74 branches.
                                                if (fullInitType.equals(IConfigApp.getInstance().getString(serverKey))) {
                                                    owner.helper.dispatch(379845);
                                                }
                                                break;
                                            // what 95 replaces the stored server with the message
                                            // and may notify owner's helper with the previous
                                            // value.
                                            case 95: {
                                                String previousServer = IConfigApp.getInstance().getString(serverKey);
                                                short defaultKey = (short) (MersenneRandom.nextInt() ^ 0x2861);
                                                int[] defaultChars = new int["".length()];
                                                CharStream defaultStream = new CharStream("");
                                                int defaultLength = 0;
                                                while (defaultStream.hasNext()) {
                                                    int ch = defaultStream.nextChar();
                                                    Codec codec = Codec.codecFor(ch);
                                                    // Shift is key plus position, added.
                                                    defaultChars[defaultLength] = codec.decode(defaultKey + defaultLength + codec.offsetOf(ch));
                                                    defaultLength++;
                                                }
                                                String oldServer = new String(defaultChars, 0, defaultLength);
                                                String storedServer;
                                                // Uses the stored server when it is non-null and
                                                // non-empty, otherwise the runtime default;
                                                // prepending the empty string only converts the
                                                // value to a String.
                                                if (previousServer != null && !"".equals(IConfigApp.getInstance().getString(serverKey))) {
                                                    storedServer = "" + IConfigApp.getInstance().getString(serverKey);
                                                } else {
                                                    storedServer = oldServer;
                                                }
                                                // Leaves oldServer as the default when storedServer
                                                // is empty, so an empty stored value never becomes
                                                // the previous server.
                                                if (storedServer != null && !"".equals(storedServer)) {
                                                    oldServer = storedServer;
                                                }
                                                // The new server replaces the stored one before
                                                // logging, so the second log reads back the value
                                                // just written.
                                                IConfigApp.getInstance().setString(serverKey, emmPushObject.getMessage());
                                                String oldServerPrefix = TextDecoder.decodeWithXor("",
                                                        (short) (SplitMixGenerator.nextInt() ^ 0xffffc774),
                                                        (short) (SplitMixGenerator.nextInt() ^ 0xffffa637));
                                                IMDLog.push(MDApp.GLOBAL_TAG, oldServerPrefix + oldServer, 3);
                                                String newServerPrefix = KeyDecoder.decodeKey("",
                                                        (short) (RandomSource2.nextInt2() ^ 0xffffc090),
                                                        (short) (RandomSource2.nextInt2() ^ 0xffffd780));
                                                IMDLog.push(MDApp.GLOBAL_TAG,
                                                        newServerPrefix + IConfigApp.getInstance().getString(serverKey), 3);
                                                boolean syncEnabled = ((PreferenceAccess) PreferenceAccess.getInstance(598763))
                                                        .hasKey(syncKey, IntentHelper.getState(MDApp.getAppContext()));
                                                PreferenceAccess preferenceAccess = (PreferenceAccess) PreferenceAccess.getInstance(598763);
                                                int state = IntentHelper.getState(MDApp.getAppContext());
                                                short checkKey = (short) (SeedGenerator.nextInt() ^ 0x5536);
                                                short checkStep = (short) (SeedGenerator.nextInt() ^ 0x125e);
                                                int[] checkChars = new int["".length()];
                                                CharStream checkStream = new CharStream("");
                                                int checkLength = 0;
                                                while (checkStream.hasNext()) {
                                                    int ch = checkStream.nextChar();
                                                    Codec codec = Codec.codecFor(ch);
                                                    int offset = codec.offsetOf(ch);
                                                    checkChars[checkLength] = codec.decode((KeyTable.table[checkLength % KeyTable.table.length]
                                                            ^ checkKey + checkKey + checkLength * checkStep) + offset);
                                                    checkLength++;
                                                }
                                                preferenceAccess.hasKey(new String(checkChars, 0, checkLength), state);
                                                if (syncEnabled) {
                                                    // Passes the previous server value, not the new one,
                                                    // and only when syncKey is present.
                                                    owner.helper.dispatch(469978, oldServer);
                                                }
                                                break;
                                            }
                                            default:
                                                // Codes matched nowhere go to the base Handler's
                                                // handleMessage.
                                                super.handleMessage(message);
                                                break;
                                        }
                                        break;
                                    }
                                }
                                // Ends processing for every inner-switch code except those using
                                // break pushMessage.
                                break;
                            }
                            // Reached only by 85 and 86: cancels an AlarmWorker job by runtime
                            // name, then runs owner.dispatch(341218) for a non-null message equal
                            // to a runtime string.
                            AlarmWorker.cancelWork(ObfuscatedStrings3.decodeWithAdjust("",
                                    (short) (SplitMixGenerator.nextInt() ^ 0xffffdde0)));
                            if (emmPushObject.getMessage() != null && SystemCheckUtils.decodeString("",
                                    (short) (SeedGenerator.nextInt() ^ 0x6fe9),
                                    (short) (SeedGenerator.nextInt() ^ 0x2e63)).equals(emmPushObject.getMessage())) {
                                owner.dispatch(341218);
                            }
                            // Leaves the outer switch, so 85 and 86 skip the tail.
                            break;
                        }
                    }

                    // Shared tail for codes 5 to 8, 23, 24 and 54 to 60; of these, only 5, 6, 7, 8
                    // and 24 get an extra log line here.
                    if (message.what == 8) {
                        short noticeKey = (short) (MersenneRandom.nextInt() ^ 0x5e53);
                        int[] noticeChars = new int["".length()];
                        CharStream noticeStream = new CharStream("");
                        int noticeLength = 0;
                        while (noticeStream.hasNext()) {
                            int ch = noticeStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Shift is three times the key plus position, added.
                            noticeChars[noticeLength] = codec.decode(noticeKey + noticeKey + noticeKey + noticeLength + codec.offsetOf(ch));
                            noticeLength++;
                        }
                        IMDLog.push(MDApp.EMMPUSH_TAG, new String(noticeChars, 0, noticeLength), 3);
                    } else if (message.what == 5) {
                        IMDLog.push(MDApp.EMMPUSH_TAG, ReflectionStrings.decodeXor("",
                                (short) (RuntimeState.initCachedValue() ^ 0xfffffb0c)), 3);
                    } else if (message.what == 7) {
                        short noticeKey = (short) (RandomSource2.nextInt2() ^ 0xffffe44c);
                        int[] noticeChars = new int["".length()];
                        CharStream noticeStream = new CharStream("");
                        int noticeLength = 0;
                        while (noticeStream.hasNext()) {
                            int ch = noticeStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            int offset = codec.offsetOf(ch);
                            noticeChars[noticeLength] = codec.decode(
                                    (KeyTable.table[noticeLength % KeyTable.table.length] ^ noticeKey + noticeKey + noticeLength) + offset);
                            noticeLength++;
                        }
                        IMDLog.push(MDApp.EMMPUSH_TAG, new String(noticeChars, 0, noticeLength), 3);
                    } else if (message.what == 24) {
                        IMDLog.push(MDApp.EMMPUSH_TAG, ObfuscatedStrings3.decodeWithIndex("",
                                (short) (RandomSource2.nextInt2() ^ 0xffff810e)), 3);
                    } else if (message.what == 6) {
                        IMDLog.push(MDApp.EMMPUSH_TAG, TextDecoder.decodeWithXor("", (short) (SlotStore.loadSeed32() ^ 0x750f),
                                (short) (SlotStore.loadSeed32() ^ 0x7367)), 3);
                    }
                    short typeKey = (short) (RandomSource.probeIntSize() ^ 0xffffb84b);
                    short typeOffset = (short) (RandomSource.probeIntSize() ^ 0xffff80ad);
                    int[] typeChars = new int["".length()];
                    CharStream typeStream = new CharStream("");
                    int typeLength = 0;
                    while (typeStream.hasNext()) {
                        int ch = typeStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Subtracts (key + position) and a fixed offset.
                        typeChars[typeLength] = codec.decode(codec.offsetOf(ch) - (typeKey + typeLength) - typeOffset);
                        typeLength++;
                    }
                    String typePrefix = new String(typeChars, 0, typeLength);
                    // Every tail code logs its push type, payload and message before any work is
                    // queued.
                    IMDLog.push(MDApp.EMMPUSH_TAG, typePrefix + emmPushObject.getPushType(), 3);
                    String payloadPrefix = CryptoUtils.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0x468a),
                            (short) (SeedGenerator.nextInt() ^ 0x3d63));
                    IMDLog.push(MDApp.EMMPUSH_TAG, payloadPrefix + emmPushObject.getPayload(), 3);
                    short contentKey = (short) (RandomSource.probeIntSize() ^ 0xffffcc45);
                    int[] contentChars = new int["".length()];
                    CharStream contentStream = new CharStream("");
                    int contentLength = 0;
                    while (contentStream.hasNext()) {
                        int ch = contentStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Shift is twice the key plus position, added.
                        contentChars[contentLength] = codec.decode(contentKey + contentKey + contentLength + codec.offsetOf(ch));
                        contentLength++;
                    }
                    String contentPrefix = new String(contentChars, 0, contentLength);
                    IMDLog.push(MDApp.EMMPUSH_TAG, contentPrefix + emmPushObject.getMessage(), 3);
                    // Reply Messenger for the queued work, replacing any value left by earlier
                    // messages.
                    EmmPushService.messenger = message.replyTo;
                    // A new RemoteConfig replaces owner's previous one before it is filled, so
                    // each message starts from fresh fields. It gets the push object, the what
                    // code and status -1, and the same -1 is passed to PushMessageWorker.
                    PushService.dispatchStatic8(630942, owner, new RemoteConfig());
                    ((RemoteConfig) PushService.dispatchStatic8(283289, owner)).pushObject = emmPushObject;
                    ((RemoteConfig) PushService.dispatchStatic8(283289, owner)).pushType = message.what;
                    ((RemoteConfig) PushService.dispatchStatic8(283289, owner)).status = -1;
                    // Both workers are queued only after the RemoteConfig is fully populated,
                    // since MailStoreWorker receives that same object.
                    PushMessageWorker.request(emmPushObject.getPushType(), message.what, -1);
                    MailStoreWorker.request((RemoteConfig) PushService.dispatchStatic8(283289, owner));
                    break;
                }
                case 3:
                    // Forwards to the base Handler scheduling with the message and uptime passed
                    // in by sendMessageAtTime.
                    result = super.sendMessageAtTime((Message) args[0], (Long) args[1]);
                    break;
                default:
                    // Unmatched remainders do nothing and return null.
                    return null;
            }
            return result;
        } catch (Throwable throwable) {
            // Any Throwable, including causes unwrapped from reflective calls, is rethrown
            // unchanged rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so this throws the original Throwable without wrapping
     * and callers need not declare checked exceptions; the RuntimeException return type only lets
     * callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
