/*
 * Callback for a view click with an action code, plus invoke.
 */
package app.ui;

import android.view.View;

public interface ViewActionCallback2 {
    void onActionClicked(View view, int action);

    Object invoke(int op, Object... args);
}
