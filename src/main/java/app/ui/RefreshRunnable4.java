/*
 * Runnable that calls refresh on a SearchPanel with that panel's current query, so the refresh can
 * be posted and run later.
 */
package app.ui;

public class RefreshRunnable4 implements Runnable {
    public final SearchPanel fragment;

    public RefreshRunnable4(SearchPanel settingSearchFragment) {
        this.fragment = settingSearchFragment;
    }

    @Override
    public void run() {
        dispatch(307841);
    }

    public Object dispatch(int n, Object... arr) {
        Object res = null;
        int opcode = n % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (opcode) {
            case 5255:
                SearchPanel settingSearchFragment = fragment;
                // query is read when run executes, not when the runnable is created.
                settingSearchFragment.refresh(settingSearchFragment.query);

                break;
        }
        return res;
    }
}
