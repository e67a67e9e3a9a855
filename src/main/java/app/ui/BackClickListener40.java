/*
 * Click listener that lets the hosting activity of a QuickResponseListFragment handle a back
 * press, reached through onClick and replay.
 */
package app.ui;

import android.view.View;

public class BackClickListener40 implements View.OnClickListener {
    public final QuickResponseListFragment fragment;

    public Object dispatch(int i, Object... objArr) {
        return replay(i, objArr);
    }

    @Override
    public void onClick(View view) {
        replay(61833, view);
    }

    public BackClickListener40(QuickResponseListFragment fragment) {
        this.fragment = fragment;
    }

    private Object replay(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    View view = (View) objArr[0];
                    // getActivity() is called without a null check here, so a click after the
                    // fragment has detached throws NullPointerException.
                    fragment.getActivity().onBackPressed();
                    return null;
                }
            default:
                return null;
        }
    }
}
