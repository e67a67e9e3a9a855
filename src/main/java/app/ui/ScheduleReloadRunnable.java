/*
 * Reloads the schedule list of a ScheduleCalendarFragment when run. It fetches the list fragment
 * through the calendar fragment's dispatch. If that fragment's boolean query is false, it only
 * sends true through another op. Otherwise it keeps the first fully visible item's date, reloads
 * the items for the fragment's range into the adapter, hides the all-day layout and scrolls to
 * todayIndex. Any exception is logged, not rethrown.
 */
package app.ui;

import app.ScheduleListItem;
import android.view.View;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;

public class ScheduleReloadRunnable implements Runnable {
                    public Object dispatch(int opId, Object... args) {
                    return reloadItems(opId,args);
                }
                    @Override
                    public void run() {
                        reloadItems(0X69053);
                            }
                public final ScheduleCalendarFragment fragment;

                public ScheduleReloadRunnable(ScheduleCalendarFragment scheduleCalendarFragment) {
                    fragment = scheduleCalendarFragment;
                }
                    private Object reloadItems(int opId ,Object... args) {
                        switch (opId %(0X2D86ED1B^RuntimeState.initCachedValue())){
                        case 5255: {
                        try {
                                // A null list fragment means nothing is done at all.
                                ScheduleListFragment fragme = (ScheduleListFragment) fragment.dispatch(0X4B725);
                                if (fragme != null) {
                                    if (!((boolean) fragme.dispatch(0X275D1))) {
                                        fragme.dispatch(0X1DEFD,true);
                                    } else {
                                        int span = ((ScrollControlledStaggeredLayoutManager) fragment.recyclerView.getLayoutManager()).getSpanCount();
                                        // The array gets one slot per span; only the first span's
                                        // position is used to look up the item.
                                        int[] currentPos = ((ScrollControlledStaggeredLayoutManager) fragment.recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPositions(new int[span]);
                                        ScheduleListItem itemCurrentVisible = (ScheduleListItem) ((ScheduleListAdapter3) ScheduleCalendarFragment.invokeStatic(0X6E113,fragment)).
                                                dispatch(0X67BF3,currentPos[0]);
                                        if (itemCurrentVisible != null) {
                                            // Copies the time of the first fully visible item into
                                            // pickedDate before the adapter is changed below; a
                                            // null item leaves pickedDate as it was.
                                            fragment.pickedDate.setTimeInMillis(itemCurrentVisible.calendar.getTimeInMillis());
                                        }
                                        ScheduleCalendarFragment.invokeStatic(0X45378,fragment,(ScheduleListAdapter3) ScheduleCalendarFragment.invokeStatic(0X6E113,fragment));
                                        // Loads the items between rangeStart and rangeEnd after
                                        // the static adapter op above, then inserts them at
                                        // getItemCount() - 1. This puts them before the adapter's
                                        // last entry: with 20 entries they start at index 19.
                                        ArrayList result = ScheduleCalendarFragment.callLoadItemsInRange(fragment, fragment.rangeStart, fragment.rangeEnd);

                                        ((ScheduleListAdapter3) ScheduleCalendarFragment.invokeStatic(0X6E113,fragment)).
                                                insertItems(((ScheduleListAdapter3) ScheduleCalendarFragment.invokeStatic(0X6E113,fragment)).getItemCount() - 1, result);
                                        ((ScheduleListAdapter3) ScheduleCalendarFragment.invokeStatic(0X6E113,fragment)).
                                                notifyDataSetChanged();
                                        // The all-day layout is hidden only if it exists and is
                                        // visible. The list is then scrolled so todayIndex sits at
                                        // offset 0.
                                        if (fragment.allDayLayout != null) {
                                            if (fragment.allDayLayout.getVisibility() == View.VISIBLE) {
                                                fragment.allDayLayout.setVisibility(View.GONE);
                                            }
                                        }
                                        ((ScrollControlledStaggeredLayoutManager) fragment.recyclerView.getLayoutManager()).
                                                scrollToPositionWithOffset(fragment.todayIndex, 0);
                                    }
                                }
                            } catch (Exception ex) {
                                // Logs at level 5 with a decoded prefix followed by the exception
                                // message; the runnable then just returns.
                                IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithAdjust( "",
                                                (short)(RandomSource.probeIntSize()^0xffff9880)) +
                                        ex.getMessage(), 5);
                            }
                        }
                        return null;
                        default:return null;}
                    }
}
