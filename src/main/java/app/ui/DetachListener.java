/*
 * Callback contract for RecyclerView items: a code-based dispatch entry and a long-click hook that
 * returns a boolean.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface DetachListener {
	Object dispatch(int i, Object... args);

	boolean onItemLongClicked(
			final RecyclerView recyclerView, final int position, final View view);
}
