/*
 * Supplies ListView rows for one day's meeting schedule. At construction it turns each schedule
 * item into a row, adds one empty row per hour of the displayed date, sorts all rows with
 * TimeComparator, and sizes the list view to fit them. Each adapter override forwards to
 * handleEvent with a selector reduced modulo a RuntimeState-derived divisor, and handleEvent also
 * calls back into itself through dispatch to build rows and fetch items. When row views are bound,
 * timeline mode shows only a time label. The other mode shows content styled by its hour relative
 * to now and makes the row clickable.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.mms.ui.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.TimeZone;

public class MeetingScheduleAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<JScheduleItem> scheduleItems;
    public ArrayList<ScheduleEntry3> rows;
    public ListView listView;
    public ScheduleView dateRange;
    public TimeZone timeZone;
    public boolean showTimeline;

    /**
     * Reset to zero while the rows are built.
     */
    public int rowCount;
    public boolean isLoaded = false;

    public MeetingScheduleAdapter(Context context, ArrayList<ScheduleEntry3> rows, ArrayList<JScheduleItem> scheduleItems, ListView listView, boolean showTimeline, ScheduleView dateRange, TimeZone timeZone) {
        this.context = context;
        this.scheduleItems = scheduleItems;
        this.rows = new ArrayList<>();
        this.listView = listView;
        this.dateRange = dateRange;
        // Rebuilds the zone from its ID, so later changes to the caller's TimeZone object do not
        // reach this adapter.
        this.timeZone = TimeZone.getTimeZone(timeZone.getID());
        this.showTimeline = showTimeline;
        // Rows are built inside the constructor, so every field read while building them must
        // already be assigned above this call.
        handleEvent(630930);
    }

    public Object dispatch(int method, Object... args) {
        return handleEvent(method, args);
    }

    @Override
    public int getCount() {
        return (Integer) handleEvent(246793);
    }

    @Override
    public Object getItem(int position) {
        return (Object) handleEvent(401537, position);
    }

    @Override
    public long getItemId(int position) {
        return (Long) handleEvent(427293, position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return (View) handleEvent(67250, position, convertView, parent);
    }

    @Override
    public boolean isEnabled(int position) {
        return (boolean) ((Boolean) handleEvent(576274, position));
    }

    private Object handleEvent(int sel, Object... args) {
        switch (sel % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 2:
                return (Calendar) rows.get(((Integer) args[0]).intValue()).dispatch(637369);
            case 1:
                return (ScheduleEntry3) rows.get(((Integer) args[0]).intValue());
            case 3:
                return Integer.valueOf(rowCount);
            case 5: {
                JScheduleItem item = (JScheduleItem) args[0];
                ScheduleEntry3 entry = new ScheduleEntry3(this);
                // The row's start time comes from the item's end millis, and its location from the
                // item's start text.
                entry.startCalendar.setTimeInMillis(item.getEndMillis());
                entry.location = item.getStartText();
                entry.label = item.note;
                entry.scheduleItem = item;
                return entry;
            }
            case 6: {
                for (int i = 0; i < scheduleItems.size(); i++) {
                    // Each schedule item becomes a row through the self-dispatch; the rows are
                    // sorted later, so insertion order does not matter.
                    ScheduleEntry3 entry = (ScheduleEntry3) dispatch(637367, (JScheduleItem) scheduleItems.get(i));
                    rows.add(entry);
                }
                // calendar keeps the date's hour and serves only to bound the loop by day of year.
                // calendar2 starts at midnight of the same day in the adapter's time zone.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(dateRange.getDate().getTimeInMillis());
                calendar.setTimeZone(this.timeZone);
                calendar.set(Calendar.MILLISECOND, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);

                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTimeInMillis(dateRange.getDate().getTimeInMillis());
                calendar2.setTimeZone(this.timeZone);
                calendar2.set(Calendar.HOUR_OF_DAY, 0);
                calendar2.set(Calendar.MILLISECOND, 0);
                calendar2.set(Calendar.MINUTE, 0);
                calendar2.set(Calendar.SECOND, 0);

                rowCount = 0;
                // Adds one row per hour. calendar2 advances by an hour on each pass, so 00:00
                // through 23:00 gives 24 rows. Setting hour 24 rolls the lenient calendar into the
                // next day, where the day of year no longer matches and the loop ends.
                while (calendar.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)) {

                    ScheduleEntry3 entry = new ScheduleEntry3(this);
                    entry.startCalendar.setTime(calendar2.getTime());
                    entry.endCalendar.setTime(calendar2.getTime());
                    ((Calendar) entry.dispatch(6442)).set(Calendar.HOUR_OF_DAY, ((Calendar) entry.dispatch(347656)).get(Calendar.HOUR_OF_DAY) + 1);

                    // If end has moved past the start's day, the minute is set one below the
                    // minute read through the row's dispatch. With minute 0, the lenient calendar
                    // steps back to 23:59 of the start day.
                    if (entry.endCalendar.get(Calendar.DAY_OF_YEAR) > entry.startCalendar.get(Calendar.DAY_OF_YEAR)) {
                        entry.endCalendar.set(Calendar.MINUTE, ((Calendar) entry.dispatch(38632)).get(Calendar.MINUTE) - 1);
                    }
                    // Start and end are copied into the row as millis only after both calendars
                    // are final.
                    entry.dispatch(508615, entry.startCalendar.getTimeInMillis());
                    entry.dispatch(386292, entry.endCalendar.getTimeInMillis());
                    calendar2.set(Calendar.HOUR_OF_DAY, calendar2.get(Calendar.HOUR_OF_DAY) + 1);
                    rows.add(entry);
                }
                // Sorting places the item rows among the hourly rows in the order TimeComparator
                // defines.
                Collections.sort(this.rows, new TimeComparator(this));
                // The cast requires the list view's layout params to be FrameLayout.LayoutParams;
                // any other type throws ClassCastException.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.listView.getLayoutParams();
                if (!showTimeline) {
                    // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so without the timeline the list
                    // fills the width and gets a top margin converted from 9 by CommonUtils.
                    layoutParams.width = -1;
                    layoutParams.topMargin = (Integer) CommonUtils.dispatch(122348, context, 9.0f);
                }
                // Height is 62 per row, converted the same way. For example, 24 hourly rows plus 3
                // items give 27 × 62 = 1674 before conversion.
                layoutParams.height = (Integer) CommonUtils.dispatch(122348, context, (float) (this.rows.size() * 62));
                listView.setLayoutParams(layoutParams);
                return null;
            }
            case 2149:
                return rows.size();
            case 2381:
                return (ScheduleEntry3) dispatch(572983, ((Integer) args[0]).intValue());
            case 2385:
                // A row's id is simply its position.
                return ((Integer) args[0]).longValue();
            case 2870: {
                int position = ((Integer) args[0]).intValue();
                View convertView = (View) args[1];
                ViewGroup parent = (ViewGroup) args[2];
                if (convertView == null) {
                    // A row is inflated only when no recycled view is given. A recycled view keeps
                    // whatever was set on it for an earlier position.
                    convertView = LayoutInflater.from(this.context).inflate(R.layout.meeting_room_schedule_list_row, parent, false);
                }
                // The current time, used only to compare each row's start hour with the present
                // hour.
                Calendar calendar = Calendar.getInstance();
                LinearLayout timeRangeLayout = (LinearLayout) convertView.findViewById(R.id.schedule_list_timeline_layout);
                TextView timeRangeText = (TextView) convertView.findViewById(R.id.schedule_list_time);
                TextView timeRange2Text = (TextView) convertView.findViewById(R.id.schedule_list_timeline);
                TextView timeRange2Textview = (TextView) convertView.findViewById(R.id.schedule_list_title);
                TextView chairText = (TextView) convertView.findViewById(R.id.schedule_list_chair);
                RelativeLayout timeContentLayout = (RelativeLayout) convertView.findViewById(R.id.meeting_list_layout_content);
                View bottomDivider = convertView.findViewById(R.id.schedule_list_bottom_divider);
                // Formats the row's start in the adapter's time zone using DateUtils2's day mode.
                String mRangeTimeText = (String) DateUtils2.dispatch(598762, DateUtils2.MODE_DAY, (this.rows.get(position).startCalendar).getTimeInMillis(), this.timeZone);
                if (showTimeline) {
                    timeRange2Text.setText(mRangeTimeText);
                    timeRange2Text.setVisibility(View.VISIBLE);
                    timeContentLayout.setVisibility(View.GONE);
                } else {
                    timeRange2Text.setVisibility(View.INVISIBLE);
                    timeContentLayout.setVisibility(View.VISIBLE);
                    // The current hour's row gets a bold title. Earlier and later hours reset both
                    // texts to the default typeface, which undoes bold left on a recycled view.
                    // All three branches set the same transparent background.
                    if (this.rows.get(position).startCalendar.get(Calendar.HOUR_OF_DAY) == calendar.get(Calendar.HOUR_OF_DAY)) {
                        timeRange2Textview.setTypeface(null, Typeface.BOLD);
                        timeContentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent_color));
                    } else if (this.rows.get(position).startCalendar.get(Calendar.HOUR_OF_DAY) < calendar.get(Calendar.HOUR_OF_DAY)) {
                        timeRange2Textview.setTypeface(null);
                        timeRangeText.setTypeface(null);
                        timeContentLayout.setBackgroundColor(ContextCompat.getColor(this.context, R.color.transparent_color));
                    } else {
                        timeContentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent_color));
                        timeRange2Textview.setTypeface(null);
                        timeRangeText.setTypeface(null);
                    }
                    // Only the last row shows the bottom divider; the else branch hides it on
                    // recycled views.
                    if (position == getCount() - 1) {
                        bottomDivider.setVisibility(View.VISIBLE);
                    } else {
                        bottomDivider.setVisibility(View.GONE);
                    }
                    // Each bind attaches a new listener that carries this position.
                    convertView.setOnClickListener(new TimeRangeClickListener(this, position));
                }
                return convertView;
            }
            case 3292:
                ((Integer) args[0]).intValue();
                // This case ignores the position and always answers false.
                return false;
            default:
                return null;
        }
    }
}
