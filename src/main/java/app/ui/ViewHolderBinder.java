/*
 * Binds RecyclerView view holders and exposes a code-based dispatch entry.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderBinder {
    Object dispatch(int code, Object... args);

    void bindViewHolder(RecyclerView.ViewHolder viewHolder);
}
