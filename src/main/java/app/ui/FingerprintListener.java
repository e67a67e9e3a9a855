/*
 * Fingerprint identify listener that drives the lock screen activity from the outcome of a scan.
 * Every callback passes an op code into one private switch, and onFinished also passes the result
 * code. That code decides between an unlock path, a lockout or error path, and a special path for
 * result 4 that can finish the activity and reset the service hub. A separate branch logs and
 * clears an activity flag. Shared state lives in InsertLockActivity and is read and written
 * through its static dispatch, mostly with the activity as an argument.
 */
package app.ui;

import com.samsung.android.sdk.pass.SpassFingerprint;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.main.MDXMLInfo;

public class FingerprintListener implements SpassFingerprint.IdentifyListener {
    public final InsertLockActivity activity;

    public FingerprintListener(InsertLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished(int result) {
        handleFingerprintEvent(622113, result);
    }

    private Object handleFingerprintEvent(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // These two remainders only break out and return null, with no logging or activity
            // change.
            case 3903:
            case 4435:
                break;
            case 4065: {
                int result = (Integer) args[0];
                String tag = MDApp.GLOBAL_TAG;
                // The key mixes the runtime cached value with a constant. Each decoded character
                // subtracts twice the key plus its index from the codec offset, and the decoded
                // text is prefixed to the numeric result in a level 2 log entry.
                short prefixKey = (short) (RuntimeState.initCachedValue() ^ 0xffffdaea);
                int[] prefixChars = new int["".length()];
                CharStream prefixStream = new CharStream("");
                int prefixLength = 0;
                while (prefixStream.hasNext()) {
                    int ch = prefixStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    prefixChars[prefixLength] = codec.decode(codec.offsetOf(ch) - (prefixKey + prefixKey + prefixLength));
                    prefixLength++;
                }
                String prefix = new String(prefixChars, 0, prefixLength);
                IMDLog.push(tag, new StringBuilder(prefix).append(result).toString(), 2);
                // When the activity's flag query returns true, the flag is cleared and a static
                // setting is set false. The result code is then ignored.
                if ((Boolean) InsertLockActivity.dispatchStatic(367090, activity)) {
                    InsertLockActivity.dispatchStatic(25879, activity, false);
                    InsertLockActivity.dispatchStatic(534490, false);
                    break;
                }
                // On the normal path the same static setting is set false before the result code
                // is examined.
                InsertLockActivity.dispatchStatic(534490, false);
                // Results 0 and 100 skip this block and reach the unlock path below. Inside, 16,
                // 12, 7 and 8 share the lockout and error handling, 4 has its own handling, and
                // any other code only breaks.
                if (result != 0 && result != 100) {
                    if (result != 16 && result != 12 && result != 7 && result != 8) {
                        if (result == 4) {
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    MixDecoder.unmix("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffede7),
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffb918)), 2);
                            // For result 4, if this first activity check holds, the activity just
                            // finishes. If both of the next two checks are false, another activity
                            // call runs and the activity stays open. Otherwise it finishes, logs
                            // at level 3 and resets the service hub state with the application
                            // context.
                            if ((Boolean) InsertLockActivity.dispatchStatic(219004, activity)) {
                                activity.finish();
                                break;
                            }
                            if (!(Boolean) InsertLockActivity.dispatchStatic(70939, activity)
                                    && !(Boolean) InsertLockActivity.dispatchStatic(437904, activity)) {
                                InsertLockActivity.dispatchStatic(45198, activity);
                                break;
                            }
                            activity.finish();
                            String resetTag = MDApp.GLOBAL_TAG;
                            short resetKey = (short) (BetaKey.beta() ^ 0xffffe5f7);
                            int[] resetChars = new int["".length()];
                            CharStream resetStream = new CharStream("");
                            int resetLength = 0;
                            while (resetStream.hasNext()) {
                                int ch = resetStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                resetChars[resetLength] = codec.decode(resetKey + resetKey + resetKey + resetLength + codec.offsetOf(ch));
                                resetLength++;
                            }
                            IMDLog.push(resetTag, new String(resetChars, 0, resetLength), 3);
                            ServiceHub.getInstance().resetState(MDAppEX.getAppContext());
                        }
                        break;
                    }
                    // Result 8 logs a message decoded with the rolling table; 16, 12 and 7 log a
                    // different decoded message. All four then make the same activity call.
                    if (result == 8) {
                        String lockoutTag = MDApp.GLOBAL_TAG;
                        short lockoutKey = (short) (EpsilonKey.epsilon() ^ 0x4fc8);
                        int[] lockoutChars = new int["".length()];
                        CharStream lockoutStream = new CharStream("");
                        int lockoutLength = 0;
                        while (lockoutStream.hasNext()) {
                            int ch = lockoutStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            lockoutChars[lockoutLength] = codec.decode(codec.offsetOf(ch)
                                    - (TableDecoder.table[lockoutLength % TableDecoder.table.length] ^ lockoutKey + lockoutLength));
                            lockoutLength++;
                        }
                        IMDLog.push(lockoutTag, new String(lockoutChars, 0, lockoutLength), 2);
                    } else {
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                RotDecoder.unrotate("",
                                (short) (AlphaKey.alpha() ^ 0x2d3)), 2);
                    }
                    InsertLockActivity.dispatchStatic(283407, activity);
                    break;
                }
                // Unlock path for results 0 and 100. It logs, sets a value through SettingsHelper
                // and, only on non-tablet devices, runs an access check with the stored access
                // info.
                IMDLog.push(MDApp.GLOBAL_TAG,
                        XorDecoder.unxor("",
                        (short) (AlphaKey.alpha() ^ 0x2be3)), 2);
                SettingsHelper.invoke(637385, true);
                if (!MDApp.isTablet()) {
                    MDXMLInfo.checkAccess(activity, false, SettingsStore3.getInstance().getAccessInfo(MDApp.getAppContext()));
                }
                // When this check holds, the lock requirement is cleared and the activity
                // finishes, so the config and lock-type steps below are skipped.
                if ((Boolean) InsertLockActivity.dispatchStatic(103124, activity)) {
                    AppSettings.getInstance().setLockRequired(false);
                    activity.finish();
                    break;
                }
                IConfigApp config = IConfigApp.getInstance();
                String configKey = PairDecoder.decodePair("", (short) (BetaKey.beta() ^ 0xffffe95b),
                        (short) (BetaKey.beta() ^ 0xffffc86e));
                // The config boolean is written false only when it is currently true, so an unset
                // or false value causes no write.
                if (config.getBoolean(configKey)) {
                    IConfigApp.getInstance().setBoolean(configKey, false);
                }
                // This is the same check used in the result 4 path. Here, when true, the
                // activity's launching intent is passed to an activity operation before the
                // activity finishes.
                if ((Boolean) InsertLockActivity.dispatchStatic(219004, activity)) {
                    InsertLockActivity lockActivity = activity;
                    InsertLockActivity.dispatchStatic(45200, lockActivity, lockActivity.getIntent());
                    activity.finish();
                    break;
                }
                // A null lock type finishes the activity. A value equal to the account lock type
                // resource makes an activity call with 25 and keeps the activity open. Any other
                // value finishes it.
                if ((String) InsertLockActivity.dispatchStatic(354213, activity) == null) {
                    activity.finish();
                    break;
                }
                if (((String) InsertLockActivity.dispatchStatic(354213, activity))
                        .equals(activity.getResources().getString(R.string.setting_acc_lock_type))) {
                    InsertLockActivity.dispatchStatic(133, activity, 25);
                    break;
                }
                activity.finish();
                break;
            }
            // This branch logs a decoded message, sets a static activity setting false, and clears
            // the activity flag only when the flag is currently set.
            case 4309: {
                String tag = MDApp.GLOBAL_TAG;
                short base = (short) (RuntimeState.initCachedValue() ^ 0xffffcd09);
                short shift = (short) (RuntimeState.initCachedValue() ^ 0xffffc81b);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // Each character's offset has base plus index subtracted, then shift.
                    chars[length] = codec.decode(codec.offsetOf(ch) - (base + length) - shift);
                    length++;
                }
                IMDLog.push(tag, new String(chars, 0, length), 2);
                InsertLockActivity.dispatchStatic(322037, false);
                if ((Boolean) InsertLockActivity.dispatchStatic(367090, this.activity)) {
                    InsertLockActivity.dispatchStatic(25879, this.activity, false);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return handleFingerprintEvent(op, args);
    }

    @Override
    public void onCompleted() {
        handleFingerprintEvent(203481);
    }

    @Override
    public void onReady() {
        handleFingerprintEvent(538663);
    }

    @Override
    public void onStarted() {
        handleFingerprintEvent(583855);
    }
}
