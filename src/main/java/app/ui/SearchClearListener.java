/*
 * On each click, empties the search panel's text field and refreshes its history adapter.
 */
package app.ui;

import android.view.View;

public class SearchClearListener implements View.OnClickListener {

	public Object dispatch(int action, Object... args) {
		Object frame = dispatchClick(action, args);
		return frame;
	}

    public final SearchPanel holder;

    @Override
    public void onClick(View view) {
        dispatchClick(448113, view);
    }

    public SearchClearListener(SearchPanel responder){
        this.holder = responder;
    }

    private Object dispatchClick(int follow, Object... args) {
        // Codes whose remainder against the runtime divisor is not 3891 do nothing. Every path
        // returns null.
        switch (follow % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                // The text is cleared before refreshCursor runs, so the refresh sees an empty
                // field.
                holder.searchEdit.setText("");
                holder.historyAdapter.refreshCursor();
                break;
        }
        return null;
    }
}
