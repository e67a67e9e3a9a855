/*
 * Builds the view holder for a calendar page. The constructor looks up the week and date lists,
 * the date lines and the pager area. It then sets visibility and the top margin from the
 * CalendarView state, read through the owning CalendarAdapter. The title pager space and the
 * week/date divider depend on the view mode, and the pager's top margin on landscape and
 * orientation.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class CalendarViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public RecyclerView weekRecyclerView;
    public RecyclerView dateRecyclerView;
    public View weekDateDivider;
    public View titlePagerSpace;
    public LinearLayout dateArea;
    public ScheduleGridView[] dateLines;
    public FrameLayout datePagerArea;
    public int viewMode;

    public CalendarViewHolder(CalendarAdapter adapter, View root) {
        super(root);
        this.parent = adapter;
        weekRecyclerView = (RecyclerView) root.findViewById(R.id.knox_calendar_week_recyclerview);
        dateRecyclerView = (RecyclerView) root.findViewById(R.id.knox_calendar_date_recyclerview);
        weekDateDivider = root.findViewById(R.id.knox_calendar_week_date_divider);
        titlePagerSpace = root.findViewById(R.id.knox_calendar_title_pager_space);
        dateArea = (LinearLayout) root.findViewById(R.id.knox_calendar_view_date_area);
        dateLines = new ScheduleGridView[7];
        dateLines[0] = null;
        dateLines[1] = (ScheduleGridView) root.findViewById(R.id.knox_calendar_view_date_area_line_1);
        dateLines[2] = (ScheduleGridView) root.findViewById(R.id.knox_calendar_view_date_area_line_2);
        dateLines[3] = (ScheduleGridView) root.findViewById(R.id.knox_calendar_view_date_area_line_3);
        dateLines[4] = (ScheduleGridView) root.findViewById(R.id.knox_calendar_view_date_area_line_4);
        dateLines[5] = (ScheduleGridView) root.findViewById(R.id.knox_calendar_view_date_area_line_5);
        dateLines[6] = (ScheduleGridView) root.findViewById(R.id.knox_calendar_view_date_area_line_6);
        datePagerArea = (FrameLayout) root.findViewById(R.id.knox_calendar_view_date_pager_area);
        int title = ((CalendarView) CalendarAdapter.dispatchStatic(534395, adapter)).viewMode;
        int def = CalendarView.MODE_DEFAULT;
        // 0 is View.VISIBLE and 8 is View.GONE; the space shows only in MODE_DEFAULT when not
        // landscape or when orientation is 1, e.g. default mode in landscape with orientation 1
        // still shows it.
        int mode = title == def
                && (!((CalendarView) CalendarAdapter.dispatchStatic(534395, adapter)).landscape
                        || ((CalendarView) CalendarAdapter.dispatchStatic(534395, adapter)).orientation == 1) ? 0 : 8;
        titlePagerSpace.setVisibility(mode);
        // The divider is gone whenever the mode is anything other than MODE_DEFAULT, regardless of
        // orientation.
        boolean condMet = ((CalendarView) CalendarAdapter.dispatchStatic(534395, adapter)).viewMode != def;
        mode = condMet ? 8 : 0;
        weekDateDivider.setVisibility(mode);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) datePagerArea.getLayoutParams();

        CalendarView cv = (CalendarView) CalendarAdapter.dispatchStatic(534395, adapter);
        // Example: landscape true with orientation 2 gives the 4.0 margin; landscape true with
        // orientation 1, or landscape false, gives 11.0.
        boolean landscapeNotPortrait = cv.landscape && cv.orientation != 1;
        if (landscapeNotPortrait) {
            // The adapter's Context and 4.0 go to CommonUtils, and the int it returns becomes the
            // margin in pixels, the unit LayoutParams uses.
            int topMargin = (int) CommonUtils.dispatch(122348, (Context) CalendarAdapter.dispatchStatic(167430, adapter), Float.valueOf(4.0f));
            params.topMargin = topMargin;
        } else {
            int topMargin = (int) CommonUtils.dispatch(122348, (Context) CalendarAdapter.dispatchStatic(167430, adapter), Float.valueOf(11.0f));
            params.topMargin = topMargin;
        }

        // The changed params must be set back on the view for the new margin to take effect in
        // layout.
        datePagerArea.setLayoutParams(params);
    }
    /**
     * The owning adapter, assigned first in the constructor because every later CalendarView and
     * Context lookup goes through it.
     */
    public final CalendarAdapter parent;
}
