/*
 * A month-grid calendar widget built on a LinearLayout: it inflates its own layout, pages months
 * through a ViewPager2 backed by a CalendarAdapter, and shows a year-month title, a today label
 * and navigation controls. Every constructor, public method and override forwards a fixed id to
 * handleCall, which picks a branch by the id's remainder modulo a value derived from
 * RuntimeState.initCachedValue(); dispatchStatic does the same for helper objects that read or set
 * fields of a given instance. Layout metrics come from the styled attributes and depend on view
 * mode, orientation and the landscape flag, and they feed the cell height and offset branches. The
 * pager holds a small window of month pages around currentMonth; the window grows or shrinks at
 * either end, is cut back when it passes five pages, and respects optional min and max dates.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.schedule.base.ScheduleMonthViewItem;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * Holds the whole calendar state in public fields so that the pager, adapter, page builders,
 * runnables and click listeners that receive this view can read and change it directly or through
 * dispatchStatic. All behaviour lives in the handleCall switch; the public methods only choose an
 * id and pass their arguments on.
 */
public class CalendarView extends LinearLayout {

    public static final int DEFAULT_SPACING = 4;
    /**
     * The case that sizes a compact, portrait layout with a known width passes this value to
     * CommonUtils.dispatchStatic along with the context. The Integer it returns becomes the
     * pager's left and right padding, and the top and bottom padding stay as they were.
     */
    public static final int DEFAULT_PADDING = 4;

    /**
     * Marks the cell width, cell height, header height and week row count as not yet computed. The
     * layout case overwrites the first three, and weekRows changes only when a fixed row count or
     * six-week mode is set.
     */
    public static final int NO_VALUE = -1;
    /**
     * The landscape layout applies only when style attribute 16 is true and the system's
     * screenHeightDp is below this value. For example, a device 411 dp tall qualifies, but one 800
     * dp tall keeps the portrait metrics even when it is turned sideways.
     */
    public static final int LANDSCAPE_MIN_HEIGHT_DP = 600;

    /**
     * The default mode shows the previous and next arrows and a fixed six-row height. The compact
     * mode shows the date picker button, fits the measured height, and is the only mode that
     * reacts to size and configuration changes.
     */
    public static int MODE_DEFAULT = 1;
    public static int MODE_COMPACT = 2;

    /**
     * Stored by each constructor before it dispatches, because the setup and adapter cases read
     * this field rather than a parameter.
     */
    public Context context = null;
    /**
     * Container whose layout height the layout case sets: six rows plus the week header and two
     * extra amounts in the fixed branch, or the measured height in compact mode.
     */
    public LinearLayout areaLayout;
    /**
     * Pixel metrics read from the styled attributes, using portrait or landscape attribute indices
     * and dimension defaults. Each layout pass reads them again, so a change in mode or
     * orientation takes effect on the next pass.
     */
    public int weekTextAreaHeight;
    public int topSpace;
    public int bottomSpace;
    public int weekTextSize;
    public int dateTextAreaWidth;
    public int dateTextAreaHeight;
    public int dateTextSize;
    public int itemSpacing;

    /**
     * Obtained once during setup and read again on every layout pass, so it must stay valid for
     * the view's lifetime.
     */
    public TypedArray styleAttributes;

    public FrameLayout titleLayout;
    public TextView todayTextView;
    public TextView todayTextLandscape;
    public TextView monthText;
    public ViewPager2 viewPager;
    public ImageView prevButton;
    public ImageView nextButton;
    public ImageView datePickerButton;

    /**
     * The starting zone comes from AppSettings; the time zone change case replaces it with the
     * zone of the calendar it is given.
     */
    public TimeZone timeZone = AppSettings.getInstance().getTimeZone();

    /**
     * Anchor of the visible month. The month-setting case normalises it to the first day at
     * 00:00:00.000, and the title case copies into it the anchor of whichever page is current.
     */
    public Calendar currentMonth;
    public Calendar selectedDate;
    public Calendar todayDate;
    /**
     * Bounds checked only when hasMinDate or hasMaxDate is true. Clearing a bound lowers the flag
     * but keeps the old Calendar object.
     */
    public Calendar minDate;
    public Calendar maxDate;

    /**
     * Created by the adapter setup case. Until then, the refresh and page-building cases only
     * raise pendingRefresh or pendingLoad.
     */
    public CalendarAdapter pagerAdapter;
    public Dispatcher2 pageListener;

    /**
     * The flag and map are stored even when the flag is false; the map is pushed to the current
     * page only when the flag is true. Helper objects read the map through dispatchStatic case 32.
     */
    public boolean eventsLoaded = false;
    public HashMap<String, ArrayList<ScheduleMonthViewItem>> scheduleMap;
    public DateClickCallback dayListener = null;
    public ViewClickCallback monthListener = null;
    public CalendarListener titleListener = null;
    public Dispatchable5 eventListener = null;
    public boolean hasMinDate = false;
    public boolean hasMaxDate = false;
    public RefreshTarget itemClickListener;
    /**
     * Stay NO_VALUE until the layout case computes them from the style metrics.
     */
    public int itemWidth = NO_VALUE;
    public int itemHeight = NO_VALUE;
    public int headerHeight = NO_VALUE;
    /**
     * Set by the case that also resets pageListener; the size-change case needs it before it lays
     * the view out again.
     */
    public boolean wasShown = false;
    /**
     * Guards against posting a second LayoutWidthUpdater while one is pending. In the shown code
     * it is cleared only through dispatchStatic case 35.
     */
    public boolean updating = false;
    /**
     * Six-week mode forces fixed rows at 6. A fixed row count below 5 clears fixedWeekRows but
     * leaves weekRows at its last value.
     */
    public boolean sixWeekMode = false;
    public boolean fixedWeekRows = false;
    public int weekRows = NO_VALUE;
    public boolean showToday = true;
    /**
     * Device orientation, first taken from the system configuration during setup and later
     * replaced by the orientation case.
     */
    public int orientation = Configuration.ORIENTATION_PORTRAIT;
    /**
     * Compared against each new configuration in compact mode; a change of density triggers a new
     * layout pass.
     */
    public int densityDpi = 0;
    public boolean landscape = false;
    /**
     * Raised when a page refresh is asked for before the adapter exists.
     */
    public boolean pendingRefresh = false;
    /**
     * Height left for the month rows in compact mode after the title, the margin and the week
     * header are taken off. Otherwise it is zero, and the cell height case then falls back to
     * itemHeight.
     */
    public int pagerHeight;
    public int viewMode = MODE_DEFAULT;
    /**
     * Written by LayoutWidthUpdater-style helpers through dispatchStatic case 36. A value above
     * zero lets the compact layout split the width into seven columns.
     */
    public int width;
    public MonthCalendarBuilder currentPage;
    /**
     * Raised when the page window is asked to rebuild before an adapter exists.
     */
    public boolean pendingLoad = false;

