/*
 * Handles key presses on a view by passing them to an integer-coded dispatcher. In the
 * dispatcher's back-key branch, the approval view taken from the owning fragment receives a false
 * message and then resets its authentication, and the event is left unconsumed.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

public class KeyHandler implements View.OnKeyListener {

    public final BatchApprovalFragment owner;

    public KeyHandler(BatchApprovalFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        Object[] args = new Object[3];
        args[0] = v;
        args[1] = keyCode;
        args[2] = event;
        // The arguments are packed by position because dispatch unpacks them by index, and the
        // result is cast to boolean, so the chosen branch must return a Boolean.
        return (boolean) dispatch(396845, args);
    }

    public Object callDispatch(int code, Object... args) {
        return dispatch(code, (Object[]) args);
    }

    private Object dispatch(int code, Object... args) {
        int kk = 0x2d86ed1b;
        int gg = RuntimeState.initCachedValue();
        int mm = kk ^ gg;
        // The case is picked by code modulo a divisor built from a constant XORed with
        // RuntimeState.initCachedValue(), so which branch runs depends on that value at call time;
        // a zero divisor would make the modulo throw ArithmeticException.
        switch (code % mm) {
            case 4127:
                View v = (View) args[0];
                int keyCode = (int) args[1];
                KeyEvent event = (KeyEvent) args[2];
                // Both calls fetch the view again through BatchApprovalFragment.dispatchStatic
                // with owner as the argument, and the message is sent before resetAuth.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    ((ApprovalProcessView) BatchApprovalFragment.dispatchStatic(405598, new Object[]{owner})).dispatchMessage(547412, new Object[]{false});
                    ((ApprovalProcessView) BatchApprovalFragment.dispatchStatic(405598, new Object[]{owner})).resetAuth();
                }
                // Returning false even after handling the back key leaves the event unconsumed, so
                // Android still passes it to other handlers.
                return false;
        }
        // A remainder that matches no case returns null, which callDispatch hands straight to its
        // caller.
        return null;
    }
}
