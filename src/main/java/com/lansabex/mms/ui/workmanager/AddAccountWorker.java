/*
 * Runs background work for one of two requests, chosen by the "action" input string: adding a
 * device account of CalendarSync.ACCOUNT_TYPE and starting push setup, or registering an FCM token
 * with a server. The static request methods enqueue expedited work whose input keys match what
 * doWork reads. A token, either from the input or from the asynchronous FirebaseMessaging
 * callback, goes to registerFCMToken and then to requestFCMTokenReg, which fills a JsonLogTask and
 * binds it with ServletResHandler. That handler runs on MDApp's background looper and records the
 * outcome through MDApp.setFCMTokenRegResult.
 */
package com.lansabex.mms.ui.workmanager;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.push.PushConnectionInfo;
import com.lansabex.mms.push.PushInterface;
import com.lansabex.mms.ui.component.MDMainApp;

import app.ui.AbstractRuntimeHook;
import app.ui.IntentHelper;
import app.ui.CalendarSync;
import app.ui.JsonLogTask;
import app.ui.OptionConstants;
import app.ui.PushManagerProvider;

public class AddAccountWorker extends ForegroundWorker {

    /**
     * Holds the container built by the latest registerFCMToken call; each call replaces it, and it
     * stays null until the first registration.
     */
    public JsonLogTask mFCMContainer = null;

    /**
     * FCM Token 등록 결과를 처리한다.
     */
    @SuppressWarnings("deprecation")
    public Handler ServletResHandler = new Handler(MDApp.getBGThreadLooper()) {
        // Only what 214 is handled, the same value requestFCMTokenReg stores in container.size;
        // messages with any other what are ignored.
        public void handleMessage(Message msg) {
            int resultCode = msg.getData().getInt("result");
            int retryCount = msg.getData().getInt("retrycnt");

            switch (msg.what) {
                case 214:
                    // A result of 0 stores 2, and any non-zero result stores 1, which is also the
                    // value onTokenFailure stores.
                    if (resultCode == 0) {
                        MDApp.setFCMTokenRegResult(2);
                        IMDLog.push(MDApp.EMMPUSH_TAG, "[FCM] Token Reg Success", 3);
                        MDApp.isForegroundServiceStay();
                    } else {
                        MDApp.setFCMTokenRegResult(1);
                        IMDLog.push(MDApp.EMMPUSH_TAG, "[FCM] Token Reg Fail", 4);
                    }

                    break;
            }
        }
    };

