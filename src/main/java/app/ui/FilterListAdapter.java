/*
 * RecyclerView adapter that lists ItemGroup2 entries for LookupTabFragment2. It binds each row's
 * text from item.second and marks the row against a value read from the fragment. The framework
 * callbacks, dispatch and dispatchStatic all reach handleAdapterAction, which reduces the id and
 * picks a case. Some cases re-enter through dispatch with a new id. Each bound row gets a
 * ClickListener4 holding the adapter, the holder and the position.
 */
package app.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;

public class FilterListAdapter extends RecyclerView.Adapter {
    public final LookupTabFragment2 fragment;
    /**
     * This field is not final, so the list can be replaced. The count branch reads its size on
     * every call.
     */
    public ArrayList<ItemGroup2> items;

    @Override
    public int getItemCount() {
        // The result is unboxed, so the branch reached must return an Integer.
        return ((Integer) handleAdapterAction(128770)).intValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        handleAdapterAction(225357, viewHolder, Integer.valueOf(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return (RecyclerView.ViewHolder) handleAdapterAction(527945, viewGroup, Integer.valueOf(viewType));
    }

    public Object dispatch(int methodId, Object... args) {
        return handleAdapterAction(methodId, args);
    }

    public FilterListAdapter(LookupTabFragment2 fragment, ArrayList items) {
        this.fragment = fragment;
        this.items = items;
    }

    public static Object dispatchStatic(int methodId, Object... args) {
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Unpacks the adapter, the view and the boxed position, then forwards them to the
            // instance switch with a new id.
            case 3:
                ((FilterListAdapter) args[0]).handleAdapterAction(231773, (View) args[1], Integer.valueOf(((Integer) args[2]).intValue()));
                return null;
            default:
                return null;
        }
    }

    private Object handleAdapterAction(int methodId, Object... args) {
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                // Bind branch. The holder must be an ItemViewHolder16, and the position must be
                // within items.
                ItemViewHolder16 holder = (ItemViewHolder16) args[0];
                int position = ((Integer) args[1]).intValue();
                ItemGroup2 item = (ItemGroup2) this.items.get(position);
                ((TextView) ItemViewHolder16.selectView(12921, holder)).setText(item.second);
                // When the fragment value is null or empty, the holder call is skipped. Otherwise
                // the holder receives whether that value equals item.third, ignoring case. For
                // example, "ab" against "AB" gives true.
                if (!TextUtils.isEmpty((String) LookupTabFragment2.dispatchStatic(103257, this.fragment))) {
                    holder.dispatch(90133, Boolean.valueOf(((String) LookupTabFragment2.dispatchStatic(103257, this.fragment)).equalsIgnoreCase(item.third)));
                }
                // A fresh listener is created on each bind and captures the position as it was at
                // bind time.
                holder.itemView.setOnClickListener(new ClickListener4(this, holder, position));
                return null;
            }
            case 2: {
                ViewGroup viewGroup = (ViewGroup) args[0];
                int viewType = ((Integer) args[1]).intValue();
                // Inflates the row without attaching it to the parent, because RecyclerView
                // attaches the holder's view itself.
                return new ItemViewHolder16(this.fragment, LayoutInflater.from(this.fragment.getActivity()).inflate(R.layout.filter_list_row, viewGroup, false), viewType);
            }
            case 5: {
                View v = (View) args[0];
                int position = ((Integer) args[1]).intValue();
                // Row-click branch. Items with an empty third value skip the loading indicator and
                // the fragment updates, but the fragment call after this block still runs.
                if (!TextUtils.isEmpty(this.items.get(position).third)) {
                    // The loading indicator is shown on the fragment's rootView before the
                    // fragment is updated with the item's second and third values.
                    this.fragment.showLoading(this.fragment.rootView, this.fragment.getString(R.string.mail_address_book_progress));
                    LookupTabFragment2.dispatchStatic(405847, this.fragment, this.items.get(position).second);
                    LookupTabFragment2.dispatchStatic(77510, this.fragment, this.items.get(position).third);
                    LookupTabFragment2.dispatchStatic(71074, this.fragment, this.items.get(position).third);
                    ((TextView) LookupTabFragment2.dispatchStatic(116135, this.fragment)).setText((String) LookupTabFragment2.dispatchStatic(354334, this.fragment));
                    ((TextView) LookupTabFragment2.dispatchStatic(399406, this.fragment)).setText("");
                }
                LookupTabFragment2.dispatchStatic(64642, this.fragment);
                return null;
            }
            case 10:
                // Count branch: returns the list size, boxed.
                return Integer.valueOf(this.items.size());
            case 27: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                int position = ((Integer) args[1]).intValue();
                // Re-enters through dispatch with the holder cast to ItemViewHolder16, so every
                // holder passed here must be of that type.
                dispatch(618049, (ItemViewHolder16) holder, Integer.valueOf(position));
                return null;
            }
            case 29:
                // Re-enters through dispatch to build the holder, passing the parent and the view
                // type on unchanged.
                return (ItemViewHolder16) dispatch(115886, (ViewGroup) args[0], Integer.valueOf(((Integer) args[1]).intValue()));
            default:
                return null;
        }
    }
}
