/*
 * Keeps a RecyclerView in the home search fragment visible only while its adapter has items. On
 * each data change the list is hidden at a count of zero or less and shown otherwise, and then the
 * fragment gets one more static call.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PollAdapterObserver extends RecyclerView.AdapterDataObserver
{
    public final HomeSearchFragment host;

    public PollAdapterObserver(HomeSearchFragment host)
    {
        super();
        this.host = host;
    }

    @Override
    public void onChanged()
    {
        dispatch(373406);
    }

    public Object dispatch(int op, Object... args)
    {
        if (op % (0x2d86ed1b ^ DispatchKey.value()) == 2)
        {
            // The list is fetched from the fragment on each use, and its adapter must be set,
            // because getAdapter is called without a null check.
            if (((RecyclerView) HomeSearchFragment.invokeStatic(399166, host)).getAdapter().getItemCount() <= 0)
            {
                ((RecyclerView) HomeSearchFragment.invokeStatic(399166, host)).setVisibility(View.GONE);
            }
            else
            {
                ((RecyclerView) HomeSearchFragment.invokeStatic(399166, host)).setVisibility(View.VISIBLE);
            }

            // Runs after the visibility change, whichever way it went.
            HomeSearchFragment.invokeStatic(225502, host);
        }
        return null;
    }
}
