/*
 * View holder for one passkey guide page. It looks up its title, detail text, image and page
 * indicator once at construction, so binding code can set them without repeated findViewById
 * calls.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

/**********
 * Passkey 가이드용 View holder
 *
 **********/
public class PasskeyGuideHolder extends RecyclerView.ViewHolder {
    public TextView titleView;             ///< Title
    public TextView detailView;            ///< 상세 설명
    public ImageView imageView;            ///< 이미지
    public PageIndicatorView indicatorView;///< Page Indicator

    // ------------------------------------------------
    // Member Method
    // ------------------------------------------------
    public PasskeyGuideHolder(View itemView) {
        super(itemView);

        // findViewById returns null when the inflated layout lacks the id, so these fields are
        // only as complete as the layout passed in.
        titleView = itemView.findViewById(R.id.passkey_guide_detail_title);
        detailView = itemView.findViewById(R.id.passkey_guide_detail);
        imageView = itemView.findViewById(R.id.passkey_guide_detail_image);
        indicatorView = itemView.findViewById(R.id.passkey_guide_detail_indicator);
    }
}
