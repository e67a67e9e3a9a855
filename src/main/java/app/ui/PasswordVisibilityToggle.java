/*
 * Switches the registration password field between masked and visible text on each click and swaps
 * the eye icon to match. The field and the icon are fetched from RegisterAccountActivity through
 * dispatchStatic3 with two fixed codes. The cursor position is saved before the input type changes
 * and restored afterwards.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.lansabex.mms.ui.R;

 public class PasswordVisibilityToggle implements View.OnClickListener {

 	public final RegisterAccountActivity activity;


 	public PasswordVisibilityToggle(RegisterAccountActivity registerAccountActivity) {
 		this.activity = registerAccountActivity;
 	}

 	public Object dispatch(int actionCode, Object... args) {
 		return handlePasswordToggle(actionCode, args);
 	}


 	@Override // android.view.View.OnClickListener
 	public void onClick(View view) {
		this.handlePasswordToggle(383733, view);
 	}

	private Object handlePasswordToggle(int actionCode, Object...params ) {
		switch (actionCode % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
		case 3891:
			View view = (View) params[0];
 		// Saved first because setInputType resets the selection.
 		int selectionEnd = ((EditText) RegisterAccountActivity.dispatchStatic3(495878, this.activity)).getSelectionEnd();
 		// 144 is the visible-password variation. A field with type 145 (text plus visible
 		// password) passes the test and is masked with 129 (text plus password). For 129, 129 &
 		// 144 = 128, so the field becomes visible with 145.
 		if ((((EditText) RegisterAccountActivity.dispatchStatic3(495878, this.activity)).getInputType() & 144) == 144) {
 			((EditText) RegisterAccountActivity.dispatchStatic3(495878, this.activity)).setInputType(129);
 			((ImageView) RegisterAccountActivity.dispatchStatic3(109594, this.activity)).setImageResource(R.drawable.ic_password_show);
 		} else {
 			((EditText) RegisterAccountActivity.dispatchStatic3(495878, this.activity)).setInputType(145);
 			((ImageView) RegisterAccountActivity.dispatchStatic3(109594, this.activity)).setImageResource(R.drawable.ic_password_hide);
 		}
 		((EditText) RegisterAccountActivity.dispatchStatic3(495878, this.activity)).setSelection(selectionEnd);
			break;
		}
		return null;
 	}
 }
