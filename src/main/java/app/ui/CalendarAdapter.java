/*
 * Supplies a RecyclerView with one row per month held in items, each row showing a weekday header
 * grid and a seven-column grid of day cells. onBindViewHolder builds both grids for the month at
 * that position, stores the holder on the month, then shows or hides the date area based on
 * events, the config's current month and orientation. setCalendarDates walks a Calendar from the
 * Sunday of the anchor date's week, classifying each day as a leading, in-month or trailing cell.
 * The CalendarView config supplies the time zone, sizes, date limits, today's date and view mode
 * used by every row.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Months in display order; a month's index here is its adapter position.
     */
    public ArrayList<MonthCalendarBuilder> items;
    /**
     * Shared view settings read on every bind: time zone, item sizes, min and max dates, today's
     * date, view mode and listeners.
     */
    public CalendarView config;

    public boolean multiSelect = false;

    public CalendarAdapter(Context context, CalendarView config) {
        this.context = context;
        items = new ArrayList<>();
        this.config = config;
    }

    /**
     * Looks up a class and method by name at runtime and invokes it on the parent's context with
     * one String argument; the result is cast to a LayoutInflater. The row view is inflated with
     * attachToRoot false because RecyclerView attaches it itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            CalendarViewHolder holder;

            Context parentContext = parent.getContext();
            String argument = StringCipher.decode("", (short) (SeedSource.current() ^ 0xfffff676));
            Class<?> targetClass = Class.forName(ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource3.nextInt3() ^ 0x38f1)));
            Class[] parameterTypes = new Class[1];
            short key = (short) (MersenneRandom.nextInt() ^ 0x5e70);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each character of the parameter type name is the source code point minus the key
                // plus its index.
                codePoints[length] = codec.fromInt(codec.toInt(codePoint) - (key + length));
                length++;
            }
            parameterTypes[0] = Class.forName(new String(codePoints, 0, length));
            Object[] arguments = {argument};
            Method method = targetClass.getMethod(ObfuscatedStrings3.decodeWithOffset("",
                    (short) (RuntimeState.initCachedValue() ^ 0xffffcd1f)), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(parentContext, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the caller sees the invoked method's own
                // exception.
                throw e.getCause();
            }

            // A result that is not a LayoutInflater fails here with a ClassCastException.
            LayoutInflater vi = (LayoutInflater) result;
            View view = vi.inflate(R.layout.knox_calendar_date_view, parent, false);

            holder = new CalendarViewHolder(this, view);

            return holder;
        } catch (Throwable e) {
            // Checked exceptions leave unchanged, not wrapped, because rethrow casts through an
            // erased type parameter.
            throw rethrow(e);
        }
    }

    /**
     * With a null context nothing is bound and the recycled holder keeps its previous content.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final CalendarViewHolder mholder = (CalendarViewHolder) holder;
        if (context != null) {
            short key = (short) (RandomSource3.nextInt3() ^ 0x148c);
            short offset = (short) (RandomSource3.nextInt3() ^ 0x35cf);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[length] = codec.fromInt(key + length + codec.toInt(codePoint) + offset);
                length++;
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat(new String(codePoints, 0, length));
            dateFormat.setTimeZone(config.timeZone);
            // The weekday header is rebuilt on every bind, not cached on the holder.
            setDateRecyclerViewLayout(mholder.weekRecyclerView);
            setCalendarDates(mholder.dateRecyclerView, items.get(position));
            // Lets the month reach its own row views later, for example when resizeMonth's
            // dispatch calls adjust them.
            items.get(position).rowContainer = mholder;
            // Only the MONTH field is compared, not the year, so the same month in another year
            // also passes this check.
            if (items.get(position).getEvents() != null &&
                    items.get(position).anchorCalendar.get(Calendar.MONTH) == config.currentMonth.get(Calendar.MONTH)) {

                // The date area is hidden only when the landscape flag is set and the orientation
                // is not portrait; otherwise it is sized before it is shown.
                if (config.landscape && config.orientation != Configuration.ORIENTATION_PORTRAIT) {
                    mholder.dateArea.setVisibility(View.GONE);
                } else {
                    resizeMonth(mholder.dateArea, position);
                    mholder.dateArea.setVisibility(View.VISIBLE);
                }
                // Called after the date area's visibility is settled, only for a month that passed
                // the event and month checks.
                if (config.itemClickListener != null) {
                    config.itemClickListener.onRefresh();
                }
            } else {
                mholder.dateArea.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return getMonthsCount();
    }

    /**
     * None of these list operations notify the adapter, so callers must call the matching notify
     * method after changing items.
     */
    void addMonth(MonthCalendarBuilder month) {
        items.add(month);
    }

    void addMonth(int position, MonthCalendarBuilder month) {
        items.add(position, month);
    }

    void removeMonth(int position) {
        items.remove(position);
    }

    MonthCalendarBuilder getMonth(int position) {
        return items.get(position);
    }

    void clear() {
        items.clear();
    }

    private int getMonthsCount() {
        return items.size();
    }

    // passes the size values from the config, together with one computed from the month's rows, to the month
    private void resizeMonth(LinearLayout dateArea, final int position) {
        MonthCalendarBuilder month = items.get(position);
        int width = config.itemWidth;
        // month.dispatch(624492) must return an Integer, which config.getItemHeight turns into a
        // row height.
        int height = config.getItemHeight((Integer) month.dispatch(624492));
        int spacing = config.itemSpacing;
        month.dispatch(579429, width, height, spacing);
        month.dispatch(45067);
    }

    // fills the header row with one cell per weekday, starting on Sunday
    private void setDateRecyclerViewLayout(RecyclerView recyclerView) {
        ArrayList<CalendarFormatter> displayedDates = new ArrayList<>();
        ScheduleAdapter mAdapter = new ScheduleAdapter(displayedDates, config);
        recyclerView.setLayoutManager(getdateLayoutManager());
        Calendar weekStart = Calendar.getInstance();
        weekStart.setTimeZone(config.timeZone);
        // Setting DAY_OF_WEEK moves within the current week as the Calendar defines it, so this is
        // the Sunday of today's week, which may lie ahead of today.
        weekStart.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        Calendar calendarForCalculations = (Calendar) ScheduleTools.dispatch(289718, weekStart);
        recyclerView.setAdapter(mAdapter);
        // The do-while adds the starting Sunday before testing, then Monday through Saturday, and
        // stops when it wraps back to Sunday: exactly seven header cells.
        do {
            mAdapter.dispatch(424909, new CalendarFormatter(config.timeZone, 1, calendarForCalculations));
            calendarForCalculations.add(Calendar.DAY_OF_WEEK, 1);
        } while (calendarForCalculations.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY);
        // Cells are added after the adapter is attached, so the view is told to refresh once all
        // seven are in.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Fills a month's grid with day cells and records the first and last displayed dates on
     * monthConfig through its dispatch calls. The cell count follows either the month's own span
     * (rows that adapt) or a fixed row count from the month.
     */
    private void setCalendarDates(RecyclerView recyclerView, MonthCalendarBuilder monthConfig) {
        // creating Adapter which will be used by this recyclerview
        ArrayList<CalendarFormatter> displayedDates = new ArrayList<>();
        ScheduleAdapter mAdapter = new ScheduleAdapter(displayedDates, config);
        GridLayoutManager mLayoutManager = getdateLayoutManager();
        TimeZone timeZone = config.timeZone;
        // calendarToShow stays fixed at the anchor and supplies the month every walked day is
        // compared against.
        Calendar calendarToShow = new GregorianCalendar(timeZone);
        calendarToShow.setTime(monthConfig.anchorCalendar.getTime());
        recyclerView.setLayoutManager(mLayoutManager);
        // calendar for performing calculations, it will point from the start date to the end date
        Calendar calendarForCalculations = new GregorianCalendar(config.timeZone);
        calendarForCalculations.setTime(calendarToShow.getTime());
        recyclerView.setAdapter(mAdapter);

        // here we check if compact mode is set
        if (config.viewMode == CalendarView.MODE_COMPACT) {
            // Compact mode gives the adapter a cell count from config.getCellCount, fed by a month
            // value that must be an Integer.
            mAdapter.dispatch(225334, config.getCellCount((Integer) monthConfig.dispatch(476418)));
        }

        boolean fixedRows = config.fixedWeekRows;
        short key = (short) (ShiftSource.current() ^ 0x6fac);
        short offset = (short) (ShiftSource.current() ^ 0x4d5c);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[length] = codec.fromInt(key + length + codec.toInt(codePoint) - offset);
            length++;
        }
        // Built once and used only in the fixed-row compact branch, to format each day into a key
        // for the month's event map.
        String datePattern = new String(codePoints, 0, length);

        // Rows that adapt: leading days of the previous month, then every day of this month, then
        // trailing days until the next Sunday. Example: a 30-day month starting on a Wednesday
        // gives 3 leading cells, 30 month cells ending on Thursday, and 2 trailing cells (Friday,
        // Saturday), 35 in all, or five rows.
        if (!fixedRows) {
            if (calendarForCalculations.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                //prepare starting point which is startDate
                calendarForCalculations.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
            }

            ((Calendar) monthConfig.dispatch(103011)).setTime(calendarForCalculations.getTime());

            // If the Sunday of the anchor's week already lies in the anchor's month, this loop
            // adds no leading cells.
            while (calendarForCalculations.get(Calendar.MONTH) != calendarToShow.get(Calendar.MONTH)) {
                // Add the passive dates before the first date of month
                CalendarFormatter date;
                // Leading cells are type 3 without a min date and type 5 when a min date is set.
                if (!config.hasMinDate) {
                    date = new CalendarFormatter(config.timeZone, 3, calendarForCalculations);
                } else {
                    date = new CalendarFormatter(config.timeZone, 5, calendarForCalculations);
                }

                mAdapter.dispatch(457099, date);
                //shift to next date
                calendarForCalculations.add(Calendar.DATE, 1);
            }
            // iterate till we have dates of that month
            while (calendarForCalculations.get(Calendar.MONTH) == calendarToShow.get(Calendar.MONTH)) {
                CalendarFormatter date = null;

                // create and add the date to the adapter according to the following conditions
                if (config.hasMinDate && config.minDate.getTimeInMillis() > calendarForCalculations.getTimeInMillis() ||
                        config.hasMaxDate && config.maxDate.getTimeInMillis() < calendarForCalculations.getTimeInMillis()) {
                    date = new CalendarFormatter(config.timeZone, 4, calendarForCalculations);
                } else {
                    date = new CalendarFormatter(config.timeZone, 2, calendarForCalculations);
                }


                // mark the cell that holds today's date
                if (config.todayDate.get(Calendar.YEAR) == calendarForCalculations.get(Calendar.YEAR)
                        && config.todayDate.get(Calendar.MONTH) == calendarForCalculations.get(Calendar.MONTH)
                        && config.todayDate.get(Calendar.DAY_OF_MONTH) == calendarForCalculations.get(Calendar.DAY_OF_MONTH)) {
                    // Year, month and day fields are compared, so the time of day of either
                    // Calendar does not matter.
                    date.useSystemZone = true;
                } else
                    date.useSystemZone = false;

                mAdapter.dispatch(90133, date);
                calendarForCalculations.add(Calendar.DATE, 1);
            }

            // A month ending on Saturday leaves the walk on Sunday, so no trailing cells are
            // added.
            if (calendarForCalculations.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                do {
                    // Trailing cells mirror the leading ones, but their type depends on
                    // hasMaxDate: 3 without a max date, 5 with one.
                    if (!config.hasMaxDate) {
                        mAdapter.dispatch(431347, new CalendarFormatter(config.timeZone, 3, calendarForCalculations));
                    } else {
                        mAdapter.dispatch(199579, new CalendarFormatter(config.timeZone, 5, calendarForCalculations));
                    }
                    calendarForCalculations.add(Calendar.DAY_OF_WEEK, 1);
                }

                while (calendarForCalculations.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY);
            }
        } else {
            // Fixed rows: the walk starts on the same Sunday but stops after the number of weeks
            // the month reports, ignoring month boundaries and min or max dates.
            if (calendarForCalculations.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                calendarForCalculations.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
            }

            ((Calendar) monthConfig.dispatch(276837)).setTime(calendarForCalculations.getTime());

            // The row count must be an Integer; a value of zero or less adds no cells.
            int rows = (Integer) monthConfig.dispatch(148080);
            int row = 0;
            while (row < rows) {
                CalendarFormatter date = null;

                // those are days belongs to the same month selected 
                if (calendarForCalculations.get(Calendar.MONTH) == calendarToShow.get(Calendar.MONTH)) {
                    // Only types 2 (in month) and 3 (outside it) occur in this branch.
                    date = new CalendarFormatter(config.timeZone, 2, calendarForCalculations);
                }
                // those are passive month days which preceeding and aftering the current month 
                else
                    date = new CalendarFormatter(config.timeZone, 3, calendarForCalculations);

                if (config.todayDate.get(Calendar.YEAR) == calendarForCalculations.get(Calendar.YEAR)
                        && config.todayDate.get(Calendar.MONTH) == calendarForCalculations.get(Calendar.MONTH)
                        && config.todayDate.get(Calendar.DAY_OF_MONTH) == calendarForCalculations.get(Calendar.DAY_OF_MONTH)) {
                    date.useSystemZone = true;

                } else
                    date.useSystemZone = false;

                // In compact mode a day with a non-empty event list is flagged. The key is
                // formatted by a SimpleDateFormat with the default time zone, not config.timeZone,
                // so the event map's keys must match that format and zone.
                if (config.viewMode == CalendarView.MODE_COMPACT && monthConfig.getEvents() != null) {
                    String dateString = new SimpleDateFormat(datePattern).format(calendarForCalculations.getTime());
                    if (monthConfig.getEvents().get(dateString) != null && ((ArrayList) monthConfig.getEvents().get(dateString)).size() > 0) {
                        date.localeOverride = true;
                    }
                }

                // After each cell the walk moves one day; reaching Sunday closes a row, so the
                // loop adds exactly rows × 7 cells, for example 42 for six rows.
                mAdapter.dispatch(360529, date);
                calendarForCalculations.add(Calendar.DATE, 1);

                // if we enter a new week then increase the row
                if (calendarForCalculations.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
                    row++;
            }

        }
        ((Calendar) monthConfig.dispatch(154516)).setTime(calendarForCalculations.getTime());
        ((Calendar) monthConfig.dispatch(489292)).add(Calendar.DATE, -1);
        new SimpleDateFormat(datePattern);

        // The view is refreshed once after every cell has been added.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Seven columns, one per weekday, built on the application context from MDAppEX instead of the
     * adapter's context.
     */
    private GridLayoutManager getdateLayoutManager() {
        Context appContext = MDAppEX.getAppContext();
        return new LockedGridLayoutManager(this, appContext, 7);
    }

    /**
     * Runs the action picked by opCode, returning its result or null.
     */
    public Object dispatch(int opCode, Object... args) {
        return handleAction(opCode, args);
    }

    /**
     * Cases are picked by the remainder of opCode divided by a value computed at runtime from
     * RuntimeState. Remainders without a case, and actions that produce nothing, return null.
     * Remainders 5 and 10 both give the month count.
     */
    private Object handleAction(int opCode, Object... args) {
        Object result = null;
        switch (opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                addMonth((Integer) args[0], (MonthCalendarBuilder) args[1]);
                break;
            case 2:
                addMonth((MonthCalendarBuilder) args[0]);
                break;
            case 3:
                clear();
                break;
            case 4:
                result = getMonth((Integer) args[0]);
                break;
            case 5:
                result = getMonthsCount();
                break;
            case 10:
                result = getMonthsCount();
                break;
            case 27:
                onBindViewHolder((RecyclerView.ViewHolder) args[0], (Integer) args[1]);
                break;
            case 29:
                result = onCreateViewHolder((ViewGroup) args[0], (Integer) args[1]);
                break;
            case 39:
                removeMonth((Integer) args[0]);
                break;
            case 40:
                resizeMonth((LinearLayout) args[0], (Integer) args[1]);
                break;
            case 44:
                result = getdateLayoutManager();
                break;
            case 45:
                setCalendarDates((RecyclerView) args[0], (MonthCalendarBuilder) args[1]);
                break;
            case 46:
                setDateRecyclerViewLayout((RecyclerView) args[0]);
                break;
            default:
                return null;
        }
        return result;
    }

    public static Object dispatchStatic(int code, Object... args) {
        return readField(code, args);
    }

    /**
     * Uses the same runtime divisor as handleAction; it returns the given adapter's config or
     * context, or null for any other remainder.
     */
    public static Object readField(int opCode, Object... args) {
        Object value;
        switch (opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 41:
                value = ((CalendarAdapter) args[0]).config;
                break;
            case 42:
                value = ((CalendarAdapter) args[0]).context;
                break;
            default:
                return null;
        }
        return value;
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown as it is. The declared
     * return type only lets callers write throw rethrow(e); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
