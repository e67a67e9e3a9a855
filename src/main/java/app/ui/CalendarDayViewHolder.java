/*
 * Sets up one calendar grid cell and sizes its parts once, in the constructor, from measurements
 * held by the adapter's parent view. It looks up the child views, attaches a click listener, and
 * then chooses text sizes and heights by viewType. Types 2 and 3 count as week view, while type 1
 * takes the week-label height for both text areas. Compact week views show a bottom spacer whose
 * height comes from an adapter command when the view is in portrait or not flagged landscape. All
 * other cells hide the spacer. The cell width is replaced only when the parent supplies a positive
 * width.
 */
package app.ui;

import android.content.res.Configuration;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class CalendarDayViewHolder extends RecyclerView.ViewHolder {

	public final ScheduleAdapter adapter;
	/**
	 * -1 when built through the two-argument constructor; such a cell is not a week view and uses
	 * date-area heights.
	 */
	public int viewType;
	public boolean isWeekView = false;
	
	public FrameLayout dateArea;
	public TextView itemText;
	public TextView weekItemText;
	public TextView selectedItemText;
	public ImageView itemBackground;
	public View topSpace;
	public LinearLayout itemArea;
	public View bottomSpace;
	public ImageView scheduleBadge;
	
	public FrameLayout weekArea;
	public LinearLayout container;
	
	public CalendarDayViewHolder(ScheduleAdapter adapter, View itemView) {
		this(adapter, itemView, -1);
	}
	
	public CalendarDayViewHolder(ScheduleAdapter adapter, View itemView, int viewType) {
		super(itemView);
		
		this.adapter = adapter;
		
		// The listener gets this holder, the adapter and the root view, so every tap on the cell
		// goes through it.
		itemView.setOnClickListener(new DateItemClickListener(this,adapter,itemView));
		
		this.viewType = viewType;
		
		dateArea = (FrameLayout) itemView.findViewById(R.id.calendar_view_date_text_area);
		weekArea = (FrameLayout) itemView.findViewById(R.id.calendar_view_week_text_area);
		itemText = (TextView) itemView.findViewById(R.id.calendar_view_item_text);
		weekItemText = (TextView) itemView.findViewById(R.id.calendar_view_week_item_text);
		selectedItemText = (TextView) itemView.findViewById(R.id.calendar_view_item_text_selected);
		itemBackground = (ImageView) itemView.findViewById(R.id.calendar_view_item_text_background);
		topSpace = itemView.findViewById(R.id.calendar_view_top_space);
		itemArea = (LinearLayout) itemView.findViewById(R.id.knox_calendar_item_view_area);
		bottomSpace = itemView.findViewById(R.id.calendar_view_bottom_space);
		scheduleBadge = (ImageView) itemView.findViewById(R.id.calendar_view_item_schedule_badge);

		// Only view types 2 and 3 set the week-view flag; this choice drives the text sizes and
		// the bottom spacer below.
		isWeekView = (viewType == 2 || viewType == 3 ? true : false);

		// Week-view cells set dateTextSize on both the normal and the selected text; other cells
		// set weekTextSize, and only on itemText.
		if(isWeekView) {
			itemText.setTextSize(TypedValue.COMPLEX_UNIT_PX, adapter.parent.dateTextSize);
			selectedItemText.setTextSize(TypedValue.COMPLEX_UNIT_PX, adapter.parent.dateTextSize);
		}else{
			itemText.setTextSize(TypedValue.COMPLEX_UNIT_PX, adapter.parent.weekTextSize);
		}

		LinearLayout.LayoutParams topSpaceParams = (LinearLayout.LayoutParams) topSpace.getLayoutParams();
		topSpaceParams.height = adapter.parent.topSpace;
		topSpace.setLayoutParams(topSpaceParams);

		LinearLayout.LayoutParams dateAreaParams = (LinearLayout.LayoutParams) dateArea.getLayoutParams();
		// View type 1 gets weekTextAreaHeight and every other type, including -1, gets
		// dateTextAreaHeight. The width is set the same way for all types.
		if(viewType == 1) {
			dateAreaParams.height = adapter.parent.weekTextAreaHeight;
		}else{
			dateAreaParams.height = adapter.parent.dateTextAreaHeight;
		}
		dateAreaParams.width = adapter.parent.dateTextAreaWidth;
		dateArea.setLayoutParams(dateAreaParams);
		
		LinearLayout.LayoutParams weekAreaParams = (LinearLayout.LayoutParams) weekArea.getLayoutParams();
		if(viewType == 1) {
			weekAreaParams.height = adapter.parent.weekTextAreaHeight;
		}else{
			weekAreaParams.height = adapter.parent.dateTextAreaHeight;
		}
		weekArea.setLayoutParams(weekAreaParams);
		
		
		
		// Example: compact mode with landscape false shows the spacer. Landscape true still shows
		// it when the current orientation is ORIENTATION_PORTRAIT. Non-week cells always hide it.
		if(isWeekView && adapter.parent.viewMode == CalendarView.MODE_COMPACT && (!adapter.parent.landscape || adapter.parent.orientation == Configuration.ORIENTATION_PORTRAIT)) {
			bottomSpace.setVisibility(View.VISIBLE);
			
			// The adapter command is run again on the next line for the height; a result of zero
			// or less keeps the spacer's layout height as it was.
			if((Integer) ScheduleAdapter.dispatchStatic(328343, adapter) > 0) {
				LinearLayout.LayoutParams bottomViewParams = (LinearLayout.LayoutParams) bottomSpace.getLayoutParams();
				bottomViewParams.height = (Integer) ScheduleAdapter.dispatchStatic(328343, adapter);
				bottomSpace.setLayoutParams(bottomViewParams);
			}
		}else{
			bottomSpace.setVisibility(View.GONE);
		}

		if(adapter.parent.itemHeight > 0 || adapter.parent.itemWidth > 0) {
			// This cast throws ClassCastException unless itemArea carries GridLayoutManager layout
			// params.
			GridLayoutManager.LayoutParams gridLayoutParams = (GridLayoutManager.LayoutParams) itemArea.getLayoutParams();
			if(adapter.parent.itemWidth > 0) {
				gridLayoutParams.width = adapter.parent.itemWidth;
			}
			itemArea.setLayoutParams(gridLayoutParams);
		}
	}
}
