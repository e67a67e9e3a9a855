/*
 * Keeps the schedule calendar fragment's header state in step with its list as the user scrolls.
 * After each scroll it reads the first completely visible, first visible and last visible
 * positions of the first span and fetches those items from the adapter. Depending on which items
 * are in view, it then hides the timed layout, updates the selected date or switches the
 * fragment's week mode. Both callbacks enter handleEvent with a fixed key: case 1 only forwards
 * scroll-state changes to the superclass, and case 2 holds all the logic. An exception inside case
 * 2's try block is logged at level 5 and swallowed.
 */
package app.ui;

import app.ScheduleListItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class CommentScrollListener extends RecyclerView.OnScrollListener {
    public final ScheduleCalendarFragment owner;

    public Object dispatch(int selector, Object... args) {
        return handleEvent(selector, args);
    }

    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        handleEvent(386281, recyclerView, i);
    }

    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        handleEvent(566546, recyclerView, i, i2);
    }

    public CommentScrollListener(ScheduleCalendarFragment fragment) {
        owner = fragment;
    }

    private Object handleEvent(int dispatchKey, Object... args) {
        switch (dispatchKey % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            default: {
                return null;
            }

            case 1: {
                super.onScrollStateChanged((RecyclerView) args[0], ((Integer) args[1]).intValue());

                return null;
            }

            case 2: {
                RecyclerView recyclerView = (RecyclerView) args[0];
                int i = ((Integer) args[1]).intValue();
                int i2 = ((Integer) args[2]).intValue();

                super.onScrolled(recyclerView, i, i2);
                try {
                    // Each array is sized to the span count because the staggered layout manager
                    // reports one position per span, and only index 0 is used below. A span with
                    // no qualifying item reports -1, which later checks filter with >= 0.
                    int spanCount = ((ScrollControlledStaggeredLayoutManager) owner.recyclerView.getLayoutManager()).getSpanCount();
                    int[] findFirstCompletelyVisibleItemPositions = ((ScrollControlledStaggeredLayoutManager) owner.recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPositions(new int[spanCount]);
                    int[] findFirstVisibleItemPositions = ((ScrollControlledStaggeredLayoutManager) owner.recyclerView.getLayoutManager()).findFirstVisibleItemPositions(new int[spanCount]);
                    int[] findLastVisibleItemPositions = ((ScrollControlledStaggeredLayoutManager) owner.recyclerView.getLayoutManager()).findLastVisibleItemPositions(new int[spanCount]);
                    // Returns early when the fragment has no adapter or when the adapter's integer
                    // under key 379891 is 2 or less. For example, a value of 2 leaves every view
                    // untouched.
                    if (((ScheduleListAdapter3) ScheduleCalendarFragment.dispatchStatic(450835, owner)) == null || ((Integer) ((ScheduleListAdapter3) ScheduleCalendarFragment.dispatchStatic(450835, owner)).dispatch(379891)).intValue() <= 2) {
                        return null;
                    }

                    // scheduleListItem is the first completely visible item, scheduleListItem2 the
                    // first visible and scheduleListItem3 the last visible, each taken from index
                    // 0 of its position array.
                    ScheduleListItem scheduleListItem = (ScheduleListItem) ((ScheduleListAdapter3) ScheduleCalendarFragment.dispatchStatic(450835, owner)).dispatch(412071, Integer.valueOf(findFirstCompletelyVisibleItemPositions[0]));
                    ScheduleListItem scheduleListItem2 = (ScheduleListItem) ((ScheduleListAdapter3) ScheduleCalendarFragment.dispatchStatic(450835, owner)).dispatch(309063, Integer.valueOf(findFirstVisibleItemPositions[0]));
                    ScheduleListItem scheduleListItem3 = (ScheduleListItem) ((ScheduleListAdapter3) ScheduleCalendarFragment.dispatchStatic(450835, owner)).dispatch(218931, Integer.valueOf(findLastVisibleItemPositions[0]));

                    // A positive dy takes this branch; a dy of zero or less takes the else branch.
                    if (i2 > 0) {
                        // Calendar field 6 is DAY_OF_YEAR. The timed layout is hidden when the top
                        // item falls on a different day of the year than the calendar the fragment
                        // returns under key 579596.
                        if (scheduleListItem2.calendar.get(6) != ((Calendar) ScheduleCalendarFragment.dispatchStatic(579596, owner)).get(6)) {
                            owner.timedLayout.setVisibility(View.GONE);
                        }

                        // A day-of-month row at the bottom is marked SELECT and handed back to the
                        // adapter under key 444272.
                        if (scheduleListItem3.index == ScheduleListItem.dayOfMonthCode) {
                            scheduleListItem3.dispatch(128773, ScheduleListItem.SELECT);
                            ((ScheduleListAdapter3) ScheduleCalendarFragment.dispatchStatic(450835, owner)).dispatch(444272, scheduleListItem3);
                        }

                        // The layout stays visible only for a day-of-month row whose flag under
                        // key 366976 is false. For such a row, start-and-active calls the fragment
                        // under key 547473 and end-and-inactive calls it under key 508840; any
                        // other flag mix changes nothing.
                        if (scheduleListItem2.index != ScheduleListItem.dayOfMonthCode || ((Boolean) scheduleListItem2.dispatch(366976)).booleanValue()) {
                            owner.timedLayout.setVisibility(View.GONE);
                        } else if (scheduleListItem2.startFlag && scheduleListItem2.activeFlag) {
                            ScheduleCalendarFragment.dispatchStatic(547473, owner, scheduleListItem2);
                        } else if (scheduleListItem2.endFlag && !scheduleListItem2.activeFlag) {
                            ScheduleCalendarFragment.dispatchStatic(508840, owner, scheduleListItem2);
                        }
                    } else {
                        // On the non-positive branch the top visible item is reset to NONE and
                        // handed to the adapter. The day and flag checks then run on the first
                        // completely visible item, with the flag pairs mirrored to end-and-active
                        // and start-and-inactive.
                        scheduleListItem2.dispatch(193153, ScheduleListItem.NONE);
                        ((ScheduleListAdapter3) ScheduleCalendarFragment.dispatchStatic(450835, owner)).dispatch(437834, scheduleListItem2);
                        if (scheduleListItem.calendar.get(6) != ((Calendar) ScheduleCalendarFragment.dispatchStatic(579596, owner)).get(6)) {
                            owner.timedLayout.setVisibility(View.GONE);
                        }

                        if (scheduleListItem.index != ScheduleListItem.dayOfMonthCode || ((Boolean) scheduleListItem.dispatch(598744)).booleanValue()) {
                            owner.timedLayout.setVisibility(View.GONE);
                        } else if (scheduleListItem.endFlag && scheduleListItem.activeFlag) {
                            ScheduleCalendarFragment.dispatchStatic(547473, owner, scheduleListItem);
                        } else if (scheduleListItem.startFlag && !scheduleListItem.activeFlag) {
                            ScheduleCalendarFragment.dispatchStatic(508840, owner, scheduleListItem);
                        }
                    }

                    // Selected-date tracking runs only when the fragment is not read-only, the
                    // first completely visible item is neither a flag nor an all-day row, and its
                    // position is not -1.
                    if (!owner.isReadOnly && scheduleListItem.index != ScheduleListItem.flagCode && scheduleListItem.index != ScheduleListItem.alldayCode && findFirstCompletelyVisibleItemPositions[0] >= 0) {
                        // Set when the visible month changed
                        boolean z = true;
                        // With no selected date yet, one is created in the app's configured time
                        // zone, and z stays true.
                        if (owner.selectedDate == null) {
                            ScheduleCalendarFragment scheduleCalendarFragment = owner;
                            TimeZone timeZone = AppSettings.getInstance().getTimeZone();
                            scheduleCalendarFragment.selectedDate = new GregorianCalendar(timeZone);
                            owner.selectedDate.setTime(scheduleListItem.calendar.getTime());
                        } else {
                            TimeZone timeZone = AppSettings.getInstance().getTimeZone();
                            Calendar gregorianCalendar = new GregorianCalendar(timeZone);
                            gregorianCalendar.setTime(scheduleListItem.calendar.getTime());
                            // Fields 1 and 2 are YEAR and MONTH. z becomes false when the item
                            // stays in the selected year and month, or when it is an end-time row.
                            // For example, moving from the 3rd to the 20th of one month clears z,
                            // while crossing into the next month keeps it true.
                            if (owner.selectedDate.get(1) == gregorianCalendar.get(1) && owner.selectedDate.get(2) == gregorianCalendar.get(2) || scheduleListItem.index == ScheduleListItem.endTimeCode) {
                                z = false;
                            }

                            // The selected date is overwritten in both cases, so the next scroll
                            // compares against this item.
                            owner.selectedDate.setTime(gregorianCalendar.getTime());
                        }

                        // The month-change call under key 289956 fires only when z is true and the
                        // fragment's integer under key 405844 equals the list fragment's integer
                        // under key 225608.
                        if (z && ((Integer) ScheduleCalendarFragment.dispatchStatic(405844, owner)).intValue() == ((Integer) ((ScheduleListFragment) owner.dispatch(51509)).dispatch(225608)).intValue()) {
                            ScheduleCalendarFragment.dispatchStatic(289956, owner);
                        }
                    }

                    // A flag row at the top, while the fragment's boolean under key 515214 is
                    // false, switches the fragment to MODE_WEEK_STANDARD.
                    if (findFirstVisibleItemPositions[0] >= 0 && scheduleListItem2.index == ScheduleListItem.flagCode && !((Boolean) ScheduleCalendarFragment.dispatchStatic(515214, owner)).booleanValue()) {
                        ScheduleCalendarFragment scheduleCalendarFragment = owner;
                        scheduleCalendarFragment.dispatch(96584, ScheduleCalendarFragment.MODE_WEEK_STANDARD);
                    }

                    // This mirrors the check above for the bottom of the list: only an all-day row
                    // in the last visible position, with the 515214 boolean false, reaches the
                    // MODE_WEEK switch.
                    if ((findLastVisibleItemPositions[0] < 0) || ((ScheduleListItem) ((ScheduleListAdapter3) ScheduleCalendarFragment.dispatchStatic(450835, owner)).dispatch(431385, Integer.valueOf(findLastVisibleItemPositions[0]))).index != ScheduleListItem.alldayCode || ((Boolean) ScheduleCalendarFragment.dispatchStatic(515214, owner)).booleanValue()) {
                        return null;
                    }

                    ScheduleCalendarFragment scheduleCalendarFragment2 = owner;
                    scheduleCalendarFragment2.dispatch(276848, ScheduleCalendarFragment.MODE_WEEK);

                    return null;
                } catch (Exception e) {
                    String tag = MDApp.GLOBAL_TAG;
                    // The log prefix is built one character at a time from a seed and Codec
                    // lookups; the exception message is appended to it afterwards.
                    short nextInt = (short) (RandomSource.probeIntSize() ^ 0xffff9df3);
                    int[] iArr = new int["".length()];
                    int i3 = 0;

                    for (CharStream charStream = new CharStream(""); charStream.hasNext(); i3++) {
                        int nextChar = charStream.nextChar();
                        Codec codecFor = Codec.codecFor(nextChar);
                        iArr[i3] = codecFor.decode(nextInt + nextInt + nextInt + i3 + codecFor.offsetOf(nextChar));
                    }

                    // The entry is logged at level 5 and null is returned, so a failed lookup
                    // never propagates into the RecyclerView.
                    IMDLog.push(tag, new StringBuilder(new String(iArr, 0, i3)).append(e.getMessage()).toString(), 5);

                    return null;
                }
            }
        }
    }
}
