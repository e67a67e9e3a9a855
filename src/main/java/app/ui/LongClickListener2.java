/*
 * Long-click listener for a MemberSelectFragment. A long press sends the fragment an operation
 * carrying 30001. It then returns false, so the long press is reported as not consumed.
 */
package app.ui;

import android.view.View;

public class LongClickListener2 implements View.OnLongClickListener {
    public final MemberSelectFragment target;

    public LongClickListener2(MemberSelectFragment memberSelectFragment) {
        this.target = memberSelectFragment;
    }

    public Object dispatch(int i, Object... objArr) {
        return invoke(i, objArr);
    }

    @Override
    public boolean onLongClick(View view) {
        // The result is unboxed, so the code must reach the handled case. Any other case returns
        // null, and unboxing null throws NullPointerException.
        return ((Boolean) invoke(216632, new Object[]{view})).booleanValue();
    }

    // Routes an operation code to its handler.
    private Object invoke(int i, Object... objArr) {
        int intValue = i % (0x2d86ed1b ^ DispatchKey.value());
        switch (intValue) {
            case 4178:
                View view = (View) objArr[0];
                this.target.dispatch(212459, Integer.valueOf(30001));
                return Boolean.valueOf(false);
            default:
                return null;
        }
    }
}
