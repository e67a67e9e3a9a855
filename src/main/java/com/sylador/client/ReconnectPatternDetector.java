/*
 * Measures how long each connection lasted, from recordConnectStart to recordConnectEnd under the
 * same id, and keeps the four latest durations. It reports a recurring pattern when those
 * durations are short and similar. All methods synchronize on the instance.
 */
package com.sylador.client;

import android.util.Log;

import com.sylador.client.android.service.SylaDorService;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class ReconnectPatternDetector implements ReconnectTracker {
    public Map pendingStartTimes = new HashMap();
    public LinkedList connectionDurations = new LinkedList();

    @Override
    public synchronized void recordConnectStart(String connectionId, long startTime) {
        this.pendingStartTimes.put(connectionId, startTime);
    }

    @Override
    public synchronized boolean isRecurringReconnect(long milliseconds) {
        if (this.connectionDurations.size() < 4) {
            return false;
        } else {
            LinkedList durations = new LinkedList(this.connectionDurations);
            long lastValue = (long)((double)((Long)durations.getLast()).longValue() * 0.2D);
            boolean initialPatternMatches = true;

            while(durations.size() > 1) {
                long currImateValue = ((Long)durations.removeLast()).longValue();
                long afterCurrImateValue = ((Long)durations.getLast()).longValue();

                if (currImateValue > milliseconds || afterCurrImateValue > milliseconds || Math.abs(currImateValue - afterCurrImateValue) > lastValue) {
                    initialPatternMatches = false;
                    break;
                }
            }

            if (initialPatternMatches) {
                Log.i(SylaDorService.LOG_TAG, "RecurringReconnect pattern found, reconnecting after milliseconds:" + (milliseconds - ((Long)this.connectionDurations.getLast()).longValue()));
            }

            return initialPatternMatches;

        }
    }

    @Override
    public synchronized void recordConnectEnd(String connectionId) {
        // Removing the start time makes a repeated or unknown end a no-op. The start time must
        // come from System.currentTimeMillis.
        Long startTime = (Long)this.pendingStartTimes.remove(connectionId);
        if (startTime != null) {
            long duration = System.currentTimeMillis() - startTime;

            this.connectionDurations.addLast(duration);
            if (this.connectionDurations.size() > 4) {
                this.connectionDurations.removeFirst();
            }

            Log.i(SylaDorService.LOG_TAG, "Current connection duration milliseconds:" + duration);
        }

    }
}
