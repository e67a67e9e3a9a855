/*
 * Adapts a View long click into a call on a LookupAdapter, carrying the item index fixed at
 * construction; the work goes through a private handler chosen by a numeric selector.
 */
package app.ui;

import android.view.View;

/**
 * Forwards long clicks to the adapter's long-click listener for the given index.
 */
public class LongClickDelegate implements View.OnLongClickListener
{
    public final LookupAdapter target;
    public final int index;

    public Object invoke(int caseSelector, Object... data)
    {
        return handleLongClick(caseSelector, data);
    }

    @Override
    public boolean onLongClick(View view)
    {
        Object result
                = handleLongClick(145814, view);

        return (boolean) result;
    }

    public LongClickDelegate(LookupAdapter target, int index)
    {
        this.target = target;
        this.index = index;
    }

    private Object handleLongClick(int caseSelector, Object... data)
    {
        // The selector is reduced modulo a value from RuntimeState; only remainder 4178 does any
        // work, and every other remainder returns null.
        switch (caseSelector % (0x2d86ed1b ^ RuntimeState.initCachedValue()))
        {
            case 4178:
            {
                View view = (View) data[0];
                // Forwards only if the adapter reports a listener and its reported integer is not
                // 30001; the index is handed to the adapter before the listener runs. False is
                // returned either way, so the view never treats the click as consumed.
                if ((View.OnLongClickListener) LookupAdapter.dispatchStatic(289770, target) != null
                        && ((Integer) LookupAdapter.dispatchStatic(598791, target)).intValue() != 30001)
                {
                    LookupAdapter.dispatchStatic(585921, target, index);

                    View.OnLongClickListener listener
                            = (View.OnLongClickListener) LookupAdapter.dispatchStatic(289770, target);
                    listener.onLongClick(view);
                }
                return false;
            }
        }

        return null;
    }
}
