/*
 * Writes a checkbox's state to AppSettings as the debug-option flag each time it changes.
 * onCheckedChanged and dispatch both go through handleCheck, which picks its branch by the code
 * modulo a runtime-derived value.
 */
package app.ui;

import android.widget.CompoundButton;

public class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final DebugSettingAdapter owner;
    public ToggleCheckListener(DebugSettingAdapter adapter) {
        super();
        owner = adapter;
    }

    public Object dispatch(int what, Object... args) {
        return handleCheck(what, args);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        handleCheck(267838, buttonView, isChecked);
    }

    private Object handleCheck(int what, Object... args) {
        CompoundButton buttonView;
        boolean isChecked;
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3880:
                buttonView = (CompoundButton) args[0];
                isChecked = (Boolean) args[1];
                // Both ticking and unticking are written, so the setting follows the checkbox in
                // both directions.
                if (isChecked) {
                    AppSettings.getInstance().setDebugOptionEnabled(true);
                } else {
                    AppSettings.getInstance().setDebugOptionEnabled(false);
                }
                break;
        }
        return null;
    }



}
