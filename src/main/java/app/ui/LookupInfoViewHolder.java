/*
 * Holds the views of one lookup-information row for LookupInformationAdapter and sets their
 * visibility once, when the holder is built.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class LookupInfoViewHolder extends RecyclerView.ViewHolder {
    public final LookupInformationAdapter adapter;
    public LinearLayout contactLayout;
    public LinearLayout gmtLayout;
    public TextView gmtInfoText;
    public LinearLayout informationLayout;

    public LookupInfoViewHolder(LookupInformationAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.informationLayout = (LinearLayout) itemView.findViewById(R.id.lookup_information_layout);
        this.gmtLayout = (LinearLayout) itemView.findViewById(R.id.lookup_information_gmt_layout);
        this.contactLayout = (LinearLayout) itemView.findViewById(R.id.lookup_information_contact_layout);
        this.gmtInfoText = (TextView) itemView.findViewById(R.id.lookup_information_gmt_info);
        // 8 is View.GONE and 0 is View.VISIBLE, so only the GMT section and its text show; the
        // information and contact sections take no space until something else changes them.
        this.informationLayout.setVisibility(8);
        this.gmtLayout.setVisibility(0);
        this.contactLayout.setVisibility(8);
    }
}
