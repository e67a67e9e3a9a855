/*
 * Click listener that routes each click through its own dispatch method, where one branch sends a
 * fixed message code to the approval view given to the constructor.
 */
package app.ui;

import android.view.View;

public class ButtonClickListener26 implements View.OnClickListener {
	public final ApprovalProcessView target;

	public ButtonClickListener26(ApprovalProcessView approval) {
		this.target = approval;
	}

	@Override
	public void onClick(View view) {
		dispatch(23205, new Object[]{view});
	}

	private void handleClick(Object... objArr) {
		View view = (View) objArr[0];
		this.target.dispatchMessage(392889);
	}

	/**
	 * Every branch returns null, so a caller never gets a result back, and unmatched codes are
	 * ignored.
	 */
	public Object dispatch(int i, Object... objArr) {
		// Operation codes are reduced by a runtime modulus before matching.
		switch (i % (0x2d86ed1b ^ RandomSource3.nextInt3())) {
			case 3891:
				handleClick(objArr);
				return null;
			default:
				return null;
		}
	}
}
