/*
 * Binds a list of ScheduleListItem rows to RecyclerView view holders, picking a layout from each
 * item's index field and filling in dates, times, text colors, subject icons, info text and tag
 * colors. The adapter keeps its own copy of the list together with a selected position, a
 * listener, a header callback and the compact and readOnly flags, which the binding code and the
 * static accessors read. Most work goes through dispatch, which takes an action code modulo a
 * key-derived value and switches on the remainder. List changes, per-holder binding and schedule
 * flag checks all share that one entry point. onCreateViewHolder gets its LayoutInflater by
 * reflection on the parent's context, and onBindViewHolder hands each holder type back to
 * dispatch.
 */
package app.ui;

import app.ScheduleListItem;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.data.schedule.JFavoriteItem;
import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.view.SplitCoordinatorLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

// 일별/주별/월별 리스트를 화면에 표시한다.
public class ScheduleListAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Supplies resources, theme colors and ImageSpan drawables during binding, and is passed to
     * item dispatch calls that format text; the static accessor also returns it.
     */
    public Activity activity;
    /**
     * The adapter's own list, which every position index refers to; getItemViewType reads each
     * entry's index field, so the entry order fixes the row order shown.
     */
    public ArrayList<ScheduleListItem> items;
    /**
     * Set through dispatch case 45 and read back through dispatchStatic case 52; the adapter's own
     * code never calls it.
     */
    public ViewActionCallback3 listener = null;
    /**
     * In the empty-day binding (case 63), the create link is shown only when this is true and
     * readOnly is false.
     */
    public boolean compact = false; // 전체화면에서 보여지는 일정리스트 화면인지 아닌지 여부
    public boolean readOnly = false; // 모달 다이얼로그로 보여지는 일정리스트 화면인지 아닌지 여부
    /**
     * Position of the highlighted row, or -1 for none; in split layout, case 61 gives the row at
     * this position a selected background, and insertItems shifts it.
     */
    public int selectedPosition = -1;
    public JFavoriteItem favoriteItem;
    /**
     * Set through dispatch case 46 and returned by dispatchStatic case 53.
     */
    public ActionHandler2 headerCallback = null;

    /**
     * Copies the caller's entries into a new ArrayList, so later adds or removes on the caller's
     * list do not change the adapter's rows; a null list throws from addAll.
     */
    public ScheduleListAdapter3(Activity activity, ArrayList<ScheduleListItem> itemObject, boolean compact, boolean readOnly) {
        this.activity = activity;
        items = new ArrayList<>();
        items.addAll(itemObject);
        this.compact = compact;
        this.readOnly = readOnly;
    }

    /**
     * Replaces every row and then signals a full data change; if the argument is null, addAll
     * throws after clear(), so the list is left empty and no notification is sent.
     */
    public void replaceItems(ArrayList<ScheduleListItem> itemObject) {
        if(items == null)
            items = new ArrayList<>();
        items.clear();
        items.addAll(itemObject);
        notifyDataSetChanged();
    }

    /**
     * Appends to the end without notifying, so the caller must signal the change before the
     * RecyclerView shows the new rows.
     */
    public void addItems(ArrayList<ScheduleListItem> itemObject) {
        items.addAll(itemObject);
    }

    /**
     * Splices rows in at position and shifts selectedPosition so it still marks the same row, for
     * example selected 5 with three rows inserted at 2 becomes 8, while selected 1 stays 1.
     */
    public void insertItems(int position, ArrayList<ScheduleListItem> itemObject) {
        items.addAll(position, itemObject);
        // Uses >= because the row already at the insertion index moves down with the inserted
        // block.
        if(selectedPosition >= position) {
            selectedPosition += itemObject.size();
        }
    }

    /**
     * Maps the view type to one layout and holder class; two pairs of type codes share a layout,
     * and a type that matches no branch returns a null holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Catches every Throwable from the reflective steps, including checked ones such as
        // ClassNotFoundException, and rethrows it unchanged through sneakyThrow.
        try {
            int VIEWTYPE = viewType;
            Context mContext = parent.getContext();

            // 리플렉션 호출 결과를 LayoutInflater로 사용한다.
            String argument = StringDecoder.decode("", (short) (RowKey.value() ^ 0x1203), (short) (RowKey.value() ^ 0x2f65));
            // Each code point of the source text is turned into a value, reduced by classKey XOR
            // its index, and turned back, so the same character gives a different result at each
            // position.
            short classKey = (short) (SwitchKey.value() ^ 0xffffd6bc);
            // The array is sized by char count, which is never less than the number of code
            // points, so classCount marks how much of it is filled.
            int[] classCodes = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classCount = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                classCodes[classCount] = codec.fromValue(codec.toValue(codePoint) - (classKey ^ classCount));
                classCount++;
            }
            // Loads a class by the assembled name; a name that cannot be resolved throws
            // ClassNotFoundException, which the outer catch rethrows.
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classCount));
            Class[] parameterTypes = new Class[1];
            // Built like the class name, except that each code point value has parameterKey XOR
            // index added instead of subtracted.
            short parameterKey = (short) (RowKey.value() ^ 0x524f);
            int[] parameterCodes = new int["".length()];
            CodePointIterator parameterIterator = new CodePointIterator("");
            int parameterCount = 0;
            while (parameterIterator.hasNext()) {
                int codePoint = parameterIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                parameterCodes[parameterCount] = codec.fromValue((parameterKey ^ parameterCount) + codec.toValue(codePoint));
                parameterCount++;
            }
            parameterTypes[0] = Class.forName(new String(parameterCodes, 0, parameterCount));
            Object[] arguments = {argument};
            // getMethod finds only public methods with exactly one parameter of the resolved type,
            // and throws NoSuchMethodException otherwise.
            Method method = targetClass.getMethod(KeyedDecoder.decode("", (short) (SwitchKey.value() ^ 0xffffd40c)), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                // Invokes the method on the parent's Context with the single decoded argument.
                result = method.invoke(mContext, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so callers see the exception the invoked method
                // actually threw.
                throw e.getCause();
            }
            // Throws ClassCastException if the invoked method returns anything other than a
            // LayoutInflater.
            LayoutInflater layoutInflater = (LayoutInflater) result;
            RecyclerView.ViewHolder vh = null;

            if (VIEWTYPE == ScheduleListItem.fullDateCode) {
                // Inflates with attachToRoot false, because the RecyclerView attaches item views
                // itself.
                View view1 = layoutInflater.inflate(R.layout.schedule_list_row_month, parent, false);
                vh = new ScheduleMonthRowHolder(this, view1);
            } else if (VIEWTYPE == ScheduleListItem.monthYearCode) {
                View  view2 = layoutInflater.inflate(R.layout.schedule_list_row_day_empty, parent, false);
                vh = new ScheduleDayViewHolder2(this,view2);
            } else if (VIEWTYPE == ScheduleListItem.monthCode) {
                View view3 = layoutInflater.inflate(R.layout.schedule_list_row_today_empty, parent, false);
                vh = new ScheduleListDayViewHolder(this, view3);
            } else if (VIEWTYPE == ScheduleListItem.dateSuffixCode || VIEWTYPE == ScheduleListItem.weekdayCode) {
                View view4 = layoutInflater.inflate(R.layout.schedule_list_row_day, parent, false);
                vh = new ScheduleDayViewHolder(this, view4);
            } else if (VIEWTYPE == ScheduleListItem.startTimeCode) {
                View view5 = layoutInflater.inflate(R.layout.schedule_list_row_month_empty, parent, false);
                vh = new MonthEmptyHolder(this, view5);
            } else if (VIEWTYPE == ScheduleListItem.endTimeCode) {
                View view6 = layoutInflater.inflate(R.layout.schedule_list_row_week, parent, false);
                vh = new WeekEmptyViewHolder(this, view6);
            } else if (VIEWTYPE == ScheduleListItem.dayOfMonthCode) {
                View view7 = layoutInflater.inflate(R.layout.schedule_list_row_item, parent, false);
                vh = new ScheduleItemHolder(this, view7);
            } else if (VIEWTYPE == ScheduleListItem.alldayCode || VIEWTYPE == ScheduleListItem.flagCode) {
                View view8 = layoutInflater.inflate(R.layout.schedule_list_row_loading, parent, false);
                vh = new ItemHolderWrapper(this, view8);
            }

            // Stays null when viewType matched no branch above.
            return vh;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; writing throw here only lets the method compile
            // without a return value.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The first instanceof branch that matches wins, so the order decides which binding runs if a
     * holder matches more than one class.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ScheduleMonthRowHolder) {
            ScheduleMonthRowHolder holderM = (ScheduleMonthRowHolder) holder;
            // The month title text comes from the item's own dispatch, given the activity for
            // formatting.
            holderM.monthText.setText((CharSequence)items.get(position).dispatch(366973, activity));
        } else if (holder instanceof ScheduleDayViewHolder2) {
            ScheduleDayViewHolder2 holderV0 = (ScheduleDayViewHolder2) holder;
            // Binding for this holder runs in dispatchInner; case 55 is the branch that casts its
            // first argument to this holder type.
            dispatch(64435, holderV0, position);
        } else if (holder instanceof ScheduleListDayViewHolder) {
            ScheduleListDayViewHolder holderV1 = (ScheduleListDayViewHolder) holder;
            dispatch(315525, holderV1, position);
        } else if (holder instanceof ScheduleDayViewHolder) {
            ScheduleDayViewHolder holderV = (ScheduleDayViewHolder) holder;
            dispatch(289770, holderV, position);
        } else if (holder instanceof MonthEmptyHolder) {
            // The empty-month text is the item's string, then a fragment built from code points,
            // then a second item string formatted with the activity.
            TextView emptyText = ((MonthEmptyHolder) holder).emptyText;
            StringBuilder textBuilder = new StringBuilder().append((String)items.get(position).dispatch(482859));
            short rowKey = (short) (RowKey.value() ^ 0);
            // Each code point value is changed by rowStep minus (rowKey plus its index) before
            // being turned back into a character.
            short rowStep = (short) (RowKey.value() ^ 0x53e7);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[count] = codec.fromValue(codec.toValue(codePoint) - (rowKey + count) + rowStep);
                count++;
            }
            emptyText.setText(textBuilder.append(new String(codes, 0, count))
                    .append((CharSequence)items.get(position).dispatch(103015, activity)).toString());
        } else if (holder instanceof WeekEmptyViewHolder) {
            TextView emptyText = ((WeekEmptyViewHolder) holder).emptyText;
            StringBuilder textBuilder = new StringBuilder().append((String)items.get(position).dispatch(424912));
            // The week fragment adds weekKey and the index to each code point value and subtracts
            // weekStep.
            short weekKey = (short) (WeekKey.value() ^ 0x7f47);
            short weekStep = (short) (WeekKey.value() ^ 0x5989);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[count] = codec.fromValue(weekKey + count + codec.toValue(codePoint) - weekStep);
                count++;
            }
            emptyText.setText(textBuilder.append(new String(codes, 0, count))
                    .append((String)items.get(position).dispatch(463538)).toString());
        } else if (holder instanceof ScheduleItemHolder) {
            ScheduleItemHolder holderI = (ScheduleItemHolder) holder;
            // Binding for regular schedule rows runs in dispatchInner; case 61 is the branch that
            // casts its first argument to this holder type.
            dispatch(257581, holderI, position);
        } else if (holder instanceof ItemHolderWrapper) {
            (new SkeletonLoader(activity, ActionHost.DEFAULT)).dispatch(598742, (ViewGroup)holder.itemView);
        }
    }

    @Override
    public int getItemViewType(int postion) {
        return items.get(postion).index;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Public entry for all adapter actions; holders and other code call it with an action code and
     * arguments whose types depend on which case the code selects.
     */
    public Object dispatch(int actionCode, Object... args) {
        return dispatchInner(actionCode, args);
    }

    /**
     * Java's % keeps the sign of the dividend, so a negative action code leaves a negative
     * remainder that matches no case; any unmatched code does nothing and returns null.
     */
    private Object dispatchInner(int actionCode, Object... args) {
        Object returnValue = null;
        switch(actionCode % (0x2d86ed1b ^ SwitchKey.value())) {
            // Inserts one row without notifying the RecyclerView and, unlike insertItems, leaves
            // selectedPosition where it was.
            case 1 : {
                int position = (int) args[0];
                ScheduleListItem item = (ScheduleListItem) args[1];
                items.add(position, item);
                break;
            }
            case 2 : {
                ScheduleListItem item = (ScheduleListItem) args[0];
                items.add(item);
                break;
            }
            case 5 : {
                items.clear();
                break;
            }
            case 10 : {
                returnValue = getItemCount();
                break;
            }
            case 12 : {
                int position = (int) args[0];
                returnValue = getItemViewType(position);
                break;
            }
            // Cases 27 and 29 let a caller run the RecyclerView callbacks through dispatch with
            // the same arguments they normally receive.
            case 27 : {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                int position = (int) args[1];
                onBindViewHolder(holder, position);
                break;
            }
            case 29 : {
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (int) args[1];
                returnValue = onCreateViewHolder(parent, viewType);
                break;
            }
            case 39 : {
                int postion = (int) args[0];
                returnValue = items.get(postion);
                break;
            }
            // Does nothing until case 61 has stored a holder on the item, and the date area is
            // hidden only for rows that case 61 bound at least once.
            case 40 : {
                ScheduleListItem item = (ScheduleListItem) args[0];
                // 날짜 영역 숨기기
                if(item.detailHolder == null)
                    break;

                if(item.isHeader) {
                    // INVISIBLE keeps the area's space, so the row stays aligned with rows whose
                    // date is shown, while the unused area is removed with GONE.
                    item.detailHolder.todayDateArea.setVisibility(View.INVISIBLE);
                    item.detailHolder.dateArea.setVisibility(View.GONE);
                } else {
                    item.detailHolder.todayDateArea.setVisibility(View.GONE);
                    item.detailHolder.dateArea.setVisibility(View.INVISIBLE);
                }
                break;
            }
            case 41 : {
                JScheduleItem schedule = (JScheduleItem) args[0];
                returnValue = schedule.isRepeating();
                break;
            }
            // Case 43 removes by index, while case 44 removes the first entry equal to the given
            // item; neither notifies the RecyclerView nor adjusts selectedPosition.
            case 43 : {
                int position = (int) args[0];
                items.remove(position);
                break;
            }
            case 44 : {
                ScheduleListItem item = (ScheduleListItem) args[0];
                items.remove(item);
                break;
            }
            case 45 : {
                listener = (ViewActionCallback3) args[0];
                break;
            }
            case 46 : {
                headerCallback = (ActionHandler2) args[0];
                break;
            }
            case 47 : {
                selectedPosition = (int) args[0];
                break;
            }
            // Shows the date area on the holder stored by case 61: header rows use the today area
            // and its texts, other rows use the plain area colored by past state and weekday.
            case 48 : {
                ScheduleListItem item = (ScheduleListItem) args[0];
                // 날짜 영역 표시
                if(item.detailHolder == null)
                    break;

                if(item.isHeader) {
                    item.detailHolder.todayDateArea.setVisibility(View.VISIBLE);
                    item.detailHolder.dateArea.setVisibility(View.GONE);
                    item.detailHolder.todayDateText.setText((String)item.dispatch(83697));
                    item.detailHolder.todayWeekdayText.setText((String)item.dispatch(321908));
                } else {
                    item.detailHolder.todayDateArea.setVisibility(View.GONE);
                    item.detailHolder.dateArea.setVisibility(View.VISIBLE);
                    item.detailHolder.dateText.setText((String)item.dispatch(128763));
                    item.detailHolder.weekdayText.setText((String)item.dispatch(148082));

                    if(item.isPast) {
                        // 지난날 
                        if(item.dayCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                            item.detailHolder.dateText.setTextColor((int) ThemeResources.getInstance().dispatch(276838, activity, R.attr.sundayOutdateText));
                            item.detailHolder.weekdayText.setTextColor((int) ThemeResources.getInstance().dispatch(328342, activity, R.attr.sundayOutdateText));
                        } else {
                            item.detailHolder.dateText.setTextColor(activity.getResources().getColor(R.color.schedule_past_text_color));
                            item.detailHolder.weekdayText.setTextColor(activity.getResources().getColor(R.color.schedule_past_text_color));
                        }
                    } else {
                        if(item.dayCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                            item.detailHolder.dateText.setTextColor((int) ThemeResources.getInstance().dispatch(4, activity, R.attr.sundayText));
                            item.detailHolder.weekdayText.setTextColor((int) ThemeResources.getInstance().dispatch(598738, activity, R.attr.sundayText));
                        } else {
                            item.detailHolder.dateText.setTextColor((int) ThemeResources.getInstance().dispatch(360532, activity, R.attr.listItemMainTextColor));
                            item.detailHolder.weekdayText.setTextColor((int) ThemeResources.getInstance().dispatch(572986, activity, R.attr.listItemHintTextColor));
                        }
                    }
                }
                break;
            }
            case 49 : {
                returnValue = items.size();
                break;
            }
            // Sends the item to one of two further action codes depending on its selected flag, so
            // the remainder of that code decides which date-area case runs.
            case 50 : {
                ScheduleListItem item = (ScheduleListItem) args[0];
                if(item.selected) {
                    dispatch(515088, item);
                } else {
                    dispatch(251122, item);
                }
                break;
            }
            // Binds a ScheduleDayViewHolder2: it sets the date and weekday text, colors them by
            // past state and Sunday, and shows the divider only when an item row or end-time row
            // follows.
            case 55 : {
                ScheduleDayViewHolder2 holder1 = (ScheduleDayViewHolder2) args[0];
                int position = (int) args[1];

                holder1.dateText.setText((String)items.get(position).dispatch(238209));
                holder1.weekdayText.setText((String)items.get(position).dispatch(64388));

                if(items.get(position).isPast) {
                    if(items.get(position).calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                        holder1.dateText.setTextColor((int) ThemeResources.getInstance().dispatch(605176, activity, R.attr.sundayOutdateText));
                        holder1.weekdayText.setTextColor((int) ThemeResources.getInstance().dispatch(566548, activity, R.attr.sundayOutdateText));
                    } else {
                        holder1.dateText.setTextColor(activity.getResources().getColor(R.color.schedule_past_text_color));
                        holder1.weekdayText.setTextColor(activity.getResources().getColor(R.color.schedule_past_text_color));
                    }
                } else {
                    if(items.get(position).calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                        holder1.dateText.setTextColor((int) ThemeResources.getInstance().dispatch(70822, activity, R.attr.sundayText));
                        holder1.weekdayText.setTextColor((int) ThemeResources.getInstance().dispatch(225334, activity, R.attr.sundayText));
                    } else {
                        holder1.dateText.setTextColor((int) ThemeResources.getInstance().dispatch(489292, activity, R.attr.listItemMainTextColor));
                        holder1.weekdayText.setTextColor((int) ThemeResources.getInstance().dispatch(444226, activity, R.attr.listItemHintTextColor));
                    }
                }

                // For the last row, for example position 4 of 5 rows, 5 > 5 is false, so the
                // divider is hidden.
                if(items.size() > position + 1) {
                    if((items.get(position+1).index == ScheduleListItem.dayOfMonthCode || items.get(position+1).index == ScheduleListItem.endTimeCode)) {
                        holder1.emptyDivideArea.setVisibility(View.VISIBLE);
                    } else {
                        holder1.emptyDivideArea.setVisibility(View.GONE);
                    }
                } else {
                    holder1.emptyDivideArea.setVisibility(View.GONE);
                }
                break;
            }
            // Returns a subject icon resource: the combined icon when the item is both in the
            // other state and of a listed type, a single icon when only one of these holds, and -1
            // when neither holds.
            case 56 : {
                JScheduleItem item = (JScheduleItem) args[0];
                boolean isPrivate = item.getState() == JScheduleItem.STATE_OTHER;
                boolean isRepeated = item.typeCode.equals(JScheduleItem.TYPE_RECURRING) || item.typeCode.equals(JScheduleItem.TYPE_NORMAL) || item.typeCode.equals(JScheduleItem.TYPE_RECURRING);

                int res = -1;

                if(isPrivate && isRepeated) {
                    res = R.drawable.schedule_list_subject_icon_meeting_private;
                } else if(isPrivate) {
                    res = R.drawable.schedule_list_subject_icon_private;
                } else if(isRepeated) {
                    res = R.drawable.schedule_list_subject_icon_meeting;
                }
                returnValue = res;
                break;
            }
            case 57 : {
                JScheduleItem schedule = (JScheduleItem) args[0];
                returnValue = schedule.allDay;
                break;
            }
            // True when the type code is either the recurring or the normal type constant.
            case 58 : {
                JScheduleItem schedule = (JScheduleItem) args[0];
                returnValue = (schedule.typeCode.equals(JScheduleItem.TYPE_RECURRING) || schedule.typeCode.equals(JScheduleItem.TYPE_NORMAL));
                break;
            }
            case 59 : {
                JScheduleItem schedule = (JScheduleItem) args[0];
                returnValue = schedule.getState() == JScheduleItem.STATE_OTHER;
                break;
            }
            // Binds a ScheduleDayViewHolder: monthCode rows show the today label and the guide
            // area, weekdayCode rows show the label with the divider and the other area, and every
            // other row shows only the divider.
            case 60 : {
                ScheduleDayViewHolder holder1 = (ScheduleDayViewHolder) args[0];
                int position = (int) args[1];

                holder1.dateText.setText((String)items.get(position).dispatch(122326));
                holder1.weekdayText.setText((String)items.get(position).dispatch(457106));

                if(items.get(position).index == ScheduleListItem.monthCode) {
                    holder1.todayText.setVisibility(View.VISIBLE);
                    holder1.emptyGuideArea.setVisibility(View.VISIBLE);
                    holder1.divider.setVisibility(View.GONE);
                    holder1.emptyOtherArea.setVisibility(View.GONE);
                } else if(items.get(position).index == ScheduleListItem.weekdayCode) {
                    holder1.todayText.setVisibility(View.VISIBLE);
                    holder1.emptyGuideArea.setVisibility(View.GONE);
                    holder1.divider.setVisibility(View.VISIBLE);
                    holder1.emptyOtherArea.setVisibility(View.VISIBLE);
                } else {
                    holder1.todayText.setVisibility(View.GONE);
                    holder1.emptyGuideArea.setVisibility(View.GONE);
                    holder1.divider.setVisibility(View.VISIBLE);
                    holder1.emptyOtherArea.setVisibility(View.GONE);
                }
                break;
            }
            // Binds an empty-day row: its divider follows the same next-row rule as case 55, and
            // the create link, whose click goes to ScheduleWriteClickListener, is shown only when
            // compact and not readOnly.
            case 63 : {
                ScheduleListDayViewHolder holder1 = (ScheduleListDayViewHolder) args[0];
                int position = (int) args[1];

                holder1.dateText.setText((String)items.get(position).dispatch(206019));
                holder1.weekdayText.setText((String)items.get(position).dispatch(534362));

                if(items.size() > position + 1) {
                    if((items.get(position+1).index == ScheduleListItem.dayOfMonthCode || items.get(position+1).index == ScheduleListItem.endTimeCode)) {
                        holder1.emptyDivider.setVisibility(View.VISIBLE);
                    } else {
                        holder1.emptyDivider.setVisibility(View.GONE);
                    }
                } else {
                    holder1.emptyDivider.setVisibility(View.GONE);
                }

                if(compact && !readOnly) {
                    holder1.createText.setVisibility(View.VISIBLE);
                    holder1.createText.setOnClickListener(new ScheduleWriteClickListener(this));
                } else {
                    holder1.createText.setVisibility(View.GONE);
                }
                break;
            }
            case 61 : {
                // 일반 일정 표시 부분
                ScheduleItemHolder holder1 = (ScheduleItemHolder) args[0];
                int position = (int) args[1];

                final JScheduleItem item = items.get(position).listedItem;
                // Stores the holder on the item so that cases 40 and 48 can later toggle this
                // row's date area without a full rebind.
                items.get(position).detailHolder = holder1;
                // 날짜 영역 표시 여부
                if(items.get(position).isActive) {
                    if (items.get(position).selected) {
                        if(items.get(position).isHeader) {
                            holder1.todayDateArea.setVisibility(View.VISIBLE);
                            holder1.dateArea.setVisibility(View.GONE);
                            holder1.todayDateText.setText((String)items.get(position).dispatch(115887));
                            holder1.todayWeekdayText.setText((String)items.get(position).dispatch(341222));
                        } else {
                            holder1.todayDateArea.setVisibility(View.GONE);
                            holder1.dateArea.setVisibility(View.VISIBLE);
                            holder1.dateText.setText((String)items.get(position).dispatch(135201));
                            holder1.weekdayText.setText((String)items.get(position).dispatch(199586));

                            if(items.get(position).isPast) {
                                // 지난날 
                                if(items.get(position).calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                                    holder1.dateText.setTextColor((int) ThemeResources.getInstance().dispatch(476416, activity, R.attr.sundayOutdateText));
                                    holder1.weekdayText.setTextColor((int) ThemeResources.getInstance().dispatch(630928, activity, R.attr.sundayOutdateText));
                                } else {
                                    holder1.dateText.setTextColor(activity.getResources().getColor(R.color.schedule_past_text_color));
                                    holder1.weekdayText.setTextColor(activity.getResources().getColor(R.color.schedule_past_text_color));
                                }
                            } else {
                                if(items.get(position).calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                                    holder1.dateText.setTextColor((int) ThemeResources.getInstance().dispatch(206020, activity, R.attr.sundayText));
                                    holder1.weekdayText.setTextColor((int) ThemeResources.getInstance().dispatch(489292, activity, R.attr.sundayText));
                                } else {
                                    holder1.dateText.setTextColor((int) ThemeResources.getInstance().dispatch(482854, activity, R.attr.listItemMainTextColor));
                                    holder1.weekdayText.setTextColor((int) ThemeResources.getInstance().dispatch(103012, activity, R.attr.listItemHintTextColor));
                                }
                            }
                        }
                    } else {
                        if(items.get(position).isHeader) {
                            holder1.todayDateArea.setVisibility(View.INVISIBLE);
                            holder1.dateArea.setVisibility(View.GONE);
                        } else {
                            holder1.todayDateArea.setVisibility(View.GONE);
                            holder1.dateArea.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    holder1.todayDateArea.setVisibility(View.GONE);
                    holder1.dateArea.setVisibility(View.INVISIBLE);
                }

                // This block runs after the isActive block, so when isEnabled is true its
                // visibility and text settings replace the earlier ones.
                if(items.get(position).isEnabled) {
                    if (items.get(position).selected) {
                        if (items.get(position).isHeader) {
                            holder1.todayDateArea.setVisibility(View.VISIBLE);
                            holder1.dateArea.setVisibility(View.GONE);
                            holder1.todayDateText.setText((String)items.get(position).dispatch(566547));
                            holder1.todayWeekdayText.setText((String)items.get(position).dispatch(64388));
                        } else {
                            holder1.todayDateArea.setVisibility(View.GONE);
                            holder1.dateArea.setVisibility(View.VISIBLE);
                            holder1.dateText.setText((String)items.get(position).dispatch(598737));
                            holder1.weekdayText.setText((String)items.get(position).dispatch(6446));

                            if (items.get(position).isPast) {
                                // 지난날
                                if (items.get(position).calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                                    holder1.dateText.setTextColor((int) ThemeResources.getInstance().dispatch(4, activity, R.attr.sundayOutdateText));
                                    holder1.weekdayText.setTextColor((int) ThemeResources.getInstance().dispatch(103012, activity, R.attr.sundayOutdateText));
                                } else {
                                    holder1.dateText.setTextColor(activity.getResources().getColor(R.color.schedule_past_text_color));
                                    holder1.weekdayText.setTextColor(activity.getResources().getColor(R.color.schedule_past_text_color));
                                }
                            } else {
                                if (items.get(position).calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                                    holder1.dateText.setTextColor((int) ThemeResources.getInstance().dispatch(6442, activity, R.attr.sundayText));
                                    holder1.weekdayText.setTextColor((int) ThemeResources.getInstance().dispatch(302590, activity, R.attr.sundayText));
                                } else {
                                    holder1.dateText.setTextColor((int) ThemeResources.getInstance().dispatch(180268, activity, R.attr.listItemMainTextColor));
                                    holder1.weekdayText.setTextColor((int) ThemeResources.getInstance().dispatch(83698, activity, R.attr.listItemHintTextColor));
                                }
                            }
                        }
                    } else {
                        if (items.get(position).isHeader) {
                            holder1.todayDateArea.setVisibility(View.INVISIBLE);
                            holder1.dateArea.setVisibility(View.GONE);
                        } else {
                            holder1.todayDateArea.setVisibility(View.GONE);
                            holder1.dateArea.setVisibility(View.INVISIBLE);
                        }
                    }

                    // Copies the row's date and moves it forward one day, so the month comparison
                    // below tells whether the row's date is the last day of its month.
                    Calendar c1 = Calendar.getInstance();
                    c1.setTimeInMillis(items.get(position).calendar.getTimeInMillis());
                    c1.add(Calendar.DAY_OF_MONTH, 1);
                    // For example Jan 30 gives Jan 31 in the same month and the content is shown,
                    // while Jan 31 gives Feb 1 and the content is hidden.
                    if (items.get(position).calendar.get(Calendar.MONTH) == c1.get(Calendar.MONTH)) {
                        // 해당 일자가 속한 월과 그 다음날이 속한 월이 같을 때만...표시.
                        holder1.contentArea.setVisibility(View.VISIBLE);
                    } else {
                        // 월이 다르면 숨기기.
                        holder1.contentArea.setVisibility(View.GONE);
                    }
                } else {
                    holder1.contentArea.setVisibility(View.GONE);
                }

                // All-day rows and rows using the local zone show one all-day label instead of
                // start and end times.
                if(item.useLocalZone || items.get(position).allDay) {
                    // 하루종일 or 지구촌 시간일 경우
                    holder1.allDayText.setVisibility(View.VISIBLE);
                    holder1.startTime.setVisibility(View.GONE);
                    holder1.endTime.setVisibility(View.GONE);

                    if(items.get(position).isPast) {
                        holder1.allDayText.setTextColor(activity.getResources().getColor(R.color.schedule_past_text_color));
                        holder1.subjectText.setTextColor(activity.getResources().getColor(R.color.schedule_past_text_color));
                        holder1.infoText.setTextColor(activity.getResources().getColor(R.color.schedule_past_text_color));
                    } else {
                        holder1.allDayText.setTextColor((int) ThemeResources.getInstance().dispatch(302590, activity, R.attr.listItemMainTextColor));
                        holder1.subjectText.setTextColor((int) ThemeResources.getInstance().dispatch(328342, activity, R.attr.listItemMainTextColor));
                        holder1.infoText.setTextColor((int) ThemeResources.getInstance().dispatch(12880, activity, R.attr.listItemHintTextColor));
                    }
                } else {
                    holder1.allDayText.setVisibility(View.GONE);
                    holder1.startTime.setVisibility(View.VISIBLE);
                    holder1.endTime.setVisibility(View.VISIBLE);

                    // A marked start or a hidden end shows markText in place of the formatted
                    // time; otherwise the time comes from the item's millis, formatted by
                    // ScheduleTools.
                    boolean startMarked = items.get(position).isMarked;
                    String markText = ShortDecoder.decode("", (short) (RowKey.value() ^ 0x32b3));
                    if(startMarked) {
                        // 시작 시간
                        holder1.startTime.setText(markText);
                    } else {
                        // 시작 시간
                        holder1.startTime.setText((CharSequence)ScheduleTools.dispatch(109453, (long) items.get(position).dispatch(592302)));
                    }

                    if(items.get(position).isHidden) {
                        // 종료 시간
                        holder1.endTime.setText(markText);
                    } else {
                        holder1.endTime.setText((CharSequence)ScheduleTools.dispatch(109453, (long) items.get(position).dispatch(96575)));
                    }

                    // The current time is read from a calendar created in the configured time
                    // zone, and its millis are compared with the schedule's start and end.
                    TimeZone timeZone = AppSettings.getInstance().getTimeZone();
                    Calendar serverC = new GregorianCalendar(timeZone);
                    if(items.get(position).isPast) {
                        holder1.startTime.setTextColor(activity.getResources().getColor(R.color.schedule_past_text_color));
                        holder1.endTime.setTextColor(activity.getResources().getColor(R.color.schedule_past_text_color));
                        holder1.subjectText.setTextColor(activity.getResources().getColor(R.color.schedule_past_text_color));
                        holder1.infoText.setTextColor(activity.getResources().getColor(R.color.schedule_past_text_color));
                    } else {
                        // The blue highlight needs both time conditions as written, end at or
                        // before now and now at or before start, and the row must also be a
                        // header.
                        if(items.get(position).listedItem.getEndMillis() <= serverC.getTimeInMillis() && serverC.getTimeInMillis() <= items.get(position).listedItem.getStartMillis()
                                && items.get(position).isHeader) {
                            // 서버시간이 속해있는 일정
                            holder1.startTime.setTextColor((int) ThemeResources.getInstance().dispatch(328342, activity, R.attr.primaryBlue));
                            holder1.endTime.setTextColor((int) ThemeResources.getInstance().dispatch(45070, activity, R.attr.primaryBlue));
                            holder1.subjectText.setTextColor((int) ThemeResources.getInstance().dispatch(186706, activity, R.attr.primaryBlue));
                            holder1.infoText.setTextColor((int) ThemeResources.getInstance().dispatch(572986, activity, R.attr.primaryBlue));
                        } else {
                            // 기본 색
                            holder1.startTime.setTextColor((int) ThemeResources.getInstance().dispatch(489292, activity, R.attr.listItemMainTextColor));
                            holder1.endTime.setTextColor((int) ThemeResources.getInstance().dispatch(347656, activity, R.attr.listItemMainTextColor));
                            holder1.subjectText.setTextColor((int) ThemeResources.getInstance().dispatch(328342, activity, R.attr.listItemMainTextColor));
                            holder1.infoText.setTextColor((int) ThemeResources.getInstance().dispatch(77260, activity, R.attr.listItemHintTextColor));
                        }
                    }
                }

                // Each flag comes from a schedule check reached through the same dispatch switch,
                // so which check runs depends on the remainder of each code.
                boolean isMeeting = (boolean) dispatchInner(283330, item); // 회의에 참석하는 경우
                boolean isPrivate = (boolean) dispatchInner(399215, item); // 개인 일정으로 설정된 경우
                boolean isHidden = (boolean) dispatchInner(180321, item); // 숨김 일정으로....
                boolean isTask = (boolean) dispatch(424949, item); // 할일로 등록된 경우

                // 제목 표시
                if(isTask || isMeeting || isPrivate || isHidden) {
                    // spannableString 만들기

                    String dummySpace = TextDecoder.decode("", (short) (SpanKey.value() ^ 0xffffea28));
                    // Icons are built as leading characters: each one appends the first character
                    // of dummySpace and places an ImageSpan over index iconCount, so dummySpace
                    // needs at least one character.
                    SpannableStringBuilder builder = new SpannableStringBuilder(dummySpace);

                    // A task shows only the task icon and skips the hidden, private and meeting
                    // icons.
                    if(isTask) {
                        int resourceId = R.drawable.ic_schedule_task;
                        if(JScheduleItem.KEY_ID.equals(item.extraE)) {
                            resourceId = R.drawable.ic_schedule_task_done;
                        }

                        ImageSpan taskSpan = new ImageSpan(activity, resourceId);
                        builder.append(dummySpace, 0, 1);
                        builder.setSpan(taskSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    } else {
                        // Icons take consecutive slots in the order hidden, private, meeting, with
                        // a spacer after them; for example hidden plus meeting puts spans at 0 and
                        // 1 and the spacer at 2.
                        int iconCount = 0;
                        if(isHidden) {
                            ImageSpan hiddenSpan = new ImageSpan(activity, R.drawable.schedule_list_subject_icon_hidden);
                            builder.append(dummySpace, 0, 1);
                            builder.setSpan(hiddenSpan, iconCount, iconCount + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                            iconCount++;
                        }
                        if(isPrivate) {
                            ImageSpan privateSpan = new ImageSpan(activity, R.drawable.schedule_list_subject_icon_private);
                            builder.append(dummySpace, 0, 1);
                            builder.setSpan(privateSpan, iconCount, iconCount + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                            iconCount++;
                        }

                        if(isMeeting) {
                            ImageSpan meetingSpan = new ImageSpan(activity, R.drawable.schedule_list_subject_icon_meeting);
                            builder.append(dummySpace, 0, 1);
                            builder.setSpan(meetingSpan, iconCount, iconCount + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                            iconCount++;
                        }

                        if(iconCount > 0) {
                            ImageSpan spaceSpan = new ImageSpan(activity, R.drawable.schedule_list_empty_icon_space);
                            builder.append(dummySpace, 0, 1);
                            builder.setSpan(spaceSpan, iconCount, iconCount + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                    }
                    // The note text follows the icon characters; a null note throws here.
                    builder.append(item.note, 0, item.note.length());

                    holder1.subjectText.setText(new SpannedString(builder));
                } else {
                    holder1.subjectText.setText(item.note);
                }
                // 완료 표시된 항목은 취소선으로 표시
                if(item.isRepeating() && !TextUtils.isEmpty(item.extraE) && JScheduleItem.KEY_ID.equals(item.extraE)) {
                    holder1.subjectText.setPaintFlags(holder1.subjectText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    holder1.subjectText.setPaintFlags(0);
                }

                // info 항목 설정
                if(!items.get(position).isHoliday && !(boolean)items.get(position).dispatch(489299)) {
                    // 공휴일이 아닌 경우만 표시...
                    StringBuffer infoBuffer = new StringBuffer();

                    infoBuffer.append(item.getStartText());

                    if(items.get(position).listedItem.hasSuffix()) {
                        // The suffix prefix is built from code points: each value is reduced by
                        // the KeyedDecoder key at that index, cycling through the key array and
                        // mixed with the index times suffixStep plus suffixKey.
                        short suffixKey = (short) (SuffixKey.value() ^ 0xffffbaaf);
                        short suffixStep = (short) (SuffixKey.value() ^ 0xffffabeb);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int count = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[count] = codec.fromValue(codec.toValue(codePoint)
                                    - (KeyedDecoder.keys[count % KeyedDecoder.keys.length] ^ count * suffixStep + suffixKey));
                            count++;
                        }
                        String prefix = new String(codes, 0, count);
                        // The info line is the start text, then the built prefix, then the
                        // schedule's suffix.
                        infoBuffer.append(new StringBuilder(prefix).append(items.get(position).listedItem.suffix).toString());
                    }

                    holder1.infoText.setText(infoBuffer.toString());
                } else {
                    holder1.infoText.setText("");
                }

                // Colors the circle only when its drawable is a GradientDrawable; Color.parseColor
                // throws IllegalArgumentException for a tag it cannot parse.
                Drawable drawable = holder1.calendarCircle.getDrawable();
                if (drawable instanceof GradientDrawable) {
                    if(compact) {
                        // 전체 화면에서는 태그색상 보여주기
                        if(!TextUtils.isEmpty(item.rawTag)) {
                            // 태그 색상을 표시할것인지 ?
                            ((GradientDrawable) drawable).setColor(Color.parseColor(item.rawTag));
                        } else {
                            ((GradientDrawable) drawable).setColor(Color.parseColor(ThreadInfo.defaultColor));
                        }
                    } else {
                        // 분할 화면에서는 태그색상 보여주기
                        if(!TextUtils.isEmpty(item.rawTag)) {
                            // 태그 색상을 표시할것인지 ?
                            ((GradientDrawable) drawable).setColor(Color.parseColor(item.rawTag));
                        } else {
                            ((GradientDrawable) drawable).setColor(Color.parseColor(ThreadInfo.defaultColor));
                        }
                    }
                }

                // Records on the holder which row it was last bound to.
                holder1.position = position;

                // Only in split layout does the selected row get the light-blue background; other
                // rows have their background cleared so a recycled view loses a stale highlight.
                if(SplitCoordinatorLayout.isSplitLayout() && position == selectedPosition) {
                    holder1.areaLayout.setBackgroundColor((int) ThemeResources.getInstance().dispatch(45070, activity, R.attr.selectedLightBlue));
                } else {
                    holder1.areaLayout.setBackground(null);
                }
                break;
            }
        }

        return returnValue;
    }

    /**
     * Static entry that passes its code and arguments straight to dispatchStatic.
     */
    public static Object access(int i, Object... args) {
        return dispatchStatic(i, args);
    }

    /**
     * Uses the same modulus as dispatchInner; each case reads one field from the adapter passed as
     * args[0], and an unmatched code returns null.
     */
    public static Object dispatchStatic(int methodCode, Object... args) {
        Object returnValue = null;

        switch(methodCode % (0x2d86ed1b ^ SwitchKey.value())) {
            case 51 :
                returnValue = ((ScheduleListAdapter3) args[0]).activity;
                break;
            case 52 :
                returnValue = ((ScheduleListAdapter3) args[0]).listener;
                break;
            case 53 :
                returnValue = ((ScheduleListAdapter3) args[0]).headerCallback;
                break;
        }

        return returnValue;
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so this cast performs no check and the original throwable
        // propagates even when it is a checked exception; the RuntimeException return type lets a
        // caller write throw sneakyThrow(...) to end a branch.
        throw (T) thrown;
    }
}
