/*
 * Runnable that makes every tab of the search fragment's TabLayout clickable. run calls
 * makeTabsClickable with a fixed code and no arguments, and its branch for remainder 5255 loops
 * over the tabs.
 */
package app.ui;

import com.google.android.material.tabs.TabLayout;

public class DelayedTabTask implements Runnable {

  public DelayedTabTask(TabSelectionListener listener) {
    host = listener;
  }

  public Object dispatch(int n, Object ... b) {
	  return makeTabsClickable(n, b);
  }

  @Override
  public void run() {
	  makeTabsClickable(262775); 
  }
  
  private Object makeTabsClickable(int n, Object ... b){
	  switch(n % (0x2d86ed1b ^ KeyProvider.get())){
	  case 5255:{
		  int i =0;
		// The layout and its tab count are fetched again through dispatchStatic on each pass.
		while (i<((TabLayout)HomeSearchFragment.dispatchStatic(412045,host.fragment)).getTabCount()){
			((TabLayout)HomeSearchFragment.dispatchStatic(412045,host.fragment)).getTabAt(i).view.setClickable(true);
			i++;
		}
		return null;
	  }
	  
	  }
	return null;
  }
  
  public final TabSelectionListener host;
}
