/*
 * Application class built on MDApp that sets up notification channels and a cached foreground
 * notification, wires push handling, loads regional configuration and can restart its own process
 * through an alarm. Nearly every string it uses is produced at run time: config keys, channel ids,
 * log text, and class and method names. Some come from helper decode calls; others come from
 * inline loops that pass each character of a CharStream through Codec, shifted by short seeds and
 * the index. Most framework objects are fetched by a reflective call on the app context and then
 * cast. initGlobal creates the IConfigApp instance before loadRequestInfos reads it. Shared static
 * state is small: lastPushCheckTime throttles retryPushIfRestricted, initDone limits initOnce to
 * one configureRegionEnv run, and notification id 11 is shared by the standby alert and
 * cancelPushNotification.
 */
package com.lansabex.mms.ui.component;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.sylador.client.SylaDorLogEvents;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.push.fcm.app.FCMApp;
import com.lansabex.mms.push.migratory.app.MigratoryApp;
import com.lansabex.mms.push.migratory.manager.MigratoryMessageListener;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.workmanager.DeleteDelayWorker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.ui.HashUtil;
import app.ui.BufferAndMathUtils;
import app.ui.KnoxToast;
import app.ui.PluginHost;
import app.ui.EncodedConfig;
import app.ui.ReflectionStrings;
import app.ui.Codec;
import app.ui.PushService;
import app.ui.CryptoUtils;
import app.ui.SlotStore;
import app.ui.CharStream;
import app.ui.SplitMixGenerator;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.DocFileUtils;
import app.ui.BundleParser;
import app.ui.EmmAgent;
import app.ui.IoUtils;
import app.ui.SettingsStore3;
import app.ui.RandomSource3;
import app.ui.SeedGenerator;
import app.ui.RuntimeState;
import app.ui.SplashActivity;
import app.ui.MersenneRandom;
import app.ui.PushIntentService2;
import app.ui.KeyTable;
import app.ui.ObfuscatedStrings3;
import app.ui.SystemCheckUtils;
import app.ui.IntentHelper;
import app.ui.PushScheduler2;
import app.ui.AbstractRuntimeHook;
import app.ui.SyncScheduler;
import app.ui.StrictModeProvider;

public class MDMainApp extends MDApp {
    public static final boolean LEGACY_PUSH_ENABLED = false;
    /**
     * Each of these final strings is assigned once, in the static block below, in declaration
     * order, and never changes afterwards. A decode that throws there fails class initialization,
     * which shows up as ExceptionInInitializerError on the first use of MDMainApp.
     */
    public static final String DEFAULT_TAG_PREFIX;
    public static final String CONFIG_PREFIX_KEY;
    public static final String PUSH_TAG_SUFFIX;
    public static final String MIGRATORY_PROPS_KEY;
    public static final String LAST_CHECK_KEY;
    public static final String CHANNEL_ID_PREFIX;
    public static final String SITE_HUB_KEY;
    /**
     * 24 h × 60 min × 60 s × 1000 ms = 86,400,000. checkAndRestartForDelete restarts only once
     * more than this many milliseconds have passed since its stored time, unless force is set.
     */
    public static final long ONE_DAY_MILLIS = 86400000L;
    /**
     * Wall-clock milliseconds of the last time retryPushIfRestricted found the standby bucket
     * restricted. It starts at 0, so the first check after process start passes the 10-second
     * throttle on any realistic clock. It lives only in memory, so a new process starts again from
     * 0.
     */
    public static long lastPushCheckTime;
    /**
     * Only initOnce sets this, to true, under the class lock and before configureRegionEnv runs.
     * Nothing here resets it, so configureRegionEnv(true) runs through initOnce at most once per
     * process.
     */
    public static boolean initDone;

