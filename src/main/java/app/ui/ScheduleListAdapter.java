/*
 * Feeds a RecyclerView with a flat list of ScheduleEntry rows, where each entry's type field picks
 * one of four row layouts: month title, schedule item, search-result summary or loading
 * placeholder. onCreateViewHolder inflates the layout for a type, and onBindViewHolder fills it
 * from the entry at that position. Binding reads shared state that the setters write: search
 * keyword, highlight query, calendar and delegate names, and selected position. Two lists are
 * kept: items drives rows and positions, while scheduleItems is the caller's list, whose size
 * appears in the search summary and which removeItemAt prunes. Many strings, class names and
 * method names are rebuilt at run time from masked text and key values, and several framework
 * calls go through reflection, so checked exceptions are rethrown unchecked through sneakyThrow.
 * dispatch and dispatchStatic reach the members through numeric codes.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.adapter.SearchSpanUtil;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.view.SplitCoordinatorLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Uses the base ViewHolder type so one adapter can return four unrelated holder classes, which
 * onBindViewHolder then tells apart with instanceof checks.
 */
public class ScheduleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set by the constructor; supplies the layout inflater and the theme for colours and
     * backgrounds, while string and colour resources come from MDAppEX.getAppContext() instead.
     */
    public Context context;

    /**
     * Text that highlightString looks for; when it is null or empty no highlighting happens, even
     * for rows whose query would otherwise select highlighting.
     */
    public String searchKeyword;
    /**
     * Written by setViewActionListener and read inside this class only through dispatchStatic code
     * 53.
     */
    public ViewActionListener4 listener;

    /**
     * getItemViewType returns ScheduleEntry.type unchanged and onCreateViewHolder compares it
     * against these constants, so an entry with any other type value gets a null holder.
     */
    private static final int VIEWTYPE_LIST_DETAIL = 2;
    /**
     * The divider logic in onBindViewHolder tests for the literal 1 when looking for the next
     * month header, so this value has to stay 1.
     */
    private static final int VIEWTYPE_MONTH_TITLE = 1;
    private static final int VIEWTYPE_SEARCH_RESULT = 3;
    /**
     * Loading rows are filled by a SkeletonLoader rather than from entry data.
     */
    private static final int VIEWTYPE_LOADING = 14;

    /**
     * Row list owned by the adapter: the constructor copies the given entries into a new list, so
     * later changes to the caller's list neither add nor drop rows here.
     */
    public ArrayList<ScheduleEntry> items;
    /**
     * Filled once in the constructor and read by getWeekdayText, so it must keep exactly seven
     * entries with the label for Calendar.SUNDAY first.
     */
    public String[] weekdayNames;
    /**
     * Null after construction until setRepository replaces it; inside this class it is read only
     * through dispatchStatic code 54.
     */
    public ItemEventListener2 repository;

    /**
     * Compared with equals against values derived in onBindViewHolder to decide whether the
     * subject and info texts are highlighted; a null query fails every comparison, so rows then
     * bind plain text.
     */
    public String highlightQuery;

    /**
     * -1 means no row is selected; positions start at 0, so no row gets the selected background in
     * split layout until setSelectedPosition is called.
     */
    public int selectedPosition;

    /**
     * Appears in both search-summary strings; it starts empty, so a summary bound before
     * setCalendarName shows no name.
     */
    public String calendarName = "";
    /**
     * Chooses which search-summary string is bound; only setDelegateName sets it to true, and
     * nothing here sets it back to false.
     */
    public boolean isDelegate = false;
    /**
     * Read only in the delegate branch of the search summary.
     */
    public String delegateName = "";

    /**
     * The caller's list, kept by reference: its size is the result count in the search summary,
     * and removeItemAt removes elements from it, which the caller also sees.
     */
    public ArrayList<JScheduleItem> scheduleItems;

    /**
     * Builds the seven weekday labels and the first highlightQuery, then stores the arguments;
     * entries is copied while scheduleItems is shared, and a null entries list throws from addAll.
     */
    public ScheduleListAdapter(Context context, ArrayList<ScheduleEntry> entries, ArrayList<JScheduleItem> scheduleItems) {
        // Each label below comes from a masked source string: CharCodec maps every code point to
        // an index, the index is shifted by an amount built from key values and the character's
        // position, and the result is mapped back to a code point; later blocks repeat this with
        // other keys and formulas.
        short fridayKey = (short) (KeyMask.value() ^ 0xffffab7b);
        int[] fridayCodes = new int["".length()];
        CodePointIterator fridayReader = new CodePointIterator("");
        int fridayLength = 0;
        while (fridayReader.hasNext()) {
            int ch = fridayReader.next();
            CharCodec codec = CharCodec.of(ch);
            // The shift is twice the key plus the position, so the character at position 3 moves
            // by 2*key+3; the keys are truncated to short, so only 16 bits of each XOR result
            // count.
            fridayCodes[fridayLength] = codec.fromIndex(codec.toIndex(ch) - (fridayKey + fridayKey + fridayLength));
            fridayLength++;
        }
        // Only the first fridayLength slots of the array are used, so the array size only has to
        // be an upper bound on the number of code points.
        String friday = new String(fridayCodes, 0, fridayLength);
        short saturdayKeyLow = (short) (KeyMask.value() ^ 0xffffb00a);
        short saturdayKeyHigh = (short) (KeyMask.value() ^ 0xffff808c);
        int[] saturdayCodes = new int["".length()];
        CodePointIterator saturdayReader = new CodePointIterator("");
        int saturdayLength = 0;
        while (saturdayReader.hasNext()) {
            int ch = saturdayReader.next();
            CharCodec codec = CharCodec.of(ch);
            // Multiplication binds tighter than XOR, so the shift is (position * high) XOR low; at
            // position 0 it reduces to low alone.
            saturdayCodes[saturdayLength] = codec.fromIndex(codec.toIndex(ch) - (saturdayLength * saturdayKeyHigh ^ saturdayKeyLow));
            saturdayLength++;
        }
        String saturday = new String(saturdayCodes, 0, saturdayLength);
        short sundayKey = (short) (KeyShift.value() ^ 0x72c9);
        int[] sundayCodes = new int["".length()];
        CodePointIterator sundayReader = new CodePointIterator("");
        int sundayLength = 0;
        while (sundayReader.hasNext()) {
            int ch = sundayReader.next();
            CharCodec codec = CharCodec.of(ch);
            // This variant adds instead of subtracting: the index grows by three times the key
            // plus the position.
            sundayCodes[sundayLength] = codec.fromIndex(sundayKey + sundayKey + sundayKey + sundayLength + codec.toIndex(ch));
            sundayLength++;
        }
        String sunday = new String(sundayCodes, 0, sundayLength);
        // Some labels use helper decoders that take the masked text and one or two key values
        // instead of an inline loop.
        String monday = StringDecoder.decode("", (short) (KeyIndex.value() ^ 0xffffc7b6));
        short tuesdayKey = (short) (KeyIndex.value() ^ 0xffffe7ca);
        int[] tuesdayCodes = new int["".length()];
        CodePointIterator tuesdayReader = new CodePointIterator("");
        int tuesdayLength = 0;
        while (tuesdayReader.hasNext()) {
            int ch = tuesdayReader.next();
            CharCodec codec = CharCodec.of(ch);
            int index = codec.toIndex(ch);
            // The key-table entry is chosen cyclically with %, so position n reuses entry n mod
            // table length; + binds tighter than ^, so that entry is XORed with 2*key + position
            // before being added to the index.
            tuesdayCodes[tuesdayLength] = codec.fromIndex((KeyTable.values[tuesdayLength % KeyTable.values.length] ^ tuesdayKey + tuesdayKey + tuesdayLength) + index);
            tuesdayLength++;
        }
        // indexed by Calendar.DAY_OF_WEEK - 1
        this.weekdayNames = new String[]{sunday, monday, new String(tuesdayCodes, 0, tuesdayLength),
                StringUnmasker.unmask("", (short) (KeyOffset.value() ^ 0x3cbf)),
                StringDescrambler.descramble("", (short) (KeyOffset.value() ^ 0x63c1), (short) (KeyOffset.value() ^ 0x22b1)),
                friday, saturday};
        this.repository = null;
        short queryKeyLow = (short) (KeySalt.value() ^ 0xfffff430);
        short queryKeyHigh = (short) (KeySalt.value() ^ 0xffff9d36);
        int[] queryCodes = new int["".length()];
        CodePointIterator queryReader = new CodePointIterator("");
        int queryLength = 0;
        while (queryReader.hasNext()) {
            int ch = queryReader.next();
            CharCodec codec = CharCodec.of(ch);
            // The subtracted amount is low + position + high, so each later character moves one
            // step further than the one before it.
            queryCodes[queryLength] = codec.fromIndex(codec.toIndex(ch) - (queryKeyLow + queryLength) - queryKeyHigh);
            queryLength++;
        }
        // Initial value compared in onBindViewHolder; setHighlightQuery replaces it.
        this.highlightQuery = new String(queryCodes, 0, queryLength);
        this.selectedPosition = -1;
        this.context = context;
        this.items = new ArrayList<>();
        this.items.addAll(entries);
        this.scheduleItems = scheduleItems;
    }

    /** Routes a numeric member code to the matching member of this adapter. */
    public Object dispatch(int code, Object... args) {
        // The code is reduced by % against a divisor derived from a key value, and the remainder
        // picks the member. Java's % keeps the sign of the code, so a negative code lands in
        // default, as does any unlisted remainder. Boxed arguments are cast to the member's
        // parameter types, so a wrong argument type throws ClassCastException, and void members
        // return null.
        switch (code % (0x2d86ed1b ^ KeyIndex.value())) {
            case 1:
                addItem((ScheduleEntry) args[0]);
                return null;
            case 3:
                clearItems();
                return null;
            case 4:
                return getItemEntry((Integer) args[0]);
            case 5:
                return toHexColor((Integer) args[0]);
            case 10:
                return getItemCount();
            case 12:
                return getItemViewType((Integer) args[0]);
            case 27:
                onBindViewHolder((RecyclerView.ViewHolder) args[0], (Integer) args[1]);
                return null;
            case 29:
                return onCreateViewHolder((ViewGroup) args[0], (Integer) args[1]);
            case 39:
                return getDateText((Long) args[0]);
            case 40:
                return getTitleText((Calendar) args[0]);
            case 41:
                return getSelectedPosition();
            case 42:
                return getWeekdayText((Long) args[0]);
            case 43:
                removeItemAt((Integer) args[0]);
                return null;
            case 44:
                setDelegateName((String) args[0]);
                return null;
            case 45:
                setCalendarName((String) args[0]);
                return null;
            case 46:
                setViewActionListener((ViewActionListener4) args[0]);
                return null;
            case 47:
                setRepository((ItemEventListener2) args[0]);
                return null;
            case 48:
                setSearchKeyword((String) args[0]);
                return null;
            case 49:
                highlightString((String) args[0], (TextView) args[1]);
                return null;
            case 50:
                setHighlightQuery((String) args[0]);
                return null;
            case 51:
                setSelectedPosition((Integer) args[0]);
                return null;
            case 52:
                return getEntryCount();
            case 56:
                setSelectedEntryBg((View) args[0], (Boolean) args[1]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Static counterpart that reads fields of the adapter passed as args[0], using the same
     * remainder scheme with only codes 53 and 54.
     */
    public static Object dispatchStatic(int code, Object... args) {
        Object value;
        switch (code % (0x2d86ed1b ^ KeyIndex.value())) {
            case 53:
                value = ((ScheduleListAdapter) args[0]).listener;
                break;
            case 54:
                value = ((ScheduleListAdapter) args[0]).repository;
                break;
            default:
                return null;
        }
        return value;
    }

    /**
     * Neither this nor the other list mutators here call a notify method, so the caller must
     * report each change to RecyclerView for the list to redraw.
     */
    public void addItem(ScheduleEntry entry) {
        this.items.add(entry);
    }

    /**
     * Appends every entry in order at the end; a null list throws.
     */
    public void addItems(ArrayList<ScheduleEntry> entries) {
        this.items.addAll(entries);
    }

    /**
     * Leaves scheduleItems untouched, so the count in the search summary can differ from the rows
     * shown.
     */
    public void clearItems() {
        this.items.clear();
    }

    /**
     * Row count for RecyclerView; unlike getEntryCount it assumes items is non-null, which the
     * constructor ensures.
     */
    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Null-tolerant size: 0 when items is null, otherwise the list size.
     */
    public int getEntryCount() {
        int count;
        if (this.items != null) {
            count = this.items.size();
        } else {
            count = 0;
        }

        return count;
    }

    /**
     * Throws IndexOutOfBoundsException for positions outside 0..size-1; onBindViewHolder calls it
     * several times per row.
     */
    public ScheduleEntry getItemEntry(int position) {
        return this.items.get(position);
    }

    /**
     * The entry's own type field is the view type, so entry types must match the VIEWTYPE
     * constants for onCreateViewHolder to produce a holder.
     */
    @Override
    public int getItemViewType(int position) {
        return this.items.get(position).type;
    }

    public int getSelectedPosition() {
        int position = this.selectedPosition;
        return position;
    }

    /**
     * Adds 0x1000000 before formatting, so an opaque ARGB colour loses its alpha byte through int
     * wraparound: 0xFF112233 + 0x01000000 wraps to 0x00112233, which formats as "112233". The
     * result is the prefix built below followed by these digits.
     */
    public String toHexColor(int color) {
        String hex = Integer.toHexString(color + 16777216);
        short prefixKey = (short) (KeyStep.value() ^ 0x1d28);
        int[] prefixCodes = new int[" ".length()];
        CodePointIterator prefixReader = new CodePointIterator(" ");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int ch = prefixReader.next();
            CharCodec codec = CharCodec.of(ch);
            // The shift here is three times the key plus the position, as in several other blocks.
            prefixCodes[prefixLength] = codec.fromIndex(codec.toIndex(ch) - (prefixKey + prefixKey + prefixKey + prefixLength));
            prefixLength++;
        }
        String prefix = new String(prefixCodes, 0, prefixLength);
        return new StringBuilder(prefix).append(hex).toString();
    }

    /**
     * Binds by holder class rather than by view type, using the holder classes created in
     * onCreateViewHolder. Every throwable from the reflective calls is caught at the end and
     * rethrown unchecked, so callers see the original exception.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            if (holder instanceof MonthViewHolder) {
                TextView monthText = ((MonthViewHolder) holder).monthText;
                // Month rows show the year and month of the entry's date through getTitleText.
                CharSequence title = this.getTitleText(this.getItemEntry(position).date);
                monthText.setText(title);
            } else {
                if (holder instanceof SearchResultHolder) {
                    // The two branches differ only in the string resource and its arguments: the
                    // own-calendar form takes the calendar name and count, and the delegate form
                    // adds the delegate name first.
                    if (!this.isDelegate) {
                        TextView resultText = ((SearchResultHolder) holder).resultText;
                        // Resources are obtained by calling a no-argument method, looked up by a
                        // name built at run time, on the application context and casting the
                        // result; if that method throws, the InvocationTargetException is
                        // unwrapped so its cause propagates unchanged.
                        Context appContext = MDAppEX.getAppContext();
                        Class<?> contextClass = Class.forName(StringRestorer.restore("",
                                (short) (KeySalt.value() ^ 0xffffcd2f), (short) (KeySalt.value() ^ 0xffff802b)));
                        Class<?>[] types = new Class[0];
                        Object[] args = new Object[0];
                        Method method = contextClass.getMethod(StringUnpacker.unpack("",
                                (short) (KeySalt.value() ^ 0xfffff5fd), (short) (KeySalt.value() ^ 0xffffd7e8)), types);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(appContext, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The count is the size of scheduleItems, not of the row list, so month
                        // headers and the summary row itself are not counted.
                        resultText.setText(((Resources) resources)
                                .getString(R.string.schedule_search_my_calendar_result, this.calendarName,
                                Integer.toString(this.scheduleItems.size())));
                    } else {
                        TextView resultText = ((SearchResultHolder) holder).resultText;
                        Context appContext = MDAppEX.getAppContext();
                        Class<?> contextClass = Class.forName(StringUnshuffler.unshuffle("",
                                (short) (KeyShift.value() ^ 0x75b5)));
                        Class<?>[] types = new Class[0];
                        Object[] args = new Object[0];
                        // The method name for the delegate branch is rebuilt inline with a shift
                        // of three times the key plus the position, then resolved on the class
                        // loaded above.
                        short methodKey = (short) (KeyShift.value() ^ 0x79b3);
                        int[] methodCodes = new int["".length()];
                        CodePointIterator methodReader = new CodePointIterator("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int ch = methodReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            methodCodes[methodLength] = codec.fromIndex(codec.toIndex(ch) - (methodKey + methodKey + methodKey + methodLength));
                            methodLength++;
                        }
                        Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), types);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(appContext, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        resultText.setText(((Resources) resources)
                                .getString(R.string.schedule_search_delegate_calendar_result, this.delegateName,
                                this.calendarName, Integer.toString(this.scheduleItems.size())));
                    }
                } else if (holder instanceof ScheduleItemViewHolder2) {
                    // Schedule rows: the entry wraps a JScheduleItem whose note, owner, colour
                    // tag, time flags and attachments fill the row.
                    JScheduleItem item = this.getItemEntry(position).item;
                    ScheduleItemViewHolder2 itemHolder = (ScheduleItemViewHolder2) holder;
                    String query = this.highlightQuery;
                    // highlightAll and the other values built in this branch are compared with
                    // highlightQuery; when the query equals an accepted value, the text is set as
                    // SPANNABLE and passed to highlightString, otherwise it is set plainly.
                    String highlightAll = StringDecoder.decodePair("",
                            (short) (KeySeed.value() ^ 0xffff9fac), (short) (KeySeed.value() ^ 0xfffff4bc));
                    // The check against highlightAll comes first, then a second derived value is
                    // tried; both matching paths end the same way.
                    if (!highlightAll.equals(query)) {
                        short subjectKeyLow = (short) (KeyStep.value() ^ 0x566c);
                        short subjectKeyHigh = (short) (KeyStep.value() ^ 0x5520);
                        int[] subjectCodes = new int["".length()];
                        CodePointIterator subjectReader = new CodePointIterator("");
                        int subjectLength = 0;
                        while (subjectReader.hasNext()) {
                            int ch = subjectReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Each index is shifted by minus (low + position) plus high.
                            subjectCodes[subjectLength] = codec.fromIndex(codec.toIndex(ch) - (subjectKeyLow + subjectLength) + subjectKeyHigh);
                            subjectLength++;
                        }
                        if (!new String(subjectCodes, 0, subjectLength).equals(this.highlightQuery)) {
                            itemHolder.subjectText.setText(item.note);
                        } else {
                            // BufferType.SPANNABLE makes the view hold a Spannable, which
                            // highlightString then processes.
                            itemHolder.subjectText.setText(item.note, TextView.BufferType.SPANNABLE);
                            this.highlightString(item.note, itemHolder.subjectText);
                        }
                    } else {
                        TextView subjectText = itemHolder.subjectText;
                        subjectText.setText(item.note, TextView.BufferType.SPANNABLE);
                        this.highlightString(item.note, subjectText);
                    }

                    // The info line is the owner name, plus a separator and colour name when
                    // colorName is non-null and non-empty; a null owner throws here, and a null
                    // owner name is appended by StringBuffer as the text "null".
                    StringBuffer info = new StringBuffer();
                    info.append(item.owner.m_sOwnerName);
                    if (item.colorName != null && !"".equals(item.colorName)) {
                        short separatorKeyLow = (short) (KeyStep.value() ^ 0x5de9);
                        short separatorKeyHigh = (short) (KeyStep.value() ^ 0x397d);
                        int[] separatorCodes = new int["".length()];
                        CodePointIterator separatorReader = new CodePointIterator("");
                        int separatorLength = 0;
                        while (separatorReader.hasNext()) {
                            int ch = separatorReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            separatorCodes[separatorLength] = codec.fromIndex(separatorKeyLow + separatorLength + codec.toIndex(ch) - separatorKeyHigh);
                            separatorLength++;
                        }
                        String separator = new String(separatorCodes, 0, separatorLength);
                        info.append(new StringBuilder(separator).append(item.colorName).toString());
                    }

                    // For the info line, three query values lead to highlighting: highlightAll,
                    // then two derived values checked in turn.
                    if (!highlightAll.equals(this.highlightQuery)) {
                        short infoKeyLow = (short) (KeyShift.value() ^ 0x2103);
                        short infoKeyHigh = (short) (KeyShift.value() ^ 0x7363);
                        int[] infoCodes = new int["".length()];
                        CodePointIterator infoReader = new CodePointIterator("");
                        int infoLength = 0;
                        while (infoReader.hasNext()) {
                            int ch = infoReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            infoCodes[infoLength] = codec.fromIndex(infoKeyLow + infoLength + codec.toIndex(ch) + infoKeyHigh);
                            infoLength++;
                        }
                        if (!new String(infoCodes, 0, infoLength).equals(this.highlightQuery)) {
                            short detailKey = (short) (KeySalt.value() ^ 0xffffb21c);
                            int[] detailCodes = new int["".length()];
                            CodePointIterator detailReader = new CodePointIterator("");
                            int detailLength = 0;
                            while (detailReader.hasNext()) {
                                int ch = detailReader.next();
                                CharCodec codec = CharCodec.of(ch);
                                // The shift is key XOR position, so it varies per character
                                // instead of growing by one each step.
                                detailCodes[detailLength] = codec.fromIndex(codec.toIndex(ch) - (detailKey ^ detailLength));
                                detailLength++;
                            }
                            if (!new String(detailCodes, 0, detailLength).equals(this.highlightQuery)) {
                                itemHolder.infoText.setText(info.toString());
                            } else {
                                itemHolder.infoText.setText(info.toString(), TextView.BufferType.SPANNABLE);
                                this.highlightString(info.toString(), itemHolder.infoText);
                            }
                        } else {
                            itemHolder.infoText.setText(info.toString(), TextView.BufferType.SPANNABLE);
                            TextView infoText = itemHolder.infoText;
                            this.highlightString(info.toString(), infoText);
                        }
                    } else {
                        itemHolder.infoText.setText(info.toString(), TextView.BufferType.SPANNABLE);
                        TextView infoText = itemHolder.infoText;
                        this.highlightString(info.toString(), infoText);
                    }

                    // The circle drawable is recoloured on every bind, because recycled views keep
                    // the colour from their last row.
                    Drawable drawable = itemHolder.calendarCircle.getDrawable();

                    // Color.parseColor throws for colour text it can't parse; any exception here
                    // falls back to ThreadInfo.defaultColor.
                    try {
                        ((GradientDrawable) drawable).setColor(Color.parseColor(item.rawTag));
                    } catch (Exception e) {
                        ((GradientDrawable) drawable).setColor(Color.parseColor(ThreadInfo.defaultColor));
                    }

                    // Only entries flagged selected show the date column with day number and
                    // weekday; other rows use INVISIBLE (4) rather than GONE, so the column keeps
                    // its space in the layout.
                    if (this.getItemEntry(position).selected) {
                        itemHolder.dateArea.setVisibility(0);
                        TextView dateText = itemHolder.dateText;
                        String text = this.getDateText(this.getItemEntry(position).date.getTimeInMillis());
                        dateText.setText(text);
                        TextView weekdayText = itemHolder.weekdayText;
                        text = this.getWeekdayText(this.getItemEntry(position).date.getTimeInMillis());
                        weekdayText.setText(text);
                    } else {
                        itemHolder.dateArea.setVisibility(4);
                    }

                    // Times show only when the item's useLocalZone flag is false and the entry
                    // isn't pinned; otherwise the all-day label replaces both times, which are set
                    // to GONE (8). Each branch sets every visibility because recycled views keep
                    // their last state.
                    if (!item.useLocalZone && !this.getItemEntry(position).pinned) {
                        itemHolder.allDayText.setVisibility(8);
                        itemHolder.startTime.setVisibility(0);
                        boolean expanded = this.getItemEntry(position).expanded;
                        // expanded swaps the start text for this placeholder and hidden does the
                        // same for the end text; otherwise each view gets text from
                        // ScheduleTools.dispatch with code 109453 and a millisecond value from the
                        // item.
                        String placeholder = StringUnmasker.unmaskText("", (short) (KeySalt.value() ^ 0xffffcd01));
                        if (expanded) {
                            itemHolder.startTime.setText(placeholder);
                        } else {
                            itemHolder.startTime.setText((CharSequence) ScheduleTools.dispatch(109453, Long.valueOf(item.getEndMillis())));
                        }

                        itemHolder.endTime.setVisibility(0);
                        if (this.getItemEntry(position).hidden) {
                            itemHolder.endTime.setText(placeholder);
                        } else {
                            itemHolder.endTime.setText((CharSequence) ScheduleTools.dispatch(109453, Long.valueOf(item.getStartMillis())));
                        }
                    } else {
                        itemHolder.allDayText.setVisibility(0);
                        itemHolder.startTime.setVisibility(8);
                        itemHolder.endTime.setVisibility(8);
                    }

                    // A divider shows only for checked entries whose next row exists and isn't a
                    // month header (type 1). With 5 rows, position 4 has next = 5, which is not <
                    // 5, so its divider is GONE; position 2 followed by a detail row shows it.
                    boolean checked = this.getItemEntry(position).checked;
                    if (checked) {
                        int next = position + 1;
                        int count = this.getItemCount();
                        if (next < count && this.getItemEntry(next).type != 1) {
                            itemHolder.dateDivider.setVisibility(0);
                        } else {
                            itemHolder.dateDivider.setVisibility(8);
                        }
                    } else {
                        itemHolder.dateDivider.setVisibility(8);
                    }

                    // The attachment icon depends only on the list being non-empty; a null
                    // attachments list throws.
                    if (this.getItemEntry(position).item.attachments.size() > 0) {
                        itemHolder.attachImage.setVisibility(0);
                    } else {
                        itemHolder.attachImage.setVisibility(8);
                    }

                    // In split layout the selected row gets the highlight background and every
                    // other row the theme's selectable background; outside split layout the
                    // background is not touched here.
                    if (SplitCoordinatorLayout.isSplitLayout()) {
                        View itemView = itemHolder.itemView;
                        boolean isSelected = this.selectedPosition == position;
                        this.setSelectedEntryBg(itemView, isSelected);
                    }

                    // The entry is stored as the row view's tag, so code holding only the view can
                    // get back to its entry.
                    View itemView = itemHolder.itemView;
                    ScheduleEntry entry = this.getItemEntry(position);
                    itemView.setTag(entry);
                } else {
                    // Loading rows get a SkeletonLoader built from the adapter context and
                    // ActionHost.DEFAULT, applied to the row view through dispatch code 173834.
                    if (holder instanceof ListViewHolder) {
                        Context context = this.context;
                        ActionHost type = ActionHost.DEFAULT;
                        new SkeletonLoader(context, type).dispatch(173834, (ViewGroup) holder.itemView);
                    }

                }
            }
        } catch (Throwable t) {
            // sneakyThrow never returns; the throw keyword is there only to satisfy the compiler.
            throw sneakyThrow(t);
        }
    }

    /**
     * Creates the holder for one of the four view types and returns null for any other type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            // The LayoutInflater is obtained by calling, through reflection, a one-argument method
            // on the adapter context with a name built at run time and a service-name argument,
            // then casting the result.
            Context context = this.context;
            String serviceName = KeyTable.decode("", (short) (KeyIndex.value() ^ 0xffffb4a8));
            Class<?> contextClass = Class.forName(StringUnmasker.unmaskName("", (short) (KeyBias.value() ^ 0x5fe4)));
            // The parameter type for the lookup is itself a class resolved by name, so getMethod
            // matches the exact one-argument signature.
            Class<?>[] types = new Class[1];
            short typeKeyLow = (short) (KeySeed.value() ^ 0xffffe788);
            short typeKeyHigh = (short) (KeySeed.value() ^ 0xffffa85a);
            int[] typeCodes = new int["".length()];
            CodePointIterator typeReader = new CodePointIterator("");
            int typeLength = 0;
            while (typeReader.hasNext()) {
                int ch = typeReader.next();
                CharCodec codec = CharCodec.of(ch);
                typeCodes[typeLength] = codec.fromIndex(codec.toIndex(ch) - (typeLength * typeKeyHigh ^ typeKeyLow));
                typeLength++;
            }
            types[0] = Class.forName(new String(typeCodes, 0, typeLength));
            Object[] args = {serviceName};
            short methodKey = (short) (KeyIndex.value() ^ 0xffff8f59);
            int[] methodCodes = new int["".length()];
            CodePointIterator methodReader = new CodePointIterator("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int ch = methodReader.next();
                CharCodec codec = CharCodec.of(ch);
                methodCodes[methodLength] = codec.fromIndex(methodKey + methodKey + methodKey + methodLength + codec.toIndex(ch));
                methodLength++;
            }
            Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), types);
            Object service;
            try {
                method.setAccessible(true);
                service = method.invoke(context, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            LayoutInflater inflater = (LayoutInflater) service;
            // Each layout is inflated with attachToRoot false, because RecyclerView attaches row
            // views itself; every holder receives the adapter and the view.
            if (viewType == VIEWTYPE_LIST_DETAIL) {
                View view = inflater.inflate(R.layout.schedule_list_row_item, parent, false);
                ScheduleItemViewHolder2 itemHolder = new ScheduleItemViewHolder2(this, view);
                return itemHolder;
            } else if (viewType == VIEWTYPE_MONTH_TITLE) {
                View view = inflater.inflate(R.layout.schedule_list_row_month, parent, false);
                MonthViewHolder monthHolder = new MonthViewHolder(this, view);
                return monthHolder;
            } else if (viewType == VIEWTYPE_SEARCH_RESULT) {
                View view = inflater.inflate(R.layout.schedule_list_row_search_result, parent, false);
                SearchResultHolder resultHolder = new SearchResultHolder(this, view);
                return resultHolder;
            } else if (viewType == VIEWTYPE_LOADING) {
                View view = inflater.inflate(R.layout.schedule_list_row_loading, parent, false);
                ListViewHolder loadingHolder = new ListViewHolder(this, view);
                return loadingHolder;
            } else {
                return null;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the day of month of millis, unpadded, in the time zone from AppSettings: a time on
     * the 5th gives "5", not "05".
     */
    public String getDateText(long millis) {
        // The zone comes from AppSettings, so the day shown follows the app setting rather than
        // the device default.
        TimeZone zone = AppSettings.getInstance().getTimeZone();
        Calendar calendar = new GregorianCalendar(zone);
        calendar.setTimeInMillis(millis);
        short patternKey = (short) (KeyShift.value() ^ 0x30e8);
        short patternStep = (short) (KeyShift.value() ^ 0x7dcc);
        int[] patternCodes = new int["".length()];
        CodePointIterator patternReader = new CodePointIterator("");
        int patternLength = 0;
        while (patternReader.hasNext()) {
            int ch = patternReader.next();
            CharCodec codec = CharCodec.of(ch);
            patternCodes[patternLength] = codec.fromIndex(codec.toIndex(ch) - (KeyTable.values[patternLength % KeyTable.values.length] ^ patternLength * patternStep + patternKey));
            patternLength++;
        }
        String pattern = new String(patternCodes, 0, patternLength);
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        if (AppSettings.getInstance().isTimeZoneFixed()) {
            format.setTimeZone(TimeZone.getTimeZone(AppSettings.getInstance().getTimeZoneId()));
        }
        return "" + calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Builds the month header as the year text in the sub-text colour, a separator, then the month
     * text in bold and the main colour. Resources come from the application context and themes
     * from the adapter context, each through a reflective no-argument call whose result is cast.
     */
    public CharSequence getTitleText(Calendar calendar) {
        try {
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so month + 1 is passed to the string resource: the
            // first month reads 0 here and is shown as 1.
            int month = calendar.get(Calendar.MONTH);
            Context appContext = MDAppEX.getAppContext();
            Class<?> yearContextClass = Class.forName(StringDecoder.decodeMixed("",
                    (short) (KeySalt.value() ^ 0xffffc3e3), (short) (KeySalt.value() ^ 0xfffffc1d)));
            Class<?>[] yearTypes = new Class[0];
            Object[] yearArgs = new Object[0];
            short yearKeyLow = (short) (KeyIndex.value() ^ 0xffffd879);
            short yearKeyHigh = (short) (KeyIndex.value() ^ 0xffff8a2d);
            int[] yearCodes = new int["".length()];
            CodePointIterator yearReader = new CodePointIterator("");
            int yearLength = 0;
            while (yearReader.hasNext()) {
                int ch = yearReader.next();
                CharCodec codec = CharCodec.of(ch);
                yearCodes[yearLength] = codec.fromIndex(yearKeyLow + yearLength + codec.toIndex(ch) - yearKeyHigh);
                yearLength++;
            }
            Method yearMethod = yearContextClass.getMethod(new String(yearCodes, 0, yearLength), yearTypes);
            Object yearResources;
            try {
                yearMethod.setAccessible(true);
                yearResources = yearMethod.invoke(appContext, yearArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String yearText = ((Resources) yearResources)
                    .getString(R.string.schedule_list_month_text_year, Integer.toString(year));
            SpannableString yearSpan = new SpannableString(yearText);
            Context subColorAppContext = MDAppEX.getAppContext();
            Class<?> subColorContextClass = Class.forName(StringDecipher.decipher("",
                    (short) (KeyMask.value() ^ 0xffffcb99), (short) (KeyMask.value() ^ 0xfffff3bb)));
            Class<?>[] subColorTypes = new Class[0];
            Object[] subColorArgs = new Object[0];
            Method subColorMethod = subColorContextClass.getMethod(StringExpander.expand("",
                    (short) (KeySalt.value() ^ 0xffff82dd)), subColorTypes);
            Object subColorResourcesObject;
            try {
                subColorMethod.setAccessible(true);
                subColorResourcesObject = subColorMethod.invoke(subColorAppContext, subColorArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Resources subColorResources = (Resources) subColorResourcesObject;
            Context subThemeContext = this.context;
            short subClassKey = (short) (KeyMask.value() ^ 0xffffa827);
            int[] subClassCodes = new int["".length()];
            CodePointIterator subClassReader = new CodePointIterator("");
            int subClassLength = 0;
            while (subClassReader.hasNext()) {
                int ch = subClassReader.next();
                CharCodec codec = CharCodec.of(ch);
                subClassCodes[subClassLength] = codec.fromIndex((subClassKey ^ subClassLength) + codec.toIndex(ch));
                subClassLength++;
            }
            Class<?> subThemeClass = Class.forName(new String(subClassCodes, 0, subClassLength));
            Class<?>[] subThemeTypes = new Class[0];
            Object[] subThemeArgs = new Object[0];
            short subMethodKey = (short) (KeyShift.value() ^ 0x107a);
            int[] subMethodCodes = new int["".length()];
            CodePointIterator subMethodReader = new CodePointIterator("");
            int subMethodLength = 0;
            while (subMethodReader.hasNext()) {
                int ch = subMethodReader.next();
                CharCodec codec = CharCodec.of(ch);
                subMethodCodes[subMethodLength] = codec.fromIndex(codec.toIndex(ch) - (subMethodKey + subMethodLength));
                subMethodLength++;
            }
            Method subThemeMethod = subThemeClass.getMethod(new String(subMethodCodes, 0, subMethodLength), subThemeTypes);
            Object subTheme;
            try {
                subThemeMethod.setAccessible(true);
                subTheme = subThemeMethod.invoke(subThemeContext, subThemeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The colour is resolved against the theme obtained above from the adapter context, so
            // it follows the current theme.
            int subColor = subColorResources.getColor(R.color.schedule_date_sub_text, (Resources.Theme) subTheme);
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE; the span covers the whole year text.
            yearSpan.setSpan(new ForegroundColorSpan(subColor), 0, yearSpan.length(), 33);
            Context monthAppContext = MDAppEX.getAppContext();
            Class<?> monthContextClass = Class.forName(StringUnmasker.unmaskName("",
                    (short) (KeyShift.value() ^ 0x30a6)));
            Class<?>[] monthTypes = new Class[0];
            Object[] monthArgs = new Object[0];
            short monthKeyLow = (short) (KeyOffset.value() ^ 0x16c5);
            short monthKeyHigh = (short) (KeyOffset.value() ^ 0x535b);
            int[] monthCodes = new int["".length()];
            CodePointIterator monthReader = new CodePointIterator("");
            int monthLength = 0;
            while (monthReader.hasNext()) {
                int ch = monthReader.next();
                CharCodec codec = CharCodec.of(ch);
                monthCodes[monthLength] = codec.fromIndex(codec.toIndex(ch) - (monthLength * monthKeyHigh ^ monthKeyLow));
                monthLength++;
            }
            Method monthMethod = monthContextClass.getMethod(new String(monthCodes, 0, monthLength), monthTypes);
            Object monthResources;
            try {
                monthMethod.setAccessible(true);
                monthResources = monthMethod.invoke(monthAppContext, monthArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String monthText = ((Resources) monthResources)
                    .getString(R.string.schedule_list_month_text_month, Integer.toString(month + 1));
            SpannableString monthSpan = new SpannableString(monthText);
            // StyleSpan(1) is Typeface.BOLD, applied across the whole month text.
            monthSpan.setSpan(new StyleSpan(1), 0, monthSpan.length(), 33);
            Context mainColorAppContext = MDAppEX.getAppContext();
            short mainClassKey = (short) (KeyMask.value() ^ 0xfffffdc6);
            int[] mainClassCodes = new int["".length()];
            CodePointIterator mainClassReader = new CodePointIterator("");
            int mainClassLength = 0;
            while (mainClassReader.hasNext()) {
                int ch = mainClassReader.next();
                CharCodec codec = CharCodec.of(ch);
                mainClassCodes[mainClassLength] = codec.fromIndex(mainClassKey + mainClassKey + mainClassKey + mainClassLength + codec.toIndex(ch));
                mainClassLength++;
            }
            Class<?> mainColorContextClass = Class.forName(new String(mainClassCodes, 0, mainClassLength));
            Class<?>[] mainColorTypes = new Class[0];
            Object[] mainColorArgs = new Object[0];
            Method mainColorMethod = mainColorContextClass.getMethod(StringDecoder.decode("",
                    (short) (KeySalt.value() ^ 0xffffa380)), mainColorTypes);
            Object mainColorResourcesObject;
            try {
                mainColorMethod.setAccessible(true);
                mainColorResourcesObject = mainColorMethod.invoke(mainColorAppContext, mainColorArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Resources mainColorResources = (Resources) mainColorResourcesObject;
            Context mainThemeContext = this.context;
            short mainThemeClassKey = (short) (KeySalt.value() ^ 0xffffe8c3);
            int[] mainThemeClassCodes = new int["".length()];
            CodePointIterator mainThemeClassReader = new CodePointIterator("");
            int mainThemeClassLength = 0;
            while (mainThemeClassReader.hasNext()) {
                int ch = mainThemeClassReader.next();
                CharCodec codec = CharCodec.of(ch);
                int index = codec.toIndex(ch);
                mainThemeClassCodes[mainThemeClassLength] = codec.fromIndex((KeyTable.values[mainThemeClassLength % KeyTable.values.length] ^ mainThemeClassKey + mainThemeClassKey + mainThemeClassLength) + index);
                mainThemeClassLength++;
            }
            Class<?> mainThemeClass = Class.forName(new String(mainThemeClassCodes, 0, mainThemeClassLength));
            Class<?>[] mainThemeTypes = new Class[0];
            Object[] mainThemeArgs = new Object[0];
            short mainThemeMethodKey = (short) (KeySalt.value() ^ 0xffffd8cc);
            int[] mainThemeMethodCodes = new int["".length()];
            CodePointIterator mainThemeMethodReader = new CodePointIterator("");
            int mainThemeMethodLength = 0;
            while (mainThemeMethodReader.hasNext()) {
                int ch = mainThemeMethodReader.next();
                CharCodec codec = CharCodec.of(ch);
                mainThemeMethodCodes[mainThemeMethodLength] = codec.fromIndex(mainThemeMethodKey + mainThemeMethodLength + codec.toIndex(ch));
                mainThemeMethodLength++;
            }
            Method mainThemeMethod = mainThemeClass.getMethod(new String(mainThemeMethodCodes, 0, mainThemeMethodLength), mainThemeTypes);
            Object mainTheme;
            try {
                mainThemeMethod.setAccessible(true);
                mainTheme = mainThemeMethod.invoke(mainThemeContext, mainThemeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int mainColor = mainColorResources.getColor(R.color.schedule_date_main_text, (Resources.Theme) mainTheme);
            monthSpan.setSpan(new ForegroundColorSpan(mainColor), 0, monthSpan.length(), 33);
            // TextUtils.concat keeps the spans of each part, so the colours and bold carry into
            // the joined header.
            return TextUtils.concat(yearSpan,
                    StringDescrambler.descramble("", (short) (KeyOffset.value() ^ 0xfc6), (short) (KeyOffset.value() ^ 0x3842)), monthSpan);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Weekday label in the AppSettings zone: DAY_OF_WEEK runs from 1 to 7, so subtracting 1 gives
     * the array index, and a Wednesday (4) reads index 3.
     */
    public String getWeekdayText(long millis) {
        TimeZone zone = AppSettings.getInstance().getTimeZone();
        Calendar calendar = new GregorianCalendar(zone);
        calendar.setTimeInMillis(millis);
        return "" + this.weekdayNames[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * When the removed row is a schedule item, entries in scheduleItems with the same scheduleName
     * are removed as the loop walks the list, before the row itself goes; other row types only
     * drop the row. Rows after position shift down by one.
     */
    public void removeItemAt(int position) {
        int type = this.getItemViewType(position);
        int detailType = VIEWTYPE_LIST_DETAIL;
        if (type == detailType) {
            String scheduleName = this.getItemEntry(position).item.scheduleName;

            int next;
            for (int index = 0; index < this.scheduleItems.size(); index = next) {
                String name = this.scheduleItems.get(index).scheduleName;
                // equals is called on each stored name, so a null scheduleName in scheduleItems
                // throws.
                boolean matches = name.equals(scheduleName);
                if (matches) {
                    this.scheduleItems.remove(index);
                }

                next = index + 1;
            }
        }

        this.items.remove(position);
    }

    public void setCalendarName(String name) {
        this.calendarName = name;
    }

    /**
     * Also sets isDelegate, so calling this is what selects the delegate form of the search
     * summary.
     */
    public void setDelegateName(String name) {
        this.isDelegate = true;
        this.delegateName = name;
    }

    public void setHighlightQuery(String query) {
        this.highlightQuery = query;
    }

    public void setRepository(ItemEventListener2 repository) {
        this.repository = repository;
    }

    /**
     * Read only at bind time, so a new keyword shows once the rows are bound again.
     */
    public void setSearchKeyword(String keyword) {
        this.searchKeyword = keyword;
    }

    /**
     * Read only when binding in split layout, so the old and new rows must be bound again for the
     * background to move.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public void setViewActionListener(ViewActionListener4 listener) {
        this.listener = listener;
    }

    /**
     * Does nothing when text or searchKeyword is null or empty. Otherwise SearchSpanUtil processes
     * the view with the text and keyword, then the view's current text is copied into a
     * SpannedString and set back, so the view ends up holding an unmodifiable copy.
     */
    public void highlightString(String text, TextView view) {
        boolean empty = TextUtils.isEmpty(text);
        if (!empty) {
            empty = TextUtils.isEmpty(this.searchKeyword);
            if (!empty) {
                String keyword = this.searchKeyword;
                SearchSpanUtil.iterateSearchSpan(view, text, keyword);
                CharSequence current = view.getText();
                SpannedString spanned = new SpannedString(current);
                view.setText(spanned);
            }
        }
    }

    /**
     * Selected rows get a colour from ThemeResources.dispatch for the selectedLightBlue attribute.
     * Other rows get the resource id of android.R.attr.selectableItemBackground, resolved against
     * the adapter context's theme, which is fetched through a reflective no-argument call.
     */
    private void setSelectedEntryBg(View view, boolean selected) {
        try {
            if (selected) {
                view.setBackgroundColor((Integer) ThemeResources.getInstance().dispatch(347656, this.context, R.attr.selectedLightBlue));
            } else {
                TypedValue value = new TypedValue();
                Context themeContext = this.context;
                short themeKeyLow = (short) (KeySeed.value() ^ 0xffffd9bd);
                short themeKeyHigh = (short) (KeySeed.value() ^ 0xffffba0c);
                int[] themeCodes = new int["".length()];
                CodePointIterator themeReader = new CodePointIterator("");
                int themeLength = 0;
                while (themeReader.hasNext()) {
                    int ch = themeReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int index = codec.toIndex(ch);
                    themeCodes[themeLength] = codec.fromIndex((KeyTable.values[themeLength % KeyTable.values.length] ^ themeKeyLow + themeKeyLow + themeLength * themeKeyHigh) + index);
                    themeLength++;
                }
                Class<?> contextClass = Class.forName(new String(themeCodes, 0, themeLength));
                Class<?>[] types = new Class[0];
                Object[] args = new Object[0];
                Method method = contextClass.getMethod(StringUnshuffler.unshuffle("", (short) (KeyIndex.value() ^ 0xffffa82d)), types);
                Object theme;
                try {
                    method.setAccessible(true);
                    theme = method.invoke(themeContext, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ((Resources.Theme) theme).resolveAttribute(android.R.attr.selectableItemBackground, value, true);
                // resolveAttribute with resolveRefs true follows references, so resourceId holds
                // the final drawable id that setBackgroundResource needs.
                view.setBackgroundResource(value.resourceId);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as it is, whether checked or not.
        throw (T) thrown;
    }
}
