package com.lansabex.mms.ui.component;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import app.ui.BufferAndMathUtils;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.CryptoUtils;
import app.ui.DecodeTable;
import app.ui.DocFileUtils;
import app.ui.IoUtils;
import app.ui.MersenneRandom;
import app.ui.ObfuscatedStrings3;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.ReflectionStrings;
import app.ui.Restorable;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.MDConfig;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.appwidget.MDWidgetProvider_2x4_White;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MDAppEX extends MDMainApp implements Restorable, MDConfig {
    public static boolean initScheduled;
    public static boolean pendingRefresh;
    public static boolean knoxMode;
    public static Activity activity;
    public static Handler handler2;
    public ConnectivityManager.NetworkCallback networkCallback;
    public String deviceId;

    public static void refreshWidgets() {
        try {
            IMDLog.push(GLOBAL_TAG,
                    ReflectionStrings.decodeShiftSum("",
                    (short) (RuntimeState.initCachedValue() ^ 0xffffc624), (short) (RuntimeState.initCachedValue() ^ 0xffff911c)), Log.DEBUG);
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
            Method sendMethod = senderClass.getMethod(new String(sendCodes, 0, sendLength), sendParameterTypes);
            try {
                sendMethod.setAccessible(true);
                sendMethod.invoke(mdAppContext, sendArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            Context widgetContext = getAppContext();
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
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.mdwidget_list);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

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
                MDAppEX.handler2 = new Handler(looper);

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
            throw rethrowUnchecked(thrown);
        }
    }

    public static void setKnoxMode(boolean modeKnox) {
        knoxMode = modeKnox;
    }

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

    private void configureGlobalEnv() {
        if (isApiLevelSufficient()) {
            IConfigApp configApp = IConfigApp.getInstance();
            String preservedKey = ReflectionStrings.decodeShiftSum("", (short) (RuntimeState.initCachedValue() ^ 0xffffb4cd), (short) (RuntimeState.initCachedValue() ^ 0xffffc316));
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
            envConfigApp.setGlobalEnvFromResource(appContext, R.raw.md_configs_server_refactoring_hub_knox,
                    new String(envCodes, 0, envLength), firstArg, secondArg);

            SharedPreferences.Editor editor = IConfigApp.getInstance().getSharedPreferences().edit();
            if (!TextUtils.isEmpty(preservedValue)) {
                editor.putString(preservedKey, preservedValue);
            }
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
            editor.apply();
        }
    }

    public static void setPendingRefresh(boolean pending) {
        pendingRefresh = pending;
    }

    public static void setForegroundActivity(Activity newActivity) {
        MDAppEX.activity = newActivity;
    }
}
