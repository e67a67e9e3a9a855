/*
 * RecyclerView adapter for a list of strings where one row can be marked as selected, shown in
 * bold with a highlight background. The overridden adapter methods and dispatch all enter one
 * op-code switch. The bind and create cases are reached either directly or through a forwarding
 * case that calls dispatch again with another op code.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;

public class TextListAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<String> items;
    /**
     * -1 means no row is highlighted, since no bound position equals it.
     */
    public int selectedIndex = -1;

    public TextListAdapter(ArrayList<String> items) {
        this.items = items;
    }

    public Object dispatch(int op, Object... args) {
        return handleAdapterCall(op, args);
    }

    @Override
    public int getItemCount() {
        // The count case boxes items.size(); an op that matched no case would return null and fail
        // to unbox here.
        return (Integer) handleAdapterCall(302596);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        handleAdapterCall(328365, holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) handleAdapterCall(122351, parent, viewType);
    }

    private Object handleAdapterCall(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                DialogListViewHolder holder = (DialogListViewHolder) args[0];
                int index = (int) args[1];
                holder.textView.setText(items.get(index));
                // Both branches set typeface and background, because a recycled holder may still
                // show the style of a previously selected row.
                if (index == selectedIndex) {
                    holder.textView.setTypeface(Typeface.DEFAULT_BOLD);
                    holder.textView.setBackgroundResource(R.drawable.background_filter_category_select);
                } else {
                    holder.textView.setTypeface(Typeface.DEFAULT);
                    holder.textView.setBackground(null);
                }
                return null;
            case 2:
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (int) args[1];
                context = parent.getContext();
                View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_list_recycler_only_text, parent, false);
                return new DialogListViewHolder(this, view);
            case 3:
                int index2 = (int) args[0];
                // Only the index is stored; nothing here notifies the adapter, so the highlight
                // changes when rows are next bound.
                selectedIndex = index2;
                return null;
            case 10:
                return items.size();
            case 27:
                RecyclerView.ViewHolder target = (RecyclerView.ViewHolder) args[0];
                int position = (int) args[1];
                // Forwards to the bind case with another op code and casts to
                // DialogListViewHolder, so holders must come from the create case.
                dispatch(141637, (DialogListViewHolder) target, position);
                return null;
            case 29:
                return (DialogListViewHolder) dispatch(231770, (ViewGroup) args[0], (int) args[1]);
        }
        return null;
    }
}
