/*
 * Handles confirming an address for the spam list. It hides the keyboard and checks the network,
 * then validates the trimmed text and passes an accepted address to the fragment through
 * onActivityResult with request 10000.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

public class SpamEmailConfirmListener implements DialogInterface.OnClickListener {

	public final SpamListFragment fragment;

	public final EditText editText;


	public SpamEmailConfirmListener(SpamListFragment spamListFragment, final EditText editText) {
		this.fragment = spamListFragment;
		this.editText = editText;
	}

	public Object dispatch(int actionCode, Object... params) {
		return handleEmailConfirm(actionCode, params);
	}


	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		this.handleEmailConfirm(370856, dialogInterface, i);
	}

	private Object handleEmailConfirm(int actionCode, Object...params ) {
		switch (actionCode % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
		case 3890:
			DialogInterface dialog = (DialogInterface) params[0];
			((Integer) params[1]).intValue();
			this.fragment.hideKeyboard(this.editText);
			// Without a network, it shows a long toast and logs, and nothing else happens.
			if(!IDevice.isNetworkAvailable(MDApp.getAppContext())) {
				AppToast.makeTextFromResource(MDApp.getAppContext(), (int) R.string.network_error_message, Toast.LENGTH_LONG).show();
				IMDLog.push(MDApp.GLOBAL_TAG, IoUtils.unscrambleText("", (short) (SlotStore.loadSeed32() ^ 0x5035)), Log.INFO);
			} else {

				String email_add = this.editText.getText().toString().trim();
				// Continues when the text is empty or differs from the value
				// SpamListFragment.dispatchStatic(392730) returns; a non-empty text equal to that
				// value is dropped silently.
				if (TextUtils.isEmpty(email_add) || !email_add.equals((String) SpamListFragment.dispatchStatic(392730))) {
					// An address already in the blocked list gives a short toast; a null list
					// skips this check.
					if (SpamListFragment.getBlockedList() != null && SpamListFragment.getBlockedList().contains(email_add)) {
						AppToast.makeTextFromResource(this.fragment.getActivity(), (int) R.string.setting_add_spam_exist_email, Toast.LENGTH_SHORT).show();
					} else if ((Boolean) SpamListFragment.dispatchStatic(566553, this.fragment, email_add)) {
						Intent intent = new Intent();
						intent.putExtra(HashUtil.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x564F), (short) (RandomSource3.nextInt3() ^ 0x64C)), email_add);
						// -1 is Activity.RESULT_OK, so the fragment handles the address as a
						// successful result.
						this.fragment.onActivityResult(10000, -1, intent);
					}
				}
			}
			break;
		}
		return null;
	}
}
