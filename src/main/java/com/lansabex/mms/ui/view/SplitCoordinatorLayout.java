/*
 * Lays out a tablet screen as a left list pane and a right detail pane with a draggable divider,
 * or as stacked full-width containers when the split is off. Fragment container children report
 * every added or removed view to this root layout, which reads the top fragment back stack entry
 * name (first token before "|" names the container) to choose the front container, the navigation
 * visibility and which pane can take focus. Pane widths come from a saved split width, clamped
 * against minimum sizes and the widest width seen since the last size change. Resizes are
 * coalesced through a main-thread handler, and non-split transitions are animated with 200 ms
 * slides.
 */
package com.lansabex.mms.ui.view;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;
import com.lansabex.mms.ui.component.MDAppEX;

import java.util.StringTokenizer;

import app.ui.StrictModeProvider;

public class SplitCoordinatorLayout extends CoordinatorLayout {

    /**
     * Share of the pane width given to the left list when no split width has been saved.
     */
    public static final float DEFAULT_LEFT_RATIO = 0.43f;
    /**
     * Minimum left and right pane sizes in dp; initChild converts the same values from literals
     * rather than from these constants.
     */
    public static final int LEFT_LIST_MIN_SIZE = 180;
    public static final int RIGHT_MIN_SIZE = 228;
    public static final boolean LIST_SIZE_V2 = true;
    /**
     * Set by checkFoldRatio and shared by all instances; the static isSplitLayout reads it, so a
     * near-square display allows the split even in portrait.
     */
    public static boolean sIsFoldRatio = false;

    public FragmentContainerView mLeftLayout;
    public FragmentContainerView mRightLayout;
    public View mRightEmptyLayout;
    public FragmentContainerView mWideLayout;
    public View mVerticalDividerLayout;
    public NavigationParentLayout mNavigationParent;
    public NavigationParentLayout.NavigationMenuLayout mNavigationLayout;

    /**
     * Widest width in pixels passed to adjustLayout since the last size change; onSizeChanged
     * resets it to 0 so the next adjustment starts again from the current width.
     */
    public int mMaxWidth = 0;
    public int mDividerWidth;

    public int mMinLeftSize;
    public int mMinRightSize;

    public int mLeftNavigationWidth;

    /**
     * Horizontal offset between the touch point and the divider's left edge plus its padding,
     * captured on ACTION_DOWN so moves keep the grab point under the finger.
     */
    public int mDragStartPos;

    /**
     * True while the right pane is expanded over the whole width; any fragment change clears it.
     */
    public boolean mMaximize;

    public String mRootContainerTag;
    /**
     * First token of the top back stack entry name, such as "left", "right" or "wide";
     * adjustLayout only shows the split when it is "left" or "right".
     */
    public String mTopContainerTag;

    public boolean mIsEditModeNavigationVisible = true;
    /**
     * Back stack depth recorded when edit mode hid the navigation; -1 means no edit mode depth is
     * recorded.
     */
    public int mEditModeIndex = -1;

