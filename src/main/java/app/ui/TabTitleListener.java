/*
 * Relays title, action visibility and back visibility changes from a TabPagerFragment to the UI
 * thread. Each change wraps its argument, together with this listener, in a task made for that
 * change, and the task is passed to the activity's runOnUiThread. When the fragment has no
 * activity, the change is dropped.
 */
package app.ui;

import com.lansabex.mms.ui.component.OnTitleChangedListener;
import com.lansabex.mms.ui.component.TabPagerFragment;

public class TabTitleListener implements OnTitleChangedListener {
    /**
     * Passed on to each task, so the tasks can reach the adapter through this listener.
     */
    public final TabPagerAdapter5 host;
    public final TabPagerFragment fragment;

    public TabTitleListener(TabPagerAdapter5 host, TabPagerFragment fragment) {
        this.host = host;
        this.fragment = fragment;
    }

    @Override
    public void onTitleChanged(CharSequence title) {
        handleEvent(522154, title);
    }

    @Override
    public void onActionVisibilityChanged(boolean visibility) {
        handleEvent(445318, visibility);
    }

    @Override
    public void onBackVisibilityChanged(boolean visibility) {
        handleEvent(608219, visibility);
    }

    public Object dispatch(int opcode, Object... args) {
        return handleEvent(opcode, args);
    }

    private Object handleEvent(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 676: {
                CharSequence title = (CharSequence) args[0];
                // With no activity, the fragment is detached, so the title update is dropped
                // rather than queued.
                if (fragment.getActivity() != null) {
                    // runOnUiThread runs the task at once if the caller is already on the UI
                    // thread, and otherwise posts it to that thread.
                    fragment.getActivity().runOnUiThread(new DelayedTextTask(this, title));
                }
                break;
            }
            case 1096: {
                // Unboxes the flag. The same null-activity check and runOnUiThread handoff apply
                // as for the title.
                boolean visibility = (Boolean) args[0];
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new DeferredCallRunnable(this, visibility));
                }
                break;
            }
            case 3047: {
                // The back visibility change follows the same path, with its own task type.
                boolean visibility = (Boolean) args[0];
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new DelayedToggleRunnable(this, visibility));
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
