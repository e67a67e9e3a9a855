/*
 * A single page of a tabbed schedule list: it loads schedule items for a date range and shows them
 * as day rows in a RecyclerView with a sticky header and a month filter label. Nearly every
 * lifecycle callback, interface method and listener request goes through dispatch or
 * invokeInternal with a numeric code. That code is reduced modulo a divisor derived from
 * ThetaSeed, and the remainder picks a switch case; remainders invokeInternal does not handle fall
 * through to invokeExtended. A range request (case 6) sends an asynchronous ScheduleApi call whose
 * reply arrives on handler. Rows are then built by loadItemsInRange and inserted into the adapter.
 * Shared state such as rangeStart/rangeEnd, requestSent, scrolledToToday, initialized,
 * pendingRefresh and scrollState links these paths, and static helpers let other classes read and
 * set it.
 */
package app.ui;

import app.ScheduleListItem;
import android.content.Context;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.PageItemFragment;
import com.lansabex.mms.ui.component.TabPagerFragment;
import com.lansabex.mms.ui.schedule.base.ScheduleListedItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Fields are public and the static accessors below expose more, so listener and helper classes
 * built with this fragment as their argument can read and change its state directly. The dispatch
 * override is the single way in for those classes.
 */
public class ScheduleCalendarFragment extends PageItemFragment implements Dispatcher5, TaskEventListener, Dispatcher6 {

    /**
     * View-mode values for viewMode. MODE_WEEK_STANDARD and MODE_WEEK are not final. Case 6
     * compares its direction argument with MODE_WEEK_STANDARD to decide which end of the loaded
     * range to move, and updateScheduleTab compares viewMode with MODE_WEEK to decide where new
     * rows go.
     */
    public static final int MODE_DAY = 0;
    public static int MODE_WEEK_STANDARD = 1;
    public static int MODE_WEEK = 2;
    public static final int MODE_LIST = 3;
    public static final int MODE_NORMAL = 1;
    public static final int MODE_EXTENDED = 2;
    /**
     * Message ids posted to handler. The numeric literals used with sendEmptyMessageDelayed and
     * removeMessages below have the same values as these constants: 100001 in case 224, 100002 in
     * handleIdle, 10003 and 10004 in case 608.
     */
    public static final int MSG_SCROLL_STATE_DELAYED = 100001;
    public static final int MSG_SCROLL_CHECK_DELAYED = 100002;
    public static final int MSG_REFRESH_DELAYED = 10003;
    public static final int MSG_SHARE_REFRESH = 10004;
    /**
     * Created in initData with an empty list; rows reach it later through insertItems, and case
     * 257 resets it to two marker rows.
     */
    public ScheduleListAdapter3 adapter;
    public View filterButton;
    public TextView filterLabel;
    public TextView filterCount;
    public ImageView filterIcon;
    public ViewGroup container;
    /**
     * Raw items for the loaded range. buildDayItems filters them per day, case 2 removes deleted
     * ones by name, and case 13 clears them.
     */
    public ArrayList<JScheduleItem> scheduleItems;
    /**
     * Only assigned a fresh empty list in initData; nothing shown here reads it afterwards.
     */
    public ArrayList<ScheduleListItem> displayItems;
    public RecyclerView recyclerView;
    public LinearLayout headerLayout;
    public TextView titleLabel;
    public TextView titleText;
    public LinearLayout allDayLayout;
    public LinearLayout timedLayout;
    public TextView allDayPrimaryText;
    public TextView allDaySecondaryText;
    public TextView timedPrimaryText;
    public TextView timedSecondaryText;

    /**
     * Read from the fragment arguments during attach. It is passed to requestSchedules only for a
     * single-user, non-preview request.
     */
    public String calendarId;
    /**
     * Turns true the first time updateScheduleTab gets past its early return, and then it runs
     * dispatch(199749) once. Until then, case 608 may post the share or refresh messages.
     */
    public boolean initialized = false;
    /**
     * Gate for case 6, which sends a request only while this is false and then sets it. Case 235
     * of dispatchStatic is the shown way to set it again from outside, so another request can go
     * out.
     */
    public boolean requestSent = false;
    public boolean isMultiUser = false;
    public boolean isShareMode = false;
    /**
     * Set after updateScheduleTab's first scroll to todayIndex; case 13 clears it so the next
     * update scrolls again.
     */
    public boolean scrolledToToday = false;
    /**
     * Adapter position that updateScheduleTab scrolls to once; it is raised by one when the first
     * row is the flagCode marker.
     */
    public int todayIndex;
    /**
     * -1 until case 6 stores its direction argument here.
     */
    public int viewMode = -1;
    /**
     * Last RecyclerView scroll state seen by handleIdle. The initial -1 never equals a real state,
     * so the first notification always counts as a change. It also blocks case 608's pending
     * refresh until the list reports state 0 or 3.
     */
    public int scrollState = -1;
    public boolean animateScroll = false;
    /**
     * Set by case 2 for actions 1, 3 and 4 together with pendingDate. Case 15 consumes it once: it
     * copies pendingDate into pickedDate instead of the from date, then clears it.
     */
    public boolean resetToToday = false;
    public Calendar pendingDate;
    public boolean isReadOnly = false;
    public Commandable callback;
    public Context context;
    public Calendar selectedDate;
    public String delegateName;
    /**
     * Holds the day of the entry last shown in the sticky header (case 260); static case 176
     * exposes it.
     */
    public Calendar cursor = Calendar.getInstance();
    public boolean isPreview = false;
    public String shareId;
    public boolean pendingRefresh = false;
    public boolean hasPendingDelete = false;
    /**
     * Accumulated loaded window. Case 6 creates both on the first request and afterwards moves
     * only one end per request. refresh does nothing while either is null.
     */
    public Calendar rangeStart;
    public Calendar rangeEnd;
    /**
     * Window of the most recent case 6 request, after ScheduleTools has adjusted the caller's
     * dates. updateScheduleTab builds rows only for this window.
     */
    public Calendar startDate;
    public Calendar endDate;
    /**
     * A fresh payload per request in case 6, handed to ScheduleApi; static case 178 exposes it.
     */
    public ScheduleItemsPayload requestHandle;
    public ArrayList<ScheduleListedItem> listedItems;
    public Calendar pickedDate;
    public boolean hideFilter;
    public boolean checkFocus;
    public boolean prepared;

    /**
     * Receives API replies and the delayed scroll, refresh and share messages; ScheduleHandler3
     * gets this fragment so it can call back in.
     */
    public Handler handler = new ScheduleHandler3(this);

    @Override
    public void onLoaded() {
        // Forwarded with no arguments, like every other callback below, to the coded switch.
        invokeInternal(450884);
    }

