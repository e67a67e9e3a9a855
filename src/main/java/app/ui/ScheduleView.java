/*
 * Shows one day's meetings as a scrolling view: a timeline list, a schedule list and a frame of
 * absolutely positioned item views, plus a marker for the current time and an optional
 * selected-slot view. Most public methods forward an integer selector to the private dispatch,
 * which reduces it modulo a runtime-derived value and switches on the remainder; remainders it
 * does not handle fall through to dispatchRemaining, which switches on the same value again.
 * setItems is the main entry point: it rebuilds both adapters, removes old item views, sorts the
 * items and splits off past ones, rebuilds the free time blocks, adds one view per item and lays
 * them out. Dates, time zone ids and configuration come from the ScheduleMeetingFragment held in
 * dataProvider, so it must be set before setItems or any selection or layout work. Exceptions
 * thrown by reflection are rethrown unchecked and with their original type through rethrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.TimeZone;

/**
 * A ScrollView, so the inflated layout scrolls vertically as one child. Its views are positioned
 * with pixel margins derived from dp sizes and from the start hour reported by the timeline
 * adapter.
 */
public class ScheduleView extends ScrollView {
    /**
     * Supplies calendars, time zone ids and AppConfig2 objects through its own dispatch. setItems,
     * block building and the selection code use it with no null check, so it must be assigned
     * through setDataProvider before any of them run.
     */
    public ScheduleMeetingFragment dataProvider;

    /**
     * This field and the view fields below are filled by the init case of dispatch from
     * R.layout.schedule_view_layout. They stay null if an id is missing from that layout.
     */
    public ListView timelineListView;
    public ListView scheduleListView;
    /**
     * Parent of every item view, of the selected-slot view and of the time marker. Children are
     * placed with FrameLayout margins rather than by list position.
     */
    public FrameLayout scheduleContainer;
    /**
     * setItems removes this marker before re-adding items. The case that builds a new marker
     * inflates a fresh view, adds it to the container and overwrites this reference.
     */
    public View timePointView;
    public View disabledOutlineView;
    public MeetingScheduleAdapter timelineAdapter;
    /**
     * Every item view that the item-building code adds to scheduleContainer is also appended here,
     * so that setItems can remove exactly those children and leave the marker and selection to
     * their own handling.
     */
    public ArrayList<View> itemViews;
    /**
     * Kept separately from getContext() and assigned in each constructor before the init dispatch,
     * because the init code and the later inflation code read this field.
     */
    public Context context;
    /**
     * Becomes true only after the init dispatch in the constructor returns normally. If that
     * dispatch throws, the object is never constructed.
     */
    public boolean initialized = false;
    public boolean interactive = false;
    public boolean selectable = false;
    public View selectedTimeView; // A time slot selected view should be scheduleConatiner's one of menbers
    /**
     * Stays -1 until a selected-slot view has been laid out. After that it holds the pixel top
     * margin that view was given, which is not reset when the view is removed.
     */
    public int selectedTopMargin = -1;
    public boolean disabled = false;
    public long selectedTime;

    public MeetingScheduleAdapter scheduleAdapter;
    /**
     * Compared by scheduleName in block building and in item styling whenever the view is
     * selectable. Those comparisons dereference it, so it must be set before selectable work
     * begins.
     */
    public JScheduleItem currentItem;
    /**
     * Filled by the past-item split with items whose start is before the moment of the call. Those
     * items are removed from scheduleItems, so the two lists never share an item after the split.
     */
    public ArrayList<JScheduleItem> pastItems;
    public ArrayList<JScheduleItem> scheduleItems;
    /**
     * Rebuilt from scratch by the block-building case. findBlock walks it in order and returns the
     * first block that accepts a range, so the order of entries decides which block is returned.
     */
    public ArrayList<TimeRange> timeBlocks; // Schedule blocks that will be used to layout each item
    /**
     * Only stored by setPendingUpdate. No case shown here reads it.
     */
    public boolean pendingUpdate = false;

    /**
     * Forwards the item and the flag to dispatch. The item-view code reads scheduleAdapter
     * entries, so the adapters must already exist, as setItems ensures before it adds any item.
     */
    public void addScheduleItem(JScheduleItem item, boolean isPastItem) {
        dispatch(193141, item, isPastItem);
    }

    /**
     * The cast unboxes the result of whichever case the selector reaches, so that case must return
     * a non-null Boolean or a NullPointerException is thrown here.
     */
    public boolean isFreeBetween(long start, long end, String timeZone) {
        return (Boolean) dispatch(180266, start, end, timeZone);
    }

    /**
     * Returns nothing; any result of the reached case is dropped.
     */
    public void layoutItems() {
        dispatch(412035);
    }

    /**
     * The result is cast to TimeRange. A null result, meaning no free block accepted the range,
     * passes through the cast unchanged.
     */
    public TimeRange findBlock(long start, long end) {
        return (TimeRange) dispatch(392722, start, end);
    }

    /**
     * Casting a null result to Calendar succeeds and returns null to the caller.
     */
    public Calendar getDate() {
        return (Calendar) dispatch(302591);
    }

    public JScheduleItem getCurrentItem() {
        return (JScheduleItem) dispatch(283278);
    }

    /**
     * Returns the live list that setItems refills and that the past-item split shrinks, not a
     * copy. It is null only if the init case has not run.
     */
    public ArrayList<JScheduleItem> getScheduleItems() {
        ArrayList<JScheduleItem> items = scheduleItems;
        if (items != null) {
            return items;
        }
        return null;
    }

    /**
     * A null result passes the cast and reaches the caller as null.
     */
    public AppConfig2 getSettings() {
        return (AppConfig2) dispatch(70826);
    }

    public JScheduleItem getFirstItem() {
        return (JScheduleItem) dispatch(115893);
    }

    /**
     * Unboxed from an Integer. The case that reads the timeline adapter yields 0 rather than null
     * when no adapter exists, so it is safe to call before setItems.
     */
    public int getStartHour() {
        return (Integer) dispatch(103018);
    }

    /**
     * Unboxed from the reached case's result; a null there throws a NullPointerException.
     */
    public boolean isTimeZoneSet() {
        return (Boolean) dispatch(289721);
    }

    /**
     * The three flag getters below unbox results that the matching cases read directly from
     * primitive fields, so those cases never yield null.
     */
    public boolean isDisabled() {
        return (Boolean) dispatch(579432);
    }

    public boolean isInteractive() {
        return (Boolean) dispatch(450673);
    }

    public boolean isSelectable() {
        return (Boolean) dispatch(186716);
    }

    // isInteractive and isSelectable under the names TimeRangeClickListener uses.
    public boolean isBusy() {
        return isInteractive();
    }

    public boolean hasSelection() {
        return isSelectable();
    }

    /**
     * Removes the selected-slot view from the container but keeps the reference and
     * selectedTopMargin.
     */
    public void clearSelection() {
        dispatch(302601);
    }

    /**
     * Changing the current item does not restyle views already added. The new value takes effect
     * on the next setItems.
     */
    public void setCurrentItem(JScheduleItem item) {
        dispatch(444238, item);
    }

    /**
     * The setter case also shows or hides disabledOutlineView, so it needs the init case to have
     * run first.
     */
    public void setDisabled(boolean disabled) {
        dispatch(244661, disabled);
    }

    public void buildTimeBlocks() {
        dispatch(560124);
    }

    /**
     * Must run before setItems, because setItems immediately asks dataProvider for calendars to
     * build the adapters.
     */
    public void setDataProvider(ScheduleMeetingFragment fragment) {
        dispatch(392737, fragment);
    }

    public void setInteractive(boolean interactive) {
        dispatch(186722, interactive);
    }

    /**
     * Rebuilds the whole view from a new list. A null list still clears the old item views and
     * runs layoutItems but leaves scheduleItems, pastItems and timeBlocks as they were.
     */
    public void setItems(ArrayList<JScheduleItem> value) {
        // Both adapters start with empty lists and take their time zone from calendars returned by
        // dataProvider. The timeline adapter gets true for the boolean argument and the schedule
        // adapter gets false.
        scheduleAdapter = new MeetingScheduleAdapter(context, null, new ArrayList<>(), scheduleListView, false, this, ((Calendar) dataProvider.dispatch(180267)).getTimeZone());
        timelineAdapter = new MeetingScheduleAdapter(context, null, new ArrayList<>(), timelineListView, true, this, ((Calendar) dataProvider.dispatch(251085)).getTimeZone());
        // Adapters are attached before any item is added, because the item-view code reads and
        // updates scheduleAdapter entries by hour index.
        timelineListView.setAdapter(timelineAdapter);
        scheduleListView.setAdapter(scheduleAdapter);

        // Clear current item views
        for (int i = 0; i < itemViews.size(); i++) {
            // Only views recorded in itemViews are removed, so the selected-slot view stays in the
            // container through a reload.
            scheduleContainer.removeView(itemViews.get(i));
        }
        // Clear current time point view
        scheduleContainer.removeView(timePointView);
        // Cleared after the removal loop so the loop still sees the old views.
        itemViews.clear();

        if (value != null) {
            // Copies the caller's elements into the existing list, so the sort below does not
            // reorder the caller's list.
            scheduleItems.clear();
            scheduleItems.addAll(value);
            // A single item marked useLocalZone is shown on its own: it skips the sort, the block
            // rebuild and the past split. timeBlocks and pastItems therefore keep whatever they
            // held from an earlier call.
            if (value.size() == 1 && value.get(0).useLocalZone) {
                // Whatever the adapter does with this flag, it is true only on this single-item
                // path.
                scheduleAdapter.isLoaded = true;
                addScheduleItem(scheduleItems.get(0), false);
            } else {
                scheduleAdapter.isLoaded = false;
                // The past split that follows only pops items from the front while they start
                // before now. It therefore depends on this comparator placing earlier starts
                // first.
                Collections.sort(scheduleItems, new ScheduleItemComparator3(this));

                // Prepare time blocks
                buildTimeBlocks();
                // After this call scheduleItems holds only items starting at or after now, and
                // pastItems holds the rest.
                extractPastItems();

                // Add old items then add new schedule items
                for (int i = 0; i < pastItems.size(); i++) {
                    // Past items go in first with the flag true; upcoming items follow with false.
                    // For items on the same spot, later addView calls draw on top.
                    addScheduleItem(pastItems.get(i), true);
                }
                for (int i = 0; i < scheduleItems.size(); i++) {
                    addScheduleItem(scheduleItems.get(i), false);
                }
            }
        }
        // Runs on every path, including a null list, after all item views have been added.
        layoutItems();
    }

