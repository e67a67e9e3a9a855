/*
 * Carries out single steps of an SSO sign-in screen. execute reduces an opcode modulo a
 * RuntimeState value, the remainder picks a step, and every step casts args[0] to the activity.
 * The steps share state kept on the activity: retryHandler, the relogin, auto-login and external
 * flags, accountId and accountName, and the login and other-account buttons. They call back into
 * the activity and its SSO agent, and retries are queued as delayed handler messages rather than
 * run at once.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.component.MDSsoAgentListener;
import com.lansabex.mms.ui.util.KPAgentCheckUtil;

// Runs the SSO login screen steps for SsoLoginActivity, selected by opcode.
public final class LoginFlowDispatcher {

    public static Object execute(int o, Object... args) {
        switch (o % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Polls for the agent: with no agent installed, message 1 is re-posted after 200 ms,
            // and removing pending copies first keeps at most one queued.
            case 2: {
                SsoLoginActivity activity = (SsoLoginActivity) args[0];
                boolean autoDismiss = (boolean) args[1];
                if (KPAgentCheckUtil.isAgentInstalled(activity)) {
                    if (autoDismiss) {
                        activity.finish();
                    } else {
                        activity.showDialog(30);
                    }
                } else {
                    activity.retryHandler.removeMessages(1);
                    activity.retryHandler.sendEmptyMessageDelayed(1, 200L);
                }
                return null;
            }

            case 3: {
                SsoLoginActivity activity = (SsoLoginActivity) args[0];
                // The auto-login flag is cleared as soon as it is seen, so only the first call
                // after it is set hides progress; later calls go on to the agent checks.
                if (activity.autoLoginEnabled) {
                    activity.autoLoginEnabled = false;
                    activity.hideProgress();
                } else {
                    if (activity.getSsoAgent().isAgentConnected()) {
                        if (!activity.externalLoginMode) {
                            activity.retryHandler.removeMessages(0);
                            activity.retryHandler.sendEmptyMessageDelayed(0, 500L);
                        }
                    } else {
                        // When the agent is present but not connected, a bind is requested with a
                        // fresh listener; its boolean result is not used.
                        if (activity.getSsoAgent().hasSSOAgent(activity)) {
                            ((Boolean) activity.getSsoAgent().dispatch(495727, activity, new MDSsoAgentListener(activity))).booleanValue();
                        }
                    }
                }
                return null;
            }

            case 4: {
                String loginId = null;
                SsoLoginActivity activity = (SsoLoginActivity) args[0];
                loginId = activity.getSsoAgent().getSSOLoginId(MDApp.getAppContext());
                // TextUtils.isEmpty also covers a null id, and each fallback gives "" or a
                // non-empty accountId, so this step never returns null.
                if (TextUtils.isEmpty(loginId)) {
                    IConfigApp config = IConfigApp.getInstance();
                    // decode the obfuscated config key
                    short seed = (short) (SeedSource.value() ^ 0xffffe67e);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        codes[count] = transform.fromIndex(transform.toIndex(codePoint) - (XorKey.TABLE[count % XorKey.TABLE.length] ^ seed + count));
                        count++;
                    }
                    // When the config flag is true, the stored accountId is ignored and "" is
                    // returned; step 8 clears accountId, so afterwards this also gives "".
                    if (config.getBoolean(new String(codes, 0, count))
                            || TextUtils.isEmpty(activity.accountId)) {
                        loginId = "";
                    } else {
                        loginId = activity.accountId;
                    }
                }
                return loginId;
            }

            case 5: {
                SsoLoginActivity activity = (SsoLoginActivity) args[0];
                int titleId = (int) args[1];
                // The cancel-or-reset choice always reads regInfo, even on relogin, while the
                // error below reads accountInfo on relogin.
                if (activity.regInfo.resultCode == 2007) {
                    activity.cancelLoginCheck();
                } else {
                    activity.dispatch(206149);
                    if (!activity.isRelogin) {
                        activity.flowController.dispatch(502183);
                    }
                }

                // For example, a relogin where regInfo holds 2007 and accountInfo holds 2020
                // cancels the login check and then shows dialog 17; any other code goes to
                // handleError with category 9 and the caller's titleId.
                if (activity.isRelogin) {
                    if (activity.accountInfo.resultCode == 2020) {
                        activity.showDialog(17);
                    } else {
                        MDAppEX.handleError(9, titleId, activity.accountInfo.resultCode);
                    }
                } else {
                    if (activity.regInfo.resultCode == 2020) {
                        activity.showDialog(17);
                    } else {
                        MDAppEX.handleError(9, titleId, activity.regInfo.resultCode);
                    }
                }
                return null;
            }

            case 6: {
                // The activity is held as AccountBaseActivity, so only members of that base type
                // are used here.
                AccountBaseActivity activity = (SsoLoginActivity) args[0];
                if (activity.isRelogin) {
                    IntentHelper.dispatch(328379, MDApp.getAppContext(), activity.lastStatus, 5);

                    // For example, a setting value of 4 on a launch that is not external skips the
                    // log, the SettingsHelper call and the signed-in mark, but the SettingsStore3
                    // call below still runs.
                    if (((Integer) SettingsHelper.invoke(180273)).intValue() >= 5 || activity.isExternalLaunch) {
                        // decode the obfuscated log message
                        short seed = (short) (RuntimeState.initCachedValue() ^ 0xfffffc33);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharTransform transform = CharTransform.of(codePoint);
                            int value = transform.toIndex(codePoint);
                            codes[count] = transform.fromIndex((XorKey.TABLE[count % XorKey.TABLE.length] ^ seed + seed + count) + value);
                            count++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, count), 4);
                        SettingsHelper.invoke(540805, MDApp.getAppContext());
                        activity.hasSignedIn = true;
                    }
                    SettingsStore3.getInstance().dispatch(611676, MDApp.getAppContext(), true, true);
                } else {
                    activity.dispatch(573117);
                }
                return null;
            }

            case 7: {
                SsoLoginActivity activity = (SsoLoginActivity) args[0];
                // Both controls are turned off before the reset request so that no second login
                // can start while it runs; step 9 turns them back on.
                activity.loginButton.setEnabled(false);
                activity.otherAccountButton.setVisibility(View.INVISIBLE);
                activity.getSsoAgent().requestLockPwReset();
                return null;
            }

            case 8: {
                SsoLoginActivity activity = (SsoLoginActivity) args[0];
                activity.otherAccountButton.setVisibility(View.INVISIBLE);
                activity.loginButton.setEnabled(false);

                // The flag and the stored account id and name are cleared before the token
                // request, so the fallback in step 4 returns "".
                IConfigApp.getInstance().setBoolean(ObfuscatedStrings.decode("", (short) (KeySource.value() ^ 0x5bc9)), false);
                activity.accountId = "";
                activity.accountName = "";

                activity.getSsoAgent().dispatch(437790);

                // When requestToken reports false, the agent is sent a second request with a new
                // listener; the boolean it returns is not used.
                if (!activity.getSsoAgent().requestToken(activity.isRelogin)) {
                    ((Boolean) activity.getSsoAgent().dispatch(90133, activity, new MDSsoAgentListener(activity))).booleanValue();
                }
                return null;
            }

            case 9: {
                SsoLoginActivity activity = (SsoLoginActivity) args[0];
                activity.loginButton.setEnabled(true);
                if (activity.isOtherAccountSupported()) {
                    activity.otherAccountButton.setVisibility(View.VISIBLE);
                }
                return null;
            }

            case 10: {
                SsoLoginActivity activity = (SsoLoginActivity) args[0];
                // With no account name the login button is left as it was, and only the
                // other-account button is restored when supported.
                if (TextUtils.isEmpty(activity.accountName)) {
                    activity.showLongMessage(activity.getResources().getString(R.string.setting_acc_registeracc_fail_wrong_id_passwd_b2b));
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            PairDecoder.decode("", (short) (MaskSource.value() ^ 0xffffc834),
                            (short) (MaskSource.value() ^ 0xffff8378)), 4);
                    if (activity.isOtherAccountSupported()) {
                        activity.otherAccountButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    activity.dispatch(251222, 1);
                    activity.refreshButtons();
                    if (!activity.isRelogin) {
                        CacheStore.getInstance().initialize(MDApp.getAppContext());
                        CacheStore.getInstance().reload();
                        activity.dispatch(219029);
                    }
                    // Disabling after refreshButtons means the login button ends up disabled
                    // whatever refreshButtons set.
                    activity.loginButton.setEnabled(false);
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            ShiftDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffac47),
                            (short) (RuntimeState.initCachedValue() ^ 0xffff87db)), 3);

                    // The result is used with length() below, so this dispatch must return a
                    // non-null String.
                    String mdAccountId = (String) activity.dispatch(611732);
                    if (!activity.isRelogin) {
                        String serverData = activity.getSsoAgent().getServerData();
                        // Server data goes to the flow controller only on a first login, before
                        // the account id is acted on.
                        activity.flowController.dispatch(289730, serverData);
                    }
                    if (mdAccountId.length() > 0) {
                        activity.dispatch(463649, mdAccountId);
                    } else {
                        // An empty account id ends with a prompt to enter an id, a log entry, an
                        // activity dispatch and then a license check.
                        activity.showLongMessage(activity.getResources().getString(R.string.setting_acc_registeracc_input_id));
                        // decode the obfuscated log message
                        short seed = (short) (OffsetSource.value() ^ 0x71e7);
                        short step = (short) (OffsetSource.value() ^ 0x7fb9);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharTransform transform = CharTransform.of(codePoint);
                            int value = transform.toIndex(codePoint);
                            codes[count] = transform.fromIndex((XorKey.TABLE[count % XorKey.TABLE.length] ^ seed + seed + count * step) + value);
                            count++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, count), 4);
                        activity.dispatch(624619);
                        activity.verifyLicense();
                    }
                }
                return null;
            }
        }
        // Remainders with no case return null and do nothing.
        return null;
    }
}
