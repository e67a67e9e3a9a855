/*
 * Binds a recipient's text builder onto a view, plus op-coded dispatch.
 */
package app.ui;

import android.view.View;

public interface AddressViewBinder {
  Object dispatchCall(int op, Object... args);

  void bindItem(View view, ScheduleTextBuilder recipient);
}
