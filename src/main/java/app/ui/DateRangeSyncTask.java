/*
 * A Runnable that copies an end and a start calendar into the app's configured time zone and, when
 * run, asks its MonthScheduleFragment host to build an index map for that range and then to apply
 * it. Case 0x1 is the setup step and must come before run(), because the run case hands endDate
 * and startDate straight to the host. If building the map fails, the failure is logged and an
 * empty map is still applied. If applying fails, it is logged and message 10004 is sent to the
 * host's handler.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

public class DateRangeSyncTask implements Runnable {
    public final MonthScheduleFragment syncHost;
    public Calendar endDate;
    public Calendar startDate;

    public Object dispatch(int method, Object... args) {
        return handle(method, args);
    }

    @Override
    public void run() {
        handle(217709);
    }

    public DateRangeSyncTask(MonthScheduleFragment host) {
        this.syncHost = host;
    }

    private Object handle(int method, Object... args) {
        switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 0x1: {
                Calendar endCal = (Calendar) args[0];
                Calendar startCal = (Calendar) args[1];
                // New GregorianCalendars in the settings time zone hold the same instants as the
                // arguments, so later changes to the caller's calendars don't reach this task.
                endDate = new GregorianCalendar(AppSettings.getInstance().getTimeZone());
                endDate.setTime(endCal.getTime());
                startDate = new GregorianCalendar(AppSettings.getInstance().getTimeZone());
                startDate.setTime(startCal.getTime());
                // Returns this, so setup can be chained with handing the task to a thread or
                // handler.
                return this;
            }
            case 0x1487:{
                // Starts empty so that the apply step below still runs with a map when building it
                // throws.
                HashMap indexMap = new HashMap<>();
                String ptn = CryptoUtils.decodeStringB("", (short)(SlotStore.loadSeed32() ^ 0x746A), (short)(SlotStore.loadSeed32() ^ 0x2a0a));
                try {
                    SimpleDateFormat fmt = (SimpleDateFormat) new SimpleDateFormat(ptn).clone();
                    fmt.setTimeZone(AppSettings.getInstance().getTimeZone());
                    indexMap = (HashMap) 
                        MonthScheduleFragment.dispatchStatic(186948, syncHost, endDate, startDate
                    );
                } catch (Exception ex) {
                    String prefix = DocFileUtils.decodeLabel("", (short)(SplitMixGenerator.nextInt() ^ 0xFFFF94C2));
                    IMDLog.push(
                            MDApp.GLOBAL_TAG,
                            new StringBuilder(prefix).append(ex.getMessage()).toString(),
                            5);
                }
                // This is a separate try, so a failed build still reaches the apply step.
                try {
                    MonthScheduleFragment.dispatchStatic(405842, syncHost, indexMap);
                } catch (Exception ex) {
                    String prefix = ObfuscatedStrings3.decodeWithOffset("", (short)(RandomSource.probeIntSize() ^ 0xFFFFE293));
                    IMDLog.push(
                            MDApp.GLOBAL_TAG,
                            new StringBuilder(prefix).append(ex.getMessage()).toString(),
                            5);
                    // Only an apply failure notifies the host's handler; a build failure is logged
                    // and nothing more.
                    syncHost.handler.sendEmptyMessage(10004);
                }
                break;
            }
        }
        return null;
    }
}
