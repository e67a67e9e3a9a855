/*
 * Runs account logout or unregistration as expedited background work. requestLogout and
 * requestUnregister enqueue this worker with an action. For "unregister", doWork calls unRegister
 * directly with the given email. For "logout", it sends a checkout request whose reply reaches
 * mServletResHandler, which either retries or calls runDeleteProcess; without network it calls
 * runDeleteProcess at once. runDeleteProcess picks the account name from AccountManager and marks
 * its state, then unRegister removes the account, resets stored data through setResult and shuts
 * down push, management and timers, with mReplace deciding whether the preference store is queried
 * first.
 */
package com.lansabex.mms.ui.workmanager;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.component.MDMainApp;
import com.lansabex.mms.ui.esns.RNBridgeFileUtil;

import app.ui.IntentHelper;
import app.ui.BoardManager;
import app.ui.CacheStore;
import app.ui.ClearDataTask;
import app.ui.EmmAgent;
import app.ui.CacheAccess;
import app.ui.MailStore;
import app.ui.MessageStore;
import app.ui.PreferenceAccess;
import app.ui.PushManagerProvider;
import app.ui.PushQueueManager;
import app.ui.RuleManager;
import app.ui.SettingsStore3;
import app.ui.StringConstants3;
import app.ui.SessionState;

/**
 * Worker for processing background tasks related to logout and unregistration
 */
public class LogoutWorker extends ForegroundWorker {

    /**
     * Account name from IntentHelper.getLabel; it is reused unchanged for every checkout retry.
     */
    public String m_sUserAccount; //회사계정명
    /**
     * Container handed to every checkout request; doWork creates a fresh one and the retry path in
     * mServletResHandler reuses the same instance.
     */
    public SessionState mRemoveAccountContainer; //계정삭제 요청 Container
    /**
     * Set from the "replace" input in doWork; requestLogout always passes true, while
     * requestUnregister passes the caller's value.
     */
    public boolean mReplace = false;

    /*
     * Constructor
     */
    public LogoutWorker(@NonNull final Context context, @NonNull final WorkerParameters workerParams){
        super(context, workerParams);
    }

    /**
     * Does work based on input parameters (action type)
     * @return Result of worker execution
     */
    @NonNull
    @Override
    public Result doWork(){
        // A missing or unknown action matches neither branch below, and the worker just returns
        // success.
        String action = getInputData().getString("action");
        mReplace = getInputData().getBoolean("replace", false);

        //action logout
        if("logout".equals(action)) {
            IMDLog.push(MDApp.GLOBAL_TAG, "logout doWork", 3);
            // Without network no checkout is attempted, and local deletion starts immediately in
            // this call.
            if (IDevice.isNetworkAvailable(MDApp.getAppContext())) {
                //1. 계정명 세팅, Container 객체 생성
                m_sUserAccount = IntentHelper.getLabel(MDApp.getAppContext());
                // The account name and container are kept in fields because mServletResHandler
                // reuses both when it retries the checkout sent next.
                mRemoveAccountContainer = new SessionState();

                //2. 계정 삭제(checkout) 요청
                ((CacheAccess) CacheAccess.getInstance(77279)).startTransfer(MDApp.getAppContext(), m_sUserAccount, mRemoveAccountContainer, mServletResHandler, false);
            } else {
                runDeleteProcess();
            }
        }

        //action unregister
        if("unregister".equals(action)) {
            unRegister(getInputData().getString("email"));
        }

        // Success is returned as soon as the checkout is sent; on that path the rest of the logout
        // runs later on the background looper when the reply reaches mServletResHandler, not
        // inside this call.
        return Result.success();
    }

    public static void requestLogout(){
        // Enqueued under the name "logout" with replace set to true, so unRegister will query the
        // preference store before removing the account.
        enqueueExpeditedWork(
                LogoutWorker.class,
                "logout",
                new Data.Builder()
                        .putString("action", "logout")
                        .putBoolean("replace", true)
                        .build()
        );
    }

