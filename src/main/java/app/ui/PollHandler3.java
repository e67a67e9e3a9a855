/*
 * Main-thread handler that reacts to poll request results for its PollFragment. handleMessage
 * passes the message to handleMessageInternal, which reads a result code from the message bundle
 * and branches on msg.what. A code of 0 runs the fragment's success action; any other code shows
 * an error. Every branch first checks that the fragment still has an activity, so results arriving
 * after it is detached are ignored.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

public class PollHandler3 extends Handler {
	public final PollFragment owner;

	public PollHandler3(PollFragment f) {
		owner = f;
	}

	private Object handleMessageInternal(int cmdId, Object... args) {
		switch (cmdId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
		case 2:
			Message msg = (Message) args[0];
			// Bundle.getInt returns 0 when the key is missing, so a message without the code is
			// treated as a success.
			int resultCode = msg.getData().getInt(CompositePattern.decodeKeyed("",
					(short) (RandomSource3.nextInt3() ^ 0x7621), (short) (RandomSource3.nextInt3() ^ 0x3d25)));
			switch (msg.what) {
			case 240:
				if (owner.getActivity() != null) {
					owner.hideLoading();

					// On failure the empty-list toast is shown and the screen is closed through
					// the back action.
					if (resultCode == 0) {
						PollFragment.handleStaticAction(12888, owner);
					} else {
						((KnoxToast) KnoxToast.dispatch(77260, MDApp.getAppContext(),
								owner.getResources().getString(R.string.common_list_empty), 1)).show();

						owner.getActivity().onBackPressed();
					}
				}
				break;
			// poll confirmed
			case 242:
				if (owner.getActivity() != null) {
					if (resultCode == 0) {
						PollFragment.handleStaticAction(212468, owner,
								(View) PollFragment.handleStaticAction(572987, owner),
								owner.getResources().getString(R.string.poll_confirm_message));

						if ((MailData) PollFragment.handleStaticAction(218898, owner) != null) {
							((MailData) PollFragment.handleStaticAction(218898, owner)).receivedDate = true;
							PollFragment.handleStaticAction(122333, owner, false);
							// When mail data is present, this break skips the hideLoading call
							// below.
							break;
						}
					} else {
						MDAppEX.handleError(0, resultCode,
								((ReportPayload) PollFragment.handleStaticAction(476416, owner)).resultCode);
					}

					owner.hideLoading();
				}
				break;
			// poll ended
			case 243:
				if (owner.getActivity() != null) {
					if (resultCode == 0) {
						PollFragment.handleStaticAction(167403, owner,
								(View) PollFragment.handleStaticAction(572987, owner),
								owner.getResources().getString(R.string.poll_end_message));
						PollFragment.handleStaticAction(122333, owner, false);
					} else {
						MDAppEX.handleError(0, resultCode,
								((ReportPayload) PollFragment.handleStaticAction(476416, owner)).resultCode);
						// Loading is hidden here only on failure; the success branch does not hide
						// it.
						owner.hideLoading();
					}
				}
				break;
			// Unlike 242 and 243, this case hides loading before checking the code, then calls the
			// fragment with true on success.
			case 244:
				if (owner.getActivity() != null) {
					owner.hideLoading();

					if (resultCode == 0) {
						PollFragment.handleStaticAction(122333, owner, true);
					} else {
						MDAppEX.handleError(0, resultCode,
								((ReportPayload) PollFragment.handleStaticAction(476416, owner)).resultCode);
					}
				}
				break;
			}

			break;
		}

		return null;
	}

	public Object dispatch(int id, Object... args) {
		return handleMessageInternal(id, args);
	}

	@Override
	public void handleMessage(Message msg) {
		handleMessageInternal(412034, msg);
	}
}
