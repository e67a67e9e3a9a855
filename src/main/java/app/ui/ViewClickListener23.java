/*
 * Click listener bound to one ApprovalRouteRow: each click goes through dispatchInternal, where
 * the opcode is reduced by a run-time divisor, and then to ApprovalRouteRow.dispatchStatic with
 * the owning row.
 */
package app.ui;

import android.view.View;

public class ViewClickListener23 implements View.OnClickListener {
  public final ApprovalRouteRow owner;

  @Override
  public void onClick(View view) {
    dispatchInternal(448113, view);
  }

  public Object dispatch(int opcode, Object... args) {
    return dispatchInternal(opcode, args);
  }

  public ViewClickListener23(ApprovalRouteRow row) {
    this.owner = row;
  }

  private Object dispatchInternal(int opcode, Object... args) {
    switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      case 3891:
        View v = (View) args[0];
        ApprovalRouteRow.dispatchStatic(206046, owner);
        return null;
      default:
        return null;
    }
  }
}
