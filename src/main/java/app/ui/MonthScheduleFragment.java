/*
 * Shows one month of schedule items as a page inside a schedule list's tab pager. Each lifecycle
 * and listener method forwards a fixed integer code to call, which reduces it by a run-time
 * modulus and runs the matching branch of call or handle; the static access methods let helper
 * classes read and write the fragment's private state in the same way. A shown date range is
 * loaded as week-long tasks on a thread pool, and each week's items are merged into itemsByDate
 * under the fragment's lock until the last week hands the whole map to the CalendarView. From the
 * calendar the fragment opens a daily pager dialog, a month picker sheet, a delegate notice and a
 * detail activity started with request code 32, whose result comes back through onActivityResult.
 * The time zone, personal-item setting and calendar visibility all come from AppSettings.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.schedule.JFavoriteItem;
import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.component.PageItemFragment;
import com.lansabex.mms.ui.component.TabPagerFragment;
import com.lansabex.mms.ui.schedule.base.ScheduleListedItem;
import com.lansabex.mms.ui.schedule.base.ScheduleMonthViewItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Month page of the schedule list. Its public callbacks hold no logic themselves: each passes a
 * code and its arguments to call, so the behaviour of a callback lives in the switch branch its
 * code reduces to.
 */
public class MonthScheduleFragment extends PageItemFragment implements Dispatcher5, TaskEventListener, Dispatcher6 {
    /**
     * Same value as the literal sent to handler when the last week of items finishes while the
     * page is not ready, or when delegate mode has no list fragment to take over; the message is
     * handled by PollingHandler2.
     */
    public static final int MSG_SHOW_ITEMS = 10004;
    /**
     * Same value as the literal that handler receives before most refreshes, when today is
     * selected and when a range query starts in delegate or read-only mode.
     */
    public static final int MSG_HIDE_PROGRESS = 10005;
    public static final long REFRESH_DELAY_MS = 30000L;
    public static final int MSG_REFRESH_DONE = 10006;
    /**
     * Request code used when starting ScheduleDetailsActivity; onActivityResult only reads the
     * returned item and forwards the change when it sees this code.
     */
    public static final int REQUEST_DETAIL = 32;
    /**
     * Same value as the message that onPageLoad cancels and re-posts 300 ms later when a scroll is
     * pending, so only one of these messages waits at a time.
     */
    public static final int MSG_SCROLL_TODAY = 10003;
    /**
     * Favourite entry read from the arguments only when the page is not read-only; it is passed on
     * unchanged to the daily pager dialog.
     */
    public JFavoriteItem favoriteItem;
    /**
     * Filter button from the parent list fragment, bound lazily the first time the month label is
     * drawn and reused after that.
     */
    public View filterButton;
    /**
     * Upper bound of the range loaded week by week; a week is queued as long as its start is not
     * later than this instant.
     */
    public Calendar endCalendar;
    /**
     * Title read from the arguments at attach and again at view creation, then handed to the daily
     * pager dialog.
     */
    public String scheduleTitle;
    /**
     * Key read from the arguments and passed on to the daily pager dialog.
     */
    public String scheduleKey;
    /**
     * Per-item flags reallocated on each range query with one slot per entry of scheduleItems; not
     * the same thing as the isReady() method.
     */
    public boolean[] isReady;
    /**
     * Calendar id to shown flag. In delegate or read-only mode it is copied once from the list
     * fragment; an id missing here counts as visible.
     */
    public LinkedHashMap<String, Boolean> itemVisibility;
    /**
     * Month grid from the inflated layout; its selected date is the date most refresh requests are
     * sent with.
     */
    public CalendarView calendarView;
    /**
     * Overlay for the daily view; tapping it goes to HideFrameClickListener and one branch hides
     * it with View.GONE.
     */
    public FrameLayout dailyViewLayout;
    /**
     * Created at attach in the app time zone, together with the selected, start and end calendars.
     */
    public Calendar todayCalendar;
    public TextView filterLabel;
    /**
     * Host context kept at attach; the dialogs cast it to FragmentActivity to reach the support
     * fragment manager.
     */
    public Context context;
    /**
     * Name read from the arguments with an empty default, shown in the delegate notice and passed
     * to the daily dialog.
     */
    public String delegateName;
    /**
     * Daily pager dialog, set each time it is opened. While it is set, an item change asks the
     * dialog to refresh instead of hiding the progress through handler.
     */
    public DailySchedulePagerDialog scheduleDialog;
    /**
     * Subject read from the arguments with an empty default and passed to the daily dialog and to
     * the detail activity in delegate mode.
     */
    public String scheduleSubject;
    /**
     * Starts as an empty list when the activity is created; its size fixes the length of the
     * isReady array.
     */
    public ArrayList<JScheduleItem> scheduleItems;
    public Calendar startCalendar;
    public ImageView filterIcon;
    /**
     * Month named in the filter label. It is null until the activity is created, and the label
     * branch stops early while it is null.
     */
    public GregorianCalendar displayCalendar;
    /**
     * Holds whichever bottom sheet was opened last: the delegate notice or the month picker.
     * Selecting today dismisses it.
     */
    public MessageBottomSheetFragment delegateDialog;
    public View rootView;
    public TextView filterCount;
    /**
     * Declared for loading payloads; it is not assigned or read in this class.
     */
    public ScheduleItemsPayload scheduleLoader;
    public Calendar selectedCalendar;
    /**
     * Date key to that day's items. A range load replaces it with a new map, and week results are
     * merged into it while holding the fragment's lock.
     */
    public HashMap<String, ArrayList<ScheduleMonthViewItem>> itemsByDate;
    /**
     * Declared without being read or written in this class.
     */
    public boolean pendingRefresh = false;
    /**
     * Volatile, like the two flags after it, so a value written on one thread is seen by the next
     * read on another thread.
     */
    public volatile boolean delegateMode = false;
    public volatile boolean readOnlyMode = false;
    public volatile boolean isEmbedded = false;
    /**
     * Stays -1 until the view-creation branch reads it from the arguments.
     */
    public int viewMode = -1;
    public boolean taskViewMode = false;
    public boolean dataLoading = false;
    /**
     * When set, onPageLoad defers its refresh to a delayed message instead of refreshing at once.
     */
    public boolean pendingScroll = false;
    public boolean isSelectedTab = false;
    /**
     * Set when the daily dialog opens; it can be cleared only through the static accessor.
     */
    public boolean isPopupOpen = false;
    /**
     * Number of week tasks in the current range load; it is set before any task starts, so a
     * finished week always compares against the final count.
     */
    public int pendingLoadCount = 0;
    /**
     * Finished week tasks, incremented under the fragment's lock; the week whose increment reaches
     * pendingLoadCount publishes the items.
     */
    public int loadedCount = 0;
    /**
     * Read from the arguments at view creation; together with delegateMode it makes one branch
     * report true.
     */
    public volatile boolean showAll = false;
    /**
     * Receives the progress, show-items and delayed-scroll messages for this page; PollingHandler2
     * is given the fragment itself.
     */
    public Handler handler = new PollingHandler2(this);

    /**
     * Routed through call instead of the superclass directly. The branch that reads
     * super.getParentTabPager returns the parent only when it is a ScheduleListFragment and null
     * otherwise.
     */
    @Override
    public TabPagerFragment getParentTabPager() {
        return (TabPagerFragment) call(13101);
    }

