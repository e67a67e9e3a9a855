package com.lansabex.mms.ui.component;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.widget.RemoteViews;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.MDConfig;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.appwidget.MDWidgetProvider_1x4_Basic;
import com.lansabex.mms.ui.appwidget.MDWidgetProvider_1x4_White;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.ui.AppSettings;
import app.ui.BundleParser;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.CryptoUtils;
import app.ui.DecodeTable;
import app.ui.HashUtil;
import app.ui.IoUtils;
import app.ui.KeyBase;
import app.ui.KeyMask;
import app.ui.KeyOffset;
import app.ui.KeySalt;
import app.ui.KeySeed;
import app.ui.KeyShift;
import app.ui.MessageCipher;
import app.ui.NetworkMonitor;
import app.ui.PushSyncWorker;
import app.ui.Restorable;
import app.ui.StringCipher;
import app.ui.SyncManager;
import app.ui.TextCipher;
import app.ui.TokenCipher;

public class MDAppEX extends MDMainApp implements Restorable, MDConfig {
    public static boolean visible;
    public static Restorable listener;
    public static boolean initialized;
    public static Handler handler;
    public ConnectivityManager.NetworkCallback networkCallback;

    public static boolean isVisible() {
        return visible;
    }

    public static boolean isFidoReady() {
        String value = IConfigApp.getInstance()
                .getValue(StringCipher.decode("", (short) (KeyBase.value() ^ 0xffffcba5)));
        return BundleParser.decodeChars("", (short) (KeyMask.value() ^ 0xfffff277), (short) (KeyMask.value() ^ 0xffffebfc))
                .equals(value) && IDevice.isFIDOAvailable(getAppContext());
    }

    public static boolean isInitialized() {
        return initialized;
    }

    private boolean isApiLevelSufficient() {
        int apiLevel = loadRequestInfos();
        int requiredLevel = IDevice.isOverOreo() ? 10 : 100;
        return apiLevel >= requiredLevel;
    }

    public static boolean isSupportedType(int type) {
        if (type == (int) SyncManager.getInstance().dispatch(347655) ||
                type == (int) SyncManager.getInstance().dispatch(173830) ||
                type >= 100) {
            return true;
        }

        if (SUPPORT_MYFOLDER && type == (int) SyncManager.getInstance().dispatch(547237)) {
            return (boolean) SyncManager.getInstance().dispatch(450674);
        }

        return false;
    }

    private void replaceConfigValue(SharedPreferences.Editor editor, String key, String resourceId) {
        String originalValue = IConfigApp.getInstance().getString(key);
        String newValue = originalValue.replace(
                TokenCipher.decode("", (short) (KeyOffset.value() ^ 0x53f6), (short) (KeyOffset.value() ^ 0x7dcc)),
                resourceId
        );
        editor.putString(key, newValue);
    }

    public static void registerCallback() {
        AppSettings.getInstance().register(listener);
    }

    private void registerNetworkWatcher() {
        try {
            Context context = MDApp.getAppContext();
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
            ConnectivityManager manager = (ConnectivityManager) service;

            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            builder.addCapability(12);
            builder.addTransportType(0);
            builder.addTransportType(1);
            builder.addTransportType(2);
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
                    PushSyncWorker.dispatchStaticCommand(476447);
                }

                @Override
                public void onLost(Network network) {
                    super.onLost(network);
                    IMDLog.push(MDApp.GLOBAL_TAG, DecodeTable.decode("", (short) (KeySalt.value() ^ 0x721a)), 3);
                    PushSyncWorker.dispatchStaticCommand(470011, 2000L);
                }
            };

            try {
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
            throw rethrow$(undeclared$);
        }
    }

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
        config.setGlobalEnvFromResource(context, R.raw.site_code, new String(chars, 0, length), encoded, suffix);
    }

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
                Method sendMethod = senderClass.getMethod(sendMethodName, intentTypes);
                try {
                    sendMethod.setAccessible(true);
                    sendMethod.invoke(senderContext, intentArgs);
                } catch (InvocationTargetException invocationError) {
                    throw invocationError.getCause();
                }

                // Widget previews can only be set from API level 35 on
                if (Build.VERSION.SDK_INT >= 35) {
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
                    if (enabledValue.equalsIgnoreCase(IConfigApp.getInstance().getString(configKey))) {
                        basicViews.setViewVisibility(R.id.mdwidget_divide_approval, 0);
                        basicViews.setViewVisibility(R.id.mdwidget_btn_approval, 0);
                    } else {
                        basicViews.setViewVisibility(R.id.mdwidget_divide_approval, 8);
                        basicViews.setViewVisibility(R.id.mdwidget_btn_approval, 8);
                    }
                    AppWidgetManager.getInstance(getAppContext()).setWidgetPreview(basicProvider, 1, basicViews);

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
                IMDLog.push(MDApp.GLOBAL_TAG,
                        MessageCipher.decode("", (short) (KeyOffset.value() ^ 0xb2c), (short) (KeyOffset.value() ^ 0x117)), 3);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
