/*
 * Back-press callback for a chat option fragment. It removes the owner in a transaction, then pops
 * the back stack, calling PayloadLoader.reviveStaleWorkers before each of those steps. An
 * Exception inside any inner try is printed and ends handling; anything else thrown is rethrown
 * unchecked by the outer catch.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 프래그먼트 자체를 제거하도록 백버튼 이벤트를 발생.
 */
public class FragmentBackPressCallback extends OnBackPressedCallback {

    public final ChatOptionFragment owner;

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    public FragmentBackPressCallback(ChatOptionFragment owner, boolean enabled) {
        // The enabled flag goes to OnBackPressedCallback, which does not call handleOnBackPressed
        // while the callback is disabled.
        super(enabled);
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        dispatchInternal(276836);
    }

    private Object dispatchInternal(int id, Object... args) {
        try {
            switch (id % (0x2d86ed1b ^ DispatchKey.value())) {
                case 2: {
                    FragmentManager fragmentManager;
                    try {
                        fragmentManager = owner.getFragmentManager();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        return null;
                    }
                    PayloadLoader.reviveStaleWorkers();
                    FragmentManager fragmentManager2;
                    try {
                        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
                        beginTransaction.remove(owner);
                        // commitAllowingStateLoss does not throw once the host state is saved, but
                        // the removal can then be lost if that state is restored.
                        beginTransaction.commitAllowingStateLoss();
                        fragmentManager2 = owner.getFragmentManager();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        return null;
                    }
                    PayloadLoader.reviveStaleWorkers();
                    try {
                        fragmentManager2.popBackStack();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
