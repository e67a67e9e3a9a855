/*
 * Routes both clicks and dispatch calls through one private switch, and its matching case makes
 * the fragment's host activity perform its back action.
 */
package app.ui;

import android.view.View;

public class BackClickListener36 implements View.OnClickListener {
    public final VipListFragment fragment;

    public Object dispatch(int action, Object... args) {
        return this.handleClick(action, args);
    }


    @Override
    public void onClick(final View view) {
        this.handleClick(254973, view);
    }

    public BackClickListener36(final VipListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    private Object handleClick(int action, Object... args) {
        // The action code is reduced modulo a divisor computed from DispatchSeed, so the seed
        // decides which case runs. Any other remainder returns null and does nothing.
        switch (action % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 3891: {
                View v = (View) args[0];
                // getActivity returns null while the fragment is detached, and the back call is
                // skipped then.
                if (this.fragment.getActivity() != null) {
                    this.fragment.getActivity().onBackPressed();
                }
                return null;
            }
            default:
                return null;
        }
    }
}
