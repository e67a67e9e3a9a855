/*
 * RecyclerView adapter that lists LookupCard rows for OrganizationFragment and lets the user pick
 * one. Each Android callback forwards to handleItem with a tag, and some cases forward again to
 * another tag, so creating and binding a row each take two hops. Binding shows either the card's
 * department or its company, depending on a flag read from the owner. It also marks whether the
 * row matches the owner's current selection and installs a click listener. The click case writes
 * the card's position into the owner and then makes two further owner calls.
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

public class ContactFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final OrganizationFragment owner;
    /**
     * Holds the same list object passed to the constructor, so changes made through the caller's
     * reference show up here.
     */
    public ArrayList<LookupCard> items;

    public Object java_host(int tag, Object... args) {
        return handleItem(tag, args);
    }

    @Override
    public int getItemCount() {
        return (Integer) this.handleItem(70828);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.handleItem(50454 - 11799, new Object[]{holder, position});
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) this.handleItem(424937, new Object[]{parent, viewType});
    }

    /**
     * The parameter is a raw ArrayList, and elements are cast to LookupCard only when a row is
     * bound or clicked, so an element of the wrong type fails at that point.
     */
    public ContactFilterAdapter(OrganizationFragment owner, ArrayList items) {
        super();
        this.owner = owner;
        this.items = items;
    }

    public static Object bindRowStatic(int tag, Object... args) {
        return java_host_static(tag, args);
    }

    public static Object java_host_static(int tag, Object... args) {
        // Case 3 unpacks an adapter, a view and a position, then dispatches the view and position
        // to that adapter's own handler.
        switch (tag % (0x2d86ed1b ^ RuntimeState.getStack())) {
            case 3 -> {
                ContactFilterAdapter host0 = (ContactFilterAdapter) args[0];
                View host1 = (View) args[1];
                int host2 = (int) args[2];
                host0.handleItem(292467 - 253834, new Object[]{host1, host2});
            }
        }
        return null;
    }

    private Object handleItem(int msg, Object... args) {
        switch (msg % (0x2d86ed1b ^ RuntimeState.getStack())) {
            case 1 -> {
                CategoryViewHolder holder = (CategoryViewHolder) args[0];
                int position = (int) args[1];
                // Throws IndexOutOfBoundsException if the position is outside the list.
                LookupCard card = items.get(position);
                TextView label = (TextView) CategoryViewHolder.getView(201102 - 1479, holder);
                boolean useDiv = (boolean) OrganizationFragment.accessStatic(13427 + 546917, owner);
                // The owner flag picks the label: true shows the department, false shows the
                // company.
                String text = useDiv ? card.department : card.company;
                label.setText(text);
                String chosen = (String) OrganizationFragment.accessStatic(611620, owner);
                // When the owner has no selection, the match state is not dispatched to this
                // holder at all.
                boolean ok1 = !TextUtils.isEmpty(chosen);
                if (ok1) {
                    // Marks the row that matches the current selection.
                    String c = (String) OrganizationFragment.accessStatic(611620, owner);
                    // The comparison ignores case, and a null card position simply does not match.
                    boolean match = c.equalsIgnoreCase(card.position);
                    holder.dispatch(476413, match);
                }
                View itemView = holder.itemView;
                // A new listener is attached on every bind and captures the position current at
                // bind time.
                BackgroundClickListener listener = new BackgroundClickListener(this, holder, position);
                itemView.setOnClickListener(listener);
            }
            case 2 -> {
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (int) args[1];
                LayoutInflater inf = LayoutInflater.from(owner.getActivity());
                int resId = R.layout.filter_list_row;
                View layout = inf.inflate(resId, parent, false);
                return new CategoryViewHolder(owner, layout, viewType);
            }
            case 5 -> {
                View view = (View) args[0];
                int position = (int) args[1];
                // The card's position is saved into the owner and read back through the selection
                // accessor. It is then passed to another owner call, and a final owner call runs
                // with no extra argument.
                LookupCard card = items.get(position);
                String pos = card.position;
                OrganizationFragment.accessStatic(219135, owner, pos);
                String pos2 = (String) OrganizationFragment.accessStatic(611620, owner);
                OrganizationFragment.accessStatic(508866, owner, pos2);
                OrganizationFragment.accessStatic(302854, owner);
            }
            case 10 -> {
                // A null list passed to the constructor makes this throw.
                int count = items.size();
                return count;
            }
            case 27 -> {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                int position = (int) args[1];
                this.handleItem(206017, new Object[]{holder, position});
            }
            case 29 -> {
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (int) args[1];
                return this.handleItem(535751 - 1395, new Object[]{parent, viewType});
            }
        }
        return null;
    }
}
