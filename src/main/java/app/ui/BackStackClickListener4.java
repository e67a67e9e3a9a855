/*
 * A dialog button listener that, when run, notifies BackStackMonitor and then pops the back stack
 * of the activity hosting the given fragment. onClick and dispatch both pass through handle, which
 * picks its action from the remainder of the id against a divisor built from
 * OffsetSource.nextValue(); every other remainder returns null.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

public class BackStackClickListener4 implements DialogInterface.OnClickListener {
    public final FavoriteOrderFragment fragment;

    /**
     * Gives other callers access to handle with any id and arguments.
     */
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handle(23204, dialog, which);
    }

    public BackStackClickListener4(FavoriteOrderFragment fragment) {
        this.fragment = fragment;
    }

    private Object handle(int id, Object... args) {
        try {
            // Only a remainder of 3890 does anything; every other id falls through to default and
            // returns null.
            switch (id % (0x2d86ed1b ^ OffsetSource.nextValue())) {
                case 3890:
                    {
                        DialogInterface dialog = (DialogInterface) args[0];
                        ((Integer) args[1]).intValue();
                        // Skipped when the fragment is no longer attached, since getActivity()
                        // then returns null.
                        if (fragment.getActivity() != null) {
                            FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
                            // BackStackMonitor is told before the pop, so it runs even if
                            // popBackStack later finds nothing to pop.
                            BackStackMonitor.onPop();
                            fragmentManager.popBackStack();
                        }
                        return null;
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
