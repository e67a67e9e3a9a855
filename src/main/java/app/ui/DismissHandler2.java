/*
 * Watches a dialog on the individual home screen. The constructor records a settings state value,
 * and on dismissal the value is read again. When it differs, the fragment is told to react, and a
 * follow-up fragment action runs either way.
 */
package app.ui;

import android.content.DialogInterface;

public class DismissHandler2 implements DialogInterface.OnDismissListener {
    public int initialState;
    public final IndividualHomeFragment fragment;

    public DismissHandler2(IndividualHomeFragment individualHomeFragment) {
        this.fragment = individualHomeFragment;
        // Baseline for the dismissal check, taken once at construction, so only changes made after
        // this listener exists are detected.
        this.initialState = ((AppSettings) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(77265)).getStateValue();
    }

    public Object dispatch(int id, Object... args) {
        return handleEvent(id, args);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        handleEvent(267938, dialogInterface);
    }

    private Object handleEvent(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3980:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                // Compares the baseline with the state value from the settings returned for a
                // second dispatch id.
                if (this.initialState != ((AppSettings) ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(115893)).getStateValue()) {
                    IndividualHomeFragment.dispatchStatic(45317, this.fragment);
                }
                // Runs whether or not the state changed, after the change handling above.
                this.fragment.dispatch(186926);
                return null;
            default:
                return null;
        }
    }
}
