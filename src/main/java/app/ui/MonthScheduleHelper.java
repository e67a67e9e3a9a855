/*
 * Builds and orders the schedule entries shown for one day of a month view, and handles the month
 * screen's menu actions, header title and the launch of the schedule-writing screen.
 * buildMonthItems walks the fragment's scheduleItems together with the parallel isReady array and
 * filters each item through two fragment checks. It then files visible items into category lists,
 * which are sorted and concatenated in a fixed order. The other public methods wrap dispatch,
 * which picks a branch from its code modulo a divisor computed at runtime and reads its arguments
 * from the varargs array by position.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.MenuItem;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.schedule.base.ScheduleMonthViewItem;
import com.lansabex.mms.ui.schedulecompose.ScheduleWriteActivity;
import com.lansabex.mms.ui.util.CenteredImageSpan;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public final class MonthScheduleHelper {
    /**
     * fragment.isReady must be at least as long as fragment.scheduleItems; once an index there is
     * true, this and every later call skip that item, so marking an item ready removes it from all
     * following days.
     */
    public static ArrayList<ScheduleMonthViewItem> buildMonthItems(MonthScheduleFragment fragment, Calendar calendar) {
        // dayCal is derived from calendar by ScheduleTools in the configured app zone; the
        // comparisons below use its millis as the lower bound of the day and add one day to it for
        // the upper bound.
        Calendar dayCal = (Calendar) ScheduleTools.dispatch(103019, calendar, AppSettings.getInstance().getTimeZone());
        ArrayList<ScheduleMonthViewItem> items = new ArrayList<>();
        ArrayList repeatingItems = new ArrayList();
        ArrayList sundayItems = new ArrayList();
        ArrayList<ScheduleMonthViewItem> startsTodayItems = new ArrayList<>();
        ArrayList<ScheduleMonthViewItem> localStartItems = new ArrayList<>();
        // Every visible item is added to exactly one of these lists, and the order in which they
        // are appended to result decides display order.
        ArrayList<ScheduleMonthViewItem> continuingItems = new ArrayList<>();
        ArrayList<ScheduleMonthViewItem> otherItems = new ArrayList<>();
        ArrayList result = new ArrayList();
        // The date pattern is built one code point at a time: each is converted by its CharMapper,
        // has added to it a DecodeTable entry (taken cyclically by position) XORed with key + key
        // + position, and is converted back; count ends as the number of code points written.
        short key = (short) (RandomSource3.nextInt3() ^ 0xee7);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            codes[count] = mapper.fromCode((DecodeTable.TABLE[count % DecodeTable.TABLE.length] ^ key + key + count) + code);
            count++;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(new String(codes, 0, count));
        // The formatter uses calendar's own zone, so formattedDate names the day the caller asked
        // for; every sort call below receives it.
        sdf.setTimeZone(calendar.getTimeZone());
        String formattedDate = sdf.format(calendar.getTime());
        for (int i = 0; i < fragment.scheduleItems.size(); i++) {
            boolean isVisible = true;
            if (!fragment.isReady[i]) {
                // In normal mode every item passes this gate; in read-only or delegate mode the
                // fragment's first check must pass, otherwise the item is marked ready and is
                // never shown.
                if ((!fragment.readOnlyMode && !fragment.delegateMode) ||
                    ((Boolean) fragment.dispatch(289722, (JScheduleItem) fragment.scheduleItems.get(i))).booleanValue()) {
                    // A true result from the second check marks the item ready without producing a
                    // view item.
                    if (((Boolean) fragment.dispatch(579431, (JScheduleItem) fragment.scheduleItems.get(i))).booleanValue()) {
                        fragment.isReady[i] = true;
                    } else {
                        ScheduleMonthViewItem item = new ScheduleMonthViewItem((JScheduleItem) fragment.scheduleItems.get(i));
                        TimeZone endZone = AppSettings.getInstance().getTimeZone();
                        Calendar itemEndCal = new GregorianCalendar(endZone);
                        TimeZone startZone = AppSettings.getInstance().getTimeZone();
                        Calendar startCal = new GregorianCalendar(startZone);
                        // Both bounds are loaded into calendars in the configured app zone, so all
                        // field comparisons below use that zone.
                        itemEndCal.setTimeInMillis(item.getEndMillis());
                        startCal.setTimeInMillis(item.getStartMillis());
                        // Field 2 is Calendar.MONTH; isSelected is true only when start and end
                        // months are both below, or both above, the displayed month. Years are not
                        // compared, so with June displayed an item from March to April counts as
                        // both-below in any year.
                        if ((itemEndCal.get(2) < fragment.displayCalendar.get(2) && startCal.get(2) < fragment.displayCalendar.get(2)) || (itemEndCal.get(2) > fragment.displayCalendar.get(2) && startCal.get(2) > fragment.displayCalendar.get(2))) {
                            item.isSelected = true;
                        } else {
                            item.isSelected = false;
                        }
                        // Items with isCurrentMonth set lose their attendees and take the
                        // anniversary color string as rawTag; otherwise repeating items take the
                        // task color and are flagged extended.
                        if (item.isCurrentMonth) {
                            item.attendees.clear();
                            item.rawTag = fragment.getResources().getString(R.color.schedule_anniversary_color);
                        } else if (item.isRepeating()) {
                            item.rawTag = fragment.getResources().getString(R.color.calendar_task_option_color);
                            item.isExtended = true;
                        }
                        // On a Sunday, items that began on an earlier day and still run are carried over
                        if (dayCal.get(7) == 1 && ((dayCal.get(1) > itemEndCal.get(1) || (dayCal.get(1) == itemEndCal.get(1) && dayCal.get(6) > itemEndCal.get(6))) && dayCal.getTimeInMillis() <= startCal.getTimeInMillis())) {
                            // The condition above uses fields 7, 1 and 6 (DAY_OF_WEEK, YEAR,
                            // DAY_OF_YEAR): on a Sunday the item's end must be on an earlier day
                            // than dayCal and its start at or after dayCal; matching items skip
                            // every later placement check.
                            item.isAllDay = true;
                            item.isPrivate = true;
                            sundayItems.add(item);
                        } else if (!item.useLocalZone) {
                            // Items not using the local zone are tested against the span from
                            // dayCal to tomorrowCal; field 5 is DAY_OF_MONTH and add rolls over
                            // month and year ends.
                            TimeZone tomorrowZone = AppSettings.getInstance().getTimeZone();
                            Calendar tomorrowCal = new GregorianCalendar(tomorrowZone);
                            tomorrowCal.setTimeInMillis(dayCal.getTimeInMillis());
                            tomorrowCal.add(5, 1);
                            // An end inside [dayCal, tomorrowCal) leads to the else branch;
                            // otherwise the item is visible only when its end is before dayCal and
                            // its start after it.
                            if (!(dayCal.getTimeInMillis() <= itemEndCal.getTimeInMillis() && itemEndCal.getTimeInMillis() < tomorrowCal.getTimeInMillis())) {
                                if (dayCal.getTimeInMillis() <= itemEndCal.getTimeInMillis() || dayCal.getTimeInMillis() >= startCal.getTimeInMillis()) {
                                    isVisible = false;
                                } else {
                                    item.isPrivate = false;
                                    item.isOtherMonth = true;
                                    if (item.isRepeating()) {
                                        repeatingItems.add(item);
                                    } else if (startCal.getTimeInMillis() > tomorrowCal.getTimeInMillis()) {
                                        item.isExtended = true;
                                        continuingItems.add(item);
                                    } else {
                                        otherItems.add(item);
                                    }
                                }
                            } else {
                                item.isPrivate = true;
                                // An item ending within the day is private; if it also starts
                                // after tomorrowCal it is flagged holiday and filed in
                                // startsTodayItems.
                                if (startCal.getTimeInMillis() > tomorrowCal.getTimeInMillis()) {
                                    item.isHoliday = true;
                                    startsTodayItems.add(item);
                                } else {
                                    if (item.isRepeating()) {
                                        repeatingItems.add(item);
                                    } else {
                                        otherItems.add(item);
                                    }
                                }
                            }
                        } else {
                            // The zone ID is built by adding zoneKey plus the position to each
                            // mapped code point; TimeZone.getTimeZone returns GMT for an ID it
                            // does not recognise.
                            short zoneKey = (short) (SeedSource.nextSeed() ^ 0xffff9247);
                            int[] zoneCodes = new int["".length()];
                            CodePointReader zoneReader = new CodePointReader("");
                            int zoneCount = 0;
                            while (zoneReader.hasNext()) {
                                int codePoint = zoneReader.nextCodePoint();
                                CharMapper mapper = CharMapper.of(codePoint);
                                zoneCodes[zoneCount] = mapper.fromCode(zoneKey + zoneCount + mapper.toCode(codePoint));
                                zoneCount++;
                            }
                            String zoneId = new String(zoneCodes, 0, zoneCount);
                            TimeZone timeZone = TimeZone.getTimeZone(zoneId);
                            Calendar timeZoneDayCal = new GregorianCalendar(timeZone);
                            // Fields 1, 2, 5, 11, 12, 13 and 14 are YEAR, MONTH, DAY_OF_MONTH,
                            // HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so this is midnight of
                            // calendar's date in that zone; nextDayCal is the following midnight.
                            timeZoneDayCal.set(1, calendar.get(1));
                            timeZoneDayCal.set(2, calendar.get(2));
                            timeZoneDayCal.set(5, calendar.get(5));
                            timeZoneDayCal.set(11, 0);
                            timeZoneDayCal.set(12, 0);
                            timeZoneDayCal.set(13, 0);
                            timeZoneDayCal.set(14, 0);
                            TimeZone nextDayZone = TimeZone.getTimeZone(zoneId);
                            Calendar nextDayCal = new GregorianCalendar(nextDayZone);
                            nextDayCal.setTimeInMillis(timeZoneDayCal.getTimeInMillis());
                            nextDayCal.add(5, 1);
                            // Every item reaching this branch is flagged extended, whether or not
                            // it turns out visible.
                            item.isExtended = true;
                            // Visible when the end lies in [midnight, next midnight) or the end is
                            // before midnight and the start at or after it; any other item is
                            // hidden.
                            if (!(timeZoneDayCal.getTimeInMillis() <= itemEndCal.getTimeInMillis() && itemEndCal.getTimeInMillis() < nextDayCal.getTimeInMillis()) && !(timeZoneDayCal.getTimeInMillis() > itemEndCal.getTimeInMillis() && timeZoneDayCal.getTimeInMillis() <= startCal.getTimeInMillis())) {
                                isVisible = false;
                            }
                            if (isVisible) {
                                // The end date is compared field by field using the item's
                                // app-zone calendar against calendar's fields; a match marks the
                                // item private.
                                if (calendar.get(1) == itemEndCal.get(1) && calendar.get(2) == itemEndCal.get(2) && calendar.get(5) == itemEndCal.get(5)) {
                                    item.isPrivate = true;
                                }
                                // Items starting at or after the next midnight are flagged holiday
                                // and filed by useLocalZone; the others are continuing items.
                                if (startCal.getTimeInMillis() >= nextDayCal.getTimeInMillis()) {
                                    item.isHoliday = true;
                                    if (item.useLocalZone) {
                                        localStartItems.add(item);
                                    } else {
                                        startsTodayItems.add(item);
                                    }
                                } else {
                                    continuingItems.add(item);
                                }
                            }
                        }
                        // A visible item is marked ready when DateUtils2 returns true for its end
                        // and start calendars, so later calls skip it.
                        if (isVisible && ((Boolean) DateUtils2.dispatch(630955, item.getEndCalendar(), item.getStartCalendar())).booleanValue()) {
                            fragment.isReady[i] = true;
                        }
                    }
                } else {
                    fragment.isReady[i] = true;
                }
            }
        }
        fragment.sortByTitle(startsTodayItems, formattedDate);
        fragment.sortByTitle(localStartItems, formattedDate);
        // continuingItems is sorted twice, by end time and then by start time, so the start-time
        // sort runs last.
        fragment.sortByEndTime(continuingItems, formattedDate);
        fragment.sortByStartTime(continuingItems, formattedDate);
        fragment.sortByEndTime(otherItems, formattedDate);
        // repeatingItems and sundayItems are appended without sorting, ahead of the sorted lists.
        result.addAll(repeatingItems);
        result.addAll(sundayItems);
        result.addAll(startsTodayItems);
        result.addAll(localStartItems);
        result.addAll(continuingItems);
        result.addAll(otherItems);
        return result;
    }

    /**
     * Each of the four wrappers passes a fixed code and its arguments to dispatch; the branch
     * taken depends on dispatch's runtime divisor. Throwable is declared because the reflective
     * calls inside dispatch rethrow the invoked method's own exception.
     */
    public static void refreshCalendar(MonthScheduleFragment fragment) throws Throwable {
        dispatch(45072, fragment);
    }

    public static boolean handleOptionsItem(MonthScheduleFragment fragment, MenuItem menuItem) throws Throwable {
        // The unboxing assumes the selected branch sets output; a null output would throw
        // NullPointerException here.
        return ((Boolean) dispatch(64385, fragment, menuItem)).booleanValue();
    }

    public static void updateHeader(MonthScheduleFragment fragment) throws Throwable {
        dispatch(373412, fragment);
    }

    public static void openScheduleWrite(MonthScheduleFragment fragment) throws Throwable {
        dispatch(482857, fragment);
    }

    public static Object dispatch(int i, Object... args) throws Throwable {
        // All branches share this slot: the Boolean-producing branches set it and the others leave
        // it null; a remainder that matches no case returns null at once.
        Boolean output = null;
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Reports whether a non-repeating item has an attendee whose id equals a value read
            // from IConfigApp under a built key and whose type equals a built string; the loop
            // stops at the first match, and repeating items or null or empty attendee lists give
            // false.
            case 3: {
                MonthScheduleFragment fragment = (MonthScheduleFragment) args[0];
                JScheduleItem item = (JScheduleItem) args[1];
                boolean repeating = item.isRepeating();
                boolean found = false;
                if (!repeating && item.attendees != null && item.attendees.size() > 0) {
                    for (int index = 0; index < item.attendees.size(); index++) {
                        if (item.attendees.get(index).attendeeId
                                .equals(IConfigApp.getInstance().getString(ComboStream.encode("", (short) (SplitMixGenerator.nextInt() ^ 0x1902), (short) (SplitMixGenerator.nextInt() ^ 0x35c5))))
                                && item.attendees.get(index).attendeeType
                                .equals(UnicodeDecoder.decodeWithXor("", (short) (MersenneRandom.nextInt() ^ 0x71f), (short) (MersenneRandom.nextInt() ^ 0x2a4d)))) {
                            found = true;
                            break;
                        }
                    }
                }
                output = found;
                break;
            }
            // Outside read-only mode an item whose openType is OPEN_TYPE_PRIVATE is never visible.
            // Otherwise a type accepted by ScheduleTools is visible directly, while shared, public
            // or (outside task view mode) repeating items are visible only when the fragment's own
            // check agrees; other types stay false.
            case 4: {
                MonthScheduleFragment fragment = (MonthScheduleFragment) args[0];
                JScheduleItem item = (JScheduleItem) args[1];
                boolean readOnly = fragment.readOnlyMode;
                boolean visible = false;
                if (readOnly || !JScheduleItem.OPEN_TYPE_PRIVATE.equals(item.openType)) {
                    if (((Boolean) ScheduleTools.dispatch(180276, item.scheduleType)).booleanValue()) {
                        visible = true;
                    } else if (JScheduleItem.SCHEDULE_TYPE_SHARED.equals(item.scheduleType) || JScheduleItem.SCHEDULE_TYPE_PUBLIC.equals(item.scheduleType)
                            || item.isRepeating() && !fragment.taskViewMode) {
                        visible = ((Boolean) fragment.dispatch(212464, item)).booleanValue();
                    }
                }
                output = visible;
                break;
            }
            // A null item or a detached fragment gives false. Refresh runs but is reported
            // unhandled, search counts as handled only when openSearch returns true, today and
            // write are always handled, and unknown ids give false.
            case 5: {
                MonthScheduleFragment fragment = (MonthScheduleFragment) args[0];
                MenuItem menuItem = (MenuItem) args[1];
                boolean handled = false;
                if (menuItem != null && fragment.getActivity() != null) {
                    switch (menuItem.getItemId()) {
                        case R.id.action_refresh:
                            fragment.dispatch(315465);
                            break;
                        case R.id.action_search:
                            if (fragment.openSearch()) {
                                handled = true;
                            }
                            break;
                        case R.id.action_today:
                            fragment.dispatch(611624);
                            handled = true;
                            break;
                        case R.id.action_write:
                            fragment.dispatch(25926);
                            handled = true;
                            break;
                        default:
                            break;
                    }
                }
                output = handled;
                break;
            }
            // When the list fragment exists and its check returns true, the fragment runs one
            // action, false is passed to the list, and the branch stops. Otherwise the fragment is
            // moved to a new calendar for the current time in the app zone, and the list is
            // updated only in read-only or delegate mode.
            case 6: {
                MonthScheduleFragment fragment = (MonthScheduleFragment) args[0];
                if ((ScheduleListFragment) fragment.dispatch(444227) != null
                        && ((Boolean) ((ScheduleListFragment) fragment.dispatch(12881)).dispatch(322184)).booleanValue()) {
                    fragment.dispatch(257536);
                    ((ScheduleListFragment) fragment.dispatch(463541)).dispatch(219197, false);
                    break;
                }
                fragment.dispatch(521482, new GregorianCalendar(AppSettings.getInstance().getTimeZone()));
                if (!fragment.readOnlyMode && !fragment.delegateMode) {
                    break;
                }
                ((ScheduleListFragment) fragment.dispatch(51509)).dispatch(502431);
                break;
            }
            // Builds the intent for ScheduleWriteActivity. Two built keys carry 2 and 3004, and
            // another carries the selected date. The list fragment's string is added when the list
            // exists, and delegate mode adds the delegate flag, subject, delegate name and a
            // Bundle.
            case 7: {
                MonthScheduleFragment fragment = (MonthScheduleFragment) args[0];
                Intent intent = new Intent(fragment.getActivity(), ScheduleWriteActivity.class);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(CryptoUtils.decodeStringB("", (short) (SplitMixGenerator.nextInt() ^ 0x77c8), (short) (SplitMixGenerator.nextInt() ^ 0x5a0b)));
                // Each key string is built by mapping every code point, shifting it by short keys
                // combined with its position, and mapping it back; only the formula differs, here
                // adding twice the key plus the position.
                short firstKey = (short) (RuntimeState.initCachedValue() ^ 0xfffff79c);
                int[] firstCodes = new int["".length()];
                CodePointReader firstReader = new CodePointReader("");
                int firstCount = 0;
                while (firstReader.hasNext()) {
                    int codePoint = firstReader.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    firstCodes[firstCount] = mapper.fromCode(firstKey + firstKey + firstCount + mapper.toCode(codePoint));
                    firstCount++;
                }
                intent.putExtra(new String(firstCodes, 0, firstCount), 2);
                short requestKey = (short) (SlotStore.loadSeed32() ^ 0x694d);
                int[] requestCodes = new int["".length()];
                CodePointReader requestReader = new CodePointReader("");
                int requestCount = 0;
                while (requestReader.hasNext()) {
                    int codePoint = requestReader.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Here the shift is subtracted: three times the key plus the position.
                    requestCodes[requestCount] = mapper.fromCode(mapper.toCode(codePoint) - (requestKey + requestKey + requestKey + requestCount));
                    requestCount++;
                }
                intent.putExtra(new String(requestCodes, 0, requestCount), 3004);
                String selectedDate = simpleDateFormat.format(fragment.calendarView.getSelectedDate().getTime());
                intent.putExtra(NameUtils.decodePair("", (short) (RandomSource3.nextInt3() ^ 0x5bca), (short) (RandomSource3.nextInt3() ^ 0x559)), selectedDate);
                if ((ScheduleListFragment) fragment.dispatch(283277) != null) {
                    String listValue = (String) ((ScheduleListFragment) fragment.dispatch(141641)).dispatch(174099);
                    short listKey = (short) (RuntimeState.initCachedValue() ^ 0xffffcac7);
                    short listOffset = (short) (RuntimeState.initCachedValue() ^ 0xffff97ce);
                    int[] listCodes = new int["".length()];
                    CodePointReader listReader = new CodePointReader("");
                    int listCount = 0;
                    while (listReader.hasNext()) {
                        int codePoint = listReader.nextCodePoint();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // Subtracts key plus position, then adds listOffset.
                        listCodes[listCount] = mapper.fromCode(mapper.toCode(codePoint) - (listKey + listCount) + listOffset);
                        listCount++;
                    }
                    intent.putExtra(new String(listCodes, 0, listCount), listValue);
                }
                if (fragment.delegateMode) {
                    intent.putExtra(ComboStream.decodePair("", (short) (RandomSource.probeIntSize() ^ 0xffff9b5b), (short) (RandomSource.probeIntSize() ^ 0xfffff9a8)), fragment.delegateMode);
                    short subjectKey = (short) (RandomSource2.nextInt2() ^ 0xffffe075);
                    short subjectOffset = (short) (RandomSource2.nextInt2() ^ 0xffffc2f8);
                    int[] subjectCodes = new int["".length()];
                    CodePointReader subjectReader = new CodePointReader("");
                    int subjectCount = 0;
                    while (subjectReader.hasNext()) {
                        int codePoint = subjectReader.nextCodePoint();
                        CharMapper mapper = CharMapper.of(codePoint);
                        subjectCodes[subjectCount] = mapper.fromCode(subjectKey + subjectCount + mapper.toCode(codePoint) + subjectOffset);
                        subjectCount++;
                    }
                    intent.putExtra(new String(subjectCodes, 0, subjectCount), fragment.scheduleSubject);
                    intent.putExtra(BundleParser.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x2d0d)), fragment.delegateName);
                    // The Bundle is attached even when empty, and the model goes into it only if
                    // the list fragment exists.
                    Bundle bundle = new Bundle();
                    if ((ScheduleListFragment) fragment.dispatch(45071) != null) {
                        ContentModel model = (ContentModel) ((ScheduleListFragment) fragment.dispatch(566549)).dispatch(528190);
                        bundle.putSerializable(ObfuscatedStrings3.decodeWithKey("", (short) (MersenneRandom.nextInt() ^ 0x620d)), model);
                    }
                    short bundleKey = (short) (RandomSource3.nextInt3() ^ 0xa35);
                    int[] bundleCodes = new int["".length()];
                    CodePointReader bundleReader = new CodePointReader("");
                    int bundleCount = 0;
                    while (bundleReader.hasNext()) {
                        int codePoint = bundleReader.nextCodePoint();
                        CharMapper mapper = CharMapper.of(codePoint);
                        bundleCodes[bundleCount] = mapper.fromCode(mapper.toCode(codePoint) - (bundleKey + bundleCount));
                        bundleCount++;
                    }
                    intent.putExtra(new String(bundleCodes, 0, bundleCount), bundle);
                }
                PayloadLoader.reviveStaleWorkers();
                // The result comes back to the fragment under request code 3004, the same value
                // put in the second extra.
                fragment.startActivityForResult(intent, 3004);
                break;
            }
            // Runs only when both a display calendar and a list fragment exist. If the fragment's
            // check passes, the list title becomes the month text plus appended text whose last
            // character carries a centered date-picker icon; otherwise the fragment's other action
            // runs.
            case 8: {
                MonthScheduleFragment fragment = (MonthScheduleFragment) args[0];
                if (fragment.displayCalendar != null && (ScheduleListFragment) fragment.dispatch(463541) != null) {
                    if (((Boolean) fragment.dispatch(444398)).booleanValue()) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(ObfuscatedStrings3.decodeWithAdjust("", (short) (MersenneRandom.nextInt() ^ 0x3349)));
                        simpleDateFormat.setTimeZone(AppSettings.getInstance().getTimeZone());
                        Context appContext = MDApp.getAppContext();
                        short classKey = (short) (RandomSource.probeIntSize() ^ 0xffffb99e);
                        short classStep = (short) (RandomSource.probeIntSize() ^ 0xffffa852);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classCount = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.nextCodePoint();
                            CharMapper mapper = CharMapper.of(codePoint);
                            classCodes[classCount] = mapper.fromCode(mapper.toCode(codePoint) - (classCount * classStep ^ classKey));
                            classCount++;
                        }
                        // A class is looked up by a built name, and a built no-argument method on
                        // it is invoked on the application context. The result is cast to
                        // Resources, and InvocationTargetException is unwrapped so the method's
                        // own exception propagates.
                        Class<?> targetClass = Class.forName(new String(classCodes, 0, classCount));
                        Class[] paramTypes = new Class[0];
                        Object[] params = new Object[0];
                        Method targetMethod = targetClass.getMethod(CryptoUtils.decodeStringA("", (short) (RuntimeState.initCachedValue() ^ 0xffffbc49)), paramTypes);
                        Object returned;
                        try {
                            targetMethod.setAccessible(true);
                            returned = targetMethod.invoke(appContext, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String text = ((Resources) returned).getString(R.string.schedule_calendar_view_month_text,
                                simpleDateFormat.format(fragment.displayCalendar.getTime()));
                        SpannableStringBuilder builder = new SpannableStringBuilder(text)
                                .append(NameUtils.decodeName("", (short) (SplitMixGenerator.nextInt() ^ 0x7390)));
                        Context context = fragment.context;
                        short drawableKey = (short) (RandomSource.probeIntSize() ^ 0xffffe374);
                        int[] drawableCodes = new int["".length()];
                        CodePointReader drawableReader = new CodePointReader("");
                        int drawableCount = 0;
                        while (drawableReader.hasNext()) {
                            int codePoint = drawableReader.nextCodePoint();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int code = mapper.toCode(codePoint);
                            drawableCodes[drawableCount] = mapper.fromCode((DecodeTable.TABLE[drawableCount % DecodeTable.TABLE.length] ^ drawableKey + drawableKey + drawableCount) + code);
                            drawableCount++;
                        }
                        // The icon is fetched the same way: a built method taking one int is
                        // invoked on fragment.context with R.drawable.ic_schedule_datepick, and
                        // the result is cast to Drawable.
                        Class<?> drawableClass = Class.forName(new String(drawableCodes, 0, drawableCount));
                        Class[] drawableParamTypes = {int.class};
                        Object[] drawableParams = {R.drawable.ic_schedule_datepick};
                        Method drawableMethod = drawableClass.getMethod(ObfuscatedStrings3.decodeWithSum("", (short) (RandomSource.probeIntSize() ^ 0xffff8ec8)), drawableParamTypes);
                        Object drawableResult;
                        try {
                            drawableMethod.setAccessible(true);
                            drawableResult = drawableMethod.invoke(context, drawableParams);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        Drawable drawable = (Drawable) drawableResult;
                        if (drawable != null) {
                            // The span covers only the last character; 33 is
                            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. A null drawable leaves the title
                            // as plain text.
                            builder.setSpan(new CenteredImageSpan(drawable), builder.length() - 1, builder.length(), 33);
                        }
                        ((ScheduleListFragment) fragment.dispatch(585863)).setTitleText(builder);
                        break;
                    }
                    // When the check fails, the title is left untouched and this other fragment
                    // action runs instead.
                    fragment.dispatch(283447);
                }
                break;
            }
            default:
                return null;
        }
        // Branches that produce no Boolean return null through output.
        return output;
    }
}
