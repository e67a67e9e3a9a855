/*
 * Handles a click by asking the host fragment's activity to process a back press, doing nothing if
 * the fragment has no activity. The work runs through a keyed dispatch whose case is chosen by a
 * modulus computed at runtime.
 */
package app.ui;

import android.view.View;

public class BackClickListener8 implements View.OnClickListener {
    /**
     * Fragment whose activity gets the back press; it is fixed at construction.
     */
    public final BoardFragment host;

    public Object call(int method, Object... args) {
        return dispatch(method, args);
    }

    
    public BackClickListener8(BoardFragment host){
        this.host = host;
    }
    
    @Override
    public void onClick(View v) {
        dispatch(357981, v);
    }

    private Object dispatch(int method, Object... args) {
        switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                if (this.host.getActivity() != null) {
                    this.host.getActivity().onBackPressed();
                    break;
                }
                break;
        }
        return null;
    }
}
