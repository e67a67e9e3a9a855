package app.ui;

import android.view.View;

/** Click on a row of a list adapter (row view and its position). */
public interface ItemClickListener55 {

    Object dispatch(int op, Object... args);

    void onItemClick(View view, int position);
}
