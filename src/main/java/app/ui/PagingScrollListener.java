/*
 * Scroll listener for the schedule search list. On each scroll it reads the last visible row from
 * the fragment's RecyclerView layout manager. When that row's adapter entry has type 14 and a
 * fragment flag is false, it raises the fragment's counter by one and issues a reload call with a
 * stored string and the new counter. Fragment state is read and written only through
 * ScheduleSearchFragment.dispatchStatic codes.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class PagingScrollListener extends RecyclerView.OnScrollListener {
    public Object dispatch(int i, Object... args) {
        return dispatchScroll(i, args);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        dispatchScroll(32192, recyclerView, dx, dy);
    }
    /**
     * The fragment whose list, adapter, flag and counter this listener reads and updates; set once
     * in the constructor.
     */
    public final ScheduleSearchFragment fragment;
    private Object dispatchScroll(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                RecyclerView recyclerView = (RecyclerView) args[0];
                int dx = ((Integer) args[1]).intValue();
                int dy = ((Integer) args[2]).intValue();
                // The base class handling runs before the paging check.
                super.onScrolled(recyclerView, dx, dy);
                try {
                    ((LinearLayoutManager) ((RecyclerView) ScheduleSearchFragment.dispatchStatic(341227, this.fragment)).getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    ((LinearLayoutManager) ((RecyclerView) ScheduleSearchFragment.dispatchStatic(341227, this.fragment)).getLayoutManager()).findFirstVisibleItemPosition();
                    // The layout manager returns -1 when no item is visible, and the check below
                    // rejects that before asking the adapter for an entry.
                    int lastVisibleItemPosition = ((LinearLayoutManager) ((RecyclerView) ScheduleSearchFragment.dispatchStatic(341227, this.fragment)).getLayoutManager()).findLastVisibleItemPosition();
                    ((LinearLayoutManager) ((RecyclerView) ScheduleSearchFragment.dispatchStatic(341227, this.fragment)).getLayoutManager()).findLastCompletelyVisibleItemPosition();
                    // When the last visible item has type 14, increment the counter and reload with it
                    if (lastVisibleItemPosition >= 0 && ((ScheduleEntry) ((ScheduleListAdapter) ScheduleSearchFragment.dispatchStatic(508613, this.fragment)).dispatch(296152, Integer.valueOf(lastVisibleItemPosition))).type == 14 && !((Boolean) ScheduleSearchFragment.dispatchStatic(366980, this.fragment)).booleanValue()) {
                        ScheduleSearchFragment mScheduleFragment = this.fragment;
                        // The counter is read, raised by one and written back before the reload,
                        // so a counter of 2 becomes 3.
                        ScheduleSearchFragment.dispatchStatic(64551, mScheduleFragment, Integer.valueOf(((Integer) ScheduleSearchFragment.dispatchStatic(534366, mScheduleFragment)).intValue() + 1));
                        ScheduleSearchFragment mScheduleFragment2 = this.fragment;
                        // The reload gets the fragment's stored string and the counter re-read
                        // after the increment.
                        ScheduleSearchFragment.dispatchStatic(225506, mScheduleFragment2, (String) ScheduleSearchFragment.dispatchStatic(135214, mScheduleFragment2), ((Integer) ScheduleSearchFragment.dispatchStatic(534366, this.fragment)).intValue());
                    }
                } catch (Exception e) {
                    // Any exception from the casts or lookups, such as a null layout manager or
                    // adapter, is logged at level 5 with its message appended, and the scroll
                    // event is otherwise ignored.
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(DocFileUtils.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x7e17))).append(e.getMessage()).toString(), 5);
                }
                return null;
            default:
                return null;
        }
    }

    public PagingScrollListener(ScheduleSearchFragment scheduleSearchFragment) {
        this.fragment = scheduleSearchFragment;
    }
}
