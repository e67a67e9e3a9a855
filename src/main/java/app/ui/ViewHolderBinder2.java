/*
 * Callback contract for a click on a RecyclerView item, given the list, the position and the
 * clicked view.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderBinder2 {

    Object dispatch(int op, Object... a);

    void onItemClicked(RecyclerView parent, int position, View view);
}
