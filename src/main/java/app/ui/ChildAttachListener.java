/*
 * Wires click handlers onto RecyclerView rows as each row attaches. On attach, handle reads the
 * listeners held by the AdapterAttachHelper through getField and sets them on the row view, so
 * recycled and new rows get the same handlers. Detach also goes through handle, but its case only
 * reads the view.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChildAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final AdapterAttachHelper helper;

    @Override
    public void onChildViewAttachedToWindow(View view) {
        handle(415916, view);
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        handle(29637, view);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3884: {
                View view = (View) objArr[0];
                // The row click listener is set only when the helper holds a non-null
                // ItemClickCallback. Until one is registered, attached rows get no click handler
                // from here.
                if ((ItemClickCallback) AdapterAttachHelper.getField(540798, this.helper) != null) {
                    view.setOnClickListener((View.OnClickListener) AdapterAttachHelper.getField(83699, this.helper));
                }
                if ((ItemLongClickListener11) AdapterAttachHelper.getField(444229, this.helper) != null) {
                    view.setOnLongClickListener((View.OnLongClickListener) AdapterAttachHelper.getField(431354, this.helper));
                }
                // Each key of listeners is a child view id, and every such child gets the same
                // shared click listener. A null or empty map skips this step.
                if (this.helper.listeners != null && this.helper.listeners.size() > 0) {
                    for (Integer intValue : this.helper.listeners.keySet()) {
                        view.findViewById(intValue.intValue()).setOnClickListener((View.OnClickListener) AdapterAttachHelper.getField(70822, this.helper));
                    }
                }
                break;
            }
            case 3885: {
                View view = (View) objArr[0];
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public ChildAttachListener(AdapterAttachHelper adapterAttachHelper) {
        this.helper = adapterAttachHelper;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
