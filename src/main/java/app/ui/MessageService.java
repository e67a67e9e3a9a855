/*
 * Abstract service for schedule and attachment requests. Every request method takes a Context
 * first and a Handler last, with a ScheduleItemsPayload or a BaseAttachment and string or numeric
 * arguments in between. One shared instance, a ReportSender2 created when the class loads, is
 * returned by getInstance through dispatchStatic. Besides the requests, it declares an
 * availability check, an account match check and a version name, which getDeviceNumber also
 * returns.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;

import com.lansabex.common.data.schedule.JScheduleItem;

public abstract class MessageService {

    /**
     * Public and not final, so any code that assigns it changes what getInstance returns from then
     * on.
     */
    public static MessageService INSTANCE = new ReportSender2();

    /**
     * Key string computed once at runtime, when the class initialises.
     */
    public static final String UPLOADTODEVICEREALTIME = ShiftDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0x2d86ed1b));

    public abstract boolean isAvailable(Context context, String key);

    public static MessageService getInstance() {
        // The id's remainder must select the case that returns INSTANCE; any other remainder makes
        // this return null.
        return (MessageService) dispatchStatic(141666);
    }

    public static Object dispatchStatic(int methodId, Object... parameters) {
        // Uses the same key-derived divisor as the dispatch methods in the listener classes. There
        // is only one case.
        switch (methodId % (0x2d86ed1b ^ DispatchKey.value())) {
            case 30:
                return INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Subclasses route their own work through numeric ids, the same scheme dispatchStatic uses.
     */
    public abstract Object dispatch(int methodId, Object... parameters);

    public abstract String getVersionName(Context context);

    /**
     * Not a separate lookup: the device number is whatever getVersionName returns, unless a
     * subclass overrides this method.
     */
    public String getDeviceNumber(Context context) { return getVersionName(context); }

    public abstract void requestLookup(Context context, ScheduleItemsPayload payload, String lineName, Handler handler);

    public abstract void requestSearch(Context context, ScheduleItemsPayload payload, String keyword, String clientRef, String sessionName, String lineName, String alias, Handler handler);

    public abstract void requestSend(Context context, ScheduleItemsPayload payload, String from, String to, Handler handler);

    public abstract void requestUpdate(Context context, ScheduleItemsPayload payload, String title, String body, String clientRef, Handler handler);

    public abstract void requestModify(Context context, ScheduleItemsPayload payload, String title, String body, String clientRef, String sessionName, Handler handler);

    public abstract void requestCount(Context context, ScheduleItemsPayload payload, String mode, String state, int mon, Handler handler);

    public abstract void requestMerge(Context context, ScheduleItemsPayload payload, String userId, String sessionName, String clientRef, String extra, Handler handler);

    /**
     * One of three requests built on a BaseAttachment instead of a payload, along with
     * requestSettings and requestOptions.
     */
    public abstract void requestWrite(Context context, BaseAttachment attachment, Handler handler);

    public abstract void requestFind(Context context, ScheduleItemsPayload payload, String scheduleName, String lineName, String page, String counter, String option, Handler handler);

    /**
     * The widest request. Alongside the text fields and mode, it carries an AppConfig2 channel
     * configuration, a JScheduleItem and a channel reference.
     */
    public abstract void requestCreate(Context context, ScheduleItemsPayload payload, String title, String body, String attendees, String clientRef, String sessionName, AppConfig2 channelConfig, JScheduleItem channelInstance, String mode, String channelRef, Handler handler);

    public abstract void requestSync(Context context, ScheduleItemsPayload payload, String sessionName, Handler handler);

    public abstract void requestRefresh(Context context, ScheduleItemsPayload payload, String call, Handler handler);

    public abstract void requestClear(Context context, ScheduleItemsPayload payload, String call, Handler handler);

    /**
     * A check that takes no Context or Handler, unlike the request methods.
     */
    public abstract boolean isMatching(String account, String sessionName);

    public abstract void requestAdd(Context context, ScheduleItemsPayload payload, String call, String next, Handler handler);

    /**
     * Paged variant that takes its offset and page size as ints.
     */
    public abstract void requestPage(Context context, ScheduleItemsPayload payload, String scheduleName, String eventName, String lineName, String alias, String callName, int offset, int pageSize, Handler handler);

    public abstract void requestSettings(Context context, BaseAttachment attachment, Handler handler);

    public abstract void requestRemove(Context context, ScheduleItemsPayload payload, String eventName, Handler handler);

    public abstract void requestPost(Context context, ScheduleItemsPayload payload, String userId, String sessionName, Handler handler);

    public abstract void requestSchedulePair(Context context, ScheduleItemsPayload payload, String title, String userId, String clientRef, String scheduleName, Handler handler);

    public abstract void requestOptions(Context context, BaseAttachment attachment, Handler handler);

    public abstract void requestListWithFlag(Context context, ScheduleItemsPayload payload, String userId, boolean flag, Handler handler);

    public abstract void requestDetail(Context context, ScheduleItemsPayload payload, String userId, Handler handler);

    public abstract void requestHistory(Context context, ScheduleItemsPayload payload, String userId, Handler handler);

    public abstract void requestCheck(Context context, ScheduleItemsPayload payload, String userId, Handler handler);
}
