/*
 * Category filter adapter bound to a QuickReplyPlaceholder. Its toggle callback goes through
 * handleSelection, whose matching case only unpacks the index and item state and returns null, so
 * a toggle has no effect in this class.
 */
package app.ui;

import com.lansabex.mms.ui.component.CategoryFilterAdapter;

import java.util.ArrayList;

/**
 * Category filter adapter whose item toggle callback does nothing.
 */
public class CategoryFilterListener extends CategoryFilterAdapter 
{
	public final QuickReplyPlaceholder outer;

	/**
	 * @param outer0
	 * @param allListItems
	 * @param limit
	 * @param selected
	 * @param initSelect
	 */
	public CategoryFilterListener(QuickReplyPlaceholder outer0, ArrayList<ListItemState> allListItems, 
			int limit, ArrayList<Integer> selected, ArrayList<String> initSelect) 
	{
		// The list items, limit, selected indices and initial selection all go straight to
		// CategoryFilterAdapter; this class keeps only the owner reference.
		super(allListItems, limit, selected, initSelect);
		outer = outer0;
	}

	@Override
	public void onItemToggled(int index, ListItemState state)
	{
		handleSelection(244686, index, state);
	}
    public Object dispatch(int opcode, Object... args) {
        return handleSelection(opcode, args);
    }

private Object handleSelection(int opcode, Object... args) {
    // Remainder 42 and the default both return null.
    switch (opcode % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
        case 42: {
            int pos = (Integer) args[0];
            ListItemState item = (ListItemState) args[1];
            return null;
        }
        default:
            return null;
    }
}
}
