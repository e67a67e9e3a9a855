/*
 * Reacts to a check box toggle on one list row. It forwards the new state and the row's view to
 * the owning adapter, and records the state in the adapter's per-row boolean array when that array
 * exists and is long enough. It then makes one more call to the adapter. The view and position
 * captured at construction are what tie each event to its row.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Listener for check changes on a check box.
 */
public class CheckChangeListener7 implements CompoundButton.OnCheckedChangeListener {

    public final MailListAdapter owner;
    public final View view;
    public final int position;

    public Object dispatch(int key, Object... args) {
        return handleCheckChanged(key, args);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        handleCheckChanged(473854, buttonView, isChecked);
    }

    private Object handleCheckChanged(int key, Object... args) {
        // The key is reduced modulo a value mixed from RuntimeState.initCachedValue(). Only a
        // remainder of 3880 does any work; every other remainder returns null without touching the
        // adapter.
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3880: {
                CompoundButton buttonView = (CompoundButton) args[0];
                boolean isChecked = (Boolean) args[1];
                MailListAdapter.dispatchStatic(515108, owner, view, isChecked);
                // The array is fetched anew on each access. The null and length checks stop a
                // position past the end of a shorter array from throwing.
                if ((boolean[]) MailListAdapter.dispatchStatic(128803, owner) != null
                        && ((boolean[]) MailListAdapter.dispatchStatic(128803, owner)).length > position) {
                    ((boolean[]) MailListAdapter.dispatchStatic(128803, owner))[position] = isChecked;
                }
                MailListAdapter.dispatchStatic(560173, owner);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * The id parameter is stored as the row position that indexes the adapter's boolean array.
     */
    public CheckChangeListener7(MailListAdapter owner, final View view, final int id) {
        this.owner = owner;
        this.view = view;
        this.position = id;
    }
}
