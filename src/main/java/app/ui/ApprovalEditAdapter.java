/*
 * Backs a RecyclerView with a list of DetailItem rows. Each Adapter callback passes a fixed code
 * and its arguments to handle. handle counts the items, inflates the approval_edit_set_row layout,
 * binds titles, texts and click listeners, and reports each item's kind as its view type. A
 * listener stored through dispatch can be read by other classes through dispatchStatic or
 * getListener.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;

public class ApprovalEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public EventDispatcher2 listener;
    public Context context;
    public ArrayList<DetailItem> items;

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public int getItemCount() {
        return (Integer) handle(173836);
    }

    public ArrayList<DetailItem> getItems() {
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        return (Integer) handle(289722, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        handle(38655, holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) handle(238235, parent, viewType);
    }

    /**
     * The branch is chosen by the remainder of code modulo a value mixed with
     * RuntimeState.initCachedValue(); unmatched codes return null, so getItemCount and
     * getItemViewType need codes that reach a branch returning an Integer.
     */
    private Object handle(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 10:
                // A null list counts as zero items, so the list shows nothing instead of failing.
                return items != null ? items.size() : 0;
            case 29:
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (Integer) args[1];
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // Both holder types inflate the same row layout; only the holder class differs.
                View itemView = inflater.inflate(R.layout.approval_edit_set_row, parent, false);
                // View type 4 gets an ApprovalEditSetViewHolder; every other type gets an
                // ApprovalEditRowHolder.
                return (viewType == 4) ? new ApprovalEditSetViewHolder(this, itemView) : new ApprovalEditRowHolder(this, itemView);
            case 27:
                RecyclerView.ViewHolder baseHolder = (RecyclerView.ViewHolder) args[0];
                int pos = (Integer) args[1];
                // Binding is skipped when there is no list or no holder.
                if (items == null || baseHolder == null) {
                    return null;
                }
                DetailItem item = items.get(pos);
                // Only row holders are filled here; a set holder gets no text and no click
                // listener from this branch.
                if (baseHolder instanceof ApprovalEditRowHolder) {
                    ApprovalEditRowHolder holder = (ApprovalEditRowHolder) baseHolder;
                    holder.titleView.setText(item.text);
                    // The second text comes from the item's own dispatch, not from a field.
                    holder.textView.setText((String) item.dispatch(115885));
                    // A new listener is made on each bind and keeps pos as it was at bind time; if
                    // items move without a rebind, it still refers to the old index.
                    holder.rowLayout.setOnClickListener(new ItemClickListener42(this, pos));
                }
                return null;
            case 12:
                int p = (Integer) args[0];
                // Needs a non-null list and a valid position; the kind returned here decides which
                // holder onCreateViewHolder builds.
                return items.get(p).kind;
            case 2:
                // There is no public setter, so the listener can only be stored through dispatch.
                listener = (EventDispatcher2) args[0];
                return null;
            default:
                return null;
        }
    }

    public ApprovalEditAdapter(Context context, ArrayList<DetailItem> items) {
        this.context = context;
        this.items = items;
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4:
                return ((ApprovalEditAdapter) args[0]).listener;
            default:
                return null;
        }
    }

    public static Object getListener(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public static ArrayList itemsOf(ApprovalEditAdapter adapter) {
        return adapter.items;
    }
}
