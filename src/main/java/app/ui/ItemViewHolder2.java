/*
 * RecyclerView row holder that keeps the DrawerBoardAdapter it was built with alongside the row
 * view.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder2 extends RecyclerView.ViewHolder {
  public final DrawerBoardAdapter adapter;

  public ItemViewHolder2(DrawerBoardAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
  }
}
