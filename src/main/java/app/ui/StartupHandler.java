/*
 * Runs startup and upkeep steps for the home screen, picked by an integer selector. dispatch
 * passes the selector to handleMain, which reduces it by a computed modulus, serves remainders 16
 * to 23 and hands every other remainder to handleExtra, which serves 1 to 12 and 15. The steps
 * cover upgrade migration, one-off repairs keyed to the stored version code, FIDO and
 * background-execution checks, validation dialogs, snooze and cancel requests, and launching the
 * next screen. Several steps call back into handleMain with raw selectors, so they rely on the
 * same reduction. Instance fields carry state between calls: dialogs created by one case are shown
 * by another, and the snooze time stored by one case is read back through getSnoozeDate. Any
 * throwable, including the cause of a failed reflective call, leaves through rethrow unchanged.
 */
package app.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.samsung.sds.fido.uaf.client.sdk.UafClient;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.ipc.agent.EmmPushObject;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.component.MDMainApp;
import com.lansabex.mms.ui.esns.EsnsSetting;
import com.lansabex.mms.ui.esns.RNUtility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Has no constructor logic, and all behaviour is reached through dispatch and the static
 * getSnoozeDate. The same instance has to be kept across calls, because the fields below link
 * steps that run in separate calls: a dialog created in one case is added in another.
 */
public class StartupHandler {
    /**
     * Dialog built lazily by handleExtra case 6, and only when the stored state and mode texts
     * match their expected values. Case 22 adds it to a fragment manager, and case 3 checks
     * whether its dialog is already showing before asking for it again. It stays null until case 6
     * has run with matching configuration.
     */
    public ValidFuncDialog fragment;
    /**
     * Set by case 11 only after the chosen time has been checked to lie in the future. It is
     * assigned before that time is formatted and sent, so it keeps the last accepted time even
     * when formatting or the request fails. getSnoozeDate case 13 reads it back.
     */
    public Date snoozeDate;
    /**
     * Receives the bottom-sheet dialog built in case 21. Each run of that case replaces the
     * earlier instance; nothing in this class shows it.
     */
    public MessageBottomSheetFragment mainFragment;
    /**
     * Second validation dialog, created lazily by case 6 together with fragment. Case 4 adds it
     * through a fragment transaction, but skips the add while its dialog is already showing.
     */
    public ValidFuncDialogFragment dialogFragment;
    public MainActivityUtil.OnHomeDataReceivedListener homeCallback;

    // Operations are selected by the remainder of the selector.
    public Object dispatch(int selector, Object... args) {
        // Adds no logic of its own. Public callers and the internal dispatch(...) calls made from
        // inside cases both end up in handleMain, so they all share its try/catch and its
        // remainder step.
        return handleMain(selector, args);
    }

