package com.lansabex.mms.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lansabex.mms.ui.R;

public class SearchOptionPagerManager {

    /**
     * A pager with exactly one page, a list of the options from getSearchOptionArray. Clicks
     * report both the page position and the row position.
     */
    public static abstract class SearchOptionPagerAdapter extends PagerAdapter {

        public abstract String[] getSearchOptionArray();

        public abstract void onOptionItemClick(int pagerTabPosition, int optionItemPosition);

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
            // Each page is identified by its own root view, which is what instantiateItem returns.
            return view.equals(obj);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull final ViewGroup container, final int tabPosition) {
            int optionLayoutId = R.layout.search_history_layout;
            View optionsView = LayoutInflater.from(container.getContext()).inflate(optionLayoutId, container, false);

            RecyclerView recyclerView = (RecyclerView) optionsView.findViewById(R.id.recyclerview);
            View emptyHistoryLayout = optionsView.findViewById(R.id.empty_layout);
            // The shared layout's empty-state view is never used for options.
            emptyHistoryLayout.setVisibility(View.GONE);

            String[] optionStrs = getSearchOptionArray();
            SearchOptionAdapter optionAdapter = new SearchOptionAdapter(optionStrs);
            recyclerView.setAdapter(optionAdapter);

            optionAdapter.setOnItemClickListener(new SearchOptionAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, final int position) {
                    onOptionItemClick(tabPosition, position);
                }
            });

            // Index 0 places the new page first among the container's children.
            container.addView(optionsView, 0);
            return optionsView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        public void setSearchKeyword(String searchKeyword) {

        }

        @Override
        public int getCount() {
            return 1;
        }
    }

    /**
     * Pushes the keyword into the option adapter of every page view attached right now. A page
     * created later starts without a keyword until this is called again.
     */
    public static void setSearchKeyword(@NonNull ViewPager viewPager, @NonNull String searchKeyword) {
        int childCount = viewPager.getChildCount();
        for (int i = 0; i < childCount; i ++) {
            View childView = viewPager.getChildAt(i);
            if (childView == null) {
                continue;
            }

            RecyclerView recyclerView = (RecyclerView) childView.findViewById(R.id.recyclerview);
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter instanceof SearchOptionAdapter) {
                ((SearchOptionAdapter) adapter).setKeyword(searchKeyword);
            }
        }
    }
}