    /**
     * Entry point for other classes that hold this fragment through the Dispatcher interfaces; it
     * uses the same code reduction as the fragment's own calls.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return call(code, args);
    }

    /**
     * Builds the calendar visibility map from the JSON list stored in AppSettings. A LinkedHashMap
     * keeps the list order; if a label occurs twice, the later flag wins but the label keeps its
     * first position.
     */
    public LinkedHashMap<String, Boolean> loadCalendarVisibility() {
        Gson gson = new GsonBuilder().create();
        String json = AppSettings.getInstance().getCalendarVisibilityJson();
        LinkedHashMap<String, Boolean> map = new LinkedHashMap<>();
        // Gson returns null for a null or empty JSON string, and the size check after this line
        // turns that case into an empty map instead of a failure.
        ArrayList list = (ArrayList) gson.fromJson(json, new ListTypeToken(this).getType());
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Each element is cast to StringFlagPair, so a stored list of any other shape
                // fails here with ClassCastException.
                map.put(((StringFlagPair) list.get(i)).label, ((StringFlagPair) list.get(i)).selected);
            }
        }
        return map;
    }

    /** The search of the menu: the schedule list holding this page shows its search options. */
    public boolean openSearch() {
        // With no parent pager, false is returned so the menu click counts as not handled.
        TabPagerFragment parent = getParentTabPager();
        if (parent == null) {
            return false;
        }
        parent.showSearchOptions();
        return true;
    }

    public HashMap<String, ArrayList<ScheduleMonthViewItem>> getItemsByDate() {
        // Goes through call rather than reading the field, so the result comes from whichever
        // branch the code reduces to.
        return (HashMap) call(141644);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // As with every lifecycle callback below, the superclass method is called from inside the
        // branch, not here, so removing the branch would skip it.
        call(109519, savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        call(151839, requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context owner) {
        // The attach branch stores the context and reads the arguments before any view exists; the
        // dialogs later depend on that stored context.
        call(412107, owner);
    }

    @Override
    public void onTabChanged(int state) {
        call(340737, state);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        call(171293, configuration);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The returned view comes from the branch that inflates schedule_month_fragment and then
        // sets the calendar's top margin by orientation.
        return (View) call(90214, inflater, container, savedInstanceState);
    }

    @Override
    public void onScheduleItemChanged(int page, int action, String first, String second, JScheduleItem item) {
        // The branch behind this code forwards the change only when page equals this fragment's
        // pageIndex, so other pages in the pager ignore it.
        call(457548, page, action, first, second, item);
    }

    @Override
    public void onDestroy() {
        // The matching branch hides the loading view only when a root view exists and then always
        // calls super.onDestroy.
        call(321983);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return (Boolean) call(577176, item);
    }

    @Override
    public void onTodayClicked() {
        call(490348);
    }

    @Override
    public void onPageUnload() {
        call(365794);
    }

    @Override
    public void onPageLoad() {
        call(258128);
    }

    @Override
    public void onDatePickerRequested() {
        call(361239);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        call(598837, view, savedInstanceState);
    }

    /**
     * Sorts the list in place with ScheduleMonthComparator. A comparator failure is only logged
     * with the label appended, so the caller gets the list back with no guaranteed order.
     */
    public void sortByStartTime(ArrayList<ScheduleMonthViewItem> list, String label) {
        try {
            Collections.sort(list, new ScheduleMonthComparator(this));
        } catch (Exception e) {
            String tag = MDApp.GLOBAL_TAG;
            // Key for the message prefix, taken from RandomSource3 and narrowed to a short; the
            // loop below builds the prefix from it and each character's Codec offset.
            short key = (short) (RandomSource3.nextInt3() ^ 0x6f9e);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                // Each output character is the Codec offset shifted back by three times the key
                // plus the character's position, then turned into a code point by the same Codec.
                codes[length] = codec.decode(codec.offsetOf(ch) - (key + key + key + length));
                length++;
            }
            String prefix = new String(codes, 0, length);
            StringBuilder builder = new StringBuilder(prefix).append(e.getMessage());
            // Second pair of keys for the text after the exception message; the table lookup below
            // repeats every DecodeTable.table.length characters.
            short key1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffebce);
            short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffc19c);
            int[] codes1 = new int["".length()];
            CharStream stream1 = new CharStream("");
            int length1 = 0;
            while (stream1.hasNext()) {
                int ch = stream1.nextChar();
                Codec codec = Codec.codecFor(ch);
                codes1[length1] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[length1 % DecodeTable.table.length] ^ length1 * key2 + key1));
                length1++;
            }
            // Logged at level 4 as prefix, exception message, suffix and then the caller's label,
            // in that order.
            IMDLog.push(tag, builder.append(new String(codes1, 0, length1)).append(label).toString(), 4);
        }
    }

    /**
     * Same pattern as sortByStartTime, but with ScheduleItemComparator2; failures are logged at
     * level 4 and are not thrown again.
     */
    public void sortByEndTime(ArrayList<ScheduleMonthViewItem> list, String label) {
        try {
            Collections.sort(list, new ScheduleItemComparator2(this));
        } catch (Exception e) {
            String tag = MDApp.GLOBAL_TAG;
            // Two keys from RandomSource3 build the prefix: each character is offset by the second
            // key minus the first key and its position.
            short key = (short) (RandomSource3.nextInt3() ^ 0x7073);
            short key1 = (short) (RandomSource3.nextInt3() ^ 0x4245);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                codes[length] = codec.decode(codec.offsetOf(ch) - (key + length) + key1);
                length++;
            }
            String prefix = new String(codes, 0, length);
            StringBuilder builder = new StringBuilder(prefix).append(e.getMessage());
            // The suffix keys come from RandomSource.probeIntSize rather than RandomSource3.
            short key2 = (short) (RandomSource.probeIntSize() ^ 0xffffe5ca);
            short key3 = (short) (RandomSource.probeIntSize() ^ 0xffff813a);
            int[] codes1 = new int["".length()];
            CharStream stream1 = new CharStream("");
            int length1 = 0;
            while (stream1.hasNext()) {
                int ch = stream1.nextChar();
                Codec codec = Codec.codecFor(ch);
                codes1[length1] = codec.decode(key2 + length1 + codec.offsetOf(ch) - key3);
                length1++;
            }
            IMDLog.push(tag, builder.append(new String(codes1, 0, length1)).append(label).toString(), 4);
        }
    }

    /**
     * Sorts with ScheduleComparator; on failure the message is a StringCipher prefix, the
     * exception message, a run-time suffix and the label.
     */
    public void sortByTitle(ArrayList<ScheduleMonthViewItem> list, String label) {
        try {
            Collections.sort(list, new ScheduleComparator(this));
        } catch (Exception e) {
            String tag = MDApp.GLOBAL_TAG;
            StringBuilder builder = new StringBuilder(StringCipher.decode("",
                    (short) (RandomSource.probeIntSize() ^ 0xffff909c), (short) (RandomSource.probeIntSize() ^ 0xffffe9ba))).append(e.getMessage());
            short key = (short) (RandomSource3.nextInt3() ^ 0x5985);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                codes[length] = codec.decode(codec.offsetOf(ch) - (key ^ length));
                length++;
            }
            IMDLog.push(tag, builder.append(new String(codes, 0, length)).append(label).toString(), 4);
        }
    }

    /**
     * Second stage of dispatch, reached from call for any index it does not handle itself. Because
     * call already reduced the code, reducing again leaves the index unchanged while the modulus
     * is positive. Unknown indexes return null.
     */
    private Object handle(int code, Object... args) throws Throwable {
        Object result = null;
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                {
                    // Runs only in read-only or delegate mode; otherwise the branch does nothing.
                    if (!readOnlyMode && !delegateMode) {
                        break;
                    }
                    ScheduleListFragment listFragment = (ScheduleListFragment) dispatch(38633);
                    if (listFragment != null) {
                        listFragment.dispatch(148374, this);
                    }
                    break;
                }
            case 2:
                {
                    ((Integer) args[0]).intValue();
                    String first = (String) args[1];
                    String second = (String) args[2];
                    JScheduleItem item = (JScheduleItem) args[3];
                    DailySchedulePagerDialog dialog = this.scheduleDialog;
                    // With the daily dialog set, the dialog is told to refresh first and the page
                    // then reloads the selected date; without it the progress message is sent
                    // before the reload.
                    if (dialog != null) {
                        dialog.dispatch(19489);
                        dispatch(547234, calendarView.getSelectedDate());
                        break;
                    }
                    handler.sendEmptyMessage(10005);
                    dispatch(444226, calendarView.getSelectedDate());
                    break;
                }
            case 3:
                {
                    // The list fragment is asked to act only when read-only mode is on, the user
                    // session is active and the page is not embedded.
                    if (readOnlyMode && UserSession.getInstance().isActive() && !isEmbedded) {
                        ((ScheduleListFragment) dispatch(463541)).dispatch(270686);
                    }
                    TimeZone zone = AppSettings.getInstance().getTimeZone();
                    new GregorianCalendar(zone);
                    // An embedded page has no ScheduleListFragment parent, so the list-fragment
                    // call is skipped for it.
                    if (!isEmbedded) {
                        ((ScheduleListFragment) dispatch(495731)).dispatch(618339);
                    }
                    break;
                }
            case 4:
                {
                    // Runs a CalendarTaskRunner task for the given day, with this fragment as its
                    // target.
                    CalendarTaskRunner.runCalendarTask(186704, this, (Calendar) args[0]);
                    break;
                }
            case 5:
                {
                    TabPagerFragment fragment = super.getParentTabPager();
                    // Gives null unless the parent pager is a ScheduleListFragment, which is why
                    // most callers check for null before dispatching to it.
                    result = fragment instanceof ScheduleListFragment ? (ScheduleListFragment) fragment : null;
                    break;
                }
            case 7:
                {
                    // Runs a CalendarTaskRunner task for a from–to pair of calendars.
                    CalendarTaskRunner.runCalendarTask(360531, this, (Calendar) args[0], (Calendar) args[1]);
                    break;
                }
            case 8:
                result = itemsByDate;
                break;
            case 9:
                // 8 is View.GONE, so the daily overlay is removed from the layout, not just made
                // invisible.
                dailyViewLayout.setVisibility(8);
                break;
            case 10:
                {
                    JScheduleItem item = (JScheduleItem) args[0];
                    // Visibility rule for one item. Personal items follow the delegate flag and
                    // the personal-schedule setting; other items follow itemVisibility. For
                    // example, with itemVisibility {"A"=false}, an item with calendarId "A" gives
                    // false and one with "B" gives true.
                    boolean personal = item.isPersonal();
                    boolean visible = true;
                    if (personal) {
                        // In delegate mode personal items are always hidden, whatever the setting
                        // says.
                        if (delegateMode || !AppSettings.getInstance().isPersonalScheduleVisible()) {
                            visible = false;
                        }
                    } else {
                        LinkedHashMap<String, Boolean> map = itemVisibility;
                        // A null map or a calendar id with no entry leaves the default true, so
                        // calendars never listed stay visible.
                        if (map != null && map.get(item.calendarId) != null) {
                            visible = itemVisibility.get(item.calendarId).booleanValue();
                        }
                    }
                    result = visible;
                    break;
                }
            case 11:
                // The shown item checks are left to MonthScheduleHelper, which gets the fragment
                // itself so it can read its state.
                result = ((Boolean) MonthScheduleHelper.dispatch(3, this, (JScheduleItem) args[0])).booleanValue();
                break;
            case 12:
                result = ((Boolean) MonthScheduleHelper.dispatch(366970, this, (JScheduleItem) args[0])).booleanValue();
                break;
            case 13:
                // 0 is View.VISIBLE, so this reports true only while the daily overlay is shown.
                result = dailyViewLayout.getVisibility() == 0;
                break;
            case 14:
                {
                    // Jumps to today: the progress message goes out, any open bottom sheet is
                    // dismissed, and the shown month, selected date and grid month are all set to
                    // now in the app time zone.
                    handler.sendEmptyMessage(10005);
                    MessageBottomSheetFragment dialog = this.delegateDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    TimeZone zone = AppSettings.getInstance().getTimeZone();
                    Calendar today = new GregorianCalendar(zone);
                    // displayCalendar is moved together with the grid so the filter label names
                    // the same month the grid shows.
                    this.displayCalendar.setTime(today.getTime());
                    calendarView.setSelectedDate(today);
                    calendarView.setCurrentMonth(today);
                    // The header is refreshed only when a list fragment exists, because the header
                    // is that fragment's filter button.
                    if ((ScheduleListFragment) dispatch(630929) != null) {
                        updateCalendarView();
                    }
                    dispatch(560110, today);
                    break;
                }
            case 15:
                {
                    // Opens the daily pager dialog for the tapped day. Its arguments are filled
                    // before show, so the dialog already has them when it is created.
                    Calendar calendar = (Calendar) args[0];
                    // Marked open here; the flag is cleared only through the static setter used by
                    // other classes.
                    isPopupOpen = true;
                    FragmentManager fragmentManager = ((FragmentActivity) this.context).getSupportFragmentManager();
                    PayloadLoader.reviveStaleWorkers();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    this.scheduleDialog = new DailySchedulePagerDialog(this);
                    Bundle bundle = new Bundle();
                    // The date-format pattern is built at run time by the loop below from two
                    // SplitMixGenerator keys and DecodeTable.
                    short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffa2c7);
                    short key1 = (short) (SplitMixGenerator.nextInt() ^ 0xffff935c);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        codes[length] = codec.decode((DecodeTable.table[length % DecodeTable.table.length] ^ key + key + length * key1) + offset);
                        length++;
                    }
                    String pattern = new String(codes, 0, length);
                    SimpleDateFormat format = new SimpleDateFormat(pattern);
                    // Formatted in the grid's time zone rather than the app setting, so the date
                    // matches the cell that was tapped.
                    format.setTimeZone(calendarView.getTimeZone());
                    String date = "" + format.format(calendar.getTime());
                    // Each bundle key below is built at run time the same way and pairs with one
                    // field: date, read-only flag, key, title and favourite.
                    short key2 = (short) (KeySchedule.nextKey() ^ 0x6e1);
                    int[] codes1 = new int["".length()];
                    CharStream stream1 = new CharStream("");
                    int length1 = 0;
                    while (stream1.hasNext()) {
                        int ch = stream1.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes1[length1] = codec.decode(key2 + key2 + length1 + codec.offsetOf(ch));
                        length1++;
                    }
                    bundle.putString(new String(codes1, 0, length1), date);
                    short key3 = (short) (RuntimeState.initCachedValue() ^ 0xffffd698);
                    int[] codes2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int length2 = 0;
                    while (stream2.hasNext()) {
                        int ch = stream2.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes2[length2] = codec.decode(codec.offsetOf(ch) - (key3 + key3 + key3 + length2));
                        length2++;
                    }
                    // The read-only flag goes to the dialog, so items opened from it follow the
                    // same mode as this page.
                    bundle.putBoolean(new String(codes2, 0, length2), readOnlyMode);
                    short key4 = (short) (RuntimeState.initCachedValue() ^ 0xffffae08);
                    short key5 = (short) (RuntimeState.initCachedValue() ^ 0xffffc391);
                    int[] codes3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int length3 = 0;
                    while (stream3.hasNext()) {
                        int ch = stream3.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes3[length3] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[length3 % DecodeTable.table.length] ^ length3 * key5 + key4));
                        length3++;
                    }
                    bundle.putString(new String(codes3, 0, length3), scheduleKey);
                    short key6 = (short) (SeedGenerator.nextSeed() ^ 0xfffff8dd);
                    short key7 = (short) (SeedGenerator.nextSeed() ^ 0xfffffcc7);
                    int[] codes4 = new int["".length()];
                    CharStream stream4 = new CharStream("");
                    int length4 = 0;
                    while (stream4.hasNext()) {
                        int ch = stream4.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes4[length4] = codec.decode(codec.offsetOf(ch) - (key6 + length4) + key7);
                        length4++;
                    }
                    bundle.putString(new String(codes4, 0, length4), scheduleTitle);
                    short key8 = (short) (RandomSource3.nextInt3() ^ 0x6bf9);
                    short key9 = (short) (RandomSource3.nextInt3() ^ 0x4575);
                    int[] codes5 = new int["".length()];
                    CharStream stream5 = new CharStream("");
                    int length5 = 0;
                    while (stream5.hasNext()) {
                        int ch = stream5.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes5[length5] = codec.decode(key8 + length5 + codec.offsetOf(ch) - key9);
                        length5++;
                    }
                    bundle.putSerializable(new String(codes5, 0, length5), favoriteItem);
                    // Delegate mode, subject and delegate name complete the arguments; the subject
                    // and name hold the empty defaults read at view creation when they were
                    // missing.
                    bundle.putBoolean(StringCipher.decode("", (short) (KeySchedule.nextKey() ^ 0x5f0d),
                            (short) (KeySchedule.nextKey() ^ 0x1ff2)), delegateMode);
                    bundle.putString(ShiftCipher.decode("", (short) (KeySchedule.nextKey() ^ 0x197c)), scheduleSubject);
                    bundle.putString(TableDecoder.decodeShifted("", (short) (RandomSource3.nextInt3() ^ 0x200e)), delegateName);
                    this.scheduleDialog.setArguments(bundle);
                    // Shown through a new transaction with a tag produced at run time.
                    this.scheduleDialog.show(transaction, DecodeTable.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9ae6)));
                    // Five listeners are passed to the dialog after show through its own dispatch
                    // codes; each is constructed with this fragment so its callbacks can reach the
                    // page.
                    this.scheduleDialog.dispatch(186880, new RefreshTask5(this));
                    this.scheduleDialog.dispatch(489467, new MonthItemClickHandler(this));
                    this.scheduleDialog.dispatch(347832, new DateSelectListener2(this));
                    this.scheduleDialog.dispatch(19490, new DatePickedListener(this));
                    this.scheduleDialog.dispatch(32367, new CalendarListener3(this));
                    break;
                }
            case 16:
                {
                    // Builds the delegate notice as a popup message dialog with a title, a message
                    // naming the delegate, and confirm and cancel buttons.
                    FragmentManager fragmentManager = ((FragmentActivity) this.context).getSupportFragmentManager();
                    PayloadLoader.reviveStaleWorkers();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    MessageBottomSheetFragment dialog = this.delegateDialog = MessageBottomSheetFragment.newInstance(DialogType.MESSAGE, DialogStyle.POPUP);
                    Context appContext = MDAppEX.getAppContext();
                    // The Resources object is reached by looking up a class by a name produced at
                    // run time and invoking a no-argument method on the app context; the result is
                    // cast to Resources.
                    Class<?> contextClass = Class.forName(TableDecoder.decodeIndexed("",
                            (short) (SlotStore.loadSeed32() ^ 0x5c83)));
                    Class[] noTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    Method method = contextClass.getMethod(PairCipher.decode("", (short) (MersenneRandom.nextInt() ^ 0x7fa),
                            (short) (MersenneRandom.nextInt() ^ 0x4834)), noTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(appContext, noArgs);
                    } catch (InvocationTargetException e) {
                        // The reflective call wraps exceptions in InvocationTargetException; the
                        // cause is thrown again so the real error reaches call, which rethrows it
                        // unchecked.
                        throw e.getCause();
                    }
                    dialog.dispatch(225534, ((Resources) resources).getString(R.string.notice));
                    MessageBottomSheetFragment messageDialog = this.delegateDialog;
                    Context appContext1 = MDAppEX.getAppContext();
                    short key = (short) (MersenneRandom.nextInt() ^ 0x684e);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes[length] = codec.decode(key + key + key + length + codec.offsetOf(ch));
                        length++;
                    }
                    Class<?> contextClass1 = Class.forName(new String(codes, 0, length));
                    Class[] noTypes1 = new Class[0];
                    Object[] noArgs1 = new Object[0];
                    short key1 = (short) (SlotStore.loadSeed32() ^ 0x8e7);
                    int[] codes1 = new int["".length()];
                    CharStream stream1 = new CharStream("");
                    int length1 = 0;
                    while (stream1.hasNext()) {
                        int ch = stream1.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes1[length1] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[length1 % DecodeTable.table.length] ^ key1 + length1));
                        length1++;
                    }
                    Method method1 = contextClass1.getMethod(new String(codes1, 0, length1), noTypes1);
                    Object resources1;
                    try {
                        method1.setAccessible(true);
                        resources1 = method1.invoke(appContext1, noArgs1);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The message resource takes delegateName as its format argument, so an empty
                    // name gives the sentence with nothing inserted.
                    messageDialog.dispatch(231957, ((Resources) resources1).getString(R.string.schedule_delegate_popup_msg, delegateName));
                    MessageBottomSheetFragment confirmDialog = this.delegateDialog;
                    Context appContext2 = MDAppEX.getAppContext();
                    Class<?> contextClass2 = Class.forName(RotatingDecoder.decodeRotated("",
                            (short) (RandomSource.probeIntSize() ^ 0xfffff0d3)));
                    Class[] noTypes2 = new Class[0];
                    Object[] noArgs2 = new Object[0];
                    Method method2 = contextClass2.getMethod(TableDecoder.decodeMasked("", (short) (MersenneRandom.nextInt() ^ 0x1fc7)), noTypes2);
                    Object resources2;
                    try {
                        method2.setAccessible(true);
                        resources2 = method2.invoke(appContext2, noArgs2);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // ConfirmClickListener20 handles the confirm button; the cancel button below
                    // reuses CalendarListener3, the same listener type given to the daily dialog.
                    confirmDialog.dispatch(96764, ((Resources) resources2).getString(R.string.schedule_delegate_popup_ok), new ConfirmClickListener20(this));
                    MessageBottomSheetFragment cancelDialog = this.delegateDialog;
                    Context appContext3 = MDAppEX.getAppContext();
                    Class<?> contextClass3 = Class.forName(DualKeyCipher.decode("",
                            (short) (SeedGenerator.nextSeed() ^ 0xffffe55e), (short) (SeedGenerator.nextSeed() ^ 0xffffed48)));
                    Class[] noTypes3 = new Class[0];
                    Object[] noArgs3 = new Object[0];
                    short key2 = (short) (SeedGenerator.nextSeed() ^ 0xffff925b);
                    short key3 = (short) (SeedGenerator.nextSeed() ^ 0xffffc370);
                    int[] codes2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int length2 = 0;
                    while (stream2.hasNext()) {
                        int ch = stream2.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes2[length2] = codec.decode(codec.offsetOf(ch) - (key2 + length2) - key3);
                        length2++;
                    }
                    Method method3 = contextClass3.getMethod(new String(codes2, 0, length2), noTypes3);
                    Object resources3;
                    try {
                        method3.setAccessible(true);
                        resources3 = method3.invoke(appContext3, noArgs3);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    cancelDialog.dispatch(167587, ((Resources) resources3).getString(R.string.schedule_delegate_popup_cancel), new CalendarListener3(this));
                    // Not cancelable, so back or an outside tap cannot close it; the user must
                    // press one of the two buttons.
                    this.delegateDialog.setCancelable(false);
                    this.delegateDialog.dispatch(367152, false);
                    this.delegateDialog.dispatch(6620, false);
                    // Logs the screen name through trackScreen, with the name produced at run
                    // time.
                    trackScreen(MixedCipher.decodeWithKeys("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe4de),
                            (short) (SplitMixGenerator.nextInt() ^ 0xffffb573)));
                    this.delegateDialog.show(transaction, RotatingDecoder.decodeXored("", (short) (RuntimeState.initCachedValue() ^ 0xffffccfc)));
                    break;
                }
            case 73:
                {
                    // Activity-created step: the superclass runs first, then the item list, the
                    // shown month and the header are prepared before the grid's listeners are set.
                    super.onActivityCreated((Bundle) args[0]);
                    scheduleItems = new ArrayList<>();
                    TimeZone zone = AppSettings.getInstance().getTimeZone();
                    (this.displayCalendar = new GregorianCalendar(zone)).setTime(calendarView.getSelectedDate().getTime());
                    updateCalendarView();
                    if (readOnlyMode || delegateMode) {
                        // Delegate and read-only pages show progress at once, because their data
                        // arrives only after the list fragment is involved.
                        showProgress();
                    }
                    // Six-week mode is off, so the grid shows only the weeks the month needs.
                    calendarView.setSixWeekMode(false);
                    calendarView.setTitleVisible(true);
                    calendarView.setMonthListener(new ShortcutClickListener(this));
                    calendarView.setTitleListener(new CalendarChangeListener(this));
                    calendarView.setDayListener(new CalendarDateClickListener(this));
                    calendarView.setEventListener(new CallbackAdapter(this));
                    calendarView.setItemClickListener(new RefreshTask5(this));
                    calendarView.setPageListener(new MessageCheckListener(this));
                    // Loading starts here only when the page is ready; otherwise it is left to
                    // onPageLoad.
                    if (isReady()) {
                        handler.sendEmptyMessage(10005);
                        // In delegate mode the list fragment takes over the load when it exists;
                        // without it the show-items message is posted, and the date query below is
                        // not run.
                        if (delegateMode) {
                            if ((ScheduleListFragment) dispatch(579425) != null) {
                                ((ScheduleListFragment) dispatch(289715)).dispatch(135501, this);
                                break;
                            }
                            handler.sendEmptyMessage(10004);
                            break;
                        }
                        dispatch(373408, calendarView.getSelectedDate());
                    }
                    break;
                }
            case 75:
                {
                    // Attach step: the context is stored first because later branches cast it to
                    // FragmentActivity.
                    Context owner = (Context) args[0];
                    super.onAttach(owner);
                    this.context = owner;
                    Bundle arguments = getArguments();
                    if (arguments != null) {
                        // Argument keys are built at run time; the values read are the embedded
                        // flag, page index, read-only flag, key and title, in that order.
                        short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffc1b9);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes[length] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[length % DecodeTable.table.length] ^ key + length));
                            length++;
                        }
                        isEmbedded = arguments.getBoolean(new String(codes, 0, length));
                        pageIndex = arguments.getInt(RotatingDecoder.decodeRotated("", (short) (SplitMixGenerator.nextInt() ^ 0xffffca42)));
                        readOnlyMode = arguments.getBoolean(TableDecoder.decodeMasked("", (short) (RuntimeState.initCachedValue() ^ 0xffffc4fa)));
                        short key1 = (short) (SplitMixGenerator.nextInt() ^ 0xffff96d0);
                        short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xfffffbbb);
                        int[] codes1 = new int["".length()];
                        CharStream stream1 = new CharStream("");
                        int length1 = 0;
                        while (stream1.hasNext()) {
                            int ch = stream1.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes1[length1] = codec.decode((length1 * key2 ^ key1) + codec.offsetOf(ch));
                            length1++;
                        }
                        scheduleKey = arguments.getString(new String(codes1, 0, length1));
                        short key3 = (short) (RuntimeState.initCachedValue() ^ 0xffffc970);
                        short key4 = (short) (RuntimeState.initCachedValue() ^ 0xffffe859);
                        int[] codes2 = new int["".length()];
                        CharStream stream2 = new CharStream("");
                        int length2 = 0;
                        while (stream2.hasNext()) {
                            int ch = stream2.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes2[length2] = codec.decode(codec.offsetOf(ch) - (key3 + length2) - key4);
                            length2++;
                        }
                        scheduleTitle = arguments.getString(new String(codes2, 0, length2));
                        // The favourite is read only for editable pages, so a read-only page keeps
                        // favoriteItem null.
                        if (!readOnlyMode) {
                            favoriteItem = (JFavoriteItem) arguments.getSerializable(MixedCipher.decodeWithKeys("",
                                    (short) (MersenneRandom.nextInt() ^ 0x54d8), (short) (MersenneRandom.nextInt() ^ 0xff2)));
                        }
                        if (!isEmbedded) {
                            // A non-embedded page counts as loaded only when its index matches the
                            // list fragment's current page, which this call reads.
                            this.loaded = pageIndex == ((Integer) ((ScheduleListFragment) dispatch(366971)).dispatch(341492)).intValue();
                        }
                    }
                    TimeZone zone = AppSettings.getInstance().getTimeZone();
                    // All four calendars are created in the app time zone setting, not the device
                    // default, so they agree with what the other branches compute.
                    todayCalendar = new GregorianCalendar(zone);
                    TimeZone zone1 = AppSettings.getInstance().getTimeZone();
                    selectedCalendar = new GregorianCalendar(zone1);
                    TimeZone zone2 = AppSettings.getInstance().getTimeZone();
                    startCalendar = new GregorianCalendar(zone2);
                    TimeZone zone3 = AppSettings.getInstance().getTimeZone();
                    endCalendar = new GregorianCalendar(zone3);
                    // Only a page hosted in the tab pager selects its tab; an embedded page skips
                    // it.
                    if (!isEmbedded) {
                        selectTab(pageIndex);
                    }
                    break;
                }
            case 82:
                {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    ViewGroup container = (ViewGroup) args[1];
                    Bundle savedInstanceState = (Bundle) args[2];
                    // View step: inflates the layout without attaching it, then reads the
                    // arguments again because this can run without the attach branch reading
                    // everything needed here.
                    rootView = inflater.inflate(R.layout.schedule_month_fragment, container, false);
                    Bundle arguments = getArguments();
                    if (arguments != null) {
                        isEmbedded = arguments.getBoolean(JoinedCipher.decodePair("", (short) (RandomSource3.nextInt3() ^ 0x2be8),
                                (short) (RandomSource3.nextInt3() ^ 0x3a53)));
                        short key = (short) (KeySchedule.nextKey() ^ 0x4721);
                        short key1 = (short) (KeySchedule.nextKey() ^ 0xb7d);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes[length] = codec.decode(key + length + codec.offsetOf(ch) - key1);
                            length++;
                        }
                        pageIndex = arguments.getInt(new String(codes, 0, length));
                        short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xfffff498);
                        short key3 = (short) (SplitMixGenerator.nextInt() ^ 0xffff9f07);
                        int[] codes1 = new int["".length()];
                        CharStream stream1 = new CharStream("");
                        int length1 = 0;
                        while (stream1.hasNext()) {
                            int ch = stream1.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes1[length1] = codec.decode(key2 + length1 + codec.offsetOf(ch) + key3);
                            length1++;
                        }
                        // viewMode and showAll are read only here, not at attach.
                        viewMode = arguments.getInt(new String(codes1, 0, length1));
                        short key4 = (short) (KeySchedule.nextKey() ^ 0x438d);
                        int[] codes2 = new int["".length()];
                        CharStream stream2 = new CharStream("");
                        int length2 = 0;
                        while (stream2.hasNext()) {
                            int ch = stream2.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes2[length2] = codec.decode(codec.offsetOf(ch) - (key4 ^ length2));
                            length2++;
                        }
                        readOnlyMode = arguments.getBoolean(new String(codes2, 0, length2));
                        showAll = arguments.getBoolean(TableDecoder.decodeShifted("",
                                (short) (RandomSource3.nextInt3() ^ 0xbbf)));
                        short key5 = (short) (MersenneRandom.nextInt() ^ 0x2c7a);
                        int[] codes3 = new int["".length()];
                        CharStream stream3 = new CharStream("");
                        int length3 = 0;
                        while (stream3.hasNext()) {
                            int ch = stream3.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes3[length3] = codec.decode(codec.offsetOf(ch) - (key5 + length3));
                            length3++;
                        }
                        scheduleKey = arguments.getString(new String(codes3, 0, length3));
                        scheduleTitle = arguments.getString(TableDecoder.decodeIndexed("", (short) (MersenneRandom.nextInt() ^ 0x1320)));
                        if (!readOnlyMode) {
                            favoriteItem = (JFavoriteItem) arguments.getSerializable(PairCipher.decode("",
                                    (short) (SlotStore.loadSeed32() ^ 0x7fb), (short) (SlotStore.loadSeed32() ^ 0x6044)));
                        }
                        short key6 = (short) (MersenneRandom.nextInt() ^ 0x5fe8);
                        int[] codes4 = new int["".length()];
                        CharStream stream4 = new CharStream("");
                        int length4 = 0;
                        while (stream4.hasNext()) {
                            int ch = stream4.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes4[length4] = codec.decode(key6 + key6 + key6 + length4 + codec.offsetOf(ch));
                            length4++;
                        }
                        // This boolean is read from the arguments and then dropped.
                        arguments.getBoolean(new String(codes4, 0, length4));
                        short key7 = (short) (RuntimeState.initCachedValue() ^ 0xffffcf1f);
                        int[] codes5 = new int["".length()];
                        CharStream stream5 = new CharStream("");
                        int length5 = 0;
                        while (stream5.hasNext()) {
                            int ch = stream5.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes5[length5] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[length5 % DecodeTable.table.length] ^ key7 + length5));
                            length5++;
                        }
                        // delegateMode is set only here, so it is false until the view has been
                        // created.
                        delegateMode = arguments.getBoolean(new String(codes5, 0, length5));
                        short key8 = (short) (MersenneRandom.nextInt() ^ 0x5d69);
                        int[] codes6 = new int["".length()];
                        CharStream stream6 = new CharStream("");
                        int length6 = 0;
                        while (stream6.hasNext()) {
                            int ch = stream6.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            int offset = codec.offsetOf(ch);
                            codes6[length6] = codec.decode((DecodeTable.table[length6 % DecodeTable.table.length] ^ key8 + key8 + length6) + offset);
                            length6++;
                        }
                        // The empty default keeps subject and delegate name non-null for the
                        // dialog bundle and the notice text.
                        scheduleSubject = arguments.getString(new String(codes6, 0, length6), "");
                        delegateName = arguments.getString(TableDecoder.decodeMasked("", (short) (SeedGenerator.nextSeed() ^ 0xffffe579)), "");
                    }
                    ((ScheduleListFragment) dispatch(637367)).getFilterButtonLayout().setVisibility(8);
                    calendarView = (CalendarView) rootView.findViewById(R.id.month_activity_calendar);
                    (dailyViewLayout = (FrameLayout) rootView.findViewById(R.id.schedule_daily_view_layout))
                            .setOnClickListener(new HideFrameClickListener(this));
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) calendarView.getLayoutParams();
                    Context hostContext = this.context;
                    short key = (short) (RandomSource.probeIntSize() ^ 0xffffa8ea);
                    short key1 = (short) (RandomSource.probeIntSize() ^ 0xffffa39d);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes[length] = codec.decode((length * key1 ^ key) + codec.offsetOf(ch));
                        length++;
                    }
                    // The Resources object for the orientation check is reached through the same
                    // reflective no-argument call, this time on the stored host context.
                    Class<?> contextClass = Class.forName(new String(codes, 0, length));
                    Class[] noTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    Method method = contextClass.getMethod(OffsetCipher.decode("", (short) (SeedGenerator.nextSeed() ^ 0xffff8962),
                            (short) (SeedGenerator.nextSeed() ^ 0xffffe70d)), noTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(hostContext, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Orientation 1 is Configuration.ORIENTATION_PORTRAIT; portrait gets a 13 dp
                    // top margin above the grid and any other orientation gets 8 dp.
                    if (((Resources) resources).getConfiguration().orientation == 1) {
                        layoutParams.topMargin = CommonUtils.dpToPx(this.context, 13.0F);
                    } else {
                        layoutParams.topMargin = CommonUtils.dpToPx(this.context, 8.0F);
                    }
                    // Embedded pages skip the list-fragment setup, since they are not in its
                    // pager.
                    if (!isEmbedded) {
                        dispatch(225331);
                        if (readOnlyMode || delegateMode) {
                            ((ScheduleListFragment) dispatch(354095)).dispatch(270697, this);
                        }
                    }
                    result = rootView;
                    break;
                }
            case 83:
                try {
                    // Without a root view no loading view exists to hide; super.onDestroy still
                    // runs whether or not hiding fails.
                    if (rootView != null) {
                        hideLoading();
                    }
                } catch (Exception e) {
                    // cleanup failures must not prevent the fragment from being destroyed
                }
                super.onDestroy();
                break;
            case 103:
                // Only passes the view to the superclass; the page is set up in the attach, view
                // and activity-created steps.
                super.onViewCreated((View) args[0], (Bundle) args[1]);
                break;
            case 174:
                MonthScheduleHelper.updateHeader(this);
                break;
            case 175:
                {
                    try {
                        // The filter button is bound once: icon, label and count views are looked
                        // up, the count is hidden and padding and ellipsize are cleared so the
                        // label shows the full month text.
                        if (filterButton == null) {
                            TabPagerFragment fragment = (ScheduleListFragment) dispatch(579425);
                            if (fragment != null) {
                                (filterButton = fragment.getFilterButtonLayout()).setVisibility(0);
                                filterIcon = (ImageView) filterButton.findViewById(R.id.filter_button_icon);
                                filterLabel = (TextView) filterButton.findViewById(R.id.filter_button_label);
                                filterCount = (TextView) filterButton.findViewById(R.id.filter_button_count);
                                filterButton.setVisibility(0);
                                filterIcon.setImageResource(R.drawable.schedule_circle_today);
                                filterCount.setVisibility(8);
                                filterLabel.setEllipsize(null);
                                filterLabel.setPadding(0, 0, 0, 0);
                                filterButton.setClickable(true);
                            }
                        }
                        // Nothing is drawn while the shown month is unset; the filter button may
                        // already be bound at this point.
                        GregorianCalendar calendar = this.displayCalendar;
                        if (calendar == null) {
                            break;
                        }
                        // Calendar field 1 is YEAR and field 2 is MONTH, which counts from zero.
                        int year = calendar.get(1);
                        int month = this.displayCalendar.get(2);
                        filterLabel.setTypeface(null, 0);
                        Context monthContext = getContext();
                        Class monthClass = Class.forName(TableDecoder.decodeShifted("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffffdfa1)));
                        Class[] noTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        Method monthMethod = monthClass.getMethod(DecodeTable.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffffcfcc)), noTypes);
                        Object monthResources;
                        try {
                            monthMethod.setAccessible(true);
                            monthResources = monthMethod.invoke(monthContext, noArgs);
                        } catch (InvocationTargetException e1) {
                            throw e1.getCause();
                        }
                        String monthText = ((Resources) monthResources)
                                .getString(R.string.schedule_list_filter_month_text, Integer.toString(month + 1));
                        SpannableString monthSpan = new SpannableString(monthText);
                        // StyleSpan(1) is Typeface.BOLD and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE,
                        // so the whole month text is bold and text typed next to it does not take
                        // the style.
                        monthSpan.setSpan(new StyleSpan(1), 0, monthSpan.length(), 33);
                        // The month and year take the theme's listItemMainTextColor, read through
                        // ThemeResources.
                        int monthColor = (Integer) ThemeResources.getInstance().dispatch(508606, getActivity(), R.attr.listItemMainTextColor);
                        monthSpan.setSpan(new ForegroundColorSpan(monthColor), 0, monthSpan.length(), 33);
                        Context yearContext = getContext();
                        Class yearClass = Class.forName(TableDecoder.decodeIndexed("",
                                (short) (RandomSource.probeIntSize() ^ 0xffff9888)));
                        Class[] noTypes1 = new Class[0];
                        Object[] noArgs1 = new Object[0];
                        Method yearMethod = yearClass.getMethod(PairCipher.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffbd5d),
                                (short) (RandomSource.probeIntSize() ^ 0xfffffb43)), noTypes1);
                        Object yearResources;
                        try {
                            yearMethod.setAccessible(true);
                            yearResources = yearMethod.invoke(yearContext, noArgs1);
                        } catch (InvocationTargetException e1) {
                            throw e1.getCause();
                        }
                        String yearText = ((Resources) yearResources)
                                .getString(R.string.schedule_list_filter_year_text, Integer.toString(year));
                        SpannableString yearSpan = new SpannableString(yearText);
                        // The year gets StyleSpan(0), normal weight, so only the month stands out.
                        yearSpan.setSpan(new StyleSpan(0), 0, yearSpan.length(), 33);
                        int yearColor = (Integer) ThemeResources.getInstance().dispatch(560110, getActivity(), R.attr.listItemMainTextColor);
                        yearSpan.setSpan(new ForegroundColorSpan(yearColor), 0, yearSpan.length(), 33);
                        TextView label = filterLabel;
                        // The label is the year, a separator produced at run time, then the month.
                        CharSequence[] parts = new CharSequence[3];
                        parts[0] = yearSpan;
                        parts[1] = MixedCipher.decodeWithKey("", (short) (SlotStore.loadSeed32() ^ 0x348e));
                        parts[2] = monthSpan;
                        label.setText(TextUtils.concat(parts));
                        // Tapping the label is handled by ActionClickListener22; the listener is
                        // set again every time the label is drawn.
                        filterButton.setOnClickListener(new ActionClickListener22(this));
                    } catch (Exception e) {
                        // Any exception from this block, including the reflective lookups, is
                        // logged at level 5 and leaves the label as it was.
                        String tag = MDApp.GLOBAL_TAG;
                        String message = JoinedCipher.decodeSingle("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffffd016));
                        IMDLog.push(tag, new StringBuilder(message).append(e.getMessage()).toString(), 5);
                    }
                    break;
                }
            case 176:
                // True in delegate mode or when the arguments asked to show all.
                result = delegateMode || showAll;
                break;
            case 225:
                result = (ScheduleListFragment) dispatch(186707);
                break;
            case 254:
                {
                    // The list fragment's visibility map is copied once per fragment, and only for
                    // non-embedded read-only or delegate pages. The clone keeps later changes in
                    // the list fragment out of this page's filter.
                    if (itemVisibility == null && (readOnlyMode || delegateMode) && !isEmbedded && (ScheduleListFragment) dispatch(328343) != null) {
                        itemVisibility = (LinkedHashMap) ((ScheduleListFragment) dispatch(585863)).getCalendarVisibility().clone();
                    }
                    // A new map and a zero counter mean results of an earlier load are not mixed
                    // with this one.
                    itemsByDate = new HashMap<>();
                    int index = 0;
                    loadedCount = 0;
                    ArrayList tasks = new ArrayList<>();
                    TimeZone zone = AppSettings.getInstance().getTimeZone();
                    // The first window runs from startCalendar to six days later at 23:59:59.000
                    // (fields 5 DAY_OF_MONTH, 14 MILLISECOND, 13 SECOND, 12 MINUTE, 11
                    // HOUR_OF_DAY).
                    Calendar weekStart = new GregorianCalendar(zone);
                    weekStart.setTime(startCalendar.getTime());
                    TimeZone zone1 = AppSettings.getInstance().getTimeZone();
                    Calendar weekEnd = new GregorianCalendar(zone1);
                    weekEnd.setTime(startCalendar.getTime());
                    weekEnd.add(5, 6);
                    weekEnd.set(14, 0);
                    weekEnd.set(13, 59);
                    weekEnd.set(12, 59);
                    weekEnd.set(11, 23);
                    // one loader task per week between the start and end of the shown range
                    while (weekStart.getTimeInMillis() <= endCalendar.getTimeInMillis()) {
                        // For example, with startCalendar on the 1st and endCalendar 34 days later
                        // at the same time, windows start on the 1st, 8th, 15th, 22nd and 29th,
                        // giving five tasks; the 36th is past the end and stops the loop.
                        Runnable task = (Runnable) new DateRangeSyncTask(this).dispatch(457099, weekStart, weekEnd);
                        weekStart.add(5, 7);
                        weekEnd.add(5, 7);
                        tasks.add(task);
                    }
                    // Set before any task runs, so the merge branch never sees a smaller count
                    // than the number of tasks.
                    pendingLoadCount = tasks.size();
                    // One thread per week, so all weeks load at the same time; each task reports
                    // its week through the merge branch.
                    Executor executor = Executors.newFixedThreadPool(tasks.size());
                    for (; index < tasks.size(); index++) {
                        executor.execute((Runnable) tasks.get(index));
                    }
                    break;
                }
            case 256:
                {
                    // Builds one entry per day from the start instant up to but not including the
                    // end; from the 1st at 00:00 to the 7th at 23:59:59 gives seven entries.
                    Calendar from = (Calendar) args[0];
                    Calendar to = (Calendar) args[1];
                    HashMap map = new HashMap<>();
                    result = map;
                    TimeZone zone = AppSettings.getInstance().getTimeZone();
                    Calendar day = new GregorianCalendar(zone);
                    day.setTime(from.getTime());
                    // Resized on each query to one flag per scheduled item.
                    isReady = new boolean[scheduleItems.size()];
                    while (day.getTimeInMillis() < to.getTimeInMillis()) {
                        ArrayList<ScheduleMonthViewItem> dayItems = loadDayItems(day);
                        // The day key pattern is produced at run time and formatted in the day's
                        // own time zone, so keys line up with the dates the grid uses.
                        String pattern = DecodeTable.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x5959));
                        SimpleDateFormat format = new SimpleDateFormat(pattern);
                        format.setTimeZone(day.getTimeZone());
                        map.put(format.format(day.getTime()), dayItems);
                        day.add(5, 1);
                    }
                    break;
                }
            case 257:
                {
                    int resultCode = (Integer) args[0];
                    Intent data = (Intent) args[1];
                    // Only RESULT_OK (-1) with an intent counts; the action extra must be 1 or 2,
                    // and any other value ends the branch.
                    if (resultCode == -1 && data != null) {
                        int action = data.getIntExtra(TableDecoder.decodeIndexed("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffffce2c)), 0);
                        if (action != 1 && action != 2) {
                            break;
                        }
                        short key = (short) (SlotStore.loadSeed32() ^ 0x45f3);
                        short key1 = (short) (SlotStore.loadSeed32() ^ 0x6e23);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes[length] = codec.decode(codec.offsetOf(ch) - (length * key1 ^ key));
                            length++;
                        }
                        String extra = data.getStringExtra(new String(codes, 0, length));
                        // The returned string goes on as an item change with action 4, an empty
                        // second string and no item.
                        dispatch(180266, 4, extra, "", null);
                    }
                    break;
                }
            case 258:
                // Ready means attached to an activity and marked loaded; several branches wait for
                // this before touching the grid.
                result = isAdded() && this.loaded;
                break;
            case 259:
                {
                    ScheduleListFragment listFragment = (ScheduleListFragment) dispatch(302591);
                    if (listFragment != null) {
                        listFragment.dispatch(83980);
                    }
                    break;
                }
            case 260:
                {
                    // Merges one week's map. The lock on the fragment keeps loadedCount and
                    // itemsByDate consistent while week threads finish at the same time.
                    HashMap weekItems = (HashMap) args[0];
                    synchronized (this) {
                        loadedCount++;
                        itemsByDate.putAll(weekItems);
                        // the last finished week hands the merged items to the calendar
                        if (loadedCount == pendingLoadCount) {
                            // When the page is not ready or has no activity, the show-items
                            // message is posted instead of calling the grid directly.
                            if (isReady() && getActivity() != null) {
                                calendarView.applySchedules(true, itemsByDate);
                                getActivity().runOnUiThread(new DismissDialogTask(this));
                            } else {
                                handler.sendEmptyMessage(10004);
                            }
                        }
                        break;
                    }
                }
            case 261:
                {
                    (this.delegateDialog = MessageBottomSheetFragment.newInstance(DialogType.CUSTOM_VIEW, DialogStyle.BOTTOM_SHEET)).dispatch(463740, "");
                    View sheetView = View.inflate(this.context, R.layout.layout_bottom_sheet_schedule_calendar, null);
                    this.delegateDialog.dispatch(167575, sheetView);
                    FragmentManager fragmentManager = ((FragmentActivity) this.context).getSupportFragmentManager();
                    PayloadLoader.reviveStaleWorkers();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    CalendarView pickerView = (CalendarView) sheetView.findViewById(R.id.schedule_bottom_sheet_calendar_view);
                    pickerView.setSelectedDate(calendarView.getSelectedDate());
                    pickerView.setCurrentMonth(calendarView.getSelectedDate());
                    // DateSelectListener4 handles a tapped day and ViewCallback2 handles a month
                    // change inside the sheet.
                    pickerView.setDayListener(new DateSelectListener4(this));
                    pickerView.setMonthListener(new ViewCallback2(this));
                    this.delegateDialog.dispatch(605354, false);
                    short key = (short) (KeySchedule.nextKey() ^ 0x21db);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes[length] = codec.decode(key + key + key + length + codec.offsetOf(ch));
                        length++;
                    }
                    // The screen name is built at run time and logged through trackScreen before
                    // the sheet is shown.
                    trackScreen(new String(codes, 0, length));
                    this.delegateDialog.show(transaction, JoinedCipher.decodeSingle("", (short) (RandomSource.probeIntSize() ^ 0xffffb13d)));
                    break;
                }
            case 450:
                {
                    int page = (Integer) args[0];
                    int action = (Integer) args[1];
                    String first = (String) args[2];
                    String second = (String) args[3];
                    JScheduleItem item = (JScheduleItem) args[4];
                    // Changes made on another page are ignored here.
                    if (page == pageIndex) {
                        dispatch(302588, action, first, second, item);
                    }
                    break;
                }
            case 608:
                {
                    // Captured before super.onPageLoad so the first-load step below runs only
                    // once.
                    boolean wasLoaded = this.loaded;
                    super.onPageLoad();
                    // On its first load a non-embedded page tells the list fragment its index and
                    // marks itself loaded.
                    if (!wasLoaded && !isEmbedded) {
                        ((ScheduleListFragment) dispatch(70823)).dispatch(605483, pageIndex);
                        this.loaded = true;
                    }
                    // Refreshes only when the root view and grid exist and the page is ready.
                    if (rootView != null && calendarView != null && isReady()) {
                        updateCalendarView();
                        if (pendingScroll) {
                            handler.sendEmptyMessage(10005);
                            calendarView.refreshPages();
                            // A pending scroll removes any earlier delayed message before posting
                            // a new one 300 ms later, so quick page changes leave one scroll.
                            handler.removeMessages(10003);
                            handler.sendEmptyMessageDelayed(10003, 300L);
                            break;
                        }
                        CalendarView view = calendarView;
                        // Without a pending scroll the reload runs at once, but only when the grid
                        // reports itself ready.
                        if (view != null && view.isReady()) {
                            handler.sendEmptyMessage(10005);
                            calendarView.refreshPages();
                            dispatch(598738, calendarView.getSelectedDate());
                        }
                    }
                    break;
                }
            case 711:
                showMonthPickerSheet();
                break;
            case 1060:
                MonthScheduleHelper.refreshCalendar(this);
                break;
            case 3765:
                {
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    Intent data = (Intent) args[2];
                    super.onActivityResult(requestCode, resultCode, data);
                    // Request code 33 is handled by onDetailResult; the other codes need a
                    // non-null intent.
                    if (requestCode == 33) {
                        onDetailResult(resultCode, data);
                        break;
                    }
                    if (data != null) {
                        // The source page defaults to -1, which no pageIndex equals, so a result
                        // without it is not forwarded.
                        int sourcePage = data.getIntExtra(StringCipher.decode("", (short) (RandomSource.probeIntSize() ^ 0xffff8df5),
                                (short) (RandomSource.probeIntSize() ^ 0xfffff472)), -1);
                        short key = (short) (RandomSource3.nextInt3() ^ 0x7b1c);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes[length] = codec.decode(codec.offsetOf(ch) - (key ^ length));
                            length++;
                        }
                        String firstExtra = data.getStringExtra(new String(codes, 0, length));
                        short key1 = (short) (RandomSource3.nextInt3() ^ 0x33ff);
                        int[] codes1 = new int["".length()];
                        CharStream stream1 = new CharStream("");
                        int length1 = 0;
                        while (stream1.hasNext()) {
                            int ch = stream1.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes1[length1] = codec.decode((key1 ^ length1) + codec.offsetOf(ch));
                            length1++;
                        }
                        String secondExtra = data.getStringExtra(new String(codes1, 0, length1));
                        JScheduleItem item = null;
                        // For detail results, the changed item is read from a bundle extra only
                        // when resultCode is 1; other result codes forward a null item.
                        if (requestCode == 32) {
                            if (resultCode == 1) {
                                short key2 = (short) (SeedGenerator.nextSeed() ^ 0xffffc5ed);
                                int[] codes2 = new int["".length()];
                                CharStream stream2 = new CharStream("");
                                int length2 = 0;
                                while (stream2.hasNext()) {
                                    int ch = stream2.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    codes2[length2] = codec.decode(codec.offsetOf(ch) - (key2 + length2));
                                    length2++;
                                }
                                Bundle bundle = data.getBundleExtra(new String(codes2, 0, length2));
                                short key3 = (short) (SlotStore.loadSeed32() ^ 0x1756);
                                int[] codes3 = new int["".length()];
                                CharStream stream3 = new CharStream("");
                                int length3 = 0;
                                while (stream3.hasNext()) {
                                    int ch = stream3.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    codes3[length3] = codec.decode(codec.offsetOf(ch) - (key3 + key3 + length3));
                                    length3++;
                                }
                                item = (JScheduleItem) bundle.getSerializable(new String(codes3, 0, length3));
                            }
                            // Only the page that opened the detail handles its result.
                            if (pageIndex == sourcePage) {
                                dispatch(263960, resultCode, firstExtra, secondExtra, item);
                            }
                            break;
                        }
                        // Code 3004 carries two flags that default to false; the first reloads
                        // page 0 here and sends the result to the list fragment for other pages.
                        if (requestCode == 3004) {
                            short key2 = (short) (RandomSource.probeIntSize() ^ 0xffffd09b);
                            short key3 = (short) (RandomSource.probeIntSize() ^ 0xffffc67d);
                            int[] codes2 = new int["".length()];
                            CharStream stream2 = new CharStream("");
                            int length2 = 0;
                            while (stream2.hasNext()) {
                                int ch = stream2.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                codes2[length2] = codec.decode(codec.offsetOf(ch) - (length2 * key3 ^ key2));
                                length2++;
                            }
                            boolean firstFlag = data.getBooleanExtra(new String(codes2, 0, length2), false);
                            boolean secondFlag = data.getBooleanExtra(MixedCipher.decodeWithKey("",
                                    (short) (SplitMixGenerator.nextInt() ^ 0xffffe0b1)), false);
                            if (firstFlag) {
                                if (pageIndex == 0) {
                                    // On page 0 the reload is sent as an item change with action 4
                                    // and no strings.
                                    dispatch(495728, 4, "", "", null);
                                } else {
                                    ScheduleListFragment listFragment = (ScheduleListFragment) dispatch(103013);
                                    if (listFragment != null) {
                                        listFragment.dispatch(232033, 0, requestCode, data);
                                    }
                                }
                            }
                            // The second flag is handled by the list fragment with no arguments.
                            if (secondFlag) {
                                ScheduleListFragment listFragment = (ScheduleListFragment) dispatch(135203);
                                if (listFragment != null) {
                                    listFragment.dispatch(84001);
                                }
                            }
                        }
                    }
                    break;
                }
            case 3905:
                {
                    super.onConfigurationChanged((Configuration) args[0]);
                    DailySchedulePagerDialog dialog = this.scheduleDialog;
                    // An open daily dialog is dismissed on a configuration change, and then the
                    // page calls its dispatch with the selected date.
                    if (dialog != null && dialog.getDialog() != null && this.scheduleDialog.getDialog().isShowing()) {
                        this.scheduleDialog.dismiss();
                        dispatch(637377, calendarView.getSelectedDate());
                    }
                    break;
                }
            case 4194:
                // Menu clicks are handled by MonthScheduleHelper, which returns the handled flag.
                result = MonthScheduleHelper.handleOptionsItem(this, (MenuItem) args[0]);
                break;
            case 5266:
                super.onPageUnload();
                break;
            case 5961:
                {
                    int page = (Integer) args[0];
                    // Only the page with this index schedules the cache load; other pages ignore
                    // the code.
                    if (pageIndex == page) {
                        Handler targetHandler = handler;
                        CacheLoadRunnable runnable = new CacheLoadRunnable(this);
                        // The method is found by reflection on a class named at run time, taking a
                        // class named at run time and a long; it is invoked on handler with a
                        // CacheLoadRunnable and 200.
                        Class<?> handlerClass = Class.forName(RotatingDecoder.decodeXored("", (short) (RandomSource.probeIntSize() ^ 0xffff90a9)));
                        Class[] types = new Class[2];
                        short key = (short) (KeySchedule.nextKey() ^ 0x3162);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes[length] = codec.decode(codec.offsetOf(ch) - (key + key + key + length));
                            length++;
                        }
                        types[0] = Class.forName(new String(codes, 0, length));
                        types[1] = long.class;
                        Object[] values = {runnable, 200L};
                        Method method = handlerClass.getMethod(JoinedCipher.decodeMixed("", (short) (SeedGenerator.nextSeed() ^ 0xffffeafa),
                                (short) (SeedGenerator.nextSeed() ^ 0xffffa345)), types);
                        try {
                            method.setAccessible(true);
                            method.invoke(targetHandler, values);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * accessState, dispatchStatic and staticDispatch all end in access; they are separate names
     * for the same call.
     */
    public static Object accessState(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object dispatchStatic(int i, Object... args) {
        return access(i, args);
    }

    public static Object staticDispatch(int i, Object... args) {
        return access(i, args);
    }

    /**
     * Static bridge for classes that hold the fragment as args[0]. Each branch reads one field,
     * writes one field from args[1], or calls one private method, and unknown codes give null.
     */
    public static Object access(int code, Object... args) {
        Object result = null;
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 177:
                result = ((MonthScheduleFragment) args[0]).pendingScroll;
                break;
            case 178:
                result = ((MonthScheduleFragment) args[0]).delegateDialog;
                break;
            case 234:
                result = ((MonthScheduleFragment) args[0]).itemsByDate;
                break;
            case 235:
                result = ((MonthScheduleFragment) args[0]).dataLoading;
                break;
            case 236:
                result = ((MonthScheduleFragment) args[0]).isSelectedTab;
                break;
            case 237:
                result = ((MonthScheduleFragment) args[0]).isPopupOpen;
                break;
            case 238:
                result = ((MonthScheduleFragment) args[0]).dailyViewLayout;
                break;
            case 239:
                result = ((MonthScheduleFragment) args[0]).scheduleDialog;
                break;
            case 240:
                ((MonthScheduleFragment) args[0]).pendingScroll = (Boolean) args[1];
                break;
            case 242:
                ((MonthScheduleFragment) args[0]).isSelectedTab = (Boolean) args[1];
                break;
            case 243:
                ((MonthScheduleFragment) args[0]).isPopupOpen = (Boolean) args[1];
                break;
            case 244:
                ((MonthScheduleFragment) args[0]).scheduleDialog = (DailySchedulePagerDialog) args[1];
                break;
            case 245:
                {
                    ((MonthScheduleFragment) args[0]).call(457352);
                    break;
                }
            case 246:
                // The range query goes through the instance's call, so it lands in the branch that
                // builds the per-day map.
                result = ((MonthScheduleFragment) args[0]).queryItemsInRange((Calendar) args[1], (Calendar) args[2]);
                break;
            case 247:
                result = ((MonthScheduleFragment) args[0]).isReady();
                break;
            case 248:
                ((MonthScheduleFragment) args[0]).applyItems((HashMap) args[1]);
                break;
            case 249:
                ((MonthScheduleFragment) args[0]).showMonthPickerSheet();
                break;
            case 250:
                {
                    ((MonthScheduleFragment) args[0]).call(373666, (JScheduleItem) args[1], ((Integer) args[2]).intValue());
                    break;
                }
            case 252:
                ((MonthScheduleFragment) args[0]).updateCalendarView();
                break;
            default:
                return null;
        }
        return result;
    }

    private ArrayList<ScheduleMonthViewItem> loadDayItems(Calendar day) {
        // Builds the items for one day through MonthScheduleHelper, which gets the fragment to
        // read its filters.
        return MonthScheduleHelper.buildMonthItems(this, day);
    }

    private HashMap<String, ArrayList<ScheduleMonthViewItem>> queryItemsInRange(Calendar from, Calendar to) {
        return (HashMap) call(476668, from, to);
    }

    private void onDetailResult(int resultCode, Intent data) {
        call(161207, resultCode, data);
    }

    private boolean isReady() {
        // Returns the result of the readiness branch, which checks attachment and the loaded flag.
        return (Boolean) call(257778);
    }

    // Notes the screen being shown in the log (no analytics service on the device).
    private void trackScreen(String screenName) {
        // Level 3 marks these screen entries apart from the sort failures at level 4.
        IMDLog.push(MDApp.GLOBAL_TAG, screenName, 3);
    }

    private void showProgress() {
        call(116143);
    }

    private void applyItems(HashMap<String, ArrayList<ScheduleMonthViewItem>> weekItems) {
        call(328598, weekItems);
    }

    private void showMonthPickerSheet() {
        call(103269);
    }

    /**
     * Sorts raw schedule items in place with ScheduleItemComparator; a failure is logged at level
     * 4, and the list is not guaranteed to be ordered.
     */
    private void sortSchedulesByDate(ArrayList<JScheduleItem> list) {
        try {
            Collections.sort(list, new ScheduleItemComparator(this));
        } catch (Exception e) {
            IMDLog.push(MDApp.GLOBAL_TAG,
                    new StringBuilder(DualKeyCipher.decodeReversed("", (short) (MersenneRandom.nextInt() ^ 0x4f7e),
                    (short) (MersenneRandom.nextInt() ^ 0x2900))).append(e.getMessage()).toString(), 4);
        }
    }

    private void updateCalendarView() {
        call(180528);
    }

    // Every public entry point and handler code ends up here; the code is reduced modulo the dispatch key.
    private Object call(int code, Object... args) {
        try {
            // Reduced once here; the switch below handles the detail and helper codes, and every
            // other index goes to handle.
            int index = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (index) {
                case 262:
                    {
                        // Opens the detail for one item at the given position. A null item does
                        // nothing.
                        JScheduleItem item = (JScheduleItem) args[0];
                        int position = (Integer) args[1];
                        if (item != null) {
                            Bundle bundle = new Bundle();
                            MainActivity activity = (MainActivity) getActivity();
                            Fragment contentFragment = MainActivityUtil.getInstance()
                                    .getContentFragment((MainActivity) getActivity());
                            // When the main activity already shows ScheduleDetailFragment2, the
                            // item goes to that fragment if it accepts, and no activity is
                            // started.
                            if (contentFragment instanceof ScheduleDetailFragment2) {
                                ScheduleDetailFragment2 content = (ScheduleDetailFragment2) contentFragment;
                                if ((Boolean) content.dispatch(296413)) {
                                    content.dispatch(83958, (ScheduleListedItem) item, position);
                                }
                                break;
                            }
                            // Otherwise the item is wrapped as the only element of a
                            // ScheduleListedItem list, with the position, page index and read-only
                            // flag as bundle extras.
                            ArrayList list = new ArrayList<>();
                            ScheduleListedItem listedItem = new ScheduleListedItem();
                            listedItem.setScheduleItem(item);
                            list.add(listedItem);
                            short key = (short) (RandomSource3.nextInt3() ^ 0x42ac);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                int offset = codec.offsetOf(ch);
                                codes[length] = codec.decode((DecodeTable.table[length % DecodeTable.table.length] ^ key + key + length) + offset);
                                length++;
                            }
                            bundle.putInt(new String(codes, 0, length), position);
                            bundle.putParcelableArrayList(TableDecoder.decodeMasked("", (short) (RuntimeState.initCachedValue() ^ 0xffff9573)), list);
                            short key1 = (short) (MersenneRandom.nextInt() ^ 0x1017);
                            short key2 = (short) (MersenneRandom.nextInt() ^ 0x1193);
                            int[] codes1 = new int["".length()];
                            CharStream stream1 = new CharStream("");
                            int length1 = 0;
                            while (stream1.hasNext()) {
                                int ch = stream1.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                codes1[length1] = codec.decode((length1 * key2 ^ key1) + codec.offsetOf(ch));
                                length1++;
                            }
                            bundle.putInt(new String(codes1, 0, length1), pageIndex);
                            short key3 = (short) (RuntimeState.initCachedValue() ^ 0xffffae72);
                            short key4 = (short) (RuntimeState.initCachedValue() ^ 0xffffbb1b);
                            int[] codes2 = new int["".length()];
                            CharStream stream2 = new CharStream("");
                            int length2 = 0;
                            while (stream2.hasNext()) {
                                int ch = stream2.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                codes2[length2] = codec.decode(codec.offsetOf(ch) - (key3 + length2) - key4);
                                length2++;
                            }
                            bundle.putBoolean(new String(codes2, 0, length2), readOnlyMode);
                            // The list fragment's value goes into the bundle only when that
                            // fragment exists.
                            if ((ScheduleListFragment) dispatch(225335) != null) {
                                String listValue = (String) ((ScheduleListFragment) dispatch(70823)).dispatch(380115);
                                short key5 = (short) (RuntimeState.initCachedValue() ^ 0xffff951c);
                                short key6 = (short) (RuntimeState.initCachedValue() ^ 0xffffb3e3);
                                int[] codes3 = new int["".length()];
                                CharStream stream3 = new CharStream("");
                                int length3 = 0;
                                while (stream3.hasNext()) {
                                    int ch = stream3.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    int offset = codec.offsetOf(ch);
                                    codes3[length3] = codec.decode((DecodeTable.table[length3 % DecodeTable.table.length] ^ key5 + key5 + length3 * key6) + offset);
                                    length3++;
                                }
                                bundle.putString(new String(codes3, 0, length3), listValue);
                            }
                            // Delegate pages add their mode, subject and, when the list fragment
                            // exists, its DelegateInfo, so the detail screen knows on whose behalf
                            // it shows the item.
                            if (delegateMode) {
                                short key5 = (short) (KeySchedule.nextKey() ^ 0x5f4d);
                                int[] codes3 = new int["".length()];
                                CharStream stream3 = new CharStream("");
                                int length3 = 0;
                                while (stream3.hasNext()) {
                                    int ch = stream3.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    codes3[length3] = codec.decode(key5 + key5 + length3 + codec.offsetOf(ch));
                                    length3++;
                                }
                                bundle.putBoolean(new String(codes3, 0, length3), delegateMode);
                                short key6 = (short) (SlotStore.loadSeed32() ^ 0x61f7);
                                int[] codes4 = new int["".length()];
                                CharStream stream4 = new CharStream("");
                                int length4 = 0;
                                while (stream4.hasNext()) {
                                    int ch = stream4.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    codes4[length4] = codec.decode(codec.offsetOf(ch) - (key6 + key6 + key6 + length4));
                                    length4++;
                                }
                                bundle.putString(new String(codes4, 0, length4), scheduleSubject);
                                if ((ScheduleListFragment) dispatch(444227) != null) {
                                    DelegateInfo delegateInfo = (DelegateInfo) ((ScheduleListFragment) dispatch(521483)).dispatch(51778);
                                    bundle.putSerializable(JoinedCipher.decodeMixed("", (short) (SlotStore.loadSeed32() ^ 0x2dae),
                                            (short) (SlotStore.loadSeed32() ^ 0x7099)), delegateInfo);
                                }
                            }
                            Intent intent = new Intent(getActivity(), ScheduleDetailsActivity.class);
                            short key5 = (short) (SeedGenerator.nextSeed() ^ 0xffffcc0d);
                            short key6 = (short) (SeedGenerator.nextSeed() ^ 0xffffd2df);
                            int[] codes3 = new int["".length()];
                            CharStream stream3 = new CharStream("");
                            int length3 = 0;
                            while (stream3.hasNext()) {
                                int ch = stream3.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                codes3[length3] = codec.decode(codec.offsetOf(ch) - (key5 + length3) + key6);
                                length3++;
                            }
                            intent.putExtra(new String(codes3, 0, length3), bundle);
                            PayloadLoader.reviveStaleWorkers();
                            // Started with request code 32, which is the code the result branch
                            // uses to read the changed item back.
                            startActivityForResult(intent, 32);
                        }
                        break;
                    }
                case 264:
                    {
                        MonthScheduleHelper.dispatch(373412, this);
                        break;
                    }
                default:
                    // Branches in handle return their own result; the two branches above always
                    // return null.
                    return handle(index, args);
            }
            return null;
        } catch (Throwable thrown) {
            // Any Throwable, checked ones from reflection included, is thrown on unchanged through
            // sneakyThrow, so callers see the original exception rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the fragment's own map, not a copy, so changes made by the caller change the page's
     * filter.
     */
    public static LinkedHashMap getItemVisibility(MonthScheduleFragment fragment) {
        return fragment.itemVisibility;
    }

    /**
     * Replaces the visibility map; null makes every non-personal item visible.
     */
    public static void setItemMap(MonthScheduleFragment fragment, LinkedHashMap map) {
        fragment.itemVisibility = map;
    }

    /**
     * Sorts the given list in place through sortSchedulesByDate; the fragment's scheduleItems
     * field is not assigned.
     */
    public static void setScheduleItems(MonthScheduleFragment fragment, ArrayList list) {
        fragment.sortSchedulesByDate(list);
    }

    /**
     * T is erased at run time, so the cast does nothing and the throwable is thrown as it is. The
     * return type lets a caller write throw sneakyThrow(t), so the compiler sees the statement
     * end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
