/*
 * Turns a view click into a back press on the activity that hosts the given fragment. Both onClick
 * and the public dispatch entry go through one handler that switches on the remainder of a code.
 */
package app.ui;

import android.view.View;

public class BackPressListener3 implements View.OnClickListener {

    public final PinListFragment fragment;

    public BackPressListener3(PinListFragment fragment) { this.fragment = fragment; }

    public Object dispatch(int code, Object... args) { return handleClick(code, args); }

    @Override
    public void onClick(View v) {
        handleClick(119775, v);
    }

    private Object handleClick(final int code, Object... args) {
        // Only a code whose remainder reaches case 3891 acts. Every other code falls through and
        // returns null.
        switch (code % (0x2d86ed1b ^ SwitchSeed.initCachedValue())) {
            case 3891:
                View v = (View) args[0];
                fragment.getActivity().onBackPressed();
                break;

        }
        return null;
    }


}
