/*
 * Styles the tab titles of a meeting room profile's TabLayout as the pager moves. Each of the
 * three ViewPager callbacks sends its arguments to handlePageEvent with its own code. Only branch
 * 4233 changes anything: it marks the title at the given position bold in the main text color and
 * sets every other title to normal weight in the dim color.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lansabex.mms.ui.R;

public class TabPageChangeListener2 implements ViewPager.OnPageChangeListener {
	public final MeetingRoomProfileFragment fragment;

    
    public TabPageChangeListener2(MeetingRoomProfileFragment parent){
		this.fragment = parent;
	}

	@Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    	handlePageEvent(519272, position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
    	handlePageEvent(403389, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    	handlePageEvent(641593, state);
    }
    


	private Object handlePageEvent (int n, Object... b) {
    	switch (n % (0x2d86ed1b ^ KeyProvider.get())){
    	case 4231:{
    		 // Branches 4231 and 4232 only cast their arguments, so an argument of the wrong type
    		 // still throws ClassCastException.
    		 int n2 = (Integer) b[0];
    		return null;
    	}
    	case 4232:{
    		 int n2 = (Integer) b[0];
    		 float offset = (Float) b[1];
    		 int offsetPixels = (Integer) b[2];
    		return null;
    	}
    	case 4233:{
    		int n2 = (Integer) b[0];
		   int n3 = ((TabLayout)MeetingRoomProfileFragment.readField(380066, fragment)).getTabCount();
		    // highlight the title of the selected tab and dim the others
		    for (int i = 0; i < n3; i++) {
		        // Every tab needs a custom view containing layout_home_today_tab_view_title; a tab
		        // without one throws NullPointerException here.
		        View view = ((TabLayout)MeetingRoomProfileFragment.readField(380066, fragment)).getTabAt(i).getCustomView();
		        TextView textView = view.<TextView> findViewById(R.id.layout_home_today_tab_view_title);
		        if (n2 == i) {
		            textView.setTextColor((Integer) ThemeResources.getInstance().dispatch(605176, this.fragment.getContext(), R.attr.listItemMainTextColor));
		            // Style 1 is Typeface.BOLD and 0 below is Typeface.NORMAL. With position 1 of
		            // three tabs, tab 1 becomes bold in the main color, and tabs 0 and 2 become
		            // normal in the dim color.
		            textView.setTypeface(textView.getTypeface(), 1);
		        } else {
		            textView.setTextColor((Integer) ThemeResources.getInstance().dispatch(25756, this.fragment.getContext(), R.attr.listItemTextDimColor));
		            textView.setTypeface(textView.getTypeface(), 0);
		        }
		    }
		    return null;
    		}
    	}
    	return null;
    }
    
    public Object dispatch(int n, Object... b){
    	return handlePageEvent(n, b);
    }
}
