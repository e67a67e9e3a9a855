/*
 * Holds the title, explanation text, page indicator and image views of one onboarding intro page.
 * The views are looked up once when the holder is created, so binding code can reuse them without
 * repeated findViewById calls.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class OnboardingIntroViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public TextView explainView;
    /**
     * This cast fails at construction if the layout's view under this id is of another type.
     */
    public PageIndicatorView indicatorView;
    public ImageView imageView;

    public OnboardingIntroViewHolder(View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.layout_onboarding_intro_item_view_title);
        explainView = (TextView) itemView.findViewById(R.id.layout_onboarding_intro_item_view_explain);
        indicatorView = (PageIndicatorView) itemView.findViewById(R.id.layout_onboarding_intro_item_view_indicator);
        imageView = (ImageView) itemView.findViewById(R.id.layout_onboarding_intro_item_view_image);
    }
}
