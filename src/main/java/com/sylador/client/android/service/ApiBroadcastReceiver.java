/*
 * Receives the service's API intents, drops any whose package differs from this application's, and
 * dispatches on the operation name stored under "action_param_operation" in the extras. Subscribe
 * and unsubscribe update ConfigPreferences and save it before they touch the live client, so
 * subject changes are kept even while no client exists. Publish, ping and the reconnect actions go
 * to the ClientFacade returned by the service, and are skipped when that client is null. Reconnect
 * requests are ignored while the service is in DOWN_NO_NETWORK. The stop action works on the
 * service alone.
 */
package com.sylador.client.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.sylador.client.ClientFacade;
import com.sylador.client.SylaDorApplication;
import com.sylador.client.SylaDorField;
import com.sylador.client.SylaDorMessage;
import com.sylador.client.ClientUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
 * Broadcast receiver for all Intent messages sent to the SylaDorService
 * 
 */
public class ApiBroadcastReceiver extends BroadcastReceiver {
    
    /**
     * Shared with the service, which owns it; subscribe and unsubscribe change its subject set and
     * then save it.
     */
    public final ConfigPreferences configPreferences;
    /**
     * Used for logging, for state checks and changes, for failure and stop notifications, and to
     * fetch the current client on each intent.
     */
    public final SylaDorService syladorService;
    
    public ApiBroadcastReceiver(SylaDorService syladorService, ConfigPreferences prefs) {
        this.syladorService = syladorService;
        this.configPreferences = prefs;
    }
    
    
    /**
     * Builds a SylaDorMessage from the bundle extras and hands it to the client, or reports
     * NOTIFY_PUBLISH_FAILED with the caller's closure when the message can't be sent.
     */
    private void publish(Bundle b, ClientFacade syladorClient) {
        String subject = b.getString("action_param_subject");
        String content = b.getString("action_param_content");
        String closure = b.getString("action_param_closure");
        String replyToSubject = b.getString("action_param_reply_to_subject");
        List fields = new ArrayList<>();
        String[] fieldsName = b.getStringArray("action_param_field_name");
        String[] fieldsValue = b.getStringArray("action_param_field_value");
        // Fields are added only when both arrays are present and their lengths match. With 2 names
        // and 1 value no field is added at all, yet the message is still published without them.
        if (fieldsName != null && fieldsValue != null && fieldsName.length == fieldsValue.length) {
            for (int i = 0; i < fieldsName.length; i++) {
                SylaDorField f = new SylaDorField(fieldsName[i], fieldsValue[i]);
                fields.add(f);
            }
        }
        // The subject must be non-empty and pass ClientUtils.isValidSubject, the content may be
        // empty but not null, and a reply-to subject is optional but must be valid when given.
        if (subject != null && subject.length() != 0 && ClientUtils.isValidSubject(subject)
                && content != null && syladorClient != null
                && (replyToSubject == null || ClientUtils.isValidSubject(replyToSubject))) {
            SylaDorMessage m = new SylaDorMessage(subject, content, fields, closure);
            m.setReplyToSubject(replyToSubject);
            syladorClient.publish(m);
        } else {
            // invalid subject or content, or no client
            if (closure != null && closure.length() > 0) {
                syladorService.notifyStatus("NOTIFY_PUBLISH_FAILED", closure);
            }
        }
    }
    
    
    /**
     * Subjects are merged into the preferences and saved even with no client, so they can be
     * applied when a client exists later; a missing subjects array makes this a no-op.
     */
    private void subscribe(Bundle b, ClientFacade syladorClient, Context iContext) {
        String[] subjectsToSubscribe = b.getStringArray("action_param_subjects");
        if (subjectsToSubscribe != null) {
            List<String> subjects = Arrays.asList(subjectsToSubscribe);
            configPreferences.subscribeSubjects(subjects);
            configPreferences.save();
            if (syladorClient != null) {
                syladorClient.subscribe(subjects);
            }
        }
    }
    
    
    /**
     * Mirror of subscribe: removes the subjects from the stored set, saves, then tells the client
     * if there is one.
     */
    private void unsubscribe(Bundle b, ClientFacade syladorClient, Context iContext) {
        String[] subjectsToUnsubscribe = b.getStringArray("action_param_subjects");
        if (subjectsToUnsubscribe != null) {
            List<String> subjects = Arrays.asList(subjectsToUnsubscribe);
            configPreferences.unsubscribeSubjects(subjects);
            configPreferences.save();
            if (syladorClient != null) {
                syladorClient.unsubscribe(subjects);
            }
        }        
    }


