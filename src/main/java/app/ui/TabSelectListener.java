/*
 * Click listener that makes the default option the selected one among four
 * CoverTextColorSelectView toggles and reports it to a NightModeFragment. On click, process clears
 * the short, medium and long toggles and checks the default. It then makes two
 * NightModeFragment.invokeAction calls with the value 3, the second also passing the icon view.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

public class TabSelectListener implements View.OnClickListener {
    public final NightModeFragment owner;
    public final CoverTextColorSelectView shortToggle;
    public final CoverTextColorSelectView mediumToggle;
    public final CoverTextColorSelectView longToggle;
    public final CoverTextColorSelectView defaultToggle;
    public final ImageView icon;
    public TabSelectListener(NightModeFragment owner, CoverTextColorSelectView shortToggle, CoverTextColorSelectView mediumToggle, CoverTextColorSelectView longToggle, CoverTextColorSelectView defaultToggle, ImageView icon) {
        this.owner = owner;
        this.shortToggle = shortToggle;
        this.mediumToggle = mediumToggle;
        this.longToggle = longToggle;
        this.defaultToggle = defaultToggle;
        this.icon = icon;
    }

    public Object dispatch(int arg0, Object... args) {
        return process(arg0, args);
    }

    @Override
    public void onClick(View view) {
        process(87585, view);
    }

    /**
     * Picks a branch by the call code modulo a KeyProvider-derived value. Codes landing elsewhere
     * do nothing and return null.
     */
    private Object process(int arg0, Object... objects) {
        Object object = 0x2d86ed1b ^ KeyProvider.getKey();
        switch(arg0 % (object).hashCode()) {
            case 3891:
                View v = (View) objects[0];
                // The other three toggles are cleared before the default is checked, so exactly
                // one of the four ends up checked.
                shortToggle.setChecked(false);
                mediumToggle.setChecked(false);
                longToggle.setChecked(false);
                defaultToggle.setChecked(true);
                NightModeFragment.invokeAction(77259, owner, 3);
                NightModeFragment.invokeAction(257526, owner, icon, 3);
                break;
        }
        return null;
    }
}
