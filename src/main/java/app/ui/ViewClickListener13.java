package app.ui;

import android.view.View;

public class ViewClickListener13 implements View.OnClickListener {
    public final MailContentFragment owner;

    public Object dispatch(int i, Object... args)
    {
        return handleEvent(i, args);
    }

    @Override
    public void onClick(View v)
    {
        handleEvent(357981, v);
    }

    public ViewClickListener13(MailContentFragment owner)
    {
        this.owner = owner;

    }

    private Object handleEvent(int i, Object... randomArgs) {
        Object returnValue = null;

        switch(i % (0x2d86ed1b ^ DispatchKey.value())) {

            case 3891:
                View v = (View) randomArgs[0];
                owner.callbacks.dispatch(148104, owner);
                break;
        }

        return returnValue;
    }
}
