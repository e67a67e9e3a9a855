/*
 * Drives the screen-lock settings of a DiscoveryHost activity: each public method forwards a fixed
 * op code and its arguments to dispatch, whose switch picks a case by op modulo a divisor derived
 * at run time. The cases choose lock dialogs, read the stored lock type, route to onboarding or
 * the lock check screen, handle back presses and lock-option clicks, start FIDO registration, show
 * a loading view and start fingerprint enrollment. They share state through host fields such as
 * pendingRequestType, lastSetting, fidoPending and loadingView14, and through the AppSettings
 * singleton.
 */
package app.ui;
import oi.DiscoveryHost;

import android.content.Intent;
import android.view.View;

import com.samsung.sds.fido.uaf.client.sdk.UafClient;
import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.DeviceFacade;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.view.LoadingView;

public final class LockSettingActions {

    public static void showLoadingMessage(DiscoveryHost host, int strId) throws Exception {
        dispatch(90141, host, strId);
    }

    public static int getLockState(DiscoveryHost host) throws Exception {
        return (int) dispatch(360531, host);
    }

    /**
     * Every case reads the host from args[0]; any extra argument is cast from args[1], so a caller
     * must pass the matching type or a ClassCastException follows. Unmatched remainders return
     * null.
     */
    public static Object dispatch(int op, Object... args) throws Exception {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // In approval mode only the FIDO dialog is shown; otherwise the check dialog opens
            // and, for a positive type in an external build, the external-app flag is raised in
            // AppSettings.
            case 2: {
                DiscoveryHost host = (DiscoveryHost) args[0];
                int type = (int) args[1];
                if ((host).approvalMode) {
                    host.showFidoDialog(type);
                } else {
                    host.showCheckDialog(type);
                    if (type > 0 && AppConfig.IS_EXTERNAL_APP) {
                        AppSettings.getInstance().setExternalAppFlag(true);
                    }
                }
                return null;
            }
            case 3: {
                DiscoveryHost host = (DiscoveryHost) args[0];
                // Approval mode and normal mode keep separate stored lock types, so the answer
                // depends on which mode the host is in.
                return (host).approvalMode ? AppSettings.getInstance().getApprovalLockType() : AppSettings.getInstance().getLockType();
            }
            case 4: {
                DiscoveryHost host = (DiscoveryHost) args[0];
                // With no password saved there is nothing to check, so the user is sent to
                // OnboardingActivity and the host finishes, logging at level 3 first.
                if (!AppSettings.getInstance().isPasswordSet()) {
                    IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource.probeIntSize() ^ 0xffffb41d)), 3);
                    Intent intent = new Intent(host, OnboardingActivity.class);
                    PayloadLoader.reviveStaleWorkers();
                    host.startActivity(intent);
                    host.finish();
                    return null;
                }
                // decode the action of the lock check screen
                short actionSeed = (short) (RuntimeState.initCachedValue() ^ 0xffff8fa1);
                int[] actionChars = new int["".length()];
                CodePointReader actionReader = new CodePointReader("");
                int actionLen = 0;
                while (actionReader.hasNext()) {
                    int codePoint = actionReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    actionChars[actionLen] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (actionSeed + actionLen));
                    actionLen++;
                }
                Intent checkIntent = new Intent(new String(actionChars, 0, actionLen));
                // setPackage limits resolution to this app's own components, so the action cannot
                // open another app's activity.
                checkIntent.setPackage(host.getPackageName());
                PayloadLoader.reviveStaleWorkers();
                host.startActivity(checkIntent);
                // The host finishes after launching, so going back from the check screen does not
                // return here.
                host.finish();
                return null;
            }
            case 5: {
                DiscoveryHost host = (DiscoveryHost) args[0];
                // When opened from settings, the host handles the FIDO response carried by its own
                // intent and closes.
                if (host.fromSetting) {
                    host.handleFidoResponse(host.getIntent());
                    host.finish();
                    return null;
                }
                // Only a request whose source equals the main title string refreshes and stays
                // open; any other source, including null, closes the host.
                if (host.requestSource != null && host.requestSource.equals(host.getResources().getString(R.string.main_title_mysingle))) {
                    host.refreshLockState();
                } else {
                    host.finish();
                }
                return null;
            }
            case 6: {
                DiscoveryHost host = (DiscoveryHost) args[0];
                int id = ((View) args[1]).getId();
                switch (id) {
                    case R.id.layout_setting_lock_fido_finger:
                        // Fingerprint FIDO is refused in desktop mode only when
                        // IDevice.isOverPie() is false; the iris branch below refuses desktop mode
                        // whatever that check returns.
                        if (DesktopModeProvider.getDesktopMode().isDesktopMode() && !IDevice.isOverPie()) {
                            host.showMessageRes(R.string.setting_screen_lock_type_fido_no_available_dexmode);
                            return null;
                        }

                        if (!IDevice.isNetworkAvailable(host)) {
                            host.showMessageRes(R.string.setting_acc_fido_network_warning);
                            return null;
                        }
                        // Value 2 marks a fingerprint FIDO request; the registration case later
                        // reads it to choose dialog 6 over dialog 8.
                        host.pendingRequestType = 2;
                        // If type 3 is not yet the lock, an enrolled fingerprint goes straight to
                        // the prompt, else lastSetting remembers 3 before dialog 3 opens; if it
                        // already is the lock, dialog 5 is shown.
                        if ((host).getLockType() != 3) {
                            if (AppSettings.getInstance().isFingerprintEnabled()) {
                                host.showFingerprintPrompt(3);
                            } else {
                                (host).lastSetting = 3;
                                host.showDialogId(3);
                            }
                        } else if ((host).getLockType() == 3) {
                            host.showDialogId(5);
                        }
                        return null;
                    case R.id.layout_setting_lock_fido_iris:
                        if (DesktopModeProvider.getDesktopMode().isDesktopMode()) {
                            host.showMessageRes(R.string.setting_screen_lock_type_fido_no_available_dexmode);
                            return null;
                        }
                        // SPass support is checked before the network, so a device without it sees
                        // dialog 10 even when offline.
                        if (!DeviceFacade.isSPassAvailable()) {
                            host.showDialogId(10);
                            return null;
                        }
                        if (!IDevice.isNetworkAvailable(host)) {
                            host.showMessageRes(R.string.setting_acc_fido_network_warning);
                            return null;
                        }
                        // 64 marks an iris request, so the registration case picks dialog 8 for
                        // it.
                        host.pendingRequestType = 64;
                        if (host.getLockType() != 4) {
                            if (AppSettings.getInstance().isIrisEnabled()) {
                                host.showFingerprintPrompt(4);
                            } else {
                                host.lastSetting = 4;
                                host.showDialogId(7);
                            }
                        } else if (host.getLockType() == 4) {
                            host.showDialogId(5);
                        }
                        return null;
                    case R.id.layout_setting_lock_finger:
                        // lastSetting becomes 2 on both paths, so the choice is recorded whether
                        // the lock is set at once or after dialog 3.
                        if (AppSettings.getInstance().isFingerprintEnabled()) {
                            host.lastSetting = 2;
                            host.setFingerPrintLock();
                        } else {
                            host.lastSetting = 2;
                            host.showDialogId(3);
                        }
                        return null;
                    case R.id.layout_setting_lock_pwd: {
                        short logSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffdd71);
                        int[] logChars = new int["".length()];
                        CodePointReader logReader = new CodePointReader("");
                        int logLen = 0;
                        while (logReader.hasNext()) {
                            int codePoint = logReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Each ordinal is lowered by twice the seed plus its position before
                            // mapping back; the result is logged at level 3 before the register
                            // dialog of kind 1 opens.
                            logChars[logLen] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (logSeed + logSeed + logLen));
                            logLen++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(logChars, 0, logLen), 3);
                        host.showRegisterDialog(1);
                        return null;
                    }
                }
                return null;
            }
            case 7: {
                DiscoveryHost host = (DiscoveryHost) args[0];
                String description = (String) args[1];
                // Dialog 6 is the fingerprint path; any other pending type, such as iris's 64,
                // gets dialog 8.
                if (host.pendingRequestType == 2) {
                    host.showDialogId(6);
                } else {
                    host.showDialogId(8);
                }
                // fidoPending is raised before the client call, so it stays set even if
                // registration throws.
                host.fidoPending = true;
                try {
                    UafClient.processRegistrationRequest(host, 10001, description);
                } catch (SecurityException e) {
                    // Only SecurityException is caught and logged at level 5 with its message
                    // appended; any other exception propagates out of dispatch.
                    IMDLog.push(MDApp.GLOBAL_TAG, SystemCheckUtils.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x1799), (short) (RandomSource3.nextInt3() ^ 0x5e6a)) + e.getMessage(), 5);
                }
                return null;
            }
            case 8: {
                DiscoveryHost host = (DiscoveryHost) args[0];
                // With FIDO disabled dialog 2 is shown, otherwise the register dialog of kind 2;
                // the log line below is written in both cases.
                if (!AppSettings.getInstance().isFidoEnabled()) {
                    host.showDialogId(2);
                } else {
                    host.showRegisterDialog(2);
                }
                short logSeed = (short) (SlotStore.loadSeed32() ^ 0x47d6);
                int[] logChars = new int["".length()];
                CodePointReader logReader = new CodePointReader("");
                int logLen = 0;
                while (logReader.hasNext()) {
                    int codePoint = logReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Each ordinal is raised by three times the seed plus its position, then
                    // mapped back through the same CharMapper.
                    logChars[logLen] = mapper.fromOrdinal(logSeed + logSeed + logSeed + logLen + mapper.toOrdinal(codePoint));
                    logLen++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(logChars, 0, logLen), 3);
                return null;
            }
            case 9: {
                DiscoveryHost host = (DiscoveryHost) args[0];
                int mgsId = (int) args[1];
                // The loading view is created and shown once; later calls only replace its text,
                // so repeated calls never stack views.
                if (host.loadingView14 == null) {
                    host.loadingView14 = new LoadingView(host);
                    host.loadingView14.setMessage(host.getResources().getString(mgsId)).show(host);
                } else {
                    host.loadingView14.setMessage(host.getResources().getString(mgsId));
                }
                return null;
            }
            case 10: {
                DiscoveryHost host = (DiscoveryHost) args[0];
                int lockType = (int) args[1];
                // When IDevice.isOverT() holds and no fingerprint is enrolled, enrollment runs
                // first and the flow waits for result 10004 instead of registering.
                if (IDevice.isOverT() && !IDevice.hasEnrolledFingerPrint(MDApp.getAppContext())) {
                    // decode the action of the fingerprint enrollment screen
                    short actionSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffa2d5);
                    int[] actionChars = new int["".length()];
                    CodePointReader actionReader = new CodePointReader("");
                    int actionLen = 0;
                    while (actionReader.hasNext()) {
                        int codePoint = actionReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // Because + binds tighter than ^, each key-table entry, cycled by
                        // position, is XORed with seed plus position before being subtracted from
                        // the ordinal.
                        actionChars[actionLen] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (KeyTable.VALUES[actionLen % KeyTable.VALUES.length] ^ actionSeed + actionLen));
                        actionLen++;
                    }
                    Intent fingerIntent = new Intent(new String(actionChars, 0, actionLen));
                    // SINGLE_TOP reuses the enrollment activity if it is already on top of the
                    // task instead of stacking a second copy.
                    fingerIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    host.fingerprintEnrollPending = true;
                    PayloadLoader.reviveStaleWorkers();
                    host.startActivityForResult(fingerIntent, 10004);
                    return null;
                }

                // pendingFlag and lastSetting are set before registerFingerprint runs, so the host
                // already holds the requested lock type during registration.
                host.pendingFlag = true;
                host.lastSetting = lockType;
                host.registerFingerprint();
                return null;
            }
        }
        return null;
    }

    public static void onLockSetupDone(DiscoveryHost host) throws Exception {
        dispatch(128768, host);
    }

    public static void startFingerprintEnroll(DiscoveryHost host, int lockType) throws Exception {
        dispatch(579430, host, lockType);
    }

    public static void launchLockSetup(DiscoveryHost host) throws Exception {
        dispatch(302590, host);
    }

    public static void registerFidoRequest(DiscoveryHost host, String fidoInput) throws Exception {
        dispatch(103015, host, fidoInput);
    }

    public static void onLockOptionClicked(DiscoveryHost host, View view) throws Exception {
        dispatch(64386, host, view);
    }

    public static void onBackPressedLock(DiscoveryHost host) throws Exception {
        dispatch(141641, host);
    }

    public static void setLockType(DiscoveryHost host, int lockType) throws Exception {
        dispatch(476414, host, lockType);
    }
}
