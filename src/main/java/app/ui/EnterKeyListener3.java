/*
 * Key listener that hides the keyboard when Enter is pressed in the search panel, and reports that
 * key as consumed.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

public class EnterKeyListener3 implements android.view.View.OnKeyListener
{
    public final SearchPanel host;

    public EnterKeyListener3(SearchPanel host)
    {
        this.host = host;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event)
    {
        // The Boolean returned tells Android whether this listener consumed the key.
        return (Boolean) dispatch(74945, view, keyCode, event);
    }

    public Object dispatch(int op, Object... args)
    {
        switch (op % (0x2d86ed1b ^ DispatchKey.value()))
        {
            case 4127:
            {
                View view = (View) args[0];
                int keyCode = (Integer) args[1];
                KeyEvent event = (KeyEvent) args[2];
                // Only the down action of Enter is consumed; its up event and every other key
                // return false and keep their normal handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)
                {
                    host.hideKeyboardFromDecor();
                    return true;
                }
                return false;
            }
        }
        return null;
    }
}
