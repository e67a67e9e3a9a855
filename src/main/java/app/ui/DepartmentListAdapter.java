/*
 * RecyclerView adapter showing one row per TextFields2 entry for an ApproverDepartmentFragment.
 * getItemCount, onBindViewHolder and onCreateViewHolder each pass a fixed code to invoke. Its
 * cases count the items, fill a row's name text and inflate a new row. Rows are
 * DepartmentViewHolder2 instances built with the owning fragment, and binding reads their name
 * TextView through a static accessor.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;

public class DepartmentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ApproverDepartmentFragment owner;
    /**
     * May be null, in which case the count is zero and binding does nothing.
     */
    public ArrayList<TextFields2> items;

    /**
     * Keeps the given list reference rather than a copy. Its elements are read as TextFields2
     * during binding.
     */
    public DepartmentListAdapter(ApproverDepartmentFragment approverDepartmentFragment, ArrayList arrayList) {
        this.owner = approverDepartmentFragment;
        this.items = arrayList;
    }

    public Object dispatch(int i, Object... objArr) {
        return invoke(i, objArr);
    }

    @Override
    public int getItemCount() {
        return ((Integer) invoke(206026, new Object[0])).intValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        invoke(263985, viewHolder, Integer.valueOf(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) invoke(263987, viewGroup, Integer.valueOf(i));
    }

    // Routes an operation code to its handler.
    private Object invoke(int i, Object... objArr) {
        int intValue = i % (0x2d86ed1b ^ DispatchKey.value());
        switch (intValue) {
            case 10:
                // Defaults to zero so that a null list shows as an empty list instead of throwing.
                int i2 = 0;
                ArrayList<TextFields2> arrayList = this.items;
                if (arrayList != null) {
                    i2 = arrayList.size();
                }
                return Integer.valueOf(i2);
            case 27:
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) objArr[0];
                int intValue2 = ((Integer) objArr[1]).intValue();
                ArrayList<TextFields2> arrayList2 = this.items;
                // A null list or holder skips binding. A position past the list's end makes get
                // throw IndexOutOfBoundsException.
                if (arrayList2 != null && viewHolder != null) {
                    TextFields2 textFields = arrayList2.get(intValue2);
                    if (textFields != null) {
                        // The cast relies on every holder coming from the create case, which
                        // builds only DepartmentViewHolder2.
                        TextView nameView = (TextView) DepartmentViewHolder2.dispatchStatic(379843, (DepartmentViewHolder2) viewHolder);
                        // Row text is a decoded prefix followed by the entry's tag. StringBuilder
                        // appends a null tag as the text "null".
                        nameView.setText(new StringBuilder(TextDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffe7ce),
                                (short) (RandomSource2.nextInt2() ^ 0xffff8aef))).append(textFields.tag).toString());
                        return null;
                    }
                }
                return null;
            case 29:
                ViewGroup viewGroup = (ViewGroup) objArr[0];
                ((Integer) objArr[1]).intValue();
                // attachToRoot is false because RecyclerView attaches the row itself. The view
                // type argument is ignored, so every row uses the same layout.
                return new DepartmentViewHolder2(this.owner, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.approver_department_list_row, viewGroup, false));
            default:
                return null;
        }
    }
}
