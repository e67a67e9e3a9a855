/*
 * Focus listener for RegisterAccountActivity that shows an image view only while an edit text has
 * focus and holds text, and hides it otherwise. Both views are fetched through the activity's
 * static dispatcher.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public class SearchFocusListener2 implements View.OnFocusChangeListener {
    public final RegisterAccountActivity owner;

    public SearchFocusListener2(RegisterAccountActivity activity) {
        this.owner = activity;
    }

    public Object dispatch(int what, Object... args) {
        return onFocusChanged(what, args);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        onFocusChanged(538425, view, Boolean.valueOf(hasFocus));
    }

    private Object onFocusChanged(int what, Object... args) {
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4071:
                // Hidden when focus is lost or the text is empty. Example: gaining focus with
                // "abc" typed shows it, and gaining focus on an empty field hides it.
                if (!((Boolean) args[1]).booleanValue() || ((EditText) RegisterAccountActivity.dispatchStatic3(495878, this.owner)).getText().length() <= 0) {
                    ((ImageView) RegisterAccountActivity.dispatchStatic3(109594, this.owner)).setVisibility(4);
                    break;
                } else {
                    ((ImageView) RegisterAccountActivity.dispatchStatic3(109594, this.owner)).setVisibility(0);
                    break;
                }
            default:
                return null;
        }
        return null;
    }
}
