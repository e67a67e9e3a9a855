package app.ui;

import android.widget.CheckBox;

// Rows of the check lists: a click on a row (CheckBoxClickListener23) clicks the row's check box.
public final class CheckListBinder {

    private CheckListBinder() {
    }

    public static Object staticDispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3: // args[1] is the row that was clicked
                ((CheckBox) args[0]).performClick();
                return null;
            default:
                return null;
        }
    }
}
