/*
 * Caches the views of one lookup information row and sets their starting visibility: the info and
 * GMT sections are hidden and the contact section is shown.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class LookupInformationViewHolder extends RecyclerView.ViewHolder {
    public final LookupInformationAdapter adapter;
    public LinearLayout infoLayout;
    public LinearLayout gmtLayout;
    public LinearLayout contactLayout;
    public LinearLayout contactView;
    public TextView contactText;

    public LookupInformationViewHolder(LookupInformationAdapter lookupInformationAdapter, View itemView) {
        super(itemView);
        this.adapter = lookupInformationAdapter;
        // findViewById returns null for an id missing from itemView, and the setVisibility calls
        // below would then throw NullPointerException, so the row layout must contain all five
        // ids.
        this.infoLayout = (LinearLayout) itemView.findViewById(R.id.lookup_information_layout);
        this.gmtLayout = (LinearLayout) itemView.findViewById(R.id.lookup_information_gmt_layout);
        this.contactLayout = (LinearLayout) itemView.findViewById(R.id.lookup_information_contact_layout);
        this.contactView = (LinearLayout) itemView.findViewById(R.id.lookup_information_contact_view);
        this.contactText = (TextView) itemView.findViewById(R.id.lookup_information_contact_text);
        // GONE removes the sections from layout, not just from sight. The fields are public and
        // non-final, so binding code can change them later.
        this.infoLayout.setVisibility(View.GONE);
        this.gmtLayout.setVisibility(View.GONE);
        this.contactLayout.setVisibility(View.VISIBLE);
    }
}
