/*
 * Reacts to the outcome of a system biometric prompt on behalf of an InsertLockActivity. Errors,
 * failed matches and successes are logged, and each outcome is routed to the activity through its
 * static dispatchStatic entry or its instance methods. Errors and failed matches are mapped to
 * activity actions chosen by code. A success clears the lock requirement and resets one config
 * flag, then either finishes the activity or hands control to a further dispatch. The callback
 * keeps no state of its own beyond the activity it was built with.
 */
package app.ui;

import android.hardware.biometrics.BiometricPrompt;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.main.MDXMLInfo;

public class BiometricCallback extends BiometricPrompt.AuthenticationCallback {
    /**
     * Activity whose cancel signal, intent, alerts and dispatcher the branches below drive; it is
     * set once at construction.
     */
    public final InsertLockActivity activity;

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        super.onAuthenticationError(errorCode, errString);
        // The error code is logged twice: here at level 2, and below with a second prefix at level
        // 4.
        IMDLog.push(MDApp.GLOBAL_TAG, StringCodec.decodeTwoKeys("", (short) (KeySeed.current() ^ 0x6c21), (short) (KeySeed.current() ^ 0x3605)) + errorCode, 2);
        String str = MDApp.GLOBAL_TAG;
        // decode the log prefix one code point at a time
        short key = (short) (RuntimeState.initCachedValue() ^ 0xffffcacd);
        // The array is sized by char count, which is never less than the number of code points, so
        // count cannot run past its end.
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphMap glyphMap = GlyphMap.forCodePoint(codePoint);
            // Each output code point is offset by twice the key plus its position, so the same
            // input character maps differently at different positions.
            codes[count] = glyphMap.fromValue(key + key + count + glyphMap.toValue(codePoint));
            count++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, count));
        sb.append(errorCode);
        IMDLog.push(str, sb.toString(), 4);
        // In BiometricPrompt, 11 is BIOMETRIC_ERROR_NO_BIOMETRICS and 7 and 9 are the lockout
        // errors. Code 11 gets its own dispatch, the two lockouts show alert 20012, and every
        // other code takes the same dispatch as a failed match.
        if (errorCode == 11) {
            InsertLockActivity.dispatchStatic(70949, this.activity);
        } else if (errorCode == 7 || errorCode == 9) {
            this.activity.showAlert(20012);
        } else {
            InsertLockActivity.dispatchStatic(283407, this.activity);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0x207d)), 2);
        // A rejected match cancels the activity's pending prompt, but only when a signal exists
        // and is not already cancelled, so repeated failures do not cancel twice.
        if (this.activity.cancelSignal != null && !this.activity.cancelSignal.isCanceled()) {
            this.activity.cancelSignal.cancel();
        }
        InsertLockActivity.dispatchStatic(283407, this.activity);
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        super.onAuthenticationHelp(helpCode, helpString);
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        IMDLog.push(MDApp.GLOBAL_TAG, TextDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0xe9b), (short) (SlotStore.loadSeed32() ^ 0x29c2)), 2);
        // This runs before the early-return check below, so it happens on every success.
        SettingsHelper.invoke(637385, true);
        // Access info is checked only on devices that MDApp does not report as tablets.
        if (!MDApp.isTablet()) {
            MDXMLInfo.checkAccess(this.activity, false, SettingsStore3.getInstance().getAccessInfo(MDApp.getAppContext()));
        }
        // When this dispatch returns true, the lock requirement is cleared and the activity closes
        // before the config flag or any later branch is touched.
        if (((Boolean) InsertLockActivity.dispatchStatic(103124, this.activity)).booleanValue()) {
            AppSettings.getInstance().setLockRequired(false);
            this.activity.finish();
            return;
        }
        IConfigApp config = IConfigApp.getInstance();
        // decode the config key one code point at a time
        short base = (short) (RandomSource3.nextInt3() ^ 0x7da3);
        short shift = (short) (RandomSource3.nextInt3() ^ 0x19f);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphMap glyphMap = GlyphMap.forCodePoint(codePoint);
            // Each code point is shifted by shift minus base minus its position.
            codes[count] = glyphMap.fromValue(glyphMap.toValue(codePoint) - (base + count) + shift);
            count++;
        }
        String configKey = new String(codes, 0, count);
        // The flag is written only while it reads true, so a false value causes no write.
        if (config.getBoolean(configKey)) {
            IConfigApp.getInstance().setBoolean(configKey, false);
        }
        // Three endings follow. The activity's own intent is passed on and the activity finishes;
        // or the activity finishes when the dispatched string is null or differs from the
        // lock-type setting string; or dispatch 133 runs with 25 when that string matches.
        if (((Boolean) InsertLockActivity.dispatchStatic(219004, this.activity)).booleanValue()) {
            InsertLockActivity.dispatchStatic(45200, this.activity, this.activity.getIntent());
            this.activity.finish();
        } else if (((String) InsertLockActivity.dispatchStatic(354213, this.activity)) == null) {
            this.activity.finish();
        } else if (((String) InsertLockActivity.dispatchStatic(354213, this.activity)).equals(this.activity.getResources().getString(R.string.setting_acc_lock_type))) {
            InsertLockActivity.dispatchStatic(133, this.activity, 25);
        } else {
            this.activity.finish();
        }
    }

    public BiometricCallback(InsertLockActivity activity) {
        this.activity = activity;
    }
}