    /**
     * 하루 범위의 일정 항목을 고정 항목과 시간 항목으로 나누어 정렬한 목록을 만든다.
     */
    public ArrayList<ScheduleListItem> buildDayItems(Calendar calendar) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        // Four buckets. The result holds startedEarlier first (kept in scheduleItems order,
        // unsorted), then the sorted pinned items, then the sorted timed items.
        ArrayList startedEarlier = new ArrayList<>();
        ArrayList pinnedItems = new ArrayList<>();
        ArrayList timedItems = new ArrayList<>();
        ArrayList result = new ArrayList<>();
        // dayStart/dayEnd bound the day in the app's time zone, from ScheduleTools.
        // zoneDayStart/zoneDayEnd are the matching bounds in the zone named by zoneId, and only
        // all-day items are tested against them.
        Calendar dayStart = (Calendar) ScheduleTools.dispatch(103019, calendar, AppSettings.getInstance().getTimeZone());
        short key = (short) (AlphaSeed.value() ^ 0x3d44);
        int[] codes = new int["".length()];
        CharCursor reader = new CharCursor("");
        int n = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.of(ch);
            codes[n] = codec.fromCode(key + key + key + n + codec.toCode(ch));
            n++;
        }
        String zoneId = new String(codes, 0, n);
        Calendar zoneDayStart = (Calendar) ScheduleTools.dispatch(103019, dayStart, TimeZone.getTimeZone(zoneId));
        Calendar zoneDayEnd = (Calendar) ScheduleTools.dispatch(57944, zoneDayStart, TimeZone.getTimeZone(zoneId));
        Calendar dayEnd = (Calendar) ScheduleTools.dispatch(57944, dayStart, AppSettings.getInstance().getTimeZone());
        // Because && binds tighter than ||, an item passes when the view is read-only, or when it
        // is neither multi-user nor preview. Otherwise dispatch(263967) decides for that item; a
        // null there would fail the Boolean unboxing.
        for (int i = 0; i < scheduleItems.size(); i++) {
            if (isReadOnly || !isMultiUser && !isPreview || (Boolean) dispatch(263967, scheduleItems.get(i))) {
                JScheduleItem item = scheduleItems.get(i);
                IConfigApp instance = IConfigApp.getInstance();
                short key1 = (short) (BetaSeed.value() ^ 0x7f4);
                int[] codes1 = new int["".length()];
                CharCursor reader1 = new CharCursor("");
                int n1 = 0;
                while (reader1.hasNext()) {
                    int ch = reader1.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes1[n1] = codec.fromCode(codec.toCode(ch)
                            - (CipherTable.KEYS[n1 % CipherTable.KEYS.length] ^ key1 + n1));
                    n1++;
                }
                // Items that isHiddenBy reports as hidden for the configured value are left out of
                // every bucket.
                if (!item.isHiddenBy(instance.getString(new String(codes1, 0, n1)))) {
                    // Each kept item is wrapped as a dayOfMonthCode row for the given calendar.
                    // The anniversary check wins over the task-option check, so an anniversary
                    // never takes the task colour or the pin from that branch.
                    ScheduleListItem entry = new ScheduleListItem(ScheduleListItem.dayOfMonthCode, calendar, scheduleItems.get(i));
                    if (entry.isAnniversary) {
                        entry.listedItem.rawTag = getResources().getString(R.color.schedule_anniversary_color);
                    } else if ((Boolean) entry.dispatch(231779)) {
                        entry.listedItem.rawTag = getResources().getString(R.color.calendar_task_option_color);
                        entry.pinned = true;
                    }
                    // An all-day item is always marked pinned, but it is only added if it starts
                    // inside [zoneDayStart, zoneDayEnd), or starts earlier and ends at or after
                    // zoneDayStart. An item ending exactly at zoneDayStart therefore still
                    // appears, because the test uses <=.
                    if (entry.listedItem.allDay) {
                        entry.pinned = true;
                        long start = entry.listedItem.getStartTime();
                        if (zoneDayStart.getTimeInMillis() <= start && start < zoneDayEnd.getTimeInMillis()) {
                            pinnedItems.add(entry);
                        } else {
                            long end = entry.listedItem.getEndTime();
                            if (zoneDayStart.getTimeInMillis() > start && zoneDayStart.getTimeInMillis() <= end) {
                                pinnedItems.add(entry);
                            }
                        }
                    } else {
                        // A timed item that starts inside [dayStart, dayEnd) goes to timedItems.
                        // It gets continuesNextDay only when its end is strictly after dayEnd, so
                        // an item ending exactly at midnight is not flagged.
                        long start = entry.listedItem.getStartTime();
                        long end = entry.listedItem.getEndTime();
                        if (dayStart.getTimeInMillis() <= start && start < dayEnd.getTimeInMillis()) {
                            timedItems.add(entry);
                            if (end > dayEnd.getTimeInMillis()) {
                                entry.continuesNextDay = true;
                            }
                        } else if (dayStart.getTimeInMillis() > start && dayStart.getTimeInMillis() < end) {
                            entry.continuedFromPrevDay = true;
                            if (end > dayEnd.getTimeInMillis()) {
                                entry.pinned = true;
                                pinnedItems.add(entry);
                            } else if ((Boolean) entry.dispatch(173837)) {
                                startedEarlier.add(entry);
                            } else {
                                timedItems.add(entry);
                            }
                        }
                    }
                }
            }
        }
        // Pinned rows are ordered by CheckedItemComparator, and each gets dispatch(225342) before
        // it is appended.
        Collections.sort(pinnedItems, new CheckedItemComparator(this));
        result.addAll(startedEarlier);
        for (int i = 0; i < pinnedItems.size(); i++) {
            ((ScheduleListItem) pinnedItems.get(i)).dispatch(225342);
            result.add((ScheduleListItem) pinnedItems.get(i));
        }
        // Timed rows are ordered by RankComparator after the pinned block is appended, and each
        // gets dispatch(83706).
        Collections.sort(timedItems, new RankComparator(this));
        for (int i = 0; i < timedItems.size(); i++) {
            ((ScheduleListItem) timedItems.get(i)).dispatch(83706);
            result.add((ScheduleListItem) timedItems.get(i));
        }
        return result;
    }

    /**
     * 탭의 부모 프래그먼트를 반환한다.
     */
    @Override
    public TabPagerFragment getParentTabPager() {
        // The coded call returns an Object, and the cast fails if anything other than a
        // TabPagerFragment or null comes back.
        return (TabPagerFragment) invokeInternal(135423);
    }

    @Override
    public void onAttach(Context arg2) {
        invokeInternal(392793, arg2);
    }

    @Override
    public void onTabChanged(int i) {
        invokeInternal(624009, i);
    }

    @Override
    public View onCreateView(LayoutInflater arg2, ViewGroup arg3, Bundle arg4) {
        return (View) invokeInternal(206098, arg2, arg3, arg4);
    }

    @Override
    public void onScheduleItemChanged(int i, int i2, String str, String str2, JScheduleItem item) {
        invokeInternal(245094, i, i2, str, str2, item);
    }

    @Override
    public void onDetach() {
        invokeInternal(360614);
    }

    @Override
    public void onPageScrolled(int arg1, int arg2) {
        invokeInternal(455257, arg1, arg2);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return (Boolean) invokeInternal(210210, item);
    }

    @Override
    public void onTodayClicked() {
        invokeInternal(625546);
    }

    @Override
    public void onPageLoad() {
        invokeInternal(45674);
    }

    @Override
    public void onDatePickerRequested() {
        invokeInternal(168099);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        // Public entry used by listeners and helpers constructed with this fragment. It shares
        // invokeInternal's switch, so unknown codes yield null rather than an error.
        return invokeInternal(i, os);
    }

    // The search belongs to the schedule screen: it is offered while this calendar lies in one
    public boolean isSearchAvailable() {
        // Availability is only whether the coded call returns non-null; the returned object itself
        // is discarded.
        return dispatch(354095) != null;
    }

    /**
     * 캘린더 데이터를 초기화 한다.
     */
    void initData() {
        // The layout manager and adapter are created here, so recyclerView must already be set.
        // The adapter copies isMultiUser and isReadOnly as they are now, so the attach-time
        // arguments must already be read; later changes to those flags do not reach it.
        ScrollControlledStaggeredLayoutManager layoutManager = new ScrollControlledStaggeredLayoutManager(1, 1);
        this.scheduleItems = new ArrayList<JScheduleItem>();
        this.displayItems = new ArrayList<ScheduleListItem>();
        this.adapter = new ScheduleListAdapter3(this.getActivity(), new ArrayList<>(), this.isMultiUser, isReadOnly);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this.adapter);
        // The selection and item-event listeners and the data observer each get this fragment,
        // which is how adapter events come back into the coded dispatch.
        this.adapter.dispatch(585903, new ScheduleItemSelectListener(this));
        this.adapter.dispatch(444268, new ItemEventRunner(this));
        this.adapter.registerAdapterDataObserver(new ScheduleDataObserver(this));
    }

    private void setRecyclerView() {
        // With no list yet this does nothing. Each call adds one more scroll listener, so calling
        // it twice delivers scroll events twice.
        RecyclerView view = recyclerView;
        if (view != null) {
            view.addOnScrollListener(new CommentScrollListener(this));
        }
        return;
    }

    public void setSelected(ScheduleListItem arg2) {
        ((ScheduleListItem) arg2).selected = true;
        timedLayout.setVisibility(View.GONE);
        allDayLayout.setVisibility(View.GONE);
        adapter.dispatch(64428, arg2);
        return;
    }

    /**
     * RecyclerView 스크롤 상태 변경을 처리한다.<br/>
     * scrollState값에 대한 정의: #SCROLL_STATE_IDLE = 0, #SCROLL_STATE_DRAGGING =
     * 1, #SCROLL_STATE_SETTLING = 2
     */
    private void handleIdle(Integer arg6) {
        // arg6 is unboxed here, so a null state throws. State values follow RecyclerView: 0 idle,
        // 1 dragging, 2 settling.
        if (this.scrollState != arg6) {
            // Only when invokeInternal(251336) is true does a change matter. Settling on idle
            // attaches the helper for CALENDAR_LIST to container; any other new state queues
            // message 100002 after 50 ms.
            if (((Boolean) this.invokeInternal(251336))) {
                if (arg6 == 0) {
                    this.attachHelper(this.container, ActionHost.CALENDAR_LIST);
                } else {
                    this.handler.sendEmptyMessageDelayed(100002, 50L);
                }
            }

            // The new state is stored even when the coded check was false, so that transition is
            // not seen as a change later.
            this.scrollState = arg6;
        }

        // This runs on every dragging report, not only on a change. Example: states 1, 2, 0 give
        // one delayed check message plus a full adapter refresh for 1, one more delayed message
        // for 2, and an attach for 0.
        if (arg6 == 1) {
            ScheduleListAdapter3 v0_1 = this.adapter;
            if (v0_1 != null) {
                v0_1.notifyDataSetChanged();
            }

            this.invokeInternal(38892);
        }

        return;
    }

    /**
     * 스케줄 리스트를 로드한다.
     */
    public void updateScheduleTab() {
        try {
            // Unless read-only, the parent tab first gets this page's items and range, even when
            // the early return below then skips the list update.
            if (!isReadOnly) {
                ((ScheduleListFragment) dispatch(148079)).updateTabRange(pageIndex, scheduleItems, rangeStart, rangeEnd);
            }
            // Read-only pages always go on; otherwise the update stops here unless
            // invokeInternal(251336) is true.
            if (!(Boolean) invokeInternal(251336) && !isReadOnly) {
                return;
            }
            // Rows are built only for the latest requested window (startDate..endDate), not the
            // whole accumulated range, because earlier windows are already in the adapter.
            ArrayList<ScheduleListItem> s = this.loadItemsInRange(this.startDate, this.endDate);
            // In MODE_WEEK new rows go in before the last adapter row, extending the list forward.
            // Otherwise they go in at position 1, behind the first row.
            if (this.viewMode == MODE_WEEK) {
                if (s.size() > 0) {
                    this.adapter.insertItems(this.adapter.getItemCount() - 1, s);
                }
            } else {
                if (s.size() > 0) {
                    this.adapter.insertItems(1, s);
                }

                ((ScrollControlledStaggeredLayoutManager) this.recyclerView.getLayoutManager()).scrollToPositionWithOffset(s.size(), 0);
            }

            // First update only. If row 0 is the flagCode marker, todayIndex is moved past it
            // before scrolling; ScrollByTask then runs after layout, through post.
            if (!this.scrolledToToday) {
                int i = 0;
                if (adapter.getItemCount() > 0) {
                    ScheduleListItem u = (ScheduleListItem) this.adapter.dispatch(115923, Integer.valueOf(i));
                    if (u.index == ScheduleListItem.flagCode) {
                        this.todayIndex++;
                    }
                }
                ((ScrollControlledStaggeredLayoutManager) this.recyclerView.getLayoutManager()).scrollToPositionWithOffset(this.todayIndex, 0);
                this.recyclerView.post(new ScrollByTask(this));
                this.scrolledToToday = true;
            }
            // Runs on every successful update, while the dispatch(199749) below runs only on the
            // first.
            this.dispatch(386452, 1);
            if (!this.initialized) {
                this.initialized = true;
                this.dispatch(199749);
            }

            ((ScrollControlledStaggeredLayoutManager) this.recyclerView.getLayoutManager()).dispatch(579604, true);
        } catch (Exception e) {
            String tag = MDApp.GLOBAL_TAG;
            String prefix = TextCipher.decode("", (short) (DeltaSeed.value() ^ 0x7f16));
            IMDLog.push(tag, new StringBuilder(prefix).append(e.getMessage()).toString(), 5);
        }
        return;
    }

    /**
     * 화면이 준비된 경우 일정 목록을 새로 고친다.
     */
    protected void refresh(TaskReport report) {

        // A refresh before the fragment is added, before the list exists or before a first range
        // is loaded is dropped silently rather than queued.
        if (isAdded() == false || this.recyclerView == null || rangeStart == null || rangeEnd == null) {
            return;
        }

        String stitle = "";
        // A null report gives an empty title; otherwise the title is whatever the report's coded
        // call returns.
        if (report == null) {
            stitle = "";
        } else {
            stitle = (String) report.dispatch(431415);
        }
        // The arguments have the action, id, mode, item shape that case 2 reads. In case 2, action
        // 4 is one of the three values (1, 3, 4) that remember the current date and request the
        // range again.
        dispatch(495728, 4, stitle, "", null);
    }

    /**
     * 항목에 맞는 상세 화면이 맨 위에 있으면 백스택에서 제거한다.
     */
    private void prepareDeleteView(Fragment arg8, JScheduleItem arg9) throws Throwable {
        // Pairs repeating items with ScheduleDetailFragment2 and non-repeating items with
        // TaskDetailFragment; any other pairing leaves the back stack alone. getActivity() must be
        // a MainActivity or the cast fails.
        if ((arg9.isRepeating() && (arg8 instanceof ScheduleDetailFragment2) || !(arg9.isRepeating()) && (arg8 instanceof TaskDetailFragment))) {
            FragmentManager manager = ((MainActivity) getActivity()).getSupportFragmentManager();
            int count = manager.getBackStackEntryCount();
            if (count > 0) {
                // Back-stack entries are 0-based, so count - 1 is the top entry. It is popped only
                // when its name equals the computed name.
                count--;
                String name = manager.getBackStackEntryAt(count).getName();
                short key = (short) (GammaSeed.value() ^ 0xffffad27);
                int[] codes = new int["".length()];
                CharCursor reader = new CharCursor("");
                int n = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[n] = codec.fromCode(codec.toCode(ch) - (CipherTable.KEYS[n % CipherTable.KEYS.length] ^ key + n));
                    n++;
                }
                if (new String(codes, 0, n).equals(name)) {
                    PayloadLoader.reviveStaleWorkers();
                    manager.popBackStack();
                }
            }
        }
    }

    // 코드 값에 따라 추가 동작을 분기한다.
    private Object invokeExtended(int i, Object... os) throws Throwable {
        // The code arrives already reduced by invokeInternal. Taking the remainder again leaves it
        // unchanged, because its magnitude is below the divisor. Remainders with no case return
        // null.
        Object o = null;
        switch (i % (0x2d86ed1b ^ ThetaSeed.value())) {
            case 12:
                // Clears the pending-delete flag and hands null to the callback's attach.
                hasPendingDelete = false;
                callback.attach(null);
                break;
            case 13:
                {
                    // Full reset: clearing scrolledToToday makes the next updateScheduleTab scroll
                    // to today again. The adapter is rebuilt through the same reset path case 2
                    // uses and then redrawn.
                    if (isReadOnly && hasPendingDelete) {
                        dispatch(373416);
                    }
                    scrolledToToday = false;
                    scheduleItems.clear();
                    invokeInternal(206273, this.adapter);
                    this.adapter.notifyDataSetChanged();
                    break;
                }
            case 14:
                {
                    ScheduleHelper.dispatch(19320, this, ((Integer) os[0]).intValue());
                    break;
                }
            case 15:
                {
                    // Arguments are from, to and forward. pickedDate must already exist; case 1060
                    // is the shown place that creates it.
                    Calendar from = (Calendar) os[0];
                    Calendar to = (Calendar) os[1];
                    boolean forward = (Boolean) os[2];
                    dispatch(296161);
                    animateScroll = forward;
                    // A reset request from case 2 wins over the from date and is consumed here, so
                    // later moves use from again.
                    if (resetToToday) {
                        pickedDate.setTime(pendingDate.getTime());
                        resetToToday = false;
                    } else {
                        pickedDate.setTime(from.getTime());
                    }
                    Calendar start = (Calendar) ScheduleTools.dispatch(193144, rangeStart);
                    int direction = ScheduleCalendarFragment.MODE_WEEK;
                    // The range request takes the arguments (from, to, scrollToStart, direction)
                    // that case 6 reads. It starts at the ScheduleTools-adjusted rangeStart,
                    // scrolls to the start only when moving backward, and passes MODE_WEEK as
                    // direction. In case 6 that moves rangeEnd, not rangeStart.
                    dispatch(592302, start, to, !forward, direction);
                    break;
                }
            case 16:
                {
                    ScheduleHelper.dispatch(276841, this, (Calendar) os[0], ((Boolean) os[1]).booleanValue());
                    break;
                }
            case 171:
                setRecyclerView();
                break;
            case 172:
                handleIdle((Integer) os[0]);
                break;
            case 173:
                // The filter is hidden for preview pages and when the hideFilter argument is set.
                o = this.isPreview || hideFilter;
                break;
            case 251:
                o = new ListenerLogger(this);
                break;
            case 253:
                setSelected((ScheduleListItem) os[0]);
                break;
            case 254:
                // True only while the fragment is added and its page is marked loaded.
                o = isAdded() && loaded;
                break;
            case 255:
                refresh((TaskReport) os[0]);
                break;
            case 256:
                prepareDeleteView((Fragment) os[0], (JScheduleItem) os[1]);
                break;
            case 257:
                {
                    // Resets the given adapter and gives it a flagCode row and an alldayCode row
                    // stamped with the current time. With only these two rows, both insert
                    // positions used elsewhere (1, and itemCount - 1) fall between them.
                    ScheduleListAdapter3 target = (ScheduleListAdapter3) os[0];
                    target.dispatch(321905);
                    target.dispatch(115886, new ScheduleListItem(ScheduleListItem.flagCode, Calendar.getInstance()));
                    target.dispatch(6440, new ScheduleListItem(ScheduleListItem.alldayCode, Calendar.getInstance()));
                    break;
                }
            case 258:
                updateScheduleTab();
                break;
            case 259:
                // The picker sheet opens only when a date is selected. this.context must be a
                // FragmentActivity. Both listeners get the sheet, so a date or month choice can
                // close it.
                if (selectedDate != null) {
                    MessageBottomSheetFragment sheet = MessageBottomSheetFragment.newInstance(DialogType.CUSTOM_VIEW, DialogStyle.NO_BUTTONS);
                    sheet.dispatch(592500, "");
                    View view = View.inflate(this.context, R.layout.layout_bottom_sheet_schedule_calendar, null);
                    sheet.dispatch(328525, view);
                    FragmentManager supportFragmentManager = ((FragmentActivity) this.context).getSupportFragmentManager();
                    PayloadLoader.reviveStaleWorkers();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    CalendarView picker = (CalendarView) view.findViewById(R.id.schedule_bottom_sheet_calendar_view);
                    picker.setBaseDate(selectedDate);
                    picker.setOnDateSelectListener(new DateSelectListener3(this, sheet));
                    picker.setOnMonthSelectListener(new CalendarDialogListener(this, sheet));
                    Calendar calendar = selectedDate;
                    if (calendar != null) {
                        picker.setSelectedDate(calendar);
                    }
                    sheet.dispatch(341396, false);
                    logScreen(LabelCipher.decode("", (short) (EpsilonSeed.value() ^ 0xfffff1f7)));
                    short key = (short) (BetaSeed.value() ^ 0x473f);
                    short step = (short) (BetaSeed.value() ^ 0x1607);
                    int[] codes = new int["".length()];
                    CharCursor reader = new CharCursor("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[n] = codec.fromCode((n * step ^ key) + codec.toCode(ch));
                        n++;
                    }
                    sheet.show(transaction, new String(codes, 0, n));
                }
                break;
            case 260:
                {
                    ScheduleListItem entry = (ScheduleListItem) os[0];
                    // Unselects the row and shows the header that fits it. All-day rows use the
                    // all-day header's two texts; other rows use the timed header, coloured below.
                    entry.selected = false;
                    if (entry.usesAllDayHeader) {
                        allDayLayout.setVisibility(View.VISIBLE);
                        timedLayout.setVisibility(View.GONE);
                        allDayPrimaryText.setText((String) entry.dispatch(212457));
                        allDaySecondaryText.setText((String) entry.dispatch(231776));
                    } else {
                        allDayLayout.setVisibility(View.GONE);
                        timedLayout.setVisibility(View.VISIBLE);
                        this.timedPrimaryText.setText((String) entry.dispatch(566547));
                        timedSecondaryText.setText((String) entry.dispatch(489296));
                        // Text colour for timed rows: past Sundays use sundayOutdateText, other
                        // past days use schedule_past_text_color, upcoming Sundays use sundayText,
                        // and all other days use the main and hint list colours from the theme.
                        if (entry.isPast) {
                            if (entry.dayCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                                this.timedPrimaryText.setTextColor(((Integer) ThemeResources.getInstance()
                                        .dispatch(334780, getActivity(), Integer.valueOf(R.attr.sundayOutdateText)))
                                        .intValue());
                                timedSecondaryText.setTextColor(((Integer) ThemeResources.getInstance()
                                        .dispatch(405598, getActivity(), Integer.valueOf(R.attr.sundayOutdateText)))
                                        .intValue());
                            } else {
                                // The past-text colour comes from a Resources object. It is
                                // obtained by looking up a class and a no-argument method by name
                                // and invoking that method on this.context. An
                                // InvocationTargetException is unwrapped so the method's own
                                // exception propagates.
                                TextView primary = this.timedPrimaryText;
                                Context primaryContext = this.context;
                                Class<?> contextClass = Class.forName(NameCipher.decode("",
                                        (short) (ZetaSeed.value() ^ 0x6f66), (short) (ZetaSeed.value() ^ 0x373)));
                                Class[] types = new Class[0];
                                Object[] args = new Object[0];
                                Method method = contextClass.getMethod(KeyCipher.decode("",
                                        (short) (EtaSeed.value() ^ 0xffffe9fe), (short) (EtaSeed.value() ^ 0xffffb16f)), types);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(primaryContext, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                primary.setTextColor(((Resources) resources).getColor(R.color.schedule_past_text_color));
                                TextView secondary = timedSecondaryText;
                                Context secondaryContext = this.context;
                                Class<?> contextClass1 = Class.forName(TextCipher.unmask("",
                                        (short) (GammaSeed.value() ^ 0xffff8d5d)));
                                Class[] types1 = new Class[0];
                                Object[] args1 = new Object[0];
                                short key = (short) (ThetaSeed.value() ^ 0xffffa1c0);
                                int[] codes = new int["".length()];
                                CharCursor reader = new CharCursor("");
                                int n = 0;
                                while (reader.hasNext()) {
                                    int ch = reader.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    codes[n] = codec.fromCode(codec.toCode(ch) - (key + key + key + n));
                                    n++;
                                }
                                Method method1 = contextClass1.getMethod(new String(codes, 0, n), types1);
                                Object resources1;
                                try {
                                    method1.setAccessible(true);
                                    resources1 = method1.invoke(secondaryContext, args1);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                secondary.setTextColor(((Resources) resources1).getColor(R.color.schedule_past_text_color));
                            }
                        } else if (entry.dayCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                            this.timedPrimaryText.setTextColor(((Integer) ThemeResources.getInstance()
                                    .dispatch(469978, getActivity(), Integer.valueOf(R.attr.sundayText))).intValue());
                            timedSecondaryText.setTextColor(((Integer) ThemeResources.getInstance()
                                    .dispatch(450664, getActivity(), Integer.valueOf(R.attr.sundayText))).intValue());
                        } else {
                            this.timedPrimaryText.setTextColor(((Integer) ThemeResources.getInstance()
                                    .dispatch(128764, this.context, Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
                            timedSecondaryText.setTextColor(((Integer) ThemeResources.getInstance()
                                    .dispatch(431350, this.context, Integer.valueOf(R.attr.listItemHintTextColor))).intValue());
                        }
                    }
                    // cursor follows the day of the row now in the header, and static case 176
                    // exposes it to others.
                    cursor.setTimeInMillis(entry.dayCalendar.getTimeInMillis());
                    this.adapter.dispatch(90172, entry);
                    break;
                }
            case 261:
                {
                    // Builds a blocking notice sheet: title, message naming delegateName, and OK
                    // and cancel buttons with their own listeners. Each string comes from a
                    // Resources object got by a reflective no-argument call on getContext(), so
                    // the fragment must be attached.
                    FragmentManager supportFragmentManager = ((FragmentActivity) this.context).getSupportFragmentManager();
                    PayloadLoader.reviveStaleWorkers();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    MessageBottomSheetFragment sheet = MessageBottomSheetFragment.newInstance(DialogType.MESSAGE, DialogStyle.WITH_BUTTONS);
                    Context titleContext = getContext();
                    short key = (short) (EpsilonSeed.value() ^ 0xffffb541);
                    short step = (short) (EpsilonSeed.value() ^ 0xffffaafd);
                    int[] codes = new int["".length()];
                    CharCursor reader = new CharCursor("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[n] = codec.fromCode(codec.toCode(ch) - (CipherTable.KEYS[n % CipherTable.KEYS.length] ^ n * step + key));
                        n++;
                    }
                    Class<?> contextClass = Class.forName(new String(codes, 0, n));
                    Class[] types = new Class[0];
                    Object[] args = new Object[0];
                    short key1 = (short) (BetaSeed.value() ^ 0x514b);
                    short step1 = (short) (BetaSeed.value() ^ 0xc82);
                    int[] codes1 = new int["".length()];
                    CharCursor reader1 = new CharCursor("");
                    int n1 = 0;
                    while (reader1.hasNext()) {
                        int ch = reader1.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes1[n1] = codec.fromCode(codec.toCode(ch) - (key1 + n1) + step1);
                        n1++;
                    }
                    Method method = contextClass.getMethod(new String(codes1, 0, n1), types);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(titleContext, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    sheet.dispatch(566748, ((Resources) resources).getString(R.string.notice));
                    Context messageContext = getContext();
                    Class<?> contextClass1 = Class.forName(PathCipher.decode("",
                            (short) (EpsilonSeed.value() ^ 0xffff8fa3), (short) (EpsilonSeed.value() ^ 0xffffa16a)));
                    Class[] types1 = new Class[0];
                    Object[] args1 = new Object[0];
                    short key2 = (short) (AlphaSeed.value() ^ 0x6f30);
                    short step2 = (short) (AlphaSeed.value() ^ 0xf05);
                    int[] codes2 = new int["".length()];
                    CharCursor reader2 = new CharCursor("");
                    int n2 = 0;
                    while (reader2.hasNext()) {
                        int ch = reader2.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes2[n2] = codec.fromCode(key2 + n2 + codec.toCode(ch) + step2);
                        n2++;
                    }
                    Method method1 = contextClass1.getMethod(new String(codes2, 0, n2), types1);
                    Object resources1;
                    try {
                        method1.setAccessible(true);
                        resources1 = method1.invoke(messageContext, args1);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    sheet.dispatch(431535, ((Resources) resources1).getString(R.string.schedule_delegate_popup_msg, delegateName));
                    Context okContext = getContext();
                    short key3 = (short) (DeltaSeed.value() ^ 0x4ac1);
                    int[] codes3 = new int["".length()];
                    CharCursor reader3 = new CharCursor("");
                    int n3 = 0;
                    while (reader3.hasNext()) {
                        int ch = reader3.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes3[n3] = codec.fromCode(codec.toCode(ch) - (key3 ^ n3));
                        n3++;
                    }
                    Class<?> contextClass2 = Class.forName(new String(codes3, 0, n3));
                    Class[] types2 = new Class[0];
                    Object[] args2 = new Object[0];
                    Method method2 = contextClass2.getMethod(LabelCipher.unmask("", (short) (EtaSeed.value() ^ 0xffffc7e6)),
                            types2);
                    Object resources2;
                    try {
                        method2.setAccessible(true);
                        resources2 = method2.invoke(okContext, args2);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    sheet.dispatch(141830, ((Resources) resources2).getString(R.string.schedule_delegate_popup_ok), new DialogOkListener(this));
                    Context cancelContext = getContext();
                    Class<?> contextClass3 = Class.forName(CipherTable.decode("",
                            (short) (DeltaSeed.value() ^ 0x1226)));
                    Class[] types3 = new Class[0];
                    Object[] args3 = new Object[0];
                    short key4 = (short) (BetaSeed.value() ^ 0x5b27);
                    int[] codes4 = new int["".length()];
                    CharCursor reader4 = new CharCursor("");
                    int n4 = 0;
                    while (reader4.hasNext()) {
                        int ch = reader4.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes4[n4] = codec.fromCode(codec.toCode(ch) - (key4 + key4 + n4));
                        n4++;
                    }
                    Method method3 = contextClass3.getMethod(new String(codes4, 0, n4), types3);
                    Object resources3;
                    try {
                        method3.setAccessible(true);
                        resources3 = method3.invoke(cancelContext, args3);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    sheet.dispatch(515239, ((Resources) resources3).getString(R.string.schedule_delegate_popup_cancel), new DialogOkListener6(this));
                    // Back or outside taps cannot close the sheet, so the user must pick one of
                    // the two buttons.
                    sheet.setCancelable(false);
                    sheet.dispatch(199764, false);
                    sheet.dispatch(431528, false);
                    logScreen(TokenCipher.decode("", (short) (ThetaSeed.value() ^ 0xfffffae8),
                            (short) (ThetaSeed.value() ^ 0xffffd8f8)));
                    short key5 = (short) (BetaSeed.value() ^ 0x8f0);
                    int[] codes5 = new int["".length()];
                    CharCursor reader5 = new CharCursor("");
                    int n5 = 0;
                    while (reader5.hasNext()) {
                        int ch = reader5.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes5[n5] = codec.fromCode(key5 + key5 + key5 + n5 + codec.toCode(ch));
                        n5++;
                    }
                    sheet.show(transaction, new String(codes5, 0, n5));
                    break;
                }
            case 262:
                {
                    JScheduleItem item = (JScheduleItem) os[0];
                    int position = (Integer) os[1];
                    // A null item does nothing. The bundle keys built below are shared by the
                    // in-app detail path and the read-only activity path.
                    if (item != null) {
                        boolean readOnly = isReadOnly;
                        String multiUserKey = WordCipher.decode("", (short) (ZetaSeed.value() ^ 0x5e31));
                        short key = (short) (EpsilonSeed.value() ^ 0xffffffcc);
                        int[] codes = new int["".length()];
                        CharCursor reader = new CharCursor("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            codes[n] = codec.fromCode((CipherTable.KEYS[n % CipherTable.KEYS.length] ^ key + key + n) + code);
                            n++;
                        }
                        String pageIndexKey = new String(codes, 0, n);
                        String itemsKey = LabelCipher.decode("",
                                (short) (ThetaSeed.value() ^ 0xfffff103));
                        String positionKey = PathCipher.unmask("", (short) (AlphaSeed.value() ^ 0x3213),
                                (short) (AlphaSeed.value() ^ 0x1d88));
                        // Writable pages open details inside the app. Read-only pages skip this
                        // block and start ScheduleDetailsActivity instead.
                        if (!readOnly) {
                            Bundle bundle = new Bundle();
                            MainActivity activity = (MainActivity) getActivity();
                            Fragment contentFragment = MainActivityUtil.getInstance().getContentFragment(activity);
                            // The arguments have the same shape as prepareDeleteView (top
                            // fragment, item), which pops a matching detail screen when its name
                            // matches.
                            invokeInternal(386536, contentFragment, item);
                            // Repeating items open the task detail. An open TaskDetailFragment is
                            // reused with the item's scheduleName. Otherwise a one-element
                            // TaskReport list opens a new one at the given position.
                            if (item.isRepeating()) {
                                if (contentFragment instanceof TaskDetailFragment) {
                                    TaskDetailFragment detail = (TaskDetailFragment) contentFragment;
                                    detail.dispatch(238470, (ComposeView) invokeInternal(51755), true);
                                    detail.dispatch(38893, item.scheduleName, null, position);
                                    break;
                                }
                                TaskReport report = new TaskReport();
                                report.dispatch(25896, item.scheduleName);
                                ArrayList<TaskReport> list = new ArrayList<>();
                                list.add(report);
                                MainActivityUtil.getInstance()
                                        .showTaskDetailFromList((MainActivity) getActivity(), list, position, true,
                                        (ComposeView) invokeInternal(51755));
                                break;
                            }
                            // If a ScheduleDetailFragment2 is already on top it is updated in
                            // place, and only when its own check passes. Either way no new detail
                            // screen is opened.
                            if (contentFragment instanceof ScheduleDetailFragment2) {
                                ScheduleDetailFragment2 detail = (ScheduleDetailFragment2) contentFragment;
                                if ((Boolean) detail.dispatch(251347)) {
                                    detail.dispatch(502428, (ScheduleListedItem) item, position);
                                }
                                break;
                            }
                            ArrayList list = new ArrayList<>();
                            // The cast requires the item to be a ScheduleListedItem; any other
                            // JScheduleItem throws ClassCastException here.
                            list.add((ScheduleListedItem) item);
                            bundle.putInt(positionKey, position);
                            bundle.putParcelableArrayList(itemsKey, list);
                            bundle.putInt(pageIndexKey, pageIndex);
                            bundle.putBoolean(multiUserKey, isMultiUser);
                            // The parent's value is added only when a parent list fragment exists;
                            // preview pages also carry the preview flag, shareId and, if there is
                            // a parent, its share info.
                            if ((ScheduleListFragment) dispatch(225335) != null) {
                                String parentValue = (String) ((ScheduleListFragment) dispatch(412037)).dispatch(103281);
                                short key1 = (short) (EtaSeed.value() ^ 0xffff9f72);
                                short step1 = (short) (EtaSeed.value() ^ 0xffffbe6e);
                                int[] codes1 = new int["".length()];
                                CharCursor reader1 = new CharCursor("");
                                int n1 = 0;
                                while (reader1.hasNext()) {
                                    int ch = reader1.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    codes1[n1] = codec.fromCode(codec.toCode(ch) - (key1 + n1) - step1);
                                    n1++;
                                }
                                bundle.putString(new String(codes1, 0, n1), parentValue);
                            }
                            boolean preview = this.isPreview;
                            if (preview) {
                                short key1 = (short) (EpsilonSeed.value() ^ 0xffffc8b7);
                                short step1 = (short) (EpsilonSeed.value() ^ 0xfffff4a6);
                                int[] codes1 = new int["".length()];
                                CharCursor reader1 = new CharCursor("");
                                int n1 = 0;
                                while (reader1.hasNext()) {
                                    int ch = reader1.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int code = codec.toCode(ch);
                                    codes1[n1] = codec.fromCode((CipherTable.KEYS[n1 % CipherTable.KEYS.length] ^ key1 + key1 + n1 * step1) + code);
                                    n1++;
                                }
                                bundle.putBoolean(new String(codes1, 0, n1), preview);
                                short key2 = (short) (ZetaSeed.value() ^ 0x488e);
                                int[] codes2 = new int["".length()];
                                CharCursor reader2 = new CharCursor("");
                                int n2 = 0;
                                while (reader2.hasNext()) {
                                    int ch = reader2.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    codes2[n2] = codec.fromCode(key2 + key2 + n2 + codec.toCode(ch));
                                    n2++;
                                }
                                bundle.putString(new String(codes2, 0, n2), shareId);
                                if ((ScheduleListFragment) dispatch(160955) != null) {
                                    ContentModel shareInfo = (ContentModel) ((ScheduleListFragment) dispatch(180269)).dispatch(347926);
                                    short key3 = (short) (ThetaSeed.value() ^ 0xffffcf10);
                                    int[] codes3 = new int["".length()];
                                    CharCursor reader3 = new CharCursor("");
                                    int n3 = 0;
                                    while (reader3.hasNext()) {
                                        int ch = reader3.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        codes3[n3] = codec.fromCode(codec.toCode(ch) - (key3 + key3 + key3 + n3));
                                        n3++;
                                    }
                                    bundle.putSerializable(new String(codes3, 0, n3), shareInfo);
                                }
                            }
                            // The new detail screen gets an ActivityResultHandler2 tied to this
                            // fragment, and it is shown through the parent's FragmentManager,
                            // which requires a parent to exist.
                            ScheduleDetailFragment2 detailFragment = new ScheduleDetailFragment2();
                            detailFragment.dispatch(586125, new ActivityResultHandler2(this));
                            FragmentManager fragmentManager = ((ScheduleListFragment) dispatch(347657)).getFragmentManager();
                            short key1 = (short) (ThetaSeed.value() ^ 0xffff84c1);
                            short step1 = (short) (ThetaSeed.value() ^ 0xffffac49);
                            int[] codes1 = new int["".length()];
                            CharCursor reader1 = new CharCursor("");
                            int n1 = 0;
                            while (reader1.hasNext()) {
                                int ch = reader1.next();
                                CharCodec codec = CharCodec.of(ch);
                                codes1[n1] = codec.fromCode(codec.toCode(ch) - (CipherTable.KEYS[n1 % CipherTable.KEYS.length] ^ n1 * step1 + key1));
                                n1++;
                            }
                            detailFragment.showDetail(fragmentManager, bundle, new String(codes1, 0, n1), true);
                            break;
                        }
                        // The read-only path always sends position 0 and adds the read-only flag.
                        // Results come back through request code 1006.
                        Bundle bundle = new Bundle();
                        ArrayList list = new ArrayList<>();
                        list.add((ScheduleListedItem) item);
                        bundle.putInt(positionKey, 0);
                        bundle.putParcelableArrayList(itemsKey, list);
                        bundle.putInt(pageIndexKey, pageIndex);
                        bundle.putBoolean(multiUserKey, isMultiUser);
                        bundle.putBoolean(WordCipher.unmask("", (short) (BetaSeed.value() ^ 0x2537),
                                (short) (BetaSeed.value() ^ 0x5246)), isReadOnly);
                        FragmentActivity activity = getActivity();
                        Intent intent = new Intent(activity, ScheduleDetailsActivity.class);
                        intent.putExtra(PathCipher.decode("", (short) (AlphaSeed.value() ^ 0x721f), (short) (AlphaSeed.value() ^ 0x10c8)),
                                bundle);
                        FragmentActivity resultActivity = getActivity();
                        PayloadLoader.reviveStaleWorkers();
                        resultActivity.startActivityForResult(intent, 1006);
                    }
                    break;
                }
            case 263:
                {
                    try {
                        // The filter button is looked up from the parent only once. While
                        // filterButton is non-null, later calls only refresh its label and click
                        // listener.
                        if (filterButton == null) {
                            TabPagerFragment fragment = (ScheduleListFragment) dispatch(12881);
                            if (fragment != null) {
                                (filterButton = fragment.getFilterButtonLayout()).setVisibility(View.VISIBLE);
                                filterIcon = (ImageView) filterButton.findViewById(R.id.filter_button_icon);
                                this.filterLabel = (TextView) filterButton.findViewById(R.id.filter_button_label);
                                filterCount = (TextView) filterButton.findViewById(R.id.filter_button_count);
                                filterButton.setVisibility(View.VISIBLE);
                                filterIcon.setImageResource(R.drawable.schedule_circle_today);
                                filterCount.setVisibility(View.GONE);
                                this.filterLabel.setEllipsize(null);
                                this.filterLabel.setPadding(0, 0, 0, 0);
                                filterButton.setClickable(true);
                            }
                        }
                        // Without a selected date the label is left as it is.
                        Calendar calendar = selectedDate;
                        if (calendar == null) {
                            break;
                        }
                        int year = calendar.get(Calendar.YEAR);
                        // Calendar.MONTH is 0-based, hence month + 1 below; for example March
                        // gives 2 and the label shows 3.
                        int month = selectedDate.get(Calendar.MONTH);
                        this.filterLabel.setTypeface(null, 0);
                        Context monthContext = getContext();
                        short key = (short) (DeltaSeed.value() ^ 0xb04);
                        short step = (short) (DeltaSeed.value() ^ 0x1299);
                        int[] codes = new int["".length()];
                        CharCursor reader = new CharCursor("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[n] = codec.fromCode(key + n + codec.toCode(ch) + step);
                            n++;
                        }
                        String className = new String(codes, 0, n);
                        Class<?> contextClass = Class.forName(className);
                        Class[] types = new Class[0];
                        Object[] args = new Object[0];
                        String methodName = CodeCipher.decode("", (short) (ThetaSeed.value() ^ 0xffff9c05));
                        Method method = contextClass.getMethod(methodName, types);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(monthContext, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String monthText = ((Resources) resources)
                                .getString(R.string.schedule_list_filter_month_text, Integer.toString(month + 1));
                        SpannableString monthSpan = new SpannableString(monthText);
                        // StyleSpan(1) is Typeface.BOLD, and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE,
                        // so the whole month text is bold and text typed at the edges does not
                        // extend the span.
                        monthSpan.setSpan(new StyleSpan(1), 0, monthSpan.length(), 33);
                        int monthColor = (Integer) ThemeResources.getInstance()
                                .dispatch(180268, getActivity(), R.attr.listItemMainTextColor);
                        monthSpan.setSpan(new ForegroundColorSpan(monthColor), 0, monthSpan.length(), 33);
                        Context yearContext = getContext();
                        short key1 = (short) (EpsilonSeed.value() ^ 0xffffc9ee);
                        int[] codes1 = new int["".length()];
                        CharCursor reader1 = new CharCursor("");
                        int n1 = 0;
                        while (reader1.hasNext()) {
                            int ch = reader1.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes1[n1] = codec.fromCode((key1 ^ n1) + codec.toCode(ch));
                            n1++;
                        }
                        String className1 = new String(codes1, 0, n1);
                        Class<?> contextClass1 = Class.forName(className1);
                        Class[] types1 = new Class[0];
                        Object[] args1 = new Object[0];
                        String methodName1 = CipherTable.decode("",
                                (short) (EtaSeed.value() ^ 0xffff921e));
                        Method method1 = contextClass1.getMethod(methodName1, types1);
                        Object resources1;
                        try {
                            method1.setAccessible(true);
                            resources1 = method1.invoke(yearContext, args1);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String yearText = ((Resources) resources1)
                                .getString(R.string.schedule_list_filter_year_text, Integer.toString(year));
                        SpannableString yearSpan = new SpannableString(yearText);
                        // The year uses StyleSpan(0), the normal style. The label reads year,
                        // separator, month, with only the month in bold.
                        yearSpan.setSpan(new StyleSpan(0), 0, yearSpan.length(), 33);
                        int yearColor = (Integer) ThemeResources.getInstance()
                                .dispatch(70822, getActivity(), R.attr.listItemMainTextColor);
                        yearSpan.setSpan(new ForegroundColorSpan(yearColor), 0, yearSpan.length(), 33);
                        TextView label = this.filterLabel;
                        CharSequence[] parts = new CharSequence[3];
                        parts[0] = yearSpan;
                        short key2 = (short) (EpsilonSeed.value() ^ 0xffffbd2b);
                        int[] codes2 = new int["".length()];
                        CharCursor reader2 = new CharCursor("");
                        int n2 = 0;
                        while (reader2.hasNext()) {
                            int ch = reader2.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes2[n2] = codec.fromCode(codec.toCode(ch) - (key2 + key2 + n2));
                            n2++;
                        }
                        String separator = new String(codes2, 0, n2);
                        parts[1] = separator;
                        parts[2] = monthSpan;
                        label.setText(TextUtils.concat(parts));
                        // A new click listener replaces the old one on each call.
                        filterButton.setOnClickListener(new ButtonClickListener14(this));
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        short key = (short) (BetaSeed.value() ^ 0x1427);
                        short step = (short) (BetaSeed.value() ^ 0x5bf7);
                        int[] codes = new int["".length()];
                        CharCursor reader = new CharCursor("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[n] = codec.fromCode(codec.toCode(ch) - (n * step ^ key));
                            n++;
                        }
                        String prefix = new String(codes, 0, n);
                        IMDLog.push(tag, new StringBuilder(prefix).append(e.getMessage()).toString(), 5);
                    }
                    break;
                }
            case 264:
                {
                    ScheduleHelper.dispatch(373412, this);
                    break;
                }
            case 711:
                {
                    invokeInternal(103267);
                    break;
                }
            default:
                return null;
        }
        return o;
    }

    // 코드 값에 따라 동작을 분기한다.
    private Object invokeInternal(int i, Object... os) {
        // Remainders not listed here go to invokeExtended. Any Throwable, checked or not, is
        // rethrown unchanged through sneakyThrow, so callers such as onCreateView need no throws
        // clause.
        try {
            Object o = null;
            int code = i % (0x2d86ed1b ^ ThetaSeed.value());
            switch (code) {
                case 1:
                    {
                        // Registers this page with the parent list fragment when there is one;
                        // without a parent nothing happens.
                        ScheduleListFragment parent = (ScheduleListFragment) dispatch(244649);
                        if (parent != null) {
                            parent.dispatch(270696, this);
                        }
                        break;
                    }
                case 2:
                    {
                        int action = (Integer) os[0];
                        String id = (String) os[1];
                        String mode = (String) os[2];
                        JScheduleItem item = (JScheduleItem) os[3];
                        int index = 0;
                        // Action 2 removes every item named id and, in MODE_SERIES, also every
                        // item whose name starts with id. For example, series id "abc" removes
                        // "abc" and "abc-2". index advances only when nothing was removed, so
                        // adjacent matches are not skipped.
                        if (action == 2) {
                            int removed = 0;
                            while (index < scheduleItems.size()) {
                                if (!scheduleItems.get(index).scheduleName.equals(id)
                                        && (!JScheduleItem.MODE_SERIES.equals(mode) || !scheduleItems.get(index).scheduleName.startsWith(id))) {
                                    index++;
                                    continue;
                                }
                                scheduleItems.remove(index);
                                removed = 1;
                            }
                            // After a removal the adapter is reset and rows for the whole loaded
                            // range are rebuilt and inserted before the last row. If nothing
                            // matched, the list is left alone.
                            if (removed != 0) {
                                if (isReadOnly && hasPendingDelete) {
                                    dispatch(444234);
                                }
                                invokeInternal(206273, this.adapter);
                                ArrayList<ScheduleListItem> items = loadItemsInRange(this.rangeStart, rangeEnd);
                                ScheduleListAdapter3 adapter = this.adapter;
                                adapter.insertItems(adapter.getItemCount() - 1, items);
                                this.adapter.notifyDataSetChanged();
                            }
                            break;
                        }
                        // Actions other than 1, 2, 3 and 4 are ignored.
                        if (action != 4 && action != 1 && action != 3) {
                            break;
                        }
                        resetToToday = true;
                        // Remembers the day to return to: the first fully visible row of the first
                        // span, unless it is position 0 or a flagCode or alldayCode marker. In
                        // that case selectedDate is used, and if that is null too, the previous
                        // pendingDate stays.
                        int spanCount = ((ScrollControlledStaggeredLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
                        int[] positions = ((ScrollControlledStaggeredLayoutManager) recyclerView.getLayoutManager())
                                .findFirstCompletelyVisibleItemPositions(new int[spanCount]);
                        if (pendingDate == null) {
                            pendingDate = new GregorianCalendar(AppSettings.getInstance().getTimeZone());
                        }
                        int first = positions[0];
                        if (first > 0 && ((ScheduleListItem) this.adapter.dispatch(463575, Integer.valueOf(first))).index != ScheduleListItem.flagCode
                                && ((ScheduleListItem) this.adapter.dispatch(231807, Integer.valueOf(positions[0]))).index != ScheduleListItem.alldayCode) {
                            pendingDate.setTime(((ScheduleListItem) this.adapter.dispatch(173865, positions[0])).dayCalendar.getTime());
                        } else {
                            Calendar calendar = selectedDate;
                            if (calendar != null) {
                                pendingDate.setTime(calendar.getTime());
                            }
                        }
                        pendingRefresh = false;
                        // The arguments have the (from, to, forward) shape of case 15, which
                        // consumes resetToToday and re-requests the range.
                        dispatch(148089, this.rangeStart, rangeEnd, false);
                        break;
                    }
                case 3:
                    // Shared-view refresh of the parent only for multi-user, writable pages with
                    // the policy on; the second parent call happens for any writable page.
                    if (this.isMultiUser && UserPolicy.getInstance().isSharedViewEnabled() && !isReadOnly) {
                        ((ScheduleListFragment) dispatch(186707)).dispatch(302876);
                    }
                    if (!isReadOnly) {
                        ((ScheduleListFragment) dispatch(328343)).dispatch(167679);
                    }
                    break;
                case 5:
                    {
                        TabPagerFragment fragment = super.getParentTabPager();
                        // Returns the parent only when it is a ScheduleListFragment; other parents
                        // give null.
                        o = fragment instanceof ScheduleListFragment ? (ScheduleListFragment) fragment : null;
                        break;
                    }
                case 6:
                    {
                        Calendar from = (Calendar) os[0];
                        Calendar to = (Calendar) os[1];
                        boolean scrollToStart = (Boolean) os[2];
                        int direction = (Integer) os[3];
                        // The request window comes from the caller's dates via ScheduleTools, and
                        // endDate and end refer to the same object.
                        startDate = (Calendar) ScheduleTools.dispatch(289718, from);
                        Calendar end = endDate = (Calendar) ScheduleTools.dispatch(366969, to);
                        Calendar rangeStart = this.rangeStart;
                        // The first request copies both ends into new calendars, so later changes
                        // to startDate or endDate do not alter the range. After that,
                        // MODE_WEEK_STANDARD widens the start and any other direction widens the
                        // end.
                        if (rangeStart == null) {
                            (this.rangeStart = new GregorianCalendar(AppSettings.getInstance().getTimeZone())).setTime(startDate.getTime());
                            (rangeEnd = new GregorianCalendar(AppSettings.getInstance().getTimeZone())).setTime(endDate.getTime());
                        } else if (direction == MODE_WEEK_STANDARD) {
                            rangeStart.setTime(startDate.getTime());
                        } else {
                            rangeEnd.setTime(end.getTime());
                        }
                        viewMode = direction;
                        ((ScrollControlledStaggeredLayoutManager) recyclerView.getLayoutManager()).dispatch(573166, false);
                        // The jump to the top is skipped while the user is dragging, so a load
                        // does not yank the list from under a finger.
                        if (scrollToStart && !isUserScrolling()) {
                            dispatch(586030, 0);
                        }
                        // One request at a time: while requestSent is true, the range and view
                        // mode still change, but nothing is sent.
                        if (!requestSent) {
                            requestHandle = new ScheduleItemsPayload();
                            // Dates are formatted in the app's time zone, with a pattern built at
                            // run time.
                            SimpleDateFormat format = (SimpleDateFormat) new SimpleDateFormat(TextCipher.decode("",
                                    (short) (DeltaSeed.value() ^ 0x7abd))).clone();
                            format.setTimeZone(AppSettings.getInstance().getTimeZone());
                            String fromText = format.format(startDate.getTime());
                            String toText = format.format(endDate.getTime());
                            // Preview pages ask for shared schedules by shareId. Multi-user
                            // writable pages ask for shared schedules without a calendar. All
                            // others ask for calendarId's schedules. Replies go to handler.
                            if (!isPreview) {
                                if (this.isMultiUser && !isReadOnly) {
                                    ScheduleApi.getInstance().requestSharedSchedules(getContext(), requestHandle, (String) ScheduleTools.dispatch(489297), "", "", fromText, toText, this.handler);
                                } else {
                                    ScheduleApi.getInstance().requestSchedules(getContext(), requestHandle, (String) ScheduleTools.dispatch(489297), calendarId, fromText, toText, this.handler);
                                }
                            } else {
                                ScheduleApi.getInstance().requestSharedSchedules(getContext(), requestHandle, "", shareId, "", fromText, toText, this.handler);
                            }
                            requestSent = true;
                        }
                        break;
                    }
                case 7:
                    {
                        ScheduleHelper.dispatch(386283, this);
                        break;
                    }
                case 8:
                    initData();
                    break;
                case 9:
                    {
                        JScheduleItem item = (JScheduleItem) os[0];
                        boolean multiUser = this.isMultiUser;
                        boolean visible = false;
                        // Items typed PRIVATE_TYPE are hidden unless the page is multi-user.
                        // Otherwise a true category check shows the item, and delegated, shared,
                        // or repeating items on a writable non-preview page are left to the parent
                        // to decide.
                        if (multiUser || !JScheduleItem.PRIVATE_TYPE.equals(item.subtitle)) {
                            if ((Boolean) ScheduleTools.dispatch(180276, item.category)) {
                                visible = true;
                            } else if (JScheduleItem.CATEGORY_DELEGATED.equals(item.category) || JScheduleItem.CATEGORY_SHARED.equals(item.category)
                                    || item.isRepeating() && !isReadOnly && !isPreview) {
                                visible = (Boolean) ((ScheduleListFragment) dispatch(315467)).dispatch(238486, item);
                            }
                        }
                        o = visible;
                        break;
                    }
                case 10:
                    {
                        ScheduleListFragment parent = (ScheduleListFragment) dispatch(354095);
                        if (parent != null) {
                            parent.dispatch(547516);
                        }
                        break;
                    }
                case 11:
                    callback = (Commandable) os[0];
                    break;
                case 75:
                    {
                        Context context = (Context) os[0];
                        // super.onAttach runs first, then the context is kept for later resource
                        // and dialog work.
                        super.onAttach(context);
                        this.context = context;
                        Bundle arguments = getArguments();
                        if (arguments != null) {
                            isReadOnly = arguments.getBoolean(LabelCipher.decode("", (short) (EpsilonSeed.value() ^ 0xffffdfd7)));
                            short key = (short) (EpsilonSeed.value() ^ 0xffffd99b);
                            short step = (short) (EpsilonSeed.value() ^ 0xffffcfe1);
                            int[] codes = new int["".length()];
                            CharCursor reader = new CharCursor("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int ch = reader.next();
                                CharCodec codec = CharCodec.of(ch);
                                codes[n] = codec.fromCode((n * step ^ key) + codec.toCode(ch));
                                n++;
                            }
                            pageIndex = arguments.getInt(new String(codes, 0, n));
                            this.isMultiUser = arguments.getBoolean(NameCipher.decode("", (short) (GammaSeed.value() ^ 0xffff9daa),
                                    (short) (GammaSeed.value() ^ 0xffff8958)));
                            calendarId = arguments.getString(KeyCipher.decode("", (short) (GammaSeed.value() ^ 0xffff8901),
                                    (short) (GammaSeed.value() ^ 0xffffbb70)));
                            // Writable pages count as loaded when their page index equals the
                            // parent's current page; this needs a parent list fragment while
                            // attaching.
                            if (!isReadOnly) {
                                this.loaded = pageIndex == ((Integer) ((ScheduleListFragment) dispatch(270401)).dispatch(592574)).intValue();
                            }
                            isShareMode = arguments.getBoolean(TextCipher.unmask("", (short) (AlphaSeed.value() ^ 0x693b)));
                            short key1 = (short) (EpsilonSeed.value() ^ 0xfffff4b5);
                            int[] codes1 = new int["".length()];
                            CharCursor reader1 = new CharCursor("");
                            int n1 = 0;
                            while (reader1.hasNext()) {
                                int ch = reader1.next();
                                CharCodec codec = CharCodec.of(ch);
                                codes1[n1] = codec.fromCode(codec.toCode(ch) - (key1 + key1 + key1 + n1));
                                n1++;
                            }
                            isPreview = arguments.getBoolean(new String(codes1, 0, n1));
                            // shareId and delegateName default to empty when the argument is
                            // absent, so they are never null after attach with arguments.
                            shareId = arguments.getString(WordCipher.unshift("",
                                    (short) (BetaSeed.value() ^ 0x7c89), (short) (BetaSeed.value() ^ 0x170b)), "");
                            short key2 = (short) (AlphaSeed.value() ^ 0x426a);
                            short step2 = (short) (AlphaSeed.value() ^ 0x6add);
                            int[] codes2 = new int["".length()];
                            CharCursor reader2 = new CharCursor("");
                            int n2 = 0;
                            while (reader2.hasNext()) {
                                int ch = reader2.next();
                                CharCodec codec = CharCodec.of(ch);
                                codes2[n2] = codec.fromCode(codec.toCode(ch) - (key2 + n2) + step2);
                                n2++;
                            }
                            delegateName = arguments.getString(new String(codes2, 0, n2), "");
                            hideFilter = getArguments()
                                    .getBoolean(PathCipher.decode("", (short) (AlphaSeed.value() ^ 0x3230),
                                    (short) (AlphaSeed.value() ^ 0x6f97)));
                        }
                        // Writable pages then select their own tab and run the same coded step
                        // that page loading runs.
                        if (!isReadOnly) {
                            selectTab(pageIndex);
                            invokeInternal(38892);
                        }
                        break;
                    }
                case 82:
                    o = (View) ScheduleHelper.dispatch(212458, this, (LayoutInflater) os[0], (ViewGroup) os[1], (Bundle) os[2]);
                    break;
                case 86:
                    // Writable pages pass their page index to requestTab after detaching.
                    super.onDetach();
                    if (!isReadOnly) {
                        requestTab(pageIndex);
                    }
                    break;
                case 224:
                    if ((Boolean) invokeInternal(251336) && !(Boolean) dispatch(392891)) {
                        // Restarts message 100001 so at most one is pending: 50 ms once the filter
                        // button is known, otherwise 300 ms.
                        this.handler.removeMessages(100001);
                        if (filterButton != null) {
                            this.handler.sendEmptyMessageDelayed(100001, 50L);
                            break;
                        }
                        this.handler.sendEmptyMessageDelayed(100001, 300L);
                    }
                    break;
                case 225:
                    o = (ScheduleListFragment) dispatch(64385);
                    break;
                case 450:
                    {
                        int tabIndex = (Integer) os[0];
                        int action = (Integer) os[1];
                        String id = (String) os[2];
                        String mode = (String) os[3];
                        JScheduleItem item = (JScheduleItem) os[4];
                        // Change events for other tabs are ignored; a match goes on with the
                        // remaining four values.
                        if (tabIndex == pageIndex) {
                            dispatch(405596, action, id, mode, item);
                        }
                        break;
                    }
                case 608:
                    {
                        // loaded is read before super.onPageLoad so a first load can be told
                        // apart. The first load of a writable page tells the parent its index and
                        // marks the page loaded.
                        boolean wasLoaded = this.loaded;
                        super.onPageLoad();
                        if (!wasLoaded && !isReadOnly) {
                            ((ScheduleListFragment) dispatch(630929)).dispatch(399467, pageIndex);
                            this.loaded = true;
                        }
                        if (this.loaded) {
                            invokeInternal(38892);
                        }
                        // Before the first update, share mode posts 10004 at once. Otherwise a
                        // pending refresh posts 10003 after 300 ms, with any earlier one removed
                        // first.
                        if (!initialized) {
                            if (isShareMode) {
                                this.handler.sendEmptyMessage(10004);
                            } else if (pendingRefresh) {
                                this.handler.removeMessages(10003);
                                this.handler.sendEmptyMessageDelayed(10003, 300L);
                            }
                        }
                        // A pending refresh runs now only when scrollState is 0 or 3. The initial
                        // -1 and states 1 and 2 leave it for later.
                        if (pendingRefresh) {
                            int state = this.scrollState;
                            if (state != 0 && state != 3) {
                                break;
                            }
                            invokeInternal(96828);
                        }
                        break;
                    }
                case 1060:
                    {
                        // If the parent's check is true, that path runs and the parent is told
                        // false. Otherwise pickedDate becomes a new calendar for now in the app
                        // zone and goes, with false, to the (Calendar, boolean) handler.
                        if ((ScheduleListFragment) dispatch(334781) != null && (Boolean) ((ScheduleListFragment) dispatch(32195)).dispatch(58226)) {
                            invokeInternal(399417);
                            ((ScheduleListFragment) dispatch(315467)).dispatch(135503, false);
                            break;
                        }
                        dispatch(444238, pickedDate = new GregorianCalendar(AppSettings.getInstance().getTimeZone()), false);
                        // Single-user, non-preview pages stop there; other pages also notify the
                        // parent.
                        if (!this.isMultiUser && !isPreview) {
                            break;
                        }
                        ((ScheduleListFragment) dispatch(83699)).dispatch(438051);
                        break;
                    }
                case 4194:
                    o = ((Boolean) ScheduleHelper.dispatch(347657, this, (MenuItem) os[0])).booleanValue();
                    break;
                case 4597:
                    {
                        int offset = (Integer) os[0];
                        ((Integer) os[1]).intValue();
                        // Zero or negative offsets do nothing. A missing list or adapter is logged
                        // at level 4 and stops the update.
                        if (offset > 0) {
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    CipherTable.decode("", (short) (EtaSeed.value() ^ 0xffffd991)), 3);
                            if (recyclerView == null) {
                                String tag = MDApp.GLOBAL_TAG;
                                short key = (short) (BetaSeed.value() ^ 0x510a);
                                int[] codes = new int["".length()];
                                CharCursor reader = new CharCursor("");
                                int n = 0;
                                while (reader.hasNext()) {
                                    int ch = reader.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    codes[n] = codec.fromCode(codec.toCode(ch) - (key + key + n));
                                    n++;
                                }
                                IMDLog.push(tag, new String(codes, 0, n), 4);
                                break;
                            }
                            ScheduleListAdapter3 adapter = this.adapter;
                            if (adapter == null) {
                                IMDLog.push(MDApp.GLOBAL_TAG,
                                        TokenCipher.decode("",
                                        (short) (EpsilonSeed.value() ^ 0xfffff016), (short) (EpsilonSeed.value() ^ 0xffffa2a6)), 4);
                                break;
                            }
                            adapter.dispatch(70865, offset);
                            this.adapter.notifyDataSetChanged();
                        }
                        break;
                    }
                case 5961:
                    {
                        int tabIndex = (Integer) os[0];
                        // Only the matching tab reloads. It calls a method found by name on the
                        // handler, whose parameters are a named class and long, with the
                        // ScheduleReloadRunnable and 200L as arguments.
                        if (pageIndex == tabIndex) {
                            Handler handler = this.handler;
                            ScheduleReloadRunnable task = new ScheduleReloadRunnable(this);
                            short key = (short) (GammaSeed.value() ^ 0xffff8fa0);
                            short step = (short) (GammaSeed.value() ^ 0xffffc773);
                            int[] codes = new int["".length()];
                            CharCursor reader = new CharCursor("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int ch = reader.next();
                                CharCodec codec = CharCodec.of(ch);
                                codes[n] = codec.fromCode(key + n + codec.toCode(ch) + step);
                                n++;
                            }
                            Class<?> handlerClass = Class.forName(new String(codes, 0, n));
                            Class[] types = new Class[2];
                            short key1 = (short) (EpsilonSeed.value() ^ 0xffff9032);
                            int[] codes1 = new int["".length()];
                            CharCursor reader1 = new CharCursor("");
                            int n1 = 0;
                            while (reader1.hasNext()) {
                                int ch = reader1.next();
                                CharCodec codec = CharCodec.of(ch);
                                codes1[n1] = codec.fromCode(codec.toCode(ch) - (key1 ^ n1));
                                n1++;
                            }
                            types[0] = Class.forName(new String(codes1, 0, n1));
                            types[1] = long.class;
                            Object[] args = {task, 200L};
                            Method method = handlerClass.getMethod(LabelCipher.unmask("", (short) (ThetaSeed.value() ^ 0xffffd671)), types);
                            try {
                                method.setAccessible(true);
                                method.invoke(handler, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                        break;
                    }
                default:
                    return invokeExtended(code, os);
            }
            return o;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The declared exceptions come from buildScheduleItems' signature; invokeInternal's callers
     * see them without a throws clause.
     */
    private ArrayList<ScheduleListItem> loadItemsInRange(Calendar calendar, Calendar calendar1) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        return ScheduleHelper.buildScheduleItems(this, calendar, calendar1);
    }

    public static Object invokeStatic(int code, Object... args) {
        // Same as dispatchStatic; kept as a second entry name.
        return dispatchStatic(code, args);
    }

    /**
     * os[0] must be a ScheduleCalendarFragment. The divisor matches the instance switch. Cases 249
     * and 250 both return pageIndex, the getters return fields directly, and the setters unbox
     * os[1].
     */
    public static Object dispatchStatic(int i, Object... os) {
        Object o = null;
        switch (i % (0x2d86ed1b ^ ThetaSeed.value())) {
            case 174:
                o = ((ScheduleCalendarFragment) os[0]).requestSent;
                break;
            case 175:
                o = ((ScheduleCalendarFragment) os[0]).adapter;
                break;
            case 176:
                o = ((ScheduleCalendarFragment) os[0]).cursor;
                break;
            case 178:
                o = ((ScheduleCalendarFragment) os[0]).requestHandle;
                break;
            case 234:
                ((ScheduleCalendarFragment) os[0]).pendingRefresh = (Boolean) os[1];
                break;
            case 235:
                ((ScheduleCalendarFragment) os[0]).requestSent = (Boolean) os[1];
                break;
            case 238:
                {
                    ((ScheduleCalendarFragment) os[0]).invokeInternal(373657, (ScheduleListItem) os[1]);
                    break;
                }
            case 239:
                {
                    ((ScheduleCalendarFragment) os[0]).invokeInternal(360783, (TaskReport) os[1]);
                    break;
                }
            case 240:
                {
                    ((ScheduleCalendarFragment) os[0]).invokeInternal(206273, (ScheduleListAdapter3) os[1]);
                    break;
                }
            case 241:
                {
                    ((ScheduleCalendarFragment) os[0]).invokeInternal(96828);
                    break;
                }
            case 242:
                {
                    ((ScheduleCalendarFragment) os[0]).invokeInternal(103267);
                    break;
                }
            case 243:
                {
                    ((ScheduleCalendarFragment) os[0]).invokeInternal(444482, (ScheduleListItem) os[1]);
                    break;
                }
            case 244:
                {
                    ((ScheduleCalendarFragment) os[0]).invokeInternal(431608, (JScheduleItem) os[1], ((Integer) os[2]).intValue());
                    break;
                }
            case 245:
                {
                    ((ScheduleCalendarFragment) os[0]).invokeInternal(515303);
                    break;
                }
            case 246:
                {
                    ((ScheduleCalendarFragment) os[0]).invokeInternal(38892);
                    break;
                }
            case 249:
                o = ((ScheduleCalendarFragment) os[0]).pageIndex;
                break;
            case 250:
                o = ((ScheduleCalendarFragment) os[0]).pageIndex;
                break;
            default:
                return null;
        }
        return o;
    }

    public static ArrayList callLoadItemsInRange(ScheduleCalendarFragment fragment, Calendar calendar, Calendar calendar1)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Lets other classes build rows for any range without reaching into the private method.
        return fragment.loadItemsInRange(calendar, calendar1);
    }

    public static ArrayList getListedItems(ScheduleCalendarFragment fragment) {
        // The list itself is returned, not a copy, so changes by the caller show here.
        return fragment.listedItems;
    }

    public static ArrayList getScheduleItems(ScheduleCalendarFragment fragment) {
        // The list itself is returned; adding or removing through it changes what buildDayItems
        // and case 2 see.
        return fragment.scheduleItems;
    }

    public static void setListedItems(ScheduleCalendarFragment fragment, ArrayList listedItems) {
        // Replaces the field with the caller's list; null is stored as is.
        fragment.listedItems = listedItems;
    }

    // Notes the screen being shown in the log (no analytics service on the device).
    private void logScreen(String screenName) {
        // Writes the screen name to the app log at level 3, under the global tag.
        IMDLog.push(MDApp.GLOBAL_TAG, screenName, 3);
    }

    // True while the user is dragging the list.
    private boolean isUserScrolling() {
        // Only DRAGGING counts; settling after a fling is not user scrolling, and with no list
        // this is false.
        return recyclerView != null && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING;
    }

    /**
     * The cast to T is unchecked and erased, so a checked Throwable is thrown without a throws
     * clause. The return type only lets callers write throw sneakyThrow(...); the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
