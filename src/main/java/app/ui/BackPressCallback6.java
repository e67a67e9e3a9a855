/*
 * Turns the system back press into a call on MemberSelectFragment. handleOnBackPressed passes a
 * fixed id to handleCall, which picks a branch by the id's remainder against a divisor built from
 * DispatchSeed. On the handled branch it forwards the held fragment to
 * MemberSelectFragment.dispatchStatic.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

public class BackPressCallback6 extends OnBackPressedCallback {
    public final MemberSelectFragment fragment;

    public BackPressCallback6(MemberSelectFragment fragment, boolean enabled) {
        // The enabled flag goes to the OnBackPressedCallback superclass, so back presses reach
        // this callback only while it is enabled.
        super(enabled);
        this.fragment = fragment;
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override  // androidx.activity.OnBackPressedCallback
    public void handleOnBackPressed() {
        handleCall(598736);
    }

    // Routes a call id to its handler; the divisor is derived at runtime.
    private Object handleCall(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 2:
                try {
                    MemberSelectFragment.dispatchStatic(148298, fragment);
                } catch (Exception v0) {
                    v0.printStackTrace();
                }
                return null;
            default:
                return null;
        }
    }
}
