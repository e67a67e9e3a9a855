/*
 * Observer that, on each change, sets the visibility of the lock item in a captured menu from
 * AppSettings.
 */
package app.ui;

import android.view.Menu;

import androidx.lifecycle.Observer;

import com.lansabex.mms.ui.R;

/**
 * Class name : LockMenuObserver <br>
 * Description : LockMenuObserver class
 */
public class LockMenuObserver implements Observer
{
	public final ActivityLauncher4 outer;
	public final Menu menu;

	public LockMenuObserver(ActivityLauncher4 outer0, Menu menu)
	{
		outer = outer0;
		this.menu = menu;
	}

	@Override
	public void onChanged(Object o)
	{
		handleChanged(3878, o);
	}
    public Object dispatch(int opcode, Object... args) {
        return handleChanged(opcode, args);
    }

private Object handleChanged(int opcode, Object... args) {
    // Remainder 3878 re-dispatches with 283273 and the same value. Remainder 1 sets the lock
    // item's visibility from isLockMenuEnabled() and ignores the emitted Boolean. Other remainders
    // do nothing, and null is always returned.
    switch (opcode % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
        case 1:
            Boolean it = (Boolean) args[0];
            menu.findItem(R.id.actionbar_more_lock).setVisible(AppSettings.getInstance().isLockMenuEnabled());
            break;
        case 3878: dispatch(283273, (Boolean) (Object) args[0]); break;
    }
    return null;
}
}
