/*
 * Row holder for a lookup search result list that binds its two layouts, employee view, button and
 * right-side text view from the item view, and shows the recycler layout by default. Other code
 * reads these views through an id-keyed static accessor instead of the fields.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class LookupViewHolder4 extends RecyclerView.ViewHolder {

    public final SearchResultAdapter owner;

    public LinearLayout recyclerLayout;
    public LinearLayout itemLayout;
    public Button itemButton;
    public TextView rightButton;
    public EmployeeItemView employeeView;

    public static Object getFieldView(int methodId, Object... args) {
        // Remainders 44 to 47 map to the item button, item layout, recycler layout and right
        // button, and 1 to the employee view; any other id returns null.
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 44:
                return ((LookupViewHolder4) args[0]).itemButton;
            case 45:
                return ((LookupViewHolder4) args[0]).itemLayout;
            case 46:
                return ((LookupViewHolder4) args[0]).recyclerLayout;
            case 47:
                return ((LookupViewHolder4) args[0]).rightButton;
            case 1:
                return ((LookupViewHolder4) args[0]).employeeView;
        }
        return null;
    }

    public LookupViewHolder4(SearchResultAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        recyclerLayout = itemView.findViewById(R.id.lookup_recycler_layout);
        itemLayout = itemView.findViewById(R.id.lookup_item_layout);
        employeeView = itemView.findViewById(R.id.lookup_tab_employee_view);
        itemButton = itemView.findViewById(R.id.lookup_tab_item_button);
        rightButton = itemView.findViewById(R.id.lookup_recycler_right_button);
        // Runs after the lookups, so an item layout lacking lookup_recycler_layout would fail
        // here.
        recyclerLayout.setVisibility(View.VISIBLE);
    }
}
