/*
 * Relays title, back-button and action-button changes from a tab pager to the UI thread. Each
 * listener method enters dispatchInternal, which wraps the value in a Runnable tied to this
 * listener. It then posts that Runnable with runOnUiThread on the fragment's activity. When the
 * fragment has no activity, the change is dropped.
 */
package app.ui;

import com.lansabex.mms.ui.component.OnTitleChangedListener;
import com.lansabex.mms.ui.component.TabPagerFragment;

public class TitleChangeListener implements OnTitleChangedListener {
    public final CardTabPagerAdapter titleOwner;
    public final TabPagerFragment fragment;

    public TitleChangeListener(CardTabPagerAdapter titleOwner, TabPagerFragment fragment) {
        this.titleOwner = titleOwner;
        this.fragment = fragment;
    }

    @Override
    public void onTitleChanged(CharSequence title) {
        dispatchInternal(39304, title);
    }

    @Override
    public void onBackVisibilityChanged(boolean show) {
        dispatchInternal(200674, show);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    @Override
    public void onActionVisibilityChanged(boolean show) {
        dispatchInternal(588905, show);
    }

    /**
     * 타이틀 관련 변경을 UI 스레드에서 처리
     * @param code -
     * @param args -
     */
    private Object dispatchInternal(int code, Object ... args) {
        // runOnUiThread runs the Runnable at once when already on the UI thread and queues it
        // otherwise, so these callbacks can come from any thread.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 676:
                CharSequence title = ((CharSequence) args[0]);
                // Checked on each call; an update that arrives while the fragment is detached is
                // lost, with no retry.
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new TitleTextRunnable(this, title));
                }
                break;
            case 1096:
                boolean b2 = ((Boolean) args[0]);
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new DeferredCall(this, b2));
                }
                break;
            case 3047:
                boolean b3 = ((Boolean) args[0]);
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new DeferredRunnable4(this, b3));
                }
                break;
            default:
                return null;
        }
        return null;
    }
}
