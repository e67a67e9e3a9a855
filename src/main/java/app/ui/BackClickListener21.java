/*
 * Click listener that first runs an operation on its BaseSubTaskFragment through dispatchStatic
 * and then forwards a back press to the fragment's activity.
 */
package app.ui;

import android.view.View;

public class BackClickListener21 implements View.OnClickListener {
    public final BaseSubTaskFragment fragment;

    public BackClickListener21(BaseSubTaskFragment fragment) {
        this.fragment = fragment;
    }

    public Object invoke(int func, Object... args) {
        return handleClick(func, args);
    }

    @Override
    public void onClick(View v) {
        handleClick(634815, v);
    }

    private Object handleClick(int func, Object... args) {
        switch (func % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View v = (View) args[0];
                BaseSubTaskFragment.dispatchStatic(206187, fragment);
                // This runs after the dispatch call, so the fragment's own step happens before the
                // activity handles back navigation.
                fragment.getActivity().onBackPressed();
                return null;
            }
        }
        return null;
    }
}
