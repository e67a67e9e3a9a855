package com.lansabex.mms.ui.view.htmlviewer.header;

import android.os.Handler;
import android.os.SystemClock;

/**
 * Runs a callback once a burst of events has settled. Each event puts the callback off by the
 * current timeout; events that keep coming close together lengthen the timeout up to the maximum,
 * and a quiet spell brings it back to the minimum.
 */
public class Throttle {
    public final String name;
    public final Runnable callback;
    public final Handler handler;
    public final int minTimeout;
    public final int maxTimeout;
    public int timeout;
    public long lastEventTime;

    public Throttle(String name, Runnable callback, Handler handler, int minTimeout, int maxTimeout) {
        this.name = name;
        this.callback = callback;
        this.handler = handler;
        this.minTimeout = minTimeout;
        this.maxTimeout = maxTimeout;
        this.timeout = minTimeout;
    }

    public void onEvent() {
        long now = SystemClock.uptimeMillis();
        if (now - lastEventTime <= timeout) {
            timeout = Math.min(timeout * 2, maxTimeout);
        } else {
            timeout = minTimeout;
        }
        lastEventTime = now;
        handler.removeCallbacks(callback);
        handler.postDelayed(callback, timeout);
    }

    public void cancelScheduledCallback() {
        handler.removeCallbacks(callback);
    }
}
