/*
 * Click listener that ignores the clicked view. It asks EditRoutePermissionFragment, through its
 * static dispatch, to act on the held fragment with the value 3.
 */
package app.ui;

import android.view.View;

public class ClickHandler14 implements View.OnClickListener {
  public final EditRoutePermissionFragment fragment;

  public ClickHandler14(EditRoutePermissionFragment fragment) {
    this.fragment = fragment;
  }

  public Object dispatch(int op, Object... args) {
    return handleClick(op, args);
  }

  @Override
  public void onClick(View view) {
    handleClick(435237, view);
  }

  private Object handleClick(int op, Object... args) {
    // onClick's fixed code must reduce to case 3891 here.
    int opIndex = op % (0x2d86ed1b ^ RuntimeState.initCachedValue());
    switch (opIndex) {
      case 3891:
        View view = (View) args[0];
        EditRoutePermissionFragment.dispatchStatic(238208, fragment, 3);
        break;
    }
    return null;
  }
}