    /**
     * Each constructor stores the context and then passes the same id, along with the attributes
     * (null here), so every form runs one shared setup branch.
     */
    public CalendarView(Context context) {
        super(context);
        this.context = context;
        handleCall(470022, context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        handleCall(470022, context, attrs);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        handleCall(470022, context, attrs);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyle, int layoutResId) {
        super(context, attrs, defStyle, layoutResId);
        this.context = context;
        handleCall(470022, context, attrs);
    }

    /**
     * This method and all the one-line methods after it only pick an id and forward their
     * arguments to handleCall. Which branch runs depends on the modulus computed there, and the
     * return value is cast to the type the method declares.
     */
    public void updateMonthView(Calendar calendarInfo) {
        handleCall(566556, calendarInfo);
    }

    public void applyOrientation(int index) {
        handleCall(296149, index);
    }

    public void updateSelection() {
        handleCall(32193);
    }

    public void clearSelection() {
        handleCall(6440);
    }

    public void setPageListener(Dispatcher2 listener) {
        handleCall(579434, listener);
    }

    public void updateTitle() {
        handleCall(553683);
    }

    public void setMinDate(Calendar minDate) {
        handleCall(238223, minDate);
    }

    public void setMaxDate(Calendar maxDate) {
        handleCall(386296, maxDate);
    }

    public void setDayListener(DateClickCallback listener) {
        handleCall(598752, listener);
    }

    public void setTitleListener(CalendarListener listener) {
        handleCall(366985, listener);
    }

    public void setEventListener(Dispatchable5 listener) {
        handleCall(148094, listener);
    }

    public void setMonthListener(ViewClickCallback listener) {
        handleCall(206037, listener);
    }

    public void setItemClickListener(RefreshTarget listener) {
        handleCall(251104, listener);
    }

    public void setSchedules(HashMap<String, ArrayList<ScheduleMonthViewItem>> scheduleMap) {
        handleCall(360539, scheduleMap);
    }

    public void selectDate(Calendar date) {
        handleCall(515064, date);
    }

    public void moveToDate(Calendar calendarInfo, boolean focus) {
        handleCall(109471, calendarInfo, focus);
    }

    public void setTitleVisible(boolean visible) {
        handleCall(334804, visible);
    }

    public void setFixedWeekRows(int weekRows) {
        handleCall(598747, weekRows);
    }

    public void setViewMode(int viewMode) {
        handleCall(270423, viewMode);
    }

    /**
     * The unboxing cast throws NullPointerException if the branch reached returns null, for
     * example the default branch. The same holds for every int or boolean getter below.
     */
    public boolean isReady() {
        return (boolean) handleCall(309034);
    }

    public void setSixWeekMode(boolean in) {
        handleCall(57968, in);
    }

    public int getCellCount(int fieldValue) {
        return (int) handleCall(341218, fieldValue);
    }

    public int getCellOffset(int fieldValue) {
        return (int) handleCall(450665, fieldValue);
    }

    public void applySchedules(boolean eventsLoaded, HashMap<String, ArrayList<ScheduleMonthViewItem>> scheduleMap) {
        handleCall(334799, eventsLoaded, scheduleMap);
    }

    public Calendar getCurrentMonth() {
        return (Calendar) handleCall(508608);
    }

    public void notifyPageChanged() {
        handleCall(450689);
    }

    public int getWeekRows() {
        return (int) handleCall(231775);
    }

    public Calendar getSelectedDate() {
        return (Calendar) handleCall(399164);
    }

    public TimeZone getTimeZone() {
        return (TimeZone) handleCall(244653);
    }

    public boolean isSixWeekMode() {
        return (boolean) handleCall(57972);
    }

    /**
     * The Configuration branch calls super.onConfigurationChanged before its compact-mode work.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        handleCall(360581, newConfig);
    }

    /**
     * The four-int branch calls super.onSizeChanged first and lays the view out again only in
     * compact mode, after the view has been shown and when the width or height actually changed.
     */
    @Override
    public void onSizeChanged(int width, int height, int oldw, int oldh) {
        handleCall(180318, width, height, oldw, oldh);
    }

    // The forms of the calls above that the schedule, task and picker screens use.
    public void setSelectedDate(Calendar date) {
        selectDate(date);
    }

    public void setCurrentMonth(Calendar calendarInfo) {
        updateMonthView(calendarInfo);
    }

    public void setBaseDate(Calendar calendarInfo) {
        updateMonthView(calendarInfo);
    }

    public void setOnDateSelectListener(DateClickCallback listener) {
        setDayListener(listener);
    }

    public void setOnMonthSelectListener(ViewClickCallback listener) {
        setMonthListener(listener);
    }

    public void refreshPages() {
        notifyPageChanged();
    }

    /**
     * Unboxes weekRows before the call, so a null Integer throws NullPointerException here.
     */
    public int getItemHeight(Integer weekRows) {
        return getCellOffset(weekRows);
    }

    /**
     * Reads the field directly instead of dispatching, so it reports the value from the last
     * layout pass.
     */
    public boolean isLandscapeMode() {
        return landscape;
    }

    public Calendar getCurrentDate() {
        return getCurrentMonth();
    }

    // The today label (portrait or landscape) answers the given callback.
    public void setTodayListener(final ViewClickCallback listener) {
        // One listener object serves both labels, so only the visible label produces clicks. A
        // null listener fails only when a click arrives, not here.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onViewClicked(v);
            }
        };
        // This replaces the SettingsClickListener4 that the layout case assigns to whichever label
        // is visible. The layout case also replaces this listener each time it runs, so the call
        // that ran last decides what a click does.
        todayTextView.setOnClickListener(click);
        todayTextLandscape.setOnClickListener(click);
    }

    /**
     * Passing args as the varargs parameter hands over the same Object[] rather than wrapping it,
     * so callers supply arguments exactly as the branches index them.
     */
    public Object invoke(int id, Object... args) {
        return handleCall(id, args);
    }

    /**
     * Runs every instance operation. It reduces methodID by the modulus, runs the matching case,
     * and returns null for void cases and unknown remainders. Any Throwable, checked ones
     * included, leaves through rethrow unwrapped, so reflection and lookup failures reach the
     * caller as they were thrown.
     */
    private Object handleCall(int methodID, Object... methodArgs) {
        try {
            switch (methodID % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1: {
                    // Stores the orientation only; the metrics change on the next layout pass, not
                    // here.
                    orientation = (int) methodArgs[0];
                    return null;
                }

                // With an adapter, it clears the current page's selection and hides that page's
                // date pager area, skipping a page or row container that is null. Without one, it
                // enters handleCall again with another id.
                case 2: {
                    if (pagerAdapter != null) {
                        MonthCalendarBuilder page = (MonthCalendarBuilder) pagerAdapter.dispatch(605176, viewPager.getCurrentItem());
                        if (page != null && page.rowContainer != null) {
                            if (page.getSelection() != null) {
                                page.getSelection().clear();
                            }
                            page.rowContainer.datePagerArea.setVisibility(View.GONE);
                        }
                        return null;
                    }

                    handleCall(560153);
                    return null;
                }

                case 3: {
                    this.wasShown = true;

                    if (this.pageListener != null) {
                        this.pageListener.reset();
                    }

                    return null;
                }

                case 4: {
                    // Subtracts the top space and the date text height from the value
                    // getCellOffset returns for the same argument. For example, 120 - 8 - 40 gives
                    // 72.
                    int infoYear = (int) methodArgs[0];
                    return getCellOffset(infoYear) - topSpace - dateTextAreaHeight;
                }

                case 5: {
                    // The larger of the minimum cell height and an equal share of pagerHeight.
                    // With pagerHeight 600 and 6 rows the share is 100, which beats an itemHeight
                    // of 80. A pagerHeight of zero or a row count of zero skips the division and
                    // returns itemHeight.
                    int infoYear = (int) methodArgs[0];

                    if (pagerHeight > 0 && infoYear > 0) {
                        return Math.max(itemHeight, pagerHeight / infoYear);
                    }

                    return itemHeight;
                }

                case 6: {
                    return currentMonth;
                }

                case 7: {
                    return weekRows;
                }

                case 8: {
                    return selectedDate;
                }

                case 9: {
                    return timeZone;
                }

                case 10: {
                    return wasShown;
                }

                case 11: {
                    HashMap eventMap = (HashMap) methodArgs[0];
                    // Waits 30 ms before handing the map to MeasureRunnable2 instead of applying
                    // it at once.
                    postDelayed(new MeasureRunnable2(this, eventMap), 30L);
                    return null;
                }

                case 12: {
                    Calendar selectedRow = (Calendar) methodArgs[0];

                    // A null month is ignored and leaves the current month unchanged.
                    if (selectedRow == null) {
                        return null;
                    }

                    if (currentMonth == null) {
                        // Created only when absent, with Calendar.getInstance()'s default zone
                        // rather than the timeZone field.
                        currentMonth = Calendar.getInstance();
                    }

                    // Copies only the instant, so later changes to the caller's calendar do not
                    // reach currentMonth. It then truncates to the first of the month at midnight;
                    // for example, 17 March 14:25:09 becomes 1 March 00:00:00.000 in
                    // currentMonth's zone.
                    currentMonth.setTime(selectedRow.getTime());
                    currentMonth.set(Calendar.DAY_OF_MONTH, 1);
                    currentMonth.set(Calendar.HOUR_OF_DAY, 0);
                    currentMonth.set(Calendar.MILLISECOND, 0);
                    currentMonth.set(Calendar.SECOND, 0);
                    currentMonth.set(Calendar.MINUTE, 0);
                    // After the anchor is normalised, it enters handleCall again to act on the new
                    // month.
                    handleCall(103053);
                    return null;
                }

                case 13: {
                    int offsetValue = (int) methodArgs[0];

                    // Counts of 5 or more fix the row count; for example, 6 sets weekRows to 6. A
                    // count of 4 only clears fixedWeekRows, and weekRows keeps its previous value.
                    if (offsetValue >= 5) {
                        fixedWeekRows = true;
                        weekRows = offsetValue;
                    } else {
                        fixedWeekRows = false;
                    }

                    return null;
                }

                case 14: {
                    Dispatcher2 listener = (Dispatcher2) methodArgs[0];
                    this.pageListener = listener;
                    return null;
                }

                case 15: {
                    // Uses the system configuration rather than this view's resources for the
                    // screen height.
                    int sh = Resources.getSystem().getConfiguration().screenHeightDp;
                    boolean isTitleAreaVisible = styleAttributes.getBoolean(12, false);
                    showToday = styleAttributes.getBoolean(13, true);
                    // Both conditions are required: with attribute 16 true and a screen 500 dp
                    // tall, landscape is true, while at 700 dp it stays false.
                    landscape = styleAttributes.getBoolean(16, false) && sh < LANDSCAPE_MIN_HEIGHT_DP;
                    titleLayout.setVisibility(isTitleAreaVisible ? View.VISIBLE : View.GONE);

                    // The same test recurs in this case: portrait metrics apply whenever the
                    // landscape layout is off or the device is in portrait, and the landscape
                    // indices apply only when both are on.
                    if (!landscape || orientation == Configuration.ORIENTATION_PORTRAIT) {
                        if (showToday) {
                            todayTextView.setVisibility(View.VISIBLE);
                            todayTextLandscape.setVisibility(View.GONE);
                            // Attached on every layout pass, replacing any listener set through
                            // setTodayListener.
                            todayTextView.setOnClickListener(new SettingsClickListener4(this));
                        } else {
                            todayTextView.setVisibility(View.GONE);
                            todayTextLandscape.setVisibility(View.GONE);
                        }
                    } else if (showToday) {
                        todayTextLandscape.setVisibility(View.VISIBLE);
                        todayTextView.setVisibility(View.GONE);
                        todayTextLandscape.setOnClickListener(new SettingsClickListener4(this));
                    } else {
                        todayTextLandscape.setVisibility(View.GONE);
                        todayTextView.setVisibility(View.GONE);
                    }

                    datePickerButton.setOnClickListener(new ViewClickListener7(this));

                    if (viewMode == MODE_COMPACT) {
                        // The bottom space under each date exists only in compact mode and is zero
                        // otherwise, which makes compact cells taller.
                        bottomSpace = styleAttributes.getDimensionPixelSize(0, (int) getResources().getDimension(R.dimen.knox_calendar_date_bottom_space_default_height));
                    } else {
                        bottomSpace = 0;
                    }

                    if (!landscape || orientation == Configuration.ORIENTATION_PORTRAIT) {
                        dateTextAreaHeight = styleAttributes.getDimensionPixelSize(1, (int) getResources().getDimension(R.dimen.knox_calendar_date_text_area_default_height));
                        dateTextAreaWidth = styleAttributes.getDimensionPixelSize(7, (int) getResources().getDimension(R.dimen.knox_calendar_date_text_area_default_width));
                        weekTextAreaHeight = styleAttributes.getDimensionPixelSize(18, (int) getResources().getDimension(R.dimen.knox_calendar_week_text_area_default_height));
                    } else {
                        dateTextAreaHeight = styleAttributes.getDimensionPixelSize(2, (int) getResources().getDimension(R.dimen.knox_calendar_date_text_area_default_height_landscape));
                        dateTextAreaWidth = styleAttributes.getDimensionPixelSize(8, (int) getResources().getDimension(R.dimen.knox_calendar_date_text_area_default_width_landscape));
                        weekTextAreaHeight = styleAttributes.getDimensionPixelSize(19, (int) getResources().getDimension(R.dimen.knox_calendar_week_text_area_default_height_landscape));
                    }

                    if (!landscape || orientation == Configuration.ORIENTATION_PORTRAIT) {
                        dateTextSize = styleAttributes.getDimensionPixelSize(5, getResources().getDimensionPixelSize(R.dimen.knox_calendar_date_text_default_text_size));
                        weekTextSize = styleAttributes.getDimensionPixelSize(20, getResources().getDimensionPixelSize(R.dimen.knox_calendar_week_text_default_text_size));
                    } else {
                        dateTextSize = styleAttributes.getDimensionPixelSize(6, getResources().getDimensionPixelSize(R.dimen.knox_calendar_date_text_default_text_size_landscape));
                        weekTextSize = styleAttributes.getDimensionPixelSize(21, getResources().getDimensionPixelSize(R.dimen.knox_calendar_week_text_default_text_size_landscape));
                    }

                    if (!landscape || orientation == Configuration.ORIENTATION_PORTRAIT) {
                        topSpace = styleAttributes.getDimensionPixelSize(14, (int) getResources().getDimension(R.dimen.knox_calendar_date_top_space_default_height));
                    } else {
                        topSpace = styleAttributes.getDimensionPixelSize(15, (int) getResources().getDimension(R.dimen.knox_calendar_date_top_space_default_height_landscape));
                    }

                    // Only portrait default mode, or compact mode before any width is known, uses
                    // the attribute width. Landscape always uses attribute index 10.
                    if (!landscape || orientation == Configuration.ORIENTATION_PORTRAIT) {
                        if (viewMode == MODE_DEFAULT) {
                            itemWidth = styleAttributes.getDimensionPixelSize(9, (int) getResources().getDimension(R.dimen.knox_calendar_item_view_default_width));

                        } else {
                            if (width > 0) {
                                // Splits the width into seven columns after removing the amount
                                // CommonUtils.dispatchStatic returns for 8. If it returned 16 for
                                // a width of 1080, (1080 - 16) / 7 = 152 pixels, with the
                                // remainder dropped by integer division.
                                itemWidth = (width - ((Integer) CommonUtils.dispatchStatic(122348, context, (float) 8)).intValue()) / 7;

                                viewPager.setPadding((Integer) CommonUtils.dispatchStatic(122348, context, (float) DEFAULT_PADDING), viewPager.getPaddingTop(), (Integer) CommonUtils.dispatchStatic(122348, context, (float) DEFAULT_PADDING), viewPager.getPaddingBottom());
                            } else {
                                itemWidth = styleAttributes.getDimensionPixelSize(9, (int) getResources().getDimension(R.dimen.knox_calendar_item_view_default_width));
                            }
                        }
                    } else {
                        itemWidth = styleAttributes.getDimensionPixelSize(10, (int) getResources().getDimension(R.dimen.knox_calendar_item_view_default_width_landscape));
                    }

                    // A cell is the top space, the bottom space and the date text height stacked,
                    // for example 8 + 0 + 40 = 48. The header is the top space plus the week text
                    // height, for example 8 + 30 = 38.
                    itemHeight = topSpace + bottomSpace + dateTextAreaHeight;
                    headerHeight = topSpace + weekTextAreaHeight;

                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) areaLayout.getLayoutParams();
                    // Reset first so that only the compact measured branch leaves a positive pager
                    // height for the cell height case to share out.
                    pagerHeight = 0;

                    int infoDate = getMeasuredHeight();
                    // The fixed height applies outside compact mode, in the active landscape
                    // layout, or before the view has a measured height. With itemHeight 48 and a
                    // week header of 30, that is 288 + 30 plus the two CommonUtils amounts for 70
                    // and 5.
                    if (viewMode != MODE_COMPACT || ((landscape && orientation != Configuration.ORIENTATION_PORTRAIT)) || infoDate <= 0) {
                        layoutParams.height = (6 * itemHeight);
                        layoutParams.height += weekTextAreaHeight;
                        layoutParams.height += ((Integer) CommonUtils.dispatchStatic(122348, getContext(), 70.0F)).intValue()
                                + ((Integer) CommonUtils.dispatchStatic(122348, getContext(), 5.0F)).intValue();
                    } else {
                        // Compact mode with a measured height fills that height and gives the
                        // pager what is left. For example, 1200 minus a visible title of 100, a
                        // margin of 20 and a header of 30 leaves 1050; a hidden title subtracts
                        // nothing.
                        layoutParams.height = infoDate;
                        pagerHeight = infoDate;

                        pagerHeight -= (titleLayout.getVisibility() == View.VISIBLE ? titleLayout.getMeasuredHeight() : 0);
                        pagerHeight -= (int) getResources().getDimension(R.dimen.knox_calendar_title_pager_default_margin);
                        pagerHeight -= weekTextAreaHeight;
                    }

                    areaLayout.setLayoutParams(layoutParams);
                    // Redraws the month with the new metrics through the public path, so the
                    // layout pass also refreshes the pages.
                    updateMonthView(currentMonth);
                    return null;
                }

                case 16: {
                    Calendar selectedRow = (Calendar) methodArgs[0];
                    // Copies the instant into a new Calendar in the view's zone and keeps whatever
                    // ScheduleTools.dispatch returns for it. A null argument only lowers
                    // hasMaxDate. The adapter is notified in both cases, so this needs
                    // pagerAdapter to exist.
                    if (selectedRow != null) {
                        this.maxDate = Calendar.getInstance();
                        this.maxDate.setTimeZone(this.timeZone);
                        this.maxDate.setTime(selectedRow.getTime());
                        this.maxDate = (Calendar) ScheduleTools.dispatch(289718, this.maxDate);

                        hasMaxDate = true;
                    } else {
                        hasMaxDate = false;
                    }

                    pagerAdapter.notifyDataSetChanged();
                    return null;
                }

                case 17: {
                    Calendar selectedRow = (Calendar) methodArgs[0];
                    // Same steps as the maximum date case: copy into the view's zone, replace with
                    // the ScheduleTools.dispatch result, raise or lower the flag, then notify the
                    // adapter, which must already exist.
                    if (selectedRow != null) {
                        minDate = Calendar.getInstance();
                        minDate.setTimeZone(timeZone);
                        minDate.setTime(selectedRow.getTime());
                        minDate = (Calendar) ScheduleTools.dispatch(289718, minDate);

                        hasMinDate = true;
                    } else {
                        hasMinDate = false;
                    }

                    pagerAdapter.notifyDataSetChanged();
                    return null;
                }

                case 18: {
                    // The listener setters below only store the reference; nothing is called until
                    // a page or helper reads the field.
                    DateClickCallback offsetValue = (DateClickCallback) methodArgs[0];
                    dayListener = offsetValue;
                    return null;
                }

                case 19: {
                    CalendarListener seconds = (CalendarListener) methodArgs[0];
                    titleListener = seconds;
                    return null;
                }

                case 20: {
                    Dispatchable5 errorArgument = (Dispatchable5) methodArgs[0];
                    eventListener = errorArgument;
                    return null;
                }

                case 21: {
                    ViewClickCallback insets = (ViewClickCallback) methodArgs[0];
                    monthListener = insets;
                    return null;
                }

                case 22: {
                    RefreshTarget day = (RefreshTarget) methodArgs[0];
                    this.itemClickListener = day;
                    return null;
                }

                case 23: {
                    boolean eventsLoaded = (boolean) methodArgs[0];
                    HashMap<String, ArrayList<ScheduleMonthViewItem>> scheduleMap = (HashMap<String, ArrayList<ScheduleMonthViewItem>>) methodArgs[1];

                    try {
                        // Both values are stored before the check, so a false flag still replaces
                        // the map that helpers read later.
                        this.eventsLoaded = eventsLoaded;
                        this.scheduleMap = scheduleMap;

                        if (eventsLoaded) {
                            ((MonthCalendarBuilder) pagerAdapter.dispatch(193144, viewPager.getCurrentItem())).setEvents(this.scheduleMap);

                            viewPager.post(new RefreshRunnable12(this));
                        }
                    } catch (IllegalStateException e) {
                        // The log text is a prefix built code point by code point from keyed
                        // values, followed by the exception message. It is pushed under
                        // MDApp.GLOBAL_TAG at level 5.
                        String tag = MDApp.GLOBAL_TAG;
                        short firstKey = (short) (CipherSeed.value() ^ 0x448);
                        short secondKey = (short) (CipherSeed.value() ^ 0x3884);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codes[length] = codec.encode(firstKey + length + codec.decode(codePoint) - secondKey);
                            length++;
                        }
                        String prefix = new String(codes, 0, length);
                        IMDLog.push(tag, new StringBuilder(prefix).append(e.getMessage()).toString(), 5);
                    }

                    return null;
                }

                case 24: {
                    Calendar previousTimezoneSelectedDate = (Calendar) methodArgs[0];

                    // Does nothing before setup has created todayDate.
                    if (todayDate == null) {
                        return null;
                    }

                    // The month is read before the zone is swapped so it can be written back onto
                    // currentMonth afterwards.
                    int month = currentMonth.get(Calendar.MONTH);

                    TimeZone prevTimeZone = (TimeZone) timeZone.clone();
                    timeZone = previousTimezoneSelectedDate.getTimeZone();

                    // A change is needed only when a selected date exists and its zone ID differs
                    // from the incoming calendar's zone ID.
                    boolean needChange = selectedDate != null && !previousTimezoneSelectedDate.getTimeZone().getID().equals(selectedDate.getTimeZone().getID());
                    ((Integer) TimeZoneUtils.dispatchStatic(109449, selectedDate, prevTimeZone, timeZone)).intValue();

                    // Moves the selected date, today and the month anchor to the new zone
                    // together, redraws the month, and then enters handleCall again with another
                    // id.
                    if (needChange) {
                        selectedDate.setTimeZone(timeZone);
                        todayDate.setTimeZone(timeZone);

                        currentMonth.set(Calendar.MONTH, month);
                        currentMonth.setTimeZone(timeZone);

                        updateMonthView(currentMonth);
                        handleCall(251134);
                    }

                    // Stops when the incoming calendar is the same year and day of year in the
                    // same zone as the selection. For example, 2 May in Europe/Paris against 2 May
                    // in Europe/Paris changes nothing further.
                    if (selectedDate != null && previousTimezoneSelectedDate.get(Calendar.YEAR) == selectedDate.get(Calendar.YEAR) && previousTimezoneSelectedDate.get(Calendar.DAY_OF_YEAR) == selectedDate.get(Calendar.DAY_OF_YEAR) && previousTimezoneSelectedDate.getTimeZone().getID().equals(selectedDate.getTimeZone().getID())) {
                        return null;
                    }

                    // Otherwise it creates a selection in the incoming zone if there is none,
                    // copies the incoming instant, and redraws the pages.
                    if (null == selectedDate) {
                        selectedDate = new GregorianCalendar(previousTimezoneSelectedDate.getTimeZone());
                    }
                    selectedDate.setTime(previousTimezoneSelectedDate.getTime());

                    notifyPageChanged();
                    return null;
                }

                case 25: {
                    Calendar new_selectedDate = (Calendar) methodArgs[0];
                    boolean focus = (boolean) methodArgs[1];

                    // The selection always changes. The month moves only when focus is set and the
                    // shown month is missing or differs in year or month; for example, selecting 3
                    // June while May is shown turns to June, but a date inside May does not.
                    selectDate(new_selectedDate);

                    if (focus && (currentMonth == null || currentMonth.get(Calendar.YEAR) != new_selectedDate.get(Calendar.YEAR) || currentMonth.get(Calendar.MONTH) != new_selectedDate.get(Calendar.MONTH))) {
                        updateMonthView(new_selectedDate);
                    }

                    return null;
                }

                case 26: {
                    // True forces fixed rows at 6. False clears only sixWeekMode and leaves
                    // fixedWeekRows and weekRows as they were.
                    this.sixWeekMode = (boolean) methodArgs[0];

                    if (this.sixWeekMode) {
                        this.fixedWeekRows = true;
                        this.weekRows = 6;
                    }

                    return null;
                }

                case 27: {
                    int f = (int) methodArgs[0];
                    // Only stores the mode. The adapter setup and layout cases read it later, so
                    // setting it after they run has no effect until they run again.
                    viewMode = f;
                    return null;
                }

                case 28: {
                    boolean offsetValue = (boolean) methodArgs[0];
                    // Hiding the title also changes the compact pager height on the next layout
                    // pass, because only a visible title is subtracted there.
                    titleLayout.setVisibility(offsetValue ? View.VISIBLE : View.GONE);
                    return null;
                }

                case 29: {
                    // Refreshes only the current page's date grid, and skips pages that have no
                    // row container.
                    if (pagerAdapter != null) {
                        MonthCalendarBuilder rowContainer = (MonthCalendarBuilder) pagerAdapter.dispatch(476416, viewPager.getCurrentItem());
                        if (rowContainer != null && rowContainer.rowContainer != null) {
                            rowContainer.rowContainer.dateRecyclerView.getAdapter().notifyDataSetChanged();
                        }
                    } else {
                        pendingRefresh = true;
                    }

                    return null;
                }

                case 30: {
                    return sixWeekMode;
                }

                case 45: {
                    if (pagerAdapter != null) {
                        // Starts with a dispatch call that takes no arguments, then adds pages
                        // from earliest to latest.
                        pagerAdapter.dispatch(482853);

                        // Despite the names, previousMonthInfo is two months back and
                        // previousPreviousMonthInfo is one month back. Each is a separate copy in
                        // the view's zone, so currentMonth is not changed.
                        Calendar previousMonthInfo = Calendar.getInstance();
                        previousMonthInfo.setTimeZone(timeZone);
                        previousMonthInfo.setTime(currentMonth.getTime());
                        previousMonthInfo.add(Calendar.MONTH, -2);

                        Calendar previousPreviousMonthInfo = Calendar.getInstance();
                        previousPreviousMonthInfo.setTimeZone(timeZone);
                        previousPreviousMonthInfo.setTime(currentMonth.getTime());
                        previousPreviousMonthInfo.add(Calendar.MONTH, -1);

                        Calendar nextMonthInfo = Calendar.getInstance();
                        nextMonthInfo.setTimeZone(timeZone);
                        nextMonthInfo.setTime(currentMonth.getTime());
                        nextMonthInfo.add(Calendar.MONTH, 1);

                        Calendar nextNextMonthInfo = Calendar.getInstance();
                        nextNextMonthInfo.setTimeZone(timeZone);
                        nextNextMonthInfo.setTime(currentMonth.getTime());
                        nextNextMonthInfo.add(Calendar.MONTH, 2);

                        // Because && binds tighter than ||, the page is added when there is no
                        // minimum, or when its month field is not below the minimum's and its year
                        // is not earlier. For March 2024 with a minimum in February 2024, the
                        // January page fails 0 >= 1 and is skipped.
                        if ((!hasMinDate) || (previousMonthInfo.get(Calendar.MONTH) >= minDate.get(Calendar.MONTH)) && (!(previousMonthInfo.get(Calendar.YEAR) < minDate.get(Calendar.YEAR)))) {
                            pagerAdapter.dispatch(2, new MonthCalendarBuilder(previousMonthInfo,
                                    this));
                        }
                        if ((!hasMinDate) || (previousPreviousMonthInfo.get(Calendar.MONTH) >= minDate.get(Calendar.MONTH)) && (!(previousPreviousMonthInfo.get(Calendar.YEAR) < minDate.get(Calendar.YEAR)))) {
                            pagerAdapter.dispatch(527918, new MonthCalendarBuilder(previousPreviousMonthInfo,
                                    this));
                        }

                        // The current month always gets a page, whatever the bounds, and it is
                        // built from currentMonth itself rather than a copy.
                        pagerAdapter.dispatch(540794, new MonthCalendarBuilder(currentMonth,
                                this));

                        // The mirror of the lower check: with a maximum set, the month field must
                        // not exceed the maximum's and the year must not be later.
                        if ((!hasMaxDate) || (nextMonthInfo.get(Calendar.MONTH) <= maxDate.get(Calendar.MONTH)) && (!(nextMonthInfo.get(Calendar.YEAR) > maxDate.get(Calendar.YEAR)))) {
                            pagerAdapter.dispatch(251084, new MonthCalendarBuilder(nextMonthInfo,
                                    this));
                        }
                        if ((!hasMaxDate) || (nextNextMonthInfo.get(Calendar.MONTH) <= maxDate.get(Calendar.MONTH)) && (!(nextNextMonthInfo.get(Calendar.YEAR) > maxDate.get(Calendar.YEAR)))) {
                            pagerAdapter.dispatch(77258, new MonthCalendarBuilder(nextNextMonthInfo,
                                    this));
                        }

                        // The adapter is attached again, and the pager jumps to index 2 without
                        // animation; when all five pages exist, index 2 is the current month.
                        viewPager.setAdapter(pagerAdapter);

                        pagerAdapter.notifyDataSetChanged();
                        viewPager.setCurrentItem(2, false);

                        // The info log is a computed prefix, the adapter's page count, a computed
                        // separator and the current item index, written under a computed tag.
                        String logPrefix = StringDecoder.decode("", (short) (CipherSalt.value() ^ 0xffff8e83));
                        StringBuilder builder = new StringBuilder(logPrefix).append(((Integer) pagerAdapter.dispatch(347657)).intValue());
                        short separatorKey = (short) (CipherMask.value() ^ 0xffffb812);
                        int[] separatorCodes = new int["".length()];
                        StringCursor separatorCursor = new StringCursor("");
                        int separatorLength = 0;
                        while (separatorCursor.hasNext()) {
                            int codePoint = separatorCursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            separatorCodes[separatorLength] = codec.encode((separatorKey ^ separatorLength) + codec.decode(codePoint));
                            separatorLength++;
                        }
                        String message = builder.append(new String(separatorCodes, 0, separatorLength)).append(viewPager.getCurrentItem())
                                .toString();
                        short tagKey = (short) (CipherShift.value() ^ 0x27f9);
                        int[] tagCodes = new int["".length()];
                        StringCursor tagCursor = new StringCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int codePoint = tagCursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            tagCodes[tagLength] = codec.encode(codec.decode(codePoint) - (tagKey + tagLength));
                            tagLength++;
                        }
                        Log.i(new String(tagCodes, 0, tagLength), message);

                        // After the window is rebuilt, it enters handleCall again with another id
                        // to finish the update.
                        handleCall(251134);
                    } else {
                        pendingLoad = true;
                    }

                    return null;
                }

                case 47: {
                    // Setting the offscreen page limit to 2 keeps two neighbouring pages on each
                    // side bound, which matches the window of two months on either side of the
                    // current one.
                    this.pagerAdapter = new CalendarAdapter(context, this);
                    this.viewPager.setOffscreenPageLimit(2);
                    this.viewPager.registerOnPageChangeCallback(new PagerPageListener(this));
                    // Default mode navigates with arrow buttons, while compact mode hides them and
                    // shows the date picker button instead.
                    if (viewMode == MODE_DEFAULT) {
                        prevButton.setVisibility(View.VISIBLE);
                        nextButton.setVisibility(View.VISIBLE);
                        datePickerButton.setVisibility(View.GONE);

                        prevButton.setOnClickListener(new PreviousPageListener(this));
                        nextButton.setOnClickListener(new NextPageClickListener(this));
                    } else {
                        prevButton.setVisibility(View.GONE);
                        nextButton.setVisibility(View.GONE);
                        datePickerButton.setVisibility(View.VISIBLE);
                    }

                    return null;
                }

                case 48: {
                    Context context = (Context) methodArgs[0];
                    AttributeSet attrs = (AttributeSet) methodArgs[1];

                    // The layout inflater and the styled attributes are both obtained through reflection.
                    short argumentKey = (short) (CipherSeed.value() ^ 0x5697);
                    int[] argumentCodes = new int["".length()];
                    StringCursor argumentCursor = new StringCursor("");
                    int argumentLength = 0;
                    while (argumentCursor.hasNext()) {
                        int codePoint = argumentCursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        argumentCodes[argumentLength] = codec.encode(codec.decode(codePoint) - (argumentKey + argumentKey + argumentLength));
                        argumentLength++;
                    }
                    String argument = new String(argumentCodes, 0, argumentLength);
                    short ownerKey = (short) (CipherOffset.value() ^ 0x18c6);
                    short ownerStep = (short) (CipherOffset.value() ^ 0x787d);
                    int[] ownerCodes = new int["".length()];
                    StringCursor ownerCursor = new StringCursor("");
                    int ownerLength = 0;
                    while (ownerCursor.hasNext()) {
                        int codePoint = ownerCursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        ownerCodes[ownerLength] = codec.encode(codec.decode(codePoint) - (ownerLength * ownerStep ^ ownerKey));
                        ownerLength++;
                    }
                    // The owner class, the parameter type and the method name are each built by
                    // keyed code-point loops and then resolved with Class.forName and getMethod. A
                    // lookup failure leaves handleCall unchecked through the outer catch.
                    Class<?> ownerClass = Class.forName(new String(ownerCodes, 0, ownerLength));
                    Class[] parameterTypes = new Class[1];
                    short parameterKey = (short) (CipherSalt.value() ^ 0xffffc737);
                    int[] parameterCodes = new int["".length()];
                    StringCursor parameterCursor = new StringCursor("");
                    int parameterLength = 0;
                    while (parameterCursor.hasNext()) {
                        int codePoint = parameterCursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        parameterCodes[parameterLength] = codec.encode(parameterKey + parameterKey + parameterKey + parameterLength + codec.decode(codePoint));
                        parameterLength++;
                    }
                    parameterTypes[0] = Class.forName(new String(parameterCodes, 0, parameterLength));
                    Object[] arguments = {argument};
                    short methodKey = (short) (CipherSalt.value() ^ 0xfffffe22);
                    int[] methodCodes = new int["".length()];
                    StringCursor methodCursor = new StringCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int codePoint = methodCursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        methodCodes[methodLength] = codec.encode(codec.decode(codePoint) - (CipherTable.KEYS[methodLength % CipherTable.KEYS.length] ^ methodKey + methodLength));
                        methodLength++;
                    }
                    Method method = ownerClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                    Object inflater;
                    try {
                        method.setAccessible(true);
                        inflater = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ((LayoutInflater) inflater).inflate(R.layout.layout_knox_calendar_view, this);

                    Context styledContext = getContext();
                    int[] styleable = R.styleable.CalendarView;
                    short styledOwnerKey = (short) (CipherShift.value() ^ 0x3c94);
                    int[] styledOwnerCodes = new int["".length()];
                    StringCursor styledOwnerCursor = new StringCursor("");
                    int styledOwnerLength = 0;
                    while (styledOwnerCursor.hasNext()) {
                        int codePoint = styledOwnerCursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        styledOwnerCodes[styledOwnerLength] = codec.encode((CipherTable.KEYS[styledOwnerLength % CipherTable.KEYS.length] ^ styledOwnerKey + styledOwnerKey + styledOwnerLength) + decoded);
                        styledOwnerLength++;
                    }
                    // Resolved the same way as the inflater lookup; the second parameter type is
                    // int[], matching the styleable array passed with the attributes.
                    Class<?> styledOwnerClass = Class.forName(new String(styledOwnerCodes, 0, styledOwnerLength));
                    Class[] styledParameterTypes = {Class.forName(StringUnmasker.unmask("",
                            (short) (RuntimeState.initCachedValue() ^ 0xffffe5ca))), int[].class};
                    Object[] styledArguments = {attrs, styleable};
                    short styledMethodKey = (short) (RuntimeState.initCachedValue() ^ 0xffff8382);
                    short styledMethodStep = (short) (RuntimeState.initCachedValue() ^ 0xfffff806);
                    int[] styledMethodCodes = new int["".length()];
                    StringCursor styledMethodCursor = new StringCursor("");
                    int styledMethodLength = 0;
                    while (styledMethodCursor.hasNext()) {
                        int codePoint = styledMethodCursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        styledMethodCodes[styledMethodLength] = codec.encode((styledMethodLength * styledMethodStep ^ styledMethodKey) + codec.decode(codePoint));
                        styledMethodLength++;
                    }
                    Method styledMethod = styledOwnerClass.getMethod(new String(styledMethodCodes, 0, styledMethodLength), styledParameterTypes);
                    Object attributes;
                    try {
                        styledMethod.setAccessible(true);
                        attributes = styledMethod.invoke(styledContext, styledArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    this.styleAttributes = (TypedArray) attributes;
                    this.areaLayout = (LinearLayout) findViewById(R.id.knox_calendar_view_area_layout);

                    // Device orientation comes from the system configuration, and densityDpi comes
                    // from this view's own resources.
                    this.orientation = Resources.getSystem().getConfiguration().orientation;
                    this.densityDpi = getResources().getConfiguration().densityDpi;

                    this.viewPager = (ViewPager2) findViewById(R.id.knox_calendar_view_pager);
                    this.prevButton = (ImageView) findViewById(R.id.knox_calendar_month_prev_img);
                    this.nextButton = (ImageView) findViewById(R.id.knox_calendar_month_next_img);
                    this.datePickerButton = (ImageView) findViewById(R.id.knox_calendar_month_date_picker_img);
                    this.titleLayout = (FrameLayout) findViewById(R.id.knox_calendar_month_text_layout);
                    this.todayTextView = (TextView) findViewById(R.id.knox_calendar_today_textview);
                    this.todayTextLandscape = (TextView) findViewById(R.id.knox_calendar_today_textview_landscape);
                    this.monthText = (TextView) findViewById(R.id.knox_calendar_month_text);

                    // This local shadows the orientation field: it is the pager's scroll direction
                    // from attribute 11, not the device orientation.
                    int orientation = styleAttributes.getInt(11, ViewPager2.ORIENTATION_HORIZONTAL);
                    viewMode = styleAttributes.getInt(17, MODE_DEFAULT);

                    this.viewPager.setOrientation(orientation);

                    // Calendars set before setup are kept and only moved to the view's zone, which
                    // keeps their instants; missing ones are created now.
                    if (selectedDate == null) {
                        this.selectedDate = Calendar.getInstance();
                    }
                    this.selectedDate.setTimeZone(timeZone);

                    if (todayDate == null) {
                        this.todayDate = Calendar.getInstance();
                    }
                    this.todayDate.setTimeZone(timeZone);

                    if (currentMonth == null) {
                        this.currentMonth = Calendar.getInstance();
                    }
                    this.currentMonth.setTimeZone(timeZone);

                    // Enters handleCall again with another id before the mode-specific first draw.
                    handleCall(560153);

                    // Compact mode needs a measured size, so its first layout waits for the posted
                    // MeasureRunnable. Default mode sets the title and the selection right away.
                    if (viewMode == MODE_COMPACT) {
                        post(new MeasureRunnable(this));
                    } else {
                        updateTitle();
                        updateSelection();
                    }

                    return null;
                }

                case 49: {
                    // Doubles an integer field of the pager's inner RecyclerView through reflection.
                    short firstKey = (short) (CipherSeed.value() ^ 0x1d09);
                    short secondKey = (short) (CipherSeed.value() ^ 0x5405);
                    int[] pagerFieldCodes = new int["".length()];
                    StringCursor pagerFieldCursor = new StringCursor("");
                    int pagerFieldLength = 0;
                    while (pagerFieldCursor.hasNext()) {
                        int codePoint = pagerFieldCursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        pagerFieldCodes[pagerFieldLength] = codec.encode(codec.decode(codePoint) - (firstKey + pagerFieldLength) - secondKey);
                        pagerFieldLength++;
                    }
                    String pagerFieldName = new String(pagerFieldCodes, 0, pagerFieldLength);

                    try {
                        // The field is looked up on the ViewPager2 class itself and its value is
                        // cast to RecyclerView.
                        Field pagerField = ViewPager2.class.getDeclaredField(pagerFieldName);
                        pagerField.setAccessible(true);
                        RecyclerView recyclerView = (RecyclerView) pagerField.get(viewPager);

                        short tableKey = (short) (CipherPepper.value() ^ 0xffffa30f);
                        short stepKey = (short) (CipherPepper.value() ^ 0xffff8d03);
                        int[] recyclerFieldCodes = new int["".length()];
                        StringCursor recyclerFieldCursor = new StringCursor("");
                        int recyclerFieldLength = 0;
                        while (recyclerFieldCursor.hasNext()) {
                            int codePoint = recyclerFieldCursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int decoded = codec.decode(codePoint);
                            recyclerFieldCodes[recyclerFieldLength] = codec.encode((CipherTable.KEYS[recyclerFieldLength % CipherTable.KEYS.length] ^ tableKey + tableKey + recyclerFieldLength * stepKey) + decoded);
                            recyclerFieldLength++;
                        }
                        String recyclerFieldName = new String(recyclerFieldCodes, 0, recyclerFieldLength);

                        Field recyclerField = RecyclerView.class.getDeclaredField(recyclerFieldName);
                        recyclerField.setAccessible(true);
                        // Each run doubles the current value again, so two runs turn 8 into 32.
                        recyclerField.set(recyclerView, ((Integer) recyclerField.get(recyclerView)).intValue() * 2);
                    } catch (NoSuchFieldException | IllegalAccessException e) {
                        e.printStackTrace();
                    }

                    return null;
                }

                case 50: {
                    // While an update is pending, further calls return at once, so at most one
                    // LayoutWidthUpdater is queued by this case.
                    if (updating) return null;

                    updating = true;
                    post(new LayoutWidthUpdater(this));

                    return null;
                }

                case 51: {
                    // The direction code edits the page window: 1 puts one month before the first
                    // page, 3 adds one after the last, 0 puts two before, and 4 adds two after.
                    // Any other value changes nothing.
                    int incrementation = (int) methodArgs[0];
                    if (incrementation == 1) {
                        Calendar jj = Calendar.getInstance();
                        jj.setTimeZone(timeZone);
                        jj.setTime(((MonthCalendarBuilder) pagerAdapter.dispatch(637366, 0)).anchorCalendar.getTime());

                        jj.add(java.util.Calendar.MONTH, -1);

                        // Same precedence as the window build: no minimum, or a month field and a
                        // year both at least the minimum's. For a first page of April 2024 and a
                        // minimum of January 2024, March passes with 2 >= 0 and 2024 >= 2024.
                        if (!hasMinDate || jj.get(Calendar.MONTH) >= minDate.get(Calendar.MONTH) && jj.get(Calendar.YEAR) >= minDate.get(Calendar.YEAR)) {
                            pagerAdapter.dispatch(257521, 0, new MonthCalendarBuilder(jj, this));
                            pagerAdapter.notifyItemInserted(0);
                            // After a page is put at the front, the page at index 5 is removed
                            // only when there are more than five pages and that slot is not null.
                            if ((int) pagerAdapter.dispatch(244649) > 5) {
                                if ((MonthCalendarBuilder) pagerAdapter.dispatch(186706, 5) != null) {
                                    pagerAdapter.dispatch(482889, 5);
                                    pagerAdapter.notifyItemRemoved(5);
                                }
                            }
                        }
                    } else if (incrementation == 3) {
                        Calendar jj = Calendar.getInstance();
                        jj.setTimeZone(timeZone);
                        // Reads the last page's anchor, so the new page is the month after the
                        // latest one shown; the first page is dropped once there are more than
                        // five.
                        jj.setTime(((MonthCalendarBuilder) pagerAdapter.dispatch(270400, (int) pagerAdapter.dispatch(418475) - 1)).anchorCalendar.getTime());
                        jj.add(java.util.Calendar.MONTH, 1);
                        if (!hasMaxDate || jj.get(Calendar.MONTH) <= maxDate.get(java.util.Calendar.MONTH) && jj.get(Calendar.YEAR) <= maxDate.get(Calendar.YEAR)) {
                            pagerAdapter.dispatch(193142, new MonthCalendarBuilder(jj, this));
                            pagerAdapter.notifyItemInserted((int) pagerAdapter.dispatch(334781) - 1);
                            if ((int) pagerAdapter.dispatch(321905) > 5) {
                                pagerAdapter.dispatch(302625, 0);
                                pagerAdapter.notifyItemRemoved(0);
                            }
                        }
                    } else if (incrementation == 0) {
                        Calendar jj = Calendar.getInstance();
                        Calendar jj2 = Calendar.getInstance();
                        jj.setTimeZone(timeZone);
                        jj2.setTimeZone(timeZone);
                        // Both new months are worked out from the same first page before anything
                        // is inserted. For a first page of May, jj2 is March and jj is April.
                        jj2.setTime(((MonthCalendarBuilder) pagerAdapter.dispatch(360532, 0)).anchorCalendar.getTime());
                        jj2.add(java.util.Calendar.MONTH, -2);

                        jj.setTime(((MonthCalendarBuilder) pagerAdapter.dispatch(51508, 0)).anchorCalendar.getTime());
                        jj.add(java.util.Calendar.MONTH, -1);

                        if (!hasMinDate || jj.get(Calendar.MONTH) >= minDate.get(Calendar.MONTH) && jj.get(Calendar.YEAR) >= minDate.get(Calendar.YEAR)) {
                            // April goes in at index 0, and then March goes in front of it, so the
                            // window stays in ascending order: March, April, May.
                            pagerAdapter.dispatch(630925, 0, new MonthCalendarBuilder(jj, this));
                            pagerAdapter.notifyItemInserted(0);
                        }
                        if (!hasMinDate || jj2.get(java.util.Calendar.MONTH) >= minDate.get(Calendar.MONTH) && jj2.get(Calendar.YEAR) >= minDate.get(Calendar.YEAR)) {
                            pagerAdapter.dispatch(193141, 0, new MonthCalendarBuilder(jj2, this));
                            pagerAdapter.notifyItemInserted(0);
                        }

                        // Removes pages from the end until no more than five are left.
                        while ((int) pagerAdapter.dispatch(463541) > 5) {
                            pagerAdapter.dispatch(463575, (int) pagerAdapter.dispatch(321905) - 1);
                            pagerAdapter.notifyItemRemoved((int) pagerAdapter.dispatch(386285) - 1);
                        }
                    } else if (incrementation == 4) {
                        Calendar jj = Calendar.getInstance();
                        Calendar jj2 = Calendar.getInstance();
                        jj.setTimeZone(timeZone);
                        jj2.setTimeZone(timeZone);
                        // Both months are worked out from the same last page before anything is
                        // added. For a last page of August, jj is September and jj2 is October,
                        // added in that order.
                        jj.setTime(((MonthCalendarBuilder) pagerAdapter.dispatch(141640, (int) pagerAdapter.dispatch(45071) - 1)).anchorCalendar.getTime());
                        jj.add(java.util.Calendar.MONTH, 1);
                        jj2.setTime(((MonthCalendarBuilder) pagerAdapter.dispatch(109450, (int) pagerAdapter.dispatch(90137) - 1)).anchorCalendar.getTime());

                        jj2.add(java.util.Calendar.MONTH, 2);
                        if (!hasMaxDate || jj.get(Calendar.MONTH) <= maxDate.get(Calendar.MONTH) && jj.get(Calendar.YEAR) <= maxDate.get(Calendar.YEAR)) {
                            pagerAdapter.dispatch(231770, new MonthCalendarBuilder(jj, this));
                            pagerAdapter.notifyItemInserted(pagerAdapter.getItemCount() - 1);
                        }
                        if (!hasMaxDate || jj2.get(java.util.Calendar.MONTH) <= maxDate.get(Calendar.MONTH) && jj2.get(Calendar.YEAR) <= maxDate.get(Calendar.YEAR)) {
                            pagerAdapter.dispatch(373406, new MonthCalendarBuilder(jj2, this));
                            pagerAdapter.notifyItemInserted(pagerAdapter.getItemCount() - 1);
                        }

                        // Removes pages from the front until no more than five are left.
                        while ((int) pagerAdapter.dispatch(173831) > 5) {
                            pagerAdapter.dispatch(45105, 0);
                            pagerAdapter.notifyItemRemoved(0);
                        }
                    }

                    return null;
                }

                case 52: {
                    // The title follows the page the pager is showing: its anchor is copied into
                    // currentMonth and the page is kept in currentPage.
                    currentMonth.setTime(((MonthCalendarBuilder) pagerAdapter.dispatch(605176, viewPager.getCurrentItem())).anchorCalendar.getTime());
                    currentPage = (MonthCalendarBuilder) pagerAdapter.dispatch(141640, viewPager.getCurrentItem());

                    // Both format patterns come from helper calls and are set to the view's zone,
                    // so the title shows the month in that zone.
                    String primaryPattern = PatternDecoder.decode("", (short) (CipherPepper.value() ^ 0xffff9c76));
                    SimpleDateFormat primaryFormat = new SimpleDateFormat(primaryPattern);
                    String secondaryPattern = StringUnmasker.unscramble("", (short) (CipherPepper.value() ^ 0xffff87c0));
                    SimpleDateFormat secondaryFormat = new SimpleDateFormat(secondaryPattern);
                    primaryFormat.setTimeZone(timeZone);
                    secondaryFormat.setTimeZone(timeZone);

                    TextView titleView = this.monthText;
                    Context appContext = MDApp.getAppContext();
                    Class<?> ownerClass = Class.forName(PairKeyDecoder.decode("",
                            (short) (CipherOffset.value() ^ 0x74f1), (short) (CipherOffset.value() ^ 0x2084)));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    short firstKey = (short) (CipherSeed.value() ^ 0x2bd5);
                    short secondKey = (short) (CipherSeed.value() ^ 0x28f1);
                    int[] methodCodes = new int["".length()];
                    StringCursor methodCursor = new StringCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int codePoint = methodCursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        methodCodes[methodLength] = codec.encode(codec.decode(codePoint) - (firstKey + methodLength) + secondKey);
                        methodLength++;
                    }
                    // The getter is found by name on a class resolved at run time and is invoked
                    // on MDApp.getAppContext() with no arguments, and its result is cast to
                    // Resources.
                    Method resourcesGetter = ownerClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                    Object resources;
                    try {
                        resourcesGetter.setAccessible(true);
                        resources = resourcesGetter.invoke(appContext, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    // The title is the resource string filled with the two formatted parts of the
                    // month anchor.
                    titleView.setText(((Resources) resources).getString(R.string.schedule_calendar_view_year_month_text, primaryFormat.format(currentMonth.getTime()), secondaryFormat.format(currentMonth.getTime())));
                    if (this.titleListener != null) {
                        // The listener receives the current page's own anchor Calendar, not a
                        // copy.
                        this.titleListener.onDateChanged(((MonthCalendarBuilder) this.pagerAdapter.dispatch(38632, this.viewPager.getCurrentItem())).anchorCalendar);
                    }

                    return null;
                }

                case 53: {
                    Configuration newConfig = (Configuration) methodArgs[0];
                    super.onConfigurationChanged(newConfig);
                    // Only compact mode reacts: it records the new orientation, then runs a new
                    // layout pass only when the screen density changed.
                    if (viewMode == MODE_COMPACT) {
                        applyOrientation(newConfig.orientation);

                        if (densityDpi != newConfig.densityDpi) {
                            densityDpi = newConfig.densityDpi;

                            handleCall(70868);
                        }
                    }

                    return null;
                }

                case 54: {
                    int width = (int) methodArgs[0];
                    int height = (int) methodArgs[1];
                    int oldw = (int) methodArgs[2];
                    int oldh = (int) methodArgs[3];

                    super.onSizeChanged(width, height, oldw, oldh);

                    // A size change triggers a new layout pass only in compact mode, after the
                    // view has been shown, and only when the width or height differs from the old
                    // size.
                    if (viewMode == MODE_COMPACT) {
                        if (this.wasShown && (width != oldw || height != oldh)) {
                            handleCall(70868);
                        }
                    }

                    return null;
                }

                default:
                    return null;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static Object staticDispatch(int i, Object... args) {
        return dispatchStatic(i, args);
    }

    /**
     * Lets helper objects holding a CalendarView read or set its fields and start its internal
     * cases, using the same modulus as handleCall; unknown remainders return null.
     */
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 31:
                return ((CalendarView) args[0]).eventListener;

            case 32:
                return ((CalendarView) args[0]).scheduleMap;

            case 33:
                return ((CalendarView) args[0]).monthListener;

            case 34:
                return ((CalendarView) args[0]).areaLayout;

            case 35:
                ((CalendarView) args[0]).updating = (boolean) args[1];
                return null;

            case 36:
                ((CalendarView) args[0]).width = (int) args[1];
                return null;

            case 37:
                ((CalendarView) args[0]).handleCall(360577);
                return null;

            case 38:
                ((CalendarView) args[0]).handleCall(135249, ((Integer) args[1]).intValue());
                return null;

            case 39:
                ((CalendarView) args[0]).handleCall(251134);
                return null;

            // Counts the week rows a month needs. Working on a clone leaves the caller's calendar
            // unchanged, and because SUNDAY is 1, columns count from Sunday. A 31-day month that
            // starts on a Friday gives (6 - 1 + 31 + 6) / 7 = 6 rows, and a 28-day February that
            // starts on a Sunday gives (0 + 28 + 6) / 7 = 4.
            case 46: {
                Calendar calendar = (Calendar) args[0];
                calendar = (Calendar) calendar.clone();
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                return (Integer) ((calendar.get(Calendar.DAY_OF_WEEK) - 1 + calendar.getActualMaximum(Calendar.DATE) + 6) / 7);
            }

            default:
                return null;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, and the unchecked cast is erased, so the
     * original Throwable is thrown unwrapped. The method never returns; the declared return type
     * only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
