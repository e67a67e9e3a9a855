/*
 * Click listener tied to one row id of a QuickResponseAdapter. On click it passes the id to
 * MailStore.markRead, reloads all rows into the owning list fragment and swaps the adapter's
 * cursor for the fragment's new one. onClick and dispatch share one switch that reduces the code
 * by a runtime-derived divisor.
 */
package app.ui;

import android.database.Cursor;
import android.view.View;

import com.lansabex.common.app.MDApp;

public class ItemDeleteClickListener implements View.OnClickListener {
    public final QuickResponseAdapter adapter;
    public final long itemId;

    public ItemDeleteClickListener(QuickResponseAdapter adapter, long itemId) {
        this.adapter = adapter;
        this.itemId = itemId;
    }

    public Object dispatch(int opcode, Object... args) {
        return deleteItemAndRefresh(opcode, args);
    }

    @Override
    public void onClick(View view) {
        deleteItemAndRefresh(94023, view);
    }

    private Object deleteItemAndRefresh(int opcode, Object... args) {
        switch (opcode % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 3891:
                View view = (View) args[0];
                long[] ids = new long[1];
                ids[0] = this.itemId;
                // When MailStore has no instance, the click has no effect and the list is not
                // refreshed.
                if (MailStore.getInstance() != null) {
                    MailStore.getInstance().markRead(MDApp.getAppContext(), ids[0]);
                    // The fresh queryAll result is handed to the fragment first. The next line
                    // reads it back as a Cursor, so the two lines must stay in this order.
                    QuickResponseListFragment.dispatchStatic(502338, this.adapter.主フラグメント, MailStore.getInstance().queryAll(MDApp.getAppContext()));
                    this.adapter.changeCursor((Cursor) QuickResponseListFragment.dispatchStatic(103181, this.adapter.主フラグメント));
                    // A last static call to the fragment follows the cursor swap.
                    QuickResponseListFragment.dispatchStatic(103184, this.adapter.主フラグメント);
                }
                return null;
            default:
                return null;
        }
    }
}
