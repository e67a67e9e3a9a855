/*
 * Schedules and runs periodic WorkManager jobs that each carry an "action" string, which doWork
 * uses to pick the task to run. The static request methods enqueue this same worker with the
 * action in its input data, and requestPeriodicWork uses the action as the unique work name and
 * tag so cancelWork can remove it. The six-hour run drives a once-per-date daily routine: roaming
 * status report, settings and large-attachment policy refresh, polling requests, update check and
 * cache cleanup. Data aging on the six-hour path and calendar polling on the eight-hour path are
 * both gated by IntentHelper.getCount returning 3 or 5. Shared state lives in IConfigApp keys such
 * as "todayis", "is_roaming" and "mail_delete_block", plus the mTryRoamingStatus field that links
 * a roaming request to its response handler.
 */
package com.lansabex.mms.ui.workmanager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkerParameters;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.component.MDMainApp;
import com.lansabex.mms.ui.cx.CXDataUtil;
import com.lansabex.mms.ui.esns.EsnsSetting;

import java.io.File;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

import app.ui.AbstractRuntimeHook;
import app.ui.AppSettings;
import app.ui.CacheCleaner;
import app.ui.ProviderHelper;
import app.ui.CacheStore;
import app.ui.Callback5;
import app.ui.ConfigLoader;
import app.ui.DateUtils2;
import app.ui.IntentHelper;
import app.ui.JsonPayloadBuilder;
import app.ui.MailStore;
import app.ui.PreferenceAccess;
import app.ui.PushScheduler2;
import app.ui.RecipientSyncManager;
import app.ui.SettingsStore3;
import app.ui.UpdateNotifier;

/**
 * Runs on the ForegroundWorker base, whose static enqueue, enqueueUniquePeriodicWork and
 * cancelUniqueWork helpers are called here unqualified.
 */
public class AlarmWorker extends ForegroundWorker {

    /**
     * Action values; requestPeriodicWork also uses each one as the unique work name and tag, so
     * the same string must be passed to cancelWork.
     */
    public static final String ALARM_SUB_CALENDAR_REFRESH = "ALARM_SUB_CALENDAR_REFRESH";
    public static final String ALARM_PER_6HOUR_REQUEST = "ALARM_PER_6HOUR_REQUEST";
    public static final String ALARM_PER_8HOUR_REQUEST = "ALARM_PER_8HOUR_REQUEST";
    /**
     * A worker still scheduled with this action only cancels its own unique work when it runs; the
     * daily routine is reached through the six-hour action instead.
     */
    @Deprecated public static final String ALARM_PER_DAY_REQUEST = "ALARM_PER_DAY_REQUEST";

    /**
     * Roaming value most recently sent by updateRoamingStatusPerDay; the response handler in
     * requestRoamingInfoToServer reads it to write "is_roaming", and doDailyWork reads it right
     * after the update to decide on polling.
     */
    public boolean mTryRoamingStatus = false;

    /**
     * Main-looper handler used by requestDBAgingWorker to retry after a short delay; every
     * message, whatever its what value, re-enters requestDBAgingWorker, which recomputes the
     * remaining block time.
     */
    public Handler mDelayHandler = new Handler(Looper.getMainLooper()) {
        @Override public void handleMessage(Message msg) {
            requestDBAgingWorker();
        }
    };

    public AlarmWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Pass the same action string used with requestPeriodicWork, since that is the unique name it
     * enqueues under.
     */
    public static void cancelWork(String tagName) {
        IMDLog.push(MDApp.EMMPUSH_TAG, "[AlarmWorker] cancelWork " + tagName, 3);
        cancelUniqueWork(tagName);
    }

