package app.ui;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;

/**
 * Sends the board, comment, feed, approval-document and service requests: each request object, filled by its caller, goes to the
 * request transport with the handler that gets the answer (the item beside it, where one is passed, is the
 * entry the answer belongs to; the caller keeps it).
 */
public class MessageBus {
    public static MessageBus instance = new MessageBus();

    public static Object dispatchStatic(int code, Object... args) {
        return instance;
    }

    public static MessageBus getInstance() {
        return instance;
    }

    private void send(BaseAttachment request, Handler handler) {
        ((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(request, handler);
    }

    // Board lists and posts

    public void postSync(Context context, BaseAttachment request, Handler handler) { send(request, handler); }

    public void postResult(Context context, BaseAttachment request, Handler handler) { send(request, handler); }

    public void postFeed(Context context, BaseAttachment request, Handler handler) { send(request, handler); }

    public void loadFeed(Context context, BaseAttachment request, Handler handler) { send(request, handler); }

    public void refreshFeed(Context context, BaseAttachment request, Handler handler) { send(request, handler); }

    public void registerReceiver(Context context, BaseAttachment request, Handler handler) { send(request, handler); }

    public void sendSearch(Context context, BaseAttachment request, Handler handler) { send(request, handler); }

    public void sendSearchFilter(Context context, BaseAttachment request, Handler handler) { send(request, handler); }

    public void sendFilter(Context context, BaseAttachment request, Object item, Handler handler) { send(request, handler); }

    public void sendMove(Context context, BaseAttachment request, Handler handler) { send(request, handler); }

    public void sendRefresh(Context context, BaseAttachment request, Handler handler) { send(request, handler); }

    public void sendUpdate(Context context, BaseAttachment request, Handler handler) { send(request, handler); }

    public void subscribeFolder(Context context, BaseAttachment request, Object item, Handler handler) { send(request, handler); }

    public void unsubscribeFolder(Context context, BaseAttachment request, Object item, Handler handler) { send(request, handler); }

    public void requestRelatedList(Context context, BaseAttachment request, Handler handler) { send(request, handler); }

    public void loadDetail(Context context, BaseAttachment request, Object item, Handler handler) { send(request, handler); }

    public void loadCustomDetail(Context context, BaseAttachment request, Object item, Handler handler) { send(request, handler); }

    public void loadQnaDetail(Context context, BaseAttachment request, Object item, Handler handler) { send(request, handler); }

    // Comments

    public void loadComments(Context context, BaseAttachment request, Object item, Handler handler) { send(request, handler); }

    public void postComment(Context context, BaseAttachment request, Object item, Handler handler) { send(request, handler); }

    public void editComment(Context context, BaseAttachment request, Handler handler) { send(request, handler); }

    public void submitEdit(Context context, BaseAttachment request, Handler handler) { send(request, handler); }

    public void deleteComment(Context context, BaseAttachment request, Handler handler) { send(request, handler); }

    public void evaluateComment(Context context, BaseAttachment request, Handler handler) { send(request, handler); }

    public void reportComment(Context context, BaseAttachment request, Handler handler) { send(request, handler); }

    // Approval documents being written

    public void requestTaskInfo(Context context, BaseAttachment request, Handler handler) { send(request, handler); }

    public void requestSubmit(Context context, BaseAttachment request, Handler handler) { send(request, handler); }

    public void requestModify(Context context, BaseAttachment request, Handler handler) { send(request, handler); }

    // Service desk questions

    public void requestInit(Context context, BaseAttachment request, Object item, Handler handler) { send(request, handler); }

    public void requestSave(Context context, BaseAttachment request, Object item, Handler handler) { send(request, handler); }

    public void requestClassification(Context context, BaseAttachment request, Object item, Handler handler) { send(request, handler); }

    /**
     * Uploads the files of a question form or of an approval document. This build has no file upload channel for these forms, so the upload
     * answers as failed (failWhat), as it would without the server.
     */
    public void requestUpload(Object form, ArrayList<?> records, Handler handler, int successWhat, int failWhat) {
        if (handler != null) {
            handler.sendEmptyMessage(failWhat);
        }
    }
}
