/*
 * Listens for window mode changes and, when dispatch selects its case, runs a static
 * IndividualHomeFragment operation on the owner. The reported mode is not passed to that
 * operation, so the same operation runs for every mode.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.app.WindowModeDetector;

public class WindowModeListener implements MDApp.OnWindowModeChangeListener {
    public final IndividualHomeFragment owner;

    public WindowModeListener(IndividualHomeFragment owner) {
        this.owner = owner;
    }

    public Object dispatch(int op, Object... a) {
        return handleWindowMode(op, a);
    }

    @Override
    public void onWindowModeChanged(WindowModeDetector.WindowMode mode) {
        dispatch(107581, mode);
    }

    private Object handleWindowMode(int op, Object... a) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4573: {
                WindowModeDetector.WindowMode mode = (WindowModeDetector.WindowMode) a[0];
                IndividualHomeFragment.dispatchStatic(547480, owner);
                return null;
            }
        }
        return null;
    }
}
