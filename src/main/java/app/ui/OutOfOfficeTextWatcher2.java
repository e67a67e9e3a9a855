/*
 * Watches an out-of-office reply field and, on each change, gates the host fragment's toolbar
 * check item on two inputs. The new text and another EditText reached through
 * AutoReplyFragment.dispatchStatic are each stripped of a decoded substring, and the item is
 * enabled only when both remain non-empty. Input over the byte limit is reverted through
 * dispatchStatic instead. Otherwise the raw text is passed back to the host by a final dispatch.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

public class OutOfOfficeTextWatcher2 implements TextWatcher {
	public OutOfOfficeTextWatcher2(AutoReplyFragment host) {
		this.host = host;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int count, int after) {
		// Stripping happens before the emptiness test, so text made only of the removed substring
		// counts as empty.
		String edittextStr = s.toString().replace(Base64Codec.decode("", (short) (SignatureHelper.computeSignatureHash() ^ 0x373e)), "");
		int flagReserved = 0;


		int flagDraft = 0;

		EditText edittext = (EditText) AutoReplyFragment.dispatchStatic(115886, host);
		String edittextStr2 = edittext.getText().toString();

		edittextStr2 = edittextStr2.replace(Base64Codec.decode("", (short) (SignatureHelper.computeSignatureHash() ^ 0x373e)), "");

		if (edittextStr.length() > 0) {
			flagDraft = 1;
		}

		if (edittextStr2.length() > 0) {
			flagReserved = 1;
		}

		// Reply text is limited to 100 bytes; longer input is reverted to the previous text
		if (s.toString().getBytes().length > 100) {
			KnoxToast.makeTextFromResource(MDAppEX.getAppContext(), R.string.setting_outof_office_reply_over, 0).show();
			((EditText) AutoReplyFragment.dispatchStatic(354095, host)).setText((String) AutoReplyFragment.dispatchStatic(90136, host));
			// Returning here skips the toolbar update and the final dispatch, so the over-limit
			// text is not passed to the host.
			return;
		}

		Toolbar toolbar = (Toolbar) AutoReplyFragment.dispatchStatic(19320, host);
		MenuItem checkMenu = toolbar.getMenu().findItem(R.id.actionbar_main_check);
		if (flagDraft == 1 && flagReserved == 1) {
			checkMenu.setEnabled(true);
			if (checkMenu.getIcon() != null) {
				// mutate gives this item its own drawable state, so the alpha change does not
				// reach other users of the same icon; 255 is fully opaque.
				checkMenu.getIcon().mutate().setAlpha(255);
			}

		} else {
			checkMenu.setEnabled(false);
			if (checkMenu.getIcon() != null) {
				// Alpha 50 of 255 dims the icon of the disabled item.
				checkMenu.getIcon().mutate().setAlpha(50);
			}
		}

		AutoReplyFragment.dispatchStatic(444230, host, s.toString());

	}

	/**
	 * The fragment whose views and state each callback reads and updates through dispatchStatic.
	 */
	private final AutoReplyFragment host;
}
