/*
 * Refreshes a VersionInfoFragment when run, but only while that fragment is still added, so a run
 * that arrives after detachment does no work.
 */
package app.ui;

public class RefreshRunnable
implements Runnable {
    public final VersionInfoFragment fragment;

    public RefreshRunnable(VersionInfoFragment versionInfoFragment) {
        this.fragment = versionInfoFragment;
    }

    @Override
    public void run() {
        this.refresh(224147);
    }

    private Object refresh(int n, Object ... objectArray) {
        switch (n %= RuntimeState.initCachedValue() ^ 0x2D86ED1B) {
            case 5255: {
                if (!this.fragment.isAdded()) return null;
                // The refresh itself is delegated to VersionInfoFragment.dispatchStatic16 with
                // this fragment.
                VersionInfoFragment.dispatchStatic16(257528, this.fragment);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.refresh(n, objectArray);
    }
}
