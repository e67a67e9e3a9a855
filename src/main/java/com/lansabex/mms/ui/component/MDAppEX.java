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
import support.CharCodec;
import support.CharIterator;
import app.ui.ComposeSession;
import app.ui.ContentRecord2;
import support.IActivityIfRestore;
import app.ui.IntentHelper;
import support.KeyTable;
import app.ui.MediaEndpoints;
import support.RuntimeCheck;
import support.SeedBank;
import support.SeedClock;
import support.SeedLedger;
import support.SeedMixer;
import support.SeedPool;
import support.SeedSource;
import support.SeedStore;
import support.SeedVault;
import app.ui.SessionState;
import app.ui.SettingsStore3;
import support.StringBlend;
import support.StringFlip;
import support.StringFold;
import support.StringMask;
import support.StringRotor;
import support.StringShift;
import support.StringTwist;
import support.StringWeave;

public class MDAppEX extends MDMainApp implements IActivityIfRestore, MDConfig {
    public static boolean isKoreanLocale;
    public static boolean startupFlag;
    public static boolean resumeFlag;
    public static PassService passService;
    public static boolean syncFlag;
    public static int stateValue;
    public static boolean readyFlag;
    public static IActivityIfRestore restoreListener;
    public static boolean launchFlag;
    public static Activity activity;
    public static Handler handler2;
    public static final String keyPrimary;
    public static final String keySecondary;
    public static Handler handler;
    public ConnectivityManager.NetworkCallback networkCallback;
    public String deviceId;
    public SessionState callback;

    static {
        // decode the obfuscated constants
        short seed = (short) (SeedSource.value() ^ 0x65);
        short step = (short) (SeedSource.value() ^ 0x34d4);
        int[] codes = new int["".length()];
        CharIterator it = new CharIterator("");
        int index = 0;
        while (it.hasNext()) {
            int ch = it.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            codes[index] = codec.encode((KeyTable.KEY[index % KeyTable.KEY.length] ^ seed + seed + index * step) + decoded);
            index++;
        }
        keyPrimary = new String(codes, 0, index);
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
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                try {
                    switch (msg.what) {
                        case 0: {
                            int pushState = IntentHelper.getPushState(MDApp.getAppContext());
                            String pushTag = MDApp.EMMPUSH_TAG;
                            String label = StringRotor.rotate("", (short) (SeedMixer.value() ^ 0x648d));
                            IMDLog.push(pushTag, new StringBuilder(label).append(pushState).toString(), 3);
                            if (pushState != 3 && pushState != 5 && pushState != 4) {
                                MDMainApp.reconnectPush();
                            }
                            return;
                        }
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
                            if (bundle.getInt(new String(codes, 0, index)) != 0) {
                                ComposeSession.sharedViewModel.onSendMailError(1);
                                if ((ContentRecord2) ComposeSession.accessSession(103021) != null) {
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
                                            new StringBuilder(label).append(((ContentRecord2) ComposeSession.accessSession(103021)).zoneName).toString(), 4);
                                    String tag2 = MDApp.GLOBAL_TAG;
                                    String label2 = StringRotor.rotate("", (short) (SeedLedger.value() ^ 0x4bb8));
                                    IMDLog.push(tag2,
                                            new StringBuilder(label2).append(((ContentRecord2) ComposeSession.accessSession(103021)).countryCode).toString(), 4);
                                    return;
                                }
                                IMDLog.push(MDApp.GLOBAL_TAG,
                                        StringFold.fold("", (short) (SeedLedger.value() ^ 0x6001), (short) (SeedLedger.value() ^ 0xf78)), 4);
                                return;
                            }
                            ComposeSession.sharedViewModel.onSendMailError(0);
                            if ((ContentRecord2) ComposeSession.accessSession(103021) != null) {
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
                                        new StringBuilder(label).append(((ContentRecord2) ComposeSession.accessSession(103021)).zoneName).toString(), 3);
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
                                        new StringBuilder(label2).append(((ContentRecord2) ComposeSession.accessSession(103021)).countryCode).toString(), 3);
                                return;
                            }
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    StringWeave.weave("", (short) (SeedLedger.value() ^ 0x2c63)), 3);
                            return;
                        }
                        case 79: {
                            int first = msg.getData().getInt(StringTwist.twist("",
                                    (short) (SeedStore.value() ^ 0xffffdfe3), (short) (SeedStore.value() ^ 0xffffbe53)));
                            int second = msg.getData().getInt(StringShift.shift("",
                                    (short) (SeedLedger.value() ^ 0x4b54)));
                            if (first == -1 && second == -1) {
                                return;
                            }
                        }
                        // falls through to the restart handling
                        case 38: {
                            IMDLog.push(MDApp.GLOBAL_TAG, StringRotor.rotateXor("", (short) (SeedPool.value() ^ 0x4f39)), 3);
                            Context mContext = MDApp.getAppContext();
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
                            Method resolverMethod = targetClass.getMethod(new String(codes, 0, index), noTypes);
                            Object result;
                            try {
                                resolverMethod.setAccessible(true);
                                result = resolverMethod.invoke(mContext, noArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            ContentResolver contentResolver = (ContentResolver) result;
                            String[] selectionArgs = {String.valueOf(IntentHelper.getState(MDApp.getAppContext()))};
                            ContentValues mValues = new ContentValues();
                            Long now = System.currentTimeMillis();
                            mValues.put(StringFold.foldSum("", (short) (SeedClock.value() ^ 0xffff9634),
                                    (short) (SeedClock.value() ^ 0xffff8bdb)), now);
                            contentResolver.update(MediaEndpoints.uriEndpoint13, mValues,
                                    StringBlend.blend("", (short) (SeedLedger.value() ^ 0x4028),
                                    (short) (SeedLedger.value() ^ 0x41c7)), selectionArgs);
                            IMDLog.push(MDApp.GLOBAL_TAG, StringFlip.flip("", (short) (SeedClock.value() ^ 0xffffd738)), 3);

                            SettingsStore3.getInstance().update(MDApp.getAppContext());
                            SettingsStore3.getInstance().sync(MDApp.getAppContext());
                            CacheStore.getInstance().load(MDApp.getAppContext());
                            CacheStore.getInstance().flush();

                            IMDLog.push(MDApp.GLOBAL_TAG, StringRotor.rotateMasked("", (short) (SeedPool.value() ^ 0x5922)), 3);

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
                            serviceIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                            Context context = MDApp.getAppContext();
                            RuntimeCheck.run();
                            Class<?> clazz = Class.forName(StringShift.shift("", (short) (SeedVault.value() ^ 0xffffe311)));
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
                                startServiceMethod.invoke(context, params);
                                return;
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                        default:
                            return;
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // rethrows checked exceptions without declaring them
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
    }

    @Override
    public void initGlobal() {
        super.initGlobal();
        IConfigApp config = IConfigApp.getInstance();
        Context appContext = getAppContext();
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
        initGlobalState();
        initGlobalExtras();
        initGlobalServices();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        if (configuration.locale.equals(Locale.KOREA)) {
            isKoreanLocale = true;
        } else {
            isKoreanLocale = false;
        }
        super.onConfigurationChanged(configuration);
    }
}
