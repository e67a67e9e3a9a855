/*
 * Loads cached mail for a lookup fragment on a background thread and then shows the result.
 * doInBackground and onPostExecute both go through runTask with an operation code. The background
 * case queries CacheStore with a string read from the fragment. The main-thread case hands the
 * cursor to the fragment's MailListAdapter, switches between the list and another view, and calls
 * the fragment's SkeletonLoader.
 */
package app.ui;

import android.database.Cursor;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;

public class CursorLoadTask extends AsyncTask {
    public final LookupCardMailFragment fragment;

    public CursorLoadTask(LookupCardMailFragment lookupCardMailFragment) {
        this.fragment = lookupCardMailFragment;
    }

    public Object dispatch(int i, Object... objArr) {
        return runTask(i, objArr);
    }

    @Override
    public Object doInBackground(Object[] params) {
        // The params array is wrapped in one more array so that runTask receives it as args[0].
        return runTask(405599, new Object[]{params});
    }

    @Override
    public void onPostExecute(Object result) {
        runTask(482856, result);
    }

    private Object runTask(int __op, Object... args) {
        Cursor cursor = null;
        // The operation code is reduced modulo a value derived at runtime. Cases 5 and 6 only
        // dispatch again under other codes. The return value is whatever cursor a case assigned,
        // otherwise null.
        switch (__op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                Void[] voidArr = (Void[]) args[0];
                // An empty or null fragment string skips the query and leaves the cursor null.
                if (!TextUtils.isEmpty((String) LookupCardMailFragment.dispatchStatic(502168, this.fragment))) {
                    cursor = CacheStore.getInstance().queryMails(MDApp.getAppContext(), -1, null, new String[]{(String) LookupCardMailFragment.dispatchStatic(502168, this.fragment)}, 32);
                    break;
                }
                break;
            case 2:
                Cursor cursor2 = (Cursor) args[0];
                // Nothing is shown if the fragment has detached from its activity or if there is
                // no cursor.
                if (this.fragment.getActivity() != null && cursor2 != null) {
                    int count = cursor2.getCount();
                    MailListAdapter mailListAdapter = (MailListAdapter) ((RecyclerView) LookupCardMailFragment.dispatchStatic(148081, this.fragment)).getAdapter();
                    if (mailListAdapter != null) {
                        // changeCursor swaps the new cursor into the adapter. Without an adapter
                        // this step is skipped, but the views are still toggled.
                        mailListAdapter.changeCursor(cursor2);
                    }
                    // setVisibility(8) is View.GONE and 0 is View.VISIBLE. A non-empty result
                    // shows the RecyclerView and hides the other view; zero rows do the reverse.
                    if (count > 0) {
                        ((View) LookupCardMailFragment.dispatchStatic(630929, this.fragment)).setVisibility(8);
                        ((RecyclerView) LookupCardMailFragment.dispatchStatic(148081, this.fragment)).setVisibility(0);
                    } else {
                        ((View) LookupCardMailFragment.dispatchStatic(630929, this.fragment)).setVisibility(0);
                        ((RecyclerView) LookupCardMailFragment.dispatchStatic(148081, this.fragment)).setVisibility(8);
                    }
                    ((SkeletonLoader) LookupCardMailFragment.dispatchStatic(463544, this.fragment)).dispatch(354093, (ViewGroup) LookupCardMailFragment.dispatchStatic(309027, this.fragment));
                    break;
                }
                break;
            case 5:
                cursor = (Cursor) dispatch(521479, new Object[]{(Void[]) args[0]});
                break;
            case 6:
                dispatch(437786, (Cursor) args[0]);
                break;
        }
        return cursor;
    }

    /**
     * The second argument is ignored; this constructor only delegates to the one-argument
     * constructor.
     */
    public CursorLoadTask(LookupCardMailFragment fragment, EmptyMarker3 marker) {
        this(fragment);
    }
}
