/*
 * A CategoryFilterAdapter whose item toggle goes through handle with a fixed call code. Case 42
 * unboxes the position and casts the item state but changes nothing and returns null.
 */
package app.ui;

import com.lansabex.mms.ui.component.CategoryFilterAdapter;

import java.util.ArrayList;

public class SelectableCategoryAdapter extends CategoryFilterAdapter {

    // Runs the action selected by the call code.
    private Object handle(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 42:
                ((Integer) args[0]).intValue();
                ListItemState listItemState = (ListItemState) args[1];
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void onItemToggled(int i, ListItemState listItemState) {
        handle(540834, new Integer(i), listItemState);
    }

    /**
     * All four constructor arguments are handed to the parent adapter.
     */
    public SelectableCategoryAdapter(ArrayList<ListItemState> arrayList, int i, ArrayList<Integer> arrayList2, ArrayList<String> arrayList3) {
        super(arrayList, i, arrayList2, arrayList3);
    }
}
