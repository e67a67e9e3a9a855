package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class NoteViewHolder {
	public final ServiceDeskListAdapter adapterHelper;
	public View contentView;
	public TextView titleView;
	public ImageView iconView;
	public TextView captionView;
	public TextView subtitleView;
	public TextView badgeView;
	public ImageView thumbView;
	public View rootView;

	// Fields are read or written by a code reduced with a key read at runtime.
	public static Object accessField(int fieldId, Object... args) {
		switch (fieldId % (0x2d86ed1b ^ DispatchKey.get())) {
		case 1: {
			NoteViewHolder instance = (NoteViewHolder) args[0];
			return instance.thumbView;
		}
		case 2: {
			NoteViewHolder instance = (NoteViewHolder) args[0];
			return instance.rootView;
		}
		case 3: {
			NoteViewHolder instance = (NoteViewHolder) args[0];
			return instance.contentView;
		}
		case 4: {
			NoteViewHolder instance = (NoteViewHolder) args[0];
			return instance.subtitleView;
		}
		case 5: {
			NoteViewHolder instance = (NoteViewHolder) args[0];
			return instance.titleView;
		}
		case 6: {
			NoteViewHolder instance = (NoteViewHolder) args[0];
			return instance.captionView;
		}
		case 7: {
			NoteViewHolder instance = (NoteViewHolder) args[0];
			return instance.iconView;
		}
		case 8: {
			NoteViewHolder instance = (NoteViewHolder) args[0];
			return instance.badgeView;
		}
		case 9: {
			NoteViewHolder instance = (NoteViewHolder) args[0];
			instance.thumbView = (ImageView) args[1];
			return null;
		}
		case 10: {
			NoteViewHolder instance = (NoteViewHolder) args[0];
			instance.rootView = (View) args[1];
			return null;
		}
		case 11: {
			NoteViewHolder instance = (NoteViewHolder) args[0];
			instance.contentView = (View) args[1];
			return null;
		}
		case 12: {
			NoteViewHolder instance = (NoteViewHolder) args[0];
			instance.subtitleView = (TextView) args[1];
			return null;
		}
		case 13: {
			NoteViewHolder instance = (NoteViewHolder) args[0];
			instance.titleView = (TextView) args[1];
			return null;
		}
		case 14: {
			NoteViewHolder instance = (NoteViewHolder) args[0];
			instance.captionView = (TextView) args[1];
			return null;
		}
		case 15: {
			NoteViewHolder instance = (NoteViewHolder) args[0];
			instance.iconView = (ImageView) args[1];
			return null;
		}
		case 16: {
			NoteViewHolder instance = (NoteViewHolder) args[0];
			instance.badgeView = (TextView) args[1];
			return null;
		}
		default:
			return null;
		}
	}

	public NoteViewHolder(ServiceDeskListAdapter adapterHelper) {
		this.adapterHelper = adapterHelper;
	}

	public NoteViewHolder(ServiceDeskListAdapter adapterHelper, Object access) {
		this(adapterHelper);
	}
}
