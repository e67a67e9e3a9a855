/*
 * Listener whose onClick passes the clicked view to toggleChecked. The one active case there
 * ignores that view and acts only on the check box stored at construction.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

/**
 * Click listener that toggles a CheckBox's checked state.
 */
public class CheckBoxClickListener5 implements View.OnClickListener {
  public final MailViewFragment2 owner;
  public final CheckBox checkBox;

  public Object dispatch(int opcode, Object... args) {
    return toggleChecked(opcode, args);
  }

  @Override
  public void onClick(View v) {
    Object ignored = toggleChecked(177717, v);
  }

  public CheckBoxClickListener5(MailViewFragment2 owner, CheckBox checkBox) {
    this.owner = owner;
    this.checkBox = checkBox;
  }

  private Object toggleChecked(int opcode, Object... args) {
    switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      case 3891: {
        View view = (View) args[0];
        CheckBox cb = this.checkBox;
        // Reading isChecked() and inverting it makes each click flip the state, so two clicks
        // bring back the original value.
        cb.setChecked(!cb.isChecked());
        return null;
      }
      default:
        return null;
    }
  }
}
