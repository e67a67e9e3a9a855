/*
 * Loads a mail-list Cursor off the main thread for a MailListFragment, then binds it to a
 * RecyclerView whose adapter is a MailListAdapter. doInBackground picks one of two
 * MailCursorBuilder queries. onPostExecute, which runs on the main thread, updates the search or
 * list counters, swaps the cursor into the adapter, toggles the loading footer and sets the
 * fragment's loader state.
 */
package app.ui;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;

public class CursorLoadTask8 extends AsyncTask<Void, Void, Cursor> {
    public final MailListFragment callback;
    public final SearchPresenter cursorSource;
    /**
     * Mode value 2 is the one tested below, together with the fragment's pageMode, to choose the
     * search path.
     */
    public final int mode;
    public final MailCursorBuilder owner;
    public final RecyclerView recyclerView;
    public final JsonPayloadBuilder loadParams;

    public CursorLoadTask8(MailCursorBuilder mailCursorBuilder, int mode, SearchPresenter searchPresenter, MailListFragment mailListFragment, JsonPayloadBuilder jsonPayloadBuilder, RecyclerView recyclerView) {
        this.owner = mailCursorBuilder;
        this.mode = mode;
        this.cursorSource = searchPresenter;
        this.callback = mailListFragment;
        this.loadParams = jsonPayloadBuilder;
        this.recyclerView = recyclerView;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                Void[] params = (Void[]) args[0];
                // The second query runs only when web search is unsupported, mode is 2 and the
                // presenter reports 0. For example, mode 1 always takes the first query, and so
                // does mode 2 with web search on.
                if (MDApp.isSupportMailWebSearch() || this.mode != 2 || ((Integer) this.cursorSource.dispatch(296158, new Object[0])).intValue() != 0) {
                    return (Cursor) MailCursorBuilder.dispatchStatic(270413, this.owner, this.callback);
                }
                return (Cursor) MailCursorBuilder.dispatchStatic(83712, this.owner, this.callback);
            case 2:
                Cursor cursor = (Cursor) args[0];
                // A missing payload or cursor sets loader state 3 and leaves the adapter
                // untouched.
                if (this.loadParams == null || cursor == null) {
                    this.callback.resetLoader(3);
                } else {
                    if (this.mode == 2 || this.callback.pageMode == 2) {
                        // The count passed on is the payload's totalCount when web search is
                        // supported; otherwise it is the number of rows the cursor holds.
                        this.cursorSource.dispatch(515062, new Object[]{this.recyclerView, (MailListAdapter) this.recyclerView.getAdapter(), Integer.valueOf(MDApp.isSupportMailWebSearch() ? this.loadParams.totalCount : cursor.getCount())});
                    } else {
                        this.callback.dispatch(83930, new Object[]{(MailListAdapter) this.recyclerView.getAdapter()});
                    }
                    boolean hasMore = ((Boolean) this.loadParams.dispatch(315493, new Object[0])).booleanValue();
                    ((MailListAdapter) this.recyclerView.getAdapter()).changeCursor(cursor);
                    ((MailListAdapter) this.recyclerView.getAdapter()).setLoadingFooterVisible(hasMore);
                    // The state is 1 when there are rows or another page to fetch, and 2
                    // otherwise. Zero rows with hasMore false gives 2; zero rows with hasMore true
                    // gives 1.
                    if (cursor.getCount() > 0 || hasMore) {
                        this.callback.resetLoader(1);
                    } else {
                        this.callback.resetLoader(2);
                    }
                }
                break;
            // Cases 4 and 5 re-enter the handler with other selectors and pass the params or
            // cursor through unchanged.
            case 4:
                return (Cursor) dispatch(218893, new Object[]{(Void[]) args[0]});
            case 5:
                dispatch(566546, new Object[]{(Cursor) args[0]});
                break;
        }
        return null;
    }

    @Override
    public Cursor doInBackground(Void... params) {
        return (Cursor) handle(527920, new Object[]{params});
    }

    @Override
    public void onPostExecute(Cursor cursor) {
        handle(553673, cursor);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
