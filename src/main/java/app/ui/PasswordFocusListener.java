/*
 * Responds to focus changes on the password field of PasswordChangeActivity, reaching the
 * activity's views only through its static accessor. Gaining focus shows the visibility icon,
 * switches the visible panels and relabels the action button. Losing focus only hides the icon.
 * Both paths put the field back to masked input.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

// 비밀번호 포커스 변경 리스너
public class PasswordFocusListener implements View.OnFocusChangeListener {
    public final PasswordChangeActivity host;

    public PasswordFocusListener(PasswordChangeActivity activity) {
        this.host = activity;
    }

	/**
	 * Returns null on every path; the dispatcher is used only for its side effects.
	 */
	private Object applyPasswordVisibility(int n0, Object... objArray) {
		Boolean result;
		result = null;
		switch (n0 % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
		case 4071: {
			View view = (View)objArray[0];
			Boolean hasFocus = (Boolean)objArray[1];
			// The Boolean is unboxed here, so the caller must always supply it.
			if (hasFocus) {
                ((ImageView) PasswordChangeActivity.dispatchAccessor(276951, host)).setImageResource(R.drawable.ic_password_show);
                ((ImageView) PasswordChangeActivity.dispatchAccessor(276951, host)).setVisibility(View.VISIBLE);
				((EditText) PasswordChangeActivity.dispatchAccessor(315578, host)).setInputType(129);
				((LinearLayout) PasswordChangeActivity.dispatchAccessor(193253, host)).setVisibility(View.VISIBLE);
				((FrameLayout) PasswordChangeActivity.dispatchAccessor(515160, host)).setVisibility(View.GONE);
				((TextView) PasswordChangeActivity.dispatchAccessor(618163, host)).setVisibility(View.GONE);
				// Sets a value on the activity to true through the accessor; nothing here resets
				// it on focus loss.
				PasswordChangeActivity.dispatchAccessor(560227, host, true);
				((TextView) PasswordChangeActivity.dispatchAccessor(148188, host)).setText(R.string.next);
				return result;
			}

            ((ImageView) PasswordChangeActivity.dispatchAccessor(276951, host)).setVisibility(View.INVISIBLE);
			((EditText) PasswordChangeActivity.dispatchAccessor(315578, host)).setInputType(129);
			return result;
		}
		}
		return result;
	}

	public Object dispatch(int n0, Object ... objArray) {
		return this.applyPasswordVisibility(n0, objArray);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		this.applyPasswordVisibility(171459,v,hasFocus);
	}
}
