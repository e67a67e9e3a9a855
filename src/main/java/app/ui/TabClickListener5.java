/*
 * Click listener that captures an ActionTarget, an array of PageKind items, an index, an id array
 * and an anchor view. On a tap it hands all of them, together with the clicked view, to
 * ActionTarget's static performAction.
 */
package app.ui;

import android.view.View;

public final class TabClickListener5 implements View.OnClickListener {
  public final ActionTarget host;
  public final PageKind[] items;
  public final int index;
  public final int[] ids;
  public final View anchor;

  public Object dispatch(int code, Object... args) {
		return handleClick(code, args);
	}

@Override

  public final void onClick(View view) {
		// The fixed code must land on the matching branch of handleClick; any other code returns
		// null.
		handleClick(197031, view);
	}

public TabClickListener5(ActionTarget host, PageKind[] items, int index, int[] ids, View anchor) {
        this.host = host;
        this.items = items;
        this.index = index;
        this.ids = ids;
        this.anchor = anchor;
    }

private Object handleClick(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 3891:
                {
					View view = (View) args[0];
					ActionTarget.performAction(173958, host, items, index, ids, anchor, view);
                }

                return null;
            default:
                break;
        }

        return null;
    }
}
