/*
 * Runs the mail app's process-wide setup and its shared event handling as the application object.
 * initGlobal loads configuration resources into IConfigApp, then calls initApp (stores, logs,
 * environment, notification channel, network watcher), configureGlobalEnv and initPushService in
 * that order; terminateGlobal undoes most of this and clears the static handler. A static Handler
 * built at class load serves numbered messages: a push-state check, a send-mail result and a
 * restart path that stamps a row, resyncs settings and starts a service. restoreState reacts to
 * push objects carried in a Bundle. Many static flags, the foreground activity and the handlers
 * are shared class-wide, and most texts (keys, class and method names, log lines) are built at
 * runtime by per-character decoding loops.
 */
package com.lansabex.mms.ui.component;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.samsung.android.authfw.pass.sdk.PassService;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.MDConfig;
import com.lansabex.mms.ui.R;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

import app.ui.CacheStore;
import app.ui.SyncType;
import app.ui.CharCodec;
import app.ui.CharIterator;
import app.ui.ComposeSession;
import app.ui.AttachmentRecord;
import app.ui.IntentHelper;
import app.ui.KeyTable;
import app.ui.MediaEndpoints;
import app.ui.RuntimeCheck;
import app.ui.SeedBank;
import app.ui.SeedClock;
import app.ui.SeedLedger;
import app.ui.SeedMixer;
import app.ui.SeedPool;
import app.ui.SeedSource;
import app.ui.SeedStore;
import app.ui.SeedVault;
import app.ui.SessionState;
import app.ui.SettingsStore3;
import app.ui.StringBlend;
import app.ui.StringFlip;
import app.ui.StringFold;
import app.ui.StringMask;
import app.ui.StringRotor;
import app.ui.StringShift;
import app.ui.StringTwist;
import app.ui.StringWeave;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.ipc.agent.EmmPushObject;
import com.lansabex.mms.ui.workmanager.BadgeUpdateUtil;
import java.lang.reflect.Field;
import app.ui.BufferAndMathUtils;
import app.ui.DatabaseHolder;
import app.ui.ReflectionStrings;
import app.ui.Codec;
import app.ui.CryptoUtils;
import app.ui.SlotStore;
import app.ui.ActivityLifecycleTracker;
import app.ui.CharStream;
import app.ui.SplitMixGenerator;
import app.ui.Restorable;
import app.ui.RandomSource;
import app.ui.SystemCheckUtils;
import app.ui.RandomSource2;
import app.ui.BundleParser;
import app.ui.AbstractRuntimeHook;
import app.ui.EmmAgent;
import app.ui.CacheAccess;
import app.ui.AppSettings;
import app.ui.IoUtils;
import app.ui.MeetingNavigator;
import app.ui.ServiceHub;
import app.ui.RandomSource3;
import app.ui.SeedGenerator;
import app.ui.RuntimeState;
import app.ui.MersenneRandom;
import app.ui.DecodeTable;
import app.ui.ObfuscatedStrings3;
import android.content.res.Resources;
import com.samsung.android.authfw.pass.sdk.PassUnsupportedException;
import java.io.File;
import app.ui.CipherHelper2;
import app.ui.Dispatchable11;
import app.ui.HashUtil;
import app.ui.KnoxKeyManager;
import app.ui.MailStore;
import app.ui.StringDecoder;
import app.ui.TextDecoder;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.net.Network;
import android.net.NetworkRequest;
import android.widget.RemoteViews;
import com.lansabex.mms.ui.appwidget.MDWidgetProvider_1x4_Basic;
import com.lansabex.mms.ui.appwidget.MDWidgetProvider_1x4_White;
import app.ui.KeyBase;
import app.ui.KeyMask;
import app.ui.KeyOffset;
import app.ui.KeySalt;
import app.ui.KeySeed;
import app.ui.KeyShift;
import app.ui.MessageCipher;
import app.ui.NetworkMonitor;
import app.ui.PushSyncWorker;
import app.ui.StringCipher;
import app.ui.SyncManager;
import app.ui.TextCipher;
import app.ui.TokenCipher;
import android.text.TextUtils;
import app.ui.DocFileUtils;
import com.lansabex.mms.ui.appwidget.MDWidgetProvider_2x4_White;
import app.ui.DateUtils2;
import app.ui.FolderType;
import app.ui.KnoxToast;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Application subclass that other code reaches mostly through static members; restoreState and
 * dispatch serve the Restorable contract, and onCreate stores this instance in listener for
 * registerCallback.
 */
public class MDAppEX extends MDMainApp implements Restorable, MDConfig {
    /**
     * Updated on every configuration change by onConfigurationChanged, unlike isKorean, which
     * initApp only ever sets to true.
     */
    public static boolean isKoreanLocale;
    public static boolean startupFlag;
    public static boolean resumeFlag;
    /**
     * Created anew by each successful pass of initPassService; stays null until then.
     */
    public static PassService passService;
    public static boolean syncFlag;
    /**
     * Static state shared by every caller in the process; no shown method writes stateValue,
     * readyFlag, launchFlag or resumeFlag.
     */
    public static int stateValue;
    public static boolean readyFlag;
    public static Restorable restoreListener;
    public static boolean launchFlag;
    /**
     * The foreground activity as last given to setForegroundActivity; getCurrentActivity and
     * getTopActivityName read it and it may be null.
     */
    public static Activity activity;
    /**
     * Replaced by scheduleInitialization each time it schedules, so it always points at the
     * handler of the most recent delayed refresh.
     */
    public static Handler handler2;
    /**
     * Both keys are fixed once when the class is first loaded, by the loops in the static
     * initializer, and never change afterwards.
     */
    public static final String keyPrimary;
    public static final String keySecondary;
    /**
     * Message handler for codes 0, 43, 79 and 38; terminateGlobal removes its pending work and
     * sets it to null.
     */
    public static Handler handler;
    /**
     * Kept so that stopNetworkMonitor can unregister the same callback object that
     * registerNetworkWatcher registered.
     */
    public ConnectivityManager.NetworkCallback networkCallback;
    /**
     * deviceId and callback are filled by restoreState for push type 3 and handed to
     * CacheAccess.startTransfer.
     */
    public String deviceId;
    public SessionState callback;

