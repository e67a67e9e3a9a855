/*
 * Fills a filter popup list for an ApprovalListFragment2 and applies the chosen filter. Each row's
 * label comes from approvalManager.getCustomFilterOrderText. The first character of that label is
 * read as the filter's index, and the text from the third character onward is shown. Binding marks
 * the row whose index equals the controller's selectedFilterIndex. A click stores the row's index
 * there, refreshes the list and dismisses the popup.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.FilterViewHolder;

public class FilterListAdapter4 extends RecyclerView.Adapter {

    public final ApprovalListFragment2 controller;

    public FilterListAdapter4(ApprovalListFragment2 controller) {
        this.controller = controller;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(controller.getActivity());
        View view = inflater.inflate(R.layout.filter_list_row, parent, false);
        return new FilterViewHolder(view, 4);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindFilterViewHolder((FilterViewHolder) holder, position);
    }

    /**
     * A label such as "2:Pending" yields index 2 and shows "Pending". A non-digit first character
     * or a label shorter than two characters throws. The exception is printed and the row keeps
     * whatever the recycled holder last showed.
     */
    private void onBindFilterViewHolder(FilterViewHolder holder, int position) {
        try {
            String title = ApprovalListFragment.approvalManager
                    .getCustomFilterOrderText(position, controller.listType);
            int filterIndex = Integer.parseInt(title.substring(0, 1));
            String filterText = title.substring(2);
            holder.iconView.setVisibility(View.GONE);
            holder.titleView.setText(filterText);
            holder.setSelectedState(controller.selectedFilterIndex == filterIndex);
            holder.itemView.setOnClickListener(new ViewClickListener4(this, position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The row count depends only on the layout style
        return controller.altLayout ? 5 : 3;
    }

    /**
     * The code argument is ignored. args must hold the adapter, the clicked view and a boxed
     * position, in that order, or the casts throw.
     */
    public static Object staticDispatch(int code, Object... args) {
        onFilterItemClick((FilterListAdapter4) args[0], (View) args[1], (Integer) args[2]);
        return null;
    }

    // Applies the filter of the clicked row to the list
    public static void onFilterItemClick(FilterListAdapter4 each, View view, int position) {
        // The label is looked up again at click time rather than kept from binding. The index is
        // therefore parsed from the current text for this position.
        try {
            String title = ApprovalListFragment.approvalManager
                    .getCustomFilterOrderText(position, each.controller.listType);
            int filterIndex = Integer.parseInt(title.substring(0, 1));
            each.controller.selectedFilterIndex = filterIndex;
            each.controller.refreshList();
            each.controller.dismissPopupDelayed(200);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
