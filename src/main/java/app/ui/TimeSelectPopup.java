/*
 * A PopupWindow that lists schedule time entries in a vertical RecyclerView with item decorations,
 * marks one entry as selected and scrolls it into view. The constructor copies the given entries
 * and calls setup with no arguments. The inflating case loads the layout, builds the
 * TimeDropdownAdapter and sets the content view. Case 1 hands a DispatchTarget listener to that
 * adapter, so it depends on the adapter that the inflating case creates.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;

public class TimeSelectPopup extends PopupWindow {
    public RecyclerView recyclerView;
    public TimeDropdownAdapter adapter;
    public ArrayList<ScheduleEntry2> items;
    public Context context;
    public int selectedIndex = 0;

    public Object dispatch(int opcode, Object... args) {
        return setup(opcode, args);
    }

    public TimeSelectPopup(Context ctx, ArrayList<ScheduleEntry2> itemList, int selectedIndex) {
        super(ctx);
        this.context = ctx;
        items = new ArrayList<ScheduleEntry2>();
        // The entries are copied into a new list, so later adds or removals on the caller's list
        // do not reach the popup.
        items.addAll(itemList);
        this.selectedIndex = selectedIndex;
        setup(366969);
    }

    private Object setup(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ DispatchSeed.loadSeed32())) {

            case 1:
                DispatchTarget listener = (DispatchTarget) args[0];
                adapter.dispatch(618050, listener);
                break;

            case 3:
                View view = LayoutInflater.from(context).inflate(R.layout.schedule_time_select_popup, null);

                recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
                // Fixed size tells the RecyclerView that item changes do not alter its own
                // dimensions.
                recyclerView.setHasFixedSize(true);

                LinearLayoutManager lm = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(lm);

                recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL));

                adapter = new TimeDropdownAdapter(context, items);
                recyclerView.setAdapter(adapter);
                adapter.dispatch(341217, selectedIndex);
                this.setContentView(view);

                // Scrolling to the selected index keeps the chosen entry visible when the popup
                // opens, even far down a long list.
                recyclerView.scrollToPosition(selectedIndex);
                break;
        }
        return null;
    }
}