    static {
        // decode the obfuscated constants
        short seed = (short) (SeedSource.value() ^ 0x65);
        // The cast to short keeps only the low 16 bits of the XOR, so in constants such as
        // 0xffff9b0e only the lower half changes the key; the sum of two shorts is then done in
        // int.
        short step = (short) (SeedSource.value() ^ 0x34d4);
        // The output array is sized to the source text's length, and each source character yields
        // one output value, so index never runs past it and ends as the count of values written.
        int[] codes = new int["".length()];
        CharIterator it = new CharIterator("");
        int index = 0;
        while (it.hasNext()) {
            int ch = it.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            // Java binds + and * tighter than ^, so the offset is the table entry XOR (seed + seed
            // + index * step); with seed 2 and step 3 at index 1 that is entry XOR 7, added to the
            // character's decoded value before it is encoded back.
            codes[index] = codec.encode((KeyTable.KEY[index % KeyTable.KEY.length] ^ seed + seed + index * step) + decoded);
            index++;
        }
        // Only the first index entries form the key, which is the whole array because each loop
        // pass fills one slot.
        keyPrimary = new String(codes, 0, index);
        // The second key uses no table and no step: each value is the character's decoded value
        // plus 2 * seed2 plus its position, e.g. seed2 4 at position 3 adds 11.
        short seed2 = (short) (SeedVault.value() ^ 0xffff9b0e);
        int[] codes2 = new int["".length()];
        CharIterator it2 = new CharIterator("");
        int index2 = 0;
        while (it2.hasNext()) {
            int ch = it2.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes2[index2] = codec.encode(seed2 + seed2 + index2 + codec.decode(ch));
            index2++;
        }
        keySecondary = new String(codes2, 0, index2);
        // The no-argument Handler constructor binds to the Looper of the thread that first loads
        // this class, so that thread must have one; messages are then handled there in order.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                try {
                    // Every case either returns or falls through to case 38; unknown codes end in
                    // default, and any throwable is passed to sneakyThrow at the bottom.
                    switch (msg.what) {
                        case 0: {
                            // Reached through scheduleHandlerMessage, which delays message 0 by
                            // 3000 ms after removing any pending one, so a burst of calls leads to
                            // one check.
                            int pushState = IntentHelper.getPushState(MDApp.getAppContext());
                            String pushTag = MDApp.EMMPUSH_TAG;
                            String label = StringRotor.rotate("", (short) (SeedMixer.value() ^ 0x648d));
                            IMDLog.push(pushTag, new StringBuilder(label).append(pushState).toString(), 3);
                            // Any push state other than 3, 4 or 5 triggers
                            // MDMainApp.reconnectPush; those three states leave the connection as
                            // it is and only the state is logged.
                            if (pushState != 3 && pushState != 5 && pushState != 4) {
                                MDMainApp.reconnectPush();
                            }
                            return;
                        }
                        // Reports a send-mail outcome: the result code comes from the message's
                        // Bundle under a decoded key, and getData returns an empty Bundle when
                        // none was attached, so a missing entry reads as 0.
                        case 43: {
                            Bundle bundle = msg.getData();
                            short seed = (short) (SeedClock.value() ^ 0xffffd66d);
                            int[] codes = new int["".length()];
                            CharIterator it = new CharIterator("");
                            int index = 0;
                            while (it.hasNext()) {
                                int ch = it.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes[index] = codec.encode(codec.decode(ch) - (KeyTable.KEY[index % KeyTable.KEY.length] ^ seed + index));
                                index++;
                            }
                            // Non-zero is treated as an error: the shared view model gets 1 and
                            // the log lines use level 4; zero gives 0 and level 3 below.
                            if (bundle.getInt(new String(codes, 0, index)) != 0) {
                                ComposeSession.sharedViewModel.onSendMailError(1);
                                // accessSession(103021) is read again for each field, so the null
                                // check here guards the two reads that follow only if the session
                                // is not cleared meanwhile.
                                if ((AttachmentRecord) ComposeSession.accessSession(103021) != null) {
                                    String tag = MDApp.GLOBAL_TAG;
                                    short seed2 = (short) (SeedClock.value() ^ 0xffff83b4);
                                    int[] codes2 = new int["".length()];
                                    CharIterator it2 = new CharIterator("");
                                    int index2 = 0;
                                    while (it2.hasNext()) {
                                        int ch = it2.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        int decoded = codec.decode(ch);
                                        codes2[index2] = codec.encode((KeyTable.KEY[index2 % KeyTable.KEY.length] ^ seed2 + seed2 + index2) + decoded);
                                        index2++;
                                    }
                                    String label = new String(codes2, 0, index2);
                                    IMDLog.push(tag,
                                            new StringBuilder(label).append(((AttachmentRecord) ComposeSession.accessSession(103021)).zoneName).toString(), 4);
                                    String tag2 = MDApp.GLOBAL_TAG;
                                    String label2 = StringRotor.rotate("", (short) (SeedLedger.value() ^ 0x4bb8));
                                    IMDLog.push(tag2,
                                            new StringBuilder(label2).append(((AttachmentRecord) ComposeSession.accessSession(103021)).countryCode).toString(), 4);
                                    return;
                                }
                                // Without a session only a fixed line is logged, after the view
                                // model was already told about the error.
                                IMDLog.push(MDApp.GLOBAL_TAG,
                                        StringFold.fold("", (short) (SeedLedger.value() ^ 0x6001), (short) (SeedLedger.value() ^ 0xf78)), 4);
                                return;
                            }
                            // Success path; it mirrors the error branch but with other decoding
                            // keys and log level 3.
                            ComposeSession.sharedViewModel.onSendMailError(0);
                            if ((AttachmentRecord) ComposeSession.accessSession(103021) != null) {
                                String tag = MDApp.GLOBAL_TAG;
                                short seed2 = (short) (SeedClock.value() ^ 0xffffddf2);
                                short step2 = (short) (SeedClock.value() ^ 0xffffab01);
                                int[] codes2 = new int["".length()];
                                CharIterator it2 = new CharIterator("");
                                int index2 = 0;
                                while (it2.hasNext()) {
                                    int ch = it2.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    codes2[index2] = codec.encode(codec.decode(ch) - (seed2 + index2) - step2);
                                    index2++;
                                }
                                String label = new String(codes2, 0, index2);
                                IMDLog.push(tag,
                                        new StringBuilder(label).append(((AttachmentRecord) ComposeSession.accessSession(103021)).zoneName).toString(), 3);
                                String tag2 = MDApp.GLOBAL_TAG;
                                short seed3 = (short) (SeedPool.value() ^ 0x5693);
                                short step3 = (short) (SeedPool.value() ^ 0x43fb);
                                int[] codes3 = new int["".length()];
                                CharIterator it3 = new CharIterator("");
                                int index3 = 0;
                                while (it3.hasNext()) {
                                    int ch = it3.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    int decoded = codec.decode(ch);
                                    codes3[index3] = codec.encode((KeyTable.KEY[index3 % KeyTable.KEY.length] ^ seed3 + seed3 + index3 * step3) + decoded);
                                    index3++;
                                }
                                String label2 = new String(codes3, 0, index3);
                                IMDLog.push(tag2,
                                        new StringBuilder(label2).append(((AttachmentRecord) ComposeSession.accessSession(103021)).countryCode).toString(), 3);
                                return;
                            }
                            // No session at hand, so only a fixed line goes to the log; the view
                            // model already got 0 above.
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    StringWeave.weave("", (short) (SeedLedger.value() ^ 0x2c63)), 3);
                            return;
                        }
                        // Reads two ints under decoded keys; an absent key reads as 0, so the
                        // early return below needs both keys present with -1.
                        case 79: {
                            int first = msg.getData().getInt(StringTwist.twist("",
                                    (short) (SeedStore.value() ^ 0xffffdfe3), (short) (SeedStore.value() ^ 0xffffbe53)));
                            int second = msg.getData().getInt(StringShift.shift("",
                                    (short) (SeedLedger.value() ^ 0x4b54)));
                            // Only the pair (-1, -1) stops here; any other pair, including a
                            // single -1, goes on into the case 38 steps.
                            if (first == -1 && second == -1) {
                                return;
                            }
                        }
                        // falls through to the restart handling
                        case 38: {
                            // Restart path, entered directly by code 38 or by fall-through from
                            // 79; each reflective step below may throw, and the throwable escapes
                            // through sneakyThrow.
                            IMDLog.push(MDApp.GLOBAL_TAG, StringRotor.rotateXor("", (short) (SeedPool.value() ^ 0x4f39)), 3);
                            Context mContext = MDApp.getAppContext();
                            // The class and its no-argument method are found by decoded names; the
                            // method's result must be a ContentResolver, as the cast below
                            // requires.
                            Class<?> targetClass = Class.forName(StringMask.mask("",
                                    (short) (SeedClock.value() ^ 0xffffb243), (short) (SeedClock.value() ^ 0xffffc371)));
                            Class[] noTypes = new Class[0];
                            Object[] noArgs = new Object[0];
                            short seed = (short) (SeedPool.value() ^ 0x35d9);
                            short step = (short) (SeedPool.value() ^ 0x314d);
                            int[] codes = new int["".length()];
                            CharIterator it = new CharIterator("");
                            int index = 0;
                            while (it.hasNext()) {
                                int ch = it.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes[index] = codec.encode(codec.decode(ch) - (seed + index) + step);
                                index++;
                            }
                            // getMethod finds public methods only, inherited ones included, so the
                            // method may be declared on a superclass of the named class.
                            Method resolverMethod = targetClass.getMethod(new String(codes, 0, index), noTypes);
                            Object result;
                            try {
                                resolverMethod.setAccessible(true);
                                // Invoked on the application context; an InvocationTargetException
                                // is unwrapped so that the callee's own exception, not the
                                // reflection wrapper, reaches the outer catch.
                                result = resolverMethod.invoke(mContext, noArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            ContentResolver contentResolver = (ContentResolver) result;
                            // The selection has one argument, the state from IntentHelper as text,
                            // so the where-clause must hold exactly one placeholder.
                            String[] selectionArgs = {String.valueOf(IntentHelper.getState(MDApp.getAppContext()))};
                            ContentValues mValues = new ContentValues();
                            // The current time is boxed to Long because ContentValues.put needs
                            // the object form; the update writes it to every row that the
                            // selection matches at uriEndpoint13.
                            Long now = System.currentTimeMillis();
                            mValues.put(StringFold.foldSum("", (short) (SeedClock.value() ^ 0xffff9634),
                                    (short) (SeedClock.value() ^ 0xffff8bdb)), now);
                            contentResolver.update(MediaEndpoints.uriEndpoint13, mValues,
                                    StringBlend.blend("", (short) (SeedLedger.value() ^ 0x4028),
                                    (short) (SeedLedger.value() ^ 0x41c7)), selectionArgs);
                            IMDLog.push(MDApp.GLOBAL_TAG, StringFlip.flip("", (short) (SeedClock.value() ^ 0xffffd738)), 3);

                            // Settings are updated before they are synced, and the cache is loaded
                            // before it is flushed; each pair uses the application context.
                            SettingsStore3.getInstance().update(MDApp.getAppContext());
                            SettingsStore3.getInstance().sync(MDApp.getAppContext());
                            CacheStore.getInstance().load(MDApp.getAppContext());
                            CacheStore.getInstance().flush();

                            IMDLog.push(MDApp.GLOBAL_TAG, StringRotor.rotateMasked("", (short) (SeedPool.value() ^ 0x5922)), 3);

                            // The service intent gets its action here and, a few lines below, the
                            // package that the reflective call returns, so it can only resolve
                            // inside that package.
                            String action = KeyTable.decode("", (short) (SeedSource.value() ^ 0x3494));
                            Intent serviceIntent = new Intent(action);
                            Context appContext = MDApp.getAppContext();
                            short seed2 = (short) (SeedPool.value() ^ 0x6f9);
                            int[] codes2 = new int["".length()];
                            CharIterator it2 = new CharIterator("");
                            int index2 = 0;
                            while (it2.hasNext()) {
                                int ch = it2.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes2[index2] = codec.encode(codec.decode(ch) - (seed2 + seed2 + index2));
                                index2++;
                            }
                            // Second reflective lookup: a class and a no-argument method whose
                            // String result becomes the intent's package.
                            Class<?> ownerClass = Class.forName(new String(codes2, 0, index2));
                            Class[] noTypes2 = new Class[0];
                            Object[] noArgs2 = new Object[0];
                            short seed3 = (short) (SeedPool.value() ^ 0x5f95);
                            short step3 = (short) (SeedPool.value() ^ 0x58d5);
                            int[] codes3 = new int["".length()];
                            CharIterator it3 = new CharIterator("");
                            int index3 = 0;
                            while (it3.hasNext()) {
                                int ch = it3.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes3[index3] = codec.encode(codec.decode(ch) - (index3 * step3 ^ seed3));
                                index3++;
                            }
                            Method getPackageNameMethod = ownerClass.getMethod(new String(codes3, 0, index3), noTypes2);
                            Object packageName;
                            try {
                                getPackageNameMethod.setAccessible(true);
                                packageName = getPackageNameMethod.invoke(appContext, noArgs2);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            serviceIntent.setPackage((String) packageName);
                            // NEW_TASK and CLEAR_TOP are activity flags; they are set on this
                            // intent as it stands, replacing any flags it had.
                            serviceIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                            Context context = MDApp.getAppContext();
                            // RuntimeCheck.run is called before the reflective start; if it
                            // throws, the service is never started and the throwable leaves
                            // through sneakyThrow.
                            RuntimeCheck.run();
                            Class<?> clazz = Class.forName(StringShift.shift("", (short) (SeedVault.value() ^ 0xffffe311)));
                            // The one parameter type is loaded by a decoded class name, and the
                            // intent is the single argument, so that class must accept an Intent.
                            Class[] types = new Class[1];
                            short seed4 = (short) (SeedVault.value() ^ 0xffff87fa);
                            int[] codes4 = new int["".length()];
                            CharIterator it4 = new CharIterator("");
                            int index4 = 0;
                            while (it4.hasNext()) {
                                int ch = it4.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes4[index4] = codec.encode(codec.decode(ch) - (KeyTable.KEY[index4 % KeyTable.KEY.length] ^ seed4 + index4));
                                index4++;
                            }
                            types[0] = Class.forName(new String(codes4, 0, index4));
                            Object[] params = {serviceIntent};
                            Method startServiceMethod = clazz.getMethod(StringWeave.weaveKeyed("",
                                    (short) (SeedStore.value() ^ 0xffff9b4b)), types);
                            try {
                                startServiceMethod.setAccessible(true);
                                // The call returns on success; a failure inside it is unwrapped
                                // like the earlier reflective calls.
                                startServiceMethod.invoke(context, params);
                                return;
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                        // Codes outside 0, 43, 79 and 38 are ignored.
                        default:
                            return;
                    }
                } catch (Throwable thrown) {
                    // handleMessage cannot declare checked exceptions, so every throwable from the
                    // reflective steps, such as ClassNotFoundException, is rethrown unchecked from
                    // here.
                    throw sneakyThrow(thrown);
                }
            }

            // rethrows checked exceptions without declaring them
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is unchecked and erased, so the throwable is thrown as it is; the
                // RuntimeException return type only lets callers write throw sneakyThrow(...) so
                // the compiler sees the branch end.
                throw (T) thrown;
            }
        };
    }

    /**
     * Order matters: the server configuration is loaded first, the site configuration only when
     * the checked key is still blank, and initApp, configureGlobalEnv and initPushService run
     * afterwards on the values set here.
     */
    @Override
    public void initGlobal() {
        super.initGlobal();
        IConfigApp config = IConfigApp.getInstance();
        Context appContext = getAppContext();
        // The two decoded texts are passed to setGlobalEnvFromResource alongside the resource id
        // and a third decoded text.
        String first = StringMask.mask("", (short) (SeedVault.value() ^ 0xfffff2c8), (short) (SeedVault.value() ^ 0xffffd24e));
        String second = StringMask.maskAlt("", (short) (SeedVault.value() ^ 0xffffded6), (short) (SeedVault.value() ^ 0xffffc217));
        config.setGlobalEnvFromResource(appContext, R.raw.md_configs_server_refactoring_hub,
                StringFold.foldSum("", (short) (SeedVault.value() ^ 0xffffda3b), (short) (SeedVault.value() ^ 0xfffff1fe)), first, second);
        IConfigApp config2 = IConfigApp.getInstance();
        short seed = (short) (SeedVault.value() ^ 0xffffed8a);
        short step = (short) (SeedVault.value() ^ 0xffffc8a7);
        int[] codes = new int["".length()];
        CharIterator it = new CharIterator("");
        int index = 0;
        while (it.hasNext()) {
            int ch = it.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.encode(seed + index + codec.decode(ch) + step);
            index++;
        }
        // load the site configuration when no value is set yet
        if (config2.getValue(new String(codes, 0, index)).equals("")) {
            // The blank check calls equals on getValue's result, so getValue must return a
            // non-null text for that key; an empty value loads the site code resource, any other
            // value skips it.
            IConfigApp config3 = IConfigApp.getInstance();
            Context appContext2 = getAppContext();
            short seed2 = (short) (SeedLedger.value() ^ 0x1507);
            int[] codes2 = new int["".length()];
            CharIterator it2 = new CharIterator("");
            int index2 = 0;
            while (it2.hasNext()) {
                int ch = it2.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes2[index2] = codec.encode(codec.decode(ch) - (seed2 ^ index2));
                index2++;
            }
            String siteFirst = new String(codes2, 0, index2);
            short seed3 = (short) (SeedMixer.value() ^ 0xdd3);
            int[] codes3 = new int["".length()];
            CharIterator it3 = new CharIterator("");
            int index3 = 0;
            while (it3.hasNext()) {
                int ch = it3.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes3[index3] = codec.encode((seed3 ^ index3) + codec.decode(ch));
                index3++;
            }
            String siteSecond = new String(codes3, 0, index3);
            config3.setGlobalEnvFromResource(appContext2, R.raw.site_code,
                    KeyTable.decode("", (short) (SeedBank.value() ^ 0xffff88d6)), siteFirst, siteSecond);
        }
        // initApp opens the logs and stores that configureGlobalEnv and initPushService log to and
        // read from, so the three must stay in this order.
        initApp();
        configureGlobalEnv();
        initPushService();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // Locale.equals compares language and country together, so ko_KR sets the flag while a
        // plain Korean locale without a country clears it.
        if (configuration.locale.equals(Locale.KOREA)) {
            isKoreanLocale = true;
        } else {
            isKoreanLocale = false;
        }
        super.onConfigurationChanged(configuration);
    }

	public static boolean enabled, blocked, active;

	public static Restorable listener;

	public static final String EMPTY = "";

