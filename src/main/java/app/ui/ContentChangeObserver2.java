/*
 * Watches a content source and, on each change, hands the event to its owning MailboxFragment
 * through a keyed static call; the selfChange flag is read but not passed on.
 */
package app.ui;

import android.database.ContentObserver;
import android.os.Handler;

public class ContentChangeObserver2 extends ContentObserver {

	public final MailboxFragment owner;

	public Object dispatch(int key, Object... args) {
		return handleChange(key, args);
	}

	@Override
    public void onChange(boolean selfChange) {
		handleChange(412034, selfChange);
    }

	private Object handleChange(int key, Object... args) {
		// Only a reduced key of 2 notifies the fragment; other keys return null.
		switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
		case 2: {
			boolean selfChange = (Boolean) args[0];
			MailboxFragment.dispatchStatic(154685, owner);
			return null;
		}
		default:
			return null;
		}
	}
	
    /**
     * The handler given to the superclass decides which thread onChange runs on.
     */
    public ContentChangeObserver2(MailboxFragment owner, Handler handler) {
        super(handler);
		this.owner = owner;
    }
}
