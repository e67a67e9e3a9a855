/*
 * Click listener tied to one radio button and one layout in the night mode screen. A click asks
 * the fragment to run an action with its radio button collection and this button, then makes the
 * layout visible.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

public class RadioClickListener4 implements android.view.View.OnClickListener{

    public RadioClickListener4(NightModeFragment nightmodefragment, RadioButton radiobutton, LinearLayout linearlayout)
    {
        controller = nightmodefragment;
        radio = radiobutton;
        container = linearlayout;
    }

    public Object dispatch(int i, Object... args)
    {
        return handleCall(i, args);
    }

    @Override
    public void onClick(View view)
    {
        handleCall(345105, view);
    }

    private Object handleCall(int i, Object... args)
    {
        switch(i % (0x2d86ed1b ^ ValueCache.initCachedValue())) {
        default:
            break;

        case 3891:
            View view = (View)args[0];
            NightModeFragment controller = this.controller;
            // The fragment's whole radioButtons collection is passed along with this listener's
            // own radio.
            NightModeFragment.invokeAction(605176, controller, controller.radioButtons, radio);
            // Visibility 0 is View.VISIBLE; the layout is shown only after the fragment's action
            // returns.
            container.setVisibility(0);
            break;
        }
        return null;
    }

    /**
     * The three fields are fixed at construction, so each listener stays bound to one radio and
     * one layout.
     */
    public final NightModeFragment controller;
    public final RadioButton radio;
    public final LinearLayout container;
}
