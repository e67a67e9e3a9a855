/*
 * Click listener that forwards a tap to MonthScheduleFragment's static dispatcher with the held
 * fragment; onClick and the public dispatch both reach one switch keyed by a code.
 */
package app.ui;

import android.view.View;

public class ActionClickListener22 implements View.OnClickListener {
  public final MonthScheduleFragment target;

  public Object dispatch(int code, Object... args) {
		return handleClick(code, args);
	}

@Override

  public void onClick(View view) {
		handleClick(267849, view);
	}

public ActionClickListener22(MonthScheduleFragment target) {
		this.target = target;
	}

private Object handleClick(int code, Object... args) {
		// The branch is picked by the remainder of code modulo a value mixed from DispatchSeed;
		// codes that miss case 3891 return null with no effect.
		switch (code % (0x2d86ed1b ^ DispatchSeed.value())) {
			case 3891:
                {
					View view = (View) args[0];
					MonthScheduleFragment.dispatchStatic(0xF9, target);
				}

			return null;
		}

		return null;
	}
}