    @Override
    public void onReceive(Context iContext, Intent iIntent) {
                
        if (iIntent == null) {
            Log.i(SylaDorService.LOG_TAG, "apiBroadcastReceiver.onReceive, got a null intent, thread = " + ClientUtils.describeCurrentThread());
            syladorService.getLogEvents().log("apiBroadcastReceiver.onReceive", "got a null intent, thread = " + ClientUtils.describeCurrentThread());
            return;
        }
                
        // Only intents addressed explicitly to this application's package are accepted; an intent
        // with no package fails this check too.
        String appId = iIntent.getPackage();
        String packageName = iContext.getPackageName();
        if (packageName.equals(appId) == false) {
            Log.i(SylaDorService.LOG_TAG, "apiBroadcastReceiver.onReceive, got an api message from another application (ignore) with package=" + appId);
            syladorService.getLogEvents().log("apiBroadcastReceiver.onReceive", "got an api message from another application (ignore) with package=" + appId);
            return;
        }
        
        Bundle b = iIntent.getExtras();
        if (b == null) {
            Log.i(SylaDorService.LOG_TAG, "apiBroadcastReceiver.onReceive, got an api message with a null bundle, thread = " + ClientUtils.describeCurrentThread());
            syladorService.getLogEvents().log("apiBroadcastReceiver.onReceive", "got an api message with a null bundle, thread = " + ClientUtils.describeCurrentThread());
            return;
        }
        
        String action = b.getString("action_param_operation");
        if (action == null) {
            Log.i(SylaDorService.LOG_TAG, "apiBroadcastReceiver.onReceive, got an api message with a null action, thread = " + ClientUtils.describeCurrentThread());
            syladorService.getLogEvents().log("apiBroadcastReceiver.onReceive", "got an api message with a null action, thread = " + ClientUtils.describeCurrentThread());
            return;
        }
        
        String apiVersion = SylaDorApplication.API_VERSION;
        
        Log.i(SylaDorService.LOG_TAG, "apiBroadcastReceiver.onReceive, got an api message with action = " + action + ", client = " + apiVersion);
        syladorService.getLogEvents().log("apiBroadcastReceiver.onReceive", "got an api message with action = " + action + ", client = " + apiVersion);
        
        
        // The client is fetched on every intent because the service may have replaced or dropped
        // it. A null client is only logged here, and each action then checks for null itself.
        ClientFacade syladorClient = syladorService.getSylaDorClient();
            
        if (syladorClient == null) {
            Log.i(SylaDorService.LOG_TAG, "apiBroadcastReceiver.onReceive, the syladorClient object is null, thread = " + ClientUtils.describeCurrentThread());
            syladorService.getLogEvents().log("apiBroadcastReceiver.onReceive", "the syladorClient object is null, thread = " + ClientUtils.describeCurrentThread());
        }
        
        // The checks are independent ifs, but since action is a single string at most one of them
        // matches.
        if ("action_subscribe".equals(action)) {
            subscribe(b, syladorClient, iContext);
        }
        if ("action_unsubscribe".equals(action)) {
            unsubscribe(b, syladorClient, iContext);
        }
        if ("action_publish".equals(action)) {
            publish(b, syladorClient);
        }
        
        if ("action_ping".equals(action)) {
            if (syladorClient != null) {
                // The value passed to setTopic is the "param_alarm_log_info" extra of the ping
                // intent.
                String logInfo = b.getString("param_alarm_log_info");
                syladorClient.setTopic(logInfo);
            }
        }
        
        if ("action_reconnect".equals(action)) {
            // Reconnecting is skipped while the service reports DOWN_NO_NETWORK; in that state
            // only a log entry is written.
            if (syladorService.getState() == SylaDorService.ServiceState.DOWN_NO_NETWORK) {
                Log.i(SylaDorService.LOG_TAG, "apiBroadcastReceiver.onReceive, try to reconnect when there is no network");
                syladorService.getLogEvents().log("apiBroadcastReceiver.onReceive", "try to reconnect when there is no network");
            } else {

                String disconnectInfo = b.getString("action_param_disconnect_info");
                String logInfo = b.getString("param_alarm_log_info");
                if (syladorClient != null) {
                    syladorClient.reconnect(disconnectInfo, logInfo);
                }
            }
        }
                
        if ("action_reconnect_if_not_connected".equals(action)) {
            if (syladorService.getState() == SylaDorService.ServiceState.DOWN_NO_NETWORK) {
                Log.i(SylaDorService.LOG_TAG, "apiBroadcastReceiver.onReceive, try to foregroundReconnect when there is no network");
                syladorService.getLogEvents().log("apiBroadcastReceiver.onReceive", "try to foregroundReconnect when there is no network");
            } else {
                if (syladorClient != null) {
                    syladorClient.foregroundReconnect();
                }
            }
        }
        
        // Disconnects the client first, then marks the service STOPPED, then notifies
        // SERVICE_STOPPED with an empty closure. Unlike the other actions, this one runs even when
        // the client is null.
        if ("action_stop".equals(action)) {
            syladorService.disconnectSylaDorClient();
            syladorService.setState(SylaDorService.ServiceState.STOPPED);
            syladorService.notifyStatus("SERVICE_STOPPED", "");
        }
        
    }

    
    
    
}
