/*
 * Click listener for a NightModeFragment option that has the fragment act on its radio button
 * group with this listener's button, then hides the given layout.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

public class RadioOptionClickListener implements View.OnClickListener {
    public final LinearLayout layout;
    public final NightModeFragment owner;
    public final RadioButton radioButton;

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void onClick(View view) {
        handle(151965, view);
    }

    public RadioOptionClickListener(NightModeFragment nightModeFragment, RadioButton radioButton, LinearLayout linearLayout) {
        this.owner = nightModeFragment;
        this.radioButton = radioButton;
        this.layout = linearLayout;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 3891:
                View view = (View) objArr[0];
                NightModeFragment.invokeAction(605176, this.owner, this.owner.radioButtons, this.radioButton);
                // 8 is View.GONE, so the layout is hidden and takes no space. The fragment's
                // action runs first, while the layout is still shown.
                this.layout.setVisibility(8);
                break;
        }
        return null;
    }
}
