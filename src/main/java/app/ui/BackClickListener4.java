/*
 * Turns a view click into a back press on the Activity that hosts a RestoreFragment. It uses the
 * same action-code dispatch as the other listeners in this package.
 */
package app.ui;

import android.view.View;

public class BackClickListener4 implements View.OnClickListener {
    public final RestoreFragment fragment;

    public BackClickListener4(RestoreFragment f) {
        this.fragment = f;
    }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    @Override
    public void onClick(View v) {
        handle(460989, v);
    }

    private Object handle(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                RestoreFragment f = this.fragment;
                // A detached fragment returns null from getActivity, so a click that comes in then
                // does nothing instead of throwing.
                if (f.getActivity() != null) f.getActivity().onBackPressed();
                return null;
            }
            default:
                return null;
        }
    }
}
