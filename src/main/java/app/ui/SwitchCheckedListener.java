/*
 * Passes a switch's new checked state to SpamBlockController. onCheckedChanged forwards the button
 * and the flag to handleEvent, and case 3880 calls the controller's static dispatcher under key
 * 32194 with the owner and the boolean.
 */
package app.ui;

import android.widget.CompoundButton;

public class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final SpamBlockController owner;

    public SwitchCheckedListener(SpamBlockController fragment) {
        owner = fragment;
    }

    public Object dispatch(int selector, Object... args) {
        return handleEvent(selector, args);
    }

    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        handleEvent(94012, compoundButton, z);
    }

    private Object handleEvent(int dispatchKey, Object... args) {
        switch (dispatchKey % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            default: {
                return null;
            }

            case 3880: {
                CompoundButton compoundButton = (CompoundButton) args[0];
                // Only the boolean reaches the controller, so every button this listener is
                // attached to is handled the same way.
                boolean z = ((Boolean) args[1]).booleanValue();

                SpamBlockController.dispatchStatic(32194, owner, z);

                return null;
            }
        }
    }
}
