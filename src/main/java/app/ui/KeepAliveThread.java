/*
 * Loops forever, each pass sleeping with SystemClock.sleep for a span derived from a cached long;
 * that call ignores interrupts, so the thread never ends.
 */
package app.ui;

import android.os.SystemClock;

public class KeepAliveThread extends Thread {
    public final PollingThread owner;

    public KeepAliveThread(PollingThread owner) { this.owner = owner; }

    @Override
    public void run() {
        while (true) {
            SystemClock.sleep(0x594f795db4a7ef60L ^ SplitMixGenerator.getCachedLong());
        }
    }
}
