package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * With one abstract method it can be implemented as a lambda; dispatch defaults to returning null.
 */
public interface RecyclerItemClickListener4 {

    void onItemClicked(RecyclerView recyclerView, int position, View view);

    default Object dispatch(int callId, Object... args) {
        return null;
    }

}
