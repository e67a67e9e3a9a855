/*
 * Clears the host fragment's search box on click. It empties the text, makes the box focusable
 * again, reruns the search with an empty query, and then makes one further dispatch call on the
 * host.
 */
package app.ui;

import android.view.View;

public class ClearSearchClickListener2 implements View.OnClickListener {
    public final LookupFragment2 host;

    public Object dispatch(int opcode, Object... params) {
        return clearSearch(opcode, params);
    }

    @Override
    public void onClick(View v) {
        clearSearch(403047, new Object[]{v});
    }

    public ClearSearchClickListener2(LookupFragment2 fragment) {
        this.host = fragment;
    }


    private Object clearSearch(int opcode, Object... params) {
        // The case is picked by the opcode modulo a value computed at runtime. Any opcode that
        // does not land on 3891 does nothing and returns null.
        switch (opcode % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 3891:
                View saveButton = (View) params[0];
                // When the host has no search field, the text reset and the search are skipped,
                // but the host dispatch below still runs.
                if (this.host.searchEditText != null) {
                    this.host.searchEditText.setText("");
                    this.host.searchEditText.setFocusable(true);
                    this.host.searchEditText.setFocusableInTouchMode(true);
                    this.host.searchAndCount("");
                }
                this.host.dispatch(386518);
                return null;
            default:
                return null;
        }
    }
}
