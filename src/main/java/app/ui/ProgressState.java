/*
 * Mutable holder for a progress indicator's state: visibility, enabled flag, ProgressBar and
 * message text. These are exposed through dispatch, where the key selects a getter or a setter.
 * Setters read the new value from the first argument and return null. The defaults are hidden,
 * disabled, no bar and an empty message.
 */
package app.ui;

import android.widget.ProgressBar;

public class ProgressState {

    public boolean visible = false;
    public boolean enabled = false;
    public ProgressBar progressBar = null;
    public String message = "";

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    // getters and setters selected by key
    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return this.message;
            case 2:
                return this.progressBar;
            case 3:
                return Boolean.valueOf(this.enabled);
            case 4:
                return Boolean.valueOf(this.visible);
            case 5:
                // Unboxing means a null or non-Boolean argument throws here rather than being
                // stored.
                this.enabled = ((Boolean) objArr[0]).booleanValue();
                break;
            case 6:
                this.message = (String) objArr[0];
                break;
            case 7:
                this.visible = ((Boolean) objArr[0]).booleanValue();
                break;
            case 8:
                // The bar reference is stored as given and may be null.
                this.progressBar = (ProgressBar) objArr[0];
                break;
        }
        return null;
    }
}
