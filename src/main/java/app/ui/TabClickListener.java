/*
 * Click handler for one choice in a NightModeFragment's group of four CoverTextColorSelectView
 * options. A click checks the second option and unchecks the other three. It then reports the
 * value 1 to the fragment, and reports it again together with the indicator image.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

public class TabClickListener implements View.OnClickListener {
    public final CoverTextColorSelectView optionNone;
    public final CoverTextColorSelectView optionOne;
    public final CoverTextColorSelectView optionThree;
    public final CoverTextColorSelectView optionTwo;
    public final NightModeFragment controller;
    public final ImageView indicatorView;

    public Object dispatch(int key, Object... paramValues) {
        switch (key % (0x2d86ed1b ^ DispatchKey.get())) {
            case 3891: {
                View v = (View) paramValues[0];
                // All four states are set explicitly, so exactly one option ends up checked
                // whatever was selected before.
                optionNone.setChecked(false);
                optionOne.setChecked(true);
                optionTwo.setChecked(false);
                optionThree.setChecked(false);
                // The fragment is updated before the indicator call, and both calls receive the
                // same value, 1.
                NightModeFragment.dispatchStatic(77259, controller, Integer.valueOf(1));
                NightModeFragment.dispatchStatic(257526, controller, indicatorView, Integer.valueOf(1));
                break;
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        dispatch(36081, v);
    }

    /**
     * The parameters come in the order fragment, options none, one, two and three, then the
     * indicator, which differs from the order the fields are declared in.
     */
    public TabClickListener(NightModeFragment nightModeFragment, CoverTextColorSelectView optionNone, CoverTextColorSelectView optionOne, CoverTextColorSelectView optionTwo, CoverTextColorSelectView optionThree, ImageView indicatorView) {
        controller = nightModeFragment;
        this.optionNone = optionNone;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.indicatorView = indicatorView;
    }
}
