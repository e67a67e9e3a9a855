/*
 * Declares callbacks for selecting, hiding, removing and redrawing items in a list of
 * SettingsStore4, plus numeric dispatch.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public interface ItemListener3 {
	void onItemSelected(int position);
	void onItemHidden(int position);
	void updateItemView(int position, boolean flag, View item, TextView count);
	ArrayList<SettingsStore4> getItems();
	void onItemRemoved(int index);
	Object dispatch(int code, Object... args);
}