    public void scrollToTimePoint() {
        // The scroll case posts a runnable instead of scrolling at once, so calling this straight
        // after setItems still lets the new children be laid out first.
        dispatch(51526);
    }

    public void setPendingUpdate(boolean update) {
        dispatch(83717, update);
    }

    public void setSelectable(boolean selectable) {
        dispatch(553692, selectable);
    }

    public void refreshTimeline() {
        dispatch(540817);
    }

    public void resetTimeline() {
        dispatch(444248);
    }

    public void showSelection(Calendar start, Calendar end) {
        // Forwards both calendars to the dispatch case, which hands them unchanged to
        // dataProvider.
        dispatch(225357, start, end);
    }

    public void extractPastItems() {
        dispatch(347680);
    }

    /**
     * Lets other classes reach any case with a raw selector. Because args is already an Object[],
     * it is passed as the varargs array itself and not wrapped, so the cases see the same argument
     * positions.
     */
    public Object invoke(int fn, Object... args) {
        return dispatch(fn, args);
    }

    /*
     * Constructor
     */
    public ScheduleView(Context context) {
        // The single-argument constructor passes a null AttributeSet to the init case, which hands
        // it on unchanged.
        super(context);
        // Assigned before dispatch because the init case inflates through this.context.
        this.context = context;
        // Inflates the layout, looks up the child views and creates every list field. All other
        // cases rely on this having completed.
        dispatch(618079, context, null);
        this.initialized = true;
    }

