/*
 * Binds one page of schedule rows from a shared Cursor into RecyclerView rows. The three adapter
 * callbacks and the public dispatch entry all hand an integer code to performAction, which picks a
 * branch by the code's remainder against a value computed at run time from DispatchSeed. An offset
 * of page * pageSize maps page positions to cursor rows. A row's JScheduleItem is rebuilt from
 * cursor columns on each request and classified against the today and tomorrow midnight boundaries
 * fixed in the constructor. Row reads move the cursor, so a later read depends on where an earlier
 * one left it.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.schedule.base.ScheduleListedItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class ScheduleListAdapter4 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Page index, counted from zero, since page 0 adds no offset; with pageSize it maps an adapter
     * position to a cursor row and caps the item count.
     */
    public int page;
    public int pageSize;
    /**
     * Shared by every read branch; reads reposition it with moveToPosition, and a closed or null
     * cursor makes the item count 0.
     */
    public Cursor cursor;
    /**
     * Midnight boundaries of the current local day, used to flag items that started before today,
     * run past today, or cover it entirely.
     */
    public Calendar todayStart;
    public Calendar tomorrowStart;

    public Object dispatch(int i, Object... os) {
        return performAction(i, os);
    }

    /**
     * The day boundaries are computed once here, so an adapter that lives past midnight keeps
     * classifying items against the day it was built.
     */
    public ScheduleListAdapter4(Context _context, Cursor _cursor, int _page, int _pageSize) {
        context = _context;
        cursor = _cursor;
        page = _page;
        pageSize = _pageSize;
        todayStart = Calendar.getInstance();
        todayStart.set(Calendar.MILLISECOND, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        tomorrowStart = Calendar.getInstance();
        // The day is added before the time fields are cleared, so Calendar rolls month and year
        // over: 31 December 15:40 becomes 1 January 00:00.
        tomorrowStart.add(Calendar.DATE, 1);
        tomorrowStart.set(Calendar.MILLISECOND, 0);
        tomorrowStart.set(Calendar.SECOND, 0);
        tomorrowStart.set(Calendar.MINUTE, 0);
        tomorrowStart.set(Calendar.HOUR_OF_DAY, 0);
    }

    public static Object dispatchStatic(int i, Object... args) {
        return staticDispatch(i, args);
    }

    /**
     * Only one branch returns a value, the given adapter's context; every other code yields null,
     * and os[0] must be a ScheduleListAdapter4 for that branch.
     */
    public static Object staticDispatch(int i, Object... os) {
        switch (i % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 4:
                return ((ScheduleListAdapter4) os[0]).context;
            default:
                return null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The chosen branch must return a ViewHolder; anything else fails at this cast.
        return (RecyclerView.ViewHolder) performAction(51533, parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        performAction(598761, holder, position);
    }

    @Override
    public int getItemCount() {
        // Unboxes the branch result, so the branch reached here has to return an Integer.
        return (Integer) performAction(444232);
    }

    // Operations are selected by code; the modulus is keyed at run time.
    private Object performAction(int i, Object... os) {
        // Every Throwable, including checked reflection failures and causes unwrapped from
        // InvocationTargetException, is passed through rethrow so it leaves this method unchanged
        // and unchecked.
        try {
            Object result = null;
            switch (i % (0x2d86ed1b ^ DispatchSeed.value())) {
                case 1:
                    {
                        // Adding 16777216 (0x1000000) clears a top byte of 0xFF: 0xFF336699
                        // becomes 0x00336699, whose hex form is 336699. Smaller results give
                        // shorter text, such as a0b.
                        String hex = Integer.toHexString(((Integer) os[0]).intValue() + 16777216);
                        // Short hex text is left-padded by repeatedly prepending the decoded
                        // padding string until it reaches six characters.
                        if (hex.length() < 6) {
                            String padding;
                            for (; hex.length() < 6; hex = new StringBuilder(padding).append(hex).toString()) {
                                padding = StringShifter.decode("", (short) (PaddingSeed.value() ^ 0xffff8413),
                                        (short) (PaddingSeed.value() ^ 0xffffb908));
                            }
                        }
                        // The decoded prefix goes in front of the padded hex text to form the
                        // returned string.
                        String prefix = StringMasker.decode("", (short) (TextSeed.value() ^ 0xffffcab7));
                        result = new StringBuilder(prefix).append(hex).toString();
                        break;
                    }
                case 2:
                    {
                        int position = (Integer) os[0];
                        // Returns the row's column 0 as a long, or -1 when the position lies
                        // outside the cursor.
                        result = cursor.moveToPosition(position) ? cursor.getLong(0) : -1L;
                        break;
                    }
                case 3:
                    {
                        int position = (Integer) os[0];
                        // When the cursor can't move to the position, this branch falls through to
                        // the null result below, so callers must expect null for out-of-range
                        // rows.
                        if (cursor.moveToPosition(position)) {
                            JScheduleItem item = new JScheduleItem();
                            item.displayTitle = cursor.getString(11);
                            item.title = cursor.getString(2);
                            // Column 8 holds an int that another dispatched operation turns into
                            // the stored colour name.
                            item.colorName = (String) dispatch(341215, cursor.getInt(8));
                            item.place = cursor.getString(3);
                            item.setStartMillis(cursor.getLong(4));
                            item.setEndMillis(cursor.getLong(5));
                            item.allDay = cursor.getInt(6) == 1;
                            // Start and end zones both come from column 9, so an item always
                            // carries one zone for both ends.
                            item.startTime.path = cursor.getString(9);
                            item.endTime.path = cursor.getString(9);
                            String rule = cursor.getString(10);
                            int status = cursor.getInt(12);
                            // Recurrence is parsed only for a non-null, non-empty rule from column
                            // 10, using the item's all-day flag, zone and start time.
                            if (rule != null && !"".equals(rule)) {
                                NearestDayDistance recurrence = new NearestDayDistance();
                                boolean allDay = item.allDay;
                                String zoneId = item.startTime.path;
                                long start = item.getStartTime();
                                recurrence.dispatch(469994, rule, allDay, zoneId, start);
                                item.recurrence = new NearestDayDistance();
                                item.recurrence = recurrence;
                                item.hasRecurrence = true;
                                // A non-empty recurrence title replaces the display title read
                                // from column 11.
                                String title = item.getRecurrenceTitle();
                                if (title != null && !"".equals(title)) {
                                    item.displayTitle = title;
                                }
                            }
                            Calendar endCalendar = Calendar.getInstance();
                            endCalendar.setTimeInMillis(item.getEndTime());
                            // Column 1 selects the calendar whose second column becomes
                            // calendarName. The lookup cursor is closed whenever it is non-null,
                            // even when it has no first row.
                            Cursor calendarCursor = CalendarStore.getInstance().queryCalendar(this.context, cursor.getInt(1));
                            if (calendarCursor != null && calendarCursor.moveToFirst()) {
                                item.calendarName = calendarCursor.getString(1);
                            }
                            if (calendarCursor != null) {
                                calendarCursor.close();
                            }
                            // Only status 2 from column 12 sets statusText, decoded with a key
                            // derived from TextSeed; any other status leaves it unset.
                            if (status == 2) {
                                short key = (short) (TextSeed.value() ^ 0xffffe80f);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                                    codes[index] = mapper.fromCode((key ^ index) + mapper.toCode(codePoint));
                                    index++;
                                }
                                item.statusText = new String(codes, 0, index);
                            }
                            // The listed item gets the raw start and end from columns 4 and 5,
                            // along with the end Calendar built above and the column 1 value.
                            ScheduleListedItem listedItem = new ScheduleListedItem(item, endCalendar, cursor.getInt(1),
                                    cursor.getLong(4), cursor.getLong(5));
                            result = listedItem;
                            // With today 00:00 to tomorrow 00:00, an item from 22:00 today to
                            // 02:00 tomorrow starts inside today and gets continuesNextDay. One
                            // from yesterday 20:00 to tomorrow 01:00 gets startedEarlier and
                            // spansWholeDay. One starting tomorrow gets neither flag.
                            if (todayStart.getTimeInMillis() <= listedItem.getStartTime()
                                    && listedItem.getStartTime() < tomorrowStart.getTimeInMillis()) {
                                if (listedItem.getEndTime() > tomorrowStart.getTimeInMillis()) {
                                    listedItem.continuesNextDay = true;
                                }
                            } else if (todayStart.getTimeInMillis() > listedItem.getStartTime()
                                    && todayStart.getTimeInMillis() < listedItem.getEndTime()) {
                                // Only items still running at today's midnight can get
                                // startedEarlier; an item that ended before midnight matches
                                // neither branch.
                                listedItem.startedEarlier = true;
                                if (listedItem.getEndTime() > tomorrowStart.getTimeInMillis()) {
                                    listedItem.spansWholeDay = true;
                                }
                            }
                            Calendar now = Calendar.getInstance();
                            // All-day items are never marked past; others are past once their end
                            // time is before the current instant.
                            listedItem.past = !item.allDay && item.getEndTime() < now.getTimeInMillis();
                            break;
                        }
                        result = null;
                        break;
                    }
                case 10:
                    {
                        Cursor current = cursor;
                        int count;
                        // A missing or closed cursor gives a count of 0, so the list shows empty
                        // instead of failing.
                        if (current != null && !current.isClosed()) {
                            int total = cursor.getCount();
                            count = this.pageSize;
                            // The last page holds only the rows that remain: 45 rows, pageSize 20,
                            // page 2 gives 45 - 40 = 5, below 20, so the count is 5.
                            int remaining = total - page * count;
                            if (remaining <= count) {
                                count = remaining;
                            }
                        } else {
                            count = 0;
                        }
                        result = count;
                        break;
                    }
                case 27:
                    {
                        // Binds one row. The listed item and the row id are fetched through
                        // dispatch after the adapter position is passed through another operation,
                        // and each row is first switched to its content area with the header
                        // hidden.
                        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) os[0];
                        int position = (Integer) os[1];
                        ScheduleListedItem item = (ScheduleListedItem) dispatch(502167,
                                ((Integer) performAction(12915, position)).intValue());
                        ScheduleItemViewHolder4 row = (ScheduleItemViewHolder4) holder;
                        row.headerArea.setVisibility(View.GONE);
                        row.contentArea.setVisibility(View.VISIBLE);
                        // Column 3 is read from whatever row the cursor is on, not by position, so
                        // this relies on the lookup above having moved the cursor to the bound
                        // row.
                        row.infoText.setText(cursor.getString(3));
                        Drawable drawable = row.calendarCircle.getDrawable();
                        // Private items get icon spans in front of the title; other items show the
                        // plain title.
                        boolean isPrivate = (Boolean) performAction(193181, item);
                        if (isPrivate) {
                            short key = (short) (LabelSeed.value() ^ 0x3b7);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                codes[index] = mapper.fromCode(mapper.toCode(codePoint) - (key + index));
                                index++;
                            }
                            String spacer = new String(codes, 0, index);
                            // The decoded spacer supplies the characters that the ImageSpans
                            // cover: the private icon over index 0 and the blank-space icon over
                            // index iconCount, so the appended title follows both icons.
                            SpannableStringBuilder builder = new SpannableStringBuilder(spacer);
                            int iconCount;
                            if (isPrivate) {
                                Context context = this.context;
                                ImageSpan span = new ImageSpan(context, R.drawable.schedule_list_subject_icon_private);
                                builder.append(spacer, 0, 1);
                                // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
                                builder.setSpan(span, 0, 1, 18);
                                iconCount = 1;
                            } else {
                                iconCount = 0;
                            }
                            if (iconCount > 0) {
                                Context context = this.context;
                                ImageSpan span = new ImageSpan(context, R.drawable.schedule_list_empty_icon_space);
                                builder.append(spacer, 0, 1);
                                builder.setSpan(span, iconCount, iconCount + 1, 18);
                            }
                            // The title goes after the icon characters so the spans above keep
                            // covering only the leading characters.
                            builder.append(item.title, 0, item.title.length());
                            row.subjectText.setText(builder, TextView.BufferType.SPANNABLE);
                        } else {
                            row.subjectText.setText(item.title);
                        }
                        // Single line with an end ellipsis keeps long titles from growing the row.
                        row.subjectText.setSingleLine(true);
                        row.subjectText.setEllipsize(TextUtils.TruncateAt.END);
                        // The calendar dot is coloured from the column 8 value; if that colour
                        // can't be produced or parsed, ThreadInfo.defaultColor is used instead.
                        try {
                            ((GradientDrawable) drawable)
                                    .setColor(Color.parseColor((String) dispatch(592297, Integer.valueOf(cursor.getInt(8)))));
                        } catch (Exception e) {
                            ((GradientDrawable) drawable).setColor(Color.parseColor(ThreadInfo.defaultColor));
                        }
                        row.itemId = (Long) dispatch(218894, ((Integer) performAction(12915, position)).intValue());
                        // Items that are all-day or cover the whole of today show only the all-day
                        // label; all others show start and end times.
                        if (!item.allDay && !item.spansWholeDay) {
                            row.allDayText.setVisibility(View.GONE);
                            row.startTimeText.setVisibility(View.VISIBLE);
                            row.endTimeText.setVisibility(View.VISIBLE);
                            boolean startedEarlier = item.startedEarlier;
                            short key = (short) (LabelSeed.value() ^ 0x6d11);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                codes[index] = mapper.fromCode(mapper.toCode(codePoint) - (key + key + index));
                                index++;
                            }
                            // One decoded label marks an open end, used for the start when the
                            // item began before today and for the end when it continues into
                            // tomorrow.
                            String openEndLabel = new String(codes, 0, index);
                            if (startedEarlier) {
                                row.startTimeText.setText(openEndLabel);
                            } else {
                                // Otherwise the time is formatted by ScheduleTools from the item's
                                // millisecond value.
                                row.startTimeText.setText((CharSequence) ScheduleTools.dispatch(109453, Long.valueOf(item.getStartTime())));
                            }
                            if (item.continuesNextDay) {
                                row.endTimeText.setText(openEndLabel);
                            } else {
                                row.endTimeText.setText((CharSequence) ScheduleTools.dispatch(109453, Long.valueOf(item.getEndTime())));
                            }
                            TimeZone zone = AppSettings.getInstance().getTimeZone();
                            // getTimeInMillis returns the current instant whatever the zone, so
                            // the in-progress comparison below doesn't depend on the configured
                            // time zone.
                            Calendar calendar = new GregorianCalendar(zone);
                            // Past items colour all four texts with schedule_past_text_color. Each
                            // Resources object comes from calling a decoded no-argument method,
                            // found by reflection on a decoded class, on the context.
                            if (item.past) {
                                TextView startView = row.startTimeText;
                                Context startContext = this.context;
                                Class<?> startClass = Class.forName(StringMixer.decode("",
                                        (short) (ClassNameSeed.value() ^ 0x941), (short) (ClassNameSeed.value() ^ 0x127d)));
                                Class[] startTypes = new Class[0];
                                Object[] startArgs = new Object[0];
                                short startKey = (short) (TextSeed.value() ^ 0xffffc62f);
                                int[] startCodes = new int["".length()];
                                CodePointReader startReader = new CodePointReader("");
                                int startIndex = 0;
                                while (startReader.hasNext()) {
                                    int codePoint = startReader.next();
                                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                                    startCodes[startIndex] = mapper.fromCode(startKey + startKey + startKey + startIndex + mapper.toCode(codePoint));
                                    startIndex++;
                                }
                                Method startMethod = startClass.getMethod(new String(startCodes, 0, startIndex), startTypes);
                                Object startResources;
                                try {
                                    startMethod.setAccessible(true);
                                    startResources = startMethod.invoke(startContext, startArgs);
                                } catch (InvocationTargetException e) {
                                    // The reflected method's own exception is unwrapped so callers
                                    // see the real failure, not InvocationTargetException.
                                    throw e.getCause();
                                }
                                startView.setTextColor(((Resources) startResources).getColor(R.color.schedule_past_text_color));
                                TextView endView = row.endTimeText;
                                Context endContext = this.context;
                                Class<?> endClass = Class.forName(StringUnscrambler.decode("",
                                        (short) (DispatchSeed.value() ^ 0xffffac74)));
                                Class[] endTypes = new Class[0];
                                Object[] endArgs = new Object[0];
                                short endKey = (short) (LabelSeed.value() ^ 0x210c);
                                int[] endCodes = new int["".length()];
                                CodePointReader endReader = new CodePointReader("");
                                int endIndex = 0;
                                while (endReader.hasNext()) {
                                    int codePoint = endReader.next();
                                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                                    int code = mapper.toCode(codePoint);
                                    endCodes[endIndex] = mapper.fromCode((KeyTable.values[endIndex % KeyTable.values.length] ^ endKey + endKey + endIndex) + code);
                                    endIndex++;
                                }
                                Method endMethod = endClass.getMethod(new String(endCodes, 0, endIndex), endTypes);
                                Object endResources;
                                try {
                                    endMethod.setAccessible(true);
                                    endResources = endMethod.invoke(endContext, endArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                endView.setTextColor(((Resources) endResources).getColor(R.color.schedule_past_text_color));
                                TextView titleView = row.subjectText;
                                Context titleContext = this.context;
                                short titleClassKey = (short) (TextSeed.value() ^ 0xffffefde);
                                int[] titleClassCodes = new int["".length()];
                                CodePointReader titleClassReader = new CodePointReader("");
                                int titleClassIndex = 0;
                                while (titleClassReader.hasNext()) {
                                    int codePoint = titleClassReader.next();
                                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                                    titleClassCodes[titleClassIndex] = mapper.fromCode(titleClassKey + titleClassIndex + mapper.toCode(codePoint));
                                    titleClassIndex++;
                                }
                                Class<?> titleClass = Class.forName(new String(titleClassCodes, 0, titleClassIndex));
                                Class[] titleTypes = new Class[0];
                                Object[] titleArgs = new Object[0];
                                short titleKey = (short) (LabelSeed.value() ^ 0x45ed);
                                short titleStep = (short) (LabelSeed.value() ^ 0x78c7);
                                int[] titleCodes = new int["".length()];
                                CodePointReader titleReader = new CodePointReader("");
                                int titleIndex = 0;
                                while (titleReader.hasNext()) {
                                    int codePoint = titleReader.next();
                                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                                    titleCodes[titleIndex] = mapper.fromCode((titleIndex * titleStep ^ titleKey) + mapper.toCode(codePoint));
                                    titleIndex++;
                                }
                                Method titleMethod = titleClass.getMethod(new String(titleCodes, 0, titleIndex), titleTypes);
                                Object titleResources;
                                try {
                                    titleMethod.setAccessible(true);
                                    titleResources = titleMethod.invoke(titleContext, titleArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                titleView.setTextColor(((Resources) titleResources).getColor(R.color.schedule_past_text_color));
                                TextView locationView = row.infoText;
                                Context locationContext = this.context;
                                Class<?> locationClass = Class.forName(StringRotator.decode("",
                                        (short) (ResourceSeed.value() ^ 0x743d), (short) (ResourceSeed.value() ^ 0x6858)));
                                Class[] locationTypes = new Class[0];
                                Object[] locationArgs = new Object[0];
                                short locationKey = (short) (LabelSeed.value() ^ 0x21b1);
                                short locationStep = (short) (LabelSeed.value() ^ 0x61c9);
                                int[] locationCodes = new int["".length()];
                                CodePointReader locationReader = new CodePointReader("");
                                int locationIndex = 0;
                                while (locationReader.hasNext()) {
                                    int codePoint = locationReader.next();
                                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                                    int code = mapper.toCode(codePoint);
                                    locationCodes[locationIndex] = mapper.fromCode((KeyTable.values[locationIndex % KeyTable.values.length] ^ locationKey + locationKey + locationIndex * locationStep) + code);
                                    locationIndex++;
                                }
                                Method locationMethod = locationClass.getMethod(new String(locationCodes, 0, locationIndex), locationTypes);
                                Object locationResources;
                                try {
                                    locationMethod.setAccessible(true);
                                    locationResources = locationMethod.invoke(locationContext, locationArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                locationView.setTextColor(((Resources) locationResources).getColor(R.color.schedule_past_text_color));
                            } else if (item.getStartTime() <= calendar.getTimeInMillis()
                                    && calendar.getTimeInMillis() <= item.getEndTime()) {
                                // An item whose start and end bracket the current instant is shown
                                // in progress, with all four texts in the theme's primaryBlue.
                                row.startTimeText.setTextColor(((Integer) ThemeResources.getInstance()
                                        .dispatch(96574, this.context, Integer.valueOf(R.attr.primaryBlue))).intValue());
                                row.endTimeText.setTextColor(((Integer) ThemeResources.getInstance()
                                        .dispatch(51508, this.context, Integer.valueOf(R.attr.primaryBlue))).intValue());
                                row.subjectText.setTextColor(((Integer) ThemeResources.getInstance()
                                        .dispatch(424912, this.context, Integer.valueOf(R.attr.primaryBlue))).intValue());
                                row.infoText.setTextColor(((Integer) ThemeResources.getInstance()
                                        .dispatch(90136, this.context, Integer.valueOf(R.attr.primaryBlue))).intValue());
                            } else {
                                // Upcoming items use the theme's main text colour, except the
                                // location line, which uses the hint colour.
                                row.startTimeText.setTextColor(((Integer) ThemeResources.getInstance()
                                        .dispatch(392722, this.context, Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
                                row.endTimeText.setTextColor(((Integer) ThemeResources.getInstance()
                                        .dispatch(354094, this.context, Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
                                row.subjectText.setTextColor(((Integer) ThemeResources.getInstance()
                                        .dispatch(57946, this.context, Integer.valueOf(R.attr.listItemMainTextColor))).intValue());
                                row.infoText.setTextColor(((Integer) ThemeResources.getInstance()
                                        .dispatch(135202, this.context, Integer.valueOf(R.attr.listItemHintTextColor))).intValue());
                            }
                        } else {
                            // All-day rows hide both time views and show the all-day label
                            // instead.
                            row.allDayText.setVisibility(View.VISIBLE);
                            row.startTimeText.setVisibility(View.GONE);
                            row.endTimeText.setVisibility(View.GONE);
                        }
                        // The row view carries the item it was last bound to; the next bind of a
                        // recycled view replaces it.
                        row.itemView.setTag(item);
                        break;
                    }
                case 29:
                    {
                        // Creates a row view. A decoded service name is passed to a one-argument
                        // method found by reflection on a decoded class, and the result must be a
                        // LayoutInflater.
                        ViewGroup parent = (ViewGroup) os[0];
                        Context context = this.context;
                        String serviceName = StringUnmasker.decode("",
                                (short) (ClassNameSeed.value() ^ 0x6361));
                        short classKey = (short) (LabelSeed.value() ^ 0x33e5);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classIndex = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            classCodes[classIndex] = mapper.fromCode(mapper.toCode(codePoint) - (classKey + classKey + classKey + classIndex));
                            classIndex++;
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                        Class[] types = {Class.forName(StringUnscrambler.decodePair("",
                                (short) (ParamTypeSeed.value() ^ 0xe79), (short) (ParamTypeSeed.value() ^ 0x1956)))};
                        Object[] args = {serviceName};
                        short methodKey = (short) (MethodNameSeed.value() ^ 0xffffdb2c);
                        short methodOffset = (short) (MethodNameSeed.value() ^ 0xffffa533);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodIndex = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            methodCodes[methodIndex] = mapper.fromCode(mapper.toCode(codePoint) - (methodKey + methodIndex) + methodOffset);
                            methodIndex++;
                        }
                        Method method = contextClass.getMethod(new String(methodCodes, 0, methodIndex), types);
                        Object service;
                        try {
                            method.setAccessible(true);
                            service = method.invoke(context, args);
                        } catch (InvocationTargetException e) {
                            // Failures inside the reflected call surface as their original
                            // exception, passed on unchecked by the outer catch.
                            throw e.getCause();
                        }
                        // attachToRoot is false because RecyclerView attaches row views itself;
                        // attaching here would add the view to the parent twice.
                        View view = ((LayoutInflater) service)
                                .inflate(R.layout.schedule_list_row_item, parent, false);
                        result = new ScheduleItemViewHolder4(this, view);
                        break;
                    }
                case 39:
                    // Maps a position on this page to an absolute cursor row: position 5 on page 2
                    // with pageSize 20 gives 45.
                    result = ((Integer) os[0]).intValue() + this.pageSize * page;
                    break;
                case 40:
                    // Gives the private-subject icon resource for private items and -1 for all
                    // others.
                    result = ((JScheduleItem) os[0]).getAccessLevel() == JScheduleItem.ACCESS_PRIVATE
                            ? R.drawable.schedule_list_subject_icon_private : -1;
                    break;
                case 41:
                    // True only when the item's access level equals JScheduleItem.ACCESS_PRIVATE.
                    result = ((JScheduleItem) os[0]).getAccessLevel() == JScheduleItem.ACCESS_PRIVATE;
                    break;
                // Codes whose remainder matches no case return null without touching the cursor.
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, is thrown as it is.
     * The RuntimeException return type lets callers write throw rethrow(t) to end a branch.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
