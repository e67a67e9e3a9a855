/*
 * Gathers helper routines for the mail compose screen behind one lazily created shared instance:
 * recipient checks against configured internal domains, sender and suggestion lists read from app
 * configuration, intents that open the compose settings screen or a companion app, quote-marker
 * stripping for subjects, a time-zone label, and short mail summaries written to the log. The only
 * state is the weak references to the current compose and callback screens, the source size, and
 * the list of messages added through addMessage, which also logs each one. Keys, markers and log
 * texts are rebuilt at run time on every call by decoding helpers fed with generator-derived
 * shorts, so none of them are held in fields. The app-launch paths all end in
 * startIntentForResult, which builds the intent with buildIntent and hands it to
 * startActivityForResultSafe.
 */
package com.lansabex.mms.ui.mailcompose;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.libinterface.api.InputMethodInterface;
import com.lansabex.mms.ui.mailcompose.writebody.MailWriteSetting;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.HashUtil;
import app.ui.ItemInfo;
import app.ui.BufferAndMathUtils;
import app.ui.PageManager;
import app.ui.EncodedConfig;
import app.ui.ReflectionStrings;
import app.ui.Codec;
import app.ui.CryptoUtils;
import app.ui.SlotStore;
import app.ui.PayloadLoader;
import app.ui.ClipboardHelper;
import app.ui.ObfuscatedStringTable;
import app.ui.CacheStore;
import app.ui.CharStream;
import app.ui.JsonPayloadBuilder;
import app.ui.AttachmentRecord;
import app.ui.IntentHelper;
import app.ui.SplitMixGenerator;
import app.ui.MailInfo;
import app.ui.RandomSource;
import app.ui.SystemCheckUtils;
import app.ui.RandomSource2;
import app.ui.DocFileUtils;
import app.ui.SettingsActivity4;
import app.ui.CacheManager;
import app.ui.BundleParser;
import app.ui.MailStore;
import app.ui.ConfigSyncer;
import app.ui.IoUtils;
import app.ui.MeetingNavigator;
import app.ui.RandomSource3;
import app.ui.SeedGenerator;
import app.ui.RuntimeState;
import app.ui.MersenneRandom;
import app.ui.InputMethodManagers;
import app.ui.DecodeTable;
import app.ui.ObfuscatedStrings3;
import app.ui.SyncManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared helper for the compose screen; its public fields can be read and replaced by any caller,
 * and there is no locking around them.
 */
public class MailWriteUtilDelegate {
    /**
     * Holds the single shared helper once getInstance has created it; being public and mutable, a
     * caller can also replace or clear it.
     */
    public static MailWriteUtilDelegate instance;

    /**
     * Creates the helper on the first call and hands back that same object on later calls, so the
     * fields below are shared by every caller that goes through this method.
     */
    public static MailWriteUtilDelegate getInstance() {
        if (instance == null) {
            instance = new MailWriteUtilDelegate();
        }
        return instance;
    }

    // The compose screen now open, the size of the source mail it was opened from, and the screen that
    // hears about sends.
    public java.lang.ref.WeakReference<Activity> activityRef;
    public long srcByteSize;
    public java.lang.ref.WeakReference<Activity> sendCallbackRef;
    // Messages the load task found, in the order it found them.
    public ArrayList<MailInfo> messages = new ArrayList<MailInfo>();

    /**
     * The screen is kept behind a weak reference so that holding it here does not keep a closed
     * screen in memory; anyone reading activityRef has to check get() for null first.
     */
    public void registerActivity(Activity activity) {
        activityRef = new java.lang.ref.WeakReference<Activity>(activity);
    }

    public void setSrcByteSize(long size) {
        srcByteSize = size;
    }

    /**
     * Replaces any earlier callback screen; like activityRef, the referenced screen may already be
     * gone when it is read.
     */
    public void setSendCallback(Activity activity) {
        sendCallbackRef = new java.lang.ref.WeakReference<Activity>(activity);
    }

    /**
     * Appends first and then writes a summary of the mail to the log through registerAttachment,
     * so the list order matches the order of calls; a null mail is still appended, but
     * registerAttachment skips logging it.
     */
    public void addMessage(MailInfo mail) {
        messages.add(mail);
        registerAttachment(mail);
    }

    // A mail id names a unit to translate when there is one.
    public boolean isTranslateUnit(String mailId) {
        // Both null and an empty id give false; any id with at least one character, for example
        // "0", gives true.
        return mailId != null && mailId.length() > 0;
    }

    // The subject of the mail answered or forwarded, without any quote prefix before it.
    public String convertSubject(String subject) {
        // A null subject becomes an empty string; otherwise the first recognised marker is cut out
        // by stripQuotePrefix and the surrounding whitespace is trimmed, so a subject that held
        // only a marker and spaces ends up empty.
        return subject == null ? "" : stripQuotePrefix(subject).trim();
    }

    /**
     * Turns a null result into an empty string so callers can append or compare it without a null
     * check.
     */
    public String convertResult(String result) {
        return result == null ? "" : result;
    }

    // Puts the input focus back into the editor with the keyboard.
    public void restoreCursor(View editor, Activity activity) {
        // Focus and keyboard are only requested when the editor is in touch mode, because
        // showSoftInput checks that before doing anything.
        showSoftInput(editor, activity);
    }

    /**
     * Any exception from the sleep, including an interruption, is printed and the method returns
     * early instead of passing the exception on.
     */
    public void sleepQuietly(long ms) {
        try {
            Thread.sleep(ms);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives true only when a configured value matches a built-in value, at least two counted
     * recipients exist and at least one of them lies outside the internal domain list; addresses
     * whose source is 0 or 3 are left out of the count.
     */
    public boolean hasExternalRecipients(ArrayList<EmailAddressInfo> addrs, MailWriteUIActivity activity) {
        IConfigApp config = IConfigApp.getInstance();
        // The key is the generator output XORed with a constant and cut down to 16 bits; the same
        // key is used for every character of the decoded config key below.
        short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffa2ae);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int len = 0;
        // Decodes the config key one character at a time, adding the key and the character's
        // position to its code point.
        while (stream.hasNext()) {
            int c = stream.next();
            Codec codec = Codec.of(c);
            chars[len] = codec.fromInt(key + len + codec.toInt(c));
            len++;
        }

        // The whole check is gated by this comparison; when the configured value does not match,
        // the method falls through to false without looking at any address.
        if (config.getValue(new String(chars, 0, len))
                .equals(BundleParser.decodeChars("", (short) (RandomSource3.nextInt3() ^ 0x732), (short) (RandomSource3.nextInt3() ^ 0x6b91)))) {
            int internalCount = 0;
            int externalCount = 0;
            // Example: three addresses with sources 1, 2 and 0, where the first is internal and
            // the second external, give internalCount 1 and externalCount 1; the third is skipped.
            for (int i = 0; i < addrs.size(); i++) {
                int source = addrs.get(i).getSource();
                if (source != 0 && source != 3) {
                    String email = addrs.get(i).getLabel();

                    if (isInDomainList(email.substring(email.indexOf('@'), email.length()))) {
                        internalCount++;
                    } else {
                        externalCount++;
                    }
                }
            }

            // Zero or one counted recipient gives false whatever the domains are, so a single
            // outside address alone does not make this method return true.
            if (internalCount + externalCount <= 1) {
                return false; // 1명이 사내 사외 둘다 있을 순 없다.
            }

            // Reached with at least two counted recipients; one outside address is enough, while
            // an all-internal set falls through to false.
            if (externalCount > 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Launch internal installed app.
     *
     * @param fileId
     * @param srcSvrFileId
     * @param pm
     * @param activity
     */
    public void launchInstalledApp(Long fileId, Long srcSvrFileId, PackageManager pm, Activity activity) {
        // Builds the first candidate package name; the key and step come from two separate calls
        // of the cached-value helper, XORed with different constants.
        short key = (short) (RuntimeState.initCachedValue() ^ 0xffff8fc0);
        short step = (short) (RuntimeState.initCachedValue() ^ 0xffff91a6);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int len = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            Codec codec = Codec.of(c);
            chars[len] = codec.fromInt(codec.toInt(c) - (key + len) - step);
            len++;
        }
        String firstPackage = new String(chars, 0, len);
        // The first app counts as ready only if it is installed and also reports a login of the
        // decoded login type; the second app gets the same two checks below.
        boolean packageInstalled = IDevice.isPackageInstalled(pm, firstPackage);
        boolean secondAppReady = true;
        // One login type is shared by both login checks, so both apps are tested against the same
        // value.
        String loginType = CryptoUtils.decodeStringB("",
                (short) (RandomSource3.nextInt3() ^ 0x1d58), (short) (RandomSource3.nextInt3() ^ 0x5308));
        boolean firstAppReady = packageInstalled && IDevice.isLoggedIn(pm, firstPackage, loginType);

        String packageName = DocFileUtils.decodeLabel("", (short) (SeedGenerator.nextInt() ^ 0x4668));
        // Either a missing package or a missing login marks the second app as not ready.
        if (!IDevice.isPackageInstalled(pm, packageName) || !IDevice.isLoggedIn(pm, packageName, loginType)) {
            secondAppReady = false;
        }

        // When neither app is ready nothing is launched and nothing is logged.
        if (!firstAppReady && !secondAppReady) {
            return;
        }

        // The second app is preferred; request code 30000 means the second app was launched and
        // 30001 means the first, so the result handler can tell which one answered.
        int reqCode;
        if (secondAppReady) {
            reqCode = 30000;
        } else {
            // Only in the fallback case is packageName overwritten with the first package, so the
            // log line and the intent below name the app actually launched.
            packageName = firstPackage;
            reqCode = 30001;
        }

        // Logs the chosen package and both file ids at level 3; both Long parameters are unboxed
        // here, so they have to be non-null.
        IMDLog.push(MDApp.GLOBAL_TAG,
                new StringBuilder(ObfuscatedStrings3.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0x30bd))).append(packageName)
                .append(ReflectionStrings.decodeXorSum("", (short) (RandomSource3.nextInt3() ^ 0xfef),
                (short) (RandomSource3.nextInt3() ^ 0x438f))).append(Long.toString(fileId.longValue()))
                .append(ReflectionStrings.decodeShiftSum("", (short) (SlotStore.loadSeed32() ^ 0x4d8d),
                (short) (SlotStore.loadSeed32() ^ 0x394b))).append(Long.toString(srcSvrFileId.longValue())).toString(), 3);

        // Decodes the intent action that is sent to the chosen package, using its own key and step
        // pair.
        short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffffd163);
        short step2 = (short) (RuntimeState.initCachedValue() ^ 0xfffffda7);
        int[] chars2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int len2 = 0;
        while (stream2.hasNext()) {
            int c = stream2.next();
            Codec codec = Codec.of(c);
            chars2[len2] = codec.fromInt(key2 + len2 + codec.toInt(c) - step2);
            len2++;
        }
        // The class name passed here is a third decoded string, so the target activity is fixed
        // while the package depends on which app was ready.
        startIntentForResult(new String(chars2, 0, len2), packageName,
                HashUtil.decodeShiftSum("",
                (short) (SlotStore.loadSeed32() ^ 0x3b7f), (short) (SlotStore.loadSeed32() ^ 0x32c3)), reqCode, activity);
    }