    /**
     * Returns null for each of its own cases, so its results are only side effects, the fields and
     * the callbacks handed to other services. Remainders outside 16 to 23 go to handleExtra, and
     * its Boolean (or null) is returned as is.
     */
    private Object handleMain(int selector, Object... args) {
        try {
            // Java's % keeps the sign of the dividend, so a negative selector gives a remainder of
            // zero or below. Such a remainder matches no case here or in handleExtra and ends in
            // null; for example -7 leaves -7 whenever the divisor's magnitude exceeds 7. If the
            // divisor expression came out as zero, % would throw ArithmeticException, which the
            // catch at the end rethrows unchanged.
            int selectorCase = selector % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (selectorCase) {
                case 16:
                    {
                        // Case 16 takes the stored version code and applies repairs tied to
                        // version ranges. Below 220417101 it may replace the stored phone number
                        // and then notify the user or broadcast. From 230920000 up to, but not
                        // including, 230921000 it may start a sync. The first block ends the whole
                        // case with break whenever it replaces the number, so the second block
                        // runs only when no replacement happened.
                        int versionCode = (Integer) args[0];
                        String storedNumber = AppSettings.getInstance().getStoredNumber();
                        String deviceNumber = MessageService.getInstance().getDeviceNumber(MDApp.getAppContext());
                        // profileId keys both the count read through SettingsStore3.dispatch and
                        // the registration check in the nested branches below.
                        int profileId = SettingsStore3.getInstance().getProfileId(MDApp.getAppContext());
                        if (versionCode < 220417101) {
                            MessageService messageService = MessageService.getInstance();
                            // The loops of this kind each build a string from a literal. For every
                            // code point, Codec.codecFor picks a codec, offsetOf gives the point's
                            // offset, and the loop shifts that offset by a key from a seed source
                            // plus the position (here with a second step added), then maps it back
                            // through the same codec. The array is sized by the literal's length,
                            // which caps how many characters come out.
                            short referenceKey = (short) (SeedGenerator.nextInt() ^ 0x57c7);
                            short referenceStep = (short) (SeedGenerator.nextInt() ^ 0x70df);
                            int[] referenceChars = new int["".length()];
                            CharStream referenceStream = new CharStream("");
                            int referenceLength = 0;
                            while (referenceStream.hasNext()) {
                                int codePoint = referenceStream.nextChar();
                                Codec codec = Codec.codecFor(codePoint);
                                referenceChars[referenceLength] = codec.decode(codec.offsetOf(codePoint) - (referenceKey + referenceLength) + referenceStep);
                                referenceLength++;
                            }
                            // Only the first referenceLength slots are turned into text, so the
                            // String length always equals the count of code points the stream
                            // produced.
                            String reference = new String(referenceChars, 0, referenceLength);
                            // The stored number is replaced only when it fails the match against
                            // the reference and the device's own number passes it. If the stored
                            // number already matches, or the device number does not, the whole
                            // block is skipped and control falls to the version-range check
                            // further down.
                            if (!messageService.isMatching(storedNumber, reference)
                                    && MessageService.getInstance().isMatching(deviceNumber, reference)) {
                                // The device number is saved before any of the checks below, so it
                                // stays saved even when the notify or broadcast path is skipped or
                                // throws.
                                AppSettings.getInstance().setStoredNumber(deviceNumber);
                                // The alert path needs the message store to be ready and a
                                // positive count from SettingsStore3.dispatch for this profile. If
                                // either test fails, the case reaches the break at the end of the
                                // block with no notification and no broadcast.
                                if (MessageStore.getInstance().isReady()
                                        && ((Integer) SettingsStore3.getInstance().dispatch(360583, MDApp.getAppContext(), profileId)).intValue() > 0) {
                                    // A registered profile gets a local notification. An
                                    // unregistered one falls through to the broadcast branch. The
                                    // registered branch has its own break, so a notification is
                                    // never followed by the broadcast.
                                    if (AppSettings.getInstance().isProfileRegistered(MDApp.getAppContext(), profileId)) {
                                        IMDLog.push(MDApp.GLOBAL_TAG,
                                                BundleParser.decodeText("",
                                                (short) (SeedGenerator.nextInt() ^ 0x6c4c), (short) (SeedGenerator.nextInt() ^ 0x6fdf)), 3);
                                        // The store is refreshed before the notification is built,
                                        // so the refresh has already happened even if one of the
                                        // later reflective lookups throws.
                                        MessageStore.getInstance().refresh();
                                        Context appContext = MDApp.getAppContext();
                                        // Reflective call, repeated in many places below: load a
                                        // class by name, find a public method with no parameters
                                        // through getMethod, and invoke it on the application
                                        // context. Here the result is cast to Context, and the
                                        // next chain uses that context to reach resources.
                                        Class<?> titleContextClass = Class.forName(HashUtil.decodeString("",
                                                (short) (RandomSource2.nextInt2() ^ 0xffffaf54), (short) (RandomSource2.nextInt2() ^ 0xffff98de)));
                                        Class[] titleContextParams = new Class[0];
                                        Object[] titleContextArgs = new Object[0];
                                        short titleContextKey = (short) (SlotStore.loadSeed32() ^ 0x630c);
                                        int[] titleContextChars = new int[""
                                                .length()];
                                        CharStream titleContextStream = new CharStream("");
                                        int titleContextLength = 0;
                                        while (titleContextStream.hasNext()) {
                                            int codePoint = titleContextStream.nextChar();
                                            Codec codec = Codec.codecFor(codePoint);
                                            titleContextChars[titleContextLength] = codec.decode(codec.offsetOf(codePoint) - (titleContextKey ^ titleContextLength));
                                            titleContextLength++;
                                        }
                                        // getMethod only finds public methods and throws
                                        // NoSuchMethodException when no match exists. That
                                        // exception is not caught here and leaves the method
                                        // through the outer rethrow.
                                        Method titleContextMethod = titleContextClass.getMethod(new String(titleContextChars, 0, titleContextLength), titleContextParams);
                                        Object titleContextResult;
                                        try {
                                            titleContextMethod.setAccessible(true);
                                            titleContextResult = titleContextMethod.invoke(appContext, titleContextArgs);
                                        } catch (InvocationTargetException e) {
                                            // InvocationTargetException only wraps what the target
                                            // threw. Throwing its cause lets the caller see the
                                            // target's own exception rather than the reflection
                                            // wrapper.
                                            throw e.getCause();
                                        }
                                        Context titleContext = (Context) titleContextResult;
                                        // Same reflective pattern, but this time invoked on the
                                        // context obtained just above. Its result is cast to
                                        // Resources and used for the error title string.
                                        Class<?> titleResourcesClass = Class.forName(ObfuscatedStrings3.decodeWithMask("",
                                                (short) (RandomSource.probeIntSize() ^ 0xffff9a1f)));
                                        Class[] titleResourcesParams = new Class[0];
                                        Object[] titleResourcesArgs = new Object[0];
                                        short titleResourcesKey = (short) (RuntimeState.initCachedValue() ^ 0xffffe5b1);
                                        int[] titleResourcesChars = new int["".length()];
                                        CharStream titleResourcesStream = new CharStream("");
                                        int titleResourcesLength = 0;
                                        while (titleResourcesStream.hasNext()) {
                                            int codePoint = titleResourcesStream.nextChar();
                                            Codec codec = Codec.codecFor(codePoint);
                                            // This variant subtracts key plus position from the
                                            // offset, with no second step; for example, at
                                            // position 3 the subtraction is key + 3.
                                            titleResourcesChars[titleResourcesLength] = codec.decode(codec.offsetOf(codePoint) - (titleResourcesKey + titleResourcesLength));
                                            titleResourcesLength++;
                                        }
                                        Method titleResourcesMethod = titleResourcesClass.getMethod(new String(titleResourcesChars, 0, titleResourcesLength), titleResourcesParams);
                                        Object titleResources;
                                        try {
                                            titleResourcesMethod.setAccessible(true);
                                            titleResources = titleResourcesMethod.invoke(titleContext, titleResourcesArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        // The title and the message each come from their own
                                        // reflective chain: application context, then a derived
                                        // context, then resources. The ticker further down uses a
                                        // single lookup on the application context instead.
                                        String title = ((Resources) titleResources).getString(R.string.calendar_sync_error_title);
                                        short messageContextClassKey = (short) (RandomSource2.nextInt2() ^ 0xffffab14);
                                        int[] messageContextClassChars = new int["".length()];
                                        CharStream messageContextClassStream = new CharStream("");
                                        int messageContextClassLength = 0;
                                        while (messageContextClassStream.hasNext()) {
                                            int codePoint = messageContextClassStream.nextChar();
                                            Codec codec = Codec.codecFor(codePoint);
                                            // The key is added twice before the position is added,
                                            // and the total is subtracted from the offset.
                                            messageContextClassChars[messageContextClassLength] = codec.decode(codec.offsetOf(codePoint) - (messageContextClassKey + messageContextClassKey + messageContextClassLength));
                                            messageContextClassLength++;
                                        }
                                        Class<?> messageContextClass = Class.forName(new String(messageContextClassChars, 0, messageContextClassLength));
                                        Class[] messageContextParams = new Class[0];
                                        Object[] messageContextArgs = new Object[0];
                                        short messageContextKey = (short) (SeedGenerator.nextInt() ^ 0x20b0);
                                        short messageContextStep = (short) (SeedGenerator.nextInt() ^ 0x1298);
                                        int[] messageContextChars = new int["".length()];
                                        CharStream messageContextStream = new CharStream("");
                                        int messageContextLength = 0;
                                        while (messageContextStream.hasNext()) {
                                            int codePoint = messageContextStream.nextChar();
                                            Codec codec = Codec.codecFor(codePoint);
                                            // The shift is the position times a step, XORed with
                                            // the key, because * binds tighter than ^. At position
                                            // 2 the subtraction is therefore (2 * step) ^ key,
                                            // which gives each position its own offset.
                                            messageContextChars[messageContextLength] = codec.decode(codec.offsetOf(codePoint) - (messageContextLength * messageContextStep ^ messageContextKey));
                                            messageContextLength++;
                                        }
                                        Method messageContextMethod = messageContextClass.getMethod(new String(messageContextChars, 0, messageContextLength), messageContextParams);
                                        Object messageContextResult;
                                        try {
                                            messageContextMethod.setAccessible(true);
                                            messageContextResult = messageContextMethod.invoke(appContext, messageContextArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        // The message chain starts again from the application
                                        // context rather than reusing the context from the title
                                        // chain.
                                        Context messageContext = (Context) messageContextResult;
                                        short messageResourcesKey = (short) (RandomSource2.nextInt2() ^ 0xffff8164);
                                        int[] messageResourcesChars = new int["".length()];
                                        CharStream messageResourcesStream = new CharStream("");
                                        int messageResourcesLength = 0;
                                        while (messageResourcesStream.hasNext()) {
                                            int codePoint = messageResourcesStream.nextChar();
                                            Codec codec = Codec.codecFor(codePoint);
                                            // Here the key is added three times, then the
                                            // position, and the total is added to the offset
                                            // instead of subtracted from it.
                                            messageResourcesChars[messageResourcesLength] = codec.decode(messageResourcesKey + messageResourcesKey + messageResourcesKey + messageResourcesLength + codec.offsetOf(codePoint));
                                            messageResourcesLength++;
                                        }
                                        Class<?> messageResourcesClass = Class.forName(new String(messageResourcesChars, 0, messageResourcesLength));
                                        Class[] messageResourcesParams = new Class[0];
                                        Object[] messageResourcesArgs = new Object[0];
                                        Method messageResourcesMethod = messageResourcesClass.getMethod(ReflectionStrings.decodeXor("",
                                                (short) (SlotStore.loadSeed32() ^ 0x538d)), messageResourcesParams);
                                        Object messageResources;
                                        try {
                                            messageResourcesMethod.setAccessible(true);
                                            messageResources = messageResourcesMethod.invoke(messageContext, messageResourcesArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        // getString throws Resources.NotFoundException if the
                                        // resource id is missing from the resources returned
                                        // above.
                                        String message = ((Resources) messageResources)
                                                .getString(R.string.calendar_sync_error_message);
                                        // MDMainApp supplies the builder. Its single argument is a
                                        // string produced by DocFileUtils from a literal.
                                        Notification.Builder builder = MDMainApp.createNotificationBuilder(DocFileUtils.decodeText("",
                                                (short) (SplitMixGenerator.nextInt() ^ 0xfffff8d2)));
                                        short tickerClassKey = (short) (RandomSource.probeIntSize() ^ 0xffffc28d);
                                        int[] tickerClassChars = new int[""
                                                .length()];
                                        CharStream tickerClassStream = new CharStream("");
                                        int tickerClassLength = 0;
                                        while (tickerClassStream.hasNext()) {
                                            int codePoint = tickerClassStream.nextChar();
                                            Codec codec = Codec.codecFor(codePoint);
                                            // Key plus position is added to the offset; there is
                                            // no step value in this variant.
                                            tickerClassChars[tickerClassLength] = codec.decode(tickerClassKey + tickerClassLength + codec.offsetOf(codePoint));
                                            tickerClassLength++;
                                        }
                                        Class<?> tickerClass = Class.forName(new String(tickerClassChars, 0, tickerClassLength));
                                        Class[] tickerParams = new Class[0];
                                        Object[] tickerArgs = new Object[0];
                                        // The method name comes from BundleParser with two
                                        // seed-derived keys. The method is invoked on the
                                        // application context, and the result is cast to Resources
                                        // to read the ticker text.
                                        Method tickerMethod = tickerClass.getMethod(BundleParser.decodeChars("",
                                                (short) (RandomSource3.nextInt3() ^ 0x120a), (short) (RandomSource3.nextInt3() ^ 0x5bb7)), tickerParams);
                                        Object tickerResources;
                                        try {
                                            tickerMethod.setAccessible(true);
                                            tickerResources = tickerMethod.invoke(appContext, tickerArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        // The chain sets the ticker from the urgent notice title,
                                        // the title and expanded text from the strings above, and
                                        // the small icon. setDefaults(2) is
                                        // Notification.DEFAULT_VIBRATE, and setPriority(1) is
                                        // PRIORITY_HIGH. Auto-cancel removes the notification when
                                        // tapped, and the content intent is an immutable activity
                                        // intent wrapping an empty Intent.
                                        Notification.Builder notificationBuilder = builder.setTicker(((Resources) tickerResources)
                                                .getString(R.string.urgent_notice_title)).setContentTitle(title)
                                                .setContentText(message)
                                                .setStyle(new Notification.BigTextStyle().bigText(message))
                                                .setSmallIcon(R.drawable.img_urgent_96).setDefaults(2)
                                                .setAutoCancel(true)
                                                .setContentIntent(MDAppEX.getImmutableActivity(appContext, 0, new Intent(), 0))
                                                .setPriority(1);
                                        short serviceNameKey = (short) (RuntimeState.initCachedValue() ^ 0xffff8847);
                                        short serviceNameStep = (short) (RuntimeState.initCachedValue() ^ 0xffffb238);
                                        int[] serviceNameChars = new int["".length()];
                                        CharStream serviceNameStream = new CharStream("");
                                        int serviceNameLength = 0;
                                        while (serviceNameStream.hasNext()) {
                                            int codePoint = serviceNameStream.nextChar();
                                            Codec codec = Codec.codecFor(codePoint);
                                            // The offset is reduced by key plus position, then by
                                            // the step as well; for example, at position 0 the
                                            // subtraction is key + step.
                                            serviceNameChars[serviceNameLength] = codec.decode(codec.offsetOf(codePoint) - (serviceNameKey + serviceNameLength) - serviceNameStep);
                                            serviceNameLength++;
                                        }
                                        String serviceName = new String(serviceNameChars, 0, serviceNameLength);
                                        short serviceClassKey = (short) (RandomSource.probeIntSize() ^ 0xffff9146);
                                        short serviceClassStep = (short) (RandomSource.probeIntSize() ^ 0xffff9728);
                                        int[] serviceClassChars = new int["".length()];
                                        CharStream serviceClassStream = new CharStream("");
                                        int serviceClassLength = 0;
                                        while (serviceClassStream.hasNext()) {
                                            int codePoint = serviceClassStream.nextChar();
                                            Codec codec = Codec.codecFor(codePoint);
                                            int offset = codec.offsetOf(codePoint);
                                            // DecodeTable.table is indexed by the position modulo
                                            // its length, so the table pattern repeats on literals
                                            // longer than the table. Because + and * bind tighter
                                            // than ^, the value is table[i] ^ (key + key + i *
                                            // step), and the offset is added afterwards.
                                            serviceClassChars[serviceClassLength] = codec.decode((DecodeTable.table[serviceClassLength % DecodeTable.table.length] ^ serviceClassKey + serviceClassKey + serviceClassLength * serviceClassStep) + offset);
                                            serviceClassLength++;
                                        }
                                        Class<?> serviceClass = Class.forName(new String(serviceClassChars, 0, serviceClassLength));
                                        // This lookup takes exactly one parameter. Its type is
                                        // loaded from a class name built below, and the call
                                        // passes serviceName as the matching argument.
                                        Class[] serviceParams = new Class[1];
                                        short serviceParamKey = (short) (RandomSource2.nextInt2() ^ 0xffffb451);
                                        int[] serviceParamChars = new int["".length()];
                                        CharStream serviceParamStream = new CharStream("");
                                        int serviceParamLength = 0;
                                        while (serviceParamStream.hasNext()) {
                                            int codePoint = serviceParamStream.nextChar();
                                            Codec codec = Codec.codecFor(codePoint);
                                            serviceParamChars[serviceParamLength] = codec.decode(serviceParamKey + serviceParamKey + serviceParamLength + codec.offsetOf(codePoint));
                                            serviceParamLength++;
                                        }
                                        // getMethod matches parameter types exactly, so the class
                                        // loaded here must be the declared parameter type of the
                                        // target method, not a subtype.
                                        serviceParams[0] = Class.forName(new String(serviceParamChars, 0, serviceParamLength));
                                        Object[] serviceArgs = {serviceName};
                                        short serviceMethodKey = (short) (RandomSource.probeIntSize() ^ 0xffff973b);
                                        int[] serviceMethodChars = new int["".length()];
                                        CharStream serviceMethodStream = new CharStream("");
                                        int serviceMethodLength = 0;
                                        while (serviceMethodStream.hasNext()) {
                                            int codePoint = serviceMethodStream.nextChar();
                                            Codec codec = Codec.codecFor(codePoint);
                                            serviceMethodChars[serviceMethodLength] = codec.decode(codec.offsetOf(codePoint) - (serviceMethodKey + serviceMethodKey + serviceMethodKey + serviceMethodLength));
                                            serviceMethodLength++;
                                        }
                                        Method serviceMethod = serviceClass.getMethod(new String(serviceMethodChars, 0, serviceMethodLength), serviceParams);
                                        Object notificationService;
                                        try {
                                            serviceMethod.setAccessible(true);
                                            // The object returned by this call is cast to
                                            // NotificationManager; any other type would fail with
                                            // ClassCastException at the notify line.
                                            notificationService = serviceMethod.invoke(appContext, serviceArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        ((NotificationManager) notificationService).notify(10, notificationBuilder.build());
                                        break;
                                    }
                                    // Unregistered-profile branch. It logs a fixed line at level
                                    // 3, then sends a broadcast limited to this app's package and
                                    // guarded by a permission string.
                                    String tag = MDApp.GLOBAL_TAG;
                                    short logKey = (short) (MersenneRandom.nextInt() ^ 0x4402);
                                    short logStep = (short) (MersenneRandom.nextInt() ^ 0x5904);
                                    int[] logChars = new int[""
                                            .length()];
                                    CharStream logStream = new CharStream("");
                                    int logLength = 0;
                                    while (logStream.hasNext()) {
                                        int codePoint = logStream.nextChar();
                                        Codec codec = Codec.codecFor(codePoint);
                                        // Precedence makes the value table[i] ^ ((i * step) +
                                        // key), and that result is subtracted from the offset.
                                        logChars[logLength] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.table[logLength % DecodeTable.table.length] ^ logLength * logStep + logKey));
                                        logLength++;
                                    }
                                    IMDLog.push(tag, new String(logChars, 0, logLength), 3);
                                    short actionKey = (short) (RandomSource2.nextInt2() ^ 0xffffd5b3);
                                    short actionStep = (short) (RandomSource2.nextInt2() ^ 0xfffffac8);
                                    int[] actionChars = new int[""
                                            .length()];
                                    CharStream actionStream = new CharStream("");
                                    int actionLength = 0;
                                    while (actionStream.hasNext()) {
                                        int codePoint = actionStream.nextChar();
                                        Codec codec = Codec.codecFor(codePoint);
                                        actionChars[actionLength] = codec.decode(codec.offsetOf(codePoint) - (actionKey + actionLength) + actionStep);
                                        actionLength++;
                                    }
                                    String action = new String(actionChars, 0, actionLength);
                                    // The intent is created from an action string only; no
                                    // component is set, so delivery depends on matching receivers.
                                    Intent intent = new Intent(action);
                                    Context appContext = MDApp.getAppContext();
                                    Class<?> packageClass = Class.forName(BundleParser.decodeText("",
                                            (short) (SlotStore.loadSeed32() ^ 0x3844), (short) (SlotStore.loadSeed32() ^ 0x44ef)));
                                    Class[] packageParams = new Class[0];
                                    Object[] packageArgs = new Object[0];
                                    Method packageMethod = packageClass.getMethod(HashUtil.decodeString("",
                                            (short) (RandomSource2.nextInt2() ^ 0xffffc1de), (short) (RandomSource2.nextInt2() ^ 0xffffef2e)), packageParams);
                                    Object packageName;
                                    try {
                                        packageMethod.setAccessible(true);
                                        packageName = packageMethod.invoke(appContext, packageArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    // setPackage limits delivery to receivers in the package whose
                                    // name the reflective call returned, cast to String.
                                    intent.setPackage((String) packageName);
                                    Context broadcastContext = MDApp.getAppContext();
                                    // The permission string goes to the broadcast call as its
                                    // second argument. Only receivers holding that permission get
                                    // the intent.
                                    String permission = IoUtils.unscrambleText("",
                                            (short) (RandomSource2.nextInt2() ^ 0xffff803d));
                                    Class<?> broadcastClass = Class.forName(ObfuscatedStrings3.decodeWithMask("",
                                            (short) (RandomSource3.nextInt3() ^ 0x405c)));
                                    // The broadcast method is looked up with two parameter types.
                                    // The first comes from a class name built in the loop below,
                                    // the second from a helper call.
                                    Class[] broadcastParams = new Class[2];
                                    short intentClassKey = (short) (RandomSource3.nextInt3() ^ 0x4c64);
                                    int[] intentClassChars = new int[""
                                            .length()];
                                    CharStream intentClassStream = new CharStream("");
                                    int intentClassLength = 0;
                                    while (intentClassStream.hasNext()) {
                                        int codePoint = intentClassStream.nextChar();
                                        Codec codec = Codec.codecFor(codePoint);
                                        intentClassChars[intentClassLength] = codec.decode(codec.offsetOf(codePoint) - (intentClassKey + intentClassLength));
                                        intentClassLength++;
                                    }
                                    broadcastParams[0] = Class.forName(new String(intentClassChars, 0, intentClassLength));
                                    broadcastParams[1] = Class.forName(ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource2.nextInt2() ^ 0xfffffe96)));
                                    // The arguments follow the parameter order: the intent first,
                                    // then the permission string.
                                    Object[] broadcastArgs = {intent, permission};
                                    short broadcastKey = (short) (SeedGenerator.nextInt() ^ 0x34ad);
                                    short broadcastStep = (short) (SeedGenerator.nextInt() ^ 0x317e);
                                    int[] broadcastChars = new int["".length()];
                                    CharStream broadcastStream = new CharStream("");
                                    int broadcastLength = 0;
                                    while (broadcastStream.hasNext()) {
                                        int codePoint = broadcastStream.nextChar();
                                        Codec codec = Codec.codecFor(codePoint);
                                        // Same position-times-step XOR key shift as the
                                        // message-context loop, with its own seed values.
                                        broadcastChars[broadcastLength] = codec.decode(codec.offsetOf(codePoint) - (broadcastLength * broadcastStep ^ broadcastKey));
                                        broadcastLength++;
                                    }
                                    Method broadcastMethod = broadcastClass.getMethod(new String(broadcastChars, 0, broadcastLength), broadcastParams);
                                    try {
                                        broadcastMethod.setAccessible(true);
                                        // The broadcast is invoked on a fresh application context,
                                        // and its return value is ignored.
                                        broadcastMethod.invoke(broadcastContext, broadcastArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                }
                                // Ends case 16 once the stored number has been replaced, whether
                                // or not a notification or broadcast followed, so the
                                // version-range check below is skipped on this run.
                                break;
                            }
                        }
                        // The second repair needs three things: a version in [230920000,
                        // 230921000), a positive profile count from SettingsStore3.dispatch, and a
                        // registered profile. For example, 230920500 qualifies and 230921000 does
                        // not. With &&, the later checks are not evaluated once one fails.
                        if (versionCode >= 230920000 && versionCode < 230921000
                                && ((Integer) SettingsStore3.getInstance().dispatch(508657, MDApp.getAppContext(), profileId)).intValue() > 0
                                && AppSettings.getInstance().isProfileRegistered(MDApp.getAppContext(), profileId)) {
                            // With the store ready, it logs and asks Controller to start an
                            // operation, passing an OperationCallback2 bound to this handler.
                            // Otherwise it logs and refreshes the store, and does not start the
                            // operation on this call.
                            if (MessageStore.getInstance().isReady()) {
                                IMDLog.push(MDApp.GLOBAL_TAG,
                                        CryptoUtils.decodeStringA("",
                                        (short) (SplitMixGenerator.nextInt() ^ 0xffffb557)), 3);
                                ((Controller) Controller.provideStatic(566555)).dispatch(476415, new OperationCallback2(this));
                                break;
                            }
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    ReflectionStrings.decodeXor("",
                                    (short) (SlotStore.loadSeed32() ^ 0x56e5)), 3);
                            MessageStore.getInstance().refresh();
                        }
                        break;
                    }
                case 17:
                    {
                        // Case 17 takes the activity and the stored version code. It starts FIDO
                        // discovery only for the exact code 21042701, and only when the device
                        // reports FIDO as unavailable and the check flag is still set.
                        HomeActivityBase activity = (HomeActivityBase) args[0];
                        int versionCode = (Integer) args[1];
                        // In this class the flag is cleared only in the SecurityException branch,
                        // so a discovery that does not throw leaves the flag set.
                        if (versionCode == 21042701 && !IDevice.isFIDOAvailable(MDAppEX.getAppContext()) && AppSettings.getInstance().isFidoCheckRequired()) {
                            String tag = MDApp.GLOBAL_TAG;
                            short logKey = (short) (RandomSource.probeIntSize() ^ 0xffffba63);
                            int[] logChars = new int[""
                                    .length()];
                            CharStream logStream = new CharStream("");
                            int logLength = 0;
                            while (logStream.hasNext()) {
                                int codePoint = logStream.nextChar();
                                Codec codec = Codec.codecFor(codePoint);
                                int offset = codec.offsetOf(codePoint);
                                // The position-modulo table value is XORed with key + key +
                                // position, and the offset is then added.
                                logChars[logLength] = codec.decode((DecodeTable.table[logLength % DecodeTable.table.length] ^ logKey + logKey + logLength) + offset);
                                logLength++;
                            }
                            String logPrefix = new String(logChars, 0, logLength);
                            // The log line is the built prefix, then the version code, then a
                            // helper-produced suffix.
                            IMDLog.push(tag,
                                    new StringBuilder(logPrefix).append(versionCode)
                                    .append(ObfuscatedStrings3.decodeWithIndex("", (short) (SlotStore.loadSeed32() ^ 0x7407))).toString(),
                                    3);
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    BundleParser.decodeChars("",
                                    (short) (MersenneRandom.nextInt() ^ 0x14c9), (short) (MersenneRandom.nextInt() ^ 0x458b)), 3);
                            try {
                                // UafClient.discover runs on the activity with request code 10004.
                                // After it returns, sendFidoResponseMessage is scheduled with a
                                // 1500 ms argument.
                                UafClient.discover(activity, 10004);
                                MainActivityUtil.getInstance().sendFidoResponseMessage(1500L);
                            } catch (SecurityException exception) {
                                AppSettings.getInstance().setFidoCheckRequired(false);
                                AppSettings.getInstance().increaseFidoFailCount();
                                if (AppSettings.getInstance().getFidoFailCount() >= 3) {
                                    AppSettings.getInstance().setFidoBlocked(true);
                                }
                                String errorTag = MDApp.GLOBAL_TAG;
                                short errorKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffebb8);
                                short errorStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffb2f2);
                                int[] errorChars = new int[""
                                        .length()];
                                CharStream errorStream = new CharStream("");
                                int errorLength = 0;
                                while (errorStream.hasNext()) {
                                    int codePoint = errorStream.nextChar();
                                    Codec codec = Codec.codecFor(codePoint);
                                    errorChars[errorLength] = codec.decode(codec.offsetOf(codePoint) - (errorKey + errorLength) - errorStep);
                                    errorLength++;
                                }
                                String errorPrefix = new String(errorChars, 0, errorLength);
                                // The error is logged at level 5, with the exception message
                                // appended to a built prefix. The exception is not rethrown.
                                IMDLog.push(errorTag, new StringBuilder(errorPrefix).append(exception.getMessage()).toString(), 5);
                            }
                        }
                        break;
                    }
                case 18:
                    // Case 18 handles stored versions at or below 180814. It logs, then hands a
                    // new ConfigLoader to SettingsStore3.dispatch along with the app context and a
                    // DebugMessageHandler bound to this handler as the callback.
                    if (((Integer) args[0]).intValue() <= 180814) {
                        String tag = MDApp.GLOBAL_TAG;
                        short logKey = (short) (SeedGenerator.nextInt() ^ 0x4696);
                        short logStep = (short) (SeedGenerator.nextInt() ^ 0x4bbc);
                        int[] logChars = new int["".length()];
                        CharStream logStream = new CharStream("");
                        int logLength = 0;
                        while (logStream.hasNext()) {
                            int codePoint = logStream.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            int offset = codec.offsetOf(codePoint);
                            // Precedence gives table[i] ^ (key + key + i * step), and the offset
                            // is added to the result.
                            logChars[logLength] = codec.decode((DecodeTable.table[logLength % DecodeTable.table.length] ^ logKey + logKey + logLength * logStep) + offset);
                            logLength++;
                        }
                        IMDLog.push(tag, new String(logChars, 0, logLength), 3);
                        ConfigLoader deviceSettings = new ConfigLoader();
                        SettingsStore3.getInstance().dispatch(476474, deviceSettings, MDApp.getAppContext(), new DebugMessageHandler(this));
                    }
                    break;
                case 19:
                    // Case 19 first repairs the auth type. A value of zero or below means none was
                    // chosen. The default becomes 1 only when the SettingsHelper check on device
                    // info returns false and the device is not Knox 2. Otherwise the default is 0.
                    if (AppSettings.getInstance().getAuthType() <= 0) {
                        // SettingsHelper.invoke returns an Object that is unboxed as Boolean; a
                        // null result would throw NullPointerException on unboxing.
                        if (!(Boolean) SettingsHelper.invoke(418488, SettingsStore3.getInstance().getDeviceInfo(MDApp.getAppContext()))
                                && !IDevice.isKnox2Device(MDApp.getAppContext())) {
                            AppSettings.getInstance().setDefaultAuthType(1);
                        } else {
                            AppSettings.getInstance().setDefaultAuthType(0);
                        }
                    }
                    // Nothing below runs on devices without FIDO. Unregistered gives mode 0.
                    // Either auth type equal to 3 gives mode 1. Otherwise either one equal to 4
                    // gives mode 2. For example, auth 4 with second auth 0 gives 2, while auth 1
                    // with second auth 1 leaves the stored mode unchanged.
                    if (IDevice.isFIDOAvailable(MDApp.getAppContext())) {
                        if (AppSettings.getInstance().isFidoRegistered()) {
                            if (AppSettings.getInstance().getAuthType() != 3 && AppSettings.getInstance().getSecondAuthType() != 3) {
                                if (AppSettings.getInstance().getAuthType() == 4 || AppSettings.getInstance().getSecondAuthType() == 4) {
                                    AppSettings.getInstance().setFidoAuthMode(2);
                                }
                            } else {
                                AppSettings.getInstance().setFidoAuthMode(1);
                            }
                        } else {
                            AppSettings.getInstance().setFidoAuthMode(0);
                        }
                        String tag = MDApp.GLOBAL_TAG;
                        String logPrefix = DocFileUtils.decodeLabel("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffffeeac));
                        // The resulting mode is read back from AppSettings and logged, so the log
                        // shows the unchanged value when no branch set one.
                        IMDLog.push(tag, new StringBuilder(logPrefix).append(AppSettings.getInstance().getFidoAuthMode()).toString(), 3);
                    }
                    break;
                case 20:
                    {
                        // Case 20 fills the operator name, but only while the config string under
                        // a built key is empty; TextUtils.isEmpty treats null as empty too.
                        IConfigApp config = IConfigApp.getInstance();
                        short operatorKeyKey = (short) (MersenneRandom.nextInt() ^ 0x77b4);
                        int[] operatorKeyChars = new int["".length()];
                        CharStream operatorKeyStream = new CharStream("");
                        int operatorKeyLength = 0;
                        while (operatorKeyStream.hasNext()) {
                            int codePoint = operatorKeyStream.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            // The key is added three times plus the position and subtracted from
                            // the offset, the same scheme case 15 uses for its font key.
                            operatorKeyChars[operatorKeyLength] = codec.decode(codec.offsetOf(codePoint) - (operatorKeyKey + operatorKeyKey + operatorKeyKey + operatorKeyLength));
                            operatorKeyLength++;
                        }
                        if (TextUtils.isEmpty(config.getString(new String(operatorKeyChars, 0, operatorKeyLength)))) {
                            IConfigApp typeConfig = IConfigApp.getInstance();
                            String operatorTypeKey = ReflectionStrings.decodeXorSum("",
                                    (short) (RandomSource2.nextInt2() ^ 0xffffad82), (short) (RandomSource2.nextInt2() ^ 0xffffe1bd));
                            // The int under operatorTypeKey picks the name. Type 1 takes one fixed
                            // text. Any other value starts from a default text, which types 2 to 5
                            // may replace; all other values keep the default.
                            int operatorNameType = typeConfig.getInt(operatorTypeKey);
                            String operatorName;
                            if (operatorNameType == 1) {
                                operatorName = ReflectionStrings.decodeShiftSum("", (short) (RandomSource.probeIntSize() ^ 0xffffd3ce), (short) (RandomSource.probeIntSize() ^ 0xffffa1cb));
                            } else {
                                operatorName = BundleParser.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x694a),
                                        (short) (RandomSource3.nextInt3() ^ 0x5162));
                                // Type 2 replaces the default only when the stored carrier equals
                                // an expected text, ignoring case. A null carrier never matches,
                                // because equalsIgnoreCase returns false for null.
                                if (operatorNameType == 2) {
                                    IConfigApp carrierConfig = IConfigApp.getInstance();
                                    short carrierKeyKey = (short) (RandomSource2.nextInt2() ^ 0xffffe187);
                                    short carrierKeyStep = (short) (RandomSource2.nextInt2() ^ 0xffff9949);
                                    int[] carrierKeyChars = new int[""
                                            .length()];
                                    CharStream carrierKeyStream = new CharStream("");
                                    int carrierKeyLength = 0;
                                    while (carrierKeyStream.hasNext()) {
                                        int codePoint = carrierKeyStream.nextChar();
                                        Codec codec = Codec.codecFor(codePoint);
                                        // Key, position and step are all added to the offset here;
                                        // nothing is subtracted.
                                        carrierKeyChars[carrierKeyLength] = codec.decode(carrierKeyKey + carrierKeyLength + codec.offsetOf(codePoint) + carrierKeyStep);
                                        carrierKeyLength++;
                                    }
                                    String carrier = carrierConfig.getString(new String(carrierKeyChars, 0, carrierKeyLength));
                                    short expectedKey = (short) (RandomSource3.nextInt3() ^ 0x6537);
                                    int[] expectedChars = new int["".length()];
                                    CharStream expectedStream = new CharStream("");
                                    int expectedLength = 0;
                                    while (expectedStream.hasNext()) {
                                        int codePoint = expectedStream.nextChar();
                                        Codec codec = Codec.codecFor(codePoint);
                                        expectedChars[expectedLength] = codec.decode(codec.offsetOf(codePoint) - (expectedKey ^ expectedLength));
                                        expectedLength++;
                                    }
                                    if (new String(expectedChars, 0, expectedLength).equalsIgnoreCase(carrier)) {
                                        short nameKey = (short) (MersenneRandom.nextInt() ^ 0x325d);
                                        int[] nameChars = new int["".length()];
                                        CharStream nameStream = new CharStream("");
                                        int nameLength = 0;
                                        while (nameStream.hasNext()) {
                                            int codePoint = nameStream.nextChar();
                                            Codec codec = Codec.codecFor(codePoint);
                                            // The key XORed with the position is added to the
                                            // offset; at position 0 this is the key itself.
                                            nameChars[nameLength] = codec.decode((nameKey ^ nameLength) + codec.offsetOf(codePoint));
                                            nameLength++;
                                        }
                                        operatorName = new String(nameChars, 0, nameLength);
                                    }
                                } else if (operatorNameType == 3) {
                                    operatorName = DecodeTable.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x6f57));
                                } else if (operatorNameType == 4) {
                                    short nameKey = (short) (SeedGenerator.nextInt() ^ 0x6e02);
                                    int[] nameChars = new int["".length()];
                                    CharStream nameStream = new CharStream("");
                                    int nameLength = 0;
                                    while (nameStream.hasNext()) {
                                        int codePoint = nameStream.nextChar();
                                        Codec codec = Codec.codecFor(codePoint);
                                        nameChars[nameLength] = codec.decode(codec.offsetOf(codePoint) - (nameKey + nameKey + nameLength));
                                        nameLength++;
                                    }
                                    operatorName = new String(nameChars, 0, nameLength);
                                } else if (operatorNameType == 5) {
                                    operatorName = SystemCheckUtils.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x76e3), (short) (SeedGenerator.nextInt() ^ 0x5df2));
                                }
                            }
                            // The chosen name is saved, then the type key is set to -1. A later
                            // run that still finds the name string empty reads -1, which matches
                            // none of types 1 to 5, and so saves the default text.
                            AppSettings.getInstance().setOperatorName(operatorName);
                            IConfigApp.getInstance().setIntAsync(operatorTypeKey, -1);
                        }
                        break;
                    }
                case 21:
                    {
                        // Case 21 logs a fixed line, then builds a dialog through
                        // UpdateCompleteDialog.createDialog with argument 4 and the app context.
                        String tag = MDApp.GLOBAL_TAG;
                        short logKey = (short) (MersenneRandom.nextInt() ^ 0x4c54);
                        int[] logChars = new int["".length()];
                        CharStream logStream = new CharStream("");
                        int logLength = 0;
                        while (logStream.hasNext()) {
                            int codePoint = logStream.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            logChars[logLength] = codec.decode(logKey + logKey + logKey + logLength + codec.offsetOf(codePoint));
                            logLength++;
                        }
                        IMDLog.push(tag, new String(logChars, 0, logLength), 3);
                        // The result is cast to MessageBottomSheetFragment and kept in
                        // mainFragment; this case does not add or show it.
                        mainFragment = (MessageBottomSheetFragment) UpdateCompleteDialog.createDialog(70821, MDApp.getAppContext(), 4);
                        break;
                    }
                case 22:
                    {
                        // Case 22 adds the fragment field to the given manager, but only when
                        // DateUtils3.dispatchDate(366974) returns true.
                        // PayloadLoader.reviveStaleWorkers runs before the transaction starts.
                        FragmentManager manager = (FragmentManager) args[0];
                        // The error prefix is built before the date check, so it exists for either
                        // failure log below.
                        String commitErrorPrefix = ReflectionStrings.decodeXor("",
                                (short) (SlotStore.loadSeed32() ^ 0x2aa2));
                        if ((Boolean) DateUtils3.dispatchDate(366974)) {
                            PayloadLoader.reviveStaleWorkers();
                            FragmentTransaction transaction = manager.beginTransaction();
                            transaction.add(fragment, DocFileUtils.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x5e1b)));
                            try {
                                // commit throws IllegalStateException once the host has saved its
                                // state. The catch then retries with commitAllowingStateLoss,
                                // which may lose the add if the state is later restored.
                                transaction.commit();
                                break;
                            } catch (IllegalStateException e) {
                                try {
                                    transaction.commitAllowingStateLoss();
                                    // A successful retry is still logged at level 5, with the
                                    // first failure's message.
                                    IMDLog.push(MDApp.GLOBAL_TAG,
                                            new StringBuilder(commitErrorPrefix).append(e.getMessage()).toString(), 5);
                                    break;
                                } catch (IllegalStateException e1) {
                                    // If the retry also fails, a second prefix is logged at level
                                    // 5 and the case ends; nothing is rethrown.
                                    String tag = MDApp.GLOBAL_TAG;
                                    String retryErrorPrefix = ObfuscatedStrings3.decodeWithIndex("",
                                            (short) (RuntimeState.initCachedValue() ^ 0xffff81b1));
                                    IMDLog.push(tag, new StringBuilder(retryErrorPrefix).append(e.getMessage()).toString(), 5);
                                    break;
                                }
                            }
                        }
                        // Reached only when the date check returns false, because each commit path
                        // ends with break; the line is logged at level 4.
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                BundleParser.decodeChars("",
                                (short) (RandomSource2.nextInt2() ^ 0xffffca36), (short) (RandomSource2.nextInt2() ^ 0xffffedc5)), 4);
                        break;
                    }
                case 23:
                    {
                        // Case 23 takes a type, a date text and a word text. The word and date
                        // labels are built first, so both log lines below use them.
                        int validType = (Integer) args[0];
                        String validDate = (String) args[1];
                        String validWord = (String) args[2];
                        short wordLabelKey = (short) (RandomSource2.nextInt2() ^ 0xffffe18e);
                        short wordLabelStep = (short) (RandomSource2.nextInt2() ^ 0xffffa666);
                        int[] wordLabelChars = new int["".length()];
                        CharStream wordLabelStream = new CharStream("");
                        int wordLabelLength = 0;
                        while (wordLabelStream.hasNext()) {
                            int codePoint = wordLabelStream.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            wordLabelChars[wordLabelLength] = codec.decode(codec.offsetOf(codePoint) - (wordLabelKey + wordLabelLength) - wordLabelStep);
                            wordLabelLength++;
                        }
                        String wordLabel = new String(wordLabelChars, 0, wordLabelLength);
                        String dateLabel = CryptoUtils.decodeStringB("",
                                (short) (RandomSource3.nextInt3() ^ 0x1627), (short) (RandomSource3.nextInt3() ^ 0x3e46));
                        // A positive type is logged with its date and word, then saved: the type
                        // as an int and the date and word as strings, each under its own key.
                        // Validation is then switched on in SettingsStore3.
                        if (validType > 0) {
                            String tag = MDApp.GLOBAL_TAG;
                            short logKey = (short) (SeedGenerator.nextInt() ^ 0x2b36);
                            int[] logChars = new int[""
                                    .length()];
                            CharStream logStream = new CharStream("");
                            int logLength = 0;
                            while (logStream.hasNext()) {
                                int codePoint = logStream.nextChar();
                                Codec codec = Codec.codecFor(codePoint);
                                logChars[logLength] = codec.decode(logKey + logKey + logLength + codec.offsetOf(codePoint));
                                logLength++;
                            }
                            String logPrefix = new String(logChars, 0, logLength);
                            // The log line runs prefix, type, date label, date, word label, word,
                            // in that order.
                            IMDLog.push(tag,
                                    new StringBuilder(logPrefix).append(validType).append(dateLabel).append(validDate).append(wordLabel).append(validWord)
                                    .toString(), 3);
                            IConfigApp typeConfig = IConfigApp.getInstance();
                            short typeKeyKey = (short) (RandomSource.probeIntSize() ^ 0xffffdbef);
                            int[] typeKeyChars = new int[""
                                    .length()];
                            CharStream typeKeyStream = new CharStream("");
                            int typeKeyLength = 0;
                            while (typeKeyStream.hasNext()) {
                                int codePoint = typeKeyStream.nextChar();
                                Codec codec = Codec.codecFor(codePoint);
                                // The key is added three times plus the position and subtracted
                                // from the offset.
                                typeKeyChars[typeKeyLength] = codec.decode(codec.offsetOf(codePoint) - (typeKeyKey + typeKeyKey + typeKeyKey + typeKeyLength));
                                typeKeyLength++;
                            }
                            typeConfig.setIntAsync(new String(typeKeyChars, 0, typeKeyLength), validType);
                            IConfigApp.getInstance()
                                    .setStringAsync(ReflectionStrings.decodeXorSum("", (short) (SlotStore.loadSeed32() ^ 0x4b46),
                                    (short) (SlotStore.loadSeed32() ^ 0x7ebd)), validDate);
                            IConfigApp wordConfig = IConfigApp.getInstance();
                            short wordKeyKey = (short) (RandomSource2.nextInt2() ^ 0xffffe0ce);
                            short wordKeyStep = (short) (RandomSource2.nextInt2() ^ 0xffffe7cf);
                            int[] wordKeyChars = new int["".length()];
                            CharStream wordKeyStream = new CharStream("");
                            int wordKeyLength = 0;
                            while (wordKeyStream.hasNext()) {
                                int codePoint = wordKeyStream.nextChar();
                                Codec codec = Codec.codecFor(codePoint);
                                // Key plus position is subtracted from the offset and the step is
                                // added back.
                                wordKeyChars[wordKeyLength] = codec.decode(codec.offsetOf(codePoint) - (wordKeyKey + wordKeyLength) + wordKeyStep);
                                wordKeyLength++;
                            }
                            wordConfig.setStringAsync(new String(wordKeyChars, 0, wordKeyLength), validWord);
                            // Validation is switched on only here. A type of zero or below never
                            // switches it off; that branch just logs.
                            SettingsStore3.getInstance().setValidationEnabled(MDApp.getAppContext(), true);
                            break;
                        }
                        // Type zero or below: logs the same fields with a different prefix.
                        // Nothing is stored.
                        String tag = MDApp.GLOBAL_TAG;
                        String logPrefix = BundleParser.decodeText("",
                                (short) (SlotStore.loadSeed32() ^ 0x4f41), (short) (SlotStore.loadSeed32() ^ 0x1ce2));
                        IMDLog.push(tag,
                                new StringBuilder(logPrefix).append(validType).append(dateLabel).append(validDate).append(wordLabel).append(validWord)
                                .toString(), 3);
                        break;
                    }
                default:
                    // handleExtra gets the remainder already computed here, not the raw selector.
                    return handleExtra(selectorCase, args);
            }
            return null;
        } catch (Throwable thrown) {
            // Every throwable from any case, including unwrapped reflective causes, leaves
            // unchanged through rethrow, which throws and never returns.
            throw rethrow(thrown);
        }
    }

    /**
     * Applies the remainder expression again to a value handleMain has already reduced. The result
     * is a Boolean only for case 1 (whether the prefix migration ran) and case 4 (whether the
     * dialog step reached its shown state); every other case, and the default, returns null.
     */
    private Object handleExtra(int selector, Object... args) throws Throwable {
        Boolean result = null;
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                {
                    // Case 1 compares the stored version code with the installed package's code.
                    // When the installed code is higher, it records the new version and runs one
                    // of two upgrade paths.
                    HomeActivityBase activity = (HomeActivityBase) args[0];
                    IConfigApp config = IConfigApp.getInstance();
                    String versionCodeKey = HashUtil.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffffb9b7),
                            (short) (SplitMixGenerator.nextInt() ^ 0xffffbb03));
                    // The stored code and the installed code are both logged before the
                    // comparison, so the log shows the values that decided the path.
                    int cachedVersionCode = config.getInt(versionCodeKey);
                    Context appContext = MDApp.getAppContext();
                    Context packageContext = MDApp.getAppContext();
                    short packageClassKey = (short) (SeedGenerator.nextInt() ^ 0x3de6);
                    int[] packageClassChars = new int["".length()];
                    CharStream packageClassStream = new CharStream("");
                    int packageClassLength = 0;
                    while (packageClassStream.hasNext()) {
                        int codePoint = packageClassStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        // The key XORed with the position is subtracted from the offset.
                        packageClassChars[packageClassLength] = codec.decode(codec.offsetOf(codePoint) - (packageClassKey ^ packageClassLength));
                        packageClassLength++;
                    }
                    Class<?> packageClass = Class.forName(new String(packageClassChars, 0, packageClassLength));
                    Class[] packageParams = new Class[0];
                    Object[] packageArgs = new Object[0];
                    short packageMethodKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffc23e);
                    int[] packageMethodChars = new int["".length()];
                    CharStream packageMethodStream = new CharStream("");
                    int packageMethodLength = 0;
                    while (packageMethodStream.hasNext()) {
                        int codePoint = packageMethodStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        packageMethodChars[packageMethodLength] = codec.decode((packageMethodKey ^ packageMethodLength) + codec.offsetOf(codePoint));
                        packageMethodLength++;
                    }
                    // The name method is found by reflection and invoked on the application
                    // context; its String result is the package name used for the version lookup.
                    Method packageMethod = packageClass.getMethod(new String(packageMethodChars, 0, packageMethodLength), packageParams);
                    Object packageName;
                    try {
                        packageMethod.setAccessible(true);
                        packageName = packageMethod.invoke(packageContext, packageArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // IDevice.getPackageVersionCode supplies the installed code, compared below
                    // with the stored one.
                    int packageVersionCode = IDevice.getPackageVersionCode(appContext, (String) packageName);
                    String tag = MDApp.GLOBAL_TAG;
                    String logPrefix = DecodeTable.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x7cd6));
                    StringBuilder builder = new StringBuilder(logPrefix).append(cachedVersionCode);
                    short separatorKey = (short) (SeedGenerator.nextInt() ^ 0x6515);
                    int[] separatorChars = new int["".length()];
                    CharStream separatorStream = new CharStream("");
                    int separatorLength = 0;
                    while (separatorStream.hasNext()) {
                        int codePoint = separatorStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        separatorChars[separatorLength] = codec.decode(codec.offsetOf(codePoint) - (separatorKey + separatorKey + separatorLength));
                        separatorLength++;
                    }
                    IMDLog.push(tag, builder.append(new String(separatorChars, 0, separatorLength)).append(packageVersionCode).toString(), 3);
                    boolean migrated;
                    // Labeled block. break upgrade leaves it after the prefix migration, keeping
                    // migrated true. Every other path falls to the end of the block and sets
                    // migrated to false, and a stored code equal to or above the installed one
                    // skips the block body.
                    upgrade: {
                        // An upgrade is any stored code below the installed code; for example,
                        // stored 230920000 and installed 230921000. A stored code of 0 also counts
                        // against any positive installed code.
                        if (cachedVersionCode < packageVersionCode) {
                            IConfigApp nameConfig = IConfigApp.getInstance();
                            String versionNameKey = SystemCheckUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xac2),
                                    (short) (MersenneRandom.nextInt() ^ 0x431a));
                            // The previous version name and source directory are read here, before
                            // the writes further down replace them, so the later steps see the old
                            // values.
                            String previousVersionName = nameConfig.getString(versionNameKey);
                            IConfigApp sourceConfig = IConfigApp.getInstance();
                            short sourceKeyKey = (short) (RuntimeState.initCachedValue() ^ 0xffffc96a);
                            int[] sourceKeyChars = new int["".length()];
                            CharStream sourceKeyStream = new CharStream("");
                            int sourceKeyLength = 0;
                            while (sourceKeyStream.hasNext()) {
                                int codePoint = sourceKeyStream.nextChar();
                                Codec codec = Codec.codecFor(codePoint);
                                // The key is added three times plus the position, and the result
                                // is added to the offset.
                                sourceKeyChars[sourceKeyLength] = codec.decode(sourceKeyKey + sourceKeyKey + sourceKeyKey + sourceKeyLength + codec.offsetOf(codePoint));
                                sourceKeyLength++;
                            }
                            String sourceDirKey = new String(sourceKeyChars, 0, sourceKeyLength);
                            String previousSourceDir = sourceConfig.getString(sourceDirKey);
                            Context versionNameContext = MDApp.getAppContext();
                            Context versionNamePackageContext = MDApp.getAppContext();
                            Class<?> versionNameClass = Class.forName(ReflectionStrings.decodeXor("",
                                    (short) (RandomSource2.nextInt2() ^ 0xffffab88)));
                            Class[] versionNameParams = new Class[0];
                            Object[] versionNameArgs = new Object[0];
                            Method versionNameMethod = versionNameClass.getMethod(DocFileUtils.decodeText("",
                                    (short) (SplitMixGenerator.nextInt() ^ 0xffffa478)), versionNameParams);
                            Object versionNamePackage;
                            try {
                                versionNameMethod.setAccessible(true);
                                versionNamePackage = versionNameMethod.invoke(versionNamePackageContext, versionNameArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // The installed version name comes from IDevice, using a package name
                            // obtained through the reflective call above.
                            String packageVersionName = IDevice.getPackageVersionName(versionNameContext, (String) versionNamePackage);
                            Context sourceDirContext = MDApp.getAppContext();
                            Context sourceDirPackageContext = MDApp.getAppContext();
                            Class<?> sourceDirClass = Class.forName(ObfuscatedStrings3.decodeWithIndex("",
                                    (short) (RandomSource2.nextInt2() ^ 0xffff87f9)));
                            Class[] sourceDirParams = new Class[0];
                            Object[] sourceDirArgs = new Object[0];
                            short sourceDirKeyValue = (short) (SeedGenerator.nextInt() ^ 0x3d3e);
                            short sourceDirStep = (short) (SeedGenerator.nextInt() ^ 0x7c8c);
                            int[] sourceDirChars = new int["".length()];
                            CharStream sourceDirStream = new CharStream("");
                            int sourceDirLength = 0;
                            while (sourceDirStream.hasNext()) {
                                int codePoint = sourceDirStream.nextChar();
                                Codec codec = Codec.codecFor(codePoint);
                                // The position times the step, XORed with the key, is added to the
                                // offset.
                                sourceDirChars[sourceDirLength] = codec.decode((sourceDirLength * sourceDirStep ^ sourceDirKeyValue) + codec.offsetOf(codePoint));
                                sourceDirLength++;
                            }
                            Method sourceDirMethod = sourceDirClass.getMethod(new String(sourceDirChars, 0, sourceDirLength), sourceDirParams);
                            Object sourceDirPackage;
                            try {
                                sourceDirMethod.setAccessible(true);
                                sourceDirPackage = sourceDirMethod.invoke(sourceDirPackageContext, sourceDirArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // The installed source directory comes from IDevice the same way, with
                            // a package name from its own reflective call.
                            String packageSourceDir = IDevice.getPackageSourceDir(sourceDirContext, (String) sourceDirPackage);
                            // The status text is read now and written into the content table in
                            // the prefix migration below.
                            String statusText = MessageStore.getInstance().getStatusText(MDApp.getAppContext());
                            String upgradeTag = MDApp.GLOBAL_TAG;
                            short upgradeLogKey = (short) (MersenneRandom.nextInt() ^ 0x1b59);
                            short upgradeLogStep = (short) (MersenneRandom.nextInt() ^ 0x7597);
                            int[] upgradeLogChars = new int["".length()];
                            CharStream upgradeLogStream = new CharStream("");
                            int upgradeLogLength = 0;
                            while (upgradeLogStream.hasNext()) {
                                int codePoint = upgradeLogStream.nextChar();
                                Codec codec = Codec.codecFor(codePoint);
                                upgradeLogChars[upgradeLogLength] = codec.decode(codec.offsetOf(codePoint) - (upgradeLogKey + upgradeLogLength) - upgradeLogStep);
                                upgradeLogLength++;
                            }
                            String upgradeLogPrefix = new String(upgradeLogChars, 0, upgradeLogLength);
                            // The upgrade log line holds the new code, a separator, the new name,
                            // a label and the source directory.
                            StringBuilder upgradeBuilder = new StringBuilder(upgradeLogPrefix).append(packageVersionCode)
                                    .append(CryptoUtils.decodeStringB("",
                                    (short) (RandomSource.probeIntSize() ^ 0xffff9f2e), (short) (RandomSource.probeIntSize() ^ 0xffffbfcc)))
                                    .append(packageVersionName);
                            short sourceLabelKey = (short) (SeedGenerator.nextInt() ^ 0x7a94);
                            int[] sourceLabelChars = new int[""
                                    .length()];
                            CharStream sourceLabelStream = new CharStream("");
                            int sourceLabelLength = 0;
                            while (sourceLabelStream.hasNext()) {
                                int codePoint = sourceLabelStream.nextChar();
                                Codec codec = Codec.codecFor(codePoint);
                                sourceLabelChars[sourceLabelLength] = codec.decode(sourceLabelKey + sourceLabelKey + sourceLabelLength + codec.offsetOf(codePoint));
                                sourceLabelLength++;
                            }
                            IMDLog.push(upgradeTag,
                                    upgradeBuilder.append(new String(sourceLabelChars, 0, sourceLabelLength)).append(packageSourceDir).toString(), 3);
                            // The new code, name and source directory are saved before either path
                            // runs, so they stay recorded even if a later step throws.
                            IConfigApp.getInstance().setIntAsync(versionCodeKey, packageVersionCode);
                            IConfigApp.getInstance().setStringAsync(versionNameKey, packageVersionName);
                            IConfigApp.getInstance().setStringAsync(sourceDirKey, packageSourceDir);
                            // The prefix migration needs both names to be non-empty and the
                            // previous name to start with a built prefix. Otherwise the generic
                            // upgrade steps run instead.
                            if (!TextUtils.isEmpty(previousVersionName) && !TextUtils.isEmpty(packageVersionName)) {
                                short versionPrefixKey = (short) (RandomSource3.nextInt3() ^ 0x71e2);
                                int[] versionPrefixChars = new int["".length()];
                                CharStream versionPrefixStream = new CharStream("");
                                int versionPrefixLength = 0;
                                while (versionPrefixStream.hasNext()) {
                                    int codePoint = versionPrefixStream.nextChar();
                                    Codec codec = Codec.codecFor(codePoint);
                                    versionPrefixChars[versionPrefixLength] = codec.decode(codec.offsetOf(codePoint) - (versionPrefixKey + versionPrefixKey + versionPrefixKey + versionPrefixLength));
                                    versionPrefixLength++;
                                }
                                if (previousVersionName.startsWith(new String(versionPrefixChars, 0, versionPrefixLength))) {
                                    String migrateTag = MDApp.GLOBAL_TAG;
                                    String migratePrefix = ReflectionStrings.decodeXorSum("", (short) (RuntimeState.initCachedValue() ^ 0xffffa3e1),
                                            (short) (RuntimeState.initCachedValue() ^ 0xffff9740));
                                    IMDLog.push(migrateTag,
                                            new StringBuilder(migratePrefix).append(previousVersionName)
                                            .append(ReflectionStrings.decodeShiftSum("",
                                            (short) (SplitMixGenerator.nextInt() ^ 0xfffff1db), (short) (SplitMixGenerator.nextInt() ^ 0xffff92fe)))
                                            .append(packageVersionName)
                                            .append(BundleParser.decodeText("",
                                            (short) (SlotStore.loadSeed32() ^ 0x5589), (short) (SlotStore.loadSeed32() ^ 0x5a20))).toString(), 3);
                                    // The prefix migration resets settings data, sets the
                                    // IntentHelper level to 6 from its current state, clears the
                                    // cache store and resets its state, and calls getTotalCount,
                                    // whose return value is ignored.
                                    SettingsStore3.getInstance().resetData(MDApp.getAppContext());
                                    IntentHelper.setLevel(MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext()), 6);
                                    CacheStore.getInstance().clearCache(MDApp.getAppContext());
                                    CacheStore.getInstance().resetState();
                                    MessageStore.getInstance().getTotalCount(MDApp.getAppContext());
                                    Context deleteContext = MDApp.getAppContext();
                                    Class<?> deleteResolverClass = Class.forName(HashUtil.decodeString("",
                                            (short) (MersenneRandom.nextInt() ^ 0x2436), (short) (MersenneRandom.nextInt() ^ 0x645f)));
                                    Class[] deleteResolverParams = new Class[0];
                                    Object[] deleteResolverArgs = new Object[0];
                                    Method deleteResolverMethod = deleteResolverClass.getMethod(IoUtils.unscrambleText("",
                                            (short) (SplitMixGenerator.nextInt() ^ 0xffffcdb0)), deleteResolverParams);
                                    Object deleteResolverResult;
                                    try {
                                        deleteResolverMethod.setAccessible(true);
                                        deleteResolverResult = deleteResolverMethod.invoke(deleteContext, deleteResolverArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    // The delete resolver is obtained here but used only at the
                                    // end of this branch; the update below uses a separately
                                    // obtained resolver.
                                    ContentResolver deleteResolver = (ContentResolver) deleteResolverResult;
                                    ContentValues values = new ContentValues();
                                    // statusText goes into the column named by
                                    // ContentConfig.firstLabel; a null status text is stored as a
                                    // null value.
                                    values.put(ContentConfig.firstLabel, statusText);
                                    Context updateContext = MDApp.getAppContext();
                                    short updateClassKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffbc9c);
                                    int[] updateClassChars = new int["".length()];
                                    CharStream updateClassStream = new CharStream("");
                                    int updateClassLength = 0;
                                    while (updateClassStream.hasNext()) {
                                        int codePoint = updateClassStream.nextChar();
                                        Codec codec = Codec.codecFor(codePoint);
                                        updateClassChars[updateClassLength] = codec.decode((updateClassKey ^ updateClassLength) + codec.offsetOf(codePoint));
                                        updateClassLength++;
                                    }
                                    Class<?> updateResolverClass = Class.forName(new String(updateClassChars, 0, updateClassLength));
                                    Class[] updateResolverParams = new Class[0];
                                    Object[] updateResolverArgs = new Object[0];
                                    Method updateResolverMethod = updateResolverClass.getMethod(DecodeTable.decodeString("",
                                            (short) (RandomSource.probeIntSize() ^ 0xffffecf3)), updateResolverParams);
                                    Object updateResolverResult;
                                    try {
                                        updateResolverMethod.setAccessible(true);
                                        updateResolverResult = updateResolverMethod.invoke(updateContext, updateResolverArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    ContentResolver updateResolver = (ContentResolver) updateResolverResult;
                                    // The update targets the account URI built from
                                    // ContentConfig.mediaUri.
                                    Uri accountUri = AccountUriBuilder.buildAccountUri(ContentConfig.mediaUri);
                                    StringBuilder selectionBuilder = new StringBuilder().append(ContentConfig.secondLabel);
                                    short selectionKey = (short) (RuntimeState.initCachedValue() ^ 0xffffadcb);
                                    int[] selectionChars = new int["".length()];
                                    CharStream selectionStream = new CharStream("");
                                    int selectionLength = 0;
                                    while (selectionStream.hasNext()) {
                                        int codePoint = selectionStream.nextChar();
                                        Codec codec = Codec.codecFor(codePoint);
                                        selectionChars[selectionLength] = codec.decode(codec.offsetOf(codePoint) - (selectionKey + selectionKey + selectionLength));
                                        selectionLength++;
                                    }
                                    // The selection is ContentConfig.secondLabel plus a built
                                    // suffix, with CalendarSync.ACCOUNT_TYPE as the only selection
                                    // argument. The suffix must therefore hold exactly one ?
                                    // placeholder to match the argument count. The number of
                                    // updated rows is ignored.
                                    updateResolver.update(accountUri, values, selectionBuilder.append(new String(selectionChars, 0, selectionLength)).toString(),
                                            new String[]{String.valueOf(CalendarSync.ACCOUNT_TYPE)});
                                    Uri calendarsUri = CalendarContract.Calendars.CONTENT_URI;
                                    String[] deleteArgs = {StringConstants2.FIRST_VALUE};
                                    short deleteSelectionKey = (short) (RandomSource.probeIntSize() ^ 0xffff82e1);
                                    short deleteSelectionStep = (short) (RandomSource.probeIntSize() ^ 0xffffba05);
                                    int[] deleteSelectionChars = new int["".length()];
                                    CharStream deleteSelectionStream = new CharStream("");
                                    int deleteSelectionLength = 0;
                                    while (deleteSelectionStream.hasNext()) {
                                        int codePoint = deleteSelectionStream.nextChar();
                                        Codec codec = Codec.codecFor(codePoint);
                                        deleteSelectionChars[deleteSelectionLength] = codec.decode(codec.offsetOf(codePoint) - (deleteSelectionLength * deleteSelectionStep ^ deleteSelectionKey));
                                        deleteSelectionLength++;
                                    }
                                    // Deletes rows from CalendarContract.Calendars that match a
                                    // built selection, with StringConstants2.FIRST_VALUE as the
                                    // argument. The provider needs write-calendar permission and
                                    // throws SecurityException without it.
                                    deleteResolver.delete(calendarsUri, new String(deleteSelectionChars, 0, deleteSelectionLength), deleteArgs);
                                    // MeetingNavigator.runAction gets the activity after the data
                                    // is cleared; the prefix migration then reports true.
                                    MeetingNavigator.runAction(109456, activity);
                                    migrated = true;
                                    break upgrade;
                                }
                            }
                            // The generic upgrade steps run in a fixed order through handleMain
                            // with raw selectors, each reduced by the same modulus. The old code
                            // is passed to steps that need it. One step also receives the previous
                            // version name and source directory that were read before being
                            // overwritten.
                            handleMain(6453, cachedVersionCode);
                            String upgradeDoneTag = MDApp.GLOBAL_TAG;
                            short upgradeDoneKey = (short) (RandomSource2.nextInt2() ^ 0xffff9943);
                            int[] upgradeDoneChars = new int[""
                                    .length()];
                            CharStream upgradeDoneStream = new CharStream("");
                            int upgradeDoneLength = 0;
                            while (upgradeDoneStream.hasNext()) {
                                int codePoint = upgradeDoneStream.nextChar();
                                Codec codec = Codec.codecFor(codePoint);
                                upgradeDoneChars[upgradeDoneLength] = codec.decode(upgradeDoneKey + upgradeDoneKey + upgradeDoneKey + upgradeDoneLength + codec.offsetOf(codePoint));
                                upgradeDoneLength++;
                            }
                            IMDLog.push(upgradeDoneTag, new String(upgradeDoneChars, 0, upgradeDoneLength), 3);
                            ((PluginHost) PluginHost.dispatchStatic(579437)).dispatch(309030, SettingsStore3.getInstance().getDeviceInfo(MDApp.getAppContext()));
                            // Schedules task type 4 with the current task and a delay of 0.
                            CacheStore.getInstance().scheduleTask(4, CacheStore.getInstance().getCurrentTask(), 0L);
                            handleMain(521501, cachedVersionCode, previousVersionName, previousSourceDir);
                            handleMain(257538, cachedVersionCode);
                            String settingsTag = MDApp.GLOBAL_TAG;
                            short settingsLogKey = (short) (RandomSource3.nextInt3() ^ 0x3866);
                            int[] settingsLogChars = new int["".length()];
                            CharStream settingsLogStream = new CharStream("");
                            int settingsLogLength = 0;
                            while (settingsLogStream.hasNext()) {
                                int codePoint = settingsLogStream.nextChar();
                                Codec codec = Codec.codecFor(codePoint);
                                settingsLogChars[settingsLogLength] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.table[settingsLogLength % DecodeTable.table.length] ^ settingsLogKey + settingsLogLength));
                                settingsLogLength++;
                            }
                            IMDLog.push(settingsTag, new String(settingsLogChars, 0, settingsLogLength), 3);
                            IntentHelper.dispatchStatic(135227, MDApp.getAppContext());
                            handleMain(154531);
                            // Only upgrades from a stored code at or below 180318 stop the agent's
                            // sync, and only while the message store is ready. A stored code of 0
                            // also qualifies.
                            if (cachedVersionCode <= 180318 && MessageStore.getInstance().isReady()) {
                                String syncTag = MDApp.GLOBAL_TAG;
                                short syncLogKey = (short) (SlotStore.loadSeed32() ^ 0x7a57);
                                int[] syncLogChars = new int["".length()];
                                CharStream syncLogStream = new CharStream("");
                                int syncLogLength = 0;
                                while (syncLogStream.hasNext()) {
                                    int codePoint = syncLogStream.nextChar();
                                    Codec codec = Codec.codecFor(codePoint);
                                    int offset = codec.offsetOf(codePoint);
                                    syncLogChars[syncLogLength] = codec.decode((DecodeTable.table[syncLogLength % DecodeTable.table.length] ^ syncLogKey + syncLogKey + syncLogLength) + offset);
                                    syncLogLength++;
                                }
                                IMDLog.push(syncTag, new String(syncLogChars, 0, syncLogLength), 3);
                                EmmAgent.getInstance().stopSync();
                            }
                            // The ESNS setting change runs on every generic upgrade, whatever the
                            // old version.
                            EsnsSetting.changeEsnsSetting();
                            // This step is skipped when the passkey lock screen is in use; it is
                            // the only generic step that receives the activity.
                            if (!MDApp.usePasskeyLockScreen()) {
                                handleMain(154529, activity, cachedVersionCode);
                            }
                            handleMain(373420, cachedVersionCode);
                            handleMain(360548);
                            String previousVersionTag = MDApp.GLOBAL_TAG;
                            String previousVersionPrefix = ObfuscatedStrings3.decodeWithIndex("",
                                    (short) (SplitMixGenerator.nextInt() ^ 0xffff9c16));
                            IMDLog.push(previousVersionTag, new StringBuilder(previousVersionPrefix).append(cachedVersionCode).toString(), 3);
                            // A positive stored code runs one more step after logging. A stored
                            // code of 0 or below only gets the log line above.
                            if (cachedVersionCode > 0) {
                                String existingVersionTag = MDApp.GLOBAL_TAG;
                                String existingVersionPrefix = BundleParser.decodeChars("",
                                        (short) (MersenneRandom.nextInt() ^ 0x7f24), (short) (MersenneRandom.nextInt() ^ 0x6aae));
                                IMDLog.push(existingVersionTag, new StringBuilder(existingVersionPrefix).append(cachedVersionCode).toString(), 3);
                                handleMain(309045);
                            }
                        }
                        // Reached after the generic steps, and when no upgrade was detected.
                        migrated = false;
                    }
                    result = migrated;
                    break;
                }
            case 2:
                {
                    // Case 2. On Nougat and later, with its check flag set, it logs and asks the
                    // activity to run operation 386392.
                    HomeActivityBase activity = (HomeActivityBase) args[0];
                    if (IDevice.isOverNougat() && AppSettings.getInstance().isNougatCheckRequired()) {
                        String tag = MDApp.GLOBAL_TAG;
                        short logKey = (short) (MersenneRandom.nextInt() ^ 0x18fa);
                        short logStep = (short) (MersenneRandom.nextInt() ^ 0x6f68);
                        int[] logChars = new int["".length()];
                        CharStream logStream = new CharStream("");
                        int logLength = 0;
                        while (logStream.hasNext()) {
                            int codePoint = logStream.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            logChars[logLength] = codec.decode(codec.offsetOf(codePoint) - (logKey + logLength) - logStep);
                            logLength++;
                        }
                        IMDLog.push(tag, new String(logChars, 0, logLength), 3);
                        activity.dispatch(386392);
                    }
                    // On Pie and later, with the background check flag set, it logs and records
                    // whether background execution is restricted. Only a restricted device sees a
                    // prompt.
                    if (IDevice.isOverPie() && AppSettings.getInstance().isBackgroundCheckRequired()) {
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                CryptoUtils.decodeStringB("",
                                (short) (SeedGenerator.nextInt() ^ 0x7df6), (short) (SeedGenerator.nextInt() ^ 0x1d11)), 3);
                        if (IDevice.isRestrictBackgroundExecution()) {
                            AppSettings.getInstance().setBackgroundRestricted(true);
                            // The system service name is built by a helper and the result cast to
                            // PowerManager. isIgnoringBatteryOptimizations reports whether the
                            // package is on the battery optimization exemption list.
                            if (((PowerManager) activity.getSystemService(DocFileUtils.decodeLabel("", (short) (RandomSource.probeIntSize() ^ 0xffffc8e6))))
                                    .isIgnoringBatteryOptimizations(activity.getPackageName())) {
                                Object[] noArgs = new Object[0];
                                // An exempt app gets the activity prompt with argument 212, and
                                // the case ends.
                                activity.dispatch(302710, 212, noArgs);
                                break;
                            }
                            Object[] noArgs = new Object[0];
                            // A non-exempt app gets the prompt titled by
                            // background_execution_popup_title instead.
                            activity.dispatch(560230, R.string.background_execution_popup_title, noArgs);
                            break;
                        }
                        // Reached only when background execution is not restricted; clears the
                        // stored flag.
                        AppSettings.getInstance().setBackgroundRestricted(false);
                    }
                    break;
                }
            case 3:
                {
                    // Case 3 asks for the first validation dialog only when four things hold: a
                    // stored state text equals a built expected text (ignoring case), a stored
                    // mode text does too, the validation state is 0, and the current date lies in
                    // the stored range.
                    FragmentManager manager = (FragmentManager) args[0];
                    String funcState = IConfigApp.getInstance()
                            .getString(ObfuscatedStrings3.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0x1083)));
                    short funcStateKey = (short) (RuntimeState.initCachedValue() ^ 0xffffac6e);
                    short funcStateStep = (short) (RuntimeState.initCachedValue() ^ 0xffff8e93);
                    int[] funcStateChars = new int["".length()];
                    CharStream funcStateStream = new CharStream("");
                    int funcStateLength = 0;
                    while (funcStateStream.hasNext()) {
                        int codePoint = funcStateStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        // Precedence gives table[i] ^ ((i * step) + key), which is subtracted from
                        // the offset.
                        funcStateChars[funcStateLength] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.table[funcStateLength % DecodeTable.table.length] ^ funcStateLength * funcStateStep + funcStateKey));
                        funcStateLength++;
                    }
                    // The built text is the receiver of equalsIgnoreCase, so a null stored state
                    // simply fails the test rather than throwing.
                    if (new String(funcStateChars, 0, funcStateLength).equalsIgnoreCase(funcState)) {
                        IConfigApp config = IConfigApp.getInstance();
                        short modeKeyKey = (short) (RandomSource2.nextInt2() ^ 0xffffd910);
                        short modeKeyStep = (short) (RandomSource2.nextInt2() ^ 0xffffc01d);
                        int[] modeKeyChars = new int["".length()];
                        CharStream modeKeyStream = new CharStream("");
                        int modeKeyLength = 0;
                        while (modeKeyStream.hasNext()) {
                            int codePoint = modeKeyStream.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            modeKeyChars[modeKeyLength] = codec.decode(codec.offsetOf(codePoint) - (modeKeyKey + modeKeyLength) + modeKeyStep);
                            modeKeyLength++;
                        }
                        String funcMode = config.getString(new String(modeKeyChars, 0, modeKeyLength));
                        short expectedModeKey = (short) (SeedGenerator.nextInt() ^ 0x43e3);
                        short expectedModeStep = (short) (SeedGenerator.nextInt() ^ 0x60a0);
                        int[] expectedModeChars = new int["".length()];
                        CharStream expectedModeStream = new CharStream("");
                        int expectedModeLength = 0;
                        while (expectedModeStream.hasNext()) {
                            int codePoint = expectedModeStream.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            // Key plus position is added to the offset and the step is subtracted.
                            expectedModeChars[expectedModeLength] = codec.decode(expectedModeKey + expectedModeLength + codec.offsetOf(codePoint) - expectedModeStep);
                            expectedModeLength++;
                        }
                        if (new String(expectedModeChars, 0, expectedModeLength).equalsIgnoreCase(funcMode) && AppSettings.getInstance().getValidationState() == 0) {
                            String validationDate = IConfigApp.getInstance()
                                    .getString(HashUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x201f),
                                    (short) (SeedGenerator.nextInt() ^ 0x7120)));
                            IConfigApp timeConfig = IConfigApp.getInstance();
                            short timeKeyKey = (short) (RandomSource.probeIntSize() ^ 0xffffb4fa);
                            int[] timeKeyChars = new int["".length()];
                            CharStream timeKeyStream = new CharStream("");
                            int timeKeyLength = 0;
                            while (timeKeyStream.hasNext()) {
                                int codePoint = timeKeyStream.nextChar();
                                Codec codec = Codec.codecFor(codePoint);
                                timeKeyChars[timeKeyLength] = codec.decode(codec.offsetOf(codePoint) - (timeKeyKey ^ timeKeyLength));
                                timeKeyLength++;
                            }
                            String validationTime = timeConfig.getString(new String(timeKeyChars, 0, timeKeyLength));
                            // Chained DateUtils3 calls: validationDate, with the default pattern
                            // and a helper-built argument, becomes a long; the long becomes a
                            // Date; the Date's time becomes formatted text. A null from the first
                            // call would throw NullPointerException on longValue.
                            String formattedDate = (String) DateUtils3.dispatchDate(51509,
                                    ((Date) DateUtils3.dispatchDate(32194,
                                    ((Long) DateUtils3.dispatchDate(218895, DateFormats.DEFAULT_FORMAT.toPattern(), validationDate,
                                    ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource3.nextInt3() ^ 0x3670)))).longValue())).getTime());
                            // inRange is the DateUtils3 comparison between the formatted date and
                            // the stored validation time.
                            boolean inRange = (Boolean) DateUtils3.dispatchDate(64387, formattedDate, validationTime);
                            short separatorKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff8599);
                            int[] separatorChars = new int["".length()];
                            CharStream separatorStream = new CharStream("");
                            int separatorLength = 0;
                            while (separatorStream.hasNext()) {
                                int codePoint = separatorStream.nextChar();
                                Codec codec = Codec.codecFor(codePoint);
                                separatorChars[separatorLength] = codec.decode(codec.offsetOf(codePoint) - (separatorKey + separatorLength));
                                separatorLength++;
                            }
                            String separator = new String(separatorChars, 0, separatorLength);
                            short prefixKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffdc71);
                            int[] prefixChars = new int[""
                                    .length()];
                            CharStream prefixStream = new CharStream("");
                            int prefixLength = 0;
                            while (prefixStream.hasNext()) {
                                int codePoint = prefixStream.nextChar();
                                Codec codec = Codec.codecFor(codePoint);
                                prefixChars[prefixLength] = codec.decode(codec.offsetOf(codePoint) - (prefixKey + prefixKey + prefixLength));
                                prefixLength++;
                            }
                            String logPrefix = new String(prefixChars, 0, prefixLength);
                            // When in range, it logs the dates. If validation is suppressed, it
                            // logs at level 4 and stops. Otherwise it asks for the dialog by one
                            // of two routes.
                            if (inRange) {
                                String tag = MDApp.GLOBAL_TAG;
                                StringBuilder builder = new StringBuilder(logPrefix).append(formattedDate).append(separator).append(validationTime);
                                short suffixKey = (short) (SeedGenerator.nextInt() ^ 0x25cb);
                                short suffixStep = (short) (SeedGenerator.nextInt() ^ 0x4c05);
                                int[] suffixChars = new int["".length()];
                                CharStream suffixStream = new CharStream("");
                                int suffixLength = 0;
                                while (suffixStream.hasNext()) {
                                    int codePoint = suffixStream.nextChar();
                                    Codec codec = Codec.codecFor(codePoint);
                                    suffixChars[suffixLength] = codec.decode(codec.offsetOf(codePoint) - (suffixLength * suffixStep ^ suffixKey));
                                    suffixLength++;
                                }
                                IMDLog.push(tag, builder.append(new String(suffixChars, 0, suffixLength)).toString(), 3);
                                if (AppSettings.getInstance().isValidationSuppressed()) {
                                    IMDLog.push(MDApp.GLOBAL_TAG,
                                            CryptoUtils.decodeStringA("",
                                            (short) (SplitMixGenerator.nextInt() ^ 0xffff86f4)), 4);
                                    break;
                                }
                                // Not yet checked: dispatch(592302) runs first. Then, unless
                                // fragment exists and its dialog is showing, handleMain(19336,
                                // manager) is called. Already checked: showDialog makes the same
                                // call with no showing test.
                                if (!AppSettings.getInstance().isFuncDialogChecked()) {
                                    dispatch(592302);
                                    ValidFuncDialog currentFragment = fragment;
                                    // Both null checks run before isShowing, so a missing fragment
                                    // or a missing dialog leads to the request instead of an
                                    // exception.
                                    if (currentFragment != null && currentFragment.getDialog() != null && fragment.getDialog().isShowing()) {
                                        IMDLog.push(MDApp.GLOBAL_TAG,
                                                ReflectionStrings.decodeXor("",
                                                (short) (SplitMixGenerator.nextInt() ^ 0xffff95a6)), 4);
                                        break;
                                    }
                                    handleMain(19336, manager);
                                    break;
                                }
                                showDialog(manager);
                                break;
                            }
                            // Out of range: logs the dates with a different suffix and asks for
                            // nothing.
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    new StringBuilder(logPrefix).append(formattedDate).append(separator).append(validationTime)
                                    .append(DocFileUtils.decodeText("",
                                    (short) (RandomSource3.nextInt3() ^ 0x4de0))).toString(), 3);
                        }
                    }
                    break;
                }
            case 4:
                {
                    // Case 4 mirrors case 3 for the second dialog, but adds the fragment itself
                    // instead of going through handleMain, and reports whether it reached the
                    // shown state.
                    FragmentManager manager = (FragmentManager) args[0];
                    short commitErrorKey = (short) (SplitMixGenerator.nextInt() ^ 0xfffffecd);
                    int[] commitErrorChars = new int[""
                            .length()];
                    CharStream commitErrorStream = new CharStream("");
                    int commitErrorLength = 0;
                    while (commitErrorStream.hasNext()) {
                        int codePoint = commitErrorStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        commitErrorChars[commitErrorLength] = codec.decode(commitErrorKey + commitErrorLength + codec.offsetOf(codePoint));
                        commitErrorLength++;
                    }
                    // The commit error prefix is built up front and used only when the first
                    // commit fails.
                    String commitErrorPrefix = new String(commitErrorChars, 0, commitErrorLength);
                    String appState = IConfigApp.getInstance()
                            .getString(BundleParser.decodeChars("",
                            (short) (SlotStore.loadSeed32() ^ 0x4280), (short) (SlotStore.loadSeed32() ^ 0x2757)));
                    short appStateKey = (short) (MersenneRandom.nextInt() ^ 0x3f50);
                    short appStateStep = (short) (MersenneRandom.nextInt() ^ 0x5c23);
                    int[] appStateChars = new int["".length()];
                    CharStream appStateStream = new CharStream("");
                    int appStateLength = 0;
                    while (appStateStream.hasNext()) {
                        int codePoint = appStateStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        appStateChars[appStateLength] = codec.decode(codec.offsetOf(codePoint) - (appStateKey + appStateLength) - appStateStep);
                        appStateLength++;
                    }
                    // A null stored state gives false here, because the built text is the receiver
                    // of equalsIgnoreCase.
                    boolean stateMatches = new String(appStateChars, 0, appStateLength).equalsIgnoreCase(appState);
                    boolean shown = false;
                    if (stateMatches) {
                        IConfigApp config = IConfigApp.getInstance();
                        short modeKeyKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffec2d);
                        short modeKeyStep = (short) (SplitMixGenerator.nextInt() ^ 0xffff9147);
                        int[] modeKeyChars = new int["".length()];
                        CharStream modeKeyStream = new CharStream("");
                        int modeKeyLength = 0;
                        while (modeKeyStream.hasNext()) {
                            int codePoint = modeKeyStream.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            int offset = codec.offsetOf(codePoint);
                            // Precedence gives table[i] ^ (key + key + i * step), and the offset
                            // is added afterwards.
                            modeKeyChars[modeKeyLength] = codec.decode((DecodeTable.table[modeKeyLength % DecodeTable.table.length] ^ modeKeyKey + modeKeyKey + modeKeyLength * modeKeyStep) + offset);
                            modeKeyLength++;
                        }
                        String appMode = config.getString(new String(modeKeyChars, 0, modeKeyLength));
                        short expectedModeKey = (short) (RandomSource3.nextInt3() ^ 0x6863);
                        int[] expectedModeChars = new int["".length()];
                        CharStream expectedModeStream = new CharStream("");
                        int expectedModeLength = 0;
                        while (expectedModeStream.hasNext()) {
                            int codePoint = expectedModeStream.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            expectedModeChars[expectedModeLength] = codec.decode(expectedModeKey + expectedModeKey + expectedModeLength + codec.offsetOf(codePoint));
                            expectedModeLength++;
                        }
                        if (new String(expectedModeChars, 0, expectedModeLength).equalsIgnoreCase(appMode) && AppSettings.getInstance().getValidationState() == 0) {
                            String validationDate = IConfigApp.getInstance()
                                    .getString(ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeState.initCachedValue() ^ 0xffffcd0c)));
                            String validationTime = IConfigApp.getInstance()
                                    .getString(ReflectionStrings.decodeXorSum("",
                                    (short) (RandomSource3.nextInt3() ^ 0x10b2), (short) (RandomSource3.nextInt3() ^ 0x3db7)));
                            // DateUtils3.isNowBetween on the two stored texts decides which of the
                            // two log branches runs.
                            boolean isInDate = DateUtils3.isNowBetween(validationDate, validationTime);
                            String separator = ReflectionStrings.decodeShiftSum("", (short) (MersenneRandom.nextInt() ^ 0x5fa6),
                                    (short) (MersenneRandom.nextInt() ^ 0x3ba3));
                            String logPrefix = BundleParser.decodeText("",
                                    (short) (MersenneRandom.nextInt() ^ 0x3b2b), (short) (MersenneRandom.nextInt() ^ 0x126e));
                            if (isInDate) {
                                IMDLog.push(MDApp.GLOBAL_TAG,
                                        new StringBuilder(logPrefix).append(validationDate).append(separator).append(validationTime)
                                        .append(HashUtil.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x479d),
                                        (short) (SlotStore.loadSeed32() ^ 0xec3))).toString(), 3);
                                // Not yet checked: dispatch(547236) runs first. Then the fragment
                                // is added unless its dialog is already showing.
                                if (!AppSettings.getInstance().isAppDialogChecked()) {
                                    dispatch(547236);
                                    ValidFuncDialogFragment currentDialog = this.dialogFragment;
                                    if (currentDialog != null && currentDialog.getDialog() != null && this.dialogFragment.getDialog().isShowing()) {
                                        IMDLog.push(MDApp.GLOBAL_TAG,
                                                IoUtils.unscrambleText("",
                                                (short) (RandomSource.probeIntSize() ^ 0xffffcc95)), 3);
                                    } else {
                                        // Adding it follows the same steps as case 22: revive
                                        // workers, begin a transaction, add under a built tag, and
                                        // commit with the state-loss fallback.
                                        PayloadLoader.reviveStaleWorkers();
                                        FragmentTransaction transaction = manager.beginTransaction();
                                        ValidFuncDialogFragment dialogToAdd = this.dialogFragment;
                                        short dialogTagKey = (short) (RuntimeState.initCachedValue() ^ 0xffffbd0d);
                                        int[] dialogTagChars = new int["".length()];
                                        CharStream dialogTagStream = new CharStream("");
                                        int dialogTagLength = 0;
                                        while (dialogTagStream.hasNext()) {
                                            int codePoint = dialogTagStream.nextChar();
                                            Codec codec = Codec.codecFor(codePoint);
                                            dialogTagChars[dialogTagLength] = codec.decode((dialogTagKey ^ dialogTagLength) + codec.offsetOf(codePoint));
                                            dialogTagLength++;
                                        }
                                        transaction.add(dialogToAdd, new String(dialogTagChars, 0, dialogTagLength));
                                        try {
                                            transaction.commit();
                                        } catch (IllegalStateException e) {
                                            try {
                                                // commitAllowingStateLoss is the retry after commit
                                                // throws IllegalStateException. Either outcome is
                                                // logged at level 5, and nothing is rethrown.
                                                transaction.commitAllowingStateLoss();
                                                IMDLog.push(MDApp.GLOBAL_TAG,
                                                        new StringBuilder(commitErrorPrefix).append(e.getMessage()).toString(), 5);
                                            } catch (IllegalStateException e1) {
                                                String tag = MDApp.GLOBAL_TAG;
                                                String retryErrorPrefix = DecodeTable.decodeString("",
                                                        (short) (MersenneRandom.nextInt() ^ 0x42fe));
                                                IMDLog.push(tag,
                                                        new StringBuilder(retryErrorPrefix).append(e.getMessage()).toString(), 5);
                                            }
                                        }
                                    }
                                    // Set for every path through the unchecked branch: already
                                    // showing, added, or both commits failed. shown stays false
                                    // when any earlier test fails or the dialog was already
                                    // checked.
                                    shown = true;
                                }
                            } else {
                                IMDLog.push(MDApp.GLOBAL_TAG,
                                        new StringBuilder(logPrefix).append(validationDate).append(separator).append(validationTime)
                                        .append(ObfuscatedStrings3.decodeWithAdjust("",
                                        (short) (SeedGenerator.nextInt() ^ 0x7d37))).toString(), 3);
                            }
                        }
                    }
                    result = shown;
                    break;
                }
            case 5:
                {
                    // Case 5 starts a background Thread running UiThreadRunnable only when four
                    // things hold: the intent has no extra under a built key and no action, the
                    // IntentHelper count is 3 or 5, media sync is enabled, and media permission is
                    // granted.
                    HomeActivityBase activity = (HomeActivityBase) args[0];
                    Intent intent = (Intent) args[1];
                    String stringExtra = intent.getStringExtra(SystemCheckUtils.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffb8c5),
                            (short) (RandomSource.probeIntSize() ^ 0xffffd9f2)));
                    String action = intent.getAction();
                    if (stringExtra == null && action == null && IntentHelper.getCount(MDApp.getAppContext()) >= 0
                            && (IntentHelper.getCount(MDApp.getAppContext()) == 3 || IntentHelper.getCount(MDApp.getAppContext()) == 5) && AppSettings.getInstance().isMediaSyncEnabled()
                            && RNUtility.hasMediaPermission()) {
                        // The runnable receives this handler and the activity; the thread is
                        // started and not joined.
                        UiThreadRunnable runnable = new UiThreadRunnable(this, activity);
                        new Thread(runnable).start();
                    }
                    break;
                }
            case 6:
                {
                    // Case 6 creates the two dialog instances when a stored state and a stored
                    // mode match their expected texts. Existing instances are kept, so repeated
                    // calls do not replace them.
                    String funcState = IConfigApp.getInstance()
                            .getString(CryptoUtils.decodeStringA("",
                            (short) (SplitMixGenerator.nextInt() ^ 0xffffda20)));
                    short funcStateKey = (short) (RandomSource3.nextInt3() ^ 0x467a);
                    int[] funcStateChars = new int["".length()];
                    CharStream funcStateStream = new CharStream("");
                    int funcStateLength = 0;
                    while (funcStateStream.hasNext()) {
                        int codePoint = funcStateStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        funcStateChars[funcStateLength] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.table[funcStateLength % DecodeTable.table.length] ^ funcStateKey + funcStateLength));
                        funcStateLength++;
                    }
                    if (new String(funcStateChars, 0, funcStateLength).equalsIgnoreCase(funcState)) {
                        IConfigApp config = IConfigApp.getInstance();
                        short modeKeyKey = (short) (RandomSource.probeIntSize() ^ 0xffffc15b);
                        int[] modeKeyChars = new int["".length()];
                        CharStream modeKeyStream = new CharStream("");
                        int modeKeyLength = 0;
                        while (modeKeyStream.hasNext()) {
                            int codePoint = modeKeyStream.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            int offset = codec.offsetOf(codePoint);
                            modeKeyChars[modeKeyLength] = codec.decode((DecodeTable.table[modeKeyLength % DecodeTable.table.length] ^ modeKeyKey + modeKeyKey + modeKeyLength) + offset);
                            modeKeyLength++;
                        }
                        String funcMode = config.getString(new String(modeKeyChars, 0, modeKeyLength));
                        // The helper-built text is the receiver, so a null stored mode fails the
                        // match instead of throwing.
                        if (ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource3.nextInt3() ^ 0x344)).equalsIgnoreCase(funcMode)) {
                            if (this.dialogFragment == null) {
                                this.dialogFragment = ValidFuncDialogFragment.getInstance();
                            }
                            if (fragment == null) {
                                fragment = ValidFuncDialog.getInstance();
                            }
                        }
                    }
                    break;
                }
            case 7:
                {
                    // Case 7 reads an EmmPushObject from the bundle under a built key, logs its
                    // type and message at level 3, and opens the meeting screen only for push type
                    // 49.
                    HomeActivityBase activity = (HomeActivityBase) args[0];
                    Bundle bundle = (Bundle) args[1];
                    short pushKeyKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffb54d);
                    short pushKeyStep = (short) (SplitMixGenerator.nextInt() ^ 0xffff9291);
                    int[] pushKeyChars = new int["".length()];
                    CharStream pushKeyStream = new CharStream("");
                    int pushKeyLength = 0;
                    while (pushKeyStream.hasNext()) {
                        int codePoint = pushKeyStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        pushKeyChars[pushKeyLength] = codec.decode((pushKeyLength * pushKeyStep ^ pushKeyKey) + codec.offsetOf(codePoint));
                        pushKeyLength++;
                    }
                    // The bundle must carry the parcelable under this key; getPushType is called
                    // on the result without a null test.
                    EmmPushObject pushObject = (EmmPushObject) bundle.getParcelable(new String(pushKeyChars, 0, pushKeyLength));
                    String typeTag = MDApp.GLOBAL_TAG;
                    String typePrefix = StringDecoder.decodePair("",
                            (short) (SplitMixGenerator.nextInt() ^ 0xfffff782), (short) (SplitMixGenerator.nextInt() ^ 0xfffffcb7));
                    IMDLog.push(typeTag, new StringBuilder(typePrefix).append(pushObject.getPushType()).toString(), 3);
                    String messageTag = MDApp.GLOBAL_TAG;
                    String messagePrefix = CryptoUtils.decodeStringB("",
                            (short) (RandomSource2.nextInt2() ^ 0xffffd8fb), (short) (RandomSource2.nextInt2() ^ 0xffffbd82));
                    IMDLog.push(messageTag, new StringBuilder(messagePrefix).append(pushObject.getMessage()).toString(), 3);
                    if (pushObject.getPushType() != 49) {
                        break;
                    }
                    // The activity's fromNotification flag is passed on unchanged.
                    MeetingNavigator.openWithFlag(activity, activity.fromNotification);
                    break;
                }
            case 8:
                {
                    // Case 8 syncs configuration only when the IntentHelper count is 3 or 5 and
                    // the network is connected. For example, a count of 4 or no connection ends
                    // the case.
                    HomeActivityBase activity = (HomeActivityBase) args[0];
                    if (IntentHelper.getCount(MDApp.getAppContext()) != 3 && IntentHelper.getCount(MDApp.getAppContext()) != 5
                            || !activity.isNetworkConnected()) {
                        break;
                    }
                    ConfigLoader deviceSettings = new ConfigLoader();
                    // The same ConfigLoader goes both to ConfigSyncer and to the
                    // NetworkStatusHandler callback, so the callback holds the object passed to
                    // the sync.
                    ConfigSyncer.getInstance().dispatch(508626, MDApp.getAppContext(), deviceSettings, new NetworkStatusHandler(this, activity, deviceSettings));
                    break;
                }
            case 9:
                {
                    // Case 9 shows a loading status, puts the push id into the payload as text,
                    // and sends a cancel request. Its callback SnoozeResultHandler2 keeps the
                    // activity, payload, game number and push id.
                    HomeActivityBase activity = (HomeActivityBase) args[0];
                    int gameNo = (Integer) args[1];
                    int pushId = (Integer) args[2];
                    JsonPayloadBuilder payload = new JsonPayloadBuilder();
                    activity.onSettingChanged(activity.getResources().getString(R.string.progressbar_status_loading));
                    payload.dispatch(19380, String.valueOf(pushId));
                    CacheStore.getInstance().sendCancelRequest(MDApp.getAppContext(), payload, new SnoozeResultHandler2(this, activity, payload, gameNo, pushId));
                    break;
                }
            case 10:
                {
                    // Case 10 is the snooze request. The payload takes the game number and push id
                    // as text plus the already formatted date, and the callback is
                    // SnoozeResultHandler.
                    HomeActivityBase activity = (HomeActivityBase) args[0];
                    int gameNo = (Integer) args[1];
                    int pushId = (Integer) args[2];
                    String date = (String) args[3];
                    JsonPayloadBuilder payload = new JsonPayloadBuilder();
                    activity.onSettingChanged(activity.getResources().getString(R.string.progressbar_status_loading));
                    payload.dispatch(624553, String.valueOf(gameNo), String.valueOf(pushId), date);
                    CacheStore.getInstance().sendSnoozeRequest(MDApp.getAppContext(), payload, new SnoozeResultHandler(this, activity, payload, gameNo, pushId));
                    break;
                }
            case 11:
                {
                    // Case 11 rejects a time already in the past with a toast; for example, a Date
                    // one minute before now fails the getTime test. Otherwise it stores the time,
                    // formats it, and hands the text to dispatch(566554, ...) with the same
                    // activity, game number and push id.
                    HomeActivityBase activity = (HomeActivityBase) args[0];
                    int gameNo = (Integer) args[1];
                    int pushId = (Integer) args[2];
                    Date date = (Date) args[3];
                    if (date.getTime() < System.currentTimeMillis()) {
                        activity.showToast(activity.getResources().getString(R.string.snooze_time_error));
                        break;
                    }
                    snoozeDate = date;
                    short patternKey = (short) (RandomSource.probeIntSize() ^ 0xffffc69d);
                    int[] patternChars = new int["".length()];
                    CharStream patternStream = new CharStream("");
                    int patternLength = 0;
                    while (patternStream.hasNext()) {
                        int codePoint = patternStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        patternChars[patternLength] = codec.decode(patternKey + patternKey + patternLength + codec.offsetOf(codePoint));
                        patternLength++;
                    }
                    String pattern = new String(patternChars, 0, patternLength);
                    SimpleDateFormat format;
                    try {
                        // An invalid pattern throws IllegalArgumentException. The catch prints the
                        // trace and ends the case, with snoozeDate already set.
                        format = new SimpleDateFormat(pattern);
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                    String timeZoneId = ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource2.nextInt2() ^ 0xffffb692));
                    try {
                        // TimeZone.getTimeZone returns GMT for an id it does not know instead of
                        // failing, so formatting goes ahead with GMT in that case.
                        format.setTimeZone(TimeZone.getTimeZone(timeZoneId));
                        String formattedDate = format.format(snoozeDate);
                        // A failure while formatting or in the nested dispatch is printed and
                        // swallowed, so the nested request may never be sent.
                        dispatch(566554, activity, gameNo, pushId, formattedDate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            case 12:
                {
                    // Case 12 hides the keyboard and clears PassPolicyManager state, then builds
                    // and starts the launch intent.
                    HomeActivityBase activity = (HomeActivityBase) args[0];
                    activity.hideKeyboard();
                    PassPolicyManager.clearState();
                    int lineNotiType = activity.getIntent()
                            .getIntExtra(ReflectionStrings.decodeXorSum("",
                            (short) (RandomSource2.nextInt2() ^ 0xffffd9f8), (short) (RandomSource2.nextInt2() ^ 0xffff88fe)), -1);
                    Intent intent = activity.getIntent();
                    String settingKey = ReflectionStrings.decodeShiftSum("", (short) (RuntimeState.initCachedValue() ^ 0xffffc199),
                            (short) (RuntimeState.initCachedValue() ^ 0xffff8619));
                    boolean isSetting = intent.getBooleanExtra(settingKey, false);
                    // fromNotification is true whenever the int extra is present with any value
                    // other than -1, since -1 is also the default for a missing extra.
                    boolean fromNotification = lineNotiType != -1;
                    Intent launchIntent;
                    // The stored value picks the action. 2 selects the first action. Any value
                    // other than 3 or 4 selects the second, and so do 3 or 4 in desktop mode below
                    // Pie. Only 3 or 4 outside that desktop case reach the third. For example, 3
                    // in desktop mode on an older release takes the second action.
                    if (IConfigApp.getInstance().getInt(StringConstants2.SECOND_VALUE) == 2) {
                        short actionKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffd954);
                        short actionStep = (short) (SplitMixGenerator.nextInt() ^ 0xfffff00d);
                        int[] actionChars = new int[""
                                .length()];
                        CharStream actionStream = new CharStream("");
                        int actionLength = 0;
                        while (actionStream.hasNext()) {
                            int codePoint = actionStream.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            actionChars[actionLength] = codec.decode(actionKey + actionLength + codec.offsetOf(codePoint) - actionStep);
                            actionLength++;
                        }
                        String action = new String(actionChars, 0, actionLength);
                        launchIntent = new Intent(action);
                    } else if (IConfigApp.getInstance().getInt(StringConstants2.SECOND_VALUE) != 3
                            && IConfigApp.getInstance().getInt(StringConstants2.SECOND_VALUE) != 4
                            || DesktopModeProvider.getDesktopMode().isDesktopMode() && !IDevice.isOverPie()) {
                        short actionKey = (short) (RandomSource3.nextInt3() ^ 0x10eb);
                        short actionStep = (short) (RandomSource3.nextInt3() ^ 0x46c4);
                        int[] actionChars = new int[""
                                .length()];
                        CharStream actionStream = new CharStream("");
                        int actionLength = 0;
                        while (actionStream.hasNext()) {
                            int codePoint = actionStream.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            actionChars[actionLength] = codec.decode(actionKey + actionLength + codec.offsetOf(codePoint) + actionStep);
                            actionLength++;
                        }
                        String action = new String(actionChars, 0, actionLength);
                        launchIntent = new Intent(action);
                    } else {
                        short actionKey = (short) (RandomSource3.nextInt3() ^ 0x458e);
                        int[] actionChars = new int[""
                                .length()];
                        CharStream actionStream = new CharStream("");
                        int actionLength = 0;
                        while (actionStream.hasNext()) {
                            int codePoint = actionStream.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            actionChars[actionLength] = codec.decode(codec.offsetOf(codePoint) - (actionKey ^ actionLength));
                            actionLength++;
                        }
                        String action = new String(actionChars, 0, actionLength);
                        launchIntent = new Intent(action);
                    }
                    // setPackage keeps the launch inside this app; the setting flag and the
                    // notification flag are copied into the new intent.
                    launchIntent.setPackage(activity.getPackageName());
                    launchIntent.putExtra(settingKey, isSetting);
                    launchIntent.putExtra(ObfuscatedStrings3.decodeWithMask("", (short) (SeedGenerator.nextInt() ^ 0x45e6)), fromNotification);
                    PayloadLoader.reviveStaleWorkers();
                    activity.startActivity(launchIntent);
                    if (!IConfigApp.getInstance().getBoolean(DecodeTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffff9e3a)))) {
                        // When the stored boolean is false, PollHandler2 gets an empty message
                        // after 100 ms, bound to this handler and the activity.
                        new PollHandler2(this, activity).sendEmptyMessageDelayed(0, 100L);
                    }
                    break;
                }
            case 15:
                // Case 15 runs only while the stored value is 0 or below. The font-checked flag is
                // set at the end whether or not the ICS branch ran.
                if (((Integer) args[0]).intValue() <= 0) {
                    if (IDevice.isOverICS()) {
                        int deviceFontSize = SettingsProvider.getSettings().getDeviceFontSize();
                        short largeFontKeyKey = (short) (RandomSource3.nextInt3() ^ 0x6468);
                        int[] largeFontKeyChars = new int["".length()];
                        CharStream largeFontKeyStream = new CharStream("");
                        int largeFontKeyLength = 0;
                        while (largeFontKeyStream.hasNext()) {
                            int codePoint = largeFontKeyStream.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            largeFontKeyChars[largeFontKeyLength] = codec.decode(codec.offsetOf(codePoint) - (largeFontKeyKey + largeFontKeyKey + largeFontKeyKey + largeFontKeyLength));
                            largeFontKeyLength++;
                        }
                        String largeFontKey = new String(largeFontKeyChars, 0, largeFontKeyLength);
                        // A device font size of -1 stores false for the large-font flag; any other
                        // size stores true.
                        if (deviceFontSize == -1) {
                            IConfigApp.getInstance().setBooleanAsync(largeFontKey, false);
                        } else {
                            IConfigApp.getInstance().setBooleanAsync(largeFontKey, true);
                        }
                        // The flag is read back from config and picks the level: 3 for large
                        // fonts, 2 otherwise.
                        boolean isLargeFont = IConfigApp.getInstance().getBoolean(largeFontKey);
                        short fontLevelKeyKey = (short) (RandomSource.probeIntSize() ^ 0xffff9d32);
                        short fontLevelKeyStep = (short) (RandomSource.probeIntSize() ^ 0xffffffea);
                        int[] fontLevelKeyChars = new int["".length()];
                        CharStream fontLevelKeyStream = new CharStream("");
                        int fontLevelKeyLength = 0;
                        while (fontLevelKeyStream.hasNext()) {
                            int codePoint = fontLevelKeyStream.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            fontLevelKeyChars[fontLevelKeyLength] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.table[fontLevelKeyLength % DecodeTable.table.length] ^ fontLevelKeyLength * fontLevelKeyStep + fontLevelKeyKey));
                            fontLevelKeyLength++;
                        }
                        String fontLevelKey = new String(fontLevelKeyChars, 0, fontLevelKeyLength);
                        if (isLargeFont) {
                            IConfigApp.getInstance().setIntAsync(fontLevelKey, 3);
                        } else {
                            IConfigApp.getInstance().setIntAsync(fontLevelKey, 2);
                        }
                    }
                    AppSettings.getInstance().setFontSizeChecked(true);
                }
                break;
            default:
                // Remainders with no case here, including zero and negative values, give null.
                return null;
        }
        return result;
    }

    /**
     * Makes the same handleMain call as the not-yet-checked route in case 3, but without the
     * showing check that route performs.
     */
    private void showDialog(FragmentManager manager) {
        handleMain(19336, manager);
    }

    /**
     * Static accessor that uses the same remainder. Only case 13 returns a value: the snoozeDate
     * of the StartupHandler passed first. It has no try/catch, so a wrong argument type throws
     * ClassCastException straight to the caller.
     */
    public static Object getSnoozeDate(int selector, Object... args) {
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 13:
                return ((StartupHandler) args[0]).snoozeDate;
            default:
                return null;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it does no check at run time and the original
        // throwable propagates as is. The method never returns; its RuntimeException return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
