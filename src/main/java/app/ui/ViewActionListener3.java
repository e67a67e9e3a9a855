/*
 * Item callbacks for a CommentActivity list. isSelectable asks the SettingsData2 item through its
 * own dispatch and unboxes the answer. bindItemView hands the view and item, together with the
 * owning activity, to CommentActivity.forwardInstance. Both go through handleEvent, which branches
 * on key modulo a RuntimeState-derived divisor and returns null for unmatched keys.
 */
package app.ui;

import android.view.View;

/**
 * ViewActionListener5 implementation that forwards item binding to CommentActivity.
 */
public class ViewActionListener3 implements ViewActionListener5 {

    public final CommentActivity owner;

    public ViewActionListener3(CommentActivity owner) {
        this.owner = owner;
    }

    @Override
    public boolean isSelectable(SettingsData2 data) {
        // The cast and unboxing need handleEvent to return a non-null Boolean for this key; a null
        // result would throw NullPointerException.
        return (Boolean) handleEvent(423061, data);
    }

    @Override
    public void bindItemView(View itemView, SettingsData2 data) {
        handleEvent(470678, itemView, data);
    }

    @Override
    public Object dispatch(int _evt, Object... _args) {
        return handleEvent(_evt, _args);
    }

    private Object handleEvent(int _evt, Object... _args) {
        int _op = 0x2d86ed1b ^ RuntimeState.initCachedValue();
        switch (_evt % _op) {
            case 4591: {
                SettingsData2 data = (SettingsData2) _args[0];
                return (boolean) data.dispatch(263960);
            }
            case 704: {
                View itemView = (View) _args[0];
                SettingsData2 data = (SettingsData2) _args[1];
                CommentActivity.forwardInstance(605342, owner, itemView, data);
                return null;
            }
            default:
                return null;
        }
    }
}