    static {
        // Every seed is narrowed to short, so only the low 16 bits of the XOR with the generator
        // result survive. For example, a result of 0x12345 XOR 0x0001 gives 0x12344, which is
        // stored as 0x2344.
        DEFAULT_TAG_PREFIX = BufferAndMathUtils.transformText("", (short) (SlotStore.loadSeed32() ^ 0x2943), (short) (SlotStore.loadSeed32() ^ 0x585f));
        CONFIG_PREFIX_KEY = CryptoUtils.decodeStringB("", (short) (SlotStore.loadSeed32() ^ 0x70f0), (short) (SlotStore.loadSeed32() ^ 0x4b52));
        short seed = (short) (RandomSource3.nextInt3() ^ 0x1a1e);
        // Inline decode pattern used throughout the class. The array is sized to the literal's
        // length and CharStream walks the literal. Codec.codecFor picks a codec for each
        // character, offsetOf turns the character into a position, and decode maps the shifted
        // position back to a code point. new String(int[], int, int) throws
        // IllegalArgumentException if any decoded value is not a valid code point.
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int n = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            // Here the shift seed + seed + n is added to the position. With seed 5 at index 2 and
            // a position of 100, decode receives 5 + 5 + 2 + 100 = 112. Because of the index term,
            // the same character is shifted differently at each position.
            codes[n] = codec.decode(seed + seed + n + codec.offsetOf(ch));
            n++;
        }
        // Only the first n slots are used, so the string ends where the stream ended even if the
        // array has room left.
        PUSH_TAG_SUFFIX = new String(codes, 0, n);
        MIGRATORY_PROPS_KEY = ObfuscatedStrings3.decodeWithOffset("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff82e));
        short seed1 = (short) (MersenneRandom.nextInt() ^ 0xb5e);
        short seed2 = (short) (MersenneRandom.nextInt() ^ 0x520b);
        int[] codes1 = new int["".length()];
        CharStream stream1 = new CharStream("");
        int n1 = 0;
        while (stream1.hasNext()) {
            int ch = stream1.nextChar();
            Codec codec = Codec.codecFor(ch);
            // Java evaluates * before + before ^, so the key is TABLE[n1 % len] ^ ((n1 * seed2) +
            // seed1), and the modulo repeats the table for long inputs. With a table entry of 7,
            // n1 = 2, seed2 = 3 and seed1 = 4, the key is 7 ^ 10 = 13 and decode receives the
            // position minus 13. Putting parentheses around the XOR would change every result.
            codes1[n1] = codec.decode(codec.offsetOf(ch) - (KeyTable.TABLE[n1 % KeyTable.TABLE.length] ^ n1 * seed2 + seed1));
            n1++;
        }
        LAST_CHECK_KEY = new String(codes1, 0, n1);
        short seed3 = (short) (RandomSource2.nextInt2() ^ 0xffff8dd7);
        short seed4 = (short) (RandomSource2.nextInt2() ^ 0xfffff13d);
        int[] codes2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int n2 = 0;
        while (stream2.hasNext()) {
            int ch = stream2.nextChar();
            Codec codec = Codec.codecFor(ch);
            // The shift is subtracted and seed4 is added back. With position 50, seed3 = 10, n2 =
            // 1 and seed4 = 2, decode receives 50 − 11 + 2 = 41.
            codes2[n2] = codec.decode(codec.offsetOf(ch) - (seed3 + n2) + seed4);
            n2++;
        }
        CHANNEL_ID_PREFIX = new String(codes2, 0, n2);
        SITE_HUB_KEY = BundleParser.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffffea05), (short) (RandomSource2.nextInt2() ^ 0xfffffbbe));
    }

    /**
     * Creates four app notification channels on Android O and later; below that it does nothing.
     * The NotificationManager comes from a reflective one-argument call on the app context. The
     * mail, VIP and approval channels get high importance and the internal channel gets
     * IMPORTANCE_NONE, all with sound cleared. An Exception inside stops at the first failure and
     * is only printed, so channels created before it remain. A Throwable that is not an Exception,
     * such as an Error unwrapped from the reflective call, reaches the outer catch and is
     * rethrown.
     */
    public void createAlertNotificationChannel() {
        try {
            if (IDevice.isOverOreo()) {
                try {
                    IMDLog.push(GLOBAL_TAG, KeyTable.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xfffff931)), 3);
                    Context appContext = getAppContext();
                    short seed = (short) (RandomSource3.nextInt3() ^ 0x1c2);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes[n] = codec.decode(codec.offsetOf(ch) - (seed + seed + n));
                        n++;
                    }
                    String serviceName = new String(codes, 0, n);
                    // Reflective lookup repeated across the class. Class.forName loads a class by
                    // its built name, and getMethod finds only public methods, inherited ones
                    // included, with exactly the given parameter types. A ClassNotFoundException
                    // or NoSuchMethodException here ends up in the Exception catch below.
                    Class<?> contextClass = Class.forName(SystemCheckUtils.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x5f08), (short) (SlotStore.loadSeed32() ^ 0xb7e)));
                    Class<?>[] paramTypes = new Class<?>[1];
                    short seed1 = (short) (RandomSource3.nextInt3() ^ 0x5af2);
                    int[] codes1 = new int["".length()];
                    CharStream stream1 = new CharStream("");
                    int n1 = 0;
                    while (stream1.hasNext()) {
                        int ch = stream1.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes1[n1] = codec.decode(seed1 + seed1 + seed1 + n1 + codec.offsetOf(ch));
                        n1++;
                    }
                    // The single parameter type is also loaded by name, so the lookup fails unless
                    // it names a class the target method really accepts.
                    paramTypes[0] = Class.forName(new String(codes1, 0, n1));
                    Object[] args = new Object[]{serviceName};
                    short seed2 = (short) (RandomSource.probeIntSize() ^ 0xffff877e);
                    int[] codes2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int n2 = 0;
                    while (stream2.hasNext()) {
                        int ch = stream2.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes2[n2] = codec.decode(codec.offsetOf(ch) - (KeyTable.TABLE[n2 % KeyTable.TABLE.length] ^ seed2 + n2));
                        n2++;
                    }
                    Method method = contextClass.getMethod(new String(codes2, 0, n2), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        // The built service name is the only argument. Unwrapping
                        // InvocationTargetException rethrows what the target method itself threw,
                        // so logs show the real cause rather than the reflection wrapper.
                        result = method.invoke(appContext, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // If the call returns something other than a NotificationManager, this cast
                    // throws ClassCastException. The catch below prints it and no channel is
                    // created.
                    NotificationManager notificationManager = (NotificationManager) result;

                    String MailChannelId = DocFileUtils.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffff8c5d));
                    // For an id that already exists on the device, createNotificationChannel can
                    // update the name and lower the importance. Raising the importance or changing
                    // the sound here does not reach channels already installed.
                    NotificationChannel mailChannel = new NotificationChannel(MailChannelId, getResources().getString(R.string.mail_notification_channel_name), NotificationManager.IMPORTANCE_HIGH);
                    // Only the mail channel sets the badge flag explicitly.
                    mailChannel.setShowBadge(true);
                    // Passing a null sound and null attributes makes the channel silent; every
                    // channel in this method repeats this call.
                    mailChannel.setSound(null, null);
                    notificationManager.createNotificationChannel(mailChannel);

                    String VipChannelId = ObfuscatedStrings3.decodeWithIndex("", (short) (MersenneRandom.nextInt() ^ 0x1b1d));
                    NotificationChannel vipChannel = new NotificationChannel(VipChannelId, getResources().getString(R.string.vip_notification_channel_name), NotificationManager.IMPORTANCE_HIGH);
                    vipChannel.setSound(null, null);
                    notificationManager.createNotificationChannel(vipChannel);

                    short seed3 = (short) (SlotStore.loadSeed32() ^ 0x3082);
                    short seed4 = (short) (SlotStore.loadSeed32() ^ 0x2d81);
                    int[] codes3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int n3 = 0;
                    while (stream3.hasNext()) {
                        int ch = stream3.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes3[n3] = codec.decode((n3 * seed4 ^ seed3) + codec.offsetOf(ch));
                        n3++;
                    }
                    String InternalChannelId = new String(codes3, 0, n3);
                    // IMPORTANCE_NONE is exactly the level isNotificationChannelOff reports as
                    // off, so this channel counts as off unless the user changes it.
                    // createChannelBuilder redirects an off channel only when it matches one of
                    // the two ids it checks.
                    NotificationChannel internalChannel = new NotificationChannel(InternalChannelId, getResources().getString(R.string.internal_notification_channel_name), NotificationManager.IMPORTANCE_NONE);
                    internalChannel.setSound(null, null);
                    notificationManager.createNotificationChannel(internalChannel);

                    String ApprovalChannelId = BufferAndMathUtils.transformText("", (short) (SlotStore.loadSeed32() ^ 0x6660), (short) (SlotStore.loadSeed32() ^ 0x4460));
                    NotificationChannel approvalChannel = new NotificationChannel(ApprovalChannelId, getResources().getString(R.string.approval_notification_channel_name), NotificationManager.IMPORTANCE_HIGH);
                    approvalChannel.setSound(null, null);
                    notificationManager.createNotificationChannel(approvalChannel);
                } catch (Exception e) {
                    // The exception is printed and dropped, so callers of this method get no
                    // signal that channel creation failed partway.
                    e.printStackTrace();
                }
            }
        } catch (Throwable th) {
            // Throwables from outside the inner catch are rethrown unchanged through
            // rethrowUnchecked. The throw keyword lets the compiler treat this path as ending
            // here.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Builds the notification lazily and stores it through the base class setter, so later calls
     * reuse the same instance. Below O, or when building fails, makeForegroundNotification returns
     * null. In that case null is stored, and every later call tries again and again returns null.
     */
    @Override
    public Notification getForegroundNotification() {
        Notification foregroundNotification = super.getForegroundNotification();
        if (foregroundNotification == null) {
            foregroundNotification = makeForegroundNotification();
            setForegroundNotification(foregroundNotification);
        }
        return foregroundNotification;
    }

    /**
     * super.initGlobal runs first, then IConfigApp.createInstance. loadRequestInfos calls
     * IConfigApp.getInstance, so it must stay after createInstance.
     */
    @Override
    public void initGlobal() {
        super.initGlobal();
        IConfigApp.createInstance(mAppContext);
        loadRequestInfos();
        // This work is handed to the base class's runnable worker, so it may finish after
        // initGlobal returns. Code running right after initGlobal cannot assume the PushScheduler2
        // setup or the hook's end call has happened.
        getRunnableWorker().execute(new Runnable() {
            @Override
            public void run() {
                PushScheduler2.getInstance(51535, MDMainApp.getStoredAppContext());
                // This end call is paired with the reset in terminateGlobal.
                AbstractRuntimeHook.getInstance().end();
            }
        });
    }

    /**
     * DEBUG is cleared only after super.onCreate, so code inside the base onCreate still sees its
     * earlier value. Migratory push is wired only when the base flag is on, while FCMApp receives
     * the app context in every case.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        DEBUG = false;
        if (MDApp.USE_MIGRATORY_PUSH) { initMigratoryPush(); }
        FCMApp.setAppContext(mAppContext);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Resets the same hook whose end call initGlobal queues, after the base teardown has run.
     */
    @Override
    public void terminateGlobal() {
        super.terminateGlobal();
        AbstractRuntimeHook.getInstance().reset();
    }

    // The push link is not registered: the device registers with the agent again, as the start does.
    public static void reconnectPush() {
        MDAppEX.registerDevice();
    }

    /**
     * Runs only on Pie and later while the temporary push mode is on, and at most once per 10,000
     * ms. Example: with lastPushCheckTime 1,000,000, a call at 1,009,000 differs by 9,000 and does
     * nothing, while a call at 1,011,000 differs by 11,000 and proceeds. A restricted bucket is
     * logged, the time is recorded and the standby alert is scheduled; otherwise the alert is
     * cancelled.
     */
    public static void retryPushIfRestricted() {
        if (IDevice.isOverPie() && useMPushTemporarily()) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - lastPushCheckTime > 10000L) {
                // Only the restricted branch records the time. While the bucket is unrestricted,
                // each call made more than 10 s after the last restriction cancels the
                // notification again instead of being throttled.
                if (isStandbyBucketRestricted()) {
                    IMDLog.push(EMMPUSH_TAG, HashUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x3172), (short) (SeedGenerator.nextInt() ^ 0x6f83)), 3);
                    setLastPushCheckTime(currentTimeMillis);
                    // With a 3000 ms delay, the standby runnable re-checks the bucket after 3 s
                    // and posts the alert only if it is still restricted; otherwise it cancels
                    // instead.
                    scheduleStandbyNotification(3000L);
                } else cancelPushNotification();
            }
        }
    }

    /**
     * Schedules the standby alert at most once per 300,000 ms (5 minutes). It uses a timestamp
     * kept in IConfigApp under a built key, so the limit survives process restarts, unlike
     * lastPushCheckTime. Example: with 1,000,000 stored, a call at 1,200,000 differs by 200,000
     * and does nothing. A call at 1,400,000 differs by 400,000, so the alert is scheduled with
     * delay 0 and 1,400,000 is stored.
     */
    public static void refreshPushStatusIfStale() {
        short seed = (short) (RandomSource2.nextInt2() ^ 0xffff8c63);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int n = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes[n] = codec.decode(codec.offsetOf(ch) - (seed ^ n));
            n++;
        }
        IMDLog.push(EMMPUSH_TAG, new String(codes, 0, n), 3);
        IConfigApp iConfigApp = IConfigApp.getInstance();
        short seed1 = (short) (SlotStore.loadSeed32() ^ 0xc2);
        int[] codes1 = new int["".length()];
        CharStream stream1 = new CharStream("");
        int n1 = 0;
        while (stream1.hasNext()) {
            int ch = stream1.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes1[n1] = codec.decode((seed1 ^ n1) + codec.offsetOf(ch));
            n1++;
        }
        String refreshPush = new String(codes1, 0, n1);
        long lastRefreshPush = iConfigApp.getLong(refreshPush);
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastRefreshPush > 300000L) {
            // Delay 0 makes the runnable skip its restriction re-check and post directly. The new
            // time is saved even when scheduleStandbyNotification returns early on its own
            // conditions, so the next attempt waits another 5 minutes.
            scheduleStandbyNotification(0L);
            IConfigApp.getInstance().setLong(refreshPush, currentTimeMillis);
        }
    }

    public static void setLastPushCheckTime(long currentTime) {
        lastPushCheckTime = currentTime;
    }

    /**
     * Returns MDApp's static mAppContext. This is the same context that onCreate hands to FCMApp
     * and MigratoryApp, and that initGlobal passes to the background PushScheduler2 setup.
     */
    public static Context getStoredAppContext() {
        return mAppContext;
    }

    /**
     * Removes notification id 11, the id scheduleStandbyNotification posts its alert under, using
     * a NotificationManager from a reflective one-argument call on the app context. Cancelling an
     * id that is not showing has no effect. Any failure, including a wrong cast or a missing
     * method, is rethrown unchecked to callers such as retryPushIfRestricted and the standby
     * runnable.
     */
    public static void cancelPushNotification() {
        try {
            short seed = (short) (SlotStore.loadSeed32() ^ 0x5cc2);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                codes[n] = codec.decode(codec.offsetOf(ch) - (seed + n));
                n++;
            }
            IMDLog.push(EMMPUSH_TAG, new String(codes, 0, n), 3);
            Context appContext = getAppContext();
            String serviceName = ObfuscatedStrings3.decodeWithAdjust("", (short) (MersenneRandom.nextInt() ^ 0x7fc3));
            short seed1 = (short) (RandomSource.probeIntSize() ^ 0xffffe45a);
            short seed2 = (short) (RandomSource.probeIntSize() ^ 0xffffd6cc);
            int[] codes1 = new int["".length()];
            CharStream stream1 = new CharStream("");
            int n1 = 0;
            while (stream1.hasNext()) {
                int ch = stream1.nextChar();
                Codec codec = Codec.codecFor(ch);
                codes1[n1] = codec.decode(codec.offsetOf(ch) - (n1 * seed2 ^ seed1));
                n1++;
            }
            Class<?> contextClass = Class.forName(new String(codes1, 0, n1));
            Class<?>[] paramTypes = new Class<?>[1];
            short seed3 = (short) (SplitMixGenerator.nextInt() ^ 0xffffab51);
            int[] codes2 = new int["".length()];
            CharStream stream2 = new CharStream("");
            int n2 = 0;
            while (stream2.hasNext()) {
                int ch = stream2.nextChar();
                Codec codec = Codec.codecFor(ch);
                codes2[n2] = codec.decode(seed3 + seed3 + seed3 + n2 + codec.offsetOf(ch));
                n2++;
            }
            paramTypes[0] = Class.forName(new String(codes2, 0, n2));
            Object[] args = {serviceName};
            short seed4 = (short) (RandomSource2.nextInt2() ^ 0xffffe00b);
            int[] codes3 = new int["".length()];
            CharStream stream3 = new CharStream("");
            int n3 = 0;
            while (stream3.hasNext()) {
                int ch = stream3.nextChar();
                Codec codec = Codec.codecFor(ch);
                codes3[n3] = codec.decode(codec.offsetOf(ch) - (KeyTable.TABLE[n3 % KeyTable.TABLE.length] ^ seed4 + n3));
                n3++;
            }
            // The lookup needs the loaded class, the loaded parameter type and the built method
            // name to agree. If any one is off, getMethod throws NoSuchMethodException.
            Method method = contextClass.getMethod(new String(codes3, 0, n3), paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(appContext, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((NotificationManager) result).cancel(11);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Builds an Intent with a built action and two string extras: one whose name and value are
     * both fixed, and one that carries channelId. makeForegroundNotification passes its own
     * channel id, so the target opened from the foreground notification can read which channel led
     * to it. A null channelId is stored as a null extra.
     */
    public static Intent createPushIntent(String channelId) {
        Intent intent = new Intent(DocFileUtils.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffdcca)));
        short seed = (short) (SeedGenerator.nextInt() ^ 0x4385);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int n = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes[n] = codec.decode(seed + n + codec.offsetOf(ch));
            n++;
        }
        String extraName = new String(codes, 0, n);
        short seed1 = (short) (RandomSource.probeIntSize() ^ 0xffffaed1);
        short seed2 = (short) (RandomSource.probeIntSize() ^ 0xffff9b46);
        int[] codes1 = new int["".length()];
        CharStream stream1 = new CharStream("");
        int n1 = 0;
        while (stream1.hasNext()) {
            int ch = stream1.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes1[n1] = codec.decode((n1 * seed2 ^ seed1) + codec.offsetOf(ch));
            n1++;
        }
        intent.putExtra(extraName, new String(codes1, 0, n1));
        short seed3 = (short) (RandomSource.probeIntSize() ^ 0xffffe76b);
        short seed4 = (short) (RandomSource.probeIntSize() ^ 0xffffb5a5);
        int[] codes2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int n2 = 0;
        while (stream2.hasNext()) {
            int ch = stream2.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes2[n2] = codec.decode(codec.offsetOf(ch) - (seed3 + n2) - seed4);
            n2++;
        }
        intent.putExtra(new String(codes2, 0, n2), channelId);
        return intent;
    }

    /**
     * Maps a permission name to a guide text from resources. Seven comparisons run in a fixed
     * order and the first match returns its string. Three of them lead to the get_accounts text,
     * two to read_calendar, and one each to call_phone and external_storage. Editing one of those
     * resource strings therefore changes the notice for every permission mapped to it.
     */
    public static String getPermissionNotice(String permission) {
        Resources resources;
        try {
            // Each later candidate name is built only when the earlier tests fail, so names near
            // the top cost fewer decodes. A null permission throws NullPointerException at this
            // first equals, and the outer catch rethrows it unchanged.
            if (permission.equals(CryptoUtils.decodeStringB("", (short) (RandomSource.probeIntSize() ^ 0xffffb86d), (short) (RandomSource.probeIntSize() ^ 0xffff805f)))) {
                // Every branch obtains Resources the same way: a public no-argument method found
                // by name on a class loaded by name, invoked on the app context, with the result
                // cast to Resources.
                Context appContext = getAppContext();
                Class<?> contextClass = Class.forName(DocFileUtils.decodeLabel("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa72a)));
                Method method = contextClass.getMethod(ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource3.nextInt3() ^ 0x4e95)), new Class<?>[0]);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(appContext, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                resources = (Resources) result;
                String notice = resources.getString(R.string.permission_notice_guide_call_phone);
                return notice;
            }
            short seed = (short) (RandomSource3.nextInt3() ^ 0x5e45);
            short seed1 = (short) (RandomSource3.nextInt3() ^ 0x701c);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                codes[n] = codec.decode(codec.offsetOf(ch) - (KeyTable.TABLE[n % KeyTable.TABLE.length] ^ n * seed1 + seed));
                n++;
            }
            if (permission.equals(new String(codes, 0, n))) {
                Context appContext = getAppContext();
                Class<?> contextClass = Class.forName(ReflectionStrings.decodeShiftSum("", (short) (RuntimeState.initCachedValue() ^ 0xffffec54), (short) (RuntimeState.initCachedValue() ^ 0xffffc5c6)));
                short seed2 = (short) (RuntimeState.initCachedValue() ^ 0xffff9b3d);
                short seed3 = (short) (RuntimeState.initCachedValue() ^ 0xffffdbd4);
                int[] codes1 = new int["".length()];
                CharStream stream1 = new CharStream("");
                int n1 = 0;
                while (stream1.hasNext()) {
                    int ch = stream1.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes1[n1] = codec.decode(seed2 + n1 + codec.offsetOf(ch) - seed3);
                    n1++;
                }
                Method method = contextClass.getMethod(new String(codes1, 0, n1), new Class<?>[0]);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(appContext, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                resources = (Resources) result;
                String notice = resources.getString(R.string.permission_notice_guide_get_accounts);
                return notice;
            }
            if (permission.equals(HashUtil.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x2aca), (short) (RandomSource3.nextInt3() ^ 0x197a)))) {
                Context appContext = getAppContext();
                Class<?> contextClass = Class.forName(IoUtils.unscrambleText("", (short) (MersenneRandom.nextInt() ^ 0x572c)));
                Method method = contextClass.getMethod(ObfuscatedStrings3.decodeWithMask("", (short) (SplitMixGenerator.nextInt() ^ 0xffffdbec)), new Class<?>[0]);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(appContext, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                resources = (Resources) result;
                String notice = resources.getString(R.string.permission_notice_guide_external_storage);
                return notice;
            }
            if (permission.equals(KeyTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffa31c)))) {
                Context appContext = getAppContext();
                short seed2 = (short) (SeedGenerator.nextInt() ^ 0x684d);
                int[] codes1 = new int["".length()];
                CharStream stream1 = new CharStream("");
                int n1 = 0;
                while (stream1.hasNext()) {
                    int ch = stream1.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes1[n1] = codec.decode(codec.offsetOf(ch) - (seed2 + seed2 + n1));
                    n1++;
                }
                Class<?> contextClass = Class.forName(new String(codes1, 0, n1));
                Method method = contextClass.getMethod(SystemCheckUtils.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffb33b), (short) (RandomSource.probeIntSize() ^ 0xffffb884)), new Class<?>[0]);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(appContext, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                resources = (Resources) result;
                String notice = resources.getString(R.string.permission_notice_guide_read_calendar);
                return notice;
            }
            short seed4 = (short) (RandomSource2.nextInt2() ^ 0xffffda8b);
            int[] codes2 = new int["".length()];
            CharStream stream2 = new CharStream("");
            int n2 = 0;
            while (stream2.hasNext()) {
                int ch = stream2.nextChar();
                Codec codec = Codec.codecFor(ch);
                codes2[n2] = codec.decode(seed4 + seed4 + seed4 + n2 + codec.offsetOf(ch));
                n2++;
            }
            if (permission.equals(new String(codes2, 0, n2))) {
                Context appContext = getAppContext();
                Class<?> contextClass = Class.forName(ReflectionStrings.decodeSimple("", (short) (RandomSource2.nextInt2() ^ 0xffffa0c9)));
                Method method = contextClass.getMethod(DocFileUtils.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x2200)), new Class<?>[0]);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(appContext, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                resources = (Resources) result;
                // This branch returns the same read_calendar text as the branch above it, for a
                // different permission name.
                String notice = resources.getString(R.string.permission_notice_guide_read_calendar);
                return notice;
            }
            short seed5 = (short) (MersenneRandom.nextInt() ^ 0xac5);
            int[] codes3 = new int["".length()];
            CharStream stream3 = new CharStream("");
            int n3 = 0;
            while (stream3.hasNext()) {
                int ch = stream3.nextChar();
                Codec codec = Codec.codecFor(ch);
                codes3[n3] = codec.decode(seed5 + n3 + codec.offsetOf(ch));
                n3++;
            }
            if (permission.equals(new String(codes3, 0, n3))) {
                Context appContext = getAppContext();
                short seed6 = (short) (RandomSource.probeIntSize() ^ 0xffffcb73);
                short seed7 = (short) (RandomSource.probeIntSize() ^ 0xfffffe56);
                int[] codes4 = new int["".length()];
                CharStream stream4 = new CharStream("");
                int n4 = 0;
                while (stream4.hasNext()) {
                    int ch = stream4.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes4[n4] = codec.decode((n4 * seed7 ^ seed6) + codec.offsetOf(ch));
                    n4++;
                }
                Class<?> contextClass = Class.forName(new String(codes4, 0, n4));
                short seed8 = (short) (RandomSource3.nextInt3() ^ 0x74c4);
                short seed9 = (short) (RandomSource3.nextInt3() ^ 0x7550);
                int[] codes5 = new int["".length()];
                CharStream stream5 = new CharStream("");
                int n5 = 0;
                while (stream5.hasNext()) {
                    int ch = stream5.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes5[n5] = codec.decode(codec.offsetOf(ch) - (seed8 + n5) - seed9);
                    n5++;
                }
                Method method = contextClass.getMethod(new String(codes5, 0, n5), new Class<?>[0]);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(appContext, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                resources = (Resources) result;
                // Second of the three branches that return the get_accounts text.
                String notice = resources.getString(R.string.permission_notice_guide_get_accounts);
                return notice;
            }
            if (permission.equals(CryptoUtils.decodeStringB("", (short) (MersenneRandom.nextInt() ^ 0x750a), (short) (MersenneRandom.nextInt() ^ 0x6e1)))) {
                Context appContext = getAppContext();
                short seed6 = (short) (RandomSource.probeIntSize() ^ 0xffffa85b);
                int[] codes4 = new int["".length()];
                CharStream stream4 = new CharStream("");
                int n4 = 0;
                while (stream4.hasNext()) {
                    int ch = stream4.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes4[n4] = codec.decode(seed6 + seed6 + n4 + codec.offsetOf(ch));
                    n4++;
                }
                Class<?> contextClass = Class.forName(new String(codes4, 0, n4));
                short seed7 = (short) (SplitMixGenerator.nextInt() ^ 0xffffe85a);
                int[] codes5 = new int["".length()];
                CharStream stream5 = new CharStream("");
                int n5 = 0;
                while (stream5.hasNext()) {
                    int ch = stream5.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes5[n5] = codec.decode(codec.offsetOf(ch) - (seed7 + seed7 + seed7 + n5));
                    n5++;
                }
                Method method = contextClass.getMethod(new String(codes5, 0, n5), new Class<?>[0]);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(appContext, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                resources = (Resources) result;
                String notice = resources.getString(R.string.permission_notice_guide_get_accounts);
                return notice;
            }
            // No match returns null rather than a default text, so callers must check for null
            // before showing a notice.
            return null;
        } catch (Throwable th) { throw rethrowUnchecked(th); }
    }

    /**
     * Reports whether a notification channel is switched off, meaning its importance is
     * IMPORTANCE_NONE. The NotificationManager comes from a reflective one-argument call on the
     * app context with a built service name, and the channel is then looked up by channelId.
     */
    public static boolean isNotificationChannelOff(String channelId) {
        try {
            Context appContext = getAppContext();
            short seed = (short) (RandomSource3.nextInt3() ^ 0x92d);
            short seed1 = (short) (RandomSource3.nextInt3() ^ 0x29f4);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                codes[n] = codec.decode(codec.offsetOf(ch) - (KeyTable.TABLE[n % KeyTable.TABLE.length] ^ n * seed1 + seed));
                n++;
            }
            String serviceName = new String(codes, 0, n);
            short seed2 = (short) (RandomSource2.nextInt2() ^ 0xffffdbdd);
            short seed3 = (short) (RandomSource2.nextInt2() ^ 0xffffacbb);
            int[] codes1 = new int["".length()];
            CharStream stream1 = new CharStream("");
            int n1 = 0;
            while (stream1.hasNext()) {
                int ch = stream1.nextChar();
                Codec codec = Codec.codecFor(ch);
                codes1[n1] = codec.decode(codec.offsetOf(ch) - (seed2 + n1) + seed3);
                n1++;
            }
            Class<?> contextClass = Class.forName(new String(codes1, 0, n1));
            Class<?>[] paramTypes = new Class<?>[1];
            short seed4 = (short) (RandomSource.probeIntSize() ^ 0xffffb8fe);
            short seed5 = (short) (RandomSource.probeIntSize() ^ 0xffffb4a4);
            int[] codes2 = new int["".length()];
            CharStream stream2 = new CharStream("");
            int n2 = 0;
            while (stream2.hasNext()) {
                int ch = stream2.nextChar();
                Codec codec = Codec.codecFor(ch);
                codes2[n2] = codec.decode(seed4 + n2 + codec.offsetOf(ch) - seed5);
                n2++;
            }
            paramTypes[0] = Class.forName(new String(codes2, 0, n2));
            Object[] args = {serviceName};
            Method method = contextClass.getMethod(HashUtil.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffff8d16), (short) (RandomSource.probeIntSize() ^ 0xffffdb1a)), paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(appContext, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // getNotificationChannel returns null for an id that has not been created, so the
            // chained getImportance would throw NullPointerException, which is rethrown unchecked.
            // The API exists only from Android O, which is why createChannelBuilder calls this
            // only under isOverOreo.
            int importance = ((NotificationManager) result).getNotificationChannel(channelId).getImportance();
            // Only IMPORTANCE_NONE counts as off; a channel the user has lowered to IMPORTANCE_MIN
            // or IMPORTANCE_LOW still counts as on.
            if (importance == NotificationManager.IMPORTANCE_NONE) { return true; }
            return false;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * A plain negation, so it has the same preconditions and exceptions as
     * isNotificationChannelOff.
     */
    public static boolean isNotificationChannelOn(String channelId) {
        return !isNotificationChannelOff(channelId);
    }

    /**
     * Passes enableLegacy false. The nested call inside createChannelBuilder relies on this to
     * stop after one redirect.
     */
    public static Notification.Builder createNotificationBuilder(String channelId) {
        return createChannelBuilder(channelId, false);
    }

    /**
     * Picks the channel for a new Notification.Builder and logs the call. On O and later, a
     * channel that is on is used as given. For an off channel, three built ids decide: a target
     * equal to the first id goes to the legacy id when enableLegacy is true and to the fallback id
     * otherwise. A target equal to the legacy id also goes to the fallback id. Any other off
     * channel is kept. Because isNotificationChannelOff needs an existing channel, an unknown id
     * throws before any builder is made.
     */
    public static Notification.Builder createChannelBuilder(String channelId, boolean enableLegacy) {
        String targetChannel = channelId;
        short seed = (short) (RandomSource.probeIntSize() ^ 0xffffe7d4);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int n = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes[n] = codec.decode(codec.offsetOf(ch) - (seed ^ n));
            n++;
        }
        IMDLog.push(GLOBAL_TAG, new String(codes, 0, n), 3);
        Notification.Builder builder;
        if (IDevice.isOverOreo()) {
            if (isNotificationChannelOff(targetChannel)) {
                short seed1 = (short) (SlotStore.loadSeed32() ^ 0x60ba);
                int[] codes1 = new int["".length()];
                CharStream stream1 = new CharStream("");
                int n1 = 0;
                while (stream1.hasNext()) {
                    int ch = stream1.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes1[n1] = codec.decode((seed1 ^ n1) + codec.offsetOf(ch));
                    n1++;
                }
                // legacyChannel marks a match with the first special id, while legacy and
                // fallbackChannel are the two possible replacements. Neither replacement is
                // checked for being on before this method uses it directly.
                boolean legacyChannel = new String(codes1, 0, n1).equals(targetChannel);
                short seed2 = (short) (RandomSource2.nextInt2() ^ 0xffffe5c8);
                int[] codes2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int n2 = 0;
                while (stream2.hasNext()) {
                    int ch = stream2.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes2[n2] = codec.decode(codec.offsetOf(ch) - (seed2 + n2));
                    n2++;
                }
                String fallbackChannel = new String(codes2, 0, n2);
                short seed3 = (short) (RandomSource3.nextInt3() ^ 0x7f31);
                int[] codes3 = new int["".length()];
                CharStream stream3 = new CharStream("");
                int n3 = 0;
                while (stream3.hasNext()) {
                    int ch = stream3.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes3[n3] = codec.decode(codec.offsetOf(ch) - (seed3 + seed3 + n3));
                    n3++;
                }
                String legacy = new String(codes3, 0, n3);

                if (legacyChannel) {
                    // The nested call runs with enableLegacy false, so recursion goes one level at
                    // most. Example: target X equals the first id, is off, and enableLegacy is
                    // true. The nested call builds on legacy L when L is on; when L is off too, it
                    // matches the else-if check and switches to fallback F. With enableLegacy
                    // false, the same case goes straight to F.
                    if (enableLegacy) return createNotificationBuilder(legacy);
                    targetChannel = fallbackChannel;
                } else if (legacy.equals(targetChannel)) { targetChannel = fallbackChannel; }
            }
            builder = new Notification.Builder(getAppContext(), targetChannel);
        } else
            builder = new Notification.Builder(getAppContext());
        return builder;
    }

    /**
     * On O and later, creates the low-importance foreground channel and builds the app's
     * foreground notification. The NotificationManager comes from a reflective one-argument call
     * on the app context. The content intent wraps createPushIntent(CHANNEL_ID) in an immutable
     * activity PendingIntent, and the content text depends on the SDK level. An Exception anywhere
     * inside is printed and null is returned; other Throwables are rethrown unchecked.
     */
    private Notification makeForegroundNotification() {
        try {
            String CHANNEL_ID = SystemCheckUtils.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x6092), (short) (SlotStore.loadSeed32() ^ 0x32b9));
            // CHANNEL_ID is built even below O, where the method only returns null.
            if (IDevice.isOverOreo()) {
                try {
                    IMDLog.push(GLOBAL_TAG, CryptoUtils.decodeStringA("", (short) (MersenneRandom.nextInt() ^ 0x31b4)), 3);
                    Context appContext = getAppContext();
                    short seed = (short) (RandomSource3.nextInt3() ^ 0x2d5e);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes[n] = codec.decode(codec.offsetOf(ch) - (KeyTable.TABLE[n % KeyTable.TABLE.length] ^ seed + n));
                        n++;
                    }
                    String serviceName = new String(codes, 0, n);
                    short seed1 = (short) (RandomSource2.nextInt2() ^ 0xffff851c);
                    int[] codes1 = new int["".length()];
                    CharStream stream1 = new CharStream("");
                    int n1 = 0;
                    while (stream1.hasNext()) {
                        int ch = stream1.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        codes1[n1] = codec.decode((KeyTable.TABLE[n1 % KeyTable.TABLE.length] ^ seed1 + seed1 + n1) + offset);
                        n1++;
                    }
                    Class<?> contextClass = Class.forName(new String(codes1, 0, n1));
                    Class<?>[] paramTypes = new Class<?>[1];
                    paramTypes[0] = Class.forName(ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource2.nextInt2() ^ 0xffffbdc1)));
                    Object[] args = new Object[]{serviceName};
                    Method method = contextClass.getMethod(BundleParser.decodeMixed("", (short) (SlotStore.loadSeed32() ^ 0x2fcb), (short) (SlotStore.loadSeed32() ^ 0x2602)), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(appContext, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    NotificationManager notificationManager = (NotificationManager) result;

                    // Low importance and no badge keep this notification quiet. As with the other
                    // channels, a channel that already exists on the device keeps its user
                    // settings.
                    NotificationChannel foregroundChannel = new NotificationChannel(CHANNEL_ID, getResources().getString(R.string.foreground_notification_channel_name), NotificationManager.IMPORTANCE_LOW);
                    foregroundChannel.setShowBadge(false);
                    notificationManager.createNotificationChannel(foregroundChannel);

                    Intent notificationIntent = createPushIntent(CHANNEL_ID);
                    // NEW_TASK together with CLEAR_TASK makes a tap start the target in a fresh
                    // task, finishing any activities already in that task.
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // Request code 0 with FLAG_UPDATE_CURRENT makes a later build reuse the same
                    // PendingIntent and replace its extras. Another PendingIntent in this app with
                    // request code 0 and a filter-equal intent would share it.
                    PendingIntent pendingIntent = MDAppEX.getImmutableActivity(getAppContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                    //On O above versions set the new notification channel id
                    Notification.Builder foregroundBuilder = new Notification.Builder(getAppContext(), CHANNEL_ID)
                                                                .setSmallIcon(R.drawable.img_status_96)
                                                                .setOnlyAlertOnce(true)
                                                                .setContentIntent(pendingIntent);

                    foregroundBuilder.setContentTitle(getResources().getString(R.string.foreground_notification_title));

                    int version = Build.VERSION.SDK_INT;

                    // The content text follows the SDK level. SDK 29 and up gets the for_q text,
                    // 27 and 28 get the plain text, and any level at or below 26 that reaches this
                    // point gets the for_o text. Example: SDK 30 gives for_q and SDK 28 gives the
                    // plain content text.
                    if (version > 28)
                        foregroundBuilder.setContentText(getResources().getString(R.string.foreground_notification_content_for_q));
                    else if (version > 26)
                        foregroundBuilder.setContentText(getResources().getString(R.string.foreground_notification_content));
                    else
                        foregroundBuilder.setContentText(getResources().getString(R.string.foreground_notification_content_for_o));

                    // getForegroundNotification stores the built notification, so once this
                    // succeeds, channel creation and building do not repeat for the process.
                    return foregroundBuilder.build();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Reached below O and after a printed Exception. A null result makes
            // getForegroundNotification try again on its next call.
            return null;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Decides whether to restart the app process and, if so, arranges the restart and kills the
     * process. It returns false at once when a delete request is pending or getCount is neither 3
     * nor 5. Otherwise it compares now with a time stored in IConfigApp: the first eligible call
     * only stores that time. More than a day later, or with force, an RTC alarm one second ahead
     * is set and the process is killed. Within the day, an activity-restart flag left by an
     * earlier restart is consumed with a toast.
     */
    public static boolean checkAndRestartForDelete(boolean restartActivity, boolean force) {
        try {
            if (DeleteDelayWorker.isDeleteRequestWaited()) return false;
            // getCount is called twice and only the values 3 and 5 continue. Any other value, or a
            // pending delete request, returns false without touching the stored time.
            if (IntentHelper.getCount(getAppContext()) != 3 && IntentHelper.getCount(getAppContext()) != 5)
                return false;

            long currentTime = System.currentTimeMillis();
            IConfigApp iConfigApp = IConfigApp.getInstance();
            short seed = (short) (RandomSource.probeIntSize() ^ 0xffffbf86);
            short seed1 = (short) (RandomSource.probeIntSize() ^ 0xffffc9de);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                codes[n] = codec.decode(codec.offsetOf(ch) - (seed + n) - seed1);
                n++;
            }
            String lastTimeKey = new String(codes, 0, n);
            long lastDisableTime = iConfigApp.getLong(lastTimeKey);
            short seed2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffc99c);
            short seed3 = (short) (SplitMixGenerator.nextInt() ^ 0xffff8d14);
            int[] codes1 = new int["".length()];
            CharStream stream1 = new CharStream("");
            int n1 = 0;
            while (stream1.hasNext()) {
                int ch = stream1.nextChar();
                Codec codec = Codec.codecFor(ch);
                int offset = codec.offsetOf(ch);
                codes1[n1] = codec.decode((KeyTable.TABLE[n1 % KeyTable.TABLE.length] ^ seed2 + seed2 + n1 * seed3) + offset);
                n1++;
            }
            String logPrefix = new String(codes1, 0, n1);
            IMDLog.push(GLOBAL_TAG, logPrefix + lastDisableTime, 3);
            // 0 is treated as never recorded. The first eligible call only stores the current time
            // and returns false, so a restart can come at the earliest on a later call.
            if (lastDisableTime == 0L) {
                IConfigApp.getInstance().setLong(lastTimeKey, currentTime);
                return false;
            }

            String key = DocFileUtils.decodeLabel("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc3b1));
            // Example: with T stored, a call at T + 90,000,000 ms exceeds 86,400,000, so the
            // process restarts. At T + 3,600,000 it restarts only when force is true. The stored
            // time is not updated on restart, so later calls keep comparing against the same T.
            if (currentTime - lastDisableTime > ONE_DAY_MILLIS || force) {
                IMDLog.push(GLOBAL_TAG, ReflectionStrings.decodeXorSum("", (short) (SeedGenerator.nextInt() ^ 0xdd7), (short) (SeedGenerator.nextInt() ^ 0x5e4)), 3);
                Context appContext = getAppContext();
                String serviceName = ReflectionStrings.decodeShiftSum("", (short) (SlotStore.loadSeed32() ^ 0x42ce), (short) (SlotStore.loadSeed32() ^ 0x1dd));
                Class<?> contextClass = Class.forName(BundleParser.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x4d5e), (short) (RandomSource3.nextInt3() ^ 0x556b)));
                Class<?>[] paramTypes = {Class.forName(HashUtil.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffff8479), (short) (RuntimeState.initCachedValue() ^ 0xffffcf88)))};
                Object[] args = {serviceName};
                Method method = contextClass.getMethod(IoUtils.unscrambleText("", (short) (SeedGenerator.nextInt() ^ 0x7d46)), paramTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(appContext, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                AlarmManager am = (AlarmManager) result;
                PendingIntent pendingIntent;
                // restartActivity chooses what the alarm wakes. When it is true, the restart flag
                // is saved first and SplashActivity is woken; otherwise the PushIntentService2
                // service is woken. The service PendingIntent passes FLAG_IMMUTABLE directly,
                // while the activity one goes through MDAppEX.getImmutableActivity with flags 0.
                if (restartActivity) {
                    IConfigApp.getInstance().setBoolean(key, true);
                    pendingIntent = MDAppEX.getImmutableActivity(getAppContext(), 0, new Intent(getAppContext(), SplashActivity.class), 0);
                } else
                    pendingIntent = PendingIntent.getService(getAppContext(), 0, new Intent(getAppContext(), PushIntentService2.class), PendingIntent.FLAG_IMMUTABLE);

                // Type 1 is AlarmManager.RTC: a one-shot alarm at wall-clock time now + 1000 ms
                // that does not wake a sleeping device. The restart can therefore come later than
                // one second if the device is asleep.
                am.set(1, System.currentTimeMillis() + 1000L, pendingIntent);

                // The process is killed right after the alarm is set, and the alarm starts the app
                // again about a second later. Nothing after this call should be relied on to run.
                android.os.Process.killProcess(android.os.Process.myPid());
                return true;
            } else if (IConfigApp.getInstance().getBoolean(key) && restartActivity) {
                short seed4 = (short) (SplitMixGenerator.nextInt() ^ 0xffffb813);
                int[] codes2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int n2 = 0;
                while (stream2.hasNext()) {
                    int ch = stream2.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes2[n2] = codec.decode(codec.offsetOf(ch) - (seed4 + seed4 + seed4 + n2));
                    n2++;
                }
                IMDLog.push(GLOBAL_TAG, new String(codes2, 0, n2), 3);
                IConfigApp.getInstance().setBoolean(key, false);

                KnoxToast.makeTextFromResource(getAppContext(), R.string.restart_message, Toast.LENGTH_LONG).show();
                return false;
            } else return false;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Runs checkAndRestartForDelete(false, force) once, after delay ms, on the looper from
     * getBGThreadLooper. Because restartActivity is false, a restart from here goes through
     * PushIntentService2 and never sets or consumes the toast flag. Each call creates a new
     * Handler subclass, and message code 0 serves only as a trigger.
     */
    public static void postDelayedCheck(final boolean force, long delay) {
        new Handler(getBGThreadLooper()) {
            @Override
            public void handleMessage(Message msg) {
                MDMainApp.checkAndRestartForDelete(false, force);
            }
        }.sendEmptyMessageDelayed(0, delay);
    }

    /**
     * Loads the request_infos raw resource into the global environment while keeping one config
     * value across the load. The value under a built key is read first, setGlobalEnvFromResource
     * runs, and then the saved value is written back. Moving the read after the load would capture
     * the value the load left behind instead. The method relies on initGlobal having created the
     * IConfigApp instance.
     */
    private void loadRequestInfos() {
        IConfigApp iConfigApp = IConfigApp.getInstance();
        String savedKey = ObfuscatedStrings3.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0x12ba));
        String savedValue = iConfigApp.getString(savedKey);
        IConfigApp envConfig = IConfigApp.getInstance();
        Context appContext = getAppContext();
        String fourthArg = KeyTable.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x31b2));
        String fifthArg = ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource.probeIntSize() ^ 0xffffff82));
        short seed = (short) (RandomSource3.nextInt3() ^ 0x402e);
        short seed1 = (short) (RandomSource3.nextInt3() ^ 0x70ae);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int n = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes[n] = codec.decode(codec.offsetOf(ch) - (n * seed1 ^ seed));
            n++;
        }
        envConfig.setGlobalEnvFromResource(appContext, R.raw.request_infos, new String(codes, 0, n), fourthArg, fifthArg);
        // A null or empty saved value is not written back, so in that case the key keeps whatever
        // the resource load left there.
        if (savedValue != null && !"".equals(savedValue)) {
            IConfigApp.getInstance().setString(savedKey, savedValue);
        }
    }

    /**
     * Hands the app context to MigratoryApp, installs a MigratoryMessageListener bound to this
     * app, and then installs a log handler that filters by event name. Eleven equals checks drop
     * fixed event names. Every other event is pushed to MIGRATORY_TAG at level 3 as prefix + event
     * + separator + message. Names are built lazily, so an event dropped by an early check costs
     * fewer decodes, and a null event throws NullPointerException at the first equals.
     */
    private void initMigratoryPush() {
        MigratoryApp.setAppContext(mAppContext);
        setServiceListener(new MigratoryMessageListener(this));
        setLogEventsHandler(new SylaDorLogEvents() {
            @Override
            public void log(String event, Object message) {
                // Only events outside the ignored set below are logged.
                short seed = (short) (SlotStore.loadSeed32() ^ 0x676b);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int n = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    int offset = codec.offsetOf(ch);
                    codes[n] = codec.decode((KeyTable.TABLE[n % KeyTable.TABLE.length] ^ seed + seed + n) + offset);
                    n++;
                }
                if (event.equals(new String(codes, 0, n))) {
                    return;
                }
                short seed1 = (short) (RuntimeState.initCachedValue() ^ 0xffffe2c5);
                int[] codes1 = new int["".length()];
                CharStream stream1 = new CharStream("");
                int n1 = 0;
                while (stream1.hasNext()) {
                    int ch = stream1.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes1[n1] = codec.decode(seed1 + n1 + codec.offsetOf(ch));
                    n1++;
                }
                if (event.equals(new String(codes1, 0, n1))) {
                    return;
                }
                short seed2 = (short) (SeedGenerator.nextInt() ^ 0x355a);
                short seed3 = (short) (SeedGenerator.nextInt() ^ 0x3927);
                int[] codes2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int n2 = 0;
                while (stream2.hasNext()) {
                    int ch = stream2.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes2[n2] = codec.decode((n2 * seed3 ^ seed2) + codec.offsetOf(ch));
                    n2++;
                }
                if (event.equals(new String(codes2, 0, n2))) {
                    return;
                }
                short seed4 = (short) (MersenneRandom.nextInt() ^ 0x7ef6);
                short seed5 = (short) (MersenneRandom.nextInt() ^ 0x4538);
                int[] codes3 = new int["".length()];
                CharStream stream3 = new CharStream("");
                int n3 = 0;
                while (stream3.hasNext()) {
                    int ch = stream3.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes3[n3] = codec.decode(codec.offsetOf(ch) - (seed4 + n3) - seed5);
                    n3++;
                }
                if (event.equals(new String(codes3, 0, n3))) {
                    return;
                }
                short seed6 = (short) (MersenneRandom.nextInt() ^ 0x18b5);
                short seed7 = (short) (MersenneRandom.nextInt() ^ 0x1020);
                int[] codes4 = new int["".length()];
                CharStream stream4 = new CharStream("");
                int n4 = 0;
                while (stream4.hasNext()) {
                    int ch = stream4.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    int offset = codec.offsetOf(ch);
                    codes4[n4] = codec.decode((KeyTable.TABLE[n4 % KeyTable.TABLE.length] ^ seed6 + seed6 + n4 * seed7) + offset);
                    n4++;
                }
                if (event.equals(new String(codes4, 0, n4))) {
                    return;
                }
                short seed8 = (short) (SplitMixGenerator.nextInt() ^ 0xffffd34f);
                int[] codes5 = new int["".length()];
                CharStream stream5 = new CharStream("");
                int n5 = 0;
                while (stream5.hasNext()) {
                    int ch = stream5.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes5[n5] = codec.decode(seed8 + seed8 + n5 + codec.offsetOf(ch));
                    n5++;
                }
                // Two dropped names share this check; the second comes from a helper call instead
                // of an inline loop.
                if (event.equals(new String(codes5, 0, n5))
                        || event.equals(ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource2.nextInt2() ^ 0xffff8609)))) {
                    return;
                }
                short seed9 = (short) (MersenneRandom.nextInt() ^ 0xf1b);
                short seed10 = (short) (MersenneRandom.nextInt() ^ 0x6151);
                int[] codes6 = new int["".length()];
                CharStream stream6 = new CharStream("");
                int n6 = 0;
                while (stream6.hasNext()) {
                    int ch = stream6.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes6[n6] = codec.decode(codec.offsetOf(ch) - (KeyTable.TABLE[n6 % KeyTable.TABLE.length] ^ n6 * seed10 + seed9));
                    n6++;
                }
                // Four more names are dropped here: one built inline and three from different
                // helper calls, evaluated left to right until one matches.
                if (event.equals(new String(codes6, 0, n6))
                        || event.equals(ReflectionStrings.decodeShiftSum("", (short) (SeedGenerator.nextInt() ^ 0x126e), (short) (SeedGenerator.nextInt() ^ 0x4647)))
                        || event.equals(BundleParser.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffffb5cc), (short) (RuntimeState.initCachedValue() ^ 0xffffa5af)))
                        || event.equals(HashUtil.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x6bf5), (short) (SlotStore.loadSeed32() ^ 0x2342)))) {
                    return;
                }
                short seed11 = (short) (RandomSource3.nextInt3() ^ 0x6f10);
                int[] codes7 = new int["".length()];
                CharStream stream7 = new CharStream("");
                int n7 = 0;
                while (stream7.hasNext()) {
                    int ch = stream7.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes7[n7] = codec.decode(codec.offsetOf(ch) - (seed11 ^ n7));
                    n7++;
                }
                StringBuilder builder = new StringBuilder(new String(codes7, 0, n7)).append(event);
                short seed12 = (short) (SeedGenerator.nextInt() ^ 0x1f89);
                int[] codes8 = new int["".length()];
                CharStream stream8 = new CharStream("");
                int n8 = 0;
                while (stream8.hasNext()) {
                    int ch = stream8.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes8[n8] = codec.decode((seed12 ^ n8) + codec.offsetOf(ch));
                    n8++;
                }
                // StringBuilder.append(Object) turns a null message into the text null instead of
                // failing.
                IMDLog.push(MDApp.MIGRATORY_TAG, builder.append(new String(codes8, 0, n8)).append(message).toString(), 3);
            }
        });
    }

    /**
     * Posts a high-priority standby-bucket alert under id 11 after delay ms, and then ends the
     * process. After its early-return checks, it builds the SplashActivity PendingIntent and gets
     * a Looper from a static method found by reflection. It then wraps the Looper in a Handler and
     * passes the runnable and delay to a reflectively found Handler method. Example:
     * retryPushIfRestricted passes 3000, so 3 s later the runnable re-checks the bucket.
     * refreshPushStatusIfStale passes 0, so the alert is posted without that check.
     */
    public static void scheduleStandbyNotification(final long delay) {
        try {
            // The alert is scheduled only when getCount is exactly 3 (5 does not qualify here,
            // unlike the restart checks) and the PushScheduler2 call does not return 1. A result
            // that is not an Integer throws ClassCastException, which is rethrown unchecked.
            if (IntentHelper.getCount(MDApp.getAppContext()) != 3 || ((Integer) ((PushScheduler2) PushScheduler2.getInstance(122352)).invoke(6443)).intValue() == 1) return;
            Context applicationContext = getAppContext();
            Intent intent = new Intent(applicationContext, SplashActivity.class);
            // Flag      : Activity does not exist in current task so create new activity on top of new task & clear the task if exits
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Request code 102345 with flags 0 keeps this PendingIntent apart from the
            // request-code-0 ones built elsewhere in this class.
            final PendingIntent startMainActivityIntent = MDAppEX.getImmutableActivity(getAppContext(), 102345, intent, 0);
            Class<?> looperClass = Class.forName(CryptoUtils.decodeStringA("", (short) (RandomSource3.nextInt3() ^ 0x73b7)));
            Method looperMethod = looperClass.getDeclaredMethod(ReflectionStrings.decodeSimple("", (short) (RandomSource3.nextInt3() ^ 0x710e)), new Class<?>[0]);
            Object looperResult;
            try {
                looperMethod.setAccessible(true);
                // Invoking with a null target means the looked-up method is static. Its result is
                // cast to Looper and decides which thread later runs the runnable.
                looperResult = looperMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            final Looper looper = (Looper) looperResult;
            Handler handler = new Handler(looper);
            Runnable exitRunnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        // A nonzero delay marks a deferred retry: if the bucket is no longer
                        // restricted when this runs, the alert is cancelled instead of posted.
                        // Delay 0 skips this check entirely.
                        if (delay != 0L && !MDApp.isStandbyBucketRestricted()) {
                            MDMainApp.cancelPushNotification();
                            return;
                        }
                        // createNotificationBuilder may redirect to another channel when this one
                        // is off, following createChannelBuilder's rules. If the channel does not
                        // exist, the lookup there throws instead.
                        Notification.Builder builder = MDMainApp.createNotificationBuilder(KeyTable.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x69c7)));

                        Context tickerContext = MDApp.getAppContext();
                        short seed = (short) (SlotStore.loadSeed32() ^ 0x6bf7);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int n = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes[n] = codec.decode(codec.offsetOf(ch) - (seed + seed + n));
                            n++;
                        }
                        Class<?> tickerClass = Class.forName(new String(codes, 0, n));
                        short seed1 = (short) (SplitMixGenerator.nextInt() ^ 0xfffff994);
                        short seed2 = (short) (SplitMixGenerator.nextInt() ^ 0xfffff384);
                        int[] codes1 = new int["".length()];
                        CharStream stream1 = new CharStream("");
                        int n1 = 0;
                        while (stream1.hasNext()) {
                            int ch = stream1.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes1[n1] = codec.decode(codec.offsetOf(ch) - (n1 * seed2 ^ seed1));
                            n1++;
                        }
                        Method tickerMethod = tickerClass.getMethod(new String(codes1, 0, n1), new Class<?>[0]);
                        Object tickerResources;
                        try {
                            tickerMethod.setAccessible(true);
                            tickerResources = tickerMethod.invoke(tickerContext, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The ticker and the title use the same app_standby_bucket_alert_title
                        // string. Each Resources object is fetched again through its own
                        // reflective call.
                        builder.setTicker(((Resources) tickerResources).getString(R.string.app_standby_bucket_alert_title));

                        Context titleContext = MDApp.getAppContext();
                        Class<?> titleClass = Class.forName(CryptoUtils.decodeStringA("", (short) (RandomSource.probeIntSize() ^ 0xfffff63c)));
                        short seed3 = (short) (SplitMixGenerator.nextInt() ^ 0xffffa1db);
                        int[] codes2 = new int["".length()];
                        CharStream stream2 = new CharStream("");
                        int n2 = 0;
                        while (stream2.hasNext()) {
                            int ch = stream2.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes2[n2] = codec.decode(codec.offsetOf(ch) - (KeyTable.TABLE[n2 % KeyTable.TABLE.length] ^ seed3 + n2));
                            n2++;
                        }
                        Method titleMethod = titleClass.getMethod(new String(codes2, 0, n2), new Class<?>[0]);
                        Object titleResources;
                        try {
                            titleMethod.setAccessible(true);
                            titleResources = titleMethod.invoke(titleContext, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        builder.setContentTitle(((Resources) titleResources).getString(R.string.app_standby_bucket_alert_title));
                        builder.setSmallIcon(R.drawable.img_urgent_96);
                        builder.setContentIntent(startMainActivityIntent);
                        builder.setAutoCancel(true);
                        // setPriority matters only before Android O; from O on, the channel's
                        // importance decides how the alert is shown.
                        builder.setPriority(Notification.PRIORITY_HIGH);

                        Notification.BigTextStyle style = new Notification.BigTextStyle();
                        Context contentContext = MDApp.getAppContext();
                        Class<?> contentClass = Class.forName(DocFileUtils.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x5667)));
                        Method contentMethod = contentClass.getMethod(ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource2.nextInt2() ^ 0xffff82ea)), new Class<?>[0]);
                        Object contentResources;
                        try {
                            contentMethod.setAccessible(true);
                            contentResources = contentMethod.invoke(contentContext, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // BigTextStyle lets the full app_standby_bucket_alert_content text show
                        // when the notification is expanded.
                        builder.setStyle(style.bigText(((Resources) contentResources).getString(R.string.app_standby_bucket_alert_content)));

                        Context context2 = MDApp.getAppContext();
                        String serviceName = BundleParser.decodeMixed("", (short) (SlotStore.loadSeed32() ^ 0x541a), (short) (SlotStore.loadSeed32() ^ 0x3b8c));
                        Class<?> serviceClass = Class.forName(BufferAndMathUtils.transformText("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8190), (short) (SplitMixGenerator.nextInt() ^ 0xffffd7e6)));
                        Class<?>[] paramTypes = {Class.forName(CryptoUtils.decodeStringB("", (short) (RandomSource.probeIntSize() ^ 0xffffd515), (short) (RandomSource.probeIntSize() ^ 0xffffffe4)))};
                        Object[] args = {serviceName};
                        Method serviceMethod = serviceClass.getMethod(DocFileUtils.decodeLabel("", (short) (RandomSource3.nextInt3() ^ 0xb7b)), paramTypes);
                        Object notificationManager;
                        try {
                            serviceMethod.setAccessible(true);
                            notificationManager = serviceMethod.invoke(context2, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ((NotificationManager) notificationManager).notify(11, builder.build());
                        // After posting, the runnable runs finalization and ends the whole process
                        // with status 0 on the looper's thread. Nothing after this call runs, and
                        // tapping the alert opens SplashActivity through startMainActivityIntent.
                        System.runFinalization();
                        System.exit(0);
                    } catch (Throwable th) {
                        throw rethrowUnchecked(th);
                    }
                }
            };
            short seed = (short) (MersenneRandom.nextInt() ^ 0x635f);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                int offset = codec.offsetOf(ch);
                codes[n] = codec.decode((KeyTable.TABLE[n % KeyTable.TABLE.length] ^ seed + seed + n) + offset);
                n++;
            }
            Class<?> handlerClass = Class.forName(new String(codes, 0, n));
            Class<?>[] paramTypes = {Class.forName(ObfuscatedStrings3.decodeWithIndex("", (short) (MersenneRandom.nextInt() ^ 0x79c6))), long.class};
            // The runnable and delay are passed to a public method looked up by name with
            // parameter types (a class loaded by name, long) and invoked on the handler. delay is
            // autoboxed into the args array and unboxed again by invoke.
            Object[] args = {exitRunnable, delay};
            short seed1 = (short) (RandomSource2.nextInt2() ^ 0xffff9b38);
            short seed2 = (short) (RandomSource2.nextInt2() ^ 0xfffffe78);
            int[] codes1 = new int["".length()];
            CharStream stream1 = new CharStream("");
            int n1 = 0;
            while (stream1.hasNext()) {
                int ch = stream1.nextChar();
                Codec codec = Codec.codecFor(ch);
                codes1[n1] = codec.decode((n1 * seed2 ^ seed1) + codec.offsetOf(ch));
                n1++;
            }
            Method handlerMethod = handlerClass.getMethod(new String(codes1, 0, n1), paramTypes);
            try {
                handlerMethod.setAccessible(true);
                handlerMethod.invoke(handler, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Synchronized on the class, which is the same monitor configureRegionEnv takes, so the nested
     * lock there is reentrant. initDone is set before configureRegionEnv(true) runs. If that call
     * throws, later calls still only log and return instead of retrying.
     */
    public static synchronized void initOnce() {
        if (initDone) {
            short seed = (short) (SplitMixGenerator.nextInt() ^ 0xfffffb21);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                codes[n] = codec.decode((seed ^ n) + codec.offsetOf(ch));
                n++;
            }
            IMDLog.push(GLOBAL_TAG, new String(codes, 0, n), 3);
            return;
        }
        initDone = true;
        configureRegionEnv(true);
    }

    /**
     * Starts the service described by intent. On O and later with the base flag
     * isForegroundServiceStay set, it calls startForegroundService directly, logs and returns.
     * Otherwise it revives stale workers and starts the intent through a reflective one-argument
     * call on the given context.
     */
    public static void startForegroundSafely(Context context, Intent intent) {
        try {
            try {
                if (IDevice.isOverOreo() && isForegroundServiceStay()) {
                    // A service started this way must call startForeground within the platform's
                    // time limit, or the system stops the app with an error.
                    context.startForegroundService(intent);
                    IMDLog.push(MDApp.EMMPUSH_TAG, BufferAndMathUtils.transformText("", (short) (MersenneRandom.nextInt() ^ 0x1418), (short) (MersenneRandom.nextInt() ^ 0x2133)), 3);
                    return;
                }
                // reviveStaleWorkers runs before the start call. If it throws an Exception, the
                // start is skipped and the catch below takes over.
                StrictModeProvider.reviveStaleWorkers();
                short seed = (short) (SplitMixGenerator.nextInt() ^ 0xffffd5c0);
                short seed1 = (short) (SplitMixGenerator.nextInt() ^ 0xffff9ff1);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int n = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    int offset = codec.offsetOf(ch);
                    codes[n] = codec.decode((KeyTable.TABLE[n % KeyTable.TABLE.length] ^ seed + seed + n * seed1) + offset);
                    n++;
                }
                Class<?> contextClass = Class.forName(new String(codes, 0, n));
                Class<?>[] paramTypes = new Class<?>[1];
                short seed2 = (short) (RandomSource2.nextInt2() ^ 0xfffffb55);
                int[] codes1 = new int["".length()];
                CharStream stream1 = new CharStream("");
                int n1 = 0;
                while (stream1.hasNext()) {
                    int ch = stream1.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes1[n1] = codec.decode(seed2 + seed2 + n1 + codec.offsetOf(ch));
                    n1++;
                }
                paramTypes[0] = Class.forName(new String(codes1, 0, n1));
                Object[] args = new Object[]{intent};
                short seed3 = (short) (SlotStore.loadSeed32() ^ 0x2856);
                int[] codes2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int n2 = 0;
                while (stream2.hasNext()) {
                    int ch = stream2.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes2[n2] = codec.decode(codec.offsetOf(ch) - (seed3 + seed3 + seed3 + n2));
                    n2++;
                }
                Method method = contextClass.getMethod(new String(codes2, 0, n2), paramTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(context, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Exception e) { e.printStackTrace(); refreshPushStatusIfStale(); }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Acts only on O and later while PushService is running. Its only actions are
     * EmmAgent.getInstance().pause() and a log entry.
     */
    public static void stopMigratoryServiceIfRunning() { if (IDevice.isOverOreo() && IDevice.isMyServiceRunning(MDApp.getAppContext(), PushService.class)) {
        EmmAgent.getInstance().pause();
        IMDLog.push(EMMPUSH_TAG, ReflectionStrings.decodeXorSum("", (short) (RuntimeState.initCachedValue() ^ 0xffff826c), (short) (RuntimeState.initCachedValue() ^ 0xffffc91f)), 3);
    } }

    /**
     * Applies the regional environment configuration under the class lock when checkSiteHub passes
     * and getCount is 3 or 5. In that case a built config key is cleared. When notifyInit is set
     * and the config flag is false, a raw resource is chosen from the V8 check and the configValue
     * prefix, then loaded with setGlobalEnvFromResource. In all eligible cases the method then
     * logs, dispatches the SettingsStore3 value through PluginHost and schedules the SyncScheduler
     * task. Outside those conditions it only logs.
     */
    public static void configureRegionEnv(boolean notifyInit) {
        String usLogPrefix = ReflectionStrings.decodeShiftSum("", (short) (SplitMixGenerator.nextInt() ^ 0xffffaca7), (short) (SplitMixGenerator.nextInt() ^ 0xffffc83f));
        short seed = (short) (SplitMixGenerator.nextInt() ^ 0xffff8d50);
        short seed1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffe44c);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int n = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes[n] = codec.decode(seed + n + codec.offsetOf(ch) - seed1);
            n++;
        }
        String euLogPrefix = new String(codes, 0, n);
        String defaultLogPrefix = HashUtil.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xfffff2f8), (short) (RandomSource.probeIntSize() ^ 0xffffbbd9));
        short seed2 = (short) (SeedGenerator.nextInt() ^ 0x1e35);
        int[] codes1 = new int["".length()];
        CharStream stream1 = new CharStream("");
        int n1 = 0;
        while (stream1.hasNext()) {
            int ch = stream1.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes1[n1] = codec.decode(codec.offsetOf(ch) - (seed2 ^ n1));
            n1++;
        }
        String v8LogPrefix = new String(codes1, 0, n1);

        // The log prefixes are built outside the lock and everything else inside it. The lock is
        // the class monitor, shared with initOnce and any other static synchronized MDMainApp
        // method.
        synchronized (MDMainApp.class) {
            short seed3 = (short) (RandomSource2.nextInt2() ^ 0xffff8066);
            int[] codes2 = new int["".length()];
            CharStream stream2 = new CharStream("");
            int n2 = 0;
            while (stream2.hasNext()) {
                int ch = stream2.nextChar();
                Codec codec = Codec.codecFor(ch);
                codes2[n2] = codec.decode((seed3 ^ n2) + codec.offsetOf(ch));
                n2++;
            }
            IMDLog.push(GLOBAL_TAG, new String(codes2, 0, n2), 3);
            if (checkSiteHub() && (IntentHelper.getCount(getAppContext()) == 3 || IntentHelper.getCount(getAppContext()) == 5)) {
                IConfigApp iConfigApp = IConfigApp.getInstance();
                short seed4 = (short) (MersenneRandom.nextInt() ^ 0x40fb);
                int[] codes3 = new int["".length()];
                CharStream stream3 = new CharStream("");
                int n3 = 0;
                while (stream3.hasNext()) {
                    int ch = stream3.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes3[n3] = codec.decode(codec.offsetOf(ch) - (seed4 + n3));
                    n3++;
                }
                // The built key is set to the empty string every time the outer conditions pass,
                // whether or not notifyInit is set.
                iConfigApp.setString(new String(codes3, 0, n3), "");

                // The (Boolean) cast and its unboxing throw ClassCastException for another type
                // and NullPointerException for null, and neither is caught here.
                if (notifyInit && !(Boolean) EncodedConfig.checkConfigFlag(482854)) {
                    String configValue = IConfigApp.getInstance().getValue(ObfuscatedStrings3.decodeWithAdjust("", (short) (MersenneRandom.nextInt() ^ 0x71e6)));
                    // The V8 case takes priority over the prefix checks: it always loads
                    // md_configs_nmms3, whatever configValue holds.
                    if (MDApp.isV8API()) {
                        IMDLog.push(GLOBAL_TAG, v8LogPrefix + configValue, 3);
                        IConfigApp envConfig = IConfigApp.getInstance();
                        Context appContext = getAppContext();
                        String thirdArg = SystemCheckUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x59e5), (short) (MersenneRandom.nextInt() ^ 0x45c8));
                        String fourthArg = CryptoUtils.decodeStringA("", (short) (SplitMixGenerator.nextInt() ^ 0xffffda15));
                        short seed5 = (short) (RandomSource2.nextInt2() ^ 0xffffe893);
                        int[] codes4 = new int["".length()];
                        CharStream stream4 = new CharStream("");
                        int n4 = 0;
                        while (stream4.hasNext()) {
                            int ch = stream4.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes4[n4] = codec.decode(codec.offsetOf(ch) - (KeyTable.TABLE[n4 % KeyTable.TABLE.length] ^ seed5 + n4));
                            n4++;
                        }
                        envConfig.setGlobalEnvFromResource(appContext, R.raw.md_configs_nmms3, thirdArg, fourthArg, new String(codes4, 0, n4));
                    } else {
                        // The labeled block works as an if / else-if / else chain: each matching
                        // branch loads its resource and breaks out. The code at the end of the
                        // block runs only when neither prefix matches. The first prefix is tested
                        // first, so a value starting with both loads the _eu resource. Example: a
                        // null configValue skips both tests and loads md_configs_nmms4.
                        regionSelection:
                        {
                            if (configValue != null) {
                                short seed5 = (short) (SeedGenerator.nextInt() ^ 0x1f60);
                                int[] codes4 = new int["".length()];
                                CharStream stream4 = new CharStream("");
                                int n4 = 0;
                                while (stream4.hasNext()) {
                                    int ch = stream4.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    int offset = codec.offsetOf(ch);
                                    codes4[n4] = codec.decode((KeyTable.TABLE[n4 % KeyTable.TABLE.length] ^ seed5 + seed5 + n4) + offset);
                                    n4++;
                                }
                                if (configValue.startsWith(new String(codes4, 0, n4))) {
                                    IMDLog.push(GLOBAL_TAG, euLogPrefix + configValue, 3);
                                    IConfigApp envConfig = IConfigApp.getInstance();
                                    Context appContext = getAppContext();
                                    short seed6 = (short) (RuntimeState.initCachedValue() ^ 0xfffff29b);
                                    int[] codes5 = new int["".length()];
                                    CharStream stream5 = new CharStream("");
                                    int n5 = 0;
                                    while (stream5.hasNext()) {
                                        int ch = stream5.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        codes5[n5] = codec.decode(seed6 + n5 + codec.offsetOf(ch));
                                        n5++;
                                    }
                                    String thirdArg = new String(codes5, 0, n5);
                                    short seed7 = (short) (SlotStore.loadSeed32() ^ 0x1b2a);
                                    short seed8 = (short) (SlotStore.loadSeed32() ^ 0x64ca);
                                    int[] codes6 = new int["".length()];
                                    CharStream stream6 = new CharStream("");
                                    int n6 = 0;
                                    while (stream6.hasNext()) {
                                        int ch = stream6.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        codes6[n6] = codec.decode((n6 * seed8 ^ seed7) + codec.offsetOf(ch));
                                        n6++;
                                    }
                                    envConfig.setGlobalEnvFromResource(appContext, R.raw.md_configs_nmms4_eu, thirdArg,
                                            new String(codes6, 0, n6),
                                            BufferAndMathUtils.transformText("", (short) (RandomSource3.nextInt3() ^ 0x64b5), (short) (RandomSource3.nextInt3() ^ 0x55e0)));
                                    break regionSelection;
                                }
                            }
                            if (configValue != null) {
                                short seed5 = (short) (RandomSource2.nextInt2() ^ 0xffff86eb);
                                short seed6 = (short) (RandomSource2.nextInt2() ^ 0xffffdfbe);
                                int[] codes4 = new int["".length()];
                                CharStream stream4 = new CharStream("");
                                int n4 = 0;
                                while (stream4.hasNext()) {
                                    int ch = stream4.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    int offset = codec.offsetOf(ch);
                                    codes4[n4] = codec.decode((KeyTable.TABLE[n4 % KeyTable.TABLE.length] ^ seed5 + seed5 + n4 * seed6) + offset);
                                    n4++;
                                }
                                if (configValue.startsWith(new String(codes4, 0, n4))) {
                                    IMDLog.push(GLOBAL_TAG, usLogPrefix + configValue, 3);
                                    IConfigApp envConfig = IConfigApp.getInstance();
                                    Context appContext = getAppContext();
                                    short seed7 = (short) (RandomSource.probeIntSize() ^ 0xffff9d3a);
                                    int[] codes5 = new int["".length()];
                                    CharStream stream5 = new CharStream("");
                                    int n5 = 0;
                                    while (stream5.hasNext()) {
                                        int ch = stream5.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        codes5[n5] = codec.decode(seed7 + seed7 + n5 + codec.offsetOf(ch));
                                        n5++;
                                    }
                                    String thirdArg = new String(codes5, 0, n5);
                                    short seed8 = (short) (RuntimeState.initCachedValue() ^ 0xffffc09a);
                                    int[] codes6 = new int["".length()];
                                    CharStream stream6 = new CharStream("");
                                    int n6 = 0;
                                    while (stream6.hasNext()) {
                                        int ch = stream6.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        codes6[n6] = codec.decode(codec.offsetOf(ch) - (seed8 + seed8 + seed8 + n6));
                                        n6++;
                                    }
                                    envConfig.setGlobalEnvFromResource(appContext, R.raw.md_configs_nmms4_us, thirdArg,
                                            new String(codes6, 0, n6),
                                            ReflectionStrings.decodeXorSum("", (short) (RuntimeState.initCachedValue() ^ 0xffffc0bb), (short) (RuntimeState.initCachedValue() ^ 0xffffe187)));
                                    break regionSelection;
                                }
                            }
                            // String concatenation turns a null configValue into the text null in
                            // this log line.
                            IMDLog.push(GLOBAL_TAG, defaultLogPrefix + configValue, 3);
                            IConfigApp envConfig = IConfigApp.getInstance();
                            Context appContext = getAppContext();
                            short seed5 = (short) (RandomSource2.nextInt2() ^ 0xffffaf93);
                            short seed6 = (short) (RandomSource2.nextInt2() ^ 0xffffc63a);
                            int[] codes4 = new int["".length()];
                            CharStream stream4 = new CharStream("");
                            int n4 = 0;
                            while (stream4.hasNext()) {
                                int ch = stream4.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                codes4[n4] = codec.decode(codec.offsetOf(ch) - (seed5 + n4) + seed6);
                                n4++;
                            }
                            String thirdArg = new String(codes4, 0, n4);
                            String fourthArg = BundleParser.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc42d), (short) (SplitMixGenerator.nextInt() ^ 0xffffcdd5));
                            short seed7 = (short) (SeedGenerator.nextInt() ^ 0x58a3);
                            short seed8 = (short) (SeedGenerator.nextInt() ^ 0x26e5);
                            int[] codes5 = new int["".length()];
                            CharStream stream5 = new CharStream("");
                            int n5 = 0;
                            while (stream5.hasNext()) {
                                int ch = stream5.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                codes5[n5] = codec.decode(seed7 + n5 + codec.offsetOf(ch) + seed8);
                                n5++;
                            }
                            envConfig.setGlobalEnvFromResource(appContext, R.raw.md_configs_nmms4, thirdArg, fourthArg,
                                    new String(codes5, 0, n5));
                        }
                    }
                }
                // These final steps run whenever the outer conditions pass, even when notifyInit
                // is false or the config flag is set.
                IMDLog.push(GLOBAL_TAG, IoUtils.unscrambleText("", (short) (SlotStore.loadSeed32() ^ 0xd5e)), 3);
                ((PluginHost) PluginHost.dispatchStatic(579437)).dispatch(64386, SettingsStore3.getInstance().readValue(getAppContext()));
                // Runs after the PluginHost dispatch and still inside the class lock, so no other
                // static synchronized MDMainApp method can run in between.
                SyncScheduler.getInstance().schedule(4, SyncScheduler.getInstance().currentTask(), 0L);
            }
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler asks for no throws
        // clause. The cast is unchecked and erased at run time, so the original throwable
        // propagates unchanged. The RuntimeException return type is never actually produced; it
        // only lets callers write throw rethrowUnchecked(th), so the compiler sees the branch end.
        throw (T) thrown;
    }

}
