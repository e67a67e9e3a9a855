/*
 * Relays RecyclerView scroll-state changes to a FavoriteMemberAdapter. onScrollStateChanged passes
 * the view and the new state through handleScroll. handleScroll first runs the superclass handler,
 * then calls the adapter's dispatch with a fixed code and the new state.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollForwarder extends RecyclerView.OnScrollListener
{
	private Object handleScroll(int cmd, Object... args) {
		switch (cmd % (0x2d86ed1b ^ DispatchKey.value())) {
			case 1:
				RecyclerView recyclerView = (RecyclerView) args[0];
				int newState = (Integer) args[1];
				// The superclass runs before the adapter is notified, so its default handling
				// always happens first.
				super.onScrollStateChanged(recyclerView, newState);
				this.listener.dispatch(392719, newState);
				return null;
		}
		return null;
	}
	
	public Object dispatch(int cmd, Object... args) {
		return handleScroll(cmd, args);
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		handleScroll(238207, recyclerView, newState);
	}
	
    public final FavoriteDetailView presenter;
    public final FavoriteMemberAdapter listener;
    
    public ScrollForwarder(final FavoriteDetailView presenter, final FavoriteMemberAdapter listener) {
        this.presenter = presenter;
        this.listener = listener;
    }
	
}
