package app.ui;

import android.view.View;

public class ToggleClickListener5 implements View.OnClickListener {
    public final MailDetailFragment owner;

    private Object dispatchClick(int event, Object... args) {
        switch (event % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Only the remainder 3891 reaches the call. The clicked view has no bearing on the
            // result.
            case 3891:
                View view = (View) args[0];
                this.owner.setImportantFlag(false);
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        dispatchClick(158403, view);
    }

    public ToggleClickListener5(MailDetailFragment mailDetailFragment) {
        this.owner = mailDetailFragment;
    }

    public Object dispatch(int event, Object... args) {
        return dispatchClick(event, args);
    }
}
