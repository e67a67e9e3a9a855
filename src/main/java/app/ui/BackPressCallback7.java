/*
 * Handles the system back press for a FavoriteOrderFragment by either sending the fragment to a
 * confirmation step or popping the activity's fragment back stack. Both handleOnBackPressed and
 * the public dispatch entry lead into one private switch that is keyed by an integer code.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import com.lansabex.mms.ui.R;

public class BackPressCallback7 extends OnBackPressedCallback {

    /**
     * Set once in the constructor; the static fragment dispatcher is asked about this instance on
     * every back press.
     */
    public final FavoriteOrderFragment fragment;

    public BackPressCallback7(FavoriteOrderFragment mainTabEmailListFragment, boolean enabled) {
        super(enabled);
        fragment = mainTabEmailListFragment;
    }

    public Object dispatch(int mode, Object... a) {
        return onBackPressed6(mode, a);
    }

    @Override
    public void handleOnBackPressed() {
        onBackPressed6(51506);
    }

    private Object onBackPressed6(int code, Object...args) {
        try {
            // The code is reduced modulo a value computed at runtime, and the remainder picks the
            // branch; only remainder 2 acts, and any other remainder returns null without doing
            // anything.
            switch(code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 2:
                    // The fragment's static dispatcher returns a boxed Boolean here; true leads to
                    // the branch that passes the save-cancel title string, false leads to the
                    // back-stack pop.
                    boolean cancel = (Boolean) FavoriteOrderFragment.dispatchStatic(592302, fragment);
                    if (cancel) {
                        FavoriteOrderFragment.dispatchStatic(32200, fragment, R.string.schedule_tab_order_favorite_save_cancel_title);
                    } else if (fragment.getActivity() != null) {
                        FragmentManager supportFragmentManager = fragment.getActivity().getSupportFragmentManager();
                        // The hook runs before popBackStack so that its work happens while the
                        // current entry is still on the stack.
                        BackStackHooks.beforePop();
                        supportFragmentManager.popBackStack();
                    }
                    break;
            }
            return null;
        } catch (Throwable thr) {
            // Any Throwable, checked or not, leaves this method unchanged through rethrow, so the
            // callback signatures do not need throws clauses.
            throw rethrow(thr);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable obj) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw rethrow(x).
        throw (T) obj;
    }
}
