/*
 * Shows a list of schedule entries in a RecyclerView, choosing a row layout from each entry's kind
 * and highlighting one row. The constructors copy the given entries into the adapter's own list
 * and set either a selected index or a reference ThreadInfo. getItemViewType passes the entry's
 * kind to onCreateViewHolder, which inflates the layout and stores the parent's context.
 * onBindViewHolder then fills the row and uses that stored context for colours and drawables, so
 * it relies on creation having run first. dispatch gives a numeric-code route to the item getters
 * and setListener.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.util.ArrayList;

public class CalendarAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<ScheduleItem> items;

    /**
     * Position of the highlighted common row, compared with the bound position; it stays 0 when no
     * constructor sets it.
     */
    public int selectedIndex; //선택한 값
    public RecipientClickListener2 clickListener;
    /**
     * Reference entry for calendar rows: a row is highlighted when its groupName equals this
     * one's.
     */
    public ThreadInfo info;



    public  ArrayList<ScheduleItem>  getItems() {
        return items;
    }

    /**
     * Copies the entries and selects the first whose label equals selectedItem, so with labels A,
     * B, B and "B" the index is 1; with no match it stays 0.
     */
    public CalendarAdapter2( ArrayList<ScheduleItem> _items, String selectedItem) {
        // A new list holds the same entry objects, so adding to or removing from the caller's list
        // later does not change this adapter.
        items = new ArrayList<>();
        items.addAll(_items);

        for(int i = 0; i<items.size(); i++) {
            if(items.get(i).label.equals(selectedItem)){
                selectedIndex = i;
                break;
            }
        }


    }


    public CalendarAdapter2( ArrayList<ScheduleItem> _items, int selectedItem) {
        selectedIndex = selectedItem;
        items = new ArrayList<>();
        items.addAll(_items);


    }

    public CalendarAdapter2(ArrayList<ScheduleItem> _items, ThreadInfo info) {
        this.info = info;
        items = new ArrayList<>();
        items.addAll(_items);


    }

    public CalendarAdapter2(ArrayList<ScheduleItem> _items) {

        items = new ArrayList<>();
        items.addAll(_items);
    }

    public Object dispatch(int code, Object... args) {
        // The remainder of code, divided by a runtime-derived value, picks the action; remainders
        // 1 and 2 read the entry at args[0], 4 sets the listener, and any other returns null.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return getItem((Integer) args[0]);
            case 2:
                return getItemT((Integer) args[0]);
            case 4:
                setListener((RecipientClickListener2) args[0]);
                return null;
            default:
                return null;
        }
    }

    public void setListener(RecipientClickListener2 listener) {
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = null;


        // viewType is the entry's kind: 0 is a calendar row, 1, 2 and 5 share the common row, and
        // 4 is the row with a checkbox; other kinds get no holder here.
        if (viewType == 0) {
            view = inflater.inflate(R.layout.schedule_write_calendar_item_row, parent, false);
            viewHolder = new AttachmentViewHolder(this, view);

        } else if (viewType == 1 || viewType == 2 || viewType == 5) {
            view = inflater.inflate(R.layout.schedule_write_common_item_row, parent, false);
            viewHolder = new ScheduleItemViewHolder3(this, view);

        } else if (viewType == 4) {
            view = inflater.inflate(R.layout.schedule_write_hidden_item_row, parent, false);
            viewHolder = new WriteItemHolder(this, view);

        }


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AttachmentViewHolder) {
            AttachmentViewHolder avh = (AttachmentViewHolder) holder;
            // Calendar rows expect the entry's item to be a ThreadInfo, since getItem casts it.
            final ThreadInfo item = getItem(position);
            ThreadInfo sourceItem = getItem(position);

            // Compares against the ThreadInfo given to the constructor, so calendar rows need that
            // constructor.
            if (info.groupName.equals(sourceItem.groupName)) {
                avh.itemLayout.setBackground(MDAppEX.getAppContext().getResources().getDrawable(R.drawable.schedule_list_calendar_selected_background, context.getTheme()));
                avh.titleText.setTextColor(ThemeResources.getInstance().getResourceColor(context, R.attr.primaryBlue));
                avh.titleText.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                avh.itemLayout.setBackgroundResource(context.getResources().getColor(R.color.transparent_color));
                avh.titleText.setTextColor(ThemeResources.getInstance().getResourceColor(context, R.attr.listItemMainTextColor));
                avh.titleText.setTypeface(Typeface.DEFAULT);
            }

            // The ThreadInfo's type string is shown as the title.
            avh.titleText.setText(item.type);



            // sourceName is read as a colour string such as "#RRGGBB" and tints the thumbnail only
            // when its drawable is a GradientDrawable.
            Drawable drawable = avh.thumbnail.getDrawable();
            if (drawable instanceof GradientDrawable) {
                ((GradientDrawable) drawable).setColor(Color.parseColor(getItem(position).sourceName));
            }
        } else if (holder instanceof ScheduleItemViewHolder3) {
            final ScheduleItemViewHolder3 HOLDER = (ScheduleItemViewHolder3) holder;

            // Exactly one common row, the one at selectedIndex, gets the selected background and
            // bold primary-blue text; the others are reset to plain styling because holders are
            // reused.
            if (position == selectedIndex) {
                HOLDER.layout.setBackground(MDAppEX.getAppContext().getResources().getDrawable(R.drawable.schedule_list_calendar_selected_background, context.getTheme()));
                HOLDER.titleView.setTextColor(ThemeResources.getInstance().getResourceColor(context, R.attr.primaryBlue));
                HOLDER.titleView.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                HOLDER.layout.setBackgroundResource(context.getResources().getColor(R.color.transparent_color));
                HOLDER.titleView.setTextColor(ThemeResources.getInstance().getResourceColor(context, R.attr.listItemMainTextColor));
                HOLDER.titleView.setTypeface(Typeface.DEFAULT);
            }

            HOLDER.titleView.setText(getItemT(position).label);

        } else if (holder instanceof WriteItemHolder) {
            final WriteItemHolder HOLDER = (WriteItemHolder) holder;
            HOLDER.titleView.setTextColor(ThemeResources.getInstance().getResourceColor(context, R.attr.listItemMainTextColor));
            HOLDER.titleView.setTypeface(Typeface.DEFAULT);
            HOLDER.titleView.setText(getItemT(position).label);
            // The checkbox state comes from the entry's dispatchCall result, cast to boolean.
            HOLDER.checkBox.setChecked((boolean) getItemT(position).dispatchCall(624488));
        }
    }




    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each entry's kind field drives which holder onCreateViewHolder builds.
        return items.get(position).kind;
    }

    private ScheduleItem getItemT(int position) {
        return items.get(position);
    }

    private ThreadInfo getItem(int position) {

        // Throws ClassCastException when the entry's item is not a ThreadInfo.
        return (ThreadInfo) items.get(position).item;
    }
}
