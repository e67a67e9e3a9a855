/*
 * Forwards toolbar menu item clicks to MultiPageActivity.dispatch29 under the fixed code 296266.
 * It passes the host activity, the InfoMMSingle given at construction and the clicked item, and
 * returns the result as the handled flag.
 */
package app.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lansabex.docviewer.sitedependency.InfoMMSingle;

public final class ToolbarMenuListener2 implements Toolbar.OnMenuItemClickListener {

	public Object dispatch(int action, Object... args) {
		Object frame = dispatchMenu(action, args);
		return frame;
	}

   public final MultiPageActivity host;

   public final InfoMMSingle singleInfo;

   @Override
   public final boolean onMenuItemClick(MenuItem menuItem) {
      // dispatchMenu has to reach case 4194 here, because a null result cannot be unboxed to
      // boolean.
      return (Boolean)dispatchMenu(409788, menuItem);
   }

   public ToolbarMenuListener2(MultiPageActivity host, InfoMMSingle singleInfo) {
      this.host = host;
      this.singleInfo = singleInfo;
   }

	private Object dispatchMenu(int follow, Object ... args) {
		int guide = follow;
		Object[] tagBunch = args;
		Object value = null;
		// The divisor is recomputed from RuntimeState.initCachedValue() on each click, and only
		// remainder 4194 produces a value.
		switch (guide % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 4194: {
		    int opCode = 296266;
		    MenuItem menuItem = (MenuItem) tagBunch[0];
		    // dispatch29 must return a Boolean. Its value is unboxed and boxed again into value
		    // for the caller to unbox once more.
		    value = ((Boolean) MultiPageActivity.dispatch29(opCode, host, singleInfo, menuItem)).booleanValue();
		    break;
		   }
		}
		return value;
	}
}
