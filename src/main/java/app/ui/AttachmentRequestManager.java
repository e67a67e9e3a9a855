package app.ui;

import android.content.Context;
import android.os.Handler;

/**
 * Sends the attachment request of a document being written: the request object, filled by its caller, goes to
 * the request transport with the handler that gets the answer (the item beside it is the entry the answer
 * belongs to; the caller keeps it).
 */
public class AttachmentRequestManager {
    public static AttachmentRequestManager instance = new AttachmentRequestManager();

    public static AttachmentRequestManager getInstance() {
        return instance;
    }

    public void requestAttachment(Context context, BaseAttachment request, Object item, Handler handler) {
        ((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(request, handler);
    }
}
