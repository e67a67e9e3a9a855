/*
 * Adapts playback-control calls to a mail list fragment. pause, seekTo and release each pass a
 * fixed operation code to handle, which picks a branch from the remainder of that code. The
 * branches reload the fragment or schedule a retry, trigger a back press in view mode 1, or post a
 * refresh runnable while the fragment reports loading.
 */
package app.ui;

public class BackNavigator implements PlaybackControl {

    public final MailListFragment fragment;
    public final MailListFragment host;

    public BackNavigator(MailListFragment fragment) {
        this.fragment = fragment;
        // Both fields hold the same fragment reference, so reading either one gives the same
        // object.
        this.host = fragment;
    }

    @Override
    public void pause() {
        this.handle(342047);
    }

    @Override
    public void seekTo(long i) {
        this.handle(386950, i);
    }

    @Override
    public void release() {
        this.handle(309511);
    }

    @Override
    public Object dispatch(int operation, Object... args) {
        return handle(operation, args);
    }

    private Object handle(int operation, Object... args) {
        // The divisor depends on RuntimeState.initCachedValue(), so the case a code reaches
        // follows from that value. A remainder with no case falls through and handle returns null.
        switch (operation % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 487: {
                // With no attached activity the branch stops before asking the fragment anything.
                if (fragment.getActivity() == null) break;
                boolean isLoaded = (Boolean) fragment.dispatch(521488);
                if (isLoaded) {
                    fragment.resetLoader(0);
                    fragment.loadData(1);
                } else {
                    // When the fragment is not loaded yet, an empty message is sent with a 500 ms
                    // delay through RefreshHandler2 instead of reloading now.
                    new RefreshHandler2(this).sendEmptyMessageDelayed(0, 500);
                }
                break;
            }
            case 670: {
                // args[0] must be a Long or this cast throws; the value itself is not used.
                long ignored = (Long) args[0];
                MailListFragment.dispatchStatic(199847, fragment);
                // The activity is checked again here because the dispatchStatic call just before
                // runs first; only view mode 1 triggers the back press.
                if (fragment.viewMode == 1 && fragment.getActivity() != null) {
                    fragment.getActivity().onBackPressed();
                }
                break;
            }
            case 833: {
                if (fragment.getActivity() == null) break;
                boolean isLoading = (Boolean) fragment.dispatch(328348);
                // The runnable goes to the UI thread only while the fragment reports loading;
                // dispatchStatic runs afterwards in either case.
                if (isLoading && fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new RefreshRunnable6(this));
                }
                MailListFragment.dispatchStatic(199847, fragment);
                break;
            }
        }
        return null;
    }
}