    /**
     * Message 0 runs one layout pass; callers remove pending 0 messages before posting again, so
     * bursts of size changes collapse into one adjustLayout call 100 ms after the last of them.
     */
    public Handler mResizeHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 0) {
                adjustLayout();
            }
        }
    };

    public SplitCoordinatorLayout(@NonNull Context context) {
        super(context);
    }

    public SplitCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SplitCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Child views must be looked up before the first delayed adjustLayout, which dereferences
        // them.
        initChild();

        mResizeHandler.removeMessages(0);
        mResizeHandler.sendEmptyMessageDelayed(0, 100);
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The fold check runs before the layout pass because isSplitLayout, used inside
        // adjustLayout, reads the flag it sets.
        checkFoldRatio();
        // Converts the new screen width from dp to pixels; since mMaxWidth only grows, a smaller
        // width here is ignored until onSizeChanged resets it.
        adjustLayout((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, newConfig.screenWidthDp, getResources().getDisplayMetrics()));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        IMDLog.push(MDAppEX.GLOBAL_TAG, "split coordinator layout onSizeChanged", 3);
        // Clearing the maximum lets the delayed pass adopt getWidth even when the view became
        // narrower.
        mMaxWidth = 0;

        mResizeHandler.removeMessages(0);
        mResizeHandler.sendEmptyMessageDelayed(0, 100);
    }

    private void initChild() {
        mLeftLayout = findViewById(R.id.container_left);
        mRightLayout = findViewById(R.id.container_right);
        mVerticalDividerLayout = findViewById(R.id.vertical_divider_layout);
        mNavigationParent = findViewById(R.id.navigation_parent);
        mNavigationLayout = findViewById(R.id.navigation_layout);
        // The empty placeholder lives inside the right container and is kept out of focus so it
        // never takes keyboard focus from real content.
        mRightEmptyLayout = mRightLayout.findViewById(R.id.empty_layout);
        mRightEmptyLayout.setFocusable(false);
        mWideLayout = findViewById(R.id.container_wide);

        // Minimum pane sizes and the 80 dp left navigation width are converted to pixels once
        // here; later math is all in pixels.
        mMinLeftSize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180, getResources().getDisplayMetrics());
        mMinRightSize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 228, getResources().getDisplayMetrics());

        mLeftNavigationWidth = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());
        // Top padding by the status bar height keeps the divider's touch area below the status
        // bar.
        mVerticalDividerLayout.setPadding(0, MDAppEX.getStatusbarHeight(), 0, 0);

        mDividerWidth = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        int dividerPaddignLeft = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, getResources().getDisplayMetrics());

        View dividerSel = mVerticalDividerLayout.findViewById(R.id.vertical_divider_sel);
        mVerticalDividerLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        dividerSel.setVisibility(View.VISIBLE);
                        // Example at density 1: divider left 500, padding 7, touch at rawX 510
                        // gives start 3, so a move to rawX 610 yields a left width of 607, or 527
                        // when the left navigation is showing.
                        mDragStartPos = (int)event.getRawX() - v.getLeft() - dividerPaddignLeft;
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        // Subtracting the visible left navigation width makes the stored value the
                        // width of the list pane alone.
                        final int finalLeftWidth = (int)event.getRawX() - mDragStartPos -
                                ((isNavigationLeft() && mNavigationLayout.getVisibility() == View.VISIBLE) ? mLeftNavigationWidth : 0);

                        // Work is posted so the layout pass runs after the touch event returns
                        // instead of inside touch dispatch.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                // The raw drag width is persisted unclamped; getLeftLayoutSize
                                // applies the limits each time it reads it back.
                                IConfigApp.getInstance().setInt("tablet_left_split_width", finalLeftWidth);
                                onSplitWidthChanged();
                                adjustLayout();
                            }
                        });
                        return true;

                    case MotionEvent.ACTION_UP:
                        dividerSel.setVisibility(View.GONE);
                        return true;
                }
                return false;
            }
        });

        checkFoldRatio();
    }

    /**
     * Compares the long side to the short side of the display, whatever the orientation: 2000x1600
     * gives 1.25 and no fold ratio, 1800x1600 gives 1.125 and sets the flag.
     */
    private void checkFoldRatio() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float w = dm.widthPixels;
        float h = dm.heightPixels;
        float ratio = h/w;
        // A zero height yields a ratio of 0, which leaves the flag unchanged.
        if (ratio != 0) {
            if (ratio < 1) {
                ratio = 1/ratio;
            }

            sIsFoldRatio = ratio < 1.23f;

            IMDLog.push(MDAppEX.GLOBAL_TAG, "w" + w + ", h" + h + ", ratio:" + ratio + ", isFold:" + sIsFoldRatio, 3);
        }
    }

    public void adjustLayout() {
        adjustLayout(getWidth());
    }

    /**
     * The argument is a width in pixels despite its name; it only raises mMaxWidth, and all sizing
     * below uses mMaxWidth.
     */
    private void adjustLayout(int widthDp) {
        IMDLog.push(MDAppEX.GLOBAL_TAG, "split coordinator layout adjustLayout " + widthDp, 3);
        try {
            if (mMaxWidth < widthDp) {
                mMaxWidth = widthDp;
            }

            // A width of -1 set on layout params means match parent, so -1 in either size leaves
            // that container full width.
            int leftSize = getLeftLayoutSize();
            int rightSize = -1;

            if (isSplitLayout() && !mMaximize) {
                // Example: max width 1000, left 395, divider 1 gives a right pane of 604, then 524
                // after the 80 px navigation is subtracted.
                rightSize = mMaxWidth - leftSize - mDividerWidth;

                if ("left".equals(mTopContainerTag) || "right".equals(mTopContainerTag)) {
                    if (isNavigationLeft() && mNavigationLayout.getVisibility() == View.VISIBLE) {
                        rightSize = rightSize - mLeftNavigationWidth;
                    }

                    mRightEmptyLayout.setVisibility(View.VISIBLE);
                    mVerticalDividerLayout.setVisibility(View.VISIBLE);

                    if ("left".equals(mTopContainerTag) || "right".equals(mTopContainerTag)) {
                        // Raising the right container and then the divider keeps the divider drawn
                        // above both panes.
                        mRightLayout.bringToFront();
                        mVerticalDividerLayout.bringToFront();
                    }
                } else {
                    // When the top entry is not a left or right pane, such as a wide screen, the
                    // left container goes back to full width and the divider and placeholder are
                    // hidden.
                    leftSize = -1;
                    mVerticalDividerLayout.setVisibility(View.GONE);
                    mRightEmptyLayout.setVisibility(View.GONE);
                }
            } else {
                leftSize = -1;
                mVerticalDividerLayout.setVisibility(View.GONE);
                mRightEmptyLayout.setVisibility(View.GONE);
            }

            mLeftLayout.getLayoutParams().width = leftSize;
            mRightLayout.getLayoutParams().width = rightSize;

            // Width changes are pushed to the left list before focus is rearranged, because focus
            // rules depend on the divider visibility just set.
            redrawListItem();

            adjustChildEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setRootContainerTag(String tag) {
        mRootContainerTag = tag;
    }

    /**
     * Example with no saved width, max width 1000 and left navigation: (1000 - 80) * 0.43 = 395. A
     * saved 900 is then clamped to 1000 - 228 - 1 - 80 = 691; a saved 100 is raised to 180.
     */
    private int getLeftLayoutSize() {
        int leftSize = IConfigApp.getInstance().getInt("tablet_left_split_width");
        if (leftSize <= 0) {
            // The default subtracts the navigation width whenever it sits on the left, whether or
            // not it is visible at the moment.
            int paneWidth = isNavigationLeft() ? (mMaxWidth - mLeftNavigationWidth) : mMaxWidth;
            leftSize = (int)(paneWidth * DEFAULT_LEFT_RATIO);
        }

        // The minimum check wins: a value raised to the minimum skips the right-side limit, so on
        // a very narrow width the right pane can drop below its minimum.
        if (leftSize < mMinLeftSize) {
            leftSize = mMinLeftSize;

        } else {
            int rightMaxSize = mMaxWidth - mMinRightSize - mDividerWidth;
            if (isNavigationLeft() && mNavigationLayout.getVisibility() == View.VISIBLE) {
                rightMaxSize = rightMaxSize - mLeftNavigationWidth;
            }

            if (leftSize > rightMaxSize) {
                leftSize = rightMaxSize;
            }
        }

        return leftSize;
    }

    /**
     * Navigation is hidden or restored before the flag flips, and the right fragment refreshes its
     * navigation before the widths are recomputed.
     */
    public void toggleRightLayoutExpand() {
        if (mMaximize) {
            mNavigationParent.restoreVisibility();
        } else {
            mNavigationParent.hideTemporarily();
        }
        mMaximize = !mMaximize;
        onSplitWidthChanged();
        adjustLayout();
    }

    public boolean isRightLayoutExpanded() {
        return mMaximize;
    }

    /**
     * Lets the right pane's fragment refresh its navigation after the split width or maximize
     * state changes; other fragment types are ignored.
     */
    private void onSplitWidthChanged() {
        try {
            FragmentManager fm = getFragmentManager();
            if (fm != null) {
                Fragment rightFragment = fm.findFragmentById(R.id.container_right);
                if (rightFragment instanceof CommonFragment) {
                    ((CommonFragment)rightFragment).refreshNavigation();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a left fragment implementing RedrawListListener is told to redraw its rows; with no
     * fragment manager nothing happens.
     */
    private void redrawListItem() {
        try {
            RedrawListListener listener = null;
            FragmentManager fm = getFragmentManager();
            if (fm != null) {
                Fragment leftFragment = fm.findFragmentById(R.id.container_left);
                if (leftFragment instanceof RedrawListListener) {
                    listener = (RedrawListListener)leftFragment;
                }
                if (listener != null) {
                    listener.redrawListItem();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getTopFragmentContainerId is called with true so navigation visibility is also updated. With
     * an empty back stack, or one at the edit mode depth, the root tag picks the container: a tag
     * starting with "wide" takes its id from MDAppEX.initMigratoryPush, anything else the left
     * container.
     */
    public void checkViewToFront() {
        try {
            int id = getTopFragmentContainerId(true);
            if (id < 0) {
                if (mRootContainerTag != null && mRootContainerTag.startsWith("wide")) {
                    id = MDAppEX.initMigratoryPush();
                } else {
                    id = R.id.container_left;
                }
                mTopContainerTag = mRootContainerTag;
            }

            if (id > -1) {
                View view = findViewById(id);
                view.bringToFront();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Animates only outside the split layout. The removed container comes from the entry below the
     * new top when opening, or from the current top when closing; with no such entry it falls back
     * to the left container.
     */
    public void startTransitionAnimation(boolean openFragment, int addedContainerId) {
        try {
            if (!isSplitLayout() && addedContainerId > 0) {
                ViewGroup addedContainer = (ViewGroup)findViewById(addedContainerId);
                if (addedContainer != null) {
                    int animType = ANIM_TYPE_HORIZONTAL_TRANSITION;

                    int removedContainerId = -1;

                    FragmentManager fm = getFragmentManager();
                    if (fm != null) {
                        int top = 0;
                        int count = fm.getBackStackEntryCount() - 1;
                        if (openFragment) {
                            // Opening with an empty back stack means no fragment transaction
                            // caused this view, so nothing is animated.
                            if (count < 0) return;
                            top = count - 1;
                        } else {
                            top = count;
                        }

                        if (top < 0) {
                            removedContainerId = R.id.container_left;
                        }

                        if (removedContainerId < 0) {
                            // An entry name like "right|full" resolves to the container_right id;
                            // "wide" entries share the left container's id.
                            String tag = fm.getBackStackEntryAt(top).getName();
                            if (!TextUtils.isEmpty(tag)) {
                                StringTokenizer st = new StringTokenizer(tag, "|");
                                tag = st.nextToken();

                                if ("wide".equals(tag)) {
                                    tag = "left";
                                }

                                removedContainerId = getResources().getIdentifier("container_" + tag, "id", getContext().getPackageName());
                            }
                        }
                    }

                    View addedView = null;
                    int childCount = addedContainer.getChildCount();
                    if (childCount > 0) {
                        addedView = addedContainer.getChildAt(childCount - 1);
                        // A view can choose its animation by storing an int under the
                        // layout_amin_type tag; untagged views slide horizontally.
                        Object dp = addedView.getTag(R.id.layout_amin_type);
                        if (dp != null) {
                            animType = (int)dp;
                        } else {
                            animType = ANIM_TYPE_HORIZONTAL_TRANSITION;
                        }

                    }

                    if (animType != ANIM_TYPE_NONE && (animType != ANIM_TYPE_HORIZONTAL_TRANSITION || !isSplitLayout())) {
                        // Within one container, only the newest child view moves, and only if an
                        // older child stays under it; across containers both whole containers
                        // move.
                        if (addedContainerId == removedContainerId) {
                            if (childCount > 1) {
                                startTransitionAnimation(openFragment, animType, addedView, null);
                            }
                        } else {
                            ViewGroup removedContainer = (ViewGroup)findViewById(removedContainerId);
                            if (removedContainer != null) {
                                startTransitionAnimation(openFragment, animType, addedContainer, removedContainer);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final int ANIM_TYPE_NONE = 0;
    public static final int ANIM_TYPE_HORIZONTAL_TRANSITION = 1;
    public static final int ANIM_TYPE_VERTICAL_TRANSITION = 2;

    /**
     * Vertical: opening slides the view up from the bottom edge, closing slides it down and resets
     * Y 200 ms after the end. Horizontal: the added view slides from the right edge while the
     * other view moves one twentieth of the width, for example -54 px on a 1080 px layout.
     */
    private void startTransitionAnimation(boolean openFragment, int animType, View addedView, View removedView) {
        if (addedView != null) {
            if (animType == ANIM_TYPE_VERTICAL_TRANSITION) {
                int height = getHeight();
                if (openFragment) {
                    addedView.setY(height);
                    addedView.animate().translationY(0).setDuration(200).start();
                } else {
                    addedView.animate().translationY(height).setDuration(200).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The reset waits another 200 ms, matching the delayed removal in
                            // FragmentContainerView, so the view is gone before it jumps back into
                            // place.
                            addedView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    addedView.setY(0);
                                }
                            }, 200);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    }).start();
                }
            } else {
                int width = getWidth();
                int removeViewTo = -width/20;

                Animator.AnimatorListener listener = new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Both views are moved back to 0 after the delay so a later reuse of
                        // either container starts unshifted.
                        addedView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (removedView != null) {
                                    removedView.setX(0);
                                }
                                addedView.setX(0);
                            }
                        }, 200);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                };

                if (openFragment) {
                    addedView.setX(width);
                    addedView.animate().translationX(0).setDuration(200).start();
                    if (removedView != null) {
                        removedView.animate().translationX(removeViewTo).setDuration(200).setListener(listener).start();
                    }
                } else {
                    addedView.animate().translationX(width).setDuration(200).setListener(listener).start();
                    if (removedView != null) {
                        // When closing, the view underneath starts shifted left and slides back to
                        // 0, mirroring the opening motion.
                        removedView.setX(removeViewTo);
                        removedView.animate().translationX(0).setDuration(200).start();
                    }
                }
            }
        }
    }

    /**
     * Fragment lookups need the hosting FragmentActivity; in any other context callers get null
     * and skip their work.
     */
    private FragmentManager getFragmentManager() {
        if (getContext() instanceof FragmentActivity) {
            return ((FragmentActivity)getContext()).getSupportFragmentManager();
        }
        return null;
    }

    /**
     * Frame container for one pane that forwards every child add or remove to the root split
     * layout, so the front pane, widths and animations follow fragment transactions.
     */
    public static class FragmentContainerView extends FrameLayout {

        public FragmentContainerView(@NonNull Context context) {
            super(context);
        }

        public FragmentContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
        }

        public FragmentContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        public FragmentContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public void addView(View child, int index, ViewGroup.LayoutParams params) {
            super.addView(child, index, params);
            IMDLog.push(MDAppEX.GLOBAL_TAG, "FragmentContainerView - addView", 3);
            onFragmentChanged();
            // The view is attached first so the transition can find it as the newest child.
            startTransitionAnimation(true, getId());
        }

        @Override
        public void removeView(View view) {
            // Outside the split layout the animation starts before removal and the view is
            // detached 200 ms later, the slide duration, so it stays visible while sliding out.
            startTransitionAnimation(false, getId());
            IMDLog.push(MDAppEX.GLOBAL_TAG, "FragmentContainerView - removeView", 3);
            if (!isSplitLayout()) {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        removeViewInternal(view);
                        onFragmentChanged();
                    }
                }, 200);
            } else {
                super.removeView(view);
                onFragmentChanged();
            }
        }

        private void removeViewInternal(View view) {
            super.removeView(view);
        }

        private SplitCoordinatorLayout getRootLayout() {
            // Looks up the split layout by the main_layout id from the window root; if none is
            // found the callbacks below do nothing.
            return (SplitCoordinatorLayout)getRootView().findViewById(R.id.main_layout);
        }

        private void onFragmentChanged() {
            SplitCoordinatorLayout rootLayout = getRootLayout();
            if (rootLayout != null) {
                rootLayout.checkViewToFront();
                rootLayout.onFragmentChanged();
            }
        }

        private void startTransitionAnimation(boolean openFragment, int addedContainerId) {
            SplitCoordinatorLayout rootLayout = getRootLayout();
            if (rootLayout != null) {
                rootLayout.startTransitionAnimation(openFragment, addedContainerId);
            }
        }

        /**
         * Only the last child, the topmost fragment view, lets its descendants take focus; every
         * view below it blocks descendant focus.
         */
        private void setFrontLayoutFocuable() {
            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                View childView = getChildAt(i);
                if (childView instanceof ViewGroup) {
                    setChildFocusable((ViewGroup)childView, i == (count - 1));
                }
            }
        }

        public void setChildFocusable(boolean focusable) {
            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                View childView = getChildAt(i);
                if (childView instanceof ViewGroup) {
                    setChildFocusable((ViewGroup) childView, focusable);
                }
            }
        }

        private void setChildFocusable(ViewGroup childView, boolean focuable) {
            childView.setDescendantFocusability(focuable ? ViewGroup.FOCUS_BEFORE_DESCENDANTS : ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }
    }

    public static interface RedrawListListener {
        public void redrawListItem();
    }

    /**
     * Fills the right pane's empty placeholder with the given image and text, hides its filter
     * button, then pops right entries; returns true only if at least one was popped.
     */
    public boolean setEmptyContentLayout(int imageId, int textId) {
        ((ImageView)mRightLayout.findViewById(R.id.empty_image)).setImageResource(imageId);
        ((TextView)mRightLayout.findViewById(R.id.empty_text)).setText(textId);
        mRightLayout.findViewById(R.id.empty_filter_button).setVisibility(View.GONE);
        return clearRightFragmentBackStack();
    }

    /**
     * Any fragment change ends the maximized state; the right fragment refreshes its navigation
     * only if it had been maximized.
     */
    public void onFragmentChanged() {
        boolean onFragmentChanged = mMaximize;
        mMaximize = false;
        if (onFragmentChanged) {
            onSplitWidthChanged();
        }
        hideKeyboard();
        adjustLayout();
    }

    /**
     * Closes the soft keyboard using the decor view's window token; contexts that are not a
     * FragmentActivity are skipped.
     */
    public void hideKeyboard() {
        Context context = getContext();
        if (context instanceof FragmentActivity) {
            ((InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(((Activity)context).getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public synchronized boolean clearRightFragmentBackStack() {
        return clearRightFragmentBackStack(false);
    }

    /**
     * Runs only when the right container holds more than one child. Walks the back stack from the
     * top, popping each entry whose name starts with "right" and stopping at the first unnamed or
     * other entry. Example: [left, right, right] pops twice and returns true; [left, wide] with
     * clearWide pops the wide entry but returns false.
     */
    public synchronized boolean clearRightFragmentBackStack(boolean clearWide) {
        boolean fragmentRemoved = false;
        try {
            if (mRightLayout.getChildCount() > 1) {
                FragmentManager fm = getFragmentManager();
                if (fm != null) {
                    int count = fm.getBackStackEntryCount();
                    for (int i = count - 1; i > -1; i--) {
                        FragmentManager.BackStackEntry entry = fm.getBackStackEntryAt(i);
                        String tag = entry.getName();
                        if (TextUtils.isEmpty(tag)) {
                            break;

                        } else if (tag.startsWith("right")) {
                            StrictModeProvider.reviveStaleWorkers();
                            // popBackStack is asynchronous, so entries still read as present
                            // during the loop; each call removes one more entry from the top when
                            // it executes.
                            fm.popBackStack();
                            fragmentRemoved = true;

                        } else {
                            // a wide entry is popped only when it is the topmost one
                            if (clearWide && tag.startsWith("wide") && i == count - 1) {
                                StrictModeProvider.reviveStaleWorkers();
                                fm.popBackStack();

                            } else {
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return fragmentRemoved;
    }

    /**
     * A visible divider means both panes are on screen, so each keeps focus on its own top view;
     * otherwise whichever pane is not on top has all focus blocked.
     */
    private void adjustChildEnabled() {
        if (mVerticalDividerLayout.getVisibility() == View.VISIBLE) {
            mLeftLayout.setFrontLayoutFocuable();
            mRightLayout.setFrontLayoutFocuable();
            IMDLog.push(MDAppEX.GLOBAL_TAG, "left,right enabled", 3);

        } else {
            if (getTopFragmentContainerId(false) == R.id.container_right) {
                mLeftLayout.setChildFocusable(false);
                mRightLayout.setFrontLayoutFocuable();
                IMDLog.push(MDAppEX.GLOBAL_TAG, "left disabled/right enabled", 3);
            } else {
                mLeftLayout.setFrontLayoutFocuable();
                mRightLayout.setChildFocusable(false);
                IMDLog.push(MDAppEX.GLOBAL_TAG, "left enabled/right disabled", 3);
            }
        }
    }

    /**
     * Hiding the navigation records the current back stack depth, and getTopFragmentContainerId
     * treats that depth like an empty stack; showing it clears the record.
     */
    public void setEditModeNavigationVisible(boolean visible) {
        mIsEditModeNavigationVisible = visible;
        if (visible) {
            mEditModeIndex = -1;
        } else {
            FragmentManager fm = getFragmentManager();
            if (fm != null) {
                mEditModeIndex = fm.getBackStackEntryCount();
            }
        }
    }

    /**
     * Also stores the top tag in mTopContainerTag on every call. Navigation visibility is changed
     * only when the flag is true. Returns -1 for an empty stack, the recorded edit mode depth, an
     * unnamed top entry or an error.
     */
    private int getTopFragmentContainerId(boolean isAnimationRestart) {
        try {
            FragmentManager fm = getFragmentManager();
            if (fm != null) {
                int count = fm.getBackStackEntryCount();
                if (count == mEditModeIndex || count == 0) {
                    if (isAnimationRestart) {
                        mNavigationParent.setNavigationVisibility(mIsEditModeNavigationVisible);
                    }
                    return -1;
                }

                String tag = fm.getBackStackEntryAt(count - 1).getName();
                if (!TextUtils.isEmpty(tag)) {
                    StringTokenizer st = new StringTokenizer(tag, "|");
                    tag = st.nextToken();
                    mTopContainerTag = tag;

                    // A second token of "full" hides the navigation. For a full right entry, the
                    // nearest left entry below decides the second argument: false if it also ends
                    // with "full", true if it does not or if none exists.
                    if (st.hasMoreTokens() && "full".equals(st.nextToken())) {
                        if ("right".equals(tag)) {
                            boolean leftRootExist = true;
                            for (int i = count - 1; i > -1; i--) {
                                String entryName = fm.getBackStackEntryAt(i).getName();
                                if (!TextUtils.isEmpty(entryName) && entryName.startsWith("left")) {
                                    leftRootExist = !entryName.endsWith("full");
                                    break;
                                }
                            }
                            if (isAnimationRestart) {
                                mNavigationParent.setNavigationVisibility(false, leftRootExist);
                            }
                        } else {
                            if (isAnimationRestart) {
                                mNavigationParent.setNavigationVisibility(false);
                            }
                        }
                    } else {
                        if (isAnimationRestart) {
                            mNavigationParent.setNavigationVisibility(true);
                        }
                    }

                    if ("wide".equals(tag)) {
                        tag = "left";
                    }
                    // getIdentifier returns 0 for a tag with no matching container id.
                    return getResources().getIdentifier("container_" + tag, "id", getContext().getPackageName());
                } else {
                    if (isAnimationRestart) {
                        mNavigationParent.setNavigationVisibility(true);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return -1;
    }

    /**
     * Split panes need a tablet and either landscape orientation or the fold ratio flag; the
     * orientation comes from the system resources, not this view's context.
     */
    public static boolean isSplitLayout() {
        int orientation = getSystemOrientation();
        return isSplitLayout(orientation);
    }

    public static boolean isSplitLayout(int orientation) {
        IMDLog.push(MDAppEX.GLOBAL_TAG, "isSplitLayout " + orientation, 3);
        return MDAppEX.isTablet() && (orientation == Configuration.ORIENTATION_LANDSCAPE || sIsFoldRatio);
    }

    public static int getSystemOrientation() {
        return Resources.getSystem().getConfiguration().orientation;
    }

    public static boolean isNavigationLeft() {
        return isNavigationLeft(getSystemOrientation());
    }

    /**
     * The navigation sits at the left only on a tablet in landscape, so a split shown in portrait
     * through the fold ratio keeps it elsewhere.
     */
    public static boolean isNavigationLeft(int orientation) {
        IMDLog.push(MDAppEX.GLOBAL_TAG, "isNavigationLeft " + orientation, 3);
        return MDAppEX.isTablet() && orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
