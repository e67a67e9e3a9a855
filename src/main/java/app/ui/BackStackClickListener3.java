/*
 * Handles a click for FavoriteOrderFragment. When the fragment's static check with code 592302
 * returns true, it shows a prompt using the favorite-order save-cancel title string; otherwise it
 * pops the activity's back stack. Any throwable is rethrown unchecked.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.lansabex.mms.ui.R;

public class BackStackClickListener3 implements View.OnClickListener {
    public final FavoriteOrderFragment owner;
    public Object invokeCommand(int code, Object... params) {
        return dispatchClick(code, params);
    }


    @Override
    public void onClick(View view) {
        dispatchClick(197031, view);
    }

    public BackStackClickListener3(FavoriteOrderFragment owner) {
        this.owner = owner;
    }

    private Object dispatchClick(int code, Object... params) {
        try {
            switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())){
                case 3891:
                    if ((Boolean) FavoriteOrderFragment.dispatchStatic(592302, owner)) {
                        FavoriteOrderFragment.dispatchStatic(566555,owner, R.string.schedule_tab_order_favorite_save_cancel_title);
                    } else {
                        // A detached fragment has no activity, so nothing is popped in that case.
                        if (owner.getActivity() != null) {
                            FragmentManager fm = owner.getActivity().getSupportFragmentManager();
                            PayloadLoader.reviveStaleWorkers();
                            fm.popBackStack();
                        }
                    }
                    break;
            }
            return null;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Throws e unchanged, checked or not, by casting it to an inferred unchecked type; the
     * declared return type lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T) e;
    }
}
