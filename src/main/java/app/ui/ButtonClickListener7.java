/*
 * Passes a view click, together with the settings object the listener was built with, to a static
 * CommentAdapter dispatcher under a fixed action code.
 */
package app.ui;

import android.view.View;

public final class ButtonClickListener7 implements View.OnClickListener {

    public final SettingsData2 settings;

    public ButtonClickListener7(SettingsData2 settingsData2) {
        this.settings = settingsData2;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public final void onClick(View view) {
        handle(383733, view);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) objArr[0];
                // The settings object and the clicked view are the only arguments; the listener
                // keeps no state of its own between clicks.
                CommentAdapter.dispatchStatic(457163, this.settings, view);
                return null;
            default:
                return null;
        }
    }
}
