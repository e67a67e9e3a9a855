/*
 * Holds one account row for a RecyclerView: the constructor looks up the icon, type and name views
 * once, so the adapter can bind each recycled row without searching the layout again.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class AccountViewHolder extends RecyclerView.ViewHolder {
    public final ContactAccountAdapter adapter;

    public AccountViewHolder(ContactAccountAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;
        accountIcon = (ImageView) v.findViewById(R.id.accounticon);
        accountType = (TextView) v.findViewById(R.id.accounttype);
        accountName = (TextView) v.findViewById(R.id.accountname);
    }

    public ImageView accountIcon;
    public TextView accountType;
    public TextView accountName;
}
