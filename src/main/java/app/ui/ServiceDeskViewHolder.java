package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** The views of one row of ServiceDeskAdapter's list, kept in the row's tag. */
public class ServiceDeskViewHolder {
	public final ServiceDeskAdapter adapter;
	public ImageView leadIcon;
	public View divider;
	public TextView subtitleView;
	public View headerView;
	public TextView captionView;
	public ImageView trailIcon;
	public TextView titleView;

	public ServiceDeskViewHolder(ServiceDeskAdapter adapter) {
		this.adapter = adapter;
	}

	public ServiceDeskViewHolder(ServiceDeskAdapter adapter, Object unused) {
		this(adapter);
	}

	// Fields are read (1-7) or written (8-14) by a code reduced with a key read at runtime.
	public static Object dispatchStatic(int fieldId, Object... args) {
		ServiceDeskViewHolder holder = (ServiceDeskViewHolder) args[0];
		switch (fieldId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
		case 1:
			return holder.leadIcon;
		case 2:
			return holder.divider;
		case 3:
			return holder.subtitleView;
		case 4:
			return holder.headerView;
		case 5:
			return holder.captionView;
		case 6:
			return holder.trailIcon;
		case 7:
			return holder.titleView;
		case 8:
			holder.leadIcon = (ImageView) args[1];
			return null;
		case 9:
			holder.divider = (View) args[1];
			return null;
		case 10:
			holder.subtitleView = (TextView) args[1];
			return null;
		case 11:
			holder.headerView = (View) args[1];
			return null;
		case 12:
			holder.captionView = (TextView) args[1];
			return null;
		case 13:
			holder.trailIcon = (ImageView) args[1];
			return null;
		case 14:
			holder.titleView = (TextView) args[1];
			return null;
		default:
			return null;
		}
	}
}
