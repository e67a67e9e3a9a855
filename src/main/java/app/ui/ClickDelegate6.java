/*
 * Final click listener that passes every tap, together with the tapped view, to ActionTarget's
 * static tap dispatcher under one fixed key.
 */
package app.ui;

import android.view.View;

public final class ClickDelegate6 implements View.OnClickListener {
    public final ActionTarget owner;

    public ClickDelegate6(ActionTarget owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ActionTarget.dispatchTap(379976, owner, view);
    }
}