	@Override
	public void onCreate() {
		// The lifecycle tracker is set up before super.onCreate, and listener is set before it
		// too, so code run by the superclass already sees them.
		ActivityLifecycleTracker.initApplication(this);
		listener = this;

		super.onCreate();

		Log.d(GLOBAL_TAG, ObfuscatedStrings3.decodeWithAdjust("", (short) (RuntimeState.initCachedValue() ^ 0xffffdce5)));
		// DEBUG is set after super.onCreate, so it overrides whatever value the superclass startup
		// left.
		DEBUG = false;

		// ServiceHub.getInstance is called only for its side effect of creating the instance here;
		// the result is not kept.
		ServiceHub.getInstance();
		IConfigApp aMDConfigure2 = IConfigApp.getInstance();
		String sb = SystemCheckUtils.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x984), (short) (RandomSource3.nextInt3() ^ 0x191a));
		// Stores the start time in milliseconds under a decoded key, through the async setter, so
		// the value may land after onCreate returns.
		aMDConfigure2.setLongAsync(sb, System.currentTimeMillis());

		// Apply the theme on a looper obtained through reflection, off the calling thread
		getRunnableWorker().execute(new Runnable() {
			// Runs on the runnable worker, so loading settings and picking the theme stay off the
			// thread that called onCreate.
			@Override
			public void run() {
				try {
					AppSettings.getInstance().load();
					// The theme id is captured as final so that the handler created below can
					// apply it later.
					final int theme = AppThemeUtil.renewalTheme();
					short key = (short) (SeedGenerator.nextInt() ^ 0x49fa);
					short key2 = (short) (SeedGenerator.nextInt() ^ 0x5483);
					int[] codes = new int["".length()];
					CharStream stream = new CharStream("");
					int length = 0;
					while (stream.hasNext()) {
						int ch = stream.next();
						Codec codec = Codec.forChar(ch);
						codes[length] = codec.fromCode(key + length + codec.toCode(ch) + key2);
						length++;
					}
					// The looper comes from a static no-argument method, found with
					// getDeclaredMethod, so it must be declared on that class itself and is
					// invoked with a null receiver.
					Class<?> looperSourceClass = Class.forName(new String(codes, 0, length));
					Class<?>[] parameterTypes = new Class[0];
					Object[] args = new Object[0];
					Method declaredMethod = looperSourceClass.getDeclaredMethod(IoUtils.unscrambleText("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9bd5)), parameterTypes);
					Object result;
					try {
						declaredMethod.setAccessible(true);
						result = declaredMethod.invoke(null, args);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					Looper looper2 = (Looper) result;
					// A handler on the looper returned above, so setTheme runs on that looper's
					// thread and not on the worker.
					Handler handler = new Handler(looper2) {
						@Override
						public void handleMessage(Message message) {
							MDAppEX.this.setTheme(theme);
						}
					};
					// One empty message is enough, since handleMessage ignores its contents and
					// only applies the theme.
					handler.sendEmptyMessage(0);

				} catch (Throwable errorMessage) {
					throw sneakyRethrow(errorMessage);
				}
			}
		});
		// Set when onCreate returns, which can come before the worker has applied the theme.
		IMDLog.sInitialized = true;
	}

	@Override
	public void onTerminate() {
		// The badge observer is dropped and the network callback unregistered before the
		// superclass finishes termination.
		BadgeUpdateUtil.getInstance().unregistObserver();
		stopNetworkMonitor();
		super.onTerminate();
	}

	@Override
	public Intent registerReceiver(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
		// On API level 34 and above a receiver must state whether it is exported, so the integer
		// read below chooses between the flagged and the plain overload.
		if (Build.VERSION.SDK_INT >= 34) {
			ApplicationInfo applicationInfo = getApplicationInfo();
			String s = CryptoUtils.decodeStringA("", (short) (MersenneRandom.nextInt() ^ 0x2220));
			String s2 = ReflectionStrings.decodeXor("", (short) (SeedGenerator.nextInt() ^ 0x1264));
			Object obj = null;
			try {
				Class<?> forName = Class.forName(s);
                // The field is found by a decoded name on a decoded class and read from this app's
                // ApplicationInfo; a failed lookup is swallowed by the empty catch.
                Field field = 1 != 0 ? forName.getField(s2) : forName.getDeclaredField(s2);
                field.setAccessible(true);
                obj = field.get(applicationInfo);
			} catch (Throwable e) {
			}

			if (((Integer) obj).intValue() >= 34) {
				// Flag 2 is Context.RECEIVER_EXPORTED, so receivers registered through this method
				// accept broadcasts from other apps.
				return super.registerReceiver(broadcastReceiver, intentFilter, 2);
			}
		}
		// Below API level 34, or when the value read is under 34, the plain overload is used.
		return super.registerReceiver(broadcastReceiver, intentFilter);
	}

	// No numbered calls come to the application object; restoreState is its Restorable job.
	@Override
	public Object dispatch(int i, Object... objArr) {
		// Any code and arguments give null.
		return null;
	}

	/**
	 * Reacts to a push object delivered in a Bundle; the push type alone picks the action, and the
	 * message text matters only for type 47.
	 */
	@Override
	public void restoreState(Bundle bundle) {
		try {
			// Decode the key of the push object in the bundle
			short key = (short) (SlotStore.loadSeed32() ^ 0x192a);
			int[] codes = new int["".length()];
			CharStream stream = new CharStream("");
			int length = 0;
			while (stream.hasNext()) {
				int ch = stream.next();
				Codec codec = Codec.forChar(ch);
				int code = codec.toCode(ch);
				// Same form as the static initializer's loop: the table entry XOR (2 * key +
				// position) is added before encoding.
				codes[length] = codec.fromCode((DecodeTable.KEYS[length % DecodeTable.KEYS.length] ^ key + key + length) + code);
				length++;
			}
			// The bundle must carry an EmmPushObject under the decoded key, as getPushType is
			// called on it right away.
			EmmPushObject parcelable = (EmmPushObject) bundle.getParcelable(new String(codes, 0, length));

			short typeKey = (short) (RandomSource.probeIntSize() ^ 0xffff918e);
			int[] typeCodes = new int["".length()];
			CharStream typeStream = new CharStream("");
			int typeLength = 0;
			while (typeStream.hasNext()) {
				int ch = typeStream.next();
				Codec codec = Codec.forChar(ch);
				typeCodes[typeLength] = codec.fromCode(typeKey + typeLength + codec.toCode(ch));
				typeLength++;
			}
			// Type and message are logged before the switch, so every push reaching this point
			// leaves two log lines whatever its type.
			IMDLog.push(GLOBAL_TAG, new String(typeCodes, 0, typeLength) + parcelable.getPushType(), 3);
			IMDLog.push(GLOBAL_TAG, BundleParser.decodeChars("", (short) (RandomSource.probeIntSize() ^ 0xffffa69e), (short) (RandomSource.probeIntSize() ^ 0xffffb163)) + parcelable.getMessage(), 3);
			// Types 2, 5 and 6 only log; 3, 25, 47 and 49 act; any other type returns quietly.
			switch (parcelable.getPushType()) {
				case 2: {
					short key1 = (short) (RandomSource2.nextInt2() ^ 0xffffd585);
					short key2 = (short) (RandomSource2.nextInt2() ^ 0xfffffd5b);
					int[] logCodes = new int["".length()];
					CharStream logStream = new CharStream("");
					int logLength = 0;
					while (logStream.hasNext()) {
						int ch = logStream.next();
						Codec codec = Codec.forChar(ch);
						logCodes[logLength] = codec.fromCode(key1 + logLength + codec.toCode(ch) - key2);
						logLength++;
					}
					IMDLog.push(GLOBAL_TAG, new String(logCodes, 0, logLength), 3);
					return;
				}
				case 3: {
					short key1 = (short) (RandomSource.probeIntSize() ^ 0xffffcb8f);
					short key2 = (short) (RandomSource.probeIntSize() ^ 0xffff813e);
					int[] logCodes = new int["".length()];
					CharStream logStream = new CharStream("");
					int logLength = 0;
					while (logStream.hasNext()) {
						int ch = logStream.next();
						Codec codec = Codec.forChar(ch);
						logCodes[logLength] = codec.fromCode(codec.toCode(ch) - (key1 + logLength) + key2);
						logLength++;
					}
					IMDLog.push(GLOBAL_TAG, new String(logCodes, 0, logLength), 3);
					// A fresh SessionState replaces the callback kept on this instance, and the
					// device id is read again, on each type 3 push.
					this.callback = new SessionState();
					// The static handler is passed to startTransfer; after terminateGlobal it is
					// null.
					this.deviceId = IntentHelper.getLabel(getAppContext());
					((CacheAccess) CacheAccess.getInstance(77279)).startTransfer(getAppContext(), this.deviceId, this.callback, handler, false);
					return;
				}
				case 5:
					IMDLog.push(GLOBAL_TAG, ReflectionStrings.decodeXorPair("", (short) (RandomSource2.nextInt2() ^ 0xffffd822), (short) (RandomSource2.nextInt2() ^ 0xffffcb06)), 3);
					return;
				case 6: {
					short key1 = (short) (SlotStore.loadSeed32() ^ 0x45b5);
					int[] logCodes = new int["".length()];
					CharStream logStream = new CharStream("");
					int logLength = 0;
					while (logStream.hasNext()) {
						int ch = logStream.next();
						Codec codec = Codec.forChar(ch);
						logCodes[logLength] = codec.fromCode(codec.toCode(ch) - (key1 + key1 + key1 + logLength));
						logLength++;
					}
					IMDLog.push(GLOBAL_TAG, new String(logCodes, 0, logLength), 3);
					return;
				}
				case 25: {
					// A handler on the background looper from MDApp, so the runnable runs on that
					// thread rather than the caller's.
					Handler handler1 = new Handler(MDApp.getBGThreadLooper());
					Runnable runnable = new Runnable() {
						@Override
						public void run() {
							String message = BundleParser.decodeChars("", (short) (RandomSource2.nextInt2() ^ 0xffff8dc6), (short) (RandomSource2.nextInt2() ^ 0xffffdb19));
							try {
								IMDLog.push(MDApp.GLOBAL_TAG, message, 3);
								// The reconnect uses server, account and options from AppSettings
								// and runs only when the count is 3; its exceptions are caught and
								// logged at level 5 inside the runnable.
								if (IntentHelper.getCount(MDApp.getAppContext()) == 3) {
									AppSettings.getInstance().reconnect(MDApp.getAppContext(), AppSettings.getInstance().getServer(), AppSettings.getInstance().getAccount(), AppSettings.getInstance().getOptions());
								}
							} catch (Exception e) {
								e.printStackTrace();
								IMDLog.push(MDApp.GLOBAL_TAG, e.getLocalizedMessage(), 5);
							}
						}
					};
					// Post the runnable through a reflective call on the handler
					Class<?> forName2 = Class.forName(BufferAndMathUtils.transformText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffb7fc), (short) (SplitMixGenerator.nextInt() ^ 0xffffce11)));
					// The single parameter type and argument are the runnable, so the reflectively
					// found method must take one value of that type.
					Class[] clsArr = {Class.forName(CryptoUtils.decodeStringB("", (short) (RandomSource3.nextInt3() ^ 0x6c76), (short) (RandomSource3.nextInt3() ^ 0x1b0b)))};
					Object[] objArr = {runnable};
					short key1 = (short) (SlotStore.loadSeed32() ^ 0x4ede);
					int[] nameCodes = new int["".length()];
					CharStream nameStream = new CharStream("");
					int nameLength = 0;
					while (nameStream.hasNext()) {
						int ch = nameStream.next();
						Codec codec = Codec.forChar(ch);
						nameCodes[nameLength] = codec.fromCode(key1 + key1 + nameLength + codec.toCode(ch));
						nameLength++;
					}
					Method method = forName2.getMethod(new String(nameCodes, 0, nameLength), clsArr);
					try {
						method.setAccessible(true);
						// The runnable is handed to handler1 by the reflective call; what runs is
						// the reconnect check above.
						method.invoke(handler1, objArr);
						return;
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
				}
				case 47: {
					// The message must be a decimal integer; text such as "abc" makes parseInt
					// throw NumberFormatException, which leaves through sneakyRethrow.
					int parseInt = Integer.parseInt(parcelable.getMessage());
					if (parseInt != 0) {
						// For a message "12" this calls handleError(0, -4, 12), which logs the
						// codes 12 and -4; a message "0" does nothing.
						handleError(0, -4, parseInt);
						return;
					}
					return;
				}
				case 49:
					// Delegates to MeetingNavigator with action code 180279 and false.
					MeetingNavigator.runAction(180279, getAppContext(), false);
					return;
				default:
					return;
			}
		} catch (Throwable errorMessage) {
			throw sneakyRethrow(errorMessage);
		}
	}

	/**
	 * The superclass tears down first, then stores, log and caches close; the handler goes last.
	 */
	@Override
	public void terminateGlobal() {
		super.terminateGlobal();
		// These dispatch and reset calls take fixed codes; the log is closed before the settings
		// and cache stores are released.
		DatabaseHolder.dispatch(630927);
		AbstractRuntimeHook.getInstance().reset();
		EmmAgent.getInstance().resume();
		IMDLog.closeMDLog();
		SettingsStore3.getInstance().release(mAppContext);
		CacheStore.getInstance().clear();

		// removeCallbacksAndMessages(null) removes every pending message and runnable whatever its
		// code; the field is then nulled so it cannot be reused.
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
	}

	public static void cancelHandlerMessages(){
		// Only on Oreo or later is a pending push-state check cancelled; older devices keep it.
		if (IDevice.isOverOreo()) {
			handler.removeMessages(0);
		}
	}

	public static void scheduleHandlerMessage(){

		if (IDevice.isOverOreo()) {
			// Removing first and then posting again moves the check 3000 ms after the latest call,
			// so repeated calls give one check.
			handler.removeMessages(0);
			handler.sendEmptyMessageDelayed(0, 3000);
		}
	}

	public static Handler getHandler(){
		return handler;
	}

	private int loadRequestInfos() {
		// Android gives each user a block of 100000 uids, so dividing yields the user id: uid
		// 1010123 gives 10, uid 10123 gives 0.
		int userID = android.os.Process.myUid() / 100000;
		short key = (short) (SplitMixGenerator.nextInt() ^ 0xffff97d4);
		int[] codes = new int["".length()];
		CharStream stream = new CharStream("");
		int length = 0;
		while (stream.hasNext()) {
			int ch = stream.next();
			Codec codec = Codec.forChar(ch);
			codes[length] = codec.fromCode(codec.toCode(ch) - (key + key + key + length));
			length++;
		}
		IMDLog.push(GLOBAL_TAG, new String(codes, 0, length) + userID, 3);
		return userID;
	}

	public static PendingIntent getImmutableActivity(Context context, int requestCode, Intent intent, int flags) {
		// 0x4000000 is PendingIntent.FLAG_IMMUTABLE; OR-ing it keeps the caller's other flags, and
		// a caller that already set it gets the same value.
		return PendingIntent.getActivity(context, requestCode, intent, flags | 0x4000000);
	}

    public static boolean isKorean;

    public static boolean passReady;

    public static int passState;

    public static boolean debugEnabled;

    /**
     * Compares key with four decoded texts in turn; the first match returns its string resource,
     * read through a Resources object that a reflective no-argument call on the app context
     * returns.
     */
    public static String getPermissionNotice2(String key) {
        try {
            // Each branch resolves the resources accessor reflectively from decoded class and method names.
            if (key.equals(ReflectionStrings.decodeXorSum("", (short) (RandomSource3.nextInt3() ^ 0xdab),
                    (short) (RandomSource3.nextInt3() ^ 0x5d4)))) {
                // Each branch builds its own class and method names, but every branch casts the
                // result to Resources, so the call must yield one.
                Context appContext = getAppContext();
                short classKey1 = (short) (RandomSource.probeIntSize() ^ 0xffff858f);
                short classKey2 = (short) (RandomSource.probeIntSize() ^ 0xfffff54a);
                int[] classCodes = new int[""
                        .length()];
                CharStream classStream = new CharStream("");
                int classLength = 0;
                while (classStream.hasNext()) {
                    int codePoint = classStream.nextCodePoint();
                    Codec codec = Codec.forCodePoint(codePoint);
                    classCodes[classLength] = codec.encode(codec.decode(codePoint) - (classKey1 + classLength) + classKey2);
                    classLength++;
                }
                Class<?> cls = Class.forName(new String(classCodes, 0, classLength));
                Class<?>[] paramTypes = new Class<?>[0];
                Object[] args = new Object[0];
                Method method = cls.getMethod(StringDecoder.decodePair("", (short) (RandomSource.probeIntSize() ^ 0xffffce89),
                        (short) (RandomSource.probeIntSize() ^ 0xffffd6b3)), paramTypes);
                Object resources;
                try {
                    method.setAccessible(true);
                    resources = method.invoke(appContext, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The four branches differ only in the resource they read: call phone, accounts,
                // external storage and calendar notices.
                return ((Resources) resources).getString(R.string.permission_notice_guide_call_phone);
            } else if (key.equals(HashUtil.decodeString("",
                    (short) (RandomSource3.nextInt3() ^ 0x5796), (short) (RandomSource3.nextInt3() ^ 0x6c2f)))) {
                Context appContext = getAppContext();
                short classKey = (short) (RuntimeState.initCachedValue() ^ 0xffffe921);
                int[] classCodes = new int["".length()];
                CharStream classStream = new CharStream("");
                int classLength = 0;
                while (classStream.hasNext()) {
                    int codePoint = classStream.nextCodePoint();
                    Codec codec = Codec.forCodePoint(codePoint);
                    classCodes[classLength] = codec.encode(codec.decode(codePoint) - (classKey ^ classLength));
                    classLength++;
                }
                Class<?> cls = Class.forName(new String(classCodes, 0, classLength));
                Class<?>[] paramTypes = new Class<?>[0];
                Object[] args = new Object[0];
                short methodKey = (short) (SlotStore.loadSeed32() ^ 0x2eb0);
                int[] methodCodes = new int["".length()];
                CharStream methodStream = new CharStream("");
                int methodLength = 0;
                while (methodStream.hasNext()) {
                    int codePoint = methodStream.nextCodePoint();
                    Codec codec = Codec.forCodePoint(codePoint);
                    methodCodes[methodLength] = codec.encode((methodKey ^ methodLength) + codec.decode(codePoint));
                    methodLength++;
                }
                Method method = cls.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                Object resources;
                try {
                    method.setAccessible(true);
                    resources = method.invoke(appContext, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return ((Resources) resources).getString(R.string.permission_notice_guide_get_accounts);
            } else if (key.equals(DecodeTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xfffff171)))) {
                Context appContext = getAppContext();
                short classKey = (short) (RuntimeState.initCachedValue() ^ 0xffffaf42);
                int[] classCodes = new int["".length()];
                CharStream classStream = new CharStream("");
                int classLength = 0;
                while (classStream.hasNext()) {
                    int codePoint = classStream.nextCodePoint();
                    Codec codec = Codec.forCodePoint(codePoint);
                    classCodes[classLength] = codec.encode(codec.decode(codePoint) - (classKey + classKey + classLength));
                    classLength++;
                }
                Class<?> cls = Class.forName(new String(classCodes, 0, classLength));
                Class<?>[] paramTypes = new Class<?>[0];
                Object[] args = new Object[0];
                Method method = cls.getMethod(SystemCheckUtils.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffec06),
                        (short) (RuntimeState.initCachedValue() ^ 0xffffff75)), paramTypes);
                Object resources;
                try {
                    method.setAccessible(true);
                    resources = method.invoke(appContext, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return ((Resources) resources).getString(R.string.permission_notice_guide_external_storage);
            } else if (key.equals(CryptoUtils.decodeStringA("",
                    (short) (RuntimeState.initCachedValue() ^ 0xffffc79b)))) {
                Context appContext = getAppContext();
                Class<?> cls = Class.forName(ReflectionStrings.decodeSingle("",
                        (short) (SeedGenerator.nextInt() ^ 0x1e67)));
                Class<?>[] paramTypes = new Class<?>[0];
                Object[] args = new Object[0];
                Method method = cls.getMethod(KnoxKeyManager.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x939)), paramTypes);
                Object resources;
                try {
                    method.setAccessible(true);
                    resources = method.invoke(appContext, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return ((Resources) resources).getString(R.string.permission_notice_guide_read_calendar);
            } else {
                // Any key matching none of the four gives null, so callers must handle a missing
                // notice.
                return null;
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    public static boolean isPassReady() {
        return passReady;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static Activity getCurrentActivity() {
        return activity;
    }

    /**
     * A registered user means IntentHelper has a label for the app context.
     */
    public static boolean hasRegisteredUser() {
        String label = IntentHelper.getLabel(getAppContext());
        // Both null and the empty text count as no user.
        return !(null == label || "".equals(label));
    }

    /**
     * Push setup runs on the worker thread and does nothing unless IntentHelper's count is 3 or 5.
     */
    private void initPushService() {
        getRunnableWorker().execute(new Runnable() {
            @Override
            public void run() {
                // The count is read up to twice, once for each comparison.
                if ( IntentHelper.getCount(MDApp.getAppContext()) != 3 &&  IntentHelper.getCount(MDApp.getAppContext()) != 5 ) {
                    return;
                }

                // The reset callback is installed only on Oreo or later while the temporary push
                // path is used; it logs at level 4 and asks MDMainApp to refresh a stale push
                // status.
                if (IDevice.isOverOreo() && MDApp.useMPushTemporarily()) {
                    EmmAgent.getInstance().setCallback(new Dispatchable11() {
                        @Override
                        public void reset() {
                            String tag = MDApp.GLOBAL_TAG;
                            short messageKey = (short) (SlotStore.loadSeed32() ^ 0x7af6);
                            int[] messageCodes = new int["".length()];
                            CharStream messageStream = new CharStream("");
                            int messageLength = 0;
                            while (messageStream.hasNext()) {
                                int codePoint = messageStream.nextCodePoint();
                                Codec codec = Codec.forCodePoint(codePoint);
                                messageCodes[messageLength] = codec.encode(codec.decode(codePoint) - (messageKey + messageKey + messageLength));
                                messageLength++;
                            }
                            IMDLog.push(tag, new String(messageCodes, 0, messageLength), 4);
                            MDMainApp.refreshPushStatusIfStale();
                        }
                    });
                }

                // Registration runs for both counts 3 and 5, whether or not the callback was
                // installed.
                MDAppEX.registerDevice();
            }
        });
    }

    // Shows or hides the sync progress of a screen while the given sync type cannot run yet.
    public static void showSyncStatus(boolean show, MDActivityEX activity, SyncType type) {
        // The sync type is not consulted; only the activity matters, and a null activity shows
        // nothing.
        if (activity != null) {
            AbstractMDActivityEX.showLoading(activity, show);
        }
    }

    // The push connector service started for a notification is stopped unless the temporary push path uses it.
    public static boolean shouldStopConnector() {
        return !useMPushTemporarily();
    }

    /**
     * Enables the EMM agent with the application context.
     */
    public static void registerDevice() {
        EmmAgent.getInstance().enable(mAppContext);
    }

    /**
     * Startup of stores and environment; order matters here: the cache store is initialized before
     * the logs open, and the settings and mail stores are set up before any configuration value is
     * read.
     */
    private void initApp() {
        try {
            CacheStore.init(mAppContext);
            IMDLog.openUILog();
            IMDLog.openCXLog();

            // The settings store gets its account key list from a raw resource through dispatch
            // code 173903.
            SettingsStore3.dispatch(173903, mAppContext, R.raw.account_detail_info_keys_server_refactoring);

            MailStore.dispatch(392790, mAppContext);

            IConfigApp config = IConfigApp.getInstance();
            short nameKey = (short) (MersenneRandom.nextInt() ^ 0x32ff);
            int[] nameCodes = new int[""
                    .length()];
            CharStream nameStream = new CharStream("");
            int nameLength = 0;
            while (nameStream.hasNext()) {
                int codePoint = nameStream.nextCodePoint();
                Codec codec = Codec.forCodePoint(codePoint);
                nameCodes[nameLength] = codec.encode(nameKey + nameLength + codec.decode(codePoint));
                nameLength++;
            }
            // The value under a decoded key is compared with a decoded expected text; a match
            // triggers DatabaseHolder dispatch 12881, and the same expected text is reused in the
            // later cipher check.
            String value = config.getValue(new String(nameCodes, 0, nameLength));
            short expectedKey1 = (short) (RandomSource.probeIntSize() ^ 0xffffb936);
            short expectedKey2 = (short) (RandomSource.probeIntSize() ^ 0xfffff761);
            int[] expectedCodes = new int["".length()];
            CharStream expectedStream = new CharStream("");
            int expectedLength = 0;
            while (expectedStream.hasNext()) {
                int codePoint = expectedStream.nextCodePoint();
                Codec codec = Codec.forCodePoint(codePoint);
                expectedCodes[expectedLength] = codec.encode((expectedLength * expectedKey2 ^ expectedKey1) + codec.decode(codePoint));
                expectedLength++;
            }
            String expected = new String(expectedCodes, 0, expectedLength);
            // expected.equals(value) stays false for a null value, so a missing key skips the
            // database dispatch.
            if (expected.equals(value)) {
                DatabaseHolder.dispatch(12881, mAppContext);
            }

            // Only sets isKorean; a non-Korean locale leaves its earlier value as it is.
            if (getResources().getConfiguration().locale.equals(Locale.KOREA)) {
                isKorean = true;
            }

            // The cache refresh comes before the package list is loaded into the environment.
            CacheStore.getInstance().refresh(getAppContext());
            IConfigApp envConfig = IConfigApp.getInstance();
            Context appContext = getAppContext();
            String envTag = TextDecoder.decodePair("", (short) (SlotStore.loadSeed32() ^ 0x1369), (short) (SlotStore.loadSeed32() ^ 0x6c0e));
            short envKey1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffba2e);
            short envKey2 = (short) (SplitMixGenerator.nextInt() ^ 0xfffff1ae);
            int[] envValueCodes = new int["".length()];
            CharStream envValueStream = new CharStream("");
            int envValueLength = 0;
            while (envValueStream.hasNext()) {
                int codePoint = envValueStream.nextCodePoint();
                Codec codec = Codec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                envValueCodes[envValueLength] = codec.encode((DecodeTable.TABLE[envValueLength % DecodeTable.TABLE.length] ^ envKey1 + envKey1 + envValueLength * envKey2) + decoded);
                envValueLength++;
            }
            String envValue = new String(envValueCodes, 0, envValueLength);
            short envNameKey = (short) (SlotStore.loadSeed32() ^ 0xb56);
            int[] envNameCodes = new int["".length()];
            CharStream envNameStream = new CharStream("");
            int envNameLength = 0;
            while (envNameStream.hasNext()) {
                int codePoint = envNameStream.nextCodePoint();
                Codec codec = Codec.forCodePoint(codePoint);
                envNameCodes[envNameLength] = codec.encode(envNameKey + envNameKey + envNameLength + codec.decode(codePoint));
                envNameLength++;
            }
            // Loads the package list resource with a decoded name and two decoded values;
            // initGlobalEnv then loads the site code resource.
            envConfig.setGlobalEnvFromResource(appContext, R.raw.md_package_list, new String(envNameCodes, 0, envNameLength), envTag, envValue);
            initGlobalEnv();

            // On devices that IDevice reports as Knox 2, a path is stored: decoded prefix, then
            // the absolute path of a File from a reflective call, then a decoded suffix.
            if (IDevice.isKnox2Device(getAppContext())) {
                short prefixKey = (short) (RandomSource.probeIntSize() ^ 0xffffde18);
                int[] prefixCodes = new int["".length()];
                CharStream prefixStream = new CharStream("");
                int prefixLength = 0;
                while (prefixStream.hasNext()) {
                    int codePoint = prefixStream.nextCodePoint();
                    Codec codec = Codec.forCodePoint(codePoint);
                    prefixCodes[prefixLength] = codec.encode(codec.decode(codePoint) - (prefixKey + prefixKey + prefixKey + prefixLength));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                StringBuilder builder = new StringBuilder(prefix);
                Context knoxContext = getAppContext();
                short classKey1 = (short) (MersenneRandom.nextInt() ^ 0x592a);
                short classKey2 = (short) (MersenneRandom.nextInt() ^ 0x50f0);
                int[] classCodes = new int["".length()];
                CharStream classStream = new CharStream("");
                int classLength = 0;
                while (classStream.hasNext()) {
                    int codePoint = classStream.nextCodePoint();
                    Codec codec = Codec.forCodePoint(codePoint);
                    // The table offset is XOR-ed with (position * classKey2 + classKey1), as + and
                    // * bind before ^.
                    classCodes[classLength] = codec.encode(codec.decode(codePoint) - (DecodeTable.TABLE[classLength % DecodeTable.TABLE.length] ^ classLength * classKey2 + classKey1));
                    classLength++;
                }
                // The directory accessor is resolved reflectively from decoded class and method names.
                Class<?> cls = Class.forName(new String(classCodes, 0, classLength));
                Class<?>[] paramTypes = new Class<?>[0];
                Object[] args = new Object[0];
                Method method = cls.getMethod(ReflectionStrings.decodeShiftSum("", (short) (SeedGenerator.nextInt() ^ 0x7d52),
                        (short) (SeedGenerator.nextInt() ^ 0x62bf)), paramTypes);
                Object directory;
                try {
                    method.setAccessible(true);
                    directory = method.invoke(knoxContext, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The reflective call must return a File, or the cast fails and the error leaves
                // through sneakyRethrow.
                StringBuilder pathBuilder = builder.append(((File) directory).getAbsolutePath());
                short suffixKey1 = (short) (RuntimeState.initCachedValue() ^ 0xffffbffa);
                short suffixKey2 = (short) (RuntimeState.initCachedValue() ^ 0xffff98c8);
                int[] suffixCodes = new int["".length()];
                CharStream suffixStream = new CharStream("");
                int suffixLength = 0;
                while (suffixStream.hasNext()) {
                    int codePoint = suffixStream.nextCodePoint();
                    Codec codec = Codec.forCodePoint(codePoint);
                    suffixCodes[suffixLength] = codec.encode(suffixKey1 + suffixLength + codec.decode(codePoint) - suffixKey2);
                    suffixLength++;
                }
                String path = pathBuilder.append(new String(suffixCodes, 0, suffixLength)).toString();
                IConfigApp knoxConfig = IConfigApp.getInstance();
                short pathNameKey1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffa951);
                short pathNameKey2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffee25);
                int[] pathNameCodes = new int["".length()];
                CharStream pathNameStream = new CharStream("");
                int pathNameLength = 0;
                while (pathNameStream.hasNext()) {
                    int codePoint = pathNameStream.nextCodePoint();
                    Codec codec = Codec.forCodePoint(codePoint);
                    pathNameCodes[pathNameLength] = codec.encode(pathNameKey1 + pathNameLength + codec.decode(codePoint) + pathNameKey2);
                    pathNameLength++;
                }
                // setString keeps the joined path under a decoded key, for code that reads it
                // later.
                knoxConfig.setString(new String(pathNameCodes, 0, pathNameLength), path);
            }

            IConfigApp modeConfig = IConfigApp.getInstance();
            short modeKey = (short) (RandomSource2.nextInt2() ^ 0xfffffdaf);
            int[] modeCodes = new int["".length()];
            CharStream modeStream = new CharStream("");
            int modeLength = 0;
            while (modeStream.hasNext()) {
                int codePoint = modeStream.nextCodePoint();
                Codec codec = Codec.forCodePoint(codePoint);
                modeCodes[modeLength] = codec.encode(codec.decode(codePoint) - (modeKey ^ modeLength));
                modeLength++;
            }
            // The same expected text as above, checked against another key; a match creates the
            // CipherHelper2 instance for a decoded name.
            if (expected.equals(modeConfig.getValue(new String(modeCodes, 0, modeLength)))) {
                short cipherKey = (short) (RandomSource2.nextInt2() ^ 0xffff85cd);
                int[] cipherCodes = new int["".length()];
                CharStream cipherStream = new CharStream("");
                int cipherLength = 0;
                while (cipherStream.hasNext()) {
                    int codePoint = cipherStream.nextCodePoint();
                    Codec codec = Codec.forCodePoint(codePoint);
                    cipherCodes[cipherLength] = codec.encode((cipherKey ^ cipherLength) + codec.decode(codePoint));
                    cipherLength++;
                }
                CipherHelper2.getInstance(new String(cipherCodes, 0, cipherLength));
            }

            // The alert channel is created before the network watcher is registered, so the
            // channel exists when the watcher starts dispatching commands.
            createAlertNotificationChannel();

            // Registration runs on the worker and goes through the static relayNetworkWatcher to
            // reach the private instance method.
            getRunnableWorker().execute(new Runnable() {
                @Override
                public void run() {
                    MDAppEX.relayNetworkWatcher(MDAppEX.this);
                }
            });
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Returns -1 when no user is registered or any step fails, otherwise the state reported by
     * PassService, which may be any value it gives.
     */
    public static int initPassService(final Context context) {
        String TAG = DecodeTable.decodeString("", (short) (RandomSource3.nextInt3() ^ 0xad9));
        // Without a registered user the service is never created and passService keeps its earlier
        // value.
        if (!hasRegisteredUser()) {
            IMDLog.push(MDApp.GLOBAL_TAG, KnoxKeyManager.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x463b)), 4);
            return -1;
        }

        String tag = MDApp.GLOBAL_TAG;
        short messageKey = (short) (SlotStore.loadSeed32() ^ 0x50bc);
        int[] messageCodes = new int[""
                .length()];
        CharStream messageStream = new CharStream("");
        int messageLength = 0;
        while (messageStream.hasNext()) {
            int codePoint = messageStream.nextCodePoint();
            Codec codec = Codec.forCodePoint(codePoint);
            messageCodes[messageLength] = codec.encode(codec.decode(codePoint) - (messageKey + messageKey + messageLength));
            messageLength++;
        }
        String message = new String(messageCodes, 0, messageLength);

        try {
            IMDLog.push(tag, message, 3);
            // A new PassService is created and initialized each call, replacing the previous one.
            passService = new PassService();
            passService.initialize();

            passState = passService.getState();
            // Only states 0 and 1 mark the pass as initialized; other states are still returned
            // but leave the flag as it was.
            boolean success = (passState == 0 || passState == 1);
            if (success) {
                isPassInitialized = true;
            }
            if (passService != null) {
                IMDLog.push(GLOBAL_TAG, new StringBuilder(TAG).append(passState).toString(), 3);
            }

        } catch (PassUnsupportedException e){
            // Devices without support end here with -1 after a level 5 log.
            short unsupportedKey = (short) (RandomSource2.nextInt2() ^ 0xffff9c6e);
            int[] unsupportedCodes = new int["".length()];
            CharStream unsupportedStream = new CharStream("");
            int unsupportedLength = 0;
            while (unsupportedStream.hasNext()) {
                int codePoint = unsupportedStream.nextCodePoint();
                Codec codec = Codec.forCodePoint(codePoint);
                unsupportedCodes[unsupportedLength] = codec.encode(codec.decode(codePoint) - (DecodeTable.TABLE[unsupportedLength % DecodeTable.TABLE.length] ^ unsupportedKey + unsupportedLength));
                unsupportedLength++;
            }
            IMDLog.push(GLOBAL_TAG, new String(unsupportedCodes, 0, unsupportedLength), 5);
            return -1;

        } catch (SecurityException e) {
            // SecurityException is caught before the general Exception, so it gets its own log
            // prefix.
            IMDLog.push(GLOBAL_TAG, new StringBuilder(CryptoUtils.decodeStringA("", (short) (RandomSource.probeIntSize() ^ 0xffff9a88))).append(e.getMessage()).toString(), 5);
            return -1;
        } catch (Exception e) {
            // Every other exception gives -1 with its message; errors that are not exceptions are
            // not caught.
            IMDLog.push(GLOBAL_TAG, new StringBuilder(SystemCheckUtils.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xfffff62c), (short) (RandomSource.probeIntSize() ^ 0xffffd129))).append(e.getMessage()).toString(), 5);
            return -1;
        }

        // Reached only after a successful initialize and state read.
        return passState;
    }

    public static boolean visible;

    public static boolean initialized;

    public static boolean isVisible() {
        return visible;
    }

    /**
     * Both must hold: the configured value equals the decoded text and the device reports FIDO as
     * available.
     */
    public static boolean isFidoReady() {
        String value = IConfigApp.getInstance()
                .getValue(StringCipher.decode("", (short) (KeyBase.value() ^ 0xffffcba5)));
        // equals is called on the decoded text, so a null configured value gives false instead of
        // failing.
        return BundleParser.decodeChars("", (short) (KeyMask.value() ^ 0xfffff277), (short) (KeyMask.value() ^ 0xffffebfc))
                .equals(value) && IDevice.isFIDOAvailable(getAppContext());
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * The value compared is the user id from loadRequestInfos: the bound is 10 on Oreo or later
     * and 100 before, so uid 1010123 (user 10) passes on Oreo but not earlier.
     */
    private boolean isApiLevelSufficient() {
        int apiLevel = loadRequestInfos();
        int requiredLevel = IDevice.isOverOreo() ? 10 : 100;
        return apiLevel >= requiredLevel;
    }

    /**
     * Types from the first two SyncManager dispatches and every type of 100 or more are supported
     * at once; type 150 passes without further checks.
     */
    public static boolean isSupportedType(int type) {
        if (type == (int) SyncManager.getInstance().dispatch(347655) ||
                type == (int) SyncManager.getInstance().dispatch(173830) ||
                type >= 100) {
            return true;
        }

        // The third type needs SUPPORT_MYFOLDER and then takes its answer from another dispatch;
        // the casts need those dispatches to return Integer and Boolean values.
        if (SUPPORT_MYFOLDER && type == (int) SyncManager.getInstance().dispatch(547237)) {
            return (boolean) SyncManager.getInstance().dispatch(450674);
        }

        return false;
    }

    /**
     * The stored value must be non-null; every occurrence of the decoded token is replaced, so
     * "a/X/b/X" with token "X" and id "10" becomes "a/10/b/10".
     */
    private void replaceConfigValue(SharedPreferences.Editor editor, String key, String resourceId) {
        String originalValue = IConfigApp.getInstance().getString(key);
        String newValue = originalValue.replace(
                TokenCipher.decode("", (short) (KeyOffset.value() ^ 0x53f6), (short) (KeyOffset.value() ^ 0x7dcc)),
                resourceId
        );
        // The new value only lands in the editor; nothing is saved until the caller applies it.
        editor.putString(key, newValue);
    }

    public static void registerCallback() {
        // listener is set in onCreate, so calling this earlier registers null.
        AppSettings.getInstance().register(listener);
    }

    /**
     * Gets the ConnectivityManager through a reflective one-text-argument call on the app context,
     * then watches network changes and drives the push sync worker from them.
     */
    private void registerNetworkWatcher() {
        try {
            Context context = MDApp.getAppContext();
            // The decoded service name is the single argument of the reflective call below.
            String serviceName = CryptoUtils.decodeStringB("", (short) (KeyMask.value() ^ 0xffffd8a2), (short) (KeyMask.value() ^ 0xffffb6a3));

            short classKey = (short) (KeySalt.value() ^ 0x2870);
            int[] classChars = new int["".length()];
            CharStream classStream = new CharStream("");
            int classLength = 0;
            while (classStream.hasNext()) {
                int ch = classStream.next();
                Codec codec = Codec.of(ch);
                classChars[classLength] = codec.fromCode(classKey + classKey + classLength + codec.toCode(ch));
                classLength++;
            }
            // The argument type is itself loaded by a decoded name, so getMethod must find a
            // public method taking exactly that type.
            Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
            Class[] parameterTypes = {Class.forName(StringCipher.decodeText("",
                    (short) (KeyShift.value() ^ 0xffffc4ab)))};
            Object[] arguments = {serviceName};

            short methodKey = (short) (KeySeed.value() ^ 0x37ad);
            short methodStep = (short) (KeySeed.value() ^ 0x1d75);
            int[] methodChars = new int["".length()];
            CharStream methodStream = new CharStream("");
            int methodLength = 0;
            while (methodStream.hasNext()) {
                int ch = methodStream.next();
                Codec codec = Codec.of(ch);
                methodChars[methodLength] = codec.fromCode(codec.toCode(ch)
                        - (DecodeTable.table[methodLength % DecodeTable.table.length] ^ methodLength * methodStep + methodKey));
                methodLength++;
            }
            Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
            Object service;
            try {
                method.setAccessible(true);
                service = method.invoke(context, arguments);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getCause();
            }
            // The cast fails if the call returns anything else; that error leaves through
            // sneakyRethrow.
            ConnectivityManager manager = (ConnectivityManager) service;

            // Capability 12 is NET_CAPABILITY_INTERNET and transports 0, 1 and 2 are cellular,
            // Wi-Fi and Bluetooth; a network of any one of these transports matches.
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            builder.addCapability(12);
            builder.addTransportType(0);
            builder.addTransportType(1);
            builder.addTransportType(2);
            // The field is set before registration, so stopNetworkMonitor can find it even if
            // registration fails below.
            networkCallback = new NetworkMonitor() {
                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    String tag = MDApp.GLOBAL_TAG;
                    short key = (short) (KeyMask.value() ^ 0xffff8b47);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        chars[length] = codec.fromCode((key ^ length) + codec.toCode(ch));
                        length++;
                    }
                    IMDLog.push(tag, new String(chars, 0, length), 3);
                    // A network that becomes available triggers command 476447 at once.
                    PushSyncWorker.dispatchStaticCommand(476447);
                }

                @Override
                public void onLost(Network network) {
                    super.onLost(network);
                    IMDLog.push(MDApp.GLOBAL_TAG, DecodeTable.decode("", (short) (KeySalt.value() ^ 0x721a)), 3);
                    // A lost network triggers command 470011 after 2000 ms instead of at once.
                    PushSyncWorker.dispatchStaticCommand(470011, 2000L);
                }
            };

            try {
                // After registering, command 470011 is also sent with a 3000 ms delay, the same
                // command that onLost sends.
                manager.registerNetworkCallback(builder.build(), networkCallback);
                PushSyncWorker.dispatchStaticCommand(470011, 3000L);
                String tag = MDApp.EMMPUSH_TAG;
                short key = (short) (KeyShift.value() ^ 0xffff9add);
                short shift = (short) (KeyShift.value() ^ 0xffff8f71);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    chars[length] = codec.fromCode(codec.toCode(ch) - (key + length) + shift);
                    length++;
                }
                IMDLog.push(tag, new String(chars, 0, length), 3);
            } catch (Exception ex) {
                // A registration failure is logged at level 5 with its message and not rethrown,
                // so startup goes on without the watcher.
                String tag = MDApp.EMMPUSH_TAG;
                short key = (short) (KeyShift.value() ^ 0xffff80e0);
                short shift = (short) (KeyShift.value() ^ 0xffff97f3);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    chars[length] = codec.fromCode(key + length + codec.toCode(ch) - shift);
                    length++;
                }
                String prefix = new String(chars, 0, length);
                IMDLog.push(tag, prefix + ex.getMessage(), 5);
            }
        } catch (Throwable undeclared$) {
            throw sneakyRethrow(undeclared$);
        }
    }

    /**
     * Loads the site code resource with two decoded values and a decoded name; initApp calls it
     * right after loading the package list.
     */
    public static void initGlobalEnv() {
        IConfigApp config = IConfigApp.getInstance();
        Context context = getAppContext();
        String encoded = HashUtil.decodeString("", (short) (KeyMask.value() ^ 0xffff8c9e), (short) (KeyMask.value() ^ 0xffff9a22));
        String suffix = IoUtils.unscrambleText("", (short) (KeyBase.value() ^ 0xffffdb1a));
        short key = (short) (KeyBase.value() ^ 0xffff81ce);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.of(ch);
            chars[length] = codec.fromCode((key ^ length) + codec.toCode(ch));
            length++;
        }
        // The same resource is also loaded by initGlobal when its checked key is blank.
        config.setGlobalEnvFromResource(context, R.raw.site_code, new String(chars, 0, length), encoded, suffix);
    }

    /**
     * Sends an intent limited to this package and, on API level 35 or later, sets widget previews
     * whose approval views depend on a configuration value.
     */
    public static void updateWidgets() {
        try {
            short keyMask = (short) (KeyMask.value() ^ 0xffffca98);
            int[] keyChars = new int["".length()];
            CharStream keyStream = new CharStream("");
            int keyLength = 0;
            while (keyStream.hasNext()) {
                int ch = keyStream.next();
                Codec codec = Codec.of(ch);
                keyChars[keyLength] = codec.fromCode(codec.toCode(ch) - (keyMask + keyLength));
                keyLength++;
            }
            // configKey and enabledValue decide the approval views below: a case-insensitive match
            // shows them, anything else, null included, hides them.
            String configKey = new String(keyChars, 0, keyLength);
            String enabledValue = StringCipher.decodeValue("", (short) (KeyBase.value() ^ 0xffffbf4d));

            try {
                Intent intent = new Intent();

                short actionKey = (short) (KeySalt.value() ^ 0x47f3);
                short actionStep = (short) (KeySalt.value() ^ 0x21b9);
                int[] actionChars = new int["".length()];
                CharStream actionStream = new CharStream("");
                int actionLength = 0;
                while (actionStream.hasNext()) {
                    int ch = actionStream.next();
                    Codec codec = Codec.of(ch);
                    actionChars[actionLength] = codec.fromCode(codec.toCode(ch) - (actionLength * actionStep ^ actionKey));
                    actionLength++;
                }
                // The action is decoded here and the package is set from a reflective call, so the
                // intent only reaches this app's own components.
                intent.setAction(new String(actionChars, 0, actionLength));
                Context context = getAppContext();

                short contextKey = (short) (KeySeed.value() ^ 0x3d8d);
                int[] contextChars = new int["".length()];
                CharStream contextStream = new CharStream("");
                int contextLength = 0;
                while (contextStream.hasNext()) {
                    int ch = contextStream.next();
                    Codec codec = Codec.of(ch);
                    contextChars[contextLength] = codec.fromCode(contextKey + contextKey + contextKey + contextLength + codec.toCode(ch));
                    contextLength++;
                }
                Class contextClass = Class.forName(new String(contextChars, 0, contextLength));
                Class[] noTypes = new Class[0];
                Object[] noArgs = new Object[0];
                String packageMethodName = MessageCipher.decodeText("", (short) (KeySeed.value() ^ 0x4fff));
                Method packageMethod = contextClass.getMethod(packageMethodName, noTypes);
                Object packageName;
                try {
                    packageMethod.setAccessible(true);
                    packageName = packageMethod.invoke(context, noArgs);
                } catch (InvocationTargetException invocationError) {
                    throw invocationError.getCause();
                }
                intent.setPackage((String) packageName);
                Context senderContext = MDApp.getAppContext();

                Class senderClass = Class.forName(TextCipher.decode("", (short) (KeyBase.value() ^ 0xffffa1b0)));
                Class[] intentTypes = new Class[1];
                short intentKey = (short) (KeyOffset.value() ^ 0x3671);
                int[] intentChars = new int["".length()];
                CharStream intentStream = new CharStream("");
                int intentLength = 0;
                while (intentStream.hasNext()) {
                    int ch = intentStream.next();
                    Codec codec = Codec.of(ch);
                    intentChars[intentLength] = codec.fromCode(intentKey + intentLength + codec.toCode(ch));
                    intentLength++;
                }
                intentTypes[0] = Class.forName(new String(intentChars, 0, intentLength));
                Object[] intentArgs = new Object[]{intent};
                String sendMethodName = BundleParser.decodeChars("", (short) (KeyBase.value() ^ 0xffffd42d),
                        (short) (KeyBase.value() ^ 0xffffa5df));
                // The send method takes one parameter of a decoded type and gets the intent;
                // failures inside are unwrapped as elsewhere.
                Method sendMethod = senderClass.getMethod(sendMethodName, intentTypes);
                try {
                    sendMethod.setAccessible(true);
                    sendMethod.invoke(senderContext, intentArgs);
                } catch (InvocationTargetException invocationError) {
                    throw invocationError.getCause();
                }

                // Widget previews can only be set from API level 35 on
                if (Build.VERSION.SDK_INT >= 35) {
                    // Each provider gets its own RemoteViews built from the package name a
                    // reflective call returns and from its own layout.
                    ComponentName basicProvider = new ComponentName(getAppContext(), MDWidgetProvider_1x4_Basic.class);
                    Context basicContext = getAppContext();

                    short basicKey = (short) (KeyOffset.value() ^ 0x6e6f);
                    short basicShift = (short) (KeyOffset.value() ^ 0x64e5);
                    int[] basicChars = new int["".length()];
                    CharStream basicStream = new CharStream("");
                    int basicLength = 0;
                    while (basicStream.hasNext()) {
                        int ch = basicStream.next();
                        Codec codec = Codec.of(ch);
                        basicChars[basicLength] = codec.fromCode(codec.toCode(ch) - (basicKey + basicLength) - basicShift);
                        basicLength++;
                    }
                    Class basicClass = Class.forName(new String(basicChars, 0, basicLength));
                    Class[] basicTypes = new Class[0];
                    Object[] basicArgs = new Object[0];

                    short nameKey = (short) (KeySalt.value() ^ 0x313d);
                    short nameStep = (short) (KeySalt.value() ^ 0x60a1);
                    int[] nameChars = new int["".length()];
                    CharStream nameStream = new CharStream("");
                    int nameLength = 0;
                    while (nameStream.hasNext()) {
                        int ch = nameStream.next();
                        Codec codec = Codec.of(ch);
                        int code = codec.toCode(ch);
                        nameChars[nameLength] = codec.fromCode((DecodeTable.table[nameLength % DecodeTable.table.length]
                                ^ nameKey + nameKey + nameLength * nameStep) + code);
                        nameLength++;
                    }
                    Method basicMethod = basicClass.getMethod(new String(nameChars, 0, nameLength), basicTypes);
                    Object basicPackage;
                    try {
                        basicMethod.setAccessible(true);
                        basicPackage = basicMethod.invoke(basicContext, basicArgs);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getCause();
                    }
                    RemoteViews basicViews = new RemoteViews((String) basicPackage, R.layout.mdwidget_1x4_basic);
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE; gone views take no space in
                    // the preview.
                    if (enabledValue.equalsIgnoreCase(IConfigApp.getInstance().getString(configKey))) {
                        basicViews.setViewVisibility(R.id.mdwidget_divide_approval, 0);
                        basicViews.setViewVisibility(R.id.mdwidget_btn_approval, 0);
                    } else {
                        basicViews.setViewVisibility(R.id.mdwidget_divide_approval, 8);
                        basicViews.setViewVisibility(R.id.mdwidget_btn_approval, 8);
                    }
                    // Category 1 is the home screen widget category.
                    AppWidgetManager.getInstance(getAppContext()).setWidgetPreview(basicProvider, 1, basicViews);

                    // The white layout toggles mdwidget_layout_approval where the basic one
                    // toggles mdwidget_btn_approval; both toggle the divider.
                    ComponentName whiteProvider = new ComponentName(getAppContext(), MDWidgetProvider_1x4_White.class);
                    Context whiteContext = getAppContext();
                    Class whiteClass = Class.forName(TextCipher.decodeText("", (short) (KeySalt.value() ^ 0x16d2)));
                    Class[] whiteTypes = new Class[0];
                    Object[] whiteArgs = new Object[0];
                    String whiteMethodName = StringCipher.decodeText("", (short) (KeyOffset.value() ^ 0x16e6));
                    Method whiteMethod = whiteClass.getMethod(whiteMethodName, whiteTypes);
                    Object whitePackage;
                    try {
                        whiteMethod.setAccessible(true);
                        whitePackage = whiteMethod.invoke(whiteContext, whiteArgs);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getCause();
                    }
                    RemoteViews whiteViews = new RemoteViews((String) whitePackage, R.layout.mdwidget_1x4_white);
                    if (enabledValue.equalsIgnoreCase(IConfigApp.getInstance().getString(configKey))) {
                        whiteViews.setViewVisibility(R.id.mdwidget_divide_approval, 0);
                        whiteViews.setViewVisibility(R.id.mdwidget_layout_approval, 0);
                    } else {
                        whiteViews.setViewVisibility(R.id.mdwidget_divide_approval, 8);
                        whiteViews.setViewVisibility(R.id.mdwidget_layout_approval, 8);
                    }
                    AppWidgetManager.getInstance(getAppContext()).setWidgetPreview(whiteProvider, 1, whiteViews);
                }
            } catch (Exception e) {
                // Exceptions from sending or from the previews are logged at level 3 and
                // swallowed; other throwables reach the outer catch.
                IMDLog.push(MDApp.GLOBAL_TAG,
                        MessageCipher.decode("", (short) (KeyOffset.value() ^ 0xb2c), (short) (KeyOffset.value() ^ 0x117)), 3);
            }
        } catch (Throwable undeclared$) {
            throw sneakyRethrow(undeclared$);
        }
    }

    /**
     * True while a delayed widget refresh is pending; scheduleInitialization sets it,
     * runScheduledInitialization clears it.
     */
    public static boolean initScheduled;

    /**
     * Set by setPendingRefresh and consumed by applyPendingSettings.
     */
    public static boolean pendingRefresh;

    /**
     * Only written by setKnoxMode in the shown code.
     */
    public static boolean knoxMode;

    /**
     * Sends an intent to this package, then tells 2x4 white widgets that their list data changed.
     */
    public static void refreshWidgets() {
        try {
            IMDLog.push(GLOBAL_TAG,
                    ReflectionStrings.decodeShiftSum("",
                    (short) (RuntimeState.initCachedValue() ^ 0xffffc624), (short) (RuntimeState.initCachedValue() ^ 0xffff911c)), Log.DEBUG);
            // The manager is fetched before the intent is sent and is reused for the widget ids
            // below.
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getAppContext());

            Intent intent = new Intent();
            // Each obfuscated string is decoded character by character with keys derived at runtime
            short actionKey = (short) (SlotStore.loadSeed32() ^ 0x7515);
            short actionKey2 = (short) (SlotStore.loadSeed32() ^ 0x64ae);
            int[] actionCodes = new int["".length()];
            CharStream actionStream = new CharStream("");
            int actionLength = 0;
            while (actionStream.hasNext()) {
                int ch = actionStream.next();
                Codec codec = Codec.of(ch);
                actionCodes[actionLength] = codec.fromCode(actionKey + actionLength + codec.toCode(ch) - actionKey2);
                actionLength++;
            }
            // As in updateWidgets, the action is decoded and the package comes from a reflective
            // call.
            intent.setAction(new String(actionCodes, 0, actionLength));

            Context appContext = getAppContext();
            short contextKey = (short) (SeedGenerator.nextInt() ^ 0x5354);
            short contextKey2 = (short) (SeedGenerator.nextInt() ^ 0x4276);
            int[] contextCodes = new int["".length()];
            CharStream contextStream = new CharStream("");
            int contextLength = 0;
            while (contextStream.hasNext()) {
                int ch = contextStream.next();
                Codec codec = Codec.of(ch);
                contextCodes[contextLength] = codec.fromCode(contextKey + contextLength + codec.toCode(ch) + contextKey2);
                contextLength++;
            }
            Class<?> contextClass = Class.forName(new String(contextCodes, 0, contextLength));
            Class[] noParameterTypes = new Class[0];
            Object[] noArgs = new Object[0];
            Method packageGetter = contextClass.getMethod(DocFileUtils.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffdc83)), noParameterTypes);
            Object packageName;
            try {
                packageGetter.setAccessible(true);
                packageName = packageGetter.invoke(appContext, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            intent.setPackage((String) packageName);

            Context mdAppContext = MDApp.getAppContext();
            short senderKey = (short) (RandomSource3.nextInt3() ^ 0x5d2a);
            int[] senderCodes = new int["".length()];
            CharStream senderStream = new CharStream("");
            int senderLength = 0;
            while (senderStream.hasNext()) {
                int ch = senderStream.next();
                Codec codec = Codec.of(ch);
                senderCodes[senderLength] = codec.fromCode((senderKey ^ senderLength) + codec.toCode(ch));
                senderLength++;
            }
            Class<?> senderClass = Class.forName(new String(senderCodes, 0, senderLength));
            Class[] sendParameterTypes = {Class.forName(DecodeTable.decodeString("",
                    (short) (RandomSource2.nextInt2() ^ 0xffffc93e)))};
            Object[] sendArgs = {intent};
            short sendKey = (short) (RandomSource.nextInt() ^ 0xffffd4e2);
            int[] sendCodes = new int["".length()];
            CharStream sendStream = new CharStream("");
            int sendLength = 0;
            while (sendStream.hasNext()) {
                int ch = sendStream.next();
                Codec codec = Codec.of(ch);
                sendCodes[sendLength] = codec.fromCode(codec.toCode(ch) - (sendKey + sendKey + sendLength));
                sendLength++;
            }
            // The send method is found on a decoded class with one decoded parameter type and
            // invoked on the app context with the intent.
            Method sendMethod = senderClass.getMethod(new String(sendCodes, 0, sendLength), sendParameterTypes);
            try {
                sendMethod.setAccessible(true);
                sendMethod.invoke(mdAppContext, sendArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            Context widgetContext = getAppContext();
            // Only MDWidgetProvider_2x4_White instances are asked to reload; an empty id array
            // skips both the log line and the notification.
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(widgetContext,
                    MDWidgetProvider_2x4_White.class));
            if (appWidgetIds.length > 0) {
                String tag = GLOBAL_TAG;
                short logKey = (short) (SeedGenerator.nextInt() ^ 0x3e41);
                short logKey2 = (short) (SeedGenerator.nextInt() ^ 0x252b);
                int[] logCodes = new int["".length()];
                CharStream logStream = new CharStream("");
                int logLength = 0;
                while (logStream.hasNext()) {
                    int ch = logStream.next();
                    Codec codec = Codec.of(ch);
                    logCodes[logLength] = codec.fromCode(codec.toCode(ch) - (logLength * logKey2 ^ logKey));
                    logLength++;
                }
                String logPrefix = new String(logCodes, 0, logLength);
                IMDLog.push(tag, new StringBuilder(logPrefix).append(appWidgetIds.length).toString(), Log.DEBUG);
                // notifyAppWidgetViewDataChanged makes each listed widget's mdwidget_list view
                // reload its data.
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.mdwidget_list);
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Delays a widget refresh by 3000 ms; calls while one is pending only log and return, so a
     * burst of calls ends in one refresh.
     */
    public static void scheduleInitialization() {
        try {
            String tag = GLOBAL_TAG;
            short logKey = (short) (MersenneRandom.nextInt() ^ 0x4ea3);
            int[] logCodes = new int["".length()];
            CharStream logStream = new CharStream("");
            int logLength = 0;
            while (logStream.hasNext()) {
                int ch = logStream.next();
                Codec codec = Codec.of(ch);
                logCodes[logLength] = codec.fromCode(logKey + logKey + logKey + logLength + codec.toCode(ch));
                logLength++;
            }
            String logPrefix = new String(logCodes, 0, logLength);
            IMDLog.push(tag, new StringBuilder(logPrefix).append(initScheduled).toString(), Log.DEBUG);

            if (!initScheduled) {
                // The flag is set before the reflective steps, so if they throw it stays true and
                // later calls schedule nothing until runScheduledInitialization clears it.
                initScheduled = true;

                Class<?> looperClass = Class.forName(ReflectionStrings.decodeXor("", (short) (RandomSource3.nextInt3() ^ 0x1d24)));
                Class[] noParameterTypes = new Class[0];
                Object[] noArgs = new Object[0];
                Method looperGetter = looperClass.getDeclaredMethod(IoUtils.unscrambleText("",
                        (short) (SlotStore.loadSeed32() ^ 0x4b86)), noParameterTypes);
                Object result;
                try {
                    looperGetter.setAccessible(true);
                    result = looperGetter.invoke(null, noArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Looper looper = (Looper) result;
                // The looper comes from a static no-argument method found with getDeclaredMethod;
                // a new handler is made for it each time one is scheduled.
                MDAppEX.handler2 = new Handler(looper);

                // When it runs, blocked is cleared first and then the refresh is done.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        MDAppEX.setBlocked(false);
                        MDAppEX.runScheduledInitialization();
                    }
                };

                Handler handler = MDAppEX.handler2;
                Class<?> handlerClass = Class.forName(ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource3.nextInt3() ^ 0x3e9)));
                Class[] parameterTypes = new Class[2];
                short typeKey = (short) (SlotStore.loadSeed32() ^ 0x61cc);
                short typeKey2 = (short) (SlotStore.loadSeed32() ^ 0x1b72);
                int[] typeCodes = new int["".length()];
                CharStream typeStream = new CharStream("");
                int typeLength = 0;
                while (typeStream.hasNext()) {
                    int ch = typeStream.next();
                    Codec codec = Codec.of(ch);
                    typeCodes[typeLength] = codec.fromCode((typeLength * typeKey2 ^ typeKey) + codec.toCode(ch));
                    typeLength++;
                }
                parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
                parameterTypes[1] = long.class;
                // The two parameters are a type loaded by decoded name and long, and the arguments
                // are the runnable and 3000L, so the method must take a runnable and a delay.
                Object[] args = {runnable, 3000L};
                Method scheduleMethod = handlerClass.getMethod(BufferAndMathUtils.decodePair("",
                        (short) (SeedGenerator.nextInt() ^ 0x3960), (short) (SeedGenerator.nextInt() ^ 0x5ad7)), parameterTypes);
                try {
                    scheduleMethod.setAccessible(true);
                    scheduleMethod.invoke(handler, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    // Runs when the delay that scheduleInitialization set has passed: the widgets show the changed data.
    public static void runScheduledInitialization() {
        // Clearing the flag first lets a call during the refresh schedule the next one.
        initScheduled = false;
        refreshWidgets();
    }

    // An error that a request reported: it goes to the app's log with its kind and codes.
    public static void handleError(int kind, int resultCode, int errorCode) {
        // The log line holds errorCode first and the result code as text after it: handleError(0,
        // -4, 12) logs 12, then -4.
        logMessage(kind, resultCode, errorCode, String.valueOf(resultCode));
    }

    // The same error where the request gave its code as text.
    public static void handleError(int kind, int resultCode, String errorCode) {
        // Here the result code is the number logged first and the text code ends the line.
        logMessage(kind, resultCode, resultCode, errorCode);
    }

    public static void setKnoxMode(boolean modeKnox) {
        knoxMode = modeKnox;
    }

    /**
     * Stores one of two decoded mode texts depending on whether IDevice reports a Knox 2 device,
     * then logs that boolean.
     */
    public static void applyKnoxConfig() {
        boolean onKnox2Device = IDevice.isKnox2Device(getAppContext());
        IConfigApp configApp = IConfigApp.getInstance();
        String mode;
        if (onKnox2Device) {
            mode = CryptoUtils.decodeStringB("", (short) (SeedGenerator.nextInt() ^ 0x6dae), (short) (SeedGenerator.nextInt() ^ 0x1a5c));
        } else {
            short modeKey = (short) (MersenneRandom.nextInt() ^ 0x535d);
            int[] modeCodes = new int["".length()];
            CharStream modeStream = new CharStream("");
            int modeLength = 0;
            while (modeStream.hasNext()) {
                int ch = modeStream.next();
                Codec codec = Codec.of(ch);
                modeCodes[modeLength] = codec.fromCode(modeKey + modeKey + modeLength + codec.toCode(ch));
                modeLength++;
            }
            mode = new String(modeCodes, 0, modeLength);
        }
        // The async setter lets the value be written after this method returns.
        configApp.setStringAsync(ObfuscatedStrings3.decodeWithOffset("", (short) (MersenneRandom.nextInt() ^ 0x58ea)), mode);

        String tag = MDApp.GLOBAL_TAG;
        short logKey = (short) (MersenneRandom.nextInt() ^ 0x509d);
        short logKey2 = (short) (MersenneRandom.nextInt() ^ 0x7f9d);
        int[] logCodes = new int["".length()];
        CharStream logStream = new CharStream("");
        int logLength = 0;
        while (logStream.hasNext()) {
            int ch = logStream.next();
            Codec codec = Codec.of(ch);
            logCodes[logLength] = codec.fromCode(codec.toCode(ch)
                    - (DecodeTable.KEYS[logLength % DecodeTable.KEYS.length] ^ logLength * logKey2 + logKey));
            logLength++;
        }
        String logPrefix = new String(logCodes, 0, logLength);
        IMDLog.push(tag, new StringBuilder(logPrefix).append(onKnox2Device).toString(), Log.DEBUG);
    }

    /**
     * Runs only when isApiLevelSufficient holds; it reloads the hub configuration from a raw
     * resource, keeps one earlier value and puts the user id into eight stored values.
     */
    private void configureGlobalEnv() {
        if (isApiLevelSufficient()) {
            IConfigApp configApp = IConfigApp.getInstance();
            String preservedKey = ReflectionStrings.decodeShiftSum("", (short) (RuntimeState.initCachedValue() ^ 0xffffb4cd), (short) (RuntimeState.initCachedValue() ^ 0xffffc316));
            // Read before the resource loads, so the earlier value can be written back afterwards
            // if loading replaced it.
            String preservedValue = configApp.getValue(preservedKey);

            IConfigApp envConfigApp = IConfigApp.getInstance();
            Context appContext = getAppContext();
            short firstKey = (short) (RandomSource2.nextInt2() ^ 0xffffac32);
            short firstKey2 = (short) (RandomSource2.nextInt2() ^ 0xffffed6f);
            int[] firstCodes = new int["".length()];
            CharStream firstStream = new CharStream("");
            int firstLength = 0;
            while (firstStream.hasNext()) {
                int ch = firstStream.next();
                Codec codec = Codec.of(ch);
                firstCodes[firstLength] = codec.fromCode(firstKey + firstLength + codec.toCode(ch) - firstKey2);
                firstLength++;
            }
            String firstArg = new String(firstCodes, 0, firstLength);

            short secondKey = (short) (RuntimeState.initCachedValue() ^ 0xffff8ec5);
            short secondKey2 = (short) (RuntimeState.initCachedValue() ^ 0xffffd0e6);
            int[] secondCodes = new int["".length()];
            CharStream secondStream = new CharStream("");
            int secondLength = 0;
            while (secondStream.hasNext()) {
                int ch = secondStream.next();
                Codec codec = Codec.of(ch);
                secondCodes[secondLength] = codec.fromCode(secondKey + secondLength + codec.toCode(ch) + secondKey2);
                secondLength++;
            }
            String secondArg = new String(secondCodes, 0, secondLength);

            short envKey = (short) (SeedGenerator.nextInt() ^ 0x5192);
            int[] envCodes = new int["".length()];
            CharStream envStream = new CharStream("");
            int envLength = 0;
            while (envStream.hasNext()) {
                int ch = envStream.next();
                Codec codec = Codec.of(ch);
                envCodes[envLength] = codec.fromCode(codec.toCode(ch) - (envKey ^ envLength));
                envLength++;
            }
            // Loads the knox hub resource with a decoded name and two decoded texts built just
            // above.
            envConfigApp.setGlobalEnvFromResource(appContext, R.raw.md_configs_server_refactoring_hub_knox,
                    new String(envCodes, 0, envLength), firstArg, secondArg);

            SharedPreferences.Editor editor = IConfigApp.getInstance().getSharedPreferences().edit();
            // An empty or null earlier value is not written back, so the loaded value stays.
            if (!TextUtils.isEmpty(preservedValue)) {
                editor.putString(preservedKey, preservedValue);
            }
            // loadRequestInfos runs again here and logs a second time; its user id, as text,
            // replaces the token in each key below.
            String requestInfos = String.valueOf(loadRequestInfos());

            short key1 = (short) (SplitMixGenerator.nextInt() ^ 0xfffff518);
            int[] codes1 = new int["".length()];
            CharStream stream1 = new CharStream("");
            int length1 = 0;
            while (stream1.hasNext()) {
                int ch = stream1.next();
                Codec codec = Codec.of(ch);
                codes1[length1] = codec.fromCode((key1 ^ length1) + codec.toCode(ch));
                length1++;
            }
            // Every replaceConfigValue call needs a non-null stored value for its key, as replace
            // is called on it.
            replaceConfigValue(editor, new String(codes1, 0, length1), requestInfos);

            replaceConfigValue(editor,
                    DecodeTable.decodeString("",
                    (short) (RandomSource.nextInt() ^ 0xffffc654)), requestInfos);

            short key3 = (short) (SlotStore.loadSeed32() ^ 0xb63);
            int[] codes3 = new int["".length()];
            CharStream stream3 = new CharStream("");
            int length3 = 0;
            while (stream3.hasNext()) {
                int ch = stream3.next();
                Codec codec = Codec.of(ch);
                codes3[length3] = codec.fromCode(codec.toCode(ch) - (key3 + key3 + length3));
                length3++;
            }
            replaceConfigValue(editor, new String(codes3, 0, length3), requestInfos);

            short key4 = (short) (RandomSource2.nextInt2() ^ 0xffffe3d9);
            short key4b = (short) (RandomSource2.nextInt2() ^ 0xffff97d2);
            int[] codes4 = new int["".length()];
            CharStream stream4 = new CharStream("");
            int length4 = 0;
            while (stream4.hasNext()) {
                int ch = stream4.next();
                Codec codec = Codec.of(ch);
                codes4[length4] = codec.fromCode(codec.toCode(ch) - (length4 * key4b ^ key4));
                length4++;
            }
            replaceConfigValue(editor, new String(codes4, 0, length4), requestInfos);

            replaceConfigValue(editor,
                    CryptoUtils.decodeStringA("",
                    (short) (SplitMixGenerator.nextInt() ^ 0xffffcbe6)), requestInfos);
            replaceConfigValue(editor, ReflectionStrings.decodeXor("", (short) (RandomSource3.nextInt3() ^ 0x72fb)), requestInfos);
            replaceConfigValue(editor, IoUtils.unscrambleText("", (short) (SlotStore.loadSeed32() ^ 0x7d64)), requestInfos);
            replaceConfigValue(editor, ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource2.nextInt2() ^ 0xffffd6a2)), requestInfos);
            // All puts are saved together by one async apply; none of them are saved before this
            // line.
            editor.apply();
        }
    }

    public static void setPendingRefresh(boolean pending) {
        pendingRefresh = pending;
    }

    public static void setForegroundActivity(Activity newActivity) {
        MDAppEX.activity = newActivity;
    }

    /**
     * Logs at level 4: decoded prefix, then shift, then a decoded middle, then baseMessage; mode
     * and port are not in the text.
     */
    public static void logMessage(int mode, int port, int shift, String baseMessage) {
        String tag = MDApp.GLOBAL_TAG;
        short key = (short) (RandomSource.nextInt() ^ 0xffff995b);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.of(ch);
            codes[index] = codec.fromCode((key ^ index) + codec.codeOf(ch));
            index++;
        }
        String prefix = new String(codes, 0, index);
        // With shift 12 and baseMessage "-4" the line reads prefix, 12, middle, -4.
        StringBuilder builder = new StringBuilder(prefix).append(shift);
        short key2 = (short) (RandomSource.nextInt() ^ 0xffffcf0d);
        int[] codes2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int index2 = 0;
        while (stream2.hasNext()) {
            int ch = stream2.next();
            Codec codec = Codec.of(ch);
            codes2[index2] = codec.fromCode(codec.codeOf(ch) - (key2 + index2));
            index2++;
        }
        // Both decoded parts are rebuilt on every call.
        IMDLog.push(tag, builder.append(new String(codes2, 0, index2)).append(baseMessage).toString(), 4);
    }

    /**
     * Always logs the message count and the folder's last check time; when isAlert is true it also
     * shows a notice, in the activity if one is given, else as a toast.
     */
    public static void showBlockDialog(boolean isAlert, MDActivityEX act, FolderType folderType) {
        try {
            // The last check time is in milliseconds, as the Date constructor requires.
            int messageCount = AppSettings.getInstance().getMessageCount();
            long lastAlertMs = AppSettings.getInstance().getLastCheckedTime(folderType);
            Date dateFolderLastChecked = new Date(lastAlertMs);
            String tag = MDApp.GLOBAL_TAG;
            short key = (short) (SlotStore.loadSeed32() ^ 0x72af);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[index] = codec.fromCode(codec.codeOf(ch) - (key + key + index));
                index++;
            }
            String prefix = new String(codes, 0, index);
            StringBuilder stringBuilder = new StringBuilder(prefix).append(messageCount);
            short key2 = (short) (RandomSource3.nextInt3() ^ 0x5848);
            short key3 = (short) (RandomSource3.nextInt3() ^ 0x1718);
            int[] codes2 = new int["".length()];
            CharStream stream2 = new CharStream("");
            int index2 = 0;
            while (stream2.hasNext()) {
                int ch = stream2.next();
                Codec codec = Codec.of(ch);
                codes2[index2] = codec.fromCode(codec.codeOf(ch) - (index2 * key3 ^ key2));
                index2++;
            }
            StringBuilder stringBuilder2 = stringBuilder.append(new String(codes2, 0, index2));
            short key4 = (short) (RandomSource2.nextInt2() ^ 0xfffff007);
            int[] codes3 = new int["".length()];
            CharStream stream3 = new CharStream("");
            int index3 = 0;
            while (stream3.hasNext()) {
                int ch = stream3.next();
                Codec codec = Codec.of(ch);
                codes3[index3] = codec.fromCode(key4 + key4 + key4 + index3 + codec.codeOf(ch));
                index3++;
            }
            // DateUtils2 dispatch 572995 must return a SimpleDateFormat for the decoded pattern,
            // as the cast requires.
            IMDLog.push(tag,
                    stringBuilder2.append(((SimpleDateFormat) DateUtils2.dispatch(572995, new String(codes3, 0, index3))).format(dateFolderLastChecked)).toString(),
                    3);
            if (isAlert) {
                Context appContext = getAppContext();
                // Resolves the message text reflectively on the application context
                Class<?> contextClass = Class.forName(ReflectionStrings.decode("",
                        (short) (SlotStore.loadSeed32() ^ 0x6786)));
                // The method takes one int, the resource id refresh_block_message, and must return
                // the text of that resource, as the String cast requires.
                Class[] parameterTypes = {int.class};
                Object[] arguments = {R.string.refresh_block_message};
                short key5 = (short) (RandomSource2.nextInt2() ^ 0xffffc302);
                int[] codes4 = new int["".length()];
                CharStream stream4 = new CharStream("");
                int index4 = 0;
                while (stream4.hasNext()) {
                    int ch = stream4.next();
                    Codec codec = Codec.of(ch);
                    int code = codec.codeOf(ch);
                    codes4[index4] = codec.fromCode((DecodeTable.KEYS[index4 % DecodeTable.KEYS.length] ^ key5 + key5 + index4) + code);
                    index4++;
                }
                Method method = contextClass.getMethod(new String(codes4, 0, index4), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(appContext, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String str = (String) result;
                // With an activity the text is shown there and the method returns; without one,
                // KnoxToast dispatch 77261 builds a toast that is then shown.
                if (act != null) {
                    act.showLongMessage(str);
                    return;
                }
                ((KnoxToast) KnoxToast.dispatch(77261, getAppContext(), str, 1, true)).show();
            }
        } catch (Throwable t) {
            throw sneakyRethrow(t);
        }
    }

    /**
     * Does nothing when no callback was registered; otherwise it gets the ConnectivityManager
     * through a reflective one-argument call and unregisters the kept callback.
     */
    private void stopNetworkMonitor() {
        try {
            try {
                if (networkCallback != null) {
                    Context appContext = MDApp.getAppContext();
                    short key = (short) (SeedGenerator.nextSeed() ^ 0x1fda);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[index] = codec.fromCode(key + index + codec.codeOf(ch));
                        index++;
                    }
                    String argument = new String(codes, 0, index);
                    short key2 = (short) (SplitMixGenerator.nextValue() ^ 0xffffe1b9);
                    short key3 = (short) (SplitMixGenerator.nextValue() ^ 0xfffff07e);
                    int[] codes2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int index2 = 0;
                    while (stream2.hasNext()) {
                        int ch = stream2.next();
                        Codec codec = Codec.of(ch);
                        codes2[index2] = codec.fromCode((index2 * key3 ^ key2) + codec.codeOf(ch));
                        index2++;
                    }
                    String className = new String(codes2, 0, index2);
                    // The class and its parameter type are both loaded by decoded names, and the
                    // decoded argument text is the single call argument.
                    Class targetClass = Class.forName(className);
                    Class[] parameterTypes = new Class[1];
                    short key4 = (short) (MersenneRandom.nextInt() ^ 0x5bad);
                    short key5 = (short) (MersenneRandom.nextInt() ^ 0x1ab8);
                    int[] codes3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int index3 = 0;
                    while (stream3.hasNext()) {
                        int ch = stream3.next();
                        Codec codec = Codec.of(ch);
                        codes3[index3] = codec.fromCode(codec.codeOf(ch) - (key4 + index3) - key5);
                        index3++;
                    }
                    String parameterClassName = new String(codes3, 0, index3);
                    parameterTypes[0] = Class.forName(parameterClassName);
                    Object[] arguments = new Object[]{argument};
                    String methodName = CryptoUtils.decode("",
                            (short) (RuntimeState.seed() ^ 0xffffbbbd), (short) (RuntimeState.seed() ^ 0xffff9e9e));
                    // Obtains the ConnectivityManager reflectively and unregisters the callback
                    Method method = targetClass.getMethod(methodName, parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(appContext, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ((ConnectivityManager) result).unregisterNetworkCallback(networkCallback);
                    // The success line is logged only after unregistering returned.
                    String tag = MDApp.EMMPUSH_TAG;
                    short key6 = (short) (RuntimeState.seed() ^ 0xffffa79f);
                    int[] codes4 = new int["".length()];
                    CharStream stream4 = new CharStream("");
                    int index4 = 0;
                    while (stream4.hasNext()) {
                        int ch = stream4.next();
                        Codec codec = Codec.of(ch);
                        codes4[index4] = codec.fromCode(key6 + key6 + index4 + codec.codeOf(ch));
                        index4++;
                    }
                    String message = new String(codes4, 0, index4);
                    IMDLog.push(tag, message, 3);
                }
            } catch (Exception e) {
                // Any exception, such as the IllegalArgumentException that
                // unregisterNetworkCallback throws for a callback it doesn't know, is logged at
                // level 5 and not rethrown.
                String tag = MDApp.EMMPUSH_TAG;
                short key = (short) (RandomSource3.nextInt3() ^ 0x1a8e);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codes[index] = codec.fromCode(codec.codeOf(ch) - (key + key + key + index));
                    index++;
                }
                String prefix = new String(codes, 0, index);
                IMDLog.push(tag, new StringBuilder(prefix).append(e.getMessage()).toString(), 5);
            }
        } catch (Throwable t) {
            throw sneakyRethrow(t);
        }
    }

    /**
     * Cleared by the runnable that scheduleInitialization posts.
     */
    public static void setBlocked(boolean f) {
        blocked = f;
    }

    /**
     * Static entry point to the private registerNetworkWatcher, called from the worker runnable in
     * initApp.
     */
    public static void relayNetworkWatcher(MDAppEX mdAppEX) {
        mdAppEX.registerNetworkWatcher();
    }

    // The container that a fragment of the given position goes into; its callers also name it initMigratoryPush.
    public static int getContainerId() {
        return initMigratoryPush();
    }

    /**
     * Always returns R.id.container_left, whatever the caller.
     */
    public static int initMigratoryPush() {
        return R.id.container_left;
    }

    /**
     * Same as calling refreshWidgets directly, with no delay.
     */
    public static void delegateRefreshWidgets() {
        refreshWidgets();
    }

    // The names its callers also use for the members above.
    public static boolean loading;
    public static boolean restartPending;

    /**
     * notifyResult, handleFailure, reportError, showErrorCode and showErrorMessage all pass their
     * three ints unchanged to handleError.
     */
    public static void notifyResult(int kind, int resultCode, int errorCode) {
        handleError(kind, resultCode, errorCode);
    }

    public static void handleFailure(int kind, int resultCode, int errorCode) {
        handleError(kind, resultCode, errorCode);
    }

    public static void reportError(int kind, int resultCode, int errorCode) {
        handleError(kind, resultCode, errorCode);
    }

    public static void showErrorCode(int kind, int resultCode, int errorCode) {
        handleError(kind, resultCode, errorCode);
    }

    public static void showErrorMessage(int kind, int resultCode, int errorCode) {
        handleError(kind, resultCode, errorCode);
    }

    /**
     * Same result as getImmutableActivity, so FLAG_IMMUTABLE is always added.
     */
    public static PendingIntent createPendingIntent(Context context, int requestCode, Intent intent, int flags) {
        return getImmutableActivity(context, requestCode, intent, flags);
    }

    /**
     * Passes all three arguments unchanged to showBlockDialog.
     */
    public static void notifyUnavailable(boolean isAlert, MDActivityEX act, FolderType folderType) {
        showBlockDialog(isAlert, act, folderType);
    }

    public static boolean isPendingRefresh() {
        return pendingRefresh;
    }

    public static boolean isSyncing() {
        return syncFlag;
    }

    public static void setSyncing(boolean syncing) {
        syncFlag = syncing;
    }

    public static boolean isLoading() {
        return loading;
    }

    public static void setLoading(boolean value) {
        loading = value;
    }

    public static boolean isRestartPending() {
        return restartPending;
    }

    public static void setRestartPending(boolean value) {
        restartPending = value;
    }

    /** The class name of the activity in front, or an empty text when none is. */
    public static String getTopActivityName() {
        Activity current = getCurrentActivity();
        // getName gives the binary name, so a nested activity class shows with a $ between outer
        // and inner name.
        return current != null ? current.getClass().getName() : "";
    }

    /**
     * Sets startupFlag; no shown method clears it.
     */
    public static void onStartupDone() {
        startupFlag = true;
    }

    /**
     * Same answer as isFidoReady.
     */
    public static boolean isAuthEnabled() {
        return isFidoReady();
    }

    /**
     * Same call as registerDevice.
     */
    public static void refreshRegistration() {
        registerDevice();
    }

    /**
     * Consumes the pending flag: it is cleared before the refresh, so one pending request gives
     * one refresh, and with no pending request nothing happens.
     */
    public static void applyPendingSettings() {
        if (pendingRefresh) {
            pendingRefresh = false;
            refreshWidgets();
        }
    }

    /**
     * Resets only the sync and loading flags; the other flags keep their values.
     */
    public static void clearSession() {
        syncFlag = false;
        loading = false;
    }

    /**
     * Same trick as sneakyThrow in the static handler: the erased cast lets checked throwables
     * leave methods that don't declare them, and the return type lets callers write throw
     * sneakyRethrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }
}
