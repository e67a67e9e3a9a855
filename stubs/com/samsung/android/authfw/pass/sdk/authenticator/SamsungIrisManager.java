// Stand-in for the vendor authentication framework SDK (not served): answers as a device without an iris sensor.
package com.samsung.android.authfw.pass.sdk.authenticator;

import android.content.Context;

public class SamsungIrisManager {
    private static SamsungIrisManager instance;

    private SamsungIrisManager() {
    }

    public static synchronized SamsungIrisManager getInstance(Context context) {
        if (instance == null) {
            instance = new SamsungIrisManager();
        }
        return instance;
    }

    /** No iris sensor, so no iris is enrolled. */
    public boolean hasEnrolledIris() {
        return false;
    }
}
