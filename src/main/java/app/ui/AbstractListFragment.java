/*
 * Base for list screens that keep a page of SortableRecord items in a RecyclerView, together with
 * the loading, paging, selection, search-keyword and folder/account filter state that subclasses
 * and helper classes read and write directly. Outside callers go through dispatch or
 * dispatchStatic, which forward an integer code to replay or replayStatic. Those pick a branch
 * from the code's remainder against a value computed at run time from RuntimeState. Subclasses
 * supply reloading, item lookup by position and keyword matching.
 */
package app.ui;

import android.os.AsyncTask;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.component.CommonFragment;

import java.util.ArrayList;

public abstract class AbstractListFragment extends CommonFragment {
    /**
     * Values for loadMode; replay's case 12 treats 0 and 2 differently from any other mode.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_LIST = 1;
    public static final int MODE_GRID = 2;

    public ArrayList<SortableRecord> items;
    public boolean isLoading;
    public int loadMode;
    public int pageIndex;
    public RecyclerView recyclerView;
    public int scrollOffset = 0;
    public int selectedPosition;
    public String currentTitle;
    public String keyword;
    public LinearLayoutManager layoutManager;
    public TaskDispatcher currentDialog;

    public MailCopyMoveView dataProvider;
    // Folder selection that the drawer's folder menu sets before it reloads the list.
    public int folderId;
    public String accountId;
    public boolean filterFlags;
    public String mode;

    public Object dispatch(int i, Object... objArr) {
        return replay(i, objArr);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        return replayStatic(i, objArr);
    }

    public static Object replayStatic(int i, Object... objArr) {
        Boolean bool = null;
        // The branch is the remainder of i against a key mixed with RuntimeState's cached value,
        // so a caller's integer only selects a case through that remainder.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 7:
                // Unboxes whatever the instance replay returns; replay returns null for codes that
                // reach no Boolean-producing case, and unboxing null throws NullPointerException.
                bool = ((Boolean) ((AbstractListFragment) objArr[0]).replay(373416)).booleanValue();
                break;
            case 8:
                ((AbstractListFragment) objArr[0]).replay(360541, (TaskDispatcher) objArr[1]);
                break;
            case 10:
                ((AbstractListFragment) objArr[0]).showDialog((Integer) objArr[1]);
                break;
            case 11:
                ((AbstractListFragment) objArr[0]).showDialog((Integer) objArr[1]);
                break;
            default:
                return null;
        }
        return bool;
    }

    private Object replay(int i, Object... objArr) {
        Boolean bool = null;
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
                // Starts an ItemListLoadTask for the current loadMode on the shared thread pool,
                // so the load can run in parallel with other AsyncTasks instead of queueing on the
                // serial default executor.
                new ItemListLoadTask(this, this.loadMode).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                break;
            case 4:
                DrawerAdapter drawerAdapter = (DrawerAdapter) recyclerView.getAdapter();
                // Without an adapter on the RecyclerView, the drawer notification is skipped.
                if (drawerAdapter != null) {
                    drawerAdapter.dispatch(19315);
                }
                break;
            case 12:
                int i2 = this.loadMode;
                // && binds tighter than ||. A loadMode of 0 gives true without asking
                // dataProvider, 2 gives whatever dataProvider returns for its code, and 1 or any
                // other value gives false.
                bool = i2 == 0 || i2 == 2 && (Boolean) this.dataProvider.dispatch(309043);
                break;
            case 13:
                this.currentDialog = (TaskDispatcher) objArr[0];
                break;
            default:
                return null;
        }
        return bool;
    }

    /**
     * Subclasses refill items here.
     */
    public abstract void reloadData();

    /**
     * Returns the record shown at the given adapter position.
     */
    public abstract SortableRecord getItem(int pos);

    /**
     * Tells whether the subclass's data matches the given search text.
     */
    public abstract boolean matchesKeyword(String s);
}
