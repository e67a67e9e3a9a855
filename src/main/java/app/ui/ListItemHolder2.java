/*
 * Holds one list row view plus the TaskListAdapter2 that created it, kept in a final field for row
 * handlers.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListItemHolder2 extends RecyclerView.ViewHolder {
   public final TaskListAdapter2 owner;

   public ListItemHolder2(TaskListAdapter2 owner, View itemView) {
      super(itemView);
      this.owner = owner;
   }
}
