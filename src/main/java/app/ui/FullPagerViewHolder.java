/*
 * Holds the views of one full-width pager card in a RecyclerView list. The constructor looks up
 * each child view once, and binding code then switches between the loading, empty and content
 * states. Those states cover a title view, a loading block, an empty-state block with a button, a
 * content area with a horizontal pager, its buttons and page indicator, and an optional extra text
 * row.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

/**
 * RecyclerView Item 하나의 View
 */
public class FullPagerViewHolder extends RecyclerView.ViewHolder {

    /**
     * Title row at the top of the card.
     */
    public RecyclerTitleView titleView;

    /**
     * Loading state: a container with its text and image.
     */
    public LinearLayout loadingLayout;
    public TextView loadingText;
    public ImageView loadingImage;

    /**
     * Empty state: a container with an icon, a title and an action button.
     */
    public ViewGroup emptyLayout;
    public ImageView emptyIcon;
    public TextView emptyTitle;
    public TextView emptyButton;

    /**
     * Content state: the pager container, the pager itself, the more and setting buttons, and the
     * page indicator.
     */
    public LinearLayout contentLayout;
    public FrameLayout viewPagerLayout;
    public RecyclerView viewPager;
    /**
     * Refers to the same RecyclerView as viewPager once the constructor has run; the two fields
     * name one view.
     */
    public RecyclerView pagerRecyclerView;
    public TextView moreButton;
    public TextView settingButton;
    public PageIndicatorView2 indicator;

    /**
     * Optional row with left and right text; it is hidden at construction.
     */
    public ViewGroup addTextLayout;
    public TextView addTextLeft;
    public TextView addTextRight;




    /**
     * findViewById returns null for an id that the inflated layout lacks, so the item layout must
     * contain every id listed here.
     */
    public FullPagerViewHolder(View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.layout_fragment_individual_recycler_full_pager_title);

        loadingLayout = itemView.findViewById(R.id.layout_fragment_individual_recycler_full_pager_loading);
        loadingText = itemView.findViewById(R.id.layout_fragment_individual_recycler_full_pager_loading_text);
        loadingImage = itemView.findViewById(R.id.layout_fragment_individual_recycler_full_pager_loading_image);

        emptyLayout = itemView.findViewById(R.id.layout_fragment_individual_recycler_full_pager_empty);
        emptyIcon = itemView.findViewById(R.id.layout_fragment_individual_recycler_full_pager_empty_icon);
        emptyTitle = itemView.findViewById(R.id.layout_fragment_individual_recycler_full_pager_empty_title);
        emptyButton = itemView.findViewById(R.id.layout_fragment_individual_recycler_full_pager_empty_button);

        contentLayout = itemView.findViewById(R.id.layout_fragment_individual_recycler_full_pager_layout);
        viewPagerLayout = itemView.findViewById(R.id.layout_fragment_individual_recycler_full_pager_viewpager_layout);

        viewPager = itemView.findViewById(R.id.layout_fragment_individual_recycler_full_pager_viewpager);
        // Assigns the same instance, so changes made through either field affect the one pager.
        pagerRecyclerView = viewPager;

        moreButton = itemView.findViewById(R.id.layout_fragment_individual_recycler_full_pager_more);
        settingButton = itemView.findViewById(R.id.layout_fragment_individual_recycler_full_pager_setting);
        indicator = itemView.findViewById(R.id.layout_fragment_individual_recycler_full_pager_indicator);

        addTextLayout = itemView.findViewById(R.id.layout_fragment_individual_recycler_full_pager_add_text_layout);
        addTextLeft = itemView.findViewById(R.id.layout_fragment_individual_recycler_full_pager_add_text_left);
        addTextRight = itemView.findViewById(R.id.layout_fragment_individual_recycler_full_pager_add_text_right);

        // The extra text row starts as GONE and takes no space until code shows it.
        addTextLayout.setVisibility(View.GONE);
    }


}
