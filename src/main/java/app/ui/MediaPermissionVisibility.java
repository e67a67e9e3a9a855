/*
 * Makes visibility depend on media permission: isVisible returns RNUtility.hasMediaPermission()
 * through the code-selected branch of checkMediaPermission.
 */
package app.ui;

import com.lansabex.mms.ui.esns.RNUtility;

public final class MediaPermissionVisibility implements VisibleDispatcher {

    @Override
    public final boolean isVisible() {
        // Unboxing cast: if the code matches no case, null comes back and the cast throws
        // NullPointerException.
        return (boolean)this.checkMediaPermission(537760);
    }

    private Object checkMediaPermission(int a, Object... b) {
        switch (a%(0x2d86ed1b^RuntimeState.initCachedValue())) {
            case 3406: {
                return RNUtility.hasMediaPermission();
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int a, Object... b) {
        return this.checkMediaPermission(a, b);
    }
}
