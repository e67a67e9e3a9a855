/*
 * Click listener that hands the view to dispatchImpl. In its handled case it looks up the tab
 * pager that contains tabController, and only when that pager is a MailListFragment3 it sends it a
 * no-argument dispatch call. Any other pager, including none, makes the click do nothing.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.component.TabPagerFragment;

public class TabClickListener2 implements View.OnClickListener
{

  public final MailListFragment tabController;

  public TabClickListener2(MailListFragment tabController)
  {
    this.tabController = tabController;
  }

  private Object dispatchImpl(int paramInt, Object... paramVarArgs) {
    switch (paramInt % (0x2d86ed1b ^ RuntimeState.initCachedValue()))
    {
    case 3891:
      TabPagerFragment localTabPagerFragment = this.tabController.getParentTabPager();
      // The instanceof test also rejects a null parent, so no separate null check is needed.
      if (localTabPagerFragment instanceof MailListFragment3) {
        ((MailListFragment3)localTabPagerFragment).dispatch(450926, new Object[0]);
      }
      return null;
    }

    return null;
  }

  public Object dispatch(int paramInt, Object... paramArrayOfObject)
  {
    return dispatchImpl(paramInt, paramArrayOfObject);
  }

  @Override
  public void onClick(View paramView)
  {
    dispatchImpl(480303, new Object[] { paramView });
  }

}
