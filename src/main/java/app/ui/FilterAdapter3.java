/*
 * RecyclerView adapter that lists attachment view types from a string-array resource and marks the
 * row equal to the saved setting as selected. Framework callbacks go through dispatchLocal. Its
 * create and bind cases forward through dispatch to the typed cases, which inflate filter_list_row
 * and fill a FilterViewHolder. Each row's click goes to an ItemClickListener8 holding that row's
 * position.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.FilterViewHolder;

public class FilterAdapter3 extends RecyclerView.Adapter {
    public final AttachmentViewSettingsFragment fragment;
    /**
     * The -1 initializer is replaced in the constructor by the saved attachment view type, which
     * is then compared directly with row positions.
     */
    public int selectedIndex = -1;
    public String[] viewTypes;

    public FilterAdapter3(AttachmentViewSettingsFragment attachmentViewSettingsFragment) {
        this.fragment = attachmentViewSettingsFragment;
        this.selectedIndex = AppSettings.getInstance().getAttachmentViewType();
        // getResources needs the fragment attached to a context, so the adapter must be built
        // after attachment.
        this.viewTypes = attachmentViewSettingsFragment.getResources().getStringArray(R.array.attachment_view_type);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) dispatchLocal(366995, viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        dispatchLocal(186729, viewHolder, i);
    }

    @Override
    public int getItemCount() {
        return (Integer) dispatchLocal(244654);
    }

    private Object dispatchLocal(int i, Object... objArr) {
        Object obj = null;
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                FilterViewHolder filterViewHolder = (FilterViewHolder) objArr[0];
                int position = (Integer) objArr[1];
                // 8 is View.GONE, so the icon is hidden on every row.
                filterViewHolder.iconView.setVisibility(8);
                String[] strArr = this.viewTypes;
                // A position beyond the array leaves the title unchanged, which on a recycled
                // holder is the previous row's text.
                if (strArr != null && strArr.length > position) {
                    filterViewHolder.titleView.setText(strArr[position]);
                }
                // Only the row equal to selectedIndex is marked, so a saved value outside the
                // array marks no row.
                filterViewHolder.setSelectedState(this.selectedIndex == position);
                filterViewHolder.itemView.setOnClickListener(new ItemClickListener8(this, position));
                break;
            }
            case 2: {
                ViewGroup viewGroup = (ViewGroup) objArr[0];
                ((Integer) objArr[1]).intValue();
                View view = LayoutInflater.from(this.fragment.getActivity()).inflate(R.layout.filter_list_row, viewGroup, false);
                obj = new FilterViewHolder(view, 2);
                break;
            }
            case 10: {
                String[] strArr = this.viewTypes;
                // A null array counts as zero rows.
                obj = strArr != null ? strArr.length : 0;
                break;
            }
            case 27: {
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) objArr[0];
                int position = (Integer) objArr[1];
                dispatch(508603, (FilterViewHolder) viewHolder, position);
                break;
            }
            case 29:
                obj = (FilterViewHolder) dispatch(154514, (ViewGroup) objArr[0], ((Integer) objArr[1]).intValue());
                break;
            default:
                return null;
        }
        return obj;
    }
}
