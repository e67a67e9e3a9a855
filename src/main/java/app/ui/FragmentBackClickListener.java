package app.ui;

import android.content.DialogInterface;

public class FragmentBackClickListener implements DialogInterface.OnClickListener {
    public final LoginOtpFragment owner;

    private Object dispatchClick(int event, Object... args) {
        switch (event % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                // The button index is unboxed but not used, so every button wired to this listener
                // triggers the same back navigation.
                DialogInterface dialogInterface = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                // getActivity() returns null once the fragment is detached from its activity. In
                // that case the click is ignored instead of throwing.
                if (this.owner.getActivity() != null) {
                    this.owner.getActivity().onBackPressed();
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        dispatchClick(81146, dialogInterface, Integer.valueOf(i));
    }

    public FragmentBackClickListener(LoginOtpFragment loginOtpFragment) {
        this.owner = loginOtpFragment;
    }

    public Object dispatch(int event, Object... args) {
        return dispatchClick(event, args);
    }
}
