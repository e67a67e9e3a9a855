/*
 * Click listener that hides the detail panel of its MailDetailFragment; onClick and the public
 * dispatch both pass a code into one switch, and codes that miss the branch do nothing.
 */
package app.ui;

import android.view.View;

public class ConfirmClickListener12 implements View.OnClickListener {
  public final MailDetailFragment controller;

  public Object dispatch(int code, Object... args) {
		return handleClick(code, args);
	}

@Override

  public void onClick(View view) {
		handleClick(415923, view);
	}

public ConfirmClickListener12(MailDetailFragment controller) {
		this.controller = controller;
	}

private Object handleClick(int code, Object... args) {
		switch (code % (0x2d86ed1b ^ DispatchSeed.value())) {
			case 3891:
                {
					View v = (View) args[0];
					controller.hideDetailPanel();
				}

			return null;
		}

		return null;
	}
}
