package app.ui;

import android.os.Handler;

/**
 * Sends the translate requests of the mail view to the request transport, one at a time: the answer goes to the
 * handler passed with the request; cancel() drops the request in flight.
 */
public class TranslateClient {
    public static final TranslateClient instance = new TranslateClient();

    public BaseAttachment currentRequest;

    public static TranslateClient getInstance() {
        return instance;
    }

    public synchronized void request(BaseAttachment request, Handler handler) {
        currentRequest = request;
        AbstractRuntimeHook.getInstance().bind(request, handler);
    }

    public synchronized void cancel() {
        if (currentRequest != null) {
            currentRequest.onCancel();
            currentRequest = null;
        }
    }
}
