/*
 * Click listener for one night-mode option. Its matching case checks the third of four
 * color-select buttons and unchecks the other three. It then passes the value 2 to the owning
 * NightModeFragment twice through accessField, once alone and once together with the icon.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

public class ViewModeClickListener implements View.OnClickListener {


    public final ImageView icon;
    public final CoverTextColorSelectView buttonFirst;
    public final CoverTextColorSelectView buttonSecond;
    public final CoverTextColorSelectView buttonThird;
    public final CoverTextColorSelectView buttonFourth;
    public final NightModeFragment owner;

    public Object dispatch(int action, Object... args) {
        return this.handleClick(action, args);
    }

    @Override
    public void onClick(View view) {
        this.handleClick(467427, view);
    }

    public ViewModeClickListener(final NightModeFragment owner, final CoverTextColorSelectView buttonFirst, final CoverTextColorSelectView buttonSecond, final CoverTextColorSelectView buttonThird, final CoverTextColorSelectView buttonFourth, final ImageView icon) {
        super();
        this.owner = owner;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.buttonFourth = buttonFourth;
        this.icon = icon;
    }

    private Object handleClick(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 3891: {
                View v = (View) args[0];
                // All four buttons are set on each click, so afterwards only the third is checked
                // whatever the earlier state was.
                this.buttonFirst.setChecked(false);
                this.buttonSecond.setChecked(false);
                this.buttonThird.setChecked(true);
                this.buttonFourth.setChecked(false);
                // The two accessField calls use different codes and both carry 2, the value that
                // goes with the third button; only the second also hands over the icon.
                NightModeFragment.accessField(77259, this.owner, Integer.valueOf(2));
                NightModeFragment.accessField(257526, this.owner, this.icon, Integer.valueOf(2));
                return null;
            }
            default:
                return null;
        }
    }
}
