/*
 * Click listener that forwards taps to an IndividualHomeFragment. Both onClick and the public
 * dispatch go through invoke, which sends the fragment one of its own operation codes when the
 * incoming code matches the handled case.
 */
package app.ui;

import android.view.View;

public class ActionClickListener6 implements View.OnClickListener {
    public final IndividualHomeFragment target;

    public ActionClickListener6(IndividualHomeFragment individualHomeFragment) {
        this.target = individualHomeFragment;
    }

    public Object dispatch(int i, Object... objArr) {
        return invoke(i, objArr);
    }

    // Routes an operation code to its handler.
    private Object invoke(int i, Object... objArr) {
        // The divisor is a constant XORed with DispatchKey.value(), so that key decides which case
        // label a code reaches. A code that matches no label returns null.
        int intValue = i % (0x2d86ed1b ^ DispatchKey.value());
        switch (intValue) {
            case 3891:
                View view = (View) objArr[0];
                this.target.dispatch(206252);
                break;
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        invoke(177717, new Object[]{view});
    }
}
