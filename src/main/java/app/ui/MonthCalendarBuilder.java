/*
 * Lays out the events of one month page into week rows. It holds a map from formatted day strings
 * to ScheduleMonthViewItem lists, a start and end date, and per-week tables of slot counts and
 * flags. Its build branch walks the range one day at a time, turns events into ScheduleMonthCell
 * objects and hands them to each week row of rowContainer when the week ends. The sizing branch
 * sets visibleRows, the slots per day, and creates layoutHelper. eventsByDate must be set before
 * building, because the build branch reads it without a null check.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.lansabex.mms.ui.schedule.base.ScheduleMonthViewItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

public class MonthCalendarBuilder {

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    /**
     * The branch is chosen by the remainder of code modulo a value mixed with
     * RuntimeState.initCachedValue(); the first five branches are plain getters and unmatched
     * codes return null.
     */
    private Object handle(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                return eventsByDate;
            case 3:
                return startDate;
            case 4:
                return endDate;
            case 5:
                return visibleRows;
            case 6:
                return weekOffset;
            case 8:
                HashMap<String, ArrayList<ScheduleMonthViewItem>> incoming = (HashMap<String, ArrayList<ScheduleMonthViewItem>>) args[0];
                // The entries are copied into a new map, so days later added to or removed from
                // the caller's map do not reach this builder; the lists inside are still shared.
                this.eventsByDate = new HashMap<>();
                this.eventsByDate.putAll(incoming);
                return null;
            // Builds the week rows; needs startDate, endDate, eventsByDate and rowContainer to be
            // set.
            case 1: {
                Calendar calStart = new GregorianCalendar(AppSettings.getInstance().getTimeZone());
                Calendar calEnd = new GregorianCalendar(AppSettings.getInstance().getTimeZone());
                // The week rows this page may fill; the row index never goes past weeks - 1.
                int weeks = weekCount;

                Calendar anchor = Calendar.getInstance();
                anchor.setTime(anchorCalendar.getTime());

                // The range runs from midnight of startDate to 23:59:59 of endDate in the app time
                // zone, so the inclusive loop below visits both end days.
                calStart.setTime(startDate.getTime());
                calStart.set(Calendar.MILLISECOND, 0);
                calStart.set(Calendar.SECOND, 0);
                calStart.set(Calendar.MINUTE, 0);
                calStart.set(Calendar.HOUR_OF_DAY, 0);

                calEnd.setTime(endDate.getTime());
                calEnd.set(Calendar.MILLISECOND, 0);
                calEnd.set(Calendar.SECOND, 59);
                calEnd.set(Calendar.MINUTE, 59);
                calEnd.set(Calendar.HOUR_OF_DAY, 23);

                // Week rows are numbered from 1, and this branch never fills index 0 of the
                // per-week tables.
                int rowIndex = 1;

                Calendar cursor = new GregorianCalendar(AppSettings.getInstance().getTimeZone());
                cursor.setTime(calStart.getTime());

                int day;

                // Per-day tables are indexed by Calendar.DAY_OF_WEEK, 1 for Sunday through 7 for
                // Saturday, so they have length 8 and slot 0 stays unused.
                cellCounts[1] = new int[8];
                cellCounts[1][1] = 0;
                // Each day's slot flags are created on first use, with visibleRows + 1 entries;
                // index visibleRows is the flag tested before an overflow cell is placed.
                cellOccupied[1] = new boolean[8][];


                ArrayList<ScheduleMonthCell> monthCells = new ArrayList<>();

                while (cursor.getTimeInMillis() <= calEnd.getTimeInMillis()) {
                    day = cursor.get(Calendar.DAY_OF_WEEK);

                    if (cellOccupied[rowIndex][cursor.get(Calendar.DAY_OF_WEEK)] == null) {
                        cellOccupied[rowIndex][cursor.get(Calendar.DAY_OF_WEEK)] = new boolean[visibleRows + 1];
                    }

                    // Events are looked up by this day string, formatted in the cursor's time
                    // zone; a day with no entry adds no cells.
                    SimpleDateFormat dayFormat = new SimpleDateFormat(DecodeTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xfffffa7e)));
                    dayFormat.setTimeZone(cursor.getTimeZone());
                    String dayKey = dayFormat.format(cursor.getTime());
                    ArrayList<ScheduleMonthViewItem> eventsForDay = eventsByDate.get(dayKey);
                    if (eventsForDay != null) {
                        int idx = 0;

                        // Fills this day until visibleRows slots are used or its events run out;
                        // slots taken by multi-day events from earlier days already count toward
                        // the limit.
                        while (cellCounts[rowIndex][day] < visibleRows && idx < eventsForDay.size()) {
                            // the last free slot of a crowded day shows an overflow cell
                            if (!cellOccupied[rowIndex][day][visibleRows] && eventsForDay.size() > visibleRows && (cellCounts[rowIndex][day] == (visibleRows - 1))) {
                                // This branch runs only when the day has more events than slots,
                                // its count has reached visibleRows - 1 and the overflow flag is
                                // still unset.
                                ScheduleMonthViewItem item = eventsForDay.get(idx);
                                // With 6 events and visibleRows 4, for example, three events take
                                // single slots and the overflow cell stands for 6 - 4 + 1 = 3
                                // events.
                                int overflowCount = eventsForDay.size() - visibleRows + 1;

                                // True when the day's month number is before or after the
                                // anchor's; the year is not compared, so a January day (0) on a
                                // December page (11) is dimmed because 0 < 11.
                                boolean dimmed = cursor.get(Calendar.MONTH) < anchorCalendar.get(Calendar.MONTH) && cursor.get(Calendar.MONTH) < anchorCalendar.get(Calendar.MONTH) || cursor.get(Calendar.MONTH) > anchorCalendar.get(Calendar.MONTH) && cursor.get(Calendar.MONTH) > anchorCalendar.get(Calendar.MONTH);
                                ScheduleMonthCell overflowCell = new ScheduleMonthCell(overflowCount, item, cursor, dimmed, visibleRows);

                                monthCells.add(overflowCell);
                                // Marks the slot reported in the cell's weekRow as taken.
                                cellOccupied[rowIndex][day][overflowCell.weekRow] = true;
                                cellCounts[rowIndex][day]++;
                                idx++;
                            } else {
                                ScheduleMonthViewItem event = eventsForDay.get(idx);
                                // An event already placed in this week row, such as a multi-day
                                // event seen again on a later day, is skipped; the per-row map
                                // comes from occupiedFor.
                                if (occupiedFor(rowIndex).get(event.itemId) == null || !occupiedFor(rowIndex).get(event.itemId)) {
                                    ScheduleMonthCell cell = new ScheduleMonthCell(event, cursor, rowIndex, this);

                                    monthCells.add(cell);
                                    occupiedFor(rowIndex).put(event.itemId, true);
                                    cellOccupied[rowIndex][day][cell.weekRow] = true;

                                    // A cell spanning several days also reserves its slot on the
                                    // following days of the same week; cells on Saturday (7)
                                    // reserve nothing further.
                                    if(cell.spanDays > 1 && cell.dayOfWeek < 7) {
                                        for (int spanIdx = 1;spanIdx < cell.spanDays; spanIdx++) {
                                            // The slot counts toward each later day's limit, so
                                            // that day's own loop leaves room for it.
                                            cellCounts[rowIndex][cell.dayOfWeek + spanIdx]++;
                                            if (cellOccupied[rowIndex][cell.dayOfWeek + spanIdx] == null) {
                                                cellOccupied[rowIndex][cell.dayOfWeek + spanIdx] = new boolean[visibleRows + 1];
                                            }
                                            cellOccupied[rowIndex][cell.dayOfWeek + spanIdx][cell.weekRow] = true;
                                        }
                                    }
                                    // Counted only when the event was placed; a skipped duplicate
                                    // still moves idx forward.
                                    cellCounts[rowIndex][day]++;
                                }
                                idx++;
                            }
                        }
                    }
                    cursor.add(Calendar.DAY_OF_MONTH, 1);

                    // Reaching Sunday ends a week: its cells go to that row's view and the list is
                    // cleared for the next week. Days after the last Saturday of the range are
                    // never handed to a row.
                    if (cursor.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                        this.rowContainer.dateLines[rowIndex].setItems(monthCells);
                        this.rowContainer.dateLines[rowIndex].invalidate();
                        monthCells.clear();
                        // The row index stops at weeks - 1, so any later weeks keep writing into
                        // the tables of that last row.
                        if (rowIndex < weeks - 1) {
                            ++rowIndex;
                            cellCounts[rowIndex] = new int[8];
                            cellOccupied[rowIndex] = new boolean[8][];
                        }
                    }
                }

                return null;
            }
            // Sizes the rows. With cellWidth 100, containerHeight 600 and topMargin 40, for
            // example, each visible row becomes 700 wide and 560 high.
            case 9:
                int cellWidth = (Integer) args[0];
                int containerHeight = (Integer) args[1];
                int topMargin = (Integer) args[2];
                layoutHelper = new BooleanMapHolder(this, weekCount);
                Context ctx = this.settings.context;
                int totalHeight = containerHeight - topMargin;
                // The slot count per day comes from ScheduleGridView, based on the height left
                // below the top margin.
                visibleRows = (Integer) ScheduleGridView.computeColumnCount(257528, ctx, totalHeight);

                // Starts at 1 to match the build branch's row numbering; rows with an index above
                // weekOffset are hidden.
                for (int i = 1; i < this.rowContainer.dateLines.length; ++i) {
                    if (i > this.weekOffset) {
                        this.rowContainer.dateLines[i].setVisibility(View.GONE);
                    } else {
                        this.rowContainer.dateLines[i].setVisibility(View.VISIBLE);
                        this.rowContainer.dateLines[i].setLayout(cellWidth, containerHeight);
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.rowContainer.dateLines[i].getLayoutParams();
                        lp.width = 7 * cellWidth;
                        lp.height = totalHeight;
                        lp.topMargin = topMargin;
                        this.rowContainer.dateLines[i].setLayoutParams(lp);
                    }
                }
                return null;
            case 11:
                int index = (Integer) args[0];
                // Needs layoutHelper to have been created by the sizing branch.
                return layoutHelper.getMap(index);
            case 7:
                int i = (Integer) args[0];
                int j = (Integer) args[1];
                int k = (Integer) args[2];
                // Reads one slot flag by week row, weekday and slot; it throws if that day's slot
                // array was never created.
                return cellOccupied[i][j][k];
            default:
                return null;
        }
    }

    public CalendarViewHolder rowContainer;
    public int weekOffset;
    public CalendarView settings;

    /**
     * setTime copies the instant into anchorCalendar, so later changes to the caller's Calendar do
     * not move this page.
     */
    public MonthCalendarBuilder(Calendar selectedDateCal, CalendarView calendarView) {
        anchorCalendar = Calendar.getInstance();
        anchorCalendar.setTimeZone(selectedDateCal.getTimeZone());
        anchorCalendar.setTime(selectedDateCal.getTime());

        // Builds the date pattern for monthKey one code point at a time, shifting each through its
        // Codec by the seed XOR its index.
        short seed = (short)(RuntimeState.initCachedValue() ^ 0xfffff7f3);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");

        int count;
        for (count = 0; stream.hasNext(); ++count) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes[count] = codec.decode((seed ^ count) + codec.offsetOf(ch));
        }

        String dateString = new String(codes, 0, count);
        SimpleDateFormat dateFormat = new SimpleDateFormat(dateString);
        dateFormat.setTimeZone(selectedDateCal.getTimeZone());
        monthKey = dateFormat.format(anchorCalendar.getTime());

        settings = calendarView;
        // In landscape, the last visible row comes from CalendarView for the anchor date;
        // otherwise it is the configured number of week rows.
        if(settings.isLandscapeMode()) {
            weekOffset = (Integer)CalendarView.dispatchStatic(489334, anchorCalendar);
        } else {
            weekOffset = settings.getWeekRows();
        }

        // Set to one more than the configured rows, because rows are numbered from 1, and to at
        // least 7; 5 configured rows, for example, give max(7, 6) = 7.
        weekCount = settings.getWeekRows()+1;

        weekCount = Math.max(7,weekCount);

        // Only the outer arrays are made here; the build branch creates each week's inner arrays.
        cellCounts = new int[weekCount][];
        cellOccupied = new boolean[weekCount][][];

    }

    /** The cells picked on this month page; the calendar clears them when it hides the page header. */
    public ArrayList<ScheduleMonthCell> selection = new ArrayList<>();

    public ArrayList<ScheduleMonthCell> getSelection() {
        return selection;
    }

    public HashMap<String, ArrayList<ScheduleMonthViewItem>> getEvents() {
        return (HashMap<String, ArrayList<ScheduleMonthViewItem>>)handle(611612);
    }

    public void setEvents(HashMap<String, ArrayList<ScheduleMonthViewItem>> eventsByDate) {
        handle(463544, eventsByDate);
    }

    /**
     * Returns the per-row map from event id to a placed flag, fetched through handle.
     */
    private HashMap<String, Boolean> occupiedFor(int row) {
        return (HashMap<String, Boolean>) handle(25763, row);
    }

    public String monthKey;
    public HashMap<String, ArrayList<ScheduleMonthViewItem>> eventsByDate;
    public int weekCount;
    public boolean[][][] cellOccupied;
    public BooleanMapHolder layoutHelper;
    public int[][] cellCounts;
    /**
     * Slots per day until the sizing branch recomputes it.
     */
    public int visibleRows = 4;
    public Calendar anchorCalendar;
    public Calendar startDate = Calendar.getInstance();
    public Calendar endDate = Calendar.getInstance();
}
