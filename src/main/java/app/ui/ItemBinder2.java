/*
 * Adapts the list item callbacks of a BoardCommentFragment to ViewActionListener5. isSelectable
 * and bindItemView both forward to dispatchItem, which picks a case by the selector modulo a
 * runtime-derived divisor. One case asks the SettingsData2 item for a Boolean, and another passes
 * the item and the fragment to the fragment's static layout dispatcher.
 */
package app.ui;

import android.view.View;

public class ItemBinder2 implements ViewActionListener5
{
    public final BoardCommentFragment owner;

    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.dispatchItem(n, array);
    }

    private Object dispatchItem(final int n, final Object... array) {
        switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4591: {
                // The item's result is cast to Boolean and unboxed, so a null result throws
                // NullPointerException here.
                return ((Boolean) ((SettingsData2) array[0]).dispatch(560108)).booleanValue();
            }
            case 704: {
                final View view = (View) array[0];
                BoardCommentFragment.dispatchLayout(154921, this.owner, (SettingsData2) array[1]);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public ItemBinder2(final BoardCommentFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean isSelectable(final SettingsData2 settingsData2) {
        // The Object result is unboxed to boolean, so the path taken must produce a Boolean.
        return (boolean) this.dispatchItem(204169, settingsData2);
    }

    @Override
    public void bindItemView(final View view, final SettingsData2 settingsData2) {
        // Nothing is returned; binding happens entirely through the fragment's dispatcher.
        this.dispatchItem(638066, view, settingsData2);
    }
}
