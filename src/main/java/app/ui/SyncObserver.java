/*
 * Watches a content source for the approval detail screen. On each change, if the owner's data is
 * loaded, it logs a debug-level line and calls the owner with false. Then, if another owner call
 * returns true, it calls the owner again with 2000.
 */
package app.ui;

import android.database.ContentObserver;
import android.os.Handler;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class SyncObserver extends ContentObserver {

	public final ApprovalDetailFragment owner;
    
    public Object dispatch(int opcode, Object... args) {
        return handleChange(opcode, args);
    }

    @Override
    public void onChange(boolean selfChange) {
        handleChange(296150, Boolean.valueOf(selfChange));
    }

    public SyncObserver(ApprovalDetailFragment owner, Handler handler) {
		super(handler);
		this.owner = owner;
	}

    private Object handleChange(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ DispatchSeed.loadSeed32())) {

            case 2:
                boolean selfChange = ((Boolean) args[0]).booleanValue();
                if (this.owner.dataLoaded) {
                    IMDLog.push(MDApp.GLOBAL_TAG, MessageDecoder.decode("",
                            (short) (MaskSeed.get() ^ 0x4eaa), (short) (MaskSeed.get() ^ 0x72a1)), 3);
                    this.owner.dispatchCall(6445, false);
                }

                // This check runs whether or not data was loaded, so both reactions can happen on
                // one change. The result must be a non-null Boolean to unbox.
                if (((Boolean) this.owner.dispatchCall(289967)).booleanValue()) {
                    this.owner.dispatchCall(354098, 2000);
                }
                break;
        }
        return null;
    }
}
