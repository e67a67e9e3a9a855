/*
 * Callback that receives a list of loaded task groups, plus an op-coded invoke entry point.
 */
package app.ui;

import java.util.ArrayList;

public interface ShortcutItemsListener {
   Object invoke(int op, Object... args);

   void onItemsLoaded(ArrayList<TaskGroupData> items);
}
