/*
 * Click listener bound to a TaskFilterFragment. A tap goes through invoke, which reduces the code
 * by a key-derived divisor. On the handled case it calls a static TaskFilterFragment operation
 * with this fragment.
 */
package app.ui;

import android.view.View;

public class ConfirmClickListener6 implements View.OnClickListener {
    public final TaskFilterFragment target;

    public ConfirmClickListener6(TaskFilterFragment taskFilterFragment) {
        this.target = taskFilterFragment;
    }

    public Object dispatch(int i, Object... objArr) {
        return invoke(i, objArr);
    }

    @Override
    public void onClick(View view) {
        invoke(209907, new Object[]{view});
    }

    // Routes an operation code to its handler.
    private Object invoke(int i, Object... objArr) {
        int intValue = i % (0x2d86ed1b ^ DispatchKey.value());
        switch (intValue) {
            case 3891:
                View view = (View) objArr[0];
                TaskFilterFragment.dispatchStatic18(631173, this.target);
                break;
        }
        return null;
    }
}
