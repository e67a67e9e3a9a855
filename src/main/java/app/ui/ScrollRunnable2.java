/*
 * Smoothly scrolls the host's list to three rows past a stored position, clamped to the last
 * entry.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollRunnable2 implements Runnable {
    public final ScheduleListFragment2 host;
    public final int position;

    public ScrollRunnable2(ScheduleListFragment2 host, int pos) {
        this.host = host;
        this.position = pos;
    }

    public Object dispatch(int id, Object... args) {
        return scrollAhead(id, args);
    }

    @Override
    public void run() {
        scrollAhead(378659);
    }

    private Object scrollAhead(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchKey.get())) {
            case 5255:
                {
                    // For example, with 10 entries and position 8, position + 3 is 11, so the
                    // target becomes 9. With an empty list the target is -1.
                    int target = Math.min(ScheduleListFragment2.getEntries(host).size() - 1, position + 3);
                    ((RecyclerView) ScheduleListFragment2.invokeStatic(244818, host)).smoothScrollToPosition(target);
                    return null;
                }
            default:
                return null;
        }
    }

}
