/*
 * Handles BiometricPrompt outcomes for a DiscoveryHost. Errors become host dialogs or a message,
 * and a failed match cancels the host's signal. Success either hands the host to
 * DiscoveryHost.dispatchStatic or saves the biometric lock settings and sets the host result.
 * Every callback calls its superclass first, and all but onAuthenticationHelp log a decoded label
 * through IMDLog.
 */
package app.ui;
import oi.DiscoveryHost;

import android.hardware.biometrics.BiometricPrompt;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

public class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {

    public final DiscoveryHost host;

    public BiometricAuthCallback(DiscoveryHost host) {
        super();
        this.host = host;
    }

    // Checking fingerprint error
    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        super.onAuthenticationError(errorCode, errString);
        IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeXor("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc800)) + errorCode, 4);
        // Only three error groups reach the user: no enrolled biometrics opens dialog 13,
        // temporary or permanent lockout opens dialog 14, and BIOMETRIC_ERROR_CANCELED shows the
        // failure string; any other code is only logged.
        if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_NO_BIOMETRICS) {
            host.showDialogId(13);
        } else if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT || errorCode == BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT_PERMANENT) {
            host.showDialogId(14);
        } else if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_CANCELED) {
            host.showMessageRes(R.string.setting_acc_lock_type_biometric_failed);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        IMDLog.push(MDApp.GLOBAL_TAG, BundleParser.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x22b7)), 4);
        // Both checks are needed: a host without a signal is skipped, and a signal that is already
        // cancelled is not cancelled again.
        if (host.cancelSignal != null && !host.cancelSignal.isCanceled()) {
            host.cancelSignal.cancel();
        }
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        super.onAuthenticationHelp(helpCode, helpString);
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithStep("", (short) (SlotStore.loadSeed32() ^ 0xce9)), 3);

        IMDLog.push(MDApp.GLOBAL_TAG, StringUnmasker.unmaskPair("", (short) (RandomSource2.nextInt2() ^ 0xffffbebf), (short) (RandomSource2.nextInt2() ^ 0xffff8998)), 3);

        // Success finishes here only when the stored lock type is 2; for any other type the host
        // goes to dispatchStatic with op 173961 and the settings are left untouched.
        if (AppSettings.getInstance().getLockType() != 2) {
            DiscoveryHost.dispatchStatic(173961, host);
            return;
        }
        AppSettings.getInstance().setLockType(2);
        // Under AppConfig.IS_EXTERNAL_APP the biometric lock flag is also set to true.
        if (AppConfig.IS_EXTERNAL_APP) {
            AppSettings.getInstance().setBiometricLockEnabled(true);
        }
        // -1 is the value of Activity.RESULT_OK; it is set before the final dispatch with op
        // 251214.
        host.setResult(-1);
        DiscoveryHost.dispatchStatic(251214, host);
    }
}
