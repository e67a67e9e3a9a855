/*
 * Contract for objects that restore saved state from a Bundle and accept keyed dispatch calls.
 */
package app.ui;

import android.os.Bundle;

public interface Restorable {
    Object dispatch(int i, Object... objArr);

    void restoreState(Bundle bundle);
}
