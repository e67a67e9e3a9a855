/*
 * Handles a click on a group of four CoverTextColorSelectView options. It checks the first option,
 * clears the other three, and then asks NightModeFragment to apply choice 0, first to the fragment
 * and then to the image view.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

public class ChoiceClickListener implements View.OnClickListener {
    public final NightModeFragment fragment;
    public final CoverTextColorSelectView firstOption;
    public final CoverTextColorSelectView secondOption;
    public final CoverTextColorSelectView thirdOption;
    public final CoverTextColorSelectView fourthOption;
    public final ImageView imageView;

    public ChoiceClickListener(NightModeFragment nightModeFragment, CoverTextColorSelectView firstOption, CoverTextColorSelectView secondOption, CoverTextColorSelectView thirdOption, CoverTextColorSelectView fourthOption, ImageView imageView) {
        this.fragment = nightModeFragment;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        dispatch(306477, view);
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }

    private Object handleClick(int code, Object... args) {
        // The click code modulo a runtime-derived divisor selects the case; only remainder 3891
        // acts, and every other remainder returns null.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) args[0];
                // Setting all four by hand keeps exactly one option checked, and the same index 0
                // goes to both fragment actions below.
                this.firstOption.setChecked(true);
                this.secondOption.setChecked(false);
                this.thirdOption.setChecked(false);
                this.fourthOption.setChecked(false);
                NightModeFragment.invokeAction(77259, this.fragment, 0);
                NightModeFragment.invokeAction(257526, this.fragment, this.imageView, 0);
                return null;
            }
            default:
                return null;
        }
    }
}
