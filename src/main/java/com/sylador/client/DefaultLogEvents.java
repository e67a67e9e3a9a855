package com.sylador.client;

import android.util.Log;

/**
 * The events handler used when the application gives none: writes each event to the debug log.
 */
public class DefaultLogEvents implements SylaDorLogEvents {

    @Override
    public void log(String event, Object details) {
        Log.d("sylador_" + SylaDorApplication.PACKAGE_NAME, event + ": " + details);
    }
}
