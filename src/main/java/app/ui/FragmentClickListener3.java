/*
 * Forwards a view click to RestoreFragment.dispatchScreenStatic with the stored fragment; the
 * clicked view is read but not passed on.
 */
package app.ui;

import android.view.View;

public class FragmentClickListener3 implements View.OnClickListener
{
    public final RestoreFragment fragment;

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }

    public FragmentClickListener3(RestoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        handleClick(538245, v);
    }

    private Object handleClick(int code, Object... args) {
        // the action is chosen by the code reduced modulo a runtime key
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) args[0];
                // Only the fragment given at construction reaches the static call.
                RestoreFragment.dispatchScreenStatic(32191, this.fragment);
                return null;
            }
            default:
                return null;
        }
    }
}
