/*
 * Feeds a RecyclerView with RecordInfo2 rows for the approval box drawer. The four adapter
 * overrides each forward to dispatchCommand with a code, and the switch there holds the real work:
 * counting rows, choosing a view type, inflating and binding. Binding reads row fields through
 * RecordInfo2.dispatch and toggles which of two inner layouts is visible. It also shows a badge
 * number taken from the hosting MainActivity and installs an ApprovalClickListener on each row.
 * The item list is kept by reference, so anyone changing it must notify the adapter.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;

/**
 * 전자결재 박스 Adapter
 */

public class ApprovalBoxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null; the count is then 0 and binding leaves rows untouched.
     */
    public ArrayList<RecordInfo2> items;
    public final ApprovalListFragment3 fragment;

    /**
     * Public entry to the same switch, so other classes can run a command by its code.
     */
    public Object invokeCommand(int methodCode,Object ... args){
        return dispatchCommand(methodCode, args);
    }
    private Object dispatchCommand(int methodCode,Object ... args){
        // The code is reduced modulo a value computed at run time, and each case body does one
        // adapter job: 10 counts rows, 12 picks the view type, 27 binds a row and 29 creates a
        // holder.
        switch(methodCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())){
            case 10:
                // A null list counts as zero rows, so the RecyclerView shows nothing instead of
                // failing.
                return (Integer)((Integer)(Object)(items != null ? items.size() : ((Integer)(Object)0)));
            case 12:
                // The view type is 1 when the row field read with 540794 equals -1, and 0
                // otherwise; a value of -1 gives 1 and a value of 3 gives 0.
                return ((Integer) items.get(((Integer)args[0])).dispatch(540794)) == -1 ? 1 : 0;
            case 27: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                int position = (Integer)args[1];
                // With no list or no holder there is nothing to bind, so the row is left as it
                // was.
                if (items == null || holder == null) {
                    return null;
                }

                RecordInfo2 rowData = items.get(position);
                if (rowData == null) {
                    return null;
                }

                // Only ItemViewHolder5 has the child views looked up below, so any other holder is
                // skipped.
                if(!(holder instanceof ItemViewHolder5)){
                    return null;
                }
                ItemViewHolder5 itemViewHolder = (ItemViewHolder5) holder;

                int viewType = getItemViewType(position);
                // Type 1 rows show only the first inner layout and return early, so they get no
                // content description, badge or click listener.
                if (viewType == 1) {
                    ((LinearLayout) ItemViewHolder5.getItemView(476458, itemViewHolder)).setVisibility(View.VISIBLE);
                    ((LinearLayout) ItemViewHolder5.getItemView(315463, itemViewHolder)).setVisibility(View.GONE);
                    return null;
                }else{
                    holder.itemView.setContentDescription((String) rowData.dispatch(103011));
                    ((LinearLayout) ItemViewHolder5.getItemView(476458, itemViewHolder)).setVisibility(View.GONE);
                    ((LinearLayout) ItemViewHolder5.getItemView(315463, itemViewHolder)).setVisibility(View.VISIBLE);

                    ((TextView) ItemViewHolder5.getItemView(341261, itemViewHolder)).setText((String) rowData.dispatch(495729));
                    ((ImageView) ItemViewHolder5.getItemView(315507, itemViewHolder)).setImageResource((Integer) rowData.dispatch(611611));
                }

                // The badge is set or hidden on every bind because holders are recycled and would
                // otherwise keep an earlier row's count.
                TextView countView = (TextView) ItemViewHolder5.getItemView(225374, itemViewHolder);
                if ((Integer) rowData.dispatch(12878) == 0) {
                    // The number comes from the hosting activity, which must be a MainActivity,
                    // rather than from the row itself.
                    int unreadCount = ((MainActivity)fragment.getActivity()).getSelectedIndex();
                    if (unreadCount > 0) {
                        String unreadText = String.valueOf(unreadCount);
                        // Counts above 999, such as 1000, are not shown as digits; the text built
                        // in this loop replaces them.
                        if(unreadCount >999){
                            short overflowKey = (short) (RandomSource3.nextInt3() ^ 0x2e1a);
                            int[] overflowCodes = new int["".length()];
                            CodePointReader overflowReader = new CodePointReader("");
                            int overflowLength = 0;
                            while (overflowReader.hasNext()) {
                                int codePoint = overflowReader.next();
                                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                                overflowCodes[overflowLength] = codec.fromValue(codec.toValue(codePoint) - (overflowKey ^ overflowLength));
                                overflowLength++;
                            }
                            unreadText = new String(overflowCodes, 0, overflowLength);
                        }
                        countView.setText(unreadText);
                        countView.setVisibility(View.VISIBLE);
                    } else {
                        countView.setVisibility(View.GONE);
                    }
                } else {
                    countView.setVisibility(View.GONE);
                }

                int key = (Integer) rowData.dispatch(25754);
                // A new listener on each bind carries this row's key and data, so a recycled view
                // never acts on the row it showed before.
                holder.itemView.setOnClickListener(new ApprovalClickListener(this,key,rowData));


                break;
            }
            case 29: {
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (Integer) args[1];
                // viewType is not used because both types share one row layout and differ only in
                // which inner layout is visible; attachToRoot is false because RecyclerView
                // attaches the view itself.
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.drawer_approvalbox_row, parent, false);
                return new ItemViewHolder5(fragment, view);
            }
            default:
                return null;
        }
        return null;
    }

    public ApprovalBoxAdapter(ApprovalListFragment3 fragment, ArrayList<RecordInfo2> items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) dispatchCommand(141665, parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        return (Integer)dispatchCommand(160962, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        dispatchCommand(51531, holder, position);
    }

    @Override
    public int getItemCount() {
        return (Integer)dispatchCommand(160960);
    }
}
