/*
 * Static helpers that drive a schedule calendar fragment. One dispatch switch inflates and
 * initialises the fragment, binds its views, handles menu items, pages its loaded window backward
 * or forward, jumps to a chosen date and builds the list header title, while buildScheduleItems
 * turns a date range into list rows. All of them read and write fields on the
 * ScheduleCalendarFragment passed in, so the container must be inflated before views are bound,
 * and views bound before headers are hidden. Each calendar created here uses the time zone from
 * AppSettings, so same-day checks compare like with like.
 */
package app.ui;

import app.ScheduleListItem;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.util.CenteredImageSpan;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public final class ScheduleHelper {

    // ============================================================
    // Entry point – dispatch all former method calls
    // ============================================================

    public static Object dispatch(int cmd, Object... args) throws Throwable {
        // The command is reduced by a modulus derived from RuntimeState.initCachedValue(), and the
        // remainder picks the case; an unmatched remainder returns null.
        switch (cmd % (RuntimeState.initCachedValue() ^ 0x2D86ED1B)) {
            // Binds the list and the two sticky date header groups, timedLayout and allDayLayout
            // with their primary and secondary texts, from the container, which the inflation case
            // must already have set.
            case 3:
                final ScheduleCalendarFragment fragment = (ScheduleCalendarFragment) args[0];
                fragment.recyclerView = (RecyclerView) fragment.container.findViewById(R.id.recyclerview);
                fragment.headerLayout = (LinearLayout) fragment.container.findViewById(R.id.schedule_recycler_timezone_fix_layout);
                fragment.timedLayout = (LinearLayout) fragment.container.findViewById(R.id.schedule_list_fix_date_area);
                fragment.timedPrimaryText = (TextView) fragment.container.findViewById(R.id.schedule_list_fix_text_date);
                fragment.timedSecondaryText = (TextView) fragment.container.findViewById(R.id.schedule_list_fix_text_weekday);
                fragment.allDayLayout = (LinearLayout) fragment.container.findViewById(R.id.schedule_list_fix_date_area_today);
                fragment.allDayPrimaryText = (TextView) fragment.container.findViewById(R.id.schedule_list_fix_text_date_today);
                fragment.allDaySecondaryText = (TextView) fragment.container.findViewById(R.id.schedule_list_fix_text_weekday_today);
                // The time-zone banner is shown only when the zone is fixed in settings; otherwise
                // the case falls through to hiding it.
                if (AppSettings.getInstance().isTimeZoneFixed()) {
                    fragment.headerLayout.setVisibility(View.VISIBLE);
                    fragment.titleLabel = (TextView) fragment.container.findViewById(R.id.schedule_recycler_timezone_fix_gmt);
                    fragment.titleText = (TextView) fragment.container.findViewById(R.id.schedule_recycler_timezone_fix_city);
                    // The cities setting is split on a delimiter and element 0 or 1 is shown
                    // below, so it must contain the delimiter for index 1 to exist.
                    final String cities = AppSettings.getInstance().getTimeZoneCities();
                    // DateUtils2 formats the configured zone's offset, which the builder places
                    // after its prefix and before the trailing text.
                    final String offsetText = (String) DateUtils2.dispatch(469991, TimeZone.getTimeZone(AppSettings.getInstance().getTimeZoneId()));
                    final String[] split = cities.split(CryptoUtils.decodeStringA("", (short) (RandomSource.probeIntSize() ^ 0xffffce7e)));
                    final TextView schedule_recycler_timezone_fix_gmt = fragment.titleLabel;
                    final StringBuilder sb = new StringBuilder(ReflectionStrings.decodeXor("", (short) (RuntimeState.initCachedValue() ^ 0xffffbe96)));
                    sb.append(offsetText);
                    // decode the text shown after the offset
                    final short gmtKey = (short) (SlotStore.loadSeed32() ^ 0x7376);
                    // Each source character yields exactly one output code, so an array the length
                    // of the source is enough and gmtLength ends equal to that length.
                    final int[] gmtChars = new int["".length()];
                    final StringCursor gmtCursor = new StringCursor("");
                    int gmtLength = 0;
                    while (gmtCursor.hasNext()) {
                        final int ch = gmtCursor.next();
                        final CharCodec codec = CharCodec.forChar(ch);
                        final int code = codec.toCode(ch);
                        // Because + binds tighter than ^, the KeyTable entry is XORed with 2 *
                        // gmtKey + index, and the character's own code is added afterwards before
                        // the codec rebuilds the character.
                        gmtChars[gmtLength] = codec.fromCode((KeyTable.KEYS[gmtLength % KeyTable.KEYS.length] ^ gmtKey + gmtKey + gmtLength) + code);
                        gmtLength++;
                    }
                    schedule_recycler_timezone_fix_gmt.setText(sb.append(new String(gmtChars, 0, gmtLength)).toString());
                    final TextView schedule_recycler_timezone_fix_city = fragment.titleText;
                    // The device language is compared with a decoded language code: a match shows
                    // the second city name, any other language the first.
                    final boolean equal = Locale.getDefault().getLanguage().equals(TextDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0x2fd4)));
                    schedule_recycler_timezone_fix_city.setText(equal ? split[1] : split[0]);
                    break;
                }
                // Reached only when the zone is not fixed, because the fixed branch breaks before
                // this line.
                fragment.headerLayout.setVisibility(View.GONE);
                break;
            case 4:
                // Creation path: inflates the layout, runs two setup commands, resets the mode to
                // week and the three dates to now, then chooses how to load based on the share,
                // preview, multi-user and read-only flags.
                final ScheduleCalendarFragment fragment2 = (ScheduleCalendarFragment) args[0];
                final LayoutInflater inflater = (LayoutInflater) args[1];
                final ViewGroup container = (ViewGroup) args[2];
                final Bundle savedInstanceState = (Bundle) args[3];
                // attachToRoot is false, so the container is returned unattached and the fragment
                // framework attaches it later.
                fragment2.container = (ViewGroup) inflater.inflate(R.layout.schedule_recyclerview_layout, container, false);
                fragment2.dispatch(585865, new Object[0]);
                fragment2.dispatch(637370, new Object[0]);
                fragment2.getArguments();
                fragment2.viewMode = ScheduleCalendarFragment.MODE_WEEK;
                // Three separate calendars are needed because selectedDate is later changed in
                // place with setTime; sharing one instance would move the range bounds too.
                fragment2.startDate = new GregorianCalendar(AppSettings.getInstance().getTimeZone());
                fragment2.endDate = new GregorianCalendar(AppSettings.getInstance().getTimeZone());
                fragment2.selectedDate = new GregorianCalendar(AppSettings.getInstance().getTimeZone());

                // Share mode skips all initial loading. Preview mode issues a command with 0 and
                // registers the fragment with the returned list fragment; otherwise data loads
                // around selectedDate with false.
                if (!fragment2.isShareMode) {
                    if (fragment2.isPreview) {
                        fragment2.dispatch(322072, 0);
                        ((ScheduleListFragment) fragment2.dispatch(579425, new Object[0])).dispatch(58245, fragment2);
                    } else {
                        fragment2.dispatch(399172, fragment2.selectedDate, false);
                    }
                    // Preview and multi-user fragments both get one more setup command after the
                    // initial load.
                    if (fragment2.isPreview || fragment2.isMultiUser) {
                        fragment2.dispatch(309034, new Object[0]);
                    }
                }
                // Read-only fragments, and those neither multi-user nor preview, return here
                // without the second list registration below.
                if (fragment2.isReadOnly || (!fragment2.isMultiUser && !fragment2.isPreview)) {
                    return fragment2.container;
                }
                fragment2.dispatch(540793, new Object[0]);
                ((ScheduleListFragment) fragment2.dispatch(482855, new Object[0])).dispatch(161251, fragment2);
                return fragment2.container;
            case 5:
                // Menu items are handled only while the fragment has an activity. Refresh runs its
                // command but still returns false, search reports handled only when
                // isSearchAvailable is true, and today jumps to the current date with false.
                final ScheduleCalendarFragment fragment3 = (ScheduleCalendarFragment) args[0];
                final MenuItem item = (MenuItem) args[1];
                boolean onOptionsItemSelected = false;
                if (item != null && (MainActivity) fragment3.getActivity() != null) {
                    final int itemId = item.getItemId();
                    if (itemId != R.id.action_refresh) {
                        if (itemId != R.id.action_search) {
                            if (itemId == R.id.action_today) {
                                fragment3.dispatch(630940, new GregorianCalendar(AppSettings.getInstance().getTimeZone()), false);
                                onOptionsItemSelected = true;
                            }
                        } else if (fragment3.isSearchAvailable()) {
                            onOptionsItemSelected = true;
                        }
                    } else {
                        fragment3.dispatch(96573, new Object[0]);
                    }
                }
                // false lets the caller fall back to default menu handling for unknown or
                // unhandled items.
                return onOptionsItemSelected;
            case 6:
                // Pages the loaded window. MODE_WEEK_STANDARD moves back, starting 29 days before
                // rangeStart; any other mode moves forward, starting the day after rangeEnd.
                // Either way the window ends 28 days after its start: with rangeStart on day 30
                // the new window runs from day 1 to day 29, and with rangeEnd on day 40 it runs
                // from day 41 to day 69.
                final ScheduleCalendarFragment fragment4 = (ScheduleCalendarFragment) args[0];
                final int intValue = (int) args[1];
                final Calendar start = new GregorianCalendar(AppSettings.getInstance().getTimeZone());
                ((SimpleDateFormat) new SimpleDateFormat(BundleParser.decodeChars("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd7e7), (short) (SplitMixGenerator.nextInt() ^ 0xffffa1c1))).clone()).setTimeZone(AppSettings.getInstance().getTimeZone());
                // rangeStart or rangeEnd must have been set by a load, since the jump case clears
                // both and setTime on a null field throws.
                if (intValue == ScheduleCalendarFragment.MODE_WEEK_STANDARD) {
                    start.setTime(fragment4.rangeStart.getTime());
                    start.add(Calendar.DATE, -29);
                } else {
                    start.setTime(fragment4.rangeEnd.getTime());
                    start.add(Calendar.DATE, 1);
                }
                final Calendar end = new GregorianCalendar(AppSettings.getInstance().getTimeZone());
                end.setTime(start.getTime());
                end.add(Calendar.DATE, 28);
                fragment4.dispatch(25924, 3);
                // The paging mode is passed on unchanged along with the new bounds and false.
                fragment4.dispatch(515046, start, end, false, intValue);
                return null;
            case 7:
                // Jumps to a date: records the focus flag, clears prepared, hides both sticky date
                // headers, copies the date into selectedDate, and loads 28 days from the start
                // that ScheduleTools computes for it.
                final ScheduleCalendarFragment fragment5 = (ScheduleCalendarFragment) args[0];
                final Calendar calendar = (Calendar) args[1];
                final boolean booleanValue = (boolean) args[2];
                fragment5.dispatch(566557, new Object[0]);
                fragment5.checkFocus = booleanValue;
                fragment5.prepared = false;
                // A visibility of 0 is View.VISIBLE, so only a header that is shown gets hidden.
                if (fragment5.timedLayout.getVisibility() == 0) {
                    fragment5.timedLayout.setVisibility(View.GONE);
                }
                if (fragment5.allDayLayout.getVisibility() == 0) {
                    fragment5.allDayLayout.setVisibility(View.GONE);
                }
                // setTime copies the instant, so later changes to the caller's calendar do not
                // move selectedDate.
                fragment5.selectedDate.setTime(calendar.getTime());
                final Calendar startCalendar = (Calendar) ScheduleTools.dispatch(193144, calendar);
                final Calendar end2 = new GregorianCalendar(AppSettings.getInstance().getTimeZone());
                end2.setTime(startCalendar.getTime());
                end2.add(Calendar.DATE, 28);
                // Both range bounds are cleared so the coming load can set them afresh.
                fragment5.rangeStart = null;
                fragment5.rangeEnd = null;
                final int mode = ScheduleCalendarFragment.MODE_WEEK;
                // The load receives the negated focus flag, so a focused jump asks for the
                // opposite of what an unfocused one does.
                fragment5.dispatch(135204, startCalendar, end2, !booleanValue, mode);

                return null;
            case 8:
                // Builds the list header title for pickedDate when a list fragment is available:
                // the month text from the app resources plus a suffix whose last character carries
                // the date-picker icon. When the command checked next returns false, onLoaded runs
                // instead.
                final ScheduleCalendarFragment fragment6 = (ScheduleCalendarFragment) args[0];
                if (fragment6.pickedDate != null && (ScheduleListFragment) fragment6.dispatch(309029, new Object[0]) != null) {
                    if ((boolean) fragment6.dispatch(418643, new Object[0])) {
                        // The month format gets the configured zone so the header month matches
                        // the days in the list.
                        final SimpleDateFormat monthFormat = new SimpleDateFormat(TransformText.transformTextC("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffffb851), (short) (RuntimeState.initCachedValue() ^ 0xffff8b3d)));
                        monthFormat.setTimeZone(AppSettings.getInstance().getTimeZone());
                        // Resources are fetched by reflection: a class is loaded by a decoded
                        // name, a public no-argument method is resolved on it and invoked with the
                        // application context as receiver, and the result is cast to Resources.
                        final Context appContext = MDApp.getAppContext();
                        // decode the class name used to look up the resources
                        final short classKey = (short) (SlotStore.loadSeed32() ^ 0x72e2);
                        final short classStep = (short) (SlotStore.loadSeed32() ^ 0x48ab);
                        final int[] classChars = new int["".length()];
                        final StringCursor classCursor = new StringCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            final int ch = classCursor.next();
                            final CharCodec codec = CharCodec.forChar(ch);
                            final int code = codec.toCode(ch);
                            // As in the offset text, + binds before ^, so the XOR operand is 2 *
                            // classKey + index * classStep, and the character code is added
                            // afterwards.
                            classChars[classLength] = codec.fromCode((KeyTable.KEYS[classLength % KeyTable.KEYS.length] ^ classKey + classKey + classLength * classStep) + code);
                            classLength++;
                        }
                        final Class<?> class1 = Class.forName(new String(classChars, 0, classLength));
                        final Method declaredMethod = class1.getMethod(DocFileUtils.decodeLabel("",
                                (short) (RandomSource3.nextInt3() ^ 0x5ba5)), new Class[0]);
                        Object result;
                        try {
                            declaredMethod.setAccessible(true);
                            result = declaredMethod.invoke(appContext, new Object[0]);
                        } catch (InvocationTargetException invocationTargetException) {
                            // Unwrapping InvocationTargetException rethrows the invoked method's
                            // own exception, which is one reason dispatch declares throws
                            // Throwable.
                            throw invocationTargetException.getCause();
                        }
                        // The formatted month string is the format argument of the
                        // schedule_calendar_view_month_text resource.
                        final String title = ((Resources) result).getString(R.string.schedule_calendar_view_month_text,
                                monthFormat.format(fragment6.pickedDate.getTime()));
                        final SpannableStringBuilder builder = new SpannableStringBuilder(title);
                        // decode the suffix that carries the image span
                        final short suffixKey = (short) (RuntimeState.initCachedValue() ^ 0xffff9de7);
                        final int[] suffixChars = new int["".length()];
                        final StringCursor suffixCursor = new StringCursor("");
                        int suffixLength = 0;
                        while (suffixCursor.hasNext()) {
                            final int ch = suffixCursor.next();
                            final CharCodec codec = CharCodec.forChar(ch);
                            // Here each code is reduced by three times suffixKey plus the index,
                            // rather than combined through the key table.
                            suffixChars[suffixLength] = codec.fromCode(codec.toCode(ch) - (suffixKey + suffixKey + suffixKey + suffixLength));
                            suffixLength++;
                        }
                        final SpannableStringBuilder gen = builder.append(new String(suffixChars, 0, suffixLength));

                        final Context context1 = fragment6.context;
                        // The icon is fetched the same way: a class and a method taking one int
                        // are resolved by decoded names and invoked on the fragment's context with
                        // the date-picker drawable id.
                        final Class<?> class3 = Class.forName(ReflectionStrings.decodeWithSeeds("",
                                (short) (RandomSource2.nextInt2() ^ 0xffffa053), (short) (RandomSource2.nextInt2() ^ 0xffffa38f)));
                        final Class[] clsArray3 = {int.class};
                        final Object[] objArray5 = {R.drawable.ic_schedule_datepick};
                        // decode the name of the drawable lookup method
                        final short nameKey = (short) (SlotStore.loadSeed32() ^ 0x1224);
                        final short nameOffset = (short) (SlotStore.loadSeed32() ^ 0x6e8f);
                        final int[] nameChars = new int["".length()];
                        final StringCursor nameCursor = new StringCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasNext()) {
                            final int ch = nameCursor.next();
                            final CharCodec codec = CharCodec.forChar(ch);
                            // Each code is reduced by nameKey plus the index and then raised by
                            // nameOffset.
                            nameChars[nameLength] = codec.fromCode(codec.toCode(ch) - (nameKey + nameLength) + nameOffset);
                            nameLength++;
                        }
                        final Method declaredMethod4 = class3.getMethod(new String(nameChars, 0, nameLength), clsArray3);
                        Object objArray4;
                        try {
                            declaredMethod4.setAccessible(true);
                            objArray4 = declaredMethod4.invoke(context1, objArray5);
                        } catch (InvocationTargetException exception) {
                            throw exception.getCause();
                        }
                        final Drawable icon_small = (Drawable) objArray4;
                        // The span covers only the last character of the combined text, drawing
                        // the icon centred in its place; a null drawable leaves the text plain.
                        if (icon_small != null) {
                            // 33 = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            gen.setSpan(new CenteredImageSpan(icon_small), gen.length() - 1,
                                    gen.length(), 33);
                        }
                        ((ScheduleListFragment) fragment6.dispatch(457103, new Object[0])).setHeaderTitle(gen);
                    } else {
                        // Runs only when pickedDate is set and a list fragment exists, but the
                        // title check failed.
                        fragment6.onLoaded();
                    }
                }
                return null;
        }
        return null;
    }


    // ============================================================
    // buildScheduleItems – builds the rows for every day in [start, end)
    // ============================================================

    public static ArrayList<ScheduleListItem> buildScheduleItems(ScheduleCalendarFragment fragment,
                                                                Calendar start, Calendar end) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // buffer is the moving day cursor and today a snapshot of the current instant, both in the
        // configured zone.
        Calendar buffer = new GregorianCalendar(AppSettings.getInstance().getTimeZone());
        Calendar today = new GregorianCalendar(AppSettings.getInstance().getTimeZone());
        ArrayList<ScheduleListItem> result = new ArrayList<>();

        buffer.setTime(start.getTime());
        int currentMonth = buffer.get(Calendar.MONTH);

        // A leading month row is added only when start falls on the 1st and in week 1; later month
        // rows come from the change check inside the loop.
        if (buffer.get(Calendar.WEEK_OF_MONTH) == 1 && buffer.get(Calendar.DATE) == 1) {
            result.add(new ScheduleListItem(ScheduleListItem.fullDateCode, buffer));
        }

        int todayIndex = 0;
        // The end is exclusive: a window from day 1 to day 29 visits days 1 through 28, 28 days in
        // all.
        while (buffer.getTimeInMillis() < end.getTimeInMillis()) {
            if (currentMonth != buffer.get(Calendar.MONTH)) {
                result.add(new ScheduleListItem(ScheduleListItem.fullDateCode, buffer));
                currentMonth = buffer.get(Calendar.MONTH);
            }

            // 1 is Calendar.SUNDAY; the week row spans from the Sunday to the Saturday of buffer's
            // calendar week, found by setting DAY_OF_WEEK on two copies of buffer.
            if (buffer.get(Calendar.DAY_OF_WEEK) == 1) {
                Calendar sunday = new GregorianCalendar(AppSettings.getInstance().getTimeZone());
                Calendar saturday = new GregorianCalendar(AppSettings.getInstance().getTimeZone());
                sunday.setTimeInMillis(buffer.getTimeInMillis());
                sunday.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                saturday.setTimeInMillis(buffer.getTimeInMillis());
                saturday.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
                result.add(new ScheduleListItem(ScheduleListItem.endTimeCode, sunday, saturday));
            }

            ArrayList<ScheduleListItem> dayItems = fragment.buildDayItems(buffer);
            // In a day with items, the first is marked active and selected and the last enabled; a
            // single item receives all three flags.
            if (dayItems.size() > 0) {
                dayItems.get(0).isActive = true;
                dayItems.get(0).selected = true;
                dayItems.get(dayItems.size() - 1).isEnabled = true;

                ScheduleListItem readonlyTarget = null;

                for (int i = 0; i < dayItems.size(); i++) {
                    // todayIndex takes the result size before the item is added, so it points at
                    // the row that item will occupy; active items on the selected day set it.
                    if (dayItems.get(i).isActive &&
                            (boolean) DateUtils2.dispatch(630955, fragment.selectedDate, buffer)) {
                        todayIndex = result.size();
                    }

                    // Items on the current day become headers, and the first active all-day one is
                    // kept as the read-only fallback target.
                    if ((boolean) DateUtils2.dispatch(630955, today, buffer)) {
                        dayItems.get(i).isHeader = true;

                        if (dayItems.get(i).isActive
                                && dayItems.get(i).listedItem.isAllDay
                                && fragment.isReadOnly
                                && !fragment.hasPendingDelete
                                && readonlyTarget == null) {
                            readonlyTarget = dayItems.get(i);
                        }
                    }

                    // When the selected date's year or day of year is greater than this day's and
                    // the day has several items, selection moves off active items onto enabled
                    // ones.
                    if ((fragment.selectedDate.get(Calendar.YEAR) > buffer.get(Calendar.YEAR)
                            || fragment.selectedDate.get(Calendar.DAY_OF_YEAR) > buffer.get(Calendar.DAY_OF_YEAR))
                            && dayItems.size() > 1) {
                        if (dayItems.get(i).isActive) {
                            dayItems.get(i).selected = false;
                        } else if (dayItems.get(i).isEnabled) {
                            dayItems.get(i).selected = true;
                        }
                    }

                    result.add(dayItems.get(i));

                    // In read-only mode with nothing attached yet, an item on today whose span
                    // contains the current instant is attached to the callback, and setting
                    // hasPendingDelete blocks any later attachment.
                    if (fragment.isReadOnly && !fragment.hasPendingDelete
                            && (boolean) DateUtils2.dispatch(630955, buffer, today)
                            && dayItems.get(i).listedItem.getStartMillis() <= today.getTimeInMillis()
                            && dayItems.get(i).listedItem.getEndMillis() >= today.getTimeInMillis()) {
                        fragment.callback.attach(dayItems.get(i));
                        fragment.hasPendingDelete = true;
                    }
                }

                // If no item contained the current instant, the saved all-day item is attached
                // instead, again only while hasPendingDelete is false.
                if (fragment.isReadOnly && !fragment.hasPendingDelete && readonlyTarget != null) {
                    fragment.callback.attach(readonlyTarget);
                    fragment.hasPendingDelete = true;
                }

                // Only real day items go into displayItems; month, week and placeholder rows go
                // only into result.
                fragment.displayItems.addAll(dayItems);
            } else {
                // An empty day still sets todayIndex when it is the selected date, pointing at the
                // placeholder added next.
                if ((boolean) DateUtils2.dispatch(630955, fragment.selectedDate, buffer)) {
                    todayIndex = result.size();
                }
                // The placeholder row is monthCode for the current day and monthYearCode for any
                // other empty day.
                if ((boolean) DateUtils2.dispatch(630955, today, buffer)) {
                    result.add(new ScheduleListItem(ScheduleListItem.monthCode, buffer));
                } else {
                    result.add(new ScheduleListItem(ScheduleListItem.monthYearCode, buffer));
                }
            }

            // Adding by DATE moves to the next calendar day even where a day is not 24 hours long.
            buffer.add(Calendar.DATE, 1);
        }

        // Stays 0 when the selected date does not fall in the range, so the list positions at its
        // first row.
        fragment.todayIndex = todayIndex;
        return result;
    }
}
