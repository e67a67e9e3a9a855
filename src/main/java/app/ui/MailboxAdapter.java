/*
 * RecyclerView adapter for drawer mailbox rows, backed by its own copy of a SortableRecord list.
 * All three adapter overrides go through dispatch, and some branches re-enter dispatch with
 * another id. Binding takes a record's name and count and picks an icon by comparing the record's
 * ids with ids held by AccountState. It then pushes count, name and icon into a MailboxViewHolder.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;

public class MailboxAdapter extends RecyclerView.Adapter {

    /**
     * getItemCount reads this list's size, so code that replaces or edits it must notify the
     * adapter for RecyclerView to stay consistent.
     */
    public ArrayList<SortableRecord> items;

    public MailboxAdapter(ArrayList<SortableRecord> items) {
        // Shallow copy: later adds or removes on the caller's list don't reach the adapter, but
        // the records are shared.
        this.items = new ArrayList<>(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) dispatch(231797, parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        dispatch(611637, viewHolder, position);
    }

    @Override
    public int getItemCount() {
        return (Integer) dispatch(154522);
    }

    public Object dispatch(int commandId, Object... args) {
        switch (commandId % (0x2d86ed1b ^ RouteSeed.value())) {
            case 1: {
                MailboxViewHolder holder = (MailboxViewHolder) args[0];
                int position = (Integer) args[1];
                SortableRecord item = items.get(position);
                String name = (String) MailUiHelper.dispatchStatic(379907, item);
                int count = (Integer) item.dispatch(605179);
                int resId = 0;
                // The checks run in order and the first match wins. Each Integer from AccountState
                // is unboxed and widened to long before it is compared with the record's Long.
                if (((Integer) AccountState.getInstance().dispatch(605175)) == ((Long) item.dispatch(251091)).longValue()) {
                    resId = R.drawable.mail_menu_inbox;
                } else if (((Integer) AccountState.getInstance().dispatch(103015)) == ((Long) item.dispatch(553677)).longValue()) {
                    resId = R.drawable.mail_menu_sent;
                } else if (((Integer) AccountState.getInstance().dispatch(373405)) == ((Long) item.dispatch(566553)).longValue()) {
                    resId = R.drawable.mail_menu_drafts;
                } else if (((Integer) AccountState.getInstance().dispatch(341223)) == ((Long) item.dispatch(502173)).longValue() ||
                        ((Integer) AccountState.getInstance().dispatch(302596)) == ((Long) item.dispatch(218901)).longValue()) {
                    resId = R.drawable.mail_menu_spam;
                } else if (((Integer) AccountState.getInstance().dispatch(218896)) == ((Long) item.dispatch(618057)).longValue()) {
                    resId = R.drawable.mail_menu_storage;
                } else if (((Integer) AccountState.getInstance().dispatch(231776)) == ((Long) item.dispatch(560115)).longValue()) {
                    resId = R.drawable.mail_menu_snooze;
                } else if (count > 0) {
                    resId = R.drawable.mail_menu_sub;
                } else {
                    resId = R.drawable.mail_menu_ind;
                }
                holder.dispatch(45115, count);
                holder.dispatch(193191, name);
                holder.dispatch(296196, resId);
                break;
            }

            case 2: {
                ViewGroup parent = (ViewGroup) args[0];
                ((Integer) args[1]).intValue();
                // attachToRoot is false because RecyclerView attaches rows itself; passing parent
                // still lets the row's layout params be resolved.
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_mailbox_row,
                        parent, false);
                return new MailboxViewHolder(v);
            }
            case 10:
                return items.size();
            case 27: {
                RecyclerView.ViewHolder baseHolder = (RecyclerView.ViewHolder) args[0];
                int bindPosition = (Integer) args[1];
                // The cast throws ClassCastException for any holder that isn't a
                // MailboxViewHolder.
                dispatch(598735, (MailboxViewHolder) baseHolder, bindPosition);
                break;
            }
            case 29:
                // Re-dispatches with the parent and unboxed view type, returning the created
                // holder.
                return (MailboxViewHolder) dispatch(637364, (ViewGroup) args[0], ((Integer) args[1]).intValue());

            default:
                return null;
        }
        return null;
    }

}
