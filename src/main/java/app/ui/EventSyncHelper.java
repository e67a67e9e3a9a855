package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

/**
 * Records a calendar event that push handling removed from the device: the event id, its name and
 * the count removed go to the push log.
 */
public class EventSyncHelper {

    public static Object call(int code, Object... args) {
        int eventId = (Integer) args[0];
        String eventName = (String) args[1];
        int count = (Integer) args[2];
        IMDLog.push(MDApp.EMMPUSH_TAG, "[EventSyncHelper] removed event " + eventId + " " + eventName + " : " + count, 3);
        return null;
    }
}
