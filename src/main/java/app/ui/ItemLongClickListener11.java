package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Long click on a row of a RecyclerView that AdapterAttachHelper watches. */
public interface ItemLongClickListener11 {

    boolean onItemLongClicked(RecyclerView parent, int position, View view);
}
