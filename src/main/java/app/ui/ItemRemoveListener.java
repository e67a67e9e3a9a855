/*
 * Click listener that removes one entry from SpamListFragment's blocked list. It copies the list
 * without that entry and hands the copy, together with the adapter's listData, to
 * SpamListFragment.refreshList. handle does this on case 3891.
 */
package app.ui;

import android.view.View;

import java.util.ArrayList;

public class ItemRemoveListener implements View.OnClickListener {
    public final SpamListAdapter adapter;
    public final int position;

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        handle(139089, view);
    }

    public ItemRemoveListener(SpamListAdapter quickResponseAdapter2, int i) {
        this.adapter = quickResponseAdapter2;
        this.position = i;
    }

    // Routes calls by code; the divisor depends on a runtime value.
    private Object handle(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    View view = (View) args[0];
                    ArrayList arrayList = new ArrayList<>();
                    // The entry is read at the position captured when the listener was built. If
                    // the list has changed since then, another entry is read, and a position past
                    // the end throws IndexOutOfBoundsException.
                    String str = (String) SpamListFragment.getBlockedList().get(this.position);
                    arrayList.addAll(SpamListFragment.getBlockedList());
                    // remove(Object) drops only the first equal string, so removing "a" from
                    // "a","b","a" leaves "b","a".
                    arrayList.remove(str);
                    SpamListFragment.refreshList(this.adapter.listData, arrayList);
                    return null;
                }
            default:
                return null;
        }
    }
}
