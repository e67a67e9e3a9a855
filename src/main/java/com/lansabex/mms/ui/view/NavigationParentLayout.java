/*
 * Places a navigation bar beside or under the main content, both found among its descendants by
 * tag once inflation ends. SplitCoordinatorLayout.isNavigationLeft decides the bar's side: on the
 * left the bar is a full-height vertical strip and the content gets matching left padding,
 * otherwise it is a horizontal strip and the content gets matching bottom padding. Separate flags
 * say whether the bar shows in single or split layouts. setNavigationVisibility and configuration
 * changes re-run adjustLayout, which applies the flag for the current mode.
 */
package com.lansabex.mms.ui.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

public class NavigationParentLayout extends FrameLayout {

    public NavigationContentLayout mContentLayout;
    public NavigationMenuLayout mNavigationLayout;

    /**
     * True only when both tagged children were found; until then configuration changes do nothing.
     */
    public boolean mIsChildReady;

    // Visibility value for landscape/portrait
    public boolean mIsVisibleInSingleLayout;
    public boolean mIsVisibleInSplitLayout;

    /**
     * Snapshot taken by hideTemporarily and applied back by restoreVisibility; a second
     * hideTemporarily before restoring overwrites it with false.
     */
    public boolean mVisibleSingleLayoutOld;
    public boolean mVisibleSplitLayoutOld;

    /**
     * Sizes in dip, converted to pixels where used; menu and content share the first two, so the
     * content padding equals the bar's width or height.
     */
    public static final int NAVIGATION_WIDTH_LANDSCAPE = 80;
    public static final int NAVIGATION_HEIGHT_PORTRAIT = 57;
    public static final int NAVIGATION_MENU_PADDING_LANDSCAPE = 34;

    public NavigationParentLayout(Context context) {
        super(context);
    }

