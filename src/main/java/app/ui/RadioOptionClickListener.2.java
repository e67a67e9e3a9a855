package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

public class RadioOptionClickListener implements View.OnClickListener {
    public final NightModeFragment fragment;
    public final RadioButton button;
    public final LinearLayout layout;

    public RadioOptionClickListener(NightModeFragment fragment, RadioButton button, LinearLayout layout) {
        this.fragment = fragment;
        this.button = button;
        this.layout = layout;
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public void onClick(View v) {
        handle(576873, v);
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View v = ((View) args[0]);
                NightModeFragment fragment = this.fragment;
                NightModeFragment.invokeAction(605176, fragment, fragment.modeButtons, this.button);
                layout.setVisibility(View.VISIBLE);
                return null;
            }
            default:
                return null;
        }
    }
}
