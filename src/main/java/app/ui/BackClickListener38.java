/*
 * Click listener that sends the host fragment's activity back as if the back key were pressed.
 * Both onClick and dispatch go through handle, whose switch picks a case by the code's remainder
 * against a divisor built from RuntimeState.
 */
package app.ui;

import android.view.View;

public class BackClickListener38 implements View.OnClickListener {
    public final ApprovalTabFragment fragment;

    private Object handle(int code, Object ...args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View)args[0];
                // Needs the fragment to be attached, since getActivity() gives null otherwise.
                fragment.getActivity().onBackPressed();
                return null;
            }
        }
        return null;
    }

    public BackClickListener38(ApprovalTabFragment fragment) {
        this.fragment = fragment;
    }

    public Object dispatch(int code, Object ...args) {
        return handle(code, args);
    }

    @Override
    public void onClick(View view) {
        handle(634815, view);
    }
}
