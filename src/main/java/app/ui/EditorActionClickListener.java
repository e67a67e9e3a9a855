/*
 * Forwards a click on a view to a private dispatcher that picks a handler by an operation code
 * reduced modulo a divisor derived from a seed at runtime. One handler clears the controller's
 * keyboardState and fires editor action 3 (IME_ACTION_SEARCH) on its searchEditText.
 */
package app.ui;

import android.view.View;

public class EditorActionClickListener implements View.OnClickListener {
    public final LookupFragment3 controller;

    /**
     * Public entry point so other code can run any dispatcher handler by code without a click.
     */
    public Object invoke(int i, Object... objects) {
        return dispatch(i, objects);
    }

    @Override
    public void onClick(View v) {
        dispatch(602625, v);
    }

    // Routes an operation code to its handler.
    private Object dispatch(int i, Object... objects) {
        // The divisor is recomputed from the seed on every call, and a negative code gives a
        // negative remainder under Java's %, which matches no case and falls to the default null.
        switch (i % (0x2d86ed1b ^ SeedProvider.loadSeed32())) {
            case 3891 -> {
                View v = (View) objects[0];
                controller.keyboardState = 0;
                // Action 3 is the search action, so this runs whatever editor-action listener the
                // search field has after keyboardState is reset to 0.
                controller.searchEditText.onEditorAction(3);
                return null;
            }
            default -> {
                return null;
            }
        }
    }

    public EditorActionClickListener(LookupFragment3 controller) {
        this.controller = controller;
    }
}
