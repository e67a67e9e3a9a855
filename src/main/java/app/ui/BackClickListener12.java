/*
 * Click listener that makes the owning fragment's activity handle a back press, reached through a
 * numeric dispatch method that invoke also exposes.
 */
package app.ui;

import android.view.View;

public class BackClickListener12 implements View.OnClickListener {
    public final SettingListFragment fragment;

    public BackClickListener12(SettingListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        handleClick(100461, v);
    }

    public Object invoke(int i, Object... objArr) {
        return handleClick(i, objArr);
    }

    private Object handleClick(int i, Object... objArr) {
        // The code is reduced modulo a value mixed from RuntimeState.initCachedValue(); only
        // remainder 3891 acts, and any other returns null.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View v = (View) objArr[0];
                fragment.getActivity().onBackPressed();
                return null;
        }
        return null;
    }
}
