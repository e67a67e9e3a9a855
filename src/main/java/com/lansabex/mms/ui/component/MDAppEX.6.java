package com.lansabex.mms.ui.component;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.MDConfig;
import com.lansabex.mms.ui.R;
import app.ui.AppSettings;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.CryptoUtils;
import app.ui.DateUtils2;
import app.ui.DecodeTable;
import app.ui.FolderType;
import app.ui.KnoxToast;
import app.ui.MersenneRandom;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.ReflectionStrings;
import app.ui.Restorable;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.SlotStore;
import app.ui.SplitMixGenerator;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MDAppEX extends MDMainApp implements Restorable, MDConfig {

    public static boolean blocked;

    public static Handler handler2;

    public ConnectivityManager.NetworkCallback networkCallback;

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
        IMDLog.push(tag, builder.append(new String(codes2, 0, index2)).append(baseMessage).toString(), 4);
    }

    public static void showBlockDialog(boolean isAlert, MDActivityEX act, FolderType folderType) {
        try {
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
            IMDLog.push(tag,
                    stringBuilder2.append(((SimpleDateFormat) DateUtils2.dispatch(572995, new String(codes3, 0, index3))).format(dateFolderLastChecked)).toString(),
                    3);
            if (isAlert) {
                Context appContext = getAppContext();
                // Resolves the message text reflectively on the application context
                Class<?> contextClass = Class.forName(ReflectionStrings.decode("",
                        (short) (SlotStore.loadSeed32() ^ 0x6786)));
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

    public static void setBlocked(boolean f) {
        blocked = f;
    }

    public static void relayNetworkWatcher(MDAppEX mdAppEX) {
        mdAppEX.registerNetworkWatcher();
    }

    public static int initMigratoryPush() {
        return R.id.container_left;
    }

    public static void delegateRefreshWidgets() {
        refreshWidgets();
    }

    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }
}
