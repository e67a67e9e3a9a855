package app.ui;

import android.content.Context;
import android.os.Handler;

/**
 * Sends the approval delegation set up (save) or changed (update) on the delegate edit screen: the request, with its
 * delegation, goes to the request transport the other approval requests use; the handler gets the answer.
 */
public class DelegateApi {
    private static final DelegateApi instance = new DelegateApi();

    public static DelegateApi getInstance() {
        return instance;
    }

    public void save(Context context, ApprovalRequest request, Handler handler) {
        MessageBus.getInstance().requestSave(context, request, request.delegateInfo, handler);
    }

    public void update(Context context, ApprovalRequest request, Handler handler) {
        MessageBus.getInstance().requestModify(context, request, handler);
    }
}
