/*
 * RecyclerView holder for one employee item that shows a photo and a name. It registers itself as
 * the click listener on the item view and forwards each click, along with the holder's adapter
 * position, to the ItemClickListener45 held by EmployeeListAdapter. If the adapter has no
 * listener, the click is dropped.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class EmployeeViewHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final EmployeeListAdapter adapter;
    public ImageView photo;
    public TextView nameView;

    public Object dispatch(int op, Object... a) {
        return handle(op, a);
    }

    @Override
    public void onClick(View v) {
        handle(87585, v);
    }



    public EmployeeViewHolder2(EmployeeListAdapter employeeAdapter, View view) {
        super(view);
        adapter = employeeAdapter;
        this.photo = (ImageView) view.findViewById(R.id.employee_horizontal_list_item_photo);
        this.nameView = (TextView) view.findViewById(R.id.employee_horizontal_list_item_name);
        // The whole item view is clickable, not only the photo or the name.
        view.setOnClickListener(this);
    }

    private Object handle(int op, Object... a) {
        Object rv = null;
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 0xf33:
                View view = (View) a[0];
                // The listener is fetched again on each click, so one set after binding is still
                // picked up. getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the
                // item is being removed, and that value is passed on unchanged.
                if ((ItemClickListener45) EmployeeListAdapter.getClickListener(379847, adapter) != null) {
                    ((ItemClickListener45) EmployeeListAdapter.getClickListener(379847, adapter))
                            .onItemClick(view, getAdapterPosition());
                }

                break;

        }
        return rv;
    }
}
