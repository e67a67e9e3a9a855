package com.lansabex.mms.ui.component;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.ui.BundleParser;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.MersenneRandom;
import app.ui.PayloadLoader;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.SlotStore;

public class NetworkDialog {
    public static Activity activity;
    public static Dialog dialog;
    static {
        try {
            // The handler's looper is obtained through a reflective static call.
            short classKey = (short) (RandomSource2.seed() ^ 0xfffff440);
            int[] classChars = new int["".length()];
            CharStream classStream = new CharStream("");
            int classLength = 0;
            while (classStream.hasNext()) {
                int ch = classStream.next();
                Codec codec = Codec.forChar(ch);
                classChars[classLength] = codec.fromCode(codec.toCode(ch) - (classKey ^ classLength));
                classLength++;
            }
            Class<?> looperOwner = Class.forName(new String(classChars, 0, classLength));
            Class<?>[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            short methodKey = (short) (SlotStore.seed() ^ 0x1e96);
            int[] methodChars = new int["".length()];
            CharStream methodStream = new CharStream("");
            int methodLength = 0;
            while (methodStream.hasNext()) {
                int ch = methodStream.next();
                Codec codec = Codec.forChar(ch);
                methodChars[methodLength] = codec.fromCode((methodKey ^ methodLength) + codec.toCode(ch));
                methodLength++;
            }
            Method looperGetter = looperOwner.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
            Object looper;
            try {
                looperGetter.setAccessible(true);
                looper = looperGetter.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            handler = new Handler((Looper) looper) {
                @Override
                public void dispatchMessage(Message msg) {
                    int what = msg.what;

                    switch (what) {
                        case MSG_DISMISS:
                            try {
                                if (getDialog() != null && getDialog().isShowing())
                                    getDialog().dismiss();
                            } catch (IllegalArgumentException e) {
                                // not fatal
                            }
                            break;
                        case MSG_SHOW:
                            showScheduled();
                            break;
                    }
                }
            };
        } catch (Throwable exception) {
            throw sneakyThrow(exception);
        }
    }

    public NetworkDialog(Activity activity) {
        this.activity = activity;
    }

    public static void show() {
        try {
            dialog = createDialog(activity, IDevice.isAirplaneModeOn(MDApp.getAppContext()));
            dialog.setOwnerActivity(activity);
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    public static Dialog createDialog(Activity context, boolean flightmodeon) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        return builder.setMessage(flightmodeon ? R.string.connect_network_airplanemode : R.string.connect_network)
                .setCancelable(true).setPositiveButton(R.string.connect_network_settings,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                try {
                                    Intent intent = new Intent(BundleParser.unmask("",
                                            (short) (RandomSource.seed() ^ 0xffff85a5),
                                            (short) (RandomSource.seed() ^ 0xffff927a)));
                                    short key = (short) (RandomSource2.seed() ^ 0xffff9a5d);
                                    short offset = (short) (RandomSource2.seed() ^ 0xffff8531);
                                    int[] chars = new int["".length()];
                                    CharStream stream = new CharStream("");
                                    int length = 0;
                                    while (stream.hasNext()) {
                                        int ch = stream.next();
                                        Codec codec = Codec.forChar(ch);
                                        chars[length] = codec.fromCode(key + length + codec.toCode(ch) + offset);
                                        length++;
                                    }
                                    intent.addCategory(new String(chars, 0, length));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                            Intent.FLAG_ACTIVITY_SINGLE_TOP |
                                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                    PayloadLoader.prepare();
                                    context.startActivity(intent);
                                } catch (Throwable t) {
                                    throw sneakyThrow(t);
                                }
                            }
                        })
                .setNegativeButton(R.string.connect_network_offline,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                IConfigApp config = IConfigApp.getInstance();
                                short key = (short) (MersenneRandom.seed() ^ 0x520c);
                                short offset = (short) (MersenneRandom.seed() ^ 0x2dcd);
                                int[] chars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int length = 0;
                                while (stream.hasNext()) {
                                    int ch = stream.next();
                                    Codec codec = Codec.forChar(ch);
                                    chars[length] = codec.fromCode(codec.toCode(ch) - (key + length) + offset);
                                    length++;
                                }
                                config.setBoolean(new String(chars, 0, length), true);
                            }
                        }).create();
    }

    public static final int MSG_SHOW = 30;
    public static final int MSG_DISMISS = 31;
    public static Handler handler;

    public void scheduleShow() {
        handler.sendEmptyMessageDelayed(MSG_SHOW, 3000L);
    }

    public static void scheduleDismiss() {
        handler.removeMessages(MSG_SHOW);
        handler.sendEmptyMessage(MSG_DISMISS);
    }

    public static boolean isShowing2() {
        return dialog != null && dialog.isShowing();
    }

    public static void showScheduled() {
        show();
    }

    public static Dialog getDialog() {
        return dialog;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
