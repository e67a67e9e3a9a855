/*
 * On a click, reads the holder's adapter position and, if it differs from the adapter's current
 * value, records it in AppSettings. It then passes the position to the adapter and triggers a
 * follow-up adapter call.
 */
package app.ui;

import android.view.View;

public class ItemClickListener33 implements View.OnClickListener {
    public final SelectableItemViewHolder viewHolder;
    public final SettingsListFragment adapter;
    public Object dispatch(int _op, Object... _args) { return handleClick(_op, _args); }

    public ItemClickListener33(SelectableItemViewHolder vh, SettingsListFragment adapter) {
        this.viewHolder = vh;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        handleClick(190593, v);
    }

    private Object handleClick(int _op, Object... _args) {
        switch (_op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:  {
                View v = (View) _args[0];
                int pos = viewHolder.getAdapterPosition();
                // Clicking the row that already matches the stored value does nothing, with no
                // settings write and no adapter calls.
                if (pos != ((Integer)SettingsListFragment.dispatchAccess(103009, viewHolder.adapter))) {

                    // Settings are written before the adapter is told, so the adapter's follow-up
                    // call sees the new selection stored.
                    AppSettings.getInstance().selectPosition(pos);
                    SettingsListFragment.dispatchAccess(566546, viewHolder.adapter, pos);
                    SettingsListFragment.dispatchAccess(154515, viewHolder.adapter);

                }
            }
            break;
        }
        return null;
    }

}
