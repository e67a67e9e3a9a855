package app.ui;

import android.view.View;

public class ItemLongClickListener5 implements View.OnLongClickListener {
    public final ApprovalAdapter2 controller;
    public final int position;

    public Object dispatch(int keyIndex, Object... params) {
        return handleLongClick(keyIndex, params);
    }

    @Override
    public boolean onLongClick(View v) {
        return ((Boolean) handleLongClick(203756, v)).booleanValue();
    }

    public ItemLongClickListener5(ApprovalAdapter2 adapter, int position) {
        this.controller = adapter;
        this.position = position;
    }

    // Routes a call key to its handler; the key is reduced by a runtime modulus.
    private Object handleLongClick(int method, Object... params) {
        switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4178:
                {
                    View v = (View) params[0];
                    // The forward happens only when the adapter holds a listener and an int read
                    // from the adapter under another key differs from 101; the row position is
                    // handed to the adapter before that listener runs.
                    if ((View.OnLongClickListener) ApprovalAdapter2.dispatchStatic(180309, this.controller) != null
                            && ((Integer) ApprovalAdapter2.dispatchStatic(289753, this.controller)).intValue() != 101) {
                        ApprovalAdapter2.dispatchStatic(527962, this.controller, Integer.valueOf(this.position));
                        ((View.OnLongClickListener) ApprovalAdapter2.dispatchStatic(180309, this.controller)).onLongClick(v);
                    }
                    // Returning false leaves the long press unconsumed, so the framework may still
                    // run its own long-click handling after the forward.
                    return Boolean.valueOf(false);
                }
            default:
                return null;
        }
    }
}
