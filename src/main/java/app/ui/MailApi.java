package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

// Entry point the mail view uses for its own requests: sends them through the service hub and
// keeps the last approval action taken on each approval request.
public class MailApi {
    private static MailApi instance;

    public static synchronized MailApi getInstance() {
        if (instance == null) {
            instance = new MailApi();
        }
        return instance;
    }

    public void sendRequest(Context context, MailRequest request, Handler handler) {
        ServiceHub.getInstance().sendRequest(context, request, handler);
    }

    public void notifyApproval(Context context, String requestKey, String action) {
        if (requestKey == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(MailApi.class.getName(), Context.MODE_PRIVATE);
        prefs.edit().putString(requestKey, action).apply();
    }
}
