// Stand-in for the vendor fingerprint SDK (not served): answers as a device without that fingerprint sensor,
// so identification cannot start.
package com.samsung.android.sdk.pass;

import android.content.Context;

public class SpassFingerprint {

    /** Told when an identification ends, with its status. */
    public interface IdentifyListener {
        void onFinished(int eventStatus);

        void onReady();

        void onStarted();

        void onCompleted();
    }

    /** Told when the fingerprint registration screen closes. */
    public interface RegisterListener {
        void onFinished();
    }

    public SpassFingerprint(Context context) {
    }

    /** This device has no such sensor: identification cannot start. */
    public void startIdentifyWithDialog(Context context, IdentifyListener listener, boolean enablePassword) {
        throw new UnsupportedOperationException("This device has no vendor fingerprint sensor.");
    }

    /** Nothing is being identified on a device without the sensor, so there is nothing to cancel. */
    public void cancelIdentify() {
    }
}
