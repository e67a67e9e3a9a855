/*
 * Click listener that passes the ThumbnailGridActivity and the clicked view to the activity's
 * static dispatch.
 */
package app.ui;

import android.view.View;

public final class HostClickListener2 implements View.OnClickListener {
    public final ThumbnailGridActivity host;
    public HostClickListener2(ThumbnailGridActivity activity) { host = activity; }
    @Override
    public final void onClick(View view) {
        dispatch(0x2cf5b, view);
    }
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891 /* u0f33 */: {
                final View view = (View) args[0];

                // The host is passed explicitly because the static entry point has no instance of
                // its own.
                ThumbnailGridActivity.dispatchStatic(0x9ba28, host, view);
            }
        }
        return null;
    }

}
