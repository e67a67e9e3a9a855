/*
 * Refreshes the owning TaskListFragment3 when the watched content changes. In view mode 1 it
 * re-applies the tab through TaskListFragment3.setTab; otherwise it calls loadTasks. The
 * selfChange value does not change which path runs.
 */
package app.ui;

import android.database.ContentObserver;
import android.os.Handler;

public class ContentChangeObserver extends ContentObserver{

	public Object dispatch (int callType, Object... callArgs) {
        switch ( callType % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2 :
            	boolean selfChange = ((Boolean) callArgs[0]).booleanValue();
                
                if(this.owner.viewMode == 1){
        			TaskListFragment3.setTab(13047, this.owner, true);
        		} else {
        			this.owner.loadTasks();
        		}
            
                return null;       
            default:
        		return null;
        	}	
	}

	public final TaskListFragment3 owner;
	 
	@Override
	public void onChange(boolean selfChange) {
		dispatch(199580, selfChange);
	}

	/**
	 * The handler picks the thread on which onChange is delivered.
	 */
	public ContentChangeObserver(TaskListFragment3 owner, Handler handler) {
		super(handler);
		this.owner = owner;
	}
}
