/*
 * Callback for recycled RecyclerView view holders, with a general keyed dispatch entry.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderCallback {
    void onViewRecycled(RecyclerView.ViewHolder holder);

    Object dispatch(int key, Object... args);
}
