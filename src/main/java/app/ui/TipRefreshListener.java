/*
 * Forwards a swipe-to-refresh gesture to its TaskListFragment3 by calling dispatchCall with the
 * flag true.
 */
package app.ui;

import com.lansabex.mms.ui.view.CustomSwipeRefreshLayout;

public class TipRefreshListener
  implements CustomSwipeRefreshLayout.OnRefreshListener
{
  public final TaskListFragment3 fragment;

  public TipRefreshListener(TaskListFragment3 fragment)
  {
    this.fragment = fragment;
  }

  private Object dispatchRefresh(int key,Object... beh) {
	  // Only a key reducing to 4322 acts; every other reduced key falls through and returns null.
	  switch (key%(0x2d86ed1b^KeyProvider.keyValue())) {
	  case 4322:
		     fragment.dispatchCall( 263966,Boolean.valueOf(true));	  
		  break;
	  }
	  return null;
  }

  
  public Object dispatch(int key, Object... args)
  {
	  return dispatchRefresh(key,args);
	 
  }
  
  @Override
  public void onRefresh(){
	 dispatchRefresh(564428);
  }
}
