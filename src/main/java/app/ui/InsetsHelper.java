/*
 * Computes the bottom inset taken by the on-screen keyboard from WindowInsets; getImeInsetBottom
 * casts and unboxes the result of the op-code switch in computeInsets.
 */
package app.ui;

import android.view.WindowInsets;

import com.lansabex.common.device.IDevice;

public class InsetsHelper {

    public static int getImeInsetBottom(WindowInsets insets) {
        return (int) computeInsets(489290, insets);
    }

    public static Object computeInsets(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                WindowInsets ins = (WindowInsets) args[0];
                int bottom = 0;
                // On this path the IME inset is read only while the keyboard is visible, otherwise
                // 0; the other path returns the system window bottom inset, which can include the
                // navigation bar.
                if (IDevice.isOver16()) {
                    if (ins.isVisible(WindowInsets.Type.ime())) {
                        bottom = ins.getInsets(WindowInsets.Type.ime()).bottom;
                    }
                } else {
                    // deprecated
                    bottom = ins.getSystemWindowInsetBottom();
                }
                return bottom;
        }

        return null;
    }
}