    /**
     * Reads two ids from configuration and starts an app launch only when the second id is larger
     * than the first; for example 5 and 7 launch, while 7 and 7 or 7 and 5 do nothing.
     */
    public void checkAndLaunch(Activity activity) {
        try {
            IConfigApp config = IConfigApp.getInstance();
            short key = (short) (RandomSource3.nextInt3() ^ 0x6325);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int len = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                Codec codec = Codec.of(c);
                chars[len] = codec.fromInt(codec.toInt(c) - (key ^ len));
                len++;
            }
            // The long read under the decoded key is boxed into fileId so it can be passed on to
            // the launch methods, which take Long parameters.
            long encId = config.getLong(new String(chars, 0, len));
            Long fileId = encId;

            long eccId = IConfigApp.getInstance().getLong(ObfuscatedStrings3.decodeWithMask("", (short) (SeedGenerator.nextInt() ^ 0x6c7f)));
            Long srcSvrFileId = eccId;

            if (eccId > encId) {
                Context ctx = MDApp.getAppContext();
                // The PackageManager is obtained by reflection: a class and a no-argument method,
                // both named by decoded strings, are looked up and the method is invoked on the
                // application context.
                Class<?> contextClass = Class.forName(DecodeTable.decodeString("",
                        (short) (RandomSource.probeIntSize() ^ 0xffffac0a)));
                Class<?>[] paramTypes = new Class<?>[0];
                Object[] params = new Object[0];
                Method m = contextClass.getMethod(ObfuscatedStrings3.decodeWithAdjust("",
                        (short) (RandomSource.probeIntSize() ^ 0xffffbadc)), paramTypes);

                Object ret;
                try {
                    m.setAccessible(true);
                    ret = m.invoke(ctx, params);
                } catch (InvocationTargetException ite) {
                    // Unwrapping the InvocationTargetException makes the caller see the exception
                    // thrown inside the invoked method instead of the reflection wrapper.
                    throw ite.getCause();
                }
                // The cast assumes the reflected method returns a PackageManager; any other return
                // type would throw ClassCastException, which the outer catch rethrows.
                PackageManager pm = (PackageManager) ret;

                // Builds flagged as external go to launchExternalApp and stop there; all other
                // builds use launchInstalledApp.
                if (AppConfig.IS_EXTERNAL_APP) {
                    launchExternalApp(fileId, srcSvrFileId, pm, activity);
                    return;
                }
                launchInstalledApp(fileId, srcSvrFileId, pm, activity);
            }
        } catch (Throwable t) {
            // Every Throwable, including checked reflection exceptions, is rethrown unchanged
            // through sneakyThrow instead of being wrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * Does nothing unless the configured external package is installed; unlike launchInstalledApp,
     * no login check is made.
     */
    public void launchExternalApp(Long fileId, Long srcSvrFileId, PackageManager pm, Activity activity) {
        if (IDevice.isPackageInstalled(pm, EncodedConfig.EXTERNAL_PACKAGE)) {
            IMDLog.push(MDApp.GLOBAL_TAG,
                    new StringBuilder(SystemCheckUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x3795), (short) (MersenneRandom.nextInt() ^ 0x6eb)))
                    .append(EncodedConfig.EXTERNAL_PACKAGE).append(CryptoUtils.decodeStringA("", (short) (RandomSource2.nextInt2() ^ 0xffff8bdc)))
                    .append(Long.toString(fileId.longValue()))
                    .append(ReflectionStrings.decodeXor("", (short) (RuntimeState.initCachedValue() ^ 0xffffe0fa)))
                    .append(Long.toString(srcSvrFileId.longValue())).toString(), 3);
            // Uses request code 30001, the same code that launchInstalledApp uses for its fallback
            // to the first app.
            startIntentForResult(EncodedConfig.EXTERNAL_ACTION, EncodedConfig.EXTERNAL_PACKAGE,
                    DocFileUtils.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffffafab)),
                    30001, activity);
        }
    }

    /**
     * Deep link 처리
     *
     * @param uri
     * @param activity
     * @return true : deep link 처리됨. false : deep link 처리를 하지 않음
     */
    public boolean handleDeepLink(Uri uri, Activity activity) {
        // Returns true only after it has started the settings screen; any other host, or a missing
        // or empty query parameter, gives false with nothing started.
        try {
            short key = (short) (RuntimeState.initCachedValue() ^ 0xfffff8fa);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int len = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                Codec codec = Codec.of(c);
                chars[len] = codec.fromInt(key + len + codec.toInt(c));
                len++;
            }

            // The host is compared case-insensitively against two decoded hosts; a URI with no
            // host gives null, and equalsIgnoreCase(null) is false, so such a URI is not handled.
            if (new String(chars, 0, len).equalsIgnoreCase(uri.getHost())
                    || BundleParser.decodeChars("", (short) (MersenneRandom.nextInt() ^ 0x7637), (short) (MersenneRandom.nextInt() ^ 0x18b9)).equalsIgnoreCase(uri.getHost())) {
                // The value is read from a query parameter whose name is decoded;
                // TextUtils.isEmpty treats both a missing and an empty parameter as absent.
                String deeplink = uri.getQueryParameter(BufferAndMathUtils.transformText("",
                        (short) (MersenneRandom.nextInt() ^ 0x2bfb), (short) (MersenneRandom.nextInt() ^ 0x415c)));

                if (!TextUtils.isEmpty(deeplink)) {
                    // SettingsActivity로 이동.
                    Intent intent = new Intent(MDApp.getAppContext(), SettingsActivity4.class);
                    // The parameter value is passed on unchanged as an extra under a decoded key
                    // that the settings screen has to read.
                    intent.putExtra(CryptoUtils.decodeStringB("", (short) (RandomSource2.nextInt2() ^ 0xffff9ab8),
                            (short) (RandomSource2.nextInt2() ^ 0xffffe734)), deeplink);
                    // Called just before the screen starts, as startActivityForResultSafe also
                    // does before its launch.
                    PayloadLoader.reviveStaleWorkers();
                    activity.startActivity(intent);
                    return true;
                }
            }

            return false;
        } catch (Throwable t) {
            // Throwables from parsing or starting the activity are rethrown unchanged rather than
            // reported as a false return.
            throw sneakyThrow(t);
        }
    }

    /**
     * Reads a payload and a type from the intent's extras, turns the payload into JSON through a
     * numbered helper, pulls an id and a URL out of it, and passes the URL with a rewritten copy
     * to the same helper; a null intent is ignored.
     */
    public void handleIncomingIntent(Intent intent) {
        if (intent != null) {
            short key = (short) (RuntimeState.initCachedValue() ^ 0xffff8a30);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int len = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                Codec codec = Codec.of(c);
                chars[len] = codec.fromInt(key + key + len + codec.toInt(c));
                len++;
            }
            // The payload is read under this decoded extra name; a missing extra gives null.
            String payloadKey = new String(chars, 0, len);

            try {
                String encryptedPayload = intent.getStringExtra(payloadKey);

                short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffffddd5);
                int[] chars2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int len2 = 0;
                while (stream2.hasNext()) {
                    int c = stream2.next();
                    Codec codec = Codec.of(c);
                    chars2[len2] = codec.fromInt(codec.toInt(c) - (key2 + key2 + key2 + len2));
                    len2++;
                }
                String typeKey = new String(chars2, 0, len2);

                // A missing type extra gives -1, which is taken to differ from
                // EncodedConfig.ENCRYPTED_TYPE, so without a type the payload is never processed.
                int payloadType = intent.getIntExtra(typeKey, -1);
                String decryptedPayload;
                if (EncodedConfig.ENCRYPTED_TYPE == payloadType) {
                    // The payload and EncodedConfig.ENCRYPTION_KEY are handed to helper call
                    // 431347 of the object looked up under 225345, and its result is cast to
                    // String.
                    decryptedPayload = (String) ((ClipboardHelper) ClipboardHelper.lookup(225345))
                            .invoke(431347, encryptedPayload, EncodedConfig.ENCRYPTION_KEY);
                } else {
                    decryptedPayload = null;
                }

                // A null or empty result ends the handling here: a config long is reset to 0 and a
                // fixed message is logged at level 3 before returning.
                if (TextUtils.isEmpty(decryptedPayload)) {
                    IConfigApp config = IConfigApp.getInstance();
                    config.setLong(ReflectionStrings.decodeXorSum("", (short) (SlotStore.loadSeed32() ^ 0x19b0),
                            (short) (SlotStore.loadSeed32() ^ 0x27e)), 0L);
                    String tag = MDApp.GLOBAL_TAG;

                    short key3 = (short) (SlotStore.loadSeed32() ^ 0x4048);
                    short step3 = (short) (SlotStore.loadSeed32() ^ 0x51d4);
                    int[] chars3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int len3 = 0;
                    while (stream3.hasNext()) {
                        int c = stream3.next();
                        Codec codec = Codec.of(c);
                        chars3[len3] = codec.fromInt(codec.toInt(c) - (key3 + len3) + step3);
                        len3++;
                    }
                    IMDLog.push(tag, new String(chars3, 0, len3), 3);
                    return;
                }

                // From here a malformed payload or a missing key makes JSONObject throw
                // JSONException, which the catch below prints and drops, so nothing is passed on.
                JSONObject jsonObject = new JSONObject(decryptedPayload);

                short key4 = (short) (RandomSource3.nextInt3() ^ 0xb93);
                short step4 = (short) (RandomSource3.nextInt3() ^ 0x769c);
                int[] chars4 = new int["".length()];
                CharStream stream4 = new CharStream("");
                int len4 = 0;
                while (stream4.hasNext()) {
                    int c = stream4.next();
                    Codec codec = Codec.of(c);
                    chars4[len4] = codec.fromInt(key4 + len4 + codec.toInt(c) - step4);
                    len4++;
                }
                // getLong returns a primitive that is boxed into encId; it is used only in the log
                // lines below.
                Long encId = jsonObject.getLong(new String(chars4, 0, len4));

                short key5 = (short) (RandomSource.probeIntSize() ^ 0xffff9972);
                short step5 = (short) (RandomSource.probeIntSize() ^ 0xffffe994);
                int[] chars5 = new int["".length()];
                CharStream stream5 = new CharStream("");
                int len5 = 0;
                while (stream5.hasNext()) {
                    int c = stream5.next();
                    Codec codec = Codec.of(c);
                    chars5[len5] = codec.fromInt(key5 + len5 + codec.toInt(c) + step5);
                    len5++;
                }
                // getString throws when the key is missing, so a payload without the URL key ends
                // in the catch block.
                String relayingUrl = jsonObject.getString(new String(chars5, 0, len5));
                String replacedUrl = "";

                // When the URL is empty, replacedUrl stays "" and both values are still passed to
                // the helper below.
                if (!TextUtils.isEmpty(relayingUrl)) {
                    short key6 = (short) (RandomSource.probeIntSize() ^ 0xffff9829);
                    int[] chars6 = new int["".length()];
                    CharStream stream6 = new CharStream("");
                    int len6 = 0;
                    while (stream6.hasNext()) {
                        int c = stream6.next();
                        Codec codec = Codec.of(c);
                        chars6[len6] = codec.fromInt(codec.toInt(c) - (key6 ^ len6));
                        len6++;
                    }
                    String target = new String(chars6, 0, len6);

                    short key7 = (short) (SplitMixGenerator.nextInt() ^ 0xffffaba0);
                    int[] chars7 = new int["".length()];
                    CharStream stream7 = new CharStream("");
                    int len7 = 0;
                    while (stream7.hasNext()) {
                        int c = stream7.next();
                        Codec codec = Codec.of(c);
                        chars7[len7] = codec.fromInt((key7 ^ len7) + codec.toInt(c));
                        len7++;
                    }
                    String replacement = new String(chars7, 0, len7);

                    // String.replace swaps every literal occurrence of target, not only the first;
                    // a URL without the target comes back unchanged.
                    replacedUrl = relayingUrl.replace(target, replacement);
                }

                String logPrefix = DecodeTable.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x6e0d));
                // Debug builds log the full URL; other builds log only its length, so a
                // 40-character URL is logged as 40 and an empty one as 0.
                if (MDApp.DEBUG) {
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            new StringBuilder(logPrefix).append(encId)
                            .append(ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource2.nextInt2() ^ 0xffff8057)))
                            .append(relayingUrl).toString(), 3);
                } else {
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            new StringBuilder(logPrefix).append(encId)
                            .append(SystemCheckUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x7685), (short) (MersenneRandom.nextInt() ^ 0x280a)))
                            .append(TextUtils.isEmpty(relayingUrl) ? 0 : relayingUrl.length()).toString(), 3);
                }
                ((ClipboardHelper) ClipboardHelper.lookup(225345)).invoke(6446, relayingUrl, replacedUrl, false);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
    }


    /**
     * Maps mail types 1 to 11 to decoded labels; every other value, including 0 and negatives,
     * falls to the default label. The log routines below use this for the type part of each
     * summary.
     */
    public String getTypeLabel(int mailType) {
        switch (mailType) {
            case 1:
                return BundleParser.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffcdfe), (short) (SplitMixGenerator.nextInt() ^ 0xfffffce8));
            case 2: {
                short key = (short) (RandomSource2.nextInt2() ^ 0xffffe2fd);
                short step = (short) (RandomSource2.nextInt2() ^ 0xffffe364);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int len = 0;
                while (stream.hasNext()) {
                    int c = stream.next();
                    Codec codec = Codec.of(c);
                    chars[len] = codec.fromInt(codec.toInt(c) - (key + len) + step);
                    len++;
                }
                return new String(chars, 0, len);
            }
            case 3:
                return ReflectionStrings.decodeXorSum("", (short) (MersenneRandom.nextInt() ^ 0x3853), (short) (MersenneRandom.nextInt() ^ 0x5d26));
            case 4:
                return ObfuscatedStrings3.decodeWithOffset("", (short) (MersenneRandom.nextInt() ^ 0x1b1e));
            case 5:
                return DocFileUtils.decodeLabel("", (short) (SplitMixGenerator.nextInt() ^ 0xffffaeae));
            case 6:
                return CryptoUtils.decodeStringB("", (short) (RuntimeState.initCachedValue() ^ 0xffffe54e), (short) (RuntimeState.initCachedValue() ^ 0xfffffc29));
            case 7: {
                short key = (short) (SeedGenerator.nextInt() ^ 0x1cc1);
                short step = (short) (SeedGenerator.nextInt() ^ 0x76b2);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int len = 0;
                while (stream.hasNext()) {
                    int c = stream.next();
                    Codec codec = Codec.of(c);
                    chars[len] = codec.fromInt(codec.toInt(c) - (key + len) - step);
                    len++;
                }
                return new String(chars, 0, len);
            }
            case 8:
                return BundleParser.decodeChars("", (short) (SplitMixGenerator.nextInt() ^ 0xffff98a1),
                        (short) (SplitMixGenerator.nextInt() ^ 0xffffa4de));
            case 9: {
                short key = (short) (SlotStore.loadSeed32() ^ 0x433);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int len = 0;
                while (stream.hasNext()) {
                    int c = stream.next();
                    Codec codec = Codec.of(c);
                    chars[len] = codec.fromInt(key + len + codec.toInt(c));
                    len++;
                }
                return new String(chars, 0, len);
            }
            case 10:
                return DocFileUtils.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x1cad));
            case 11:
                return ReflectionStrings.decodeXor("", (short) (MersenneRandom.nextInt() ^ 0x2eda));
            default:
                return CryptoUtils.decodeStringA("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa5d0));
        }
    }


    /**
     * Builds an address entry whose type comes from fieldType and whose label, detail, note and
     * tag name come from configuration keys that depend on the locale's language.
     */
    public EmailAddressInfo createAddressInfo(String fieldType, Locale locale) {
        // The first decoded name gives type 1; a second and a third name give 2 and 3; any other
        // value also keeps 1, so an unknown field type cannot be told apart from the first.
        boolean isFirstType = fieldType.equals(HashUtil.decodeShiftSum("", (short) (RandomSource.probeIntSize() ^ 0xffffdf3d), (short) (RandomSource.probeIntSize() ^ 0xffffd0f1)));
        int addressType = 1;
        if (!isFirstType) {
            short key = (short) (SeedGenerator.nextInt() ^ 0x7191);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int len = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                Codec codec = Codec.of(c);
                chars[len] = codec.fromInt(codec.toInt(c) - (key ^ len));
                len++;
            }
            if (fieldType.equals(new String(chars, 0, len))) {
                addressType = 2;
            } else if (fieldType.equals(ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource.probeIntSize() ^ 0xffff99eb)))) {
                addressType = 3;
            }
        }

        EmailAddressInfo info;
        String detail;
        String note;
        String category;
        // The language code of the locale picks one of two sets of configuration keys; the address
        // itself comes from the same IntentHelper call in both branches.
        if (DecodeTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffad97)).equals(locale.getLanguage())) {
            String label = IConfigApp.getInstance().getString(ObfuscatedStrings3.decodeWithAdjust("", (short) (RuntimeState.initCachedValue() ^ 0xfffffcf3)));
            // The address is fetched through numbered call 508619 with the application context and
            // cast to String.
            String address = (String) IntentHelper.invoke(508619, MDApp.getAppContext());
            info = new EmailAddressInfo(label, address, addressType);
            IConfigApp config = IConfigApp.getInstance();
            short key = (short) (RandomSource.probeIntSize() ^ 0xffffab34);
            short step = (short) (RandomSource.probeIntSize() ^ 0xffffa4d0);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int len = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                Codec codec = Codec.of(c);
                // This key is decoded by subtracting the position times the step XORed with the
                // key from each character.
                chars[len] = codec.fromInt(codec.toInt(c) - (len * step ^ key));
                len++;
            }
            detail = config.getString(new String(chars, 0, len));
            note = IConfigApp.getInstance().getString(CryptoUtils.decodeStringA("", (short) (SlotStore.loadSeed32() ^ 0x6106)));
            category = IConfigApp.getInstance()
                    .getString(ReflectionStrings.decodeXor("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9805)));
        } else {
            String label = IConfigApp.getInstance().getString(DocFileUtils.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x2e4f)));
            String address = (String) IntentHelper.invoke(508619, MDApp.getAppContext());
            info = new EmailAddressInfo(label, address, addressType);
            IConfigApp config = IConfigApp.getInstance();
            short key = (short) (SlotStore.loadSeed32() ^ 0x1025);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int len = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                Codec codec = Codec.of(c);
                chars[len] = codec.fromInt(key + len + codec.toInt(c));
                len++;
            }
            detail = config.getString(new String(chars, 0, len));
            note = IConfigApp.getInstance()
                    .getString(BundleParser.decodeChars("", (short) (RandomSource2.nextInt2() ^ 0xffffb2c5),
                    (short) (RandomSource2.nextInt2() ^ 0xffffe2b1)));
            IConfigApp config2 = IConfigApp.getInstance();
            short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffffbcaa);
            short step2 = (short) (RuntimeState.initCachedValue() ^ 0xffff9ad2);
            int[] chars2 = new int["".length()];
            CharStream stream2 = new CharStream("");
            int len2 = 0;
            while (stream2.hasNext()) {
                int c = stream2.next();
                Codec codec = Codec.of(c);
                chars2[len2] = codec.fromInt(codec.toInt(c) - (key2 + len2) - step2);
                len2++;
            }
            // In this branch the category value is read with a key decoded by a position-plus-key
            // shift and a subtracted step.
            category = config2.getString(new String(chars2, 0, len2));
        }
        // The value held in category is stored as the tag name, while setCategory below gets a
        // separate configuration value read under another key.
        info.setTagName(category);
        info.setDetail(detail);
        info.setNote(note);
        info.setCategory(IConfigApp.getInstance()
                .getString(CryptoUtils.decodeStringB("", (short) (RandomSource2.nextInt2() ^ 0xffffaea0), (short) (RandomSource2.nextInt2() ^ 0xffffaf5e))));
        return info;
    }


    /**
     * Collects the addresses found in the reply info, and for some types also those in the default address.
     */
    public ArrayList<String> extractAddresses(String regexJudge, boolean isDisallowMeetingDomain, String defaultEmail, String replyInfo) {
        // Matches found in replyInfo are always added; the ones in defaultEmail are added only
        // when regexJudge is one of six decoded names and the meeting domain is not disallowed.
        ArrayList<String> rt = new ArrayList<String>();

        // The pattern is decoded and compiled case-insensitively, and its first capture group is
        // taken as the address text.
        Pattern pattern = Pattern.compile(DocFileUtils.decodeLabel("",
                (short) (RuntimeState.initCachedValue() ^ 0xffffdd48)), Pattern.CASE_INSENSITIVE);
        Matcher m = pattern.matcher(replyInfo);

        String check;
        while (true) {
            boolean found = m.find();
            // check is decoded again on every pass, and after the loop it keeps the value from the
            // last pass, which then prefixes the defaultEmail matches as well.
            check = ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource3.nextInt3() ^ 0x5f86));
            if (!found) {
                break;
            }
            // Example: two matches in replyInfo give two entries, each being the decoded prefix
            // followed by that match's first group.
            rt.add(new StringBuilder(check).append(m.group(1)).toString());
        }

        // The nesting means the method goes on only if regexJudge equals one of the six decoded
        // names; any other value returns just the replyInfo matches.
        if (!regexJudge.equals(ReflectionStrings.decodeXorSum("",
                (short) (RandomSource.probeIntSize() ^ 0xffffd213), (short) (RandomSource.probeIntSize() ^ 0xffff9b69)))) {
            short key = (short) (RandomSource3.nextInt3() ^ 0x55f1);
            short step = (short) (RandomSource3.nextInt3() ^ 0x5e37);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int len = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                Codec codec = Codec.of(c);
                chars[len] = codec.fromInt(codec.toInt(c) - (key + len) + step);
                len++;
            }
            if (!regexJudge.equals(new String(chars, 0, len))) {
                short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffffe71e);
                short step2 = (short) (RuntimeState.initCachedValue() ^ 0xffff915c);
                int[] chars2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int len2 = 0;
                while (stream2.hasNext()) {
                    int c = stream2.next();
                    Codec codec = Codec.of(c);
                    chars2[len2] = codec.fromInt(key2 + len2 + codec.toInt(c) - step2);
                    len2++;
                }
                if (!regexJudge.equals(new String(chars2, 0, len2))
                        && !regexJudge.equals(HashUtil.decodeShiftSum("",
                        (short) (SeedGenerator.nextInt() ^ 0x3bfd), (short) (SeedGenerator.nextInt() ^ 0x71f1)))
                        && !regexJudge.equals(IoUtils.decodeText("",
                        (short) (SeedGenerator.nextInt() ^ 0x60d5)))
                        && !regexJudge.equals(ObfuscatedStrings3.decodeWithMask("",
                        (short) (RandomSource.probeIntSize() ^ 0xffffb366)))) {
                    return rt;
                }
            }
        }

        // m.reset only rewinds the replyInfo matcher; defaultEmail is scanned by the separate
        // matcher m2, so earlier entries are not read again.
        if (!isDisallowMeetingDomain) {
            m.reset();
            Matcher m2 = pattern.matcher(defaultEmail);

            while (m2.find()) {
                rt.add(new StringBuilder(check).append(m2.group(1)).toString());
            }
        }

        return rt;
    }

    /**
     * Both non-null: str1, a decoded separator and str2 joined; only str1 non-null: str1 alone; a
     * null str1 gives "" even when str2 is set, so ("a", null) gives "a" and (null, "b") gives "".
     */
    public String joinNullable(String str1, String str2) {
        if ((str1 != null) && (str2 != null)) {
            StringBuilder builder = new StringBuilder().append(str1);
            short key = (short) (MersenneRandom.nextInt() ^ 0x24a2);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int len = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                Codec codec = Codec.of(c);
                chars[len] = codec.fromInt(codec.toInt(c) - (key + len));
                len++;
            }
            return builder.append(new String(chars, 0, len)).append(str2).toString();
        } else if ((str1 != null) && (str2 == null)) {
            return str1;
        }
        return "";
    }

    /**
     * Picks a record through numbered dispatch calls; mail type 8 and type 4 ignore isFlagedMail,
     * and only the non-forward cases of types 8 and 4 look up by cmailId, while the others use the
     * screen's serial number.
     */
    public AttachmentRecord resolveContentRecord(boolean bForwardTmp, int draftBoxIndex, boolean isFlagedMail, MailWriteUIActivity activity, int groupId, int cmailId, int mailType) {
        // Type 8 asks the sync manager for a value (call 128767), uses it with 5 as the box
        // arguments, and looks the record up by cmailId.
        if (mailType == 8) {
            return (AttachmentRecord) ((JsonPayloadBuilder) ((PageManager) PageManager.lookup(373413)).dispatch(
                        77257, ((Integer) SyncManager.getInstance().dispatch(128767)).intValue(), 5))
                    .dispatch(263973, cmailId);
        } else if (mailType == 4) {
            // For a forwarded type 4 mail, draftBoxIndex 0 selects the box with third argument 2
            // and any other index the one with 9; both look up by the screen's serial number
            // widened to long.
            if (bForwardTmp) {
                if (draftBoxIndex == 0) {
                    return (AttachmentRecord) ((JsonPayloadBuilder) ((PageManager) PageManager.lookup(373413)).dispatch(553669, -1, 2))
                            .dispatch(315485, (long) activity.serialNumber);
                }

                return (AttachmentRecord) ((JsonPayloadBuilder) ((PageManager) PageManager.lookup(373413)).dispatch(103009, -1, 9))
                        .dispatch(257543, (long) activity.serialNumber);
            }

            // A type 4 mail that is not forwarded uses the sync manager value from call 96577 with
            // 6, and looks up by cmailId.
            return (AttachmentRecord) ((JsonPayloadBuilder) ((PageManager) PageManager.lookup(373413)).dispatch(
                        263959, ((Integer) SyncManager.getInstance().dispatch(96577)).intValue(), 6))
                    .dispatch(592311, cmailId);
        } else {
            // Other types use the same 2 and 9 split for forwarded mail but through different
            // dispatch codes; flagged mail goes to the box with 10, and the rest use the sync
            // value together with groupId.
            if (bForwardTmp) {
                if (draftBoxIndex == 0) {
                    return (AttachmentRecord) ((JsonPayloadBuilder) ((PageManager) PageManager.lookup(373413)).dispatch(399157, -1, 2))
                            .dispatch(476435, (long) activity.serialNumber);
                } else {
                    return (AttachmentRecord) ((JsonPayloadBuilder) ((PageManager) PageManager.lookup(373413)).dispatch(418471, -1, 9))
                            .dispatch(412055, (long) activity.serialNumber);
                }
            } else if (isFlagedMail) {
                return (AttachmentRecord) ((JsonPayloadBuilder) ((PageManager) PageManager.lookup(373413)).dispatch(412033, -1, 10))
                        .dispatch(154535, (long) activity.serialNumber);
            } else {
                return (AttachmentRecord) ((JsonPayloadBuilder) ((PageManager) PageManager.lookup(373413)).dispatch(
                            83695, ((Integer) SyncManager.getInstance().dispatch(70825)).intValue(), groupId))
                        .dispatch(560129, (long) activity.serialNumber);
            }
        }
    }

    /**
     * Gives the address unchanged if it contains the decoded head or any of seven other decoded
     * fragments; a null address, or one containing none of the eight, is replaced by the head.
     */
    public String normalizeAddress(String emailAddr) {
        String head = ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource2.nextInt2() ^ 0xffff94cf));
        if (emailAddr != null) {
            // The fragments are tested in a fixed order, and the first one found returns the
            // address as it is; only when all eight are missing is the head returned.
            if (!emailAddr.contains(head)) {
                short key = (short) (RuntimeState.initCachedValue() ^ 0xffffdd71);
                short step = (short) (RuntimeState.initCachedValue() ^ 0xffff80df);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int len = 0;
                while (stream.hasNext()) {
                    int c = stream.next();
                    Codec codec = Codec.of(c);
                    chars[len] = codec.fromInt(codec.toInt(c) - (len * step ^ key));
                    len++;
                }
                if (!emailAddr.contains(new String(chars, 0, len))
                        && !emailAddr.contains(CryptoUtils.decodeStringA("", (short) (SeedGenerator.nextInt() ^ 0x55ee)))
                        && !emailAddr.contains(ReflectionStrings.decodeXor("", (short) (RandomSource.probeIntSize() ^ 0xfffffe22)))
                        && !emailAddr.contains(DocFileUtils.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x6900)))
                        && !emailAddr.contains(ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource2.nextInt2() ^ 0xffffb2c0)))) {
                    short key2 = (short) (MersenneRandom.nextInt() ^ 0x3c64);
                    short step2 = (short) (MersenneRandom.nextInt() ^ 0x5e85);
                    int[] chars2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int len2 = 0;
                    while (stream2.hasNext()) {
                        int c = stream2.next();
                        Codec codec = Codec.of(c);
                        chars2[len2] = codec.fromInt((len2 * step2 ^ key2) + codec.toInt(c));
                        len2++;
                    }
                    if (!emailAddr.contains(new String(chars2, 0, len2))) {
                        short key3 = (short) (SplitMixGenerator.nextInt() ^ 0xffff88ff);
                        short step3 = (short) (SplitMixGenerator.nextInt() ^ 0xffff824e);
                        int[] chars3 = new int["".length()];
                        CharStream stream3 = new CharStream("");
                        int len3 = 0;
                        while (stream3.hasNext()) {
                            int c = stream3.next();
                            Codec codec = Codec.of(c);
                            chars3[len3] = codec.fromInt(codec.toInt(c) - (key3 + len3) - step3);
                            len3++;
                        }
                        if (!emailAddr.contains(new String(chars3, 0, len3))) {
                            return head;
                        }
                    }
                }
            }
            return emailAddr;
        }
        return head;
    }

    /**
     * Removes the first known marker from the body.
     *
     * @param messageBody
     * @return
     */
    public String stripQuotePrefix(String messageBody) {
        // Looks for up to ten decoded markers in a fixed order and uses the first one found; each
        // marker has its own fixed skip length added to its position to get the end of the cut.
        String firstMarker = CryptoUtils.decodeStringB("", (short) (RandomSource.probeIntSize() ^ 0xfffff48d),
                (short) (RandomSource.probeIntSize() ^ 0xffffac5a));
        int startPosition;
        int startIndex;
        // indexOf is run again inside each branch once a marker is found, so each match is
        // searched twice; the first match in the body is the one used.
        if (messageBody.indexOf(firstMarker) == -1) {
            String secondMarker = DocFileUtils.decodeLabel("", (short) (RandomSource2.nextInt2() ^ 0xffffd001));
            if (messageBody.indexOf(secondMarker) != -1) {
                startPosition = messageBody.indexOf(secondMarker);
                startIndex = startPosition + 5;
            } else {
                short key = (short) (RandomSource3.nextInt3() ^ 0x5ad6);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int len = 0;
                while (stream.hasNext()) {
                    int c = stream.next();
                    Codec codec = Codec.of(c);
                    chars[len] = codec.fromInt(codec.toInt(c) - (key + key + key + len));
                    len++;
                }
                String thirdMarker = new String(chars, 0, len);
                if (messageBody.indexOf(thirdMarker) != -1) {
                    startPosition = messageBody.indexOf(thirdMarker);
                    startIndex = startPosition + 8;
                } else {
                    short key2 = (short) (RandomSource2.nextInt2() ^ 0xffff8c82);
                    short step2 = (short) (RandomSource2.nextInt2() ^ 0xffffb4cf);
                    int[] chars2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int len2 = 0;
                    while (stream2.hasNext()) {
                        int c = stream2.next();
                        Codec codec = Codec.of(c);
                        chars2[len2] = codec.fromInt(codec.toInt(c) - (DecodeTable.KEYS[len2 % DecodeTable.KEYS.length] ^ len2 * step2 + key2));
                        len2++;
                    }
                    String fourthMarker = new String(chars2, 0, len2);
                    if (messageBody.indexOf(fourthMarker) != -1) {
                        startPosition = messageBody.indexOf(fourthMarker);
                        startIndex = startPosition + 4;
                    } else {
                        String fifthMarker = ReflectionStrings.decodeShiftSum("", (short) (SeedGenerator.nextInt() ^ 0x7cad),
                                (short) (SeedGenerator.nextInt() ^ 0x52b2));
                        if (messageBody.indexOf(fifthMarker) != -1) {
                            startPosition = messageBody.indexOf(fifthMarker);
                            startIndex = startPosition + 7;
                        } else {
                            String sixthMarker = BundleParser.decodeText("",
                                    (short) (SplitMixGenerator.nextInt() ^ 0xffffad9b), (short) (SplitMixGenerator.nextInt() ^ 0xffffcbf6));
                            if (messageBody.indexOf(sixthMarker) != -1) {
                                startPosition = messageBody.indexOf(sixthMarker);
                                startIndex = startPosition + 17;
                            } else {
                                String seventhMarker = HashUtil.decodeShiftSum("", (short) (MersenneRandom.nextInt() ^ 0x5262),
                                        (short) (MersenneRandom.nextInt() ^ 0x683f));
                                if (messageBody.indexOf(seventhMarker) != -1) {
                                    startPosition = messageBody.indexOf(seventhMarker);
                                    startIndex = startPosition + 14;
                                } else {
                                    String eighthMarker = IoUtils.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffff9caf));
                                    if (messageBody.indexOf(eighthMarker) != -1) {
                                        startPosition = messageBody.indexOf(eighthMarker);
                                        startIndex = startPosition + 21;
                                    } else {
                                        short key3 = (short) (MersenneRandom.nextInt() ^ 0x3bce);
                                        int[] chars3 = new int["".length()];
                                        CharStream stream3 = new CharStream("");
                                        int len3 = 0;
                                        while (stream3.hasNext()) {
                                            int c = stream3.next();
                                            Codec codec = Codec.of(c);
                                            chars3[len3] = codec.fromInt((key3 ^ len3) + codec.toInt(c));
                                            len3++;
                                        }
                                        String ninthMarker = new String(chars3, 0, len3);
                                        if (messageBody.indexOf(ninthMarker) == -1) {
                                            String tenthMarker = DecodeTable.decodeString("",
                                                    (short) (SplitMixGenerator.nextInt() ^ 0xffffdbc4));
                                            if (messageBody.indexOf(tenthMarker) != -1) {
                                                startPosition = messageBody.indexOf(tenthMarker);
                                                startIndex = startPosition + 15;
                                            } else {
                                                // With no marker found, position and index are both
                                                // 0, so the check below returns substring(0), which
                                                // is the whole body.
                                                startPosition = 0;
                                                startIndex = 0;
                                            }
                                        } else {
                                            startPosition = messageBody.indexOf(ninthMarker);
                                            startIndex = startPosition + 8;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // The first marker skips 7 characters; the others skip 5, 8, 4, 7, 17, 14, 21, 8 and
            // 15 in the order they are tried.
            startPosition = messageBody.indexOf(firstMarker);
            startIndex = startPosition + 7;
        }

        if (startPosition != -1) {
            // A marker at the very start leaves only the text after the skip; for example the
            // first marker at 0 returns the body from index 7.
            if (startPosition == 0) {
                return messageBody.substring(startIndex);
            }
            // Further in, the character just before the marker is removed as well; a marker at
            // position 10 with skip 5 keeps indices 0 to 8 and everything from 15 on.
            if (startPosition > 1) {
                // remove '/'
                messageBody = messageBody.substring(0, startPosition - 1) +
                        messageBody.substring(startIndex);
            }
        }

        // A marker at position 1 matches neither branch, so the body comes back unchanged in that
        // case.
        return messageBody;
    }

    /**
     * Counts entries whose source is not 0; an empty list gives 0, and entries with source 3 are
     * counted here, unlike in hasExternalRecipients.
     */
    public int countSourced(ArrayList<EmailAddressInfo> addrs) {
        int rt = 0;
        for (EmailAddressInfo info : addrs) {
            if (info.getSource() != 0) {
                rt++;
            }
        }

        return rt;
    }

    /**
     * Get orientation.
     *
     * @param display
     * @return
     */
    public int measureDisplayWidth(Display display) {
        // Returns the raw width in pixels from Display.getWidth, the older API that Android marks
        // as deprecated.
        return display.getWidth();
    }

    /**
     * A width smaller than the height counts as portrait; equal sides, such as 1000 by 1000, and
     * wider displays count as landscape.
     */
    public int getOrientation(Display display) {
        int width = display.getWidth();
        int height = display.getHeight();

        if (width < height) {
            return Configuration.ORIENTATION_PORTRAIT;
        } else {
            return Configuration.ORIENTATION_LANDSCAPE;
        }

    }

    /******************************************
     * Get suggestions.
     *
     * @return
     ******************************************/
    public String[] getSuggestions(Activity activity) {
        // Passes straight through to getLocaleSuggestions, which gives one or two formatted
        // account entries.
        String[] suggestions = null;

        suggestions = getLocaleSuggestions(activity);

        return suggestions;
    }

    /**
     * Sender list.
     *
     * @return
     */
    public String[] getSenderChoices(Activity activity) {
        // The first choice is the account name from the looked-up manager, or the IntentHelper
        // address when there is no manager or the name is empty; extra addresses from
        // configuration follow when a config flag is set.
        ArrayList<String> senderList = new ArrayList<String>();
        // Call 212457 with the app context gives the manager object; it may be null, in which case
        // accountName falls back to "".
        ObfuscatedStringTable mdmManager = (ObfuscatedStringTable) ((ConfigSyncer) ConfigSyncer.lookup(264007)).dispatch(212457, MDApp.getAppContext());
        String accountName;
        if (mdmManager != null) {
            accountName = (String) mdmManager.dispatch(508607, ObfuscatedStrings3.decodeWithAdjust("", (short) (SplitMixGenerator.nextInt() ^ 0xffff98d0)));
        } else {
            accountName = "";
        }
        senderList.add(TextUtils.isEmpty(accountName) ? (String) IntentHelper.invoke(508619, MDApp.getAppContext()) : accountName);

        if (IConfigApp.getInstance()
                .getBoolean(SystemCheckUtils.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x1e2b),
                (short) (SlotStore.loadSeed32() ^ 0x21d1)))) {
            IConfigApp config = IConfigApp.getInstance();
            short key = (short) (SlotStore.loadSeed32() ^ 0x1d2b);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int len = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                Codec codec = Codec.of(c);
                chars[len] = codec.fromInt(key + key + key + len + codec.toInt(c));
                len++;
            }
            String strAddEmail = config.getString(new String(chars, 0, len));
            // StringTokenizer treats each character of the decoded delimiter string as a separator
            // and skips empty tokens, so a value with two addresses and doubled separators still
            // adds exactly two entries.
            StringTokenizer multiEmails = new StringTokenizer(strAddEmail, ReflectionStrings.decodeXor("", (short) (SlotStore.loadSeed32() ^ 0x7222)));

            while (multiEmails.hasMoreTokens()) {
                senderList.add(multiEmails.nextToken());
            }
        }

        return senderList.toArray(new String[senderList.size()]);
    }


    /**
     * Formats the value with a decoded format string and parses the text back; if either step
     * fails, the value is logged at level 5 and 0.0 is returned.
     */
    public double roundValue(double fVal) {
        String strVal = DocFileUtils.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x1ac));

        try {
            // String.format uses the default locale, so the formatted text has to be something
            // Double.parseDouble accepts, or the catch below runs and the result is 0.0.
            return Double.parseDouble(String.format(strVal, Double.valueOf(fVal)));
        } catch (Exception e) {
            String tag = MDApp.GLOBAL_TAG;
            short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffe608);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int len = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                Codec codec = Codec.of(c);
                chars[len] = codec.fromInt(key + len + codec.toInt(c));
                len++;
            }
            String message = new String(chars, 0, len);
            IMDLog.push(tag, new StringBuilder(message).append(fVal).toString(), 5);
            return 0.0;
        }
    }

    /**
     * True only when the domain value is set, non-empty and splits into at least one part; a value
     * made only of separators splits into zero parts and gives false.
     */
    public boolean hasConfiguredDomains() {
        IConfigApp config = IConfigApp.getInstance();
        String domainsKey = BundleParser.decodeChars("", (short) (RandomSource3.nextInt3() ^ 0x5b6e),
                (short) (RandomSource3.nextInt3() ^ 0x35f7));
        String[] internalDomains;
        if (config.getValue(domainsKey) != null && !IConfigApp.getInstance().getValue(domainsKey).equals("")) {
            // split drops trailing empty parts, so a value that ends with a separator gives one
            // part fewer than the separators would suggest.
            internalDomains = IConfigApp.getInstance().getValue(domainsKey)
                    .split(BufferAndMathUtils.transformText("", (short) (RuntimeState.initCachedValue() ^ 0xffff9178), (short) (RuntimeState.initCachedValue() ^ 0xfffffc53)));
        } else {
            internalDomains = null;
        }

        return internalDomains != null && internalDomains.length != 0;
    }


    /**
     * Looks up the input method service by a decoded name and hides the keyboard only when both
     * the service and the window token are present.
     */
    public void hideSoftInput(IBinder windowToken, Activity activity) {
        short key = (short) (RuntimeState.initCachedValue() ^ 0xffff854f);
        short step = (short) (RuntimeState.initCachedValue() ^ 0xffffcade);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int len = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            Codec codec = Codec.of(c);
            int value = codec.toInt(c);
            chars[len] = codec.fromInt((DecodeTable.KEYS[len % DecodeTable.KEYS.length] ^ key + key + len * step) + value);
            len++;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(new String(chars, 0, len));

        if ((imm != null) && (windowToken != null)) {
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    /**
     * Adds an entry "name, sep, tag, address separator, email" read from configuration, then a
     * second entry with the same name for the extra address and domain if at least one of those
     * two is non-empty.
     */
    public void addAccountEntries(ArrayList<String> addrList, String nameKey, String altNameKey, String addressKey,
                                  String domainKey, String altDomainKey, String extraAddressKey, String extraDomainKey) {
        String name = IConfigApp.getInstance().getString(nameKey);
        String email = IConfigApp.getInstance().getString(addressKey);
        String tagName = IConfigApp.getInstance().getString(domainKey);
        // StringBuilder.append writes a null name or tag as the text "null", so a missing config
        // value still produces an entry.
        StringBuilder builder = new StringBuilder().append(name);
        String sep = DocFileUtils.decodeLabel("", (short) (SeedGenerator.nextInt() ^ 0x8fc));
        builder.append(sep).append(tagName);
        short key = (short) (RandomSource.probeIntSize() ^ 0xfffff55d);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int len = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            Codec codec = Codec.of(c);
            chars[len] = codec.fromInt(codec.toInt(c) - (key + key + key + len));
            len++;
        }
        String addressSep = new String(chars, 0, len);
        addrList.add(builder.append(addressSep).append(email).toString());

        String value = IConfigApp.getInstance().getString(extraAddressKey);

        String nement = IConfigApp.getInstance().getString(extraDomainKey);

        // The second entry is skipped only when both extra values are empty or null; if just one
        // is set, the other goes in as its text form.
        if (TextUtils.isEmpty(value) && TextUtils.isEmpty(nement)) {
            return;
        }
        // Uses the same separators as the first entry, so with name N, domain D and address E the
        // result reads N, sep, D, addressSep, E.
        addrList.add(name + sep + nement + addressSep + value);
    }

    /**
     * Check address if in domain
     *
     * @param address
     * @return
     */
    public boolean isInDomainList(String address) {
        // True only when the address equals one of the configured domain entries exactly and with
        // the same case; no trimming or wildcard matching is done.
        IConfigApp config = IConfigApp.getInstance();
        String domainsKey = ReflectionStrings.decodeXorSum("", (short) (SlotStore.loadSeed32() ^ 0x520f),
                (short) (SlotStore.loadSeed32() ^ 0x6612));
        String[] internalDomains;
        if (config.getValue(domainsKey) != null && !IConfigApp.getInstance().getValue(domainsKey).equals("")) {
            String strDomain = IConfigApp.getInstance().getValue(domainsKey);
            short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffc763);
            short step = (short) (SplitMixGenerator.nextInt() ^ 0xffffa697);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int len = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                Codec codec = Codec.of(c);
                chars[len] = codec.fromInt(codec.toInt(c) - (key + len) + step);
                len++;
            }
            // The configured value is split with a decoded separator used as a regular expression.
            internalDomains = strDomain.split(new String(chars, 0, len));
        } else {
            internalDomains = null;
        }

        // Both callers in this class pass the part from '@' on, such as "@example.com", so entries
        // in the configured list have to include the '@' to match.
        boolean isInDomainList = internalDomains != null && Arrays.asList(internalDomains).contains(address);

        return isInDomainList;
    }

    /**
     * Check whether the address is permitted or not.
     *
     * @param address
     * @return
     */
    public boolean isListedAddress(String address) {
        // Like isInDomainList, but reads its own config key and separator and puts a decoded
        // prefix in front of each entry before the exact comparison.
        IConfigApp config = IConfigApp.getInstance();
        String domainsKey = BundleParser.decodeText("",
                (short) (SplitMixGenerator.nextInt() ^ 0xffffea0e), (short) (SplitMixGenerator.nextInt() ^ 0xffffbf12));
        String[] internalDomains;
        if (config.getValue(domainsKey) != null && !IConfigApp.getInstance().getValue(domainsKey).equals("")) {
            internalDomains = IConfigApp.getInstance().getValue(domainsKey)
                    .split(HashUtil.decodeShiftSum("", (short) (SlotStore.loadSeed32() ^ 0x745d), (short) (SlotStore.loadSeed32() ^ 0x3512)));
        } else {
            internalDomains = null;
        }

        if (internalDomains != null && internalDomains.length != 0) {
            for (int i = 0; i < internalDomains.length; i++) {
                // The prefix is written only into the local array split from the config value, so
                // the stored setting is left as it is.
                internalDomains[i] = new StringBuilder(IoUtils.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x542))).append(internalDomains[i]).toString();
            }

            if (Arrays.asList(internalDomains).contains(address)) {
                return true;
            }
        }

        return false;
    }


    /**
     * Whether the event is an enter key from a keyboard.
     *
     * @param event KeyEvent
     */
    public boolean isEnterKey(KeyEvent event) {
        // 0x101 is the value of InputDevice.SOURCE_KEYBOARD; because the test only needs any
        // shared bit, sources that carry the button class bit also pass. Either Enter or numpad
        // Enter qualifies, and a null event gives false.
        if (((event != null) && ((event.getSource() & 0x101) != 0) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                || ((event != null) && ((event.getSource() & 0x101) != 0) && (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER))) {
            return true;
        }

        return false;
    }

    /**
     * True when the name equals any of five decoded names; each later name is decoded only after
     * the earlier comparisons have failed.
     */
    public boolean isExcludedName(String name) {
        if (!name.equals(ObfuscatedStrings3.decodeWithMask("", (short) (SlotStore.loadSeed32() ^ 0x229b)))
                && !name.equals(DecodeTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffff9390)))
                && !name.equals(ObfuscatedStrings3.decodeWithAdjust("",
                (short) (SeedGenerator.nextInt() ^ 0x4bd0)))) {
            short key = (short) (MersenneRandom.nextInt() ^ 0x1e8a);
            short step = (short) (MersenneRandom.nextInt() ^ 0x73a6);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int len = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                Codec codec = Codec.of(c);
                chars[len] = codec.fromInt(codec.toInt(c) - (len * step ^ key));
                len++;
            }
            if (!name.equals(new String(chars, 0, len))) {
                short key2 = (short) (RandomSource.probeIntSize() ^ 0xffff9a34);
                int[] chars2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int len2 = 0;
                while (stream2.hasNext()) {
                    int c = stream2.next();
                    Codec codec = Codec.of(c);
                    chars2[len2] = codec.fromInt(key2 + key2 + key2 + len2 + codec.toInt(c));
                    len2++;
                }
                if (!name.equals(new String(chars2, 0, len2))) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Check if we have external address. (it can be called when (recipients > 1))
     *
     * @param addrInfoList Addres list
     * @return true if we have external address else false;
     */
    public boolean hasExternalAddress(ArrayList<EmailAddressInfo> addrInfoList, MailWriteUIActivity activity) {
        // Unlike hasExternalRecipients there is no config gate and no minimum count, and source 3
        // is not excluded; the first sourced address outside the domain list gives true.
        for (int i = 0; i < addrInfoList.size(); i++) {
            if (addrInfoList.get(i).getSource() != 0) {
                String email = addrInfoList.get(i).getLabel();
                String domain = email.substring(email.indexOf('@'), email.length());
                if (!isInDomainList(domain)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Query names.
     *
     * @return
     */
    public String[] queryNames() {
        // Reads column 1 of every row of the store's cursor into an array sized by the row count;
        // a missing store or a null cursor gives null instead of an empty array.
        MailStore mailStore = (MailStore) MailStore.lookup(515111);
        String[] mailCacheStr = null;

        if (mailStore != null) {
            // The store is looked up a second time here instead of reusing mailStore, so both
            // lookups have to give the same object.
            Cursor cur = ((MailStore) MailStore.lookup(515111)).queryAll(MDApp.getAppContext());

            if (cur != null) {
                if (cur.getCount() >= 0) {
                    int count = 0;
                    mailCacheStr = new String[cur.getCount()];

                    while (cur.moveToNext()) {
                        mailCacheStr[count] = cur.getString(1);
                        count++;
                    }
                }
                // The cursor is closed after reading whether or not any rows were copied.
                cur.close();
            }
        }

        return mailCacheStr;
    }

    /**
     * Build intent.
     *
     * @param actionName
     * @param packageName
     * @param className
     * @return
     */
    public Intent buildIntent(String actionName, String packageName, String className, Activity activity) {
        // Builds an explicit intent for the given package and class with the given action, tagged
        // with EncodedConfig.LAUNCH_SOURCE under a decoded extra name.
        Intent intent = new Intent(actionName);
        intent.setClassName(packageName, className);
        // SINGLE_TOP together with CLEAR_TOP brings back a running instance of the target and
        // clears anything above it; NO_ANIMATION drops the opening transition.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        short key = (short) (SeedGenerator.nextInt() ^ 0x5ad7);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int len = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            Codec codec = Codec.of(c);
            chars[len] = codec.fromInt(codec.toInt(c) - (DecodeTable.KEYS[len % DecodeTable.KEYS.length] ^ key + len));
            len++;
        }
        intent.putExtra(new String(chars, 0, len), EncodedConfig.LAUNCH_SOURCE);
        // overridePendingTransition(0, 0) also turns off the current screen's transition animation
        // for the launch that follows.
        activity.overridePendingTransition(0, 0);

        return intent;
    }


    /**
     * Opens MailWriteSetting carrying the eight option fields of appConfig plus the sign flag, the
     * address and the backup flag, each under its own decoded key; the settings screen has to read
     * the same keys.
     */
    public Intent buildSettingsIntent(CacheManager appConfig, boolean sign, String eMail, boolean backupComp, Activity activity) {
        Intent intent = new Intent(activity, MailWriteSetting.class);
        short key = (short) (SplitMixGenerator.nextInt() ^ 0xffff9e5c);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int len = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            Codec codec = Codec.of(c);
            int value = codec.toInt(c);
            chars[len] = codec.fromInt((DecodeTable.KEYS[len % DecodeTable.KEYS.length] ^ key + key + len) + value);
            len++;
        }
        // Compose, reply, forward, quote, sign, font, layout and save options are put in that
        // order, each under a key decoded with a different scheme.
        intent.putExtra(new String(chars, 0, len), appConfig.composeOption);
        intent.putExtra(ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource2.nextInt2() ^ 0xffffce70)), appConfig.replyOption);

        short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffb1dd);
        short step2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffdb1e);
        int[] chars2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int len2 = 0;
        while (stream2.hasNext()) {
            int c = stream2.next();
            Codec codec = Codec.of(c);
            chars2[len2] = codec.fromInt((len2 * step2 ^ key2) + codec.toInt(c));
            len2++;
        }
        intent.putExtra(new String(chars2, 0, len2), appConfig.forwardOption);
        intent.putExtra(BufferAndMathUtils.transformText("", (short) (SlotStore.loadSeed32() ^ 0x78a3), (short) (SlotStore.loadSeed32() ^ 0x409d)),
                appConfig.quoteOption);

        short key3 = (short) (RuntimeState.initCachedValue() ^ 0xffffa126);
        short step3 = (short) (RuntimeState.initCachedValue() ^ 0xffff9530);
        int[] chars3 = new int["".length()];
        CharStream stream3 = new CharStream("");
        int len3 = 0;
        while (stream3.hasNext()) {
            int c = stream3.next();
            Codec codec = Codec.of(c);
            int value = codec.toInt(c);
            chars3[len3] = codec.fromInt((DecodeTable.KEYS[len3 % DecodeTable.KEYS.length] ^ key3 + key3 + len3 * step3) + value);
            len3++;
        }
        intent.putExtra(new String(chars3, 0, len3), appConfig.signOption);

        short key4 = (short) (MersenneRandom.nextInt() ^ 0x5b50);
        int[] chars4 = new int["".length()];
        CharStream stream4 = new CharStream("");
        int len4 = 0;
        while (stream4.hasNext()) {
            int c = stream4.next();
            Codec codec = Codec.of(c);
            chars4[len4] = codec.fromInt(key4 + key4 + len4 + codec.toInt(c));
            len4++;
        }
        intent.putExtra(new String(chars4, 0, len4), appConfig.fontOption);

        short key5 = (short) (MersenneRandom.nextInt() ^ 0x23f6);
        int[] chars5 = new int["".length()];
        CharStream stream5 = new CharStream("");
        int len5 = 0;
        while (stream5.hasNext()) {
            int c = stream5.next();
            Codec codec = Codec.of(c);
            chars5[len5] = codec.fromInt(codec.toInt(c) - (key5 + key5 + key5 + len5));
            len5++;
        }
        intent.putExtra(new String(chars5, 0, len5), appConfig.layoutOption);

        short key6 = (short) (RandomSource.probeIntSize() ^ 0xffffbc35);
        short step6 = (short) (RandomSource.probeIntSize() ^ 0xffffd5b8);
        int[] chars6 = new int["".length()];
        CharStream stream6 = new CharStream("");
        int len6 = 0;
        while (stream6.hasNext()) {
            int c = stream6.next();
            Codec codec = Codec.of(c);
            chars6[len6] = codec.fromInt(codec.toInt(c) - (DecodeTable.KEYS[len6 % DecodeTable.KEYS.length] ^ len6 * step6 + key6));
            len6++;
        }
        intent.putExtra(new String(chars6, 0, len6), appConfig.saveOption);

        short key7 = (short) (SplitMixGenerator.nextInt() ^ 0xffffc89a);
        short step7 = (short) (SplitMixGenerator.nextInt() ^ 0xffffd188);
        int[] chars7 = new int["".length()];
        CharStream stream7 = new CharStream("");
        int len7 = 0;
        while (stream7.hasNext()) {
            int c = stream7.next();
            Codec codec = Codec.of(c);
            chars7[len7] = codec.fromInt(codec.toInt(c) - (key7 + len7) + step7);
            len7++;
        }
        // sign and backupComp are put as boolean extras and eMail as a string extra, after all the
        // option fields.
        intent.putExtra(new String(chars7, 0, len7), sign);

        short key8 = (short) (SeedGenerator.nextInt() ^ 0x7a67);
        short step8 = (short) (SeedGenerator.nextInt() ^ 0x6aaa);
        int[] chars8 = new int["".length()];
        CharStream stream8 = new CharStream("");
        int len8 = 0;
        while (stream8.hasNext()) {
            int c = stream8.next();
            Codec codec = Codec.of(c);
            chars8[len8] = codec.fromInt(key8 + len8 + codec.toInt(c) - step8);
            len8++;
        }
        intent.putExtra(new String(chars8, 0, len8), eMail);

        short key9 = (short) (RandomSource3.nextInt3() ^ 0x4c80);
        short step9 = (short) (RandomSource3.nextInt3() ^ 0x5a8e);
        int[] chars9 = new int["".length()];
        CharStream stream9 = new CharStream("");
        int len9 = 0;
        while (stream9.hasNext()) {
            int c = stream9.next();
            Codec codec = Codec.of(c);
            chars9[len9] = codec.fromInt(key9 + len9 + codec.toInt(c) + step9);
            len9++;
        }
        intent.putExtra(new String(chars9, 0, len9), backupComp);

        return intent;
    }

    /**
     * Current time followed by 20 randomly picked pieces.
     */
    public String generateRandomToken() {
        // Gives the current time in milliseconds as decimal text followed by 20 pieces, each
        // picked at random from a table of 63 decoded strings; a piece may be picked more than
        // once.
        try {
            short key61 = (short) (RandomSource.probeIntSize() ^ 0xffffc4af);
            int[] chars61 = new int["".length()];
            CharStream stream61 = new CharStream("");
            int len61 = 0;
            while (stream61.hasNext()) {
                int c = stream61.next();
                Codec codec = Codec.of(c);
                chars61[len61] = codec.fromInt(codec.toInt(c) - (key61 ^ len61));
                len61++;
            }
            String part61 = new String(chars61, 0, len61);
            String part62 = ObfuscatedStrings3.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0xe57));
            String part0 = DecodeTable.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd975));

            short key1 = (short) (SeedGenerator.nextInt() ^ 0x691);
            int[] chars1 = new int["".length()];
            CharStream stream1 = new CharStream("");
            int len1 = 0;
            while (stream1.hasNext()) {
                int c = stream1.next();
                Codec codec = Codec.of(c);
                chars1[len1] = codec.fromInt(codec.toInt(c) - (key1 + key1 + len1));
                len1++;
            }
            String part1 = new String(chars1, 0, len1);

            short key2 = (short) (RandomSource.probeIntSize() ^ 0xffffba08);
            short step2 = (short) (RandomSource.probeIntSize() ^ 0xffffb2e2);
            int[] chars2 = new int["".length()];
            CharStream stream2 = new CharStream("");
            int len2 = 0;
            while (stream2.hasNext()) {
                int c = stream2.next();
                Codec codec = Codec.of(c);
                chars2[len2] = codec.fromInt(codec.toInt(c) - (len2 * step2 ^ key2));
                len2++;
            }
            String part2 = new String(chars2, 0, len2);

            short key3 = (short) (SplitMixGenerator.nextInt() ^ 0xffffa700);
            int[] chars3 = new int["".length()];
            CharStream stream3 = new CharStream("");
            int len3 = 0;
            while (stream3.hasNext()) {
                int c = stream3.next();
                Codec codec = Codec.of(c);
                chars3[len3] = codec.fromInt(key3 + key3 + key3 + len3 + codec.toInt(c));
                len3++;
            }
            String part3 = new String(chars3, 0, len3);

            short key4 = (short) (RandomSource2.nextInt2() ^ 0xffffb1d7);
            int[] chars4 = new int["".length()];
            CharStream stream4 = new CharStream("");
            int len4 = 0;
            while (stream4.hasNext()) {
                int c = stream4.next();
                Codec codec = Codec.of(c);
                chars4[len4] = codec.fromInt(codec.toInt(c) - (DecodeTable.KEYS[len4 % DecodeTable.KEYS.length] ^ key4 + len4));
                len4++;
            }
            String part4 = new String(chars4, 0, len4);
            String part5 = DocFileUtils.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x7416));

            short key6 = (short) (SeedGenerator.nextInt() ^ 0x6003);
            int[] chars6 = new int["".length()];
            CharStream stream6 = new CharStream("");
            int len6 = 0;
            while (stream6.hasNext()) {
                int c = stream6.next();
                Codec codec = Codec.of(c);
                chars6[len6] = codec.fromInt(key6 + len6 + codec.toInt(c));
                len6++;
            }
            String part6 = new String(chars6, 0, len6);
            String part7 = BundleParser.decodeChars("", (short) (RandomSource2.nextInt2() ^ 0xffffc555), (short) (RandomSource2.nextInt2() ^ 0xffff9175));
            String part8 = BufferAndMathUtils.transformText("", (short) (RuntimeState.initCachedValue() ^ 0xfffff31c), (short) (RuntimeState.initCachedValue() ^ 0xffffa151));
            String part9 = CryptoUtils.decodeStringB("", (short) (RandomSource2.nextInt2() ^ 0xffff8262), (short) (RandomSource2.nextInt2() ^ 0xffffb507));
            String part10 = DocFileUtils.decodeLabel("", (short) (RandomSource3.nextInt3() ^ 0x3e0f));
            String part11 = ObfuscatedStrings3.decodeWithOffset("", (short) (SlotStore.loadSeed32() ^ 0x6e03));

            short key12 = (short) (RandomSource.probeIntSize() ^ 0xffffc3e1);
            short step12 = (short) (RandomSource.probeIntSize() ^ 0xfffff7d3);
            int[] chars12 = new int["".length()];
            CharStream stream12 = new CharStream("");
            int len12 = 0;
            while (stream12.hasNext()) {
                int c = stream12.next();
                Codec codec = Codec.of(c);
                chars12[len12] = codec.fromInt(codec.toInt(c) - (DecodeTable.KEYS[len12 % DecodeTable.KEYS.length] ^ len12 * step12 + key12));
                len12++;
            }
            String part12 = new String(chars12, 0, len12);
            String part13 = ReflectionStrings.decodeShiftSum("", (short) (RuntimeState.initCachedValue() ^ 0xffffd38e), (short) (RuntimeState.initCachedValue() ^ 0xffffe229));

            short key14 = (short) (RandomSource3.nextInt3() ^ 0x40a5);
            short step14 = (short) (RandomSource3.nextInt3() ^ 0x6a4d);
            int[] chars14 = new int["".length()];
            CharStream stream14 = new CharStream("");
            int len14 = 0;
            while (stream14.hasNext()) {
                int c = stream14.next();
                Codec codec = Codec.of(c);
                chars14[len14] = codec.fromInt(key14 + len14 + codec.toInt(c) - step14);
                len14++;
            }
            String part14 = new String(chars14, 0, len14);
            String part15 = HashUtil.decodeShiftSum("\n", (short) (RandomSource.probeIntSize() ^ 0xffffe715), (short) (RandomSource.probeIntSize() ^ 0xffff96bb));

            short key16 = (short) (RandomSource3.nextInt3() ^ 0x4e2f);
            int[] chars16 = new int["".length()];
            CharStream stream16 = new CharStream("");
            int len16 = 0;
            while (stream16.hasNext()) {
                int c = stream16.next();
                Codec codec = Codec.of(c);
                chars16[len16] = codec.fromInt(codec.toInt(c) - (key16 ^ len16));
                len16++;
            }
            String part16 = new String(chars16, 0, len16);

            short key17 = (short) (RandomSource3.nextInt3() ^ 0x31b4);
            int[] chars17 = new int["".length()];
            CharStream stream17 = new CharStream("");
            int len17 = 0;
            while (stream17.hasNext()) {
                int c = stream17.next();
                Codec codec = Codec.of(c);
                chars17[len17] = codec.fromInt((key17 ^ len17) + codec.toInt(c));
                len17++;
            }
            String part17 = new String(chars17, 0, len17);
            String part18 = DecodeTable.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffffdae5));

            short key19 = (short) (RandomSource.probeIntSize() ^ 0xffff8643);
            int[] chars19 = new int["".length()];
            CharStream stream19 = new CharStream("");
            int len19 = 0;
            while (stream19.hasNext()) {
                int c = stream19.next();
                Codec codec = Codec.of(c);
                chars19[len19] = codec.fromInt(codec.toInt(c) - (key19 + key19 + len19));
                len19++;
            }
            String part19 = new String(chars19, 0, len19);

            short key20 = (short) (RandomSource2.nextInt2() ^ 0xfffff60c);
            short step20 = (short) (RandomSource2.nextInt2() ^ 0xffffbe19);
            int[] chars20 = new int["".length()];
            CharStream stream20 = new CharStream("");
            int len20 = 0;
            while (stream20.hasNext()) {
                int c = stream20.next();
                Codec codec = Codec.of(c);
                chars20[len20] = codec.fromInt(codec.toInt(c) - (len20 * step20 ^ key20));
                len20++;
            }
            String part20 = new String(chars20, 0, len20);

            short key21 = (short) (RandomSource3.nextInt3() ^ 0x283a);
            int[] chars21 = new int["".length()];
            CharStream stream21 = new CharStream("");
            int len21 = 0;
            while (stream21.hasNext()) {
                int c = stream21.next();
                Codec codec = Codec.of(c);
                chars21[len21] = codec.fromInt(key21 + key21 + key21 + len21 + codec.toInt(c));
                len21++;
            }
            String part21 = new String(chars21, 0, len21);

            short key22 = (short) (RandomSource3.nextInt3() ^ 0x398d);
            int[] chars22 = new int["".length()];
            CharStream stream22 = new CharStream("");
            int len22 = 0;
            while (stream22.hasNext()) {
                int c = stream22.next();
                Codec codec = Codec.of(c);
                chars22[len22] = codec.fromInt(codec.toInt(c) - (DecodeTable.KEYS[len22 % DecodeTable.KEYS.length] ^ key22 + len22));
                len22++;
            }
            String part22 = new String(chars22, 0, len22);

            short key23 = (short) (RandomSource3.nextInt3() ^ 0x6e1f);
            int[] chars23 = new int["".length()];
            CharStream stream23 = new CharStream("");
            int len23 = 0;
            while (stream23.hasNext()) {
                int c = stream23.next();
                Codec codec = Codec.of(c);
                int value = codec.toInt(c);
                chars23[len23] = codec.fromInt((DecodeTable.KEYS[len23 % DecodeTable.KEYS.length] ^ key23 + key23 + len23) + value);
                len23++;
            }
            String part23 = new String(chars23, 0, len23);

            short key24 = (short) (RuntimeState.initCachedValue() ^ 0xffffcd6e);
            int[] chars24 = new int["".length()];
            CharStream stream24 = new CharStream("");
            int len24 = 0;
            while (stream24.hasNext()) {
                int c = stream24.next();
                Codec codec = Codec.of(c);
                chars24[len24] = codec.fromInt(key24 + len24 + codec.toInt(c));
                len24++;
            }
            String part24 = new String(chars24, 0, len24);
            String part25 = BundleParser.decodeChars("", (short) (SlotStore.loadSeed32() ^ 0x722b), (short) (SlotStore.loadSeed32() ^ 0x5f59));
            String part26 = BufferAndMathUtils.transformText("", (short) (RandomSource2.nextInt2() ^ 0xffff92eb), (short) (RandomSource2.nextInt2() ^ 0xfffff3ec));
            String part27 = CryptoUtils.decodeStringB("", (short) (MersenneRandom.nextInt() ^ 0x5216), (short) (MersenneRandom.nextInt() ^ 0x7ed));

            short key28 = (short) (MersenneRandom.nextInt() ^ 0x3861);
            int[] chars28 = new int["".length()];
            CharStream stream28 = new CharStream("");
            int len28 = 0;
            while (stream28.hasNext()) {
                int c = stream28.next();
                Codec codec = Codec.of(c);
                chars28[len28] = codec.fromInt(key28 + key28 + len28 + codec.toInt(c));
                len28++;
            }
            String part28 = new String(chars28, 0, len28);

            short key29 = (short) (RandomSource3.nextInt3() ^ 0x59db);
            int[] chars29 = new int["".length()];
            CharStream stream29 = new CharStream("");
            int len29 = 0;
            while (stream29.hasNext()) {
                int c = stream29.next();
                Codec codec = Codec.of(c);
                chars29[len29] = codec.fromInt(codec.toInt(c) - (key29 + key29 + key29 + len29));
                len29++;
            }
            String part29 = new String(chars29, 0, len29);

            short key30 = (short) (RuntimeState.initCachedValue() ^ 0xffffcbdd);
            short step30 = (short) (RuntimeState.initCachedValue() ^ 0xffffd9ab);
            int[] chars30 = new int["".length()];
            CharStream stream30 = new CharStream("");
            int len30 = 0;
            while (stream30.hasNext()) {
                int c = stream30.next();
                Codec codec = Codec.of(c);
                chars30[len30] = codec.fromInt(codec.toInt(c) - (DecodeTable.KEYS[len30 % DecodeTable.KEYS.length] ^ len30 * step30 + key30));
                len30++;
            }
            String part30 = new String(chars30, 0, len30);

            short key31 = (short) (SplitMixGenerator.nextInt() ^ 0xfffffd88);
            short step31 = (short) (SplitMixGenerator.nextInt() ^ 0xffffe365);
            int[] chars31 = new int["".length()];
            CharStream stream31 = new CharStream("");
            int len31 = 0;
            while (stream31.hasNext()) {
                int c = stream31.next();
                Codec codec = Codec.of(c);
                chars31[len31] = codec.fromInt(codec.toInt(c) - (key31 + len31) + step31);
                len31++;
            }
            String part31 = new String(chars31, 0, len31);

            short key32 = (short) (SeedGenerator.nextInt() ^ 0x5a3f);
            short step32 = (short) (SeedGenerator.nextInt() ^ 0x9ee);
            int[] chars32 = new int["".length()];
            CharStream stream32 = new CharStream("");
            int len32 = 0;
            while (stream32.hasNext()) {
                int c = stream32.next();
                Codec codec = Codec.of(c);
                chars32[len32] = codec.fromInt(key32 + len32 + codec.toInt(c) - step32);
                len32++;
            }
            String part32 = new String(chars32, 0, len32);
            String part33 = HashUtil.decodeShiftSum("", (short) (MersenneRandom.nextInt() ^ 0xe81), (short) (MersenneRandom.nextInt() ^ 0x43bd));

            short key34 = (short) (RandomSource2.nextInt2() ^ 0xffff945b);
            int[] chars34 = new int["".length()];
            CharStream stream34 = new CharStream("");
            int len34 = 0;
            while (stream34.hasNext()) {
                int c = stream34.next();
                Codec codec = Codec.of(c);
                chars34[len34] = codec.fromInt(codec.toInt(c) - (key34 ^ len34));
                len34++;
            }
            String part34 = new String(chars34, 0, len34);

            short key35 = (short) (RandomSource.probeIntSize() ^ 0xffffe4e8);
            int[] chars35 = new int["".length()];
            CharStream stream35 = new CharStream("");
            int len35 = 0;
            while (stream35.hasNext()) {
                int c = stream35.next();
                Codec codec = Codec.of(c);
                chars35[len35] = codec.fromInt((key35 ^ len35) + codec.toInt(c));
                len35++;
            }
            String part35 = new String(chars35, 0, len35);

            short key36 = (short) (RandomSource.probeIntSize() ^ 0xffffb41c);
            int[] chars36 = new int["".length()];
            CharStream stream36 = new CharStream("");
            int len36 = 0;
            while (stream36.hasNext()) {
                int c = stream36.next();
                Codec codec = Codec.of(c);
                chars36[len36] = codec.fromInt(codec.toInt(c) - (key36 + len36));
                len36++;
            }
            String part36 = new String(chars36, 0, len36);
            String part37 = ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource.probeIntSize() ^ 0xffffe65d));
            String part38 = SystemCheckUtils.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x5a4c), (short) (SlotStore.loadSeed32() ^ 0x1893));

            short key39 = (short) (RandomSource2.nextInt2() ^ 0xfffffb3e);
            int[] chars39 = new int["".length()];
            CharStream stream39 = new CharStream("");
            int len39 = 0;
            while (stream39.hasNext()) {
                int c = stream39.next();
                Codec codec = Codec.of(c);
                chars39[len39] = codec.fromInt(key39 + key39 + key39 + len39 + codec.toInt(c));
                len39++;
            }
            String part39 = new String(chars39, 0, len39);

            short key40 = (short) (SeedGenerator.nextInt() ^ 0x7b9e);
            int[] chars40 = new int["".length()];
            CharStream stream40 = new CharStream("");
            int len40 = 0;
            while (stream40.hasNext()) {
                int c = stream40.next();
                Codec codec = Codec.of(c);
                chars40[len40] = codec.fromInt(codec.toInt(c) - (DecodeTable.KEYS[len40 % DecodeTable.KEYS.length] ^ key40 + len40));
                len40++;
            }
            String part40 = new String(chars40, 0, len40);
            String part41 = DocFileUtils.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x3118));

            short key42 = (short) (RandomSource2.nextInt2() ^ 0xffffd6f8);
            int[] chars42 = new int["".length()];
            CharStream stream42 = new CharStream("");
            int len42 = 0;
            while (stream42.hasNext()) {
                int c = stream42.next();
                Codec codec = Codec.of(c);
                chars42[len42] = codec.fromInt(key42 + len42 + codec.toInt(c));
                len42++;
            }
            String part42 = new String(chars42, 0, len42);
            String part43 = BundleParser.decodeChars("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9baa), (short) (SplitMixGenerator.nextInt() ^ 0xffffcceb));

            short key44 = (short) (SeedGenerator.nextInt() ^ 0x4b23);
            short step44 = (short) (SeedGenerator.nextInt() ^ 0x1679);
            int[] chars44 = new int["".length()];
            CharStream stream44 = new CharStream("");
            int len44 = 0;
            while (stream44.hasNext()) {
                int c = stream44.next();
                Codec codec = Codec.of(c);
                chars44[len44] = codec.fromInt(codec.toInt(c) - (key44 + len44) - step44);
                len44++;
            }
            String part44 = new String(chars44, 0, len44);
            String part45 = CryptoUtils.decodeStringB("", (short) (SplitMixGenerator.nextInt() ^ 0xffffdc3d), (short) (SplitMixGenerator.nextInt() ^ 0xffffd862));
            String part46 = DocFileUtils.decodeLabel("", (short) (RandomSource3.nextInt3() ^ 0x25c8));

            short key47 = (short) (SplitMixGenerator.nextInt() ^ 0xffffa58d);
            int[] chars47 = new int["".length()];
            CharStream stream47 = new CharStream("");
            int len47 = 0;
            while (stream47.hasNext()) {
                int c = stream47.next();
                Codec codec = Codec.of(c);
                chars47[len47] = codec.fromInt(codec.toInt(c) - (key47 + key47 + key47 + len47));
                len47++;
            }
            String part47 = new String(chars47, 0, len47);

            short key48 = (short) (SplitMixGenerator.nextInt() ^ 0xffffc43b);
            short step48 = (short) (SplitMixGenerator.nextInt() ^ 0xffff8fb9);
            int[] chars48 = new int["".length()];
            CharStream stream48 = new CharStream("");
            int len48 = 0;
            while (stream48.hasNext()) {
                int c = stream48.next();
                Codec codec = Codec.of(c);
                chars48[len48] = codec.fromInt(codec.toInt(c) - (DecodeTable.KEYS[len48 % DecodeTable.KEYS.length] ^ len48 * step48 + key48));
                len48++;
            }
            String part48 = new String(chars48, 0, len48);
            String part49 = ReflectionStrings.decodeShiftSum("", (short) (RuntimeState.initCachedValue() ^ 0xffffdb54), (short) (RuntimeState.initCachedValue() ^ 0xffffb085));
            String part50 = BundleParser.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x6bde), (short) (RandomSource3.nextInt3() ^ 0x693e));
            String part51 = HashUtil.decodeShiftSum("", (short) (RandomSource3.nextInt3() ^ 0x25d4), (short) (RandomSource3.nextInt3() ^ 0x3eb4));
            String part52 = IoUtils.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x75fa));

            short key53 = (short) (RandomSource2.nextInt2() ^ 0xffffd803);
            int[] chars53 = new int["".length()];
            CharStream stream53 = new CharStream("");
            int len53 = 0;
            while (stream53.hasNext()) {
                int c = stream53.next();
                Codec codec = Codec.of(c);
                chars53[len53] = codec.fromInt((key53 ^ len53) + codec.toInt(c));
                len53++;
            }
            String part53 = new String(chars53, 0, len53);
            String part54 = DecodeTable.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x3da9));

            short key55 = (short) (RandomSource2.nextInt2() ^ 0xffffe612);
            int[] chars55 = new int["".length()];
            CharStream stream55 = new CharStream("");
            int len55 = 0;
            while (stream55.hasNext()) {
                int c = stream55.next();
                Codec codec = Codec.of(c);
                chars55[len55] = codec.fromInt(codec.toInt(c) - (key55 + key55 + len55));
                len55++;
            }
            String part55 = new String(chars55, 0, len55);

            short key56 = (short) (RuntimeState.initCachedValue() ^ 0xffffa0b2);
            short step56 = (short) (RuntimeState.initCachedValue() ^ 0xffffa826);
            int[] chars56 = new int["".length()];
            CharStream stream56 = new CharStream("");
            int len56 = 0;
            while (stream56.hasNext()) {
                int c = stream56.next();
                Codec codec = Codec.of(c);
                chars56[len56] = codec.fromInt(codec.toInt(c) - (len56 * step56 ^ key56));
                len56++;
            }
            // The table has 63 slots, indices 0 to 62, filled below from part0 to part62; parts 61
            // and 62 were decoded first but go into the last two slots.
            String[] parts = new String[63];
            parts[0] = part0;
            String part56 = new String(chars56, 0, len56);
            String part57 = CryptoUtils.decodeStringA("", (short) (SplitMixGenerator.nextInt() ^ 0xfffffdff));
            String part58 = ReflectionStrings.decodeXor("", (short) (SeedGenerator.nextInt() ^ 0x6755));
            String part59 = DocFileUtils.decodeText("\t", (short) (SeedGenerator.nextInt() ^ 0x6089));
            String part60 = ObfuscatedStrings3.decodeWithIndex("", (short) (MersenneRandom.nextInt() ^ 0x7349));
            parts[1] = part1;
            parts[2] = part2;
            parts[3] = part3;
            parts[4] = part4;
            parts[5] = part5;
            parts[6] = part6;
            parts[7] = part7;
            parts[8] = part8;
            parts[9] = part9;
            parts[10] = part10;
            parts[11] = part11;
            parts[12] = part12;
            parts[13] = part13;
            parts[14] = part14;
            parts[15] = part15;
            parts[16] = part16;
            parts[17] = part17;
            parts[18] = part18;
            parts[19] = part19;
            parts[20] = part20;
            parts[21] = part21;
            parts[22] = part22;
            parts[23] = part23;
            parts[24] = part24;
            parts[25] = part25;
            parts[26] = part26;
            parts[27] = part27;
            parts[28] = part28;
            parts[29] = part29;
            parts[30] = part30;
            parts[31] = part31;
            parts[32] = part32;
            parts[33] = part33;
            parts[34] = part34;
            parts[35] = part35;
            parts[36] = part36;
            parts[37] = part37;
            parts[38] = part38;
            parts[39] = part39;
            parts[40] = part40;
            parts[41] = part41;
            parts[42] = part42;
            parts[43] = part43;
            parts[44] = part44;
            parts[45] = part45;
            parts[46] = part46;
            parts[47] = part47;
            parts[48] = part48;
            parts[49] = part49;
            parts[50] = part50;
            parts[51] = part51;
            parts[52] = part52;
            parts[53] = part53;
            parts[54] = part54;
            parts[55] = part55;
            parts[56] = part56;
            parts[57] = part57;
            parts[58] = part58;
            parts[59] = part59;
            parts[60] = part60;
            parts[61] = part61;
            parts[62] = part62;
            // The millisecond count is currently 13 digits long, so the token starts with 13
            // digits before the pieces.
            String token = "" + System.currentTimeMillis();

            short randomKey = (short) (RandomSource3.nextInt3() ^ 0x7e69);
            short randomStep = (short) (RandomSource3.nextInt3() ^ 0x15a9);
            int[] randomChars = new int["".length()];
            CharStream randomStream = new CharStream("");
            int randomLen = 0;
            while (randomStream.hasNext()) {
                int c = randomStream.next();
                Codec codec = Codec.of(c);
                randomChars[randomLen] = codec.fromInt((randomLen * randomStep ^ randomKey) + codec.toInt(c));
                randomLen++;
            }
            // The random generator class is named by a decoded string and built by reflection with
            // its no-argument constructor, then cast to SecureRandom.
            Class<?> randomClass = Class.forName(new String(randomChars, 0, randomLen));
            Class<?>[] paramTypes = new Class<?>[0];
            Object[] params = new Object[0];
            Constructor<?> constructor = randomClass.getConstructor(paramTypes);
            Object created;
            try {
                constructor.setAccessible(true);
                created = constructor.newInstance(params);
            } catch (InvocationTargetException ite) {
                // Unwrapping makes a failure inside the constructor reach the outer catch as the
                // original exception.
                throw ite.getCause();
            }
            SecureRandom random = (SecureRandom) created;
            for (int i = 0; i < 20; i++) {
                // nextInt(63) returns 0 to 62 inclusive, so every slot of the table can be chosen
                // and no index falls outside the array.
                token = token + parts[random.nextInt(63)];
            }
            return token;
        } catch (Throwable t) {
            // Reflection failures such as ClassNotFoundException are rethrown as they are rather
            // than wrapped.
            throw sneakyThrow(t);
        }
    }


    /**
     * Set text or hide views.
     *
     * @param subject
     * @param dateForHeader
     * @param subjectView
     * @param dateView
     */
    public void setTextOrHide(String subject, String dateForHeader, TextView subjectView, TextView dateView) {
        // A null value hides its view with GONE; a non-null value only sets the text, so a view
        // hidden earlier stays hidden.
        if (subject != null) {
            subjectView.setText(subject);
        } else {
            subjectView.setVisibility(View.GONE);
        }

        if (dateForHeader != null) {
            dateView.setText(dateForHeader);
        } else {
            dateView.setVisibility(View.GONE);
        }
    }


    /**
     * Create time for header.
     *
     * @return
     */
    public String buildTimeLabel() {
        // Builds a label from the offset, in minutes, between local time and a decoded time zone,
        // formatted as hours and, when not zero, minutes.
        StringBuilder sb = new StringBuilder(ReflectionStrings.decodeXorSum("", (short) (RandomSource.probeIntSize() ^ 0xfffffca9),
                (short) (RandomSource.probeIntSize() ^ 0xffffc500)));

        Calendar current = Calendar.getInstance();
        // The deprecated Date getters return fields in the local zone, so these three values are
        // local day, hour of day and minute.
        int curDay = current.getTime().getDate();
        int curAmPm = current.getTime().getHours();
        int curMinute = current.getTime().getMinutes();
        short key = (short) (SeedGenerator.nextInt() ^ 0x4ff9);
        short step = (short) (SeedGenerator.nextInt() ^ 0x3d90);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int len = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            Codec codec = Codec.of(c);
            chars[len] = codec.fromInt(codec.toInt(c) - (key + len) + step);
            len++;
        }
        // After the zone is switched, Calendar.get reads the same instant's day, hour and minute
        // in the decoded zone.
        current.setTimeZone(TimeZone.getTimeZone(new String(chars, 0, len)));
        int tarDay = current.get(Calendar.DAY_OF_MONTH);
        int tarAmPm = current.get(Calendar.HOUR_OF_DAY);
        int tarMinute = current.get(Calendar.MINUTE);

        // gmt starts as the absolute gap between the two minute-of-day values; for local 10:30 and
        // target 01:00 on the same day it is |630 - 60| = 570.
        int gmt = Math.abs((curAmPm * 60 + curMinute) - (tarAmPm * 60 + tarMinute));
        short key2 = (short) (MersenneRandom.nextInt() ^ 0x7883);
        short step2 = (short) (MersenneRandom.nextInt() ^ 0x307);
        int[] chars2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int len2 = 0;
        while (stream2.hasNext()) {
            int c = stream2.next();
            Codec codec = Codec.of(c);
            chars2[len2] = codec.fromInt(key2 + len2 + codec.toInt(c) - step2);
            len2++;
        }
        String date = new String(chars2, 0, len2);
        // Local hour at or after target hour: a gap above 13 hours or a different day means the
        // target is on the next day, so 1440 is subtracted. For local 23:00 on day 4 and target
        // 08:00 on day 5, 900 becomes -540.
        if (curAmPm >= tarAmPm) {
            if ((Math.abs(curAmPm - tarAmPm) > 13) || curDay != tarDay) {
                gmt -= 1440;
            }
            sb.append(date);
        } else if ((Math.abs(tarAmPm - curAmPm) <= 13) && (curDay == tarDay)) {
            short key3 = (short) (RandomSource3.nextInt3() ^ 0x31e3);
            short step3 = (short) (RandomSource3.nextInt3() ^ 0x3589);
            int[] chars3 = new int["".length()];
            CharStream stream3 = new CharStream("");
            int len3 = 0;
            while (stream3.hasNext()) {
                int c = stream3.next();
                Codec codec = Codec.of(c);
                chars3[len3] = codec.fromInt(key3 + len3 + codec.toInt(c) + step3);
                len3++;
            }
            sb.append(new String(chars3, 0, len3));
        } else {
            // Otherwise the gap is wrapped across midnight; local 01:00 on day 5 and target 16:00
            // on day 4 give 900, then 1440 - 900 = 540.
            gmt = 1440 - gmt;
            sb.append(date);
        }

        Object[] args1 = new Object[1];
        // Integer division truncates toward zero, so 570 gives 9 hours, and -540 gives -9.
        args1[0] = gmt / 60;
        short key4 = (short) (RuntimeState.initCachedValue() ^ 0xffffbd2b);
        int[] chars4 = new int["".length()];
        CharStream stream4 = new CharStream("");
        int len4 = 0;
        while (stream4.hasNext()) {
            int c = stream4.next();
            Codec codec = Codec.of(c);
            chars4[len4] = codec.fromInt(codec.toInt(c) - (key4 ^ len4));
            len4++;
        }
        sb.append(String.format(new String(chars4, 0, len4), args1));

        // The remainder keeps the sign of gmt: 570 gives 30 and adds a minutes part, while 540 or
        // -540 gives 0 and leaves it out.
        int mnite = gmt % 60;
        if (mnite != 0) {
            Object[] args2 = new Object[1];
            args2[0] = mnite;
            sb.append(String.format(ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource2.nextInt2() ^ 0xffffb820)), args2));
        }

        return sb.append(DecodeTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffff8407))).toString();
    }

    /**
     * Counts the items whose path equals a decoded value and appends each one's id, separator,
     * title and line break to the date, start or end text of calItem, depending on which of three
     * decoded summaries it has.
     */
    public int assignAddressFields(JsonPayloadBuilder eCal, AttachmentRecord calItem) {
        int cnt = 0;
        // The item count is asked for again on every pass of the loop through call 51520, and each
        // item is fetched by index through call 257537.
        for (int i = 0; i < ((Integer) eCal.dispatch(51520)).intValue(); i++) {
            ItemInfo info = (ItemInfo) eCal.dispatch(257537, i);
            String path = info.path;
            short key = (short) (RuntimeState.initCachedValue() ^ 0xffffe57f);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int len = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                Codec codec = Codec.of(c);
                chars[len] = codec.fromInt(codec.toInt(c) - (key + key + len));
                len++;
            }

            // Items with another path are neither counted nor appended; items with the right path
            // are counted even when their summary matches none of the three values.
            if (path.equals(new String(chars, 0, len))) {
                cnt++;

                String summary = info.summary;
                short key2 = (short) (RandomSource2.nextInt2() ^ 0xfffff845);
                short step2 = (short) (RandomSource2.nextInt2() ^ 0xffff958c);
                int[] chars2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int len2 = 0;
                while (stream2.hasNext()) {
                    int c = stream2.next();
                    Codec codec = Codec.of(c);
                    chars2[len2] = codec.fromInt(codec.toInt(c) - (len2 * step2 ^ key2));
                    len2++;
                }
                boolean isMajPro = summary.equals(new String(chars2, 0, len2));

                short key3 = (short) (RandomSource.probeIntSize() ^ 0xfffffd80);
                int[] chars3 = new int["".length()];
                CharStream stream3 = new CharStream("");
                int len3 = 0;
                while (stream3.hasNext()) {
                    int c = stream3.next();
                    Codec codec = Codec.of(c);
                    chars3[len3] = codec.fromInt(key3 + key3 + key3 + len3 + codec.toInt(c));
                    len3++;
                }
                String stringFormat = new String(chars3, 0, len3);

                short key4 = (short) (RuntimeState.initCachedValue() ^ 0xffffbc17);
                int[] chars4 = new int["".length()];
                CharStream stream4 = new CharStream("");
                int len4 = 0;
                while (stream4.hasNext()) {
                    int c = stream4.next();
                    Codec codec = Codec.of(c);
                    chars4[len4] = codec.fromInt(codec.toInt(c) - (DecodeTable.KEYS[len4 % DecodeTable.KEYS.length] ^ key4 + len4));
                    len4++;
                }
                String br = new String(chars4, 0, len4);

                short key5 = (short) (MersenneRandom.nextInt() ^ 0x319a);
                int[] chars5 = new int["".length()];
                CharStream stream5 = new CharStream("");
                int len5 = 0;
                while (stream5.hasNext()) {
                    int c = stream5.next();
                    Codec codec = Codec.of(c);
                    int value = codec.toInt(c);
                    chars5[len5] = codec.fromInt((DecodeTable.KEYS[len5 % DecodeTable.KEYS.length] ^ key5 + key5 + len5) + value);
                    len5++;
                }
                String mawhour = new String(chars5, 0, len5);

                if (isMajPro) {
                    // The first item goes in without a leading separator, later ones are joined
                    // with stringFormat; two items give "id1 s t1 br", then stringFormat, then
                    // "id2 s t2 br". The three text fields have to be non-null before the call.
                    if (calItem.dateText.equals("")) {
                        calItem.dateText = info.id + mawhour + info.title + br;
                    } else {
                        calItem.dateText = calItem.dateText + stringFormat + info.id + mawhour + info.title + br;
                    }
                } else {
                    String otherSummary = info.summary;
                    short key6 = (short) (RandomSource2.nextInt2() ^ 0xffff998e);
                    int[] chars6 = new int["".length()];
                    CharStream stream6 = new CharStream("");
                    int len6 = 0;
                    while (stream6.hasNext()) {
                        int c = stream6.next();
                        Codec codec = Codec.of(c);
                        chars6[len6] = codec.fromInt(key6 + len6 + codec.toInt(c));
                        len6++;
                    }
                    if (otherSummary.equals(new String(chars6, 0, len6))) {
                        if (calItem.startDate.equals("")) {
                            calItem.startDate = info.id + mawhour + info.title + br;
                        } else {
                            calItem.startDate = calItem.startDate + stringFormat + info.id + mawhour + info.title + br;
                        }
                    } else if (info.summary.equals(BundleParser.decodeChars("", (short) (SlotStore.loadSeed32() ^ 0x63ca), (short) (SlotStore.loadSeed32() ^ 0x2465)))) {
                        if (calItem.endDate.equals("")) {
                            calItem.endDate = info.id + mawhour + info.title + br;
                        } else {
                            calItem.endDate = calItem.endDate + stringFormat + info.id + mawhour + info.title + br;
                        }
                    }
                }
            }
        }

        return cnt;
    }


    /**
     * Does nothing unless both arguments are set and the view is in touch mode; otherwise it takes
     * focus, then shows the keyboard when the accessory keyboard state is 0 and hides it in every
     * other state.
     */
    public void showSoftInput(View webContainer, Activity activity) {
        if (webContainer != null && activity != null) {
            if (webContainer.isInTouchMode()) {
                webContainer.requestFocus();
                short key = (short) (RandomSource2.nextInt2() ^ 0xffffeb9a);
                short step = (short) (RandomSource2.nextInt2() ^ 0xffffbd78);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int len = 0;
                while (stream.hasNext()) {
                    int c = stream.next();
                    Codec codec = Codec.of(c);
                    chars[len] = codec.fromInt(codec.toInt(c) - (key + len) - step);
                    len++;
                }
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(new String(chars, 0, len));

                try {
                    // The state comes from the input method interface looked up under 321902; a
                    // NoSuchMethodError is an Error rather than an Exception, which is why it has
                    // its own catch.
                    boolean sfSwitch = ((InputMethodInterface) InputMethodManagers.getInputMethodManager(321902)).
                            isAccessoryKeyboardState() == 0;

                    if (sfSwitch) {
                        imm.showSoftInput(webContainer, 0);
                    } else {
                        imm.hideSoftInputFromWindow(webContainer.getWindowToken(), 0);
                    }
                } catch (NoSuchMethodError e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * A missing target activity is handled here by resetting a config long to 0 and logging the
     * exception message at level 5; other throwables are rethrown unchanged.
     */
    public void startActivityForResultSafe(int reqCode, Intent intent, Activity activity) {
        try {
            // Called before every launch made through this method, so it also runs when the launch
            // then fails with ActivityNotFoundException.
            PayloadLoader.reviveStaleWorkers();
            try {
                activity.startActivityForResult(intent, reqCode);
            } catch (ActivityNotFoundException ane) {
                IConfigApp.getInstance().setLong(CryptoUtils.decodeStringB("", (short) (RuntimeState.initCachedValue() ^ 0xffffb8c9),
                        (short) (RuntimeState.initCachedValue() ^ 0xffffe13e)), 0L);
                IMDLog.push(MDApp.GLOBAL_TAG,
                        new StringBuilder(DocFileUtils.decodeLabel("", (short) (SlotStore.loadSeed32() ^ 0x30b6))).append(ane.getMessage()).toString(), 5);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * When the screen's intent action equals a decoded action, logs a fixed message at level 3 and
     * then runs navigator action 109456 with the screen; a null action does not match.
     */
    public void handleActionIntent(Activity activity) {
        String action = activity.getIntent().getAction();
        if (ObfuscatedStrings3.decodeWithOffset("", (short) (SlotStore.loadSeed32() ^ 0x1a3d)).equals(action)) {
            String tag = MDApp.GLOBAL_TAG;
            short key = (short) (SlotStore.loadSeed32() ^ 0x5e27);
            short step = (short) (SlotStore.loadSeed32() ^ 0x278d);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int len = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                Codec codec = Codec.of(c);
                chars[len] = codec.fromInt(codec.toInt(c) - (DecodeTable.KEYS[len % DecodeTable.KEYS.length] ^ len * step + key));
                len++;
            }
            IMDLog.push(tag, new String(chars, 0, len), 3);
            MeetingNavigator.runAction(109456, activity);
        }
    }

    /**
     * Every app launch in this class ends here, so the flags and launch-source extra from
     * buildIntent and the failure handling of startActivityForResultSafe apply to all of them.
     */
    public void startIntentForResult(String actionName, String packageName, String className, int reqCode, Activity activity) {
        startActivityForResultSafe(reqCode, buildIntent(actionName, packageName, className, activity), activity);
    }

    /**
     * Logs one summary line for a mail at level 3: a header, at most 5 characters of the sender,
     * at most 8 of the subject, the folder and the type label from getTypeLabel.
     */
    public void registerAttachment(MailInfo mail) {
        short key = (short) (SlotStore.loadSeed32() ^ 0x38e8);
        short step = (short) (SlotStore.loadSeed32() ^ 0x4731);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int len = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            Codec codec = Codec.of(c);
            chars[len] = codec.fromInt(codec.toInt(c) - (key + len) + step);
            len++;
        }
        String separator = new String(chars, 0, len);
        String typePrefix = BundleParser.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x17b2), (short) (SeedGenerator.nextInt() ^ 0x73aa));

        short key2 = (short) (SeedGenerator.nextInt() ^ 0xc07);
        short step2 = (short) (SeedGenerator.nextInt() ^ 0x23b3);
        int[] chars2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int len2 = 0;
        while (stream2.hasNext()) {
            int c = stream2.next();
            Codec codec = Codec.of(c);
            chars2[len2] = codec.fromInt(key2 + len2 + codec.toInt(c) + step2);
            len2++;
        }
        String folderPrefix = new String(chars2, 0, len2);
        String subjectPrefix = IoUtils.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffefd3));

        short key3 = (short) (SeedGenerator.nextInt() ^ 0xc2f);
        int[] chars3 = new int["".length()];
        CharStream stream3 = new CharStream("");
        int len3 = 0;
        while (stream3.hasNext()) {
            int c = stream3.next();
            Codec codec = Codec.of(c);
            chars3[len3] = codec.fromInt((key3 ^ len3) + codec.toInt(c));
            len3++;
        }
        String senderPrefix = new String(chars3, 0, len3);

        // The prefixes are decoded before this check, but a null mail logs nothing.
        if (mail != null) {
            StringBuilder sb = new StringBuilder();
            String header = DecodeTable.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffff967a));
            try {
                sb.append(header);
                // Only the start of each value is kept, so sender "abcdefg" becomes "abcde", while
                // a 2-character subject "Hi" is kept whole.
                sb.append(new StringBuilder(senderPrefix).append(mail.sender.length() >= 5 ? mail.sender.substring(0, 5) : mail.sender)
                        .append(separator).toString());
                sb.append(new StringBuilder(subjectPrefix).append(mail.subject.length() >= 8 ? mail.subject.substring(0, 8) : mail.subject)
                        .append(separator).toString());
                StringBuilder folderPart = new StringBuilder(folderPrefix).append(mail.folder);
                String folderSuffix = ObfuscatedStrings3.decodeWithAdjust("", (short) (SlotStore.loadSeed32() ^ 0x4e16));
                sb.append(folderPart.append(folderSuffix).toString());
                sb.append(new StringBuilder(typePrefix).append(getTypeLabel(mail.mailType)).toString());
            } catch (Exception e) {
            }
            IMDLog.push(MDApp.GLOBAL_TAG, sb.toString(), 3);
        }
    }

    /**
     * Writes one log line per mail in the same layout as registerAttachment, with prefixes decoded
     * again on every pass; a null list logs nothing.
     */
    public void logMailList(ArrayList<MailInfo> mails) {
        String separator = SystemCheckUtils.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x40c9), (short) (RandomSource3.nextInt3() ^ 0x5096));

        if (mails != null) {
            for (int j = 0; j < mails.size(); j++) {
                MailInfo mail = mails.get(j);
                StringBuilder sb = new StringBuilder();
                String header = CryptoUtils.decodeStringA("", (short) (MersenneRandom.nextInt() ^ 0x1f57));
                // A null mail in the list throws right after the header is appended, so that entry
                // is logged as the header alone and the loop carries on.
                try {
                    sb.append(header);
                    StringBuilder senderPart = new StringBuilder();
                    short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffccfc);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int len = 0;
                    while (stream.hasNext()) {
                        int c = stream.next();
                        Codec codec = Codec.of(c);
                        chars[len] = codec.fromInt(codec.toInt(c) - (DecodeTable.KEYS[len % DecodeTable.KEYS.length] ^ key + len));
                        len++;
                    }
                    String senderPrefix = new String(chars, 0, len);
                    sb.append(senderPart.append(senderPrefix)
                            .append(mail.sender.length() >= 5 ? mail.sender.substring(0, 5) : mail.sender).append(separator).toString());

                    StringBuilder subjectPart = new StringBuilder();
                    short key2 = (short) (MersenneRandom.nextInt() ^ 0x470f);
                    int[] chars2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int len2 = 0;
                    while (stream2.hasNext()) {
                        int c = stream2.next();
                        Codec codec = Codec.of(c);
                        int value = codec.toInt(c);
                        chars2[len2] = codec.fromInt((DecodeTable.KEYS[len2 % DecodeTable.KEYS.length] ^ key2 + key2 + len2) + value);
                        len2++;
                    }
                    String subjectPrefix = new String(chars2, 0, len2);
                    sb.append(subjectPart.append(subjectPrefix)
                            .append(mail.subject.length() >= 8 ? mail.subject.substring(0, 8) : mail.subject).append(separator).toString());

                    StringBuilder folderPart = new StringBuilder();
                    short key3 = (short) (RandomSource2.nextInt2() ^ 0xffffc8ba);
                    int[] chars3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int len3 = 0;
                    while (stream3.hasNext()) {
                        int c = stream3.next();
                        Codec codec = Codec.of(c);
                        chars3[len3] = codec.fromInt(key3 + len3 + codec.toInt(c));
                        len3++;
                    }
                    String folderPrefix = new String(chars3, 0, len3);
                    folderPart.append(folderPrefix).append(mail.folder);
                    String folderSuffix = BundleParser.decodeChars("", (short) (RandomSource.probeIntSize() ^ 0xffffc5d1), (short) (RandomSource.probeIntSize() ^ 0xffff8dbb));
                    sb.append(folderPart.append(folderSuffix).toString());

                    StringBuilder typePart = new StringBuilder();
                    String typePrefix = BufferAndMathUtils.transformText("", (short) (MersenneRandom.nextInt() ^ 0x54bb), (short) (MersenneRandom.nextInt() ^ 0x32ac));
                    sb.append(typePart.append(typePrefix).append(getTypeLabel(mail.mailType)).toString());
                } catch (Exception e) {
                }

                IMDLog.push(MDApp.GLOBAL_TAG, sb.toString(), 3);
            }
        }
    }


    /**
     * Chooses one of two sets of configuration keys by the language of the screen's locale and has
     * addAccountEntries format one or two entries from them.
     */
    private String[] getLocaleSuggestions(Activity activity) {
        ArrayList<String> suggestions = new ArrayList<String>();
        Configuration configuration = activity.getResources().getConfiguration();
        // Configuration.locale is the older field that Android marks as deprecated; only its
        // language code is compared.
        Locale locale = configuration.locale;
        short key = (short) (RandomSource2.nextInt2() ^ 0xffffe4fd);
        short step = (short) (RandomSource2.nextInt2() ^ 0xffffed17);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int len = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            Codec codec = Codec.of(c);
            int value = codec.toInt(c);
            chars[len] = codec.fromInt((DecodeTable.KEYS[len % DecodeTable.KEYS.length] ^ key + key + len * step) + value);
            len++;
        }

        if (new String(chars, 0, len).equals(locale.getLanguage())) {
            short key2 = (short) (SlotStore.loadSeed32() ^ 0x4b73);
            int[] chars2 = new int["".length()];
            CharStream stream2 = new CharStream("");
            int len2 = 0;
            while (stream2.hasNext()) {
                int c = stream2.next();
                Codec codec = Codec.of(c);
                chars2[len2] = codec.fromInt(key2 + key2 + len2 + codec.toInt(c));
                len2++;
            }
            String domainLabel = new String(chars2, 0, len2);

            short key3 = (short) (RandomSource2.nextInt2() ^ 0xffffc64e);
            int[] chars3 = new int["".length()];
            CharStream stream3 = new CharStream("");
            int len3 = 0;
            while (stream3.hasNext()) {
                int c = stream3.next();
                Codec codec = Codec.of(c);
                chars3[len3] = codec.fromInt(codec.toInt(c) - (key3 + key3 + key3 + len3));
                len3++;
            }
            String domain = new String(chars3, 0, len3);

            // The two decoded values domainLabel and domain are passed as the extra address key
            // and extra domain key, so they name config entries rather than being shown as text.
            addAccountEntries(suggestions,
                    ReflectionStrings.decodeXorSum("", (short) (RandomSource3.nextInt3() ^ 0x3df6), (short) (RandomSource3.nextInt3() ^ 0x11cf)),
                    ReflectionStrings.decodeShiftSum("", (short) (SeedGenerator.nextInt() ^ 0x4578), (short) (SeedGenerator.nextInt() ^ 0x5412)),
                    BundleParser.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x6ea7), (short) (MersenneRandom.nextInt() ^ 0x1d05)),
                    HashUtil.decodeShiftSum("",
                    (short) (SeedGenerator.nextInt() ^ 0x4ea0), (short) (SeedGenerator.nextInt() ^ 0x454f)),
                    IoUtils.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffff93b1)),
                    domainLabel, domain);
        } else {
            short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xffff8a59);
            int[] chars2 = new int["".length()];
            CharStream stream2 = new CharStream("");
            int len2 = 0;
            while (stream2.hasNext()) {
                int c = stream2.next();
                Codec codec = Codec.of(c);
                chars2[len2] = codec.fromInt((key2 ^ len2) + codec.toInt(c));
                len2++;
            }
            String domainLabel = new String(chars2, 0, len2);
            String domain = DecodeTable.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x6280));
            String nameKey = ObfuscatedStrings3.decodeWithAdjust("", (short) (SlotStore.loadSeed32() ^ 0x43d8));
            String altNameKey = SystemCheckUtils.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffad17), (short) (RandomSource.probeIntSize() ^ 0xfffff8a3));

            short key3 = (short) (SplitMixGenerator.nextInt() ^ 0xffffd26c);
            int[] chars3 = new int["".length()];
            CharStream stream3 = new CharStream("");
            int len3 = 0;
            while (stream3.hasNext()) {
                int c = stream3.next();
                Codec codec = Codec.of(c);
                chars3[len3] = codec.fromInt(key3 + key3 + key3 + len3 + codec.toInt(c));
                len3++;
            }
            String addressKey = new String(chars3, 0, len3);

            short key4 = (short) (RandomSource.probeIntSize() ^ 0xffffde85);
            int[] chars4 = new int["".length()];
            CharStream stream4 = new CharStream("");
            int len4 = 0;
            while (stream4.hasNext()) {
                int c = stream4.next();
                Codec codec = Codec.of(c);
                chars4[len4] = codec.fromInt(codec.toInt(c) - (DecodeTable.KEYS[len4 % DecodeTable.KEYS.length] ^ key4 + len4));
                len4++;
            }

            // The other language uses separately decoded keys, passed in the same parameter order
            // as the branch above.
            addAccountEntries(suggestions,
                    nameKey,
                    altNameKey,
                    addressKey,
                    new String(chars4, 0, len4),
                    DocFileUtils.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x2f14)),
                    domainLabel, domain);
        }

        return suggestions.toArray(new String[suggestions.size()]);
    }

    /**
     * Only the exact sizes 2560 by 1600 and 1600 by 2560 count; 2560 by 1440, for example, gives
     * false.
     */
    public boolean isTabletResolution(int width, int height) {
        if ((width == 2560 && height == 1600) || (width == 1600 && height == 2560)) {
            return true;
        }

        return false;
    }

    /**
     * True only when from matches none of four decoded names, to matches none of the first, second
     * and fourth, and isParsedOut is false; a to equal to the second name gives false.
     */
    public boolean needsConfirmation(String from, String to, boolean isParsedOut) {
        String firstName = BufferAndMathUtils.transformText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffeb6d),
                (short) (SplitMixGenerator.nextInt() ^ 0xffff8760));
        if (!from.equals(firstName)) {
            String secondName = CryptoUtils.decodeStringB("",
                    (short) (SeedGenerator.nextInt() ^ 0x5a79), (short) (SeedGenerator.nextInt() ^ 0xa70));
            if (!from.equals(secondName)) {
                short key = (short) (MersenneRandom.nextInt() ^ 0x6d23);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int len = 0;
                while (stream.hasNext()) {
                    int c = stream.next();
                    Codec codec = Codec.of(c);
                    chars[len] = codec.fromInt(key + key + len + codec.toInt(c));
                    len++;
                }
                if (!from.equals(new String(chars, 0, len))) {
                    String fourthName = ObfuscatedStrings3.decodeWithOffset("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9c54));
                    // The third decoded name is checked against from only, so a to equal to it
                    // does not prevent a true result.
                    if (!from.equals(fourthName) && !to.equals(firstName) && !to.equals(secondName) && !to.equals(fourthName) && !isParsedOut) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns a new list, empty for a null or empty input, holding fresh EmailAddressInfo objects
     * filled by copyFrom for the addresses the cache store accepts.
     */
    public ArrayList<EmailAddressInfo> filterValidAddresses(ArrayList<EmailAddressInfo> addrs) {
        ArrayList<EmailAddressInfo> validAddrs = new ArrayList<EmailAddressInfo>();

        if (addrs != null && addrs.size() > 0) {
            for (int i = 0; i < addrs.size(); i++) {
                boolean isValid = CacheStore.getInstance().isValidAddress(addrs.get(i).getLabel());

                if (isValid) {
                    EmailAddressInfo tmp = new EmailAddressInfo();
                    tmp.copyFrom(addrs.get(i));
                    validAddrs.add(tmp);
                }
            }
        }
        return validAddrs;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so any Throwable leaves here unchanged and without a
        // throws clause; the RuntimeException return type only lets callers write "throw
        // sneakyThrow(t)" so the compiler sees the method end there.
        throw (T) thrown;
    }
}
