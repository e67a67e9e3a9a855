/*
 * Item click handler that passes its FileViewHolder and the clicked view to
 * FileViewHolder.onItemClick, once dispatch reaches its click case.
 */
package app.ui;

import android.view.View;

public final class ViewClickListener8 implements View.OnClickListener {
	public Object dispatch(int callType, Object... callArgs) {
        switch (callType % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 3891:
                View view = (View) callArgs[0];

        		FileViewHolder.onItemClick(32237, holder, view);

                return null;
            default:
        		return null;
        	}	
	}
	
	public final void onClick(View view) {
		dispatch(338667, view);
	}


	/**
	 * The row reported on each click, fixed at construction.
	 */
	public final FileViewHolder holder;

	public ViewClickListener8(FileViewHolder holder) {

		this.holder = holder;

	}
}
