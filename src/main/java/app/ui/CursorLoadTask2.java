/*
 * Loads a Cursor for an ApprovalListFragment off the main thread and then binds it to the list's
 * ApprovalAdapter. doInBackground and onPostExecute both go through dispatch, where a
 * runtime-reduced key picks the case. One case fetches the cursor through
 * ApprovalListFragment.dispatchStatic. Another uses the result to set the empty state, update the
 * adapter and handle list mode 103.
 */
package app.ui;

import android.database.Cursor;
import android.os.AsyncTask;

/**
 * ApprovalListFragment의 Cursor를 가져와 Adapter에 설정하는 Task
 **/
public class CursorLoadTask2 extends AsyncTask {
    public final ApprovalListFragment owner;

    public CursorLoadTask2(ApprovalListFragment approvalListFragment) {
        this.owner = approvalListFragment;
    }

    @Override
    public Object doInBackground(final Object[] params) {
        return (Object) dispatch(437788, new Object[]{params});
    }

    @Override
    public void onPostExecute(final Object cursor) {
        dispatch(141641, new Object[]{cursor});
    }

    public Object dispatch(int key, Object... args) {
        Cursor cursor = null;
        // Cases 4 and 5 re-enter dispatch with another key. The cases that do work are 1, which
        // loads, and 2, which binds. Only the load paths set cursor, so the bind path returns
        // null.
        switch(key % (0x2d86ed1b ^ AppPulse.judgeMemory())) {
            case 1 -> {
                final Void[] voidArr = (Void[]) args[0];
                cursor = (Cursor) ApprovalListFragment.dispatchStatic(128939, owner);
            }
            case 4 -> {
                cursor = (Cursor) dispatch(135199, new Object[]{(Void[]) (Object[]) args[0]});
            }
            case 2 -> {
                final Cursor loaded = (Cursor) args[0];
                // A null cursor and an empty one both pass 2 to showEmptyState. One or more rows
                // passes 1.
                if (loaded != null && loaded.getCount() >= 1) {
                    owner.showEmptyState(1);
                } else {
                    owner.showEmptyState(2);
                }
                if (owner.boxType == 0) {
                    ApprovalListFragment.dispatchStatic(547408, owner, loaded);
                }
                ((ApprovalAdapter) owner.listView.getAdapter()).invoke(64421, owner.hasNetworkData);
                ((ApprovalAdapter) owner.listView.getAdapter()).changeCursor(loaded);
                if (owner.listMode == 103) {
                    // loaded.getCount() is called here directly, so this path expects a non-null
                    // cursor whenever listMode is 103.
                    owner.dispatchAction(6451, (ApprovalAdapter) owner.listView.getAdapter(), loaded.getCount());
                }
            }
            case 5 -> dispatch(418472, (Cursor) args[0]);
            default -> { return null; }
        }
        return cursor;
    }
}
