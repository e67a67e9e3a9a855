// Stand-in for the device-management agent's support classes: logs an exception nobody expected.
package com.lansabex.emm.emmagent.core.support.log;

import android.util.Log;

public final class ExceptionLog {
    private static final String TAG = "EMMAgentLib";

    private ExceptionLog() {
    }

    public static void unexpected(Throwable throwable) {
        Log.e(TAG, "Unexpected exception", throwable);
    }
}
