/*
 * Callbacks for a list: item binding with its selection state, plus selection and removal by
 * position.
 */
package app.ui;

import android.view.View;

public interface ListItemListener
{
    void onItemBound(View view, int position, boolean itemSelected);
    void onItemSelected(int position);

    void onItemRemoved(int position);

	Object dispatch(int opCode, Object... args);
}
