/*
 * Focus listener that calls the host card fragment's dispatch with true on every focus change,
 * whether focus was gained or lost.
 */
package app.ui;

import android.view.View;

public class FocusChangeListener3 implements View.OnFocusChangeListener
{
    public final LookupCardFragment2 host;

    public FocusChangeListener3(LookupCardFragment2 host)
    {
        this.host = host;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus)
    {
        dispatch(551301, view, hasFocus);
    }

    public Object dispatch(int op, Object... args)
    {
        // Acts only when the reduced op matches its one case; otherwise nothing happens.
        if (op % (0x2d86ed1b ^ DispatchKey.value()) == 4071)
        {
            View view = (View) args[0];
            boolean hasFocus = (Boolean) args[1];
            host.dispatch(470220, true);
        }
        return null;
    }
}
