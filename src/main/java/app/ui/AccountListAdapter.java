/*
 * Shows a list of ListItem accounts as rows of the lookup card's number-list layout, one row per
 * entry. Each view holder looks up its three views once, when its row is inflated.
 * onBindViewHolder then fills them from the item at that position. The list is kept by reference,
 * so the caller's later changes to it show up only once the adapter is notified.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;

/** The accounts a lookup card can be saved to, one row each (icon, name and detail), in the card's list sheet. */
public class AccountListAdapter extends RecyclerView.Adapter<AccountListAdapter.AccountViewHolder> {
    public final LookupFragment fragment;
    public final ArrayList<ListItem> accounts;

    public AccountListAdapter(LookupFragment fragment, ArrayList<ListItem> accounts) {
        this.fragment = fragment;
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never have to
        // check for null.
        this.accounts = accounts != null ? accounts : new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lookup_card_dialog_number_list_row, parent, false);
        return new AccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AccountViewHolder holder, int position) {
        ListItem account = accounts.get(position);
        // Any of the three views may be absent from the row layout, so each one is checked before
        // use.
        if (holder.iconView != null) {
            holder.iconView.setImageDrawable(account.icon);
        }
        if (holder.titleView != null) {
            // The description is shown when it is set; otherwise the title is.
            holder.titleView.setText(account.description != null ? account.description : account.title);
        }
        if (holder.valueView != null) {
            // The detail line is blank when there is no subtitle or when it repeats the title. For
            // example, title "Home" with subtitle "Home" shows "". Setting "" also clears any text
            // left over from a recycled row.
            holder.valueView.setText(account.subtitle != null && !account.subtitle.equals(account.title) ? account.subtitle : "");
        }
    }

    public static class AccountViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView titleView;
        public final TextView valueView;

        public AccountViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.icon_view);
            titleView = (TextView) itemView.findViewById(R.id.text1);
            valueView = (TextView) itemView.findViewById(R.id.text2);
        }
    }
}
