package app.ui;

import android.view.View;

public class ClickHandler2 implements View.OnClickListener {
    public final MailSignatureView owner;

    public ClickHandler2(MailSignatureView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        dispatchInternal(454551, view);
    }

    public Object dispatch(int action, Object... args) {
        return dispatchInternal(action, args);
    }

    private Object dispatchInternal(final int action, Object... args) {
        switch (action % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 3891: {
                View v = (View) args[0];
                boolean isExpanded = ((Boolean) MailSignatureView.dispatchStatic(96622, owner)).booleanValue();
                return null;
            }
            default:
        }
        return null;
    }

}