    @Override
    @NonNull
    public Result doWork() {
        // Actions outside the four constants fall through every branch and still return success
        // without doing anything.
        String action = getInputData().getString("action");
        IMDLog.push(MDApp.EMMPUSH_TAG, "[AlarmWorker] "+action, 3);

        if (action.equals(ALARM_PER_DAY_REQUEST)) {
            cancelUniqueWork(ALARM_PER_DAY_REQUEST);
        }
        else if (action.equals(ALARM_PER_6HOUR_REQUEST)) {
            // The daily routine rides on the six-hour cycle; doDailyWork checks the stored date
            // itself, so only the first six-hour run on each new date does the daily tasks.
            do6HourWork();
            doDailyWork();
        }
        else if (action.equals(ALARM_PER_8HOUR_REQUEST)) {
            do8HourWork();
        }
        else if (action.equals(ALARM_SUB_CALENDAR_REFRESH)) {
            IMDLog.push(MDMainApp.GLOBAL_TAG,"Alarm SubCalendar Refresh",3);
            InitializeWorker.requestPolling(8);
        }

        // Success is returned whichever branch ran, so WorkManager does not retry this run;
        // periodic work just waits for its next interval.
        return Result.success();
    }

    /***
     * Recursively deletes the files under the given folder.
     * @param cacheFolder
     */
    public void clearApplicationCache(File cacheFolder) {
        // Deletes only files: subfolders are walked but left in place, so the folder tree survives
        // while its files go. Any exception thrown in the loop is caught below and ends the scan
        // of that folder, leaving its later entries.
        if (cacheFolder != null && cacheFolder.exists()) {
            File[] files = cacheFolder.listFiles();

            try {
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        clearApplicationCache(files[i]);
                    } else {
                        files[i].delete();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Deprecated
    public static void request(String action) {
        // Unlike requestPeriodicWork, this uses the fixed name and tag "alarm_work" instead of the
        // action string, and builds a one-time rather than a periodic request.
        Data.Builder data = new Data.Builder();
        data.putString("action", action);

        OneTimeWorkRequest workRequest =
                new OneTimeWorkRequest.Builder(AlarmWorker.class)
                        .addTag("alarm_work")
                        .setInputData(data.build())
                        .build();

        enqueue("alarm_work", workRequest);
    }

    private void do6HourWork() {
        IMDLog.push(MDMainApp.GLOBAL_TAG,"EPE_ACTION_ALARM_PER_6HOUR",3);

        // Aging runs only when IntentHelper.getCount returns 3 or 5; any other count makes this
        // six-hour pass a no-op beyond the log line.
        if ((IntentHelper.getCount(MDApp.getAppContext()) == 3)
                || (IntentHelper.getCount(MDApp.getAppContext()) == 5)) {
            executeAging();
        }
    }

    /**
     * 8시간마다 호출되는 Work
     */
    private void do8HourWork(){
        IMDLog.push(MDMainApp.GLOBAL_TAG,"EPE_ACTION_ALARM_PER_8HOUR",3);

        if ((IntentHelper.getCount(MDApp.getAppContext()) == 3)
                || (IntentHelper.getCount(MDApp.getAppContext()) == 5)){
            // Besides the same count gate as do6HourWork, calendar polling needs
            // "ALLOW_CALENDAR_SYNC_REFRESH" to equal "TRUE" in any letter case; a missing setting
            // means no refresh.
            if("TRUE".equalsIgnoreCase(IConfigApp.getInstance().getString("ALLOW_CALENDAR_SYNC_REFRESH"))){
                IMDLog.push(MDMainApp.GLOBAL_TAG,"PER_8HOUR_CALENDAR_REFRESH",3);

                InitializeWorker.requestPolling(8);
            }
        }
    }

    private void doDailyWork() {
        String nowStr = DateUtils2.localize(":");
        // A match with the stored date string means the daily routine already ran for this date,
        // so the whole method, cache cleanup included, is skipped.
        if (nowStr.equals(IConfigApp.getInstance().getString("todayis"))) {

            IMDLog.push(MDMainApp.GLOBAL_TAG,"daily skip",3);
            return;
        } else {
            // Stored before any daily task runs, so a task that throws later does not cause a
            // repeat on the same date.
            IConfigApp.getInstance().setString("todayis", nowStr);
        }

        IMDLog.push(MDMainApp.GLOBAL_TAG,"EPE_ACTION_ALARM_PER_DAY : "+nowStr,3);

        if (MDApp.isValidAccountStatus()) {
            // Must run before the test below: it sets mTryRoamingStatus synchronously when it
            // sends a roaming report, while the server reply arrives later on the background
            // looper.
            updateRoamingStatusPerDay();
            checkDaily();
            // Polling is requested only when no roaming-true report was just sent and the
            // PushScheduler2 call does not return 1; the "ALLOW_APPROVAL_SERVICE" setting then
            // picks polling code 30 over 26.
            if (!mTryRoamingStatus && (int) ((PushScheduler2) PushScheduler2.getInstance(122352)).invoke(424913) != 1) {
                if ("TRUE".equalsIgnoreCase(IConfigApp.getInstance().getString("ALLOW_APPROVAL_SERVICE"))) {
                    InitializeWorker.requestPolling(30);
                } else {
                    InitializeWorker.requestPolling(26);
                }
            }

            launchUpgradeTask();
            IMDLog.push(MDMainApp.GLOBAL_TAG,"send Message & launch upgrade task ",3);
        }

        // From here on the steps run whether or not the account status is valid.
        UpSchedulerWorker.cleanCompletedHistory();
        IMDLog.push(MDMainApp.UPSYNC_TAG, "Clean Completed History", 3);

        (new CacheCleaner((ProviderHelper) ProviderHelper.lookup(13))).run();
        // Empties files under the app cache directory after CacheCleaner has run on its provider.
        clearApplicationCache(MDApp.getAppContext().getCacheDir());
        IMDLog.push(MDMainApp.UPSYNC_TAG, "Cache deleted", 3);
    }

    public void executeAging() {
        // Every aging step needs a valid account; DeleteHistoryWorker.request is wrapped so its
        // failure is only printed and does not escape doWork.
        if (MDApp.isValidAccountStatus()) {
            requestDBAgingWorker();
            ((PreferenceAccess) PreferenceAccess.getInstance(598763)).resetAll(MDApp.getAppContext());
            ((PreferenceAccess) PreferenceAccess.getInstance(598763)).clearAll(MDMainApp.getAppContext());
            try {
                DeleteHistoryWorker.request();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void requestDBAgingWorker() {
        // Milliseconds until the stored "mail_delete_block" time. Only a block ending within the
        // next five seconds defers aging: a block at now+3000 gives dueTime 3000, the handler
        // fires after 3000 ms, dueTime is then 0 or less and DBAgingWorker is requested. A block
        // 5000 ms or more away, or already past, requests the worker at once.
        long dueTime = IConfigApp.getInstance().getLong("mail_delete_block") - System.currentTimeMillis();
        if (dueTime > 0 && dueTime < 5000) {
            IMDLog.push(MDMainApp.UPSYNC_TAG, "mail delete block " + dueTime, 3);
            // Drops any earlier pending retry so at most one delayed request is queued at a time.
            mDelayHandler.removeMessages(0);
            mDelayHandler.sendEmptyMessageDelayed(0, dueTime);
        } else {
            IMDLog.push(MDMainApp.UPSYNC_TAG, "request db aging worker", 3);
            DBAgingWorker.request();
        }
    }

    public static void requestPeriodicWork(String action, long initialDelay) {
        try {
            IMDLog.push(MDApp.EMMPUSH_TAG, "[AlarmWorker] requestPeriodicWork "+action+", delay:"+ initialDelay, 3);

            Data.Builder data = new Data.Builder();
            data.putString("action", action);

            PeriodicWorkRequest.Builder build = null;
            // Only the four known actions get a period; any other action returns before anything
            // is enqueued.
            if (TextUtils.equals(action, ALARM_PER_DAY_REQUEST)) {
                build = new PeriodicWorkRequest.Builder(AlarmWorker.class, 1, TimeUnit.DAYS);
            } else if (TextUtils.equals(action, ALARM_PER_6HOUR_REQUEST)) {
                build = new PeriodicWorkRequest.Builder(AlarmWorker.class,6, TimeUnit.HOURS);
            } else if (TextUtils.equals(action, ALARM_PER_8HOUR_REQUEST)) {
                build = new PeriodicWorkRequest.Builder(AlarmWorker.class, 8, TimeUnit.HOURS);
            } else if (TextUtils.equals(action, ALARM_SUB_CALENDAR_REFRESH)) {
                // Period in minutes from "SUB_CALENDAR_REFRESH_CYCLE"; a missing or non-numeric
                // value throws, which the catch below absorbs, so no work is enqueued. WorkManager
                // raises periods below its 15-minute minimum.
                build = new PeriodicWorkRequest.Builder(AlarmWorker.class
                        , Integer.parseInt(IConfigApp.getInstance().getValue("SUB_CALENDAR_REFRESH_CYCLE")), TimeUnit.MINUTES);
            } else {
                return;
            }

            // A delay of zero or less adds no initial delay, so the first run is eligible as soon
            // as WorkManager allows.
            if (initialDelay > 0) {
                build.setInitialDelay(initialDelay, TimeUnit.MILLISECONDS);
            }

            PeriodicWorkRequest workRequest = build
                    .addTag(action)
                    .setInputData(data.build()).build();

            // KEEP leaves an already scheduled work of the same name untouched, so a new delay or
            // period only takes effect after cancelWork(action) removes the old one.
            enqueueUniquePeriodicWork(action, ExistingPeriodicWorkPolicy.KEEP, workRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * request employees info monthly
     * request user auth info by large attachment feature
     */
    private void checkDaily() {
        SettingsStore3.getInstance().refresh(MDApp.getAppContext());

        IMDLog.push(MDApp.GLOBAL_TAG, "[checkDaily] Get IMDService.BROADCAST_DAILYCHECK event", Log.DEBUG);
        final String USER_BRANCH_CODE = "userBrnchCd";

        // request employee info monthly
        GregorianCalendar today = new GregorianCalendar();

        // GregorianCalendar uses the device's default time zone; this step runs only on the first
        // day of each month, and a failure is logged as a warning while the rest of the check
        // continues.
        if (today.get(Calendar.DAY_OF_MONTH) == 1) {
            try {

                MailStore.getInstance().countUnread();
            } catch (Exception e) {
                IMDLog.push(MDApp.GLOBAL_TAG, "[checkDaily] employess info updated per month", Log.WARN);
            }
        }

        // The large-attachment policy request is made only when the stored "userBrnchCd" equals
        // "KR" ignoring case; other or missing codes just log a skip.
        if("KR".equalsIgnoreCase(IConfigApp.getInstance().getString(USER_BRANCH_CODE))) {
            // request large attachment policy
            try {
                final JsonPayloadBuilder largeAuthInfoContainer = new JsonPayloadBuilder();

                // The reply fills largeAuthInfoContainer and is delivered to this handler; only
                // message 357 applies the fields to IConfigApp.
                CacheStore.getInstance().requestLargeAuthInfo(MDApp.getAppContext(), largeAuthInfoContainer, new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        if (msg.what == 357) {
                            try {
                                // These three flags map a value of exactly "Y" to "TRUE" and
                                // anything else, including empty or lowercase "y", to "FALSE".
                                if (TextUtils.isEmpty(largeAuthInfoContainer.startValue)) {
                                    IConfigApp.getInstance().setString("LARGE_ATTACH_UPLOAD", "FALSE");
                                } else {
                                    String authString = "FALSE";

                                    if (largeAuthInfoContainer.startValue.equals("Y")) {
                                        authString = "TRUE";
                                    }

                                    IConfigApp.getInstance().setString("LARGE_ATTACH_UPLOAD", authString);
                                }

                                if (TextUtils.isEmpty(largeAuthInfoContainer.localId)) {
                                    IConfigApp.getInstance().setString("LIMIT_LARGEATTACH_FEATURE", "FALSE");
                                } else {
                                    String authString = "FALSE";

                                    if (largeAuthInfoContainer.localId.equals("Y")) {
                                        authString = "TRUE";
                                    }

                                    IConfigApp.getInstance().setString("LIMIT_LARGEATTACH_FEATURE", authString);
                                }

                                if (TextUtils.isEmpty(largeAuthInfoContainer.keyValue)) {
                                    IConfigApp.getInstance().setString("NORMAL_FILE_TO_LARGE_LIMIT", "FALSE");
                                } else {
                                    String authString = "FALSE";

                                    if (largeAuthInfoContainer.keyValue.equals("Y")) {
                                        authString = "TRUE";
                                    }

                                    IConfigApp.getInstance().setString("NORMAL_FILE_TO_LARGE_LIMIT", authString);
                                }

                                // Empty values fall back to defaults: due date "7", download count
                                // "10", receiver type "A"; non-empty values are stored as
                                // received.
                                if (TextUtils.isEmpty(largeAuthInfoContainer.pathValue)) {
                                    IConfigApp.getInstance().setString("LARGE_FILE_DOWN_DUE_DATE", "7");
                                } else {
                                    IConfigApp.getInstance().setString("LARGE_FILE_DOWN_DUE_DATE", largeAuthInfoContainer.pathValue);
                                }

                                if (TextUtils.isEmpty(largeAuthInfoContainer.extraValue)) {
                                    IConfigApp.getInstance().setString("LARGE_FILE_DOWN_NUM", "10");
                                } else {
                                    IConfigApp.getInstance().setString("LARGE_FILE_DOWN_NUM", largeAuthInfoContainer.extraValue);
                                }

                                if (TextUtils.isEmpty(largeAuthInfoContainer.modeValue)) {
                                    IConfigApp.getInstance().setString("LARGE_FILE_RECEIVER_TYPE_CD", "A");
                                } else {
                                    IConfigApp.getInstance().setString("LARGE_FILE_RECEIVER_TYPE_CD", largeAuthInfoContainer.modeValue);
                                }
                            } catch (Exception e) {
                                IMDLog.push(MDApp.GLOBAL_TAG, "[checkDaily] request large authority fail exception : " + e.getMessage(), Log.WARN);
                            }
                        }
                        // Returning false lets the Handler's own handleMessage run after this
                        // callback.
                        return false;
                    }
                }));
            } catch (Exception e) {
                IMDLog.push(MDApp.GLOBAL_TAG, "[checkDaily] request large authority fail : " + e.getMessage(), Log.WARN);
            }
        }else{
            IMDLog.push(MDApp.GLOBAL_TAG, "[checkDaily] skip API CALL for EU / US ", Log.DEBUG);
        }

        // check esns setting
        EsnsSetting.changeEsnsSetting();

        IMDLog.openUILog();
        if(AppSettings.getInstance().isCxEnabled()){
            CXDataUtil mCXUtil = new CXDataUtil();
            mCXUtil.requestSendData();
        }
    }

    /***
     * check the upgrade task
     */
    public void launchUpgradeTask() {
        String useValue = IConfigApp.getInstance().getString("UPGRADE_ALLOW");
        // Only an "UPGRADE_ALLOW" value of "FALSE", in any letter case, stops the check; null,
        // empty or any other value lets it run.
        if(useValue != null && !"".equals(useValue)){
            if(useValue.equalsIgnoreCase("FALSE")){
                IMDLog.push(MDMainApp.GLOBAL_TAG, "Ignore Update Check due to Update Policy", Log.DEBUG);
                return;
            }
        }

        Calendar calendar = Calendar.getInstance();
        IMDLog.push(MDMainApp.GLOBAL_TAG,"RepeatingAlarmReceiver launchUpgradeTask time =" + calendar.getTime(), Log.DEBUG);

        RecipientSyncManager.getInstance().invoke(392720, new Callback5() {
            @Override public void onSuccess(boolean success) {
                IMDLog.push(MDMainApp.GLOBAL_TAG,"check update success : " + success, Log.DEBUG);
                // An update notice is dispatched only when the check succeeds and the notify type
                // is 1; failures go to MDAppEX.handleError with the code and point.
                if (success && AppSettings.getInstance().getUpdateNotifyType() == 1) {
                    UpdateNotifier.dispatch(444232);
                }
            }

            @Override public void onFail(int code, int point) {
                IMDLog.push(MDMainApp.GLOBAL_TAG,"check update FAILED : " + point, Log.INFO);
                MDAppEX.handleError(0, code, point);
            }
        });
    }

    public void requestRoamingInfoToServer(boolean status) {

        ConfigLoader conn = new ConfigLoader();
        // Current roaming is read from the device at send time and passed along with the requested
        // status; only an IntentHelper.dispatch result of 1 counts as roaming.
        boolean currentRoaming = ((int) IntentHelper.dispatch(
                424921, MDApp.getAppContext(),IntentHelper.getState(MDApp.getAppContext()))) == 1;
        conn.serverUrl           = IConfigApp.getInstance().getValue("ssoserver");
        conn.serviceCode         = "5101";
        conn.apiPath             = "info/set/user";
        conn.timestamp           = String.valueOf(System.currentTimeMillis());
        conn.label       = IntentHelper.getLabel(MDMainApp.getAppContext());
        conn.path    = IntentHelper.getPath(MDMainApp.getAppContext());

        conn.dispatch(167468, status, currentRoaming);
        conn.requestType = 41;

        // The reply is handled on the app's background looper, not on the worker thread.
        AbstractRuntimeHook.getInstance().bind(conn, new Handler(MDApp.getBGThreadLooper()) {
            @Override
            public void handleMessage(Message msg) {

                Bundle bundle = msg.getData();

                // The value saved is mTryRoamingStatus at reply time, not the status argument;
                // callers set the field just before calling, so the two match. A non-zero result
                // leaves "is_roaming" as it was, so the next daily run sends the report again.
                if (bundle.getInt("result") == 0) {
                    if (mTryRoamingStatus) {
                        IConfigApp.getInstance().setString("is_roaming", "TRUE");
                    }
                    else {
                        IConfigApp.getInstance().setString("is_roaming", "FALSE");
                    }

                    IMDLog.push(MDApp.EMMPUSH_TAG, "PESDefine.enum_SSO_InfoSetByUser_Roaming status : "+mTryRoamingStatus, 3);
                }

                IMDLog.push(MDApp.EMMPUSH_TAG, "PESDefine.enum_SSO_InfoSetByUser_Roaming response", 3);
            }
        });
    }

    public void updateRoamingStatusPerDay() {
        ConnectivityManager CM
                = (ConnectivityManager) MDMainApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo mobile = CM.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = CM.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        final String IS_ROAMING = "is_roaming";
        String roamingStatus = IConfigApp.getInstance().getString(IS_ROAMING);

        // A report is sent only when the observed state differs from the stored "is_roaming" or
        // none is stored. Example: stored "FALSE" and mobile roaming without Wi-Fi sends true;
        // once the server accepts, "is_roaming" becomes "TRUE" and the same state next day sends
        // nothing.
        if (IDevice.isNetworkAvailable(MDApp.getAppContext())) {
            // wifi on
            if (wifi != null && wifi.isConnectedOrConnecting()) {
                if (roamingStatus == null || "".equals(roamingStatus) || "TRUE".equals(roamingStatus)) {
                    IMDLog.push(MDApp.EMMPUSH_TAG, "updateRoamingStatusPerDay is requestRoamingInfoToServer by wifi On - false", 3);
                    mTryRoamingStatus = false;
                    requestRoamingInfoToServer(false);

                }
                // wifi off
            } else {
                // With no mobile network info, nothing is sent and mTryRoamingStatus keeps its
                // previous value.
                if (mobile != null) {
                    if (mobile.isRoaming()) {
                        if (roamingStatus == null || "".equals(roamingStatus) || "FALSE".equals(roamingStatus)) {
                            IMDLog.push(MDApp.EMMPUSH_TAG, "updateRoamingStatusPerDay is requestRoamingInfoToServer true", 3);
                            mTryRoamingStatus = true;
                            requestRoamingInfoToServer(true);

                        }
                    } else {
                        if (roamingStatus == null || "".equals(roamingStatus) || "TRUE".equals(roamingStatus)) {
                            IMDLog.push(MDApp.EMMPUSH_TAG, "updateRoamingStatusPerDay is requestRoamingInfoToServer false", 3);
                            mTryRoamingStatus = false;
                            requestRoamingInfoToServer(false);

                        }
                    }
                }
            }
        }
    }

    @Deprecated
    public boolean isValidAccountRegistered(Context mContext)
    {
        boolean registered = (boolean) IntentHelper.dispatch(218919, mContext);
        // Returns false when the dispatch call reports no registration; otherwise the result is
        // the account status check.
        return registered ? MDApp.isValidAccountStatus() : registered;
    }

}
