/*
 * Click listener built with a DrawerAdapter and a CheckableItemViewHolder. Any click on the view
 * routes to handleClick, whose matching branch sends a fixed opcode to the holder's dispatch.
 */
package app.ui;

import android.view.View;

public class ViewClickHandler3 implements View.OnClickListener {
	public final DrawerAdapter host;
    public final CheckableItemViewHolder callback;

    public Object dispatch(int opcode, Object... args) {
		return handleClick(opcode, args);
	}

    // Forward click events to the attached callback.
    @Override
    public void onClick(View view) {
        handleClick(132651, view);
    }

    public ViewClickHandler3(DrawerAdapter host, CheckableItemViewHolder callback) {
        this.host = host;
        this.callback = callback;
    }

    private Object handleClick(int opcode, Object... args) {
		// A remainder other than the handled one returns null and does not reach the holder.
		switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
	        case 3891: {
	            View view = (View) args[0];
	            callback.dispatch(276878);
	            return null;
	        }
		default:
			return null;
		}
	}
}