    public NavigationParentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationParentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NavigationParentLayout(Context context, AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mIsChildReady = initChild();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mIsChildReady) {
            adjustLayout(newConfig.orientation);
        }
    }

    private void adjustLayout(int orientation) {
        // Both visibility flags start false, so the bar stays hidden until setNavigationVisibility
        // turns one on.
        boolean isSplitLayout = SplitCoordinatorLayout.isSplitLayout(orientation);

        if ((!isSplitLayout && mIsVisibleInSingleLayout)
                || (isSplitLayout && mIsVisibleInSplitLayout)) {
            mNavigationLayout.setVisibility(VISIBLE);
        } else {
            mNavigationLayout.setVisibility(GONE);
        }

        // The menu is sized even when hidden, and the content padding is dropped whenever the menu
        // is not visible.
        mNavigationLayout.adjustLayout(orientation);
        mContentLayout.adjustLayout(orientation, mNavigationLayout.getVisibility() == VISIBLE);
    }

    /**
     * Returns false, leaving the layout untouched, if either tagged child is missing. At inflation
     * only a tablet in landscape is adjusted; other cases keep the inflated layout until a
     * configuration change or a visibility call.
     */
    private boolean initChild() {
        // find children
        mContentLayout = (NavigationContentLayout) findViewWithTag("navigation_content");
        mNavigationLayout = (NavigationMenuLayout) findViewWithTag("navigation_menu_layout");
        if (mContentLayout == null || mNavigationLayout == null) {
            return false;
        }

        if (MDApp.isTablet()) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                adjustLayout(orientation);
            }
        }

        return true;
    }

    public void hideTemporarily() {
        mVisibleSingleLayoutOld = mIsVisibleInSingleLayout;
        mVisibleSplitLayoutOld = mIsVisibleInSplitLayout;
        setNavigationVisibility(false);
    }

    public void restoreVisibility() {
        setNavigationVisibility(mVisibleSingleLayoutOld, mVisibleSplitLayoutOld);
    }

    public void setNavigationVisibility(boolean visible) {
        setNavigationVisibility(visible, visible);
    }

    /**
     * The orientation constant passed on is chosen by the no-argument isNavigationLeft check
     * rather than read from the current configuration.
     */
    public void setNavigationVisibility(boolean visibleInSingle, boolean visibleInSplit) {
        mIsVisibleInSingleLayout = visibleInSingle;
        mIsVisibleInSplitLayout = visibleInSplit;

        if (SplitCoordinatorLayout.isNavigationLeft()) {
            adjustLayout(Configuration.ORIENTATION_LANDSCAPE);

        } else {
            adjustLayout(Configuration.ORIENTATION_PORTRAIT);
        }
    }

    public static class NavigationContentLayout extends RelativeLayout {

        public NavigationContentLayout(Context context) {
            super(context);
        }

        public NavigationContentLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public NavigationContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        public NavigationContentLayout(Context context, AttributeSet attrs,
                int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        /**
         * Left padding of 80 dip when the bar is on the left, bottom padding of 57 dip otherwise,
         * none when the bar is hidden; the other sides are always reset to zero.
         */
        public void adjustLayout(int orientation, boolean menu_vsible) {
            if (menu_vsible) {
                if (SplitCoordinatorLayout.isNavigationLeft(orientation)) {
                    setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            NAVIGATION_WIDTH_LANDSCAPE,
                            MDApp.getAppContext().getResources().getDisplayMetrics()), 0, 0, 0);
                } else {
                    setPadding(0, 0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            NAVIGATION_HEIGHT_PORTRAIT,
                            MDApp.getAppContext().getResources().getDisplayMetrics()));
                }
            } else {
                setPadding(0, 0, 0, 0);
            }
        }
    }

    public static class NavigationMenuLayout extends FrameLayout {
        public LinearLayout mNavigationView;
        public int mOriginalNavigationPadding;
        public int mOriginalDividerHeight;

        public NavigationMenuLayout(Context context) {
            super(context);
        }

        public NavigationMenuLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public NavigationMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        public NavigationMenuLayout(Context context, AttributeSet attrs,
                int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        /**
         * The first call that finds navigation_view records its left padding and this layout's top
         * padding as the horizontal-bar values. If the view is not found, the call returns before
         * changing anything and the lookup is retried on the next call.
         */
        public void adjustLayout(int orientation) {
            LayoutParams param = (LayoutParams) getLayoutParams();
            if (mNavigationView == null) {
                mNavigationView = (LinearLayout) findViewById(R.id.navigation_view);
                if (mNavigationView == null) {
                    return;
                } else {
                    mOriginalNavigationPadding = mNavigationView.getPaddingLeft();
                    mOriginalDividerHeight = getPaddingTop();
                }
            }

            // set View params and padding according to orientation
            MarginLayoutParams layoutParams = (MarginLayoutParams) getLayoutParams();
            if (SplitCoordinatorLayout.isNavigationLeft(orientation)) {
                param.width =
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, NAVIGATION_WIDTH_LANDSCAPE,
                                MDApp.getAppContext().getResources().getDisplayMetrics());
                param.height = LayoutParams.MATCH_PARENT;
                mNavigationView.setOrientation(LinearLayout.VERTICAL);
                // The top padding recorded for the horizontal bar is reused as right padding here,
                // and moved back to the top in the other branch.
                setPadding(0, 0, mOriginalDividerHeight, 0);
                int statusbarHeight = MDApp.getStatusbarHeight();
                int shadowHeight =
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 455,
                                MDApp.getAppContext().getResources().getDisplayMetrics());
                // Screen height left after the status bar and a fixed 455 dip; the top padding
                // takes 105/319 of it and the bottom the rest, so 638 px gives 210 px above and
                // 428 px below. If nothing remains, both stay 0.
                float remainHeight = getResources().getDisplayMetrics().heightPixels
                        - statusbarHeight - shadowHeight;
                int topPadding = 0;
                int bottomPadding = 0;
                if (remainHeight > 0) {
                    topPadding = (int) ((remainHeight * 105.0f) / 319.0f);
                    bottomPadding = (int) (remainHeight - topPadding);
                }
                mNavigationView.setPadding(0, topPadding, 0, bottomPadding);

                // Pushes the strip below the status bar; the other branch sets this margin back to
                // 0.
                layoutParams.topMargin = statusbarHeight;

            } else {
                param.width = LayoutParams.MATCH_PARENT;
                param.height =
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, NAVIGATION_HEIGHT_PORTRAIT,
                                MDApp.getAppContext().getResources().getDisplayMetrics());
                mNavigationView.setOrientation(LinearLayout.HORIZONTAL);
                setPadding(0, mOriginalDividerHeight, 0, 0);
                // Restores the recorded horizontal padding and removes the vertical padding added
                // in the other branch.
                mNavigationView.setPadding(mOriginalNavigationPadding, 0, mOriginalNavigationPadding, 0);

                layoutParams.topMargin = 0;
            }
            setLayoutParams(layoutParams);
        }
    }
}
