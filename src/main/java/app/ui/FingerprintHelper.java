package app.ui;

import android.content.Context;

// Device stand-in for the fingerprint sensor helper that the screens call after the sensor reports an error:
// it answers as a device without a fingerprint service, so there is no sensor state to reset.
public class FingerprintHelper {
    private static final FingerprintHelper INSTANCE = new FingerprintHelper();

    public static FingerprintHelper getInstance() {
        return INSTANCE;
    }

    public void handleError(Context context) {
    }
}
