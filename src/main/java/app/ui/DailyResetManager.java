package app.ui;

/**
 * The approval list starts each day anew: on the first refresh of a new day the time of the approval
 * manager's last action is dropped, so the refresh that follows is not held back by it.
 */
public class DailyResetManager {
    private static DailyResetManager instance;

    public static synchronized DailyResetManager getInstance() {
        if (instance == null) {
            instance = new DailyResetManager();
        }
        return instance;
    }

    public void resetDaily() {
        ApprovalListHelper manager = ApprovalListFragment.approvalManager;
        if (manager != null) {
            manager.lastActionTime = 0L;
        }
    }
}
