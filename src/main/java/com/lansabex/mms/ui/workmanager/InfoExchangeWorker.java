/*
 * Schedules and runs a WorkManager job that starts an info exchange, either directly through
 * SettingsStore3 or by sending a push message. The static request methods enqueue the worker under
 * unique names with the KEEP policy. requestPush marks its work with the input action "push".
 * doWork reads that action and acts only when IntentHelper.getCount returns 3 or 5, choosing the
 * push path or the direct path.
 */
package com.lansabex.mms.ui.workmanager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkerParameters;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;

import java.util.concurrent.TimeUnit;

import app.ui.AbstractRuntimeHook;
import app.ui.BaseAttachment;
import app.ui.ConfigLoader;
import app.ui.IntentHelper;
import app.ui.SettingsStore3;

public class InfoExchangeWorker extends ForegroundWorker{

    public InfoExchangeWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Immediate and normal requests use different unique names, so a queued normal request does
     * not hold back an immediate one.
     */
    public static void request(boolean immediately) {
        if(immediately) {
            keepExpeditedUniqueWork(InfoExchangeWorker.class, "info_exchange_immediately");
        }else {
            final OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(InfoExchangeWorker.class)
                .addTag("info_exchange")
                .build();
            enqueueUniqueWork("info_exchange", ExistingWorkPolicy.KEEP, request); // 이전 WorkRequest를 대기 (중복 방지)
        }
    }

    /**
     * The push is delayed two minutes. With KEEP, calls made while one is still queued add
     * nothing, so a burst of calls becomes a single push.
     */
    public static void requestPush() {
        Data data = new Data.Builder().putString("action", "push").build();
        final OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(InfoExchangeWorker.class)
                .addTag("info_exchange_push")
                .setInitialDelay(2, TimeUnit.MINUTES)
                .setInputData(data)
                .build();
        enqueueUniqueWork("info_exchange_push", ExistingWorkPolicy.KEEP, request); // 이전 WorkRequest를 대기 (중복 방지)
    }

    @Override
    public @NonNull
    Result doWork() {
        String action = getInputData().getString("action");

        // For any other count both paths are skipped and success is still returned, so WorkManager
        // does not retry the job.
        if(IntentHelper.getCount(MDApp.getAppContext()) == 3 || IntentHelper.getCount(MDApp.getAppContext()) == 5) {
            if("push".equals(action)) {
                callInfoExchangePush();
            }else {
                callInfoExchange();
            }
        }

        return Result.success();
    }

    /**
     * MQ 폴링을 호출하도록 요청
     */
    private void callInfoExchange() {
        IMDLog.push(MDApp.GLOBAL_TAG, "callInfoExchange", Log.DEBUG);

        SettingsStore3.getInstance().startInfoExchange(MDApp.getAppContext(), true);

        IMDLog.push(MDApp.GLOBAL_TAG, "[InfoExchangeWorker] Get IMDService.BROADCAST_INFO_EXCHANGE event", Log.DEBUG);
    }

    /**
     * MQ 폴링을 호출하도록 Push 발생
     */
    private void callInfoExchangePush() {
        IMDLog.push(MDApp.GLOBAL_TAG, "callInfoExchangePush", Log.DEBUG);

        // When isFCMActivated is true, the push is skipped entirely and the counter is not
        // touched.
        if (MDApp.isFCMActivated()) {
            IMDLog.push(MDApp.GLOBAL_TAG, "callInfoExchangePush - (skip) fcm activated", Log.DEBUG);
            return;
        }

        String imapServer = IConfigApp.getInstance().getValue("imapserver");
        if(!TextUtils.isEmpty(imapServer)) {
            // Builds a push message with ttl 30 and the current time in milliseconds as its
            // detail, so each push carries a fresh timestamp.
            BaseAttachment attachmentInfo = new ConfigLoader();
            attachmentInfo.server = imapServer;
            attachmentInfo.ttl = 30;
            attachmentInfo.topic = "mq/info-exchange";
            attachmentInfo.commandId = "mq/info-exchange";
            attachmentInfo.detail = String.valueOf(System.currentTimeMillis());

            attachmentInfo.services = SettingsStore3.getInstance().getPushServices(MDApp.getAppContext());
            attachmentInfo.path = IntentHelper.getPath(MDApp.getAppContext());

            AbstractRuntimeHook.getInstance().bind(attachmentInfo, null);

            // Counts the pushes sent: a stored 4 becomes 5, and 5 is what the log line shows.
            // Nothing is counted when imapserver is empty.
            int pushCount = IConfigApp.getInstance().getInt("infoexchange_push_cnt");
            IConfigApp.getInstance().setInt("infoexchange_push_cnt", pushCount + 1);

            IMDLog.push(MDApp.GLOBAL_TAG, "callInfoExchangePush " + (pushCount+1), Log.DEBUG);
        }
    }
}
