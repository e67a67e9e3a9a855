package com.lansabex.mms.ui.component;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Handler;

import com.samsung.android.authfw.pass.sdk.PassService;
import com.samsung.android.authfw.pass.sdk.PassUnsupportedException;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.MDConfig;
import com.lansabex.mms.ui.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

import app.ui.CacheStore;
import app.ui.CharStream;
import app.ui.CipherHelper2;
import app.ui.Codec;
import app.ui.CryptoUtils;
import app.ui.DatabaseHolder;
import app.ui.DecodeTable;
import app.ui.Dispatchable11;
import app.ui.EmmAgent;
import internal.EndpointCallback;
import app.ui.HashUtil;
import app.ui.IntentHelper;
import internal.KnoxKeyManager;
import app.ui.MailStore;
import app.ui.MersenneRandom;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.ReflectionStrings;
import app.ui.Restorable;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.SettingsStore3;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import internal.StringDecoder;
import app.ui.SystemCheckUtils;
import internal.TextDecoder;

public class MDAppEX extends MDMainApp implements Restorable, MDConfig {
    public static boolean isKorean;
    public static PassService passService;
    public static boolean passReady;
    public static int passState;
    public static boolean debugEnabled;
    public static Activity activity;
    public static Handler handler;
    public ConnectivityManager.NetworkCallback networkCallback;
    public String deviceId;
    public EndpointCallback callback;

    public static String getPermissionNotice2(String key) {
        try {
            // Each branch resolves the resources accessor reflectively from decoded class and method names.
            if (key.equals(ReflectionStrings.decodeXorSum("", (short) (RandomSource3.nextInt3() ^ 0xdab),
                    (short) (RandomSource3.nextInt3() ^ 0x5d4)))) {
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
                return null;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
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

    public static boolean hasRegisteredUser() {
        String label = IntentHelper.getLabel(getAppContext());
        return !(null == label || "".equals(label));
    }

    private void initPushService() {
        getRunnableWorker().execute(new Runnable() {
            @Override
            public void run() {
                if ( IntentHelper.getCount(MDApp.getAppContext()) != 3 &&  IntentHelper.getCount(MDApp.getAppContext()) != 5 ) {
                    return;
                }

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

                MDAppEX.registerDevice();
            }
        });
    }

    public static void registerDevice() {
        EmmAgent.getInstance().enable(mAppContext);
    }

    private void initApp() {
        try {
            CacheStore.init(mAppContext);
            IMDLog.openUILog();
            IMDLog.openCXLog();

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
            if (expected.equals(value)) {
                DatabaseHolder.dispatch(12881, mAppContext);
            }

            if (getResources().getConfiguration().locale.equals(Locale.KOREA)) {
                isKorean = true;
            }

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
            envConfig.setGlobalEnvFromResource(appContext, R.raw.md_package_list, new String(envNameCodes, 0, envNameLength), envTag, envValue);
            applyGlobalEnv();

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

            createAlertNotificationChannel();

            getRunnableWorker().execute(new Runnable() {
                @Override
                public void run() {
                    MDAppEX.setUpNetworkCallback(MDAppEX.this);
                }
            });
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static int initPassService(final Context context) {
        String TAG = DecodeTable.decodeString("", (short) (RandomSource3.nextInt3() ^ 0xad9));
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
            passService = new PassService();
            passService.initialize();

            passState = passService.getState();
            boolean success = (passState == 0 || passState == 1);
            if (success) {
                isPassInitialized = true;
            }
            if (passService != null) {
                IMDLog.push(GLOBAL_TAG, new StringBuilder(TAG).append(passState).toString(), 3);
            }

        } catch (PassUnsupportedException e){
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
            IMDLog.push(GLOBAL_TAG, new StringBuilder(CryptoUtils.decodeStringA("", (short) (RandomSource.probeIntSize() ^ 0xffff9a88))).append(e.getMessage()).toString(), 5);
            return -1;
        } catch (Exception e) {
            IMDLog.push(GLOBAL_TAG, new StringBuilder(SystemCheckUtils.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xfffff62c), (short) (RandomSource.probeIntSize() ^ 0xffffd129))).append(e.getMessage()).toString(), 5);
            return -1;
        }

        return passState;
    }

}
