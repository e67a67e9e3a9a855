/*
 * Runnable that forwards an activity result, made of its request code, result code and intent, to
 * a listener when run. It keeps all values exactly as given.
 */
package com.samsung.sds.fido.uaf.client.sdk;

import android.content.Intent;

public class OperationResultNotifier implements Runnable {
    public final SDKActivity activity;
    public final OperationResultListener listener;
    public final int requestCode;
    public final int resultCode;
    public final Intent intent;

    public OperationResultNotifier(SDKActivity activity, OperationResultListener listener, int requestCode, int resultCode, Intent intent) {
        this.activity = activity;
        this.listener = listener;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.intent = intent;
    }

    @Override
    public void run() {
        // With no listener the result is dropped without any log.
        if (listener != null) {
            listener.onOperationResult(requestCode, resultCode, intent);
        }
    }
}
