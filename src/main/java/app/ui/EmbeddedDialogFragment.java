/*
 * When its activity is created, the fragment checks whether a dialog exists and, if not, turns
 * showsDialog off so it is shown like an ordinary embedded fragment. The callback is routed
 * through handleEvent, which branches on key modulo a RuntimeState-derived divisor.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * DialogFragment that falls back to embedded display when no dialog was created.
 */
public class EmbeddedDialogFragment extends DialogFragment {

    public Object dispatch(int _key, Object... _args) {
        return handleEvent(_key, _args);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        handleEvent(38701, savedInstanceState);
    }

    private Object handleEvent(int _key, Object... _args) {
        int s = 0x2d86ed1b ^ RuntimeState.initCachedValue();
        switch (_key % s) {
            case 73: {
                Bundle savedInstanceState = (Bundle) _args[0];
                // The flag is changed before super.onActivityCreated so the superclass call
                // already sees showsDialog as false.
                if (getDialog() == null)
                    setShowsDialog(false);
                super.onActivityCreated(savedInstanceState);
                return null;
            }
            default:
                break;
        }
        return null;
    }
}