    public static void requestUnregister(String accountEmail, boolean replace){
        // The email becomes the account name that unRegister removes; a null or empty email skips
        // the AccountManager removal but still runs the rest of the cleanup.
        enqueueExpeditedWork(
                LogoutWorker.class,
                "unregister",
                new Data.Builder()
                        .putString("action", "unregister")
                        .putString("email", accountEmail)
                        .putBoolean("replace", replace)
                        .build()
        );
    }

    /**
     * Handles the checkout response, retrying up to three times
     */
    public Handler mServletResHandler = new Handler(MDApp.getBGThreadLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // "previous" holds the checkout result code and "result" holds the retry count, both
            // read from the message bundle.
            int previous = msg.getData().getInt("result");
            int result = msg.getData().getInt("retrycnt");
            // Only message 38 is handled; any other what value is ignored.
            switch (msg.what) {
                case 38: {
                    IMDLog.push(MDApp.GLOBAL_TAG, "[CheckOutService] return code " + previous, 3);
                    // Deletion proceeds on result code 0 or -6, or once the retry count reaches 3.
                    // For example, code 1 with retrycnt 1 sends another checkout, while code 1
                    // with retrycnt 3 gives up and deletes locally.
                    if (previous == 0 || previous == -6 || result >= 3) {
                        runDeleteProcess();
                    } else {
                        IMDLog.push(MDApp.GLOBAL_TAG, "[CheckOutService] retry checkout", 3);
                        ((CacheAccess) CacheAccess.getInstance(77279)).startTransfer(MDApp.getAppContext(), m_sUserAccount, mRemoveAccountContainer, mServletResHandler, false);
                    }

                    break;
                }
            }
        }
    };

    /**
     * Runs the delete process for account removal
     */
    private void runDeleteProcess() {
        AccountManager am = (AccountManager) AccountManager.get(MDApp.getAppContext());
        String sRemoveAccountId = "";
        // Every account of the app's type is visited and the last name overwrites the earlier
        // ones, so only that account is removed. With no accounts the id stays empty and
        // unRegister skips the removal.
        Account[] accounts = am.getAccountsByType(StringConstants3.ACCOUNT_TYPE);
        if (accounts != null) {
            Account account = null;
            for (int i = 0; i < accounts.length; i++) {
                account = accounts[i];
                IMDLog.push(MDApp.GLOBAL_TAG, "account name : " + account.name, 3);
                sRemoveAccountId = account.name;
            }
        }
        //계정 상태 변경
        int nState = IntentHelper.getState(MDApp.getAppContext());
        // The current state is passed along with the new level, which the log line below records
        // as the removing status.
        IntentHelper.setLevel(MDApp.getAppContext(), nState, 6);
        IMDLog.push(MDApp.GLOBAL_TAG, "Set Account Status to removing", 3);

        //계정 삭제
        unRegister(sRemoveAccountId);
        IMDLog.push(MDApp.GLOBAL_TAG, "<Account> Deletion End.", 3);
        // Knox media files are deleted only when the app is not the external build, after
        // unRegister has returned.
        if(!AppConfig.IS_EXTERNAL_APP) {
            RNBridgeFileUtil.deleteKnoxMediaFiles();
        }
    }

    /**
     * Set result
     */
    private void setResult() {
        IMDLog.push(MDApp.GLOBAL_TAG, "[MDServiceEvent] Account remove result received", 3);

        // setPackage limits the finish broadcast to this app's own package, so only its receivers
        // get it.
        Intent intent = new Intent("com.lansabex.squaremail.ui.intent.action.REMOVE_ACCOUNT_FINISH2");
        intent.setPackage(MDApp.getAppContext().getPackageName());

        IMDLog.push(MDApp.GLOBAL_TAG, "<Account> Deletion End.", 3);

        // Device, SSO and environment keys are cleared before the account, cache and mail stores
        // below are reset.
        IConfigApp.getInstance().setString("sso_device_id", "");
        IConfigApp.getInstance().setString("epId", "");
        IConfigApp.getInstance().setBoolean("ALLOW_V8", false);
        IConfigApp.getInstance().setString("CONNECT_PRE_OPER_ENV", "");

        SettingsStore3.getInstance().resetAccount(MDApp.getAppContext());

        CacheStore.getInstance().clearEntries(MDApp.getAppContext());
        CacheStore.getInstance().flush();

        MailStore.getInstance().syncAll(MDApp.getAppContext());
        MailStore.getInstance().reset();
        MailStore.getInstance().clearCache();

        MessageStore.getInstance().getTotalCount(MDApp.getAppContext());
        MessageStore.getInstance().getVersion(MDApp.getAppContext());
        MailStore.getInstance().updateStatus("", 9);
        MailStore.getInstance().removeAddress(null);

        MDAppEX.initGlobalEnv();

        IMDLog.push(MDApp.GLOBAL_TAG, "[MDServiceEvent] Send To Account remove event to activity", 3);
        // Sent last, after every reset above has been called.
        MDApp.getAppContext().sendBroadcast(intent); // 계정삭제 완료 브로드캐스트
    }

    /**
     * Account Unregister
     */
    private void unRegister(String sAccName) {
        IMDLog.push(MDApp.EMMPUSH_TAG, "LogoutWorker EMMPUSH_CMD_LOGOUT", 3);
        IMDLog.push(MDApp.EMMPUSH_TAG, "Use Data Replace : true", 3);
        IMDLog.push(MDApp.EMMPUSH_TAG, "[LogoutWorker] com.lansabex.mms.ui.intent.action.EPE_REMOVE_ACCOUNT", 3);

        // Remove the account from AccountManager
        if (!TextUtils.isEmpty(sAccName)) {
            // The Account is rebuilt from the name and the app's account type, and AccountManager
            // identifies accounts by both.
            final Account account = new Account(sAccName, StringConstants3.ACCOUNT_TYPE);

            // With mReplace set, the preference store is queried for this account before removal;
            // the returned values are not used here.
            if (mReplace) {
                ((PreferenceAccess) PreferenceAccess.getInstance(598763)).getTotal(account.name);
                ((PreferenceAccess) PreferenceAccess.getInstance(598763)).getStamp(account.name);
                ((PreferenceAccess) PreferenceAccess.getInstance(598763)).getRank(account.name);
            }

            AccountManager accountManager = AccountManager.get(MDMainApp.getAppContext());
            AccountManagerFuture<Boolean> amf = accountManager.removeAccount(account, /* callback */null, /* handler */null);
            // Wait for the account to be removed, check for exceptions.
            try {
                // getResult blocks until AccountManager finishes the removal. A failure is only
                // logged and cleanup continues, so local data is reset even if the system account
                // remains.
                amf.getResult();
            } catch (Exception e) {
                IMDLog.push(MDApp.EMMPUSH_TAG, "removeAccount failed : " + e, 5);
            }
        }

        // setResult runs whether or not an account name was given, so every unRegister call resets
        // stored settings and caches.
        setResult();

        // Data clearing runs on the shared AsyncTask thread pool, so it may still be running while
        // the push and management shutdown below proceeds.
        new ClearDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);

        // EMMPush 삭제
        IMDLog.push(MDApp.EMMPUSH_TAG, "LogoutWorker EMMPUSH_CMD_LOGOUT da unreg call", 3);
        // Push unregistration happens only when a push manager is available.
        if (PushManagerProvider.getPushManager() != null) {
            PushManagerProvider.getPushManager().unRegister();
        }

        IMDLog.push(MDApp.EMMPUSH_TAG, "LogoutWorker EMMPUSH_RESPONSE_LOGOUT", 3);
        ((PushQueueManager) PushQueueManager.dispatchStatic(135237)).dispatch(392739);

        // manage초기화
        EmmAgent.getInstance().disable(MDApp.getAppContext());

        // 설정Storage 계정정보 Reset
        SettingsStore3 settingsStore = SettingsStore3.getInstance();
        settingsStore.updateSession(MDApp.getAppContext(), true);

        // flag 변경
        BoardManager.getInstance().dispatch(392720);
        BoardManager.getInstance().dispatch(12880);
        BoardManager.getInstance().dispatch(405597);

        //로그인 관련 타이머 동작은 0으로 세팅하여 멈추기
        IConfigApp.getInstance().setLong("token_refresh_time", 0L);

        RuleManager.dispatch(270409);

        // The migratory service is stopped last, after flags, session settings and the token
        // refresh timer have been reset.
        MDMainApp.stopMigratoryServiceIfRunning();
    }
}
