/*
 * Adapts the PlaybackControl callbacks onto a MailViewFragment. pause, seekTo and release each
 * pass a fixed code to handle, and dispatch passes any code. handle takes the remainder of the
 * code by a divisor built from RouteKey.value(), and that remainder picks the case. One case
 * compares the fragment's current mail with a uid. Another checks the fragment's state and then
 * posts a TaskRunnable3 to the UI thread.
 */
package app.ui;

import com.lansabex.mms.ui.component.PageItemFragment;

public class PageListener implements PlaybackControl {

	/**
	 * The fragment is kept for the object's lifetime and read on every call, so its fields must
	 * already be set up when a callback arrives.
	 */
	public final MailViewFragment fragment;

	@Override
	public void pause() {
		handle(239039);
	}

	@Override
	public void seekTo(long uid) {
		handle(161620, uid);
	}

	@Override
	public void release() {
		handle(309511);
	}

	@Override
	public Object dispatch(int code, Object... args) {
		return handle(code, args);
	}

	public PageListener(MailViewFragment fragment) {
		this.fragment = fragment;
	}

	private Object handle(int code, Object... args) {
		switch (code % (0x2d86ed1b ^ RouteKey.value())) {
		case 487:
			break;
		case 670: {
			// The uid comes in boxed as Long in args[0], and m_sGUID is parsed as an int for the
			// comparison. A GUID that is not numeric throws, and the catch below prints the error
			// and ignores it.
			long uid = (Long) args[0];
			try {
				if (fragment.mMail != null
						&& Integer.parseInt(fragment.mMail.m_sGUID) == uid) {
					fragment.dispatch(6824, 200);
				}
				break;
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}
		case 833:
			// Every condition must hold before anything is posted. The fragment has to be visible,
			// its own check has to return true, the listener and activity must exist, and the
			// listener must report no AttachmentRecord for the message uid.
			if (((PageItemFragment) fragment).visible
					&& (Boolean) fragment.dispatch(141809)
					&& fragment.mListener != null
					&& fragment.getActivity() != null
					&& (AttachmentRecord) fragment.mListener.dispatch(57965, (long) fragment.mMessageUid) == null) {
				fragment.getActivity().runOnUiThread(new TaskRunnable3(this));
			}
			break;
		default:
			return null;
		}
		return null;
	}
}
