/*
 * Prepares the visible date range of a MonthScheduleFragment and requests the schedules that fall
 * inside a start and end date, with both steps reached through runCalendarTask by an integer code.
 * The date-range step builds two GregorianCalendars in the app time zone, stores them on the
 * fragment and passes them to the fragment's dispatch. The load step formats the start and end it
 * is given and sends one request through MessageService. It uses the fragment's pendingRefresh
 * flag so that a second request cannot start while one is outstanding.
 */
package app.ui;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDAppEX;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

public final class CalendarTaskRunner
{
    /**
     * Returns null for every code. The args are passed through unchanged, so callers must supply
     * the fragment first, followed by either one Calendar for the date-range case or a start and
     * an end Calendar for the load case.
     */
    public static Object runCalendarTask(int code, Object... args)
        {
            // the action is chosen by the code reduced modulo a runtime key
            switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 2:
                   return invokeSetDateRange(args);
                case 3:
                   return invokeLoadSchedules(args);
            }
            // A code that reduces to neither case does nothing.
            return null;
        }

       private static Object invokeLoadSchedules(Object... args) {
               MonthScheduleFragment fragment = (MonthScheduleFragment) args[0];
               Calendar startCalendar = (Calendar) args[1];
               Calendar endCalendar = (Calendar) args[2];
               // The whole load is skipped while pendingRefresh is set, so a call made while an
               // earlier request is outstanding sends nothing.
               if (!fragment.pendingRefresh) {
                   String token = IntentHelper.getToken(MDApp.getAppContext());
                   if (!AppConfig.IS_EXTERNAL_APP) {
                       String separator = ReflectionStrings.decodeXor("", (short) (MersenneRandom.nextInt() ^ 0x7aad));
                       // Only the part of the token before the first separator is kept; when the
                       // separator is absent, the token becomes the empty string rather than
                       // staying whole. External builds send the token unchanged.
                       token = token.indexOf(separator) != -1 ? token.substring(0, token.indexOf(separator)) : "";
                   }

                   // Each load replaces both the list and the payload object handed to
                   // MessageService, so the request below writes into new instances.
                   fragment.scheduleItems = new ArrayList<>();
                   fragment.scheduleLoader = new ScheduleItemsPayload();
                   // The date pattern is built one code point at a time from a key taken from
                   // SeedSource.loadSeed32() and from KeyTable.KEY. It must be complete before the
                   // SimpleDateFormat is created.
                   short formatKey = (short) (SeedSource.loadSeed32() ^ 0x2c8b);
                   int[] formatCodes = new int["".length()];
                   CodePointReader formatReader = new CodePointReader("");
                   int formatIndex = 0;
                   while (formatReader.hasNext()) {
                       int codePoint = formatReader.next();
                       CharCodec codec = CharCodec.of(codePoint);
                       int decoded = codec.decodeChar(codePoint);
                       formatCodes[formatIndex] = codec.encodeChar((KeyTable.KEY[formatIndex % KeyTable.KEY.length] ^ formatKey + formatKey + formatIndex) + decoded);
                       formatIndex++;
                   }
                   String dateFormatRaw = new String(formatCodes, 0, formatIndex);
                   SimpleDateFormat sdf = new SimpleDateFormat(dateFormatRaw);
                   // Formatting uses the same configured time zone as the date-range step, so its
                   // 00:00:00 and 23:59:59 boundaries print as they were set.
                   sdf.setTimeZone(AppSettings.getSettings().getTimeZone());

                   String startDateStr = sdf.format(startCalendar.getTime());
                   String endDateStr = sdf.format(endCalendar.getTime());

                   // The flag is set before the request is issued; only the failure path below
                   // clears it.
                   fragment.pendingRefresh = true;

                   try {
                       // There are three request forms. Delegate mode searches by scheduleSubject
                       // without the token. Read-only mode outside an embedded view searches with
                       // the token. Every other case calls requestModify with the token and
                       // scheduleTitle. All three pass the same date strings and fragment.handler.
                       if (fragment.delegateMode) {
                           MessageService.getInstance().requestSearch(MDAppEX.getAppContext(), fragment.scheduleLoader, "", fragment.scheduleSubject, "", startDateStr, endDateStr, fragment.handler);
                       } else if (fragment.readOnlyMode && !fragment.isEmbedded) {
                           MessageService.getInstance().requestSearch(MDAppEX.getAppContext(), fragment.scheduleLoader, token, "", "", startDateStr, endDateStr, fragment.handler);
                       } else {
                           MessageService.getInstance().requestModify(MDAppEX.getAppContext(), fragment.scheduleLoader, token, fragment.scheduleTitle, startDateStr, endDateStr, fragment.handler);
                       }
                   } catch (Exception e) {
                       short messageKey = (short) (MaskSource.nextMask() ^ 0xffff96a1);
                       int[] messageCodes = new int["".length()];
                       CodePointReader messageReader = new CodePointReader("");
                       int messageIndex = 0;
                       while (messageReader.hasNext()) {
                           int codePoint = messageReader.next();
                           CharCodec codec = CharCodec.of(codePoint);
                           messageCodes[messageIndex] = codec.encodeChar(messageKey + messageIndex + codec.decodeChar(codePoint));
                           messageIndex++;
                       }
                       String message = new String(messageCodes, 0, messageIndex);
                       IMDLog.push(MDApp.GLOBAL_TAG, message + e.getMessage(), 5);
                       // Clearing the flag lets a later call retry; 10004 is then sent to the
                       // fragment's handler as an empty message.
                       fragment.pendingRefresh = false;
                       fragment.handler.sendEmptyMessage(10004);
                   }
               }
               return null;
           }

        private static Object invokeSetDateRange(Object... args){
            MonthScheduleFragment fragment = (MonthScheduleFragment) args[0];
            Calendar calendar = (Calendar) args[1];
            fragment.startCalendar = new GregorianCalendar(AppSettings.getSettings().getTimeZone());
            fragment.endCalendar = new GregorianCalendar(AppSettings.getSettings().getTimeZone());
            fragment.startCalendar.setTime(calendar.getTime());
            // Moves to the 1st of the month. DAY_OF_WEEK runs from 1 (Sunday) to 7, so adding 1 -
            // DAY_OF_WEEK steps back to the Sunday on or before the 1st: a Wednesday 1st (4) gets
            // -3 days. add carries across month and year boundaries.
            fragment.startCalendar.set(5, 1);
            fragment.startCalendar.set(1, calendar.get(1));
            fragment.startCalendar.add(6, 1 - fragment.startCalendar.get(7));
            // The start time is cleared to 00:00:00.000.
            fragment.startCalendar.set(11, 0);
            fragment.startCalendar.set(14, 0);
            fragment.startCalendar.set(13, 0);
            fragment.startCalendar.set(12, 0);
            fragment.startCalendar.set(11, 0);
            fragment.endCalendar.setTime(calendar.getTime());
            // The end also starts from the 1st, moves 35 days ahead (five whole weeks, so the same
            // weekday), then forward to the Saturday on or after that day. With a Wednesday 1st,
            // the end lands 38 days after the 1st and the start 3 days before it, so the range
            // always spans 42 days.
            fragment.endCalendar.set(5, 1);
            fragment.endCalendar.set(1, calendar.get(1));
            fragment.endCalendar.add(5, 35);
            fragment.endCalendar.add(6, 7 - fragment.endCalendar.get(7));
            // An end time of 23:59:59.000 covers the whole last day.
            fragment.endCalendar.set(14, 0);
            fragment.endCalendar.set(13, 59);
            fragment.endCalendar.set(12, 59);
            fragment.endCalendar.set(11, 23);
            fragment.dispatch(154519, fragment.startCalendar, fragment.endCalendar);
            return null;
        }
}
