/*
 * Base activity that runs the screen-lock, passkey and token flows through one Handler built in
 * the constructor. Public methods post the message codes 100 to 106, most of them with a short
 * delay and with duplicates removed or kept back. handleMessage sends each result to the static
 * PasskeyAuthCallback, the SsoAgentImpl or the subclass hooks. onResume and onPause drive the lock
 * check and the loading view, and onResume then runs the lock-status, update, app-version and
 * roaming checks in that order. tokenRefreshPending, resumeCheckPending and passkeyPending carry
 * state between those steps. onDestroy drops the handler and the shared callback, after which the
 * posting methods only log.
 */
package com.lansabex.mms.ui.component;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDActivity;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.esns.RNUtility;
import com.lansabex.mms.ui.view.LoadingView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.ui.HashUtil;
import app.ui.BufferAndMathUtils;
import app.ui.SsoAgentImpl;
import app.ui.KnoxToast;
import app.ui.SettingsHelper;
import app.ui.ReflectionStrings;
import app.ui.Codec;
import app.ui.CryptoUtils;
import app.ui.SlotStore;
import app.ui.PrefsHelper;
import app.ui.CharStream;
import app.ui.SplitMixGenerator;
import app.ui.RandomSource;
import app.ui.SystemCheckUtils;
import app.ui.RandomSource2;
import app.ui.DocFileUtils;
import app.ui.UpdatePopupDialog;
import app.ui.BundleParser;
import app.ui.AppSettings;
import app.ui.UpdateCompleteDialog;
import app.ui.MeetingNavigator;
import app.ui.SettingsStore3;
import app.ui.RandomSource3;
import app.ui.SeedGenerator;
import app.ui.RuntimeState;
import app.ui.MessageBottomSheetFragment;
import app.ui.MersenneRandom;
import app.ui.UpdateDialog;
import app.ui.IntentHelper;
import app.ui.RoamingDialogFactory;
import app.ui.DecodeTable;
import app.ui.NetworkMonitor;
import app.ui.ObfuscatedStrings3;

/**
 * Calls checkLockStatus, isScreenLockStarted, isNetworkConnected and mController without declaring
 * them, so they are inherited; a subclass marks itself as the lock screen by overriding
 * isLockActivity.
 */
public class AbstractMDActivityEX extends MDActivity {
    /**
     * Message codes read by the handler's switch, which compares against the literals 100 to 106,
     * so changing a value here without changing the switch breaks the pairing. 100 runs the lock
     * timeout check, 101 the delayed lock check from onResume, 102 and 103 deliver token and
     * passkey results, 104 a cancel, 105 the lock-screen request and 106 the token expiry check.
     */
    public static final int MSG_LOCK_TIMEOUT = 100;
    public static final int MSG_LOCK_CHECK = 101;
    public static final int MSG_TOKEN_RESULT = 102;
    public static final int MSG_PASSKEY_RESULT = 103;
    public static final int MSG_CANCEL = 104;
    public static final int MSG_SET_LOCK = 105;
    public static final int MSG_BRITY_CHECK = 106;

    /**
     * Created in the constructor and set to null in onDestroy. The posting methods test for null
     * and only log at level 4 once it is gone, while onResume and onPause use it without a check.
     */
    public Handler handler;
    /**
     * Created with the activity, set to null by disconnectSsoAgent and rebuilt on demand by
     * getSsoAgent; most code reaches the agent through getSsoAgent rather than through this field.
     */
    public SsoAgentImpl ssoAgent = new SsoAgentImpl();

    /**
     * Built lazily by showLoadingView on first use and reused afterwards.
     */
    public LoadingView loadingView;
    /**
     * Gates the one-time lock-status and update checks in checkLockAndAppVersion, which clears it
     * on entry. It is set again only when the update popup with code 2 is shown, so that popup is
     * looked at again on the next resume; handleConfigChange follows the same rule.
     */
    public boolean tokenRefreshPending = false;
    /**
     * Copy of tokenRefreshPending taken in onResume before checkLockAndAppVersion clears it.
     * showRoamingDialog reads this copy, so the roaming alert runs on the same resumes that ran
     * the status checks.
     */
    public boolean resumeCheckPending = false;
    /**
     * When true, onPause leaves the queued lock check and the loading view alone;
     * setScreenLockCheck stores the inverse of its argument here.
     */
    public boolean lockScreenSuppressed = false;
    /**
     * Must be turned on through setNetworkCheckEnabled before showNetworkDialogIfNeeded will
     * schedule the offline dialog; resetting the stored flag while connected does not depend on
     * it.
     */
    public boolean networkCheckEnabled = false;
    /**
     * Update popup shown by showLockDialog, kept so it can be dismissed before a new one opens and
     * rebuilt for a new configuration in handleConfigChange.
     */
    public UpdatePopupDialog popup;
    /**
     * Bottom sheet shown by showLockScreenDialog; any previous one is dismissed before it is
     * replaced.
     */
    public MessageBottomSheetFragment lockDialog;
    /**
     * Three-state marker: null means no passkey flow is waiting, while a true or false value is
     * handed to AppSettings.restoreState when a token arrives or applyLockType runs, and is then
     * cleared. The cancel, passkey-result and empty-token paths clear it without restoring, and
     * finishToBackground leaves the task only when it is null.
     */
    public Boolean passkeyPending = null;

    public View rootView;
    /**
     * Makes showOomErrorAndExit act once per activity instance.
     */
    public boolean oomShown;

    /**
     * True only for activities that override isLockActivity. It skips the lock check and loading
     * view on the lock screen itself and decides whether a valid token without a waiting callback
     * schedules a new lock check.
     */
    public boolean isLocked() {
        return isLockActivity();
    }

    public boolean isLockActivity() {
        return false;
    }

    public boolean isLockExempt() {
        return lockScreenSuppressed;
    }

    /**
     * Passing true turns lock handling in onPause on by clearing lockScreenSuppressed; passing
     * false suppresses it.
     */
    public void setScreenLockCheck(boolean check) {
        setLockScreenSuppressed(!check);
    }

    public SsoAgentImpl getLockHelper() {
        return getSsoAgent();
    }

    /**
     * No-op hooks for subclasses. Of these, only onLockFlowDone is called in this class, from the
     * handler after a passkey result or an empty token.
     */
    public void onScreenLockChanged(boolean changed) {}

    public void onLockReset() {}

    public void onLoginStateChanged(boolean isLoggedIn) {}

    public void onLockFlowDone() {}

    public void onPasskeyStateChanged(boolean success) {}

    public void onTokenChanged(String token) {}

    public void logFlag(boolean success) {}

    public void onAccountReceived(String id, String name) {}

    /**
     * -1 means no subclass root; setContentView(int) then falls back to the settings container or
     * md_root_layout.
     */
    public int getRootLayoutId() {
        return -1;
    }

    public boolean isPasskeyEnabled() {
        return false;
    }

    /**
     * Static, so one callback is shared by every instance of this class. It is set by
     * requestPasskeyConfirm2, cleared after each delivery in the handler, and cleared by onDestroy
     * of any instance, which also drops a callback registered through another activity.
     */
    public static PasskeyAuthCallback authCallback;
    /**
     * A separate dispatcher object created with each activity and handed out by
     * getBackPressedDispatcherCompat.
     */
    public OnBackPressedDispatcher backPressedDispatcher = new OnBackPressedDispatcher();

