/*
 * Callback for a long press on a RecyclerView item, reporting its parent, position and view.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemLongClickListener9 {
    boolean onItemLongClicked(RecyclerView parent, int position, View view);
     Object dispatch(int action,  Object... args);



}
