/*
 * Click listener that makes the activity hosting a HostFragment handle a back press; onClick
 * passes a fixed code and the view into the same switch the public dispatch reaches.
 */
package app.ui;

import android.view.View;

public class BackClickListener24 implements View.OnClickListener {
  public final HostFragment fragment;

  public Object dispatch(int code, Object... args) {
		return handleClick(code, args);
	}

@Override

  public void onClick(View view) {
		handleClick(563997, view);
	}

public BackClickListener24(HostFragment fragment) {
		this.fragment = fragment;
	}

private Object handleClick(int code, Object... args) {
		switch (code % (0x2d86ed1b ^ DispatchSeed.value())) {
			case 3891:
                {
					View v = (View) args[0];
					// getActivity() returns null while the fragment is detached, so this check
					// keeps a late click from throwing.
					if (fragment.getActivity() != null) {
						fragment.getActivity().onBackPressed();
					}
				}

			return null;
		}

		return null;
	}
}
