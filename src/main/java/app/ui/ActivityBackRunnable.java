/*
 * Runnable whose run and dispatch both go through handleBackPress, which routes by an opcode
 * reduced at run time and acts on the fragment it was built with.
 */
package app.ui;

/** Bridge runnable to invoke onBackPressed on the fragment's activity. */
public class ActivityBackRunnable implements Runnable {
    public final LookupCardFragment2 fragment;

    public Object dispatch(int opCode, Object... args) { return handleBackPress(opCode, args); }

    public ActivityBackRunnable(LookupCardFragment2 fragment) { this.fragment = fragment; }

    @Override public void run() { handleBackPress(346469); }

    private Object handleBackPress(int opCode, Object... args) {
        switch (opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255: {
                // getActivity() must still return an activity when this runs, because its result
                // is used without a null check.
                fragment.getActivity().onBackPressed();
                break;
            }
        }
        return null;
    }
}
