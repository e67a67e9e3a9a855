/*
 * Page change listener that restyles a TabLayout's custom tab titles for a given position. The
 * title at that position gets the theme's main text color in bold, and every other title gets the
 * hint color in normal style. All three callbacks forward into one selector switch, in which only
 * one case does any work; the other two only unpack their arguments.
 */
package app.ui;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lansabex.mms.ui.R;

public class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    public final MeetingListFragment holder;

    @Override
    public void onPageScrollStateChanged(int state) {
        dispatchPageEvent(210247, state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        dispatchPageEvent(261752, position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        dispatchPageEvent(628719, position);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchPageEvent(selector, args);
    }

    public TabPageChangeListener(MeetingListFragment holder) {
        this.holder = holder;
    }

    // selector 값에 따라 처리 분기, 선택된 탭 제목만 강조 표시
    private Object dispatchPageEvent(int selector, Object... args) {
        switch (selector % (0x2d86ed1b ^ KeyProvider.getId())) {
            case 4233:
                int position = (Integer) args[0];

                // The tab count is read once, while the layout is fetched again for each tab
                // through the same field accessor.
                int tabCount = ((TabLayout) MeetingListFragment.accessField(141865, holder)).getTabCount();

                for (int i = 0; i < tabCount; i++) {
                    // Each tab must carry a custom view that holds the title id. Otherwise
                    // getCustomView returns null and the lookup throws.
                    TextView tabTitleView = (TextView) ((TabLayout) MeetingListFragment.accessField(141865, holder)).getTabAt(i).getCustomView().findViewById(R.id.layout_home_today_tab_view_title);

                    if (position == i) {
                        tabTitleView.setTextColor((Integer) ThemeResources.getInstance().dispatch(
                                630928, holder.getContext(), R.attr.listItemMainTextColor));
                        // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL, applied on top of the
                        // view's current typeface.
                        tabTitleView.setTypeface(tabTitleView.getTypeface(), 1);
                    } else {
                        tabTitleView.setTextColor((Integer) ThemeResources.getInstance().dispatch(
                                244648, holder.getContext(), R.attr.listItemHintTextColor));
                        tabTitleView.setTypeface(tabTitleView.getTypeface(), 0);
                    }
                }

                break;
            case 4231:
                int state = (Integer) args[0];

                break;
            case 4232:
                int position2 = (Integer) args[0];

                float positionOffset = (Float) args[1];

                int positionOffsetPixels = (Integer) args[2];

                break;
        }

        return null;
    }
}
