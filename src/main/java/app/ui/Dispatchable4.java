/*
 * Declares a dispatch entry point taking an operation code, plus a RecyclerView recycle callback.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public interface Dispatchable4 {
    Object dispatch(int operation, Object... args);
    void onViewRecycled(RecyclerView.ViewHolder holder);
}
