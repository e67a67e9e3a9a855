/*
 * Runs the schedule list's checked-item map into the month fragment. It clones the map from
 * getCheckedMapOrLoad into the fragment, then either calls the list back or runs the fragment's
 * static follow-up. Which of the two happens depends on a Boolean the list returns.
 */
package app.ui;

import java.util.LinkedHashMap;

public class CacheLoadRunnable implements Runnable {
    public final MonthScheduleFragment fragment;

    public CacheLoadRunnable(MonthScheduleFragment monthScheduleFragment) {
        this.fragment = monthScheduleFragment;
    }

    @Override
    public void run() {
        dispatch(616865, new Object[0]);
    }

    public Object dispatch(int code, Object... args) {
        return handleRun(code, args);
    }

    private Object handleRun(int code, Object... args) {
        // The code is reduced modulo a constant XORed with RuntimeState.initCachedValue(), so the
        // case chosen depends on that runtime value; every remainder except 5255 returns null.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255: {
                ScheduleListFragment scheduleListFragment = (ScheduleListFragment) this.fragment.dispatch(515045);
                if (!((Boolean) scheduleListFragment.dispatch(161233)).booleanValue()) {
                    // When the flag is false the fragment's map is filled only if
                    // getItemVisibility reports null, so a map already present is kept.
                    if (MonthScheduleFragment.getItemVisibility(this.fragment) == null) {
                        // The LinkedHashMap is cloned, so later puts or removes on the list's map
                        // do not change the fragment's copy.
                        MonthScheduleFragment.setItemMap(this.fragment, (LinkedHashMap) scheduleListFragment.getCheckedMapOrLoad().clone());
                    }
                    scheduleListFragment.dispatch(560405, true);
                } else {
                    // When the flag is true the map is always replaced, even if one exists, before
                    // the static follow-up on the fragment.
                    MonthScheduleFragment.setItemMap(this.fragment, (LinkedHashMap) scheduleListFragment.getCheckedMapOrLoad().clone());
                    MonthScheduleFragment.dispatchStatic(367211, this.fragment);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