    /**
     * Used when the view is inflated from XML; the attributes are forwarded to the init case.
     */
    public ScheduleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        dispatch(618079, context, attrs);
        this.initialized = true;
    }

    /**
     * Central switch for the selectors used by the public methods. Every Throwable, including
     * reflection failures and exceptions thrown by dataProvider, is rethrown without wrapping.
     */
    private Object dispatch(int sel, Object... args) {
        try {
            // Java's % keeps the sign of sel, and every selector used here is positive. The
            // divisor is computed at runtime, so the case reached for a selector is fixed only by
            // that runtime value.
            int fn = sel % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (fn) {
                case 18: {
                    // Reset time blocks
                    timeBlocks.clear();
                    // The first block spans the day, configured with hour-minute pairs (0, 0) and
                    // (23, 59) on a calendar taken from dataProvider.
                    TimeRange newTimeBlock = new TimeRange(this, (Calendar) dataProvider.dispatch(515043));
                    newTimeBlock.dispatch(38636, 0, 0);
                    newTimeBlock.dispatch(476419, 23, 59);
                    timeBlocks.add(newTimeBlock);
                    // A second, working TimeRange is tied to the last block in the list. The loop
                    // below moves its edges item by item.
                    newTimeBlock = new TimeRange(this, (Calendar) dataProvider.dispatch(225333));
                    newTimeBlock.dispatch(444223, timeBlocks.get(timeBlocks.size() - 1));
                    // Build time blocks
                    for (int i = 0; i < scheduleItems.size(); i++) {
                        // When selectable, the current item is skipped so it does not count
                        // against its own slot. This dereferences currentItem, which must then be
                        // non-null.
                        if (!isSelectable() || !scheduleItems.get(i).scheduleName.equals(currentItem.scheduleName)) {
                            // Fresh calendars are loaded with the item's end and start instants
                            // and then given dataProvider's zone, so the hour and minute read
                            // below are in that zone.
                            Calendar endTime = Calendar.getInstance();
                            Calendar startTime = Calendar.getInstance();
                            endTime.setTimeInMillis(scheduleItems.get(i).getEndMillis());
                            startTime.setTimeInMillis(scheduleItems.get(i).getStartMillis());
                            endTime.setTimeZone(((Calendar) dataProvider.dispatch(173829)).getTimeZone());
                            startTime.setTimeZone(((Calendar) dataProvider.dispatch(598737)).getTimeZone());
                            // Chosen when the item ends at or before the working block's start.
                            // The item's start hour and minute are applied to the working block,
                            // which is then passed to the last block in the list and re-tied to
                            // it.
                            if (newTimeBlock.startTime.getTimeInMillis() >= endTime.getTimeInMillis()) {
                                int h = startTime.get(Calendar.HOUR_OF_DAY);
                                int m = startTime.get(Calendar.MINUTE);
                                newTimeBlock.dispatch(547238, h, m);
                                timeBlocks.get(timeBlocks.size() - 1).dispatch(115885, newTimeBlock);
                                newTimeBlock.dispatch(502165, timeBlocks.get(timeBlocks.size() - 1));
                            } else {
                                // Exactly the negation of the first condition, so it is true
                                // whenever this branch is reached.
                                if (newTimeBlock.startTime.getTimeInMillis() < endTime.getTimeInMillis()) {
                                    // The extra block runs from the item's start hour and minute
                                    // to the working block's current end and is a candidate for
                                    // the free time after the item.
                                    TimeRange extraTimeBlock = new TimeRange(this, (Calendar) dataProvider.dispatch(540795));
                                    int h = startTime.get(Calendar.HOUR_OF_DAY);
                                    int m = startTime.get(Calendar.MINUTE);
                                    extraTimeBlock.dispatch(109454, h, m);
                                    extraTimeBlock.endTime.setTimeInMillis(newTimeBlock.endTime.getTimeInMillis());

                                    h = endTime.get(Calendar.HOUR_OF_DAY);
                                    m = endTime.get(Calendar.MINUTE);
                                    // The working block is then given the item's end hour and
                                    // minute, and the last listed block is updated from it.
                                    newTimeBlock.dispatch(218899, h, m);
                                    timeBlocks.get(timeBlocks.size() - 1).dispatch(579421, newTimeBlock);

                                    // The extra block is kept only if it ends after the item
                                    // starts. For an item from 10:00 to 11:00 and a working end of
                                    // 23:59, 23:59 is later than 10:00 and the block is added.
                                    // With a working end of 09:30 it is dropped.
                                    if (extraTimeBlock.endTime.getTimeInMillis() > scheduleItems.get(i).getStartMillis()) {
                                        timeBlocks.add(extraTimeBlock);
                                    }
                                    // Re-ties the working block to whatever is now last, which is
                                    // the extra block if one was just added.
                                    newTimeBlock.dispatch(167389, timeBlocks.get(timeBlocks.size() - 1));
                                }
                            }
                        }
                    }
                    break;
                }
                case 19:
                    // Only stores the reference; nothing is reloaded until setItems is called.
                    dataProvider = (ScheduleMeetingFragment) args[0];
                    break;
                case 20:
                    interactive = (Boolean) args[0];
                    break;
                case 22: {
                    // post queues the runnable on the view's message queue, so it runs after the
                    // current call returns, by which time views added in the same pass can have
                    // been laid out.
                    ScrollToRunnable2 scrollDelayedRunnable = new ScrollToRunnable2(this);
                    post(scrollDelayedRunnable);
                    break;
                }
                case 23:
                    pendingUpdate = (Boolean) args[0];
                    break;
                case 24:
                    selectable = (Boolean) args[0];
                    break;
                case 25: {
                    // The two cases here and the one below only delegate to dataProvider; this
                    // view keeps no timeline state of its own for them.
                    dataProvider.dispatch(463549);
                    break;
                }
                case 26: {
                    dataProvider.dispatch(360542);
                    break;
                }
                case 27: {
                    Calendar timeStart = (Calendar) args[0];
                    Calendar timeEnd = (Calendar) args[1];
                    // Forwards the two calendars to dataProvider unchanged.
                    dataProvider.dispatch(547246, timeStart, timeEnd);
                    break;
                }
                case 28: {
                    // now is taken once, so every item is compared against the same instant.
                    Calendar now = Calendar.getInstance();
                    // Cleared first, so an empty or null scheduleItems leaves pastItems empty.
                    pastItems.clear();

                    if (scheduleItems != null && scheduleItems.size() > 0) {
                        JScheduleItem tempItem = scheduleItems.get(0);
                        // Pops from the front while an item starts before now. With starts at
                        // 08:00, 09:00 and 14:00 and now at 10:00, the first two move to pastItems
                        // and 14:00 stays first in scheduleItems.
                        while (tempItem != null) {
                            if (tempItem.getStartMillis() < now.getTimeInMillis()) {
                                pastItems.add(tempItem);
                                // remove(0) matches the item just read with get(0), so the item
                                // added and the item removed are always the same one.
                                scheduleItems.remove(0);
                                if (scheduleItems.size() > 0) {
                                    tempItem = scheduleItems.get(0);
                                } else {
                                    tempItem = null;
                                    // Leaves the loop once the list is empty. Items that are still
                                    // running count as past because only their start is compared.
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    break;
                }
                case 31: {
                    Context context = (Context) args[0];
                    AttributeSet attrs = (AttributeSet) args[1];
                    // The class, the method and the parameter type for the inflater lookup are all
                    // produced at runtime from the codec helpers. The method is then invoked on
                    // the context with one argument.
                    String inflaterArgument = StringCodec.decode("", (short) (SaltSource.value() ^ 0xffffc6d1));
                    Class<?> inflaterClass = Class.forName(TextCodec.decode("",
                            (short) (SaltSource.value() ^ 0xffff8a73)));
                    Class[] inflaterParamTypes = new Class[1];
                    short inflaterTypeKey = (short) (MaskSource.value() ^ 0x48cf);
                    int[] inflaterTypeChars = new int["".length()];
                    CodePointReader inflaterTypeReader = new CodePointReader("");
                    int inflaterTypeLength = 0;
                    while (inflaterTypeReader.hasNext()) {
                        int codePoint = inflaterTypeReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int offset = codec.toOffset(codePoint);
                        // Each output code point is shifted by a value mixed from a key table
                        // entry, the key and the position, and the codec for that code point maps
                        // offsets back into characters.
                        inflaterTypeChars[inflaterTypeLength] = codec.fromOffset((KeyTable.KEYS[inflaterTypeLength % KeyTable.KEYS.length] ^ inflaterTypeKey + inflaterTypeKey + inflaterTypeLength) + offset);
                        inflaterTypeLength++;
                    }
                    inflaterParamTypes[0] = Class.forName(new String(inflaterTypeChars, 0, inflaterTypeLength));
                    Object[] inflaterArgs = {inflaterArgument};
                    // getMethod finds only public methods, including inherited ones, with exactly
                    // these parameter types; a miss throws NoSuchMethodException, which reaches
                    // the caller through rethrow.
                    Method inflaterMethod = inflaterClass.getMethod(CharCodec.decode("", (short) (ShiftSource.value() ^ 0xffffaae0)), inflaterParamTypes);
                    Object inflater;
                    try {
                        inflaterMethod.setAccessible(true);
                        // invoke wraps anything the target throws in InvocationTargetException.
                        // The catch rethrows the real cause so callers see the original exception.
                        inflater = inflaterMethod.invoke(context, inflaterArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ((LayoutInflater) inflater).inflate(R.layout.schedule_view_layout, this);
                    // Every list is created here and nowhere else, so any case that touches
                    // pastItems, itemViews, scheduleItems or timeBlocks needs the init case to
                    // have run.
                    pastItems = new ArrayList<>();

                    // Prepare views
                    timelineListView = (ListView) findViewById(R.id.listview_timeline);
                    scheduleListView = (ListView) findViewById(R.id.listview_schedule);
                    scheduleContainer = (FrameLayout) findViewById(R.id.schedule_container);
                    timePointView = findViewById(R.id.schedule_view_timepoint);
                    disabledOutlineView = findViewById(R.id.meeting_schedule_disabled_outline);
                    itemViews = new ArrayList<>();

                    scheduleItems = new ArrayList<>();
                    timeBlocks = new ArrayList<>();
                    break;
                }
                default:
                    // Values this switch does not handle go to the second switch, which reduces
                    // the value again. Because its magnitude is already below the divisor, the
                    // second reduction leaves it unchanged.
                    return dispatchRemaining(fn, args);
            }
            // Cases in this switch produce no value, so callers that cast the result get null.
            return null;
        } catch (Throwable thrown) {
            // The Throwable is rethrown unchecked with its original type; rethrow throws itself,
            // so the outer throw never runs.
            throw rethrow(thrown);
        }
    }

    /**
     * Holds the item, selection, marker, block lookup, getter and setter cases. Falling off a case
     * returns result, which stays null unless the case sets it.
     */
    private Object dispatchRemaining(int sel, Object... args) throws Throwable {
        Object result = null;
        switch (sel % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                // Builds, styles, sizes and adds the view for one item. Only args[0] is read.
                JScheduleItem item = (JScheduleItem) args[0];

                // Add new schedule item view to scheduleContainer
                Context inflaterContext = this.context;
                String inflaterArgument = SymbolCodec.decode("", (short) (OffsetSource.value() ^ 0x22a3),
                        (short) (OffsetSource.value() ^ 0x4834));
                Class<?> inflaterClass = Class.forName(ByteCodec.decode("",
                        (short) (OffsetSource.value() ^ 0xfdb), (short) (OffsetSource.value() ^ 0x659e)));
                Class[] inflaterParamTypes = {Class.forName(StringCodec.decodeWithTwoKeys("", (short) (NoiseSource.value() ^ 0xffffa456),
                        (short) (NoiseSource.value() ^ 0xffffc1d9)))};
                Object[] inflaterArgs = {inflaterArgument};
                Method inflaterMethod = inflaterClass.getMethod(NameCodec.decode("", (short) (SeedSource.value() ^ 0x46da)), inflaterParamTypes);
                Object inflater;
                try {
                    inflaterMethod.setAccessible(true);
                    inflater = inflaterMethod.invoke(inflaterContext, inflaterArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Inflated with no parent, so the layout parameters are set explicitly when the
                // view is added to the container.
                View itemView = ((LayoutInflater) inflater).inflate(R.layout.meeting_room_schedule_item_view, null);
                TextView dateTimeText = (TextView) itemView.findViewById(R.id.text_schedule_item_time);
                TextView contentText = (TextView) itemView.findViewById(R.id.text_schedule_item_content);
                TextView approvalText = (TextView) itemView.findViewById(R.id.text_schedule_item_approval_status);
                // The current item gets its own highlight only when selectable and its
                // scheduleName matches. getCurrentItem is checked for null here, unlike in the
                // block-building code.
                if (isSelectable() && getCurrentItem() != null && item.scheduleName.equals(getCurrentItem().scheduleName)) {
                    Context resourcesContext = this.context;
                    short resourcesClassKey = (short) (PadSource.value() ^ 0x6bca);
                    int[] resourcesClassChars = new int["".length()];
                    CodePointReader resourcesClassReader = new CodePointReader("");
                    int resourcesClassLength = 0;
                    while (resourcesClassReader.hasNext()) {
                        int codePoint = resourcesClassReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        resourcesClassChars[resourcesClassLength] = codec.fromOffset(codec.toOffset(codePoint) - (resourcesClassKey + resourcesClassKey + resourcesClassKey + resourcesClassLength));
                        resourcesClassLength++;
                    }
                    // Class and method names for the Resources lookup are assembled from code
                    // points at runtime, and the resolved method is invoked on the context with no
                    // arguments.
                    Class<?> resourcesClass = Class.forName(new String(resourcesClassChars, 0, resourcesClassLength));
                    Class[] resourcesParamTypes = new Class[0];
                    Object[] resourcesArgs = new Object[0];
                    short resourcesMethodKey = (short) (OffsetSource.value() ^ 0xb41);
                    short resourcesMethodStep = (short) (OffsetSource.value() ^ 0x3dcd);
                    int[] resourcesMethodChars = new int["".length()];
                    CodePointReader resourcesMethodReader = new CodePointReader("");
                    int resourcesMethodLength = 0;
                    while (resourcesMethodReader.hasNext()) {
                        int codePoint = resourcesMethodReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        resourcesMethodChars[resourcesMethodLength] = codec.fromOffset(codec.toOffset(codePoint) - (KeyTable.KEYS[resourcesMethodLength % KeyTable.KEYS.length] ^ resourcesMethodLength * resourcesMethodStep + resourcesMethodKey));
                        resourcesMethodLength++;
                    }
                    Method resourcesMethod = resourcesClass.getMethod(new String(resourcesMethodChars, 0, resourcesMethodLength), resourcesParamTypes);
                    Object resourcesResult;
                    try {
                        resourcesMethod.setAccessible(true);
                        resourcesResult = resourcesMethod.invoke(resourcesContext, resourcesArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The reflective result must really be a Resources object, or this cast throws
                    // ClassCastException.
                    Resources resources = (Resources) resourcesResult;
                    Context themeContext = this.context;
                    short themeClassKey = (short) (RuntimeState.initCachedValue() ^ 0xffffca65);
                    short themeClassStep = (short) (RuntimeState.initCachedValue() ^ 0xffffae4e);
                    int[] themeClassChars = new int["".length()];
                    CodePointReader themeClassReader = new CodePointReader("");
                    int themeClassLength = 0;
                    while (themeClassReader.hasNext()) {
                        int codePoint = themeClassReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        themeClassChars[themeClassLength] = codec.fromOffset(codec.toOffset(codePoint) - (themeClassKey + themeClassLength) + themeClassStep);
                        themeClassLength++;
                    }
                    Class<?> themeClass = Class.forName(new String(themeClassChars, 0, themeClassLength));
                    Class[] themeParamTypes = new Class[0];
                    Object[] themeArgs = new Object[0];
                    short themeMethodKey = (short) (NoiseSource.value() ^ 0xffffc8ec);
                    short themeMethodStep = (short) (NoiseSource.value() ^ 0xffffb404);
                    int[] themeMethodChars = new int["".length()];
                    CodePointReader themeMethodReader = new CodePointReader("");
                    int themeMethodLength = 0;
                    while (themeMethodReader.hasNext()) {
                        int codePoint = themeMethodReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        themeMethodChars[themeMethodLength] = codec.fromOffset(themeMethodKey + themeMethodLength + codec.toOffset(codePoint) - themeMethodStep);
                        themeMethodLength++;
                    }
                    // A second no-argument method, resolved the same way, yields the
                    // Resources.Theme passed to getDrawable.
                    Method themeMethod = themeClass.getMethod(new String(themeMethodChars, 0, themeMethodLength), themeParamTypes);
                    Object theme;
                    try {
                        themeMethod.setAccessible(true);
                        theme = themeMethod.invoke(themeContext, themeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Loading the drawable with a theme lets theme attributes inside it resolve.
                    // The text colours come from theme attributes through ThemeResources.
                    itemView.setBackground(resources.getDrawable(R.drawable.meeting_schedule_current_item_background,
                            (Resources.Theme) theme));
                    contentText.setTextColor(((Integer) ThemeResources.getInstance()
                            .dispatch(19318, this.context, Integer.valueOf(R.attr.bottomToolbarTextColor))).intValue());
                    dateTimeText.setTextColor(((Integer) ThemeResources.getInstance()
                            .dispatch(424912, this.context, Integer.valueOf(R.attr.bottomToolbarTextColor))).intValue());
                } else {
                    // Items owned by the user named in the app config take the user styles; all
                    // others take the plain style. item.owner is dereferenced, so every item needs
                    // an owner.
                    String ownerName = item.owner.m_sOwnerName;
                    IConfigApp config = IConfigApp.getInstance();
                    short configKeyKey = (short) (MaskSource.value() ^ 0x44f6);
                    short configKeyStep = (short) (MaskSource.value() ^ 0x6953);
                    int[] configKeyChars = new int["".length()];
                    CodePointReader configKeyReader = new CodePointReader("");
                    int configKeyLength = 0;
                    while (configKeyReader.hasNext()) {
                        int codePoint = configKeyReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        configKeyChars[configKeyLength] = codec.fromOffset(configKeyKey + configKeyLength + codec.toOffset(codePoint) + configKeyStep);
                        configKeyLength++;
                    }
                    // The config key passed to getString is built at runtime, and the owner's name
                    // must equal the value stored under it.
                    if (ownerName.equals(config.getString(new String(configKeyChars, 0, configKeyLength)))) {
                        // User item background
                        if (!TextUtils.isEmpty(item.extraB) && !JScheduleItem.KEY_USER.equals(item.extraB)) {
                            // If pending
                            Context resourcesContext = this.context;
                            // Pending user items get the pending background and a blue approval
                            // text; this path resolves Resources and Theme reflectively, as the
                            // current-item branch does.
                            Class<?> resourcesClass = Class.forName(TokenCodec.decode("",
                                    (short) (PadSource.value() ^ 0x391e)));
                            Class[] resourcesParamTypes = new Class[0];
                            Object[] resourcesArgs = new Object[0];
                            short resourcesMethodKey = (short) (PadSource.value() ^ 0x4cc4);
                            int[] resourcesMethodChars = new int["".length()];
                            CodePointReader resourcesMethodReader = new CodePointReader("");
                            int resourcesMethodLength = 0;
                            while (resourcesMethodReader.hasNext()) {
                                int codePoint = resourcesMethodReader.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                resourcesMethodChars[resourcesMethodLength] = codec.fromOffset((resourcesMethodKey ^ resourcesMethodLength) + codec.toOffset(codePoint));
                                resourcesMethodLength++;
                            }
                            Method resourcesMethod = resourcesClass.getMethod(new String(resourcesMethodChars, 0, resourcesMethodLength), resourcesParamTypes);
                            Object resourcesResult;
                            try {
                                resourcesMethod.setAccessible(true);
                                resourcesResult = resourcesMethod.invoke(resourcesContext, resourcesArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Resources resources = (Resources) resourcesResult;
                            Context themeContext = this.context;
                            short themeClassKey = (short) (SeedSource.value() ^ 0x3d90);
                            int[] themeClassChars = new int["".length()];
                            CodePointReader themeClassReader = new CodePointReader("");
                            int themeClassLength = 0;
                            while (themeClassReader.hasNext()) {
                                int codePoint = themeClassReader.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                themeClassChars[themeClassLength] = codec.fromOffset(codec.toOffset(codePoint) - (themeClassKey + themeClassLength));
                                themeClassLength++;
                            }
                            Class<?> themeClass = Class.forName(new String(themeClassChars, 0, themeClassLength));
                            Class[] themeParamTypes = new Class[0];
                            Object[] themeArgs = new Object[0];
                            Method themeMethod = themeClass.getMethod(CharCodec.unscramble("", (short) (SeedSource.value() ^ 0x7ad7)), themeParamTypes);
                            Object theme;
                            try {
                                themeMethod.setAccessible(true);
                                theme = themeMethod.invoke(themeContext, themeArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // Only this pending style and the other-owner style set the main text
                            // to listItemMainTextColor, and only the pending style colours
                            // approval text primaryBlue.
                            itemView.setBackground(resources.getDrawable(R.drawable.meeting_schedule_user_pending_item_background,
                                    (Resources.Theme) theme));
                            contentText.setTextColor(((Integer) ThemeResources.getInstance()
                                    .dispatch(83698, this.context, Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
                            dateTimeText.setTextColor(((Integer) ThemeResources.getInstance()
                                    .dispatch(122326, this.context, Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
                            approvalText.setTextColor(((Integer) ThemeResources.getInstance()
                                    .dispatch(321904, this.context, Integer.valueOf(R.attr.primaryBlue))).intValue());
                        } else {
                            // Common user item
                            Context resourcesContext = this.context;
                            short resourcesClassKey = (short) (RuntimeState.initCachedValue() ^ 0xffffe6c6);
                            short resourcesClassStep = (short) (RuntimeState.initCachedValue() ^ 0xffff8659);
                            int[] resourcesClassChars = new int["".length()];
                            CodePointReader resourcesClassReader = new CodePointReader("");
                            int resourcesClassLength = 0;
                            while (resourcesClassReader.hasNext()) {
                                int codePoint = resourcesClassReader.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                resourcesClassChars[resourcesClassLength] = codec.fromOffset(codec.toOffset(codePoint) - (resourcesClassLength * resourcesClassStep ^ resourcesClassKey));
                                resourcesClassLength++;
                            }
                            // Common user items (empty extraB or KEY_USER) use the user background
                            // and bottomToolbarTextColor for all three text views.
                            Class<?> resourcesClass = Class.forName(new String(resourcesClassChars, 0, resourcesClassLength));
                            Class[] resourcesParamTypes = new Class[0];
                            Object[] resourcesArgs = new Object[0];
                            short resourcesMethodKey = (short) (OffsetSource.value() ^ 0x3955);
                            int[] resourcesMethodChars = new int["".length()];
                            CodePointReader resourcesMethodReader = new CodePointReader("");
                            int resourcesMethodLength = 0;
                            while (resourcesMethodReader.hasNext()) {
                                int codePoint = resourcesMethodReader.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                resourcesMethodChars[resourcesMethodLength] = codec.fromOffset(resourcesMethodKey + resourcesMethodKey + resourcesMethodKey + resourcesMethodLength + codec.toOffset(codePoint));
                                resourcesMethodLength++;
                            }
                            Method resourcesMethod = resourcesClass.getMethod(new String(resourcesMethodChars, 0, resourcesMethodLength), resourcesParamTypes);
                            Object resourcesResult;
                            try {
                                resourcesMethod.setAccessible(true);
                                resourcesResult = resourcesMethod.invoke(resourcesContext, resourcesArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Resources resources = (Resources) resourcesResult;
                            Context themeContext = this.context;
                            Class<?> themeClass = Class.forName(TextCodec.decode("",
                                    (short) (NoiseSource.value() ^ 0xffffe8b3)));
                            Class[] themeParamTypes = new Class[0];
                            Object[] themeArgs = new Object[0];
                            Method themeMethod = themeClass.getMethod(NameCodec.unscramble("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffbbe5)), themeParamTypes);
                            Object theme;
                            try {
                                themeMethod.setAccessible(true);
                                theme = themeMethod.invoke(themeContext, themeArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            itemView.setBackground(resources.getDrawable(R.drawable.meeting_schedule_user_item_background,
                                    (Resources.Theme) theme));
                            contentText.setTextColor(((Integer) ThemeResources.getInstance()
                                    .dispatch(77260, this.context, Integer.valueOf(R.attr.bottomToolbarTextColor))).intValue());
                            dateTimeText.setTextColor(((Integer) ThemeResources.getInstance()
                                    .dispatch(51508, this.context, Integer.valueOf(R.attr.bottomToolbarTextColor))).intValue());
                            approvalText.setTextColor(((Integer) ThemeResources.getInstance()
                                    .dispatch(283276, this.context, Integer.valueOf(R.attr.bottomToolbarTextColor)))
                                    .intValue());
                        }
                    } else {
                        Context resourcesContext = this.context;
                        // Items owned by others use the plain item background and
                        // listItemMainTextColor for all three text views.
                        Class<?> resourcesClass = Class.forName(CharCodec.decode("",
                                (short) (MaskSource.value() ^ 0xfa2)));
                        Class[] resourcesParamTypes = new Class[0];
                        Object[] resourcesArgs = new Object[0];
                        Method resourcesMethod = resourcesClass.getMethod(SymbolCodec.decode("", (short) (NoiseSource.value() ^ 0xffff8ba3),
                                (short) (NoiseSource.value() ^ 0xffff8d6e)), resourcesParamTypes);
                        Object resourcesResult;
                        try {
                            resourcesMethod.setAccessible(true);
                            resourcesResult = resourcesMethod.invoke(resourcesContext, resourcesArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        Resources resources = (Resources) resourcesResult;
                        Context themeContext = this.context;
                        short themeClassKey = (short) (ShiftSource.value() ^ 0xffff844a);
                        short themeClassStep = (short) (ShiftSource.value() ^ 0xffffd159);
                        int[] themeClassChars = new int["".length()];
                        CodePointReader themeClassReader = new CodePointReader("");
                        int themeClassLength = 0;
                        while (themeClassReader.hasNext()) {
                            int codePoint = themeClassReader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            themeClassChars[themeClassLength] = codec.fromOffset(codec.toOffset(codePoint) - (themeClassKey + themeClassLength) - themeClassStep);
                            themeClassLength++;
                        }
                        Class<?> themeClass = Class.forName(new String(themeClassChars, 0, themeClassLength));
                        Class[] themeParamTypes = new Class[0];
                        Object[] themeArgs = new Object[0];
                        Method themeMethod = themeClass.getMethod(StringCodec.decodeWithTwoKeys("", (short) (RuntimeState.initCachedValue() ^ 0xffffc488),
                                (short) (RuntimeState.initCachedValue() ^ 0xfffffa7f)), themeParamTypes);
                        Object theme;
                        try {
                            themeMethod.setAccessible(true);
                            theme = themeMethod.invoke(themeContext, themeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        itemView.setBackground(resources.getDrawable(R.drawable.meeting_schedule_item_background,
                                (Resources.Theme) theme));
                        contentText.setTextColor(((Integer) ThemeResources.getInstance()
                                .dispatch(540796, this.context, Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
                        dateTimeText.setTextColor(((Integer) ThemeResources.getInstance()
                                .dispatch(328342, this.context, Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
                        approvalText.setTextColor(((Integer) ThemeResources.getInstance()
                                .dispatch(424912, this.context, Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
                    }
                }

                boolean useLocalZone = item.useLocalZone;
                short separatorKey = (short) (ShiftSource.value() ^ 0xffff9e9a);
                int[] separatorChars = new int["".length()];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorLength = 0;
                while (separatorReader.hasNext()) {
                    int codePoint = separatorReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    separatorChars[separatorLength] = codec.fromOffset(separatorKey + separatorKey + separatorLength + codec.toOffset(codePoint));
                    separatorLength++;
                }
                // The separator sits between the time or all-day label and the item's start text
                // on both layout paths below.
                String separator = new String(separatorChars, 0, separatorLength);
                // Items that do not use the local zone get a timed, proportionally sized view;
                // local-zone items take the else branch and fill the container.
                if (!useLocalZone) {
                    // Set content
                    StringBuffer timeText = new StringBuffer();
                    contentText.setText(item.note);

                    // Update status text
                    if (TextUtils.isEmpty(item.extraB)) {
                        // No approval state means no approval line at all, and View.GONE removes
                        // its space from the item view.
                        approvalText.setVisibility(View.GONE);
                    } else {
                        approvalText.setVisibility(View.VISIBLE);
                        // KEY_USER in extraB counts as approved; any other non-empty value counts
                        // as pending.
                        boolean isApproved = JScheduleItem.KEY_USER.equals(item.extraB);
                        String tips = CharCodec.unmask("", (short) (NoiseSource.value() ^ 0xffffc70f));
                        short prefixKey = (short) (SeedSource.value() ^ 0x72d7);
                        short prefixStep = (short) (SeedSource.value() ^ 0x1eef);
                        int[] prefixChars = new int["".length()];
                        CodePointReader prefixReader = new CodePointReader("");
                        int prefixLength = 0;
                        while (prefixReader.hasNext()) {
                            int codePoint = prefixReader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            prefixChars[prefixLength] = codec.fromOffset(codec.toOffset(codePoint) - (KeyTable.KEYS[prefixLength % KeyTable.KEYS.length] ^ prefixLength * prefixStep + prefixKey));
                            prefixLength++;
                        }
                        String prefix = new String(prefixChars, 0, prefixLength);
                        // Both status texts are a runtime-built prefix, then a string resource
                        // read through Resources taken from the application context, then the tips
                        // string.
                        if (isApproved) {
                            StringBuilder statusBuilder = new StringBuilder(prefix);
                            Context appContext = MDApp.getAppContext();
                            Class<?> resourcesClass = Class.forName(TextCodec.decodeWithTwoKeys("",
                                    (short) (SeedSource.value() ^ 0x7c2d), (short) (SeedSource.value() ^ 0x409d)));
                            Class[] resourcesParamTypes = new Class[0];
                            Object[] resourcesArgs = new Object[0];
                            Method resourcesMethod = resourcesClass.getMethod(SymbolCodec.unscramble("",
                                    (short) (OffsetSource.value() ^ 0x48c9), (short) (OffsetSource.value() ^ 0x62a4)), resourcesParamTypes);
                            Object resourcesResult;
                            try {
                                resourcesMethod.setAccessible(true);
                                resourcesResult = resourcesMethod.invoke(appContext, resourcesArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            approvalText.setText(statusBuilder.append(((Resources) resourcesResult)
                                    .getString(R.string.schedule_meeting_approval_status_approved)).append(tips)
                                    .toString());
                        } else {
                            StringBuilder statusBuilder = new StringBuilder(prefix);
                            Context appContext = MDApp.getAppContext();
                            Class<?> resourcesClass = Class.forName(LabelCodec.decode("",
                                    (short) (ShiftSource.value() ^ 0xfffff265), (short) (ShiftSource.value() ^ 0xffff95b8)));
                            Class[] resourcesParamTypes = new Class[0];
                            Object[] resourcesArgs = new Object[0];
                            Method resourcesMethod = resourcesClass.getMethod(TokenCodec.decode("",
                                    (short) (ShiftSource.value() ^ 0xffffcf47)), resourcesParamTypes);
                            Object resourcesResult;
                            try {
                                resourcesMethod.setAccessible(true);
                                resourcesResult = resourcesMethod.invoke(appContext, resourcesArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            approvalText.setText(statusBuilder.append(((Resources) resourcesResult)
                                    .getString(R.string.schedule_meeting_approval_status_pending)).append(tips)
                                    .toString());
                        }
                    }

                    // Get exact schedule item start hour and minutes
                    Calendar itemStart = Calendar.getInstance();
                    // Filled from getEndMillis in dataProvider's zone; the layout below uses
                    // itemStart for the top of the view.
                    itemStart.setTimeInMillis(item.getEndMillis());
                    itemStart.setTimeZone(TimeZone.getTimeZone((String) dataProvider.dispatch(7)));
                    int startHour;
                    int startMinute;
                    boolean hasForepartTime = true;
                    // If itemStart's day of year is on or after the day of dataProvider's
                    // calendar, a day label is written and its hour and minute are used. Otherwise
                    // the view starts at 0:00 and hasForepartTime stays true.
                    if (itemStart.get(Calendar.DAY_OF_YEAR) >= ((Calendar) dataProvider.dispatch(412035)).get(Calendar.DAY_OF_YEAR)) {
                        timeText.append(DateUtils2.formatOffsetDate(DateUtils2.MODE_DAY, item.getEndMillis(),
                                TimeZone.getTimeZone((String) dataProvider.dispatch(424915))));
                        startHour = itemStart.get(Calendar.HOUR_OF_DAY);
                        startMinute = itemStart.get(Calendar.MINUTE);
                        hasForepartTime = false;
                    } else {
                        startHour = 0;
                        startMinute = 0;
                    }
                    timeText.append(CharCodec.reveal("", (short) (PadSource.value() ^ 0x7464)));

                    // Get exact schedule item end hour and minutes
                    Calendar itemEnd = Calendar.getInstance();
                    // Filled from getStartMillis; the layout below uses itemEnd for the bottom of
                    // the view.
                    itemEnd.setTimeInMillis(item.getStartMillis());
                    itemEnd.setTimeZone(TimeZone.getTimeZone((String) dataProvider.dispatch(437791)));
                    // The default of 24:00 makes the view reach the end of the day when the other
                    // edge falls past the shown day.
                    int endHour = 24;
                    int endMinute = 0;
                    boolean hasAfterpartTime = true;
                    // If itemEnd's day of year is on or before the shown day, its hour and minute
                    // bound the view and hasAfterpartTime becomes false.
                    if (itemEnd.get(Calendar.DAY_OF_YEAR) <= ((Calendar) dataProvider.dispatch(527919)).get(Calendar.DAY_OF_YEAR)) {
                        endHour = itemEnd.get(Calendar.HOUR_OF_DAY);
                        endMinute = itemEnd.get(Calendar.MINUTE);
                        timeText.append(DateUtils2.formatOffsetDate(DateUtils2.MODE_DAY, item.getStartMillis(),
                                TimeZone.getTimeZone((String) dataProvider.dispatch(96577))));
                        hasAfterpartTime = false;
                    }
                    // The item's start text always ends the time label, after the separator.
                    timeText.append(new StringBuilder(separator).append(item.getStartText()).toString());

                    // Set time text
                    if (hasForepartTime && hasAfterpartTime) {
                        Context appContext = MDApp.getAppContext();
                        Class<?> labelClass = Class.forName(KeyTable.decode("",
                                (short) (PadSource.value() ^ 0x206a)));
                        // The label method takes one int, the string resource id, and is resolved
                        // on a runtime-named class and invoked on the application context.
                        Class[] labelParamTypes = {int.class};
                        Object[] labelArgs = {R.string.schedule_meeting_allday};
                        Method labelMethod = labelClass.getMethod(CharCodec.unscramble("", (short) (MaskSource.value() ^ 0x6075)), labelParamTypes);
                        Object label;
                        try {
                            labelMethod.setAccessible(true);
                            label = labelMethod.invoke(appContext, labelArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        dateTimeText.setText((String) label);
                    } else {
                        dateTimeText.setText(timeText);
                    }

                    // Resize item view
                    int width = -1;
                    // Hours are scaled by 63 dp for height. At one pixel per dp, 9:30 to 11:15
                    // gives 2·63 − (int)(63·0.5) + (int)(0.25·63) = 126 − 31 + 15 = 110 px.
                    float startFraction = (float) startMinute / (float) 60;
                    int height = (endHour - startHour) * CommonUtils.dpToPx(this.context, 63.0F)
                        - (int) (CommonUtils.dpToPx(this.context, 63.0F) * startFraction)
                        + (int) (((float) endMinute / (float) 60) * CommonUtils.dpToPx(this.context, 63.0F));
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
                    // The top margin uses 62 dp per hour plus a 9 dp offset. With start hour 8 and
                    // a 9:30 start, that is 1·62 + (int)(0.5·62) + 9 = 62 + 31 + 9 = 102 px.
                    lp.topMargin = (startHour - getStartHour()) * CommonUtils.dpToPx(this.context, 62.0F)
                        + (int) (startFraction * CommonUtils.dpToPx(this.context, 62.0F))
                        + CommonUtils.dpToPx(this.context, 9.0F);
                    // Width -1 is MATCH_PARENT, and this 58 dp left margin is the inset used for
                    // every item and selection view.
                    lp.leftMargin = CommonUtils.dpToPx(this.context, 58.0F);

                    // Update the schedule entries covered by the item
                    for (int i = itemStart.get(Calendar.HOUR_OF_DAY); i <= itemEnd.get(Calendar.HOUR_OF_DAY); i++) {
                        Calendar entryStart = (Calendar) ((ScheduleEntry) scheduleAdapter.dispatch(476413, i)).dispatch(560113);
                        Calendar entryEnd = (Calendar) ((ScheduleEntry) scheduleAdapter.dispatch(412033, i)).dispatch(521482);
                        // Setting the zone on the entry calendars changes how they report fields
                        // but not their instants, so the millisecond comparisons below are
                        // unaffected.
                        entryStart.setTimeZone(TimeZone.getTimeZone((String) dataProvider.dispatch(135205)));
                        entryEnd.setTimeZone(TimeZone.getTimeZone((String) dataProvider.dispatch(373411)));
                        // An entry lying wholly inside the item is passed false, except for the
                        // current item while selectable.
                        if (entryStart.getTimeInMillis() >= itemStart.getTimeInMillis() && entryEnd.getTimeInMillis() <= itemEnd.getTimeInMillis()) {
                            if (!isSelectable() || !item.scheduleName.equals(currentItem.scheduleName)) {
                                ((ScheduleEntry) scheduleAdapter.dispatch(302587, i)).dispatch(180279, false);
                            }
                        } else if (entryStart.getTimeInMillis() < itemStart.getTimeInMillis() && entryEnd.getTimeInMillis() > itemEnd.getTimeInMillis()) {
                            ((ScheduleEntry) scheduleAdapter.dispatch(637363, i)).dispatch(6451, itemEnd.getTimeInMillis());
                        } else {
                            // For a partial overlap, an item starting inside this entry's hour at
                            // a non-zero minute passes its start instant to the entry, and an item
                            // ending inside that hour passes its end instant.
                            if (itemStart.get(Calendar.HOUR_OF_DAY) == entryStart.get(Calendar.HOUR_OF_DAY) && itemStart.get(Calendar.MINUTE) > 0) {
                                ((ScheduleEntry) scheduleAdapter.dispatch(637363, i)).dispatch(141648, itemStart.getTimeInMillis());
                            }
                            if (itemEnd.get(Calendar.HOUR_OF_DAY) == entryStart.get(Calendar.HOUR_OF_DAY)) {
                                ((ScheduleEntry) scheduleAdapter.dispatch(502165, i)).dispatch(315475, itemEnd.getTimeInMillis());
                            }
                        }
                    }

                    // Add item to container
                    itemViews.add(itemView);
                    // The touch listener is attached only on the timed path; local-zone item views
                    // get none.
                    itemView.setOnTouchListener(new PassThroughTouchListener(this));
                    // The view is recorded in itemViews before it is added, so a later setItems
                    // removes it along with the rest.
                    scheduleContainer.addView(itemView, lp);
                } else {
                    // A local-zone item fills the container's height below a 9 dp top margin, and
                    // its label is the all-day text followed by the separator and start text.
                    StringBuilder dateStringBuilder = new StringBuilder();
                    Context appContext = MDApp.getAppContext();
                    Class<?> labelClass = Class.forName(WordCodec.decode("",
                            (short) (NoiseSource.value() ^ 0xffffd2fb), (short) (NoiseSource.value() ^ 0xffffd4ce)));
                    Class[] labelParamTypes = {int.class};
                    Object[] labelArgs = {R.string.schedule_meeting_allday};
                    Method labelMethod = labelClass.getMethod(StringCodec.decode("",
                            (short) (SeedSource.value() ^ 0xaeb)), labelParamTypes);
                    Object label;
                    try {
                        labelMethod.setAccessible(true);
                        label = labelMethod.invoke(appContext, labelArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    dateTimeText.setText(dateStringBuilder.append((String) label).append(separator).append(item.getStartText()).toString());
                    contentText.setText(item.note);

                    // Resize item view
                    int width = -1;
                    int height = -1;
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
                    lp.topMargin = CommonUtils.dpToPx(this.context, 9.0F);
                    lp.leftMargin = CommonUtils.dpToPx(this.context, 58.0F);

                    // Add item to container
                    itemViews.add(itemView);
                    scheduleContainer.addView(itemView, lp);
                }
                break;
            }
            case 2: {
                long startMillis = (Long) args[0];
                long endMillis = (Long) args[1];
                String timeZone = (String) args[2];

                // Only one selected-slot view exists at a time; the old one is removed before a
                // new one is inflated.
                if (selectedTimeView != null) {
                    scheduleContainer.removeView(selectedTimeView);
                }
                Context inflaterContext = this.context;
                String inflaterArgument = TextCodec.decode("", (short) (SeedSource.value() ^ 0x14a4));
                Class<?> inflaterClass = Class.forName(NameCodec.unscramble("",
                        (short) (ShiftSource.value() ^ 0xffff83e5)));
                Class[] inflaterParamTypes = new Class[1];
                short inflaterTypeKey = (short) (MaskSource.value() ^ 0x5a7e);
                int[] inflaterTypeChars = new int["".length()];
                CodePointReader inflaterTypeReader = new CodePointReader("");
                int inflaterTypeLength = 0;
                while (inflaterTypeReader.hasNext()) {
                    int codePoint = inflaterTypeReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    inflaterTypeChars[inflaterTypeLength] = codec.fromOffset(inflaterTypeKey + inflaterTypeLength + codec.toOffset(codePoint));
                    inflaterTypeLength++;
                }
                inflaterParamTypes[0] = Class.forName(new String(inflaterTypeChars, 0, inflaterTypeLength));
                Object[] inflaterArgs = {inflaterArgument};
                Method inflaterMethod = inflaterClass.getMethod(SymbolCodec.decode("",
                        (short) (MaskSource.value() ^ 0x78d4), (short) (MaskSource.value() ^ 0x6bf7)), inflaterParamTypes);
                Object inflater;
                try {
                    inflaterMethod.setAccessible(true);
                    inflater = inflaterMethod.invoke(inflaterContext, inflaterArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The new view replaces the field at once, so clearSelection and the next
                // selection act on this view.
                selectedTimeView = ((LayoutInflater) inflater).inflate(R.layout.meeting_room_schedule_selcted_time_view, null);
                TextView timeText = (TextView) selectedTimeView.findViewById(R.id.text_schedule_item_time);

                StringBuffer showTimeText = new StringBuffer();
                // Get exact schedule item start hour and minutes
                Calendar itemStart = Calendar.getInstance();
                itemStart.setTimeInMillis(startMillis);
                itemStart.setTimeZone(TimeZone.getTimeZone(timeZone));
                int startHour = 0;
                int startMinute = 0;
                boolean hasForepartTime = true;
                // A start at exactly 0:00 is treated as the start of the day. A selection from
                // 00:00 to 23:59 on the shown day leaves both flags true and shows the all-day
                // label.
                if (itemStart.get(Calendar.DAY_OF_YEAR) >= ((Calendar) dataProvider.dispatch(238209)).get(Calendar.DAY_OF_YEAR)
                    && !(itemStart.get(Calendar.HOUR_OF_DAY) <= 0 && itemStart.get(Calendar.MINUTE) <= 0)) {
                    showTimeText.append(DateUtils2.formatOffsetDate(DateUtils2.MODE_DAY, startMillis, TimeZone.getTimeZone(timeZone)));
                    hasForepartTime = false;
                    startHour = itemStart.get(Calendar.HOUR_OF_DAY);
                    startMinute = itemStart.get(Calendar.MINUTE);
                }
                showTimeText.append(ByteCodec.decode("", (short) (NoiseSource.value() ^ 0xffffb7ab), (short) (NoiseSource.value() ^ 0xffffa142)));

                // Get exact schedule item end hour and minutes
                Calendar itemEnd = Calendar.getInstance();
                itemEnd.setTimeInMillis(endMillis);
                itemEnd.setTimeZone(TimeZone.getTimeZone(timeZone));
                int endHour = 24;
                int endMinute = 0;
                boolean hasAfterpartTime = true;
                // Likewise an end at 23:59 or later keeps the default of 24:00, so the view runs
                // to the bottom of the day.
                if (itemEnd.get(Calendar.DAY_OF_YEAR) <= ((Calendar) dataProvider.dispatch(418473)).get(Calendar.DAY_OF_YEAR)
                    && !(itemEnd.get(Calendar.HOUR_OF_DAY) >= 23 && itemEnd.get(Calendar.MINUTE) >= 59)) {
                    endHour = itemEnd.get(Calendar.HOUR_OF_DAY);
                    endMinute = itemEnd.get(Calendar.MINUTE);
                    showTimeText.append(DateUtils2.formatOffsetDate(DateUtils2.MODE_DAY, endMillis, TimeZone.getTimeZone(timeZone)));
                    hasAfterpartTime = false;
                }
                showTimeText.append(StringCodec.decodeWithTwoKeys("", (short) (SaltSource.value() ^ 0xffffb2a4),
                        (short) (SaltSource.value() ^ 0xffffb7b2)));

                // Set time text
                if (hasForepartTime && hasAfterpartTime) {
                    Context appContext = MDApp.getAppContext();
                    short labelClassKey = (short) (OffsetSource.value() ^ 0x61ef);
                    int[] labelClassChars = new int["".length()];
                    CodePointReader labelClassReader = new CodePointReader("");
                    int labelClassLength = 0;
                    while (labelClassReader.hasNext()) {
                        int codePoint = labelClassReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        labelClassChars[labelClassLength] = codec.fromOffset(labelClassKey + labelClassKey + labelClassLength + codec.toOffset(codePoint));
                        labelClassLength++;
                    }
                    Class<?> labelClass = Class.forName(new String(labelClassChars, 0, labelClassLength));
                    Class[] labelParamTypes = {int.class};
                    Object[] labelArgs = {R.string.schedule_meeting_allday};
                    short labelMethodKey = (short) (ShiftSource.value() ^ 0xffffc586);
                    int[] labelMethodChars = new int["".length()];
                    CodePointReader labelMethodReader = new CodePointReader("");
                    int labelMethodLength = 0;
                    while (labelMethodReader.hasNext()) {
                        int codePoint = labelMethodReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        labelMethodChars[labelMethodLength] = codec.fromOffset(codec.toOffset(codePoint) - (labelMethodKey + labelMethodKey + labelMethodKey + labelMethodLength));
                        labelMethodLength++;
                    }
                    Method labelMethod = labelClass.getMethod(new String(labelMethodChars, 0, labelMethodLength), labelParamTypes);
                    Object label;
                    try {
                        labelMethod.setAccessible(true);
                        label = labelMethod.invoke(appContext, labelArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    timeText.setText((String) label);
                } else {
                    timeText.setText(showTimeText);
                }

                Calendar reqBlockStart = Calendar.getInstance();
                reqBlockStart.setTimeZone(TimeZone.getTimeZone((String) dataProvider.dispatch(206023)));
                Calendar reqBlockEnd = Calendar.getInstance();
                reqBlockEnd.setTimeZone(TimeZone.getTimeZone((String) dataProvider.dispatch(141643)));
                // The range checked against free blocks widens any edge outside the shown day: the
                // start becomes midnight and the end 23:59:00 of dataProvider's date, in
                // dataProvider's zone.
                if (hasForepartTime) {
                    reqBlockStart.setTimeInMillis(((Calendar) dataProvider.dispatch(386283)).getTimeInMillis());
                    reqBlockStart.set(Calendar.HOUR_OF_DAY, 0);
                    reqBlockStart.set(Calendar.MINUTE, 0);
                    reqBlockStart.set(Calendar.SECOND, 0);
                    reqBlockStart.set(Calendar.MILLISECOND, 0);
                } else {
                    reqBlockStart.setTimeInMillis(startMillis);
                }
                if (hasAfterpartTime) {
                    reqBlockEnd.setTimeInMillis(((Calendar) dataProvider.dispatch(579423)).getTimeInMillis());
                    reqBlockEnd.set(Calendar.HOUR_OF_DAY, 23);
                    reqBlockEnd.set(Calendar.MINUTE, 59);
                    reqBlockEnd.set(Calendar.SECOND, 0);
                    reqBlockEnd.set(Calendar.MILLISECOND, 0);
                } else {
                    reqBlockEnd.setTimeInMillis(endMillis);
                }
                // No free block accepting the widened range counts as overflow, which findBlock
                // signals by returning null.
                boolean isOverflow = findBlock(reqBlockStart.getTimeInMillis(), reqBlockEnd.getTimeInMillis()) == null ? true : false;
                boolean isDuplicated;
                // Check if end time may exceed the pre-period limit
                if (!(Boolean) ((AppConfig2) dataProvider.dispatch(515044)).dispatch(251099, (String) dataProvider.dispatch(334782))
                        && (Boolean) ((AppConfig2) dataProvider.dispatch(553672)).dispatch(263976,
                        DateUtils2.toCalendar(endMillis, reqBlockStart.getTimeZone().getID()),
                        reqBlockStart.getTimeZone().getID())) {
                    isDuplicated = true;
                } else {
                    isDuplicated = false;
                }
                // Either problem gives the duplicate background and white text. The toast below
                // depends on which flag is set and on isDisabled.
                if (isDuplicated || isOverflow) {
                    Context resourcesContext = this.context;
                    short resourcesClassKey = (short) (OffsetSource.value() ^ 0x519f);
                    int[] resourcesClassChars = new int["".length()];
                    CodePointReader resourcesClassReader = new CodePointReader("");
                    int resourcesClassLength = 0;
                    while (resourcesClassReader.hasNext()) {
                        int codePoint = resourcesClassReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        resourcesClassChars[resourcesClassLength] = codec.fromOffset(codec.toOffset(codePoint) - (resourcesClassKey ^ resourcesClassLength));
                        resourcesClassLength++;
                    }
                    Class<?> resourcesClass = Class.forName(new String(resourcesClassChars, 0, resourcesClassLength));
                    Class[] resourcesParamTypes = new Class[0];
                    Object[] resourcesArgs = new Object[0];
                    short resourcesMethodKey = (short) (PadSource.value() ^ 0x5e82);
                    int[] resourcesMethodChars = new int["".length()];
                    CodePointReader resourcesMethodReader = new CodePointReader("");
                    int resourcesMethodLength = 0;
                    while (resourcesMethodReader.hasNext()) {
                        int codePoint = resourcesMethodReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        resourcesMethodChars[resourcesMethodLength] = codec.fromOffset((resourcesMethodKey ^ resourcesMethodLength) + codec.toOffset(codePoint));
                        resourcesMethodLength++;
                    }
                    Method resourcesMethod = resourcesClass.getMethod(new String(resourcesMethodChars, 0, resourcesMethodLength), resourcesParamTypes);
                    Object resourcesResult;
                    try {
                        resourcesMethod.setAccessible(true);
                        resourcesResult = resourcesMethod.invoke(resourcesContext, resourcesArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    Resources resources = (Resources) resourcesResult;
                    Context themeContext = this.context;
                    short themeClassKey = (short) (SaltSource.value() ^ 0xffffe4f4);
                    int[] themeClassChars = new int["".length()];
                    CodePointReader themeClassReader = new CodePointReader("");
                    int themeClassLength = 0;
                    while (themeClassReader.hasNext()) {
                        int codePoint = themeClassReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        themeClassChars[themeClassLength] = codec.fromOffset(codec.toOffset(codePoint) - (themeClassKey + themeClassLength));
                        themeClassLength++;
                    }
                    Class<?> themeClass = Class.forName(new String(themeClassChars, 0, themeClassLength));
                    Class[] themeParamTypes = new Class[0];
                    Object[] themeArgs = new Object[0];
                    short themeMethodKey = (short) (ShiftSource.value() ^ 0xffffc777);
                    int[] themeMethodChars = new int["".length()];
                    CodePointReader themeMethodReader = new CodePointReader("");
                    int themeMethodLength = 0;
                    while (themeMethodReader.hasNext()) {
                        int codePoint = themeMethodReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        themeMethodChars[themeMethodLength] = codec.fromOffset(codec.toOffset(codePoint) - (themeMethodKey + themeMethodKey + themeMethodLength));
                        themeMethodLength++;
                    }
                    Method themeMethod = themeClass.getMethod(new String(themeMethodChars, 0, themeMethodLength), themeParamTypes);
                    Object theme;
                    try {
                        themeMethod.setAccessible(true);
                        theme = themeMethod.invoke(themeContext, themeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    selectedTimeView.setBackground(resources.getDrawable(R.drawable.meeting_schedule_selected_item_duplicate_background,
                            (Resources.Theme) theme));
                    timeText.setTextColor(getResources().getColor(R.color.white));
                    // The limit warning needs a duplicate while not disabled. A duplicate while
                    // disabled falls through to the overflow test, so a duplicated, overflowing
                    // range still shows the not-available toast.
                    if (isDuplicated && !isDisabled()) {
                        Context toastContext = this.context;
                        short toastClassKey = (short) (SaltSource.value() ^ 0xffffafde);
                        short toastClassStep = (short) (SaltSource.value() ^ 0xffff9acf);
                        int[] toastClassChars = new int["".length()];
                        CodePointReader toastClassReader = new CodePointReader("");
                        int toastClassLength = 0;
                        while (toastClassReader.hasNext()) {
                            int codePoint = toastClassReader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            toastClassChars[toastClassLength] = codec.fromOffset(codec.toOffset(codePoint) - (toastClassLength * toastClassStep ^ toastClassKey));
                            toastClassLength++;
                        }
                        Class<?> toastClass = Class.forName(new String(toastClassChars, 0, toastClassLength));
                        Class[] toastParamTypes = new Class[0];
                        Object[] toastArgs = new Object[0];
                        short toastMethodKey = (short) (OffsetSource.value() ^ 0x1e77);
                        int[] toastMethodChars = new int["".length()];
                        CodePointReader toastMethodReader = new CodePointReader("");
                        int toastMethodLength = 0;
                        while (toastMethodReader.hasNext()) {
                            int codePoint = toastMethodReader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            toastMethodChars[toastMethodLength] = codec.fromOffset(toastMethodKey + toastMethodKey + toastMethodKey + toastMethodLength + codec.toOffset(codePoint));
                            toastMethodLength++;
                        }
                        Method toastMethod = toastClass.getMethod(new String(toastMethodChars, 0, toastMethodLength), toastParamTypes);
                        Object toastResources;
                        try {
                            toastMethod.setAccessible(true);
                            toastResources = toastMethod.invoke(toastContext, toastArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The warning string is formatted with expiryDays from the config that
                        // dataProvider returns.
                        AppToast.createToast(toastContext,
                                ((Resources) toastResources)
                                .getString(R.string.schedule_meeting_preperiod_limit_not_allow_warning,
                                ((AppConfig2) dataProvider.dispatch(218896)).expiryDays), 1).show();
                    } else if (isOverflow) {
                        Context toastContext = this.context;
                        short toastClassKey = (short) (RuntimeState.initCachedValue() ^ 0xffff8af6);
                        int[] toastClassChars = new int["".length()];
                        CodePointReader toastClassReader = new CodePointReader("");
                        int toastClassLength = 0;
                        while (toastClassReader.hasNext()) {
                            int codePoint = toastClassReader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            toastClassChars[toastClassLength] = codec.fromOffset(codec.toOffset(codePoint) - (KeyTable.KEYS[toastClassLength % KeyTable.KEYS.length] ^ toastClassKey + toastClassLength));
                            toastClassLength++;
                        }
                        Class<?> toastClass = Class.forName(new String(toastClassChars, 0, toastClassLength));
                        Class[] toastParamTypes = new Class[0];
                        Object[] toastArgs = new Object[0];
                        short toastMethodKey = (short) (ShiftSource.value() ^ 0xffffbc3a);
                        int[] toastMethodChars = new int["".length()];
                        CodePointReader toastMethodReader = new CodePointReader("");
                        int toastMethodLength = 0;
                        while (toastMethodReader.hasNext()) {
                            int codePoint = toastMethodReader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            int offset = codec.toOffset(codePoint);
                            toastMethodChars[toastMethodLength] = codec.fromOffset((KeyTable.KEYS[toastMethodLength % KeyTable.KEYS.length] ^ toastMethodKey + toastMethodKey + toastMethodLength) + offset);
                            toastMethodLength++;
                        }
                        Method toastMethod = toastClass.getMethod(new String(toastMethodChars, 0, toastMethodLength), toastParamTypes);
                        Object toastResources;
                        try {
                            toastMethod.setAccessible(true);
                            toastResources = toastMethod.invoke(toastContext, toastArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Shown for overflow when the limit warning was not chosen.
                        AppToast.createToast(toastContext, ((Resources) toastResources).getString(R.string.schedule_meeting_time_not_available), 1)
                                .show();
                    }
                } else {
                    Context resourcesContext = this.context;
                    short resourcesClassKey = (short) (NoiseSource.value() ^ 0xffffe435);
                    short resourcesClassStep = (short) (NoiseSource.value() ^ 0xfffff2ac);
                    int[] resourcesClassChars = new int["".length()];
                    CodePointReader resourcesClassReader = new CodePointReader("");
                    int resourcesClassLength = 0;
                    while (resourcesClassReader.hasNext()) {
                        int codePoint = resourcesClassReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        resourcesClassChars[resourcesClassLength] = codec.fromOffset(codec.toOffset(codePoint) - (KeyTable.KEYS[resourcesClassLength % KeyTable.KEYS.length] ^ resourcesClassLength * resourcesClassStep + resourcesClassKey));
                        resourcesClassLength++;
                    }
                    Class<?> resourcesClass = Class.forName(new String(resourcesClassChars, 0, resourcesClassLength));
                    Class[] resourcesParamTypes = new Class[0];
                    Object[] resourcesArgs = new Object[0];
                    short resourcesMethodKey = (short) (MaskSource.value() ^ 0x4af5);
                    short resourcesMethodStep = (short) (MaskSource.value() ^ 0x4cfc);
                    int[] resourcesMethodChars = new int["".length()];
                    CodePointReader resourcesMethodReader = new CodePointReader("");
                    int resourcesMethodLength = 0;
                    while (resourcesMethodReader.hasNext()) {
                        int codePoint = resourcesMethodReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        resourcesMethodChars[resourcesMethodLength] = codec.fromOffset(codec.toOffset(codePoint) - (resourcesMethodKey + resourcesMethodLength) + resourcesMethodStep);
                        resourcesMethodLength++;
                    }
                    Method resourcesMethod = resourcesClass.getMethod(new String(resourcesMethodChars, 0, resourcesMethodLength), resourcesParamTypes);
                    Object resourcesResult;
                    try {
                        resourcesMethod.setAccessible(true);
                        resourcesResult = resourcesMethod.invoke(resourcesContext, resourcesArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    Resources resources = (Resources) resourcesResult;
                    Context themeContext = this.context;
                    short themeClassKey = (short) (RuntimeState.initCachedValue() ^ 0xfffff770);
                    short themeClassStep = (short) (RuntimeState.initCachedValue() ^ 0xffff9625);
                    int[] themeClassChars = new int["".length()];
                    CodePointReader themeClassReader = new CodePointReader("");
                    int themeClassLength = 0;
                    while (themeClassReader.hasNext()) {
                        int codePoint = themeClassReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        themeClassChars[themeClassLength] = codec.fromOffset(themeClassKey + themeClassLength + codec.toOffset(codePoint) - themeClassStep);
                        themeClassLength++;
                    }
                    Class<?> themeClass = Class.forName(new String(themeClassChars, 0, themeClassLength));
                    Class[] themeParamTypes = new Class[0];
                    Object[] themeArgs = new Object[0];
                    short themeMethodKey = (short) (ShiftSource.value() ^ 0xffffed00);
                    short themeMethodStep = (short) (ShiftSource.value() ^ 0xfffff40e);
                    int[] themeMethodChars = new int["".length()];
                    CodePointReader themeMethodReader = new CodePointReader("");
                    int themeMethodLength = 0;
                    while (themeMethodReader.hasNext()) {
                        int codePoint = themeMethodReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        themeMethodChars[themeMethodLength] = codec.fromOffset(themeMethodKey + themeMethodLength + codec.toOffset(codePoint) + themeMethodStep);
                        themeMethodLength++;
                    }
                    Method themeMethod = themeClass.getMethod(new String(themeMethodChars, 0, themeMethodLength), themeParamTypes);
                    Object theme;
                    try {
                        themeMethod.setAccessible(true);
                        theme = themeMethod.invoke(themeContext, themeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Valid selections get the normal selected background and keep the text colour
                    // from the inflated layout.
                    selectedTimeView.setBackground(resources.getDrawable(R.drawable.meeting_schedule_selected_item_background,
                            (Resources.Theme) theme));
                }

                // Resize item view
                int width = -1;
                float startFraction = (float) startMinute / (float) 60;
                // Sized with the same 63 dp and 62 dp scales as item views, so a selection lines
                // up with items covering the same times.
                int height = (endHour - startHour) * CommonUtils.dpToPx(this.context, 63.0F)
                    - (int) (CommonUtils.dpToPx(this.context, 63.0F) * startFraction)
                    + (int) (((float) endMinute / (float) 60) * CommonUtils.dpToPx(this.context, 63.0F));
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
                lp.topMargin = (startHour - getStartHour()) * CommonUtils.dpToPx(this.context, 62.0F)
                    + (int) (startFraction * CommonUtils.dpToPx(this.context, 62.0F))
                    + CommonUtils.dpToPx(this.context, 9.0F);
                lp.leftMargin = CommonUtils.dpToPx(this.context, 58.0F);
                // Recorded so other code can read where the selection sits in the container.
                selectedTopMargin = lp.topMargin;
                scheduleContainer.addView(selectedTimeView, lp);

                if (!isOverflow) {
                    // Duplicated ranges that still fit a free block keep a click listener;
                    // overflowing ranges get none.
                    selectedTimeView.setOnClickListener(new DateRangeClickListener(this, itemStart, itemEnd));
                }

                // Make sure timePointView always be at the top of selectedTimeView
                timePointView.bringToFront();
                // True only when the range fits a free block and passed the limit check.
                result = !isDuplicated && !isOverflow;
                break;
            }
            case 3: {
                Context inflaterContext = this.context;
                // Builds a new time marker; it does not remove an earlier one, which setItems
                // does.
                String inflaterArgument = CharCodec.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffa80f));
                Class<?> inflaterClass = Class.forName(SymbolCodec.decode("",
                        (short) (SeedSource.value() ^ 0x6491), (short) (SeedSource.value() ^ 0x76a9)));
                Class[] inflaterParamTypes = {Class.forName(ByteCodec.decode("",
                        (short) (NoiseSource.value() ^ 0xffffc341), (short) (NoiseSource.value() ^ 0xfffff48d)))};
                Object[] inflaterArgs = {inflaterArgument};
                short inflaterMethodKey = (short) (ShiftSource.value() ^ 0xffffdc20);
                short inflaterMethodStep = (short) (ShiftSource.value() ^ 0xffffa2ec);
                int[] inflaterMethodChars = new int["".length()];
                CodePointReader inflaterMethodReader = new CodePointReader("");
                int inflaterMethodLength = 0;
                while (inflaterMethodReader.hasNext()) {
                    int codePoint = inflaterMethodReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int offset = codec.toOffset(codePoint);
                    inflaterMethodChars[inflaterMethodLength] = codec.fromOffset((KeyTable.KEYS[inflaterMethodLength % KeyTable.KEYS.length] ^ inflaterMethodKey + inflaterMethodKey + inflaterMethodLength * inflaterMethodStep) + offset);
                    inflaterMethodLength++;
                }
                Method inflaterMethod = inflaterClass.getMethod(new String(inflaterMethodChars, 0, inflaterMethodLength), inflaterParamTypes);
                Object inflater;
                try {
                    inflaterMethod.setAccessible(true);
                    inflater = inflaterMethod.invoke(inflaterContext, inflaterArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                timePointView = ((LayoutInflater) inflater).inflate(R.layout.meeting_time_point_view, null);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, CommonUtils.dpToPx(this.context, 9.0F));
                Calendar now = Calendar.getInstance();
                // At 13:45 with start hour 8, at one pixel per dp, the top margin is 5·62 +
                // (int)(0.75·62) + 9 = 310 + 46 + 9 = 365 px. The marker's height is 9 dp.
                lp.topMargin = (now.get(Calendar.HOUR_OF_DAY) - getStartHour()) * CommonUtils.dpToPx(this.context, 62.0F)
                        + (int) (now.get(Calendar.MINUTE) / 60.0F * CommonUtils.dpToPx(this.context, 62.0F)) + CommonUtils.dpToPx(this.context, 9.0F);
                // 54 dp is 4 dp left of the 58 dp item inset, so the marker starts slightly left
                // of the item views.
                lp.leftMargin = CommonUtils.dpToPx(this.context, 54.0F);
                scheduleContainer.addView(timePointView, lp);
                break;
            }
            case 4: {
                long start = (Long) args[0];
                long end = (Long) args[1];
                // Linear scan in list order; the first block whose own check accepts start and end
                // is returned, and null when none does.
                for (int i = 0; i < timeBlocks.size(); i++) {
                    if ((Boolean) timeBlocks.get(i).dispatch(334782, start, end)) {
                        result = timeBlocks.get(i);
                        return result;
                    }
                }
                result = null;
                break;
            }
            case 5:
                // The getters here pass dataProvider results through unchanged and give no
                // fallback when dataProvider is null.
                result = (Calendar) dataProvider.dispatch(489291);
                break;
            case 6:
                result = currentItem;
                break;
            case 8:
                result = (AppConfig2) dataProvider.dispatch(315466);
                break;
            case 9: {
                ArrayList<JScheduleItem> items = scheduleItems;
                // The first element is returned only if the list exists and is non-empty;
                // otherwise null.
                result = items != null && items.size() > 0 ? scheduleItems.get(0) : null;
                break;
            }
            case 10: {
                MeetingScheduleAdapter adapter = this.timelineAdapter;
                // Falls back to 0 before setItems creates the timeline adapter, which all
                // top-margin formulas then use as the start hour.
                result = adapter != null ? ((Integer) adapter.dispatch(32193)).intValue() : 0;
                break;
            }
            case 11:
                result = ((Boolean) dataProvider.dispatch(135206)).booleanValue();
                break;
            case 12:
                result = this.disabled;
                break;
            case 13:
                result = this.interactive;
                break;
            case 14:
                result = this.selectable;
                break;
            case 15: {
                // Both references are checked, so this is harmless before any selection exists;
                // the field itself is left pointing at the removed view.
                View view = selectedTimeView;
                if (view != null) {
                    FrameLayout container = this.scheduleContainer;
                    if (container != null) {
                        container.removeView(view);
                    }
                }
                break;
            }
            case 16:
                this.currentItem = (JScheduleItem) args[0];
                break;
            case 17: {
                // Stores the flag and then shows the outline only while disabled, using GONE so
                // the hidden outline takes no space.
                boolean value = disabled = (Boolean) args[0];
                disabledOutlineView.setVisibility(value ? View.VISIBLE : View.GONE);
                break;
            }
            default:
                // A reduced selector that no case handles does nothing and returns null; wrappers
                // that unbox the result would then throw NullPointerException.
                return null;
        }
        return result;
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, leaves
     * through this method. Callers write throw rethrow(t) only so that the compiler sees the path
     * end; the inner throw always happens first.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
