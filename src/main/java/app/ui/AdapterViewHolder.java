/*
 * A RecyclerView view holder that wraps one item view and keeps the BoardListAdapter that created
 * it.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterViewHolder extends RecyclerView.ViewHolder {
    public final BoardListAdapter adapter;

    public AdapterViewHolder(BoardListAdapter boardListAdapter, View view) {
        super(view);
        this.adapter = boardListAdapter;
    }
}
