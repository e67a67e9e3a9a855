package app.ui;

import android.content.Context;
import android.os.Handler;

// Schedule requests of the calendar and list screens under their own names; each is the request the
// schedule service already sends for it (same request type, answered on the given handler).
public class ScheduleApi {
    private static final ScheduleApi INSTANCE = new ScheduleApi();

    public static ScheduleApi getInstance() {
        return INSTANCE;
    }

    // Schedules of one calendar between two dates (request 364).
    public void requestSchedules(Context context, ScheduleItemsPayload request, String accountId, String calendarId, String fromText, String toText, Handler handler) {
        MessageService.getInstance().requestModify(context, request, accountId, calendarId, fromText, toText, handler);
    }

    // Shared schedules between two dates (request 364).
    public void requestSharedSchedules(Context context, ScheduleItemsPayload request, String accountId, String shareId, String extra, String fromText, String toText, Handler handler) {
        MessageService.getInstance().requestSearch(context, request, accountId, shareId, extra, fromText, toText, handler);
    }

    // Favorite calendars of the account (request 336).
    public void requestFavorites(Context context, ScheduleItemsPayload request, String accountId, Handler handler) {
        MessageService.getInstance().requestRefresh(context, request, accountId, handler);
    }

    // Calendars of the signed-in user (request 336).
    public void requestCalendars(Context context, ScheduleItemsPayload request, Handler handler) {
        MessageService.getInstance().requestSettings(context, request, handler);
    }

    // Calendar groups of the account (request 388).
    public void requestGroups(Context context, ScheduleItemsPayload request, String accountId, Handler handler) {
        MessageService.getInstance().requestHistory(context, request, accountId, handler);
    }

    // Favorites of the delegating user (request 367).
    public void requestDelegateFavorites(Context context, ScheduleItemsPayload request, String targetId, Handler handler) {
        MessageService.getInstance().requestSync(context, request, targetId, handler);
    }

    // Calendars of the delegating user (request 413).
    public void requestDelegateCalendars(Context context, ScheduleItemsPayload request, String targetId, boolean flag, Handler handler) {
        MessageService.getInstance().requestListWithFlag(context, request, targetId, flag, handler);
    }
}