    /**
     * Builds the message handler during construction. A class and a static no-argument method are
     * looked up by name, the method's return value becomes the Looper, and the anonymous Handler
     * switches on msg.what. An exception thrown inside the invoked method is unwrapped from
     * InvocationTargetException, and any failure is rethrown unchecked through sneakyThrow, so the
     * activity is never constructed without a handler.
     */
    public AbstractMDActivityEX() {
        try {
            Class<?> c = Class.forName(BufferAndMathUtils.transformText("",
                    (short) (SlotStore.nextInt() ^ 0x4561), (short) (SlotStore.nextInt() ^ 0x3d6d)));
            Class[] array = new Class[0];
            Object[] args = new Object[0];
            Method m = c.getDeclaredMethod(CryptoUtils.decodeStringB("",
                    (short) (RandomSource2.nextInt() ^ 0xffffa89c), (short) (RandomSource2.nextInt() ^ 0xffffceaf)), array);
            Object result;
            try {
                // setAccessible lets the lookup reach a non-public declared method before it is
                // invoked with no arguments and no receiver.
                m.setAccessible(true);
                result = m.invoke(null, args);
            }
            catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A return value that is not a Looper fails this cast, and the ClassCastException
            // leaves through the same rethrow as any other failure.
            Looper looper = (Looper) result;
            this.handler = new Handler(looper) {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        // Lock timeout, posted by scheduleLockCheck. It logs the count from
                        // IntentHelper, asks to finish when that count is negative, and then needs
                        // a connected agent to go on. The final step either finishes the activity
                        // when checkLockStatus reports true or calls the
                        // onLockScreenActivityCalled hook.
                        case 100: {
                            int lockStatus = IntentHelper.getCount(MDApp.getAppContext());
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(ReflectionStrings.decodeXor("",
                                    (short) (RuntimeState.nextInt() ^ 0xffffd406))).append(lockStatus).toString(), 3);
                            if (lockStatus < 0) {
                                IMDLog.push(MDApp.GLOBAL_TAG, DocFileUtils.decodeTitle("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe1b0)), 4);
                                // The keyboard is hidden before finish so the soft input does not
                                // stay over the next window.
                                hideKeyboard();
                                finish();
                            }
                            // Without a connected agent the check stops here and nothing reposts
                            // message 100, so a later scheduleLockCheck call is needed to try
                            // again.
                            if (!getSsoAgent().isAgentConnected()) {
                                IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithKey("", (short) (RandomSource3.nextInt() ^ 0x44e1)), 3);
                                return;
                            }
                            // The agent's dispatch result is unboxed to long, so it must return a
                            // Long. A positive value goes to SettingsHelper twice: first as a
                            // test, then, only if the test is true, as an update.
                            long currentTime = (Long) getSsoAgent().dispatch(135200);
                            if (currentTime > 0L && (Boolean) SettingsHelper.invoke(51521, currentTime)) {
                                SettingsHelper.invoke(12901, currentTime);
                            }
                            // When the lock status check is true the activity closes instead of
                            // starting the lock screen, and the return skips the hook.
                            if (isLockStatusActive(AbstractMDActivityEX.this)) {
                                short key = (short) (RandomSource3.nextInt() ^ 0x2ca6);
                                short step = (short) (RandomSource3.nextInt() ^ 0x1b81);
                                // Builds a log string from the source text one character at a
                                // time. Each code is raised by (index * step) XOR key, because *
                                // binds tighter than ^; with step 3 and key 1 the character at
                                // index 2 gains 7. The array is sized to the source length, so
                                // count never runs past it.
                                int[] chars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int count = 0;
                                while (stream.hasNext()) {
                                    int code = stream.next();
                                    Codec codec = Codec.of(code);
                                    chars[count] = codec.fromValue((count * step ^ key) + codec.toValue(code));
                                    count++;
                                }
                                IMDLog.push(MDApp.GLOBAL_TAG, new String(chars, 0, count), 3);
                                hideKeyboard();
                                finish();
                                return;
                            }
                            onLockScreenActivityCalled();
                            break;
                        }
                        // Posted by onResume two seconds after resuming. When checkLockStatus is
                        // true, showLoading passes true through as showLoadingView's hide flag,
                        // which hides the loading view.
                        case 101:
                            if (isLockStatusChecked(AbstractMDActivityEX.this)) {
                                showLoading(AbstractMDActivityEX.this, true);
                                return;
                            }
                            break;
                        // Token result, posted by sendTokenDelayed. An empty or missing token
                        // fails the pending request: the callback gets onAuthResult(null, null),
                        // invalid_token is shown and onLockFlowDone runs. A real token first
                        // restores any pending passkey state and then goes to a waiting callback;
                        // with no callback, the lock activity reschedules its lock check.
                        case 102: {
                            Bundle bundle102 = msg.getData();
                            if (bundle102 != null) {
                                // Builds the bundle key: each character is lowered by twice the
                                // key plus its index, so with key 4 the character at index 1 drops
                                // by 9.
                                short key = (short) (MersenneRandom.nextInt() ^ 0x371c);
                                int[] chars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int count = 0;
                                while (stream.hasNext()) {
                                    int code = stream.next();
                                    Codec codec = Codec.of(code);
                                    chars[count] = codec.fromValue(codec.toValue(code) - (key + key + count));
                                    count++;
                                }
                                String token = bundle102.getString(new String(chars, 0, count));
                                if (TextUtils.isEmpty(token)) {
                                    IMDLog.push(MDApp.GLOBAL_TAG, SystemCheckUtils.decodeString("",
                                            (short) (RandomSource.nextInt() ^ 0xffff87a0), (short) (RandomSource.nextInt() ^ 0xffffd29c)), 3);
                                    passkeyPending = null;
                                    KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.invalid_token, 1).show();
                                    // The callback is cleared right after delivery, so each
                                    // registration receives at most one result.
                                    if (getAuthCallback() != null) {
                                        getAuthCallback().onAuthResult(null, null);
                                        setAuthCallback(null);
                                    }
                                    onLockFlowDone();
                                    return;
                                }

                                // The pending state is restored only for a real token; the
                                // empty-token path above clears the marker without restoring.
                                if (passkeyPending != null) {
                                    AppSettings.getInstance().restoreState(passkeyPending);
                                    passkeyPending = null;
                                }

                                // A waiting callback takes the token instead of the lock flow, and
                                // the return skips the lock check below.
                                if (getAuthCallback() != null) {
                                    getAuthCallback().onTokenReceived(token);
                                    setAuthCallback(null);
                                    return;
                                }
                                IMDLog.push(MDApp.GLOBAL_TAG, CryptoUtils.decodeStringA("", (short) (RuntimeState.nextInt() ^ 0xffff9d01)), 3);
                                if (isLocked()) {
                                    // 0x1f4 is 500 ms; scheduleLockCheck ignores it if a lock
                                    // check is already queued.
                                    scheduleLockCheck(0x1f4);
                                    return;
                                }
                            }
                            // A message without a data bundle ends here with no effect.
                            break;
                        }
                        // Passkey result, posted by sendPasskeyResultDelayed. The pending marker
                        // is dropped without restoring, and the cipher data and key id read from
                        // the bundle, either of which may be null, reach the callback through
                        // onAuthResult. onLockFlowDone runs whether or not a callback was
                        // registered.
                        case 103: {
                            passkeyPending = null;
                            Bundle bundle103 = msg.getData();
                            if (bundle103 != null) {
                                // Each character of the key is raised by key XOR index, so key 5
                                // at index 3 adds 6.
                                short key = (short) (SlotStore.nextInt() ^ 0x569b);
                                int[] chars = new int["".length()];
                                CharStream stream = new CharStream("");
                                int count = 0;
                                while (stream.hasNext()) {
                                    int code = stream.next();
                                    Codec codec = Codec.of(code);
                                    chars[count] = codec.fromValue((key ^ count) + codec.toValue(code));
                                    count++;
                                }
                                String cipherData = bundle103.getString(new String(chars, 0, count));
                                String keyId = bundle103.getString(DecodeTable.decodeString("", (short) (RandomSource3.nextInt() ^ 0x2974)));
                                if (getAuthCallback() != null) {
                                    getAuthCallback().onAuthResult(cipherData, keyId);
                                    setAuthCallback(null);
                                }
                                onLockFlowDone();
                                return;
                            }
                            break;
                        }
                        // Cancel, posted by scheduleCancelMessage. The callback hears onCanceled
                        // and is cleared; unlike the result paths, onLockFlowDone is not called.
                        case 104:
                            passkeyPending = null;
                            if (getAuthCallback() != null) {
                                getAuthCallback().onCanceled();
                                setAuthCallback(null);
                                return;
                            }
                            break;
                        // Posted by requestSetPasskeyLockScreen two seconds after the last
                        // request; the agent does the work.
                        case 105:
                            getSsoAgent().requestSetLockScreen();
                            return;
                        // Posted by onResume in IS_BRITY_MAIL_GOV builds; refreshToken leads to
                        // checkTokenExpiry.
                        case 106:
                            refreshToken(AbstractMDActivityEX.this);
                            return;
                        default:
                            break;
                    }
                }
            };
        } catch (Throwable e2) {
            // sneakyThrow rethrows the original throwable unchanged; writing it after throw lets
            // the catch block end without falling through.
            throw sneakyThrow(e2);
        }
    }

    /**
     * Leaves the app only when no passkey flow is pending: finish plus moveTaskToBack(true) sends
     * the whole task to the background. With a pending value it only clears the marker, so a
     * second call then does finish.
     */
    public void finishToBackground() {
        short key = (short) (RandomSource2.nextInt() ^ 0xffffc4ff);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int code = stream.next();
            Codec codec = Codec.of(code);
            chars[count] = codec.fromValue(codec.toValue(code) - (key ^ count));
            count++;
        }
        IMDLog.push(MDApp.GLOBAL_TAG, new String(chars, 0, count), 3);
        if (passkeyPending == null) {
            finish();
            moveTaskToBack(true);
        }
        passkeyPending = null;
    }

    /**
     * Stores the static callback before asking the agent to confirm, so the result, posted later
     * as message 103 or 104, finds it in place. A second call before any result replaces the first
     * callback, which then never hears back.
     */
    public void requestPasskeyConfirm2(PasskeyAuthCallback cb, String cipherData, String keyId) {
        authCallback = cb;
        getSsoAgent().requestPasskeyConfirm(cipherData, keyId);
    }

    /**
     * A non-empty URL is saved asynchronously under a config key. A null or empty one is not
     * saved; RNUtility.finishRNMainActivity is called instead.
     */
    public void storeStringOrFinishRn(String url) {
        if (!TextUtils.isEmpty(url)) {
            short key = (short) (RuntimeState.nextInt() ^ 0xffffc985);
            short offset = (short) (RuntimeState.nextInt() ^ 0xffffce7f);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int code = stream.next();
                Codec codec = Codec.of(code);
                // Each character is lowered by key plus index and then raised by offset.
                chars[count] = codec.fromValue(codec.toValue(code) - (key + count) + offset);
                count++;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new String(chars, 0, count), 3);
            IConfigApp.getInstance().setStringAsync(BundleParser.decodeText("",
                    (short) (MersenneRandom.nextInt() ^ 0x3041), (short) (MersenneRandom.nextInt() ^ 0x93e)), url);
        } else {
            IMDLog.push(MDApp.GLOBAL_TAG, HashUtil.decodeString("",
                    (short) (RandomSource2.nextInt() ^ 0xffffeed7), (short) (RandomSource2.nextInt() ^ 0xffffeb7a)), 3);
            RNUtility.finishRNMainActivity(this);
        }
    }

    public void logPasskeyResult(String cipherData, String keyId) {
        IMDLog.push(MDApp.GLOBAL_TAG, BundleParser.decodeText("",
                (short) (SlotStore.nextInt() ^ 0x611c), (short) (SlotStore.nextInt() ^ 0x1d42)), 3);
    }

    public void logResumeCheck() {
        short key = (short) (RandomSource.nextInt() ^ 0xffffb78a);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int code = stream.next();
            Codec codec = Codec.of(code);
            chars[count] = codec.fromValue(codec.toValue(code) - (key ^ count));
            count++;
        }
        IMDLog.push(MDApp.GLOBAL_TAG, new String(chars, 0, count), 3);
    }

    public void logMessage(String msg) {
        IMDLog.push(MDApp.GLOBAL_TAG, BufferAndMathUtils.transformText("",
                (short) (MersenneRandom.nextInt() ^ 0x6347), (short) (MersenneRandom.nextInt() ^ 0xed2)), 3);
    }

    /**
     * Logs a fixed prefix followed by the status value.
     */
    public void logStatusChanged(boolean status) {
        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(ObfuscatedStrings3.decodeWithMask("",
                (short) (MersenneRandom.nextInt() ^ 0x3f6f))).append(status).toString(), 3);
    }

    /**
     * Posts message 100 after delayMs unless one is already queued, in which case the earlier
     * schedule stands. Calling with 500 and then 2000 fires once, 500 ms after the first call.
     * After onDestroy has cleared the handler, it only logs at level 4.
     */
    public void scheduleLockCheck(int delayMs) {
        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(DecodeTable.decodeString("",
                (short) (SlotStore.nextInt() ^ 0x19ba))).append(delayMs).toString(), 3);
        if (handler == null) {
            IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithAdjust("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe82f)), 4);
            return;
        }
        if (handler.hasMessages(100)) {
            IMDLog.push(MDApp.GLOBAL_TAG, SystemCheckUtils.decodeString("",
                    (short) (SplitMixGenerator.nextInt() ^ 0xffffc753), (short) (SplitMixGenerator.nextInt() ^ 0xffff9e2a)), 3);
        } else {
            handler.sendEmptyMessageDelayed(100, delayMs);
        }
    }

    /**
     * Debounces cancels: any queued message 104 is removed and a new one posted 200 ms out, so
     * several calls within 200 ms end in a single onCanceled.
     */
    public void scheduleCancelMessage() {
        IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithMask("", (short) (RuntimeState.nextInt() ^ 0xffff947d)), 3);
        if (handler == null) {
            short key = (short) (SlotStore.nextInt() ^ 0x7993);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int code = stream.next();
                Codec codec = Codec.of(code);
                // Each character of the warning is lowered by key plus its index.
                chars[count] = codec.fromValue(codec.toValue(code) - (key + count));
                count++;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new String(chars, 0, count), 4);
            return;
        }

        handler.removeMessages(MSG_CANCEL);
        handler.sendEmptyMessageDelayed(MSG_CANCEL, 200L);
    }

    /**
     * Packs the passkey result into a bundle and posts it as message 103 after 200 ms, replacing a
     * result still in the queue. Only the latest of quick successive results reaches the callback.
     * The bundle is built before the handler check, so after onDestroy that work is discarded.
     */
    public void sendPasskeyResultDelayed(final String cipherData, final String keyId) {
        IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithAdjust("", (short) (SeedGenerator.nextInt() ^ 0x4013)), 3);
        Bundle b = new Bundle();
        b.putString(SystemCheckUtils.decodeString("",
                (short) (SeedGenerator.nextInt() ^ 0x759b), (short) (SeedGenerator.nextInt() ^ 0x49d)), cipherData);
        b.putString(CryptoUtils.decodeStringA("", (short) (MersenneRandom.nextInt() ^ 0x3298)), keyId);

        final Message m = new Message();

        m.what = MSG_PASSKEY_RESULT;
        m.setData(b);

        if (handler == null) {
            IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeXor("", (short) (RandomSource.nextInt() ^ 0xffffbc60)), 4);
            return;
        }

        // Removing first keeps at most one passkey result queued; the handler then reads both
        // strings from this bundle.
        handler.removeMessages(MSG_PASSKEY_RESULT);
        handler.sendMessageDelayed(m, 200L);
    }

    /**
     * Same pattern for tokens: message 102, 200 ms delay, latest wins. A null or empty token is
     * still posted, and the handler treats it as a failed token.
     */
    public void sendTokenDelayed(String token) {
        short logKey = (short) (MersenneRandom.nextInt() ^ 0x102d);
        int[] logChars = new int["".length()];
        CharStream logStream = new CharStream("");
        int logCount = 0;
        while (logStream.hasNext()) {
            int code = logStream.next();
            Codec codec = Codec.of(code);
            int value = codec.toValue(code);
            // DecodeTable.KEYS supplies a repeating per-position value, indexed modulo its length,
            // which is XORed with (logKey + logKey + index) because + binds tighter than ^; the
            // result is added to each code.
            logChars[logCount] = codec.fromValue((DecodeTable.KEYS[logCount % DecodeTable.KEYS.length] ^ logKey + logKey + logCount) + value);
            logCount++;
        }
        IMDLog.push(MDApp.GLOBAL_TAG, new String(logChars, 0, logCount), 3);
        Bundle b = new Bundle();
        short nameKey = (short) (RandomSource3.nextInt() ^ 0x6312);
        int[] nameChars = new int["".length()];
        CharStream nameStream = new CharStream("");
        int nameCount = 0;
        while (nameStream.hasNext()) {
            int code = nameStream.next();
            Codec codec = Codec.of(code);
            nameChars[nameCount] = codec.fromValue(nameKey + nameCount + codec.toValue(code));
            nameCount++;
        }
        // The token is stored under the key built in the loop above, and the handler's case 102
        // reads it back with getString.
        b.putString(new String(nameChars, 0, nameCount), token);

        final Message m = new Message();

        m.what = MSG_TOKEN_RESULT;
        m.setData(b);

        if (handler == null) {
            IMDLog.push(MDApp.GLOBAL_TAG, BundleParser.decodeChars("",
                    (short) (RandomSource.nextInt() ^ 0xffffc3be), (short) (RandomSource.nextInt() ^ 0xffff8742)), 4);
            return;
        }

        handler.removeMessages(MSG_TOKEN_RESULT);
        handler.sendMessageDelayed(m, 200L);
    }

    /**
     * Debounces the lock-screen request: each call pushes message 105 two seconds further out, so
     * only the last of a burst reaches the agent.
     */
    @Override
    public void requestSetPasskeyLockScreen() {
        if (handler == null) {
            IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeState.nextInt() ^ 0xffffa1d6)), 4);
            return;
        }

        handler.removeMessages(MSG_SET_LOCK);
        handler.sendEmptyMessageDelayed(MSG_SET_LOCK, 2000L);
    }

    public void showSettingConfirmScreen() {
        ssoAgent.requestSettingConfirmScreen();
    }

    /**
     * Uses a stored boolean to decide on the offline dialog. When connected, it resets the flag to
     * false and returns. When offline, it schedules NetworkDialog only if networkCheckEnabled is
     * on and the flag is false. This method only ever writes false to that flag.
     */
    public void showNetworkDialogIfNeeded(Activity activity) {
        if (activity == null) {
            return;
        }

        boolean isConnected = false;
        try {
            // The query result is unboxed, so a null or non-Boolean value throws; that, like any
            // failed query, is caught and ends the method with nothing changed.
            isConnected = (boolean) NetworkMonitor.query(405600, activity);
        } catch (Throwable e) {
            e.printStackTrace();
            return;
        }

        String key = CryptoUtils.decodeStringA("", (short) (RandomSource.nextInt() ^ 0xffffb9d3));

        try {
            if (isConnected) {
                IConfigApp.getInstance().setBooleanAsync(key, false);
                return;
            }

            if (!networkCheckEnabled) {
                return;
            }

            if (!IConfigApp.getInstance().getBoolean(key)) {
                // resetNetworkDialog dismisses what this schedules.
                new NetworkDialog(this).scheduleShow();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setRefreshPending(boolean refreshPending) {
        this.tokenRefreshPending = refreshPending;
    }

    public void setLockScreenSuppressed(boolean suppressed) {
        this.lockScreenSuppressed = suppressed;
    }

    public void setNetworkCheckEnabled(boolean enabled) {
        this.networkCheckEnabled = enabled;
    }

    /**
     * Acts only when the token equals one fixed string built in the loop below; any other value,
     * including null or empty, is only logged. On a match it logs two device checks. When either
     * the SettingsHelper check or IDevice.isKnox2Device is true, it moves lock mode 3 or 4 to 5
     * and stores false under a config key.
     */
    public void handleTokenInput(String token) {
        short logKey = (short) (MersenneRandom.nextInt() ^ 0x34db);
        int[] logChars = new int["".length()];
        CharStream logStream = new CharStream("");
        int logCount = 0;
        while (logStream.hasNext()) {
            int code = logStream.next();
            Codec codec = Codec.of(code);
            int value = codec.toValue(code);
            logChars[logCount] = codec.fromValue((DecodeTable.KEYS[logCount % DecodeTable.KEYS.length] ^ logKey + logKey + logCount) + value);
            logCount++;
        }
        IMDLog.push(MDApp.GLOBAL_TAG, new String(logChars, 0, logCount), 3);

        if (!TextUtils.isEmpty(token)) {
            short tokenKey = (short) (MersenneRandom.nextInt() ^ 0x20d3);
            int[] tokenChars = new int["".length()];
            CharStream tokenStream = new CharStream("");
            int tokenCount = 0;
            while (tokenStream.hasNext()) {
                int code = tokenStream.next();
                Codec codec = Codec.of(code);
                // The comparison string is formed by raising each character by key plus index.
                tokenChars[tokenCount] = codec.fromValue(tokenKey + tokenCount + codec.toValue(code));
                tokenCount++;
            }

            if (token.equals(new String(tokenChars, 0, tokenCount))) {
                short modeKey = (short) (RandomSource2.nextInt() ^ 0xffffb2a8);
                short modeStep = (short) (RandomSource2.nextInt() ^ 0xffffff66);
                int[] modeChars = new int["".length()];
                CharStream modeStream = new CharStream("");
                int modeCount = 0;
                while (modeStream.hasNext()) {
                    int code = modeStream.next();
                    Codec codec = Codec.of(code);
                    modeChars[modeCount] = codec.fromValue((modeCount * modeStep ^ modeKey) + codec.toValue(code));
                    modeCount++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(modeChars, 0, modeCount), 3);

                short stateKey = (short) (SeedGenerator.nextInt() ^ 0x7550);
                short stateOffset = (short) (SeedGenerator.nextInt() ^ 0x1d88);
                int[] stateChars = new int["".length()];
                CharStream stateStream = new CharStream("");
                int stateCount = 0;
                while (stateStream.hasNext()) {
                    int code = stateStream.next();
                    Codec codec = Codec.of(code);
                    stateChars[stateCount] = codec.fromValue(codec.toValue(code) - (stateKey + stateCount) - stateOffset);
                    stateCount++;
                }
                String statePrefix = new String(stateChars, 0, stateCount);
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(statePrefix)
                        .append(((Boolean) SettingsHelper.invoke(418488, SettingsStore3.getInstance().resolve(MDApp.getAppContext()))).booleanValue())
                        .toString(), 3);
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(CryptoUtils.decodeStringB("",
                        (short) (RandomSource2.nextInt() ^ 0xffffbf75), (short) (RandomSource2.nextInt() ^ 0xffff8af8)))
                        .append(IDevice.isKnox2Device(MDApp.getAppContext())).toString(), 3);

                // Either condition is enough; || skips the Knox check when the SettingsHelper
                // result is true.
                if ((Boolean) SettingsHelper.invoke(418488, SettingsStore3.getInstance().resolve(MDApp.getAppContext()))
                        || IDevice.isKnox2Device(MDApp.getAppContext())) {
                    int currentMode = AppSettings.getInstance().getLockMode();
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(DocFileUtils.decodeLabel("",
                            (short) (RuntimeState.nextInt() ^ 0xffffed91))).append(currentMode).toString(), 3);

                    // Only modes 3 and 4 are rewritten to 5; other modes keep their value, but the
                    // config flag below is still cleared.
                    if (currentMode == 3 || currentMode == 4) {
                        IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource3.nextInt() ^ 0x7d58)), 3);
                        AppSettings.getInstance().setLockMode(5);
                    }

                    IConfigApp.getInstance().setBooleanAsync(ReflectionStrings.decodeXorSum("",
                            (short) (RandomSource.nextInt() ^ 0xffffadf1), (short) (RandomSource.nextInt() ^ 0xffffb4cc)), false);
                }
            }
        }
    }

    /**
     * Maps a lock type string onto AppSettings when MDApp.usePasskeyLockScreen is on; otherwise it
     * only logs. The body is synchronized on the activity, so concurrent calls apply one after
     * another. Devices that are neither Knox2 nor pass the SettingsHelper check get an auth type
     * from the string. Others may move the lock mode from 3 or 4 to 5, or from 5 to 1. Every path
     * except an unchanged auth type ends in syncKmid.
     */
    public void applyLockType(String lockType) {
        short modeKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff813c);
        int[] modeChars = new int["".length()];
        CharStream modeStream = new CharStream("");
        int modeCount = 0;
        while (modeStream.hasNext()) {
            int code = modeStream.next();
            Codec codec = Codec.of(code);
            modeChars[modeCount] = codec.fromValue(codec.toValue(code) - (modeKey + modeCount));
            modeCount++;
        }
        // The prefix is built before the lock and used only for the lock-mode log on the Knox
        // branch.
        String modePrefix = new String(modeChars, 0, modeCount);
        synchronized (this) {
            IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithAdjust("", (short) (SeedGenerator.nextInt() ^ 0x2c1b)), 3);
            if (MDApp.usePasskeyLockScreen()) {
                if (passkeyPending != null) {
                    // Restoring is posted to the UI thread and reads passkeyPending when the
                    // Runnable runs, not now, then clears the marker.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AppSettings.getInstance().restoreState(AbstractMDActivityEX.this.passkeyPending);
                            AbstractMDActivityEX.this.passkeyPending = null;
                        }
                    });
                }
                boolean knox2Device = IDevice.isKnox2Device(MDApp.getAppContext());
                int authType = 1;
                if (!knox2Device && !(Boolean) SettingsHelper.invoke(418488, IntentHelper.resolve(MDApp.getAppContext()))) {
                    // The hash code picks a candidate and equals confirms it. A matching text in
                    // the -74055538 case yields 5, and in the 1885676673 case keeps the starting
                    // value 1. The other two cases give -1 even when the text matches, because
                    // their equals results are not used, and any other string also ends at -1.
                    switch (lockType.hashCode()) {
                        case -74055538: {
                            short key = (short) (SlotStore.nextInt() ^ 0x2760);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int count = 0;
                            while (stream.hasNext()) {
                                int code = stream.next();
                                Codec codec = Codec.of(code);
                                int value = codec.toValue(code);
                                chars[count] = codec.fromValue((DecodeTable.KEYS[count % DecodeTable.KEYS.length] ^ key + key + count) + value);
                                count++;
                            }
                            if (lockType.equals(new String(chars, 0, count))) {
                                authType = 5;
                                break;
                            }
                            authType = -1;
                            break;
                        }
                        case -20186915: {
                            String name = ReflectionStrings.decodeXor("", (short) (MersenneRandom.nextInt() ^ 0x55fd));
                            lockType.equals(name);
                            authType = -1;
                            break;
                        }
                        case 451703454: {
                            short key = (short) (RandomSource.nextInt() ^ 0xffffef80);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int count = 0;
                            while (stream.hasNext()) {
                                int code = stream.next();
                                Codec codec = Codec.of(code);
                                chars[count] = codec.fromValue(key + key + key + count + codec.toValue(code));
                                count++;
                            }
                            String name = new String(chars, 0, count);
                            lockType.equals(name);
                            authType = -1;
                            break;
                        }
                        case 1885676673: {
                            short key = (short) (MersenneRandom.nextInt() ^ 0x7e57);
                            short step = (short) (MersenneRandom.nextInt() ^ 0x1aa6);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int count = 0;
                            while (stream.hasNext()) {
                                int code = stream.next();
                                Codec codec = Codec.of(code);
                                chars[count] = codec.fromValue(codec.toValue(code) - (count * step ^ key));
                                count++;
                            }
                            if (lockType.equals(new String(chars, 0, count))) {
                                break;
                            }
                            authType = -1;
                            break;
                        }
                        default:
                            authType = -1;
                            break;
                    }
                    // A negative authType leaves settings alone and falls through to syncKmid.
                    if (authType > -1) {
                        int currentType = AppSettings.getInstance().getAuthType();
                        // An unchanged type returns at once, which also skips syncKmid. Example:
                        // stored 5 and lockType matching the first case returns here, while stored
                        // -1 stores 5, clears the flag and runs MeetingNavigator.
                        if (currentType == authType) {
                            return;
                        }
                        AppSettings.getInstance().setAuthType(authType);
                        IConfigApp.getInstance()
                                .setBooleanAsync(ObfuscatedStrings3.decodeWithKey("", (short) (SlotStore.nextInt() ^ 0x535b)), false);
                        // The navigator action runs only when the previous stored type was
                        // negative.
                        if (currentType < 0) {
                            MeetingNavigator.runAction(302594, this);
                        }
                    }
                } else if (BundleParser.decodeChars("",
                        (short) (SeedGenerator.nextInt() ^ 0x7e6e), (short) (SeedGenerator.nextInt() ^ 0x3112)).equals(lockType)) {
                    // Knox2 or SettingsHelper-true devices with this lock type: lock mode 3 or 4
                    // moves to 5 and a config flag is stored as false, matching handleTokenInput.
                    short logKey = (short) (SlotStore.nextInt() ^ 0x3934);
                    short logOffset = (short) (SlotStore.nextInt() ^ 0x43bb);
                    int[] logChars = new int["".length()];
                    CharStream logStream = new CharStream("");
                    int logCount = 0;
                    while (logStream.hasNext()) {
                        int code = logStream.next();
                        Codec codec = Codec.of(code);
                        logChars[logCount] = codec.fromValue(codec.toValue(code) - (logKey + logCount) - logOffset);
                        logCount++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(logChars, 0, logCount), 3);
                    int currentMode = AppSettings.getInstance().getLockMode();
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(modePrefix).append(currentMode).toString(), 3);
                    // Any mode other than 3 or 4 is left unchanged; the flag below is cleared
                    // either way.
                    if (currentMode == 3 || currentMode == 4) {
                        short changeKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffcfde);
                        short changeStep = (short) (SplitMixGenerator.nextInt() ^ 0xffff9433);
                        int[] changeChars = new int["".length()];
                        CharStream changeStream = new CharStream("");
                        int changeCount = 0;
                        while (changeStream.hasNext()) {
                            int code = changeStream.next();
                            Codec codec = Codec.of(code);
                            int value = codec.toValue(code);
                            changeChars[changeCount] = codec.fromValue(
                                    (DecodeTable.KEYS[changeCount % DecodeTable.KEYS.length] ^ changeKey + changeKey + changeCount * changeStep) + value);
                            changeCount++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(changeChars, 0, changeCount), 3);
                        AppSettings.getInstance().setLockMode(5);
                    }
                    IConfigApp instance = IConfigApp.getInstance();
                    short flagKey = (short) (SplitMixGenerator.nextInt() ^ 0xfffff079);
                    int[] flagChars = new int["".length()];
                    CharStream flagStream = new CharStream("");
                    int flagCount = 0;
                    while (flagStream.hasNext()) {
                        int code = flagStream.next();
                        Codec codec = Codec.of(code);
                        flagChars[flagCount] = codec.fromValue(flagKey + flagKey + flagCount + codec.toValue(code));
                        flagCount++;
                    }
                    instance.setBooleanAsync(new String(flagChars, 0, flagCount), false);
                } else {
                    // Second lock type on those devices: only mode 5 moves back to 1; any other
                    // string changes nothing before syncKmid.
                    short typeKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff831a);
                    int[] typeChars = new int["".length()];
                    CharStream typeStream = new CharStream("");
                    int typeCount = 0;
                    while (typeStream.hasNext()) {
                        int code = typeStream.next();
                        Codec codec = Codec.of(code);
                        typeChars[typeCount] = codec.fromValue(codec.toValue(code) - (typeKey + typeKey + typeKey + typeCount));
                        typeCount++;
                    }
                    if (new String(typeChars, 0, typeCount).equals(lockType)) {
                        short firstKey = (short) (RandomSource3.nextInt() ^ 0x5271);
                        short firstStep = (short) (RandomSource3.nextInt() ^ 0x515f);
                        int[] firstChars = new int["".length()];
                        CharStream firstStream = new CharStream("");
                        int firstCount = 0;
                        while (firstStream.hasNext()) {
                            int code = firstStream.next();
                            Codec codec = Codec.of(code);
                            firstChars[firstCount] = codec.fromValue(codec.toValue(code)
                                    - (DecodeTable.KEYS[firstCount % DecodeTable.KEYS.length] ^ firstCount * firstStep + firstKey));
                            firstCount++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(firstChars, 0, firstCount), 3);
                        short secondKey = (short) (RandomSource.nextInt() ^ 0xffff8b0a);
                        short secondOffset = (short) (RandomSource.nextInt() ^ 0xfffff337);
                        int[] secondChars = new int["".length()];
                        CharStream secondStream = new CharStream("");
                        int secondCount = 0;
                        while (secondStream.hasNext()) {
                            int code = secondStream.next();
                            Codec codec = Codec.of(code);
                            secondChars[secondCount] = codec.fromValue(codec.toValue(code) - (secondKey + secondCount) + secondOffset);
                            secondCount++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(secondChars, 0, secondCount), 3);
                        if (AppSettings.getInstance().getLockMode() == 5) {
                            AppSettings.getInstance().setLockMode(1);
                        }
                    }
                }
                // Runs after every branch above except the unchanged-type return; its boolean
                // result is ignored here.
                syncKmid();
                return;
            }
        }
    }

    /**
     * Mirrors the agent's KMID into config. It returns false when the agent has none, true when
     * the stored copy already equals it, and true after an asynchronous write when it differs. The
     * stored value is read before the empty check, so the read happens on every call.
     */
    public boolean syncKmid() {
        String kmid = getSsoAgent().getKMID();
        IConfigApp instance = IConfigApp.getInstance();
        short keyBase = (short) (RuntimeState.nextInt() ^ 0xffffaf1f);
        short keyStep = (short) (RuntimeState.nextInt() ^ 0xffffb114);
        int[] keyChars = new int["".length()];
        CharStream keyStream = new CharStream("");
        int keyCount = 0;
        while (keyStream.hasNext()) {
            int code = keyStream.next();
            Codec codec = Codec.of(code);
            // Each key character is lowered by KEYS at that position XOR (index * keyStep +
            // keyBase); the arithmetic is done before the XOR.
            keyChars[keyCount] = codec.fromValue(codec.toValue(code)
                    - (DecodeTable.KEYS[keyCount % DecodeTable.KEYS.length] ^ keyCount * keyStep + keyBase));
            keyCount++;
        }
        String key = new String(keyChars, 0, keyCount);
        String storedKmid = instance.getString(key);

        if (TextUtils.isEmpty(kmid)) {
            IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeShiftSum("",
                    (short) (SlotStore.nextInt() ^ 0x660f), (short) (SlotStore.nextInt() ^ 0x70a3)), 3);
            return false;
        }

        // Equal values need no write, so repeated calls with an unchanged KMID cause no config
        // traffic.
        if (storedKmid.equals(kmid)) {
            short msgKey = (short) (RandomSource.nextInt() ^ 0xffffe51d);
            short msgOffset = (short) (RandomSource.nextInt() ^ 0xffffffc7);
            int[] msgChars = new int["".length()];
            CharStream msgStream = new CharStream("");
            int msgCount = 0;
            while (msgStream.hasNext()) {
                int code = msgStream.next();
                Codec codec = Codec.of(code);
                msgChars[msgCount] = codec.fromValue(msgKey + msgCount + codec.toValue(code) - msgOffset);
                msgCount++;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new String(msgChars, 0, msgCount), 3);
            return true;
        }

        IConfigApp.getInstance().setStringAsync(key, kmid);
        short msgKey = (short) (RuntimeState.nextInt() ^ 0xffffdea7);
        short msgOffset = (short) (RuntimeState.nextInt() ^ 0xffffd7fd);
        int[] msgChars = new int["".length()];
        CharStream msgStream = new CharStream("");
        int msgCount = 0;
        while (msgStream.hasNext()) {
            int code = msgStream.next();
            Codec codec = Codec.of(code);
            msgChars[msgCount] = codec.fromValue(msgKey + msgCount + codec.toValue(code) + msgOffset);
            msgCount++;
        }
        IMDLog.push(MDApp.GLOBAL_TAG, new String(msgChars, 0, msgCount), 3);
        return true;
    }

    public void logStateChanged() {
        IMDLog.push(MDApp.GLOBAL_TAG, HashUtil.decodeString("",
                (short) (RuntimeState.nextInt() ^ 0xffff890e), (short) (RuntimeState.nextInt() ^ 0xffff9d83)), 3);
    }

    /**
     * Logs and asks the agent, created on demand by getSsoAgent, to generate a KMID.
     */
    public void generateKmid2() {
        IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeXor("", (short) (SlotStore.nextInt() ^ 0x3b9e)), 3);
        getSsoAgent().generateKmid();
    }

    /**
     * Disconnects the agent and drops it; getSsoAgent creates a new SsoAgentImpl on its next call.
     * The null check makes a second call do nothing.
     */
    public void disconnectSsoAgent() {
        if (ssoAgent != null) {
            ssoAgent.disconnectSSOAgent(this);
            ssoAgent = null;
        }
    }

    public OnBackPressedDispatcher getBackPressedDispatcherCompat() {
        return backPressedDispatcher;
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * Acts at most once per activity instance: it shows oom_error, finishes, and asks MDMainApp to
     * post a delayed check after 3 seconds. oomShown is set last, so an exception from those calls
     * leaves it false.
     */
    public void showOomErrorAndExit() {
        if (!oomShown) {
            KnoxToast.makeTextFromResource(this, R.string.oom_error, 1).show();
            finish();
            MDMainApp.postDelayedCheck(true, 3000L);
            oomShown = true;
        }
    }

    /**
     * Lazy creation means callers going through here always get an agent, even after
     * disconnectSsoAgent.
     */
    public SsoAgentImpl getSsoAgent() {
        if (ssoAgent == null) {
            ssoAgent = new SsoAgentImpl();
        }
        return ssoAgent;
    }

    /**
     * A visible update popup is rebuilt for the new configuration through handleConfigChange;
     * otherwise showPasskeyFragment dismisses an attached bottom sheet and shows it again.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (popup != null && popup.isShowing()) {
            handleConfigChange(configuration);
            return;
        }
        showPasskeyFragment();
    }

    /**
     * Removes every queued message and Runnable, so no lock, token or cancel work runs against a
     * destroyed activity. The null handler then turns later posting calls into logged no-ops.
     * Because authCallback is static, clearing it ends any passkey request in progress, even one
     * started from another activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        authCallback = null;
    }

    // On API 34+, registers with flag 2 when the reflected value is at least 34.
    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // Below API 34 the plain two-argument registration is used without any reflection.
        if (Build.VERSION.SDK_INT < 34) {
            return super.registerReceiver(receiver, filter);
        }

        ApplicationInfo appInfo = getApplicationInfo();
        // A public field, found by name on the class named className, is read from this app's
        // ApplicationInfo, and its value is then unboxed as an Integer.
        String className = CryptoUtils.decodeStringB("",
                (short) (RandomSource2.nextInt() ^ 0xffffe013), (short) (RandomSource2.nextInt() ^ 0xffff809e));
        short key = (short) (RandomSource3.nextInt() ^ 0x6888);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int code = stream.next();
            Codec codec = Codec.of(code);
            chars[count] = codec.fromValue(key + key + count + codec.toValue(code));
            count++;
        }
        String fieldName = new String(chars, 0, count);
        Object valueObj = null;

        try {
            Class<?> cls = Class.forName(className);
            Field field;

            // The condition is constant, so getField, which finds public fields including
            // inherited ones, is always the lookup used.
            if (true) {
                field = cls.getField(fieldName);
            }
            else {
                field = cls.getDeclaredField(fieldName);
            }

            field.setAccessible(true);
            valueObj = field.get(appInfo);
        }
        catch (Throwable t) {
        }

        if (((Integer) valueObj).intValue() >= 34) {
            // Flag 2 is Context.RECEIVER_EXPORTED; Android 14 requires an exported or not-exported
            // flag for receivers registered at runtime by apps targeting API 34 or higher.
            return super.registerReceiver(receiver, filter, 2);
        }

        return super.registerReceiver(receiver, filter);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only non-lock activities do this. If the screen lock has started, message 101 is
        // reposted two seconds out (0x7d0 is 2000 ms). Otherwise the loading view is hidden and,
        // in IS_BRITY_MAIL_GOV builds, a token expiry check (106) is queued for 200 ms.
        if (!isLocked()) {
            if (isScreenLockStarted()) {
                handler.removeMessages(MSG_LOCK_CHECK);
                handler.sendEmptyMessageDelayed(MSG_LOCK_CHECK, 0x7d0);
            } else {
                showLoadingView(true);
                if (AppConfig.IS_BRITY_MAIL_GOV) {
                    handler.removeMessages(MSG_BRITY_CHECK);
                    handler.sendEmptyMessageDelayed(MSG_BRITY_CHECK, 200L);
                }
            }
        }

        // The lock activity under the passkey lock screen skips the status, version and roaming
        // checks.
        if (MDApp.usePasskeyLockScreen() && isLocked()) {
            return;
        }

        // The copy must come before checkLockAndAppVersion, which clears tokenRefreshPending;
        // moving it after would stop the roaming alert from ever running.
        resumeCheckPending = tokenRefreshPending;
        checkLockAndAppVersion();
        showRoamingDialog();
    }

    @Override
    public void onPause() {
        super.onPause();

        // showLoadingView(false) shows the loading view, so a paused non-lock activity is covered
        // until onResume or message 101 hides it. The queued lock check is dropped so it cannot
        // fire while paused. Both are skipped on the lock activity and when lock handling is
        // suppressed.
        if (!isLocked() && !lockScreenSuppressed) {
            handler.removeMessages(MSG_LOCK_CHECK);
            showLoadingView(false);
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // rootView follows whatever view was set, so getRootView matches the current content.
        rootView = view;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        rootView = view;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

        // Picks the root view after inflation. A positive id from getRootLayoutId wins; with no id
        // and the setting_in_fragment layout, setting_fragment_container is used; otherwise
        // md_root_layout. A zero from getRootLayoutId also falls to md_root_layout, and
        // findViewById returns null when the id is not in the inflated layout.
        int rootLayoutId = getRootLayoutId();
        if (rootLayoutId < 0 && layoutResID == R.layout.setting_in_fragment) {
            rootLayoutId = R.id.setting_fragment_container;
        }

        if (rootLayoutId > 0) {
            rootView = findViewById(rootLayoutId);
        } else {
            rootView = findViewById(R.id.md_root_layout);
        }
    }

    /**
     * Runs in two stages on resume. The first runs only while tokenRefreshPending is set, and
     * clears it. A blocked state is reset and ends the method; otherwise the SettingsStore3 lock
     * status selects the lock dialog, a SettingsStore3 action, or the update or notice popup. The
     * second stage compares a saved version code with the installed package's version code. Any
     * Exception is printed, logged at level 5, and skips the remaining steps.
     */
    private void checkLockAndAppVersion() {
        short outdatedKey = (short) (RandomSource2.nextInt() ^ 0xffffe468);
        int[] outdatedChars = new int["".length()];
        CharStream outdatedStream = new CharStream("");
        int outdatedCount = 0;
        while (outdatedStream.hasNext()) {
            int code = outdatedStream.next();
            Codec codec = Codec.of(code);
            outdatedChars[outdatedCount] = codec.fromValue(outdatedKey + outdatedKey + outdatedCount + codec.toValue(code));
            outdatedCount++;
        }
        String outdatedMsg = new String(outdatedChars, 0, outdatedCount);
        short versionKey = (short) (RuntimeState.nextInt() ^ 0xffff9555);
        int[] versionChars = new int["".length()];
        CharStream versionStream = new CharStream("");
        int versionCount = 0;
        while (versionStream.hasNext()) {
            int code = versionStream.next();
            Codec codec = Codec.of(code);
            versionChars[versionCount] = codec.fromValue(codec.toValue(code) - (versionKey + versionKey + versionKey + versionCount));
            versionCount++;
        }
        String versionMsg = new String(versionChars, 0, versionCount);
        String lockStatusMsg = ReflectionStrings.decodeXorSum("",
                (short) (SplitMixGenerator.nextInt() ^ 0xffffb28b), (short) (SplitMixGenerator.nextInt() ^ 0xffffd64d));
        try {
            if (tokenRefreshPending) {
                tokenRefreshPending = false;

                // This early return also skips the version comparison for this resume.
                if (AppSettings.getInstance().isBlocked()) {
                    IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeShiftSum("",
                            (short) (SeedGenerator.nextInt() ^ 0x36b7), (short) (SeedGenerator.nextInt() ^ 0x46ad)), 3);
                    PrefsHelper.dispatchPrefs(572986, MDApp.getAppContext());
                    AppSettings.getInstance().setBlocked(false);
                    return;
                }

                // The status is unboxed from Integer. 1 shows lock sheet 1, 2 triggers another
                // SettingsStore3 call, other non-zero values do nothing, and 0 goes on to the
                // popups.
                int lockStatus = (Integer) SettingsStore3.getInstance().invoke(264018);
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(lockStatusMsg).append(lockStatus).toString(), 3);

                if (1 == lockStatus) {
                    showLockScreenDialog(1);
                } else if (lockStatus != 0) {
                    if (2 == lockStatus) {
                        SettingsStore3.getInstance().invoke(540865);
                    }
                } else if (isVersionUpdateRequired()) {
                    // Status 0 with an update required: the update popup (code 2) appears only
                    // when SettingsStore3 also agrees, and re-arming tokenRefreshPending makes the
                    // next resume check again.
                    if ((Boolean) SettingsStore3.getInstance().invoke(148128)) {
                        showLockDialog(2, getResources().getConfiguration());
                        tokenRefreshPending = true;
                    }
                } else {
                    // Notice popup needs all three: the config value under the key built below
                    // equals expectedValue, notices are enabled, and SettingsStore3 returns true.
                    // It does not re-arm tokenRefreshPending.
                    String expectedValue = BundleParser.decodeText("",
                            (short) (SlotStore.nextInt() ^ 0x22e0), (short) (SlotStore.nextInt() ^ 0x1259));
                    IConfigApp instance = IConfigApp.getInstance();
                    short noticeKey = (short) (SeedGenerator.nextInt() ^ 0x52f4);
                    short noticeOffset = (short) (SeedGenerator.nextInt() ^ 0x3687);
                    int[] noticeChars = new int["".length()];
                    CharStream noticeStream = new CharStream("");
                    int noticeCount = 0;
                    while (noticeStream.hasNext()) {
                        int code = noticeStream.next();
                        Codec codec = Codec.of(code);
                        // Each key character is raised by key plus index plus offset.
                        noticeChars[noticeCount] = codec.fromValue(noticeKey + noticeCount + codec.toValue(code) + noticeOffset);
                        noticeCount++;
                    }
                    String configKey = new String(noticeChars, 0, noticeCount);
                    if (expectedValue.equals(instance.getString(configKey)) && AppSettings.getInstance().isNoticeEnabled()
                            && (Boolean) SettingsStore3.getInstance().invoke(51558)) {
                        showLockDialog(0, getResources().getConfiguration());
                    }
                }
            }

            IConfigApp config = IConfigApp.getInstance();
            short savedKey = (short) (SeedGenerator.nextInt() ^ 0x3c0b);
            int[] savedChars = new int["".length()];
            CharStream savedStream = new CharStream("");
            int savedCount = 0;
            while (savedStream.hasNext()) {
                int code = savedStream.next();
                Codec codec = Codec.of(code);
                savedChars[savedCount] = codec.fromValue(codec.toValue(code) - (savedKey ^ savedCount));
                savedCount++;
            }
            // The saved version code read from config is compared below.
            int savedVersion = config.getInt(new String(savedChars, 0, savedCount));
            Context appContext = MDApp.getAppContext();
            Context packageContext = MDApp.getAppContext();
            short classKey = (short) (MersenneRandom.nextInt() ^ 0x4ede);
            int[] classChars = new int["".length()];
            CharStream classStream = new CharStream("");
            int classCount = 0;
            while (classStream.hasNext()) {
                int code = classStream.next();
                Codec codec = Codec.of(code);
                classChars[classCount] = codec.fromValue((classKey ^ classCount) + codec.toValue(code));
                classCount++;
            }
            // A no-argument method, found by name on a class found by name, is invoked on the app
            // context; its result is cast to String and used as the package name for the version
            // lookup.
            Class<?> contextClass = Class.forName(new String(classChars, 0, classCount));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            short methodKey = (short) (SlotStore.nextInt() ^ 0x39c8);
            int[] methodChars = new int["".length()];
            CharStream methodStream = new CharStream("");
            int methodCount = 0;
            while (methodStream.hasNext()) {
                int code = methodStream.next();
                Codec codec = Codec.of(code);
                methodChars[methodCount] = codec.fromValue(codec.toValue(code) - (methodKey + methodCount));
                methodCount++;
            }
            Method method = contextClass.getMethod(new String(methodChars, 0, methodCount), paramTypes);
            Object packageName;
            try {
                method.setAccessible(true);
                packageName = method.invoke(packageContext, args);
            } catch (InvocationTargetException e) {
                throw sneakyThrow(e.getCause());
            }
            int packageVersionCode = IDevice.getPackageVersionCode(appContext, (String) packageName);
            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(versionMsg).append(savedVersion)
                    .append(ObfuscatedStrings3.decodeWithAdjust("", (short) (SlotStore.nextInt() ^ 0x622b)))
                    .append(packageVersionCode).toString(), 3);

            // Example: saved 120 and installed 125 shows the update-complete sheet (4); saved 125,
            // or saved 0 or below, shows nothing.
            if (savedVersion < packageVersionCode && savedVersion > 0) {
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(outdatedMsg).append(savedVersion).toString(), 3);
                showLockScreenDialog(4);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            IMDLog.push(MDApp.GLOBAL_TAG, SystemCheckUtils.decodeString("",
                    (short) (RandomSource2.nextInt() ^ 0xffff9ffd), (short) (RandomSource2.nextInt() ^ 0xfffff800)), 5);
        }
    }

    /**
     * isLockStatusActive and isLockStatusChecked both return checkLockStatus, so they always
     * agree.
     */
    public static boolean isLockStatusActive(AbstractMDActivityEX activity) {
        return activity.checkLockStatus();
    }

    public static boolean isLockStatusChecked(AbstractMDActivityEX activity) {
        return activity.checkLockStatus();
    }

    // Hook the lock-check handler calls once the check passes; MDActivityEX starts the lock screen there.
    public void onLockScreenActivityCalled() {
    }

    public boolean isScreenLockSet() {
        return mController.mSetScreenLock;
    }

    /**
     * Uses the focused view's window token, or the decor view's when nothing has focus, since
     * either identifies the same window.
     */
    public void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus == null) {
            focus = getWindow().getDecorView();
        }
        android.view.inputmethod.InputMethodManager imm =
                (android.view.inputmethod.InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Same as requestPasskeyConfirm2.
     */
    public void requestPasskeyConfirm(PasskeyAuthCallback cb, String cipherData, String keyId) {
        requestPasskeyConfirm2(cb, cipherData, keyId);
    }

    public static PasskeyAuthCallback getAuthCallback() {
        return authCallback;
    }

    public static void setAuthCallback(PasskeyAuthCallback callback) {
        authCallback = callback;
    }

    /**
     * The argument goes through unchanged as showLoadingView's hide flag, so true hides the view
     * and false shows it.
     */
    public static void showLoading(AbstractMDActivityEX activity, boolean shouldShowLoading) {
        activity.showLoadingView(shouldShowLoading);
    }

    /**
     * Static, so it dismisses the network dialog without an activity; errors are printed and
     * ignored.
     */
    public static void resetNetworkDialog() {
        try {
            NetworkDialog.scheduleDismiss();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * True when the latest version string parses to an int above the installed code. An empty,
     * missing or unparsable value also counts as required. Example: latest "130" with installed
     * 125 gives true, "125" gives false, and "1.3" fails to parse and gives true.
     */
    private boolean isVersionUpdateRequired() {
        int currentVersion = IDevice.getPackageVersionCode(MDApp.getAppContext(), getPackageName());
        String latestVersion = AppSettings.getInstance().getLatestVersion();

        if (!TextUtils.isEmpty(latestVersion)) {
            try {
                return Integer.parseInt(latestVersion) > currentVersion;
            }
            catch (Exception e) {
            }
        }
        return true;
    }

    public static void refreshToken(AbstractMDActivityEX activity) {
        activity.checkTokenExpiry();
    }

    /**
     * Lazily builds one LoadingView with an opaque background that the user can cancel, then hides
     * it for true and shows it for false. The log goes through Log.d rather than IMDLog.
     */
    private void showLoadingView(boolean hide) {
        short key = (short) (RandomSource2.nextInt() ^ 0xffffeada);
        short offset = (short) (RandomSource2.nextInt() ^ 0xffffafad);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int code = stream.next();
            Codec codec = Codec.of(code);
            chars[count] = codec.fromValue(key + count + codec.toValue(code) - offset);
            count++;
        }
        Log.d(MDApp.GLOBAL_TAG, new StringBuilder(new String(chars, 0, count)).append(hide).toString());

        if (loadingView == null) {
            loadingView = new LoadingView(this);
            loadingView.setBgOpaque();
            loadingView.setCancelable(true);
        }

        if (hide) {
            loadingView.hide();
        } else {
            loadingView.show(this);
        }
    }

    /**
     * Any existing popup is dismissed first. Codes 0, 1 and 2 then build a new UpdatePopupDialog
     * for the given configuration; other codes only dismiss, and popup keeps the dismissed
     * reference. Exceptions are printed.
     */
    private void showLockDialog(int code, Configuration config) {
        try {
            if (popup != null) {
                popup.dismiss();
            }

            if (code == 0 || code == 1 || code == 2) {
                popup = new UpdatePopupDialog(this, code, config);
                popup.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the roaming sheet only when all of these hold: this resume ran the status checks, the
     * network is connected, roaming is not already allowed, roaming alerts are enabled, and
     * IDevice reports roaming. A failure to build or show the sheet is printed and ignored.
     */
    private void showRoamingDialog() {
        if (!resumeCheckPending) {
            return;
        }

        IMDLog.push(MDApp.GLOBAL_TAG, CryptoUtils.decodeStringA("", (short) (MersenneRandom.nextInt() ^ 0x5684)), 3);

        if (!isNetworkConnected()) {
            return;
        }

        if (AppSettings.getInstance().isRoamingAllowed()) {
            return;
        }

        if (AppSettings.getInstance().isRoamingAlertEnabled()) {
            boolean isRoaming = IDevice.isRoaming();
            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(ReflectionStrings.decodeXor("",
                    (short) (SplitMixGenerator.nextInt() ^ 0xffffd813))).append(isRoaming).toString(), 3);

            if (isRoaming) {
                short logKey = (short) (RuntimeState.nextInt() ^ 0xffffad2e);
                int[] logChars = new int["".length()];
                CharStream logStream = new CharStream("");
                int logCount = 0;
                while (logStream.hasNext()) {
                    int code = logStream.next();
                    Codec codec = Codec.of(code);
                    int value = codec.toValue(code);
                    logChars[logCount] = codec.fromValue((DecodeTable.KEYS[logCount % DecodeTable.KEYS.length] ^ logKey + logKey + logCount) + value);
                    logCount++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(logChars, 0, logCount), 3);
                try {
                    // The factory result is cast to MessageBottomSheetFragment and shown under a
                    // tag built in the loop below.
                    MessageBottomSheetFragment dialog = (MessageBottomSheetFragment) RoamingDialogFactory.create(173828);
                    FragmentManager fm = getSupportFragmentManager();
                    short tagKey = (short) (SeedGenerator.nextInt() ^ 0x3720);
                    int[] tagChars = new int["".length()];
                    CharStream tagStream = new CharStream("");
                    int tagCount = 0;
                    while (tagStream.hasNext()) {
                        int code = tagStream.next();
                        Codec codec = Codec.of(code);
                        tagChars[tagCount] = codec.fromValue(tagKey + tagCount + codec.toValue(code));
                        tagCount++;
                    }
                    dialog.show(fm, new String(tagChars, 0, tagCount));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs only when IntentHelper.getCount returns 3 or 5. Once the current time passes the stored
     * value, the agent's latest refresh request time is stored, and MDApp.reloginOnTokenExpired
     * runs if that time is positive and already past. Example: stored 1000, now 5000 and agent
     * 4000 store 4000 and relogin. With agent 9000 it stores 9000 without relogin, and later calls
     * skip until now passes 9000.
     */
    private void checkTokenExpiry() {
        if (IntentHelper.getCount(MDApp.getAppContext()) != 3 && IntentHelper.getCount(MDApp.getAppContext()) != 5) {
            return;
        }

        long now = System.currentTimeMillis();
        IConfigApp instance = IConfigApp.getInstance();
        String configKey = BundleParser.decodeChars("",
                (short) (RandomSource3.nextInt() ^ 0x5804), (short) (RandomSource3.nextInt() ^ 0x1134));
        long lastCheck = instance.getLong(configKey);

        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(BufferAndMathUtils.transformText("",
                (short) (RuntimeState.nextInt() ^ 0xffff94dd), (short) (RuntimeState.nextInt() ^ 0xffffd501))).append(lastCheck).toString(), 3);

        if (now > lastCheck) {
            long lastRefreshTimeMs = ssoAgent.getTokenRefreshRequestTime();
            // The write is asynchronous and happens before the relogin test, so the stored value
            // is updated whichever way that test goes.
            IConfigApp.getInstance().setLongAsync(configKey, lastRefreshTimeMs);

            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(CryptoUtils.decodeStringB("",
                    (short) (SeedGenerator.nextInt() ^ 0x6889), (short) (SeedGenerator.nextInt() ^ 0x257a))).append(lastRefreshTimeMs).toString(), 3);

            if (lastRefreshTimeMs > 0L && now > lastRefreshTimeMs) {
                short msgKey = (short) (RandomSource.nextInt() ^ 0xffff99b6);
                int[] msgChars = new int["".length()];
                CharStream msgStream = new CharStream("");
                int msgCount = 0;
                while (msgStream.hasNext()) {
                    int code = msgStream.next();
                    Codec codec = Codec.of(code);
                    msgChars[msgCount] = codec.fromValue(msgKey + msgKey + msgCount + codec.toValue(code));
                    msgCount++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(msgChars, 0, msgCount), 3);
                MDApp.reloginOnTokenExpired();
            }
        }
    }

    /**
     * Replays the status-0 part of checkLockAndAppVersion for a new configuration. The showing
     * popup is dismissed and tokenRefreshPending is cleared. A SettingsStore3 status of 0 then
     * shows the update popup, re-arming the flag, or the notice popup with the new configuration.
     * Any other status leaves no popup.
     */
    private void handleConfigChange(Configuration config) {
        if (popup == null) {
            return;
        }

        popup.dismiss();
        tokenRefreshPending = false;

        int code = ((Integer) SettingsStore3.getInstance().invoke(573042)).intValue();

        if (code == 0) {
            if (isVersionUpdateRequired()) {
                if ((Boolean) SettingsStore3.getInstance().invoke(38682)) {
                    showLockDialog(2, config);
                    tokenRefreshPending = true;
                }
            } else {
                IConfigApp instance = IConfigApp.getInstance();
                short keyBase = (short) (SeedGenerator.nextInt() ^ 0x40e3);
                int[] keyChars = new int["".length()];
                CharStream keyStream = new CharStream("");
                int keyCount = 0;
                while (keyStream.hasNext()) {
                    int charCode = keyStream.next();
                    Codec codec = Codec.of(charCode);
                    keyChars[keyCount] = codec.fromValue(codec.toValue(charCode) - (keyBase ^ keyCount));
                    keyCount++;
                }
                // The stored value read here is compared with the fixed string built below; both
                // conditions after it must also hold.
                String expected = instance.getString(new String(keyChars, 0, keyCount));
                short valueKey = (short) (RandomSource3.nextInt() ^ 0x565c);
                int[] valueChars = new int["".length()];
                CharStream valueStream = new CharStream("");
                int valueCount = 0;
                while (valueStream.hasNext()) {
                    int charCode = valueStream.next();
                    Codec codec = Codec.of(charCode);
                    valueChars[valueCount] = codec.fromValue((valueKey ^ valueCount) + codec.toValue(charCode));
                    valueCount++;
                }
                String actual = new String(valueChars, 0, valueCount);

                if (actual.equals(expected) && AppSettings.getInstance().isNoticeEnabled()
                        && (Boolean) SettingsStore3.getInstance().invoke(83748)) {
                    showLockDialog(0, config);
                }
            }
        }
    }

    /**
     * Re-shows an attached dialog fragment, found by tag, after a configuration change. The
     * fragment is dismissed at once and shown again 500 ms later, unless it is a
     * MessageBottomSheetFragment whose dispatch(437958) returns true. The re-show runs on a
     * Handler built over a Looper returned by a method found by reflection, and reuses the same
     * fragment instance under a second tag. Every failure is printed and swallowed.
     */
    private void showPasskeyFragment() {
        FragmentManager fm;
        try {
            fm = getSupportFragmentManager();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        short tagKey = (short) (RandomSource3.nextInt() ^ 0x2fd2);
        int[] tagChars = new int["".length()];
        CharStream tagStream = new CharStream("");
        int tagCount = 0;
        while (tagStream.hasNext()) {
            int code = tagStream.next();
            Codec codec = Codec.of(code);
            tagChars[tagCount] = codec.fromValue(codec.toValue(code) - (tagKey + tagKey + tagKey + tagCount));
            tagCount++;
        }
        String tag = new String(tagChars, 0, tagCount);

        final Fragment fragment;
        try {
            fragment = fm.findFragmentByTag(tag);

            // A missing fragment fails instanceof and returns here, as does a non-dialog or
            // detached one.
            if (!(fragment instanceof DialogFragment) || fragment.isDetached()) {
                return;
            }
            ((DialogFragment) fragment).dismiss();

            if (fragment instanceof MessageBottomSheetFragment
                    && (Boolean) ((MessageBottomSheetFragment) fragment).dispatch(437958)) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        short classKey = (short) (RuntimeState.nextInt() ^ 0xfffffe02);
        short classStep = (short) (RuntimeState.nextInt() ^ 0xffff93f0);
        int[] classChars = new int["".length()];
        CharStream classStream = new CharStream("");
        int classCount = 0;
        while (classStream.hasNext()) {
            int code = classStream.next();
            Codec codec = Codec.of(code);
            classChars[classCount] = codec.fromValue(codec.toValue(code)
                    - (DecodeTable.KEYS[classCount % DecodeTable.KEYS.length] ^ classCount * classStep + classKey));
            classCount++;
        }
        Class<?> c;
        Class[] paramTypes;
        Object[] args;
        try {
            c = Class.forName(new String(classChars, 0, classCount));
            paramTypes = new Class[0];
            args = new Object[0];
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        short methodKey = (short) (RandomSource2.nextInt() ^ 0xffffa533);
        short methodOffset = (short) (RandomSource2.nextInt() ^ 0xffff9581);
        int[] methodChars = new int["".length()];
        CharStream methodStream = new CharStream("");
        int methodCount = 0;
        while (methodStream.hasNext()) {
            int code = methodStream.next();
            Codec codec = Codec.of(code);
            methodChars[methodCount] = codec.fromValue(codec.toValue(code) - (methodKey + methodCount) + methodOffset);
            methodCount++;
        }

        try {
            Method m = c.getDeclaredMethod(new String(methodChars, 0, methodCount), paramTypes);
            Object result;
            try {
                m.setAccessible(true);
                result = m.invoke(null, args);
            }
            catch (InvocationTargetException e) {
                throw sneakyThrow(e.getCause());
            }
            Looper looper = (Looper) result;
            // This local handler shadows the field and carries a single message, so msg.what is
            // not checked.
            Handler handler = new Handler(looper) {
                @Override
                public void handleMessage(Message msg) {
                    DialogFragment dialog;
                    FragmentManager fm;
                    try {
                        dialog = (DialogFragment) fragment;
                        fm = getSupportFragmentManager();
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    short key = (short) (RandomSource2.nextInt() ^ 0xffffae25);
                    short offset = (short) (RandomSource2.nextInt() ^ 0xffffdc83);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int code = stream.next();
                        Codec codec = Codec.of(code);
                        chars[count] = codec.fromValue(codec.toValue(code) - (key + count) - offset);
                        count++;
                    }
                    String tag = new String(chars, 0, count);
                    try {
                        // show can throw, for example when the fragment manager has already saved
                        // its state; the exception is printed and the fragment stays dismissed.
                        dialog.show(fm, tag);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // The 500 ms delay lets the dismissal finish before the same fragment is shown again.
            handler.sendEmptyMessageDelayed(0, 500L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses any previous sheet, builds an update sheet for codes 0 to 2 or an update-complete
     * sheet for code 4, then shows lockDialog under a fixed tag. Callers in this class pass 1 and
     * 4.
     */
    private void showLockScreenDialog(int code) {
        try {
            if (lockDialog != null) {
                lockDialog.dismiss();
            }

            if (code == 0 || code == 1 || code == 2) {
                lockDialog = (MessageBottomSheetFragment) UpdateDialog.show(437789, this, code);
            } else if (code == 4) {
                lockDialog = (MessageBottomSheetFragment) UpdateCompleteDialog.createDialog(70821, this, code);
            }

            // The null check skips showing when no sheet has ever been built.
            if (lockDialog != null) {
                FragmentManager fm = getSupportFragmentManager();
                lockDialog.show(fm, HashUtil.decodeString("",
                        (short) (RandomSource2.nextInt() ^ 0xffff8098), (short) (RandomSource2.nextInt() ^ 0xffffce69)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    /**
     * Each registration hears at most one of these, on the handler's Looper. onAuthResult comes
     * for a passkey result or, with nulls, a failed token; onCanceled comes for message 104;
     * onTokenReceived comes for a valid token.
     */
    public interface PasskeyAuthCallback {
        void onAuthResult(String cipherData, String keyId);
        void onCanceled();
        void onTokenReceived(String token);
    }

    public interface ActivityResultCallback {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
