/*
 * Holds the views of one calendar list row, looked up by id from the inflated item layout. The
 * constructor attaches a click listener that receives both this holder and the presenter, so
 * clicks can be routed back to the adapter.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class AttachmentViewHolder extends RecyclerView.ViewHolder {
		/**
		 * Adapter handed to the click listener together with this holder.
		 */
		public final CalendarAdapter2 presenter;
		public TextView titleText;
		public ImageView thumbnail;
		public LinearLayout itemLayout;

		public AttachmentViewHolder(final CalendarAdapter2 presenter, View itemLayout) {
			super(itemLayout);
			this.presenter = presenter;

			titleText = (TextView) itemLayout.findViewById(R.id.text1);
			thumbnail = (ImageView) itemLayout.findViewById(R.id.img1);
			// The field holds the inner LinearLayout found by id, while the constructor parameter
			// with the same name is the whole row view.
			this.itemLayout = (LinearLayout) itemLayout.findViewById(R.id.schedule_write_calendar_item_layout);

			// The listener goes on the whole row, not on the inner layout stored in the field.
			itemLayout.setOnClickListener(new ItemClickListener59(this, presenter));
		}
	}
