/*
 * Long-click listener that sends command 277011 with argument 101 to its ApprovalStatusFragment
 * owner.
 */
package app.ui;

import android.view.View;

public class ItemLongClickListener8 implements View.OnLongClickListener { public final ApprovalStatusFragment owner;
public ItemLongClickListener8(ApprovalStatusFragment owner) { this.owner = owner; }
public Object dispatch(int __cmd, Object... __args) { return dispatchLongClick(__cmd, __args); }
@Override
public boolean onLongClick(View v) { return (Boolean) dispatchLongClick(165128, v); }
private Object dispatchLongClick(int seedCmd, Object... __args) {
    switch (seedCmd % (0x2d86ed1b ^ AppRuntime.runtimeKey())) {
        case 4178:
        {
            View v = (View) __args[0];
            owner.dispatch(277011, 101);
            // Returning false reports the long click as not consumed, so the view's own long-click
            // handling may still run afterwards.
            return false;
        }
        default:
            return null;
    }
}
}
