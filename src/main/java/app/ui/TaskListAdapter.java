/*
 * RecyclerView adapter that shows the fragment's recipients below one header row. getItemCount,
 * getItemViewType and onBindViewHolder each pass a fixed id to handle. Remainders 10, 12 and 27
 * are served here; any other remainder goes to the parent's dispatch. Positions are shifted by
 * one: position 0 is the header, and position n binds recipients entry n-1.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

public class TaskListAdapter extends RecipientAdapter {

    public final RecipientListFragment fragment;

    /**
     * The marker argument is ignored; this constructor just delegates to the one-argument form.
     */
    public TaskListAdapter(RecipientListFragment recipientListFragment, ConfigAccessMarker marker) {
        this(recipientListFragment);
    }

    public TaskListAdapter(RecipientListFragment recipientListFragment) {
        super(recipientListFragment);
        this.fragment = recipientListFragment;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public int getItemCount() {
        return ((Integer) handle(148084, new Object[0])).intValue();
    }

    @Override
    public int getItemViewType(int i) {
        return ((Integer) handle(347664, Integer.valueOf(i))).intValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        handle(399183, viewHolder, Integer.valueOf(i));
    }

    private Object handle(int i, Object... args) {
        Integer result = null;
        // The action is picked by the id modulo a key known only at runtime
        int action = i % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (action) {
            case 10:
                // One extra row for the header
                result = Integer.valueOf(this.fragment.recipients.size() + 1);
                break;
            case 12:
                // Position 0 gets view type 0 and every other position gets type 1.
                result = Integer.valueOf(((Integer) args[0]).intValue() == 0 ? 0 : 1);
                break;
            case 27:
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) args[0];
                int intValue = ((Integer) args[1]).intValue();
                // The branch is chosen by the holder's class, not by the view type. A holder of
                // neither class is left as it is.
                if (viewHolder instanceof AttendeeViewHolder) {
                    AttendeeViewHolder subTaskRowHolder = (AttendeeViewHolder) viewHolder;
                    // The header shows a label fetched through the fragment's static dispatch,
                    // plus the recipient count. 0 is View.VISIBLE.
                    subTaskRowHolder.dispatch(25798, (String) RecipientListFragment.staticDispatch(64651, this.fragment));
                    subTaskRowHolder.count.setText(String.valueOf(this.fragment.recipients.size()));
                    subTaskRowHolder.icon.setVisibility(0);
                    subTaskRowHolder.count.setVisibility(0);
                } else if (viewHolder instanceof RecipientViewHolder2) {
                    RecipientViewHolder2 recipientHolder = (RecipientViewHolder2) viewHolder;
                    // 8 is View.GONE.
                    recipientHolder.statusText.setVisibility(8);
                    // Subtracting 1 undoes the header offset. With 3 recipients, positions 1..3
                    // map to indices 0..2; position 0 never reaches here because it is the header.
                    AddressEntry addressEntry = this.fragment.recipients.get(intValue - 1);
                    // A null entry skips the row content, but the checkbox and selection steps
                    // below still run.
                    if (addressEntry != null) {
                        recipientHolder.rowView.setEntry(addressEntry);
                        recipientHolder.rowView.setSelectable(true, true);
                        recipientHolder.rowView.setBlocked(this.fragment.isDomainBlocked(addressEntry.recipient), false);
                    }
                    CheckBox checkBox = recipientHolder.checkBox;
                    View itemView = recipientHolder.itemView;
                    // These calls go through this adapter's dispatch, so any id whose remainder is
                    // not handled here ends up in the parent.
                    dispatch(12879, Integer.valueOf(intValue), checkBox, itemView);
                    dispatch(399158, recipientHolder.itemView, recipientHolder.checkBox.isChecked());
                }
                break;
            default:
                // The parent receives the remainder, not the original id, so its own switch sees
                // the already-reduced value.
                return super.dispatch(action, args);
        }
        return result;
    }
}
