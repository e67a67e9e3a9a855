/*
 * Callback run when a RecyclerView view holder is bound, with the shared integer-coded dispatch
 * method.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderCallback2 {
    public void onViewHolderBound(RecyclerView.ViewHolder vh);

    public Object dispatch(int i, Object... objArr);
}
