/*
 * Click listener that pops the top entry off the back stack of a ControllerHub's FragmentManager,
 * notifying BackStackTracker first. Any throwable from handle is rethrown unchecked through
 * sneakyThrow, so checked exceptions reach the caller unwrapped.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

public class BackClickListener11 implements View.OnClickListener {
    public final ControllerHub fragment;

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void onClick(View view) {
        handle(319353, view);
    }

    public BackClickListener11(ControllerHub controllerHub) {
        this.fragment = controllerHub;
    }

    private Object handle(int i, Object... objArr) {
        try {
            switch (i % (0x2d86ed1b ^ DispatchSeed.get())) {
                case 3891:
                    View view = (View) objArr[0];
                    FragmentManager fragmentManager = this.fragment.getFragmentManager();
                    // BackStackTracker is told before popBackStack is called, and popBackStack
                    // only enqueues the pop, so the tracker runs while the entry is still on the
                    // stack.
                    BackStackTracker.onPop();
                    fragmentManager.popBackStack();
                    break;
            }
            return null;
        } catch (Throwable thrown) {
            // Written as a throw so the compiler treats this path as ending; sneakyThrow never
            // returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
