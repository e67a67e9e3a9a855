package com.google.android.material.tabs;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.lansabex.mms.ui.component.TabPagerAdapter2;

/**
 * The tab strip of the tab pager screens: a TabLayout that can also follow a ViewPager2, stretch a
 * single tab over its width, show an edit button beside the tabs and show tab titles in its own
 * title views.
 */
public class CustomTabLayout extends TabLayout {

    private TabLayoutMediator mediator;
    private ImageView editButton;
    private View.OnClickListener editTabButtonClickListener;

    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Makes one tab per page of the pager, titled from its adapter, and keeps them in step. */
    public void setupWithViewPager2(final ViewPager2 viewPager2) {
        if (mediator != null) {
            mediator.detach();
        }
        mediator = new TabLayoutMediator(this, viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                if (viewPager2.getAdapter() instanceof TabPagerAdapter2) {
                    tab.setText(((TabPagerAdapter2) viewPager2.getAdapter()).getPageTitle(position));
                }
            }
        });
        mediator.attach();
    }

    /** A wide tab fills the strip's width, as for a single tab. */
    public void setWideTab(boolean wide) {
        if (wide) {
            setTabMode(MODE_FIXED);
            setTabGravity(GRAVITY_FILL);
        }
    }

    /** Shows or hides the edit button beside the tabs. */
    public void setEditButtonEnabled(boolean enabled) {
        if (enabled && editButton == null && getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            editButton = new ImageView(getContext());
            editButton.setImageResource(android.R.drawable.ic_menu_edit);
            editButton.setOnClickListener(editTabButtonClickListener);
            parent.addView(editButton, parent.indexOfChild(this) + 1,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (editButton != null) {
            editButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    public void setEditTabButtonClickListener(View.OnClickListener listener) {
        editTabButtonClickListener = listener;
        if (editButton != null) {
            editButton.setOnClickListener(listener);
        }
    }

    /** Shows each tab's title in a single-line title view of its own. */
    public void setCustomTitleView() {
        for (int i = 0; i < getTabCount(); i++) {
            TabLayout.Tab tab = getTabAt(i);
            if (tab == null) {
                continue;
            }
            TextView title = new TextView(getContext());
            title.setSingleLine(true);
            title.setEllipsize(TextUtils.TruncateAt.END);
            title.setText(tab.getText());
            tab.setCustomView(title);
        }
    }
}
