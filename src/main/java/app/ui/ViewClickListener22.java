/*
 * A click asks the host fragment's activity to handle Back, but only while the fragment is still
 * attached.
 */
package app.ui;

import android.view.View;

public final class ViewClickListener22 implements View.OnClickListener {
    public final PlayerFragment host;

    public ViewClickListener22(PlayerFragment host) {
        this.host = host;
    }

    public Object dispatch(int id, Object... args) {
        return handleClick(id, args);
    }

    @Override
    public final void onClick(View v) {
        handleClick(615501,
                v);
    }

    private Object handleClick(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchKey.get())) {
            case 3891:
                {
                    View view = (View) args[0];
                    // the toolbar's back button of the player
                    if (host.getActivity() != null) {
                        host.getActivity().onBackPressed();
                    }
                    return null;
                }
            default:
                return null;
        }
    }

}
