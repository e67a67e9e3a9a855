/*
 * Holds the views of one lookup-information row for a RecyclerView. The constructor looks up the
 * layouts, title, info text and icon by id once, so later binding can use the fields without
 * searching the view again.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class LookupViewHolder3 extends RecyclerView.ViewHolder {
    public LinearLayout contactLayout;
    public LinearLayout gmtLayout;
    public ImageView iconView;
    public TextView infoView;
    public LinearLayout infoLayout;
    public LinearLayout infoRow;
    public final LookupInformationAdapter adapter;
    public TextView titleView;

    public LookupViewHolder3(LookupInformationAdapter lookupInformationAdapter, View view) {
        super(view);
        this.adapter = lookupInformationAdapter;
        // The item layout must contain all three layouts; findViewById returns null for a missing
        // id, and the setVisibility calls below would then throw NullPointerException.
        this.infoLayout = view.findViewById(R.id.lookup_information_layout);
        this.gmtLayout = view.findViewById(R.id.lookup_information_gmt_layout);
        this.contactLayout = view.findViewById(R.id.lookup_information_contact_layout);
        this.infoRow = view.findViewById(R.id.lookup_information_row);
        this.titleView = view.findViewById(R.id.lookup_information_title);
        this.infoView = view.findViewById(R.id.lookup_information_info);
        this.iconView = view.findViewById(R.id.lookup_information_image);
        // Starting state: the information layout shows, while the gmt and contact layouts stay
        // hidden until binding code changes them.
        this.infoLayout.setVisibility(View.VISIBLE);
        this.gmtLayout.setVisibility(View.GONE);
        this.contactLayout.setVisibility(View.GONE);
    }
}
