/*
 * Setting screen whose fragment factory sends a fixed code through the command switch, where a
 * reduced code of 54 creates a new PinListFragment. Any other code is passed to SettingActivity's
 * dispatcher already reduced, not as originally given.
 */
package app.ui;

import androidx.fragment.app.Fragment;

public class PageFragment extends SettingActivity {

    public static final boolean IS_ENABLED = true;

    @Override
    public Fragment createSettingFragment() {
        return (Fragment) handleCommand(360582);
    }

    @Override
    public Object dispatch(int command, Object... args) {
        return handleCommand(command, args);
    }

    private Object handleCommand(int command, Object... args) {
        int code = command % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (code) {
            case 54:
                return new PinListFragment();
            default:
                return super.dispatch(code, args);
        }
    }
}
