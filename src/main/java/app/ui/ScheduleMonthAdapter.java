/*
 * Feeds a RecyclerView with schedule rows. getItemCount, onCreateViewHolder and onBindViewHolder
 * pass fixed codes to handle, where a remainder against a runtime divisor picks among cases that
 * count items, inflate a row, bind a row or test item flags. Binding puts image spans before the
 * subject, builds the info line, tints the calendar circle and colors the texts as past, in
 * progress or normal. Past colors come from Resources got by reflective calls on context, and the
 * inflater is found the same way. The constructor copies the items and sets isToday, which the
 * in-progress check reads during binding.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.schedule.base.ScheduleMonthViewItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * 일정 월 화면의 어댑터
 */
public class ScheduleMonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to build image spans, and as the receiver of the reflective calls whose results are
     * used as Resources and as the LayoutInflater.
     */
    public Context context;
    /**
     * The adapter's own copy of the caller's calendar, in the app time zone; set once in the
     * constructor and read there to compute isToday.
     */
    public GregorianCalendar calendar;

    /**
     * Rows are bound by indexing this list with the adapter position, and the item count is its
     * size, so both must change together.
     */
    public ArrayList<ScheduleMonthViewItem> items = new ArrayList<>();

    /**
     * True when calendar falls on the current day in the app time zone; an item counts as in
     * progress during binding only when this is set.
     */
    public boolean isToday;

    /**
     * Written by one case of handle and read from outside through the static dispatchStatic, which
     * takes the adapter as its first argument.
     */
    public MonthItemBinder listener;

    /**
     * Central router for every instance operation: the remainder of what picks a case, and args
     * are cast to the types that case expects, so a wrong argument type throws ClassCastException.
     * Any Throwable, checked or not, is rethrown unchanged through sneakyThrow. Unknown remainders
     * return null.
     */
    private Object handle(int what, Object... args) {
        try {
            switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1:
                    // Returns the item's isRepeating flag, boxed as Boolean.
                    return ((JScheduleItem) args[0]).isRepeating();
                case 2:
                    // Replaces any previously set listener; null is stored as given.
                    listener = (MonthItemBinder) args[0];
                    return null;
                case 5: {
                    // Returns a drawable resource id for the item's icon background, or -1 when no
                    // icon applies. For example, state STATE_OTHER with typeCode TYPE_NORMAL gives
                    // meeting_private; a different state with an unmatched typeCode gives -1, so
                    // callers must check for -1 before using it as a resource.
                    JScheduleItem scheduleItem = (JScheduleItem) args[0];

                    int background;

                    // 일정 아이콘
                    boolean isOther = scheduleItem.getState() == JScheduleItem.STATE_OTHER;
                    // Only TYPE_RECURRING and TYPE_NORMAL count as meetings here.
                    boolean isMeeting = scheduleItem.typeCode.equals(JScheduleItem.TYPE_RECURRING)
                            || scheduleItem.typeCode.equals(JScheduleItem.TYPE_NORMAL)
                            || scheduleItem.typeCode.equals(JScheduleItem.TYPE_RECURRING);

                    // The combined icon takes priority, so the order of these checks decides which
                    // drawable is returned when both flags are set.
                    if (isOther && isMeeting) {
                        background = R.drawable.schedule_list_subject_icon_meeting_private;
                    } else if (isOther) {
                        background = R.drawable.schedule_list_subject_icon_private;
                    } else if (isMeeting) {
                        background = R.drawable.schedule_list_subject_icon_meeting;
                    } else {
                        background = -1;
                    }

                    return background;
                }
                case 10:
                    // Boxed as Integer; getItemCount unboxes it.
                    return items.size();
                case 27: {
                    // Binds one row: args[0] must be a ScheduleViewHolder and args[1] the position
                    // boxed as Integer. Every view property is set on both branches because
                    // holders are reused and would otherwise keep values from an earlier row.
                    ScheduleMonthViewItem viewItem = items.get((int) args[1]);
                    ScheduleViewHolder holder = (ScheduleViewHolder) args[0];
                    // The flags come from other cases of this router; dispatch reaches the same
                    // handle, so all four lookups share one routing.
                    boolean isTraveling = (boolean) handle(83734, viewItem);
                    boolean isOther = (boolean) handle(547271, viewItem);
                    boolean isPrivate = (boolean) handle(592335, viewItem);
                    boolean isTask = (boolean) dispatch(598735, viewItem);
                    // With no flag set the note is shown as plain text and no spans are built.
                    if (!isTask && !isTraveling && !isOther && !isPrivate) {
                        holder.subjectText.setText(viewItem.note);
                    } else {
                        // img text
                        // setText()를 적용하기 위해 글자수만큼 코드를 넣어준다
                        final String source = TextDecoder.decodeWithPair("\n", (short) (XorSeed.get() ^ 0xfffffc61),
                                (short) (XorSeed.get() ^ 0xffffe475));

                        // The builder starts with the whole source text, and each icon appends one
                        // more copy of source's first character. Spans are set from index 0, so
                        // the icons cover the leading characters and the note follows after the
                        // appended ones.
                        SpannableStringBuilder builder = new SpannableStringBuilder(source);
                        ImageSpan imageSpan;

                        int idx = 0;

                        // A task gets exactly one icon, the done variant when extraE equals
                        // KEY_ID; the private, other and travel flags and the spacer are not
                        // applied to tasks.
                        if (isTask) {
                            int resId = R.drawable.ic_schedule_task;
                            if (JScheduleItem.KEY_ID.equals(viewItem.extraE)) {
                                resId = R.drawable.ic_schedule_task_done;
                            }
                            imageSpan = new ImageSpan(context, resId);
                            builder.append(source, 0, 1);
                            builder.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        } else {
                            // idx is the index of the next free character, so each icon present
                            // takes the next slot in the order private, other, travel.
                            if (isPrivate) {
                                imageSpan = new ImageSpan(context, R.drawable.schedule_list_subject_icon_hidden);
                                builder.append(source, 0, 1);
                                builder.setSpan(imageSpan, idx, idx + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                // 아이콘 개수
                                idx += 1;
                            }
                            if (isOther) {
                                imageSpan = new ImageSpan(context, R.drawable.schedule_list_subject_icon_private);
                                builder.append(source, 0, 1);
                                builder.setSpan(imageSpan, idx, idx + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                // 아이콘 개수
                                idx += 1;
                            }
                            if (isTraveling) {
                                imageSpan = new ImageSpan(context, R.drawable.schedule_list_subject_icon_meeting);
                                builder.append(source, 0, 1);
                                builder.setSpan(imageSpan, idx, idx + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                // 아이콘 개수
                                idx += 1;
                            }
                            // 아이콘 크기만큼 공간을 준다
                            if (idx > 0)  {
                                // A spacer image follows the icons only when at least one was
                                // placed. For example, with private and travel set, the spans sit
                                // at 0 and 1 and the spacer at 2; with no flags nothing is added
                                // here.
                                int resId = R.drawable.schedule_list_empty_icon_space;
                                imageSpan = new ImageSpan(context, resId);
                                builder.append(source, 0, 1);
                                builder.setSpan(imageSpan, idx, idx + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            }
                        }

                        // note must be non-null here, since its length is read to append the whole
                        // string after the placeholders.
                        builder.append(viewItem.note, 0, viewItem.note.length());
                        holder.subjectText.setText(builder, TextView.BufferType.SPANNABLE);
                    }

                    // Strike-through marks a repeating item whose extraE equals KEY_ID; the
                    // isEmpty test ahead of the equals call adds no extra case.
                    if (viewItem.isRepeating() && !TextUtils.isEmpty(viewItem.extraE) && JScheduleItem.KEY_ID.equals(viewItem.extraE)) {
                        holder.subjectText.setPaintFlags(holder.subjectText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        // Clears every paint flag, not only strike-through, so a reused holder
                        // loses any flag set on an earlier row.
                        holder.subjectText.setPaintFlags(0);
                    }


                    // The info line is left empty when the item is in the current month or
                    // repeating; only otherwise does it show the start text and location.
                    boolean otherMonth = viewItem.isCurrentMonth || viewItem.isRepeating();
                    if (otherMonth) {
                        String tmpText = "";
                        holder.infoText.setText(tmpText);
                    } else {
                        StringBuffer sbInfo = new StringBuffer();
                        sbInfo.append(viewItem.getStartText());

                        if (! TextUtils.isEmpty(viewItem.location)) {
                            // 위치 앞에 붙일 문자열을 복호화한다
                            short prefixKey = (short) (MaskSeed.get() ^ 0xffffff09);
                            int[] prefixCodes = new int["".length()];
                            CodePointReader prefixReader = new CodePointReader("");
                            int prefixLength = 0;
                            while (prefixReader.hasNext()) {
                                int codePoint = prefixReader.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                prefixCodes[prefixLength] = mapper.fromIndex(prefixKey + prefixKey + prefixLength + mapper.toIndex(codePoint));
                                prefixLength++;
                            }
                            String prefix = new String(prefixCodes, 0, prefixLength);
                            sbInfo.append(new StringBuilder(prefix).append(viewItem.location).toString());
                        }
                        holder.infoText.setText(sbInfo.toString());
                    }

                    // The circle is tinted from rawTag; any exception while parsing it falls back
                    // to ThreadInfo.defaultColor.
                    Drawable calDrawable = holder.calendarCircle.getDrawable();
                    try {
                        ((GradientDrawable) calDrawable).setColor(Color.parseColor(viewItem.rawTag));
                    } catch (Exception e) {
                        ((GradientDrawable) calDrawable).setColor(Color.parseColor(ThreadInfo.defaultColor));
                    }
                    // The date area is hidden for every row this adapter binds.
                    holder.dateArea.setVisibility(View.GONE);

                    // Local-zone and all-day items show only the all-day label; both time texts
                    // are hidden.
                    if (viewItem.useLocalZone || viewItem.isAllDay) {
                        holder.allDayText.setVisibility(View.VISIBLE);
                        holder.startTimeText.setVisibility(View.GONE);
                        holder.endTimeText.setVisibility(View.GONE);
                        // 지난 일정이면 리플렉션으로 Resources를 얻어 지난 일정 색상으로 표시한다
                        if (viewItem.isPast) {
                            // Each of the three lookups below builds a class name and a
                            // no-argument method name, invokes that method on context and uses the
                            // result as Resources to apply the past color to the all-day, subject
                            // and info texts.
                            short allDayKey = (short) (MaskSeed.get() ^ 0xffff95cc);
                            short allDayStep = (short) (MaskSeed.get() ^ 0xffffb3b8);
                            int[] allDayCodes = new int["".length()];
                            CodePointReader allDayReader = new CodePointReader("");
                            int allDayLength = 0;
                            while (allDayReader.hasNext()) {
                                int codePoint = allDayReader.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                allDayCodes[allDayLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (allDayLength * allDayStep ^ allDayKey));
                                allDayLength++;
                            }
                            Class<?> allDayOwner = Class.forName(new String(allDayCodes, 0, allDayLength));
                            Class[] allDayParams = new Class[0];
                            Object[] allDayArgs = new Object[0];
                            Method allDayGetter = allDayOwner.getMethod(TextDecoder.decodeWithKey("",
                                    (short) (ShiftSeed.get() ^ 0x3358)), allDayParams);
                            Object allDayResources;
                            try {
                                allDayGetter.setAccessible(true);
                                allDayResources = allDayGetter.invoke(context, allDayArgs);
                            } catch (InvocationTargetException e) {
                                // Unwrapping InvocationTargetException makes the exception thrown
                                // by the invoked method itself reach the outer catch and leave
                                // handle.
                                throw e.getCause();
                            }
                            holder.allDayText.setTextColor(((Resources) allDayResources).getColor(R.color.schedule_past_text_color));

                            short subjectClassKey = (short) (KeySeed.get() ^ 0x2a01);
                            int[] subjectClassCodes = new int["".length()];
                            CodePointReader subjectClassReader = new CodePointReader("");
                            int subjectClassLength = 0;
                            while (subjectClassReader.hasNext()) {
                                int codePoint = subjectClassReader.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                subjectClassCodes[subjectClassLength] = mapper.fromIndex(mapper.toIndex(codePoint)
                                        - (KeyTable.VALUES[subjectClassLength % KeyTable.VALUES.length] ^ subjectClassKey + subjectClassLength));
                                subjectClassLength++;
                            }
                            Class<?> subjectOwner = Class.forName(new String(subjectClassCodes, 0, subjectClassLength));
                            Class[] subjectParams = new Class[0];
                            Object[] subjectArgs = new Object[0];
                            short subjectMethodKey = (short) (XorSeed.get() ^ 0xffffe445);
                            int[] subjectMethodCodes = new int["".length()];
                            CodePointReader subjectMethodReader = new CodePointReader("");
                            int subjectMethodLength = 0;
                            while (subjectMethodReader.hasNext()) {
                                int codePoint = subjectMethodReader.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                int value = mapper.toIndex(codePoint);
                                subjectMethodCodes[subjectMethodLength] = mapper.fromIndex((KeyTable.VALUES[subjectMethodLength % KeyTable.VALUES.length]
                                        ^ subjectMethodKey + subjectMethodKey + subjectMethodLength) + value);
                                subjectMethodLength++;
                            }
                            Method subjectGetter = subjectOwner.getMethod(new String(subjectMethodCodes, 0, subjectMethodLength), subjectParams);
                            Object subjectResources;
                            try {
                                subjectGetter.setAccessible(true);
                                subjectResources = subjectGetter.invoke(context, subjectArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            holder.subjectText.setTextColor(((Resources) subjectResources).getColor(R.color.schedule_past_text_color));

                            Class<?> infoOwner = Class.forName(CharDecoder.decodeMasked("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffff9cd6)));
                            Class[] infoParams = new Class[0];
                            Object[] infoArgs = new Object[0];
                            short infoMethodKey = (short) (OffsetSeed.get() ^ 0x410c);
                            short infoMethodStep = (short) (OffsetSeed.get() ^ 0x29c2);
                            int[] infoMethodCodes = new int["".length()];
                            CodePointReader infoMethodReader = new CodePointReader("");
                            int infoMethodLength = 0;
                            while (infoMethodReader.hasNext()) {
                                int codePoint = infoMethodReader.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                infoMethodCodes[infoMethodLength] = mapper.fromIndex((infoMethodLength * infoMethodStep ^ infoMethodKey) + mapper.toIndex(codePoint));
                                infoMethodLength++;
                            }
                            Method infoGetter = infoOwner.getMethod(new String(infoMethodCodes, 0, infoMethodLength), infoParams);
                            Object infoResources;
                            try {
                                infoGetter.setAccessible(true);
                                infoResources = infoGetter.invoke(context, infoArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            holder.infoText.setTextColor(((Resources) infoResources).getColor(R.color.schedule_past_text_color));
                        } else {
                            // Not past: colors come from the theme through ThemeResources, given
                            // context and an attribute, with the hint color for the info line.
                            holder.allDayText.setTextColor((Integer) ThemeResources.getInstance().dispatch(418474, context, R.attr.listItemMainTextColor));
                            holder.subjectText.setTextColor((Integer) ThemeResources.getInstance().dispatch(431350, context, R.attr.listItemMainTextColor));
                            holder.infoText.setTextColor((Integer) ThemeResources.getInstance().dispatch(186706, context, R.attr.listItemHintTextColor));
                        }
                    } else {
                        // Timed items show both time texts and hide the all-day label.
                        holder.allDayText.setVisibility(View.GONE);
                        holder.startTimeText.setVisibility(View.VISIBLE);

                        boolean isOtherMonth = viewItem.isOtherMonth;
                        // The same placeholder replaces the start time when the item is from
                        // another month and the end time when it is a holiday; the two checks are
                        // independent.
                        String placeholderText = CharDecoder.decodeRotated("", (short) (ShiftSeed.get() ^ 0x7f25));
                        if (isOtherMonth) {
                            holder.startTimeText.setText(placeholderText);
                        } else {
                            // ScheduleTools formats the millisecond value passed to it into the
                            // text shown.
                            holder.startTimeText.setText((CharSequence) ScheduleTools.dispatch(109453, viewItem.getStartTime()));
                        }

                        holder.endTimeText.setVisibility(View.VISIBLE);
                        if (viewItem.isHoliday) {
                            holder.endTimeText.setText(placeholderText);
                        } else {
                            holder.endTimeText.setText((CharSequence) ScheduleTools.dispatch(109453, viewItem.getEndTime()));
                        }

                        // The current instant, read in the app time zone, drives the in-progress
                        // check below.
                        TimeZone timeZone = AppSettings.getInstance().getTimeZone();
                        GregorianCalendar currentCal = new GregorianCalendar(timeZone);

                        // 지난 일정이면 리플렉션으로 Resources를 얻어 지난 일정 색상으로 표시한다
                        if (viewItem.isPast) {
                            // Past timed items resolve four reflective getters the same way, for
                            // the start, end, subject and info texts, each result used as
                            // Resources to get the past color.
                            Class<?> startOwner = Class.forName(NameDecoder.decodeForward("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffa178),
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffed71)));
                            Class[] startParams = new Class[0];
                            Object[] startArgs = new Object[0];
                            Method startGetter = startOwner.getMethod(NameDecoder.decodeBackward("",
                                    (short) (SaltSeed.get() ^ 0x2a09), (short) (SaltSeed.get() ^ 0x3b68)), startParams);
                            Object startResources;
                            try {
                                startGetter.setAccessible(true);
                                startResources = startGetter.invoke(context, startArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            holder.startTimeText.setTextColor(((Resources) startResources).getColor(R.color.schedule_past_text_color));

                            Class<?> endOwner = Class.forName(SymbolDecoder.decode("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffd866),
                                    (short) (RuntimeState.initCachedValue() ^ 0xfffff425)));
                            Class[] endParams = new Class[0];
                            Object[] endArgs = new Object[0];
                            Method endGetter = endOwner.getMethod(LabelDecoder.decode("",
                                    (short) (MixSeed.get() ^ 0xffffa0b0), (short) (MixSeed.get() ^ 0xffffa4df)), endParams);
                            Object endResources;
                            try {
                                endGetter.setAccessible(true);
                                endResources = endGetter.invoke(context, endArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            holder.endTimeText.setTextColor(((Resources) endResources).getColor(R.color.schedule_past_text_color));

                            Class<?> subjectOwner = Class.forName(KeyDecoder.decode("",
                                    (short) (ShiftSeed.get() ^ 0x60de)));
                            Class[] subjectParams = new Class[0];
                            Object[] subjectArgs = new Object[0];
                            Method subjectGetter = subjectOwner.getMethod(CharDecoder.decodeShifted("",
                                    (short) (XorSeed.get() ^ 0xffffc4f9)), subjectParams);
                            Object subjectResources;
                            try {
                                subjectGetter.setAccessible(true);
                                subjectResources = subjectGetter.invoke(context, subjectArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            holder.subjectText.setTextColor(((Resources) subjectResources).getColor(R.color.schedule_past_text_color));

                            short infoClassKey = (short) (OffsetSeed.get() ^ 0x1348);
                            int[] infoClassCodes = new int["".length()];
                            CodePointReader infoClassReader = new CodePointReader("");
                            int infoClassLength = 0;
                            while (infoClassReader.hasNext()) {
                                int codePoint = infoClassReader.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                infoClassCodes[infoClassLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (infoClassKey + infoClassLength));
                                infoClassLength++;
                            }
                            Class<?> infoOwner = Class.forName(new String(infoClassCodes, 0, infoClassLength));
                            Class[] infoParams = new Class[0];
                            Object[] infoArgs = new Object[0];
                            short infoMethodKey = (short) (RuntimeState.initCachedValue() ^ 0xffffce30);
                            int[] infoMethodCodes = new int["".length()];
                            CodePointReader infoMethodReader = new CodePointReader("");
                            int infoMethodLength = 0;
                            while (infoMethodReader.hasNext()) {
                                int codePoint = infoMethodReader.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                infoMethodCodes[infoMethodLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (infoMethodKey + infoMethodKey + infoMethodLength));
                                infoMethodLength++;
                            }
                            Method infoGetter = infoOwner.getMethod(new String(infoMethodCodes, 0, infoMethodLength), infoParams);
                            Object infoResources;
                            try {
                                infoGetter.setAccessible(true);
                                infoResources = infoGetter.invoke(context, infoArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            holder.infoText.setTextColor(((Resources) infoResources).getColor(R.color.schedule_past_text_color));
                        } else if (viewItem.getStartTime() <= currentCal.getTimeInMillis()
                                && currentCal.getTimeInMillis() <= viewItem.getEndTime()
                                && isToday) {

                            // 해당 일정이 진행중인 경우 색상 변경
                            holder.startTimeText.setTextColor((Integer) ThemeResources.getInstance().dispatch(283276, context, R.attr.primaryBlue));
                            // Reached when start <= now <= end, both ends inclusive, and isToday
                            // is set. For example, start 1000, end 2000 and now 1500 give the
                            // primary blue; now 2001, or isToday false, falls to the default
                            // colors.
                            holder.endTimeText.setTextColor((Integer) ThemeResources.getInstance().dispatch(6442, context, R.attr.primaryBlue));
                            holder.subjectText.setTextColor((Integer) ThemeResources.getInstance().dispatch(418474, context, R.attr.primaryBlue));
                            holder.infoText.setTextColor((Integer) ThemeResources.getInstance().dispatch(231772, context, R.attr.primaryBlue));
                        } else {
                            // Default colors when the item is neither past nor in progress, with
                            // the hint color for the info line.
                            holder.startTimeText.setTextColor((Integer) ThemeResources.getInstance().dispatch(218896, context, R.attr.listItemMainTextColor));
                            holder.endTimeText.setTextColor((Integer) ThemeResources.getInstance().dispatch(521482, context, R.attr.listItemMainTextColor));
                            holder.subjectText.setTextColor((Integer) ThemeResources.getInstance().dispatch(115888, context, R.attr.listItemMainTextColor));
                            holder.infoText.setTextColor((Integer) ThemeResources.getInstance().dispatch(289714, context, R.attr.listItemHintTextColor));
                        }
                    }

                    // Stores the bound item on the row view, so code holding only the view can get
                    // the item back.
                    holder.itemView.setTag(viewItem);
                    return null;
                }
                case 29: {
                    // Creates a row holder: finds a LayoutInflater through a reflective
                    // one-argument call on context, inflates the row layout and wraps it with this
                    // adapter.
                    ViewGroup viewGroup = (ViewGroup) args[0];
                    // 리플렉션으로 LayoutInflater를 얻는다
                    short argKey = (short) (KeySeed.get() ^ 0x1c8c);
                    short argOffset = (short) (KeySeed.get() ^ 0x1c37);
                    int[] argCodes = new int["".length()];
                    CodePointReader argReader = new CodePointReader("");
                    int argLength = 0;
                    while (argReader.hasNext()) {
                        int codePoint = argReader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        argCodes[argLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (argKey + argLength) - argOffset);
                        argLength++;
                    }
                    String inflaterArg = new String(argCodes, 0, argLength);
                    short classKey = (short) (XorSeed.get() ^ 0xffff9e6e);
                    short classStep = (short) (XorSeed.get() ^ 0xffffb42e);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int value = mapper.toIndex(codePoint);
                        classCodes[classLength] = mapper.fromIndex((KeyTable.VALUES[classLength % KeyTable.VALUES.length]
                                ^ classKey + classKey + classLength * classStep) + value);
                        classLength++;
                    }
                    Class<?> owner = Class.forName(new String(classCodes, 0, classLength));
                    Class[] paramTypes = {Class.forName(TokenDecoder.decode("",
                            (short) (MaskSeed.get() ^ 0xffffd97a)))};
                    Object[] callArgs = {inflaterArg};
                    Method getter = owner.getMethod(CharDecoder.decodeRotated("",
                            (short) (MaskSeed.get() ^ 0xffffc878)), paramTypes);
                    Object inflater;
                    try {
                        getter.setAccessible(true);
                        inflater = getter.invoke(context, callArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Inflating against viewGroup gives the row the parent's layout params, and
                    // attachToRoot is false because RecyclerView attaches the view itself.
                    View v = ((LayoutInflater) inflater)
                            .inflate(R.layout.schedule_list_row_item, viewGroup, false);
                    // 원하는 전개된 객체를 리턴
                    return new ScheduleViewHolder(this, v);
                }
                case 39:
                    // Returns the item's hidden field.
                    return ((JScheduleItem) args[0]).hidden;
                case 40: {
                    JScheduleItem scheduleItem = (JScheduleItem) args[0];
                    // True only for TYPE_RECURRING or TYPE_NORMAL.
                    return scheduleItem.typeCode.equals(JScheduleItem.TYPE_RECURRING)
                            || scheduleItem.typeCode.equals(JScheduleItem.TYPE_NORMAL);
                }
                case 41: {
                    JScheduleItem scheduleItem = (JScheduleItem) args[0];
                    // True only when the state equals STATE_OTHER.
                    return scheduleItem.getState() == JScheduleItem.STATE_OTHER;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Rethrows as-is, without wrapping, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Public entry to the same routing, used inside binding and open to other callers.
     */
    public Object dispatch(int what, Object... args) {
        return handle(what, args);
    }

    @Override
    public int getItemCount() {
        // The fixed code's remainder picks the case that returns the count; the result is unboxed
        // here.
        return (int) handle(321910);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passes the parent and view type through; the result is cast to the RecyclerView holder
        // type.
        return (RecyclerView.ViewHolder) handle(502193, viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Passes the holder and position through; position is boxed and unboxed by the bind case.
        handle(470001, holder, position);
    }

    public ScheduleMonthAdapter(Context context, ArrayList<ScheduleMonthViewItem> viewItems, GregorianCalendar calendar) {
        // Copies the element references into the adapter's own list, so later changes to the
        // caller's list do not change the rows shown.
        this.items.addAll(viewItems);

        this.context = context;
        // A fresh calendar in the app time zone, set to the caller's instant, so later changes to
        // the caller's calendar do not reach the adapter.
        this.calendar = new GregorianCalendar(AppSettings.getInstance().getTimeZone());
        this.calendar.setTime(calendar.getTime());
        GregorianCalendar cal = new GregorianCalendar(AppSettings.getInstance().getTimeZone());
        // Compares year, month and day of now with calendar, both in the app time zone; the same
        // day in an earlier year gives false.
        isToday = cal.get(Calendar.YEAR) == this.calendar.get(Calendar.YEAR)
                && cal.get(Calendar.MONTH) == this.calendar.get(Calendar.MONTH)
                && cal.get(Calendar.DAY_OF_MONTH) == this.calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static Object getListener(int what, Object... args) {
        // Same as dispatchStatic.
        return dispatchStatic(what, args);
    }

    public static Object dispatchStatic(int what, Object... args) {
        // Static routing by the same runtime remainder; the one handled case returns the listener
        // of the adapter passed as args[0], and others return null.
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
                return ((ScheduleMonthAdapter) args[0]).listener;
            default:
                return null;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable leave callers that do not declare it, since
        // T is inferred as RuntimeException where the call is used. The method never returns; the
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
