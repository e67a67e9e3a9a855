/*
 * Holds a title TextView and an action ImageButton, both assigned after construction, and keeps
 * the owning QuickResponseListFragment fixed.
 */
package app.ui;

import android.widget.ImageButton;
import android.widget.TextView;

public class ViewHolder2 {

	public TextView titleView;
	public ImageButton actionButton;
	
	public final QuickResponseListFragment parent;

	public ViewHolder2(QuickResponseListFragment parent) {
		this.parent = parent;
	}

}
