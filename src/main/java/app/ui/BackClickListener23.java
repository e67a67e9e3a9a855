/*
 * Click listener that forwards a press to the back action of the activity hosting a
 * RecipientListFragment, using the same code-to-case dispatch.
 */
package app.ui;

import android.view.View;

public class BackClickListener23 implements View.OnClickListener {

    public final RecipientListFragment host;

    public BackClickListener23(RecipientListFragment fragment) {
        host = fragment;
    }

    @Override
    public void onClick(View view) {
        dispatch(0x8e68f, view);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891 /* u0f33 */: {
                final View view = (View) args[0];


                // A detached fragment has no activity, so this check turns a click after detach
                // into a no-op instead of a NullPointerException.
                if (host.getActivity() != null) {
                    host.getActivity().onBackPressed();
                }
                break;
            }
        }
        return null;
    }

}
