package app.ui;

import android.view.View;

/**
 * Holds a table of resource texts (rows of strings, read by ResourceTable) and the filter form that
 * ViewClickListener19 toggles when its view is clicked. Codes are reduced by the shared runtime key.
 */
public class ResourceHost {
    public static String[][] table = new String[0][];

    public View filterForm;

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 6: {
                ResourceHost owner = (ResourceHost) args[0];
                View filterForm = (View) args[1];
                owner.filterForm = filterForm;
                filterForm.setVisibility(filterForm.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return null;
            }
            case 14:
                return table;
            default:
                return null;
        }
    }
}
