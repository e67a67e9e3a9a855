/*
 * Contract for item clicks by view and position, plus code-keyed dispatch.
 */
package app.ui;

import android.view.View;

public interface ItemClickListener45 {
	
	public Object dispatch(int action, Object... frame);

	public void onItemClick(View view, int pos);
}
