/*
 * RecyclerView row holder that keeps the BoardListAdapter that created it.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemHolder extends RecyclerView.ViewHolder {
    public final BoardListAdapter owner;

    public ItemHolder(BoardListAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
    }
}