    /**
     * GooglePlay 상태 확인
     */
    public boolean checkPlayServices() {
        GoogleApiAvailabilityLight googleAPI = GoogleApiAvailabilityLight.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(MDApp.getAppContext());

        IMDLog.push(MDApp.EMMPUSH_TAG, "googleAPI.isGooglePlayServicesAvailable : " + result, 3);
        // Any status other than SUCCESS, for example a missing or outdated Play Services, makes
        // this return false; the raw status code is logged first.
        if (result != ConnectionResult.SUCCESS) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "google play services can not access.", 4);
            return false;
        }

        IMDLog.push(MDApp.EMMPUSH_TAG, "google play services can access.", 3);
        return true;
    }

    public AddAccountWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        // A null or unknown action matches neither branch, and the worker still returns success.
        final String workerFunction = getInputData().getString("action");
        if ("com.lansabex.squaremail.ui.intent.action.EPE_ADD_ACCOUNT".equals(workerFunction)) {
            final String email = getInputData().getString("email");
            IMDLog.push(MDApp.EMMPUSH_TAG, "[AddAccountWorker] com.lansabex.mms.ui.intent.action.EPE_ADD_ACCOUNT", 3);
            // Account's constructor rejects a null or empty name, so this branch needs the "email"
            // input.
            final Account epeAccount = new Account(email, CalendarSync.ACCOUNT_TYPE);
            // Both authorities are marked syncable (1) but with automatic sync off, so the system
            // does not start syncs for this account on its own.
            ContentResolver.setSyncAutomatically(epeAccount, OptionConstants.nameText, false);
            ContentResolver.setSyncAutomatically(epeAccount, ContactsContract.AUTHORITY, false);
            ContentResolver.setIsSyncable(epeAccount, OptionConstants.nameText, 1);
            ContentResolver.setIsSyncable(epeAccount, ContactsContract.AUTHORITY, 1);
            final AccountManager accountManager = AccountManager.get(MDMainApp.getAppContext());
            // addAccountExplicitly is given no password and no user data, and it returns false
            // when the account already exists or cannot be added; the result is only logged, and
            // the branch continues either way.
            final boolean success = accountManager.addAccountExplicitly(epeAccount, null, null);
            IMDLog.push(MDApp.EMMPUSH_TAG, "[AddAccountWorker] addAccountExplicitly call result : " + success, 3);

            // Clears the received flag and sets "infoexchange_push_cnt" to 0 before push setup
            // starts again.
            MDApp.setFCMReceived(false);
            IConfigApp.getInstance().setInt("infoexchange_push_cnt", 0);
            if (checkPlayServices()) {
                PushConnectionInfo info = new PushConnectionInfo();
                // The push manager is looked up by a numeric key and cast, then initialised with a
                // fresh PushConnectionInfo.
                PushInterface pushInterface = (PushInterface) PushManagerProvider.resolvePushManager(334779);
                pushInterface.initPush(info);
            } else {
                IMDLog.push(MDApp.EMMPUSH_TAG, "check google play on your phone", 4);
                // Without Play Services, push is never initialised and the registration result is
                // set to 0.
                setFCMTokenRegResult(0);
            }
        } else if ("com.lansabex.squaremail.ui.intent.action.FCM_TOKEN_REG".equals(workerFunction)) {
            IMDLog.push(MDApp.EMMPUSH_TAG, "[AddAccountWorker] EPE_ACTION_FCM_TOKEN_REG", 3);
            final String fcmToken = getInputData().getString("fcm_token");
            // A null or empty "fcm_token" input makes the worker fetch the current token from
            // FirebaseMessaging; any other value is registered directly.
            if (fcmToken == null || fcmToken.equals("")) {
                // These listeners run when the token task completes, which can be after doWork has
                // already returned success, so the work result never reflects the registration
                // outcome.
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        try {
                            String token = task.getResult();
                            // A successful task that yields an empty token is treated as a failure
                            // and stores 1.
                            if (!task.isSuccessful() || TextUtils.isEmpty(token)) {
                                IMDLog.push(MDApp.EMMPUSH_TAG, "[FCM] Token Reg Fail because token value is not valid.", 4);
                                onTokenFailure();
                                return;
                            }

                            IMDLog.push(MDApp.EMMPUSH_TAG, "[FCM] onComplete", 3);
                            // The token is saved in MDApp before registration is requested.
                            MDApp.saveFCMToken(token);
                            registerFCMToken(token);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull final Exception e) {
                        e.printStackTrace();
                        // A failed token fetch records 1, the same value as a rejected
                        // registration.
                        onTokenFailure();
                    }
                });
            } else {
                registerFCMToken(fcmToken);
            }
        }

        return ListenableWorker.Result.success();
    }

    private void onTokenFailure() {
        IMDLog.push(MDApp.EMMPUSH_TAG, "[FCM] getToken onFailure", 4);
        MDApp.setFCMTokenRegResult(1);
    }

    public String getFCMToken() {
        return MDApp.getFCMToken();
    }

    /**
     * FCM Token 등록을 요청한다.
     */
    public void registerFCMToken(final String value) {
        // Without Play Services nothing is sent and no result is stored; only a log line is
        // written.
        if (checkPlayServices()) {
            mFCMContainer = new JsonLogTask();
            mFCMContainer.payload = value;

            requestFCMTokenReg(MDMainApp.getAppContext(), IntentHelper.getLabel(MDApp.getAppContext()),
                    mFCMContainer, ServletResHandler);
        } else {
            IMDLog.push(MDApp.EMMPUSH_TAG, "[AddAccountWorker] FCM Token can't reg because checkPlayServices() is false", 4);
        }
    }

    public void requestFCMTokenReg(final Context ctx, final String from, JsonLogTask container, final Handler h) {
        // A null container is replaced by a new one, so callers may pass null.
        if (container == null)
            container = new JsonLogTask();

        // Both label and summary take the caller's label, detail is the current time in
        // milliseconds as a string, and extra comes from the "ssoserver" config value.
        container.label = from;
        container.folder = "5116";
        container.owner = "info/fcm-id/register";
        container.detail = String.valueOf(System.currentTimeMillis());
        container.summary = from;
        container.extra = IConfigApp.getInstance().getValue("ssoserver");
        container.size = 214;
        container.caption = IntentHelper.getPath(ctx);
        // The container and handler are passed on together, and the handler only reacts to what
        // 214, the value set in size above.
        AbstractRuntimeHook.getInstance().bind(container, h);
    }

    /**
     * Stores whatever code it is given, but always logs "NA"; doWork uses it only with 0 when Play
     * Services is unavailable.
     */
    public void setFCMTokenRegResult(int resultCode) {
        MDApp.setFCMTokenRegResult(resultCode);
        IMDLog.push(MDApp.EMMPUSH_TAG, "[FCM] Token Reg NA", 3);
    }

    /**
     * 계정 추가 요청
     */
    public static void requestAddAccount(String email) {
        // Enqueues under the name "add_account", with "action" and "email" keys that match the
        // first branch of doWork.
        enqueueExpeditedWork(AddAccountWorker.class, "add_account",
                new Data.Builder().putString("action", "com.lansabex.squaremail.ui.intent.action.EPE_ADD_ACCOUNT")
                        .putString("email", email).build());
    }

    /**
     * FCM 인증키 발급 요청
     */
    public static void requestFcmRegister(String fcmToken) {
        // Enqueues under the name "fcm_register"; a null or empty token here makes doWork fetch
        // one from FirebaseMessaging.
        enqueueExpeditedWork(AddAccountWorker.class, "fcm_register",
                new Data.Builder().putString("action", "com.lansabex.squaremail.ui.intent.action.FCM_TOKEN_REG")
                        .putString("fcm_token", fcmToken).build());
    }
}
