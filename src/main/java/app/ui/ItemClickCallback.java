package app.ui;

import android.view.View;

/**
 * Callback for item clicks.
 */
public interface ItemClickCallback {
    void onItemClick(View itemView, int position);

    /**
     * Dispatches a call by opcode.
     *
     * @param opcode The opcode of the method to call.
     * @param args   The arguments to pass to the method.
     * @return The result of the method call.
     */
    Object dispatch(int opcode, Object... args);
}
